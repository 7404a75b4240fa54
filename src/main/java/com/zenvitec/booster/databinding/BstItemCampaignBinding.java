/*
 * Wraps a campaign list item layout: a ConstraintLayout root holding label and name text views, an
 * icon image and a tab-button image. Inflation always goes through bind, which requires all four
 * children. It builds the binding only when none is missing and otherwise throws with the missing
 * view's resource name. getRoot returns the ConstraintLayout that was bound.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstItemCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignLabelTextView;

  @NonNull
  public final TextView campaignNameTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView tabButtonImageView;

  private BstItemCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignLabelTextView, @NonNull TextView campaignNameTextView,
      @NonNull ImageView iconImageView, @NonNull ImageView tabButtonImageView) {
    this.rootView = rootView;
    this.campaignLabelTextView = campaignLabelTextView;
    this.campaignNameTextView = campaignNameTextView;
    this.iconImageView = iconImageView;
    this.tabButtonImageView = tabButtonImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a layout with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the item's own ConstraintLayout and can go straight
    // to bind. A parent, if given, supplies only layout params at this step.
    View root = inflater.inflate(R.layout.bst_item_campaign, parent, false);
    // Attaching after inflation means the caller still gets a binding for the new item rather than
    // for the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.campaignLabelTextView;
      // Each step overwrites id before testing, so the error path always reports the child that
      // failed. For example, a layout lacking only tabButtonImageView passes the first three
      // checks and reports that id.
      TextView campaignLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignLabelTextView == null) {
        break missingId;
      }

      id = R.id.campaignNameTextView;
      TextView campaignNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignNameTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.tabButtonImageView;
      ImageView tabButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabButtonImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is unchecked; a root of another type throws ClassCastException.
      return new BstItemCampaignBinding((ConstraintLayout) rootView, campaignLabelTextView,
          campaignNameTextView, iconImageView, tabButtonImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
