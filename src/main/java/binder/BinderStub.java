/*
 * Abstract Binder that is also an IInterface; its NONE constant is 0.
 */
package binder;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {

    public static final int NONE;

    static {
        NONE = 0;
    }
}
