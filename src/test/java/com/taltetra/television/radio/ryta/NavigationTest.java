/*
 * Checks, for each of the four screens built on NavigationActivity, that tapping the bar glyph
 * opens the side drawer. It then checks that every drawer entry starts the matching screen and
 * that every social link starts a view intent for the expected host. Each screen is built through
 * a Robolectric controller, driven by running the main looper, and destroyed before the next one
 * is built, so each screen is checked on its own.
 */
package com.taltetra.television.radio.ryta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.view.View;

import app.ui.nav.NavigationActivity;

import com.taltetra.television.radio.ryta.contact.view.activity.ContactActivity;
import com.taltetra.television.radio.ryta.home.view.activity.MainActivity;
import com.taltetra.television.radio.ryta.notifyMe.view.NotifyMeActivity;
import com.taltetra.television.radio.ryta.programming.view.ProgrammingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends AppTestSupport {

    @Test
    public void everyScreensDrawerOpensTheScreensAndLinks() throws Exception {
        // The order matters: the entries loop compares entry i with screens.get(i), so these two
        // lists must stay aligned.
        List<Class<? extends NavigationActivity>> screens = Arrays.asList(
                MainActivity.class, ProgrammingActivity.class, NotifyMeActivity.class, ContactActivity.class);
        int[] entries = {R.id.text_view_in_live, R.id.text_view_programation, R.id.text_view_alert_me, R.id.text_view_contact};
        int[] links = {R.id.text_view_nav_fb, R.id.text_view_nav_twitter, R.id.text_view_nav_instagram_nav};
        String[] hosts = {"www.facebook.com", "twitter.com", "www.instagram.com"};
        for (Class<? extends NavigationActivity> screen : screens) {
            ActivityController<? extends NavigationActivity> controller = Robolectric.buildActivity(screen).setup();
            NavigationActivity activity = controller.get();
            ArrayList<View> bars = new ArrayList<>();
            // findViewsWithText collects every view whose text contains the glyph; the first match
            // is taken as the toggle, and get(0) throws if nothing matched.
            activity.getWindow().getDecorView().findViewsWithText(bars, "\u2630", View.FIND_VIEWS_WITH_TEXT);
            bars.get(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.getWindow().getDecorView().draw(new Canvas()); // a frame slides the drawer in
            // Running the tasks the drawn frame posted is what lets the drawer report itself open.
            shadowOf(Looper.getMainLooper()).idle();
            // The screen's simple name is the failure message, so a failing run names the screen.
            assertTrue(screen.getSimpleName(), activity.drawerLayout.isDrawerOpen(GravityCompat.START));
            View body = activity.findViewById(R.id.nav_view_body);
            for (int i = 0; i < entries.length; i++) {
                body.findViewById(entries[i]).performClick();
                // getNextStartedActivity takes the oldest started intent off the queue, so each
                // click must start exactly one activity or every later comparison shifts by one.
                assertEquals(screens.get(i).getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
            for (int i = 0; i < links.length; i++) {
                body.findViewById(links[i]).performClick();
                Intent link = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, link.getAction());
                // hosts is indexed alongside links, so link i must open hosts[i].
                assertEquals(hosts[i], link.getData().getHost());
            }
            // The screen is paused, stopped and destroyed before the next one is built.
            controller.pause().stop().destroy();
        }
    }
}
