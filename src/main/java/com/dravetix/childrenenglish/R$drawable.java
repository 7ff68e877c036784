/*
 * Holds 527 int constants, one per drawable resource name, and nothing else: no state changes, no
 * code runs, and no call order is needed. Each value is a resource key of the kind Android methods
 * such as ContextCompat.getDrawable or View.setBackgroundResource take, so a reader takes a field
 * from here and hands the int to the platform, which looks up the drawable. The values share the
 * high half 0x7f07 and climb by one per field in declaration order, from 0x7f070008 to 0x7f070216.
 * Because each field is static final with a literal initializer, javac copies the numbers into the
 * code that reads them.
 */
package com.dravetix.childrenenglish;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside, and each field is read through the class name. R$drawable.ic_logo,
 * for example, yields 0x7f0700d5, which is 2131165397 in decimal.
 */
public final class R$drawable {
  /**
   * 0x7f070008 equals 127 × 16777216 + 7 × 65536 + 8 = 2131165192. The top byte 0x7f is below
   * 0x80, so the sign bit of each value here is clear and each constant is a positive int. The
   * largest, at the end of the class, is still well under Integer.MAX_VALUE, so no value wraps
   * around.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;

  /**
   * Each value is one more than the value above it, so the low half counts up from 0x0008 here to
   * 0x0216 at the end, with no gaps and no repeats. No constant in this class has a low half below
   * 8.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070009;

  /**
   * These static final ints with literal initializers are compile-time constants: javac copies the
   * number into each class that reads them, and they may serve as case labels in a switch. Two
   * equal values would make such a switch fail to compile, and a changed value reaches readers
   * only once those readers are recompiled.
   */
  public static final int abc_btn_borderless_material = 0x7f07000a;

  public static final int abc_btn_check_material = 0x7f07000b;

  public static final int abc_btn_check_material_anim = 0x7f07000c;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;

  public static final int abc_btn_colored_material = 0x7f07000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070010;

  public static final int abc_btn_radio_material = 0x7f070011;

  public static final int abc_btn_radio_material_anim = 0x7f070012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;

  /**
   * The digits at the end of abc_btn_switch_to_on_mtrl_00001 and _00012 belong to the names only.
   * The two values are 0x7f070015 and 0x7f070016, adjacent, because position in the list sets the
   * number, not the digits in the name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;

  public static final int abc_cab_background_internal_bg = 0x7f070017;

  public static final int abc_cab_background_top_material = 0x7f070018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;

  public static final int abc_control_background_material = 0x7f07001a;

  public static final int abc_dialog_material_background = 0x7f07001b;

  public static final int abc_edit_text_material = 0x7f07001c;

  public static final int abc_ic_ab_back_material = 0x7f07001d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;

  public static final int abc_ic_clear_material = 0x7f07001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;

  public static final int abc_ic_go_search_api_material = 0x7f070021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;

  public static final int abc_ic_menu_overflow_material = 0x7f070024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;

  public static final int abc_ic_search_api_material = 0x7f070028;

  public static final int abc_ic_star_black_16dp = 0x7f070029;

  public static final int abc_ic_star_black_36dp = 0x7f07002a;

  public static final int abc_ic_star_black_48dp = 0x7f07002b;

  public static final int abc_ic_star_half_black_16dp = 0x7f07002c;

  public static final int abc_ic_star_half_black_36dp = 0x7f07002d;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002e;

  public static final int abc_ic_voice_search_api_material = 0x7f07002f;

  public static final int abc_item_background_holo_dark = 0x7f070030;

  public static final int abc_item_background_holo_light = 0x7f070031;

  /**
   * Order follows the character codes of the names. abc_list_divider_material comes before
   * abc_list_divider_mtrl_alpha because, after the shared text abc_list_divider_m, the next
   * characters are 'a' (0x61) and 't' (0x74). The first therefore gets 0x32 and the second 0x33.
   */
  public static final int abc_list_divider_material = 0x7f070032;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070033;

  public static final int abc_list_focused_holo = 0x7f070034;

  public static final int abc_list_longpressed_holo = 0x7f070035;

  public static final int abc_list_pressed_holo_dark = 0x7f070036;

  public static final int abc_list_pressed_holo_light = 0x7f070037;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070038;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070039;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f07003a;

  public static final int abc_list_selector_disabled_holo_light = 0x7f07003b;

  public static final int abc_list_selector_holo_dark = 0x7f07003c;

  public static final int abc_list_selector_holo_light = 0x7f07003d;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003e;

  public static final int abc_popup_background_mtrl_mult = 0x7f07003f;

  public static final int abc_ratingbar_indicator_material = 0x7f070040;

  public static final int abc_ratingbar_material = 0x7f070041;

  public static final int abc_ratingbar_small_material = 0x7f070042;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070043;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070044;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070045;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070046;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070047;

  public static final int abc_seekbar_thumb_material = 0x7f070048;

  public static final int abc_seekbar_tick_mark_material = 0x7f070049;

