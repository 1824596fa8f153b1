/*
 * Home screen that plays one fixed live HLS stream in a VideoView and sends the same stream to a
 * Cast receiver when a cast session starts. startPlayback and stopPlayback swap the play-button
 * layout for the video layout and back, switching orientation, back-button visibility and drawer
 * lock, and they keep the playing flag in step. onSaveInstanceState stores playing and the video
 * position, and onCreate restores them, restarting playback when needed. onResume registers the
 * session listener and onPause removes it, so a session start only loads media while the activity
 * is in the foreground.
 */
package com.taltetra.television.radio.ryta.home.view.activity;

import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.MediaRouteButton;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.ui.nav.NavigationActivity;
import app.ui.player.PlayerPreparedListener;
import app.util.TypefaceLoader;

import com.taltetra.television.radio.ryta.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

public class MainActivity extends NavigationActivity implements View.OnClickListener {

    /**
     * Refreshed in onResume and onSessionStarted, and set back to null in onPause.
     */
    public CastSession currentSession;
    public SessionManager sessionManager;
    /**
     * Attached to videoView again on each startPlayback call.
     */
    public MediaPlayer.OnPreparedListener preparedListener = new PlayerPreparedListener(this);
    public VideoView videoView;
    public RelativeLayout buttonPlayLayout;
    public RelativeLayout videoViewLayout;
    public TextView backButton;
    /**
     * The same address serves local playback in startPlayback and the cast load in
     * onSessionStarted.
     */
    private final String VIDEO_URL = "https://live-stream.example:443/channel3/smil:channel3.smil/playlist.m3u8";

