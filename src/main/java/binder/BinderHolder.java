package binder;

import android.os.IBinder;

/**
 * asBinder returns whatever was last assigned to the public binder field, which may be null.
 */
final public class BinderHolder implements BinderInterface {

    public IBinder binder;

    @Override
    final public IBinder asBinder() {
        return binder;
    }
}
