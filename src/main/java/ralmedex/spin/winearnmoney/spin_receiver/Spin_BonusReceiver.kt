/*
 * Checks, on each broadcast it receives, whether a whole day has passed since the time saved under
 * bonusTaskTimeKey, and once it has, ends the daily check and posts a "Daily Bonus" notification.
 * On a boot broadcast it first re-arms a daily repeating alarm aimed back at this same receiver,
 * but only when the flag saved under bonusTaskValueKey is "1". computeDateDifference fills
 * diffDays, and onReceive reads it right after. At 1 or more, both saved values are cleared, the
 * component is disabled, its alarm is cancelled and showNotification runs.
 */
package ralmedex.spin.winearnmoney.spin_receiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.support.v4.app.NotificationCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import ralmedex.spin.winearnmoney.R
import ralmedex.spin.winearnmoney.spin_activity.Spin_MainActivity
import unnamed.SpinConfig

class Spin_BonusReceiver : BroadcastReceiver() {
    /**
     * Assigned first in onReceive; both private helpers read it, so it must be set before either
     * is called.
     */
    lateinit var Spin_Context : Context

    // declaring variable for notification
    lateinit var Spin_Notification_Manager : NotificationManager
    lateinit var Spin_Notification_Builder : NotificationCompat.Builder
    lateinit var Spin_Intent : Intent

    companion object {
        /**
         * Channel id for Android O and later; Spin_EpicVideoReceiver uses "1004", so each receiver
         * gets its own channel in system settings.
         */
        private val channelId = "1002"
    }

    // declaring variable for alarm manger
    lateinit var Spin_AlarmManager : AlarmManager

    // declaring variable for calendar
    lateinit var Spin_Calendar : Calendar
    lateinit var Spin_Simple_DateFormat : SimpleDateFormat
    lateinit var Spin_CurrentTime : String
    lateinit var Spin_StoredTime : String
    private var diffMillis: Long = 0.toLong()
    /**
     * Starts at 0 and is only reassigned when both times parse, so a failed parse leaves it below
     * 1 on a fresh instance and onReceive takes no action.
     */
    private var diffDays : Long = 0
    lateinit var Spin_Diff_DateFormat : SimpleDateFormat
    lateinit var Spin_StoredDate : Date
    lateinit var Spin_CurrentDate : Date
    override fun onReceive(context: Context, intent: Intent) {
        Spin_Context = context

        // restart alarmManager after device boot
        try {
            // Only the boot path re-arms the alarm; the alarm's own broadcasts go straight to the
            // time check. Any exception here is swallowed, so the check below still runs.
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {

                // loading value for start Receiver or not
                val value = SpinConfig.loadPref(Spin_Context, SpinConfig.bonusTaskValueKey, "")
                // Only "1", ignoring case, re-arms; an empty value skips it. If loadPref returns
                // null, the !! throws, and the empty catch absorbs it.
                if (value!!.equals("1", ignoreCase = true)) {

                    // service getting system
                    Spin_AlarmManager = Spin_Context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    Spin_Intent = Intent(Spin_Context, Spin_BonusReceiver::class.java)
                    // Request code 0, no flags and an intent for this class: the cancel below
                    // builds an equal PendingIntent, so the system matches it to this alarm.
                    val pendingIntent = PendingIntent.getBroadcast(Spin_Context,0, Spin_Intent, 0)
                    // Fires now and then once a day until the receiver cancels it below.
                    Spin_AlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                        AlarmManager.INTERVAL_DAY, pendingIntent)
                }
            }
        }catch (e: Exception){}

        // checking Time different
        computeDateDifference()

        try {
            // Whole days only: 90,000,000 ms elapsed gives 1 and the bonus fires, while 86,399,000
            // ms gives 0 and waits for a later alarm. A stored time in the future gives a negative
            // value and no action.
            if (diffDays >= 1) {

                // clearing and reset value
                SpinConfig.savePref(Spin_Context, SpinConfig.bonusTaskValueKey, "")
                SpinConfig.savePref(Spin_Context, SpinConfig.bonusTaskTimeKey, "")

                // disable receiver
                val packageManager = Spin_Context.packageManager
                // Disabling the component stops boot broadcasts from reaching it until it is
                // enabled again; the repeating alarm is cancelled as well.
                packageManager.setComponentEnabledSetting(
                    ComponentName(Spin_Context, Spin_BonusReceiver::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                // Fetched again because the boot branch may not have run, which would leave this
                // lateinit field unassigned.
                Spin_AlarmManager = Spin_Context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                Spin_AlarmManager.cancel(PendingIntent.getBroadcast(Spin_Context, 0,
                    Intent(Spin_Context, Spin_BonusReceiver::class.java), 0))

                showNotification()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    // showing notification for bonus at 1 day
    private fun showNotification(){

        // setting notification view
        Spin_Intent = Intent(Spin_Context, Spin_MainActivity::class.java)
        // A receiver context has no activity task, so launching the activity from the notification
        // needs NEW_TASK.
        Spin_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with request code 0 for this
        // activity and replaces its extras.
        val contentIntent = PendingIntent.getActivity(Spin_Context, 0, Spin_Intent, PendingIntent.FLAG_UPDATE_CURRENT)
        Spin_Notification_Builder = NotificationCompat.Builder(Spin_Context)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Daily Bonus")
            .setContentText("Hurry up !!! Now Collect again Daily Bonus!!")
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
        // Sound and vibration set on the builder apply below Android O; from O on, the channel's
        // own settings govern.
        val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        Spin_Notification_Builder.setSound(alarmSound)
        Spin_Notification_Builder.setVibrate(longArrayOf(1000, 1000))

        Spin_Notification_Manager = Spin_Context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating one with an id that already exists keeps the
        // settings the user already has, so calling this on every notification does not reset
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val channel = NotificationChannel(channelId, "Daily Bonus",  NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(true)
            channel.description = "Hurry up !!! Now Collect again Daily Bonus!!"
            channel.lightColor = Color.RED
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            assert(Spin_Notification_Manager != null)
            Spin_Notification_Builder.setChannelId(channelId)
            Spin_Notification_Manager.createNotificationChannel(channel)
        }
        val notification  = Spin_Notification_Builder.build()
        // Id 0 with no tag: this replaces any notification the app is showing under id 0,
        // including the one Spin_EpicVideoReceiver posts.
        Spin_Notification_Manager.notify(0, notification)
    }

    // method for computing date difference
    private fun computeDateDifference(){
        // date difference computing
        Spin_Calendar = Calendar.getInstance()
        // The current time is formatted and then parsed with the same pattern, so both dates drop
        // milliseconds and read the default time zone the same way.
        Spin_Simple_DateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        Spin_CurrentTime = Spin_Simple_DateFormat.format(Spin_Calendar.time)
        Spin_StoredTime = SpinConfig.loadPref(Spin_Context, SpinConfig.bonusTaskTimeKey, "")!!
        Spin_Diff_DateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        try {
            // An empty or malformed stored string makes parse throw; the catch leaves diffDays as
            // it was.
            Spin_StoredDate = Spin_Diff_DateFormat.parse(Spin_StoredTime)
            Spin_CurrentDate = Spin_Diff_DateFormat.parse(Spin_CurrentTime)
            // getting different
            diffMillis = Spin_CurrentDate.time - Spin_StoredDate.time
            // 86,400,000 ms per day, and Long division truncates: 172,000,000 ms gives 1, not 2.
            diffDays = diffMillis / (60000 * 60 * 24)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
