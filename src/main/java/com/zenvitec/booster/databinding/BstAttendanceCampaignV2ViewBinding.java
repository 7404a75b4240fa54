/*
 * Binds the second attendance campaign layout, rooted at a ScrollView, to an object whose final
 * fields hold ten required children: ribbon banner rows, a calendar sequence view, an action view,
 * a detail layout, a center image, image banners, a notice view, a secret reward view and a share
 * button. Both inflate overloads end in bind, which is also the entry point for a root that is
 * already inflated. bind walks the ten ids in field-name order, each time storing the id being
 * checked so a failure can be reported by resource name. Only when every lookup returns non-null
 * does it call the private constructor, so an instance never holds a null view.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarSequenceView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActionView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.SecretReward;
import com.zenvitec.booster.internal.library.ui.Button;

public final class BstAttendanceCampaignV2ViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bottomRibbonBannerLayout;

  @NonNull
  public final CalendarSequenceView calendarView;

  @NonNull
  public final CampaignActionView campaignActionView;

  @NonNull
  public final LinearLayout campaignDetailLayout;

  @NonNull
  public final ImageView centerImageView;

  @NonNull
  public final ImageBanners imageBanners;

  @NonNull
  public final CampaignNoticeView noticeView;

  @NonNull
  public final SecretReward secretReward;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final LinearLayout topRibbonBannerLayout;

  /**
   * Takes every view already checked by bind; nothing else can construct the class, so all fields
   * are non-null for the instance's life.
   */
  private BstAttendanceCampaignV2ViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bottomRibbonBannerLayout, @NonNull CalendarSequenceView calendarView,
      @NonNull CampaignActionView campaignActionView,
      @NonNull LinearLayout campaignDetailLayout, @NonNull ImageView centerImageView,
      @NonNull ImageBanners imageBanners, @NonNull CampaignNoticeView noticeView,
      @NonNull SecretReward secretReward, @NonNull Button shareButton,
      @NonNull LinearLayout topRibbonBannerLayout) {
    this.rootView = rootView;
    this.bottomRibbonBannerLayout = bottomRibbonBannerLayout;
    this.calendarView = calendarView;
    this.campaignActionView = campaignActionView;
    this.campaignDetailLayout = campaignDetailLayout;
    this.centerImageView = centerImageView;
    this.imageBanners = imageBanners;
    this.noticeView = noticeView;
    this.secretReward = secretReward;
    this.shareButton = shareButton;
    this.topRibbonBannerLayout = topRibbonBannerLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BstAttendanceCampaignV2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstAttendanceCampaignV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the inflated ScrollView root itself; passing true would
    // return the parent instead.
    View root = inflater.inflate(ResourceIds.layout.bst_attendance_campaign_v2_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstAttendanceCampaignV2ViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup below breaks to the code after this block; the return inside is the only
    // other way out.
    missingId: {
      // Lookups run alphabetically by field name, bottomRibbonBannerLayout first and
      // topRibbonBannerLayout last, and that order decides which id gets reported when several are
      // missing.
      id = ResourceIds.id.bottomRibbonBannerLayout;
      LinearLayout bottomRibbonBannerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomRibbonBannerLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.calendarView;
      CalendarSequenceView calendarView = (CalendarSequenceView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = ResourceIds.id.campaignActionView;
      CampaignActionView campaignActionView = (CampaignActionView) ViewBindings.findChildViewById(rootView, id);
      if (campaignActionView == null) {
        break missingId;
      }

      id = ResourceIds.id.campaignDetailLayout;
      LinearLayout campaignDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.centerImageView;
      ImageView centerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.imageBanners;
      // ImageBanners and SecretReward are project view types; a view of another class under these
      // ids throws ClassCastException rather than reaching the null check.
      ImageBanners imageBanners = (ImageBanners) ViewBindings.findChildViewById(rootView, id);
      if (imageBanners == null) {
        break missingId;
      }

      id = ResourceIds.id.noticeView;
      CampaignNoticeView noticeView = (CampaignNoticeView) ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = ResourceIds.id.secretReward;
      SecretReward secretReward = (SecretReward) ViewBindings.findChildViewById(rootView, id);
      if (secretReward == null) {
        break missingId;
      }

      id = ResourceIds.id.shareButton;
      Button shareButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Last of the ten lookups; passing this check means every required child was found.
      id = ResourceIds.id.topRibbonBannerLayout;
      LinearLayout topRibbonBannerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRibbonBannerLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException even though every
      // child was found.
      return new BstAttendanceCampaignV2ViewBinding((ScrollView) rootView,
          bottomRibbonBannerLayout, calendarView, campaignActionView, campaignDetailLayout,
          centerImageView, imageBanners, noticeView, secretReward, shareButton,
          topRibbonBannerLayout);
    }
    // Example: with the first seven views found and secretReward null, id holds
    // ResourceIds.id.secretReward, the message names it, and shareButton and topRibbonBannerLayout
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
