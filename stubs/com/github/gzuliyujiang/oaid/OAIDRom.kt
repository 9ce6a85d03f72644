/*
 * Stand-in for Android_CN_OAID (not served here): reads the system properties that tell vendor
 * ROMs apart.
 */
package com.github.gzuliyujiang.oaid

object OAIDRom {
    /** android.os.SystemProperties.get(key, defValue); defValue when it cannot be read. */
    @JvmStatic
    fun getSystemProperty(key: String, defValue: String): String = try {
        val c = Class.forName("android.os.SystemProperties")
        (c.getMethod("get", String::class.java, String::class.java).invoke(null, key, defValue) as String?)
            ?: defValue
    } catch (e: Exception) {
        defValue
    }
}
