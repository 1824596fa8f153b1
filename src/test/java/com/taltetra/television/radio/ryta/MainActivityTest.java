/*
 * Tests the home screen's live video. Tapping play hides the play layout, shows the video and the
 * back button, locks the drawer closed and loads the stream URL; the video starts once it is
 * prepared. The playing flag and the position survive recreation. Stopping, by the back key or the
 * on-screen back button, returns to the play layout in portrait with the drawer unlocked and the
 * video paused, and a back key press while stopped finishes the activity.
 */
package com.taltetra.television.radio.ryta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;

import com.taltetra.television.radio.ryta.home.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void pressBack(MainActivity activity) {
        // Activity runs its back handling on the up event after tracking the down, so both halves
        // of the press are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void assertPlayLayout(MainActivity activity) {
        assertEquals(View.VISIBLE, activity.buttonPlayLayout.getVisibility());
        assertEquals(View.GONE, activity.videoViewLayout.getVisibility());
        assertEquals(View.GONE, activity.backButton.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START));
        // The shadow records the last play state requested; PAUSE means the video was paused, not
        // only hidden.
        assertEquals(ShadowVideoView.PAUSE, shadowOf(activity.videoView).getCurrentVideoState());
    }

    @Test
    public void playShowsTheLiveVideoAndSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        activity.findViewById(R.id.image_view_play).performClick();
        assertEquals(View.GONE, activity.buttonPlayLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.videoViewLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.backButton.getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START));
        ShadowVideoView video = shadowOf(activity.videoView);
        assertEquals(activity.getString(R.string.media_url_RyTA), video.getVideoURIString());
        // Robolectric does not prepare media, so the test calls the prepared listener itself.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // A known position to check after recreate, which saves and restores instance state.
        activity.videoView.seekTo(4000);
        // recreate destroys this activity and builds a new one from its saved state, so the
        // reference must be read again.
        activity = controller.recreate().get();
        assertTrue(activity.playing);
        assertEquals(View.VISIBLE, activity.videoViewLayout.getVisibility());
        assertEquals(4000, activity.videoView.getCurrentPosition());
        assertEquals(activity.getString(R.string.media_url_RyTA), shadowOf(activity.videoView).getVideoURIString());

        pressBack(activity);
        assertPlayLayout(activity);
        // While playing, the first back press stops playback instead of leaving.
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void backButtonStopsLikeTheKeyAndTheKeyThenLeaves() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.image_view_play).performClick();

        activity.findViewById(R.id.text_view_back).performClick();
        assertPlayLayout(activity);
        assertFalse(activity.playing);
        // a prepare that ends after the stop does not start the video again
        shadowOf(activity.videoView).getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.PAUSE, shadowOf(activity.videoView).getCurrentVideoState());

        pressBack(activity);
        // Pressing back with nothing playing finishes the activity.
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
