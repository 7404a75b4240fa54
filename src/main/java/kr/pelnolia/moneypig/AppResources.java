/*
 * Holds the integer identifiers for the app's resources, with one static nested holder class per
 * resource kind: animations, attributes, colors, drawables, fonts, view ids, layouts, menus,
 * launcher icons, raw files, strings, styles, styleable data and XML files. Every member is a
 * public static int, or in styleable an int[] plus index ints, and other classes read them by name
 * to pass to a resource lookup. No code runs apart from the styleable static initializer and the
 * private constructors, which only prevent instantiation. In each holder the declarations are
 * sorted by name in character-code order, and the values rise in that same order, with gaps.
 */
package kr.pelnolia.moneypig;

/**
 * Works as a namespace only: it declares no fields itself, and each kind sits in its own nested
 * class, so a reference reads AppResources.kind.name. The nested classes are static, so the JVM
 * initializes each one separately on first use, and reading AppResources.color does not initialize
 * the large id or string holders. Names can repeat across holders. For example,
 * ic_launcher_background appears in color (2131100137), drawable (2131231440) and mipmap
 * (2131755011), and only the holder qualifier tells them apart.
 */
public final class AppResources {
    /**
     * Private and empty, so no AppResources object can be created and every member is reached
     * statically; each nested holder repeats this pattern.
     */
    private AppResources() {
    }

    /**
     * Animation ids, four entries. The bottom_sheet_ pair is consecutive (2130771985, 2130771986),
     * and the next value jumps to 2130772025, so a value can't be worked out from its neighbour
     * across such a gap.
     */
    public static final class anim {
        /**
         * Like every field in these holders, this is a plain public static int, not a final
         * constant. A read from another class fetches the field at run time instead of having the
         * number inlined. The field also can't be a case label in a switch, which needs a constant
         * expression, so comparisons against these ids have to be written as if/else chains.
         */
        public static int bottom_sheet_down = 2130771985;
        public static int bottom_sheet_up = 2130771986;
        /**
         * fragment_enter_right and fragment_exit_right are consecutive (2130772025, 2130772026),
         * enter before exit because 'n' sorts before 'x'.
         */
        public static int fragment_enter_right = 2130772025;
        public static int fragment_exit_right = 2130772026;

        /**
         * Blocks instantiation, because the holder is only a scope for its static fields.
         */
        private anim() {
        }
    }

    /**
     * Custom attribute ids. Both values reappear, in the same order, as the two elements of
     * styleable.ScratchView. A change to either number here has to be matched there, or the
     * indexed lookup will fetch a different attribute.
     */
    public static final class attr {
        /**
         * 2130969694 is the element at index 0 of styleable.ScratchView, which is why
         * styleable.ScratchView_scratchCoverSrc is 0.
         */
        public static int scratchCoverSrc = 2130969694;
        /**
         * 2130969824 is the element at index 1 of styleable.ScratchView, matching
         * styleable.ScratchView_strokeWidth = 1.
         */
        public static int strokeWidth = 2130969824;

        private attr() {
        }
    }

    /**
     * Color ids, sorted by name in character-code order, with values rising in that order. Plain
     * names and text_ or line_ prefixed names are separate entries with separate values, for
     * example gray_40 (2131100103) and text_gray_40 (2131100911), so one can't stand in for the
     * other.
     */
    public static final class color {
        public static int benefit_icon_background = 2131099712;
        public static int black = 2131099713;
        public static int button_background_pink = 2131099755;
        public static int button_background_yellow = 2131099756;
        public static int button_text_red = 2131099759;
        public static int card_background = 2131100001;
        public static int chip_color = 2131100006;
        public static int color_background_history = 2131100007;
        public static int color_home_money_border = 2131100008;
        public static int dialog_background = 2131100059;
        public static int dim_color = 2131100060;
        public static int error_red = 2131100068;
        /**
         * gray_10 through gray_90 take nine consecutive values, 2131100100 to 2131100108. A step n
         * (10, 20 … 90) therefore maps to gray_10 + (n / 10 - 1). For example, gray_50 is
         * 2131100100 + 4 = 2131100104.
         */
        public static int gray_10 = 2131100100;
        public static int gray_20 = 2131100101;
        public static int gray_30 = 2131100102;
        public static int gray_40 = 2131100103;
        public static int gray_50 = 2131100104;
        public static int gray_60 = 2131100105;
        public static int gray_70 = 2131100106;
        public static int gray_80 = 2131100107;
        public static int gray_90 = 2131100108;
        public static int home_background = 2131100111;
        public static int ic_launcher_background = 2131100137;
        /**
         * line_gray_10 and line_gray_20 (2131100138, 2131100139) come just after
         * ic_launcher_background and after a jump of 26 from home_background. A value range test
         * from gray_10 to gray_90 does not include them.
         */
        public static int line_gray_10 = 2131100138;
        public static int line_gray_20 = 2131100139;
        /**
         * The main_ colors run 2131100575 to 2131100580. main_select_color_a10 comes directly
         * after main_select_color because a name that is a prefix of another sorts first.
         */
        public static int main_background = 2131100575;
        public static int main_color = 2131100576;
        public static int main_color_inactive = 2131100577;
        public static int main_select_color = 2131100578;
        public static int main_select_color_a10 = 2131100579;
        public static int main_text_color = 2131100580;
        public static int money_background = 2131100809;
        public static int my_rank_color = 2131100865;
        public static int naver_green = 2131100866;
        public static int navigation_background = 2131100867;
        public static int pig_color = 2131100871;
        public static int progress_button_color = 2131100881;
        public static int quiz_blue = 2131100883;
        public static int quiz_red = 2131100884;
        public static int selector_color_check_box = 2131100891;
        public static int selector_color_navigation = 2131100892;
        public static int sky_blue = 2131100893;
        public static int success_blue = 2131100903;
        public static int text_black = 2131100910;
        /**
         * text_gray_40 to text_gray_90 hold six consecutive values, 2131100911 to 2131100916.
         * Unlike gray_, this family has no 10, 20 or 30 step, so there is no text_gray_20 field.
         */
        public static int text_gray_40 = 2131100911;
        public static int text_gray_50 = 2131100912;
        public static int text_gray_60 = 2131100913;
        public static int text_gray_70 = 2131100914;
        public static int text_gray_80 = 2131100915;
        public static int text_gray_90 = 2131100916;
        public static int text_red = 2131100917;
        public static int text_white = 2131100918;
        /**
         * transparent (2131100921) and white (2131100943) close the holder. The gap of 22 between
         * them shows that neighbouring names give no guide to the next value.
         */
        public static int transparent = 2131100921;
        public static int white = 2131100943;

        private color() {
        }
    }

