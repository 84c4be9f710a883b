/*
 * Shows the app task screen: a title, the stored coin count and an AdMob smart banner whose
 * container swaps with the start-app layout depending on whether an ad loads. onCreate binds the
 * views, builds the banner and asks SpinConfig to show an interstitial. The lifecycle callbacks
 * forward resume, pause and destroy to the same AdView, so it must already exist when they run.
 */
package ralmedex.spin.winearnmoney.spin_activity

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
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

class Spin_AppOfTheDayActivity : AppCompatActivity() {

    /**
     * Set to this activity in onCreate; used to build the AdView and to read preferences.
     */
    lateinit var context: Context

    @BindView(R.id.lv_spin_back)
    lateinit var lv_spin_back: LinearLayout

    @BindView(R.id.tv_spin_title)
    lateinit var tv_spin_title: TextView

    @BindView(R.id.lv_spin_startapp)
    lateinit var lv_spin_startapp: LinearLayout

    @BindView(R.id.tv_spin_coin)
    lateinit var tv_spin_coin: TextView

    @BindView(R.id.rl_spin_banner)
    lateinit var rl_spin_banner: RelativeLayout

    lateinit var Adview: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spin_appofthedayactivity)
        // Must follow setContentView so the bound views exist; the lateinit view fields are unset
        // until this call.
        ButterKnife.bind(this)

        context = this@Spin_AppOfTheDayActivity

        tv_spin_title.text = "App Task"

        setUpBanner()

        showInterstitial()
    }
    private fun setUpBanner() {

        // Same view as rl_spin_banner; the AdView is added as its child.
        val bannerContainer = findViewById<RelativeLayout>(R.id.rl_spin_banner)
        Adview = AdView(context)
        // SMART_BANNER sizes the ad to the screen width.
        Adview.setAdSize(AdSize.SMART_BANNER)
        Adview.adUnitId = SpinConfig.adUnitId
        bannerContainer.addView(Adview)
        val adRequest = AdRequest.Builder().build()
        Adview.loadAd(adRequest)

        // Show the banner when an ad loads, otherwise fall back to the start-app layout
        Adview.adListener = object : AdListener() {
            override fun onAdOpened() {}
            override fun onAdClosed() {}
            override fun onAdLeftApplication() {}
            override fun onAdLoaded() {
                lv_spin_startapp.visibility = View.GONE
                rl_spin_banner.visibility = View.VISIBLE
            }
            // The banner is hidden and the start-app layout shown instead, so the two areas never
            // show at once after a load result.
            override fun onAdFailedToLoad(errorCode: Int) {
                rl_spin_banner.visibility = View.GONE
                lv_spin_startapp.visibility = View.VISIBLE
            }
        }
    }


    private fun showInterstitial() {
        SpinConfig.showInterstitialAd(context)
    }
    /**
     * Only lv_spin_back is wired to this handler, so the else branch does nothing.
     */
    @OnClick(R.id.lv_spin_back)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_spin_back -> finish()
            else -> {
            }
        }
    }
    override fun onResume() {
        // Adview is assigned in setUpBanner during onCreate, which runs before onResume, onPause
        // and onDestroy.
        Adview.resume()
        super.onResume()

        // Read again on every resume, so the count matches what is stored at that time; "0" is the
        // default, and the !! throws if null is returned.
        tv_spin_coin.text = "" + SpinConfig.loadPref(context, SpinConfig.appCoinKey, "0")!!
    }

    override fun onPause() {
        Adview.pause()
        super.onPause()
    }
    override fun onDestroy() {
        Adview.destroy()
        super.onDestroy()
    }
}
