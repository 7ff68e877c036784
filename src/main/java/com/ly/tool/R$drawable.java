/*
 * Maps drawable names to fixed int IDs: the class holds only static final int constants and a
 * private constructor, so it has no state and no behaviour at run time. A caller reads a field
 * such as ic_logo and gets a 32-bit ID back; nothing here turns that ID into an image. Every value
 * starts with 0x7f07, so in the Android resource ID layout 0xPPTTEEEE the package byte 0x7f and
 * the type byte 0x07 are shared, and only the low 16-bit entry index tells the fields apart. Names
 * are listed alphabetically, and in this listing the IDs rise with them.
 */
package com.ly.tool;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated and acts as a namespace whose members are reached statically.
 */
public final class R$drawable {
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. Changing a number here has no effect on callers that are already compiled until they are
   * recompiled as well. Worked example: 0x7f070008 splits into package 0x7f, type 0x07 and entry
   * 0x0008, which is the lowest entry index in this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070008;
  public static final int abc_action_bar_item_background_material=0x7f070009;
  public static final int abc_btn_borderless_material=0x7f07000a;
  public static final int abc_btn_check_material=0x7f07000b;
  public static final int abc_btn_check_material_anim=0x7f07000c;
  /**
   * Names that differ only in a numeric suffix, such as _000 and _015 here, are separate fields
   * with separate IDs (0x7f07000d and 0x7f07000e). The suffix is part of the name, not an offset a
   * caller can add to a base ID.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f07000d;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f07000e;
  public static final int abc_btn_colored_material=0x7f07000f;
  public static final int abc_btn_default_mtrl_shape=0x7f070010;
  public static final int abc_btn_radio_material=0x7f070011;
  public static final int abc_btn_radio_material_anim=0x7f070012;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070013;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070014;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070015;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070016;
  public static final int abc_cab_background_internal_bg=0x7f070017;
  public static final int abc_cab_background_top_material=0x7f070018;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f070019;
  public static final int abc_control_background_material=0x7f07001a;
  public static final int abc_dialog_material_background=0x7f07001b;
  public static final int abc_edit_text_material=0x7f07001c;
  /**
   * In a dense run like this one, neighbouring names differ by one in their entry index, from 0x1d
   * up to 0x2f. That adjacency comes only from the naming order, so code must not derive one
   * icon's ID from another's.
   */
  public static final int abc_ic_ab_back_material=0x7f07001d;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001e;
  public static final int abc_ic_clear_material=0x7f07001f;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070020;
  public static final int abc_ic_go_search_api_material=0x7f070021;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070022;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070023;
  public static final int abc_ic_menu_overflow_material=0x7f070024;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070025;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070026;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070027;
  public static final int abc_ic_search_api_material=0x7f070028;
  /**
   * The 16dp, 36dp and 48dp variants are three independent constants (0x29, 0x2a, 0x2b). A size
   * cannot be chosen by arithmetic on the ID; the caller has to pick the field by name.
   */
  public static final int abc_ic_star_black_16dp=0x7f070029;
  public static final int abc_ic_star_black_36dp=0x7f07002a;
  public static final int abc_ic_star_black_48dp=0x7f07002b;
  public static final int abc_ic_star_half_black_16dp=0x7f07002c;
  public static final int abc_ic_star_half_black_36dp=0x7f07002d;
  public static final int abc_ic_star_half_black_48dp=0x7f07002e;
  public static final int abc_ic_voice_search_api_material=0x7f07002f;
  public static final int abc_item_background_holo_dark=0x7f070030;
  public static final int abc_item_background_holo_light=0x7f070031;
  public static final int abc_list_divider_material=0x7f070032;
  public static final int abc_list_divider_mtrl_alpha=0x7f070033;
  public static final int abc_list_focused_holo=0x7f070034;
  public static final int abc_list_longpressed_holo=0x7f070035;
  public static final int abc_list_pressed_holo_dark=0x7f070036;
  public static final int abc_list_pressed_holo_light=0x7f070037;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f070038;
  public static final int abc_list_selector_background_transition_holo_light=0x7f070039;
  public static final int abc_list_selector_disabled_holo_dark=0x7f07003a;
  public static final int abc_list_selector_disabled_holo_light=0x7f07003b;
  public static final int abc_list_selector_holo_dark=0x7f07003c;
  public static final int abc_list_selector_holo_light=0x7f07003d;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f07003e;
  public static final int abc_popup_background_mtrl_mult=0x7f07003f;
  public static final int abc_ratingbar_indicator_material=0x7f070040;
  public static final int abc_ratingbar_material=0x7f070041;
  public static final int abc_ratingbar_small_material=0x7f070042;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070043;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070044;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070045;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f070046;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f070047;
  public static final int abc_seekbar_thumb_material=0x7f070048;
  public static final int abc_seekbar_tick_mark_material=0x7f070049;
  public static final int abc_seekbar_track_material=0x7f07004a;
  public static final int abc_spinner_mtrl_am_alpha=0x7f07004b;
  public static final int abc_spinner_textfield_background_material=0x7f07004c;
  public static final int abc_switch_thumb_material=0x7f07004d;
  public static final int abc_switch_track_mtrl_alpha=0x7f07004e;
  public static final int abc_tab_indicator_material=0x7f07004f;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f070050;
  public static final int abc_text_cursor_material=0x7f070051;
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f070052;
  public static final int abc_text_select_handle_left_mtrl_light=0x7f070053;
  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f070054;
  public static final int abc_text_select_handle_middle_mtrl_light=0x7f070055;
  public static final int abc_text_select_handle_right_mtrl_dark=0x7f070056;
  public static final int abc_text_select_handle_right_mtrl_light=0x7f070057;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f070058;
  public static final int abc_textfield_default_mtrl_alpha=0x7f070059;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f07005a;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f07005b;
  public static final int abc_textfield_search_material=0x7f07005c;
  public static final int abc_vector_test=0x7f07005d;
  /**
   * The alphabetical order carries on across prefixes, so this first name after the abc_ run takes
   * entry 0x5e, right after 0x5d.
   */
  public static final int ad_jump_button_background=0x7f07005e;
  public static final int alipay_selector=0x7f07005f;
  public static final int avd_hide_password=0x7f070060;
  public static final int avd_show_password=0x7f070061;
  public static final int bg_black_ripple=0x7f070062;
  public static final int bg_ripple=0x7f070063;
  public static final int bg_ripple_boundary=0x7f070064;
  public static final int bg_theme_ripple=0x7f070065;
  public static final int bg_title_ripple=0x7f070066;
  public static final int brvah_sample_footer_loading=0x7f070067;
  public static final int brvah_sample_footer_loading_progress=0x7f070068;
  /**
   * A fixed state and its transition animation each get their own ID. For example,
   * btn_checkbox_checked_mtrl is 0x7f070069, while
   * btn_checkbox_checked_to_unchecked_mtrl_animation is 0x7f07006a.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f070069;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f07006a;
  public static final int btn_checkbox_unchecked_mtrl=0x7f07006b;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f07006c;
  public static final int btn_radio_off_mtrl=0x7f07006d;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f07006e;
  public static final int btn_radio_on_mtrl=0x7f07006f;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f070070;
  public static final int checkbox_style=0x7f070071;
  /**
   * The entry index goes from 0x71 straight to 0x73 here, so the IDs in this class are not
   * contiguous. A drawable must be looked up through its own field, never by stepping from a
   * neighbouring ID.
   */
  public static final int design_bottom_navigation_item_background=0x7f070073;
  public static final int design_fab_background=0x7f070074;
  public static final int design_ic_visibility=0x7f070075;
  public static final int design_ic_visibility_off=0x7f070076;
  public static final int design_password_eye=0x7f070077;
  public static final int design_snackbar_background=0x7f070078;
  public static final int dialog_bg=0x7f070079;
  public static final int edittext_frame=0x7f07007a;
  public static final int edittext_oval_back=0x7f07007b;
  public static final int frame_theme_selector=0x7f07007f;
  /**
   * Another larger step, from entry 0x7f to 0x9c, shows again that the spacing between listed IDs
   * is not fixed.
   */
  public static final int gradient_title=0x7f07009c;
  /**
   * The off and on variants are distinct IDs, 0x7f0700a8 and 0x7f0700a9. Choosing between them is
   * left to the caller, since this class holds no selection logic.
   */
  public static final int ic_check_off=0x7f0700a8;
  public static final int ic_check_on=0x7f0700a9;
  public static final int ic_click=0x7f0700aa;
  public static final int ic_close=0x7f0700ac;
  public static final int ic_login_return=0x7f0700d4;
  public static final int ic_logo=0x7f0700d5;
  public static final int ic_mtrl_checked_circle=0x7f0700de;
  public static final int ic_mtrl_chip_checked_black=0x7f0700df;
  public static final int ic_mtrl_chip_checked_circle=0x7f0700e0;
  public static final int ic_mtrl_chip_close_circle=0x7f0700e1;
  public static final int ic_return=0x7f0700e8;
  public static final int ic_theme_right_click=0x7f0700f0;
  public static final int ic_vip=0x7f0700f2;
  public static final int item_pay_default=0x7f0700fa;
  public static final int item_pay_selected=0x7f0700fb;
  public static final int material_ic_calendar_black_24dp=0x7f0700fd;
  public static final int material_ic_clear_black_24dp=0x7f0700fe;
  public static final int material_ic_edit_black_24dp=0x7f0700ff;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f070100;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f070101;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f070102;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f070103;
  public static final int mtrl_dialog_background=0x7f070109;
  public static final int mtrl_dropdown_arrow=0x7f07010a;
  public static final int mtrl_ic_arrow_drop_down=0x7f07010b;
  public static final int mtrl_ic_arrow_drop_up=0x7f07010c;
  public static final int mtrl_ic_cancel=0x7f07010d;
  public static final int mtrl_ic_error=0x7f07010e;
  public static final int mtrl_popupmenu_background=0x7f07010f;
  public static final int mtrl_popupmenu_background_dark=0x7f070110;
  public static final int mtrl_tabs_default_indicator=0x7f070111;
  public static final int navigation_empty_icon=0x7f070112;
  /**
   * The notification_ constants run from entry 0x113 to 0x11d with no gaps. Each one is still a
   * separate value that callers reference by name.
   */
  public static final int notification_action_background=0x7f070113;
  public static final int notification_bg=0x7f070114;
  public static final int notification_bg_low=0x7f070115;
  public static final int notification_bg_low_normal=0x7f070116;
  public static final int notification_bg_low_pressed=0x7f070117;
  public static final int notification_bg_normal=0x7f070118;
  public static final int notification_bg_normal_pressed=0x7f070119;
  public static final int notification_icon_background=0x7f07011a;
  public static final int notification_template_icon_bg=0x7f07011b;
  public static final int notification_template_icon_low_bg=0x7f07011c;
  public static final int notification_tile_bg=0x7f07011d;
  public static final int notify_panel_notification_icon_bg=0x7f07011e;
  public static final int oval_background_top=0x7f07011f;
  public static final int oval_black8=0x7f070120;
  public static final int oval_bottom_161616=0x7f070121;
  public static final int oval_login=0x7f070128;
  public static final int oval_pay_item_mark_details=0x7f070129;
  public static final int oval_pay_item_mark_selected=0x7f07012a;
  public static final int oval_secondary_white_selector=0x7f070131;
  public static final int oval_theme_selector=0x7f070132;
  /**
   * oval_theme_selector, oval_theme_selector15 and oval_theme_selector18 are three independent
   * constants. The trailing digits belong to each name and are not computed from the base field's
   * value.
   */
  public static final int oval_theme_selector15=0x7f070133;
  public static final int oval_theme_selector18=0x7f070134;
  public static final int oval_title_gradient_top=0x7f070135;
  public static final int oval_title_gradient_top_not_logo=0x7f070136;
  public static final int oval_white=0x7f070137;
  public static final int oval_white8=0x7f070138;
  public static final int oval_white_selector=0x7f070139;
  public static final int test_custom_background=0x7f07013b;
  public static final int theme_selector=0x7f07013c;
  public static final int title_selector=0x7f07013d;
  public static final int tooltip_frame_dark=0x7f07013e;
  public static final int tooltip_frame_light=0x7f07013f;
  /**
   * The last two entries step from 0x13f to 0x215; 0x215 is 533 in decimal and 0x216 is 534, the
   * highest entry index here. Every entry index in this class lies between 0x0008 and 0x0216, well
   * inside the 16 bits the layout allows.
   */
  public static final int wxpay_selector=0x7f070215;
  public static final int xmta_nc_oncrash_error_image=0x7f070216;

  /**
   * This empty private constructor stops code outside the class from calling new on it. Without
   * it, Java would add a public default constructor and the class could be instantiated.
   */
  private R$drawable() {}
}
