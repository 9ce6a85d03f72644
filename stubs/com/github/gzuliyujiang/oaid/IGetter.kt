/*
 * Stand-in for Android_CN_OAID (not served here): the callback that receives the OAID, or the
 * reason there is none.
 */
package com.github.gzuliyujiang.oaid

interface IGetter {
    fun onOAIDGetComplete(result: String)

    fun onOAIDGetError(error: Exception)
}
