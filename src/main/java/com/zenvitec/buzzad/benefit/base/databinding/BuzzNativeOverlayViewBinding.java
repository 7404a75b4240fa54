/*
 * View binding of buzz_native_overlay_view: the two view stubs of the overlay (card and banner style).
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.base.R;

public final class BuzzNativeOverlayViewBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    /**
     * A ViewStub inflates its layout only when inflate is called on it, and after that it is no
     * longer in the view tree.
     */
    @NonNull public final ViewStub defaultViewStub;
    @NonNull public final ViewStub bannerStyleViewStub;

    private BuzzNativeOverlayViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.defaultViewStub = rootView.findViewById(R.id.defaultViewStub);
        this.bannerStyleViewStub = rootView.findViewById(R.id.bannerStyleViewStub);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuzzNativeOverlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach false, so the parent supplies layout params without the view
        // being added; attaching is done below.
        View root = inflater.inflate(R.layout.buzz_native_overlay_view, parent, false);
        // Adds the root only when asked and a parent exists; with a null parent, the view is
        // returned unattached whatever attachToParent says.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Throws ClassCastException unless the layout's root is a FrameLayout.
        return new BuzzNativeOverlayViewBinding((FrameLayout) root);
    }
}
