/*
 * Shows gift-card rows, each with an image, a dollar label and a coin price, all read by position
 * from three parallel arrays. getView inflates a row only when no recycled view is passed in. It
 * keeps the row's bound viewHolder in the view's tag, and on reuse reads it back before filling
 * the three views.
 */
package ralmedex.spin.winearnmoney.spin_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import ralmedex.spin.winearnmoney.R

/**
 * The three arrays are read with the same index, so gift_card_coins and gift_card must be at least
 * as long as gift_card_dollor, which alone sets the row count.
 */
class Spin_GiftCardAdapter(mContext: Context, gift_card_dollor: Array<String>, gift_card_coins: Array<String>, gift_card: IntArray) : BaseAdapter() {

    private val giftCardDollars = gift_card_dollor

    private val giftCardCoins = gift_card_coins

    private val giftCardImages = gift_card

    private val context: Context = mContext

    override fun getCount(): Int {
        return giftCardDollars.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val convertView: View
        val holder: viewHolder
        if (view == null) {
            convertView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.spin_rewardmoney_listitem, null)
            holder = viewHolder(convertView)
            convertView.tag = holder
        } else {
            convertView = view
            holder = view.tag as viewHolder
        }
        holder.iv_spin_giftcard.setImageResource(giftCardImages[i])
        holder.tv_spin_dollar.setText(giftCardDollars[i])
        // A coins entry of "250" is shown as "250 Coins".
        holder.tv_spin_coins.setText(giftCardCoins[i] + " Coins")

        return convertView
    }

    /**
     * A viewHolder is built once for each inflated row, and ButterKnife fills its lateinit views
     * from that row before getView uses them.
     */
    inner class viewHolder(view: View) {
        @BindView(R.id.iv_spin_giftcard)
        lateinit var iv_spin_giftcard: ImageView
        @BindView(R.id.tv_spin_dollar)
        lateinit var tv_spin_dollar: TextView
        @BindView(R.id.tv_spin_coins)
        lateinit var tv_spin_coins: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

}
