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

        // Playback starts only if the activity is still playing. Otherwise preparing leaves the
        // player unstarted.
        if (this.activity.playing) {
            this.activity.videoView.start();
        }
    }
}
