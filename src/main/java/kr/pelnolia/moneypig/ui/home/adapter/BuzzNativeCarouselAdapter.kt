/*
 * Feeds a RecyclerView carousel of BuzzNative ad slots, optionally looping without end. Each
 * holder owns one view binder built from its layout. Binding a slot attaches refresh listeners
 * that toggle the loading overlay and an event listener that passes the ad's reward to onReward,
 * then hands the slot to the binder. Recycling a holder unbinds its binder, so each holder shows
 * one slot at a time.
 */
package kr.pelnolia.moneypig.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.buzznative.BuzzNative
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import kr.pelnolia.moneypig.databinding.BuzzNativeAdViewBinding

class BuzzNativeCarouselAdapter(
    private val list: List<BuzzNative>,
    private val isInfiniteLoopEnabled: Boolean,
    val onReward : (reward: Any?) -> Unit
) :
    RecyclerView.Adapter<BuzzNativeCarouselAdapter.BuzzNativeCarouselViewHolder>() {

    /**
     * Maps an adapter position to a list index; with looping on, position 7 over a list of 3 gives
     * index 1. Only onBindViewHolder calls this, and it never runs while the list is empty, so the
     * modulo never divides by zero.
     */
    private fun getItemPosition(position: Int): Int =
        if (isInfiniteLoopEnabled) position % list.size else position


    override fun getItemCount(): Int {
        val count = list.size
        // With looping on, the adapter reports Int.MAX_VALUE items so scrolling seldom reaches an
        // end; an empty list still reports zero.
        return if (isInfiniteLoopEnabled && count > 0) Int.MAX_VALUE else count
    }

    override fun onBindViewHolder(holder: BuzzNativeCarouselViewHolder, position: Int) {
        val itemPosition = getItemPosition(position)
        holder.bind(list[itemPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuzzNativeCarouselViewHolder {
        return BuzzNativeCarouselViewHolder(BuzzNativeAdViewBinding.inflate(parent.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, parent, false))
    }

    override fun onViewRecycled(holder: BuzzNativeCarouselViewHolder) {
        super.onViewRecycled(holder)
        // Releases the binder before the holder is reused for another slot.
        holder.unbind()
    }

    inner class BuzzNativeCarouselViewHolder(private val binding: BuzzNativeAdViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Built once per holder and reused for every slot bound to it.
         */
        private val buzzNativeAdViewBinder: BuzzNativeViewBinder =
            BuzzNativeViewBinder.Builder()
                .buzzNativeAdView(binding.buzzNativeAdView)
                .buzzMediaView(binding.buzzMediaView)
                .titleTextView(binding.textTitle)
                .descriptionTextView(binding.textDescription)
                .iconImageView(binding.imageIcon)
                .buzzCtaView(binding.buzzCtaView)
                .nativeOverlayViewLayout(binding.nativeOverlayView)
                .build()

        internal fun setLoadingView(isLoading: Boolean) {
            if (isLoading) binding.loadingView.visibility = View.VISIBLE
            else binding.loadingView.visibility = View.GONE
        }
        fun bind(bn: BuzzNative) {

            // Listeners are set on the slot again at each bind, so they point at the holder that
            // bound it last.
            bn.refreshEventsListener = object : BuzzNativeRefreshEventsListener {
                override fun onRequest() {
                    setLoadingView(true)
                }

                override fun onSuccess(buzzNativeAd: BuzzNativeAd) {
                    setLoadingView(false)
                   buzzNativeAd.toString()
                }

                override fun onFailure(adError: BuzzAdError) {
                    setLoadingView(false)
                }
            }

            bn.adEventsListener = object : BuzzNativeAdEventsListener{
                override fun onClicked(buzzNativeAd: BuzzNativeAd) {

                }

                override fun onImpressed(buzzNativeAd: BuzzNativeAd) {

                }

                override fun onRewardRequested(buzzNativeAd: BuzzNativeAd) {

                }

                override fun onRewarded(
                    buzzNativeAd: BuzzNativeAd,
                    buzzRewardResult: BuzzRewardResult
                ) {
                    // The reward passed on is read from the ad, not from buzzRewardResult.
                    onReward.invoke(buzzNativeAd.reward)
                }

                override fun onParticipated(buzzNativeAd: BuzzNativeAd) {

                }

            }


            buzzNativeAdViewBinder.bind(bn)

        }

        fun unbind() {
            buzzNativeAdViewBinder.unbind()
        }
    }
}