  public static final int abc_seekbar_track_material = 0x7f07004a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f07004b;

  public static final int abc_spinner_textfield_background_material = 0x7f07004c;

  public static final int abc_switch_thumb_material = 0x7f07004d;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004e;

  public static final int abc_tab_indicator_material = 0x7f07004f;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070050;

  public static final int abc_text_cursor_material = 0x7f070051;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070052;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070053;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070054;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070055;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070056;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070057;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070058;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070059;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07005a;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07005b;

  public static final int abc_textfield_search_material = 0x7f07005c;

  /**
   * abc_vector_test closes the abc_ names at low half 0x5d. That group runs from 0x08 to 0x5d,
   * which is 93 − 8 + 1 = 86 constants, about a sixth of the class.
   */
  public static final int abc_vector_test = 0x7f07005d;

  /**
   * ad_jump_button_background follows the abc_ block because 'b' sorts before 'd' in the second
   * character. It takes the next free number, 0x5e.
   */
  public static final int ad_jump_button_background = 0x7f07005e;

  public static final int alipay_selector = 0x7f07005f;

  public static final int avd_hide_password = 0x7f070060;

  public static final int avd_show_password = 0x7f070061;

  /**
   * bg_black_ripple (0x62) precedes bg_ripple (0x63) because 'b' comes before 'r'.
   * bg_ripple_boundary follows at 0x64 because a name that is a prefix of a longer one sorts
   * first.
   */
  public static final int bg_black_ripple = 0x7f070062;

  public static final int bg_ripple = 0x7f070063;

  public static final int bg_ripple_boundary = 0x7f070064;

  public static final int bg_theme_ripple = 0x7f070065;

  public static final int bg_title_ripple = 0x7f070066;

  public static final int brvah_sample_footer_loading = 0x7f070067;

  public static final int brvah_sample_footer_loading_progress = 0x7f070068;

  /**
   * The btn_ group spans 0x69 to 0x70, eight constants. btn_radio_off_mtrl (0x6d) comes right
   * before btn_radio_off_to_on_mtrl_animation (0x6e) because, after the shared btn_radio_off_, 'm'
   * (0x6D) sorts before 't' (0x74).
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070069;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006a;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07006b;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006c;

  public static final int btn_radio_off_mtrl = 0x7f07006d;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006e;

  public static final int btn_radio_on_mtrl = 0x7f07006f;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070070;

  public static final int checkbox_style = 0x7f070071;

  public static final int circle_collect_item_maker = 0x7f070072;

  public static final int design_bottom_navigation_item_background = 0x7f070073;

  public static final int design_fab_background = 0x7f070074;

  public static final int design_ic_visibility = 0x7f070075;

  public static final int design_ic_visibility_off = 0x7f070076;

  public static final int design_password_eye = 0x7f070077;

  public static final int design_snackbar_background = 0x7f070078;

  public static final int dialog_bg = 0x7f070079;

  public static final int edittext_frame = 0x7f07007a;

  public static final int edittext_oval_back = 0x7f07007b;

  public static final int edittext_search = 0x7f07007c;

  /**
   * frame22_theme_gray (0x7d) and frame22_theme_white (0x7e) come before frame_theme_selector
   * (0x7f). At the first position where they differ, the digit '2' (0x32) has a lower code than
   * the underscore '_' (0x5F).
   */
  public static final int frame22_theme_gray = 0x7f07007d;

  public static final int frame22_theme_white = 0x7f07007e;

  public static final int frame_theme_selector = 0x7f07007f;

  public static final int frame_theme_transparency_selector = 0x7f070080;

  public static final int frame_theme_transparent = 0x7f070081;

  public static final int frame_theme_white = 0x7f070082;

  /**
   * The gdt_ names occupy 0x83 through 0x9b, which is 131 to 155 in the low half. The block
   * therefore holds 155 − 131 + 1 = 25 constants, with no other names mixed in.
   */
  public static final int gdt_ic_back = 0x7f070083;

  public static final int gdt_ic_browse = 0x7f070084;

  public static final int gdt_ic_download = 0x7f070085;

  public static final int gdt_ic_enter_fullscreen = 0x7f070086;

  public static final int gdt_ic_exit_fullscreen = 0x7f070087;

  public static final int gdt_ic_express_back_to_port = 0x7f070088;

  public static final int gdt_ic_express_close = 0x7f070089;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f07008a;

  public static final int gdt_ic_express_pause = 0x7f07008b;

  public static final int gdt_ic_express_play = 0x7f07008c;

  public static final int gdt_ic_express_volume_off = 0x7f07008d;

  public static final int gdt_ic_express_volume_on = 0x7f07008e;

  public static final int gdt_ic_native_back = 0x7f07008f;

  public static final int gdt_ic_native_download = 0x7f070090;

  public static final int gdt_ic_native_volume_off = 0x7f070091;

  public static final int gdt_ic_native_volume_on = 0x7f070092;

  public static final int gdt_ic_pause = 0x7f070093;

  public static final int gdt_ic_play = 0x7f070094;

