package com.garvevia.common.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import com.gartatra.clock.alarm.AlarmActionFunction

/**
 * 主界面基类：连按两次返回键退出应用
 * @property lastBackPressedTime 上次按返回键的时间
 */
abstract class BaseMainActivity<T : ViewDataBinding> : BaseVmActivity<T>() {
    var lastBackPressedTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val exitOnSecondPress = AlarmActionFunction(5, this)
        // Added once, with no lifecycle owner, so the callbacks that the pages add later are asked first.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitOnSecondPress(this)
            }
        })
    }
}
