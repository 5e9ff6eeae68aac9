package pl.lanrator.ui.base;

import android.media.MediaPlayer;

import pl.lanrator.ui.base.ExtensionsKt;

/**
 * Stateless completion listener; it releases the player it is given, so one instance may serve
 * several players.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public PlaybackCompletionListener() {
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