  public static final int gdt_ic_progress_thumb_normal = 0x7f070095;

  public static final int gdt_ic_replay = 0x7f070096;

  public static final int gdt_ic_seekbar_background = 0x7f070097;

  public static final int gdt_ic_seekbar_progress = 0x7f070098;

  public static final int gdt_ic_video_detail_close = 0x7f070099;

  public static final int gdt_ic_volume_off = 0x7f07009a;

  public static final int gdt_ic_volume_on = 0x7f07009b;

  public static final int gradient_title = 0x7f07009c;

  /**
   * home_button1 through home_button9 take the low halves 0x9d to 0xa5, that is 157 to 165. The
   * full values run from 2131165341 to 2131165349: nine consecutive ints for nine names.
   */
  public static final int home_button1 = 0x7f07009d;

  public static final int home_button2 = 0x7f07009e;

  public static final int home_button3 = 0x7f07009f;

  public static final int home_button4 = 0x7f0700a0;

  public static final int home_button5 = 0x7f0700a1;

  public static final int home_button6 = 0x7f0700a2;

  public static final int home_button7 = 0x7f0700a3;

  public static final int home_button8 = 0x7f0700a4;

  public static final int home_button9 = 0x7f0700a5;

  public static final int ic_basic = 0x7f0700a6;

  public static final int ic_calendar = 0x7f0700a7;

  public static final int ic_check_off = 0x7f0700a8;

  public static final int ic_check_on = 0x7f0700a9;

  public static final int ic_click = 0x7f0700aa;

  public static final int ic_click_transparency = 0x7f0700ab;

  public static final int ic_close = 0x7f0700ac;

  public static final int ic_close_theme = 0x7f0700ad;

  public static final int ic_collect = 0x7f0700ae;

  public static final int ic_collect_selected = 0x7f0700af;

  public static final int ic_cycle = 0x7f0700b0;

  public static final int ic_delete = 0x7f0700b1;

  public static final int ic_empty = 0x7f0700b2;

  public static final int ic_exam_data_board = 0x7f0700b3;

  public static final int ic_exam_record = 0x7f0700b4;

  public static final int ic_exam_result = 0x7f0700b5;

  /**
   * The nine ic_home_basic names run from 0xb6 to 0xbe in the numeric order of their suffixes only
   * because each suffix is a single digit. With one-digit suffixes, character order and numeric
   * order agree.
   */
  public static final int ic_home_basic1 = 0x7f0700b6;

  public static final int ic_home_basic2 = 0x7f0700b7;

  public static final int ic_home_basic3 = 0x7f0700b8;

  public static final int ic_home_basic4 = 0x7f0700b9;

  public static final int ic_home_basic5 = 0x7f0700ba;

  public static final int ic_home_basic6 = 0x7f0700bb;

  public static final int ic_home_basic7 = 0x7f0700bc;

  public static final int ic_home_basic8 = 0x7f0700bd;

  public static final int ic_home_basic9 = 0x7f0700be;

  /**
   * With two-digit suffixes the order goes by characters, not by number. ic_home_other1 is 0xbf,
   * yet ic_home_other10 through ic_home_other15 take 0xc0 to 0xc5 before ic_home_other2 gets its
   * value.
   */
  public static final int ic_home_other1 = 0x7f0700bf;

  public static final int ic_home_other10 = 0x7f0700c0;

  public static final int ic_home_other11 = 0x7f0700c1;

  public static final int ic_home_other12 = 0x7f0700c2;

  public static final int ic_home_other13 = 0x7f0700c3;

  public static final int ic_home_other14 = 0x7f0700c4;

  public static final int ic_home_other15 = 0x7f0700c5;

  /**
   * ic_home_other2 is 0xc6, seven above ic_home_other1 (0xc6 − 0xbf = 7), because the six names
   * ending in 10 to 15 fall between them. Adding a suffix difference to one of these ids to reach
   * another would therefore land on the wrong constant.
   */
  public static final int ic_home_other2 = 0x7f0700c6;

  public static final int ic_home_other3 = 0x7f0700c7;

  public static final int ic_home_other4 = 0x7f0700c8;

  public static final int ic_home_other5 = 0x7f0700c9;

  public static final int ic_home_other6 = 0x7f0700ca;

  public static final int ic_home_other7 = 0x7f0700cb;

  public static final int ic_home_other8 = 0x7f0700cc;

  public static final int ic_home_other9 = 0x7f0700cd;

  /**
   * The ic_home_ names end at 0xd3, after the six upper ones. From 0xb6 to 0xd3 there are 211 −
   * 182 + 1 = 30 constants, which matches 9 basic, 15 other and 6 upper names.
   */
  public static final int ic_home_upper1 = 0x7f0700ce;

  public static final int ic_home_upper2 = 0x7f0700cf;

  public static final int ic_home_upper3 = 0x7f0700d0;

  public static final int ic_home_upper4 = 0x7f0700d1;

  public static final int ic_home_upper5 = 0x7f0700d2;

