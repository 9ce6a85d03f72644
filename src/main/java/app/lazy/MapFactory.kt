/*
 * Supplies a new empty LinkedHashMap on each call; the private constructor limits instances to
 * FIRST and SECOND, which behave the same.
 */
package app.lazy

import java.util.LinkedHashMap

class MapFactory private constructor(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when(kind) {
            0 -> LinkedHashMap<Any, Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    companion object {
        val FIRST = MapFactory(0)
        val SECOND = MapFactory(1)
    }
}
