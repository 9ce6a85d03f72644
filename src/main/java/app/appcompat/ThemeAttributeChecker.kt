/*
 * Checks whether a Context's theme supplies AppCompat's colorPrimary, recycling the
 * styled-attributes array on both outcomes.
 */
package app.appcompat

import android.content.Context

import androidx.appcompat.R

object ThemeAttributeChecker {
    val themeAttributes = intArrayOf(R.attr.colorPrimary)

    fun Context.hasThemeAttributes(): Boolean {
        return obtainStyledAttributes(themeAttributes).run {
            // Index 0 is colorPrimary, the array's only entry.
            if (!hasValue(0)) {
                recycle()
                false
            } else {
                recycle()
                true
            }
        }
    }
}
