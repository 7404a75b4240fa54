/*
 * Shows in-app messages in a RecyclerView. onCreateViewHolder inflates an item layout, and
 * onBindViewHolder copies a message's link fields into its holder and hands the image view and URL
 * to the caller's onBind loader. Taps go to a click listener that is held weakly, and list updates
 * are diffed by campaign ID.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstInAppMessageItemBinding
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import java.lang.ref.WeakReference

internal class InAppMessageListAdapter(
    private val onBind: (ImageView, String) -> Unit
) : ListAdapter<InAppMessage, InAppMessageListAdapter.InAppMessageViewHolder>(diffUtil) {

    /**
     * Held through a WeakReference so the adapter does not keep the listener alive; until one is
     * set, or after it is collected, get() returns null and taps do nothing.
     */
    private var inAppMessageClickListener: WeakReference<InAppMessageClickListener> =
        WeakReference(null)

    fun setInAppMessageClickListener(inAppMessageClickListener: InAppMessageClickListener) {
        this.inAppMessageClickListener = WeakReference(inAppMessageClickListener)
    }

    inner class InAppMessageViewHolder(private val binding: BstInAppMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Registered once per holder and reads deepLink and destination only when tapped, so a
            // recycled holder reports whichever message was bound to it last.
            binding.root.setOnClickListener {
                inAppMessageClickListener.get()?.onClick(campaignId = campaignId ?: "", deepLink = deepLink ?: "", destination = destination ?: "")
            }
        }

        fun bind(inAppMessage: InAppMessage) {
            campaignId = inAppMessage.campaignId
            deepLink = inAppMessage.deepLink
            destination = inAppMessage.destination
            // Image loading is left entirely to the onBind function passed into the constructor.
            onBind(binding.imageView, inAppMessage.imageUrl)
        }

        var campaignId: String? = null
        var deepLink: String? = null
        var destination: String? = null
    }

    override fun onBindViewHolder(holder: InAppMessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InAppMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return InAppMessageViewHolder(
            BstInAppMessageItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<InAppMessage>() {
            // Items match by campaignId and contents by equals, so a message that keeps its
            // campaignId but changes imageUrl is rebound in place rather than removed and
            // re-inserted.
            override fun areItemsTheSame(oldItem: InAppMessage, newItem: InAppMessage): Boolean {
                return oldItem.campaignId == newItem.campaignId
            }

            override fun areContentsTheSame(oldItem: InAppMessage, newItem: InAppMessage): Boolean {
                return oldItem == newItem
            }
        }
    }
}