  public static final int ic_home_upper6 = 0x7f0700d3;

  public static final int ic_login_return = 0x7f0700d4;

  public static final int ic_logo = 0x7f0700d5;

  /**
   * Each ic_menuN is followed at once by ic_menuN_selected, one higher, because a name that is a
   * prefix of another sorts first. ic_menu1 is 0xd6 and ic_menu1_selected is 0xd7; the pattern
   * runs through ic_menu4 at 0xdc and its selected form at 0xdd.
   */
  public static final int ic_menu1 = 0x7f0700d6;

  public static final int ic_menu1_selected = 0x7f0700d7;

  public static final int ic_menu2 = 0x7f0700d8;

  public static final int ic_menu2_selected = 0x7f0700d9;

  public static final int ic_menu3 = 0x7f0700da;

  public static final int ic_menu3_selected = 0x7f0700db;

  public static final int ic_menu4 = 0x7f0700dc;

  public static final int ic_menu4_selected = 0x7f0700dd;

  public static final int ic_mtrl_checked_circle = 0x7f0700de;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700df;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700e0;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700e1;

  public static final int ic_next = 0x7f0700e2;

  public static final int ic_other = 0x7f0700e3;

  public static final int ic_plan_setting = 0x7f0700e4;

  public static final int ic_plan_slogan = 0x7f0700e5;

  public static final int ic_previous = 0x7f0700e6;

  public static final int ic_pull_down = 0x7f0700e7;

  public static final int ic_return = 0x7f0700e8;

  public static final int ic_search = 0x7f0700e9;

  public static final int ic_seek = 0x7f0700ea;

  public static final int ic_seek_gray = 0x7f0700eb;

  public static final int ic_setting_click = 0x7f0700ec;

  public static final int ic_smile = 0x7f0700ed;

  public static final int ic_start = 0x7f0700ee;

  public static final int ic_stop = 0x7f0700ef;

  public static final int ic_theme_right_click = 0x7f0700f0;

  public static final int ic_upper = 0x7f0700f1;

  public static final int ic_vip = 0x7f0700f2;

  public static final int ic_voice = 0x7f0700f3;

  /**
   * icon comes right after ic_voice (0xf3) and gets 0xf4. Both names start with "ic", and the next
   * characters are '_' (0x5F) and 'o' (0x6F), so any ic_ name sorts before icon.
   */
  public static final int icon = 0x7f0700f4;

  public static final int icon1 = 0x7f0700f5;

  public static final int icon2 = 0x7f0700f6;

  /**
   * icon4 is 0xf7, one above icon2 at 0xf6. Numbering follows only the names listed, so no value
   * is held back between icon2 and icon4.
   */
  public static final int icon4 = 0x7f0700f7;

  public static final int icon5 = 0x7f0700f8;

  public static final int icon6 = 0x7f0700f9;

  public static final int item_pay_default = 0x7f0700fa;

  public static final int item_pay_selected = 0x7f0700fb;

  public static final int launcher_icon = 0x7f0700fc;

  public static final int material_ic_calendar_black_24dp = 0x7f0700fd;

  public static final int material_ic_clear_black_24dp = 0x7f0700fe;

  public static final int material_ic_edit_black_24dp = 0x7f0700ff;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070100;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070101;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070102;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070103;

  /**
   * The four menuN_selector names take 0x104 to 0x107, and menu_textcolor_selector follows at
   * 0x108 because '4' (0x34) sorts before '_' (0x5F). Low halves above 0xff, like these, still fit
   * in the lower 16 bits, so the top half stays 0x7f07.
   */
  public static final int menu1_selector = 0x7f070104;

  public static final int menu2_selector = 0x7f070105;

  public static final int menu3_selector = 0x7f070106;

  public static final int menu4_selector = 0x7f070107;

  public static final int menu_textcolor_selector = 0x7f070108;

  /**
   * The mtrl_ names fill 0x109 to 0x111, nine constants. mtrl_popupmenu_background precedes
   * mtrl_popupmenu_background_dark because a name that is a prefix of another sorts first.
   */
  public static final int mtrl_dialog_background = 0x7f070109;

  public static final int mtrl_dropdown_arrow = 0x7f07010a;

  public static final int mtrl_ic_arrow_drop_down = 0x7f07010b;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07010c;

  public static final int mtrl_ic_cancel = 0x7f07010d;

  public static final int mtrl_ic_error = 0x7f07010e;

  public static final int mtrl_popupmenu_background = 0x7f07010f;

  public static final int mtrl_popupmenu_background_dark = 0x7f070110;

  public static final int mtrl_tabs_default_indicator = 0x7f070111;

  public static final int navigation_empty_icon = 0x7f070112;

  /**
   * The notification_ names run from 0x113 to 0x11d, eleven constants.
   * notify_panel_notification_icon_bg follows at 0x11e because, after the shared "notif", the next
   * characters are 'i' and 'y'.
   */
  public static final int notification_action_background = 0x7f070113;

  public static final int notification_bg = 0x7f070114;

