/*
 * Stand-in for Android_CN_OAID (not served here): reading an ID from a vendor service's binder.
 */
package com.github.gzuliyujiang.oaid.impl

import android.os.IBinder
import android.os.RemoteException
import com.github.gzuliyujiang.oaid.OAIDException

object OAIDService {
    /** Reads the ID over a connected vendor service's binder. */
    interface RemoteCaller {
        @Throws(OAIDException::class, RemoteException::class)
        fun readId(binder: IBinder?): String
    }
}
