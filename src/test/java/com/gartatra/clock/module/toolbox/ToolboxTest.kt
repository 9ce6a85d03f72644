/*
 * Drives the tool pages reached from the R.id.radio_3 tab: stopwatch, countdown, world clock and
 * compass. Each page is opened by tapping its entry's label and is hosted in a
 * FragmentAttachActivity under the fragment tag "attachedFragment". Time advances through pass,
 * which idles the main looper for an exact span, and the tight stopwatch ranges depend on frames
 * being paused before each test. The countdown tests route the ringtone picker's result back to
 * the page by hand and check which player the fragment holds at the end. The compass test feeds a
 * fixed location and one pair of sensor readings, then checks the listener across pause and
 * resume.
 */
package com.gartatra.clock.module.toolbox

import android.Manifest
import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.clock.R
import com.gartatra.clock.Screens.app
import com.gartatra.clock.Screens.follow
import com.gartatra.clock.Screens.main
import com.gartatra.clock.Screens.settle
import com.gartatra.clock.Screens.started
import com.gartatra.clock.Screens.tap
import com.gartatra.clock.Screens.texts
import com.gartatra.clock.Screens.views
import com.gartatra.clock.data.model.bean.Ringtone
import com.gartatra.clock.module.alarm.AlarmRingtoneActivity
import com.garvevia.common.base.FragmentAttachActivity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ToolboxTest {
    /** The tool page that the Tools tab's entry [name] opens. */
    private fun tool(name: String): FragmentAttachActivity = toolScreen(name).get()

    /** [tool], with the controller that moves the page on through its life. */
    private fun toolScreen(name: String): ActivityController<FragmentAttachActivity> {
        // Each call builds its own main screen, so tests share no activity between them.
        val main = main(R.id.radio_3)
        tap(main.window.decorView, name)
        // The controller is returned rather than the activity so a caller can pause and resume the
        // page; settle runs first so the page's opening work is done.
        return started<FragmentAttachActivity>(main).also { settle() }
    }

    /**
     * idleFor runs every main-looper task due within ms and moves the clock forward by exactly ms.
     */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Frames come as time passes and take none of the app's time (Robolectric's default takes 15 ms each). */
    @Before
    fun framesTakeNoTime() = ShadowChoreographer.setPaused(true)

    /**
     * first throws NoSuchElementException when no view has this content description, which fails
     * the test.
     */
    private fun Activity.button(description: String) =
        views(window.decorView).first { it.contentDescription == description }

    @Test
    fun stopwatchRunsLapsPausesAndResets() {
        val page = tool("秒表")
        // The tool is read as a fragment so its view model can be checked directly instead of
        // parsing the display.
        val stopwatch = page.supportFragmentManager.findFragmentByTag("attachedFragment") as StopwatchActivity
        val time = page.findViewById<TextView>(R.id.chronometer)
        val elapsed = { stopwatch.viewModel.settingTime.value!! }
        page.button("开始/暂停").performClick()
        pass(1000)
        // After pass(1000) the elapsed value must lie at most 10 ms below one second and never
        // above it.
        assertTrue(elapsed() in 990L..1000L)
        // The formatted time is captured before the lap click, so the new lap row can be matched
        // against that exact string.
        val lapped = stopwatch.viewModel.formattedTime.value
        page.button("计次").performClick()
        settle()
        val laps = page.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, laps.childCount)
        assertTrue(texts(laps).contains(lapped))
        page.button("开始/暂停").performClick()
        // paused is read right after the pause click; an equal value 500 ms later shows that no
        // time is counted while paused.
        val paused = elapsed()
        pass(500)
        assertEquals(paused, elapsed())
        page.button("复位").performClick()
        settle()
        // The reset is checked on the chronometer view itself, separately from the view model's
        // value.
        assertEquals("00:00:00", time.text.toString())
        // Started again, it counts at the same pace.
        page.button("开始/暂停").performClick()
        pass(1000)
        // Passing elapsed() as the message prints the actual count, for example one near 1500 if
        // time from before the reset had carried over.
        assertTrue(elapsed().toString(), elapsed() in 990L..1000L)
    }

    @Test
    fun countdownFinishesAndPlaysTheChosenRingtoneThenResets() {
        // Every data source gets a 2000 ms length, so whichever sound the countdown opens can be
        // prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val page = tool("倒计时")
        val countdown = page.supportFragmentManager.findFragmentByTag("attachedFragment") as CountDownActivity
        // The ringtone is chosen on the picker page.
        page.findViewById<View>(R.id.ringtone).performClick()
        settle()
        // The same intent builds the picker here and later routes the picker's result back to the
        // page.
        val request = shadowOf(page).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(AlarmRingtoneActivity::class.java, request).setup().get()
        settle()
        val chosen = Ringtone.list[2]
        tap(picker.window.decorView, chosen.name)
        // The check menu item confirms the choice and sets the picker's result intent, which
        // receiveResult delivers as the system would.
        shadowOf(picker).clickMenuItem(R.id.check)
        shadowOf(page).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        settle()

        // TimeEntity.target(0, 0, 2) is 2 s. The end text must be absent at 1000 ms and present at
        // 2500 ms, bracketing the end.
        page.findViewById<TimeWheelLayout>(R.id.wheel_layout).setDefaultValue(TimeEntity.target(0, 0, 2))
        page.findViewById<View>(R.id.start_pause).performClick()
        pass(1000)
        assertFalse(texts(page.window.decorView).contains("倒计时结束"))
        pass(1500)
        settle()
        assertTrue(texts(page.window.decorView).contains("倒计时结束"))
        val player = countdown.mediaPlayer!!
        // DataSource.toDataSource(context, uri) is the key ShadowMediaPlayer records, so equality
        // shows the player was given the chosen ringtone's url.
        assertEquals(DataSource.toDataSource(page, Uri.parse(chosen.url)), shadowOf(player).dataSource)
        assertEquals(State.STARTED, shadowOf(player).state)

        // After refresh the fragment's mediaPlayer must be null, not just stopped, and status must
        // be back to 0.
        page.findViewById<View>(R.id.refresh).performClick()
        settle()
        assertNull(countdown.mediaPlayer)
        assertEquals(0, countdown.viewModel.status.value)
        assertFalse(texts(page.window.decorView).contains("倒计时结束"))
    }

    @Test
    fun countdownEndsSilentlyWhenTheDefaultSoundCannotBeOpened() {
        // setDataSource will throw this IOException for the default alarm URI, and this test
        // chooses no ringtone.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Settings.System.DEFAULT_ALARM_ALERT_URI), IOException("no default sound"))
        val page = tool("倒计时")
        val countdown = page.supportFragmentManager.findFragmentByTag("attachedFragment") as CountDownActivity
        page.findViewById<TimeWheelLayout>(R.id.wheel_layout).setDefaultValue(TimeEntity.target(0, 0, 1))
        page.findViewById<View>(R.id.start_pause).performClick()
        // 1500 ms covers the 1 s countdown with half a second spare; the end text must show even
        // though no player is kept.
        pass(1500)
        settle()
        assertTrue(texts(page.window.decorView).contains("倒计时结束"))
        assertNull(countdown.mediaPlayer)
    }

    @Test
    fun worldClockListsTheAddedCityWithItsTime() {
        val page = tool("世界时钟")
        shadowOf(page).clickMenuItem(R.id.add)
        val add = follow<FragmentAttachActivity>(page)
        settle()
        tap(add.window.decorView, "Accra")
        settle()
        assertTrue(add.isFinishing)
        val shown = texts(page.findViewById(R.id.recycler_view))
        // The clock is read after the list was drawn, so the shown minute may be one earlier;
        // 09:00 or 08:59 would both pass.
        val now = LocalTime.now(ZoneId.of("Africa/Accra"))
        val times = listOf(now, now.minusMinutes(1)).map { it.format(DateTimeFormatter.ofPattern("HH:mm")) }
        assertTrue(shown.toString(), shown.contains("Accra") && shown.any { it in times })
    }

    @Test
    fun compassShowsTheLocationAndTurnsTheDial() {
        // Both permissions are granted and the same fix is set for GPS and network, so either
        // provider the page reads gives the same point.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach {
            locations.setLastKnownLocation(it, Location(it).apply { latitude = 39.904211; longitude = 116.407395; altitude = 43.5 })
        }
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // The two sensors are added before the page opens, so they are there when the page looks
        // for them.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }

        val screen = toolScreen("指南针")
        val page = screen.get()
        // Latitude and longitude appear rounded to four decimals (39.904211 as 39.9042, 116.407395
        // as 116.4074) and altitude as given.
        assertTrue(texts(page.window.decorView).containsAll(listOf("39.9042", "116.4074", "43.5")))
        // Gravity along +z alone is the device lying flat with the screen up.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.8f)).build())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(20f, 0f, -40f)).build())
        // The field points along the device's x axis: the heading is west, so the dial turns east.
        assertEquals(90f, page.findViewById<View>(R.id.compass).rotation)
        // Off screen the sensors rest, and they come back with the screen.
        screen.pause()
        // The same shared CompassSensorHelper.listener must be removed on pause and registered
        // again on resume.
        assertFalse(sensors.hasListener(CompassSensorHelper.listener))
        screen.resume()
        assertTrue(sensors.hasListener(CompassSensorHelper.listener))
    }
}
