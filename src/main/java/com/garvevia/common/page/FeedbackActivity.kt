/*
 * Fragment screen that collects a suggestion and a contact value through a data-bound
 * FeedbackViewModel and submits them from one button. On a submit click, onClick checks content
 * first and then phone. The first empty value shows a toast and focuses its field, so each click
 * gives at most one prompt. When both values are filled, a loading tip dialog is shown and
 * FeedbackTipAction runs inside a coroutine tied to that dialog.
 */
package com.garvevia.common.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import util.ToastHelper
import com.garvevia.common.R
import com.garvevia.common.base.BaseVmFragment
import com.garvevia.common.databinding.ActivityFeedbackBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedbackActivity : BaseVmFragment<ActivityFeedbackBinding>(), View.OnClickListener {

    private val viewModel by viewModels<FeedbackViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Hands the layout the view model whose content and phone values onClick reads back.
            vm = viewModel
            // The fragment itself is the listener, and onClick tells the views apart by id.
            submit.setOnClickListener(this@FeedbackActivity)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.submit) {
            viewModel.let {
                val content = it.content.value
                val phone = it.phone.value
                // isNullOrEmpty treats an unset value and an empty string alike, but text made
                // only of spaces passes.
                if (content.isNullOrEmpty()) {
                    ToastHelper.showToast(this, "请输入您的建议")
                    binding.content.requestFocus()
                }else if (phone.isNullOrEmpty()) {
                    ToastHelper.showToast(this, "请输入您的联系方式")
                    binding.phone.requestFocus()
                } else {
                    val action = FeedbackTipAction(this@FeedbackActivity)
                    // 显示加载提示，在弹窗的生命周期内执行反馈，弹窗取消时取消任务
                    val dialog = QMUITipDialog.Builder(requireContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在反馈中")
                        .create(false)
                    dialog.show()
                    // The job runs in the dialog's lifecycle scope rather than the fragment's, and
                    // the cancel listener below also cancels it if the dialog is cancelled.
                    val job = dialog.lifecycleScope.launch {
                        action(dialog)
                    }
                    dialog.setOnCancelListener { job.cancel() }
                }
            }
        }


    }

}
