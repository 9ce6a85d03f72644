/*
 * Hosts the bottom tab bar. Each radio button maps to a tag and a fragment constructor, and a tab
 * switch reuses the fragment found by that tag or creates it the first time. A single transaction
 * hides every added fragment, caps the non-target ones at STARTED, then shows or adds the target
 * and lets it reach RESUMED, so only the visible tab is resumed. Each tab switch, and each return
 * to the foreground after a stop, asks AdLinks for an interstitial.
 */
package com.gartatra.clock.module

import android.os.Bundle
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.gartatra.clock.R
import com.gartatra.clock.data.AdLinks
import com.gartatra.clock.databinding.ActivityMainBinding
import com.gartatra.clock.module.sleepy.SleepyFragment
import com.gartatra.clock.module.toolbox.ToolboxFragment

class MainActivity : Hilt_MainActivity<ActivityMainBinding>(),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Stays false until the first onStop, so the first onStart after launch shows no return ad; it
     * is never reset afterwards.
     */
    private var wasStopped = false

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val tabData: Pair<String, () -> Fragment>? = when (checkedId) {
            R.id.radio_1 -> "HomeFragment" to ::HomeFragment
            R.id.radio_2 -> "SleepyFragment" to ::SleepyFragment
            R.id.radio_3 -> "ToolboxFragment" to ::ToolboxFragment
            R.id.radio_mine -> "MineFragment" to ::MineFragment
            else -> null
        }

        if (tabData != null) {
            val tag = tabData.first
            val factory = tabData.second

            val existingFragment = supportFragmentManager.findFragmentByTag(tag)
            // Looking up the fragment by tag first keeps one instance per tab, including fragments
            // the FragmentManager restores after recreation.
            val fragment = existingFragment ?: factory()

            val fm = supportFragmentManager
            val fragmentContainerId = R.id.attach_layout

            val transaction = fm.beginTransaction()

            // 遍历所有已添加的 Fragment...
            for (f in fm.fragments) {
                transaction.hide(f)

                // 并且：将所有“非目标”Fragment 降级到 STARTED 状态。
                if (f != fragment) {
                    transaction.setMaxLifecycle(f, Lifecycle.State.STARTED)
                }
            }

            // 1. 显示或添加目标 Fragment
            if (fragment.isAdded) {
                // 如果 Fragment 已经添加，只需显示它
                transaction.show(fragment)
            } else {
                // 否则，添加它
                transaction.add(fragmentContainerId, fragment, tag)
            }

            // 2. 将目标 Fragment 恢复到 RESUMED 状态
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)

            // Allows the switch even after state is saved, but that change may be lost if the
            // activity is restored.
            transaction.commitAllowingStateLoss()
            with(AdLinks) { this@MainActivity.showInterstitialAd("tab_inter") }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.radioGroup.setOnCheckedChangeListener(this)
        // Checking radio1 fires onCheckedChanged, which adds HomeFragment as the first tab.
        binding.radio1.isChecked = true
    }

    override fun onStart() {
        super.onStart()

        if(wasStopped){
            with(AdLinks) { this@MainActivity.showInterstitialAd("return_inter") }
        }
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
    }

    companion object {
        /**
         * The tab shown first: 0 alarms, 1 sleep, 2 tools, 3 mine.
         */
        @JvmField
        var defaultTab = 0
    }
}
