/*
 * Inflates the campaign action layout and keeps typed references to its action button and status
 * text. The root is exposed twice, through getRoot and the campaignAction field, because
 * campaignAction is taken from the root rather than looked up, so bind searches for only the two
 * children.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;

public final class BstCampaignActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView actionStatusTextView;

  @NonNull
  public final ConstraintLayout campaignAction;

  private BstCampaignActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView actionStatusTextView,
      @NonNull ConstraintLayout campaignAction) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionStatusTextView = actionStatusTextView;
    this.campaignAction = campaignAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCampaignActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater's result the layout root; the branch below attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.bst_campaign_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.actionButton;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.id.actionStatusTextView;
      TextView actionStatusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionStatusTextView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so campaignAction and getRoot always return the
      // same object, and this step can never cause the missing-id error.
      ConstraintLayout campaignAction = (ConstraintLayout) rootView;

      return new BstCampaignActionBinding((ConstraintLayout) rootView, actionButton,
          actionStatusTextView, campaignAction);
    }
    // Only the two looked-up ids can reach this error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
