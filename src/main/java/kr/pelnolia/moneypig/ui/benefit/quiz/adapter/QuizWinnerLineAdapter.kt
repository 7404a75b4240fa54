/*
 * Runs the winner list as a loop of ItemQuizWinnerLineBinding rows. While the list is non-empty,
 * the adapter claims Int.MAX_VALUE items and folds each position back onto a real winner with a
 * modulo. initList replaces the winners and triggers a full redraw. Each row shows a medal, a
 * prize, a shortened nickname with invite code and the time since the reward, with no comment
 * text.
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
import kr.pelnolia.moneypig.databinding.ItemQuizWinnerLineBinding

class QuizWinnerLineAdapter : RecyclerView.Adapter<QuizWinnerLineAdapter.QuizWinnerLineViewHolder>() {

    /**
     * Holds the current winners; an empty list makes the adapter report zero rows, and any entries
     * make it report Int.MAX_VALUE.
     */
    private val winnerList: MutableList<QuizWinnerInfo> = mutableListOf()
    // 목록을 무한 반복으로 보여줌 (비어 있으면 항목 없음)
    override fun getItemCount(): Int = if (winnerList.isEmpty()) 0 else Int.MAX_VALUE
    /**
     * Clears and refills the list in place, then redraws everything, which also moves the count
     * between 0 and Int.MAX_VALUE when emptiness changes.
     */
    fun initList(list: List<QuizWinnerInfo>) {
        winnerList.clear()
        winnerList.addAll(list)
        notifyDataSetChanged()
    }

    inner class QuizWinnerLineViewHolder(
        val binding: ItemQuizWinnerLineBinding,
        val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(winner: QuizWinnerInfo) {
            // 순위에 따라 메달 이미지 설정
            when (winner.rank) {
                // Only ranks 1 and 2 have their own medal; every other rank shows ic_medal_3.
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

            // A name of 7 or more characters is cut to 6 plus "...", so an 8-character name loses
            // 2 characters; a null nickname leaves only the invite code in parentheses.
            val name = "$truncatedName(${winner.inviteCode})"
            binding.nameTextView.text = name


            // 시간
            val time = getMinuteDiffFromNow(winner.rewardedAt)
            // Truncating division sets the unit: 30 minutes shows 30, 150 shows 150 / 60 = 2
            // hours, 4320 shows 4320 / 1440 = 3 days; 0 shows the "now" text.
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
         * Counts the whole minutes since the UTC timestamp, using a formatter built fresh on each
         * call. Any parse failure is caught and logged and returns 0.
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

    override fun onBindViewHolder(holder: QuizWinnerLineViewHolder, position: Int) {
        // Folds the position into the list: with 4 winners, position 10 binds index 10 % 4 = 2. No
        // division by zero can happen, since an empty list reports zero items and nothing is
        // bound.
        holder.bind(winnerList[position % winnerList.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizWinnerLineViewHolder {
        val binding = ItemQuizWinnerLineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuizWinnerLineViewHolder(binding, parent.context)
    }


}
