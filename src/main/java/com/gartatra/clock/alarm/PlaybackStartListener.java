/*
 * Starts playback as soon as a MediaPlayer finishes preparing. The mode is stored, but every
 * branch, including the default, calls start(), so every mode value behaves the same.
 */
package com.gartatra.clock.alarm;

import android.media.MediaPlayer;

public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
  public final int mode;

  public PlaybackStartListener(int mode) {
    this.mode = mode;
  }

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    switch (mode) {
      case 0:
        {
          mediaPlayer.start();
          break;
        }
      case 1:
        {
          mediaPlayer.start();
          break;
        }
      default:
        mediaPlayer.start();
    }
  }
}
