/*
 * Holds a settable IBinder and returns it, even if null, from asBinder.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;

final public class BinderHolder implements IInterface {

    public IBinder binder;

    @Override
    final public IBinder asBinder() {
        return binder;
    }
}
