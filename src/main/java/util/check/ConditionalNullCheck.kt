/*
 * Throws NullPointerException for a null string only when enabled is true; otherwise every input
 * passes.
 */
package util.check

class ConditionalNullCheck(val enabled: Boolean) {
    fun checkNotNull(string: String?) { if (enabled) string!! }
}
