/*
 * Renders redemption history rows from view states that the fragment passes in through submitList.
 * The companion diff callback matches rows by history id and rebinds a row only when its view
 * state is unequal. Each bind formats the date in UTC and colours the amount and unit with the
 * current brandColorTheme.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemPointRedemptionHistoryBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState
import java.util.Calendar
import java.util.TimeZone

internal class PointRedemptionHistoryListAdapter :
    ListAdapter<PointRedemptionHistoryItemViewState, PointRedemptionHistoryListAdapter.PointRedemptionHistoryViewHolder>(
        diffUtil,
    ) {
    /**
     * Holds the default config's theme until the fragment sets the theme carried in the view
     * state.
     */
    var brandColorTheme: BrandColorTheme = BuzzBoosterConfig.default.brandColorTheme

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PointRedemptionHistoryViewHolder {
        val binding =
            BstItemPointRedemptionHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return PointRedemptionHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PointRedemptionHistoryViewHolder,
        position: Int,
    ) {
        val pointRedemptionHistory = getItem(position)
        holder.bind(pointRedemptionHistory)
    }

    inner class PointRedemptionHistoryViewHolder(
        private val binding: BstItemPointRedemptionHistoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewState: PointRedemptionHistoryItemViewState) {
            with(binding) {
                titleTextView.text = viewState.pointRedemptionHistory.title
                descriptionTextView.text = viewState.pointRedemptionHistory.description
                dateTextView.text =
                    viewState.pointRedemptionHistory.date
                        .run {
                            // The date is read in UTC rather than the device zone, so a row's day
                            // does not shift with the phone's time zone. Calendar.MONTH counts
                            // from 0, hence the +1. Neither part is zero-padded, so month index 2
                            // and day 5 print as 3.5.
                            Calendar.getInstance().apply {
                                timeZone = TimeZone.getTimeZone("UTC")
                                time = this@run
                            }
                        }.run {
                            "${get(Calendar.MONTH) + 1}.${get(Calendar.DAY_OF_MONTH)}"
                        }

                pointAmountTextView.text = viewState.pointRedemptionHistory.pointAmount.toString()
                pointUnitTextView.text = viewState.pointUnit
                // The colour is resolved from the row's context on each bind, so the amount and
                // unit follow whatever theme is set at bind time.
                val color = brandColorTheme.getPrimaryColor(this@with.root.context)
                pointAmountTextView.setTextColor(color)
                pointUnitTextView.setTextColor(color)
            }
        }
    }

    companion object {
        private val diffUtil =
            object : DiffUtil.ItemCallback<PointRedemptionHistoryItemViewState>() {
                // An equal id marks the same history entry, so ListAdapter can move or update that
                // row instead of removing and inserting it.
                override fun areItemsTheSame(
                    oldItem: PointRedemptionHistoryItemViewState,
                    newItem: PointRedemptionHistoryItemViewState,
                ): Boolean =
                    oldItem.pointRedemptionHistory.id == newItem.pointRedemptionHistory.id

                // Compares the whole view state with equals, so a change in the point unit, as
                // well as in the history entry, triggers a rebind.
                override fun areContentsTheSame(
                    oldItem: PointRedemptionHistoryItemViewState,
                    newItem: PointRedemptionHistoryItemViewState,
                ): Boolean = oldItem == newItem
            }
    }
}
