/*
 * Checks the rules beneath the schedule screen using hand-built responses and a faked network
 * state. It covers how programs are spread over day tabs by lowercase day name, where today's list
 * opens, how a gallery is split into rows, and that a saved program can't be saved twice. It also
 * checks that failed or missing answers leave the screen usable. schedule, add and hour build a
 * ProgrammingResponse, and network sets the active network through the ConnectivityManager shadow.
 * The shared helpers come from ProgrammingActivityTest, and resetStatics runs before each test.
 */
package com.taltetra.television.radio.ryta;

import static com.taltetra.television.radio.ryta.ProgrammingActivityTest.DAYS;
import static com.taltetra.television.radio.ryta.ProgrammingActivityTest.day;
import static com.taltetra.television.radio.ryta.ProgrammingActivityTest.ids;
import static com.taltetra.television.radio.ryta.ProgrammingActivityTest.loaded;
import static com.taltetra.television.radio.ryta.ProgrammingActivityTest.openDetail;
import static com.taltetra.television.radio.ryta.ProgrammingActivityTest.saved;
import static com.taltetra.television.radio.ryta.ProgrammingActivityTest.start;
import static com.taltetra.television.radio.ryta.ProgrammingActivityTest.tabsFilled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.programming.adapter.FragmentTabAdapter;
import app.programming.adapter.GaleryAdapter;
import app.programming.fragment.DetailProgramFragment;

