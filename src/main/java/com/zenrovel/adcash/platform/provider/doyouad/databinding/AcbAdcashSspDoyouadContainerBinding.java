/*
 * Wraps a layout whose root view is itself an AdView and gives typed access to it; inflate loads
 * the layout and hands the root to bind, which checks it and casts it.
 */
package com.zenrovel.adcash.platform.provider.doyouad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.adcash.platform.provider.doyouad.R;
import com.lanvatec.doyouad.view.AdView;

public final class AcbAdcashSspDoyouadContainerBinding implements ViewBinding {

    @NonNull
    private final AdView rootView;

    @NonNull
    public final AdView doyouad;

    /**
     * Both fields hold the same AdView, because bind passes the cast root for both.
     */
    private AcbAdcashSspDoyouadContainerBinding(@NonNull AdView rootView, @NonNull AdView adView) {
        this.rootView = rootView;
        this.doyouad = adView;
    }

    @NonNull
    public static AcbAdcashSspDoyouadContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not an AdView fails here with a ClassCastException.
            AdView adView = (AdView)rootView;
            return new AcbAdcashSspDoyouadContainerBinding(adView, adView);
        }
    }

    @NonNull
    public static AcbAdcashSspDoyouadContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static AcbAdcashSspDoyouadContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so layout params still come from parent
        // while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.acb_adcash_ssp_doyouad_container, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public AdView getRootView() {
        return this.rootView;
    }
}
