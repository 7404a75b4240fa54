/*
 * Shows each stamp mission as a grid cell with its name and icon, using ListAdapter so that each
 * submitted list is diffed against the previous one. The caller sets the square icon size through
 * the two-argument submitList, and onCreateViewHolder applies that size when it builds a holder.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstStampItemBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

internal class StampGridListAdapter(private val imageLoader: ImageLoader) :
    ListAdapter<StampCampaignComponent.Mission, StampGridListAdapter.StampViewHolder>(
        diffUtil
    ) {
    companion object {
        /**
         * Missions count as the same item when their ids match, and as unchanged when they are
         * equal by ==. A changed name or icon under the same id therefore redraws that cell in
         * place.
         */
        private val diffUtil =
            object : DiffUtil.ItemCallback<StampCampaignComponent.Mission>() {
                override fun areItemsTheSame(
                    oldItem: StampCampaignComponent.Mission,
                    newItem: StampCampaignComponent.Mission
                ) = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: StampCampaignComponent.Mission,
                    newItem: StampCampaignComponent.Mission
                ) = oldItem == newItem
            }
    }

    /**
     * Icon width and height in px; the default 50 applies only to holders created before any size
     * was submitted.
     */
    private var stampSize = 50

    /**
     * Stores the size before handing missions to ListAdapter's own submitList, which computes the
     * diff in the background and then requests holders.
     */
    fun submitList(missions: List<StampCampaignComponent.Mission>, stampSize: Int) {
        this.stampSize = stampSize
        submitList(missions)
    }

    override fun onBindViewHolder(holder: StampViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampViewHolder {
        val binding = BstStampItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The size is applied only here, at creation time. bind does not touch it, so a holder
        // keeps the size it was created with.
        binding.centerIconImageView.layoutParams = binding.centerIconImageView.layoutParams.apply {
            width = stampSize
            height = stampSize
        }
        return StampViewHolder(binding)
    }

    inner class StampViewHolder(val binding: BstStampItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs for every binding, including recycled holders, so it rewrites both the text and the
         * icon.
         */
        fun bind(mission: StampCampaignComponent.Mission) {
            binding.run {
                bottomTextView.text = mission.name
                imageLoader.loadImageIntoAmbiguousSizeImage(
                    centerIconImageView,
                    mission.iconUrl,
                )
            }
        }
    }
}
