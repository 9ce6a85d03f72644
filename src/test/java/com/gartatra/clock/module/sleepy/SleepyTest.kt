/*
 * Checks the sound list of the R.id.radio_2 tab, whose rows drive the MediaPlayer held by
 * SleepyViewModel and show each sound's length. The first test follows one player through row
 * clicks, a tab switch away and back, and the activity's destruction. The second binds a single
 * item layout under a shifted default time zone, so the length must be formatted as a duration and
 * not as a time of day.
 */
package com.gartatra.clock.module.sleepy

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.clock.R
import com.gartatra.clock.Screens.idle
import com.gartatra.clock.Screens.main
import com.gartatra.clock.Screens.settle
import com.gartatra.clock.Screens.views
import com.gartatra.clock.data.model.bean.Ringtone
import com.gartatra.clock.databinding.ItemSleepyMediaBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class SleepyTest {
    @Test
    fun aRowPlaysAndPausesAndLeavingTheTabPausesUntilComingBack() {
        // ShadowMediaPlayer asks this provider for every data source, so any sound can be prepared
        // and lasts 60 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val main = main(R.id.radio_2)
        // ViewModelProvider on the same activity returns the instance the screen already uses, so
        // this is the player the rows drive.
        val player = ViewModelProvider(main)[SleepyViewModel::class.java].mediaPlayer
        // More than one view may carry R.id.recycler_view, and only the shown one belongs to the
        // selected tab. Its child 0 is the row expected to play Ringtone.voiceList[0].
        val row = views(main.window.decorView).first { it.id == R.id.recycler_view && it.isShown }.let { it as RecyclerView }.getChildAt(0)
        row.performClick()
        settle()
        assertTrue(player.isPlaying)
        assertEquals(Ringtone.voiceList[0], ViewModelProvider(main)[SleepyViewModel::class.java].playingRingtone.value)
        row.performClick()
        idle()
        assertFalse(player.isPlaying)
        row.performClick()
        idle()
        assertTrue(player.isPlaying)

        main.findViewById<android.widget.RadioButton>(R.id.radio_1).performClick()
        idle()
        assertFalse(player.isPlaying)
        main.findViewById<android.widget.RadioButton>(R.id.radio_2).performClick()
        idle()
        assertTrue(player.isPlaying)

        // Closing the app lets the player go.
        main.finish()
        // finish() alone does not move the activity through its lifecycle here, so pause, stop and
        // destroy are called by hand. After destroy the player must be in State.END, the state
        // MediaPlayer reaches on release().
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(main)
            callActivityOnStop(main)
            callActivityOnDestroy(main)
        }
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun aRowShowsItsLengthInMinutesAndSecondsWhateverTheZone() {
        val zone = TimeZone.getDefault()
        // Kolkata is UTC+5:30. Read as a time of day, 3,725,000 ms would show 06:32:05, while as a
        // length it is 62 min 5 s, shown 62:05. The half-hour offset makes the two readings differ
        // even in the minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_725_000, 0) }
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val row = DataBindingUtil.inflate<ItemSleepyMediaBinding>(activity.layoutInflater, R.layout.item_sleepy_media, null, false)
            row.lifecycleOwner = activity
            // A sound not shown before, so its length is read now.
            row.item = Ringtone("一小时", "一小时.mp3")
            settle()
            val shown = views(row.root).filterIsInstance<TextView>().map { it.text.toString() }
            // The list passed as the message prints every text the row holds if 62:05 is missing.
            assertTrue(shown.toString(), shown.contains("62:05"))
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion throws,
            // leaving later tests unaffected.
            TimeZone.setDefault(zone)
        }
    }
}
