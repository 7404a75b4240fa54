/*
 * Holds one inflated pager page; the adapter reads its itemView and casts it to
 * NativeAdViewInternal.
 */
package ad.interstitial.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder representing individual ad in the pager.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
