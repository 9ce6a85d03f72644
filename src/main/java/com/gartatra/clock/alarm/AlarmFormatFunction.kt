package com.gartatra.clock.alarm

import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.data.model.bean.Ringtone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * AlarmFormat Function 实现
 */
class AlarmFormatFunction(private val type: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (type) {
            0 -> { // 通用流程，字符串时间格式化
                input as Alarm
                // An empty tag adds no leading space.
                val tagFormat = if (input.tag.isEmpty()) "" else input.tag + " "
                // This formats the current time, with the weekday directly followed by HH:mm.
                tagFormat + SimpleDateFormat("EEEHH:mm", Locale.CHINA).format(Date())
            }

            1 -> { // 铃声列表
                input as Int?
                // 0:语音列表 其他:跳过前两项的铃声列表
                if (input == 0) Ringtone.voiceList else Ringtone.list.subList(
                    2,
                    Ringtone.list.size
                )
            }

            2 -> { // 时长格式化为 时:分:秒
                input as Long // 时长（毫秒），减去8小时抵消东八区偏移
                // The formatter works in UTC+8, so 90000 ms formats as 00:01:30.
                SimpleDateFormat("HH:mm:ss", Locale.CHINA).apply { timeZone = UTC_8 }.format(input - 28800000)
            }

            else -> { // 时长格式化为 分:秒:毫秒
                input as Long // 时长（毫秒），减去8小时抵消东八区偏移
                SimpleDateFormat("mm:ss:SS", Locale.CHINA).apply { timeZone = UTC_8 }.format(input - 28800000)
            }
        }
    }

    companion object {
        /**
         * The zone the 8-hour offset above is taken off for.
         */
        private val UTC_8: TimeZone = TimeZone.getTimeZone("GMT+08:00")
    }
}
