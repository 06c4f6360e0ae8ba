/*
 * Shows each Campaign as one padded TextView row and passes a tapped row's position to the
 * listener. The list is read in place, so any change to it needs an adapter notify.
 */
package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import models.Campaign

/** Lists past requests; a tap reports its position. */
class CampaignAdapter(val context: Context, val list: ArrayList<Campaign>, val listener: OnItemClickListener) : RecyclerView.Adapter<CampaignAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Padding is 20 raw pixels on each side, not dp.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(context).apply { setPadding(20, 20, 20, 20) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val campaign = list[position]
        // Type 7 gets an "@" prefix, so input "abc" shows as "@abc"; any other type shows "abc".
        holder.text.text = (if (campaign.type == 7) "@" else "") + campaign.input
        // adapterPosition is read when the tap happens, so the index stays current after rows
        // move; it is -1 while the position is unknown.
        holder.text.setOnClickListener { listener.onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount() = list.size
}
