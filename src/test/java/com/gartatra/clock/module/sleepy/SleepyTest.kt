package com.gartatra.clock.module.sleepy

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.clock.R
import com.gartatra.clock.Screens.idle
import com.gartatra.clock.Screens.main
import com.gartatra.clock.Screens.settle
import com.gartatra.clock.Screens.views
import com.gartatra.clock.data.model.bean.Ringtone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class SleepyTest {
    @Test
    fun aRowPlaysAndPausesAndLeavingTheTabPausesUntilComingBack() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val main = main(R.id.radio_2)
        val player = ViewModelProvider(main)[SleepyViewModel::class.java].mediaPlayer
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
    }
}
