/*
 * After the view is created, the fragment hands itself to the layout's page variable so that
 * layout expressions can call into it.
 */
package com.gartatra.clock.module.toolbox

import android.os.Bundle
import android.view.View
import com.gartatra.clock.databinding.FragmentToolboxBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 工具：秒表、倒计时、世界时钟与指南针的入口
 */
@AndroidEntryPoint
class ToolboxFragment : Hilt_ToolboxFragment<FragmentToolboxBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
    }
}
