package app.ui.player;

import android.media.MediaPlayer;

import com.taltetra.television.radio.ryta.home.view.activity.MainActivity;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MainActivity activity;

    public PlayerPreparedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        // Playback starts only if MainActivity.isPlaying reports true. Otherwise preparing leaves
        // the player unstarted.
        if (MainActivity.isPlaying(this.activity)) {
            this.activity.player.start();
        }
    }
}