    /**
     * Drawable ids. Numbered families are listed in character-code order, not numeric order, and
     * the values follow the declaration order. The number in a name therefore often does not rise
     * with its id.
     */
    public static final class drawable {
        public static int background_balloon = 2131231044;
        public static int background_balloon_rainbow = 2131231045;
        public static int background_bottom_navigation = 2131231046;
        public static int background_bottom_sheet = 2131231047;
        public static int background_card_widget = 2131231048;
        /**
         * Each background_gradient_ entry that has a _dark form sits one value below that form.
         * For example, cash_draw is 2131231053 and cash_draw_dark is 2131231054, and the same
         * holds for booster_normal and booster_rainbow.
         */
        public static int background_gradient_booster_normal = 2131231049;
        public static int background_gradient_booster_normal_dark = 2131231050;
        public static int background_gradient_booster_rainbow = 2131231051;
        public static int background_gradient_booster_rainbow_dark = 2131231052;
        public static int background_gradient_cash_draw = 2131231053;
        public static int background_gradient_cash_draw_dark = 2131231054;
        public static int background_gradient_history = 2131231055;
        public static int background_gradient_quiz = 2131231056;
        public static int background_gradient_roulette = 2131231057;
        public static int background_gradient_shine = 2131231058;
        public static int background_gradient_sky_bottom = 2131231059;
        public static int background_onboarding_gradient = 2131231061;
        public static int background_rainbow = 2131231062;
        public static int background_rainbow_button = 2131231063;
        public static int background_scroll_end_gradient = 2131231064;
        public static int background_scroll_top_gradient = 2131231065;
        public static int background_sky = 2131231066;
        public static int huvle_notibar_icon = 2131231324;
        public static int ic_anguished_face = 2131231355;
        public static int ic_arrow_down = 2131231359;
        public static int ic_arrow_dropdown = 2131231361;
        public static int ic_arrow_left = 2131231362;
        public static int ic_arrow_more = 2131231363;
        public static int ic_arrow_right = 2131231364;
        public static int ic_arrow_scroll_down = 2131231365;
        public static int ic_arrow_scroll_top = 2131231366;
        public static int ic_benefit = 2131231367;
        public static int ic_benefit_coupang = 2131231368;
        public static int ic_benefit_exchange = 2131231369;
        public static int ic_benefit_fortune = 2131231370;
        public static int ic_benefit_game = 2131231371;
        public static int ic_benefit_invite = 2131231372;
        public static int ic_benefit_mission = 2131231373;
        public static int ic_benefit_play_time = 2131231374;
        public static int ic_benefit_selected = 2131231375;
        public static int ic_book = 2131231376;
        /**
         * ic_cash_10000 to ic_cash_40000 take 2131231383 to 2131231386, then ic_cash_5000 gets
         * 2131231387 and ic_cash_50000 gets 2131231388. Names compare character by character, '4'
         * sorts before '5', and a prefix sorts before the longer name. As a result the 5000 entry
         * has a larger id than the 40000 one.
         */
        public static int ic_cash_10000 = 2131231383;
        public static int ic_cash_20000 = 2131231384;
        public static int ic_cash_30000 = 2131231385;
        public static int ic_cash_40000 = 2131231386;
        public static int ic_cash_5000 = 2131231387;
        public static int ic_cash_50000 = 2131231388;
        /**
         * ic_cash_dark (2131231390) and ic_cash_light (2131231393) are separate ids with two other
         * ic_cash_ names between them, so the light and dark forms are chosen by name, not by a
         * fixed offset.
         */
        public static int ic_cash_bag = 2131231389;
        public static int ic_cash_dark = 2131231390;
        public static int ic_cash_draw_fail = 2131231391;
        public static int ic_cash_draw_success = 2131231392;
        public static int ic_cash_light = 2131231393;
        public static int ic_chat = 2131231394;
        public static int ic_check = 2131231395;
        public static int ic_clap_hand = 2131231397;
        public static int ic_click_hand = 2131231399;
        public static int ic_clock = 2131231400;
        public static int ic_close = 2131231402;
        public static int ic_cloud_bottom = 2131231404;
        public static int ic_cloud_top = 2131231405;
        public static int ic_coin = 2131231406;
        public static int ic_coin_light = 2131231407;
        public static int ic_coin_rainbow = 2131231408;
        public static int ic_copy = 2131231409;
        public static int ic_coupang_rocket = 2131231410;
        public static int ic_dony_pang = 2131231416;
        public static int ic_edit = 2131231417;
        public static int ic_event_heart = 2131231418;
        public static int ic_exchange = 2131231419;
        public static int ic_exchange_day = 2131231420;
        public static int ic_exchange_day_banner = 2131231421;
        public static int ic_exchange_selected = 2131231422;
        public static int ic_fortune = 2131231424;
        public static int ic_fortune_qr = 2131231425;
        public static int ic_fortune_roulette = 2131231426;
        public static int ic_game = 2131231429;
        public static int ic_game_selected = 2131231430;
        public static int ic_glory = 2131231431;
        public static int ic_heart = 2131231432;
        /**
         * ic_home and ic_home_selected are adjacent (2131231433, 2131231434), as are the ic_game,
         * ic_quiz and ic_step pairs. The _selected value is not always the base plus one, though:
         * ic_benefit is 2131231367 and ic_benefit_selected is 2131231375, with seven ic_benefit_
         * names sorted between them.
         */
        public static int ic_home = 2131231433;
        public static int ic_home_selected = 2131231434;
        public static int ic_invite_dark = 2131231436;
        public static int ic_invite_light = 2131231437;
        public static int ic_kakao_logo = 2131231438;
        public static int ic_launcher_background = 2131231440;
        public static int ic_launcher_foreground = 2131231441;
        public static int ic_lock = 2131231442;
        public static int ic_login_coffee = 2131231443;
        public static int ic_login_gift = 2131231444;
        public static int ic_login_money = 2131231445;
        public static int ic_login_pointer = 2131231446;
        public static int ic_login_skip = 2131231447;
        public static int ic_logo = 2131231448;
        public static int ic_lotto_ball = 2131231449;
        public static int ic_main_zenvitec = 2131231453;
        public static int ic_main_coupang = 2131231454;
        public static int ic_main_event_chuseok = 2131231455;
        public static int ic_main_event_chuseok_result = 2131231456;
        public static int ic_main_fortune = 2131231457;
        public static int ic_main_game = 2131231458;
        public static int ic_main_game_1_5x = 2131231459;
        public static int ic_main_game_2x = 2131231460;
        public static int ic_main_huvle = 2131231461;
        public static int ic_main_invite = 2131231462;
        public static int ic_main_money_ticket = 2131231463;
        public static int ic_main_play_time = 2131231464;
        public static int ic_main_roulette = 2131231465;
        /**
         * ic_medal_1 to ic_medal_3 are 2131231466 to 2131231468 and ic_medal_other follows at
         * 2131231469. Rank r from 1 to 3 maps to ic_medal_1 + (r - 1), and one step past rank 3
         * lands on ic_medal_other.
         */
        public static int ic_medal_1 = 2131231466;
        public static int ic_medal_2 = 2131231467;
        public static int ic_medal_3 = 2131231468;
        public static int ic_medal_other = 2131231469;
        public static int ic_mission = 2131231470;
        public static int ic_mission_adjoe = 2131231471;
        public static int ic_mission_zenvitec = 2131231472;
        public static int ic_mission_gmo = 2131231473;
        public static int ic_mission_selected = 2131231474;
        public static int ic_money_ticket = 2131231475;
        public static int ic_more = 2131231476;
        public static int ic_navigation_left = 2131231481;
        public static int ic_navigation_right = 2131231482;
        public static int ic_notibar_coupang = 2131231483;
        public static int ic_notibar_dony = 2131231484;
        public static int ic_notibar_news = 2131231485;
        public static int ic_notibar_roulette = 2131231486;
        public static int ic_notice_cheating = 2131231487;
        public static int ic_notification = 2131231488;
        public static int ic_polygon = 2131231493;
        public static int ic_polygon_2 = 2131231494;
        public static int ic_qna = 2131231495;
        public static int ic_question = 2131231496;
        public static int ic_quiz = 2131231497;
        public static int ic_quiz_selected = 2131231498;
        public static int ic_quiz_step_background = 2131231499;
        public static int ic_rainbow_coin_light = 2131231500;
        public static int ic_rainbow_progress = 2131231501;
        public static int ic_red_dot = 2131231502;
        public static int ic_roulette = 2131231504;
        public static int ic_roulette_chance_off = 2131231505;
        public static int ic_roulette_chance_on = 2131231506;
        public static int ic_roulette_pointer = 2131231507;
        public static int ic_roulette_pointer_disable = 2131231508;
        public static int ic_roulette_selected = 2131231509;
        public static int ic_setting = 2131231516;
        public static int ic_share = 2131231517;
        public static int ic_small_money = 2131231518;
        public static int ic_small_money_light = 2131231519;
        /**
         * The ic_splash family runs 2131231520 to 2131231528 in name order: the bare ic_splash
         * first, then coin_bottom, coin_top, light_1 to light_3, pig, title and title_dark.
         */
        public static int ic_splash = 2131231520;
        public static int ic_splash_coin_bottom = 2131231521;
        public static int ic_splash_coin_top = 2131231522;
        public static int ic_splash_light_1 = 2131231523;
        public static int ic_splash_light_2 = 2131231524;
        public static int ic_splash_light_3 = 2131231525;
        public static int ic_splash_pig = 2131231526;
        public static int ic_splash_title = 2131231527;
        public static int ic_splash_title_dark = 2131231528;
        public static int ic_step = 2131231529;
        public static int ic_step_selected = 2131231530;
        public static int ic_ticket = 2131231531;
        public static int ic_touch_pig = 2131231532;
        public static int ic_touch_pig_seleted = 2131231533;
        public static int ic_won = 2131231538;
        public static int img_booster = 2131231550;
        /**
         * img_cash_ repeats the ic_cash_ order: 10000 to 40000 at 2131231551 to 2131231554, then
         * 5000 and 50000. Each img_cash_ value is therefore its ic_cash_ value plus 168. For
         * example, 2131231387 + 168 = 2131231555 for the 5000 pair.
         */
        public static int img_cash_10000 = 2131231551;
        public static int img_cash_20000 = 2131231552;
        public static int img_cash_30000 = 2131231553;
        public static int img_cash_40000 = 2131231554;
        public static int img_cash_5000 = 2131231555;
        public static int img_cash_50000 = 2131231556;
        public static int img_coupang_pig = 2131231557;
        public static int img_crash_pig = 2131231558;
        /**
         * img_dony_profile_0 to img_dony_profile_6 take seven consecutive values, 2131231559 to
         * 2131231565. The suffixes are single digits, so name order and numeric order agree, and
         * index n from 0 to 6 is img_dony_profile_0 + n.
         */
        public static int img_dony_profile_0 = 2131231559;
        public static int img_dony_profile_1 = 2131231560;
        public static int img_dony_profile_2 = 2131231561;
        public static int img_dony_profile_3 = 2131231562;
        public static int img_dony_profile_4 = 2131231563;
        public static int img_dony_profile_5 = 2131231564;
        public static int img_dony_profile_6 = 2131231565;
        public static int img_dummy_ad = 2131231566;
        public static int img_event_upload = 2131231567;
        public static int img_exchange_day_bottom = 2131231568;
        public static int img_exchange_day_top = 2131231569;
        public static int img_exit_loading = 2131231570;
        public static int img_first_draw_init = 2131231571;
        public static int img_first_draw_scratch = 2131231572;
        public static int img_flip_card_back = 2131231573;
        /**
         * The img_flip_card_front_ suffixes sort as 10, 100_1, 100_2, 30, 50, 500 (2131231574 to
         * 2131231579). This is the same suffix order as the six raw flip_ entries, because a
         * prefix sorts before the longer name and '1' sorts before '3' and '5'.
         */
        public static int img_flip_card_front_10 = 2131231574;
        public static int img_flip_card_front_100_1 = 2131231575;
        public static int img_flip_card_front_100_2 = 2131231576;
        public static int img_flip_card_front_30 = 2131231577;
        public static int img_flip_card_front_50 = 2131231578;
        public static int img_flip_card_front_500 = 2131231579;
        public static int img_goal_light = 2131231580;
        /**
         * The img_hidden_mission_ suffixes run 1, 10, 15, 2, 5 (2131231581 to 2131231585). As a
         * result the value for 2 (2131231584) is larger than the value for 15 (2131231583).
         */
        public static int img_hidden_mission_1 = 2131231581;
        public static int img_hidden_mission_10 = 2131231582;
        public static int img_hidden_mission_15 = 2131231583;
        public static int img_hidden_mission_2 = 2131231584;
        public static int img_hidden_mission_5 = 2131231585;
        public static int img_huvle_bottom_dark = 2131231586;
        public static int img_huvle_bottom_light = 2131231587;
        public static int img_huvle_notibar = 2131231588;
        public static int img_invite = 2131231589;
        public static int img_invite_empty = 2131231590;
        /**
         * In each dark and light pair, _dark sorts before _light, so the dark form is one less
         * than the light one: img_invite_header_dark is 2131231591 and img_invite_header_light is
         * 2131231592.
         */
        public static int img_invite_header_dark = 2131231591;
        public static int img_invite_header_light = 2131231592;
        public static int img_join_adjoe = 2131231593;
        public static int img_join_coupang = 2131231594;
        public static int img_join_quiz = 2131231595;
        public static int img_join_roulette = 2131231596;
        public static int img_light_popup = 2131231597;
        public static int img_money_ticket = 2131231598;
        public static int img_money_ticket_loading = 2131231599;
        public static int img_money_ticket_result = 2131231600;
        public static int img_money_ticket_result_dark = 2131231601;
        public static int img_money_ticket_scratch = 2131231602;
        public static int img_mrec_prev_dark = 2131231603;
        public static int img_mrec_prev_light = 2131231604;
        public static int img_naver_pay_banner = 2131231605;
        public static int img_overlay_permission = 2131231606;
        public static int img_present = 2131231607;
        public static int img_quiz_background = 2131231608;
        public static int img_quiz_button_default = 2131231609;
        public static int img_quiz_button_false = 2131231610;
        public static int img_quiz_button_true = 2131231611;
        public static int img_quiz_finish_pig = 2131231612;
        public static int img_quiz_info = 2131231613;
        /**
         * img_quiz_reward_ suffixes sort as 10, 100, 1000, 11, 12, 15, 20 and take 2131231614 to
         * 2131231620. img_quiz_reward_scratch follows at 2131231621 because a letter sorts after
         * every digit.
         */
        public static int img_quiz_reward_10 = 2131231614;
        public static int img_quiz_reward_100 = 2131231615;
        public static int img_quiz_reward_1000 = 2131231616;
        public static int img_quiz_reward_11 = 2131231617;
        public static int img_quiz_reward_12 = 2131231618;
        public static int img_quiz_reward_15 = 2131231619;
        public static int img_quiz_reward_20 = 2131231620;
        public static int img_quiz_reward_scratch = 2131231621;
        /**
         * img_quiz_step_1 to img_quiz_step_5 are 2131231622 to 2131231626, so step n from 1 to 5
         * is img_quiz_step_1 + (n - 1). img_quiz_step_goal comes next at 2131231627.
         */
        public static int img_quiz_step_1 = 2131231622;
        public static int img_quiz_step_2 = 2131231623;
        public static int img_quiz_step_3 = 2131231624;
        public static int img_quiz_step_4 = 2131231625;
        public static int img_quiz_step_5 = 2131231626;
        public static int img_quiz_step_goal = 2131231627;
        public static int img_rank_comment = 2131231628;
        public static int img_rank_comment_top = 2131231629;
        public static int img_reward_100 = 2131231630;
        public static int img_reward_500 = 2131231631;
        /**
         * img_roulette_center is followed by its _disable, _loading and _more forms at 2131231633
         * to 2131231635. img_roulette_circle and img_roulette_wheel each have only a _disable
         * form, one value later.
         */
        public static int img_roulette_center = 2131231632;
        public static int img_roulette_center_disable = 2131231633;
        public static int img_roulette_center_loading = 2131231634;
        public static int img_roulette_center_more = 2131231635;
        public static int img_roulette_circle = 2131231636;
        public static int img_roulette_circle_disable = 2131231637;
        public static int img_roulette_title = 2131231638;
        public static int img_roulette_wheel = 2131231639;
        public static int img_roulette_wheel_disable = 2131231640;
        public static int img_splash_2025_chuseok = 2131231641;
        public static int img_splash_dark_251107 = 2131231642;
        public static int img_splash_light_251107 = 2131231643;
        public static int img_step_notice = 2131231644;
        /**
         * img_tutorial_ad_1 to _4 (2131231645 to 2131231648) and img_user_1 to _4 (2131231649 to
         * 2131231652) are two four-entry runs back to back. Stepping one past img_tutorial_ad_4
         * lands on img_user_1.
         */
        public static int img_tutorial_ad_1 = 2131231645;
        public static int img_tutorial_ad_2 = 2131231646;
        public static int img_tutorial_ad_3 = 2131231647;
        public static int img_tutorial_ad_4 = 2131231648;
        public static int img_user_1 = 2131231649;
        public static int img_user_2 = 2131231650;
        public static int img_user_3 = 2131231651;
        public static int img_user_4 = 2131231652;
        /**
         * The login_img entries run 1, 10, 2, 3 … 9 in declaration order: login_img1 is
         * 2131231655, login_img10 is 2131231656 and login_img2 is 2131231657. So login_img1 + 1 is
         * login_img10, not login_img2, and image n for n from 2 to 9 is login_img1 + n.
         */
        public static int login_img1 = 2131231655;
        public static int login_img10 = 2131231656;
        public static int login_img2 = 2131231657;
        public static int login_img3 = 2131231658;
        public static int login_img4 = 2131231659;
        public static int login_img5 = 2131231660;
        public static int login_img6 = 2131231661;
        public static int login_img7 = 2131231662;
        public static int login_img8 = 2131231663;
        public static int login_img9 = 2131231664;
        public static int logo_rocket_large_1_2x = 2131231665;
        public static int logo_rocket_large_1_3x = 2131231666;
        public static int logo_rocket_large_1_4x = 2131231667;
        /**
         * pig_lv0 to pig_lv9 hold ten consecutive values, 2131231913 to 2131231922, so level L
         * from 0 to 9 is pig_lv0 + L. For example, pig_lv5 is 2131231913 + 5 = 2131231918.
         */
        public static int pig_lv0 = 2131231913;
        public static int pig_lv1 = 2131231914;
        public static int pig_lv2 = 2131231915;
        public static int pig_lv3 = 2131231916;
        public static int pig_lv4 = 2131231917;
        public static int pig_lv5 = 2131231918;
        public static int pig_lv6 = 2131231919;
        public static int pig_lv7 = 2131231920;
        public static int pig_lv8 = 2131231921;
        public static int pig_lv9 = 2131231922;
        public static int push_icon_test = 2131231925;
        /**
         * rainbow_pig_lv1 to rainbow_pig_lv9 start at level 1, so level L from 1 to 9 is
         * rainbow_pig_lv1 + (L - 1), with values 2131231927 to 2131231935. There is no rainbow
         * counterpart to pig_lv0.
         */
        public static int rainbow_pig_lv1 = 2131231927;
        public static int rainbow_pig_lv2 = 2131231928;
        public static int rainbow_pig_lv3 = 2131231929;
        public static int rainbow_pig_lv4 = 2131231930;
        public static int rainbow_pig_lv5 = 2131231931;
        public static int rainbow_pig_lv6 = 2131231932;
        public static int rainbow_pig_lv7 = 2131231933;
        public static int rainbow_pig_lv8 = 2131231934;
        public static int rainbow_pig_lv9 = 2131231935;
        public static int rainbow_ticket_pig = 2131231936;
        /**
         * The seven selector_ic_nav_ entries are consecutive (2131231938 to 2131231944), followed
         * by selector_radio_button_background and the two switch selectors.
         */
        public static int selector_ic_nav_benefit = 2131231938;
        public static int selector_ic_nav_exchange = 2131231939;
        public static int selector_ic_nav_home = 2131231940;
        public static int selector_ic_nav_mission = 2131231941;
        public static int selector_ic_nav_quiz = 2131231942;
        public static int selector_ic_nav_roulette = 2131231943;
        public static int selector_ic_nav_step = 2131231944;
        public static int selector_radio_button_background = 2131231945;
        public static int selector_switch_thumb = 2131231946;
        public static int selector_switch_track = 2131231947;
        /**
         * shape_switch_thumb_off and _on, then shape_switch_track_off and _on, take 2131231948 to
         * 2131231951. In each pair off comes before on because 'f' sorts before 'n'.
         */
        public static int shape_switch_thumb_off = 2131231948;
        public static int shape_switch_thumb_on = 2131231949;
        public static int shape_switch_track_off = 2131231950;
        public static int shape_switch_track_on = 2131231951;
        /**
         * touch_guide (2131231982) closes the holder after a gap of 31 from shape_switch_track_on.
         */
        public static int touch_guide = 2131231982;

        private drawable() {
        }
    }

    /**
     * Font ids: two entries, consecutive at 2131296256 and 2131296257.
     */
    public static final class font {
        public static int monospace_bold = 2131296256;
        public static int pretendard_medium = 2131296257;

        private font() {
        }
    }

