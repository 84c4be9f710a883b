/*
 * Runs a screen where the user can watch a StartApp rewarded video for coins, at most once per
 * hour. A flag and a timestamp saved through SpinConfig preferences link the steps. A tap on the
 * video button loads the video when the flag is empty, or checks the cooldown when it is set. A
 * finished video opens a dialog whose button pays the coins, saves the flag and the time, enables
 * Spin_EpicVideoReceiver and starts an hourly alarm. When at least an hour has passed, the
 * cooldown check clears both preferences and loads a new video. Otherwise it shows a dialog with
 * the time left.
 */
package ralmedex.spin.winearnmoney.spin_activity

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import ralmedex.spin.winearnmoney.R
import ralmedex.spin.winearnmoney.spin_receiver.Spin_EpicVideoReceiver

import unnamed.SpinConfig

class Spin_EpicVideoActivity : AppCompatActivity() {

    /**
     * ButterKnife fills these views in onCreate, and they stay null before that, so later code
     * uses `!!` on them.
     */
    @JvmField
    @BindView(R.id.tv_spin_coin)
    var tv_spin_coin: TextView? = null
    @JvmField
    @BindView(R.id.tv_spin_title)
    var tv_spin_title: TextView? = null
    @JvmField
    @BindView(R.id.tv_spin_epicvideo)
    var tv_spin_epicvideo: TextView? = null
    @JvmField
    @BindView(R.id.lv_spin_back)
    var lv_spin_back: LinearLayout? = null

    /**
     * The earn dialog and the time-left dialog share this field, so it only points to the most
     * recently built one.
     */
    lateinit var dialog: Dialog
    lateinit var doneView: TextView
    lateinit var descView: TextView

    /**
     * Scratch state shared by updateTimerState and showTimeLeftDialog, which reassign it on each
     * call.
     */
    lateinit var context: Context
    lateinit var calendar: Calendar
    lateinit var dateFormat: SimpleDateFormat
    lateinit var timeNow: String
    lateinit var savedTime: String
    lateinit var diffFormat: SimpleDateFormat
    lateinit var startDate: Date
    lateinit var endDate: Date
    /**
     * If a date parse fails, these keep their earlier values, which start at 0.
     */
    private var millis: Long = 0
    private var hours: Long = 0
    private var minutes: Long = 0
    private var seconds: Long = 0
    private var days: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title-bar feature must be requested before setContentView, because it cannot be
        // changed once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.spin_epicvideoactivity)
        ButterKnife.bind(this)

        // Every SpinConfig call below takes this context, so it must be set before
        // showInterstitial and checkPendingTimer run.
        context = this
        tv_spin_title!!.text = "Epic Video"

