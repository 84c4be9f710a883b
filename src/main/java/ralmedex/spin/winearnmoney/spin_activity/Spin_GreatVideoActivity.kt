/*
 * A screen that offers a rewarded video and credits coins once it has been watched. onCreate binds
 * views with ButterKnife, sets the title and asks SpinConfig for an interstitial. Tapping the
 * video button checks SpinConfig.isOnline, then shows a progress dialog and loads a StartApp
 * rewarded video. RewardedAdListener shows the video and hides the progress dialog. The video
 * listener opens a dialog whose button adds greatVideoReward to the balance, which is stored as a
 * string preference under appCoinKey and re-read into the coin label on every onResume.
 */
package ralmedex.spin.winearnmoney.spin_activity

import android.app.Dialog
import android.content.Context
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

import ralmedex.spin.winearnmoney.R

import unnamed.SpinConfig

class Spin_GreatVideoActivity : AppCompatActivity() {
    @BindView(R.id.tv_spin_title)
    internal
    lateinit var tv_spin_title: TextView
    @BindView(R.id.lv_spin_back)
    internal
    lateinit var lv_spin_back: LinearLayout
    @BindView(R.id.tv_spin_coin)
    internal
    lateinit var tv_spin_coin: TextView
    @BindView(R.id.tv_spin_greatvideo)
    internal
    lateinit var tv_spin_greatvideo: TextView
    /**
     * Set to the activity itself in onCreate and passed to every SpinConfig call and dialog here,
     * so it must be assigned before showInterstitial runs.
     */
    lateinit var context: Context
    lateinit var tv_great_video: TextView
    /**
     * A fresh Dialog is built for each finished video, replacing this reference.
     */
    lateinit var Spin_Great_Video: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.spin_greatvideoactivity)
        // Binding must come before any bound field is read, or the lateinit access throws.
        ButterKnife.bind(this)
        context = this
        tv_spin_title.text = "Great Video"
        showInterstitial()
    }

    @OnClick(R.id.lv_spin_back, R.id.tv_spin_greatvideo)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_spin_back -> finish()

            R.id.tv_spin_greatvideo ->
                if (SpinConfig.isOnline(context)) {
                    showRewardedVideo()
                } else {
                    SpinConfig.showNoInternetToast(context)
                }
        }
    }

    private fun showRewardedVideo() {
        SpinConfig.showProgressDialog(context)
        val startAppAd = StartAppAd(context)
        // the reward dialog is only offered once the video has been watched to the end
        startAppAd.setVideoListener { earnDialogue() }
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, RewardedAdListener(startAppAd))
    }

    private fun earnDialogue() {
        Spin_Great_Video = Dialog(context)
        Spin_Great_Video.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Spin_Great_Video.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Spin_Great_Video.setContentView(R.layout.spin_greatvideo_earn)
        // The dialog is not cancelable, so the earn button that credits coins is the only way to
        // close it.
        Spin_Great_Video.setCancelable(false)
        tv_great_video = Spin_Great_Video.findViewById<View>(R.id.tv_spin_great_earn) as TextView
        tv_great_video.setOnClickListener {
            Spin_Great_Video.dismiss()
            // Credited only when the dialog's button is tapped, after dismissing it; the stored
            // balance is a decimal string, so a saved "120" plus a greatVideoReward of 30 becomes
            // "150", and a non-numeric value makes parseInt throw.
            var count = Integer.parseInt(SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0"))
            count += SpinConfig.greatVideoReward
            SpinConfig.savePref(context, SpinConfig.appCoinKey, "" + count)
            // The label shows the value read back from storage rather than count, so it matches
            // what was saved.
            tv_spin_coin.text = "" + SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")!!
        }
        Spin_Great_Video.show()
    }

    private fun showInterstitial() {
        SpinConfig.showInterstitialAd(context)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here picks up balance changes saved by other screens while this one was in
        // the background.
        tv_spin_coin.text = "" + SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")!!
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Holds the same StartAppAd that was loaded so that instance can be shown on receipt; the
     * progress dialog is hidden on both success and failure so it never stays up.
     */
    internal class RewardedAdListener(private val startAppAd: StartAppAd) : AdEventListener {
        override fun onReceiveAd(ad: Ad) {
            startAppAd.showAd()
            SpinConfig.hideProgressDialog()
        }

        override fun onFailedToReceiveAd(ad: Ad) {
            SpinConfig.hideProgressDialog()
        }
    }
}