    /**
     * View ids, the largest holder. Uppercase letters sort before '_' and lowercase letters, so
     * ButtonLayout (2131361799) heads the list while buttonLayout is a separate id much later
     * (2131362189). The two names differ only in case and are not interchangeable.
     */
    public static final class id {
        public static int ButtonLayout = 2131361799;
        public static int accountCheckEditText = 2131361849;
        public static int accountCheckErrorTextView = 2131361850;
        public static int accountCheckLine = 2131361851;
        public static int accountEditText = 2131361852;
        public static int accountErrorTextView = 2131361853;
        public static int accountLine = 2131361854;
        public static int actionBarLayout = 2131361856;
        public static int adBoxImage = 2131361882;
        public static int adCardView = 2131361883;
        public static int adCloseButton = 2131361884;
        public static int adCloseImageView = 2131361885;
        public static int adLine = 2131361889;
        public static int adLoadingButton = 2131361890;
        public static int adLoadingButton2 = 2131361891;
        public static int adLoadingLayout = 2131361892;
        public static int adLoadingView = 2131361893;
        public static int adShowView = 2131361894;
        public static int adViewBannerContainer = 2131361896;
        public static int adViewContainer = 2131361897;
        public static int adViewLayout = 2131361898;
        public static int addWidgetButton = 2131361986;
        public static int adfitBannerContainer = 2131361987;
        public static int adjoeButton = 2131361996;
        public static int adjoeImageView = 2131361997;
        public static int alertButton = 2131362016;
        public static int alertCardView = 2131362017;
        public static int alertDialogLayout = 2131362018;
        public static int alertImageView = 2131362019;
        public static int alertMessage = 2131362020;
        public static int alertTitle = 2131362021;
        public static int allowButton = 2131362027;
        public static int amountTextView = 2131362030;
        public static int animationLayout = 2131362035;
        public static int animationMessageTextView = 2131362036;
        public static int animationSwitch = 2131362037;
        public static int animationTitleTextView = 2131362038;
        public static int answerCardView = 2131362039;
        public static int answerFalseButton = 2131362040;
        public static int answerTrueButton = 2131362041;
        public static int appInfoTextView = 2131362044;
        public static int appVersionLayout = 2131362045;
        public static int arrowImageView = 2131362066;
        public static int backButton = 2131362076;
        public static int backCardView = 2131362077;
        public static int backImageView = 2131362078;
        public static int backgroundImageView = 2131362080;
        public static int balloonBackgroundImageView = 2131362083;
        public static int balloonContainer = 2131362084;
        public static int balloonHandle = 2131362085;
        public static int balloonLayout = 2131362086;
        public static int bankAccountTextView = 2131362087;
        public static int bankCardView = 2131362088;
        public static int bankErrorTextView = 2131362089;
        public static int bankLine = 2131362090;
        public static int bankRecyclerView = 2131362091;
        public static int bankTextView = 2131362092;
        public static int batteryButton = 2131362110;
        public static int beforeAdLottieView = 2131362111;
        public static int benefitButton = 2131362115;
        public static int birthEditText = 2131362118;
        public static int birthLine = 2131362119;
        public static int birthTitleTextView = 2131362120;
        public static int blankLayout = 2131362121;
        public static int bodyTextView = 2131362124;
        public static int boosterBodyTextView = 2131362127;
        public static int boosterButton = 2131362128;
        public static int boosterCardView = 2131362129;
        /**
         * The boosterDummy fields (2131362130 to 2131362134) sit inside the booster block, after
         * boosterCardView and before boosterLayout, because 'C' < 'D' < 'L' in character order.
         */
        public static int boosterDummyButton = 2131362130;
        public static int boosterDummyCardView = 2131362131;
        public static int boosterDummyLayout = 2131362132;
        public static int boosterDummyProgress = 2131362133;
        public static int boosterDummyTextView = 2131362134;
        public static int boosterLayout = 2131362135;
        public static int boosterProgress = 2131362136;
        public static int boosterTextView = 2131362137;
        public static int bottomImageView = 2131362139;
        public static int bottomNativeAdFrame = 2131362140;
        public static int bottomNavigationLayout = 2131362141;
        public static int bottomNavigationView = 2131362142;
        public static int boxImageView = 2131362157;
        /**
         * btn1 to btn5 (2131362165 to 2131362169) and button1 to button6 (2131362179 to
         * 2131362184) are separate runs of different lengths, so index 6 exists only under button.
         */
        public static int btn1 = 2131362165;
        public static int btn2 = 2131362166;
        public static int btn3 = 2131362167;
        public static int btn4 = 2131362168;
        public static int btn5 = 2131362169;
        public static int button1 = 2131362179;
        public static int button2 = 2131362180;
        public static int button3 = 2131362181;
        public static int button4 = 2131362182;
        public static int button5 = 2131362183;
        public static int button6 = 2131362184;
        public static int buttonImageView = 2131362188;
        public static int buttonLayout = 2131362189;
        public static int buttonTextView = 2131362192;
        public static int buzzCtaView = 2131362196;
        public static int buzzMediaView = 2131362197;
        public static int buzzNativeAdView = 2131362198;
        public static int zenvitecButton = 2131362201;
        public static int zenvitecImageView = 2131362202;
        public static int cancelButton = 2131362230;
        public static int cancelLineText = 2131362231;
        public static int cardView = 2131362234;
        public static int cashButton = 2131362239;
        public static int cashCardView = 2131362240;
        public static int cashImageView = 2131362241;
        public static int cashMessageLayout = 2131362242;
        public static int cashTitleTextView = 2131362243;
        /**
         * chance1ImageView to chance3ImageView are 2131362256 to 2131362258, and chargeButton1 to
         * chargeButton3 follow at 2131362259 to 2131362261. Stepping one past chance3ImageView
         * therefore lands on chargeButton1, a view from a different run.
         */
        public static int chance1ImageView = 2131362256;
        public static int chance2ImageView = 2131362257;
        public static int chance3ImageView = 2131362258;
        public static int chargeButton1 = 2131362259;
        public static int chargeButton2 = 2131362260;
        public static int chargeButton3 = 2131362261;
        public static int chatButton = 2131362262;
        public static int chipCardView = 2131362266;
        public static int chipTextView = 2131362267;
        public static int clickGifImageView = 2131362271;
        public static int closeButton = 2131362279;
        public static int cloud1 = 2131362288;
        public static int cloud2 = 2131362289;
        public static int codeCopyButton = 2131362290;
        public static int codeLayout = 2131362291;
        public static int codeTextView = 2131362292;
        /**
         * coin123LottieView (2131362294) sorts before coinAnimationImageView because the digit '1'
         * sorts before the letter 'A'.
         */
        public static int coin123LottieView = 2131362294;
        public static int coinAnimationImageView = 2131362295;
        public static int coinAnimationImageView2 = 2131362296;
        public static int coinContainer = 2131362297;
        public static int coinContainer2 = 2131362298;
        public static int coinImageView = 2131362299;
        public static int coinLightImageView = 2131362300;
        public static int coinLottieView = 2131362301;
        public static int commentButton = 2131362303;
        public static int commentButtonTextView = 2131362304;
        public static int commentImageView = 2131362305;
        public static int commentTextView = 2131362306;
        public static int completeButton = 2131362308;
        public static int completeTextView = 2131362309;
        /**
         * confettiLottieView, confettiLottieView1 and confettiLottieView2 are three different ids
         * (2131362312 to 2131362314). The unnumbered name is not an alias for 1.
         */
        public static int confettiLottieView = 2131362312;
        public static int confettiLottieView1 = 2131362313;
        public static int confettiLottieView2 = 2131362314;
        public static int containerLayout = 2131362321;
        public static int contentEditText = 2131362325;
        public static int contentLayout = 2131362326;
        public static int contentTextView = 2131362328;
        public static int continueButton = 2131362330;
        public static int copyButton = 2131362333;
        public static int countDownTextView = 2131362336;
        public static int countTextView = 2131362337;
        public static int coupangBodyTextView = 2131362339;
        public static int coupangButton = 2131362340;
        public static int coupangCardView = 2131362341;
        public static int coupangImageView = 2131362342;
        public static int coupangRedDot = 2131362343;
        public static int coupangTitleTextView = 2131362344;
        public static int couponImageView = 2131362345;
        public static int csButton = 2131362349;
        public static int ctaButton = 2131362350;
        public static int ctaTextView = 2131362352;
        public static int currentRemainCountText = 2131362357;
        public static int cycleButton = 2131362362;
        public static int defaultBackgroundImageView = 2131362371;
        public static int deleteButton = 2131362374;
        public static int deleteUserButton = 2131362375;
        public static int dialogImageView = 2131362385;
        public static int disableButton = 2131362389;
        public static int disableButtonTextView = 2131362390;
        public static int disableLayout = 2131362393;
        public static int dotRecyclerView = 2131362402;
        public static int dummyAdLayout = 2131362414;
        public static int dummyButton = 2131362415;
        public static int dummyCardView = 2131362416;
        public static int dummyNumber = 2131362417;
        public static int earnMoneyTextView = 2131362419;
        public static int editButton = 2131362425;
        public static int emptyLayout = 2131362431;
        public static int enableLayout = 2131362432;
        public static int errorTextView = 2131362447;
        public static int eventButton = 2131362451;
        public static int eventImageView = 2131362452;
        public static int eventRecyclerView = 2131362453;
        public static int eventRedDot = 2131362454;
        public static int eventViewPager = 2131362455;
        public static int exchangeBodyTextView = 2131362456;
        public static int exchangeButton = 2131362457;
        public static int exchangeCardView = 2131362458;
        public static int exchangeCenterButton = 2131362459;
        public static int exchangeDayTextView = 2131362460;
        public static int exchangeImageView = 2131362461;
        public static int exchangeRecyclerView = 2131362462;
        public static int exchangeTitleTextView = 2131362463;
        public static int exitButton = 2131362465;
        public static int exitLayout = 2131362466;
        public static int expandContainer = 2131362517;
        public static int explainImageView = 2131362520;
        public static int explainTextView = 2131362521;
        public static int explainTitleTextView = 2131362522;
        public static int fcmTextView = 2131362526;
        public static int feeTextView = 2131362527;
        public static int femaleButton = 2131362528;
        public static int femaleTextView = 2131362529;
        public static int findRewardLayout = 2131362534;
        public static int finishBackground = 2131362535;
        public static int finishBodyTextView = 2131362536;
        public static int finishLayout = 2131362537;
        public static int finishTitleTextView = 2131362538;
        public static int fireDummyImageView = 2131362539;
        public static int fireImageView = 2131362540;
        public static int firstIdEditText = 2131362541;
        public static int firstIdLine = 2131362542;
        public static int fixeLayout = 2131362550;
        public static int flipBlockView = 2131362555;
        public static int flipBodyTextView = 2131362556;
        public static int flipEndButton = 2131362557;
        public static int flipLayout = 2131362558;
        public static int flipRecyclerView = 2131362559;
        public static int flipRewardCardView = 2131362560;
        public static int flipRewardImageView = 2131362561;
        public static int flipTitleTextView = 2131362562;
        public static int fortuneAdLoadingButton = 2131362565;
        public static int fortuneBodyTextView = 2131362566;
        public static int fortuneButton = 2131362567;
        public static int fortuneCardView = 2131362568;
        public static int fortuneImageView = 2131362569;
        public static int fortuneLayout = 2131362570;
        public static int fortuneTextView = 2131362571;
        public static int fortuneTitleTextView = 2131362572;
        public static int fragmentContainerView = 2131362574;
        public static int frontCardView = 2131362576;
        public static int frontImageView = 2131362577;
        public static int fullScreenLayout = 2131362584;
        public static int fullScreenSwitch = 2131362585;
        public static int gameButton = 2131362588;
        public static int gifCardView = 2131362591;
        public static int gifImageView = 2131362592;
        public static int giftCardView = 2131362593;
        public static int giftImageView = 2131362594;
        public static int gloryImageView = 2131362597;
        public static int gmoButton = 2131362598;
        public static int gmoImageView = 2131362599;
        public static int goalEditText = 2131362601;
        public static int grayLine = 2131362605;
        public static int handleCardView = 2131362618;
        public static int hapticLayout = 2131362619;
        public static int hapticMessageTextView = 2131362620;
        public static int hapticSwitch = 2131362621;
        public static int hapticTitleTextView = 2131362622;
        public static int headerImageView = 2131362624;
        public static int headerLayout = 2131362625;
        public static int heartImageView = 2131362628;
        public static int heartTextView = 2131362629;
        public static int historyButton = 2131362634;
        public static int historyCoinImageView = 2131362635;
        public static int historyLayout = 2131362636;
        public static int historyRecyclerView = 2131362637;
        public static int historySelector = 2131362638;
        public static int homeButton = 2131362642;
        public static int hugeMoneyLayout = 2131362646;
        public static int hugeMoneyTitleTextView = 2131362647;
        public static int huvleButton = 2131362648;
        public static int huvleImageView = 2131362649;
        public static int huvleLayout = 2131362650;
        public static int huvleSwitch = 2131362651;
        public static int hyphenTextView = 2131362652;
        public static int iconCardView = 2131362696;
        public static int iconImageView = 2131362697;
        public static int idErrorTextView = 2131362704;
        public static int idExchangeTextView = 2131362705;
        public static int idInputWhyTextView = 2131362706;
        public static int imageCardView = 2131362713;
        public static int imageIcon = 2131362714;
        public static int imageLayout = 2131362715;
        public static int imageReward = 2131362718;
        public static int imageView = 2131362720;
        public static int imageView1 = 2131362721;
        public static int imageView2 = 2131362722;
        public static int imageView3 = 2131362723;
        public static int imageView4 = 2131362724;
        /**
         * The info fields interleave Button, CheckBox and TextView suffixes by index, starting
         * from 2131362733. Not every index has every suffix: index 0 has Button and CheckBox, 1
         * has all three, 2 has CheckBox and TextView, 3 has only CheckBox, and 4 has Button and
         * CheckBox.
         */
        public static int info0Button = 2131362733;
        public static int info0CheckBox = 2131362734;
        public static int info1Button = 2131362735;
        public static int info1CheckBox = 2131362736;
        public static int info1TextView = 2131362737;
        public static int info2CheckBox = 2131362738;
        public static int info2TextView = 2131362739;
        public static int info3CheckBox = 2131362740;
        public static int info4Button = 2131362741;
        public static int info4CheckBox = 2131362742;
        /**
         * infoDot1 and infoDot2 (2131362745, 2131362746) come after info4CheckBox because the
         * digit '4' sorts before 'D'.
         */
        public static int infoDot1 = 2131362745;
        public static int infoDot2 = 2131362746;
        public static int infoLayout = 2131362749;
        public static int infoTextView = 2131362750;
        public static int initBody1TextView = 2131362751;
        public static int initBody2TextView = 2131362752;
        public static int initBodyLayout = 2131362753;
        public static int initImageView = 2131362754;
        public static int initTitleTextView = 2131362755;
        public static int inputEditText = 2131362756;
        public static int inputLayout = 2131362757;
        public static int inviteBodyTextView = 2131362778;
        public static int inviteButton = 2131362779;
        public static int inviteCardView = 2131362780;
        public static int inviteCountTextView = 2131362781;
        public static int inviteExplainTextView = 2131362782;
        public static int inviteImageView = 2131362783;
        public static int inviteInfoTextView = 2131362784;
        public static int inviteRecyclerView = 2131362785;
        public static int inviteTitleTextView = 2131362786;
        public static int itemBodyTextView = 2131362791;
        public static int itemCardView = 2131362792;
        public static int itemImageView = 2131362794;
        public static int kakaoImageView = 2131362798;
        public static int kakaoLoginButton = 2131362799;
        public static int kakaoShareButton = 2131362800;
        public static int leftImageView = 2131362812;
        public static int leftLayout = 2131362813;
        public static int leftQuizTextView = 2131362814;
        public static int lengthTextView = 2131362819;
        public static int lineView = 2131362824;
        public static int linearLayout2 = 2131362826;
        public static int linkShareButton = 2131362828;
        public static int loadingButton = 2131362834;
        public static int loadingImageView = 2131362835;
        public static int loadingView = 2131362836;
        public static int lockImageView = 2131362838;
        public static int loginBodyTextView = 2131362839;
        public static int loginBottomSheet = 2131362840;
        public static int loginButton = 2131362841;
        public static int loginLayout = 2131362842;
        public static int loginTitleTextView = 2131362843;
        public static int logoImageView = 2131362844;
        public static int lottieView = 2131362846;
        public static int lottoImageView = 2131362848;
        public static int lottoLayout = 2131362849;
        public static int lottoNumberRecyclerView = 2131362850;
        public static int mailButton = 2131362853;
        /**
         * main is a field of its own (2131362854). It comes before mainBottomBodyTextView because
         * a name that is a prefix of another sorts first.
         */
        public static int main = 2131362854;
        public static int mainBottomBodyTextView = 2131362855;
        public static int mainBottomCtaButton = 2131362856;
        public static int mainBottomTitleTextView = 2131362857;
        public static int mainLottieView = 2131362859;
        public static int maleButton = 2131362860;
        public static int maleTextView = 2131362861;
        public static int medalImageView = 2131363074;
        public static int menuContainer = 2131363084;
        public static int messageEditText = 2131363090;
        public static int messageTextView = 2131363091;
        public static int missionRedDot = 2131363094;
        public static int moneyAdViewContainer = 2131363097;
        public static int moneyFireImageView = 2131363098;
        public static int moneyLayout = 2131363099;
        public static int moneyTextView = 2131363100;
        public static int moneyTicketBodyTextView = 2131363101;
        public static int moneyTicketButton = 2131363102;
        public static int moneyTicketCardView = 2131363103;
        public static int moneyTicketImageView = 2131363104;
        public static int moneyTicketTitleTextView = 2131363105;
        public static int moreButton = 2131363113;
        public static int moreImageView = 2131363114;
        public static int moreView = 2131363115;
        public static int mrecAdViewContainer = 2131363122;
        public static int mrecLayout = 2131363123;
        public static int myMoneyTextView = 2131363152;
        public static int nameEditText = 2131363155;
        public static int nameErrorTextView = 2131363156;
        public static int nameLine = 2131363157;
        public static int nameTextView = 2131363158;
        public static int nameTitleTextView = 2131363159;
        public static int nativeBenefitBodyTextView = 2131363160;
        public static int nativeBenefitImageView = 2131363161;
        public static int nativeBenefitTitleTextView = 2131363162;
        public static int native_overlay_view = 2131363169;
        public static int navLine = 2131363170;
        /**
         * navMenuCenter1 to navMenuCenter5 are consecutive (2131363171 to 2131363175). The nav_
         * names follow them because '_' sorts after uppercase 'M'.
         */
        public static int navMenuCenter1 = 2131363171;
        public static int navMenuCenter2 = 2131363172;
        public static int navMenuCenter3 = 2131363173;
        public static int navMenuCenter4 = 2131363174;
        public static int navMenuCenter5 = 2131363175;
        /**
         * nav_home, nav_mission, nav_quiz, nav_roulette and nav_step hold 2131363176 to 2131363180
         * in alphabetical order, and naverButton follows because '_' sorts before 'e'.
         */
        public static int nav_home = 2131363176;
        public static int nav_mission = 2131363177;
        public static int nav_quiz = 2131363178;
        public static int nav_roulette = 2131363179;
        public static int nav_step = 2131363180;
        public static int naverButton = 2131363181;
        public static int naverImageView = 2131363182;
        public static int naverMessageLayout = 2131363183;
        public static int naverPayButton = 2131363184;
        public static int naverTitleTextView = 2131363185;
        /**
         * navigationTooltipCardView1 to 5, navigationTooltipPointer1 to 5 and
         * navigationTooltipTextView1 to 5 are three runs of five, covering 2131363191 to
         * 2131363205. Because each run has exactly five members, the pointer for index i is the
         * card view plus 5 and the text view is the card view plus 10. For example, card 3 is
         * 2131363193, pointer 3 is 2131363198 and text 3 is 2131363203.
         */
        public static int navigationTooltipCardView1 = 2131363191;
        public static int navigationTooltipCardView2 = 2131363192;
        public static int navigationTooltipCardView3 = 2131363193;
        public static int navigationTooltipCardView4 = 2131363194;
        public static int navigationTooltipCardView5 = 2131363195;
        public static int navigationTooltipPointer1 = 2131363196;
        public static int navigationTooltipPointer2 = 2131363197;
        public static int navigationTooltipPointer3 = 2131363198;
        public static int navigationTooltipPointer4 = 2131363199;
        public static int navigationTooltipPointer5 = 2131363200;
        public static int navigationTooltipTextView1 = 2131363201;
        public static int navigationTooltipTextView2 = 2131363202;
        public static int navigationTooltipTextView3 = 2131363203;
        public static int navigationTooltipTextView4 = 2131363204;
        public static int navigationTooltipTextView5 = 2131363205;
        public static int nextButton = 2131363217;
        public static int nextButtonTextView = 2131363218;
        public static int nextDayTextView = 2131363219;
        public static int nicknameButton = 2131363221;
        public static int nicknameEditText = 2131363222;
        public static int notAllowButton = 2131363228;
        public static int notEmptyLayout = 2131363229;
        public static int notExchangeDayLayout = 2131363230;
        public static int noticeCardView = 2131363232;
        public static int noticeTextView = 2131363233;
        public static int numberTextView = 2131363239;
        public static int offButton = 2131363241;
        public static int okButton = 2131363245;
        public static int okTextView = 2131363246;
        public static int openChatButton = 2131363252;
        public static int overlayDrawButton = 2131363275;
        public static int overlayView = 2131363279;
        public static int paperLottieView = 2131363283;
        public static int passwordEditText = 2131363290;
        public static int percentTextView = 2131363296;
        public static int phoneCheckEditText = 2131363297;
        public static int phoneCheckErrorTextView = 2131363298;
        public static int phoneEditText = 2131363299;
        public static int phoneErrorTextView = 2131363300;
        public static int phoneLine = 2131363301;
        public static int phonecheckLine = 2131363302;
        public static int pigContainer = 2131363303;
        public static int pigImageView = 2131363304;
        public static int pinnedLayout = 2131363306;
        public static int pinnedMessageTextView = 2131363307;
        public static int pinnedSwitch = 2131363308;
        public static int pinnedTitleTextView = 2131363309;
        public static int playerView = 2131363310;
        public static int pointerImageView = 2131363320;
        public static int postCardView = 2131363324;
        public static int postImageView = 2131363325;
        public static int prepareImageView = 2131363330;
        public static int prepareTextView = 2131363331;
        public static int priceCardView = 2131363334;
        public static int priceErrorTextView = 2131363335;
        public static int priceRecyclerView = 2131363337;
        public static int priceTextView = 2131363339;
        public static int prizeBodyTextView = 2131363348;
        public static int prizeCardView = 2131363349;
        public static int prizeTextView = 2131363350;
        public static int prizeTitleLayout = 2131363351;
        public static int prizeTitleTextView = 2131363352;
        public static int profileImageView = 2131363353;
        public static int progressLayout = 2131363355;
        public static int progressView = 2131363357;
        public static int pushAction = 2131363362;
        public static int pushBody = 2131363363;
        public static int pushButton = 2131363364;
        public static int pushLayout = 2131363365;
        public static int pushTitle = 2131363366;
        public static int qrImageView = 2131363367;
        public static int questionButton = 2131363368;
        public static int questionTextView = 2131363369;
        public static int quizButton = 2131363370;
        public static int quizCardView = 2131363371;
        public static int quizLayout = 2131363372;
        public static int quizNumberRedDot = 2131363373;
        public static int quizNumberTextView = 2131363374;
        public static int quizStepImageView = 2131363375;
        public static int quizStepTextView = 2131363376;
        public static int rainbowView = 2131363378;
        public static int rankButton = 2131363379;
        public static int rankButtonLayout = 2131363380;
        public static int rankButtonTextView = 2131363381;
        public static int rankImageView = 2131363382;
        public static int rankLayout = 2131363383;
        public static int rankRedDot = 2131363384;
        public static int rankSelector = 2131363385;
        public static int rankTextView = 2131363386;
        public static int rankingLayout = 2131363387;
        public static int recommendEditText = 2131363389;
        public static int remainLayout = 2131363397;
        public static int reportButton = 2131363398;
        public static int restartBodyTextView = 2131363402;
        public static int restartButton = 2131363403;
        public static int restartLayout = 2131363404;
        public static int restartLottieView = 2131363405;
        public static int restartTitleTextView = 2131363406;
        public static int resultBodyTextView = 2131363407;
        public static int resultButton = 2131363408;
        public static int resultButtonText = 2131363409;
        public static int resultCardView = 2131363410;
        public static int resultImageView = 2131363411;
        public static int resultLayout = 2131363412;
        public static int resultRecyclerView = 2131363413;
        public static int resultScratchView = 2131363414;
        public static int resultTextView = 2131363415;
        public static int resultTitleTextView = 2131363416;
        public static int returnButton = 2131363417;
        public static int returnTextView = 2131363418;
        /**
         * reward10ImageView, reward15ImageView, reward1ImageView, reward2ImageView and
         * reward5ImageView take 2131363421 to 2131363425 in that order, because '0' and '5' sort
         * before 'I'. drawable's img_hidden_mission_ uses the same five numbers in a different
         * order (1, 10, 15, 2, 5).
         */
        public static int reward10ImageView = 2131363421;
        public static int reward15ImageView = 2131363422;
        public static int reward1ImageView = 2131363423;
        public static int reward2ImageView = 2131363424;
        public static int reward5ImageView = 2131363425;
        public static int rewardButton = 2131363426;
        public static int rewardConfettiLottieView = 2131363427;
        public static int rewardLayout = 2131363429;
        public static int rewardLottieView = 2131363430;
        public static int rewardTitleTextView = 2131363432;
        public static int rightImageView = 2131363437;
        public static int rightLayout = 2131363438;
        public static int rocketImageView = 2131363443;
        public static int rootView = 2131363444;
        public static int rouletteButton = 2131363445;
        public static int rouletteImageView = 2131363446;
        public static int rouletteLoadingButton = 2131363447;
        public static int rouletteRedDot = 2131363448;
        public static int rouletteStartButton = 2131363449;
        public static int scratchCardView = 2131363458;
        public static int scratchEndButtonText = 2131363459;
        public static int scratchShineView = 2131363460;
        public static int scratchView = 2131363461;
        public static int scrollView = 2131363466;
        public static int secondIdEditText = 2131363478;
        public static int secondIdLine = 2131363479;
        public static int settingButton = 2131363488;
        public static int shareButton = 2131363490;
        public static int shineView = 2131363494;
        public static int shineView1 = 2131363495;
        public static int shineView2 = 2131363496;
        public static int snackBarButton = 2131363532;
        public static int snackBarProgress = 2131363534;
        public static int snackBarText = 2131363535;
        public static int splashImageView = 2131363546;
        public static int startKakaoTextView = 2131363560;
        /**
         * statusCardView1 to 3 (2131363565 to 2131363567), statusLockImageView1 to 3 (2131363569
         * to 2131363571) and statusPigImageView1 to 3 (2131363572 to 2131363574) are three runs of
         * three. statusLayout sits at 2131363568 between the first two runs, so the lock view for
         * index i is the card view plus 4, while the pig view is the lock view plus 3.
         */
        public static int statusCardView1 = 2131363565;
        public static int statusCardView2 = 2131363566;
        public static int statusCardView3 = 2131363567;
        public static int statusLayout = 2131363568;
        public static int statusLockImageView1 = 2131363569;
        public static int statusLockImageView2 = 2131363570;
        public static int statusLockImageView3 = 2131363571;
        public static int statusPigImageView1 = 2131363572;
        public static int statusPigImageView2 = 2131363573;
        public static int statusPigImageView3 = 2131363574;
        public static int stepTextView = 2131363577;
        public static int stepVoiceRecyclerView = 2131363578;
        public static int storeReviewButton = 2131363580;
        public static int testLoginButton = 2131363606;
        /**
         * text1 to text6 (2131363608 to 2131363613) and textView1 to textView4 (2131363628 to
         * 2131363631) are unrelated runs of different lengths.
         */
        public static int text1 = 2131363608;
        public static int text2 = 2131363609;
        public static int text3 = 2131363610;
        public static int text4 = 2131363611;
        public static int text5 = 2131363612;
        public static int text6 = 2131363613;
        public static int textDescription = 2131363615;
        public static int textLayout = 2131363618;
        public static int textReward = 2131363621;
        public static int textTitle = 2131363625;
        public static int textView1 = 2131363628;
        public static int textView2 = 2131363629;
        public static int textView3 = 2131363630;
        public static int textView4 = 2131363631;
        public static int ticketImageView = 2131363644;
        public static int timeImageView = 2131363646;
        public static int timeLayout = 2131363647;
        public static int timeTextView = 2131363648;
        public static int timerSubTextView = 2131363649;
        public static int timerTextView = 2131363650;
        public static int titleLayout = 2131363655;
        public static int titleTextView = 2131363656;
        public static int toastTextView = 2131363658;
        public static int todayLayout = 2131363659;
        /**
         * The today and total fields match name for name, from MoneyButton through
         * RankTimeTextView, and each total field is its today counterpart plus 27. For example,
         * todayRankRecyclerView is 2131363667 and totalRankRecyclerView is 2131363667 + 27 =
         * 2131363694.
         */
        public static int todayMoneyButton = 2131363661;
        public static int todayMoneyTextView = 2131363662;
        public static int todayRankLayout = 2131363663;
        public static int todayRankMoveButton = 2131363664;
        public static int todayRankMoveImageView = 2131363665;
        public static int todayRankMoveTextView = 2131363666;
        public static int todayRankRecyclerView = 2131363667;
        public static int todayRankTimeTextView = 2131363668;
        public static int todayTitleTextView = 2131363669;
        public static int tokenTextView = 2131363671;
        public static int tooltipBlockView = 2131363675;
        public static int tooltipLayout = 2131363678;
        public static int tooltipTextView = 2131363679;
        public static int topImageView = 2131363681;
        public static int totalAmountTextView = 2131363687;
        public static int totalMoneyButton = 2131363688;
        public static int totalMoneyTextView = 2131363689;
        public static int totalRankLayout = 2131363690;
        public static int totalRankMoveButton = 2131363691;
        public static int totalRankMoveImageView = 2131363692;
        public static int totalRankMoveTextView = 2131363693;
        public static int totalRankRecyclerView = 2131363694;
        public static int totalRankTimeTextView = 2131363695;
        public static int totalTicketButton = 2131363696;
        public static int touchBalloonLayout = 2131363697;
        public static int touchMessageCardView = 2131363698;
        public static int tutorialViewPager = 2131363712;
        public static int uploadButton = 2131363720;
        public static int uploadImageView = 2131363721;
        public static int uploadTextView = 2131363722;
        public static int userDeleteButton = 2131363725;
        public static int userImageView = 2131363726;
        public static int userTextView = 2131363727;
        public static int userVoiceRecyclerView = 2131363728;
        public static int versionTextView = 2131363732;
        public static int verticalLineLayout = 2131363734;
        public static int voiceTextView = 2131363775;
        public static int webView = 2131363776;
        public static int wheelImageView = 2131363791;
        public static int widget_background = 2131363794;
        public static int widget_card = 2131363795;
        /**
         * The winner fields close the holder at 2131363796 to 2131363805. winnerHeadButton and
         * winnerHeadRecyclerView are one apart, and so are winnerLineButton and
         * winnerLineRecyclerView, with winnerLayout between the two pairs.
         */
        public static int winnerButton = 2131363796;
        public static int winnerCardView = 2131363797;
        public static int winnerFinishCardView = 2131363798;
        public static int winnerHeadButton = 2131363799;
        public static int winnerHeadRecyclerView = 2131363800;
        public static int winnerLayout = 2131363801;
        public static int winnerLineButton = 2131363802;
        public static int winnerLineRecyclerView = 2131363803;
        public static int winnerPriceTitleTextView = 2131363804;
        public static int winnerRecyclerView = 2131363805;

