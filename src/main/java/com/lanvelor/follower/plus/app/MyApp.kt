/*
 * At process start, keeps the Application in a static for preference access and sets up the shared
 * app state and open-ad object. It then creates the notification channel and arms a one-shot alarm
 * a day ahead. Prefs and the companion helpers work only after onCreate has set instance.
 */
package com.lanvelor.follower.plus.app

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import com.lanvelor.follower.plus.NotiReceiver
import notifications.NotificationHelper
import plus.follow.ads.OpenAds
import plus.follow.base.BaseActivity

class MyApp : Application() {

    object Prefs {
        /**
         * Missing keys return the given defaults, "" or 0, which is why the !! holds.
         */
        fun userId(): String = getPreferences().getString("USER_ID", "")!!
        fun notiCount(): Int = getPreferences().getInt("NOTI", 0)
        fun editor(): SharedPreferences.Editor = getPreferences().edit()
    }

    companion object {
        lateinit var instance: MyApp
        lateinit var openAds: OpenAds

        fun getPreferences(): SharedPreferences = instance.getSharedPreferences("prefs", MODE_PRIVATE)
        fun getSavedUser(): String = getPreferences().getString("USER", "")!!
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Must run before any AdConfig is built, because AdConfig's destination fields read
        // appState!!.
        BaseActivity.appState = BaseActivity.AppState()
        openAds = OpenAds(this)
        // "plus_channel" must match the id NotificationHelper posts to. Creating an existing
        // channel again keeps it and does not reset it.
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel("plus_channel", getString(com.lanvelor.follower.plus.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        // Arms the daily rotation: the receiver's branch for an intent without "int" takes it on.
        (getSystemService(ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, NotificationHelper.nextTriggerTime(),
            PendingIntent.getBroadcast(this, 0, Intent(this, NotiReceiver::class.java), NotificationHelper.pendingFlags()))
    }
}
