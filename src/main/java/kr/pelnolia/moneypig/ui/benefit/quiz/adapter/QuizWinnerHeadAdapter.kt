/*
 * Presents quiz winners as an endlessly repeating sequence. getItemCount reports Int.MAX_VALUE
 * whenever the list has entries, and onBindViewHolder wraps each position back into the list with
 * a modulo. initList swaps in new winners and redraws. The holder fills in a medal, a prize, a
 * shortened nickname with invite code and a relative time, but no comment text.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.adapter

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
import kr.pelnolia.moneypig.databinding.ItemRouletteWinnerHeadBinding

class QuizWinnerHeadAdapter : RecyclerView.Adapter<QuizWinnerHeadAdapter.QuizWinnerHeadViewHolder>() {

    /**
     * Backing list; whether it is empty alone decides if the adapter reports zero items or
     * Int.MAX_VALUE.
     */
    private val winnerList: MutableList<QuizWinnerInfo> = mutableListOf()
    // 목록을 무한 반복으로 보여줌 (비어 있으면 항목 없음)
    override fun getItemCount(): Int = if (winnerList.isEmpty()) 0 else Int.MAX_VALUE
    /**
     * Switching from an empty list to a non-empty one, or back, flips the item count between 0 and
     * Int.MAX_VALUE, and notifyDataSetChanged applies that change.
     */
    fun initList(list: List<QuizWinnerInfo>) {
        winnerList.clear()
        winnerList.addAll(list)
        notifyDataSetChanged()
    }

    inner class QuizWinnerHeadViewHolder(
        val binding: ItemRouletteWinnerHeadBinding,
        val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(winner: QuizWinnerInfo) {
            // 순위에 따라 메달 이미지 설정
            when (winner.rank) {
                // Ranks 1 and 2 get dedicated medals; any other rank uses ic_medal_3.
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

            // Nicknames of 7 or more characters become their first 6 characters plus "...", with
            // the invite code appended in parentheses; a null nickname gives just "(inviteCode)".
            val name = "$truncatedName(${winner.inviteCode})"
            binding.nameTextView.text = name


            // 시간
            val time = getMinuteDiffFromNow(winner.rewardedAt)
            // Integer division picks the unit: 59 minutes stays in minutes, 90 becomes 1 hour,
            // 2880 becomes 2 days; 0 shows the "now" text.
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

        }


        /**
         * Returns the whole minutes between the UTC timestamp and now. A string that does not
         * match the millisecond Z pattern throws, is logged, and returns 0.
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

    override fun onBindViewHolder(holder: QuizWinnerHeadViewHolder, position: Int) {
        // The modulo maps the huge position range onto the list: with 3 winners, position 7 binds
        // winner 7 % 3 = 1. The size is never 0 here, because an empty list reports no items and
        // so nothing is bound.
        holder.bind(winnerList[position % winnerList.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizWinnerHeadViewHolder {
        val binding = ItemRouletteWinnerHeadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuizWinnerHeadViewHolder(binding, parent.context)
    }


}
