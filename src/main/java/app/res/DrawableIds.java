/*
 * Holds a flat table of named int constants, one per field, with no methods and no logic. Code
 * elsewhere reads a field by name to get its int value; nothing here computes or checks those
 * values. The values rise strictly in declaration order, though not always by one, so no two
 * fields share a value. The fields are static and set once when the class initializes, and because
 * they are not final they are not compile-time constants.
 */
package app.res;

/**
 * Being abstract, the class cannot be created with new DrawableIds(); every field is static, so it
 * is used only through the class name, as in DrawableIds.abc_vector_test.
 */
public abstract class DrawableIds {

    /**
     * The first and lowest value; the abc_ group that follows rises by steps of one up to
     * 2131230944, so it holds 79 consecutive values.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230866;

    public static int abc_action_bar_item_background_material = 2131230867;

    public static int abc_btn_borderless_material = 2131230868;

    public static int abc_btn_check_material = 2131230869;

    /**
     * Because these fields are not final, a switch statement cannot use them as case labels;
     * readers have to compare them with if tests instead.
     */
    public static int abc_btn_check_material_anim = 2131230870;

    public static int abc_btn_check_to_on_mtrl_000 = 2131230871;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230872;

    public static int abc_btn_colored_material = 2131230873;

    public static int abc_btn_default_mtrl_shape = 2131230874;

    public static int abc_btn_radio_material = 2131230875;

    public static int abc_btn_radio_material_anim = 2131230876;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230877;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230878;

    /**
     * The numeric suffixes in names like abc_btn_switch_to_on_mtrl_00001 and _00012 have no
     * bearing on the value; these two sit on adjacent values, 2131230879 and 2131230880.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230879;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230880;

    public static int abc_cab_background_internal_bg = 2131230881;

    public static int abc_cab_background_top_material = 2131230882;

    public static int abc_cab_background_top_mtrl_alpha = 2131230883;

    public static int abc_control_background_material = 2131230884;

    public static int abc_dialog_material_background = 2131230885;

    public static int abc_edit_text_material = 2131230886;

    public static int abc_ic_ab_back_material = 2131230887;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230888;

    public static int abc_ic_clear_material = 2131230889;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230890;

    public static int abc_ic_go_search_api_material = 2131230891;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230892;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230893;

    public static int abc_ic_menu_overflow_material = 2131230894;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230895;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230896;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230897;

    public static int abc_ic_search_api_material = 2131230898;

    public static int abc_ic_voice_search_api_material = 2131230899;

    public static int abc_item_background_holo_dark = 2131230900;

    public static int abc_item_background_holo_light = 2131230901;

    public static int abc_list_divider_material = 2131230902;

    public static int abc_list_divider_mtrl_alpha = 2131230903;

    public static int abc_list_focused_holo = 2131230904;

    public static int abc_list_longpressed_holo = 2131230905;

    public static int abc_list_pressed_holo_dark = 2131230906;

    public static int abc_list_pressed_holo_light = 2131230907;

    public static int abc_list_selector_background_transition_holo_dark = 2131230908;

    public static int abc_list_selector_background_transition_holo_light = 2131230909;

    public static int abc_list_selector_disabled_holo_dark = 2131230910;

    public static int abc_list_selector_disabled_holo_light = 2131230911;

    public static int abc_list_selector_holo_dark = 2131230912;

    public static int abc_list_selector_holo_light = 2131230913;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230914;

    public static int abc_popup_background_mtrl_mult = 2131230915;

    public static int abc_ratingbar_indicator_material = 2131230916;

    /**
     * Assigning a new value to any of these fields at run time changes what every later reader
     * sees, since all readers share the one static slot.
     */
    public static int abc_ratingbar_material = 2131230917;

    public static int abc_ratingbar_small_material = 2131230918;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230919;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230920;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230921;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230922;

    public static int abc_scrubber_track_mtrl_alpha = 2131230923;

    public static int abc_seekbar_thumb_material = 2131230924;

    public static int abc_seekbar_tick_mark_material = 2131230925;

    public static int abc_seekbar_track_material = 2131230926;

    public static int abc_spinner_mtrl_am_alpha = 2131230927;

    public static int abc_spinner_textfield_background_material = 2131230928;

    public static int abc_star_black_48dp = 2131230929;

    public static int abc_star_half_black_48dp = 2131230930;

    public static int abc_switch_thumb_material = 2131230931;

    public static int abc_switch_track_mtrl_alpha = 2131230932;

    public static int abc_tab_indicator_material = 2131230933;

    public static int abc_tab_indicator_mtrl_alpha = 2131230934;