  public static final int notification_bg_low = 0x7f070115;

  public static final int notification_bg_low_normal = 0x7f070116;

  public static final int notification_bg_low_pressed = 0x7f070117;

  public static final int notification_bg_normal = 0x7f070118;

  public static final int notification_bg_normal_pressed = 0x7f070119;

  public static final int notification_icon_background = 0x7f07011a;

  public static final int notification_template_icon_bg = 0x7f07011b;

  public static final int notification_template_icon_low_bg = 0x7f07011c;

  public static final int notification_tile_bg = 0x7f07011d;

  public static final int notify_panel_notification_icon_bg = 0x7f07011e;

  /**
   * The oval_ names span 0x11f to 0x139, that is 287 to 313, giving 313 − 287 + 1 = 27 constants.
   */
  public static final int oval_background_top = 0x7f07011f;

  public static final int oval_black8 = 0x7f070120;

  public static final int oval_bottom_161616 = 0x7f070121;

  public static final int oval_collect_item_background1 = 0x7f070122;

  public static final int oval_collect_item_background2 = 0x7f070123;

  public static final int oval_collect_item_background3 = 0x7f070124;

  public static final int oval_collect_item_background4 = 0x7f070125;

  public static final int oval_collect_item_background5 = 0x7f070126;

  public static final int oval_item_exam_error_background = 0x7f070127;

  public static final int oval_login = 0x7f070128;

  public static final int oval_pay_item_mark_details = 0x7f070129;

  public static final int oval_pay_item_mark_selected = 0x7f07012a;

  public static final int oval_plan_date_background_selector = 0x7f07012b;

  public static final int oval_plan_date_previously_selector = 0x7f07012c;

  public static final int oval_plan_date_select = 0x7f07012d;

  public static final int oval_plan_date_today_selector = 0x7f07012e;

  public static final int oval_secondary_selector = 0x7f07012f;

  /**
   * oval_secondary_selector18 (0x130) sorts after oval_secondary_selector (0x12f) because the
   * shorter name is its prefix. It sorts before oval_secondary_white_selector (0x131) because,
   * after oval_secondary_, 's' (0x73) precedes 'w' (0x77).
   */
  public static final int oval_secondary_selector18 = 0x7f070130;

  public static final int oval_secondary_white_selector = 0x7f070131;

  public static final int oval_theme_selector = 0x7f070132;

  /**
   * oval_theme_selector15 (0x133) precedes oval_theme_selector18 (0x134) because their first
   * differing characters are '5' and '8'. The trailing digits are compared as characters, not as
   * numbers.
   */
  public static final int oval_theme_selector15 = 0x7f070133;

  public static final int oval_theme_selector18 = 0x7f070134;

  public static final int oval_title_gradient_top = 0x7f070135;

  public static final int oval_title_gradient_top_not_logo = 0x7f070136;

  public static final int oval_white = 0x7f070137;

  public static final int oval_white8 = 0x7f070138;

  public static final int oval_white_selector = 0x7f070139;

  public static final int plan_background_icon = 0x7f07013a;

  public static final int test_custom_background = 0x7f07013b;

  public static final int theme_selector = 0x7f07013c;

  public static final int title_selector = 0x7f07013d;

  public static final int tooltip_frame_dark = 0x7f07013e;

  public static final int tooltip_frame_light = 0x7f07013f;

  /**
   * The tt_appdownloader_ names come before the ttdownloader_ ones because the third character,
   * '_' (0x5F), has a lower code than 'd' (0x64). This block holds the seven values 0x140 to
   * 0x146.
   */
  public static final int tt_appdownloader_action_bg = 0x7f070140;

  public static final int tt_appdownloader_action_new_bg = 0x7f070141;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f070142;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f070143;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f070144;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070145;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070146;

  /**
   * The ttdownloader_ block, 0x147 to 0x151 or eleven constants, precedes the ttdp_ block. Both
   * names continue 'tt' then 'd', and at the next character 'o' (0x6F) comes before 'p' (0x70).
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f070147;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f070148;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f070149;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f07014a;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f07014b;

  public static final int ttdownloader_bg_transparent = 0x7f07014c;

  public static final int ttdownloader_bg_white_corner = 0x7f07014d;

  public static final int ttdownloader_dash_line = 0x7f07014e;

  public static final int ttdownloader_icon_back_arrow = 0x7f07014f;

  public static final int ttdownloader_icon_download = 0x7f070150;

  public static final int ttdownloader_icon_yes = 0x7f070151;

  /**
   * The ttdp_ names start here at 0x152 and run to 0x214, that is 338 to 532. They account for 532
   * − 338 + 1 = 195 of the 527 constants, the largest single group in the class.
   */
  public static final int ttdp_ad_close = 0x7f070152;

  public static final int ttdp_ad_logo = 0x7f070153;

  public static final int ttdp_ad_play = 0x7f070154;

  public static final int ttdp_author_draw_mix_enter_icon = 0x7f070155;

  public static final int ttdp_author_header_bg = 0x7f070156;

