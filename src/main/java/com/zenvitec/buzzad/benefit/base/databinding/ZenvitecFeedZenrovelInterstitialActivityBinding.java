/*
 * View binding of zenvitec_feed_zenrovel_interstitial_activity: a full-screen click guard.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.base.R;

public final class ZenvitecFeedZenrovelInterstitialActivityBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    /**
     * Typed as View, so any view type may carry this id in the layout.
     */
    @NonNull public final View clickGuard;

    /**
     * Private, so inflate is the only way to get one.
     */
    private ZenvitecFeedZenrovelInterstitialActivityBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // The clickGuard id must be in the layout; otherwise findViewById yields null.
        this.clickGuard = rootView.findViewById(R.id.clickGuard);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenvitecFeedZenrovelInterstitialActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout attributes are not turned into
        // LayoutParams; the cast requires a FrameLayout root.
        return new ZenvitecFeedZenrovelInterstitialActivityBinding(
                (FrameLayout) inflater.inflate(R.layout.zenvitec_feed_zenrovel_interstitial_activity, null, false));
    }
}
