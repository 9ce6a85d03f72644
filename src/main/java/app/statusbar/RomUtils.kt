package app.statusbar

import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Which vendor ROM the device runs (MIUI, EMUI, Flyme, ColorOS, Funtouch OS, ...), read from
 * Build and the system properties. load() reads them once; later calls keep the first result.
 */
object RomUtils {
    /** The ROM reports a display notch through its own vendor property or API. */
    @JvmField val notchSupport = AtomicBoolean(false)

    /** The ROM has its own dark status-bar-icon switch (MIUI, Flyme). */
    @JvmField val lightStatusBar = AtomicBoolean(false)

    @JvmStatic var romName: String? = null
        private set

    @JvmStatic var romVersion: String? = null
        private set

    private val loaded = AtomicBoolean(false)

    init {
        load()
    }

    @JvmStatic
    fun load() {
        if (!loaded.compareAndSet(false, true)) return
        val display = Build.DISPLAY ?: ""
        val (name, version) = when {
            prop("ro.miui.ui.version.name").isNotEmpty() ->
                "MIUI" to prop("ro.build.version.incremental").ifEmpty { prop("ro.miui.ui.version.name") }
            prop("ro.build.version.emui").isNotEmpty() -> "EMUI" to prop("ro.build.version.emui")
            display.contains("flyme", ignoreCase = true) -> "FLYME" to display
            prop("ro.build.version.opporom").isNotEmpty() -> "OPPO" to prop("ro.build.version.opporom")
            prop("ro.vivo.os.version").isNotEmpty() -> "VIVO" to prop("ro.vivo.os.version")
            prop("ro.smartisan.version").isNotEmpty() -> "SMARTISAN" to prop("ro.smartisan.version")
            else -> (Build.MANUFACTURER ?: "").uppercase() to display
        }
        romName = name
        romVersion = version
        lightStatusBar.set(name == "MIUI" || name == "FLYME")
        notchSupport.set(when (name) {
            "MIUI" -> prop("ro.miui.notch") == "1"
            "EMUI" -> invokeStatic("com.huawei.android.util.HwNotchSizeUtil", "hasNotchInScreen")
            "VIVO" -> invokeStatic("android.util.FtFeature", "isFeatureSupport", 0x20)
            else -> false
        })
    }

    /** A system property, or "" when it is unset or cannot be read. */
    private fun prop(key: String): String = try {
        val c = Class.forName("android.os.SystemProperties")
        (c.getMethod("get", String::class.java, String::class.java).invoke(null, key, "") as String?) ?: ""
    } catch (e: Throwable) {
        ""
    }

    /** Calls a vendor's static boolean method by reflection; false when it does not exist. */
    private fun invokeStatic(className: String, method: String, vararg args: Int): Boolean = try {
        val c = Class.forName(className)
        val m = if (args.isEmpty()) c.getMethod(method) else c.getMethod(method, Int::class.javaPrimitiveType)
        m.invoke(null, *args.toTypedArray()) as Boolean
    } catch (e: Throwable) {
        false
    }
}
