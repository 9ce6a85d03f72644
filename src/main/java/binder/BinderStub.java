package binder;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {

    /**
     * Assigned in the static initializer, so NONE is not a compile-time constant and other classes
     * read it at run time.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }
}
