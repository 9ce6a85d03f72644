/*
 * Opens the user agreement URL from AdLinks through the fragment's openWeb extension; assign
 * mineFragment before any click.
 */
package com.gartatra.clock.databinding

import android.view.View
import com.gartatra.clock.data.AdLinks
import com.gartatra.clock.module.MineFragment
import com.garvevia.common.page.openWeb

class UserPolicyClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        mineFragment.openWeb(AdLinks.USER_AGREEMENT_URL)
    }
}
