/*
 * Splash screen that sets up Crashlytics through Fabric, shows the splash layout, schedules an
 * alarm through AlarmReceiver, and starts a Timer that runs SplashTimerTask once after 3000 ms.
 * The timer is cancelled in onDestroy.
 */
package com.taltetra.television.radio.ryta.splash.view.activity;

import android.os.Bundle;

import app.ui.nav.NavigationActivity;
import app.ui.splash.SplashTimerTask;

import com.crashlytics.android.Crashlytics;
import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.broadcast.AlarmReceiver;

import io.fabric.sdk.android.Fabric;

import java.util.Timer;

public class SplashActivity extends NavigationActivity {
    private Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_splash);
        AlarmReceiver.scheduleAlarm(this);

        timer = new Timer();
        // java.util.Timer runs the task on its own background thread, not the main thread, once
        // after a 3000 ms delay.
        timer.schedule(new SplashTimerTask(this), 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash that goes before its 3 seconds leaves no timer behind.
        timer.cancel();
    }
}
