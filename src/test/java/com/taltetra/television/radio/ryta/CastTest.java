/*
 * Checks that both screens hand the live stream to a Cast session. MainActivity casts from the
 * position restored from its state bundle. The landscape ProgrammingActivity casts from its
 * ExoPlayer's position, releases that player and clears keep-screen-on, then builds a new player
 * when casting ends. The shared session manager and ProgrammingActivity's static playback position
 * outlive each test, so endSession ends any session and zeroes the position after every test.
 */
package com.taltetra.television.radio.ryta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.taltetra.television.radio.ryta.home.view.activity.MainActivity;
import com.taltetra.television.radio.ryta.programming.view.ProgrammingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

    private static SessionManager sessions() {
        return CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager();
    }

    /**
     * The receiver must get the given URL as a live HLS stream, at the given position, and be
     * playing.
     */
    private static void assertLiveStream(CastSession session, String url, long position) {
        MediaInfo info = session.getRemoteMediaClient().getMediaInfo();
        assertEquals(url, info.getContentId());
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, info.getStreamType());
        assertEquals("application/x-mpegURL", info.getContentType());
        assertEquals(position, session.getRemoteMediaClient().getApproximateStreamPosition());
        assertTrue(session.getRemoteMediaClient().isPlaying());
    }

    @After
    public void endSession() {
        // Passing true also stops playback on the receiver, so the next test starts with no remote
        // media.
        sessions().endCurrentSession(true);
        ProgrammingActivity.Companion.setPlaybackPosition(0);
    }

    @Test
    public void homeCastsTheLiveStreamAtTheKeptPosition() {
        Bundle saved = new Bundle();
        // These are the keys MainActivity restores; setup(saved) passes the bundle through
        // creation, so the activity starts as if recreated mid-playback at 4 seconds.
        saved.putInt("position", 4000);
        saved.putBoolean("isPlay", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup(saved);

        CastSession session = new CastSession();
        // The session starts only after the activity has resumed, so the cast comes from the
        // activity reacting to a newly started session.
        sessions().startSession(session);
        assertLiveStream(session, controller.get().getString(R.string.media_url_RyTA), 4000);
        controller.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeScheduleCastsAndGetsItsPlayerBack() {
        ActivityController<ProgrammingActivity> controller = Robolectric.buildActivity(ProgrammingActivity.class).setup();
        ProgrammingActivity activity = controller.get();
        // The player is held statically on ProgrammingActivity's companion, which is why the test
        // reads it there.
        SimpleExoPlayer local = ProgrammingActivity.Companion.getExoPlayer();
        assertNotNull(local.getMediaSource());
        // A distinct position, 7000 ms, for the receiver check to match.
        local.seekTo(0, 7000);

        View castButton = activity.findViewById(R.id.media_route_button);
        // Here the route button's click starts the session, not the test.
        castButton.performClick();
        assertLiveStream(sessions().getCurrentCastSession(), activity.getString(R.string.media_url_RyTA), 7000);
        // Casting must release the local player and clear its static reference.
        assertTrue(local.isReleased());
        assertNull(ProgrammingActivity.Companion.getExoPlayer());
        // Masking the window flags leaves 0 only when FLAG_KEEP_SCREEN_ON is clear.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // while casting, coming back to the screen does not start the local player
        controller.pause().stop().start().resume();
        assertNull(ProgrammingActivity.Companion.getExoPlayer());

        // A second click ends casting, and the screen must build a fresh, unreleased player that
        // has a media source.
        castButton.performClick();
        SimpleExoPlayer back = ProgrammingActivity.Companion.getExoPlayer();
        assertFalse(back.isReleased());
        assertNotNull(back.getMediaSource());
        controller.pause().stop().destroy();
    }
}
