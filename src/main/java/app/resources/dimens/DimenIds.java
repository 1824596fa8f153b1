/*
 * Holds integer identifiers for dimension resources as public static final int fields, with no
 * methods and no instance state. Most fields are compile-time constants, so code that references
 * them copies the literal value into its own compiled class. Six fields are set in a static
 * initializer instead, so reading one of them triggers initialization of this class and the value
 * is read at run time. Every value shares the upper bits 0x7f07, and values rise in declaration
 * order, with gaps between some name groups.
 */
package app.resources.dimens;

/**
 * The class is final, so no subclass can add or shadow identifiers; every member is static, so
 * callers go through the class name and never need an instance.
 */
public final class DimenIds {

    /**
     * Because this is a constant expression, a class compiled against it keeps 0x7f070000 inlined;
     * changing the value here has no effect on that class until it is recompiled too. Every value
     * in this class is distinct, and code telling identifiers apart compares only the int, so a
     * new field needs an unused value.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070000;

    public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;

    public static final int abc_action_bar_default_height_material = 0x7f070002;

    public static final int abc_action_bar_default_padding_end_material = 0x7f070003;

    public static final int abc_action_bar_default_padding_start_material = 0x7f070004;

    public static final int abc_action_bar_elevation_material = 0x7f070005;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;

    public static final int abc_action_bar_progress_bar_size = 0x7f070009;

    public static final int abc_action_bar_stacked_max_height = 0x7f07000a;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;

    public static final int abc_action_button_min_height_material = 0x7f07000e;

    public static final int abc_action_button_min_width_material = 0x7f07000f;

    public static final int abc_action_button_min_width_overflow_material = 0x7f070010;

    public static final int abc_alert_dialog_button_bar_height = 0x7f070011;

    public static final int abc_button_inset_horizontal_material = 0x7f070012;

    public static final int abc_button_inset_vertical_material = 0x7f070013;

    public static final int abc_button_padding_horizontal_material = 0x7f070014;

    public static final int abc_button_padding_vertical_material = 0x7f070015;

    public static final int abc_cascading_menus_min_smallest_width = 0x7f070016;

    public static final int abc_config_prefDialogWidth = 0x7f070017;

    public static final int abc_control_corner_material = 0x7f070018;

    public static final int abc_control_inset_material = 0x7f070019;

    public static final int abc_control_padding_material = 0x7f07001a;

    public static final int abc_dialog_fixed_height_major = 0x7f07001b;

    public static final int abc_dialog_fixed_height_minor = 0x7f07001c;

    public static final int abc_dialog_fixed_width_major = 0x7f07001d;

    public static final int abc_dialog_fixed_width_minor = 0x7f07001e;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07001f;

    public static final int abc_dialog_list_padding_top_no_title = 0x7f070020;

    public static final int abc_dialog_min_width_major = 0x7f070021;

    public static final int abc_dialog_min_width_minor = 0x7f070022;

    public static final int abc_dialog_padding_material = 0x7f070023;

    public static final int abc_dialog_padding_top_material = 0x7f070024;

    public static final int abc_dialog_title_divider_material = 0x7f070025;

    public static final int abc_disabled_alpha_material_dark = 0x7f070026;

    public static final int abc_disabled_alpha_material_light = 0x7f070027;

    public static final int abc_dropdownitem_icon_width = 0x7f070028;

    public static final int abc_dropdownitem_text_padding_left = 0x7f070029;

    public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;

    public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;

    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;

    public static final int abc_edit_text_inset_top_material = 0x7f07002d;

    public static final int abc_floating_window_z = 0x7f07002e;

    public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;

    public static final int abc_panel_menu_list_width = 0x7f070030;

    public static final int abc_progress_bar_height_material = 0x7f070031;

    public static final int abc_search_view_preferred_height = 0x7f070032;

    public static final int abc_search_view_preferred_width = 0x7f070033;

    public static final int abc_seekbar_track_background_height_material = 0x7f070034;

    public static final int abc_seekbar_track_progress_height_material = 0x7f070035;

    public static final int abc_select_dialog_padding_start_material = 0x7f070036;

    public static final int abc_switch_padding = 0x7f070037;

    /**
     * The text size entries run from 0x7f070038 to 0x7f070049 with no gap, one value per name, and
     * close the first unbroken run that starts at 0x7f070000.
     */
    public static final int abc_text_size_body_1_material = 0x7f070038;

    public static final int abc_text_size_body_2_material = 0x7f070039;

    public static final int abc_text_size_button_material = 0x7f07003a;

    public static final int abc_text_size_caption_material = 0x7f07003b;

    public static final int abc_text_size_display_1_material = 0x7f07003c;

    public static final int abc_text_size_display_2_material = 0x7f07003d;

    public static final int abc_text_size_display_3_material = 0x7f07003e;

    public static final int abc_text_size_display_4_material = 0x7f07003f;

    public static final int abc_text_size_headline_material = 0x7f070040;

    public static final int abc_text_size_large_material = 0x7f070041;

    public static final int abc_text_size_medium_material = 0x7f070042;

    public static final int abc_text_size_menu_header_material = 0x7f070043;

    public static final int abc_text_size_menu_material = 0x7f070044;

    public static final int abc_text_size_small_material = 0x7f070045;