    public static int abc_text_cursor_material = 2131230935;

    public static int abc_text_select_handle_left_mtrl = 2131230936;

    public static int abc_text_select_handle_middle_mtrl = 2131230937;

    public static int abc_text_select_handle_right_mtrl = 2131230938;

    public static int abc_textfield_activated_mtrl_alpha = 2131230939;

    public static int abc_textfield_default_mtrl_alpha = 2131230940;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230941;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230942;

    public static int abc_textfield_search_material = 2131230943;

    /**
     * abc_vector_test ends the run at 2131230944; the next field jumps to 2131230975, leaving 30
     * values between them unused by this class.
     */
    public static int abc_vector_test = 2131230944;

    /**
     * Starts a run of nine consecutive values, 2131230975 through 2131230983.
     */
    public static int adjoe_sdk_check = 2131230975;

    public static int adjoe_sdk_circular_progress = 2131230976;

    public static int adjoe_sdk_circular_progress_background = 2131230977;

    public static int adjoe_sdk_clear = 2131230978;

    public static int adjoe_sdk_ic_error = 2131230979;

    public static int adjoe_sdk_ic_games = 2131230980;

    public static int adjoe_sdk_toast_background = 2131230981;

    public static int adjoe_sdk_toast_background_right = 2131230982;

    public static int adjoe_sdk_toast_separator = 2131230983;

    /**
     * After 2131230983 the sequence resumes at 2131231041, a jump of 58; the two avd_ fields take
     * 2131231041 and 2131231042.
     */
    public static int avd_hide_password = 2131231041;

    public static int avd_show_password = 2131231042;

    /**
     * Four btn_checkbox_ fields run consecutively from 2131231121 to 2131231124; 2131231125 is
     * skipped before btn_radio_off_mtrl.
     */
    public static int btn_checkbox_checked_mtrl = 2131231121;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231122;

    public static int btn_checkbox_unchecked_mtrl = 2131231123;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231124;

    /**
     * The four btn_radio_ fields cover 2131231126 through 2131231129 in order.
     */
    public static int btn_radio_off_mtrl = 2131231126;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231127;

    public static int btn_radio_on_mtrl = 2131231128;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231129;

    /**
     * common_full_open_on_phone at 2131231215 opens a run of 19 consecutive values that ends with
     * common_google_signin_btn_text_light_normal_background at 2131231233.
     */
    public static int common_full_open_on_phone = 2131231215;

    public static int common_google_signin_btn_icon_dark = 2131231216;

    public static int common_google_signin_btn_icon_dark_focused = 2131231217;

    public static int common_google_signin_btn_icon_dark_normal = 2131231218;

    public static int common_google_signin_btn_icon_dark_normal_background = 2131231219;

    public static int common_google_signin_btn_icon_disabled = 2131231220;

    public static int common_google_signin_btn_icon_light = 2131231221;

    public static int common_google_signin_btn_icon_light_focused = 2131231222;

    public static int common_google_signin_btn_icon_light_normal = 2131231223;

    public static int common_google_signin_btn_icon_light_normal_background = 2131231224;

    public static int common_google_signin_btn_text_dark = 2131231225;

    public static int common_google_signin_btn_text_dark_focused = 2131231226;

    public static int common_google_signin_btn_text_dark_normal = 2131231227;

    public static int common_google_signin_btn_text_dark_normal_background = 2131231228;

    public static int common_google_signin_btn_text_disabled = 2131231229;

    public static int common_google_signin_btn_text_light = 2131231230;

    public static int common_google_signin_btn_text_light_focused = 2131231231;

    public static int common_google_signin_btn_text_light_normal = 2131231232;

    public static int common_google_signin_btn_text_light_normal_background = 2131231233;

    /**
     * The design_ fields take 2131231236 through 2131231240, three above the previous run's end at
     * 2131231233, so 2131231234 and 2131231235 are unused here.
     */
    public static int design_fab_background = 2131231236;

    public static int design_ic_visibility = 2131231237;

    public static int design_ic_visibility_off = 2131231238;

    public static int design_password_eye = 2131231239;

    public static int design_snackbar_background = 2131231240;

    /**
     * Only these two fields, 2131231322 and 2131231323, sit between the design_ run and the ic_
     * fields.
     */
    public static int googleg_disabled_color_18 = 2131231322;

    public static int googleg_standard_color_18 = 2131231323;

    /**
     * The six ic_call_ fields run from 2131231377 to 2131231382; the next ic_ fields jump ahead to
     * 2131231401 and then 2131231439.
     */
    public static int ic_call_answer = 2131231377;