  public static final int ttdp_author_like = 0x7f070157;

  public static final int ttdp_avatar_live_pendant = 0x7f070158;

  public static final int ttdp_back = 0x7f070159;

  /**
   * ttdp_back (0x159), ttdp_back1 (0x15a) and ttdp_back_author (0x15b) show both ordering rules at
   * once. The bare prefix sorts first, and the digit '1' (0x31) sorts before '_' (0x5F).
   */
  public static final int ttdp_back1 = 0x7f07015a;

  public static final int ttdp_back_author = 0x7f07015b;

  public static final int ttdp_back_author_pack = 0x7f07015c;

  public static final int ttdp_background_author_draw_mix_item = 0x7f07015d;

  public static final int ttdp_background_banner_title = 0x7f07015e;

  public static final int ttdp_background_bubble = 0x7f07015f;

  public static final int ttdp_background_comment_count = 0x7f070160;

  public static final int ttdp_background_comment_view = 0x7f070161;

  public static final int ttdp_background_cps_grid_card = 0x7f070162;

  public static final int ttdp_background_empty_card = 0x7f070163;

  public static final int ttdp_background_enter_live_btn = 0x7f070164;

  public static final int ttdp_background_enter_live_btn_inner = 0x7f070165;

  public static final int ttdp_background_expand_text = 0x7f070166;

  public static final int ttdp_background_grid_card = 0x7f070167;

  public static final int ttdp_background_linear_gradient_white = 0x7f070168;

  public static final int ttdp_background_news_item_close = 0x7f070169;

  public static final int ttdp_background_privacy_dialog = 0x7f07016a;

  public static final int ttdp_background_push = 0x7f07016b;

  public static final int ttdp_background_search = 0x7f07016c;

  public static final int ttdp_background_search_word = 0x7f07016d;

  public static final int ttdp_background_tab = 0x7f07016e;

  public static final int ttdp_banner_default_indicator = 0x7f07016f;

  public static final int ttdp_banner_select_indicator = 0x7f070170;

  public static final int ttdp_block_author = 0x7f070171;

  public static final int ttdp_block_icon_white = 0x7f070172;

  public static final int ttdp_browser_progress_style = 0x7f070173;

  public static final int ttdp_close = 0x7f070174;

  public static final int ttdp_close1 = 0x7f070175;

  public static final int ttdp_comment = 0x7f070176;

  public static final int ttdp_comment_icon = 0x7f070177;

  public static final int ttdp_comment_input_icon = 0x7f070178;

  public static final int ttdp_default_follow_item_avatar = 0x7f070179;

  public static final int ttdp_delete_comment_layout_bg = 0x7f07017a;

  public static final int ttdp_detail_video_ad_text_bg = 0x7f07017b;

  public static final int ttdp_dialog_close = 0x7f07017c;

  public static final int ttdp_dislike_arrow_down_popup = 0x7f07017d;

  public static final int ttdp_dislike_arrow_up_popup = 0x7f07017e;

  public static final int ttdp_dislike_dialog_bg = 0x7f07017f;

  public static final int ttdp_dislike_item_icon = 0x7f070180;

  public static final int ttdp_dislike_label_bg = 0x7f070181;

  public static final int ttdp_down = 0x7f070182;

  public static final int ttdp_draw_ad_coupon_bg = 0x7f070183;

  public static final int ttdp_draw_ad_coupon_divider = 0x7f070184;

  public static final int ttdp_draw_ad_coupon_rmb = 0x7f070185;

  public static final int ttdp_draw_follow_succ = 0x7f070186;

  public static final int ttdp_draw_follow_succ_arrow = 0x7f070187;

  public static final int ttdp_draw_item_ringtone_title_bg = 0x7f070188;

  public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f070189;

  public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f07018a;

  public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f07018b;

  public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f07018c;

  public static final int ttdp_draw_mix_dialog_bg = 0x7f07018d;

  public static final int ttdp_draw_mix_enter_icon = 0x7f07018e;

  public static final int ttdp_draw_mix_expand_icon = 0x7f07018f;

  public static final int ttdp_draw_mix_icon = 0x7f070190;

  public static final int ttdp_draw_mix_inner_layout_bg = 0x7f070191;

  public static final int ttdp_draw_progress = 0x7f070192;

  public static final int ttdp_draw_progress_blue = 0x7f070193;

  public static final int ttdp_draw_progress_drag = 0x7f070194;

  public static final int ttdp_draw_progress_drag_blue = 0x7f070195;

  public static final int ttdp_draw_share_layout_bg = 0x7f070196;

  public static final int ttdp_draw_thumb_dragged = 0x7f070197;

  public static final int ttdp_draw_thumb_normal = 0x7f070198;

  public static final int ttdp_edit_cursor = 0x7f070199;

  /**
   * The emoji suffixes are ordered as text, so ttdp_emoji_106 (0x19a) comes before ttdp_emoji_28
   * (0x19b) because '1' precedes '2'. The number in such a name gives no hint of the constant's
   * value or position.
   */
  public static final int ttdp_emoji_106 = 0x7f07019a;