    public static final int abc_text_size_subhead_material = 0x7f070046;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070047;

    public static final int abc_text_size_title_material = 0x7f070048;

    public static final int abc_text_size_title_material_toolbar = 0x7f070049;

    /**
     * Values jump here from 0x7f070049 to 0x7f07006e, and no field in this class takes a value in
     * between, so the identifiers do not form one contiguous range.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07006e;

    public static final int compat_button_inset_vertical_material = 0x7f07006f;

    public static final int compat_button_padding_horizontal_material = 0x7f070070;

    public static final int compat_button_padding_vertical_material = 0x7f070071;

    public static final int compat_control_corner_material = 0x7f070072;

    /**
     * Another jump, from 0x7f070072 to 0x7f07009a, with no field in this class using the values
     * between them.
     */
    public static final int disabled_alpha_material_dark = 0x7f07009a;

    public static final int disabled_alpha_material_light = 0x7f07009b;

    /**
     * Values skip from 0x7f07009b to 0x7f0700a2 here, then run without a gap through 0x7f0700a8.
     */
    public static final int highlight_alpha_material_colored = 0x7f0700a2;

    public static final int highlight_alpha_material_dark = 0x7f0700a3;

    public static final int highlight_alpha_material_light = 0x7f0700a4;

    public static final int hint_alpha_material_dark = 0x7f0700a5;

    public static final int hint_alpha_material_light = 0x7f0700a6;

    public static final int hint_pressed_alpha_material_dark = 0x7f0700a7;

    public static final int hint_pressed_alpha_material_light = 0x7f0700a8;

    // Assigned in the static initializer below, so these are not compile-time constants.
    public static final int mr_controller_volume_group_list_item_height;

    /**
     * Like the field above, this has no initializer; the six blank finals receive 0x7f0700b1
     * through 0x7f0700b6 in the static block. Those values fall between 0x7f0700a8 above and
     * 0x7f0700b7 below, so value order still matches declaration order.
     */
    public static final int mr_controller_volume_group_list_item_icon_size;

    public static final int mr_controller_volume_group_list_max_height;

    public static final int mr_controller_volume_group_list_padding_top;

    /**
     * Each blank final must be definitely assigned exactly once by the end of the static
     * initializer, so deleting or duplicating an assignment there is a compile error rather than
     * leaving the field at zero.
     */
    public static final int mr_dialog_fixed_width_major;

    public static final int mr_dialog_fixed_width_minor;

    /**
     * From here on, fields are constant expressions again, starting at 0x7f0700b7, the value
     * directly after the last one assigned in the static initializer.
     */
    public static final int notification_action_icon_size = 0x7f0700b7;

    public static final int notification_action_text_size = 0x7f0700b8;

    public static final int notification_big_circle_margin = 0x7f0700b9;

    public static final int notification_content_margin_start = 0x7f0700ba;

    public static final int notification_large_icon_height = 0x7f0700bb;

    public static final int notification_large_icon_width = 0x7f0700bc;

    public static final int notification_main_column_padding_top = 0x7f0700bd;

    public static final int notification_media_narrow_margin = 0x7f0700be;

    public static final int notification_right_icon_size = 0x7f0700bf;

    public static final int notification_right_side_padding_top = 0x7f0700c0;

    public static final int notification_small_icon_background_padding = 0x7f0700c1;

    public static final int notification_small_icon_size_as_large = 0x7f0700c2;

    public static final int notification_subtext_size = 0x7f0700c3;

    public static final int notification_top_pad = 0x7f0700c4;

    public static final int notification_top_pad_large_text = 0x7f0700c5;

    /**
     * Values skip from 0x7f0700c5 to 0x7f0700ca before the tooltip group, which then runs without
     * a gap.
     */
    public static final int tooltip_corner_radius = 0x7f0700ca;

    public static final int tooltip_horizontal_padding = 0x7f0700cb;

    public static final int tooltip_margin = 0x7f0700cc;

    public static final int tooltip_precise_anchor_extra_offset = 0x7f0700cd;

    public static final int tooltip_precise_anchor_threshold = 0x7f0700ce;

    public static final int tooltip_vertical_padding = 0x7f0700cf;

    public static final int tooltip_y_offset_non_touch = 0x7f0700d0;

    /**
     * This holds 0x7f0700d1, the last and highest value in the class.
     */
    public static final int tooltip_y_offset_touch = 0x7f0700d1;

    static {
        // The block runs once, during class initialization, which the JVM completes before an
        // outside read of these fields returns. Because the six fields are not constant
        // expressions, they cannot serve as switch case labels or annotation element values,
        // unlike the other fields in this class.
        mr_controller_volume_group_list_item_height = 0x7f0700b1;
        mr_controller_volume_group_list_item_icon_size = 0x7f0700b2;
        mr_controller_volume_group_list_max_height = 0x7f0700b3;
        mr_controller_volume_group_list_padding_top = 0x7f0700b4;
        // The assignments follow declaration order: the two dialog width fields take 0x7f0700b5
        // and 0x7f0700b6, right after the four volume group values 0x7f0700b1 to 0x7f0700b4.
        mr_dialog_fixed_width_major = 0x7f0700b5;
        mr_dialog_fixed_width_minor = 0x7f0700b6;
    }

}
