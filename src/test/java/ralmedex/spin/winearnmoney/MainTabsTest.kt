/*
 * Robolectric tests of the main screen: the balance read from preferences, the three tabs kept in
 * step with the pager, the banner giving way to the StartApp layout, the eight task tiles and the
 * screens they start, the wheel's rewards and their odds, and gift-card redemption. Each test
 * stores its coins with SpinTestSupport.save before opening Spin_MainActivity, because the balance
 * label is compared against that stored value. Taps go through SpinTestSupport.click, which drains
 * the main looper, so dialogs, toasts and started intents can be read straight after. Tests that
 * go offline do it after opening the screen, so only the next action finds no network.
 */
package ralmedex.spin.winearnmoney

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import android.view.animation.RotateAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralmedex.spin.winearnmoney.SpinTestSupport.click
import ralmedex.spin.winearnmoney.SpinTestSupport.clickInDialog
import ralmedex.spin.winearnmoney.SpinTestSupport.coinText
import ralmedex.spin.winearnmoney.SpinTestSupport.coins
import ralmedex.spin.winearnmoney.SpinTestSupport.dialog
import ralmedex.spin.winearnmoney.SpinTestSupport.dialogText
import ralmedex.spin.winearnmoney.SpinTestSupport.idle
import ralmedex.spin.winearnmoney.SpinTestSupport.nextStarted
import ralmedex.spin.winearnmoney.SpinTestSupport.offline
import ralmedex.spin.winearnmoney.SpinTestSupport.open
import ralmedex.spin.winearnmoney.SpinTestSupport.save
import ralmedex.spin.winearnmoney.SpinTestSupport.toastText
import ralmedex.spin.winearnmoney.spin_activity.Spin_AppOfTheDayActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_BonusTaskActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_EpicVideoActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_GreatVideoActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_InviteFriendsActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_MainActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_ProfileActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_SpecialOffersActivity
import unnamed.SpinConfig

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /**
     * Treats a tab label as selected when it has a background and unselected when it has none, and
     * returns the three states in tab order: Task, Spin, Reward.
     */
    private fun highlighted(main: Spin_MainActivity): List<Boolean> =
        listOf(R.id.tv_tab_spin_offertask, R.id.tv_tab_spin_wheel, R.id.tv_tab_spin_rewardmoney)
            .map { main.findViewById<View>(it).background != null }

    private fun tapTab(main: Spin_MainActivity, index: Int) {
        // The click goes to the parent of the tab's custom TextView, which is the tab view itself,
        // so the TabLayout's own selection handling runs. The !! calls make the test fail at once
        // if the tab or its custom view is missing.
        click(main.spin_tablayout.getTabAt(index)!!.customView!!.parent as View)
    }

    @Test
    fun mainShowsTheBalanceAndKeepsTabsAndPagerTogether() {
        save(SpinConfig.appCoinKey, "120")
        val main = open(Spin_MainActivity::class.java)
        assertEquals("120", coinText(main))
        assertEquals(listOf("Task", "Spin", "Reward"),
            (0..2).map { (main.spin_tablayout.getTabAt(it)!!.customView as TextView).text.toString() })
        // On opening, the first tab is the only one highlighted.
        assertEquals(listOf(true, false, false), highlighted(main))

        // Selecting a tab must also move the pager.
        tapTab(main, 2)
        assertEquals(2, main.spin_viewpager.currentItem)
        assertEquals(listOf(false, false, true), highlighted(main))

        // Moving the pager in code must also move the highlight. idle() lets the page-change
        // callback run before the highlight is checked.
        main.spin_viewpager.currentItem = 1
        idle()
        assertEquals(listOf(false, true, false), highlighted(main))
    }

    @Test
    fun theBannerShowsWhenItsAdLoadsAndFallsBackToStartAppWhenItFails() {
        val main = open(Spin_MainActivity::class.java)
        assertEquals(View.VISIBLE, main.rl_spin_banner.visibility)
        assertEquals(View.GONE, main.lv_spin_startapp.visibility)
        val adView = main.rl_spin_banner.getChildAt(0) as com.google.android.gms.ads.AdView
        // The error code passed here does not matter. Any failure must hide the banner and show
        // the StartApp layout instead.
        adView.adListener.onAdFailedToLoad(3)
        assertEquals(View.GONE, main.rl_spin_banner.visibility)
        assertEquals(View.VISIBLE, main.lv_spin_startapp.visibility)
    }

    @Test
    fun eachTaskTileOpensItsTaskInOrder() {
        val main = open(Spin_MainActivity::class.java)
        val grid = main.findViewById<GridView>(R.id.grid_spin_offertask)
        // The adapter holds eight tiles, one for each entry in the screens list below.
        assertEquals(8, grid.adapter.count)
        val tile = grid.adapter.getView(3, null, grid).findViewById<ImageView>(R.id.iv_spin_offertask_item)
        // Tile 3 shows the rate-us image, and the null entry at index 3 of screens expects that
        // tile to open the store page.
        assertEquals(R.drawable.spin_rateus, shadowOf(tile.drawable).createdFromResId)

        val screens = listOf(Spin_BonusTaskActivity::class.java, Spin_EpicVideoActivity::class.java,
            Spin_SpecialOffersActivity::class.java, null, Spin_GreatVideoActivity::class.java,
            Spin_AppOfTheDayActivity::class.java, Spin_ProfileActivity::class.java,
            Spin_InviteFriendsActivity::class.java)
        for ((position, screen) in screens.withIndex()) {
            // The view argument is null, so this passes only if the click handler uses nothing but
            // the position.
            grid.performItemClick(null, position, 0)
            // nextStartedActivity removes the intent it returns, so each pass through the loop
            // sees only the intent its own click started.
            val started = nextStarted(main)!!
            if (screen != null) {
                assertEquals(screen.name, started.component!!.className)
            } else {
                assertEquals(Intent.ACTION_VIEW, started.action)
                assertEquals("https://play.google.com/store/apps/details?id=ralmedex.spin.winearnmoney",
                    started.dataString)
            }
        }
    }

    @Test
    fun spinNowTurnsTheWheelAndDoneAddsTheReward() {
        save(SpinConfig.appCoinKey, "10")
        val main = open(Spin_MainActivity::class.java)
        // One tap on Spin Now starts a RotateAnimation on the wheel and shows the reward dialog
        // straight away. The test reads the dialog without waiting for the animation to end.
        click(main.findViewById(R.id.tv_spin_now))
        assertTrue(main.findViewById<ImageView>(R.id.iv_spin_wheel).animation is RotateAnimation)
        // The amount won is read from the dialog text. For example, "You Have Earn + 30 Coins"
        // gives 30.
        val won = Regex("You Have Earn \\+ (\\d+) Coins").find(dialogText(R.id.tv_luckywheel_desc))!!
            .groupValues[1].toInt()
        // The coins are added only when Done is tapped, and that tap also closes the dialog.
        clickInDialog(R.id.tv_luckywheel_done)
        assertNull(dialog())
        assertEquals(10 + won, coins())
        assertEquals("${10 + won}", coinText(main))
    }

    @Test
    fun theWheelPicksRewardsByTheirWeights() {
        // No coins are saved first, so the balance starts at 0 and ends as the sum of every reward
        // won.
        val main = open(Spin_MainActivity::class.java)
        val wins = HashMap<Int, Int>()
        val spins = 400
        repeat(spins) {
            click(main.findViewById(R.id.tv_spin_now))
            // Keeping only the digits turns "+ 30" into 30. A reward of 0 still parses, because
            // its text still contains the digit 0.
            val won = dialogText(R.id.tv_luckywheel_desc).filter { it.isDigit() }.toInt()
            wins[won] = (wins[won] ?: 0) + 1
            clickInDialog(R.id.tv_luckywheel_done)
        }
        assertTrue(wins.keys.all { it in listOf(5, 30, 4, 10, 6, 70, 20, 0) })
        // The weights add up to 1.09 and the pick stops at the first running sum above a number
        // below 1: 30 takes 0.40 and 70 the 0.35 left before 1, so about 300 of 400
        val heavy = (wins[30] ?: 0) + (wins[70] ?: 0)
        // About 300 spins are expected, and the range allows 35 either way so that random runs do
        // not fail.
        assertTrue("30 and 70 won $heavy of $spins", heavy in 265..335)
        // The 4 reward must still come up, but less often than the heavy rewards, within a wide
        // range.
        assertTrue("4 won ${wins[4]}", (wins[4] ?: 0) in 15..70)
        // The balance starts at 0, so it must equal the sum of each reward times the number of
        // times it was won. This proves that every Done tap added exactly the amount shown.
        assertEquals(wins.entries.sumOf { it.key * it.value }, coins())
    }

    @Test
    fun offlineSpinNowOnlyShowsTheError() {
        val main = open(Spin_MainActivity::class.java)
        offline()
        click(main.findViewById(R.id.tv_spin_now))
        assertEquals("Internet Connection Required", toastText())
        // No wheel dialog opens when offline, so no reward can be won.
        assertNull(dialog())
    }

    private fun rewardGrid(main: Spin_MainActivity): GridView {
        // The gift cards are on the Reward tab, index 2. That tab is opened before the grid is
        // looked up.
        tapTab(main, 2)
        return main.findViewById(R.id.grid_spin_giftcard)
    }

    @Test
    fun redeemingAGiftCardTakesItsPriceAndRefreshesTheBalance() {
        save(SpinConfig.appCoinKey, "40000")
        val main = open(Spin_MainActivity::class.java)
        val grid = rewardGrid(main)
        // The grid holds twelve gift cards.
        assertEquals(12, grid.adapter.count)
        val card = grid.adapter.getView(4, null, grid)
        assertEquals("$35", card.findViewById<TextView>(R.id.tv_spin_dollar).text.toString())
        assertEquals("55000 Coins", card.findViewById<TextView>(R.id.tv_spin_coins).text.toString())
        assertEquals(R.drawable.spin_paypal,
            shadowOf(card.findViewById<ImageView>(R.id.iv_spin_giftcard).drawable).createdFromResId)

        // Redeeming card 1 with 40000 coins leaves 5000, so that card costs 35000. The label must
        // refresh to the new balance.
        grid.performItemClick(null, 1, 0)
        assertEquals("Redeem Successfully", toastText())
        assertEquals(5000, coins())
        assertEquals("5000", coinText(main))
    }

    @Test
    fun redeemingNeedsTheNetworkAndEnoughCoins() {
        save(SpinConfig.appCoinKey, "54999")
        val main = open(Spin_MainActivity::class.java)
        val grid = rewardGrid(main)
        // 54999 is one coin short of card 4's price of 55000. The error toast names the price.
        grid.performItemClick(null, 4, 0)
        assertEquals("You need 55000 Coins to redeem this gift card", toastText())
        offline()
        grid.performItemClick(null, 0, 0)
        assertEquals("Internet Connection Required", toastText())
        // The balance stays at 54999 after both failed redemptions: the one short of coins and the
        // offline one.
        assertEquals(54999, coins())
    }
}
