/*
 * Renders a row of page-indicator dots: initList supplies one item per dot, initPosition marks
 * which dot is highlighted, and each bound dot is tinted with the selection color or gray by
 * comparing its adapter position to selectedPosition. Taps report the dot's position to onClick;
 * the adapter never changes the selection itself, so callers must follow up with initPosition.
 */
package kr.pelnolia.moneypig.ui.splash.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemDotBinding

class DotAdapter(
    val onClick: (Int) -> Unit
) : RecyclerView.Adapter<DotAdapter.CoupangHandleViewHolder>() {
    private val itemList = mutableListOf<Int>()

    /**
     * Index of the highlighted dot; writing it directly does not redraw, while initPosition also
     * rebinds every dot.
     */
    var selectedPosition = 0

    fun initList(list: List<Int>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    fun initPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoupangHandleViewHolder {
        val binding = ItemDotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val context = parent.context
        return CoupangHandleViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: CoupangHandleViewHolder, position: Int) {
        // The item values are never read; only the holder's position decides how it looks.
        holder.bind()
    }

    inner class CoupangHandleViewHolder(
        val binding: ItemDotBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The position is read at bind time, so a recycled holder takes the color of its new
            // slot.
            if (selectedPosition == absoluteAdapterPosition) {
                binding.handleCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.main_select_color
                    )
                )
            } else {
                binding.handleCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.line_gray_20
                    )
                )
            }
            binding.root.setOnClickListener {
                // The position is read when the click happens, not when bound, so it stays current
                // after items shift.
                onClick(absoluteAdapterPosition)
            }
        }
    }
}
