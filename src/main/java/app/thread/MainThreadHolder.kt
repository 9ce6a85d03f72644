package app.thread

import android.os.Looper

/**
 * Caches the main Looper's thread when the object is first accessed.
 */
object MainThreadHolder {
    val mainThread: Thread = Looper.getMainLooper().thread
}
