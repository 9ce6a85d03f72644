/*
 * Sets up each activity's window before onCreate so that content can draw under the status bar. On
 * API 28 and above, a window with a display cutout may extend into the short-edge cutout; if the
 * decor view is not yet attached, a listener does this later. Below API 24, ROM details decide
 * between a translucent status bar and a transparent one. The base adapter's callback runs once on
 * every path.
 */
package app.di

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import app.statusbar.RomUtils
import app.statusbar.WindowCutoutListener
import com.garvevia.common.base.ActivityLifecycleAdapter
import java.util.regex.Pattern

/**
 * 沉浸式状态栏
 */
class StatusBarCallbacks(mode: Int) : ActivityLifecycleAdapter(mode) {

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        val window = activity.window
        // Devices below API 26 that report notch support skip all window changes and only reach
        // the base callback.
        if (!RomUtils.notchSupport.get() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val decorView = window.decorView
                if (decorView != null) {
                    // Root insets exist only once the view is attached, so an unattached decor
                    // view hands the cutout setting to WindowCutoutListener.
                    if (ViewCompat.isAttachedToWindow(decorView)) {
                        val insets = decorView.rootWindowInsets
                        if (insets != null && insets.displayCutout != null) {
                            val attributes = window.attributes
                            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                            window.attributes = attributes
                        }
                    } else {
                        decorView.addOnAttachStateChangeListener(WindowCutoutListener(window))
                    }
                }
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                RomUtils.load()
                val version = RomUtils.romVersion
                var belowVersionEight = false
                version?.let {
                    if (it.isNotEmpty()) {
                        try {
                            val pattern = Pattern.compile("(\\d+\\.){2}\\d")
                            val matcher = pattern.matcher(RomUtils.romVersion)
                            if (matcher.find()) {
                                val versionStr = matcher.group()
                                if (versionStr.isNotEmpty()) {
                                    val versionNumbers = versionStr.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                    if (versionNumbers.size >= 1 && Integer.parseInt(versionNumbers[0]) < 8) {
                                        belowVersionEight = true
                                    }
                                }
                            }
                        } catch (ignore: Throwable) {
                        }
                    }
                }
                // 半透明状态栏
                if ((RomUtils.lightStatusBar.get() && belowVersionEight)) {
                    // Only ROMs marked for a light status bar whose major version is below 8 get a
                    // translucent bar and skip the transparent setup below.
                    window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    super.onActivityPreCreated(activity, savedInstanceState)
                    return
                }
                RomUtils.load()
                TextUtils.isEmpty(RomUtils.romName)
            }
            // 透明状态栏，内容延伸到状态栏下方
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // statusBarColor takes effect only when the translucent flag is cleared and the system
            // bar background flag is set, so both flags change before the color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            super.onActivityPreCreated(activity, savedInstanceState)
            return
        }
        super.onActivityPreCreated(activity, savedInstanceState)
    }


}
