/*
 * Tests the alarm's reminder path under Robolectric. One test stores a program in the app
 * database, fires AlarmReceiver.onReceive and polls the shadow notification manager until a
 * notification appears, then checks its text and that tapping it opens ProgrammingActivity. The
 * other test feeds ProgramAlarmObserver directly to check the day rule and the ten-minute window.
 * setUp pins local time to about noon so that programs a few minutes before or after now stay on
 * today, and restoreZone puts the zone back.
 */
package com.taltetra.television.radio.ryta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.data.dao.ProgramDaoImpl;
import app.data.model.SavedProgram;

import com.taltetra.television.radio.ryta.broadcast.AlarmReceiver;
import com.taltetra.television.radio.ryta.broadcast.ProgramAlarmObserver;
import com.taltetra.television.radio.ryta.data.db.DataBaseManager;
import com.taltetra.television.radio.ryta.programming.view.ProgrammingActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Job 12: the reminder notification, and which saved programs the alarm announces. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    /**
     * Same order as ProgramAlarmObserver.DAYS, so day() produces names the observer recognises.
     */
    private static final String[] DAYS = {"domingo", "lunes", "martes", "miercoles", "jueves", "viernes", "sabado"};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test object is built, before setUp replaces the default, so restoreZone
     * can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * Forgets the database an earlier test's application left in DataBaseManager's static field,
     * and sets the local time to about noon through the zone's offset, so that the minutes around
     * now fall on today whenever the test runs.
     */
    @Before
    public void setUp() {
        DataBaseManager.instance = null;
        // Minutes since UTC midnight, from 0 to 1439; e.g. at 09:30 UTC it is 570.
        long utcMinute = System.currentTimeMillis() / 60000 % (24 * 60);
        // The offset is noon minus that minute, so local time reads 12:00; e.g. 570 gives +150
        // minutes, and 09:30 UTC then shows as 12:00.
        TimeZone.setDefault(new SimpleTimeZone((int) (12 * 60 - utcMinute) * 60000, "noon"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static String day(int daysFromToday) {
        // Adds the offset to today's zero-based index and wraps with % 7; e.g. Saturday (6) plus 1
        // gives 0, "domingo". daysFromToday must be zero or more, because % keeps a negative sign.
        return DAYS[(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1 + daysFromToday) % 7];
    }

    /** A saved program starting the given minutes from now, on the given days. */
    private static SavedProgram program(String name, int minutesFromNow, String... days) {
        Calendar now = Calendar.getInstance();
        // Minutes since local midnight plus the offset; with the clock pinned at noon, offsets of
        // a few minutes stay within the same day, so no wrap is needed.
        int start = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + minutesFromNow;
        SavedProgram program = new SavedProgram();
        program.name = name;
        // Written without padding as hour:minute, e.g. 725 minutes gives "12:5", the same form the
        // observer builds for now.
        program.startTime = start / 60 + ":" + start % 60;
        program.days = new ArrayList<>(Arrays.asList(days));
        return program;
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void savedProgramAboutToStartIsAnnounced() throws Exception {
        SavedProgram program = program("Noticias", 5, day(0));
        // Set before insertion so the stored row has a known key.
        program._id = 1;
        ProgramDaoImpl dao = (ProgramDaoImpl) DataBaseManager.getInstance(context).savedProgramDao();
        // Room rejects database work on the main thread unless configured otherwise, so the insert
        // runs on the io scheduler and blockingAwait waits for it to finish.
        Completable.fromAction(() -> dao.insertionAdapter.insert(program)).subscribeOn(Schedulers.io()).blockingAwait();

        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class));
        // The notification comes from work off the test thread, so the test polls in 100 ms steps
        // for up to five seconds and idles the main looper each time so that results can be
        // delivered.
        for (int waited = 0; waited < 5000 && notifications().size() == 0; waited += 100) {
            AppTestSupport.settle(100);
        }

        // If five seconds pass with nothing shown, get(0) throws and the test fails.
        Notification shown = notifications().getAllNotifications().get(0);
        assertEquals("Noticias está por iniciar", shown.extras.getString(Notification.EXTRA_TEXT));
        // The pending intent's saved intent shows which activity a tap on the notification would
        // open.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertTrue(shadowOf(shown.contentIntent).isActivityIntent());
        assertEquals(ProgrammingActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void onlyTodaysProgramsStartingWithinTheIntervalAreAnnounced() {
        ProgramAlarmObserver observer = new ProgramAlarmObserver(new AlarmReceiver(), context);
        // Each program breaks one rule: tomorrow only, started five minutes ago (negative
        // untilStart), and fifteen minutes ahead (past INTERVAL).
        observer.onSuccess(Arrays.asList(program("Mañana", 5, day(1)), program("Empezado", -5, day(0)),
                program("Tarde", 15, day(0))));
        assertEquals(0, notifications().size());
        // Listing tomorrow as well as today still matches, because only contains(today) is
        // checked.
        observer.onSuccess(Collections.singletonList(program("Hoy", 5, day(1), day(0))));
        // Counted right away because onSuccess calls showNotificationFor on this thread.
        assertEquals(1, notifications().size());
    }
}
