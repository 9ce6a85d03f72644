/*
 * Stand-in for Android_CN_OAID (not served here): keeps the way of getting the OAID once it has
 * been chosen for this device, so the vendor checks run only once per process.
 */
package com.github.gzuliyujiang.oaid

object OAIDFactory {
    @JvmField
    var ioaid: IOAID? = null
}
