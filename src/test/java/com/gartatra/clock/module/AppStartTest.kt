/*
 * Checks app start and the main screen against a local Backend started before each test and
 * stopped after it. The first start shows an agreement dialog; agreeing stores the answer, fills
 * in the device identifier, loads the config from the back-end and opens MainActivity, while
 * refusing closes the splash. Other tests check that the tabs keep their fragments, that back
 * needs a second press to leave, and that screens and view models hold what the app graph
 * provides. awaitStart runs the main looper in short rounds until the splash asks for its next
 * activity.
 */
package com.gartatra.clock.module

import android.content.DialogInterface
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.di.ProviderFactory
import backend.Backend
import com.gartatra.clock.App
import com.gartatra.clock.R
import com.gartatra.clock.module.sleepy.SleepyFragment
import com.gartatra.clock.module.toolbox.ToolboxFragment
import identity.IdentityStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val component get() = app.get() as AppComponent

    @Before
    fun startBackend() {
        // Port 0 lets the server take any free port, and baseUrl() reports the one it got.
        backend = Backend.start(0)
        // The app's network code is told this URL through the ProviderFactory.BASE_URL_PROPERTY
        // system property.
        System.setProperty(ProviderFactory.BASE_URL_PROPERTY, backend.baseUrl())
        // The sleep tab measures its sounds; every one is a two-second clip here.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper until the splash hands over to the next activity. */
    private fun awaitStart(splash: SplashActivity): android.content.Intent? {
        // The wait is at most 50 rounds of 50 ms, about 2.5 s, and null means the splash never
        // handed over.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return exits awaitStart itself, because repeat is inline.
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun firstStartAsksForAgreementLoadsConfigAndOpensMain() {
        // Clearing the stored identifier first means the later assert only passes if this start
        // filled it in.
        IdentityStore.handler.target = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button stands for agreement.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(MainActivity::class.java.name, awaitStart(splash)?.component?.className)
        // The agreement is kept in the default SharedPreferences under READ_AND_AGREE.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("READ_AND_AGREE", false))
        // With no vendor ID service, the device identifier falls back to the Android ID or a GUID.
        assertTrue((IdentityStore.handler.target as String).isNotEmpty())
        // The switches and version records came from the back-end.
        val config = component.configProvider.get()
        // These values are those the local back-end serves: the first update record has status 1,
        // and there is a splash_ad switch.
        assertEquals(1, config.updateInfos[0].status)
        assertTrue(config.serviceConfigs.any { it.key_name == "splash_ad" })
        // The splash holds the very config instance the graph provides, not a copy of it.
        assertSame(config, splash.appConfig)

        // A later start goes straight on, without the dialog.
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Since READ_AND_AGREE is now stored, the second start shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, awaitStart(again)?.component?.className)
    }

    @Test
    fun disagreeingCloses() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        // A refusal leaves the stored agreement false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("READ_AND_AGREE", false))
    }

    @Test
    fun tabsShowTheirScreensAndKeepThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = main.supportFragmentManager
        // The home fragment is found by its tag and is the one shown at start.
        val home = fragments.findFragmentByTag("HomeFragment")!!
        assertTrue(home.isVisible)
        val tabs = listOf(R.id.radio_2 to SleepyFragment::class.java, R.id.radio_3 to ToolboxFragment::class.java,
            R.id.radio_mine to MineFragment::class.java)
        // For each tab, exactly one fragment is visible, and it has that tab's type.
        for ((radio, type) in tabs) {
            main.findViewById<RadioButton>(radio).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = fragments.fragments.single { it.isVisible }
            assertEquals(type, shown.javaClass)
        }
        main.findViewById<RadioButton>(R.id.radio_1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same home instance comes back, so switching tabs keeps fragments rather than making
        // new ones.
        assertSame(home, fragments.fragments.single(Fragment::isVisible))
    }

    @Test
    fun secondBackWithinTwoSecondsLeaves() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first back press only shows the toast checked next.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再次点击返回键退出应用", ShadowToast.getTextOfLatestToast())
        // No time passes on the paused clock between the presses, so this counts as the second
        // press within two seconds.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun activitiesFragmentsAndViewModelsGetWhatTheGraphProvides() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opening the tab first is needed, because MineFragment is looked up by tag only after
        // that.
        main.findViewById<RadioButton>(R.id.radio_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment
        // The fragment and the graph hold the same ApiService instance.
        assertSame(component.apiServiceProvider.get(), mine.apiService)
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        assertSame(component.daoProvider.get(), home.viewModel.alarmDao)
        val byFactory = ViewModelProvider(main)[com.gartatra.clock.module.sleepy.SleepyViewModel::class.java]
        // Two lookups on the same owner give one SleepyViewModel instance.
        assertSame(byFactory, ViewModelProvider(main)[com.gartatra.clock.module.sleepy.SleepyViewModel::class.java])
    }
}
