/*
 * Inflates the campaign info layout and keeps typed references to its two titles, the guide area
 * with its message, and the tooltip cover with its text. Each inflate overload hands the new root
 * to bind, which resolves the six child ids in order and creates the binding only when all are
 * present. Fields are final and non-null once built, so callers can use them without null checks.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;

public final class BstCampaignInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstTitleTextView;

  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final TextView guideMessageTextView;

  @NonNull
  public final TextView secondTitleTextView;

  @NonNull
  public final LinearLayout tooltipCoverLayout;

  @NonNull
  public final TextView tooltipCoverTextView;

  private BstCampaignInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstTitleTextView, @NonNull FrameLayout guideLayout,
      @NonNull TextView guideMessageTextView, @NonNull TextView secondTitleTextView,
      @NonNull LinearLayout tooltipCoverLayout, @NonNull TextView tooltipCoverTextView) {
    this.rootView = rootView;
    this.firstTitleTextView = firstTitleTextView;
    this.guideLayout = guideLayout;
    this.guideMessageTextView = guideMessageTextView;
    this.secondTitleTextView = secondTitleTextView;
    this.tooltipCoverLayout = tooltipCoverLayout;
    this.tooltipCoverTextView = tooltipCoverTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCampaignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params from the layout file are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its result is the layout root and not the parent; the branch
    // below attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.bst_campaign_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignInfoBinding bind(@NonNull View rootView) {
    int id;
    // For example, when guideMessageTextView is absent the block exits at its check with id set to
    // that id, and the last three lookups are skipped.
    missingId: {
      id = ResourceIds.id.firstTitleTextView;
      TextView firstTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.guideLayout;
      FrameLayout guideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.guideMessageTextView;
      TextView guideMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideMessageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.secondTitleTextView;
      TextView secondTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.tooltipCoverLayout;
      LinearLayout tooltipCoverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tooltipCoverLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tooltipCoverTextView;
      TextView tooltipCoverTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipCoverTextView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; the other lookups are cast to the widget types
      // their fields declare, and a mismatch throws ClassCastException.
      return new BstCampaignInfoBinding((ConstraintLayout) rootView, firstTitleTextView, guideLayout,
          guideMessageTextView, secondTitleTextView, tooltipCoverLayout, tooltipCoverTextView);
    }
    // The error is a NullPointerException naming the resource name of the id, raised at binding
    // time instead of on first use of a missing field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
