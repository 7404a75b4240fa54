/*
 * Binds the attendance campaign layout, rooted at a ScrollView, to an object exposing six required
 * children as final fields: a calendar sequence view, an action view, a detail layout, an info
 * view, a center image and a notice view. The inflate overloads create the view tree and always
 * finish in bind. bind checks the ids one after another, aborts with a NullPointerException naming
 * the first absent view, and otherwise passes them all to the private constructor.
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
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;

public final class BstAttendanceCampaignViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CalendarSequenceView calendarView;

  @NonNull
  public final CampaignActionView campaignActionView;

  @NonNull
  public final LinearLayout campaignDetailLayout;

  @NonNull
  public final CampaignInfoView campaignInfoView;

  @NonNull
  public final ImageView centerImageView;

  @NonNull
  public final CampaignNoticeView noticeView;

  /**
   * Only bind calls this, after every argument has passed its null check, so all fields stay
   * non-null and fixed.
   */
  private BstAttendanceCampaignViewBinding(@NonNull ScrollView rootView,
      @NonNull CalendarSequenceView calendarView, @NonNull CampaignActionView campaignActionView,
      @NonNull LinearLayout campaignDetailLayout, @NonNull CampaignInfoView campaignInfoView,
      @NonNull ImageView centerImageView, @NonNull CampaignNoticeView noticeView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.campaignActionView = campaignActionView;
    this.campaignDetailLayout = campaignDetailLayout;
    this.campaignInfoView = campaignInfoView;
    this.centerImageView = centerImageView;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BstAttendanceCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the binding's root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstAttendanceCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root and can be passed to
    // bind; the parent only provides layout params.
    View root = inflater.inflate(ResourceIds.layout.bst_attendance_campaign_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstAttendanceCampaignViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from this labeled block means a lookup returned null; the normal path leaves through
    // the return inside.
    missingId: {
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

      // CampaignInfoView stands where the V2 layout has image banners and a secret reward; a view
      // of a different class under this id throws ClassCastException.
      id = ResourceIds.id.campaignInfoView;
      CampaignInfoView campaignInfoView = (CampaignInfoView) ViewBindings.findChildViewById(rootView, id);
      if (campaignInfoView == null) {
        break missingId;
      }

      id = ResourceIds.id.centerImageView;
      ImageView centerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.noticeView;
      CampaignNoticeView noticeView = (CampaignNoticeView) ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if the layout's root is any other
      // type.
      return new BstAttendanceCampaignViewBinding((ScrollView) rootView, calendarView,
          campaignActionView, campaignDetailLayout, campaignInfoView, centerImageView, noticeView);
    }
    // Example: if calendarView, campaignActionView and campaignDetailLayout are found but
    // campaignInfoView is null, id holds ResourceIds.id.campaignInfoView and the message names it;
    // centerImageView and noticeView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