import com.google.gson.Gson;
import com.taltetra.television.radio.ryta.programming.model.DetailProgramResponse;
import com.taltetra.television.radio.ryta.programming.model.Galery;
import com.taltetra.television.radio.ryta.programming.model.ProgrammingResponse;
import com.taltetra.television.radio.ryta.programming.view.ProgrammingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The rules the schedule and its detail rest on, and what they do when the API fails them. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest extends AppTestSupport {

    @Before
    public void reset() {
        ProgrammingActivityTest.resetStatics();
    }

    @Test
    public void weekIsBuiltByDayNameAndTodayOpensOnTheProgramOnAir() throws Exception {
        // With the network down, the response handed to showProgramming below is all the tabs get.
        network(false);
        ProgrammingActivity activity = Robolectric.buildActivity(ProgrammingActivity.class).setup().get();
        // The screen reads the clock when it shows today's list: keep clear of a minute's end and of midnight.
        Calendar now = Calendar.getInstance();
        // Waits while the seconds pass 55 or the time is exactly 0:00; hour plus minute is zero
        // only at midnight, which would make minute - 1 negative.
        while (now.get(Calendar.SECOND) > 55 || now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) == 0) {
            Thread.sleep(250);
            now = Calendar.getInstance();
        }
        int today = now.get(Calendar.DAY_OF_WEEK) - 1;
        // Three days ahead, wrapping around the week: on a Saturday (6) this is Tuesday (2).
        int other = (today + 3) % 7;
        // Minute of the day: at 14:05 it is 845, and hour(845) gives back "14:05".
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        String day = DAYS[today].toLowerCase();
        ProgrammingResponse schedule = schedule();
        add(schedule, 1, hour(minute), "23:59", day);                     // starts now
        add(schedule, 2, "0:00", hour(minute), day);                      // ends now
        // Program 3 airs on both days and spans one minute either side of now.
        add(schedule, 3, hour(minute - 1), hour(minute + 1), DAYS[other].toLowerCase(), day); // on air
        add(schedule, 4, hour(minute + 1), "23:59", day);
        add(schedule, 5, "0:00", "23:59", DAYS[other].toLowerCase());
        activity.showProgramming(schedule, false);
        tabsFilled(activity);

        assertEquals(today, ((TabLayout) activity.findViewById(R.id.tabs)).getSelectedTabPosition());
        RecyclerView list = day(activity, today);
        // Today holds programs 1 to 4 in the order added; program 5 airs only on the other day.
        assertEquals(Arrays.asList(1, 2, 3, 4), ids(list));
        // The list opens on position 2, program 3, which started a minute ago; it does not open on
        // program 1, which starts now, or program 2, which ends now.
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // Program 3 also shows on the other day, so a program appears under every day it names.
        assertEquals(Arrays.asList(3, 5), ids(day(activity, other)));
    }

    @Test
    public void galleryOfExactlyThreeImagesMakesOneRowAndNoGalleryMakesNone() throws Exception {
        ProgrammingActivity activity = start().get();
        DetailProgramFragment detail = openDetail(activity, day(activity, 1), 1); // 102, three images
        List<ArrayList<Galery>> rows = ((GaleryAdapter) detail.informationFragment.infoRecyclerView.getAdapter()).items;
        // Exactly three images fill one row, with no empty row after it.
        assertEquals(1, rows.size());
        assertEquals(3, rows.get(0).size());

        // A detail whose program comes without a gallery shows no rows.
        activity.showDetailProgram(new Gson().fromJson("{\"programa\":{\"idPrograma\":102}}", DetailProgramResponse.class));
        // After that answer, the gallery adapter has zero rows.
        assertEquals(0, detail.informationFragment.infoRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void programSavedEarlierCannotBeSavedAgain() throws Exception {
        // Program 101 is saved before the screen opens, so its detail must start with the red
        // clock.
        saved(101);
        ProgrammingActivity activity = start().get();
        DetailProgramFragment detail = openDetail(activity, day(activity, 1), 0);
        assertEquals(R.drawable.ic_clock_red, shadowOf(detail.binding.firstButton.getDrawable()).getCreatedFromResId());

        detail.binding.firstButton.performClick();
        assertEquals(activity.getString(R.string.error_program_is_saved), ShadowToast.getTextOfLatestToast());
        // The refusal must not leave the loading view attached.
        assertNull(activity.loadingView.getParent());
    }

    @Test
    public void failedAnswersAndNoNetworkLeaveTheScreenUsable() throws Exception {
        network(false);
        ProgrammingActivity activity = Robolectric.buildActivity(ProgrammingActivity.class).setup().get();
        // Creating the screen with no network toasts the network-disabled message.
        assertEquals(activity.getString(R.string.text_network_disabled), ShadowToast.getTextOfLatestToast());
        ProgrammingResponse schedule = schedule();
        // Program 999 airs on Monday, tab 1, from 0:00 to 0:30, named "P999" by add.
        add(schedule, 999, "0:00", "0:30", DAYS[1].toLowerCase());
        activity.showProgramming(schedule, false);
        tabsFilled(activity);

        // Offline, a tapped program opens with what the schedule knows and says why there is no more.
        DetailProgramFragment detail = openDetail(activity, day(activity, 1), 0);
        assertEquals("P999", detail.binding.nameText.getText().toString());
        assertEquals(activity.getString(R.string.text_network_disabled), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();

        // Online, the API does not know program 999 (404): the detail stays as it was.
        network(true);
        detail = openDetail(activity, day(activity, 1), 0);
        assertEquals("P999", detail.binding.nameText.getText().toString());
        // After the failed answer, the hosts list has no adapter.
        assertNull(detail.informationFragment.recyclerView.getAdapter());
        assertNull(activity.loadingView.getParent());

        // With the API gone, the schedule does not come and the loading view goes.
        api.stop();
        ProgrammingActivity failed = Robolectric.buildActivity(ProgrammingActivity.class).setup().get();
        loaded(failed);
        assertNull(failed.loadingView.getParent());
        assertEquals(0, ((TabLayout) failed.findViewById(R.id.tabs)).getTabCount());
        // A tab adapter with no pages has no state to save.
        assertNull(new FragmentTabAdapter(failed.getSupportFragmentManager()).saveState());
    }

    private static ProgrammingResponse schedule() {
        ProgrammingResponse schedule = new ProgrammingResponse();
        schedule.programacion = new ArrayList<>();
        return schedule;
    }

    /**
     * Program is an inner class, so it is created through the schedule; its days are copied into a
     * new mutable list.
     */
    private static void add(ProgrammingResponse schedule, int id, String start, String end, String... days) {
        ProgrammingResponse.Program program = schedule.new Program();
        program.idPrograma = id;
        program.nombre = "P" + id;
        program.horaInicio = start;
        program.horaFinal = end;
        program.diasTransmite = new ArrayList<>(Arrays.asList(days));
        schedule.programacion.add(program);
    }

    private static String hour(int minute) {
        // The hour is not padded but the minutes always take two digits, so hour(65) is "1:05";
        // Locale.ROOT keeps the digits ASCII.
        return String.format(Locale.ROOT, "%d:%02d", minute / 60, minute % 60);
    }

    private static void network(boolean up) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the active network with a Wi-Fi network that is either fully connected or fully
        // disconnected.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }
}
