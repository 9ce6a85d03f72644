/*
 * Stand-in for Android_CN_OAID's vendor implementations (not served here). No vendor ID service,
 * MSA service or Google Play services exists on this host, so each of them does what the library
 * does on a device without that service: it reports itself unsupported, and a request ends in
 * onOAIDGetError with an OAIDException.
 */
package com.github.gzuliyujiang.oaid.impl

import android.content.Context
import android.os.IBinder
import com.github.gzuliyujiang.oaid.IGetter
import com.github.gzuliyujiang.oaid.IOAID
import com.github.gzuliyujiang.oaid.OAIDException

/** A way of getting the OAID whose service is not present on this device. */
abstract class UnavailableImpl(protected val context: Context?, private val service: String) : IOAID {
    override fun isSupported(): Boolean = false

    override fun request(getter: IGetter) {
        getter.onOAIDGetError(OAIDException("$service is not available on this device"))
    }
}

class LenovoImpl(context: Context) : UnavailableImpl(context, "Lenovo ID service")
class MeizuImpl(context: Context) : UnavailableImpl(context, "Meizu ID service")
class NubiaImpl(context: Context) : UnavailableImpl(context, "Nubia ID service")
class XiaomiImpl(context: Context) : UnavailableImpl(context, "Xiaomi ID service")
class SamsungImpl(context: Context) : UnavailableImpl(context, "Samsung ID service")
class VivoImpl(context: Context) : UnavailableImpl(context, "Vivo ID service")
class AsusImpl(context: Context) : UnavailableImpl(context, "Asus ID service")
class HonorImpl(context: Context) : UnavailableImpl(context, "Honor ID service")
class HuaweiImpl(context: Context) : UnavailableImpl(context, "Huawei ID service")
class CoolpadImpl(context: Context) : UnavailableImpl(context, "Coolpad ID service")
class CooseaImpl(context: Context) : UnavailableImpl(context, "Coosea ID service")
class FreemeImpl(context: Context) : UnavailableImpl(context, "Freeme ID service")
class QikuImpl(context: Context) : UnavailableImpl(context, "360 OS ID service")
class MsaImpl(context: Context) : UnavailableImpl(context, "MSA service")
class GmsImpl(context: Context) : UnavailableImpl(context, "Google Play services advertising ID")

/** The fallback when no way works: always unsupported. */
class DefaultImpl : UnavailableImpl(null, "OAID (unsupported device)")

/** OPPO's ID service; reading its binder fails because there is no such service here. */
open class OppoImpl(context: Context) : UnavailableImpl(context, "OPPO ID service") {
    @Throws(OAIDException::class)
    fun readOaid(binder: IBinder?): String = throw OAIDException("OPPO ID service is not available on this device")
}

/** OPPO's older (HeyTap) ID service, tried when OppoImpl is unsupported. */
class OppoExtImpl(context: Context) : OppoImpl(context)
