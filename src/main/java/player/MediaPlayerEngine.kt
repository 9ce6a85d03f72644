package player

import android.content.Context

/**
 * A media player seen through one interface (MultiplexHandler plays it over an
 * android.media.MediaPlayer held in its target).
 */
interface MediaPlayerEngine {
    fun start()
    fun stop()
    fun pause()
    fun resume()
    fun isPlaying(): Boolean
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun seekTo(i: Int)
    fun reset()
    fun setDataSource(context: Context?, mPath: String)
    fun setOnErrorListener(mp: PlayerErrorListener?)
    fun setOnCompletionListener(mp: PlayerCompletionListener?)
    fun setOnPreparedListener(mp: PlayerPreparedListener?)
    fun setOnVideoSizeChangedListener(mp: PlayerVideoSizeListener?)
    fun setOnInfoListener(mp: PlayerInfoListener?)
}
