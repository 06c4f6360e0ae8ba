/*
 * Receives scheduled broadcasts and turns their int extra into a notification or a rescheduling
 * step. Kind 18 posts a notification that reopens MainActivity, and kinds 19 to 21 each post one
 * picture notification through NotificationHelper. Kind 22 advances a three-step counter kept in
 * MyApp.Prefs under NOTI, sets a one-shot alarm for the next of 19, 20 or 21, and posts the daily
 * notification. Every kind is dropped when AdConfig reports notifications disabled, and kinds
 * outside 18 to 22 do nothing.
 */
package com.lanvelor.follower.plus

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lanvelor.follower.plus.app.MyApp
import config.AdConfig
import notifications.NotificationHelper

class NotiReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the extra is treated as kind 22, the rotating daily step.
        val kind: Int = intent.getIntExtra("int", 22)

        // AdConfig.instance can be null when nothing else in this process has created it, so one
        // is made here before its flag is read; otherwise the next line would throw.
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }

        if (AdConfig.instance!!.isNotificationsDisabled) return

        when (kind) {
            18 -> {
                // The launch intent carries the extra "boolean" set to true. Because of
                // PendingIntent matching rules, request code 0 and NotificationHelper's flags
                // decide how an existing PendingIntent for MainActivity is reused.
                val notificationIntent = Intent(context, MainActivity::class.java)
                notificationIntent.putExtra("boolean", true)

                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    notificationIntent,
                    NotificationHelper.pendingFlags()
                )

                // Posted on channel "plus_channel"; auto-cancel removes the notification once it
                // is tapped.
                val builder = NotificationCompat.Builder(context, "plus_channel")
                    .setSmallIcon(R.drawable.icon)
                    .setContentTitle(context.getString(R.string.scratch_now))
                    .setContentText(context.getString(R.string.scratch_available))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

                val notificationManager = NotificationManagerCompat.from(context)

                // Permission Check
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }

                // The notification id is fixed at 1, so a later scratch notification replaces one
                // that is still showing.
                notificationManager.notify(1, builder.build())
            }

            19 -> {
                // Kinds 19, 20 and 21 differ only in their strings and picture, and none of them
                // sets another alarm.
                val title = context.getString(R.string.noti_daily_title_follower)
                val desc = context.getString(R.string.noti_daily_desc_follower)
                val bitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.noti_follower
                )
                NotificationHelper.showNotification(context, title, desc, bitmap)
            }

            20 -> {
                val title = context.getString(R.string.noti_daily_title_like)
                val desc = context.getString(R.string.noti_daily_desc_like)
                val bitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.noti_like
                )
                NotificationHelper.showNotification(context, title, desc, bitmap)
            }

            21 -> {
                val title = context.getString(R.string.noti_daily_title_reel)
                val desc = context.getString(R.string.noti_daily_desc_reel)
                val bitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.noti_reel
                )
                NotificationHelper.showNotification(context, title, desc, bitmap)
            }

            22 -> {
                // This advances the rotation and wraps it past 2. A stored count of 2 becomes 3,
                // is rewritten as 0, and selects kind 19; 0 becomes 1 and selects kind 20; 1
                // becomes 2 and selects kind 21. commit() returns only after the write finishes.
                val notiCount = MyApp.Prefs.notiCount() + 1
                MyApp.Prefs.editor().putInt("NOTI", notiCount).commit()

                if (MyApp.Prefs.notiCount() > 2) {
                    MyApp.Prefs.editor().putInt("NOTI", 0).commit()
                }

                if (MyApp.Prefs.notiCount() == 0) {
                    // Each step calls resetAlarms before it sets its alarm. AlarmManager.set with
                    // RTC_WAKEUP schedules one inexact wall-clock alarm at
                    // NotificationHelper.nextTriggerTime() that wakes the device.
                    NotificationHelper.resetAlarms(context)

                    val alarmIntent = NotificationHelper.alarmIntent(context, 19)

                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        0,
                        alarmIntent,
                        NotificationHelper.pendingFlags()
                    )

                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        NotificationHelper.nextTriggerTime(),
                        pendingIntent
                    )
                }
                else if (MyApp.Prefs.notiCount() == 1) {
                    NotificationHelper.resetAlarms(context)

                    val alarmIntent = NotificationHelper.alarmIntent(context, 20)

                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        0,
                        alarmIntent,
                        NotificationHelper.pendingFlags()
                    )

                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        NotificationHelper.nextTriggerTime(),
                        pendingIntent
                    )
                }
                else if (MyApp.Prefs.notiCount() == 2) {
                    NotificationHelper.resetAlarms(context)

                    val alarmIntent = NotificationHelper.alarmIntent(context, 21)

                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        0,
                        alarmIntent,
                        NotificationHelper.pendingFlags()
                    )

                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        NotificationHelper.nextTriggerTime(),
                        pendingIntent
                    )
                }

                // Whichever step was scheduled, the daily notification is posted on every kind-22
                // broadcast.
                val title = context.getString(R.string.noti_daily_title)
                val desc = context.getString(R.string.noti_daily_desc)
                val bitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.noti_daily
                )
                NotificationHelper.showNotification(context, title, desc, bitmap)
            }
        }
    }
}
