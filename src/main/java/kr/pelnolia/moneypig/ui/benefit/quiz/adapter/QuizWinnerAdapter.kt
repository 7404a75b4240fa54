/*
 * Shows a finite list of quiz winners, one row per winner, with a medal, a formatted prize, a
 * shortened nickname with invite code, a relative time and the winner's comment. initList replaces
 * the whole backing list and refreshes every row. onCreateViewHolder inflates an ItemWinnerBinding
 * and passes the parent's context to the holder, which bind uses for string and color lookups.
 * Each bind sets every view from the single QuizWinnerInfo it receives, so a recycled row keeps
 * nothing from its previous winner.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kr.pelnolia.domain.model.api.QuizWinnerInfo
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemWinnerBinding
import kr.pelnolia.moneypig.util.UtilManager

class QuizWinnerAdapter : RecyclerView.Adapter<QuizWinnerAdapter.RouletteWinnerViewHolder>() {
    /**
     * Backing list owned by the adapter; positions map one-to-one onto its indices, so
     * getItemCount is simply its size.
     */
    private val winnerList: MutableList<QuizWinnerInfo> = mutableListOf()

    /**
     * Copies the elements instead of keeping the caller's list, then redraws all rows because no
     * per-item diff is computed.
     */
    fun initList(list: List<QuizWinnerInfo>) {
        winnerList.clear()
        winnerList.addAll(list)
        notifyDataSetChanged()
    }

    inner class RouletteWinnerViewHolder(val binding: ItemWinnerBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(winner: QuizWinnerInfo) {

            // 순위에 따라 메달 이미지 설정
            when (winner.rank) {
                // Ranks 1 and 2 get their own medal; every other rank, including 0 or negative
                // values, falls through to ic_medal_3.
                1 -> binding.rankImageView.setImageResource(R.drawable.ic_medal_1)
                2 -> binding.rankImageView.setImageResource(R.drawable.ic_medal_2)
                else -> binding.rankImageView.setImageResource(R.drawable.ic_medal_3)
            }

            // 당첨 금액 표시
            binding.prizeTextView.text = context.getString(
                R.string.ticket_result_price_title,
                String.format("%,d", winner.amount)
            )

            // 닉네임 + 추천인 코드
            val truncatedName = if ((winner.nickname?.length ?: 0) >= 7) {
                "${winner.nickname?.take(6)}..."
            } else {
                winner.nickname ?: ""
            }

            // Nicknames of 7 or more characters keep their first 6 plus "...", so a 9-character
            // name shows 6 characters and the dots; a null nickname becomes empty, leaving only
            // "(inviteCode)".
            val name = "$truncatedName(${winner.inviteCode})"
            binding.nameTextView.text = name

            // 시간
            val time = getMinuteDiffFromNow(winner.rewardedAt)
            // Integer division picks the unit: 45 minutes shows as 45, 135 as 135 / 60 = 2 hours,
            // 3000 as 3000 / 1440 = 2 days; 0, which a failed parse also returns, shows the "now"
            // text.
            binding.timeTextView.text = when {
                time == 0 -> {
                    context.getString(R.string.time_now_before)
                }

                time < 60 -> {
                    context.getString(R.string.time_format_minute_before, time.toString())
                }

                time < 1440 -> {
                    context.getString(R.string.time_format_before, (time / 60).toString())
                }

                else -> {
                    context.getString(R.string.time_format_day_before, (time / 1440).toString())
                }
            }

            // 메시지 (기본 메세지인지 아닌지)
            if (winner.comment in listOf(
                    context.getString(R.string.default_winnier_message_1),
                    context.getString(R.string.default_winnier_message_2),
                    context.getString(R.string.default_winnier_message_3),
                    context.getString(R.string.default_winnier_message_4)
                )
            ) {
                // A comment equal to one of the four default message strings gets the text_gray_50
                // color and goes through setItalicSpan with the comment as both arguments; any
                // other comment gets text_gray_70 and setPlainSpan.
                binding.messageTextView.setTextColor(context.getColor(R.color.text_gray_50))
                binding.messageTextView.text = UtilManager.setItalicSpan(winner.comment, winner.comment)
            } else {
                binding.messageTextView.setTextColor(context.getColor(R.color.text_gray_70))
                binding.messageTextView.text = UtilManager.setPlainSpan(winner.comment)
            }


        }

        /**
         * Parses a UTC timestamp with milliseconds and a literal Z and returns the whole minutes
         * elapsed until now, truncated toward zero. A new formatter is built on each call, so no
         * SimpleDateFormat instance is shared between calls. Input in any other shape throws, is
         * logged, and yields 0.
         */
        private fun getMinuteDiffFromNow(isoString: String): Int {
            return try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }

                val targetDate = inputFormat.parse(isoString) ?: return 0
                val now = Date()

                val diffMillis = now.time - targetDate.time
                (diffMillis / (1000 * 60)).toInt()

            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RouletteWinnerViewHolder, position: Int) {
        // Positions are used as list indices directly, unlike the looping head and line adapters.
        holder.bind(winnerList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouletteWinnerViewHolder {
        val binding = ItemWinnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RouletteWinnerViewHolder(binding, parent.context)
    }

    override fun getItemCount() = winnerList.size
}
