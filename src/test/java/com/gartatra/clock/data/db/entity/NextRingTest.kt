package com.gartatra.clock.data.db.entity

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.gartatra.clock.R
import com.gartatra.clock.Screens.app
import com.gartatra.clock.Screens.nextWeekday
import com.gartatra.clock.Screens.views
import com.gartatra.clock.databinding.ItemHomeAlarmBinding
import com.gartatra.clock.data.model.bean.Ringtone
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime

/** The next ring time and its "…后响铃" text, for once, weekdays and custom days. */
@RunWith(RobolectricTestRunner::class)
class NextRingTest {
    private val now = LocalDateTime.now().withSecond(0).withNano(0)
    /** The minute before this one; just after midnight it is yesterday's. */
    private val justPast = now.minusMinutes(1)

    /** An alarm [minutesFromNow] from the current minute, on the days of [repeat]. */
    private fun alarm(minutesFromNow: Long, repeat: Int) = now.plusMinutes(minutesFromNow).let {
        Alarm(1, it.hour, it.minute, repeat, "", Ringtone.list[0], 3, 5, 100, true)
    }

    /** The repeat bit of a day: Sunday is bit 6, Monday bit 5, down to Saturday, bit 0. */
    private fun bit(day: DayOfWeek) = 1 shl ((13 - day.value) % 7)

    /** In whole minutes; the seconds already past in this minute take up to one off. */
    private fun assertUntil(minutes: Long, until: Pair<Int, Int>) {
        val got = until.first * 60L + until.second
        assertTrue("$until for $minutes min", got in minutes - 2..minutes)
    }

    @Test
    fun onceRingsNextAtItsTimeWithinADay() {
        assertUntil(90, alarm(90, 0).timeUntilNextAlarm())
        // A time already past today rings tomorrow.
        assertUntil(24 * 60 - 1, alarm(-1, 0).timeUntilNextAlarm())
    }

    @Test
    fun weekdaysSkipTheWeekend() {
        val alarm = alarm(-1, 0b0111110)
        // The first weekday from today on whose ring time is still ahead.
        val ring = nextWeekday(justPast.toLocalTime(), now)
        assertUntil(Duration.between(now, ring).toMinutes(), alarm.timeUntilNextAlarm())
        // The home row says the same.
        val row = DataBindingUtil.inflate<ItemHomeAlarmBinding>(LayoutInflater.from(app), R.layout.item_home_alarm, null, false)
        row.item = alarm
        row.executePendingBindings()
        val (hours, minutes) = alarm.timeUntilNextAlarm()
        val texts = views(row.root).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains("${hours}小时${minutes}分钟后响铃"))
    }

    @Test
    fun customDaysFindTheNextOneInTheFollowingWeek() {
        val day = justPast.dayOfWeek
        // Only the day of a time just past: a week on.
        assertUntil(7 * 24 * 60 - 1, alarm(-1, bit(day)).timeUntilNextAlarm())
        // That day and two days later: the later one.
        assertUntil(2 * 24 * 60 - 1, alarm(-1, bit(day) or bit(day.plus(2))).timeUntilNextAlarm())
    }
}
