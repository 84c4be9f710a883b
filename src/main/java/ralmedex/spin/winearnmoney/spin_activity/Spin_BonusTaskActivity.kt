/*
 * Runs a once-a-day bonus screen that awards a randomly chosen coin amount and tracks the claim in
 * two SpinConfig preferences: a claimed flag and a formatted claim timestamp. On creation it picks
 * the award, sets up a banner and an interstitial ad, and, if the flag is already set, checks the
 * elapsed time at once; otherwise it waits for a tap on the bonus view. Claiming stores the
 * timestamp, sets the flag, adds the coins to the stored total and schedules a daily alarm for
 * Spin_BonusReceiver. After at least one full day both preferences are cleared and the bonus can
 * be claimed again; before that, a dialog shows the time remaining.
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
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random

import ralmedex.spin.winearnmoney.R
import ralmedex.spin.winearnmoney.spin_receiver.Spin_BonusReceiver

import unnamed.SpinConfig

class Spin_BonusTaskActivity : AppCompatActivity(){
    lateinit var context: Context

    @BindView(R.id.tv_spin_title)
    lateinit var tv_spin_title: TextView

    @BindView(R.id.tv_spin_coin)
    lateinit var tv_spin_coin: TextView

    //bonus task dialog
    lateinit var dialog: Dialog

    /**
     * Reassigned by each dialog method to that dialog's description view, so it only refers to the
     * dialog shown most recently.
     */
    lateinit var descView: TextView

    lateinit var doneView: TextView

    @BindView(R.id.tv_spin_bonustask)
    lateinit var tv_spin_bonustask: TextView

    //coins
    private var coinOptions: ArrayList<Int> = ArrayList<Int>()
    /**
     * Created in fillCoinOptions and used once there to pick earnedCoins, so the amount stays
     * fixed for the life of this activity instance.
     */
    lateinit var random: Random

    //value to store and disaply
    private var earnedCoins: Int = 0
    lateinit var calendar: Calendar
    lateinit var dateFormat: SimpleDateFormat
    /**
     * Shared by computeTimeDifference, recordTimestamp and showTimeLeftDialog (which sets it to
     * "24:00:00"); addCoins persists whatever it holds, so recordTimestamp must run right before
     * addCoins.
     */
    lateinit var currentTime: String
    lateinit var storedTime: String
    lateinit var diffFormat: SimpleDateFormat
    lateinit var startDate: Date
    lateinit var endDate: Date
    /**
     * Written by computeTimeDifference as elapsed time since the stored claim, then overwritten by
     * showTimeLeftDialog with the remaining time, so their meaning depends on which method ran
     * last.
     */
    private var diffMillis: Long = 0
    private var diffHours: Long = 0
    private var diffSeconds: Long = 0
    private var diffMinutes: Long = 0
    private var diffDays: Long = 0

    @BindView(R.id.lv_spin_back)
    lateinit var lv_spin_back: LinearLayout

    @BindView(R.id.lv_spin_startapp)
    lateinit var lv_spin_startapp: LinearLayout

    @BindView(R.id.rl_spin_banner)
    lateinit var rl_spin_banner: RelativeLayout

    //var to manage ads
    lateinit var adView: AdView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.spin_bonustaskactivity)

        //bind
        ButterKnife.bind(this)

        //context
        context = this

        //title
        tv_spin_title.text = "Bonus Point"

        //ads
        setupBannerAd()
        showInterstitial()

        // The award must be chosen before checkBonusLock, because an immediate earn dialog
        // displays earnedCoins.
        fillCoinOptions()
        checkBonusLock()

    }

    /**
     * Check whether user already claimed money or not
     */
    private fun checkBonusLock() {
        var value: String =
            SpinConfig.loadPref(
                context,
                SpinConfig.bonusTaskValueKey,
                ""
            )!!
        // Only the value "1" counts as claimed; then the elapsed time is checked as soon as the
        // screen opens, while an empty flag shows nothing until the user taps.
        if (value.equals("1", ignoreCase = true)) {

            tryClaimBonus()
        }

    }

    @OnClick(
        R.id.lv_spin_back,
        R.id.tv_spin_bonustask
    )
    /**
     * Offline, a tap only shows a toast and changes no state.
     */
    protected fun onClick(view: View) {

        when (view.id) {
            R.id.lv_spin_back -> {
                finish()
            }

            R.id.tv_spin_bonustask -> {
                if (SpinConfig.isOnline(context)) {
                    var value: String =
                        SpinConfig.loadPref(
                            context,
                            SpinConfig.bonusTaskValueKey,
                            ""
                        )!!
                    // An empty flag means no claim is stored, so there is no time to compare and
                    // the earn dialog opens directly.
                    if (value.equals("", ignoreCase = true)) {
                        showEarnedDialog()
                        return
                    }
                    tryClaimBonus()
                } else {
                    SpinConfig.showNoInternetToast(context)
                }
            }
        }
    }

    /**
     * Calculates the time difference between the current
     * system time and the time stored in shared preference with key
     * SpinConfig.bonusTaskTimeKey.
     * 1. If time difference > = 1 day, clear shared preference values and
     * allow user to claim bonus.
     * 2. Show remaining time left for obtaining next bonus.
     */
    private fun tryClaimBonus() {
        // The claim timestamp is stored under SpinConfig.bonusTaskTimeKey. If it cannot be
        // parsed, the diff fields keep their previous values, which are 0 on first use, so the
        // time-left branch is taken.
        computeTimeDifference()

        try {

            // diffDays counts whole days, so 23 h 59 min elapsed still gives 0 and shows the
            // time-left dialog.
            if (diffDays >= 1) {
                // Clearing both keys makes later checks treat the bonus as unclaimed, which
                // matters if the earn dialog is left without tapping done.
                SpinConfig.savePref(context, SpinConfig.bonusTaskValueKey, "")
                SpinConfig.savePref(context, SpinConfig.bonusTaskTimeKey, "")
                showEarnedDialog()
            } else {
                showTimeLeftDialog(diffHours, diffMinutes, diffSeconds)
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * Display time left for obtaining next bonus.
     */
    private fun showTimeLeftDialog(hours: Long, minutes: Long, seconds: Long) {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.spin_bonustask_timeleft)
        // Not cancelable, so the dialog closes only through its done view, which also finishes the
        // activity.
        dialog.setCancelable(false)

        descView = dialog.findViewById<View>(R.id.tv_spin_bonus_left_desc) as TextView

        // The remaining time is 24:00:00 minus the elapsed hours, minutes and seconds, both parsed
        // with the same pattern.
        currentTime = "24:00:00"
        // Fields are not zero-padded; "5:30:0" still parses, because SimpleDateFormat accepts
        // fewer digits than the pattern shows.
        storedTime = hours.toString() + ":" + minutes + ":" + seconds
        diffFormat = SimpleDateFormat("HH:mm:ss")
        try {
            startDate = diffFormat.parse(storedTime)
            // SimpleDateFormat is lenient by default, so "24:00:00" rolls over to midnight of the
            // next day. With 5:30:0 elapsed, the difference is 18 h 30 min, shown as 18 : 30 : 0.
            endDate = diffFormat.parse(currentTime)

            diffMillis = endDate.time - startDate.time

            diffSeconds =
                diffMillis / 1000 % 60
            diffMinutes =
                diffMillis / (60 * 1000) % 60
            diffHours =
                diffMillis / (60 * 60 * 1000) % 24

            descView.text = "Try to next daily bonus after\n" + diffHours + " : " + diffMinutes + " : " + diffSeconds

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        doneView = dialog.findViewById<View>(R.id.tv_spin_bonus_left_done) as TextView

        doneView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                finish()
            }

        })

        dialog.show()

    }

    /**
     * Display bonus amount earned dialog
     */
    private fun showEarnedDialog() {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.spin_bonustask_earn)
        // Not cancelable, so the coins are added only through the done view.
        dialog.setCancelable(false)

        descView = dialog.findViewById<View>(R.id.tv_spin_bonustask_desc) as TextView
        descView.text = "You have earn " + earnedCoins + " Coins"

        doneView = dialog.findViewById<View>(R.id.tv_spin_bonustask_done) as TextView

        doneView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dialog.dismiss()
                // Must precede addCoins, which saves currentTime as the claim timestamp.
                recordTimestamp()
                addCoins()
                // Turns on the Spin_BonusReceiver component; DONT_KILL_APP keeps the running app
                // process alive while the change is applied.
                context.packageManager.setComponentEnabledSetting(
                    ComponentName(
                        context, Spin_BonusReceiver::
                        class.java
                    ), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                val alm = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val i = Intent(applicationContext, Spin_BonusReceiver::class.java)
                // Request code 0 and flags 0 return the same PendingIntent on each claim, so
                // setRepeating replaces the earlier alarm rather than adding another.
                val pi = PendingIntent.getBroadcast(applicationContext, 0, i, 0)
                // The alarm fires starting now and repeats once a day, waking the device.
                alm.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, pi)
            }

        })

        dialog.show()
    }

    /**
     * Compues the differnce between current and stored time.
     */
    private fun computeTimeDifference() {
        calendar = Calendar.getInstance()
        // The same pattern is used in recordTimestamp, so the stored timestamp can be parsed back
        // here.
        dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        currentTime = dateFormat.format(calendar.time)
        storedTime = SpinConfig.loadPref(
            context,
            SpinConfig.bonusTaskTimeKey,
            ""
        )!!

        diffFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        try {
            startDate = diffFormat.parse(storedTime)
            endDate = diffFormat.parse(currentTime)

            // Example: 25 h 30 min 15 s elapsed gives diffDays 1, diffHours 1, diffMinutes 30 and
            // diffSeconds 15, because hours are taken modulo 24 and days by whole division.
            diffMillis = endDate.time - startDate.time
            diffSeconds =
                diffMillis / 1000 % 60
            diffMinutes =
                diffMillis / (60 * 1000) % 60
            diffHours =
                diffMillis / (60 * 60 * 1000) % 24
            diffDays =
                diffMillis / (24 * 60 * 60 * 1000)
        } catch (emExc: Exception) {
            emExc.printStackTrace()
        }

    }

    /**
     * Add bonus coins to the wallet and set the bonus obtained time value.
     */
    private fun addCoins() {

        //mark the bonus as claimed
        SpinConfig.savePref(context, SpinConfig.bonusTaskValueKey, "1")

        //save the timestamp
        SpinConfig.savePref(context, SpinConfig.bonusTaskTimeKey, currentTime)


        // The coin total is stored as a decimal string and defaults to "0" when absent.
        var point = SpinConfig.loadPref(
            context,
            SpinConfig.appCoinKey,
            "0"
        )

        // Example: a stored "120" plus 30 earned coins is saved back as "150".
        point = (Integer.parseInt(point) + earnedCoins).toString()
        SpinConfig.savePref(context, SpinConfig.appCoinKey, point)

        // The label is filled by reading the saved total back from preferences.
        tv_spin_coin.text = "" + SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")!!


    }

    /**
     *
     * Records the bonus obtained timestamp.
     */
    private fun recordTimestamp() {
        calendar = Calendar.getInstance()
        dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        currentTime = dateFormat.format(calendar.time)
    }

    /**
     * Get coins options
     */
    private fun fillCoinOptions() {
        // Seven options, so each has a 1 in 7 chance.
        coinOptions.add(10)
        coinOptions.add(20)
        coinOptions.add(30)
        coinOptions.add(40)
        coinOptions.add(100)
        coinOptions.add(150)
        coinOptions.add(200)

        random = Random()
        // nextInt(size) returns 0 to size − 1, always a valid index.
        earnedCoins = coinOptions.get(random.nextInt(coinOptions.size))

    }

    override fun onResume() {
        // adView is always assigned in setupBannerAd during onCreate.
        adView.resume()
        super.onResume()

        //load coins
        tv_spin_coin.text = "" + SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")!!
    }

    public override fun onPause() {
        // Pauses the banner along with the activity; onResume resumes it.
        adView.pause()
        super.onPause()
    }

    public override fun onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy()
        super.onDestroy()
    }


    /******************************
     * Ad Management Section
     */
    /**
     * Set values for banner ads
     */
    private fun setupBannerAd() {
        // The container is looked up by id here, although it is also bound as rl_spin_banner;
        // onAdFailedToLoad hides it through that binding.
        val bannerView = findViewById<View>(R.id.rl_spin_banner)

        // Create an ad.
        adView = AdView(context)
        // SMART_BANNER sizes the ad to the screen width.
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.setAdUnitId(SpinConfig.adAppId)
        val bannerLayout = bannerView as RelativeLayout
        bannerLayout.addView(adView)

        // Create an ad request.
        val adRequest = AdRequest.Builder().build()

        // Start loading the ad.
        adView.loadAd(adRequest)

        //Setup listener for handling ads
        adView.setAdListener(object : AdListener() {
            // hide the banner and show the fallback layout
            override fun onAdFailedToLoad(code: Int) {
                // Failure hides the ad container and shows the fallback lv_spin_startapp layout in
                // its place.
                rl_spin_banner.visibility = View.GONE
                lv_spin_startapp.visibility = View.VISIBLE
            }

            // show the banner and hide the fallback layout
            override fun onAdLoaded() {
                // A successful load reverses the failure case, so the later callback decides which
                // layout is visible.
                lv_spin_startapp.visibility = View.GONE
                rl_spin_banner.visibility = View.VISIBLE
            }

            override fun onAdLeftApplication() {}

            override fun onAdOpened() {}

            override fun onAdClosed() {}
        })
    }

    /**
     * Shows an interstitial ad
     */
    private fun showInterstitial() {
        // Showing the interstitial is left to SpinConfig, which receives only this activity as
        // context.
        SpinConfig.showInterstitialAd(context)
    }
}
