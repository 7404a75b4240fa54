/*
 * Binds a list of RankItem ranking rows to RecyclerView rows built from ItemMoneyRankBinding, with
 * the same rendering rules as TodayRankAdapter. Data enters through initList, which swaps the
 * whole list, or through setComment, which changes the current user's row. onBindViewHolder then
 * hands each item to TotalRankViewHolder.bind, which sets the medal, profile picture, texts,
 * colors and the controls shown only to the user. A tap on the edit button reports the row's
 * adapter position to onEdit. The comment for the user's row is taken last from
 * PrefManager.myRankComment, ahead of any stored statusComment.
 */
package kr.pelnolia.moneypig.ui.goal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.pelnolia.domain.model.api.RankItem
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemMoneyRankBinding
import kr.pelnolia.moneypig.manager.PrefManager

class TotalRankAdapter(val onEdit: (Int) -> Unit) :
    RecyclerView.Adapter<TotalRankAdapter.TotalRankViewHolder>() {
    /**
     * Holds the same RankItem objects the caller passed in; getItemCount and binding both read it
     * directly.
     */
    val totalRankList = mutableListOf<RankItem>()

    override fun getItemCount(): Int = totalRankList.size

    @SuppressLint("NotifyDataSetChanged")
    fun initList(list: List<RankItem>) {
        totalRankList.clear()
        totalRankList.addAll(list)
        notifyDataSetChanged()
    }




    fun setComment(comment: String) {
        with(totalRankList) {
            // The search runs from the end; with no isMine row the index is -1, and the list and
            // screen stay unchanged.
            val myItemIndex = indexOfLast {
                it.isMine
            }
            if (myItemIndex >= 0) {
                // Only this one row is rebound, but bind still prefers a non-empty
                // PrefManager.myRankComment, so the new statusComment shows only while that stored
                // value is empty.
                this[myItemIndex].statusComment = comment
                notifyItemChanged(myItemIndex)
            }
        }
    }

    override fun onBindViewHolder(holder: TotalRankViewHolder, position: Int) {
        return holder.bind(totalRankList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalRankViewHolder =
        TotalRankViewHolder(
            ItemMoneyRankBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )

    inner class TotalRankViewHolder(val binding: ItemMoneyRankBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: RankItem) {
            // Because holders are reused for other rows, both branches set visibility explicitly.
            // For example, rank 2 gets the second medal, rank 37 the general one, and rank 51
            // none.
            if (item.rank <= 50) {
                binding.medalImageView.visibility = View.VISIBLE
                when (item.rank) {
                    1 -> binding.medalImageView.setImageResource(R.drawable.ic_medal_1)
                    2 -> binding.medalImageView.setImageResource(R.drawable.ic_medal_2)
                    3 -> binding.medalImageView.setImageResource(R.drawable.ic_medal_3)
                    else -> binding.medalImageView.setImageResource(R.drawable.ic_medal_other)
                }
            } else {
                binding.medalImageView.visibility = View.GONE
            }

            // The profile image is picked from the referral code
            val profilePigImageId = item.referralCode.hashCode() % 7
            // The remainder picks the picture; Kotlin's % gives a negative remainder for a
            // negative left operand, and that case, like 6, ends at the else branch.
            val image = when (profilePigImageId) {
                0 -> R.drawable.img_dony_profile_0
                1 -> R.drawable.img_dony_profile_1
                2 -> R.drawable.img_dony_profile_2
                3 -> R.drawable.img_dony_profile_3
                4 -> R.drawable.img_dony_profile_4
                5 -> R.drawable.img_dony_profile_5
                else -> R.drawable.img_dony_profile_6
            }
            binding.profileImageView.setImageResource(image)

            binding.rankTextView.text = String.format("%,d위", item.rank)
            binding.nameTextView.text = item.nickname
            binding.codeTextView.text = "(${item.referralCode})"
            // Both numbers use locale digit grouping, e.g. amount 25000 is written 25,000 before
            // the currency suffix.
            binding.moneyTextView.text = String.format("%,d원", item.amount)

            if (!item.statusComment.isNullOrEmpty()) {
                binding.commentTextView.text = item.statusComment
                binding.commentTextView.setTextColor(context.getColor(R.color.text_gray_70))
            } else {
                val influencer = item.topSource?.memo ?: ""
                val amount = item.topSource?.amount ?: 0

                // The top-source text needs both a non-empty memo and a non-zero amount; a missing
                // topSource yields "" and 0, so the text is cleared.
                if (influencer.isNotEmpty() && amount != 0) {
                    binding.commentTextView.text = "${influencer}으로 ${amount}원 획득"
                } else {
                    binding.commentTextView.text = ""
                }
                binding.commentTextView.setTextColor(context.getColor(R.color.text_gray_50))
            }
            // Checked after the comment branches, so the saved comment for the user's own row
            // takes priority, in the darker color.
            if (item.isMine && PrefManager.myRankComment.isNotEmpty()) {
                binding.commentTextView.text = PrefManager.myRankComment
                binding.commentTextView.setTextColor(context.getColor(R.color.text_gray_70))
            }


            if (item.isMine) {
                // Percent 89 shows the line, and 90 hides it.
                if(item.percent < 90) {
                    binding.percentTextView.text = context.getString(
                        R.string.money_history_rank_percent_format_android,
                        item.percent.toString()
                    )
                    binding.percentTextView.visibility = View.VISIBLE
                }
                else {
                    binding.percentTextView.visibility = View.GONE

                }


                // This text is set whatever the percent is; whether it is seen still depends on
                // the visibility chosen just above.
                binding.percentTextView.text = context.getString(
                    R.string.money_history_rank_percent_format_android,
                    item.percent.toString()
                )

                binding.editButton.visibility = View.VISIBLE
                binding.rootView.setBackgroundColor(context.getColor(R.color.my_rank_color))
            } else {
                binding.percentTextView.visibility = View.GONE
                binding.editButton.visibility = View.GONE
                binding.rootView.setBackgroundColor(Color.TRANSPARENT)
            }

            // Only rank 50 shows the extra view.
            binding.moreView.visibility = if (item.rank == 50) View.VISIBLE else View.GONE


            binding.editButton.setOnClickListener {
                // absoluteAdapterPosition is looked up when the button is pressed, so moves after
                // binding are reflected; it is NO_POSITION when the holder has no item.
                onEdit.invoke(absoluteAdapterPosition)
            }
        }
    }
}
