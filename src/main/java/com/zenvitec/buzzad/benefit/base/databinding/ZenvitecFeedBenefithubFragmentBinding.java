/*
 * View binding of zenvitec_feed_benefithub_fragment: the web view container, the bottom banner
 * and the full-screen error modal.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.base.R;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

/**
 * Looks up every view once, at construction. The error modal's layout, content, title, description
 * and button are separate fields, so each can be changed on its own.
 */
public final class ZenvitecFeedBenefithubFragmentBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final FrameLayout webViewContainer;
    /**
     * The assignment casts the view found by findViewById, so the layout must declare this id on a
     * BuzzBannerViewWrapper or a subclass of it.
     */
    @NonNull public final BuzzBannerViewWrapper buzzBannerViewWrapper;
    @NonNull public final FrameLayout fullScreenErrorModalLayout;
    @NonNull public final LinearLayout fullScreenErrorModalLayoutContent;
    @NonNull public final TextView fullScreenErrorModalTitle;
    @NonNull public final TextView fullScreenErrorModalDescription;
    @NonNull public final Button fullScreenErrorModalButton;

    private ZenvitecFeedBenefithubFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // Each id must exist in zenvitec_feed_benefithub_fragment, as findViewById returns null
        // for an id it doesn't find.
        this.webViewContainer = rootView.findViewById(R.id.webViewContainer);
        this.buzzBannerViewWrapper = rootView.findViewById(R.id.buzzBannerViewWrapper);
        this.fullScreenErrorModalLayout = rootView.findViewById(R.id.fullScreenErrorModalLayout);
        this.fullScreenErrorModalLayoutContent = rootView.findViewById(R.id.fullScreenErrorModalLayoutContent);
        this.fullScreenErrorModalTitle = rootView.findViewById(R.id.fullScreenErrorModalTitle);
        this.fullScreenErrorModalDescription = rootView.findViewById(R.id.fullScreenErrorModalDescription);
        this.fullScreenErrorModalButton = rootView.findViewById(R.id.fullScreenErrorModalButton);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenvitecFeedBenefithubFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root LayoutParams suited to
        // that parent; the view is added afterwards only when asked.
        View root = inflater.inflate(R.layout.zenvitec_feed_benefithub_fragment, parent, false);
        // parent is used without a null check, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs a FrameLayout root in the layout.
        return new ZenvitecFeedBenefithubFragmentBinding((FrameLayout) root);
    }
}
