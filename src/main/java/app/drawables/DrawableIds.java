/*
 * Holds a flat table of named int values, one public static field per name, with no methods and no
 * logic; other code reads a value by naming the field, as in DrawableIds.abc_vector_test. Every
 * field is assigned when the class is first initialized. The values rise strictly in the same
 * order as the names sort, so no two fields share a value. Because no field is final, each read
 * happens at runtime and sees whatever was last assigned to it.
 */
package app.drawables;

/**
 * Being abstract with no abstract members and no constructor of its own, the class cannot be
 * created with new, so access is only through the class name. Since the fields are not final, they
 * are not compile-time constants: they cannot serve as case labels in a switch, and callers must
 * compare with if and equality instead.
 */
public abstract class DrawableIds {
    /**
     * Starts the lowest value in the table, 2131230866. From here each field in this group is
     * exactly one more than the one above: the next field holds 2131230867, the one after
     * 2131230868, and so on. Sorting the fields by value therefore gives the same order as sorting
     * them by name.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230866;
    public static int abc_action_bar_item_background_material = 2131230867;
    public static int abc_btn_borderless_material = 2131230868;
    public static int abc_btn_check_material = 2131230869;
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
     * These two names differ only in their numeric suffix, yet their values, 2131230879 and
     * 2131230880, sit next to each other like any other neighbours. The suffix has no arithmetic
     * link to the value.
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
     * Closes the first gap-free run: 79 fields from 2131230866 to 2131230944, since 2131230944
     * minus 2131230866 is 78. Inside this run one value can be reached from another by adding the
     * difference in position, but that holds only within the run.
     */
    public static int abc_vector_test = 2131230944;
    /**
     * Jumps by 97, from 2131230944 to 2131231041. Code must not compute one field from another by
     * adding an offset across a jump like this, since the result would land on a value that no
     * field here holds.
     */
    public static int avd_hide_password = 2131231041;
    public static int avd_show_password = 2131231042;
    public static int btn_checkbox_checked_mtrl = 2131231121;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231122;
    public static int btn_checkbox_unchecked_mtrl = 2131231123;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231124;
    /**
     * Skips one value, 2131231124 to 2131231126, so even inside a group that shares a prefix the
     * values are not always contiguous.
     */
    public static int btn_radio_off_mtrl = 2131231126;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231127;
    public static int btn_radio_on_mtrl = 2131231128;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231129;
    /**
     * Jumps by 107, from 2131231129 to 2131231236. The design_ fields then run contiguously to
     * 2131231240.
     */
    public static int design_fab_background = 2131231236;
    public static int design_ic_visibility = 2131231237;
    public static int design_ic_visibility_off = 2131231238;
    public static int design_password_eye = 2131231239;
    public static int design_snackbar_background = 2131231240;
    public static int ic_arrow_back_black_24 = 2131231357;
    public static int ic_call_answer = 2131231377;
    public static int ic_call_answer_low = 2131231378;
    public static int ic_call_answer_video = 2131231379;
    public static int ic_call_answer_video_low = 2131231380;
    public static int ic_call_decline = 2131231381;
    public static int ic_call_decline_low = 2131231382;
    public static int ic_clear_black_24 = 2131231398;
    public static int ic_clock_black_24dp = 2131231401;
    public static int ic_keyboard_black_24dp = 2131231439;
    public static int ic_m3_chip_check = 2131231450;
    public static int ic_m3_chip_checked_circle = 2131231451;
    public static int ic_m3_chip_close = 2131231452;
    public static int ic_mtrl_checked_circle = 2131231477;
    public static int ic_mtrl_chip_checked_black = 2131231478;
    public static int ic_mtrl_chip_checked_circle = 2131231479;
    public static int ic_mtrl_chip_close_circle = 2131231480;
    public static int ic_search_black_24 = 2131231515;
    /**
     * Jumps by 138, from 2131231515 to 2131231653; the following field adds another 15, reaching
     * 2131231668.
     */
    public static int indeterminate_static = 2131231653;
    /**
     * Opens a run of 21 contiguous values ending at 2131231688 on the last material_ field, even
     * though the prefix changes from m3_ to material_ along the way. A shared step of one does not
     * imply a shared prefix.
     */
    public static int m3_avd_hide_password = 2131231668;
    public static int m3_avd_show_password = 2131231669;
    public static int m3_bottom_sheet_drag_handle = 2131231670;
    public static int m3_password_eye = 2131231671;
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
     * Jumps by 170, from 2131231688 to 2131231858, then runs contiguously for 37 fields up to
     * 2131231894.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231858;
    public static int mtrl_checkbox_button = 2131231859;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231860;
    public static int mtrl_checkbox_button_icon = 2131231861;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231862;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231863;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231864;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231865;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231866;
    /**
     * Each mtrl_checkbox_button_icon_ field sits one above its alphabetical predecessor, so
     * reordering or renaming any of them would break the rule that value order matches name order.
     */
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231867;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231868;
    public static int mtrl_dialog_background = 2131231869;
    public static int mtrl_dropdown_arrow = 2131231870;
    public static int mtrl_ic_arrow_drop_down = 2131231871;
    public static int mtrl_ic_arrow_drop_up = 2131231872;
    public static int mtrl_ic_cancel = 2131231873;
    public static int mtrl_ic_check_mark = 2131231874;
    public static int mtrl_ic_checkbox_checked = 2131231875;
    public static int mtrl_ic_checkbox_unchecked = 2131231876;
    public static int mtrl_ic_error = 2131231877;
    public static int mtrl_ic_indeterminate = 2131231878;
    public static int mtrl_navigation_bar_item_background = 2131231879;
    public static int mtrl_popupmenu_background = 2131231880;
    public static int mtrl_popupmenu_background_overlay = 2131231881;
    public static int mtrl_switch_thumb = 2131231882;
    public static int mtrl_switch_thumb_checked = 2131231883;
    public static int mtrl_switch_thumb_checked_pressed = 2131231884;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231885;
    public static int mtrl_switch_thumb_pressed = 2131231886;
    public static int mtrl_switch_thumb_pressed_checked = 2131231887;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231888;
    public static int mtrl_switch_thumb_unchecked = 2131231889;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231890;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231891;
    public static int mtrl_switch_track = 2131231892;
    public static int mtrl_switch_track_decoration = 2131231893;
    public static int mtrl_tabs_default_indicator = 2131231894;
    /**
     * Skips one value, 2131231894 to 2131231896, then runs contiguously for 14 fields to
     * 2131231909.
     */
    public static int navigation_empty_icon = 2131231896;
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
     * Jumps by 69, from 2131231909 to 2131231978.
     */
    public static int test_level_drawable = 2131231978;
    /**
     * Skips one value, from 2131231978 to 2131231980. This field and the last one hold the two
     * highest values, 2131231980 and 2131231981, so no field exceeds 2131231981.
     */
    public static int tooltip_frame_dark = 2131231980;
    public static int tooltip_frame_light = 2131231981;
}
