/*
 * Wraps the inflated campaign activity layout in an object whose final fields hold its root
 * ConstraintLayout, toolbar, container frame, error view and progress bar. Both inflate overloads
 * end in bind, which checks each required child in a fixed order. It either builds the binding or
 * throws a NullPointerException naming the first missing id. The root object is stored twice:
 * privately for getRoot and publicly as campaignActivity.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;
import com.zenvitec.booster.internal.library.ui.ErrorView;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout campaignActivity;

  @NonNull
  public final Toolbar campaignToolbar;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  private BstActivityCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignActivity, @NonNull Toolbar campaignToolbar,
      @NonNull FrameLayout containerView, @NonNull ErrorView errorView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.campaignActivity = campaignActivity;
    this.campaignToolbar = campaignToolbar;
    this.containerView = containerView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs. Parent is still used for layout params, and attaching is done
    // by hand afterwards.
    View root = inflater.inflate(ResourceIds.layout.bst_activity_campaign, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityCampaignBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds that view's id.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // before any child is checked.
      ConstraintLayout campaignActivity = (ConstraintLayout) rootView;

      id = ResourceIds.id.campaignToolbar;
      // Checks run in field order and stop at the first null, so if both the toolbar and the
      // progress bar are absent, only campaignToolbar is reported.
      Toolbar campaignToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.containerView;
      FrameLayout containerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = ResourceIds.id.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BstActivityCampaignBinding((ConstraintLayout) rootView, campaignActivity,
          campaignToolbar, containerView, errorView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
