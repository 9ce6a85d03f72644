/*
 * Base activity that makes a toolbar in the content view the support action bar after either
 * setContentView overload. It looks for the toolbar by R.id.toolbar first, then through
 * DimensionUtils.findToolbar; when neither finds one, no action bar is set up.
 */
package com.garvevia.common.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.garvevia.common.R
import ui.DimensionUtils

abstract class BaseActivity: AppCompatActivity() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Shows the up arrow, shows the title only when the toolbar already has text, and sends
     * navigation clicks to the back dispatcher, so they act like system back.
     */
    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(!toolbar.title.isNullOrEmpty())
        }
        toolbar.setNavigationOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        var toolbar: Toolbar? = findViewById<View>(android.R.id.content).findViewById(R.id.toolbar)
        if (toolbar == null) toolbar =
            DimensionUtils.findToolbar(findViewById<View>(android.R.id.content)) as Toolbar?
        toolbar?.also { setupToolbar(it) }
    }

    /**
     * Final, unlike the View overload, so subclasses can only override the View path.
     */
    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        var toolbar: Toolbar? = findViewById<View>(android.R.id.content).findViewById(R.id.toolbar)
        if (toolbar == null) toolbar =
            DimensionUtils.findToolbar(findViewById<View>(android.R.id.content)) as Toolbar?
        toolbar?.also { setupToolbar(it) }
    }
}