  public static final int ttdp_emoji_28 = 0x7f07019b;

  public static final int ttdp_emoji_52 = 0x7f07019c;

  public static final int ttdp_emoji_65 = 0x7f07019d;

  public static final int ttdp_emoji_96 = 0x7f07019e;

  public static final int ttdp_enter_live = 0x7f07019f;

  public static final int ttdp_fav_invalid_layout_bg = 0x7f0701a0;

  public static final int ttdp_feed_bg_follow_sky_live_tag = 0x7f0701a1;

  public static final int ttdp_follow_no = 0x7f0701a2;

  public static final int ttdp_follow_nodata_arrow1 = 0x7f0701a3;

  public static final int ttdp_follow_nodata_arrow2 = 0x7f0701a4;

  public static final int ttdp_follow_yes = 0x7f0701a5;

  public static final int ttdp_gird_divider = 0x7f0701a6;

  public static final int ttdp_go_to_watch_video_background = 0x7f0701a7;

  public static final int ttdp_goto_watch_arrow_left = 0x7f0701a8;

  public static final int ttdp_goto_watch_arrow_right = 0x7f0701a9;

  public static final int ttdp_grid_dislike = 0x7f0701aa;

  public static final int ttdp_grid_item_bg = 0x7f0701ab;

  public static final int ttdp_guide_arrow = 0x7f0701ac;

  public static final int ttdp_guide_function_demo = 0x7f0701ad;

  public static final int ttdp_guide_hand = 0x7f0701ae;

  public static final int ttdp_head = 0x7f0701af;

  public static final int ttdp_icon_empty_favourite_video = 0x7f0701b0;

  public static final int ttdp_icon_empty_follow_list = 0x7f0701b1;

  public static final int ttdp_icon_enter_live_room_arrow_right = 0x7f0701b2;

  public static final int ttdp_icon_enter_live_room_btn = 0x7f0701b3;

  public static final int ttdp_icon_like = 0x7f0701b4;

  public static final int ttdp_layer_bottom_progress = 0x7f0701b5;

  public static final int ttdp_like = 0x7f0701b6;

  public static final int ttdp_like_big = 0x7f0701b7;

  public static final int ttdp_like_finger = 0x7f0701b8;

  public static final int ttdp_like_gesture = 0x7f0701b9;

  public static final int ttdp_like_yes = 0x7f0701ba;

  public static final int ttdp_link_anchor_1 = 0x7f0701bb;

  public static final int ttdp_link_anchor_2 = 0x7f0701bc;

  public static final int ttdp_link_anchor_3 = 0x7f0701bd;

  public static final int ttdp_live_sale_tag = 0x7f0701be;

  public static final int ttdp_loading_light = 0x7f0701bf;

  public static final int ttdp_logo_pangle = 0x7f0701c0;

  public static final int ttdp_menu_author = 0x7f0701c1;

  public static final int ttdp_menu_author_pack = 0x7f0701c2;

  public static final int ttdp_mix_like = 0x7f0701c3;

  public static final int ttdp_more_left = 0x7f0701c4;

  public static final int ttdp_music_avatar_default = 0x7f0701c5;

  public static final int ttdp_music_bk = 0x7f0701c6;

  public static final int ttdp_music_note1 = 0x7f0701c7;

  public static final int ttdp_music_note2 = 0x7f0701c8;

  public static final int ttdp_music_note3 = 0x7f0701c9;

  public static final int ttdp_news_detail_ic_more = 0x7f0701ca;

  public static final int ttdp_news_detail_video_ic_more = 0x7f0701cb;

  public static final int ttdp_news_dislike = 0x7f0701cc;

  public static final int ttdp_news_dislike_close_icon = 0x7f0701cd;

  public static final int ttdp_news_error_image = 0x7f0701ce;

  public static final int ttdp_news_favor = 0x7f0701cf;

  public static final int ttdp_news_item_bg = 0x7f0701d0;

  public static final int ttdp_news_item_close = 0x7f0701d1;

  public static final int ttdp_news_item_close_pressed = 0x7f0701d2;

  public static final int ttdp_news_like = 0x7f0701d3;

  public static final int ttdp_news_list_video_play = 0x7f0701d4;

  public static final int ttdp_news_related_video_duration_bg = 0x7f0701d5;

  public static final int ttdp_news_share = 0x7f0701d6;

  public static final int ttdp_news_toast_bg = 0x7f0701d7;

  public static final int ttdp_news_unfavor = 0x7f0701d8;

  public static final int ttdp_news_unlike = 0x7f0701d9;

  public static final int ttdp_news_video_duration_bg = 0x7f0701da;

  public static final int ttdp_news_video_pause = 0x7f0701db;

  public static final int ttdp_news_video_play = 0x7f0701dc;

  public static final int ttdp_note = 0x7f0701dd;

  public static final int ttdp_play = 0x7f0701de;

  public static final int ttdp_progress = 0x7f0701df;

