/*
 * Hosts three fragment pages behind a tab strip and a swipeable pager, keeps the tab highlight in
 * step with the visible page, and shows a banner ad below them. onCreate shows a StartApp splash
 * and binds the views. It then calls setupTabs before setupViewPager, because the pager takes its
 * size from the tab count and highlights the first custom tab view, and setupTabs creates both.
 * Tab taps move the pager through onTabSelected, and page changes repaint the tab backgrounds
 * through the page listener. The AdMob banner's listener switches which banner container is
 * visible, and the lifecycle callbacks pass pause, resume and destroy on to it.
 */
package ralmedex.spin.winearnmoney.spin_activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.startapp.android.publish.ads.splash.SplashConfig
import com.startapp.android.publish.adsCommon.StartAppAd

import ralmedex.spin.winearnmoney.R
import ralmedex.spin.winearnmoney.spin_fragment.Spin_LuckyWheelFragment
import ralmedex.spin.winearnmoney.spin_fragment.Spin_OfferFragment
import ralmedex.spin.winearnmoney.spin_fragment.Spin_RewardMoneyFragment

import unnamed.SpinConfig

class Spin_MainActivity : AppCompatActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Holds the activity itself, set in onCreate before setupBannerAd builds the AdView from it;
     * updateCoinText also reads prefs through it.
     */
    lateinit var context: Context
    lateinit var typeface: Typeface


    /**
     * Stays null until setupBannerAd runs, which is why the lifecycle callbacks check it before
     * use.
     */
    private var adView: AdView? = null

    /**
     * The three custom tab views, assigned in setupTabs; page 0, 1 and 2 map to them in this
     * order, and only the current page's view gets the spin_tab_box background.
     */
    lateinit var offerTaskText: TextView
    lateinit var wheelTaskText: TextView
    lateinit var rewardMoneyText: TextView

    @BindView(R.id.spin_tablayout)
    lateinit var spin_tablayout: TabLayout

    @BindView(R.id.spin_viewpager)
    lateinit var spin_viewpager: ViewPager

    @BindView(R.id.rl_spin_banner)
    lateinit var rl_spin_banner: RelativeLayout

    @BindView(R.id.tv_spin_coin)
    lateinit var tv_spin_coin: TextView

    @BindView(R.id.lv_spin_startapp)
    lateinit var lv_spin_startapp: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        StartAppAd.showSplash(
                this, savedInstanceState,
                SplashConfig()
                        .setTheme(SplashConfig.Theme.OCEAN)
                        .setAppName(resources.getString(R.string.app_name))
                        .setLogo(R.drawable.ic_launcher)
                        .setOrientation(SplashConfig.Orientation.PORTRAIT))
        setContentView(R.layout.spin_activity_main)
        // Must follow setContentView, since binding looks the ids up in the inflated layout;
        // reading a bound lateinit field before this throws.
        ButterKnife.bind(this)
        context = this
        typeface = Typeface.createFromAsset(getAssets(), "KABELBN.TTF")

        // Order matters: setupViewPager reads the tab count and the tab text views, so calling it
        // first would give a zero-page adapter and uninitialized lateinit fields.
        setupTabs()
        setupViewPager()

        setupBannerAd()

    }

    private fun setupTabs() {
        // Tab order fixes the indices 0 Task, 1 Spin, 2 Reward, which must match the fragment
        // order in getItem and the branches in onPageSelected.
        spin_tablayout.addTab(spin_tablayout.newTab().setText("Task"))
        spin_tablayout.addTab(spin_tablayout.newTab().setText("Spin"))
        spin_tablayout.addTab(spin_tablayout.newTab().setText("Reward"))

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // One layout holds all three text views; each is then handed to a separate tab as its
        // custom view.
        val view = inflater.inflate(R.layout.spin_coustom_tab, null, false)

        offerTaskText = view.findViewById(R.id.tv_tab_spin_offertask) as TextView
        wheelTaskText = view.findViewById(R.id.tv_tab_spin_wheel) as TextView
        rewardMoneyText = view.findViewById(R.id.tv_tab_spin_rewardmoney) as TextView

        // Custom tab views from the inflated layout
        spin_tablayout.getTabAt(0)!!.setCustomView(offerTaskText)
        spin_tablayout.getTabAt(1)!!.setCustomView(wheelTaskText)
        spin_tablayout.getTabAt(2)!!.setCustomView(rewardMoneyText)
    }

    private fun  setupViewPager(){
        val manager = supportFragmentManager
        // Three here, since setupTabs added three tabs; getCount returns this value.
        val size = spin_tablayout.getTabCount()
        val adapter = TabPagerAdapter(manager, size)

        spin_viewpager.setAdapter(adapter)
        // A freshly set adapter starts at item 0, and the page listener is registered only
        // afterwards, so the first tab gets its highlight here.
        if (spin_viewpager.getCurrentItem() == 0){
            offerTaskText.setBackgroundResource(R.drawable.spin_tab_box)
        }

        // Fires on swipes and on setCurrentItem calls from onTabSelected.
        spin_viewpager.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Highlight the tab of the selected page
            override fun onPageSelected(position: Int) {

                // Each branch highlights one view and passes 0 to the other two, which removes
                // their background; for example, moving to page 2 highlights Reward and clears
                // Task and Spin.
                if(position == 0){
                    offerTaskText.setBackgroundResource(R.drawable.spin_tab_box)
                    wheelTaskText.setBackgroundResource(0)
                    rewardMoneyText.setBackgroundResource(0)

                } else if(position == 1){
                    wheelTaskText.setBackgroundResource(R.drawable.spin_tab_box)
                    rewardMoneyText.setBackgroundResource(0)
                    offerTaskText.setBackgroundResource(0)

                } else if(position == 2){
                    rewardMoneyText.setBackgroundResource(R.drawable.spin_tab_box)
                    offerTaskText.setBackgroundResource(0)
                    wheelTaskText.setBackgroundResource(0)
                }
            }
        });

        // Routes tab taps to onTabSelected in this activity.
        spin_tablayout.setOnTabSelectedListener(this)

    }


    override fun onTabSelected(tab: TabLayout.Tab) {
        // Moving the pager fires onPageSelected above, which repaints the tab backgrounds.
        spin_viewpager.setCurrentItem(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    private  fun setupBannerAd(){
        val layout = findViewById(R.id.rl_spin_banner) as RelativeLayout
        // The banner is built in code and placed inside rl_spin_banner. The StartApp layout
        // lv_spin_startapp is the other view that onAdFailedToLoad and onAdLoaded toggle.
        adView = AdView(context)
        // SMART_BANNER sizes the ad to the screen width.
        adView!!.setAdSize(AdSize.SMART_BANNER)
        adView!!.setAdUnitId(SpinConfig.adUnitId)

        layout.addView(adView)

        val adRequest = AdRequest.Builder().build()
        adView!!.loadAd(adRequest)

        // Fall back to the StartApp banner when the AdMob banner fails to load
        adView!!.setAdListener(object: AdListener() {
            override fun onAdClosed() {
            }

            override fun onAdOpened() {
            }

            override fun onAdFailedToLoad(i: Int) {
                rl_spin_banner.visibility = View.GONE
                lv_spin_startapp.visibility = View.VISIBLE
            }

            // Restores the AdMob container and hides the StartApp one, the reverse of onAdFailedToLoad.
            override fun onAdLoaded() {
                lv_spin_startapp.visibility = View.GONE
                rl_spin_banner.visibility = View.VISIBLE
            }

            override fun onAdLeftApplication() {
            }
        })
    }

    /**
     * Shows the coin value stored under appCoinKey, or "0" when none is stored; the text comes
     * from prefs, not from the argument.
     */
    fun updateCoinText(coin: String){
        tv_spin_coin.setText(""+SpinConfig.loadPref(context,SpinConfig.appCoinKey,"0")!!);
    }

    /**
     * Inner class, so it can reach the activity; a new fragment is built each time getItem is
     * called.
     */
    public inner class TabPagerAdapter(manager: FragmentManager, private val tabCount: Int) : FragmentPagerAdapter(manager){
        override fun getCount(): Int {
            return tabCount
        }

        override fun getItem(position: Int): Fragment? {
            when (position) {
                0 -> {
                    return Spin_OfferFragment()
                }
                1 -> {
                    return Spin_LuckyWheelFragment()
                }
                2 -> {
                    return Spin_RewardMoneyFragment()
                }
            }
            // Reached only for positions outside 0 to 2, which do not occur while tabCount is 3.
            return null
        }
    }

    override fun onPause() {
        if (adView != null) adView!!.pause()
        super.onPause()
    }

    override fun onDestroy() {
        if (adView != null) adView!!.destroy()
        super.onDestroy()
    }

    protected override fun onResume() {
        if (adView != null) adView!!.resume()
        super.onResume()
    }

}
