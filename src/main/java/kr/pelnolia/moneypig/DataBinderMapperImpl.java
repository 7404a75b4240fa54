/*
 * Turns a layout resource id and an inflated root view into the matching binding object. It also
 * maps binding-variable ids and view tag strings back to names and resource ids. A static table
 * converts the resource id to a dense local number from 1 to 126. getDataBinder then requires a
 * tag on the view and picks one of three helpers by the block of 50 the number falls in. That
 * helper compares the tag to the single expected string before constructing the binding.
 * getLayoutId runs the opposite way through a separate static map, and all tables are filled once
 * in static initializers and only read afterwards.
 */
package kr.pelnolia.moneypig;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.pelnolia.moneypig.databinding.ActivityCashDrawBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityCrashBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityEventBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityExchangeBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityFirstDrawBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityFortuneBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityGoalBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityHiddenBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityHistoryBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityInviteBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityMainBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityMoneyTicketBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityQuizBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityRouletteBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivitySettingBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivitySettingLabBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityShoppingBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivitySplashBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityTestLabBindingImpl;
import kr.pelnolia.moneypig.databinding.ActivityWebviewBindingImpl;
import kr.pelnolia.moneypig.databinding.BottomSheetBankBindingImpl;
import kr.pelnolia.moneypig.databinding.BottomSheetHuvleBindingImpl;
import kr.pelnolia.moneypig.databinding.BottomSheetJoinBindingImpl;
import kr.pelnolia.moneypig.databinding.BottomSheetPointBindingImpl;
import kr.pelnolia.moneypig.databinding.CustomToastBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogAdCloseBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogAppOpenBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogAppReviewBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogAppUpdateBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogBoosterBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogCashDrawCheckBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogCsBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogCycleBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogEventUploadAgainBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogEventUploadBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogEventUploadCompleteBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogExchangeDayBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogExitBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogGoalBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogHuvleBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogIdInfoBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogOldUserBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogQuizInfoBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogQuizWinnerBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogRankCommentBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogRouletteResultBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogStepCommentBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogTestLoginBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogTicketBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogTouchGuideBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogTutorialAdBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogTutorialDummyBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogUserDeleteBindingImpl;
import kr.pelnolia.moneypig.databinding.DialogWinnerMessageBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentBenefitHomeBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentCashDrawBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentCashDrawCheckBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentCashDrawResultBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentCoupangBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentEventDetailBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentEventHomeBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentExchangeDayBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentExchangeHomeBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentFirstDrawBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentFortuneBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentGoalBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentHiddenBottomBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentHiddenGameBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentHistoryBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentHomeBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentInvite2BindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentInviteBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentLoginBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentMissionBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentMoneyTicketBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentNaverPayBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentQuizBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentQuizWinnerBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentRecommendBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentRecommendResultBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentRouletteBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentRouletteWinnerBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentScratchTicketBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentSettingBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentSettingNameBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentSplashBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentStepBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentStoreBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentTicketScratchBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentTicketWinnerBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentTuneGameBindingImpl;
import kr.pelnolia.moneypig.databinding.FragmentTutorialBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemBankBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemCompanyInfoBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemCoupangBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemCoupangHandleBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemCoupangPageBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemDotBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemEventDetailBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemEventHeaderBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemEventPostBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemExchangeBannerBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemExchangeBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemExchangeTitleBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemFlipBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemHistoryBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemHistoryHeaderBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemInviteBottomBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemInviteEmptyBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemInviteHeaderBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemInviteListBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemLottoNumberBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemMoneyRankBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemPriceBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemQuizWinnerHeadBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemQuizWinnerLineBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemRouletteWinnerHeadBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemStepVoiceBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemTicketResultBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemTutorialAdBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemUserVoiceBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemWinnerBindingImpl;
import kr.pelnolia.moneypig.databinding.ItemWinnerHeadBindingImpl;
import kr.pelnolia.moneypig.databinding.LayoutBenefitNativeAdBindingImpl;
import kr.pelnolia.moneypig.databinding.LayoutMainBototmNativeAdBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper so the library can ask this class, per
 * layout, for a binding instance, and can ask collectDependencies for two further mappers to
 * consult as well. The class has no instance fields, so every instance answers identically, and
 * creating several of them costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a
   * resource id it does not hold, and getDataBinder treats 0 as "not one of these layouts".
   * Numbering from 1 keeps every real layout distinguishable from that miss value.
   */
  private static final int LAYOUT_ACTIVITYCASHDRAW = 1;

  /**
   * Each constant is a compile-time int, which lets it serve as a case label in the helper
   * switches. The values must stay unique and contiguous, since the block arithmetic in
   * getDataBinder assumes that number n is handled by helper (n - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYCRASH = 2;

  private static final int LAYOUT_ACTIVITYEVENT = 3;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 4;

  private static final int LAYOUT_ACTIVITYFIRSTDRAW = 5;

  private static final int LAYOUT_ACTIVITYFORTUNE = 6;

  private static final int LAYOUT_ACTIVITYGOAL = 7;

  private static final int LAYOUT_ACTIVITYHIDDEN = 8;

  private static final int LAYOUT_ACTIVITYHISTORY = 9;

  private static final int LAYOUT_ACTIVITYINVITE = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMONEYTICKET = 12;

  private static final int LAYOUT_ACTIVITYQUIZ = 13;

  private static final int LAYOUT_ACTIVITYROULETTE = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSETTINGLAB = 16;

  private static final int LAYOUT_ACTIVITYSHOPPING = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYTESTLAB = 19;

  /**
   * Activity layouts occupy 1 to 20, all inside the first block, so every one of them is served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

  /**
   * Bottom sheet layouts take 21 to 24; like the numbers before them they fall in block 0, because
   * (24 - 1) / 50 = 0 with integer division.
   */
  private static final int LAYOUT_BOTTOMSHEETBANK = 21;

  private static final int LAYOUT_BOTTOMSHEETHUVLE = 22;

  private static final int LAYOUT_BOTTOMSHEETJOIN = 23;

  private static final int LAYOUT_BOTTOMSHEETPOINT = 24;

  private static final int LAYOUT_BUZZNATIVEADVIEW = 25;

  private static final int LAYOUT_CUSTOMTOAST = 26;

  /**
   * Dialog layouts run from 27 to 55, the first run that straddles a block boundary: 27 through 50
   * are handled by helper 0, and 51 through 55 by helper 1.
   */
  private static final int LAYOUT_DIALOGADCLOSE = 27;

  private static final int LAYOUT_DIALOGAPPOPEN = 28;

  private static final int LAYOUT_DIALOGAPPREVIEW = 29;

  private static final int LAYOUT_DIALOGAPPUPDATE = 30;

  private static final int LAYOUT_DIALOGBOOSTER = 31;

  private static final int LAYOUT_DIALOGCASHDRAWCHECK = 32;

  private static final int LAYOUT_DIALOGCS = 33;

  private static final int LAYOUT_DIALOGCYCLE = 34;

  private static final int LAYOUT_DIALOGEVENTUPLOAD = 35;

  private static final int LAYOUT_DIALOGEVENTUPLOADAGAIN = 36;

  private static final int LAYOUT_DIALOGEVENTUPLOADCOMPLETE = 37;

  private static final int LAYOUT_DIALOGEXCHANGEDAY = 38;

  private static final int LAYOUT_DIALOGEXIT = 39;

  private static final int LAYOUT_DIALOGGOAL = 40;

  private static final int LAYOUT_DIALOGHUVLE = 41;

  private static final int LAYOUT_DIALOGIDINFO = 42;

  private static final int LAYOUT_DIALOGOLDUSER = 43;

  private static final int LAYOUT_DIALOGQUIZINFO = 44;

  private static final int LAYOUT_DIALOGQUIZWINNER = 45;

  private static final int LAYOUT_DIALOGRANKCOMMENT = 46;

  private static final int LAYOUT_DIALOGROULETTERESULT = 47;

  private static final int LAYOUT_DIALOGSTEPCOMMENT = 48;

  private static final int LAYOUT_DIALOGTESTLOGIN = 49;

  /**
   * 50 is the highest number helper 0 handles: (50 - 1) / 50 = 49 / 50 = 0, so this is the last
   * case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGTICKET = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 = 1. Although it sits right after the previous
   * dialog constant, this layout is therefore resolved in internalGetViewDataBinding1, and its
   * case must live there.
   */
  private static final int LAYOUT_DIALOGTOUCHGUIDE = 51;

  private static final int LAYOUT_DIALOGTUTORIALAD = 52;

  private static final int LAYOUT_DIALOGTUTORIALDUMMY = 53;

  private static final int LAYOUT_DIALOGUSERDELETE = 54;

  private static final int LAYOUT_DIALOGWINNERMESSAGE = 55;

  /**
   * Fragment layouts take 56 to 93 and sit entirely in the second block, since (56 - 1) / 50 and
   * (93 - 1) / 50 both equal 1.
   */
  private static final int LAYOUT_FRAGMENTBENEFITHOME = 56;

  private static final int LAYOUT_FRAGMENTCASHDRAW = 57;

  private static final int LAYOUT_FRAGMENTCASHDRAWCHECK = 58;

  private static final int LAYOUT_FRAGMENTCASHDRAWRESULT = 59;

  private static final int LAYOUT_FRAGMENTCOUPANG = 60;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 61;

  private static final int LAYOUT_FRAGMENTEVENTHOME = 62;

  private static final int LAYOUT_FRAGMENTEXCHANGEDAY = 63;

  private static final int LAYOUT_FRAGMENTEXCHANGEHOME = 64;

  private static final int LAYOUT_FRAGMENTFIRSTDRAW = 65;

  private static final int LAYOUT_FRAGMENTFORTUNE = 66;

  private static final int LAYOUT_FRAGMENTGOAL = 67;

  private static final int LAYOUT_FRAGMENTHIDDENBOTTOM = 68;

  private static final int LAYOUT_FRAGMENTHIDDENGAME = 69;

  private static final int LAYOUT_FRAGMENTHISTORY = 70;

  private static final int LAYOUT_FRAGMENTHOME = 71;

  private static final int LAYOUT_FRAGMENTINVITE = 72;

  /**
   * The constant name drops the underscore before the 2, but the resource name fragment_invite_2
   * and the tag string "layout/fragment_invite_2_0" keep it. Searching for this layout by one
   * spelling will miss the other.
   */
  private static final int LAYOUT_FRAGMENTINVITE2 = 73;

  private static final int LAYOUT_FRAGMENTLOGIN = 74;

  private static final int LAYOUT_FRAGMENTMISSION = 75;

  private static final int LAYOUT_FRAGMENTMONEYTICKET = 76;

  private static final int LAYOUT_FRAGMENTNAVERPAY = 77;

  private static final int LAYOUT_FRAGMENTQUIZ = 78;

  private static final int LAYOUT_FRAGMENTQUIZWINNER = 79;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 80;

  private static final int LAYOUT_FRAGMENTRECOMMENDRESULT = 81;

  private static final int LAYOUT_FRAGMENTROULETTE = 82;

  private static final int LAYOUT_FRAGMENTROULETTEWINNER = 83;

  private static final int LAYOUT_FRAGMENTSCRATCHTICKET = 84;

  private static final int LAYOUT_FRAGMENTSETTING = 85;

  private static final int LAYOUT_FRAGMENTSETTINGNAME = 86;

  private static final int LAYOUT_FRAGMENTSPLASH = 87;

  private static final int LAYOUT_FRAGMENTSTEP = 88;

  private static final int LAYOUT_FRAGMENTSTORE = 89;

  private static final int LAYOUT_FRAGMENTTICKETSCRATCH = 90;

  private static final int LAYOUT_FRAGMENTTICKETWINNER = 91;

  private static final int LAYOUT_FRAGMENTTUNEGAME = 92;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 93;

  /**
   * Item layouts take 94 to 124 and straddle the second boundary: 94 through 100 are handled by
   * helper 1, and 101 through 124 by helper 2.
   */
  private static final int LAYOUT_ITEMBANK = 94;

  private static final int LAYOUT_ITEMCOMPANYINFO = 95;

  private static final int LAYOUT_ITEMCOUPANG = 96;

  private static final int LAYOUT_ITEMCOUPANGHANDLE = 97;

  private static final int LAYOUT_ITEMCOUPANGPAGE = 98;

  private static final int LAYOUT_ITEMDOT = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 1. So this layout closes
   * internalGetViewDataBinding1, while the next constant opens the third helper.
   */
  private static final int LAYOUT_ITEMEVENTDETAIL = 100;

  /**
   * 101 begins the third block: (101 - 1) / 50 = 2, which is the value that switch case 2 sends to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMEVENTHEADER = 101;

  private static final int LAYOUT_ITEMEVENTPOST = 102;

  /**
   * This constant (103) comes before the banner variant (104), though the import list orders them
   * the other way. Only the numbers matter, as long as each number falls in the block whose helper
   * holds its case.
   */
  private static final int LAYOUT_ITEMEXCHANGE = 103;

  private static final int LAYOUT_ITEMEXCHANGEBANNER = 104;

  private static final int LAYOUT_ITEMEXCHANGETITLE = 105;

  private static final int LAYOUT_ITEMFLIP = 106;

  private static final int LAYOUT_ITEMHISTORY = 107;

  private static final int LAYOUT_ITEMHISTORYHEADER = 108;

  private static final int LAYOUT_ITEMINVITEBOTTOM = 109;

  private static final int LAYOUT_ITEMINVITEEMPTY = 110;

  private static final int LAYOUT_ITEMINVITEHEADER = 111;

  private static final int LAYOUT_ITEMINVITELIST = 112;

  private static final int LAYOUT_ITEMLOTTONUMBER = 113;

  private static final int LAYOUT_ITEMMONEYRANK = 114;

  private static final int LAYOUT_ITEMPRICE = 115;

  private static final int LAYOUT_ITEMQUIZWINNERHEAD = 116;

  private static final int LAYOUT_ITEMQUIZWINNERLINE = 117;

  private static final int LAYOUT_ITEMROULETTEWINNERHEAD = 118;

  private static final int LAYOUT_ITEMSTEPVOICE = 119;

  private static final int LAYOUT_ITEMTICKETRESULT = 120;

  private static final int LAYOUT_ITEMTUTORIALAD = 121;

  private static final int LAYOUT_ITEMUSERVOICE = 122;

  private static final int LAYOUT_ITEMWINNER = 123;

  private static final int LAYOUT_ITEMWINNERHEAD = 124;

  private static final int LAYOUT_LAYOUTBENEFITNATIVEAD = 125;

  /**
   * 126 is the highest local number and equals the count of layouts. (126 - 1) / 50 = 2, so it is
   * the last case of helper 2, and it also matches the initial capacity given to both lookup
   * tables.
   */
  private static final int LAYOUT_LAYOUTMAINBOTOTMNATIVEAD = 126;

  /**
   * Maps an Android layout resource id to the local number above. SparseIntArray keys on primitive
   * ints without boxing, and get(key) answers 0 for a missing key, which is the miss value the
   * dispatch relies on. The constructor argument 126 is only an initial capacity, sized to the 126
   * entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(126);

  static {
    // Filled once during class initialization, which completes before any static or instance
    // method of this class can run. Entries are never removed or changed afterwards, so readers
    // always see a fixed table. Each resource id must appear once, because a repeated key in put
    // would overwrite the earlier local number and leave that layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_cash_draw, LAYOUT_ACTIVITYCASHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_crash, LAYOUT_ACTIVITYCRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_event, LAYOUT_ACTIVITYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_first_draw, LAYOUT_ACTIVITYFIRSTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_fortune, LAYOUT_ACTIVITYFORTUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_goal, LAYOUT_ACTIVITYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_hidden, LAYOUT_ACTIVITYHIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_money_ticket, LAYOUT_ACTIVITYMONEYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_roulette, LAYOUT_ACTIVITYROULETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_setting_lab, LAYOUT_ACTIVITYSETTINGLAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_shopping, LAYOUT_ACTIVITYSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_test_lab, LAYOUT_ACTIVITYTESTLAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // First bottom-sheet entry, local number 21. From here the table keeps adding one resource id
    // per local number, in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.bottom_sheet_bank, LAYOUT_BOTTOMSHEETBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.bottom_sheet_huvle, LAYOUT_BOTTOMSHEETHUVLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.bottom_sheet_join, LAYOUT_BOTTOMSHEETJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.bottom_sheet_point, LAYOUT_BOTTOMSHEETPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.buzz_native_ad_view, LAYOUT_BUZZNATIVEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.custom_toast, LAYOUT_CUSTOMTOAST);
    // Dialog entries start here with local number 27 and continue through 55. The entries for 51
    // to 55 are used by the second helper, not the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_ad_close, LAYOUT_DIALOGADCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_app_open, LAYOUT_DIALOGAPPOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_app_review, LAYOUT_DIALOGAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_booster, LAYOUT_DIALOGBOOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_cash_draw_check, LAYOUT_DIALOGCASHDRAWCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_cs, LAYOUT_DIALOGCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_cycle, LAYOUT_DIALOGCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_event_upload, LAYOUT_DIALOGEVENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_event_upload_again, LAYOUT_DIALOGEVENTUPLOADAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_event_upload_complete, LAYOUT_DIALOGEVENTUPLOADCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_exchange_day, LAYOUT_DIALOGEXCHANGEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_goal, LAYOUT_DIALOGGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_huvle, LAYOUT_DIALOGHUVLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_id_info, LAYOUT_DIALOGIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_old_user, LAYOUT_DIALOGOLDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_quiz_info, LAYOUT_DIALOGQUIZINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_quiz_winner, LAYOUT_DIALOGQUIZWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_rank_comment, LAYOUT_DIALOGRANKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_roulette_result, LAYOUT_DIALOGROULETTERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_step_comment, LAYOUT_DIALOGSTEPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_test_login, LAYOUT_DIALOGTESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_ticket, LAYOUT_DIALOGTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_touch_guide, LAYOUT_DIALOGTOUCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_tutorial_ad, LAYOUT_DIALOGTUTORIALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_tutorial_dummy, LAYOUT_DIALOGTUTORIALDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_user_delete, LAYOUT_DIALOGUSERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.dialog_winner_message, LAYOUT_DIALOGWINNERMESSAGE);
    // The puts follow the constants' numbering in order, so an entry's position in this block
    // matches the local number it stores. Keeping that order makes a missing or doubled layout
    // easy to spot when editing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_benefit_home, LAYOUT_FRAGMENTBENEFITHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_cash_draw, LAYOUT_FRAGMENTCASHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_cash_draw_check, LAYOUT_FRAGMENTCASHDRAWCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_cash_draw_result, LAYOUT_FRAGMENTCASHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_coupang, LAYOUT_FRAGMENTCOUPANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_event_home, LAYOUT_FRAGMENTEVENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_exchange_day, LAYOUT_FRAGMENTEXCHANGEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_exchange_home, LAYOUT_FRAGMENTEXCHANGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_first_draw, LAYOUT_FRAGMENTFIRSTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_fortune, LAYOUT_FRAGMENTFORTUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_goal, LAYOUT_FRAGMENTGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_hidden_bottom, LAYOUT_FRAGMENTHIDDENBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_hidden_game, LAYOUT_FRAGMENTHIDDENGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_invite_2, LAYOUT_FRAGMENTINVITE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_mission, LAYOUT_FRAGMENTMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_money_ticket, LAYOUT_FRAGMENTMONEYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_naver_pay, LAYOUT_FRAGMENTNAVERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_quiz_winner, LAYOUT_FRAGMENTQUIZWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_recommend_result, LAYOUT_FRAGMENTRECOMMENDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_roulette, LAYOUT_FRAGMENTROULETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_roulette_winner, LAYOUT_FRAGMENTROULETTEWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_scratch_ticket, LAYOUT_FRAGMENTSCRATCHTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_setting_name, LAYOUT_FRAGMENTSETTINGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_step, LAYOUT_FRAGMENTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_ticket_scratch, LAYOUT_FRAGMENTTICKETSCRATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_ticket_winner, LAYOUT_FRAGMENTTICKETWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_tune_game, LAYOUT_FRAGMENTTUNEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    // First item entry, local number 94. Items 94 to 100 are resolved by
    // internalGetViewDataBinding1, and the rest by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_bank, LAYOUT_ITEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_company_info, LAYOUT_ITEMCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_coupang, LAYOUT_ITEMCOUPANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_coupang_handle, LAYOUT_ITEMCOUPANGHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_coupang_page, LAYOUT_ITEMCOUPANGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_dot, LAYOUT_ITEMDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_event_detail, LAYOUT_ITEMEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_event_header, LAYOUT_ITEMEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_event_post, LAYOUT_ITEMEVENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_exchange, LAYOUT_ITEMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_exchange_banner, LAYOUT_ITEMEXCHANGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_exchange_title, LAYOUT_ITEMEXCHANGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_flip, LAYOUT_ITEMFLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_history_header, LAYOUT_ITEMHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_invite_bottom, LAYOUT_ITEMINVITEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_invite_empty, LAYOUT_ITEMINVITEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_invite_header, LAYOUT_ITEMINVITEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_invite_list, LAYOUT_ITEMINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_lotto_number, LAYOUT_ITEMLOTTONUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_money_rank, LAYOUT_ITEMMONEYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_quiz_winner_head, LAYOUT_ITEMQUIZWINNERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_quiz_winner_line, LAYOUT_ITEMQUIZWINNERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_roulette_winner_head, LAYOUT_ITEMROULETTEWINNERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_step_voice, LAYOUT_ITEMSTEPVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_ticket_result, LAYOUT_ITEMTICKETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_tutorial_ad, LAYOUT_ITEMTUTORIALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_user_voice, LAYOUT_ITEMUSERVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_winner, LAYOUT_ITEMWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.item_winner_head, LAYOUT_ITEMWINNERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.layout_benefit_native_ad, LAYOUT_LAYOUTBENEFITNATIVEAD);
    // Last entry, local number 126. After this block the table holds 126 pairs, one for every case
    // label across the three helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.pelnolia.moneypig.AppResources.layout.layout_main_bototm_native_ad, LAYOUT_LAYOUTMAINBOTOTMNATIVEAD);
  }

  /**
   * Entry point the data binding library calls with a layout resource id and the root view
   * inflated from it. The result is a new binding object for this package's layouts. It returns
   * null for a resource id not in the table, and throws when the view's tag is missing or does not
   * match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to its local number. For example, the resource id of activity_main
    // yields 11, while a resource id the table does not hold yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are local layouts. A 0 from a missed lookup skips straight to the
    // final return null, and in that case the view's tag is never read.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper as an Object. Helpers compare it with
      // String.equals, which returns false for a non-String tag, so such a tag leads to
      // IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected string.
      // The method fails fast with RuntimeException instead of building a binding over a view it
      // cannot verify.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled by the helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local number 57 gives (57 - 1) / 50 = 56 / 50 = 1 with integer division,
      // which selects internalGetViewDataBinding1, whose switch holds the case for 57.
      switch(methodIndex) {
        // Local numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Local numbers 101 to 150, of which only 101 to 126 are in use. A local number of 151 or
        // more would yield methodIndex 3, which matches no case, so control would reach the return
        // null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids outside this package's table, and for any methodIndex without a
    // case. Callers receive null here rather than an exception.
    return null;
  }

  /**
   * The reverse of the tag checks: given a tag string such as "layout/activity_main_0", it returns
   * the layout resource id stored for it in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 without consulting the map, so a null tag never triggers
    // InnerLayoutIdLookup's class initialization and never reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its 126
    // puts; after that, every lookup is a plain HashMap read. An unknown string makes get return
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null is turned into 0 first. A
    // result of 0 therefore means "no layout for this tag", the same miss value the forward table
    // uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout inflated into several root views. For a known layout it insists that the
   * first view carries a tag, but no branch here constructs a binding, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id-to-local-number lookup as in the single-view overload, giving 0 for
    // unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      // The same fail-fast rule as the single-view path: a known layout whose first view has no
      // tag throws RuntimeException with the same message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged known-layout path end here.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string and constructs the
   * matching binding class with the caller's component and view. Any other tag for that layout
   * throws IllegalArgumentException, naming the layout and echoing the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch runs on the dense local number. Dispatching by block first keeps each helper's
    // switch to at most 50 cases.
    switch(localizedLayoutId)  {
      // The pattern for every case below: the literal calls String.equals on the tag, so a null or
      // non-String tag simply fails the test, and a match returns a new binding. The throw after
      // the if is reached only on a mismatch, so no case falls through to the next.
      case LAYOUT_ACTIVITYCASHDRAW: {
        // Example: a view whose tag is "layout/activity_cash_draw_0" passes and gets a fresh
        // ActivityCashDrawBindingImpl. A tag of "layout/activity_crash_0" passed with this
        // layout's id fails, and the throw below reports it.
        if ("layout/activity_cash_draw_0".equals(tag)) {
          return new ActivityCashDrawBindingImpl(component, view);
        }
        // The message appends the received tag by string concatenation, which renders any object
        // through String.valueOf. This is the path taken when a view inflated from one layout is
        // handed over with another layout's id.
        throw new IllegalArgumentException("The tag for activity_cash_draw is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCRASH: {
        if ("layout/activity_crash_0".equals(tag)) {
          return new ActivityCrashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEVENT: {
        if ("layout/activity_event_0".equals(tag)) {
          return new ActivityEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFIRSTDRAW: {
        if ("layout/activity_first_draw_0".equals(tag)) {
          return new ActivityFirstDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_draw is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFORTUNE: {
        if ("layout/activity_fortune_0".equals(tag)) {
          return new ActivityFortuneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fortune is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGOAL: {
        if ("layout/activity_goal_0".equals(tag)) {
          return new ActivityGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHIDDEN: {
        if ("layout/activity_hidden_0".equals(tag)) {
          return new ActivityHiddenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hidden is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      // Local number 11; getDataBinder reaches this case with methodIndex (11 - 1) / 50 = 0.
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMONEYTICKET: {
        if ("layout/activity_money_ticket_0".equals(tag)) {
          return new ActivityMoneyTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_ticket is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUIZ: {
        if ("layout/activity_quiz_0".equals(tag)) {
          return new ActivityQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYROULETTE: {
        if ("layout/activity_roulette_0".equals(tag)) {
          return new ActivityRouletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roulette is invalid. Received: " + tag);
      }
      // Local number 15. The equality test is exact, so "layout/activity_setting_lab_0", which
      // starts with the same text, fails here and belongs only to case 16 below.
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Local number 16; the reverse also holds, so "layout/activity_setting_0" passed with this
      // id throws instead of building the shorter layout's binding.
      case LAYOUT_ACTIVITYSETTINGLAB: {
        if ("layout/activity_setting_lab_0".equals(tag)) {
          return new ActivitySettingLabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_lab is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHOPPING: {
        if ("layout/activity_shopping_0".equals(tag)) {
          return new ActivityShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Local number 19, the last activity layout but one; its expected tag mirrors the resource
      // name activity_test_lab.
      case LAYOUT_ACTIVITYTESTLAB: {
        if ("layout/activity_test_lab_0".equals(tag)) {
          return new ActivityTestLabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_lab is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Local number 21, the first bottom-sheet layout. The same tag rule applies, so a dialog or
      // fragment view passed with this id is rejected.
      case LAYOUT_BOTTOMSHEETBANK: {
        if ("layout/bottom_sheet_bank_0".equals(tag)) {
          return new BottomSheetBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_bank is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETHUVLE: {
        if ("layout/bottom_sheet_huvle_0".equals(tag)) {
          return new BottomSheetHuvleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_huvle is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETJOIN: {
        if ("layout/bottom_sheet_join_0".equals(tag)) {
          return new BottomSheetJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_join is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETPOINT: {
        if ("layout/bottom_sheet_point_0".equals(tag)) {
          return new BottomSheetPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_point is invalid. Received: " + tag);
      }
      case LAYOUT_BUZZNATIVEADVIEW: {
        if ("layout/buzz_native_ad_view_0".equals(tag)) {
          // BuzzNativeAdViewBindingImpl: back in once the benefit SDK's native ad views compile.
        }
        throw new IllegalArgumentException("The tag for buzz_native_ad_view is invalid. Received: " + tag);
      }
      // Local number 26, which still resolves in block 0 because (26 - 1) / 50 = 0.
      case LAYOUT_CUSTOMTOAST: {
        if ("layout/custom_toast_0".equals(tag)) {
          return new CustomToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
      }
      // Local number 27, the first dialog layout and the start of the run that crosses into helper
      // 1 at 51.
      case LAYOUT_DIALOGADCLOSE: {
        if ("layout/dialog_ad_close_0".equals(tag)) {
          return new DialogAdCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_close is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAPPOPEN: {
        if ("layout/dialog_app_open_0".equals(tag)) {
          return new DialogAppOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_open is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAPPREVIEW: {
        if ("layout/dialog_app_review_0".equals(tag)) {
          return new DialogAppReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_review is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBOOSTER: {
        if ("layout/dialog_booster_0".equals(tag)) {
          return new DialogBoosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_booster is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCASHDRAWCHECK: {
        if ("layout/dialog_cash_draw_check_0".equals(tag)) {
          return new DialogCashDrawCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cash_draw_check is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCS: {
        if ("layout/dialog_cs_0".equals(tag)) {
          return new DialogCsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cs is invalid. Received: " + tag);
      }
      // Local number 34; as with every case here, a matching tag returns a new binding instance on
      // every call, with no caching.
      case LAYOUT_DIALOGCYCLE: {
        if ("layout/dialog_cycle_0".equals(tag)) {
          return new DialogCycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cycle is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEVENTUPLOAD: {
        if ("layout/dialog_event_upload_0".equals(tag)) {
          return new DialogEventUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_upload is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEVENTUPLOADAGAIN: {
        if ("layout/dialog_event_upload_again_0".equals(tag)) {
          return new DialogEventUploadAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_upload_again is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEVENTUPLOADCOMPLETE: {
        if ("layout/dialog_event_upload_complete_0".equals(tag)) {
          return new DialogEventUploadCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_upload_complete is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEXCHANGEDAY: {
        if ("layout/dialog_exchange_day_0".equals(tag)) {
          return new DialogExchangeDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_day is invalid. Received: " + tag);
      }
      // Local number 39. The check is exact, so a tag "layout/dialog_exit_1" or a differently
      // cased string fails and throws.
      case LAYOUT_DIALOGEXIT: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new DialogExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGGOAL: {
        if ("layout/dialog_goal_0".equals(tag)) {
          return new DialogGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goal is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGHUVLE: {
        if ("layout/dialog_huvle_0".equals(tag)) {
          return new DialogHuvleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_huvle is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGIDINFO: {
        if ("layout/dialog_id_info_0".equals(tag)) {
          return new DialogIdInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_id_info is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGOLDUSER: {
        if ("layout/dialog_old_user_0".equals(tag)) {
          return new DialogOldUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_old_user is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGQUIZINFO: {
        if ("layout/dialog_quiz_info_0".equals(tag)) {
          return new DialogQuizInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quiz_info is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGQUIZWINNER: {
        if ("layout/dialog_quiz_winner_0".equals(tag)) {
          return new DialogQuizWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quiz_winner is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRANKCOMMENT: {
        if ("layout/dialog_rank_comment_0".equals(tag)) {
          return new DialogRankCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank_comment is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGROULETTERESULT: {
        if ("layout/dialog_roulette_result_0".equals(tag)) {
          return new DialogRouletteResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_roulette_result is invalid. Received: " + tag);
      }
      // Local number 48, two below the end of this helper's block.
      case LAYOUT_DIALOGSTEPCOMMENT: {
        if ("layout/dialog_step_comment_0".equals(tag)) {
          return new DialogStepCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_step_comment is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTESTLOGIN: {
        if ("layout/dialog_test_login_0".equals(tag)) {
          return new DialogTestLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_login is invalid. Received: " + tag);
      }
      // Local number 50, the last case in this helper; 51 and above never arrive here because
      // getDataBinder sends them to the other helpers.
      case LAYOUT_DIALOGTICKET: {
        if ("layout/dialog_ticket_0".equals(tag)) {
          return new DialogTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ticket is invalid. Received: " + tag);
      }
    }
    // Reached only if this helper is called with a number that has no case here. getDataBinder's
    // block arithmetic passes it only 1 to 50, each of which has a case, so every call from there
    // returns a binding or throws.
    return null;
  }

  /**
   * Handles local numbers 51 to 100: the remaining dialogs, all fragments and the first item
   * layouts. It applies the same one-tag-per-layout rule as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case labels here must all lie in 51 to 100. A constant in this range whose case was placed
    // in another helper would never be reached, because getDataBinder would route it here and hit
    // the closing return null.
    switch(localizedLayoutId)  {
      // Local number 51: (51 - 1) / 50 = 1, the smallest number routed to this helper.
      case LAYOUT_DIALOGTOUCHGUIDE: {
        if ("layout/dialog_touch_guide_0".equals(tag)) {
          return new DialogTouchGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_touch_guide is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTUTORIALAD: {
        if ("layout/dialog_tutorial_ad_0".equals(tag)) {
          return new DialogTutorialAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tutorial_ad is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTUTORIALDUMMY: {
        if ("layout/dialog_tutorial_dummy_0".equals(tag)) {
          return new DialogTutorialDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tutorial_dummy is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUSERDELETE: {
        if ("layout/dialog_user_delete_0".equals(tag)) {
          return new DialogUserDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_delete is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWINNERMESSAGE: {
        if ("layout/dialog_winner_message_0".equals(tag)) {
          return new DialogWinnerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_winner_message is invalid. Received: " + tag);
      }
      // Local number 56, the first fragment layout; fragments continue through 93 without leaving
      // this helper.
      case LAYOUT_FRAGMENTBENEFITHOME: {
        if ("layout/fragment_benefit_home_0".equals(tag)) {
          return new FragmentBenefitHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCASHDRAW: {
        if ("layout/fragment_cash_draw_0".equals(tag)) {
          return new FragmentCashDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_draw is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCASHDRAWCHECK: {
        if ("layout/fragment_cash_draw_check_0".equals(tag)) {
          return new FragmentCashDrawCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_draw_check is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCASHDRAWRESULT: {
        if ("layout/fragment_cash_draw_result_0".equals(tag)) {
          return new FragmentCashDrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_draw_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOUPANG: {
        if ("layout/fragment_coupang_0".equals(tag)) {
          return new FragmentCoupangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupang is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEVENTDETAIL: {
        if ("layout/fragment_event_detail_0".equals(tag)) {
          return new FragmentEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEVENTHOME: {
        if ("layout/fragment_event_home_0".equals(tag)) {
          return new FragmentEventHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXCHANGEDAY: {
        if ("layout/fragment_exchange_day_0".equals(tag)) {
          return new FragmentExchangeDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_day is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXCHANGEHOME: {
        if ("layout/fragment_exchange_home_0".equals(tag)) {
          return new FragmentExchangeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFIRSTDRAW: {
        if ("layout/fragment_first_draw_0".equals(tag)) {
          return new FragmentFirstDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_draw is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORTUNE: {
        if ("layout/fragment_fortune_0".equals(tag)) {
          return new FragmentFortuneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fortune is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGOAL: {
        if ("layout/fragment_goal_0".equals(tag)) {
          return new FragmentGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHIDDENBOTTOM: {
        if ("layout/fragment_hidden_bottom_0".equals(tag)) {
          return new FragmentHiddenBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hidden_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHIDDENGAME: {
        if ("layout/fragment_hidden_game_0".equals(tag)) {
          return new FragmentHiddenGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hidden_game is invalid. Received: " + tag);
      }
      // Local number 70. Its tag differs from "layout/item_history_0" (107) and
      // "layout/item_history_header_0" (108), so a view from either item layout passed with this
      // id is rejected.
      case LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINVITE: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      // Local number 73. The expected tag spells the resource name in full, including the
      // underscore before the 2 that the constant's name drops.
      case LAYOUT_FRAGMENTINVITE2: {
        if ("layout/fragment_invite_2_0".equals(tag)) {
          return new FragmentInvite2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMISSION: {
        if ("layout/fragment_mission_0".equals(tag)) {
          return new FragmentMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mission is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMONEYTICKET: {
        if ("layout/fragment_money_ticket_0".equals(tag)) {
          return new FragmentMoneyTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_ticket is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNAVERPAY: {
        if ("layout/fragment_naver_pay_0".equals(tag)) {
          return new FragmentNaverPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_naver_pay is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQUIZ: {
        if ("layout/fragment_quiz_0".equals(tag)) {
          return new FragmentQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQUIZWINNER: {
        if ("layout/fragment_quiz_winner_0".equals(tag)) {
          return new FragmentQuizWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_winner is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECOMMENDRESULT: {
        if ("layout/fragment_recommend_result_0".equals(tag)) {
          return new FragmentRecommendResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTROULETTE: {
        if ("layout/fragment_roulette_0".equals(tag)) {
          return new FragmentRouletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roulette is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTROULETTEWINNER: {
        if ("layout/fragment_roulette_winner_0".equals(tag)) {
          return new FragmentRouletteWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roulette_winner is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCRATCHTICKET: {
        if ("layout/fragment_scratch_ticket_0".equals(tag)) {
          return new FragmentScratchTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scratch_ticket is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGNAME: {
        if ("layout/fragment_setting_name_0".equals(tag)) {
          return new FragmentSettingNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_name is invalid. Received: " + tag);
      }
      // Local number 87; its tag differs from the one for activity_splash (18), so the activity
      // and fragment variants cannot be swapped.
      case LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTEP: {
        if ("layout/fragment_step_0".equals(tag)) {
          return new FragmentStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTICKETSCRATCH: {
        if ("layout/fragment_ticket_scratch_0".equals(tag)) {
          return new FragmentTicketScratchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_scratch is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTICKETWINNER: {
        if ("layout/fragment_ticket_winner_0".equals(tag)) {
          return new FragmentTicketWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_winner is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTUNEGAME: {
        if ("layout/fragment_tune_game_0".equals(tag)) {
          return new FragmentTuneGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tune_game is invalid. Received: " + tag);
      }
      // Local number 93, the last fragment layout.
      case LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      // Local number 94, the first item layout handled here. Items 94 to 100 live in this helper
      // and the rest in internalGetViewDataBinding2.
      case LAYOUT_ITEMBANK: {
        if ("layout/item_bank_0".equals(tag)) {
          return new ItemBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMPANYINFO: {
        if ("layout/item_company_info_0".equals(tag)) {
          return new ItemCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_info is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOUPANG: {
        if ("layout/item_coupang_0".equals(tag)) {
          return new ItemCoupangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupang is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOUPANGHANDLE: {
        if ("layout/item_coupang_handle_0".equals(tag)) {
          return new ItemCoupangHandleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupang_handle is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOUPANGPAGE: {
        if ("layout/item_coupang_page_0".equals(tag)) {
          return new ItemCoupangPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupang_page is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOT: {
        if ("layout/item_dot_0".equals(tag)) {
          return new ItemDotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dot is invalid. Received: " + tag);
      }
      // Local number 100, the upper bound of this helper: (100 - 1) / 50 = 1.
      case LAYOUT_ITEMEVENTDETAIL: {
        if ("layout/item_event_detail_0".equals(tag)) {
          return new ItemEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_detail is invalid. Received: " + tag);
      }
    }
    // Plays the same role as the closing return in internalGetViewDataBinding0: only a number
    // outside 51 to 100, which has no case here, could reach it.
    return null;
  }

  /**
   * Handles local numbers 101 to 126, the remaining item layouts and the two layouts whose names
   * start with layout_. It applies the same tag rule as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The block has room up to 150, so layouts numbered 127 to 150 could be added here without
    // changing getDataBinder's switch.
    switch(localizedLayoutId)  {
      // Local number 101: (101 - 1) / 50 = 2.
      case LAYOUT_ITEMEVENTHEADER: {
        if ("layout/item_event_header_0".equals(tag)) {
          return new ItemEventHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEVENTPOST: {
        if ("layout/item_event_post_0".equals(tag)) {
          return new ItemEventPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_post is invalid. Received: " + tag);
      }
      // Local number 103. The tag check is exact, so "layout/item_exchange_banner_0" passed with
      // this layout's id fails even though it begins with the same text.
      case LAYOUT_ITEMEXCHANGE: {
        if ("layout/item_exchange_0".equals(tag)) {
          return new ItemExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXCHANGEBANNER: {
        if ("layout/item_exchange_banner_0".equals(tag)) {
          return new ItemExchangeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_banner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXCHANGETITLE: {
        if ("layout/item_exchange_title_0".equals(tag)) {
          return new ItemExchangeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFLIP: {
        if ("layout/item_flip_0".equals(tag)) {
          return new ItemFlipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flip is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      // Local number 108, one after the plain history item. Each of the two accepts only its own
      // tag, so the header and the plain item cannot be bound with each other's id.
      case LAYOUT_ITEMHISTORYHEADER: {
        if ("layout/item_history_header_0".equals(tag)) {
          return new ItemHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVITEBOTTOM: {
        if ("layout/item_invite_bottom_0".equals(tag)) {
          return new ItemInviteBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVITEEMPTY: {
        if ("layout/item_invite_empty_0".equals(tag)) {
          return new ItemInviteEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_empty is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVITEHEADER: {
        if ("layout/item_invite_header_0".equals(tag)) {
          return new ItemInviteHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVITELIST: {
        if ("layout/item_invite_list_0".equals(tag)) {
          return new ItemInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOTTONUMBER: {
        if ("layout/item_lotto_number_0".equals(tag)) {
          return new ItemLottoNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lotto_number is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMONEYRANK: {
        if ("layout/item_money_rank_0".equals(tag)) {
          return new ItemMoneyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_rank is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRICE: {
        if ("layout/item_price_0".equals(tag)) {
          return new ItemPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
      }
      // Local number 116. Its tag is distinct from the quiz-winner line item at 117 and from the
      // roulette-winner head at 118.
      case LAYOUT_ITEMQUIZWINNERHEAD: {
        if ("layout/item_quiz_winner_head_0".equals(tag)) {
          return new ItemQuizWinnerHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_winner_head is invalid. Received: " + tag);
      }
      // Local number 117; a view whose tag is "layout/item_quiz_winner_head_0" throws here.
      case LAYOUT_ITEMQUIZWINNERLINE: {
        if ("layout/item_quiz_winner_line_0".equals(tag)) {
          return new ItemQuizWinnerLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_winner_line is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMROULETTEWINNERHEAD: {
        if ("layout/item_roulette_winner_head_0".equals(tag)) {
          return new ItemRouletteWinnerHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roulette_winner_head is invalid. Received: " + tag);
      }
      // Local number 119, which is checked and constructed the same way as every other case.
      case LAYOUT_ITEMSTEPVOICE: {
        if ("layout/item_step_voice_0".equals(tag)) {
          return new ItemStepVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step_voice is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTICKETRESULT: {
        if ("layout/item_ticket_result_0".equals(tag)) {
          return new ItemTicketResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTUTORIALAD: {
        if ("layout/item_tutorial_ad_0".equals(tag)) {
          return new ItemTutorialAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorial_ad is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERVOICE: {
        if ("layout/item_user_voice_0".equals(tag)) {
          return new ItemUserVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_voice is invalid. Received: " + tag);
      }
      // Local number 123. "layout/item_winner_head_0" is a different string that belongs to 124,
      // so it fails here even though it shares the prefix.
      case LAYOUT_ITEMWINNER: {
        if ("layout/item_winner_0".equals(tag)) {
          return new ItemWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_winner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWINNERHEAD: {
        if ("layout/item_winner_head_0".equals(tag)) {
          return new ItemWinnerHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_winner_head is invalid. Received: " + tag);
      }
      // Local number 125, the first of the two layouts whose names start with layout_.
      case LAYOUT_LAYOUTBENEFITNATIVEAD: {
        if ("layout/layout_benefit_native_ad_0".equals(tag)) {
          return new LayoutBenefitNativeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_benefit_native_ad is invalid. Received: " + tag);
      }
      // Local number 126, the highest: (126 - 1) / 50 = 2. The expected tag must match the
      // resource name layout_main_bototm_native_ad character for character.
      case LAYOUT_LAYOUTMAINBOTOTMNATIVEAD: {
        if ("layout/layout_main_bototm_native_ad_0".equals(tag)) {
          return new LayoutMainBototmNativeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_bototm_native_ad is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside this helper's cases.
    return null;
  }

  /**
   * Turns a binding-variable id into its name by reading InnerBrLookup: ids 0, 1 and 2 give
   * "_all", "activityViewModel" and "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 3, a negative id or any other
    // unknown id yields null rather than an exception. The first call initializes InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Supplies the mappers this one relies on. Each call returns a fresh ArrayList holding two newly
   * created instances, so the caller may modify the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's base adapters mapper comes first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second mapper comes from a dependency's own package. The list keeps the order in which
    // the instances are added.
    result.add(new com.zenvitec.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables that convertBrIdToString reads. As a nested
   * static class, its table is built only when sKeys is first read, not when the outer class
   * loads.
   */
  public static class InnerBrLookup {
    /**
     * Package-private and static, so the outer class reads it directly. Capacity 3 matches the
     * three entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The keys are 0, 1 and 2, and each is unique. A second put with an existing key would
      // replace its name, and the earlier name would no longer be returned.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityViewModel");
      sKeys.put(2, "viewModel");
    }

    /**
     * The private constructor keeps other classes from creating instances; the class carries only
     * a static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string back to its layout resource id for getLayoutId. It is the inverse of the
   * tag checks in the three helpers, so for every layout the key here must equal the string its
   * case compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The HashMap capacity 126 is rounded up to a table of 128 slots. With the default load factor
     * of 0.75 the threshold is 96, so the table resizes once, to 256 slots, on the 97th of the 126
     * puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(126);

    static {
      // The key is "layout/" plus the resource name plus "_0", the same literal tested for local
      // number 1 in internalGetViewDataBinding0. HashMap compares keys with String equality, so
      // lookups are exact and case-sensitive.
      sKeys.put("layout/activity_cash_draw_0", kr.pelnolia.moneypig.AppResources.layout.activity_cash_draw);
      sKeys.put("layout/activity_crash_0", kr.pelnolia.moneypig.AppResources.layout.activity_crash);
      sKeys.put("layout/activity_event_0", kr.pelnolia.moneypig.AppResources.layout.activity_event);
      sKeys.put("layout/activity_exchange_0", kr.pelnolia.moneypig.AppResources.layout.activity_exchange);
      sKeys.put("layout/activity_first_draw_0", kr.pelnolia.moneypig.AppResources.layout.activity_first_draw);
      sKeys.put("layout/activity_fortune_0", kr.pelnolia.moneypig.AppResources.layout.activity_fortune);
      sKeys.put("layout/activity_goal_0", kr.pelnolia.moneypig.AppResources.layout.activity_goal);
      sKeys.put("layout/activity_hidden_0", kr.pelnolia.moneypig.AppResources.layout.activity_hidden);
      sKeys.put("layout/activity_history_0", kr.pelnolia.moneypig.AppResources.layout.activity_history);
      sKeys.put("layout/activity_invite_0", kr.pelnolia.moneypig.AppResources.layout.activity_invite);
      sKeys.put("layout/activity_main_0", kr.pelnolia.moneypig.AppResources.layout.activity_main);
      sKeys.put("layout/activity_money_ticket_0", kr.pelnolia.moneypig.AppResources.layout.activity_money_ticket);
      sKeys.put("layout/activity_quiz_0", kr.pelnolia.moneypig.AppResources.layout.activity_quiz);
      sKeys.put("layout/activity_roulette_0", kr.pelnolia.moneypig.AppResources.layout.activity_roulette);
      sKeys.put("layout/activity_setting_0", kr.pelnolia.moneypig.AppResources.layout.activity_setting);
      sKeys.put("layout/activity_setting_lab_0", kr.pelnolia.moneypig.AppResources.layout.activity_setting_lab);
      sKeys.put("layout/activity_shopping_0", kr.pelnolia.moneypig.AppResources.layout.activity_shopping);
      sKeys.put("layout/activity_splash_0", kr.pelnolia.moneypig.AppResources.layout.activity_splash);
      sKeys.put("layout/activity_test_lab_0", kr.pelnolia.moneypig.AppResources.layout.activity_test_lab);
      sKeys.put("layout/activity_webview_0", kr.pelnolia.moneypig.AppResources.layout.activity_webview);
      sKeys.put("layout/bottom_sheet_bank_0", kr.pelnolia.moneypig.AppResources.layout.bottom_sheet_bank);
      sKeys.put("layout/bottom_sheet_huvle_0", kr.pelnolia.moneypig.AppResources.layout.bottom_sheet_huvle);
      sKeys.put("layout/bottom_sheet_join_0", kr.pelnolia.moneypig.AppResources.layout.bottom_sheet_join);
      sKeys.put("layout/bottom_sheet_point_0", kr.pelnolia.moneypig.AppResources.layout.bottom_sheet_point);
      sKeys.put("layout/buzz_native_ad_view_0", kr.pelnolia.moneypig.AppResources.layout.buzz_native_ad_view);
      sKeys.put("layout/custom_toast_0", kr.pelnolia.moneypig.AppResources.layout.custom_toast);
      sKeys.put("layout/dialog_ad_close_0", kr.pelnolia.moneypig.AppResources.layout.dialog_ad_close);
      sKeys.put("layout/dialog_app_open_0", kr.pelnolia.moneypig.AppResources.layout.dialog_app_open);
      sKeys.put("layout/dialog_app_review_0", kr.pelnolia.moneypig.AppResources.layout.dialog_app_review);
      sKeys.put("layout/dialog_app_update_0", kr.pelnolia.moneypig.AppResources.layout.dialog_app_update);
      sKeys.put("layout/dialog_booster_0", kr.pelnolia.moneypig.AppResources.layout.dialog_booster);
      sKeys.put("layout/dialog_cash_draw_check_0", kr.pelnolia.moneypig.AppResources.layout.dialog_cash_draw_check);
      sKeys.put("layout/dialog_cs_0", kr.pelnolia.moneypig.AppResources.layout.dialog_cs);
      sKeys.put("layout/dialog_cycle_0", kr.pelnolia.moneypig.AppResources.layout.dialog_cycle);
      sKeys.put("layout/dialog_event_upload_0", kr.pelnolia.moneypig.AppResources.layout.dialog_event_upload);
      sKeys.put("layout/dialog_event_upload_again_0", kr.pelnolia.moneypig.AppResources.layout.dialog_event_upload_again);
      sKeys.put("layout/dialog_event_upload_complete_0", kr.pelnolia.moneypig.AppResources.layout.dialog_event_upload_complete);
      sKeys.put("layout/dialog_exchange_day_0", kr.pelnolia.moneypig.AppResources.layout.dialog_exchange_day);
      sKeys.put("layout/dialog_exit_0", kr.pelnolia.moneypig.AppResources.layout.dialog_exit);
      sKeys.put("layout/dialog_goal_0", kr.pelnolia.moneypig.AppResources.layout.dialog_goal);
      sKeys.put("layout/dialog_huvle_0", kr.pelnolia.moneypig.AppResources.layout.dialog_huvle);
      sKeys.put("layout/dialog_id_info_0", kr.pelnolia.moneypig.AppResources.layout.dialog_id_info);
      sKeys.put("layout/dialog_old_user_0", kr.pelnolia.moneypig.AppResources.layout.dialog_old_user);
      sKeys.put("layout/dialog_quiz_info_0", kr.pelnolia.moneypig.AppResources.layout.dialog_quiz_info);
      sKeys.put("layout/dialog_quiz_winner_0", kr.pelnolia.moneypig.AppResources.layout.dialog_quiz_winner);
      sKeys.put("layout/dialog_rank_comment_0", kr.pelnolia.moneypig.AppResources.layout.dialog_rank_comment);
      sKeys.put("layout/dialog_roulette_result_0", kr.pelnolia.moneypig.AppResources.layout.dialog_roulette_result);
      sKeys.put("layout/dialog_step_comment_0", kr.pelnolia.moneypig.AppResources.layout.dialog_step_comment);
      sKeys.put("layout/dialog_test_login_0", kr.pelnolia.moneypig.AppResources.layout.dialog_test_login);
      sKeys.put("layout/dialog_ticket_0", kr.pelnolia.moneypig.AppResources.layout.dialog_ticket);
      sKeys.put("layout/dialog_touch_guide_0", kr.pelnolia.moneypig.AppResources.layout.dialog_touch_guide);
      sKeys.put("layout/dialog_tutorial_ad_0", kr.pelnolia.moneypig.AppResources.layout.dialog_tutorial_ad);
      sKeys.put("layout/dialog_tutorial_dummy_0", kr.pelnolia.moneypig.AppResources.layout.dialog_tutorial_dummy);
      sKeys.put("layout/dialog_user_delete_0", kr.pelnolia.moneypig.AppResources.layout.dialog_user_delete);
      sKeys.put("layout/dialog_winner_message_0", kr.pelnolia.moneypig.AppResources.layout.dialog_winner_message);
      sKeys.put("layout/fragment_benefit_home_0", kr.pelnolia.moneypig.AppResources.layout.fragment_benefit_home);
      sKeys.put("layout/fragment_cash_draw_0", kr.pelnolia.moneypig.AppResources.layout.fragment_cash_draw);
      sKeys.put("layout/fragment_cash_draw_check_0", kr.pelnolia.moneypig.AppResources.layout.fragment_cash_draw_check);
      sKeys.put("layout/fragment_cash_draw_result_0", kr.pelnolia.moneypig.AppResources.layout.fragment_cash_draw_result);
      sKeys.put("layout/fragment_coupang_0", kr.pelnolia.moneypig.AppResources.layout.fragment_coupang);
      sKeys.put("layout/fragment_event_detail_0", kr.pelnolia.moneypig.AppResources.layout.fragment_event_detail);
      sKeys.put("layout/fragment_event_home_0", kr.pelnolia.moneypig.AppResources.layout.fragment_event_home);
      sKeys.put("layout/fragment_exchange_day_0", kr.pelnolia.moneypig.AppResources.layout.fragment_exchange_day);
      sKeys.put("layout/fragment_exchange_home_0", kr.pelnolia.moneypig.AppResources.layout.fragment_exchange_home);
      sKeys.put("layout/fragment_first_draw_0", kr.pelnolia.moneypig.AppResources.layout.fragment_first_draw);
      sKeys.put("layout/fragment_fortune_0", kr.pelnolia.moneypig.AppResources.layout.fragment_fortune);
      sKeys.put("layout/fragment_goal_0", kr.pelnolia.moneypig.AppResources.layout.fragment_goal);
      sKeys.put("layout/fragment_hidden_bottom_0", kr.pelnolia.moneypig.AppResources.layout.fragment_hidden_bottom);
      sKeys.put("layout/fragment_hidden_game_0", kr.pelnolia.moneypig.AppResources.layout.fragment_hidden_game);
      sKeys.put("layout/fragment_history_0", kr.pelnolia.moneypig.AppResources.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", kr.pelnolia.moneypig.AppResources.layout.fragment_home);
      sKeys.put("layout/fragment_invite_0", kr.pelnolia.moneypig.AppResources.layout.fragment_invite);
      // The key keeps the resource name fragment_invite_2 in full, so it ends in "_2_0", matching
      // the literal in case LAYOUT_FRAGMENTINVITE2.
      sKeys.put("layout/fragment_invite_2_0", kr.pelnolia.moneypig.AppResources.layout.fragment_invite_2);
      sKeys.put("layout/fragment_login_0", kr.pelnolia.moneypig.AppResources.layout.fragment_login);
      sKeys.put("layout/fragment_mission_0", kr.pelnolia.moneypig.AppResources.layout.fragment_mission);
      sKeys.put("layout/fragment_money_ticket_0", kr.pelnolia.moneypig.AppResources.layout.fragment_money_ticket);
      sKeys.put("layout/fragment_naver_pay_0", kr.pelnolia.moneypig.AppResources.layout.fragment_naver_pay);
      sKeys.put("layout/fragment_quiz_0", kr.pelnolia.moneypig.AppResources.layout.fragment_quiz);
      sKeys.put("layout/fragment_quiz_winner_0", kr.pelnolia.moneypig.AppResources.layout.fragment_quiz_winner);
      sKeys.put("layout/fragment_recommend_0", kr.pelnolia.moneypig.AppResources.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_result_0", kr.pelnolia.moneypig.AppResources.layout.fragment_recommend_result);
      sKeys.put("layout/fragment_roulette_0", kr.pelnolia.moneypig.AppResources.layout.fragment_roulette);
      sKeys.put("layout/fragment_roulette_winner_0", kr.pelnolia.moneypig.AppResources.layout.fragment_roulette_winner);
      sKeys.put("layout/fragment_scratch_ticket_0", kr.pelnolia.moneypig.AppResources.layout.fragment_scratch_ticket);
      sKeys.put("layout/fragment_setting_0", kr.pelnolia.moneypig.AppResources.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_name_0", kr.pelnolia.moneypig.AppResources.layout.fragment_setting_name);
      sKeys.put("layout/fragment_splash_0", kr.pelnolia.moneypig.AppResources.layout.fragment_splash);
      sKeys.put("layout/fragment_step_0", kr.pelnolia.moneypig.AppResources.layout.fragment_step);
      sKeys.put("layout/fragment_store_0", kr.pelnolia.moneypig.AppResources.layout.fragment_store);
      sKeys.put("layout/fragment_ticket_scratch_0", kr.pelnolia.moneypig.AppResources.layout.fragment_ticket_scratch);
      sKeys.put("layout/fragment_ticket_winner_0", kr.pelnolia.moneypig.AppResources.layout.fragment_ticket_winner);
      sKeys.put("layout/fragment_tune_game_0", kr.pelnolia.moneypig.AppResources.layout.fragment_tune_game);
      sKeys.put("layout/fragment_tutorial_0", kr.pelnolia.moneypig.AppResources.layout.fragment_tutorial);
      sKeys.put("layout/item_bank_0", kr.pelnolia.moneypig.AppResources.layout.item_bank);
      sKeys.put("layout/item_company_info_0", kr.pelnolia.moneypig.AppResources.layout.item_company_info);
      sKeys.put("layout/item_coupang_0", kr.pelnolia.moneypig.AppResources.layout.item_coupang);
      sKeys.put("layout/item_coupang_handle_0", kr.pelnolia.moneypig.AppResources.layout.item_coupang_handle);
      sKeys.put("layout/item_coupang_page_0", kr.pelnolia.moneypig.AppResources.layout.item_coupang_page);
      sKeys.put("layout/item_dot_0", kr.pelnolia.moneypig.AppResources.layout.item_dot);
      sKeys.put("layout/item_event_detail_0", kr.pelnolia.moneypig.AppResources.layout.item_event_detail);
      sKeys.put("layout/item_event_header_0", kr.pelnolia.moneypig.AppResources.layout.item_event_header);
      sKeys.put("layout/item_event_post_0", kr.pelnolia.moneypig.AppResources.layout.item_event_post);
      sKeys.put("layout/item_exchange_0", kr.pelnolia.moneypig.AppResources.layout.item_exchange);
      sKeys.put("layout/item_exchange_banner_0", kr.pelnolia.moneypig.AppResources.layout.item_exchange_banner);
      sKeys.put("layout/item_exchange_title_0", kr.pelnolia.moneypig.AppResources.layout.item_exchange_title);
      sKeys.put("layout/item_flip_0", kr.pelnolia.moneypig.AppResources.layout.item_flip);
      sKeys.put("layout/item_history_0", kr.pelnolia.moneypig.AppResources.layout.item_history);
      sKeys.put("layout/item_history_header_0", kr.pelnolia.moneypig.AppResources.layout.item_history_header);
      sKeys.put("layout/item_invite_bottom_0", kr.pelnolia.moneypig.AppResources.layout.item_invite_bottom);
      sKeys.put("layout/item_invite_empty_0", kr.pelnolia.moneypig.AppResources.layout.item_invite_empty);
      sKeys.put("layout/item_invite_header_0", kr.pelnolia.moneypig.AppResources.layout.item_invite_header);
      sKeys.put("layout/item_invite_list_0", kr.pelnolia.moneypig.AppResources.layout.item_invite_list);
      sKeys.put("layout/item_lotto_number_0", kr.pelnolia.moneypig.AppResources.layout.item_lotto_number);
      sKeys.put("layout/item_money_rank_0", kr.pelnolia.moneypig.AppResources.layout.item_money_rank);
      sKeys.put("layout/item_price_0", kr.pelnolia.moneypig.AppResources.layout.item_price);
      sKeys.put("layout/item_quiz_winner_head_0", kr.pelnolia.moneypig.AppResources.layout.item_quiz_winner_head);
      sKeys.put("layout/item_quiz_winner_line_0", kr.pelnolia.moneypig.AppResources.layout.item_quiz_winner_line);
      sKeys.put("layout/item_roulette_winner_head_0", kr.pelnolia.moneypig.AppResources.layout.item_roulette_winner_head);
      sKeys.put("layout/item_step_voice_0", kr.pelnolia.moneypig.AppResources.layout.item_step_voice);
      sKeys.put("layout/item_ticket_result_0", kr.pelnolia.moneypig.AppResources.layout.item_ticket_result);
      sKeys.put("layout/item_tutorial_ad_0", kr.pelnolia.moneypig.AppResources.layout.item_tutorial_ad);
      sKeys.put("layout/item_user_voice_0", kr.pelnolia.moneypig.AppResources.layout.item_user_voice);
      sKeys.put("layout/item_winner_0", kr.pelnolia.moneypig.AppResources.layout.item_winner);
      sKeys.put("layout/item_winner_head_0", kr.pelnolia.moneypig.AppResources.layout.item_winner_head);
      sKeys.put("layout/layout_benefit_native_ad_0", kr.pelnolia.moneypig.AppResources.layout.layout_benefit_native_ad);
      // Last of the 126 entries. Each key is unique, so the map ends with 126 mappings, and
      // getLayoutId can answer for every layout the forward table knows.
      sKeys.put("layout/layout_main_bototm_native_ad_0", kr.pelnolia.moneypig.AppResources.layout.layout_main_bototm_native_ad);
    }

    /**
     * The private constructor keeps other classes from creating instances; the class exists only
     * for its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
