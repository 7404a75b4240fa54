/*
 * Lists roulette winners, one row each, with a rank medal, the grouped prize amount, a shortened
 * nickname with referral code, the elapsed time and the winner's comment. initList replaces the
 * backing list and rebinds everything. Each holder keeps the parent's context, and bind takes all
 * strings and colors from it.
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
import kr.pelnolia.moneypig.databinding.ItemWinnerBinding
import kr.pelnolia.moneypig.util.UtilManager

class RouletteWinnerAdapter : RecyclerView.Adapter<RouletteWinnerAdapter.RouletteWinnerViewHolder>() {

    private val winnerList = mutableListOf<RouletteWinnerInfo>()

    override fun getItemCount() = winnerList.size

    /**
     * Copies the entries, so later changes to the caller's list appear only after another initList
     * call. Every row is redrawn because no per-item change is reported.
     */
    fun initList(list: List<RouletteWinnerInfo>) {
        winnerList.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RouletteWinnerViewHolder, position: Int) {
        holder.bind(winnerList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouletteWinnerViewHolder {
        return RouletteWinnerViewHolder(
            ItemWinnerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )
    }

    inner class RouletteWinnerViewHolder(
        val binding: ItemWinnerBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns whole minutes elapsed, truncated, so 119,999 ms gives 1. Input that fails to
         * parse yields 0, which bind shows as the just-now text.
         */
        private fun getMinuteDiffFromNow(isoString: String): Int {
            try {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                // The trailing Z in the pattern is literal text, so without this zone the
                // timestamp would be read in the device's zone.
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
                // Nicknames of 7 or more characters keep 6 and gain "...", so "abcdefgh" becomes
                // "abcdef...". A null nickname leaves only the referral code in parentheses.
                nameTextView.text = "${
                    if ((winner.user.nickname?.length ?: 0) >= 7)
                        "${winner.user.nickname?.take(6)}..."
                    else winner.user.nickname ?: ""
                }(${winner.user.referralCode})"

                // Minutes map to four ranges: 0 is the just-now text, 1 to 59 stays in minutes, 60
                // to 1439 becomes hours (150 gives 2), and 1440 or more becomes days (3000 gives
                // 2).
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

                // A comment that exactly equals one of the four default messages in the current
                // locale is drawn italic in text_gray_50. Any other comment is plain in
                // text_gray_70.
                if (listOf(
                        context.getString(R.string.default_winnier_message_1),
                        context.getString(R.string.default_winnier_message_2),
                        context.getString(R.string.default_winnier_message_3),
                        context.getString(R.string.default_winnier_message_4)
                        ).contains(winner.comment)
                ) {
                    messageTextView.setTextColor(context.getColor(R.color.text_gray_50))
                    messageTextView.text = UtilManager.setItalicSpan(winner.comment, winner.comment)
                } else {
                    messageTextView.setTextColor(context.getColor(R.color.text_gray_70))
                    messageTextView.text = UtilManager.setPlainSpan(winner.comment)
                }
            }
        }
    }
}
