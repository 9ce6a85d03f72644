/*
 * Chooses one shared accessor when the class loads: AccessibleObjectSetter on Java versions below
 * 9, the alternate accessor from 9 on.
 */
package app.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleObjectAccessor {
    public abstract void makeAccessible(AccessibleObject ao);

    public static final AccessibleObjectAccessor ACCESSOR;

    static {
        ACCESSOR = JavaVersion.getMajorJavaVersion() < 9? new AccessibleObjectSetter(): new AlternateAccessibleObjectAccessor();
    }
}
