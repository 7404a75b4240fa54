/*
 * The booster resources that its bindings and views read by number, taken from the R class aapt
 * writes for com.zenvitec.booster.
 */
package com.zenvitec.booster;

/**
 * Static holder of resource numbers. Each nested class mirrors one R resource type with the same
 * field names, so ResourceIds.id.toolbar stands for R.id.toolbar. Being final with a private
 * constructor, the class carries only these static members and is never instantiated.
 */
public final class ResourceIds {
  private ResourceIds() {
  }

  /**
   * Color resource numbers. Each field is assigned from the R field of the same name. When that R
   * field is itself a compile-time constant, Java inlines its value here, so the numbers are fixed
   * when this class is compiled and follow a changed R only after recompiling.
   */
  public static final class color {
    private color() {
    }

    /**
     * Names keep the bst_ prefix of the resource files. Renaming a color in the resources means
     * renaming the field here too, because the right-hand R reference stops compiling otherwise.
     */
    public static final int bst_background_emphasis = R.color.bst_background_emphasis;
    public static final int bst_background_moderate = R.color.bst_background_moderate;
    public static final int bst_text_filter_overlay = R.color.bst_text_filter_overlay;
    public static final int bst_text_overlay = R.color.bst_text_overlay;
    public static final int bst_text_supportive = R.color.bst_text_supportive;
  }

  /**
   * View id numbers. aapt gives one number per id name across all layouts of the package. A
   * generic name such as button, icon, label or title is therefore the same int in every layout
   * that declares it, and a lookup with it finds only the view inside the parent it is searched
   * in.
   */
  public static final class id {
    private id() {
    }

    /**
     * Fields are listed in alphabetical order of the id names, each spelled exactly as the
     * android:id in the layout XML. Keeping that order and spelling makes an id easy to find and
     * match.
     */
    public static final int actionButton = R.id.actionButton;
    public static final int actionStatusTextView = R.id.actionStatusTextView;
    public static final int attendanceLegendView = R.id.attendanceLegendView;
    public static final int bannerIndexCardView = R.id.bannerIndexCardView;
    public static final int bannerIndexTextView = R.id.bannerIndexTextView;
    public static final int bannerLabelText = R.id.bannerLabelText;
    public static final int bannerRecyclerView = R.id.bannerRecyclerView;
    public static final int bannerTextContainer = R.id.bannerTextContainer;
    public static final int bannerTitleFirstText = R.id.bannerTitleFirstText;
    public static final int bannerTitleSecondText = R.id.bannerTitleSecondText;
    public static final int bodyText = R.id.bodyText;
    public static final int bottomRibbonBannerLayout = R.id.bottomRibbonBannerLayout;
    public static final int bottomSheetLayout = R.id.bottomSheetLayout;
    public static final int button = R.id.button;
    public static final int calendarRecyclerView = R.id.calendarRecyclerView;
    public static final int calendarView = R.id.calendarView;
    public static final int calendarWrapperLayout = R.id.calendarWrapperLayout;
    public static final int campaignActionView = R.id.campaignActionView;
    public static final int campaignContainerView = R.id.campaignContainerView;
    public static final int campaignDetailLayout = R.id.campaignDetailLayout;
    public static final int campaignImageView = R.id.campaignImageView;
    public static final int campaignInfoView = R.id.campaignInfoView;
    public static final int campaignLabel = R.id.campaignLabel;
    public static final int campaignName = R.id.campaignName;
    public static final int campaignRecyclerView = R.id.campaignRecyclerView;
    public static final int campaignToolbar = R.id.campaignToolbar;
    public static final int centerImageView = R.id.centerImageView;
    public static final int closeButton = R.id.closeButton;
    public static final int closeImageView = R.id.closeImageView;
    public static final int closeTextView = R.id.closeTextView;
    public static final int completeButton = R.id.completeButton;
    public static final int confirmButton = R.id.confirmButton;
    public static final int containerView = R.id.containerView;
    public static final int descriptionTextView = R.id.descriptionTextView;
    public static final int errorImageView = R.id.errorImageView;
    public static final int errorMessageTextView = R.id.errorMessageTextView;
    public static final int errorView = R.id.errorView;
    public static final int firstTitleTextView = R.id.firstTitleTextView;
    public static final int gifticonRecyclerView = R.id.gifticonRecyclerView;
    public static final int gridLayout = R.id.gridLayout;
    public static final int guideLayout = R.id.guideLayout;
    public static final int guideMessageTextView = R.id.guideMessageTextView;
    public static final int icon = R.id.icon;
    public static final int imageBanners = R.id.imageBanners;
    public static final int imageRecyclerView = R.id.imageRecyclerView;
    public static final int imageView = R.id.imageView;
    public static final int imageViewContainer = R.id.imageViewContainer;
    public static final int inAppMessageFrameLayout = R.id.inAppMessageFrameLayout;
    public static final int infoCardView = R.id.infoCardView;
    public static final int infoDenominatorTextView = R.id.infoDenominatorTextView;
    public static final int infoGuideTextView = R.id.infoGuideTextView;
    public static final int infoImageView = R.id.infoImageView;
    public static final int infoTextView = R.id.infoTextView;
    public static final int itemContainer = R.id.itemContainer;
    public static final int label = R.id.label;
    public static final int leadingDescriptionTextView = R.id.leadingDescriptionTextView;
    public static final int legendLayout = R.id.legendLayout;
    public static final int monthTextView = R.id.monthTextView;
    public static final int myRewardsContainerView = R.id.myRewardsContainerView;
    public static final int myRewardsList = R.id.myRewardsList;
    public static final int nextMonthButton = R.id.nextMonthButton;
    public static final int noticeBodyLayout = R.id.noticeBodyLayout;
    public static final int noticeTitleTextView = R.id.noticeTitleTextView;
    public static final int noticeView = R.id.noticeView;
    public static final int pointContainerView = R.id.pointContainerView;
    public static final int pointHistoryContainerView = R.id.pointHistoryContainerView;
    public static final int previousMonthButton = R.id.previousMonthButton;
    public static final int progressBar = R.id.progressBar;
    public static final int referralCodeEditText = R.id.referralCodeEditText;
    public static final int secondTitleTextView = R.id.secondTitleTextView;
    public static final int secretReward = R.id.secretReward;
    public static final int shareButton = R.id.shareButton;
    public static final int skipTodayTextView = R.id.skipTodayTextView;
    public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
    public static final int title = R.id.title;
    public static final int titleTextView = R.id.titleTextView;
    public static final int todayLegendView = R.id.todayLegendView;
    public static final int toolbar = R.id.toolbar;
    public static final int tooltipCoverLayout = R.id.tooltipCoverLayout;
    public static final int tooltipCoverTextView = R.id.tooltipCoverTextView;
    public static final int topRibbonBannerLayout = R.id.topRibbonBannerLayout;
    public static final int trailingDescriptionTextView = R.id.trailingDescriptionTextView;
    public static final int verificationButton = R.id.verificationButton;
    /**
     * Ids that the bindings look up, such as bottomTextView, centerIconImageView and snackBarText,
     * are read from R.id directly in those bindings, not through this class.
     */
    public static final int webView = R.id.webView;
  }

