/*
 * Shows a full list of Coupang products. initList swaps the backing list and redraws every row.
 * Each holder loads the product image with Glide, shows or hides the rocket badge, formats the
 * price and reports row taps to the constructor's onClick callback.
 */
package kr.pelnolia.moneypig.ui.shopping.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kr.pelnolia.domain.model.api.CoupangItem
import kr.pelnolia.moneypig.databinding.ItemCoupangBinding

class CoupangAdapter(val onClick: (CoupangItem) -> Unit) :
    RecyclerView.Adapter<CoupangAdapter.CoupangViewHolder>() {
    private val itemList = mutableListOf<CoupangItem>()

    override fun getItemCount() = itemList.size

    fun initList(list: List<CoupangItem>) {
        itemList.clear()
        itemList.addAll(list)

        // The list is replaced wholesale with no diff, so every row must be rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoupangViewHolder {
        val binding = ItemCoupangBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CoupangViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoupangViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    inner class CoupangViewHolder(val binding: ItemCoupangBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CoupangItem) {
            // Loading into the same ImageView cancels the earlier request of a recycled holder, so
            // a stale image can't land on a new item.
            Glide.with(binding.itemImageView)
                .load(item.productImage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.itemImageView)
            // Both branches set visibility, because a recycled row keeps the previous item's badge
            // state.
            if (item.isRocket) {
                binding.rocketImageView.visibility = View.VISIBLE
            } else {
                binding.rocketImageView.visibility = View.GONE
            }
            binding.nameTextView.text = item.productName
            // %,d groups digits by the default locale, so a productPrice of 12900 shows as
            // 12,900원.
            binding.priceTextView.text = String.format("%,d원", item.productPrice)
            // The listener is reset on every bind, so a recycled row reports its current item.
            binding.root.setOnClickListener { onClick(item) }
        }
    }


}
