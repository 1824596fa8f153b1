/*
 * Ends the splash screen when a Timer fires: the task hops from the timer thread to the activity's
 * UI thread, starts MainActivity and then finishes the splash activity.
 */
package app.ui.splash;

import android.app.Activity;
import android.content.Intent;

import com.taltetra.television.radio.ryta.home.view.activity.MainActivity;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread, so it moves to the UI thread to open the home screen and end the
 * splash.
 */
public final class SplashTimerTask extends TimerTask {
    public final Activity activity;

    public SplashTimerTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after starting keeps the splash out of the back stack; every run
                // starts another MainActivity, so the task should fire once.
                activity.finish();
            }
        });
    }
}
