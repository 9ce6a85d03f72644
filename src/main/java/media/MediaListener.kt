package media

import player.PlayerCompletionListener
import player.PlayerErrorListener
import player.PlayerPreparedListener

/**
 * A listener for all of a MediaPlayerEngine's playback events. The engine's listener setters
 * accept the single-event types, but the object passed must be a MediaListener.
 */
interface MediaListener : PlayerCompletionListener, PlayerErrorListener, PlayerPreparedListener
