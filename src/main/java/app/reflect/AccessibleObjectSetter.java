/*
 * Opens a reflected member for access by calling setAccessible(true) on it directly.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

public final class AccessibleObjectSetter extends AccessibleObjectAccessor {
    @Override
    public final void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
