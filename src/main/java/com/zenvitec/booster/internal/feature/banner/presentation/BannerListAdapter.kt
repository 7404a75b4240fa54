/*
 * Shows banners in a RecyclerView that wraps around endlessly when there are two or more, and
 * sizes each card from the screen width and margins. onCreateViewHolder records the parent's right
 * margin, which bind later uses for sizing, and each holder maps its adapter position back into
 * the list with a remainder. Clicks go to a listener that is held only weakly.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstBannerItemBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

internal class BannerListAdapter(private val imageLoader: ImageLoader) : RecyclerView.Adapter<BannerListAdapter.BannerViewHolder>() {
    /**
     * Captured from the RecyclerView's own layout params each time a holder is created; it stays 0
     * until then, or when the parent has no margin params.
     */
    private var rightMargin: Int = 0
    /**
     * Weak so that the adapter does not keep the listener alive; once the listener is collected,
     * clicks are silently dropped.
     */
    private var bannerClickListenerRef: WeakReference<BannerClickListener?> = WeakReference(null)
    var list: List<Banner> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BannerViewHolder {
        rightMargin =
            (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                ?: 0
        return BannerViewHolder(
            BstBannerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(
        holder: BannerViewHolder,
        position: Int,
    ) {
        if (list.isEmpty()) return
        // In endless mode positions run up to Int.MAX_VALUE, so the remainder picks the real item:
        // with 3 banners, position 7 binds index 1.
        holder.bind(list[position.rem(list.size)])
    }

    // More than one banner scrolls endlessly
    override fun getItemCount(): Int =
        if (list.size > 1) Int.MAX_VALUE else list.size

    fun setBannerClickListener(bannerClickListener: BannerClickListener) {
        bannerClickListenerRef = WeakReference(bannerClickListener)
    }

    inner class BannerViewHolder(private val binding: BstBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder is detached;
                // -1 rem size is -1, so getOrNull returns null and the click is ignored.
                list.getOrNull(adapterPosition.rem(list.size))?.let {
                    bannerClickListenerRef.get()
                        ?.onClick(
                            campaignId = it.campaignId,
                            deeplink = it.deeplink,
                            destination = it.destination,
                        )
                }
            }
        }

        fun bind(item: Banner) {
            val cardMargin = rightMargin + ((binding.bannerCardView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
            binding.apply {
                bannerLabelText.text = item.subText
                bannerTitleFirstText.text = item.titleFirstText
                bannerTitleSecondText.text = item.titleSecondText
                // Color.parseColor throws IllegalArgumentException for a backgroundColor it cannot
                // parse.
                bannerCardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor))

                // Assumes equal margins on both sides. For example, a screen 1080 px wide with
                // cardMargin 40 gives a side of 1000, a card height of 477 and an image of 382 by
                // 382.
                val bannerSideLength = (itemView.resources.displayMetrics.widthPixels - 2 * cardMargin)
                bannerCardView.layoutParams =
                    bannerCardView.layoutParams.apply {
                        height = (bannerSideLength * BANNER_VERTICAL_FRACTION).toInt()
                    }
                imageView.layoutParams =
                    imageView.layoutParams.apply {
                        val imageViewSideLength = (bannerSideLength * IMAGE_VIEW_FRACTION).toInt()
                        height = imageViewSideLength
                        width = imageViewSideLength
                    }

                imageLoader.loadImageToFit(imageView, item.imageUrl)
            }
        }
    }

    interface BannerClickListener {
        fun onClick(
            campaignId: String,
            deeplink: String,
            destination: String,
        )
    }

    companion object {
        private const val BANNER_VERTICAL_FRACTION: Float = 0.47761193f
        private const val IMAGE_VIEW_FRACTION = 0.38208956f
    }
}
