/*
 * An invite screen that builds a share text and hands it to the system share chooser, with a
 * Google Mobile Ads banner. onCreate binds views, loads a smart banner into rl_spin_banner,
 * requests an interstitial through SpinConfig and builds share_message once. The banner's listener
 * switches between the banner container and the StartApp container depending on whether loading
 * succeeded. onResume, onPause and onDestroy pass their lifecycle events on to Adview, so
 * loadBannerAd must run in onCreate before any of them. onResume also reloads the stored coin
 * balance into the label.
 */
package ralmedex.spin.winearnmoney.spin_activity

import android.content.Context
import android.content.Intent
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

import ralmedex.spin.winearnmoney.R

import unnamed.SpinConfig

class Spin_InviteFriendsActivity : AppCompatActivity() {
    lateinit var context: Context
    @BindView(R.id.tv_spin_title)
    internal
    lateinit var tv_spin_title: TextView
    @BindView(R.id.lv_spin_back)
    internal
    lateinit var lv_spin_back: LinearLayout
    @BindView(R.id.tv_spin_coin)
    internal
    lateinit var tv_spin_coin: TextView
    @BindView(R.id.rl_spin_banner)
    internal
    lateinit var rl_spin_banner: RelativeLayout
    @BindView(R.id.lv_spin_startapp)
    internal
    lateinit var lv_spin_startapp: LinearLayout
    @BindView(R.id.tv_spin_invitefriends)
    internal
    lateinit var tv_spin_invitefriends: TextView
    /**
     * Filled once by buildShareMessage and read by the share click; reading it earlier would throw
     * because it is lateinit.
     */
    lateinit var share_message: String
    /**
     * Created in loadBannerAd; the lifecycle overrides below dereference it unconditionally.
     */
    lateinit var Adview: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.spin_invitefriendsactivity)
        ButterKnife.bind(this)
        context = this
        tv_spin_title.text = "Invite Friends"
        loadBannerAd()
        showInterstitial()
        buildShareMessage()
    }

    private fun loadBannerAd() {
        // This is the same view as rl_spin_banner, looked up again and cast so the AdView can be
        // added as its child.
        val adContainer = findViewById<View>(R.id.rl_spin_banner)
        Adview = AdView(context)
        // SMART_BANNER lets the ad size follow the screen width.
        Adview.adSize = AdSize.SMART_BANNER
        Adview.adUnitId = SpinConfig.adUnitId
        (adContainer as RelativeLayout).addView(Adview)
        val adRequest = AdRequest.Builder().build()
        Adview.loadAd(adRequest)
        // the StartApp container is shown in place of the banner when it fails to load
        Adview.adListener = object : AdListener() {
            override fun onAdLoaded() {
                lv_spin_startapp.visibility = View.GONE
                rl_spin_banner.visibility = View.VISIBLE
            }

            // The errorCode is ignored, so any load failure hides the banner container and shows
            // the StartApp one.
            override fun onAdFailedToLoad(errorCode: Int) {
                rl_spin_banner.visibility = View.GONE
                lv_spin_startapp.visibility = View.VISIBLE
            }

            // The remaining callbacks are empty overrides, so opening, leaving the app and closing
            // the ad change nothing on screen.
            override fun onAdOpened() {
            }

            override fun onAdLeftApplication() {
            }

            override fun onAdClosed() {
            }
        }
    }

    private fun showInterstitial() {
        SpinConfig.showInterstitialAd(context)
    }

    /**
     * Appending packageName at the end makes the store address in the message point at whichever
     * package is installed.
     */
    private fun buildShareMessage() {
        share_message = resources.getString(R.string.app_name) + "\nEnter this Invitation Code \"Sp45wLh\" " +
                "Our Best Online Spin to Win Earn Money : Cash Rewards Application for Android." +
                "You win #Paypal,#Visa and more gift cards just Install application within using this invite code get 300 Bonus Coins." +
                "\nGet it here:-\n\n https://play.google.com/store/apps/details?id=" + packageName
    }

    @OnClick(R.id.lv_spin_back, R.id.tv_spin_invitefriends)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_spin_back -> finish()
            R.id.tv_spin_invitefriends -> {
                // A plain-text ACTION_SEND uses the app name as its subject, and createChooser
                // makes the picker appear on every share even if the user has a default target.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, share_message)
                startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.app_name)))
            }
        }
    }

    override fun onResume() {
        // Resume and pause are forwarded as a pair so the banner stops its work while the screen
        // is hidden.
        Adview.resume()
        super.onResume()
        tv_spin_coin.text = "" + SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")!!
    }

    override fun onPause() {
        Adview.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // The ad view is destroyed before super.onDestroy so it releases its resources while the
        // activity still exists.
        Adview.destroy()
        super.onDestroy()
    }
}
