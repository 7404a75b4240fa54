/*
 * Tells ListAdapter how to diff ad lists: items match only when they are the same NativeAd object,
 * and contents match when their ads' getId values compare equal with ==.
 */
package ad.interstitial.pager;

import androidx.recyclerview.widget.DiffUtil;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

public final class AdDiffCallback extends DiffUtil.ItemCallback<NativeAd> {

    @Override
    public final boolean areContentsTheSame(NativeAd oldAd, NativeAd newAd) {
        return oldAd.getAd().getId() == newAd.getAd().getId();
    }

    @Override
    public final boolean areItemsTheSame(NativeAd oldItem, NativeAd newItem) {
        return oldItem == newItem;
    }
}