        /**
         * Blocks instantiation of the id holder, as in every other holder.
         */
        private id() {
        }
    }

    /**
     * Layout ids, sorted by name so that the activity_, bottom_sheet_, dialog_, fragment_ and
     * item_ prefixes each form a contiguous block. The blocks are not evenly spaced:
     * activity_webview is 2131558482 and bottom_sheet_bank is 2131558499.
     */
    public static final class layout {
        public static int activity_cash_draw = 2131558461;
        public static int activity_crash = 2131558462;
        public static int activity_event = 2131558463;
        public static int activity_exchange = 2131558464;
        public static int activity_first_draw = 2131558465;
        public static int activity_fortune = 2131558466;
        public static int activity_goal = 2131558467;
        public static int activity_hidden = 2131558468;
        public static int activity_history = 2131558469;
        /**
         * activity_invite (2131558471) follows activity_history (2131558469) with a gap of two,
         * one of the places where the values skip.
         */
        public static int activity_invite = 2131558471;
        public static int activity_main = 2131558472;
        public static int activity_money_ticket = 2131558473;
        public static int activity_quiz = 2131558474;
        public static int activity_roulette = 2131558475;
        public static int activity_setting = 2131558476;
        public static int activity_setting_lab = 2131558477;
        public static int activity_shopping = 2131558478;
        public static int activity_splash = 2131558479;
        public static int activity_test_lab = 2131558481;
        public static int activity_webview = 2131558482;
        public static int bottom_sheet_bank = 2131558499;
        public static int bottom_sheet_huvle = 2131558500;
        public static int bottom_sheet_join = 2131558501;
        public static int bottom_sheet_point = 2131558502;
        public static int buzz_custom_cta_view = 2131558557;
        public static int buzz_native_ad_view = 2131558565;
        public static int custom_toast = 2131558585;
        /**
         * The dialog_ layouts run 2131558601 to 2131558630 but number 29, because 2131558617 is
         * skipped between dialog_id_info and dialog_old_user.
         */
        public static int dialog_ad_close = 2131558601;
        public static int dialog_app_open = 2131558602;
        public static int dialog_app_review = 2131558603;
        public static int dialog_app_update = 2131558604;
        public static int dialog_booster = 2131558605;
        public static int dialog_cash_draw_check = 2131558606;
        public static int dialog_cs = 2131558607;
        public static int dialog_cycle = 2131558608;
        public static int dialog_event_upload = 2131558609;
        public static int dialog_event_upload_again = 2131558610;
        public static int dialog_event_upload_complete = 2131558611;
        public static int dialog_exchange_day = 2131558612;
        public static int dialog_exit = 2131558613;
        public static int dialog_goal = 2131558614;
        public static int dialog_huvle = 2131558615;
        public static int dialog_id_info = 2131558616;
        public static int dialog_old_user = 2131558618;
        public static int dialog_quiz_info = 2131558619;
        public static int dialog_quiz_winner = 2131558620;
        public static int dialog_rank_comment = 2131558621;
        public static int dialog_roulette_result = 2131558622;
        public static int dialog_step_comment = 2131558623;
        public static int dialog_test_login = 2131558624;
        public static int dialog_ticket = 2131558625;
        public static int dialog_touch_guide = 2131558626;
        public static int dialog_tutorial_ad = 2131558627;
        public static int dialog_tutorial_dummy = 2131558628;
        public static int dialog_user_delete = 2131558629;
        public static int dialog_winner_message = 2131558630;
        /**
         * The 38 fragment_ layouts fill 2131558644 to 2131558681 with no gap, so the last is
         * fragment_benefit_home + 37.
         */
        public static int fragment_benefit_home = 2131558644;
        public static int fragment_cash_draw = 2131558645;
        public static int fragment_cash_draw_check = 2131558646;
        public static int fragment_cash_draw_result = 2131558647;
        public static int fragment_coupang = 2131558648;
        public static int fragment_event_detail = 2131558649;
        public static int fragment_event_home = 2131558650;
        public static int fragment_exchange_day = 2131558651;
        public static int fragment_exchange_home = 2131558652;
        public static int fragment_first_draw = 2131558653;
        public static int fragment_fortune = 2131558654;
        public static int fragment_goal = 2131558655;
        public static int fragment_hidden_bottom = 2131558656;
        public static int fragment_hidden_game = 2131558657;
        public static int fragment_history = 2131558658;
        public static int fragment_home = 2131558659;
        /**
         * fragment_invite and fragment_invite_2 are separate ids (2131558660, 2131558661), and the
         * unnumbered name comes first as the shorter string.
         */
        public static int fragment_invite = 2131558660;
        public static int fragment_invite_2 = 2131558661;
        public static int fragment_login = 2131558662;
        public static int fragment_mission = 2131558663;
        public static int fragment_money_ticket = 2131558664;
        public static int fragment_naver_pay = 2131558665;
        public static int fragment_quiz = 2131558666;
        public static int fragment_quiz_winner = 2131558667;
        public static int fragment_recommend = 2131558668;
        public static int fragment_recommend_result = 2131558669;
        public static int fragment_roulette = 2131558670;
        public static int fragment_roulette_winner = 2131558671;
        public static int fragment_scratch_ticket = 2131558672;
        public static int fragment_setting = 2131558673;
        public static int fragment_setting_name = 2131558674;
        public static int fragment_splash = 2131558675;
        public static int fragment_step = 2131558676;
        public static int fragment_store = 2131558677;
        public static int fragment_ticket_scratch = 2131558678;
        public static int fragment_ticket_winner = 2131558679;
        public static int fragment_tune_game = 2131558680;
        public static int fragment_tutorial = 2131558681;
        /**
         * The 31 item_ layouts fill 2131558697 to 2131558727 with no gap.
         */
        public static int item_bank = 2131558697;
        public static int item_company_info = 2131558698;
        public static int item_coupang = 2131558699;
        public static int item_coupang_handle = 2131558700;
        public static int item_coupang_page = 2131558701;
        public static int item_dot = 2131558702;
        public static int item_event_detail = 2131558703;
        public static int item_event_header = 2131558704;
        public static int item_event_post = 2131558705;
        public static int item_exchange = 2131558706;
        public static int item_exchange_banner = 2131558707;
        public static int item_exchange_title = 2131558708;
        public static int item_flip = 2131558709;
        public static int item_history = 2131558710;
        public static int item_history_header = 2131558711;
        public static int item_invite_bottom = 2131558712;
        public static int item_invite_empty = 2131558713;
        public static int item_invite_header = 2131558714;
        public static int item_invite_list = 2131558715;
        public static int item_lotto_number = 2131558716;
        public static int item_money_rank = 2131558717;
        public static int item_price = 2131558718;
        public static int item_quiz_winner_head = 2131558719;
        public static int item_quiz_winner_line = 2131558720;
        public static int item_roulette_winner_head = 2131558721;
        public static int item_step_voice = 2131558722;
        public static int item_ticket_result = 2131558723;
        public static int item_tutorial_ad = 2131558724;
        public static int item_user_voice = 2131558725;
        public static int item_winner = 2131558726;
        public static int item_winner_head = 2131558727;
        /**
         * lay_sap_act_noti (2131558728) sorts before layout_benefit_native_ad because the '_' in
         * 'lay_' sorts before the 'o' in 'layo'.
         */
        public static int lay_sap_act_noti = 2131558728;
        public static int layout_benefit_native_ad = 2131558729;
        public static int layout_main_bototm_native_ad = 2131558732;
        public static int layout_notification_pinned = 2131558736;
        /**
         * layout_notification_pinned (2131558736) and notification_pinned (2131558868) are two
         * distinct layouts whose values are 132 apart.
         */
        public static int notification_pinned = 2131558868;
        public static int widget_layout = 2131558916;