  /**
   * Layout resource numbers, the kind of value LayoutInflater.inflate takes as its first argument,
   * as the bindings below do with R.layout.
   */
  public static final class layout {
    private layout() {
    }

    /**
     * Names begin with bst_, and screen layouts carry activity or fragment right after it. The
     * prefix of a field therefore tells which kind of host is meant to inflate it.
     */
    public static final int bst_activity_campaign = R.layout.bst_activity_campaign;
    public static final int bst_activity_error = R.layout.bst_activity_error;
    public static final int bst_activity_external_point_exchange = R.layout.bst_activity_external_point_exchange;
    public static final int bst_activity_gifticon = R.layout.bst_activity_gifticon;
    public static final int bst_activity_gifticon_list = R.layout.bst_activity_gifticon_list;
    public static final int bst_activity_home = R.layout.bst_activity_home;
    public static final int bst_activity_in_app_message = R.layout.bst_activity_in_app_message;
    public static final int bst_activity_point_redemption_history = R.layout.bst_activity_point_redemption_history;
    public static final int bst_activity_referral = R.layout.bst_activity_referral;
    /**
     * The v2 and plain attendance campaign views are two distinct layouts with two distinct
     * numbers. Code choosing between them must pick the field; neither number can be derived from
     * the other.
     */
    public static final int bst_attendance_campaign_v2_view = R.layout.bst_attendance_campaign_v2_view;
    public static final int bst_attendance_campaign_view = R.layout.bst_attendance_campaign_view;
    public static final int bst_banner_item = R.layout.bst_banner_item;
    public static final int bst_bottom_sheet_dialog = R.layout.bst_bottom_sheet_dialog;
    public static final int bst_bottom_sheet_dialog_item = R.layout.bst_bottom_sheet_dialog_item;
    public static final int bst_boxed_information_view = R.layout.bst_boxed_information_view;
    public static final int bst_calendar_sequence_view = R.layout.bst_calendar_sequence_view;
    public static final int bst_calendar_view = R.layout.bst_calendar_view;
    public static final int bst_campaign_action = R.layout.bst_campaign_action;
    public static final int bst_campaign_info = R.layout.bst_campaign_info;
    public static final int bst_campaign_notice = R.layout.bst_campaign_notice;
    public static final int bst_campaign_result_view = R.layout.bst_campaign_result_view;
    public static final int bst_campaign_reward_dialog = R.layout.bst_campaign_reward_dialog;
    public static final int bst_error_view = R.layout.bst_error_view;
    public static final int bst_fragment_banner = R.layout.bst_fragment_banner;
    public static final int bst_fragment_campaign_list = R.layout.bst_fragment_campaign_list;
    public static final int bst_fragment_gifticon_list = R.layout.bst_fragment_gifticon_list;
    /**
     * bst_stamp_item and bst_toast, which the bindings in the databinding package inflate, are
     * read there straight from R.layout.
     */
    public static final int bst_fragment_my_rewards = R.layout.bst_fragment_my_rewards;
  }

  /**
   * String resource numbers. The int is not the text; Resources.getString or Context.getString
   * turns it into text for the current locale.
   */
  public static final class string {
    private string() {
    }

    public static final int bst_attendance_guide_message = R.string.bst_attendance_guide_message;
    /**
     * Resources.getResourceName on either value returns a name ending in string/ and the same
     * field name. This is the form the bindings below use in their error messages.
     */
    public static final int bst_no_image_error = R.string.bst_no_image_error;
  }
}
