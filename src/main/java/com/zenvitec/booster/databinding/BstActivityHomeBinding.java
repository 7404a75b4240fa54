/*
 * Binds the home activity layout, which holds a swipe refresh layout, a campaign toolbar and three
 * FrameLayout containers named for campaign, point and my-rewards. The root ConstraintLayout is
 * kept privately for getRoot and again as homeActivity. Both inflate overloads end in bind. bind
 * checks the five children in field order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout campaignContainerView;

  @NonNull
  public final Toolbar campaignToolbar;

  @NonNull
  public final ConstraintLayout homeActivity;

  @NonNull
  public final FrameLayout myRewardsContainerView;

  @NonNull
  public final FrameLayout pointContainerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private BstActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout campaignContainerView, @NonNull Toolbar campaignToolbar,
      @NonNull ConstraintLayout homeActivity, @NonNull FrameLayout myRewardsContainerView,
      @NonNull FrameLayout pointContainerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.campaignContainerView = campaignContainerView;
    this.campaignToolbar = campaignToolbar;
    this.homeActivity = homeActivity;
    this.myRewardsContainerView = myRewardsContainerView;
    this.pointContainerView = pointContainerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind
    // relies on; attaching is done afterwards if requested.
    View root = inflater.inflate(ResourceIds.layout.bst_activity_home, parent, false);
    // A null parent with this flag true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityHomeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds that view's id.
    int id;
    missingId: {
      // The check order is campaignContainerView, campaignToolbar, myRewardsContainerView,
      // pointContainerView, swipeRefreshLayout, and only the first null is reported.
      id = ResourceIds.id.campaignContainerView;
      FrameLayout campaignContainerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (campaignContainerView == null) {
        break missingId;
      }

      id = ResourceIds.id.campaignToolbar;
      Toolbar campaignToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }

      // The root cast sits between the checks. If campaignContainerView or campaignToolbar is
      // missing, the missing-view NullPointerException wins. Otherwise a root of the wrong type
      // throws ClassCastException here, before the later children are checked.
      ConstraintLayout homeActivity = (ConstraintLayout) rootView;

      id = ResourceIds.id.myRewardsContainerView;
      FrameLayout myRewardsContainerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myRewardsContainerView == null) {
        break missingId;
      }

      id = ResourceIds.id.pointContainerView;
      FrameLayout pointContainerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointContainerView == null) {
        break missingId;
      }

      id = ResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new BstActivityHomeBinding((ConstraintLayout) rootView, campaignContainerView,
          campaignToolbar, homeActivity, myRewardsContainerView, pointContainerView,
          swipeRefreshLayout);
    }
    // Example: a layout lacking pointContainerView reaches here with id set to
    // ResourceIds.id.pointContainerView, and that resource's name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
