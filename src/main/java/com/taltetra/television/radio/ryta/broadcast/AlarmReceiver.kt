/*
 * Posts a reminder notification when a repeating alarm fires. scheduleAlarm registers an inexact
 * repeating broadcast aimed back at this receiver. On each broadcast, onReceive queries the saved
 * programs off the main thread and hands them, with the receiver and context, to
 * ProgramAlarmObserver. showNotificationFor lets a holder of the receiver post a notification for
 * one SavedProgram through showNotification.
 */
package com.taltetra.television.radio.ryta.broadcast

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import com.taltetra.television.radio.ryta.R
import com.taltetra.television.radio.ryta.data.db.DataBaseManager
import app.data.model.SavedProgram
import com.taltetra.television.radio.ryta.programming.view.ProgrammingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AlarmReceiver: BroadcastReceiver() {

    /**
     * Builds and posts a notification for one program that opens ProgrammingActivity in a fresh
     * task when tapped and dismisses itself.
     */
    fun showNotification(context: Context, it: SavedProgram) {

        val name = context.getString(R.string.app_name)
        val description = it.name + " está por iniciar"

        // Channels exist only from API 26; on older versions the builder's channel ID is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = "in.eyehunt.androidnotification.one"
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = description

            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(mChannel)
        }

        val intent = Intent(context, ProgrammingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pendingIntent = PendingIntent.getActivity(context, 1, intent, 0)

        // This ID must stay equal to CHANNEL_ID above, because on Android O and later a
        // notification posted to a channel that was never created is not shown.
        val mBuilder = NotificationCompat.Builder(context, "in.eyehunt.androidnotification.one")

        mBuilder.setSmallIcon(R.drawable.logo_blanco)
        mBuilder.setContentTitle(name)
        mBuilder.setContentText(description)
        mBuilder.setContentIntent(pendingIntent)
        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        mBuilder.setAutoCancel(true)

        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // With the fixed ID 100, each new notification replaces the previous one instead of
        // stacking.
        notificationManagerCompat.notify(100, mBuilder.build())

    }

    override fun onReceive(context: Context, intent: Intent) {

        // The query runs on the io scheduler and results arrive on the main thread; if
        // getInstance returns null, nothing happens.
        DataBaseManager.getInstance(context)
                ?.savedProgramDao()
                ?.programs
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ProgramAlarmObserver(this, context))
    }

    companion object {

        /**
         * Null until scheduleAlarm first runs, and holds the last AlarmManager it fetched.
         */
        var alarmManager: AlarmManager? = null

        // First run one minute from now, then about every ten minutes.
        @JvmStatic
        fun scheduleAlarm(context: Context) {

            val intent = Intent(context, AlarmReceiver::class.java)
            // The intent and request code 0 are the same on every call, so rescheduling produces a
            // matching PendingIntent and replaces the earlier alarm instead of adding a second
            // one.
            val alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0)

            alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // The elapsed-realtime clock keeps counting during sleep and is unaffected by
            // wall-clock changes.
            val time = SystemClock.elapsedRealtime() + 60000

            alarmManager?.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, ProgramAlarmObserver.INTERVAL, alarmIntent)
        }

        fun showNotificationFor(alarmReceiver: AlarmReceiver, context: Context, it: SavedProgram) {

            alarmReceiver.showNotification(context, it)
        }
    }

}
