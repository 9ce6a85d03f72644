package player

import android.media.MediaPlayer
import media.MediaListener

/*
 * android.media.MediaPlayer listeners that pass each event on to a MediaListener, with the engine
 * (not the platform player) as the source. The Int is a tag from the shrunk code; it is kept but
 * not used.
 */

class CompletionListenerAdapter(
    private val engine: MediaPlayerEngine, private val listener: MediaListener, @JvmField val tag: Int,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) = listener.onCompletion(engine)
}

class ErrorListenerAdapter(
    private val engine: MediaPlayerEngine, private val listener: MediaListener, @JvmField val tag: Int,
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int) = listener.onError(engine, what, extra)
}

class PreparedListenerAdapter(
    private val engine: MediaPlayerEngine, private val listener: MediaListener, @JvmField val tag: Int,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) = listener.onPrepared(engine)
}
