package app.statusbar

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Waits until the decor view is attached (only then are its window insets known) and, when the
 * screen has a display cutout, lets the window lay out into the short-edge cutout area.
 */
class WindowCutoutListener(private val window: Window) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        if (v.rootWindowInsets?.displayCutout != null) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
