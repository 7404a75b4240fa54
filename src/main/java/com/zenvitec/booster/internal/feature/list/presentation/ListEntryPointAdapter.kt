/*
 * Shows list entry points in a RecyclerView, one row per entry with a label, a name and an icon.
 * Lists arrive through ListAdapter, are diffed with the callback in the companion object, and each
 * row is bound in CampaignViewHolder. Rows report back to the host through two listener
 * interfaces: one fires every time a row is bound, the other when a row is tapped. Both pass null
 * fields as empty strings.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemCampaignBinding
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

internal class ListEntryPointAdapter(
    private val imageLoader: ImageLoader,
    onClickItem: OnClickItemListener,
    onBindItem: OnBindItemListener,
) :
    ListAdapter<ListEntryPoint, ListEntryPointAdapter.CampaignViewHolder>(diffUtil) {
    /**
     * The listeners are held weakly so the adapter does not keep its host alive. Once a listener
     * is collected, clicks and bind reports are dropped without notice.
     */
    private val onClickItemRef = WeakReference<OnClickItemListener>(onClickItem)
    private val onBindItemRef = WeakReference<OnBindItemListener>(onBindItem)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        return CampaignViewHolder(
            BstItemCampaignBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        // Holders are reused, so bind overwrites every field that the click handler later reads.
        holder.bind(getItem(position)!!)
    }

    internal interface OnBindItemListener {
        fun onBindItem(
            campaignId: String,
            deeplink: String,
            destination: String,
        )
    }

    internal interface OnClickItemListener {
        fun onClickItem(
            campaignId: String,
            deeplink: String,
            destination: String,
        )
    }

    inner class CampaignViewHolder(private val binding: BstItemCampaignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * bind fills these fields and the click listener set in init reads them, so a tap always
         * reports the entry last bound to this holder.
         */
        private var campaignId: String? = null
        private var deeplink: String? = null
        private var destination: String? = null

        init {
            // Registered once per holder rather than on every bind. This works because the fields
            // are read at click time, not when the listener is set.
            binding.root.setOnClickListener {
                onClickItemRef.get()?.onClickItem(
                    campaignId ?: "",
                    deeplink ?: "",
                    destination ?: "",
                )
            }
        }

        fun bind(listEntryPoint: ListEntryPoint) {
            campaignId = listEntryPoint.campaignId
            deeplink = listEntryPoint.deeplink
            destination = listEntryPoint.destination
            binding.campaignLabelTextView.text = listEntryPoint.label
            binding.campaignNameTextView.text = listEntryPoint.name
            imageLoader.loadImage(binding.iconImageView, listEntryPoint.iconUrl)
            // Called on every bind, so a row scrolled back into view is reported again.
            onBindItemRef.get()?.onBindItem(
                campaignId ?: "",
                deeplink ?: "",
                destination ?: "",
            )
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<ListEntryPoint>() {
            override fun areContentsTheSame(
                oldItem: ListEntryPoint,
                newItem: ListEntryPoint,
            ): Boolean {
                // Compares with ListEntryPoint's equals, so a row is redrawn only when the old and
                // new entries differ by that equality.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: ListEntryPoint,
                newItem: ListEntryPoint,
            ): Boolean {
                // An entry keeps its identity while campaignId, deeplink and destination all
                // match, so a changed label, name or icon updates the row in place. Two entries
                // with all three fields null count as the same item.
                return oldItem.campaignId == newItem.campaignId &&
                        oldItem.deeplink == newItem.deeplink &&
                        oldItem.destination == newItem.destination
            }
        }
    }
}
