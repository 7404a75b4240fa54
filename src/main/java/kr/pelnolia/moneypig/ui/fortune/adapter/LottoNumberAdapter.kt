/*
 * Shows lottery-number strings in a RecyclerView, one text item per string. The adapter owns its
 * list, which changes only through initList, initItem and clear. Each of these notifies the
 * RecyclerView right after changing the list, so the displayed positions match the data.
 */
package kr.pelnolia.moneypig.ui.fortune.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemLottoNumberBinding

class LottoNumberAdapter : RecyclerView.Adapter<LottoNumberAdapter.LottoNumberViewHolder>() {
    private val lotteryList = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LottoNumberViewHolder {
        val binding = ItemLottoNumberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LottoNumberViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return lotteryList.size
    }

    override fun onBindViewHolder(holder: LottoNumberViewHolder, position: Int) {
        holder.bind(lotteryList[position])
    }

    /**
     * Replaces the whole list and redraws every item, so an empty list leaves nothing on screen.
     */
    fun initList(list: List<String>) {
        this.lotteryList.clear()
        this.lotteryList.addAll(list)
        notifyDataSetChanged()
    }

    fun initItem(item: String) {
        this.lotteryList.add(item)
        // The new item's position is size - 1. For example, after adding to 5 items the new one
        // sits at position 4, and only that row is animated in.
        notifyItemInserted(lotteryList.size-1)
    }

    fun clear() {
        lotteryList.clear()
        notifyDataSetChanged()
    }

    inner class LottoNumberViewHolder(
        private val binding: ItemLottoNumberBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            // The color is set on every bind, so a recycled holder always shows gray_90 whatever
            // it showed before.
            binding.numberTextView.setTextColor(context.getColor(R.color.gray_90))
            binding.numberTextView.text = item
        }
    }
}