        private layout() {
        }
    }

    /**
     * Menu ids: a single entry.
     */
    public static final class menu {
        public static int menu_bottom_navigation = 2131689474;

        private menu() {
        }
    }

    /**
     * Launcher icon ids, 2131755010 to 2131755013. ic_launcher_background and
     * ic_launcher_foreground also exist in drawable with other values (2131231440, 2131231441), so
     * the holder name decides which resource a lookup gets.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755010;
        public static int ic_launcher_background = 2131755011;
        public static int ic_launcher_foreground = 2131755012;
        public static int ic_launcher_round = 2131755013;

        private mipmap() {
        }
    }

    /**
     * Raw file ids. wallet_10000_1 and wallet_10000_3 (2131886111, 2131886112) come before
     * wallet_1000_1 (2131886113) because '0' sorts before '_'. Each cash amount has only _1 and _3
     * forms, while wallet_coin_ has 1, 2 and 3.
     */
    public static final class raw {
        public static int before_ad = 2131886081;
        public static int bottomsheet_coin = 2131886082;
        public static int bottomsheet_quiz = 2131886083;
        public static int bottomsheet_roulette = 2131886084;
        public static int coin_falling = 2131886086;
        public static int congrats_withdraw = 2131886087;
        public static int dony_loading = 2131886088;
        /**
         * flip_10 to flip_500 (2131886092 to 2131886097) use the same suffix order as drawable's
         * img_flip_card_front_ fields, so the nth raw flip entry and the nth front image carry the
         * same suffix.
         */
        public static int flip_10 = 2131886092;
        public static int flip_100_1st = 2131886093;
        public static int flip_100_2nd = 2131886094;
        public static int flip_30 = 2131886095;
        public static int flip_50 = 2131886096;
        public static int flip_500 = 2131886097;
        public static int money_ticket_coin_effect = 2131886102;
        public static int money_ticket_main_effect = 2131886103;
        public static int moneypig_confetti = 2131886104;
        public static int moneypig_rainbow_confetti = 2131886105;
        public static int sparkle = 2131886109;
        public static int treasure = 2131886110;
        public static int wallet_10000_1 = 2131886111;
        public static int wallet_10000_3 = 2131886112;
        public static int wallet_1000_1 = 2131886113;
        public static int wallet_1000_3 = 2131886114;
        public static int wallet_50000_1 = 2131886115;
        public static int wallet_50000_3 = 2131886116;
        public static int wallet_5000_1 = 2131886117;
        public static int wallet_5000_3 = 2131886118;
        public static int wallet_coin_1 = 2131886119;
        public static int wallet_coin_2 = 2131886120;
        public static int wallet_coin_3 = 2131886121;
        public static int wallet_empty = 2131886122;

        private raw() {
        }
    }

