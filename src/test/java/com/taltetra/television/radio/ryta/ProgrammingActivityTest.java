/*
 * Drives the schedule screen against the API data summed up in WEEK. It covers the seven day tabs,
 * the coloring of saved reminders, the live HLS player that gives way to a program's detail, the
 * remind-me button, the detail's hosts, gallery and share links, and the image carousel. The
 * static helpers at the bottom are shared with ScheduleRulesTest: resetStatics must run first,
 * start opens the screen and waits for the tabs, day and row move the pager and the list, and
 * openDetail taps a row and waits for the loading view to go. The waits poll with settle and stop
 * after a fixed bound instead of failing, which leaves the failure to the assertions.
 */
package com.taltetra.television.radio.ryta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.programming.adapter.FragmentTabAdapter;
import app.programming.adapter.GaleryAdapter;
import app.programming.adapter.ProgramAdapter;
import app.programming.fragment.CarrouselImagesFragment;
import app.programming.fragment.DetailProgramFragment;
import app.programming.fragment.SubInformationFragment;
import app.ui.nav.NavigationActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.taltetra.television.radio.ryta.data.db.DataBaseManager;
import com.taltetra.television.radio.ryta.programming.view.ProgrammingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 to 9: the weekly schedule, its live player, "remind me", a program's detail and its gallery. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammingActivityTest extends AppTestSupport {

    /**
     * Indexed as Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday and index 6 is Saturday.
     */
    static final String[] DAYS = {"Domingo", "Lunes", "Martes", "Miercoles", "Jueves", "Viernes", "Sabado"};
    /** The stand-in's programs.json, day by day, Sunday first. */
    static final Integer[][] WEEK = {{107, 108}, {101, 102, 104, 105}, {101, 103, 104, 105},
            {101, 102, 104, 105}, {101, 103, 104, 105}, {101, 102, 104, 105}, {105, 106, 108}};

    @Before
    public void reset() {
        resetStatics();
    }

    @Test
    public void weeklyScheduleComesFromTheApiWithSavedProgramsMarked() throws Exception {
        // Programs 105 and 108 are placed in the reminders table before the screen opens, so they
        // must be drawn in red.
        saved(105, 108);
        ProgrammingActivity activity = start().get();

        // Eight distinct programs, 101 to 108, give one row each, however many days a program
        // airs.
        assertEquals(8, count("SELECT COUNT(*) FROM TProgramming"));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; on a Wednesday this gives 3, which
        // is DAYS[3].
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(7, tabs.getTabCount());
        assertEquals(today, tabs.getSelectedTabPosition());
        assertEquals(DAYS[today], tabs.getTabAt(today).getText());
        // Tabs other than the selected one show only the first letter of the day; on a Wednesday,
        // tab 4 reads "J".
        assertEquals(DAYS[(today + 1) % 7].substring(0, 1), tabs.getTabAt((today + 1) % 7).getText());
        RecyclerView list = day(activity, today);
        List<Integer> ids = ids(list);
        assertEquals(Arrays.asList(WEEK[today]), ids);
        for (int row = 0; row < ids.size(); row++) {
            // Saved ids must be colorRed and the others colorBlack; a Monday's 101, 102, 104 and
            // 105 give black, black, black and red.
            int color = ids.get(row) == 105 || ids.get(row) == 108 ? R.color.colorRed : R.color.colorBlack;
            assertEquals(ContextCompat.getColor(activity, color),
                    ((ProgramAdapter.ProgramHolder) row(list, row)).binding.titleText.getCurrentTextColor());
        }
    }

    @Test
    public void livePlayerPlaysTheStreamAndMakesWayForTheDetail() throws Exception {
        ActivityController<ProgrammingActivity> controller = start();
        ProgrammingActivity activity = controller.get();
        View playerView = activity.findViewById(R.id.player_view);
        // The player is read from the activity's companion static, not from the view.
        SimpleExoPlayer player = ProgrammingActivity.Companion.getExoPlayer();
        assertPlaying(activity, player);

        // Opening a detail must hide the player view, release the player, clear the static and
        // drop the keep-screen-on flag.
        openDetail(activity, day(activity, 1), 0);
        assertEquals(View.GONE, playerView.getVisibility());
        assertTrue(player.isReleased());
        assertNull(ProgrammingActivity.Companion.getExoPlayer());
        assertFalse(keepsScreenOn(activity));

        // Going back builds a new player, so the variable is read again before checking that it
        // plays.
        activity.onBackPressed();
        settle(100);
        assertEquals(View.VISIBLE, playerView.getVisibility());
        player = ProgrammingActivity.Companion.getExoPlayer();
        assertPlaying(activity, player);

        // Pausing and stopping alone must release the player and drop the flag.
        controller.pause().stop();
        assertTrue(player.isReleased());
        assertFalse(keepsScreenOn(activity));
    }

    @Test
    public void remindMeSavesTheProgram() throws Exception {
        ProgrammingActivity activity = start().get();
        // Day 1 is Monday and row 0 is program 101, the id counted below.
        DetailProgramFragment detail = openDetail(activity, day(activity, 1), 0);

        detail.binding.firstButton.performClick();
        // The save runs behind the loading view, so the count is taken only after that view has
        // gone.
        loaded(activity);
        assertEquals(1, count("SELECT COUNT(*) FROM TProgramSave WHERE idPrograma = ?", 101));
        assertEquals(activity.getString(R.string.success_program_saved), ShadowToast.getTextOfLatestToast());
        // After a save, the button's drawable is the red clock.
        assertEquals(R.drawable.ic_clock_red, shadowOf(detail.binding.firstButton.getDrawable()).getCreatedFromResId());

        // A second tap on the same program toasts the already-saved error instead of saving it
        // again.
        detail.binding.firstButton.performClick();
        assertEquals(activity.getString(R.string.error_program_is_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailFromTheApiListsHostsAndGalleryAndShares() throws Exception {
        ActivityController<ProgrammingActivity> controller = start();
        ProgrammingActivity activity = controller.get();
        DetailProgramFragment detail = openDetail(activity, day(activity, 1), 0);

        assertEquals("Noticias de la Mañana", detail.binding.nameText.getText().toString());
        // texts walks the hosts list depth first, so both names must be the only texts in its
        // rows, in that order.
        assertEquals(Arrays.asList("Laura Méndez", "Jorge Salinas"), texts(detail.informationFragment.recyclerView));
        List<Integer> rows = new ArrayList<>();
        ((GaleryAdapter) detail.informationFragment.infoRecyclerView.getAdapter()).items.forEach(row -> rows.add(row.size()));
        // The gallery is packed three images to a row, so seven images give rows of 3, 3 and 1.
        assertEquals(Arrays.asList(3, 3, 1), rows);

        // The share button starts a chooser that wraps an ACTION_SEND intent; the program's page
        // address is its text.
        detail.binding.secondButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://example.org/programas/noticias-manana", share.getStringExtra(Intent.EXTRA_TEXT));
        // Each social layout of the contact fragment starts an intent whose data is the program's
        // own address for that network.
        detail.contactFragment.binding.facebookLayout.performClick();
        assertEquals("https://example.org/facebook/noticias-manana", shadowOf(activity).getNextStartedActivity().getDataString());
        detail.contactFragment.binding.twitterLayout.performClick();
        assertEquals("https://example.org/twitter/noticias-manana", shadowOf(activity).getNextStartedActivity().getDataString());

        // Recreated, the detail and its information tab still show the program.
        controller.recreate();
        // The fragment is looked up again by its tag, because the old reference belongs to the
        // destroyed activity.
        detail = (DetailProgramFragment) controller.get().getSupportFragmentManager().findFragmentByTag(DetailProgramFragment.TAG);
        assertEquals("Noticias de la Mañana", detail.binding.nameText.getText().toString());
        // The information tab is the detail's first child fragment.
        SubInformationFragment information = (SubInformationFragment) detail.getChildFragmentManager().getFragments().get(0);
        assertEquals("Las noticias del día, el clima y el tránsito.", information.binding.titleText.getText().toString());
    }

    @Test
    public void galleryImageOpensTheCarouselOnIt() throws Exception {
        ActivityController<ProgrammingActivity> controller = start();
        ProgrammingActivity activity = controller.get();
        RecyclerView rows = openDetail(activity, day(activity, 1), 0).informationFragment.infoRecyclerView;

        ((GaleryAdapter.GaleryHolder) rows.findViewHolderForAdapterPosition(1)).binding.imageViewSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = activity.getSupportFragmentManager().findFragmentByTag(CarrouselImagesFragment.Companion.getTAG())
                .getView().findViewById(R.id.viewPager);
        // The carousel holds all seven gallery images and opens on the tapped one.
        assertEquals(7, pages.getAdapter().getCount());
        assertEquals(4, pages.getCurrentItem());
        // arrowScroll moves one page to the right, and one second of looper time lets the scroll
        // finish on index 5.
        pages.arrowScroll(View.FOCUS_RIGHT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(5, pages.getCurrentItem());

        // Recreated, the carousel still pages through the same gallery.
        controller.recreate();
        pages = controller.get().getSupportFragmentManager().findFragmentByTag(CarrouselImagesFragment.Companion.getTAG())
                .getView().findViewById(R.id.viewPager);
        assertEquals(7, pages.getAdapter().getCount());
        // The current page survives recreation along with the gallery.
        assertEquals(5, pages.getCurrentItem());
    }

    /**
     * Gathers the text of every TextView under the group in child order, recursing into nested
     * groups and skipping any other view.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                texts.add(((TextView) child).getText().toString());
            } else if (child instanceof ViewGroup) {
                texts.addAll(texts((ViewGroup) child));
            }
        }
        return texts;
    }

    /**
     * Passes only if the view shows this very player, the player is not released, its source is an
     * HLS source for the station's stream URL resource, and the window keeps the screen on.
     */
    private static void assertPlaying(Activity activity, SimpleExoPlayer player) {
        assertSame(player, ((com.google.android.exoplayer2.ui.PlayerView) activity.findViewById(R.id.player_view)).getPlayer());
        assertFalse(player.isReleased());
        assertEquals(activity.getString(R.string.media_url_RyTA), ((HlsMediaSource) player.getMediaSource()).getUri().toString());
        assertTrue(keepsScreenOn(activity));
    }

    private static boolean keepsScreenOn(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    // What the schedule tests share.

    /** The database and the player are kept in statics, which outlive one test's application. */
    static void resetStatics() {
        // Closing the old database before dropping the reference lets the next test's getInstance
        // open a fresh one for the new application.
        if (DataBaseManager.instance != null) {
            DataBaseManager.instance.close();
        }
        DataBaseManager.instance = null;
        // The cast flag is cleared too, so no test starts with cast state left over from the one
        // before.
        ProgrammingActivity.Companion.setExoPlayer(null);
        ProgrammingActivity.Companion.setCastActive(false);
    }

    /** Opens the schedule screen and waits for its seven day tabs. */
    static ActivityController<ProgrammingActivity> start() throws Exception {
        // setup takes the activity through create, start and resume, and makes it visible.
        ActivityController<ProgrammingActivity> controller = Robolectric.buildActivity(ProgrammingActivity.class).setup();
        tabsFilled(controller.get());
        return controller;
    }

    static void tabsFilled(Activity activity) throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Polls at most 200 times for 50 ms each, about ten seconds, and returns without failing
        // if seven tabs never appear.
        for (int i = 0; i < 200 && tabs.getTabCount() < 7; i++) {
            settle(50);
        }
    }

    /** Waits until the loading view is taken away. */
    static void loaded(NavigationActivity activity) throws Exception {
        // A null loading view and one with no parent both count as loaded; the bound is the same
        // ten seconds.
        for (int i = 0; i < 200 && activity.loadingView != null && activity.loadingView.getParent() != null; i++) {
            settle(50);
        }
    }

    /** Taps the day's tab and gives that day's list once the pager has moved to it. */
    static RecyclerView day(Activity activity, int day) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(day).select();
        // One second of looper time lets the pager finish moving, so the day's fragment has a view
        // to search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FragmentTabAdapter pages = (FragmentTabAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        // The day index serves both as the tab position and as the pager page.
        return pages.getItem(day).getView().findViewById(R.id.recycler_view);
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int row) {
        // Scrolling first makes the list lay out the row, so a row off screen still gets a holder.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row);
    }

    static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        ((ProgramAdapter) list.getAdapter()).items.forEach(program -> ids.add(program.getIdPrograma()));
        return ids;
    }

    /** Taps a row of a day's list and waits for the detail's answer. */
    static DetailProgramFragment openDetail(NavigationActivity activity, RecyclerView list, int row) throws Exception {
        // The click starts the detail fragment and its request; idle commits the fragment before
        // waiting for the loading view.
        row(list, row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        loaded(activity);
        return (DetailProgramFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(DetailProgramFragment.TAG);
    }

    /** Puts programs in the reminders table, as an earlier "remind me" would have. */
    static void saved(int... ids) {
        for (int id : ids) {
            // Writes straight to TProgramSave with an empty day list, bypassing the app's own save
            // path.
            DataBaseManager.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                    .execSQL("INSERT INTO TProgramSave (idPrograma, diasTransmite) VALUES (?, ?)", new Object[] {id, "[]"});
        }
    }

    static int count(String sql, Object... args) {
        // Runs the query with bound arguments and returns the first column of the first row; the
        // cursor is closed on return. COUNT(*) always yields one row.
        try (Cursor cursor = DataBaseManager.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
