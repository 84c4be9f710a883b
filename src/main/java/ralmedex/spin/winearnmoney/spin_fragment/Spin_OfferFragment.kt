/*
 * Shows the task tiles in a grid and turns a tile position into a screen to open. onCreateView
 * inflates the layout, binds the grid and gives it an adapter over SpinConfig's task icons.
 * onItemClick maps a position to an activity or to the store page, and onDestroyView unbinds.
 * onItemClick needs onCreateView to have run, since it reads fragment_context.
 */
package ralmedex.spin.winearnmoney.spin_fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import ralmedex.spin.winearnmoney.spin_activity.Spin_AppOfTheDayActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_BonusTaskActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_EpicVideoActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_GreatVideoActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_InviteFriendsActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_ProfileActivity
import ralmedex.spin.winearnmoney.spin_activity.Spin_SpecialOffersActivity
import ralmedex.spin.winearnmoney.spin_adapter.Spin_MainOfferAdapter

import unnamed.SpinConfig

/**
 * The Task tab: one tile per task, in the order of SpinConfig's taskIcons.
 */
class Spin_OfferFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var fragment_context: Context
    lateinit var unbinder: Unbinder
    @BindView(R.id.grid_spin_offertask)
    lateinit var grid_spin_offertask: GridView

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val view: View = inflater.inflate(R.layout.spin_offerfragment, viewGroup, false)
        // Binding must come before the adapter line, since grid_spin_offertask is lateinit and
        // filled by ButterKnife.
        unbinder = ButterKnife.bind(this, view)
        // Throws if the fragment is not attached to an activity.
        fragment_context = activity!!
        grid_spin_offertask.adapter = Spin_MainOfferAdapter(fragment_context, SpinConfig.getTaskIcons())

        return view
    }

    // Positions follow taskIcons: bonus, epic video, special offers, rate us, great video, app of
    // the day, profile, invite friends.
    internal fun onItemClick(position: Int) {
        // Any position outside 0 to 7 falls through and does nothing.
        when (position) {
            0 -> startActivity(Intent(fragment_context, Spin_BonusTaskActivity::class.java))
            1 -> startActivity(Intent(fragment_context, Spin_EpicVideoActivity::class.java))
            2 -> startActivity(Intent(fragment_context, Spin_SpecialOffersActivity::class.java))
            // Position 3 opens this app's store page by ACTION_VIEW instead of a screen of this
            // app.
            3 -> startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + fragment_context.packageName)))
            4 -> startActivity(Intent(fragment_context, Spin_GreatVideoActivity::class.java))
            5 -> startActivity(Intent(fragment_context, Spin_AppOfTheDayActivity::class.java))
            6 -> startActivity(Intent(fragment_context, Spin_ProfileActivity::class.java))
            7 -> startActivity(Intent(fragment_context, Spin_InviteFriendsActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs once for each onCreateView; a second unbind on the same binding throws.
        unbinder.unbind()
    }

}
