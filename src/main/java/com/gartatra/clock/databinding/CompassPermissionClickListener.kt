/*
 * Click handler for the compass screen that checks the activity's first two permissions. If both
 * are granted, it calls the granted callback at once. Otherwise it shows a fixed, non-cancellable
 * dialog explaining the location request, then requests the permissions through XXPermissions,
 * handing that dialog and both result callbacks to the request callback.
 */
package com.gartatra.clock.databinding

import android.view.Gravity
import android.view.View
import com.gartatra.clock.module.toolbox.CompassActivity
import com.gartatra.clock.module.toolbox.CompassResultCallback
import com.garvevia.common.util.LifecycleContextUtils
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import app.permission.PermissionDeniedCallback
import app.permission.PermissionRequestCallback

class CompassPermissionClickListener : View.OnClickListener {
    /**
     * Must be set before any click, since onClick dereferences it with !! and throws otherwise.
     */
    var activity: CompassActivity? = null

    override fun onClick(v: View?) {
        activity!!.run {
            val ss1 = permissions
            // Only the first two entries are checked and requested, so permissions needs at least
            // two.
            val ss: Array<String> = arrayOf(ss1[0], ss1[1])
            val grantedCallback = CompassResultCallback(this)
            val deniedCallback = PermissionDeniedCallback(ss, this)
            if (XXPermissions.isGranted(LifecycleContextUtils.toContext(this), *ss)) grantedCallback(ss.toMutableList(), true)
            else {
                val builder = QMUIDialog.MessageDialogBuilder(LifecycleContextUtils.toContext(this))
                builder.setMessage("为了获得更精细的位置信息，需要获取位置权限")
                // The dialog style comes from the QMUI library's R, not the app's resources.
                val dialog: QMUIDialog = builder.create(R.style.QMUI_Dialog)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                dialog.window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                XXPermissions.with(LifecycleContextUtils.toContext(this))
                    .permission(ss)
                    .request(PermissionRequestCallback(dialog, grantedCallback, deniedCallback))
            }
        }
    }
}
