/*
 * Holds a tag equal to the simple class name, "LogTags", and a constant DEFAULT of 0.
 */
package util.check

object LogTags {
    val TAG: String = LogTags::class.java.simpleName
    const val DEFAULT = 0
}
