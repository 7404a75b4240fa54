/*
 * Feeds a looping header strip of winners, with rows built like the main winner list. The item
 * count is made huge and positions wrap around the real list, so scrolling appears endless.
 * initList replaces the data and redraws. Each bind reads one winner by position modulo the list
 * size, then formats the medal, prize, name, elapsed time and message. It picks the message
 * styling by comparing the message with four default strings loaded from resources.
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
import kr.pelnolia.moneypig.databinding.ItemWinnerHeadBinding
import kr.pelnolia.moneypig.util.UtilManager

class WinnerHeadAdapter : RecyclerView.Adapter<WinnerHeadAdapter.WinnerHeadViewHolder>() {

    private val winnerList: MutableList<WinnerInfo> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun initList(list: List<WinnerInfo>){
        this.winnerList.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    inner class WinnerHeadViewHolder(val binding: ItemWinnerHeadBinding, val context : Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(winner: WinnerInfo) {

            // Only ranks 1 and 2 have dedicated medals; every other value falls through to the
            // third.
            binding.rankImageView.setImageResource(
                when(winner.rank){
                    1 ->{ R.drawable.ic_medal_1 }
                    2 ->{ R.drawable.ic_medal_2 }
                    else ->{ R.drawable.ic_medal_3 }
                }
            )
            binding.prizeTextView.text = context.getString(
                R.string.ticket_result_price_title, String.format("%,d", winner.prize)
            )

            var userName = ""
            // Names of seven or more characters keep their first six and gain "..."; the referral
            // code in parentheses is always appended, even when the nickname is null.
            if((winner.user.nickname?.length?:0 ) >= 7){
                userName = "${winner.user.nickname?.take(6)}..."
            }else{
                userName = winner.user.nickname ?: ""
            }
            userName += "(${winner.user.referralCode})"
            binding.nameTextView.text = userName

            val minuteDiff = getMinuteDiffFromNow(winner.createdAt)
            // Elapsed minutes choose the unit with truncating division: 59 is minutes, 60 is 1
            // hour, 1439 is 23 hours, 1440 is 1 day.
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

            // The four defaults are read from resources on every bind, so they follow the current
            // locale.
            val winnierMessageList = listOf(
                context.getString(R.string.default_winnier_message_1),
                context.getString(R.string.default_winnier_message_2),
                context.getString(R.string.default_winnier_message_3),
                context.getString(R.string.default_winnier_message_4)
            )
            val message = if(winner.message.isNullOrEmpty()){
                winnierMessageList.random()
            }else{
                winner.message
            }
            binding.messageTextView.text = message
            // The check uses the shown message, so only a message equal to a default
            // string is styled italic in text_gray_50; everything else is plain in text_gray_80.
            if(winnierMessageList.contains(message)){
                binding.messageTextView.text = UtilManager.setItalicSpan(message, message)
                binding.messageTextView.setTextColor(context.getColor(R.color.text_gray_50))
            }else{
                binding.messageTextView.text = UtilManager.setPlainSpan(message)
                binding.messageTextView.setTextColor(context.getColor(R.color.text_gray_80))
            }
        }
        private fun getMinuteDiffFromNow(isoString: String): Int {
            return try {
                // Timestamps must be year-month-day, a literal T, a time with milliseconds and a
                // trailing Z, taken as UTC; anything that fails to parse is caught and yields 0,
                // which displays as the "now" text.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")

                val prevDate = format.parse(isoString) ?: return 0
                val now = Date()
                val diffMillis = now.time - prevDate.time
                (diffMillis / (1000 * 60)).toInt() // 분 단위 차이
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }

    // 목록이 비어 있으면 항목이 없도록 해 0으로 나누는 일을 막는다
    override fun getItemCount(): Int = if (winnerList.isEmpty()) 0 else Int.MAX_VALUE

    override fun onBindViewHolder(holder: WinnerHeadViewHolder, position: Int) {
        // With three winners, adapter position 7 maps to index 7 % 3 = 1, so rows repeat in order;
        // the empty case never reaches here because getItemCount then returns 0.
        val item = winnerList[position % winnerList.size]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerHeadViewHolder {
        val binding = ItemWinnerHeadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WinnerHeadViewHolder(binding, parent.context)
    }
}