  public static final int ttdp_report_btn_background_selector = 0x7f0701e0;

  public static final int ttdp_report_item_radio_btn = 0x7f0701e1;

  public static final int ttdp_report_link_guide_bg = 0x7f0701e2;

  public static final int ttdp_report_link_guide_icons = 0x7f0701e3;

  public static final int ttdp_report_radio = 0x7f0701e4;

  public static final int ttdp_report_radio_select = 0x7f0701e5;

  public static final int ttdp_ringtone = 0x7f0701e6;

  public static final int ttdp_ringtone_shop = 0x7f0701e7;

  public static final int ttdp_search = 0x7f0701e8;

  public static final int ttdp_search2 = 0x7f0701e9;

  public static final int ttdp_shape_author2_follow = 0x7f0701ea;

  public static final int ttdp_shape_author2_follow_yes = 0x7f0701eb;

  public static final int ttdp_shape_author2_item_bottom_bg = 0x7f0701ec;

  public static final int ttdp_shape_author2_item_video_bg = 0x7f0701ed;

  public static final int ttdp_shape_draw_bottom_bg = 0x7f0701ee;

  public static final int ttdp_shape_draw_box_tab_bg = 0x7f0701ef;

  public static final int ttdp_shape_draw_comment_bg = 0x7f0701f0;

  public static final int ttdp_shape_draw_error_btn = 0x7f0701f1;

  public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f0701f2;

  public static final int ttdp_shape_enter_live_room_btn = 0x7f0701f3;

  public static final int ttdp_shape_follow_nodata_btn1 = 0x7f0701f4;

  public static final int ttdp_shape_follow_nodata_btn2 = 0x7f0701f5;

  public static final int ttdp_shape_guide_step = 0x7f0701f6;

  public static final int ttdp_shape_item_follow_no = 0x7f0701f7;

  public static final int ttdp_shape_item_follow_yes = 0x7f0701f8;

  public static final int ttdp_shape_layer_bottom_bg = 0x7f0701f9;

  public static final int ttdp_shape_layer_error_bg = 0x7f0701fa;

  public static final int ttdp_shape_meiyou_bg = 0x7f0701fb;

  /**
   * The digits in ttdp_shape_radius_4_solid_80000000 are part of the identifier only. The field
   * holds 0x7f0701fc, one above ttdp_shape_meiyou_bg at 0x7f0701fb, like any other neighbour.
   */
  public static final int ttdp_shape_radius_4_solid_80000000 = 0x7f0701fc;

  public static final int ttdp_shape_ringtone_shop = 0x7f0701fd;

  public static final int ttdp_shape_toast = 0x7f0701fe;

  public static final int ttdp_shape_toast_draw = 0x7f0701ff;

  public static final int ttdp_shape_video_card_bottom_bg = 0x7f070200;

  public static final int ttdp_share = 0x7f070201;

  public static final int ttdp_share_copylink = 0x7f070202;

  public static final int ttdp_share_dislike = 0x7f070203;

  public static final int ttdp_share_mine = 0x7f070204;

  public static final int ttdp_share_privacy_setting = 0x7f070205;

  public static final int ttdp_share_report = 0x7f070206;

  public static final int ttdp_share_to_others = 0x7f070207;

  /**
   * The three ttdp_swipe_shadow_ names take 0x208, 0x209 and 0x20a in the order of their first
   * differing letters: 'b', then 'l', then 'r'.
   */
  public static final int ttdp_swipe_shadow_bottom = 0x7f070208;

  public static final int ttdp_swipe_shadow_left = 0x7f070209;

  public static final int ttdp_swipe_shadow_right = 0x7f07020a;

  public static final int ttdp_text_chain_hot = 0x7f07020b;

  public static final int ttdp_user_avatar = 0x7f07020c;

  public static final int ttdp_video_card_empty = 0x7f07020d;

  public static final int ttdp_video_card_item_ad_bg = 0x7f07020e;

  public static final int ttdp_video_fullscreen = 0x7f07020f;

  public static final int ttdp_video_fullscreen_no = 0x7f070210;

  public static final int ttdp_video_progress = 0x7f070211;

  public static final int ttdp_video_replay = 0x7f070212;

  public static final int ttdp_watch_video_icon = 0x7f070213;

  public static final int ttdp_write_icon = 0x7f070214;

  /**
   * This name follows the last ttdp_ entry and takes 0x215, which is 533. Its value is 2131165184
   * + 533 = 2131165717.
   */
  public static final int wxpay_selector = 0x7f070215;

  /**
   * This is the highest value in the class: 0x216 is 534, so 0x7f070216 equals 2131165184 + 534 =
   * 2131165718. Counting from the first low half of 8 gives 534 − 8 + 1 = 527 constants in all.
   */
  public static final int xmta_nc_oncrash_error_image = 0x7f070216;

  /**
   * The empty private constructor is the class's only constructor, so outside code cannot create
   * an instance, and nothing inside the class creates one either. All use goes through the static
   * fields.
   */
  private R$drawable() {}
}
