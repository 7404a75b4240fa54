/*
 * Shows ranking rows in a RecyclerView, one ItemMoneyRankBinding per RankItem, filled in by the
 * view holder's bind from the item's rank, nickname, referral code, amount and comment. initList
 * replaces the whole list and redraws every row, while setComment edits only the current user's
 * row and redraws just that row. Rows marked isMine get a highlighted background, a percent line
 * and an edit button, whose click passes the row's adapter position to onEdit. For the user's own
 * row, the comment from PrefManager.myRankComment is applied last when it is non-empty, so it wins
 * over what setComment stored.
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

class TodayRankAdapter(val onEdit: (Int) -> Unit) :
    RecyclerView.Adapter<TodayRankAdapter.TodayRankViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly; it is public and mutable, so
     * outside changes appear only after a notify call.
     */
    val todayRankList = mutableListOf<RankItem>()

    override fun getItemCount(): Int = todayRankList.size

    @SuppressLint("NotifyDataSetChanged")
    fun initList(list: List<RankItem>) {
        todayRankList.clear()
        todayRankList.addAll(list)
        notifyDataSetChanged()
    }




    fun setComment(comment: String) {
        with(this.todayRankList) {
            // indexOfLast gives -1 when no row belongs to the user, and then nothing changes; if
            // several rows are isMine, only the last one gets the comment.
            val myItemIndex = indexOfLast {
                it.isMine
            }
            if (myItemIndex >= 0) {
                // statusComment is written into the RankItem object itself, which is the same
                // object the caller passed to initList.
                this[myItemIndex].statusComment = comment
                notifyItemChanged(myItemIndex)
            }
        }
    }

    override fun onBindViewHolder(holder: TodayRankViewHolder, position: Int) {
        return holder.bind(todayRankList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayRankViewHolder =
        TodayRankViewHolder(ItemMoneyRankBinding.inflate(LayoutInflater.from(parent.context),parent,false),parent.context)

    inner class TodayRankViewHolder(
        val binding: ItemMoneyRankBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: RankItem) {
            // Views are set in both branches because holders are recycled, and a GONE left over
            // from an earlier row would otherwise stay. Ranks 1 to 3 get their own medal, 4 to 50
            // share one, and ranks above 50 get none.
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
            // Kotlin's % keeps the sign of the left operand, so only remainders 0 to 5 get their
            // own picture; 6 and any negative remainder fall to the last one.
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

            // %,d groups digits with the default locale's separator, e.g. rank 1234 shows as 1,234
            // and amount 1500000 as 1,500,000 before the suffix.
            binding.rankTextView.text = String.format("%,d위", item.rank)
            binding.nameTextView.text = item.nickname
            binding.codeTextView.text = "(${item.referralCode})"
            binding.moneyTextView.text = String.format("%,d원", item.amount)

            // Comment priority is the item's own statusComment in the darker gray, then the top
            // source's memo and amount in the lighter gray, then empty. For example, memo A with
            // amount 300 gives "A으로 300원 획득"; this amount is not digit-grouped.
            if (!item.statusComment.isNullOrEmpty()) {
                binding.commentTextView.text = item.statusComment
                binding.commentTextView.setTextColor(context.getColor(R.color.text_gray_70))
            } else {
                val influencer = item.topSource?.memo ?: ""
                val amount = item.topSource?.amount ?: 0

                if (influencer.isNotEmpty() && amount != 0) {
                    binding.commentTextView.text = "${influencer}으로 ${amount}원 획득"
                } else {
                    binding.commentTextView.text = ""
                }
                binding.commentTextView.setTextColor(context.getColor(R.color.text_gray_50))
            }
            // Runs after the branches above, so a stored PrefManager comment overrides both
            // statusComment and the top-source text on the user's row.
            if (item.isMine && PrefManager.myRankComment.isNotEmpty()) {
                binding.commentTextView.text = PrefManager.myRankComment
                binding.commentTextView.setTextColor(context.getColor(R.color.text_gray_70))
            }


            if (item.isMine) {
                // The percent line shows only below 90; at 90 or above it is hidden.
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



                binding.editButton.visibility = View.VISIBLE
                binding.rootView.setBackgroundColor(context.getColor(R.color.my_rank_color))
            } else {
                binding.percentTextView.visibility = View.GONE
                binding.editButton.visibility = View.GONE
                binding.rootView.setBackgroundColor(Color.TRANSPARENT)
            }

            // The extra view appears only on the row with rank exactly 50, which is the last rank
            // that still gets a medal.
            binding.moreView.visibility = if (item.rank == 50) View.VISIBLE else View.GONE


            binding.editButton.setOnClickListener {
                // The position is read at click time rather than captured at bind, so it follows
                // later moves; RecyclerView returns NO_POSITION when the holder is no longer tied
                // to an item.
                onEdit.invoke(absoluteAdapterPosition)
            }
        }
    }
}
