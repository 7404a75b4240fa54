/*
 * Shows bank names as cards, fills the card of the name equal to selectedBank with a different
 * color, and reports taps. initList replaces the whole list and redraws it. A tap stores the
 * tapped name in selectedBank, redraws every row, then passes the name to onSelect. selectedBank
 * is read by every holder through the inner class, so setting it before initList makes the first
 * bind show that selection.
 */
package kr.pelnolia.moneypig.ui.cash_draw.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemBankBinding

class BankAdapter(val onSelect: (String) -> Unit) : RecyclerView.Adapter<BankAdapter.BankViewHolder>() {

    private val bankList = mutableListOf<String>()
    var selectedBank: String = ""

    override fun getItemCount(): Int = bankList.count()

    fun initList(list: List<String>) {
        bankList.clear()
        bankList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.bind(bankList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder =
        BankViewHolder(
            ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context
        )

    inner class BankViewHolder(val binding: ItemBankBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.bankTextView.text = item

            if (item == selectedBank) {
                binding.bankCardView.setCardBackgroundColor(context.getColor(R.color.line_gray_10))
            } else {
                binding.bankCardView.setCardBackgroundColor(context.getColor(R.color.dialog_background))
            }

            binding.bankCardView.setOnClickListener {
                selectedBank = item
                // A full redraw is needed because the card highlighted before sits in another
                // holder and must lose its color.
                notifyDataSetChanged()
                onSelect.invoke(selectedBank)
            }
        }
    }
}
