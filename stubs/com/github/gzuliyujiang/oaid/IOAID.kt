/*
 * Stand-in for Android_CN_OAID (not served here): one way of getting the OAID (a vendor's ID
 * service, MSA, Google Play services, or none). The member names are the ones the app calls.
 */
package com.github.gzuliyujiang.oaid

interface IOAID {
    /** Whether this way can answer on this device. */
    fun isSupported(): Boolean

    /** Asks for the OAID; getter is told the result or the error. */
    fun request(getter: IGetter)
}
