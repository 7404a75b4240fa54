/*
 * Wraps the opt-in marketing campaign screen layout: a ConstraintLayout root with a campaign
 * image, an error view, a text view used as the move button, a CampaignNoticeView and a progress
 * bar. inflate feeds the new root to bind, which checks those five children in order and builds
 * the binding only when all are present. Otherwise it throws naming the first missing id. getRoot
 * returns the bound ConstraintLayout.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.library.ui.ErrorView;

public final class BstOptInMarketingCampaignViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView campaignImageView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Declared as a TextView, so whatever the lookup returns for this id must be a TextView or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final TextView moveButton;

  @NonNull
  public final CampaignNoticeView noticeView;

  @NonNull
  public final ProgressBar progressBar;

  private BstOptInMarketingCampaignViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView campaignImageView, @NonNull ErrorView errorView,
      @NonNull TextView moveButton, @NonNull CampaignNoticeView noticeView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.campaignImageView = campaignImageView;
    this.errorView = errorView;
    this.moveButton = moveButton;
    this.noticeView = noticeView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstOptInMarketingCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout with no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstOptInMarketingCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root itself. Attaching is
    // done by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_opt_in_marketing_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstOptInMarketingCampaignViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.campaignImageView;
      // Checks run campaignImageView, errorView, moveButton, noticeView, then progressBar,
      // matching the constructor. A layout lacking both errorView and noticeView reports
      // errorView.
      ImageView campaignImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.moveButton;
      TextView moveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.noticeView;
      // The looked-up value is cast to CampaignNoticeView; a value of another type throws
      // ClassCastException here.
      CampaignNoticeView noticeView = (CampaignNoticeView) ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all five lookups were non-null. The unchecked cast requires the root to
      // be a ConstraintLayout.
      return new BstOptInMarketingCampaignViewBinding((ConstraintLayout) rootView, campaignImageView,
          errorView, moveButton, noticeView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