        showInterstitial()
        checkPendingTimer()
    }

    private fun checkPendingTimer() {
        // A flag of "1" means a reward was paid earlier, so opening the screen at once shows the
        // time left, or starts a new video if the hour is over.
        if (SpinConfig.loadPref(context, SpinConfig.epicVideoValueKey, "")!!.equals("1", ignoreCase = true)) {
            updateTimerState()
        }
    }

    private fun showInterstitial() {
        SpinConfig.showInterstitialAd(context)
    }

    @OnClick(R.id.lv_spin_back, R.id.tv_spin_epicvideo)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_spin_back -> finish()
            // The online check guards both branches, including the cooldown check, which can
            // itself load a video.
            R.id.tv_spin_epicvideo -> if (SpinConfig.isOnline(context)) {
                // An empty flag means no cooldown is recorded, so a video can be shown straight
                // away.
                if (SpinConfig.loadPref(context, SpinConfig.epicVideoValueKey, "")!!
                                .equals("", ignoreCase = true)) {
                    showRewardedVideo()
                } else {
                    updateTimerState()
                }
            } else {
                SpinConfig.showNoInternetToast(context)
            }
        }
    }

    private fun showRewardedVideo() {
        SpinConfig.showProgressDialog(context)

        val videoAd = StartAppAd(context)
        // Finishing the video only opens the earn dialog, and the coins are paid when that
        // dialog's button is tapped.
        videoAd.setVideoListener { showEarnDialog() }

        videoAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, object : AdEventListener {
            override fun onReceiveAd(receivedAd: Ad) {
                // The progress dialog is hidden whether or not an ad arrives, and a failed load
                // shows no message.
                videoAd.showAd()
                SpinConfig.hideProgressDialog()
            }

            override fun onFailedToReceiveAd(receivedAd: Ad) {
                SpinConfig.hideProgressDialog()
            }
        })

    }

    private fun showEarnDialog() {
        // The dialog cannot be cancelled, so its button is the only way to close it, and tapping
        // it pays the reward.
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.spin_epicvideo_earn)
        dialog.setCancelable(false)
        doneView = dialog.findViewById<TextView>(R.id.tv_spin_epicearn)
        doneView.setOnClickListener {
            dialog.dismiss()
            // Grant user reward
            grantReward()
            // Enable the receiver
            val pm = context.packageManager
            // The receiver is turned on at runtime before the alarm targets it, and DONT_KILL_APP
            // keeps the running process alive while the setting changes.
            val componentName = ComponentName(context,
                    Spin_EpicVideoReceiver::class.java)
            pm.setComponentEnabledSetting(componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP)
            // Start alarm
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(applicationContext, Spin_EpicVideoReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(applicationContext, 0, intent, 0)
            // The alarm starts at once and repeats every hour. Request code 0 with the same
            // intent returns the same PendingIntent, so tapping again replaces the alarm instead
            // of adding a second one.
            alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis(),
                    AlarmManager.INTERVAL_HOUR,
                    pendingIntent
            )
            showInterstitial()
        }
        dialog.show()
    }

    /**
     * Stores flag "1" and the current time in the same format that updateTimerState parses, then
     * adds epicVideoReward to the coin total. The total is kept as a string, so parseInt throws if
     * it holds a non-number.
     */
    private fun grantReward() {
        calendar = Calendar.getInstance()
        // This pattern must match the one used in updateTimerState, or the stored time will not
        // parse there.
        dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        timeNow = dateFormat.format(calendar.time)

        SpinConfig.savePref(context, SpinConfig.epicVideoValueKey, "1")
        SpinConfig.savePref(context, SpinConfig.epicVideoTimeKey, timeNow)

        var epicVideoCoin = SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")
        // For example, a stored "120" with a reward of 50 is saved back as "170".
        epicVideoCoin = (Integer.parseInt(epicVideoCoin) + SpinConfig.epicVideoReward).toString()
        SpinConfig.savePref(context, SpinConfig.appCoinKey, epicVideoCoin)
        tv_spin_coin!!.text = "" + SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")!!
    }

    /**
     * Parses the saved reward time and the current time with the same pattern, then splits the gap
     * into days, hours, minutes and seconds.
     */
    private fun updateTimerState() {
        calendar = Calendar.getInstance()
        dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        timeNow = dateFormat.format(calendar.time)

        savedTime = SpinConfig.loadPref(context, SpinConfig.epicVideoTimeKey, "")!!
        diffFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        try {
            startDate = diffFormat.parse(savedTime)
            endDate = diffFormat.parse(timeNow)

            // For example, saved 10:15:00 and now 10:40:30 give 1,530,000 ms, which is 30 seconds,
            // 25 minutes and 0 hours.
            millis = endDate.time - startDate.time
            seconds = (millis / 1000 % 60)
            minutes = (millis / (60 * 1000) % 60)
            hours = (millis / (60 * 60 * 1000) % 24)
            // Hours wrap at 24, so days is checked separately below, and exactly 24 hours gives
            // hours 0 and days 1.
            days = (millis / (24 * 60 * 60 * 1000))

        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (hours >= 1 || days >= 1) {
                // Clearing both keys returns the screen to the "never watched" state before the
                // next video.
                SpinConfig.savePref(context, SpinConfig.epicVideoValueKey, "")
                SpinConfig.savePref(context, SpinConfig.epicVideoTimeKey, "")
                showRewardedVideo()
            } else {
                showTimeLeftDialog(hours, minutes, seconds)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showTimeLeftDialog(h: Long, m: Long, s: Long) {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.spin_epicvideo_timeleft)
        dialog.setCancelable(false)
        descView = dialog.findViewById<TextView>(R.id.tv_spin_epic_left_desc)

        var hoursLeft: Long = h
        var minutesLeft: Long = m
        var secondsLeft: Long = s
        // Time remaining until the one-hour wait is over
        timeNow = "01:00:00"
        // The parts are not zero-padded, but numeric fields in SimpleDateFormat still parse single
        // digits. For example, "0:25:30" subtracted from "01:00:00" leaves 34 minutes 30 seconds.
        savedTime = "$hoursLeft:$minutesLeft:$secondsLeft"
        diffFormat = SimpleDateFormat("HH:mm:ss")
        try {
            startDate = diffFormat.parse(savedTime)
            endDate = diffFormat.parse(timeNow)

            millis = endDate.time - startDate.time
            secondsLeft = (millis / 1000 % 60)
            minutesLeft = (millis / (60 * 1000) % 60)
            hoursLeft = (millis / (60 * 60 * 1000) % 24)
            days = (millis / (24 * 60 * 60 * 1000))

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Shows "0 : 34 : 30" for the example above, without zero padding.
        descView.text = "Try to watch next video after\n$hoursLeft : $minutesLeft : $secondsLeft"
        doneView = dialog.findViewById(R.id.tv_spin_epic_left_done) as TextView
        doneView.setOnClickListener {
            // Closing this dialog also closes the activity, so the user leaves the screen while
            // the cooldown lasts.
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Reads the coin total from preferences each time the screen comes to the front, so the
        // display follows the stored value.
        tv_spin_coin!!.text = "" + SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")!!
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
