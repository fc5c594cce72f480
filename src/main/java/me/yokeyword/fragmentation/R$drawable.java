/*
 * Holds integer identifiers for drawable resources as named constants, so other code can refer to
 * an image or shape by field name instead of by a raw number. Every field is a public static final
 * int set from a literal, which makes each one a compile-time constant that the Java compiler
 * copies into any class that reads it. A caller compiled against these values keeps the old number
 * until it is recompiled too. The values strictly increase from the first field to the last, so no
 * two fields share a number, and the class carries no state or behaviour besides these constants.
 */
package me.yokeyword.fragmentation;

/**
 * Declared final, so it cannot be extended, and every member is static, so its fields are read
 * through the class name alone.
 */
public final class R$drawable {
    /**
     * The first and lowest constant, 2131230757; the run from here down to abc_vector_test climbs
     * by exactly one per field and ends at 2131230835. Nothing in the code checks this sequence,
     * so the distinctness of values rests on the literals alone.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230757;
    public static final int abc_action_bar_item_background_material = 2131230758;
    public static final int abc_btn_borderless_material = 2131230759;
    public static final int abc_btn_check_material = 2131230760;
    public static final int abc_btn_check_material_anim = 2131230761;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230762;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230763;
    public static final int abc_btn_colored_material = 2131230764;
    public static final int abc_btn_default_mtrl_shape = 2131230765;
    public static final int abc_btn_radio_material = 2131230766;
    public static final int abc_btn_radio_material_anim = 2131230767;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230768;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230769;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230770;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230771;
    public static final int abc_cab_background_internal_bg = 2131230772;
    public static final int abc_cab_background_top_material = 2131230773;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230774;
    public static final int abc_control_background_material = 2131230775;
    public static final int abc_dialog_material_background = 2131230776;
    public static final int abc_edit_text_material = 2131230777;
    public static final int abc_ic_ab_back_material = 2131230778;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230779;
    public static final int abc_ic_clear_material = 2131230780;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230781;
    public static final int abc_ic_go_search_api_material = 2131230782;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230783;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230784;
    public static final int abc_ic_menu_overflow_material = 2131230785;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230786;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230787;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230788;
    public static final int abc_ic_search_api_material = 2131230789;
    public static final int abc_ic_voice_search_api_material = 2131230790;
    public static final int abc_item_background_holo_dark = 2131230791;
    public static final int abc_item_background_holo_light = 2131230792;
    public static final int abc_list_divider_material = 2131230793;
    public static final int abc_list_divider_mtrl_alpha = 2131230794;
    public static final int abc_list_focused_holo = 2131230795;
    public static final int abc_list_longpressed_holo = 2131230796;
    public static final int abc_list_pressed_holo_dark = 2131230797;
    public static final int abc_list_pressed_holo_light = 2131230798;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230799;
    public static final int abc_list_selector_background_transition_holo_light = 2131230800;
    public static final int abc_list_selector_disabled_holo_dark = 2131230801;
    public static final int abc_list_selector_disabled_holo_light = 2131230802;
    public static final int abc_list_selector_holo_dark = 2131230803;
    public static final int abc_list_selector_holo_light = 2131230804;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230805;
    public static final int abc_popup_background_mtrl_mult = 2131230806;
    public static final int abc_ratingbar_indicator_material = 2131230807;
    public static final int abc_ratingbar_material = 2131230808;
    public static final int abc_ratingbar_small_material = 2131230809;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230810;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230811;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230812;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230813;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230814;
    public static final int abc_seekbar_thumb_material = 2131230815;
    public static final int abc_seekbar_tick_mark_material = 2131230816;
    public static final int abc_seekbar_track_material = 2131230817;
    public static final int abc_spinner_mtrl_am_alpha = 2131230818;
    public static final int abc_spinner_textfield_background_material = 2131230819;
    public static final int abc_star_black_48dp = 2131230820;
    public static final int abc_star_half_black_48dp = 2131230821;
    public static final int abc_switch_thumb_material = 2131230822;
    public static final int abc_switch_track_mtrl_alpha = 2131230823;
    public static final int abc_tab_indicator_material = 2131230824;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230825;
    public static final int abc_text_cursor_material = 2131230826;
    public static final int abc_text_select_handle_left_mtrl = 2131230827;
    public static final int abc_text_select_handle_middle_mtrl = 2131230828;
    public static final int abc_text_select_handle_right_mtrl = 2131230829;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230830;
    public static final int abc_textfield_default_mtrl_alpha = 2131230831;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230832;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230833;
    public static final int abc_textfield_search_material = 2131230834;
    public static final int abc_vector_test = 2131230835;
    /**
     * The sequence skips 2131230836 here, going straight from 2131230835 to 2131230837. A number
     * absent from this class is simply not named by any field in it.
     */
    public static final int avd_hide_password = 2131230837;
    public static final int avd_show_password = 2131230838;
    /**
     * After 2131230838 the next value is 2131230845, so the six numbers 2131230839 through
     * 2131230844 have no field in this class.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230845;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230846;
    public static final int btn_checkbox_unchecked_mtrl = 2131230847;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230848;
    /**
     * 2131230849 is skipped between the last checkbox entry and this one; within each short run
     * the values still rise by one.
     */
    public static final int btn_radio_off_mtrl = 2131230850;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230851;
    public static final int btn_radio_on_mtrl = 2131230852;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230853;
    /**
     * Jumps from 2131230853 to 2131230874; the design_ entries then run consecutively to
     * 2131230878.
     */
    public static final int design_fab_background = 2131230874;
    public static final int design_ic_visibility = 2131230875;
    public static final int design_ic_visibility_off = 2131230876;
    public static final int design_password_eye = 2131230877;
    public static final int design_snackbar_background = 2131230878;
    /**
     * The four fragmentation_ entries, 2131230889 to 2131230892, are ordinary int constants like
     * the rest and are read the same way.
     */
    public static final int fragmentation_help = 2131230889;
    public static final int fragmentation_ic_expandable = 2131230890;
    public static final int fragmentation_ic_right = 2131230891;
    public static final int fragmentation_ic_stack = 2131230892;
    /**
     * Follows a gap of 19 unnamed values, 2131230893 through 2131230911. 2131230912 and 2131230913
     * are adjacent, then three more numbers are skipped before ic_mtrl_checked_circle at
     * 2131230917.
     */
    public static final int ic_clock_black_24dp = 2131230912;
    public static final int ic_keyboard_black_24dp = 2131230913;
    public static final int ic_mtrl_checked_circle = 2131230917;
    public static final int ic_mtrl_chip_checked_black = 2131230918;
    public static final int ic_mtrl_chip_checked_circle = 2131230919;
    public static final int ic_mtrl_chip_close_circle = 2131230920;
    /**
     * The material_ run covers ten consecutive values, 2131230998 through 2131231007.
     */
    public static final int material_cursor_drawable = 2131230998;
    public static final int material_ic_calendar_black_24dp = 2131230999;
    public static final int material_ic_clear_black_24dp = 2131231000;
    public static final int material_ic_edit_black_24dp = 2131231001;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231002;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231003;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231004;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231005;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231006;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231007;
    /**
     * The mtrl_ entries and navigation_empty_icon form one consecutive run of eleven values,
     * 2131231012 to 2131231022. 2131231023 is then skipped before notification_action_background.
     */
    public static final int mtrl_dialog_background = 2131231012;
    public static final int mtrl_dropdown_arrow = 2131231013;
    public static final int mtrl_ic_arrow_drop_down = 2131231014;
    public static final int mtrl_ic_arrow_drop_up = 2131231015;
    public static final int mtrl_ic_cancel = 2131231016;
    public static final int mtrl_ic_error = 2131231017;
    public static final int mtrl_navigation_bar_item_background = 2131231018;
    public static final int mtrl_popupmenu_background = 2131231019;
    public static final int mtrl_popupmenu_background_dark = 2131231020;
    public static final int mtrl_tabs_default_indicator = 2131231021;
    public static final int navigation_empty_icon = 2131231022;
    /**
     * Twelve consecutive values, 2131231024 to 2131231035, ending with
     * notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 2131231024;
    public static final int notification_bg = 2131231025;
    public static final int notification_bg_low = 2131231026;
    public static final int notification_bg_low_normal = 2131231027;
    public static final int notification_bg_low_pressed = 2131231028;
    public static final int notification_bg_normal = 2131231029;
    public static final int notification_bg_normal_pressed = 2131231030;
    public static final int notification_icon_background = 2131231031;
    public static final int notification_template_icon_bg = 2131231032;
    public static final int notification_template_icon_low_bg = 2131231033;
    public static final int notification_tile_bg = 2131231034;
    public static final int notify_panel_notification_icon_bg = 2131231035;
    /**
     * The largest gap in the table comes here. After 2131231035 the next value is 2131231178, so
     * the 142 numbers in between have no field.
     */
    public static final int shadow_bottom = 2131231178;
    public static final int shadow_left = 2131231179;
    public static final int shadow_right = 2131231180;
    /**
     * The last three fields, 2131231193 to 2131231195, hold the highest values. A field added at
     * the end needs a literal above 2131231195 to keep the values strictly increasing.
     */
    public static final int test_custom_background = 2131231193;
    public static final int tooltip_frame_dark = 2131231194;
    public static final int tooltip_frame_light = 2131231195;

    /**
     * Being private and empty, the constructor blocks creating instances from outside the class,
     * and nothing inside the class calls it.
     */
    private R$drawable() {
    }
}
