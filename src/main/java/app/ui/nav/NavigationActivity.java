/*
 * Base activity for the screens that adds the navigation drawer and implements NavView. setupViews
 * gives the drawer's icon views an icon font and sends every menu entry through one shared click
 * listener, which opens a screen, opens the drawer or opens a page link. The loading methods add
 * and remove one reusable overlay view on the content frame, and messages are shown as short
 * toasts.
 */
package app.ui.nav;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.mvp.view.NavView;
import app.util.TypefaceLoader;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.contact.view.activity.ContactActivity;
import com.taltetra.television.radio.ryta.home.view.activity.MainActivity;
import com.taltetra.television.radio.ryta.notifyMe.view.NotifyMeActivity;
import com.taltetra.television.radio.ryta.programming.view.ProgrammingActivity;

/**
 * Base of the screens: the drawer with its menu, the loading view and the messages.
 */
public class NavigationActivity extends AppCompatActivity implements NavView {

    /**
     * Read only when the bars icon is clicked, not when setupViews runs, so it just has to be
     * assigned before that click.
     */
    public DrawerLayout drawerLayout;
    /**
     * The view_loading layout, laid over the content while something loads.
     */
    public View loadingView;

    /**
     * Wires the drawer body (nav_view_body) of the activity's layout: the bars icon opens the
     * drawer, each menu entry opens its screen and the social entries open their pages.
     */
    public void setupViews(final Activity activity) {
        // The font is loaded once per call and shared by all four icon views.
        Typeface icons = TypefaceLoader.load(activity, "fonts/fontawesome-webfont.ttf");
        ((TextView) activity.findViewById(R.id.text_view_angle)).setTypeface(icons);
        ((TextView) activity.findViewById(R.id.text_view_nav_fb)).setTypeface(icons);
        ((TextView) activity.findViewById(R.id.text_view_nav_twitter)).setTypeface(icons);
        ((TextView) activity.findViewById(R.id.text_view_nav_instagram_nav)).setTypeface(icons);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves every entry, so the branch is chosen by view id. Each screen
                // has a row view and a label, and either id opens the same screen; an id that is
                // not listed does nothing.
                int id = view.getId();
                if (id == R.id.text_view_ic_bars) {
                    drawerLayout.openDrawer(Gravity.START);
                } else if (id == R.id.view_in_live || id == R.id.text_view_in_live) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                } else if (id == R.id.view_programation || id == R.id.text_view_programation) {
                    activity.startActivity(new Intent(activity, ProgrammingActivity.class));
                } else if (id == R.id.view_alert_me || id == R.id.text_view_alert_me) {
                    activity.startActivity(new Intent(activity, NotifyMeActivity.class));
                } else if (id == R.id.view_contact || id == R.id.text_view_contact) {
                    activity.startActivity(new Intent(activity, ContactActivity.class));
                } else if (id == R.id.text_view_nav_fb) {
                    // ACTION_VIEW with no package set lets the system choose the handler for each
                    // page link.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleStation")));
                } else if (id == R.id.text_view_nav_twitter) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleStation")));
                } else if (id == R.id.text_view_nav_instagram_nav) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/ExampleStation")));
                }
            }
        };
        int[] entries = {R.id.view_in_live, R.id.text_view_in_live, R.id.view_programation, R.id.text_view_programation,
                R.id.view_alert_me, R.id.text_view_alert_me, R.id.view_contact, R.id.text_view_contact,
                R.id.text_view_nav_fb, R.id.text_view_nav_twitter, R.id.text_view_nav_instagram_nav};
        // Entries are looked up inside the drawer body rather than the whole activity, so only the
        // body's views with these ids get the listener.
        View body = activity.findViewById(R.id.nav_view_body);
        for (int id : entries) {
            body.findViewById(id).setOnClickListener(listener);
        }
        // The screens that have no bars icon open the drawer from their own header.
        View bars = activity.findViewById(R.id.text_view_ic_bars);
        if (bars != null) {
            bars.setOnClickListener(listener);
        }
    }

    @Override
    public void showLoading() {
        ViewGroup content = findViewById(android.R.id.content);
        if (loadingView == null) {
            // Inflated against content with attachToRoot false, so it takes its layout params from
            // that parent but is attached only by the addView below. The same view is reused on
            // later calls.
            loadingView = getLayoutInflater().inflate(R.layout.view_loading, content, false);
        }
        // Adding a view that already has a parent throws IllegalStateException, so repeated
        // showLoading calls leave a single overlay in place.
        if (loadingView.getParent() == null) {
            content.addView(loadingView);
        }
    }

    @Override
    public void hideLoading() {
        // The view is kept after removal for the next showLoading, and removing it when it is not
        // a child changes nothing.
        if (loadingView != null) {
            ((ViewGroup) findViewById(android.R.id.content)).removeView(loadingView);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
