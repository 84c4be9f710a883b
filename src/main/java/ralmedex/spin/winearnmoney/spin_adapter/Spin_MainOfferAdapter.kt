/*
 * Shows offer rows that each hold one image resource from offer_image_icon, and that array's size
 * sets the row count. A row is inflated only when no recycled view is passed in. Its
 * ButterKnife-bound holder rides in the view's tag, so a reused row only needs a new image.
 */
package ralmedex.spin.winearnmoney.spin_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import ralmedex.spin.winearnmoney.R

class Spin_MainOfferAdapter(mContext: Context, offer_image_icon: IntArray) : BaseAdapter() {

    private val context: Context = mContext

    private val offerImages = offer_image_icon

    override fun getCount(): Int {
        return offerImages.size
    }

    /**
     * No item object is exposed and every row reports id 0, so rows are known only by position.
     */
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
            convertView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.spin_offertask_listitem, null)
            holder = viewHolder(convertView)
            convertView.tag = holder
        } else {
            convertView = view
            // Views made by this adapter carry the holder set when they were inflated, so the cast
            // finds a viewHolder.
            holder = view.tag as viewHolder
        }
        holder.iv_spin_offertask_item.setImageResource(offerImages[i])

        return convertView
    }

    inner class viewHolder(view: View) {
        @BindView(R.id.iv_spin_offertask_item)
        lateinit var iv_spin_offertask_item: ImageView

        init {
            ButterKnife.bind(this, view)
        }
    }

}
