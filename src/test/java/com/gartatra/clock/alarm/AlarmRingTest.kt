/*
 * Drives an alarm from the AlarmManager to the ringing service and the ringing screen under
 * Robolectric. ring() stores an alarm at the current minute, schedules it and fires the shadow
 * alarm. It then starts AlarmService by hand from the intent the app asked for, because
 * Robolectric records service starts without running them. The tests read the service's vibrator,
 * player and foreground notification, and open AlarmActivity from that notification's full-screen
 * intent. They then check through the DAO and the shadow AlarmManager what snooze and stop leave
 * behind.
 */
package com.gartatra.clock.alarm

import android.app.AlarmManager
import android.media.MediaPlayer
import android.os.Vibrator
import android.provider.Settings
import com.gartatra.clock.R
import com.gartatra.clock.Screens.app
import com.gartatra.clock.Screens.component
import com.gartatra.clock.Screens.settle
import com.gartatra.clock.Screens.uncaught
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.data.model.bean.Ringtone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import util.scheduleAlarm
import java.io.IOException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class AlarmRingTest {
    private val dao get() = component.daoProvider.get()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * Every data source reports a 2000 ms clip, so a MediaPlayer can be prepared on any ringtone
     * unless an exception is registered for it, as the last test does.
     */
    @Before
    fun everySoundPlays() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }

    /** Stores an alarm at the current minute, sets it and lets it go off; gives the running service. */
    private fun ring(repeat: Int, remind: Int): ServiceController<AlarmService> {
        val now = LocalDateTime.now()
        // The id is null so the DAO assigns one; the copy carries that id, because scheduleAlarm
        // and scheduled() find the alarm by it.
        val alarm = Alarm(null, now.hour, now.minute, repeat, "起床", Ringtone.list[0], remind, 10, 80, true)
            .let { it.copy(alarmId = runBlocking { dao.insert(it) }) }
        app.scheduleAlarm(alarm)
        // Firing runs the alarm's PendingIntent and takes it off the shadow's list, which the next
        // line checks.
        alarms.fireAlarm(scheduled(alarm.alarmId!!)!!)
        assertNull(scheduled(alarm.alarmId!!))
        settle()
        // This is the service start the fired alarm asked for; building the service from this
        // intent passes its extras on.
        val intent = shadowOf(app).nextStartedService
        // Runs create, then one start command with flags 0 and start id 1.
        val service = Robolectric.buildService(AlarmService::class.java, intent).create().startCommand(0, 1)
        settle()
        return service
    }

    /**
     * Matches on the alarmId long extra of each PendingIntent's saved intent. It gives null when
     * no entry matches or when more than one does.
     */
    private fun scheduled(id: Long) = alarms.scheduledAlarms.singleOrNull { shadowOf(it.operation).savedIntent.getLongExtra("alarmId", 0) == id }

    private val Vibrator.vibrating get() = shadowOf(this).isVibrating

    @Test
    fun ringingVibratesAndPlaysAsRemindSaysThenSnoozesOrStops() {
        // A remind value of 1 is asserted below to vibrate without creating a MediaPlayer.
        val ringing = ring(repeat = 0, remind = 1)
        val service = ringing.get()
        val vibrator = app.getSystemService(Vibrator::class.java)
        assertTrue(vibrator.vibrating)
        assertNull(service.player)
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)

        // The full-screen notification opens the ringing screen.
        val screen = Robolectric.buildActivity(AlarmActivity::class.java, shadowOf(notification.fullScreenIntent).savedIntent).setup().get()
        settle()
        // The title starts with the tag and a space, and take(3) keeps just those three
        // characters: the tag's two and the space.
        assertEquals("起床 ", screen.findViewById<android.widget.TextView>(R.id.title).text.toString().take(3))
        val id = screen.intent.getLongExtra("alarmId", 0)
        // This is taken before the click, so the snooze time measured from it comes out at ten
        // minutes or a little more.
        val before = System.currentTimeMillis()
        screen.findViewById<android.view.View>(R.id.later_alarm).performClick()
        settle()
        // Snooze sets the same id again between 600 000 and 605 000 ms ahead; the five seconds
        // cover the time between the click and the scheduling.
        assertTrue(scheduled(id)!!.triggerAtMs - before in 10 * 60_000L..10 * 60_000L + 5_000)
        // Snoozing also asks for the service to stop.
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // The controller destroys the service, and the vibration is expected to have ended after
        // that.
        ringing.destroy()
        assertFalse(vibrator.vibrating)
        assertTrue(screen.isFinishing)
        // Once it rang, a one-off alarm is off.
        assertFalse(runBlocking { dao.observeAlarmById(id).first() }!!.enabled)

        // 0b1111111 sets all seven day bits; with a remind value of 2 the sound plays and nothing
        // vibrates.
        val playing = ring(repeat = 0b1111111, remind = 2).get()
        assertFalse(vibrator.vibrating)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(playing.player as MediaPlayer).state)
        val stopScreen = Robolectric.buildActivity(AlarmActivity::class.java, shadowOf(shadowOf(playing).lastForegroundNotification.fullScreenIntent).savedIntent).setup().get()
        stopScreen.findViewById<android.view.View>(R.id.stop_alarm).performClick()
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(stopScreen.isFinishing)
        // A daily alarm is set again for the same time tomorrow.
        val daily = runBlocking { dao.observeAlarmById(stopScreen.intent.getLongExtra("alarmId", 0)).first() }!!
        assertTrue(daily.enabled)
        // The alarm rang at its own minute today, so its next ring is tomorrow at that hour and
        // minute in the device's zone, as epoch milliseconds.
        val tomorrow = LocalDate.now().plusDays(1).atTime(daily.hour, daily.minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(tomorrow, scheduled(daily.alarmId!!)!!.triggerAtMs)
    }

    @Test
    fun aDefaultSoundThatCannotBeOpenedLeavesTheVibration() {
        // Opening the default alarm sound now throws IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Settings.System.DEFAULT_ALARM_ALERT_URI), IOException("no default sound"))
        lateinit var service: AlarmService
        // uncaught collects whatever reaches the test thread's uncaught handler; an empty list
        // means the failed sound did not end the app.
        assertEquals(emptyList<Throwable>(), uncaught { service = ring(repeat = 0, remind = 3).get() })
        assertTrue(app.getSystemService(Vibrator::class.java).vibrating)
        // With a remind value of 3 and a sound that fails to open, the service still vibrates and
        // keeps no player.
        assertNull(service.player)
    }
}