    public static int ic_call_answer_low = 2131231378;

    public static int ic_call_answer_video = 2131231379;

    public static int ic_call_answer_video_low = 2131231380;

    public static int ic_call_decline = 2131231381;

    public static int ic_call_decline_low = 2131231382;

    public static int ic_clock_black_24dp = 2131231401;

    public static int ic_keyboard_black_24dp = 2131231439;

    /**
     * Within ic_, the m3 chip fields (2131231450 to 2131231452) and the mtrl chip fields
     * (2131231477 to 2131231480) form separate runs, with 24 unused values between 2131231452 and
     * 2131231477.
     */
    public static int ic_m3_chip_check = 2131231450;

    public static int ic_m3_chip_checked_circle = 2131231451;

    public static int ic_m3_chip_close = 2131231452;

    public static int ic_mtrl_checked_circle = 2131231477;

    public static int ic_mtrl_chip_checked_black = 2131231478;

    public static int ic_mtrl_chip_checked_circle = 2131231479;

    public static int ic_mtrl_chip_close_circle = 2131231480;

    /**
     * m3_popupmenu_background_overlay at 2131231672 begins the longest later run: the m3_ and
     * material_ fields follow without a gap up to 2131231688, 17 values in all.
     */
    public static int m3_popupmenu_background_overlay = 2131231672;

    public static int m3_radiobutton_ripple = 2131231673;

    public static int m3_selection_control_ripple = 2131231674;

    public static int m3_tabs_background = 2131231675;

    public static int m3_tabs_line_indicator = 2131231676;

    public static int m3_tabs_rounded_line_indicator = 2131231677;

    public static int m3_tabs_transparent_background = 2131231678;

    public static int material_cursor_drawable = 2131231679;

    public static int material_ic_calendar_black_24dp = 2131231680;

    public static int material_ic_clear_black_24dp = 2131231681;

    public static int material_ic_edit_black_24dp = 2131231682;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231683;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231684;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231685;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231686;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231687;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231688;

    /**
     * The mtrl_ block starts at 2131231869; mtrl_ic_cancel (2131231873) and mtrl_ic_error
     * (2131231877) are four apart, leaving three values unused, and 2131231878 is also skipped
     * before mtrl_navigation_bar_item_background.
     */
    public static int mtrl_dialog_background = 2131231869;

    public static int mtrl_dropdown_arrow = 2131231870;

    public static int mtrl_ic_arrow_drop_down = 2131231871;

    public static int mtrl_ic_arrow_drop_up = 2131231872;

    public static int mtrl_ic_cancel = 2131231873;

    public static int mtrl_ic_error = 2131231877;

    public static int mtrl_navigation_bar_item_background = 2131231879;

    public static int mtrl_popupmenu_background = 2131231880;

    public static int mtrl_popupmenu_background_overlay = 2131231881;

    /**
     * mtrl_tabs_default_indicator at 2131231894 is followed by navigation_empty_icon at
     * 2131231896, skipping 2131231895.
     */
    public static int mtrl_tabs_default_indicator = 2131231894;

    public static int navigation_empty_icon = 2131231896;

    /**
     * The notification_ and notify_ fields form one gapless run of thirteen values, from
     * 2131231897 to 2131231909.
     */
    public static int notification_action_background = 2131231897;

    public static int notification_bg = 2131231898;

    public static int notification_bg_low = 2131231899;

    public static int notification_bg_low_normal = 2131231900;

    public static int notification_bg_low_pressed = 2131231901;

    public static int notification_bg_normal = 2131231902;

    public static int notification_bg_normal_pressed = 2131231903;

    public static int notification_icon_background = 2131231904;

    public static int notification_oversize_large_icon_bg = 2131231905;

    public static int notification_template_icon_bg = 2131231906;

    public static int notification_template_icon_low_bg = 2131231907;

    public static int notification_tile_bg = 2131231908;

    public static int notify_panel_notification_icon_bg = 2131231909;

    /**
     * single_chevron_left_black at 2131231952 stands alone, 43 values after the notification run
     * ends.
     */
    public static int single_chevron_left_black = 2131231952;

    /**
     * test_level_drawable takes 2131231978; 2131231979 is skipped before the two tooltip_ fields.
     */
    public static int test_level_drawable = 2131231978;

    public static int tooltip_frame_dark = 2131231980;

    /**
     * tooltip_frame_light holds the largest value, 2131231981; a field appended after it keeps the
     * ascending order only if its value is larger.
     */
    public static int tooltip_frame_light = 2131231981;
}
