package com.lanvelor.follower.plus.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.SharedPreferences
import plus.follow.ads.OpenAds
import plus.follow.base.BaseActivity

class MyApp : Application() {

    object Prefs {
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
        BaseActivity.appState = BaseActivity.AppState()
        openAds = OpenAds(this)
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel("plus_channel", getString(com.lanvelor.follower.plus.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
    }
}
