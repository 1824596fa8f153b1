/*
 * Decides which saved programs to announce each time the alarm delivers them. A program qualifies
 * when today's Spanish day name is among its days and its start hour falls from zero up to just
 * under ten minutes after the current hour and minute. Each match goes to AlarmReceiver's
 * showNotificationFor; errors and completion are ignored.
 */
package com.taltetra.television.radio.ryta.broadcast;

import android.content.Context;

import app.common.AppUtils;
import app.data.model.SavedProgram;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives the saved programs on each alarm and notifies those that air today and start before
 * the next alarm.
 */
public final class ProgramAlarmObserver implements MaybeObserver<List<SavedProgram>> {
    /**
     * The days as the schedule writes them, Sunday first as Calendar counts them.
     */
    public static final String[] DAYS = {"domingo", "lunes", "martes", "miercoles", "jueves", "viernes", "sabado"};
    /**
     * The alarm's repeat interval (AlarmReceiver.scheduleAlarm), 10 minutes.
     */
    public static final long INTERVAL = 600000;

    public final AlarmReceiver receiver;
    public final Context context;

    public ProgramAlarmObserver(AlarmReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(List<SavedProgram> programs) {
        Calendar now = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes DAYS;
        // e.g. Tuesday is 3, which gives "martes".
        String today = DAYS[now.get(Calendar.DAY_OF_WEEK) - 1];
        for (SavedProgram program : programs) {
            try {
                // Now is rebuilt from the hour and minute only, without seconds, so both sides are
                // parsed the same way and compared as times of day; e.g. 14:07 now and a 14:15
                // start differ by 8 minutes, 480000 ms, which is under INTERVAL.
                Date nowHour = AppUtils.parseHour(now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE));
                long untilStart = AppUtils.parseHour(program.startTime).getTime() - nowHour.getTime();
                // The window is half-open, from 0 to just under INTERVAL, so a program that
                // already started, or starts exactly ten minutes ahead, is skipped and consecutive
                // windows never overlap.
                if (program.days.contains(today) && untilStart >= 0 && untilStart < INTERVAL) {
                    AlarmReceiver.Companion.showNotificationFor(receiver, context, program);
                }
            } catch (ParseException e) {
                // A start hour that can't be read gets no notification.
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
