/*
 * Splash screen base that checks for a stored privacy agreement before any startup work. If
 * READ_AND_AGREE is unset, a dialog that cannot be cancelled asks for consent and links to the
 * service agreement and the privacy statement. Once consent exists, the application is notified
 * and SplashInitCoroutine runs in the lifecycle scope. loadSplashAd tries the ad unit at index
 * stateId and calls navigateToMain instead when that index is out of range or canShowAd refuses
 * it.
 */
package com.garvevia.common.base

import android.preference.PreferenceManager
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.anythink.splashad.api.ATSplashAd
import com.garvevia.common.config.ServiceConfigManager
import com.garvevia.common.util.LifecycleContextUtils
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import util.check.AdServiceProvider

@SuppressLint("CustomSplashScreen")
abstract class BaseSplashActivity: BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun loadSplashAd(activity: BaseSplashActivity, stateId: Int) {
            // With three ad unit ids, stateId 3 goes straight to main; stateId 0 also does when
            // canShowAd(0) is false.
            if (stateId >= activity.adUnitIds.size || !activity.canShowAd(stateId)) activity.navigateToMain()
            else {
                activity.splashAd = ATSplashAd(
                    LifecycleContextUtils.toContext(activity),
                    activity.adUnitIds[stateId],
                    SplashAdListener(activity, stateId),
                    5000
                ).apply {
                    // Passes the screen size in pixels, taken from the activity's display metrics,
                    // as local extras.
                    activity.resources.displayMetrics.run { setLocalExtra(mapOf("key_width" to widthPixels, "key_height" to heightPixels)) }
                    val preferences = EntryPointAccessors.fromApplication(
                        activity.applicationContext, AdServiceProvider::class.java
                    ).preferences
                    setAdSourceStatusListener(preferences.adSourceStatusListener)
                }
                // An ad already ready for the unit is shown at once in adContainer; otherwise
                // loading starts and SplashAdListener handles the outcome.
                if (activity.splashAd!!.isAdReady) {
                    activity.splashAd!!.show(activity, activity.adContainer)
                } else activity.splashAd!!.loadAd()
            }
        }
    }

    abstract val adUnitId: String

    abstract val splashKey: String

    abstract val adUnitIds: Array<String>

    abstract fun canShowAd(stateId: Int): Boolean

    abstract fun navigateToMain()

    abstract val adContainer: ViewGroup

    lateinit var appConfig: ServiceConfigManager
    var splashAd: ATSplashAd? = null

    /**
     * Call only after consent. The application must implement HaveAgreedPrivacy or the cast
     * throws. The init sequence runs in this activity's lifecycle scope.
     */
    fun startAfterAgreement() {
        (application as HaveAgreedPrivacy).onPrivacyAgreed()
        lifecycleScope.launch {
            SplashInitCoroutine(this@BaseSplashActivity)()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val confirmedPrivacy = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean("READ_AND_AGREE", false)
        if (confirmedPrivacy) {
            startAfterAgreement()
        } else {
            AlertDialog.Builder(this)
            .setMessage(
                SpannableString.valueOf("为更好保障您的个人权益，请您在使用本应用前，仔细阅读《用户服务协议》和《隐私声明》，帮助您了解本应用如何收集、使用、传输、存储、保护您的个人信息。")
                .apply {
                    // Each span ends at the title's start plus its length, 8 and 6 characters, so
                    // the whole title is a link, brackets included; tag 0 is the agreement and 1
                    // the privacy statement.
                    setSpan(SplashClickableSpan(this@BaseSplashActivity, 0),
                        indexOf("《用户服务协议》"), indexOf("《用户服务协议》") + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(SplashClickableSpan(this@BaseSplashActivity, 1),
                        indexOf("《隐私声明》"), indexOf("《隐私声明》") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })
            .setCancelable(false)
            .setNegativeButton("不同意", SplashDialogClickListener(this, 0))
            .setPositiveButton("同意", SplashDialogClickListener(this, 1))
            .show()
            .apply {
                (findViewById<View>(android.R.id.message) as TextView?)?.movementMethod = LinkMovementMethod.getInstance()
                setCanceledOnTouchOutside(false)
            }
        }
    }
}
