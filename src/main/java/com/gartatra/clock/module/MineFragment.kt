/*
 * Once its view is created, the fragment passes itself to the layout's page variable so that
 * layout expressions can call into it.
 */
package com.gartatra.clock.module

import android.os.Bundle
import android.view.View
import app.network.ApiService
import com.gartatra.clock.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的：联系我们、意见反馈、用户协议、隐私政策与版本信息
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    lateinit var apiService: ApiService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
    }
}
