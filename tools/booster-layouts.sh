#!/bin/sh
# Writes the booster layouts (res/layout/bst_*.xml) from the binding classes in com/zenvitec/booster/databinding,
# with the nesting and the few attributes (words on buttons, placeholder icons) the code leaves unset.
# The bst_* layouts have since been edited by hand into their working form (sized, worded, ordered):
# running this again overwrites them with bare skeletons.
cd "$(dirname "$0")/.."
D=src/main/java/com/zenvitec/booster/databinding
T="python3 tools/viewbinding-layout.py $D"
for f in $D/*Binding.java; do n=$(basename $f Binding.java | sed -E 's/([a-z0-9])([A-Z])/\1_\2/g' | tr A-Z a-z); $T $n; done
$T bst_activity_home --nest pointContainerView=swipeRefreshLayout --nest myRewardsContainerView=swipeRefreshLayout --nest campaignContainerView=swipeRefreshLayout
$T bst_activity_point_redemption_history --nest pointContainerView=swipeRefreshLayout --nest pointHistoryContainerView=swipeRefreshLayout
$T bst_activity_external_point_exchange --nest webView=swipeRefreshLayout
$T bst_activity_in_app_message --nest imageRecyclerView=inAppMessageFrameLayout --nest closeButton=inAppMessageFrameLayout --nest closeTextView=inAppMessageFrameLayout --nest skipTodayTextView=inAppMessageFrameLayout \
  --attr 'closeTextView=android:text="@string/bst_close"' --attr 'skipTodayTextView=android:text="@string/bst_skip_today"' --attr 'closeButton=android:layout_width="wrap_content" android:src="@drawable/bst_ic_close"' \
  --stack inAppMessageFrameLayout
$T bst_activity_referral --attr 'completeButton=android:text="@string/bst_referral_complete"'
$T bst_referral_campaign_view --nest navigateText=navigateLayout --nest navigateGuideMessageTextView=navigateLayout \
  --nest codeTextView=referralCodeView --nest descriptionTextView=referralCodeView --nest shareButton=referralCodeView --nest copyMessageDescriptionTextView=referralCodeView
$T bst_banner_item --nest bannerLabelText=bannerTextContainer --nest bannerTitleFirstText=bannerTextContainer --nest bannerTitleSecondText=bannerTextContainer
$T bst_fragment_banner --nest bannerIndexTextView=bannerIndexCardView --attr 'bannerIndexCardView=android:layout_width="wrap_content" android:layout_gravity="bottom|end"'
$T bst_item_gifticon --nest tagView=textLayout --nest tagTextView=tagView --nest titleTextView=textLayout --nest limitDateTextView=textLayout --nest iconImageView=iconLayout --nest iconTextView=iconLayout
$T bst_item_calendar_cell --nest dayTextView=cellLayout
$T bst_campaign_info --nest tooltipCoverTextView=tooltipCoverLayout --nest guideMessageTextView=guideLayout --nest tooltipCoverLayout=guideLayout
$T bst_campaign_notice --attr 'noticeTitleTextView=android:text="@string/bst_notice_title"'
$T bst_campaign_reward_dialog --attr 'closeImageView=android:src="@drawable/bst_ic_close"'
$T bst_boxed_information_view --nest infoImageView=infoCardView --nest infoGuideTextView=infoCardView --nest infoTextView=infoCardView --nest infoDenominatorTextView=infoCardView
$T bst_calendar_view --nest gridLayout=calendarWrapperLayout
$T bst_point_fragment --attr 'goToHistoryImageView=android:src="@drawable/bst_ic_arrow_down"'
$T bst_fragment_gifticon_list --attr 'gifticonRecyclerView=app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"'
$T bst_fragment_point_redemption_history --attr 'pointHistoryRecyclerView=app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"'