    /**
     * Set true by startPlayback and false by stopPlayback; saved under the key "isPlay".
     */
    public boolean playing;
    /**
     * Only assigned in onCreate from the saved bundle, so it stays 0 unless the activity was
     * recreated; it is the start offset passed to the cast load.
     */
    public int position;
    public MediaRouteButton mediaRouteButton;
    public CastContext castContext;
    public SessionManagerListener<Session> sessionListener = new SessionListener();
    /**
     * Only onSessionStarted does any work; every other callback is empty.
     */
    private class SessionListener implements SessionManagerListener<Session> {
        private SessionListener() {}
        @Override
        public void onSessionStarting(Session session) {
        }
        @Override
        public void onSessionStarted(Session session, String sessionId) {
            // The session comes from the session manager rather than from the callback's Session
            // argument.
            MainActivity.this.currentSession = MainActivity.this.sessionManager.getCurrentCastSession();
            CastSession castSession = MainActivity.this.currentSession;
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, "Demo TV");
            metadata.putString(MediaMetadata.KEY_SUBTITLE, "Demo TV");
            // Marked as a live stream with the HLS content type so the receiver treats it as HLS.
            MediaInfo mSelectedMedia = new MediaInfo.Builder(VIDEO_URL)
                    .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                    .setContentType("application/x-mpegURL")
                    .setMetadata(metadata)
                    .build();
            // Autoplay is true and position is passed as the start offset, so a restored position
            // carries over to the receiver.
            castSession.getRemoteMediaClient().load(mSelectedMedia, true,position);
        }
        @Override
        public void onSessionEnding(Session session) {
        }
        @Override
        public void onSessionStartFailed(Session session, int error) {
        }
        @Override
        public void onSessionResumed(Session session, boolean wasSuspended) {
        }
        @Override
        public void onSessionEnded(Session session, int error) {
        }
        @Override
        public void onSessionResumeFailed(Session session, int error) {
        }
        @Override
        public void onSessionResuming(Session session, String sessionId) {}
        @Override
        public void onSessionSuspended(Session session, int error) {}
    }

    @Override
    public void onBackPressed(){
        // While the video layout is showing, back closes the player instead of leaving the
        // activity.
        if(videoViewLayout.getVisibility() == View.VISIBLE){
            stopPlayback();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_play:
                startPlayback();
                break;
            case R.id.text_view_back:
                stopPlayback();
                break;
            default:
                // Any other clicked view, which in onCreate can only be the bars icon, opens the
                // drawer.
                drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        castContext = CastContext.getSharedInstance(this);
        sessionManager = castContext.getSessionManager();
        // drawerLayout is an inherited field that onClick, startPlayback and stopPlayback all use,
        // so it must be set before any of them runs.
        drawerLayout = findViewById(R.id.drawer_layout);
        setupViews(this);
        //Configuración de íconos(fuentes) y listeners
        TextView show = findViewById(R.id.text_view_ic_bars);
        show.setOnClickListener(this);
        show.setTypeface(TypefaceLoader.load(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        show = findViewById(R.id.text_view_fb);
        show.setTypeface(TypefaceLoader.load(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        show = findViewById(R.id.text_view_twitter);
        show.setTypeface(TypefaceLoader.load(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        show = findViewById(R.id.text_view_instagram);
        show.setTypeface(TypefaceLoader.load(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        backButton = findViewById(R.id.text_view_back);
        backButton.setTypeface(TypefaceLoader.load(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        ImageView imageView = findViewById(R.id.image_view_play);
        imageView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        //Referencia al videoview
        videoView = findViewById(R.id.video_view);
        buttonPlayLayout = findViewById(R.id.relative_layout_button_play);
        videoViewLayout = findViewById(R.id.relative_layout_video_view);
        // On recreation, the saved offset is applied to the VideoView, and if the video was
        // playing, startPlayback switches the screen back to the player.
        if(savedInstanceState != null){
            position = savedInstanceState.getInt("position");
            playing = savedInstanceState.getBoolean("isPlay");
            videoView.seekTo(position);
            if(playing){
                startPlayback();
            }
        }
        NavigationView navigationView = findViewById(R.id.nav_view);
        Drawable background = navigationView.getBackground();
        background.setColorFilter(Integer.MIN_VALUE, PorterDuff.Mode.MULTIPLY);

        mediaRouteButton = findViewById(R.id.media_route_button);
        // Binds the cast button to the shared cast context set up above.
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume: the listener is removed and the session reference is dropped while
        // the activity is paused.
        sessionManager.removeSessionManagerListener(sessionListener);
        currentSession = null;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a session that was already connected before the listener is added, since that
        // listener only hears new starts.
        currentSession = sessionManager.getCurrentCastSession();
        sessionManager.addSessionManagerListener(sessionListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isPlay",playing);
        // The offset is read from the VideoView in milliseconds, not from the position field.
        outState.putInt("position", videoView.getCurrentPosition());
    }

    /**
     * Restores the play-button screen, forces portrait, hides back, pauses without releasing the
     * video, unlocks the drawer and clears playing.
     */
    public final void stopPlayback(){
        //Regresa el array del video
        buttonPlayLayout.setVisibility(View.VISIBLE);
        videoViewLayout.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        backButton.setVisibility(View.GONE);
        videoView.pause();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        playing = false;
    }

    /**
     * A new MediaController is made on each call. If setting the URI throws, the error is only
     * logged and the screen still switches to the player with playing set true.
     */
    public final void startPlayback(){
        //Se obtiene la ruta del video
        Uri uri = Uri.parse(VIDEO_URL);
        MediaController mc = new MediaController(this);
        videoView.setMediaController(mc);
        try {
            videoView.setVideoURI(uri);
            videoView.requestFocus();
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();

        }
        playing = true;
        //Setea la visibilidad del array y del videoview
        buttonPlayLayout.setVisibility(View.GONE);
        videoViewLayout.setVisibility(View.VISIBLE);
        // The user's own rotation setting applies only during playback; stopPlayback forces
        // portrait again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        backButton.setVisibility(View.VISIBLE);
        // The drawer stays closed and cannot be swiped open while the video is showing.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //Listener que se invoca cuando el video está preparado
        videoView.setOnPreparedListener(preparedListener);
    }
}
