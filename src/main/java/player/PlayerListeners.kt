package player

/** Playback reached the end. */
interface PlayerCompletionListener {
    fun onCompletion(engine: MediaPlayerEngine)
}

/** Playback failed; true when the error was handled. */
interface PlayerErrorListener {
    fun onError(engine: MediaPlayerEngine, what: Int, extra: Int): Boolean
}

/** The data source is ready to play. */
interface PlayerPreparedListener {
    fun onPrepared(engine: MediaPlayerEngine)
}

/** An info event (buffering, rendering start, ...); true when handled. */
interface PlayerInfoListener {
    fun onInfo(engine: MediaPlayerEngine, what: Int, extra: Int): Boolean
}

/** The video size became known or changed. */
interface PlayerVideoSizeListener {
    fun onVideoSizeChanged(engine: MediaPlayerEngine, width: Int, height: Int)
}
