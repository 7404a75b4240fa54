/*
 * Shows the winners as a rolling ticker with the same row fields as the winner list, minus the
 * comment. getItemCount is Int.MAX_VALUE while winners exist and each position folds back onto the list, so
 * scrolling repeats the winners without end. initList replaces the backing list and rebinds all
 * rows.
 */
package kr.pelnolia.moneypig.ui.roulette.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kr.pelnolia.domain.model.api.RouletteWinnerInfo
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemRouletteWinnerHeadBinding

class RouletteWinnerHeadAdapter : RecyclerView.Adapter<RouletteWinnerHeadAdapter.RouletteWinnerHeadViewHolder>() {

    private val winnerList = mutableListOf<RouletteWinnerInfo>()


    /**
     * Copies the entries, so changes to the caller's list show only after another call.
     */
    fun initList(list: List<RouletteWinnerInfo>) {
        winnerList.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RouletteWinnerHeadViewHolder, position: Int) {
        // Position modulo list size wraps the index: with 3 winners, position 7 binds index 1. The
        // list must hold at least one winner before any row binds, since its size is the divisor.
        holder.bind(winnerList[position % winnerList.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouletteWinnerHeadViewHolder {
        return RouletteWinnerHeadViewHolder(
            ItemRouletteWinnerHeadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )
    }

    /**
     * The count is Int.MAX_VALUE while winnerList holds a winner, and 0 while it is empty.
     */
    override fun getItemCount() = if (winnerList.isEmpty()) 0 else Int.MAX_VALUE

    inner class RouletteWinnerHeadViewHolder(
        val binding: ItemRouletteWinnerHeadBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Truncates to whole minutes and returns 0 when parsing fails. The pattern's Z is literal,
         * which is why the zone is set to UTC.
         */
        private fun getMinuteDiffFromNow(isoString: String): Int {
            try {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                val past = format.parse(isoString) ?: return 0

                val now = Date()
                val diffMillis = now.time - past.time
                return (diffMillis / (1000 * 60)).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                return 0
            }
        }

        fun bind(winner: RouletteWinnerInfo) {
            binding.apply {
                rankImageView.setImageResource(
                    when (winner.rank) {
                        1 -> R.drawable.ic_medal_1
                        2 -> R.drawable.ic_medal_2
                        else -> R.drawable.ic_medal_3
                    }
                )
                prizeTextView.text = context.getString(
                    R.string.ticket_result_price_title,
                    String.format("%,d", winner.rewardAmount)
                )
                // Nicknames of 7 or more characters are cut to 6 plus "...". A null nickname
                // leaves only the referral code in parentheses.
                nameTextView.text = "${
                    if ((winner.user.nickname?.length ?: 0) >= 7)
                        "${winner.user.nickname?.take(6)}..."
                    else winner.user.nickname ?: ""
                }(${winner.user.referralCode})"

                // 0 minutes shows the just-now text, under 60 shows minutes, under 1440 shows
                // whole hours (90 gives 1), and anything more shows whole days (2880 gives 2).
                getMinuteDiffFromNow(winner.createdAt).apply {
                    timeTextView.text = if (this == 0) {
                        context.getString(R.string.time_now_before)
                    } else if (this < 60) {
                        context.getString(R.string.time_format_minute_before, this.toString())
                    } else if (this < 60 * 24) {
                        context.getString(R.string.time_format_before, (this / 60).toString())
                    } else {
                        context.getString(R.string.time_format_day_before, (this / 60 / 24).toString())
                    }
                }
            }
        }
    }
}
