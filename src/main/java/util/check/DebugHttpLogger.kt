package util.check

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs HTTP traffic only in a debuggable build.
 */
class DebugHttpLogger(private val debuggable: Boolean) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (debuggable) Log.d("OkHttp", message)
    }
}
