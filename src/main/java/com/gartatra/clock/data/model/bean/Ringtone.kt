/*
 * Holds a ringtone as a name plus a url that is a special code, a web address or an asset file
 * name, and can be parceled. duration loads the media's length on the IO dispatcher, trying the
 * url as a Uri first and falling back to the app's assets.
 */
package com.gartatra.clock.data.model.bean

import android.media.MediaPlayer
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.gartatra.clock.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ringtone(
    val name: String,
    val url: String
) : Parcelable {

    companion object {
        val voiceList = listOf(
                Ringtone("御姐音", "御姐音.mp4"),
                Ringtone("温柔女友", "温柔女友.mp3"),
                Ringtone("男友语音", "男友语音.mp3"),
                Ringtone("萝莉音", "萝莉音.mp3"),
        )

        val list = listOf(
                Ringtone("默认铃声", "0"),
                Ringtone("静音", "-1"),
                Ringtone("聆听自然", "https://cdn.ringtone.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/E09BA7AAC5BBF9C41A623B908DB144E4.mp3"),
                Ringtone("清晨山间", "https://cdn.ringtone.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/84336184DB96F0E80122A3957C59F294.mp3"),
                Ringtone("童年往事", "https://cdn.ringtone.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/7F25397C235E640B42C389D2909FF70D.mp3"),
                Ringtone("享受当下", "https://cdn.ringtone.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/5C3DF717D99B3B8DA46C0B7F93B3BC7D.mp3")
        )
    }

    // 是否是默认铃声
    val isDefault: Boolean
        get() = url == "0" // 0 代表默认铃声

    // 是否是静音铃声
    val isSilence: Boolean
        get() = url == "-1" // -1 代表静音

    /**
     * Not in the constructor, so parceling and equals skip it; the block starts once the LiveData
     * gains an active observer.
     */
    @Transient
    @IgnoredOnParcel
    val duration: LiveData<Long> = liveData {
        emit(withContext(Dispatchers.IO) {
            val mediaPlayer = MediaPlayer()
            try {
                // Works for full addresses such as the https entries in list.
                mediaPlayer.setDataSource(App.instance, Uri.parse(url))
            } catch (e: Exception) {
                // When setDataSource throws, the url is opened as an asset path, matching the bare
                // file names in voiceList.
                val assetFileDescriptor = App.instance.assets.openFd(url)
                mediaPlayer.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
                assetFileDescriptor.close()
            }
            // prepare blocks until the media is ready.
            mediaPlayer.prepare()
            // MediaPlayer reports duration in milliseconds.
            val duration = mediaPlayer.duration.toLong()
            mediaPlayer.release()
            duration
        })
    }
}
