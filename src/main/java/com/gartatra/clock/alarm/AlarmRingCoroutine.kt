/*
 * Starts an alarm's alerts as a suspending extension on AlarmService. It reads the alarm id from
 * the intent and takes the current alarm row once from the DAO flow. It then stops whatever the
 * service's vibrator and player fields still hold. Finally it starts looping vibration and/or
 * looping audio according to bit flags in alarm.remind.
 */
package com.gartatra.clock.alarm

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import android.provider.Settings
import kotlinx.coroutines.flow.first

/**
 * 响铃流程
 */
suspend fun AlarmService.ringAlarm(intent: Intent?) {
    // A null intent or a missing alarm returns before the running alerts are touched.
    if (intent == null) {
        return
    }
    // If the extra is absent, the id defaults to 0.
    val alarmId = intent.getLongExtra("alarmId", 0L)
    val alarm = alarmDao.observeAlarmById(alarmId).first() ?: return

    // Earlier alerts are stopped and released first, so ringing twice does not leave two players
    // or vibrations running.
    vibrator?.cancel()
    player?.stop()
    player?.release()
    player = null

    // 应用震动提醒
    if (alarm.remind and 1 == 1) { // 有震动提醒
        vibrator =
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator //调用系统vibrator 震动服务
        val pattern = longArrayOf(0L, 500L) // 不等待，震动500毫秒
        // A repeat index of 0 loops the whole pattern until cancel is called.
        vibrator!!.vibrate(pattern, 0) // 0代表从头不断循环震动
    }

    // 应用音频提醒
    if (!alarm.ringtone.isSilence && alarm.remind and 2 != 0) { // 音频提醒且不是静音
        player =
            if (alarm.ringtone.isDefault) { // 如果是默认闹钟铃声
                // create prepares synchronously and returns null on failure, which leaves player
                // null so the later ?. calls are skipped.
                MediaPlayer.create(this, Settings.System.DEFAULT_ALARM_ALERT_URI)?.apply {
                    start()
                }
            } else {
                MediaPlayer().apply {
                    try {
                        setDataSource(this@ringAlarm, Uri.parse(alarm.ringtone.url))
                    } catch (e: Exception) {
                        // 无法按Uri读取时，改从assets中读取
                        val descriptor = assets.openFd(alarm.ringtone.url)
                        setDataSource(
                            descriptor.fileDescriptor,
                            descriptor.startOffset,
                            descriptor.length
                        )
                        descriptor.close()
                    }
                    setOnPreparedListener(PlaybackStartListener(0))
                    // This path prepares asynchronously and never calls start here, so playback
                    // depends on the prepared listener.
                    prepareAsync()
                }
            }
        // The stored volume runs from 0 to 100, so 80 becomes 0.8f for both channels.
        val volume = alarm.volume / 100f
        player?.setVolume(volume, volume)
        player?.isLooping = true // 播放循环
    }
}
