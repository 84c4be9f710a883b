/*
 * Shows a titled special-offer screen with a back button, the stored coin count and a banner ad,
 * and asks SpinConfig to show an interstitial when the screen is created. onCreate binds the views
 * and then builds the AdMob banner, whose listener switches between the AdMob container and the
 * StartApp layout. onResume refreshes the coin text each time the screen comes back to the front.
 * The other lifecycle callbacks pass pause and destroy on to the banner.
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

class Spin_SpecialOffersActivity : AppCompatActivity() {

    /**
     * Non-null lateinit, assigned in setupBannerAd during onCreate, so it is set before onResume,
     * onPause and onDestroy use it.
     */
    lateinit var adView: AdView

    lateinit var context: Context

    @BindView(R.id.lv_spin_startapp)
    lateinit var lv_spin_startapp: LinearLayout

    @BindView(R.id.lv_spin_back)
    lateinit var lv_spin_back: LinearLayout

    @BindView(R.id.rl_spin_banner)
    lateinit var rl_spin_banner: RelativeLayout

    @BindView(R.id.tv_spin_title)
    lateinit var tv_spin_title: TextView

    @BindView(R.id.tv_spin_coin)
    lateinit var tv_spin_coin: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spin_specialofferactivity)

        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this)

        context = this
        tv_spin_title.setText("Special Offer")
        setupBannerAd()
        showInterstitial()
    }

    /**
     * Only lv_spin_back is wired here, so the when has one branch, and a tap closes this screen.
     */
    @OnClick(R.id.lv_spin_back)
    protected fun onClick(v: View) {
        when (v.id) {
            R.id.lv_spin_back -> {
                finish()
            }
        }
    }

    private fun setupBannerAd(){
        // Fetched as a plain View and cast to RelativeLayout when the banner is added.
        val layout = findViewById<View>(R.id.rl_spin_banner)
        adView = AdView(context)
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.setAdUnitId(SpinConfig.adUnitId)
        (layout as RelativeLayout).addView(adView)

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // Fall back to the StartApp banner when the AdMob banner fails to load
        adView.setAdListener(object: AdListener() {
            override fun onAdClosed() {
            }

            override fun onAdOpened() {

            }

            // Hides the AdMob container and shows the StartApp layout. onAdLoaded() does the reverse, so
            // exactly one of the two is visible.
            override fun onAdFailedToLoad(i: Int) {
                rl_spin_banner.visibility = View.GONE
                lv_spin_startapp.visibility = View.VISIBLE
            }

            override fun onAdLoaded() {
                lv_spin_startapp.visibility = View.GONE
                rl_spin_banner.visibility = View.VISIBLE
            }

            override fun onAdLeftApplication() {
            }
        })
    }

    private fun showInterstitial(){
        // Display of the interstitial is left to SpinConfig, with this activity as the context.
        SpinConfig.showInterstitialAd(context)

    }

    protected override fun onResume() {
        adView.resume()
        super.onResume()
        // Read in onResume rather than onCreate, so a value changed while another screen was on
        // top shows on return; "0" is the default when nothing is stored.
        tv_spin_coin.setText(""+SpinConfig.loadPref(context,SpinConfig.appCoinKey,"0")!!);

    }

    override fun onPause() {
        adView.pause()

        super.onPause()
    }
    override fun onDestroy() {
        adView.destroy()

        super.onDestroy()

    }

}