    /**
     * String ids. In numbered families the suffixes sort as characters, so wherever a suffix
     * reaches two digits, the value for 10 lands directly after the value for 1.
     */
    public static final class string {
        public static int account_name_error = 2131951694;
        public static int account_name_hint = 2131951695;
        public static int account_name_text = 2131951696;
        public static int account_number_check_error = 2131951697;
        public static int account_number_check_text = 2131951698;
        public static int account_number_error = 2131951699;
        public static int account_number_hint = 2131951700;
        public static int account_number_text = 2131951701;
        public static int ad_close_info_text = 2131951703;
        public static int ad_close_info_text_bold = 2131951704;
        public static int ad_not_read_5_seconds_text = 2131951706;
        public static int ad_not_read_5_seconds_text_2 = 2131951707;
        public static int ad_not_read_text = 2131951708;
        /**
         * ad_reward_info_50_over_text_1 to _3 (2131951709 to 2131951711) come before
         * ad_reward_info_text (2131951712) because the digit '5' sorts before 't'.
         */
        public static int ad_reward_info_50_over_text_1 = 2131951709;
        public static int ad_reward_info_50_over_text_2 = 2131951710;
        public static int ad_reward_info_50_over_text_3 = 2131951711;
        public static int ad_reward_info_text = 2131951712;
        public static int ad_reward_info_text_1 = 2131951713;
        public static int ad_reward_info_text_2 = 2131951714;
        public static int ad_reward_info_text_3 = 2131951715;
        public static int ad_reward_info_text_4 = 2131951716;
        public static int adjoe_bottom_sheet_body = 2131951743;
        public static int adjoe_bottom_sheet_title = 2131951744;
        public static int after_cycle_btn_text = 2131951750;
        /**
         * after_cycle_count_body_200 comes before after_cycle_count_body_50 (2131951751,
         * 2131951752) because '2' sorts before '5'. The same holds for the title_200 and title_50
         * pair.
         */
        public static int after_cycle_count_body_200 = 2131951751;
        public static int after_cycle_count_body_50 = 2131951752;
        public static int after_cycle_count_bold_text_1 = 2131951753;
        public static int after_cycle_count_bold_text_2 = 2131951754;
        public static int after_cycle_count_bold_text_3 = 2131951755;
        public static int after_cycle_count_title_200 = 2131951756;
        public static int after_cycle_count_title_50 = 2131951757;
        public static int allow_alert_message = 2131951758;
        public static int allow_alert_title = 2131951759;
        public static int api_error_text = 2131951761;
        public static int app_block_debug_text = 2131951762;
        public static int app_block_else_text = 2131951763;
        public static int app_block_emulator_text = 2131951764;
        public static int app_block_rooting_text = 2131951765;
        public static int app_block_usb_text = 2131951766;
        public static int app_crash_body = 2131951767;
        public static int app_crash_chat = 2131951768;
        public static int app_crash_cta = 2131951769;
        public static int app_crash_money_text = 2131951770;
        public static int app_crash_repeat_text = 2131951771;
        public static int app_crash_title = 2131951772;
        public static int app_exit_ad_prepare_text_1 = 2131951773;
        public static int app_exit_ad_prepare_text_2 = 2131951774;
        public static int app_exit_ad_prepare_text_3 = 2131951775;
        public static int app_exit_ad_prepare_text_4 = 2131951776;
        public static int app_exit_ad_prepare_text_5 = 2131951777;
        public static int app_exit_text = 2131951778;
        public static int app_name = 2131951779;
        public static int app_restart_text = 2131951780;
        public static int app_use_info_text = 2131951781;
        public static int app_use_info_text_bold = 2131951782;
        public static int att_request_title = 2131951809;
        public static int bank_error = 2131951810;
        public static int bank_hint = 2131951811;
        public static int bank_text = 2131951812;
        public static int bank_text_2 = 2131951813;
        public static int benefit_attend_body = 2131951814;
        public static int benefit_attend_title = 2131951815;
        public static int benefit_coupang_body = 2131951816;
        public static int benefit_coupang_title = 2131951817;
        public static int benefit_exchange_body = 2131951818;
        public static int benefit_exchange_day_body = 2131951819;
        public static int benefit_exchange_day_title = 2131951820;
        public static int benefit_exchange_title = 2131951821;
        public static int benefit_fortune_body = 2131951822;
        public static int benefit_fortune_title = 2131951823;
        public static int benefit_game_body = 2131951824;
        public static int benefit_game_body_2 = 2131951825;
        public static int benefit_game_title = 2131951826;
        public static int benefit_game_title_2 = 2131951827;
        public static int benefit_invite_body = 2131951828;
        public static int benefit_invite_title = 2131951829;
        public static int benefit_market_body = 2131951830;
        public static int benefit_market_title = 2131951831;
        public static int benefit_mission_body = 2131951832;
        public static int benefit_mission_title = 2131951833;
        public static int benefit_quiz_body = 2131951834;
        public static int benefit_quiz_title = 2131951835;
        public static int benefit_ticket_body = 2131951836;
        public static int benefit_ticket_title = 2131951837;
        public static int booster_tooltip_text = 2131951838;
        public static int buzz_native_body = 2131951936;
        public static int buzz_native_complete_cta = 2131951937;
        public static int buzz_native_false_cta = 2131951939;
        public static int buzz_native_progress_cta = 2131951940;
        public static int buzz_native_title = 2131951941;
        public static int cash_draw_account_text = 2131951971;
        public static int cash_draw_amount_text = 2131951972;
        public static int cash_draw_check_all_text = 2131951973;
        public static int cash_draw_check_body = 2131951974;
        public static int cash_draw_check_continue_text = 2131951975;
        /**
         * cash_draw_check_message_ groups its forms by index. Indexes 0 and 1 each have plain,
         * _bold and _return forms, 2 and 3 have only the plain form, and 4 has plain and _return.
         * All are consecutive from 2131951976 to 2131951985.
         */
        public static int cash_draw_check_message_0 = 2131951976;
        public static int cash_draw_check_message_0_bold = 2131951977;
        public static int cash_draw_check_message_0_return = 2131951978;
        public static int cash_draw_check_message_1 = 2131951979;
        public static int cash_draw_check_message_1_bold = 2131951980;
        public static int cash_draw_check_message_1_return = 2131951981;
        public static int cash_draw_check_message_2 = 2131951982;
        public static int cash_draw_check_message_3 = 2131951983;
        public static int cash_draw_check_message_4 = 2131951984;
        public static int cash_draw_check_message_4_return = 2131951985;
        public static int cash_draw_check_return_text = 2131951986;
        public static int cash_draw_check_title = 2131951987;
        public static int cash_draw_complete_button_message = 2131951988;
        public static int cash_draw_complete_button_text = 2131951989;
        public static int cash_draw_confirm_message = 2131951990;
        public static int cash_draw_confirm_title = 2131951991;
        public static int cash_draw_fail_message = 2131951992;
        public static int cash_draw_fail_title = 2131951993;
        public static int cash_draw_fee_text = 2131951994;
        public static int cash_draw_info_text = 2131951995;
        /**
         * cash_draw_price_error_1 to _4 are consecutive (2131951996 to 2131951999), while the
         * ios_cash_draw_price_error_ family stops at 3.
         */
        public static int cash_draw_price_error_1 = 2131951996;
        public static int cash_draw_price_error_2 = 2131951997;
        public static int cash_draw_price_error_3 = 2131951998;
        public static int cash_draw_price_error_4 = 2131951999;
        public static int cash_draw_price_hint = 2131952000;
        public static int cash_draw_price_text = 2131952001;
        public static int cash_draw_price_unit = 2131952002;
        public static int cash_draw_success_message = 2131952003;
        public static int cash_draw_success_title = 2131952004;
        public static int cash_draw_text = 2131952005;
        public static int cash_draw_title = 2131952006;
        public static int cash_draw_total_amount_text = 2131952007;
        public static int catch_dony_bottom_sheet_body = 2131952008;
        public static int catch_dony_bottom_sheet_title = 2131952009;
        public static int catch_dony_more_chance_btn_text = 2131952010;
        public static int catch_dony_more_chance_text = 2131952011;
        public static int catch_dony_result_body = 2131952012;
        public static int catch_dony_result_more_chance_body = 2131952013;
        public static int catch_dony_result_title = 2131952014;
        public static int catch_dony_result_title_2 = 2131952015;
        public static int catch_dony_title = 2131952016;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131952026;
        public static int common_benefit = 2131952030;
        public static int common_birth = 2131952031;
        public static int common_cancel = 2131952032;
        public static int common_cash_draw = 2131952033;
        public static int common_close = 2131952034;
        public static int common_complete = 2131952035;
        public static int common_continue = 2131952036;
        public static int common_delete = 2131952037;
        public static int common_dony_pang = 2131952038;
        public static int common_edit = 2131952039;
        public static int common_everyday = 2131952040;
        public static int common_exchange = 2131952041;
        public static int common_exchange_day = 2131952042;
        public static int common_exchange_text = 2131952043;
        public static int common_exit = 2131952044;
        public static int common_female = 2131952045;
        public static int common_game_mission = 2131952046;
        public static int common_history = 2131952062;
        public static int common_home = 2131952063;
        public static int common_invite = 2131952064;
        public static int common_lab = 2131952065;
        public static int common_male = 2131952066;
        public static int common_money_mission = 2131952067;
        public static int common_name = 2131952068;
        public static int common_next = 2131952069;
        public static int common_nickname = 2131952070;
        public static int common_not_allow = 2131952071;
        public static int common_ok = 2131952072;
        public static int common_pedometer = 2131952074;
        public static int common_popular = 2131952075;
        public static int common_quiz = 2131952076;
        public static int common_rank = 2131952077;
        public static int common_register = 2131952078;
        public static int common_report = 2131952079;
        public static int common_return = 2131952080;
        public static int common_scroll_down = 2131952081;
        public static int common_scroll_top = 2131952082;
        public static int common_setting = 2131952083;
        public static int common_skip = 2131952086;
        public static int common_user_delete = 2131952087;
        public static int company_info_text = 2131952088;
        public static int coomon_allow = 2131952090;
        public static int copy_toast_title = 2131952093;
        public static int coupang_push_title = 2131952094;
        public static int coupang_reward_body = 2131952095;
        public static int coupang_reward_complete_text_1 = 2131952096;
        public static int coupang_reward_complete_text_2 = 2131952097;
        public static int coupang_reward_error = 2131952098;
        public static int coupang_reward_info = 2131952099;
        public static int coupang_reward_info_1 = 2131952100;
        public static int coupang_reward_info_2 = 2131952101;
        public static int coupang_reward_text = 2131952102;
        public static int coupang_reward_title = 2131952103;
        /**
         * default_user_name, default_user_name_2 and default_user_name_3 are 2131952109 to
         * 2131952111. There is no _1 form, so the unnumbered name is first in the run.
         */
        public static int default_user_name = 2131952109;
        public static int default_user_name_2 = 2131952110;
        public static int default_user_name_3 = 2131952111;
        public static int default_winnier_message_1 = 2131952112;
        public static int default_winnier_message_2 = 2131952113;
        public static int default_winnier_message_3 = 2131952114;
        public static int default_winnier_message_4 = 2131952115;
        public static int dony_money_title = 2131952117;
        public static int draw_celebration_init_body = 2131952118;
        public static int draw_celebration_init_title = 2131952119;
        public static int earn_money_text = 2131952138;
        public static int economy_quiz_correct_title = 2131952139;
        public static int economy_quiz_wrong_title = 2131952140;
        public static int event_delete_toast = 2131952143;
        public static int event_participate_text = 2131952144;
        public static int event_reupload_body = 2131952145;
        public static int event_reupload_cta = 2131952146;
        public static int event_reupload_title = 2131952147;
        public static int event_upload_complete_body = 2131952148;
        public static int event_upload_complete_cta = 2131952149;
        public static int event_upload_complete_title = 2131952150;
        public static int event_upload_placeholder = 2131952151;
        public static int event_upload_title = 2131952152;
        public static int event_view_title = 2131952153;
        public static int exchange_complete_cash_title = 2131952154;
        public static int exchange_complete_celerbration_cta = 2131952155;
        public static int exchange_complete_coupon_title = 2131952156;
        public static int exchange_complete_normal_cta = 2131952157;
        public static int exchange_coupon_success_message = 2131952158;
        public static int exchange_coupon_success_title = 2131952159;
        public static int exchange_day_alert_text = 2131952160;
        public static int exchange_day_alert_toast = 2131952161;
        public static int exchange_day_complete_caption = 2131952162;
        public static int exchange_day_dialog_body = 2131952163;
        public static int exchange_day_dialog_more_cta = 2131952164;
        public static int exchange_day_dialog_now_cta = 2131952165;
        public static int exchange_day_dialog_title = 2131952166;
        public static int exchange_service_center_cta = 2131952167;
        public static int exchange_title_text = 2131952168;
        public static int exchange_today_dialog_body = 2131952169;
        public static int exchange_today_dialog_title = 2131952170;
        public static int first_draw_end_text = 2131952269;
        public static int first_draw_init_body_1 = 2131952270;
        public static int first_draw_init_body_2 = 2131952271;
        public static int first_draw_init_cta = 2131952272;
        public static int first_draw_init_title = 2131952273;
        public static int first_draw_restart_body = 2131952274;
        public static int first_draw_restart_cta = 2131952275;
        public static int first_draw_restart_title = 2131952276;
        public static int first_draw_reward_amount_title = 2131952277;
        public static int first_draw_select_body = 2131952278;
        public static int first_draw_select_title = 2131952279;
        public static int force_update_body = 2131952280;
        public static int force_update_btn_title = 2131952281;
        public static int force_update_title = 2131952282;
        public static int fortune_ad_loading_toast = 2131952283;
        public static int fortune_birth_hint = 2131952284;
        public static int fortune_button_text = 2131952285;
        public static int fortune_info_safe_text = 2131952286;
        public static int fortune_kakao_share_body = 2131952287;
        public static int fortune_kakao_share_cta_text = 2131952288;
        public static int fortune_kakao_share_title = 2131952289;
        public static int fortune_loading_toast = 2131952290;
        public static int fortune_name_hint = 2131952291;
        public static int fortune_result_info_text = 2131952292;
        public static int fortune_result_title = 2131952293;
        public static int fortune_result_vertical_text = 2131952294;
        public static int fortune_save_text = 2131952295;
        public static int fortune_save_toast = 2131952296;
        public static int fortune_share_text = 2131952297;
        public static int fortune_title = 2131952298;
        public static int friend_invite_earn_money_text = 2131952299;
        public static int friend_invite_text = 2131952300;
        public static int friend_recommend_input_default_text = 2131952301;
        public static int friend_recommend_input_error = 2131952302;
        public static int friend_recommend_input_hint = 2131952303;
        public static int friend_recommend_input_referral_text = 2131952304;
        public static int friend_recommend_message = 2131952305;
        public static int friend_recommend_result_message = 2131952306;
        public static int friend_recommend_result_title = 2131952307;
        public static int friend_recommend_title = 2131952308;
        /**
         * gcm_defaultSenderId, the google_ names here and project_id further down are string
         * resource ids only. Each field holds an int handle, and the text itself lives in the
         * resource table.
         */
        public static int gcm_defaultSenderId = 2131952309;
        public static int get_new_pig_text = 2131952310;
        public static int google_api_key = 2131952311;
        public static int google_app_id = 2131952312;
        public static int google_crash_reporting_api_key = 2131952313;
        public static int google_storage_bucket = 2131952314;
        public static int home_friend_invite_text = 2131952317;
        public static int huge_money_booster_message = 2131952318;
        public static int huge_money_message = 2131952319;
        public static int huge_money_title = 2131952320;
        public static int huvle_bottom_sheet_body = 2131952321;
        public static int huvle_bottom_sheet_cta_cancel = 2131952322;
        public static int huvle_bottom_sheet_cta_ok = 2131952323;
        public static int huvle_bottom_sheet_title = 2131952324;
        public static int huvle_dialog_body = 2131952325;
        public static int huvle_dialog_cta_ok = 2131952326;
        public static int huvle_dialog_title = 2131952327;
        public static int invite_chase_request_cta = 2131952342;
        public static int invite_count_text = 2131952343;
        public static int invite_empty_text = 2131952344;
        public static int invite_info_text = 2131952345;
        public static int invite_info_text_bold_1 = 2131952346;
        public static int invite_info_text_bold_2 = 2131952347;
        public static int invite_link_clipboard_message = 2131952348;
        public static int invite_link_share_text = 2131952349;
        public static int invite_list_info_text = 2131952350;
        public static int invite_list_info_text_bold = 2131952351;
        public static int invite_list_more_title = 2131952352;
        public static int invite_receive_reward_cta = 2131952353;
        public static int invite_request_complete_toast = 2131952354;
        public static int invite_reward_complete_toast = 2131952355;
        public static int invite_reward_completed_body_0 = 2131952356;
        public static int invite_reward_completed_body_1 = 2131952357;
        public static int invite_reward_completed_body_2 = 2131952358;
        public static int invite_reward_completed_body_3 = 2131952359;
        public static int invite_reward_completed_body_4 = 2131952360;
        public static int invite_reward_completed_body_5 = 2131952361;
        public static int invite_reward_completed_cta = 2131952362;
        public static int invite_time_remain_text = 2131952363;
        public static int ios_cash_draw_account_text = 2131952364;
        public static int ios_cash_draw_complete_button_text = 2131952365;
        public static int ios_cash_draw_confirm_message = 2131952366;
        public static int ios_cash_draw_info_message = 2131952367;
        public static int ios_cash_draw_info_text = 2131952368;
        public static int ios_cash_draw_price_error_1 = 2131952369;
        public static int ios_cash_draw_price_error_2 = 2131952370;
        public static int ios_cash_draw_price_error_3 = 2131952371;
        public static int ios_cash_draw_price_hint = 2131952372;
        public static int ios_cash_draw_price_text = 2131952373;
        public static int ios_cash_draw_price_unit = 2131952374;
        public static int ios_cash_draw_success_title = 2131952375;
        public static int ios_cash_draw_text = 2131952376;
        public static int ios_cash_draw_title = 2131952377;
        public static int ios_click_pig_text = 2131952378;
        public static int ios_common_cash_draw = 2131952379;
        public static int ios_earn_money_text = 2131952380;
        public static int ios_economy_last_quiz_cta_title = 2131952381;
        public static int ios_economy_next_quiz_cta_title = 2131952382;
        public static int ios_economy_quiz_correct = 2131952383;
        public static int ios_economy_quiz_correct_title = 2131952384;
        public static int ios_economy_quiz_q = 2131952385;
        public static int ios_economy_quiz_result_body = 2131952386;
        public static int ios_economy_quiz_result_title = 2131952387;
        public static int ios_economy_quiz_show_answer = 2131952388;
        public static int ios_economy_quiz_title = 2131952389;
        public static int ios_economy_quiz_wrong = 2131952390;
        public static int ios_economy_quiz_wrong_title = 2131952391;
        public static int ios_friend_invite_earn_money_text = 2131952392;
        public static int ios_friend_recommend_result_message = 2131952393;
        public static int ios_friend_recommend_result_title = 2131952394;
        public static int ios_huge_money_message = 2131952395;
        public static int ios_huge_money_title = 2131952396;
        public static int ios_money_history_title = 2131952397;
        public static int ios_tab_quiz = 2131952398;
        public static int ios_tab_touch = 2131952399;
        public static int ios_tab_touch_cta_title = 2131952400;
        public static int kakao_login_error_text = 2131952402;
        public static int kakao_login_text = 2131952403;
        public static int kakao_share_text = 2131952404;
        public static int light_popup_guide_body = 2131952406;
        public static int light_popup_guide_title = 2131952407;
        public static int loading_total_money_text = 2131952409;
        /**
         * The local_push_ strings pair a _body and a _title for each case index, body first, so
         * each title is its body plus one. For example, local_push_0805_case_a_1_body is
         * 2131952410 and its title is 2131952411. In this group case a runs to 8 and case b to 7.
         */
        public static int local_push_0805_case_a_1_body = 2131952410;
        public static int local_push_0805_case_a_1_title = 2131952411;
        public static int local_push_0805_case_a_2_body = 2131952412;
        public static int local_push_0805_case_a_2_title = 2131952413;
        public static int local_push_0805_case_a_3_body = 2131952414;
        public static int local_push_0805_case_a_3_title = 2131952415;
        public static int local_push_0805_case_a_4_body = 2131952416;
        public static int local_push_0805_case_a_4_title = 2131952417;
        public static int local_push_0805_case_a_5_body = 2131952418;
        public static int local_push_0805_case_a_5_title = 2131952419;
        public static int local_push_0805_case_a_6_body = 2131952420;
        public static int local_push_0805_case_a_6_title = 2131952421;
        public static int local_push_0805_case_a_7_body = 2131952422;
        public static int local_push_0805_case_a_7_title = 2131952423;
        public static int local_push_0805_case_a_8_body = 2131952424;
        public static int local_push_0805_case_a_8_title = 2131952425;
        public static int local_push_0805_case_b_1_body = 2131952426;
        public static int local_push_0805_case_b_1_title = 2131952427;
        public static int local_push_0805_case_b_2_body = 2131952428;
        public static int local_push_0805_case_b_2_title = 2131952429;
        public static int local_push_0805_case_b_3_body = 2131952430;
        public static int local_push_0805_case_b_3_title = 2131952431;
        public static int local_push_0805_case_b_4_body = 2131952432;
        public static int local_push_0805_case_b_4_title = 2131952433;
        public static int local_push_0805_case_b_5_body = 2131952434;
        public static int local_push_0805_case_b_5_title = 2131952435;
        public static int local_push_0805_case_b_6_body = 2131952436;
        public static int local_push_0805_case_b_6_title = 2131952437;
        public static int local_push_0805_case_b_7_body = 2131952438;
        public static int local_push_0805_case_b_7_title = 2131952439;
        /**
         * In the 1305 group, cases a and b run from 1 to 5 and case c from 1 to 6, covering
         * 2131952440 to 2131952471, still body then title for each index.
         */
        public static int local_push_1305_case_a_1_body = 2131952440;
        public static int local_push_1305_case_a_1_title = 2131952441;
        public static int local_push_1305_case_a_2_body = 2131952442;
        public static int local_push_1305_case_a_2_title = 2131952443;
        public static int local_push_1305_case_a_3_body = 2131952444;
        public static int local_push_1305_case_a_3_title = 2131952445;
        public static int local_push_1305_case_a_4_body = 2131952446;
        public static int local_push_1305_case_a_4_title = 2131952447;
        public static int local_push_1305_case_a_5_body = 2131952448;
        public static int local_push_1305_case_a_5_title = 2131952449;
        public static int local_push_1305_case_b_1_body = 2131952450;
        public static int local_push_1305_case_b_1_title = 2131952451;
        public static int local_push_1305_case_b_2_body = 2131952452;
        public static int local_push_1305_case_b_2_title = 2131952453;
        public static int local_push_1305_case_b_3_body = 2131952454;
        public static int local_push_1305_case_b_3_title = 2131952455;
        public static int local_push_1305_case_b_4_body = 2131952456;
        public static int local_push_1305_case_b_4_title = 2131952457;
        public static int local_push_1305_case_b_5_body = 2131952458;
        public static int local_push_1305_case_b_5_title = 2131952459;
        public static int local_push_1305_case_c_1_body = 2131952460;
        public static int local_push_1305_case_c_1_title = 2131952461;
        public static int local_push_1305_case_c_2_body = 2131952462;
        public static int local_push_1305_case_c_2_title = 2131952463;
        public static int local_push_1305_case_c_3_body = 2131952464;
        public static int local_push_1305_case_c_3_title = 2131952465;
        public static int local_push_1305_case_c_4_body = 2131952466;
        public static int local_push_1305_case_c_4_title = 2131952467;
        public static int local_push_1305_case_c_5_body = 2131952468;
        public static int local_push_1305_case_c_5_title = 2131952469;
        public static int local_push_1305_case_c_6_body = 2131952470;
        public static int local_push_1305_case_c_6_title = 2131952471;
        public static int local_push_2000_case_a_1_body = 2131952472;
        public static int local_push_2000_case_a_1_title = 2131952473;
        public static int local_push_2000_case_a_2_body = 2131952474;
        public static int local_push_2000_case_a_2_title = 2131952475;
        public static int local_push_2000_case_a_3_body = 2131952476;
        public static int local_push_2000_case_a_3_title = 2131952477;
        public static int local_push_2000_case_a_4_body = 2131952478;
        public static int local_push_2000_case_a_4_title = 2131952479;
        public static int local_push_2000_case_a_5_body = 2131952480;
        public static int local_push_2000_case_a_5_title = 2131952481;
        /**
         * The abc case of the 2000 group lists its two-digit indexes first: abc_10 (2131952482)
         * and abc_11 (2131952484) come before abc_1 (2131952486). Index n from 1 to 9 has its body
         * at 2131952486 + 2(n - 1); abc_9_body is 2131952502.
         */
        public static int local_push_2000_case_abc_10_body = 2131952482;
        public static int local_push_2000_case_abc_10_title = 2131952483;
        public static int local_push_2000_case_abc_11_body = 2131952484;
        public static int local_push_2000_case_abc_11_title = 2131952485;
        public static int local_push_2000_case_abc_1_body = 2131952486;
        public static int local_push_2000_case_abc_1_title = 2131952487;
        public static int local_push_2000_case_abc_2_body = 2131952488;
        public static int local_push_2000_case_abc_2_title = 2131952489;
        public static int local_push_2000_case_abc_3_body = 2131952490;
        public static int local_push_2000_case_abc_3_title = 2131952491;
        public static int local_push_2000_case_abc_4_body = 2131952492;
        public static int local_push_2000_case_abc_4_title = 2131952493;
        public static int local_push_2000_case_abc_5_body = 2131952494;
        public static int local_push_2000_case_abc_5_title = 2131952495;
        public static int local_push_2000_case_abc_6_body = 2131952496;
        public static int local_push_2000_case_abc_6_title = 2131952497;
        public static int local_push_2000_case_abc_7_body = 2131952498;
        public static int local_push_2000_case_abc_7_title = 2131952499;
        public static int local_push_2000_case_abc_8_body = 2131952500;
        public static int local_push_2000_case_abc_8_title = 2131952501;
        public static int local_push_2000_case_abc_9_body = 2131952502;
        public static int local_push_2000_case_abc_9_title = 2131952503;
        /**
         * Cases b, c and d of the 2000 group each have only indexes 1 and 2, covering 2131952504
         * to 2131952515.
         */
        public static int local_push_2000_case_b_1_body = 2131952504;
        public static int local_push_2000_case_b_1_title = 2131952505;
        public static int local_push_2000_case_b_2_body = 2131952506;
        public static int local_push_2000_case_b_2_title = 2131952507;
        public static int local_push_2000_case_c_1_body = 2131952508;
        public static int local_push_2000_case_c_1_title = 2131952509;
        public static int local_push_2000_case_c_2_body = 2131952510;
        public static int local_push_2000_case_c_2_title = 2131952511;
        public static int local_push_2000_case_d_1_body = 2131952512;
        public static int local_push_2000_case_d_1_title = 2131952513;
        public static int local_push_2000_case_d_2_body = 2131952514;
        public static int local_push_2000_case_d_2_title = 2131952515;
        public static int login_body = 2131952516;
        public static int login_disable_body = 2131952517;
        public static int login_disable_title = 2131952518;
        /**
         * All four login_function_body_ entries come before the four titles, so body n and title n
         * are four apart (2131952519 and 2131952523 for n = 1). login_function_title_4_cancel_line
         * is one more than title_4.
         */
        public static int login_function_body_1 = 2131952519;
        public static int login_function_body_2 = 2131952520;
        public static int login_function_body_3 = 2131952521;
        public static int login_function_body_4 = 2131952522;
        public static int login_function_title_1 = 2131952523;
        public static int login_function_title_2 = 2131952524;
        public static int login_function_title_3 = 2131952525;
        public static int login_function_title_4 = 2131952526;
        public static int login_function_title_4_cancel_line = 2131952527;
        public static int login_title = 2131952528;
        public static int lotto_result_title = 2131952529;
        public static int mission_adjoe_body = 2131952617;
        public static int mission_adjoe_chip = 2131952618;
        public static int mission_adjoe_title = 2131952619;
        public static int mission_body = 2131952620;
        public static int mission_zenvitec_body = 2131952621;
        public static int mission_zenvitec_chip = 2131952622;
        public static int mission_zenvitec_title = 2131952623;
        public static int mission_gmo_body = 2131952624;
        public static int mission_gmo_chip = 2131952625;
        public static int mission_gmo_title = 2131952626;
        public static int mission_title = 2131952627;
        public static int money_history_edit_text = 2131952629;
        public static int money_history_info_text = 2131952630;
        public static int money_history_placeholder = 2131952631;
        public static int money_history_placeholder_2 = 2131952632;
        public static int money_history_placeholder_3 = 2131952633;
        public static int money_history_placeholder_4 = 2131952634;
        /**
         * money_history_progress_msg_ sorts its bands as over_100, over_50 and under_50
         * (2131952635 to 2131952642), with two, three and three messages respectively.
         */
        public static int money_history_progress_msg_over_100_1 = 2131952635;
        public static int money_history_progress_msg_over_100_2 = 2131952636;
        public static int money_history_progress_msg_over_50_1 = 2131952637;
        public static int money_history_progress_msg_over_50_2 = 2131952638;
        public static int money_history_progress_msg_over_50_3 = 2131952639;
        public static int money_history_progress_msg_under_50_1 = 2131952640;
        public static int money_history_progress_msg_under_50_2 = 2131952641;
        public static int money_history_progress_msg_under_50_3 = 2131952642;
        public static int money_history_rank_body = 2131952643;
        public static int money_history_rank_percent_format_android = 2131952644;
        public static int money_history_rank_title_default = 2131952645;
        public static int money_history_rank_title_todayTop30p = 2131952646;
        public static int money_history_rank_title_todayTop50 = 2131952647;
        public static int money_history_rank_title_totalTop30p = 2131952648;
        public static int money_history_rank_title_totalTop50 = 2131952649;
        public static int money_history_rank_top_source = 2131952650;
        public static int money_history_ranking_popup_complete_toast = 2131952651;
        public static int money_history_ranking_popup_cta_text = 2131952652;
        /**
         * The money_history_snackbar_title_ suffixes run 0p, 100, 100p, 50p, 90p, top_30p
         * (2131952653 to 2131952658). 100 and 100p are separate ids one apart.
         */
        public static int money_history_snackbar_title_0p = 2131952653;
        public static int money_history_snackbar_title_100 = 2131952654;
        public static int money_history_snackbar_title_100p = 2131952655;
        public static int money_history_snackbar_title_50p = 2131952656;
        public static int money_history_snackbar_title_90p = 2131952657;
        public static int money_history_snackbar_title_top_30p = 2131952658;
        public static int money_history_title = 2131952659;
        public static int money_history_today_title = 2131952660;
        public static int money_ticket_dialog_text = 2131952661;
        public static int money_ticket_title = 2131952662;
        public static int my_invite_code_text = 2131952726;
        public static int naver_pay_cash_balance_error = 2131952730;
        public static int naver_pay_check_message_1 = 2131952731;
        public static int naver_pay_check_message_2 = 2131952732;
        public static int naver_pay_check_message_3 = 2131952733;
        public static int naver_pay_check_message_4 = 2131952734;
        public static int naver_pay_complete_button_text = 2131952735;
        public static int naver_pay_title = 2131952736;
        public static int navigation_local_tooltip_text_1 = 2131952737;
        public static int navigation_local_tooltip_text_2 = 2131952738;
        public static int navigation_local_tooltip_text_3 = 2131952739;
        public static int need_notification_permission_toast = 2131952741;
        public static int need_notification_setting_toast = 2131952742;
        public static int network_error_text = 2131952743;
        public static int new_user_booster_active_text = 2131952744;
        public static int new_user_booster_body = 2131952745;
        public static int new_user_booster_text = 2131952746;
        public static int new_user_booster_title = 2131952747;
        public static int new_user_guide_body = 2131952748;
        public static int new_user_guide_btn_text = 2131952749;
        /**
         * normal_pig_tooltip_text_1 is 2131952751, and text_10 to text_18 follow at 2131952752 to
         * 2131952760, before text_2 at 2131952761. Tooltip n is text_1 + (n - 9) for n from 10 to
         * 18, and text_1 + n + 8 for n from 2 to 9. For example, text_9 is 2131952751 + 17 =
         * 2131952768.
         */
        public static int normal_pig_tooltip_text_1 = 2131952751;
        public static int normal_pig_tooltip_text_10 = 2131952752;
        public static int normal_pig_tooltip_text_11 = 2131952753;
        public static int normal_pig_tooltip_text_12 = 2131952754;
        public static int normal_pig_tooltip_text_13 = 2131952755;
        public static int normal_pig_tooltip_text_14 = 2131952756;
        public static int normal_pig_tooltip_text_15 = 2131952757;
        public static int normal_pig_tooltip_text_16 = 2131952758;
        public static int normal_pig_tooltip_text_17 = 2131952759;
        public static int normal_pig_tooltip_text_18 = 2131952760;
        public static int normal_pig_tooltip_text_2 = 2131952761;
        public static int normal_pig_tooltip_text_3 = 2131952762;
        public static int normal_pig_tooltip_text_4 = 2131952763;
        public static int normal_pig_tooltip_text_5 = 2131952764;
        public static int normal_pig_tooltip_text_6 = 2131952765;
        public static int normal_pig_tooltip_text_7 = 2131952766;
        public static int normal_pig_tooltip_text_8 = 2131952767;
        public static int normal_pig_tooltip_text_9 = 2131952768;
        public static int notibar_coupang_text = 2131952771;
        public static int notibar_dony_text = 2131952772;
        public static int notibar_roulette_text = 2131952773;
        public static int notibar_search_text = 2131952774;
        public static int old_user_return_body_1 = 2131952787;
        public static int old_user_return_body_2 = 2131952788;
        public static int old_user_return_cta = 2131952789;
        public static int old_user_return_title = 2131952790;
        public static int onboarding_first_tooltip_text = 2131952792;
        public static int onboarding_tooltip_text_1 = 2131952793;
        public static int onboarding_tooltip_text_2 = 2131952794;
        public static int onboarding_tooltip_text_3 = 2131952795;
        public static int pedometer_teaser_body_1 = 2131952801;
        public static int pedometer_teaser_body_2 = 2131952802;
        public static int pedometer_teaser_body_3 = 2131952803;
        public static int pedometer_teaser_body_4 = 2131952804;
        public static int pedometer_teaser_cta_1 = 2131952805;
        public static int pedometer_teaser_cta_2 = 2131952806;
        public static int pedometer_teaser_preorder_popup_cta = 2131952807;
        public static int pedometer_teaser_preorder_popup_hint = 2131952808;
        public static int pedometer_teaser_preorder_popup_title = 2131952809;
        public static int pedometer_teaser_title_1 = 2131952810;
        public static int pedometer_teaser_title_2 = 2131952811;
        public static int pedometer_teaser_title_3 = 2131952812;
        public static int pedometer_teaser_title_4 = 2131952813;
        public static int pedometer_teaser_toast = 2131952814;
        /**
         * pedometer_teaser_user_voice_ sorts as 1, 10, 2 … 9 (2131952815 to 2131952824), so
         * voice_10 is voice_1 + 1 and voice_2 is voice_1 + 2.
         */
        public static int pedometer_teaser_user_voice_1 = 2131952815;
        public static int pedometer_teaser_user_voice_10 = 2131952816;
        public static int pedometer_teaser_user_voice_2 = 2131952817;
        public static int pedometer_teaser_user_voice_3 = 2131952818;
        public static int pedometer_teaser_user_voice_4 = 2131952819;
        public static int pedometer_teaser_user_voice_5 = 2131952820;
        public static int pedometer_teaser_user_voice_6 = 2131952821;
        public static int pedometer_teaser_user_voice_7 = 2131952822;
        public static int pedometer_teaser_user_voice_8 = 2131952823;
        public static int pedometer_teaser_user_voice_9 = 2131952824;
        public static int phone_number_check_error = 2131952825;
        public static int phone_number_check_text = 2131952826;
        public static int phone_number_error = 2131952827;
        public static int phone_number_error_2 = 2131952828;
        public static int phone_number_text = 2131952829;
        public static int point_exchange_cash_body = 2131952831;
        public static int point_exchange_cash_title = 2131952832;
        public static int point_exchange_naver_body = 2131952833;
        public static int point_exchange_naver_chip = 2131952834;
        public static int point_exchange_naver_title = 2131952835;
        public static int point_exchange_next_week = 2131952836;
        public static int point_exchange_now = 2131952837;
        public static int point_exchange_price_error = 2131952838;
        public static int project_id = 2131952840;
        public static int quiz_30_min_push_body = 2131952841;
        public static int quiz_30_min_push_title = 2131952842;
        public static int quiz_box_info_text = 2131952843;
        public static int quiz_box_left_count_text = 2131952844;
        public static int quiz_box_next_step_text = 2131952845;
        public static int quiz_box_result_text = 2131952846;
        public static int quiz_complete_body = 2131952847;
        public static int quiz_complete_title_1 = 2131952848;
        public static int quiz_complete_title_2 = 2131952849;
        public static int quiz_end_text = 2131952850;
        public static int quiz_find_box_text = 2131952851;
        public static int quiz_next_step_text = 2131952852;
        public static int quiz_scratch_box_text = 2131952853;
        public static int quiz_show_answer_text = 2131952854;
        public static int quiz_step_text = 2131952855;
        public static int quiz_title = 2131952856;
        /**
         * rainbow_pig_tooltip_text_1 to _5 are five consecutive values, 2131952857 to 2131952861.
         * With single digits, index order and value order agree here, unlike
         * normal_pig_tooltip_text_.
         */
        public static int rainbow_pig_tooltip_text_1 = 2131952857;
        public static int rainbow_pig_tooltip_text_2 = 2131952858;
        public static int rainbow_pig_tooltip_text_3 = 2131952859;
        public static int rainbow_pig_tooltip_text_4 = 2131952860;
        public static int rainbow_pig_tooltip_text_5 = 2131952861;
        public static int rank_today_update_minute_text = 2131952864;
        public static int rank_total_update_minute_text = 2131952865;
        public static int report_complete_toast = 2131952866;
        public static int report_error_toast = 2131952867;
        public static int resident_number_error = 2131952868;
        public static int resident_number_error_1 = 2131952869;
        public static int resident_number_exchange_other = 2131952870;
        public static int resident_number_exchange_other_under = 2131952871;
        public static int resident_number_hint_1 = 2131952872;
        public static int resident_number_hint_2 = 2131952873;
        public static int resident_number_info_body = 2131952874;
        public static int resident_number_info_body_bold = 2131952875;
        public static int resident_number_info_cta = 2131952876;
        public static int resident_number_info_title = 2131952877;
        public static int resident_number_input_why = 2131952878;
        public static int resident_number_text = 2131952879;
        /**
         * retention_push_2050_ runs indexes 0, 10, then 1 to 7, each as body then title: _0_body
         * is 2131952880, _10_body is 2131952882 and _1_body is 2131952884. There are no entries
         * for 8 or 9, so 10 is the only two-digit index.
         */
        public static int retention_push_2050_0_body = 2131952880;
        public static int retention_push_2050_0_title = 2131952881;
        public static int retention_push_2050_10_body = 2131952882;
        public static int retention_push_2050_10_title = 2131952883;
        public static int retention_push_2050_1_body = 2131952884;
        public static int retention_push_2050_1_title = 2131952885;
        public static int retention_push_2050_2_body = 2131952886;
        public static int retention_push_2050_2_title = 2131952887;
        public static int retention_push_2050_3_body = 2131952888;
        public static int retention_push_2050_3_title = 2131952889;
        public static int retention_push_2050_4_body = 2131952890;
        public static int retention_push_2050_4_title = 2131952891;
        public static int retention_push_2050_5_body = 2131952892;
        public static int retention_push_2050_5_title = 2131952893;
        public static int retention_push_2050_6_body = 2131952894;
        public static int retention_push_2050_6_title = 2131952895;
        public static int retention_push_2050_7_body = 2131952896;
        public static int retention_push_2050_7_title = 2131952897;
        public static int retry_money_ticket_text = 2131952898;
        public static int review_body = 2131952899;
        public static int review_btn_cancel = 2131952900;
        public static int review_btn_continue = 2131952901;
        public static int review_title_1 = 2131952902;
        public static int review_title_2 = 2131952903;
        /**
         * roulette_10_min_push_ and roulette_3_hour_push_ each hold three bodies followed by three
         * titles, so body n and title n are three apart (2131952904 and 2131952907 for n = 1). The
         * 10_min group comes first because '1' sorts before '3'.
         */
        public static int roulette_10_min_push_body_1 = 2131952904;
        public static int roulette_10_min_push_body_2 = 2131952905;
        public static int roulette_10_min_push_body_3 = 2131952906;
        public static int roulette_10_min_push_title_1 = 2131952907;
        public static int roulette_10_min_push_title_2 = 2131952908;
        public static int roulette_10_min_push_title_3 = 2131952909;
        public static int roulette_3_hour_push_body_1 = 2131952910;
        public static int roulette_3_hour_push_body_2 = 2131952911;
        public static int roulette_3_hour_push_body_3 = 2131952912;
        public static int roulette_3_hour_push_title_1 = 2131952913;
        public static int roulette_3_hour_push_title_2 = 2131952914;
        public static int roulette_3_hour_push_title_3 = 2131952915;
        public static int roulette_count_text = 2131952916;
        public static int roulette_more_chance_text = 2131952917;
        public static int roulette_not_remain_text = 2131952918;
        public static int roulette_remain_count_color_text = 2131952919;
        public static int roulette_remain_count_text = 2131952920;
        public static int roulette_result_body_1 = 2131952921;
        public static int roulette_result_body_2 = 2131952922;
        public static int roulette_result_body_3 = 2131952923;
        public static int roulette_result_title = 2131952924;
        public static int roulette_second_result_body = 2131952925;
        public static int roulette_title = 2131952926;
        public static int roulette_title_2 = 2131952927;
        public static int scratch_ticket_body = 2131952935;
        public static int scratch_ticket_title = 2131952936;
        public static int select_bank_title = 2131952941;
        public static int select_point_exchange_title = 2131952942;
        public static int setting_animation_message = 2131952944;
        public static int setting_animation_title = 2131952945;
        public static int setting_app_version = 2131952946;
        public static int setting_cs_open_chat = 2131952947;
        public static int setting_cs_title = 2131952948;
        public static int setting_haptic_message = 2131952949;
        public static int setting_haptic_title = 2131952950;
        public static int setting_invite_title = 2131952951;
        public static int setting_nickname_complete = 2131952952;
        public static int setting_nickname_hint = 2131952953;
        public static int setting_nickname_title = 2131952954;
        public static int setting_notibar_message = 2131952955;
        public static int setting_notibar_off_toast = 2131952956;
        public static int setting_notibar_on_toast = 2131952957;
        public static int setting_notibar_title = 2131952958;
        public static int setting_notification_title = 2131952959;
        public static int setting_question = 2131952960;
        public static int setting_question_dialog_body = 2131952961;
        public static int setting_question_dialog_body_bold = 2131952962;
        public static int setting_question_dialog_chat_cta = 2131952963;
        public static int setting_question_dialog_mail_cta = 2131952964;
        public static int setting_question_dialog_title = 2131952965;
        public static int setting_review = 2131952966;
        public static int setting_user_delete = 2131952967;
        public static int setting_user_title = 2131952968;
        public static int setting_widget_title = 2131952969;
        public static int splash_ad_loading_text = 2131952985;
        public static int splash_network_error_body = 2131952986;
        public static int splash_network_error_btn = 2131952987;
        public static int splash_network_error_title = 2131952988;
        public static int start_money_ticket_text = 2131952989;
        public static int ticket_rank_text = 2131952995;
        /**
         * ticket_result_price_body_1 to _4 (2131952996 to 2131952999) come before
         * ticket_result_price_title (2131953000), because the shorter prefix 'body' sorts before
         * 'title'.
         */
        public static int ticket_result_price_body_1 = 2131952996;
        public static int ticket_result_price_body_2 = 2131952997;
        public static int ticket_result_price_body_3 = 2131952998;
        public static int ticket_result_price_body_4 = 2131952999;
        public static int ticket_result_price_title = 2131953000;
        /**
         * time_now_before (2131953004) sorts after the three time_format_ names because 'n' sorts
         * after 'f'.
         */
        public static int time_format_before = 2131953001;
        public static int time_format_day_before = 2131953002;
        public static int time_format_minute_before = 2131953003;
        public static int time_now_before = 2131953004;
        public static int today_money_goal_body = 2131953005;
        public static int today_money_goal_hint = 2131953006;
        public static int today_money_goal_max_toast = 2131953007;
        public static int today_money_goal_min_toast = 2131953008;
        public static int today_money_goal_title = 2131953009;
        public static int today_money_rank_text = 2131953010;
        public static int total_money_rank_text = 2131953011;
        public static int tutorial_att_popup_body = 2131953134;
        public static int tutorial_att_popup_cta_allow = 2131953135;
        public static int tutorial_att_popup_cta_not_allow = 2131953136;
        public static int tutorial_att_popup_title = 2131953137;
        /**
         * The tutorial_cycle_ strings group by stage: 0, 1 and 2 first, then ad, att, login and
         * reward. Each stage has its own cta, tooltip, dialog or text members, covering 2131953138
         * to 2131953169.
         */
        public static int tutorial_cycle_0_cta_1 = 2131953138;
        public static int tutorial_cycle_0_cta_2 = 2131953139;
        public static int tutorial_cycle_0_tooltip_1 = 2131953140;
        public static int tutorial_cycle_0_tooltip_2 = 2131953141;
        public static int tutorial_cycle_1_tooltip_1 = 2131953142;
        public static int tutorial_cycle_1_tooltip_2 = 2131953143;
        public static int tutorial_cycle_1_tooltip_3 = 2131953144;
        public static int tutorial_cycle_2_tooltip_1 = 2131953145;
        public static int tutorial_cycle_2_tooltip_2 = 2131953146;
        public static int tutorial_cycle_2_tooltip_3 = 2131953147;
        public static int tutorial_cycle_ad_cta_1 = 2131953148;
        public static int tutorial_cycle_ad_cta_2 = 2131953149;
        public static int tutorial_cycle_ad_cta_3 = 2131953150;
        public static int tutorial_cycle_ad_cta_4 = 2131953151;
        public static int tutorial_cycle_ad_dialog_cta_1 = 2131953152;
        public static int tutorial_cycle_ad_dialog_cta_2 = 2131953153;
        public static int tutorial_cycle_ad_dialog_text_1 = 2131953154;
        public static int tutorial_cycle_ad_dialog_text_2 = 2131953155;
        public static int tutorial_cycle_ad_dialog_text_3 = 2131953156;
        public static int tutorial_cycle_ad_dialog_text_4 = 2131953157;
        public static int tutorial_cycle_ad_tooltip_1 = 2131953158;
        public static int tutorial_cycle_ad_tooltip_2 = 2131953159;
        public static int tutorial_cycle_ad_tooltip_3 = 2131953160;
        public static int tutorial_cycle_ad_tooltip_4 = 2131953161;
        public static int tutorial_cycle_att_cta_1 = 2131953162;
        public static int tutorial_cycle_att_cta_2 = 2131953163;
        public static int tutorial_cycle_att_tooltip_1 = 2131953164;
        public static int tutorial_cycle_att_tooltip_2 = 2131953165;
        public static int tutorial_cycle_login_cta_1 = 2131953166;
        public static int tutorial_cycle_login_tooltip_1 = 2131953167;
        public static int tutorial_cycle_reward_text_1 = 2131953168;
        public static int tutorial_cycle_reward_text_2 = 2131953169;
        public static int tutorial_friend_no_recommend_tooltip = 2131953170;
        public static int tutorial_friend_recommend_cta = 2131953171;
        public static int tutorial_friend_recommend_tooltip = 2131953172;
        public static int tutorial_kakao_login_body = 2131953173;
        public static int tutorial_kakao_login_body_1 = 2131953174;
        public static int tutorial_kakao_login_body_2 = 2131953175;
        public static int tutorial_kakao_login_body_3 = 2131953176;
        public static int tutorial_kakao_login_body_bold = 2131953177;
        public static int tutorial_kakao_login_cta = 2131953178;
        public static int tutorial_kakao_login_title = 2131953179;
        public static int tutorial_login_bold_text = 2131953180;
        public static int tutorial_login_text = 2131953181;
        public static int tutorial_no_account_toast = 2131953182;
        /**
         * tutorial_user_voice_1 to _4 are consecutive, 2131953183 to 2131953186.
         */
        public static int tutorial_user_voice_1 = 2131953183;
        public static int tutorial_user_voice_2 = 2131953184;
        public static int tutorial_user_voice_3 = 2131953185;
        public static int tutorial_user_voice_4 = 2131953186;
        public static int user_delete_confirm_agree = 2131953188;
        public static int user_delete_confirm_error = 2131953189;
        public static int user_delete_confirm_message = 2131953190;
        public static int user_delete_confirm_title = 2131953191;
        public static int user_delete_confirm_toast = 2131953192;
        public static int user_participate_adjoe_cta_1 = 2131953193;
        public static int user_participate_adjoe_cta_2 = 2131953194;
        public static int user_participate_adjoe_title_1 = 2131953195;
        public static int user_participate_adjoe_title_2 = 2131953196;
        public static int user_participate_adjoe_title_3 = 2131953197;
        public static int user_participate_adjoe_title_lottery = 2131953198;
        public static int user_participate_coupang_cta = 2131953199;
        public static int user_participate_coupang_title_1 = 2131953200;
        public static int user_participate_coupang_title_2 = 2131953201;
        public static int user_participate_coupang_title_3 = 2131953202;
        public static int user_participate_quiz_cta = 2131953203;
        public static int user_participate_quiz_cta_1 = 2131953204;
        public static int user_participate_quiz_title_1 = 2131953205;
        public static int user_participate_quiz_title_2 = 2131953206;
        public static int user_participate_quiz_title_3 = 2131953207;
        public static int user_participate_quiz_title_lottery = 2131953208;
        public static int user_participate_roulette_cta = 2131953209;
        public static int user_participate_roulette_cta_1 = 2131953210;
        public static int user_participate_roulette_title_1 = 2131953211;
        public static int user_participate_roulette_title_2 = 2131953212;
        public static int user_participate_roulette_title_3 = 2131953213;
        public static int user_participate_roulette_title_lottery = 2131953214;
        public static int user_participate_toast_1 = 2131953215;
        public static int user_participate_toast_2 = 2131953216;
        /**
         * The winner_message_ strings close the holder at 2131953220 to 2131953225, and
         * write_winning_text is last at 2131953226.
         */
        public static int winner_message_body = 2131953220;
        public static int winner_message_complete_text = 2131953221;
        public static int winner_message_error_text = 2131953222;
        public static int winner_message_hint = 2131953223;
        public static int winner_message_price_title = 2131953224;
        public static int winner_message_title = 2131953225;
        public static int write_winning_text = 2131953226;

