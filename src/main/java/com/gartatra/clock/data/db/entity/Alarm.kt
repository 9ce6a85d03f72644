/*
 * Defines an alarm that Room stores as a table row and that can be passed around as a Parcelable,
 * with the ringtone flattened into ringtone_ columns. repeat is a seven-bit weekday mask, Sunday
 * at the highest bit and Saturday at the lowest, the layout shared by the companion's options and
 * by timeUntilNextAlarm, which returns hours and minutes until the next ring and treats repeat 0
 * as a one-off alarm.
 */
package com.gartatra.clock.data.db.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.gartatra.clock.data.model.bean.Ringtone
import com.gartatra.clock.data.model.bean.WheelBean
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
@Entity
data class Alarm(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val alarmId: Long?,
    @JvmField
    var hour: Int,
    @JvmField
    var minute: Int,
    @JvmField
    var repeat: Int,
    @JvmField
    var tag: String,
    @Embedded(prefix = "ringtone_")
    @JvmField
    var ringtone: Ringtone,
    @JvmField
    var remind: Int,
    @JvmField
    var later: Int,
    @JvmField
    var volume: Int,
    @JvmField
    var enabled: Boolean
) : Parcelable {
    companion object {
        /**
         * 0b0111110 sets bits 5 to 1, Monday to Friday; 0b1111111 sets all seven days.
         */
        @JvmField
        val repeatOptions = listOf(
                WheelBean("仅一天", 0b0000000),
                WheelBean("周一至周五", 0b0111110),
                WheelBean("每天", 0b1111111),
                WheelBean("自定义", -1)
        )
        @JvmField
        val remindOptions = listOf(
                WheelBean("响铃并振动", 3),
                WheelBean("仅响铃", 2),
                WheelBean("仅振动", 1)
        )
        /**
         * Each weekday label owns one bit of repeat, Sunday at bit 6 down to Saturday at bit 0.
         */
        @JvmField
        val repeatDayBits = listOf(
                "周日" to 0b1000000,
                "周一" to 0b0100000,
                "周二" to 0b0010000,
                "周三" to 0b0001000,
                "周四" to 0b0000100,
                "周五" to 0b0000010,
                "周六" to 0b0000001
        )
    }

    // 找到下一次闹钟的时间
    fun timeUntilNextAlarm(): Pair<Int, Int> {
        // Stays null when no day is selected, which yields 0 to 0.
        var nextMillis: Long? = null
        // Now is read once so every candidate is measured against the same instant.
        val currentDateTime = Calendar.getInstance().timeInMillis
        if (repeat == 0) {
            val next = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // A time at or before now moves to tomorrow, so the gap is never negative: at
                // 23:00 an alarm for 07:00 lands eight hours ahead.
                if (timeInMillis <= currentDateTime) {
                    add(Calendar.DAY_OF_YEAR, 1)
                }
            }.timeInMillis
            nextMillis = next - currentDateTime
        } else {
            // 未来7天中最近的闹钟（今天已过时，同一天在7天后）
            (0..7).forEach outer@{ add ->
                val calendar = Calendar.getInstance().apply {
                    // Offset 7 reaches the same weekday next week.
                    timeInMillis = currentDateTime
                    add(Calendar.DAY_OF_YEAR, add)
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    // return@outer ends only this iteration, like continue, so later days are
                    // still checked.
                    if (add == 0 && timeInMillis <= currentDateTime) {
                        // 如果是今天，但是时间在当前时间之前，则忽略
                        return@outer
                    }
                }
                val time = calendar.timeInMillis
                // 判断当前是否开启了某天
                val dayIndex = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.SUNDAY -> 6
                    Calendar.MONDAY -> 5
                    Calendar.TUESDAY -> 4
                    Calendar.WEDNESDAY -> 3
                    Calendar.THURSDAY -> 2
                    Calendar.FRIDAY -> 1
                    Calendar.SATURDAY -> 0
                    else -> -1
                }
                // Only enabled days count, and the smallest gap wins: Monday 07:30, mask
                // 0b0111110, alarm 08:00 gives 30 minutes at offset 0.
                if ((repeat shr dayIndex) and 1 == 1) {
                    val temp = time - currentDateTime
                    if (nextMillis == null || temp < nextMillis!!) nextMillis = temp
                }
            }
        }
        if (nextMillis == null) return 0 to 0
        // Truncates to whole minutes: 5,430,000 ms is 90 minutes, returned as 1 to 30.
        val minutes = (nextMillis!! / (60 * 1000)).toInt()
        return (minutes / 60) to (minutes % 60)
    }

    /**
     * Prints the key under its column name, id.
     */
    override fun toString(): String =
        "Alarm(id=$alarmId, hour=$hour, minute=$minute, repeat=$repeat, tag=$tag, ringtone=$ringtone, remind=$remind, later=$later, volume=$volume, enabled=$enabled)"
}
