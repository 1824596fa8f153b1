package com.taltetra.television.radio.ryta.home.view.activity;

import a.c.h.e.v;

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
import b.d.a.b.d.a.a_2;
import b.d.a.b.d.a.b_2;
import b.d.a.b.d.a.d_2;
import b.d.a.b.d.a.m;
import b.d.a.b.d.a.n;
import b.d.a.b.d.a.o;
import b.d.a.b.d.i;

import com.taltetra.television.radio.ryta.R;
import com.google.android.gms.cast.MediaInfo;

/**
 * Shows one live stream two ways: a play-button layout and a video layout, switched by
 * startPlayback and stopPlayback. It can also load the same stream onto the session returned by
 * sessionManager.
 */
public class MainActivity extends NavigationActivity implements View.OnClickListener {

    public d_2 currentSession;
    public n sessionManager;
    /**
     * Attached to the VideoView on every startPlayback call.
     */
    public MediaPlayer.OnPreparedListener preparedListener = new PlayerPreparedListener(this);
    public RelativeLayout buttonPlayLayout;
    public RelativeLayout videoViewLayout;
    public TextView backButton;
    /**
     * The same URL feeds the local VideoView and the media loaded onto the session, so changing it
     * changes both.
     */
    private final String VIDEO_URL = "https://live-stream.example:443/channel3/smil:channel3.smil/playlist.m3u8";

    /**
     * Saved under "isPlay" and restored in onCreate; a restored true starts playback again.
     */
    public boolean playing;
    /**
     * Set only from the "position" key in onCreate, so it stays 0 on a fresh start. It is passed
     * as the start position when the stream is loaded onto the session.
     */
    public int position;
    public MediaRouteButton mediaRouteButton;
    public b_2 castContext;
    public o sessionListener = new SessionListener();
    private class SessionListener implements o {
        private SessionListener() {}
        @Override
        public void a(m session) {
        }
        @Override
        public void b(m session, String error) {
            // The session is read again here rather than reusing the field, because onPause sets
            // the field to null and onResume refreshes it.
            MainActivity.this.currentSession = MainActivity.this.sessionManager.a();
            d_2 cameraCastSession = MainActivity.this.currentSession;
            i metadata = new i(1);
            metadata.a("com.google.android.gms.cast.metadata.TITLE", "Demo TV");
            metadata.a("com.google.android.gms.cast.metadata.SUBTITLE", "Demo TV");
            MediaInfo mSelectedMedia = new MediaInfo(VIDEO_URL, -1, null, null, -1, null, null, null, null, null, null, null, -1);
            mSelectedMedia.c(2);
            // This is the HLS MIME type, which matches the .m3u8 playlist URL.
            mSelectedMedia.c = "application/x-mpegURL";
            mSelectedMedia.d = metadata;
            // position is the value restored from saved state, not the VideoView's current
            // position.
            cameraCastSession.e().a(mSelectedMedia, true,position);
        }
        @Override
        public void b(m session) {
        }
        @Override
        public void c(m session, int error) {
        }
        @Override
        public void a(m session, boolean wasSuspended) {
        }
        @Override
        public void b(m session, int error) {
        }
        @Override
        public void d(m session, int error) {
        }
        @Override
        public void a(m session, String sessionId) {}
        @Override
        public void a(m session, int error) {}
    }

    /**
     * While the video layout is visible, Back only closes the video; it leaves the activity only
     * when the play-button layout is showing.
     */
    @Override
    public void onBackPressed(){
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
            // Any other view using this listener falls through to here; in onCreate that is only
            // the bars icon.
            default:
                drawerLayout.f(Gravity.START);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // sessionManager must be set here because onResume calls it right after onCreate.
        castContext = b_2.a(this);
        sessionManager = castContext.b();
        drawerLayout = findViewById(R.id.drawer_layout);
        setupViews(this);
        //Configuración de íconos(fuentes) y listeners
        TextView show = findViewById(R.id.text_view_ic_bars);
        show.setOnClickListener(this);
        show.setTypeface(v.a(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        show = findViewById(R.id.text_view_fb);
        show.setTypeface(v.a(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        show = findViewById(R.id.text_view_twitter);
        show.setTypeface(v.a(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        show = findViewById(R.id.text_view_instagram);
        show.setTypeface(v.a(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        backButton = findViewById(R.id.text_view_back);
        backButton.setTypeface(v.a(getBaseContext(), "fonts/fontawesome-webfont.ttf"));
        ImageView imageView = findViewById(R.id.image_view_play);
        imageView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        //Referencia al videoview
        videoView = findViewById(R.id.video_view);
        buttonPlayLayout = findViewById(R.id.relative_layout_button_play);
        videoViewLayout = findViewById(R.id.relative_layout_video_view);
        // Both values come from the keys written in onSaveInstanceState.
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
        // Integer.MIN_VALUE is the ARGB color 0x80000000, half-transparent black, multiplied over
        // the drawer background.
        background.setColorFilter(Integer.MIN_VALUE, PorterDuff.Mode.MULTIPLY);

        mediaRouteButton = findViewById(R.id.media_route_button);
        a_2.a(getApplicationContext(), mediaRouteButton);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so the listener only gets
        // callbacks while the activity is in the foreground.
        sessionManager.b(sessionListener);
        currentSession = null;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session is read again on each resume because onPause cleared it.
        currentSession = sessionManager.a();
        sessionManager.a(sessionListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isPlay",playing);
        // This saves the VideoView's live position, not the position field, so a rotation resumes
        // where the video was.
        outState.putInt("position", videoView.getCurrentPosition());
    }

    /**
     * Undoes each UI step of startPlayback: portrait orientation, back button hidden, drawer
     * unlocked.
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
     * logged and the layout still switches with playing set to true.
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
        // The user's orientation applies only while the video shows; stopPlayback forces portrait
        // again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        backButton.setVisibility(View.VISIBLE);
        // The drawer stays locked closed while the video covers the screen, and stopPlayback
        // unlocks it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //Listener que se invoca cuando el video está preparado
        videoView.setOnPreparedListener(preparedListener);
    }
}
