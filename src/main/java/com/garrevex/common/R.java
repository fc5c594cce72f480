package com.garrevex.common;

public final class R {

    public static final class anim {
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int abc_tooltip_enter = 2130771978;
        public static final int abc_tooltip_exit = 2130771979;
        public static final int anim_none = 2130771982;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
        public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
        public static final int common_push_left_in;
        public static final int common_push_left_out;
        public static final int common_push_right_in;
        public static final int common_push_right_out;
        public static final int common_zoom_in = 2130772001;
        public static final int common_zoom_out = 2130772002;
        public static final int decelerate_factor_interpolator = 2130772003;
        public static final int decelerate_low_factor_interpolator = 2130772004;
        public static final int design_bottom_sheet_slide_in = 2130772005;
        public static final int design_bottom_sheet_slide_out = 2130772006;
        public static final int design_snackbar_in = 2130772007;
        public static final int design_snackbar_out = 2130772008;
        public static final int fragment_fast_out_extra_slow_in = 2130772013;
        public static final int grow_from_bottom = 2130772014;
        public static final int grow_from_bottomleft_to_topright = 2130772015;
        public static final int grow_from_bottomright_to_topleft = 2130772016;
        public static final int grow_from_top = 2130772017;
        public static final int grow_from_topleft_to_bottomright = 2130772018;
        public static final int grow_from_topright_to_bottomleft = 2130772019;
        public static final int h_fragment_enter = 2130772020;
        public static final int h_fragment_exit = 2130772021;
        public static final int h_fragment_pop_enter = 2130772022;
        public static final int h_fragment_pop_exit = 2130772023;
        public static final int mtrl_bottom_sheet_slide_in = 2130772026;
        public static final int mtrl_bottom_sheet_slide_out = 2130772027;
        public static final int mtrl_card_lowers_interpolator = 2130772028;
        public static final int no_anim = 2130772029;
        public static final int pop_exit_no_anim = 2130772030;
        public static final int ps_anim_album_dismiss = 2130772031;
        public static final int ps_anim_album_show = 2130772032;
        public static final int ps_anim_alpha_enter = 2130772033;
        public static final int ps_anim_alpha_exit = 2130772034;
        public static final int ps_anim_anticipate_interpolator = 2130772035;
        public static final int ps_anim_down_out = 2130772036;
        public static final int ps_anim_enter = 2130772037;
        public static final int ps_anim_exit = 2130772038;
        public static final int ps_anim_fade_in = 2130772039;
        public static final int ps_anim_fade_out = 2130772040;
        public static final int ps_anim_fall_enter = 2130772041;
        public static final int ps_anim_layout_fall_enter = 2130772042;
        public static final int ps_anim_modal_in = 2130772043;
        public static final int ps_anim_modal_out = 2130772044;
        public static final int ps_anim_overshoot_interpolator = 2130772045;
        public static final int ps_anim_up_in = 2130772046;
        public static final int push_bottom_in = 2130772047;
        public static final int push_bottom_out = 2130772048;
        public static final int scale_in_center = 2130772051;
        public static final int scale_out_center = 2130772052;
        public static final int shrink_from_bottom = 2130772053;
        public static final int shrink_from_bottomleft_to_topright = 2130772054;
        public static final int shrink_from_bottomright_to_topleft = 2130772055;
        public static final int shrink_from_top = 2130772056;
        public static final int shrink_from_topleft_to_bottomright = 2130772057;
        public static final int shrink_from_topright_to_bottomleft = 2130772058;
        public static final int ucrop_loader_circle_path = 2130772059;
        public static final int ucrop_loader_circle_scale = 2130772060;
        public static final int v_fragment_enter = 2130772061;
        public static final int v_fragment_exit = 2130772062;
        public static final int v_fragment_pop_enter = 2130772063;
        public static final int v_fragment_pop_exit = 2130772064;

        static {
            common_push_left_in = 2130771997;
            common_push_left_out = 2130771998;
            common_push_right_in = 2130771999;
            common_push_right_out = 2130772000;
        }

        private anim() {
        }
    }

    public static final class animator {
        public static final int design_appbar_state_list_animator = 2130837504;
        public static final int design_fab_hide_motion_spec = 2130837505;
        public static final int design_fab_show_motion_spec = 2130837506;
        public static final int fragment_close_enter = 2130837507;
        public static final int fragment_close_exit = 2130837508;
        public static final int fragment_fade_enter = 2130837509;
        public static final int fragment_fade_exit = 2130837510;
        public static final int fragment_open_enter = 2130837511;
        public static final int fragment_open_exit = 2130837512;
        public static final int linear_indeterminate_line1_head_interpolator = 2130837513;
        public static final int linear_indeterminate_line1_tail_interpolator = 2130837514;
        public static final int linear_indeterminate_line2_head_interpolator = 2130837515;
        public static final int linear_indeterminate_line2_tail_interpolator = 2130837516;
        public static final int mtrl_btn_state_list_anim = 2130837517;
        public static final int mtrl_btn_unelevated_state_list_anim = 2130837518;
        public static final int mtrl_card_state_list_anim = 2130837519;
        public static final int mtrl_chip_state_list_anim = 2130837520;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837521;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837522;
        public static final int mtrl_extended_fab_hide_motion_spec = 2130837523;
        public static final int mtrl_extended_fab_show_motion_spec = 2130837524;
        public static final int mtrl_extended_fab_state_list_animator = 2130837525;
        public static final int mtrl_fab_hide_motion_spec = 2130837526;
        public static final int mtrl_fab_show_motion_spec = 2130837527;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837528;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837529;

        private animator() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        public static final int mtrl_btn_textappearance_all_caps = 2131034114;

        private bool() {
        }
    }
}
