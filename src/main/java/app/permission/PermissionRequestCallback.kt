package app.permission

import com.hjq.permissions.OnPermissionCallback
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlin.jvm.functions.Function2

/**
 * Closes the rationale dialog once the system answers, then hands the granted or denied
 * permissions to the matching callback.
 */
class PermissionRequestCallback(
    private val dialog: QMUIDialog,
    private val granted: (List<String>, Boolean) -> Unit,
    private val denied: Function2<List<String>, Boolean, Unit>,
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        dialog.dismiss()
        granted(permissions, allGranted)
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        dialog.dismiss()
        denied.invoke(permissions, doNotAskAgain)
    }
}
