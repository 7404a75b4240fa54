/*
 * Draws up to eight indicator handles and highlights the one at selectedPosition. Items are only
 * counted, never read. Each holder compares its adapter position with selectedPosition to pick a
 * dark or light card colour, and passes its position to onClick when tapped. initPosition moves
 * the highlight by changing selectedPosition and redrawing every handle.
 */
package kr.pelnolia.moneypig.ui.shopping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kr.pelnolia.domain.model.api.CoupangItem
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemCoupangHandleBinding

class CoupangHandleAdapter(val onClick: (Int) -> Unit) : RecyclerView.Adapter<CoupangHandleAdapter.CoupangHandleViewHolder>() {
    private val itemList =  mutableListOf<CoupangItem>()
    /**
     * Writing this field directly skips the redraw that initPosition performs. It starts at 0, the
     * first handle.
     */
    var selectedPosition = 0

    override fun getItemCount() = itemList.size

    fun initList(list: List<CoupangItem>) {
        itemList.clear()
        // take(8) caps the handles at eight, keeps a shorter list whole and gives no handles for
        // an empty list.
        itemList.addAll(list.take(8))

        notifyDataSetChanged()
    }

    fun initPosition(position: Int) {
        selectedPosition = position

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoupangHandleViewHolder {
        val binding = ItemCoupangHandleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CoupangHandleViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: CoupangHandleViewHolder, position: Int) {
        holder.bind()
    }

    inner class CoupangHandleViewHolder(val binding: ItemCoupangHandleBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The position is read at bind time, so with selectedPosition 2 only the third handle
            // gets text_gray_60 and the rest get line_gray_10.
            if (selectedPosition == absoluteAdapterPosition)
                binding.handleCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_gray_60
                    )
                )
            else binding.handleCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.line_gray_10
                )
            )

            // The position is read when tapped, not at bind time, and can be
            // RecyclerView.NO_POSITION (-1) while a row is being removed.
            binding.root.setOnClickListener { onClick(absoluteAdapterPosition) }
        }
    }
}
