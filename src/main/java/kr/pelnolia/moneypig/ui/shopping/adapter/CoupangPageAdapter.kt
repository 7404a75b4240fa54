/*
 * Shows at most the first eight Coupang products as pages. initList trims and stores the list,
 * then redraws. Each holder binds the image with a Glide cross-fade, sets the rocket badge
 * visibility, name and formatted price, and forwards taps on the card view to onClick.
 */
package kr.pelnolia.moneypig.ui.shopping.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kr.pelnolia.domain.model.api.CoupangItem
import kr.pelnolia.moneypig.databinding.ItemCoupangPageBinding

class CoupangPageAdapter(val onClick: (CoupangItem) -> Unit) : RecyclerView.Adapter<CoupangPageAdapter.CoupangPageViewHolder>() {
    private val itemList = mutableListOf<CoupangItem>()

    override fun getItemCount() = itemList.size

    fun initList(list: List<CoupangItem>) {
        itemList.clear()
        // With 20 products only the first eight appear, the same cap the handle adapter uses.
        itemList.addAll(list.take(8))

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoupangPageViewHolder {
        val binding = ItemCoupangPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CoupangPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoupangPageViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    inner class CoupangPageViewHolder(val binding: ItemCoupangPageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CoupangItem) {
            // Glide.with(view) ties the request to the view's lifecycle.
            Glide.with(binding.itemImageView)
                .load(item.productImage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.itemImageView)
            // Visibility is set in both branches, because recycled holders keep the last item's
            // badge.
            if (item.isRocket) {
                binding.rocketImageView.visibility = View.VISIBLE
            } else {
                binding.rocketImageView.visibility = View.GONE
            }
            binding.nameTextView.text = item.productName
            // The price is grouped by the default locale, so 12900 shows as 12,900원.
            binding.priceTextView.text = String.format("%,d원", item.productPrice)
            // Only the card view takes taps here, unlike CoupangAdapter, which listens on the
            // whole row.
            binding.coupangCardView.setOnClickListener { onClick(item) }
        }
    }
}
