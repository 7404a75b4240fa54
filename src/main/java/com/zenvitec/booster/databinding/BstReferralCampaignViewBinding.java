/*
 * Binds the bst_referral_campaign_view layout, whose root is a ScrollView, to fourteen public
 * fields: six text views, two card views, a linear layout, the campaign info and notice views, a
 * boxed information list, a share Button from the library ui package and the root itself. inflate
 * creates the root and passes it to bind, which resolves thirteen children by ID in a fixed order
 * and reuses the root as scrollView. The private constructor runs only once every lookup has
 * succeeded, so all public fields are non-null for the life of the binding.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView;
import com.zenvitec.booster.internal.library.ui.Button;

public final class BstReferralCampaignViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout campaignDetailLayout;

  @NonNull
  public final CampaignInfoView campaignInfoView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final TextView copyMessageDescriptionTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView inputReferralCodeGuideTextView;

  @NonNull
  public final TextView navigateGuideMessageTextView;

  @NonNull
  public final CardView navigateLayout;

  @NonNull
  public final TextView navigateText;

  @NonNull
  public final CampaignNoticeView noticeView;

  @NonNull
  public final BoxedInformationListView referralBoxedInformationView;

  @NonNull
  public final CardView referralCodeView;

  /**
   * Same object as rootView: bind assigns it from the root, so scrolling the binding's root and
   * this field act on one view.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the library ui Button, not android.widget.Button, so the view under shareButton must
   * be that class for the cast in bind to pass.
   */
  @NonNull
  public final Button shareButton;

  private BstReferralCampaignViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout campaignDetailLayout, @NonNull CampaignInfoView campaignInfoView,
      @NonNull TextView codeTextView, @NonNull TextView copyMessageDescriptionTextView,
      @NonNull TextView descriptionTextView, @NonNull TextView inputReferralCodeGuideTextView,
      @NonNull TextView navigateGuideMessageTextView, @NonNull CardView navigateLayout,
      @NonNull TextView navigateText, @NonNull CampaignNoticeView noticeView,
      @NonNull BoxedInformationListView referralBoxedInformationView,
      @NonNull CardView referralCodeView, @NonNull ScrollView scrollView,
      @NonNull Button shareButton) {
    this.rootView = rootView;
    this.campaignDetailLayout = campaignDetailLayout;
    this.campaignInfoView = campaignInfoView;
    this.codeTextView = codeTextView;
    this.copyMessageDescriptionTextView = copyMessageDescriptionTextView;
    this.descriptionTextView = descriptionTextView;
    this.inputReferralCodeGuideTextView = inputReferralCodeGuideTextView;
    this.navigateGuideMessageTextView = navigateGuideMessageTextView;
    this.navigateLayout = navigateLayout;
    this.navigateText = navigateText;
    this.noticeView = noticeView;
    this.referralBoxedInformationView = referralBoxedInformationView;
    this.referralCodeView = referralCodeView;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BstReferralCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller adds getRoot to a container, or uses the three-argument
    // overload with attachToParent true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstReferralCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns this layout's ScrollView, which bind
    // must receive; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.bst_referral_campaign_view, parent, false);
    // A true flag with a null parent reaches addView on null, so pass a container whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstReferralCampaignViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.campaignDetailLayout;
      // Each cast below assumes the layout declares that exact class under the ID; a mismatch
      // throws ClassCastException instead of the missing-view error.
      LinearLayout campaignDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailLayout == null) {
        break missingId;
      }

      id = R.id.campaignInfoView;
      // Custom views from the campaign details and component packages are matched by ID the same
      // way as platform widgets.
      CampaignInfoView campaignInfoView = (CampaignInfoView) ViewBindings.findChildViewById(rootView, id);
      if (campaignInfoView == null) {
        break missingId;
      }

      id = R.id.codeTextView;
      TextView codeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.copyMessageDescriptionTextView;
      TextView copyMessageDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyMessageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.inputReferralCodeGuideTextView;
      TextView inputReferralCodeGuideTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputReferralCodeGuideTextView == null) {
        break missingId;
      }

      id = R.id.navigateGuideMessageTextView;
      TextView navigateGuideMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navigateGuideMessageTextView == null) {
        break missingId;
      }

      id = R.id.navigateLayout;
      CardView navigateLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (navigateLayout == null) {
        break missingId;
      }

      id = R.id.navigateText;
      TextView navigateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navigateText == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = (CampaignNoticeView) ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.referralBoxedInformationView;
      BoxedInformationListView referralBoxedInformationView =
          (BoxedInformationListView) ViewBindings.findChildViewById(rootView, id);
      if (referralBoxedInformationView == null) {
        break missingId;
      }

      id = R.id.referralCodeView;
      CardView referralCodeView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (referralCodeView == null) {
        break missingId;
      }

      // Placed between referralCodeView and shareButton, this cast never breaks out; it only
      // fails, with ClassCastException, if the root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.shareButton;
      Button shareButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached once all thirteen lookups returned non-null; rootView and scrollView are passed as
      // the same object.
      return new BstReferralCampaignViewBinding((ScrollView) rootView, campaignDetailLayout,
          campaignInfoView, codeTextView, copyMessageDescriptionTextView, descriptionTextView,
          inputReferralCodeGuideTextView, navigateGuideMessageTextView, navigateLayout, navigateText,
          noticeView, referralBoxedInformationView, referralCodeView, scrollView, shareButton);
    }
    // id is whatever the last assignment set, e.g. R.id.navigateText when the ninth lookup fails,
    // so the message names exactly the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
