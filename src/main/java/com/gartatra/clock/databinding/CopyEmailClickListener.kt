/*
 * Copies a fixed support address to the system clipboard as plain text labelled "email", then
 * shows a toast saying the address was copied and can be used to contact support.
 */
package com.gartatra.clock.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.gartatra.clock.module.MineFragment
import util.ToastHelper

class CopyEmailClickListener : View.OnClickListener {
    /**
     * Set this before any click; requireContext throws if the fragment is not attached at that
     * moment.
     */
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        (mineFragment.requireContext()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
            setPrimaryClip(ClipData.newPlainText("email", "support@mail.example"))
        }
        ToastHelper.showToast(mineFragment, "邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系")
    }
}