        private string() {
        }
    }

    /**
     * Style ids. AppTheme_Transparent and the Base_ style come first because uppercase 'A' and 'B'
     * sort before 'T'.
     */
    public static final class style {
        public static int AppTheme_Transparent = 2132017169;
        public static int Base_Theme_PlayAppTech = 2132017279;
        public static int Theme_PlayAppTech = 2132017883;
        public static int TransparentBottomSheetDialogFragment = 2132017999;

        private style() {
        }
    }

    /**
     * Styleable data for one custom view, ScratchView: an int[] of attribute ids plus int indexes
     * into it. On Android such an array is passed to obtainStyledAttributes, and each index picks
     * a value from the returned TypedArray. Each index constant must therefore equal the position
     * of its attribute in the array.
     */
    public static final class styleable {
        /**
         * Declared without an initializer. The static block below assigns it when this holder is
         * first initialized, before other code can read it through the class.
         */
        public static int[] ScratchView;
        /**
         * Index 0 of ScratchView, whose element equals attr.scratchCoverSrc (2130969694).
         */
        public static int ScratchView_scratchCoverSrc = 0;
        /**
         * Index 1 of ScratchView, whose element equals attr.strokeWidth (2130969824). If the array
         * were reordered without swapping these two indexes, each attribute's value would be read
         * under the other's name.
         */
        public static int ScratchView_strokeWidth = 1;

