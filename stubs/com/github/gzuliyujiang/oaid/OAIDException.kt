/*
 * Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID), which no registry here
 * serves: the exception that reports why no OAID could be had.
 */
package com.github.gzuliyujiang.oaid

class OAIDException : Exception {
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
}
