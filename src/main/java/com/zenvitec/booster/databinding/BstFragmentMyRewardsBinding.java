/*
 * Binds the my-rewards fragment's layout, a FrameLayout root with one required LinearLayout,
 * myRewardsList. Both inflate overloads end in bind, which builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;

public final class BstFragmentMyRewardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout myRewardsList;

  private BstFragmentMyRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout myRewardsList) {
    this.rootView = rootView;
    this.myRewardsList = myRewardsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true the root is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.bst_fragment_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentMyRewardsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean myRewardsList is missing, so the thrown message
    // always names its id.
    missingId: {
      id = ResourceIds.id.myRewardsList;
      LinearLayout myRewardsList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myRewardsList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new BstFragmentMyRewardsBinding((FrameLayout) rootView, myRewardsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
