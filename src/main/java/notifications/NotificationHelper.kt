/*
 * Posts a picture notification that opens MainActivity, builds receiver intents tagged with an
 * "int" kind, cancels the receiver's alarm and computes a time one day ahead. Both PendingIntents
 * here use request code 0 and the same flags.
 */
package notifications

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lanvelor.follower.plus.MainActivity
import com.lanvelor.follower.plus.NotiReceiver
import com.lanvelor.follower.plus.R

object NotificationHelper {

    /**
     * A mutability flag is required when targeting Android 12 or later. UPDATE_CURRENT replaces
     * the extras of an existing matching PendingIntent.
     */
    fun pendingFlags(): Int = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

    fun showNotification(context: Context, title: String, desc: String, bitmap: Bitmap?) {
        // Without the notification permission, nothing is posted and no error is reported.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        val pendingIntent = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), pendingFlags())
        val builder = NotificationCompat.Builder(context, "plus_channel")
            .setSmallIcon(R.drawable.icon)
            .setContentTitle(title)
            .setContentText(desc)
            .setLargeIcon(bitmap)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        // The fixed id 2 makes each new notification replace the previous one instead of stacking.
        NotificationManagerCompat.from(context).notify(2, builder.build())
    }

    /**
     * The "int" extra does not make PendingIntents distinct, so these intents share one pending
     * entry with the plain receiver intent.
     */
    fun alarmIntent(context: Context, kind: Int): Intent = Intent(context, NotiReceiver::class.java).putExtra("int", kind)

    /** Cancels the pending alarm of the receiver's intent (extras don't tell pending intents apart). */
    fun resetAlarms(context: Context) {
        val pendingIntent = PendingIntent.getBroadcast(context, 0, Intent(context, NotiReceiver::class.java), pendingFlags())
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
    }

    /**
     * Adds INTERVAL_DAY, 86,400,000 ms, to wall-clock time, which suits the RTC_WAKEUP alarm MyApp
     * sets.
     */
    fun nextTriggerTime(): Long = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY
}
