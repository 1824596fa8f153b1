/*
 * Opens the splash screen and checks its start-up work: Crashlytics must run through Fabric on the
 * application context, the layout's first view must be an image, and a repeating wakeup alarm
 * aimed at AlarmReceiver must be scheduled. After three and a half seconds of waiting, the splash
 * must have started MainActivity and be finishing.
 */
package com.taltetra.television.radio.ryta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.taltetra.television.radio.ryta.broadcast.AlarmReceiver;
import com.taltetra.television.radio.ryta.home.view.activity.MainActivity;
import com.taltetra.television.radio.ryta.splash.view.activity.SplashActivity;

import io.fabric.sdk.android.Fabric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashSetsUpThenOpensHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // assertSame requires Fabric's kit to hold the application context object itself.
        assertSame(splash.getApplicationContext(), Fabric.getKit(Crashlytics.class).getContext());
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The content root's first child is the inflated layout, and that layout's first child
        // must be an ImageView.
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof ImageView);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) splash.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        // The interval is in milliseconds, so 600000 is ten minutes.
        assertEquals(600000, alarm.interval);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Waiting 3500 ms lets the splash's delay pass before the started intent is checked.
        AppTestSupport.settle(3500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
