package util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts from a Context or a Fragment.
 */
object ToastHelper {
    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(fragment: Fragment, text: String) = showToast(fragment.requireContext(), text)

    /**
     * Whether a media path is a content:// Uri rather than a file path.
     */
    @JvmStatic
    fun isContent(path: String?) = path != null && path.startsWith("content://")
}
