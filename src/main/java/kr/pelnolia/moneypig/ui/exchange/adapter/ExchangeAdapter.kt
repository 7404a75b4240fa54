/*
 * Renders a mixed list of StoreItem rows in which goodsCode picks the row kind: banner, section
 * title, company info, or an exchangeable item. initList replaces the whole list. getItemViewType
 * maps each code to a view type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it with the row's data. Every click goes through the single onClick
 * callback as (code, name, image, content, item). Rows that are not items send the fixed codes
 * "banner" or "center" with empty strings and a null item.
 */
package kr.pelnolia.moneypig.ui.exchange.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import kr.pelnolia.domain.model.api.StoreItem
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemCompanyInfoBinding
import kr.pelnolia.moneypig.databinding.ItemExchangeBannerBinding
import kr.pelnolia.moneypig.databinding.ItemExchangeBinding
import kr.pelnolia.moneypig.databinding.ItemExchangeTitleBinding
import kr.pelnolia.moneypig.util.UtilManager

class ExchangeAdapter(val onClick: (String, String, String, String, Any?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * INFO, and any view type not listed here, falls to the else branch of onCreateViewHolder and
     * gets the company-info layout.
     */
    companion object {
        const val BANNER = -1
        const val TITLE = 0
        const val ITEM = 1
        const val INFO = 2
    }

    private val itemList = mutableListOf<StoreItem>()

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any code that is not one of the three markers becomes ITEM, so "cash" and ordinary goods
        // codes need no special marker.
        return when (itemList[position].goodsCode) {
            "banner" -> BANNER
            "title" -> TITLE
            "info" -> INFO
            else -> ITEM
        }
    }

    /**
     * The old contents are dropped and every row is rebound, so no item animations run.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initList(list: List<StoreItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Banner and info rows take no item data, because their content and click action are
        // fixed.
        when (holder) {
            is ExchangeTitleViewHolder -> holder.bind(itemList[position])
            is ExchangeItemViewHolder -> holder.bind(itemList[position])
            is ExchangeBannerViewHolder -> holder.bind()
            is CompanyInfoViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BANNER -> {
                val binding = ItemExchangeBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ExchangeBannerViewHolder(binding)
            }

            TITLE -> {
                val binding = ItemExchangeTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ExchangeTitleViewHolder(binding)
            }

            ITEM -> {
                val binding = ItemExchangeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ExchangeItemViewHolder(binding, parent.context)
            }

            else -> {
                val binding = ItemCompanyInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CompanyInfoViewHolder(binding)
            }
        }
    }

    inner class CompanyInfoViewHolder(val binding: ItemCompanyInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {}
    }

    inner class ExchangeBannerViewHolder(val binding: ItemExchangeBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.root.setOnClickListener { onClick("banner", "", "", "", null) }
        }
    }

    inner class ExchangeItemViewHolder(val binding: ItemExchangeBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: StoreItem) {
            binding.cashTitleTextView.text = item.goodsName
            // "cash" always gets the fixed body text and the bundled bag icon with the overlay
            // hidden. Other goods show their point price with grouping separators, so a pointPrice
            // of 5000 becomes "5,000".
            if (item.goodsCode == "cash") {
                binding.itemBodyTextView.text =
                    context.getString(R.string.point_exchange_cash_body)
                binding.itemImageView.setImageResource(R.drawable.ic_cash_bag)
                binding.overlayView.visibility = View.GONE
            } else {
                binding.itemBodyTextView.text = context.getString(
                    R.string.point_exchange_naver_body, String.format("%,d", item.pointPrice)
                )
                // A non-empty small image URL is loaded with 8dp rounded corners and the overlay
                // is shown; an empty URL falls back to the bundled bag icon.
                if (item.goodsImgS.isNotEmpty()) {
                    Glide.with(context).load(item.goodsImgS).transform(RoundedCorners(UtilManager.dpToPx(8).toInt())).into(binding.itemImageView)
                    binding.overlayView.visibility = View.VISIBLE
                } else {
                    binding.itemImageView.setImageResource(R.drawable.ic_cash_bag)
                    binding.overlayView.visibility = View.GONE
                }
            }
            // The callback receives goodsImgB, the large image field, not the goodsImgS shown in
            // the row.
            binding.cashButton.setOnClickListener {
                onClick(item.goodsCode, item.goodsName, item.goodsImgB, item.content, item)
            }
        }
    }

    inner class ExchangeTitleViewHolder(val binding: ItemExchangeTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StoreItem) {
            binding.titleTextView.text = item.goodsName
            // An empty goodsTypeNm hides the chip completely rather than showing an empty one.
            if (item.goodsTypeNm.isEmpty()) {
                binding.chipCardView.visibility = View.GONE
            } else {
                binding.chipTextView.text = item.goodsTypeNm
                binding.chipCardView.visibility = View.VISIBLE
            }
            // The center button appears only on the title row at adapter position 3, the fourth
            // row. Both branches set visibility because recycled holders keep their last state.
            if (absoluteAdapterPosition == 3) binding.exchangeCenterButton.visibility = View.VISIBLE
            else binding.exchangeCenterButton.visibility = View.GONE

            binding.exchangeCenterButton.setOnClickListener { onClick("center", "", "", "", null) }
        }
    }
}
