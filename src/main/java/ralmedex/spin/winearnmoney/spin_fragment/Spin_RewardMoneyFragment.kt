/*
 * Lists gift cards in a grid and redeems one by taking its price from the stored coin total.
 * onCreateView binds the grid and builds the adapter from SpinConfig's labels, prices and icons.
 * onItemClick checks the network, compares coins with the price, saves the new total and refreshes
 * the host's coin text.
 */
package ralmedex.spin.winearnmoney.spin_fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import ralmedex.spin.winearnmoney.R
import ralmedex.spin.winearnmoney.spin_activity.Spin_MainActivity
import ralmedex.spin.winearnmoney.spin_adapter.Spin_GiftCardAdapter

import unnamed.SpinConfig
import unnamed.SpinToast

/**
 * The Reward tab: the gift cards of SpinConfig, each redeemed for its price in coins.
 */
class Spin_RewardMoneyFragment : Fragment() {

    internal lateinit var fragment_context: Context
    lateinit var unbinder: Unbinder
    @BindView(R.id.grid_spin_giftcard)
    lateinit var grid_spin_giftcard: GridView

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val view: View = inflater.inflate(R.layout.spin_rewardmoneyfragment, viewGroup, false)
        unbinder = ButterKnife.bind(this, view)
        fragment_context = activity!!
        // onItemClick indexes getPointAmounts by the clicked position, so the grid's order must
        // follow that list.
        grid_spin_giftcard.adapter = Spin_GiftCardAdapter(fragment_context, SpinConfig.getAmountLabels(),
                SpinConfig.getPointAmounts(), SpinConfig.getPaymentIcons())

        return view
    }

    internal fun onItemClick(position: Int) {
        // Offline, nothing is read or changed; only a toast shows.
        if (!SpinConfig.isOnline(fragment_context)) {
            SpinConfig.showNoInternetToast(fragment_context)
            return
        }
        // A missing coin pref counts as 0; a non-numeric stored value makes parseInt throw.
        val totalCoins = Integer.parseInt(SpinConfig.loadPref(fragment_context, SpinConfig.appCoinKey, "0"))
        val price = Integer.parseInt(SpinConfig.getPointAmounts()[position])
        // Equal is enough: with 1000 coins and a price of 1000, the saved total becomes 0.
        if (totalCoins < price) {
            SpinToast.factory.makeToast(fragment_context, "You need " + price + " Coins to redeem this gift card",
                    5000, SpinToast.factory.errorType, true).show()
            return
        }
        SpinConfig.savePref(fragment_context, SpinConfig.appCoinKey, "" + (totalCoins - price))

        // Throws ClassCastException if the host activity is not Spin_MainActivity.
        val mainActivity = activity as Spin_MainActivity
        mainActivity.updateCoinText("" + SpinConfig.loadPref(fragment_context, SpinConfig.appCoinKey, "0")!!)
        SpinToast.factory.makeToast(fragment_context, "Redeem Successfully", 4000,
                SpinToast.factory.successType, true).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

}