        static {
            // The array is filled through a local and only then stored in ScratchView, so the
            // field never refers to a half-filled array. Its length of 2 matches the two index
            // constants, so adding an attribute needs a longer array, a new element and a new
            // index field together.
            int[] iArr = new int[2];
            // Same value as attr.scratchCoverSrc. The two elements are in ascending order,
            // 2130969694 before 2130969824.
            iArr[0] = 2130969694;
            iArr[1] = 2130969824;
            ScratchView = iArr;
        }

        /**
         * Blocks instantiation. The static initializer above still runs on first use, because it
         * belongs to the class, not to an instance.
         */
        private styleable() {
        }
    }

    /**
     * XML resource ids for backup and data-extraction rules, full backup content, an ad-services
     * config, a network security config and widget info. The values run 2132148227 to 2132148233,
     * with 2132148231 skipped between ga_ad_services_config and network_security_config.
     */
    public static final class xml {
        public static int backup_rules = 2132148227;
        public static int data_extraction_rules = 2132148228;
        public static int full_backup_content = 2132148229;
        public static int ga_ad_services_config = 2132148230;
        public static int network_security_config = 2132148232;
        public static int widget_info = 2132148233;

        /**
         * Blocks instantiation of the last holder, so no class in AppResources can be instantiated
         * from outside its own body.
         */
        private xml() {
        }
    }
}
