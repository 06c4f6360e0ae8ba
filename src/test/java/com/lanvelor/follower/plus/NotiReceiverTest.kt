/*
 * Tests NotiReceiver: posting notifications, requiring POST_NOTIFICATIONS, and a daily rotation
 * that re-arms a single alarm. receive sends an intent whose optional "int" extra names the
 * notification kind. pendingAlarmIntent reads the intent behind the next scheduled alarm, so a
 * test can see which kind comes next. Shadows of NotificationManager and AlarmManager record what
 * is posted and scheduled.
 */
package com.lanvelor.follower.plus

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import config.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotiReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun setUp() {
        // A fresh config per test keeps isNotificationsDisabled from one test out of the others.
        AdConfig.instance = AdConfig()
    }

    /**
     * A null kind leaves the extra out, which is also how the daily alarm intent is built.
     */
    private fun receive(kind: Int?) = NotiReceiver().onReceive(app, Intent(app, NotiReceiver::class.java).apply { kind?.let { putExtra("int", it) } })

    private fun pendingAlarmIntent() = shadowOf(alarms.peekNextScheduledAlarm()!!.operation as PendingIntent).savedIntent

    @Test
    fun startArmsDailyRotation() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Launching MainActivity arms the first daily alarm.
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, alarms.scheduledAlarms.size)
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // The trigger must be at least a day ahead, allowing a minute of slack for time spent in
        // the test.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + AlarmManager.INTERVAL_DAY - 60_000)
        val daily = pendingAlarmIntent()
        assertEquals(NotiReceiver::class.java.name, daily.component!!.className)
        // The first daily intent carries no kind, so the receiver handles it as the plain daily
        // run.
        assertFalse(daily.hasExtra("int"))
        NotiReceiver().onReceive(app, daily)
        assertEquals(app.getString(R.string.noti_daily_title), notifications.allNotifications.last().extras.getString(NotificationCompat.EXTRA_TITLE))
        // Handling it still leaves one alarm, now carrying kind 20 for the next run.
        assertEquals(1, alarms.scheduledAlarms.size)
        assertEquals(20, pendingAlarmIntent().getIntExtra("int", 0))
    }

    @Test
    fun scratchNotificationNeedsPermission() {
        // Without the permission, kind 18 posts nothing.
        receive(18)
        assertEquals(0, notifications.size())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive(18)
        // The scratch notification is posted with id 1 on the "plus_channel" channel.
        val n = notifications.getNotification(1)
        assertEquals("plus_channel", n.channelId)
        assertEquals(app.getString(R.string.scratch_now), n.extras.getString(NotificationCompat.EXTRA_TITLE))
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        // Tapping it opens MainActivity with the "boolean" extra set to true.
        assertTrue(open.getBooleanExtra("boolean", false))
    }

    @Test
    fun dailyRotationSchedulesNextKindAndPosts() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Each run without a kind posts the daily title and schedules the next kind; the order
        // checked is 20, 21, 19.
        for (expected in listOf(20, 21, 19)) {
            receive(null)
            assertEquals(1, alarms.scheduledAlarms.size)
            assertEquals(expected, pendingAlarmIntent().getIntExtra("int", 0))
            assertEquals(app.getString(R.string.noti_daily_title), notifications.allNotifications.last().extras.getString(NotificationCompat.EXTRA_TITLE))
            // Clearing between rounds makes last() return this round's notification.
            app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        }
        // Kind 20 posts the like-themed title instead of the plain daily one.
        receive(20)
        assertEquals(app.getString(R.string.noti_daily_title_like), notifications.allNotifications.last().extras.getString(NotificationCompat.EXTRA_TITLE))
    }

    @Test
    fun disabledNotificationsDoNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AdConfig.instance!!.isNotificationsDisabled = true
        receive(18)
        receive(22)
        assertEquals(0, notifications.size())
        // Only the start's daily alarm stays pending: the receiver scheduled no themed one.
        assertEquals(1, alarms.scheduledAlarms.size)
        // The remaining alarm is the plain daily one, without a kind extra.
        assertFalse(pendingAlarmIntent().hasExtra("int"))
    }
}
