/*
 * Wraps the inflated banner wrapper layout, whose root must be a LinearLayout, in a binding
 * object. Both inflate forms load the layout by its id and end in bind, which only null-checks and
 * casts the root.
 */
package com.zenvitec.buzzsdkmediator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzsdkmediator.ResourceIds;

public final class BuzzBannerViewWrapperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BuzzBannerViewWrapperLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzBannerViewWrapperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzBannerViewWrapperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand afterwards, so the parent only
    // supplies layout params unless attaching is asked for. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.buzz_banner_view_wrapper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzBannerViewWrapperLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // A root that is not a LinearLayout throws ClassCastException.
    return new BuzzBannerViewWrapperLayoutBinding((LinearLayout) rootView);
  }
}
