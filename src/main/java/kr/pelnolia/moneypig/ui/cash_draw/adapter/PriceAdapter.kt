/*
 * Offers five fixed amounts as cards and outlines the one equal to selectedPrice with a darker
 * stroke. A tap sets selectedPrice, redraws all rows so the old outline clears, and hands the
 * amount to onClick. The list is fixed at construction, and no method replaces it.
 */
package kr.pelnolia.moneypig.ui.cash_draw.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemPriceBinding

class PriceAdapter(val onClick: (Int) -> Unit) : RecyclerView.Adapter<PriceAdapter.PriceViewHolder>() {

    private val priceList = listOf(
        10000,
        20000,
        30000,
        40000,
        50000,
    )

    /**
     * Starts at the first amount, so the first card is outlined before any tap.
     */
    var selectedPrice: Int = 10000

    override fun getItemCount(): Int = priceList.count()

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        holder.bind(priceList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder =
        PriceViewHolder(
            ItemPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context
        )

    inner class PriceViewHolder(
        val binding: ItemPriceBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(price: Int) {

            if (price == selectedPrice) {
                binding.priceCardView.setStrokeColor(context.getColor(R.color.text_gray_80))
            } else {
                binding.priceCardView.setStrokeColor(context.getColor(R.color.line_gray_10))
            }

            // The label is filled from the one-based row position, not from the amount, so the row
            // holding 30000 gets 3.
            binding.priceTextView.text = context.getString(R.string.cash_draw_price_unit, (absoluteAdapterPosition + 1).toString())

            binding.root.setOnClickListener {
                selectedPrice = price
                // Every row is rebound because the previously outlined card belongs to another
                // holder.
                notifyDataSetChanged()
                onClick.invoke(price)
            }
        }
    }
}
