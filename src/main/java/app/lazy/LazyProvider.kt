package app.lazy

import java.lang.reflect.Constructor

/**
 * The per-class caches of view constructors that ViewInstantiator (Context constructors) and
 * StyledViewInstantiator ((Context, AttributeSet, int) constructors) fill. Each map is made on
 * first use by its MapFactory.
 */
object LazyProvider {
    @Suppress("UNCHECKED_CAST")
    val constructors: Lazy<MutableMap<Class<*>, Constructor<*>>> =
        lazy { MapFactory.FIRST() as MutableMap<Class<*>, Constructor<*>> }

    @Suppress("UNCHECKED_CAST")
    val styledConstructors: Lazy<MutableMap<Class<*>, Constructor<*>>> =
        lazy { MapFactory.SECOND() as MutableMap<Class<*>, Constructor<*>> }
}
