package app.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

/**
 * The accessor for Java 9 and later, where module checks may refuse setAccessible: the direct call
 * is tried first, and when it is refused the object's "override" flag is set through
 * sun.misc.Unsafe. If that is not possible either, the original refusal is thrown.
 */
public final class AlternateAccessibleObjectAccessor extends AccessibleObjectAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        try {
            ao.setAccessible(true);
        } catch (RuntimeException refused) {
            if (!setOverrideFlag(ao)) {
                throw refused;
            }
        }
    }

    private static boolean setOverrideFlag(AccessibleObject ao) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Field override = AccessibleObject.class.getDeclaredField("override");
            long offset = (Long) unsafeClass.getMethod("objectFieldOffset", Field.class).invoke(unsafe, override);
            unsafeClass.getMethod("putBoolean", Object.class, long.class, boolean.class)
                    .invoke(unsafe, ao, offset, true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
