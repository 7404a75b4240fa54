/*
 * Shows prize winners, one row per WinnerInfo, with a medal, the formatted prize, a shortened name
 * with referral code, a relative time and the winner's message. initList swaps in a whole new list
 * and redraws every row. onCreateViewHolder hands each holder the parent's context, which bind
 * uses for strings and colors. Elapsed time is computed from createdAt on each bind, so it is only
 * as fresh as the last rebind.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kr.pelnolia.domain.model.api.WinnerInfo
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemWinnerBinding
import kr.pelnolia.moneypig.util.UtilManager

class WinnerAdapter : RecyclerView.Adapter<WinnerAdapter.WinnerViewHolder>() {

    private val winnerList: MutableList<WinnerInfo> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun initList(list: List<WinnerInfo>){
        this.winnerList.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    inner class WinnerViewHolder(val binding: ItemWinnerBinding, val context : Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(winner: WinnerInfo) {
            // Ranks 1 and 2 get their own medals; any other rank, including 0 or negatives, shows
            // the third medal.
            binding.rankImageView.setImageResource(
                when(winner.rank){
                    1 ->{ R.drawable.ic_medal_1 }
                    2 ->{ R.drawable.ic_medal_2 }
                    else ->{ R.drawable.ic_medal_3 }
                }
            )
            // "%,d" inserts the default locale's grouping separators, so 1234567 becomes
            // "1,234,567" in a comma locale.
            binding.prizeTextView.text = context.getString(
                R.string.ticket_result_price_title, String.format("%,d", winner.prize)
            )

            var userName = ""
            // A null nickname counts as length 0. A name of seven or more characters is cut to six
            // plus "...", so "abcdefgh" with code "X1" shows as "abcdef...(X1)", while a null name
            // shows only "(X1)".
            if((winner.user.nickname?.length?:0 ) >= 7){
                userName = "${winner.user.nickname?.take(6)}..."
            }else{
                userName = (winner.user.nickname) ?: ""
            }
            userName += "(${winner.user.referralCode})"
            binding.nameTextView.text = userName

            val minuteDiff = getMinuteDiffFromNow(winner.createdAt)
            // Minutes map to the largest whole unit, truncated: 45 shows as minutes, 135 as 2
            // hours and 3000 as 2 days; exactly 0, including a parse failure, shows the "now"
            // text.
            binding.timeTextView.text = when {
                minuteDiff == 0 -> {
                    context.getString(R.string.time_now_before)
                }
                minuteDiff < 60 -> {
                    context.getString(R.string.time_format_minute_before, minuteDiff.toString())
                }
                minuteDiff < 24 * 60 -> {
                    context.getString(R.string.time_format_before, (minuteDiff / 60).toString())
                }
                else -> {
                    context.getString(R.string.time_format_day_before, (minuteDiff / (24 * 60)).toString())
                }
            }

            val winnierMessageList = listOf(
                context.getString(R.string.default_winnier_message_1),
                context.getString(R.string.default_winnier_message_2),
                context.getString(R.string.default_winnier_message_3),
                context.getString(R.string.default_winnier_message_4)
            )
            // Text equal to one of the four default messages is drawn italic in text_gray_50, and
            // anything else is drawn plain in text_gray_70.
            if(winnierMessageList.contains(winner.message)){
                binding.messageTextView.setTextColor(context.getColor(R.color.text_gray_50))
                binding.messageTextView.text = UtilManager.setItalicSpan(winner.message, winner.message)
            }else{
                binding.messageTextView.setTextColor(context.getColor(R.color.text_gray_70))
                binding.messageTextView.text = UtilManager.setPlainSpan(winner.message)
            }
        }
        private fun getMinuteDiffFromNow(isoString: String): Int {
            return try {
                // The pattern expects milliseconds and a literal Z, read as UTC; a timestamp
                // without milliseconds or with an offset fails to parse, and the catch turns that
                // into 0.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")

                val prevDate = format.parse(isoString) ?: return 0
                val now = Date()
                // Dividing by 60000 truncates, so 119 seconds counts as 1 minute.
                val diffMillis = now.time - prevDate.time
                (diffMillis / (1000 * 60)).toInt() // 분 단위 차이
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }

    override fun getItemCount(): Int = winnerList.size

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        val item = winnerList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
        val binding = ItemWinnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WinnerViewHolder(binding, parent.context)
    }
}
