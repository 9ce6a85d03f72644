package app.toolbar

import androidx.appcompat.widget.Toolbar

import java.lang.reflect.Field

// Looks up Toolbar's private "mMaxButtonHeight" field and makes it accessible.
object ToolbarMaxButtonHeightField : () -> Field {
    /**
     * Each call repeats the reflective lookup, which throws NoSuchFieldException if the field is
     * absent.
     */
    override fun invoke(): Field =
        Toolbar::class.java.getDeclaredField("mMaxButtonHeight")
            .also { it.isAccessible = true }
}
