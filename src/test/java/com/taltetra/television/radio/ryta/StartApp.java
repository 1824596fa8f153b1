/*
 * Walks the app screen by screen against an in-process API. start boots ApiServer on a free local
 * port and publishes its address as api.url before any activity exists. follow then opens whatever
 * each screen launches, polling through settle, which gives real threads wall-clock time while
 * draining Robolectric's paused main looper. show prints what collectTexts finds and renders each
 * decor view to a PNG.
 */
package com.taltetra.television.radio.ryta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apistub.ApiServer;

import com.taltetra.television.radio.ryta.splash.view.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric, its host here, as a person would open it: the API stand-in runs
 * on this machine, the launcher (the splash) opens the screen it leads to, and the schedule is
 * opened from the drawer. It prints what each screen shows and keeps a screenshot of each under
 * target/screens/ where native graphics runs. Run it with `mvn -B test -Dtest=StartApp`; it is
 * not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer api = ApiServer.start();
        // Must come before the splash is set up, so any read of api.url during startup gets this
        // server's port.
        System.setProperty("api.url", api.url());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(splash);
            Activity home = follow(splash);
            show(home);
            // The click queues an Intent on the home screen's shadow, which follow then picks up.
            home.findViewById(R.id.text_view_programation).performClick();
            Activity schedule = follow(home);
            settle(3000);
            show(schedule);
        } finally {
            // Stopped in finally, so the server ends even when a screen fails to open.
            api.stop();
        }
    }

    /** Waits for the activity to start another one, then opens that one as the host would. */
    private static Activity follow(Activity from) throws Exception {
        // Up to 100 polls of 100 ms, so about 10 s before giving up.
        for (int waited = 0; waited < 10000; waited += 100) {
            settle(100);
            // Each call removes the intent it returns, so one launch is opened only once.
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                // The intent must name its component; asSubclass throws ClassCastException if that
                // class is not an Activity.
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The same intent is passed on, so its extras reach the new screen; setup runs it
                // from create through resume.
                return Robolectric.buildActivity(type, next).setup().get();
            }
        }
        throw new AssertionError(from.getLocalClassName() + " opened no screen");
    }

    /** Lets background threads (timers, requests) post their results to the main thread. */
    private static void settle(long millis) throws InterruptedException {
        // Bounded by time rather than by count: settle(100) gives about two rounds of a 50 ms
        // sleep, each followed by running every task queued on the main looper.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println(String.join(" | ", texts));
        try {
            // A root of zero size makes createBitmap throw; the catch below turns that into a "no
            // screenshot" line.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        } catch (Throwable e) {
            System.out.println("no screenshot: " + e);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or fully clipped view ends the walk for its whole subtree, so its children are
        // never listed.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
