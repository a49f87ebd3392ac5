/*
 * Holds a fixed table of named int constants, one per drawable, which other code passes to a
 * resource lookup in place of a file name; the int carries no image data itself. Every value
 * starts with 0x7f08, and the values rise strictly in declaration order, which is also the
 * alphabetical order of the names, so no two fields share a number. Every field but one has a
 * constant initializer, so the Java compiler copies its number into each class that reads it. The
 * one exception gets its value in the static initializer at the end. Nothing here changes after
 * class initialization, and the private constructor leaves static field access as the only use.
 */
package com.talmelin;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated.
 * Entries sit in name order with ascending values, and a new entry placed out of that order would
 * break the pattern that the worked numbers in the comments below depend on.
 */
public final class R$drawable {
  /**
   * Lowest value in the table, 0x7f080001; every later field is larger. Because this initializer
   * is a constant expression, a class compiled against this one holds the number itself rather
   * than a reference to the field, so changing the value here does not reach such callers until
   * they are recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080001;
  public static final int abc_action_bar_item_background_material = 0x7f080002;
  public static final int abc_btn_borderless_material = 0x7f080003;
  public static final int abc_btn_check_material = 0x7f080004;
  public static final int abc_btn_check_material_anim = 0x7f080005;
  /**
   * The digits in these names do not map to value offsets: _000 and _015 differ by 15 in the name
   * but only by 1 in value (0x7f080006 and 0x7f080007). An id therefore cannot be derived from the
   * numeric suffix and must be read from the named field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080006;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080007;
  public static final int abc_btn_colored_material = 0x7f080008;
  public static final int abc_btn_default_mtrl_shape = 0x7f080009;
  public static final int abc_btn_radio_material = 0x7f08000a;
  public static final int abc_btn_radio_material_anim = 0x7f08000b;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08000d;
  /**
   * Same rule as the check frames above: the suffixes 00001 and 00012 are eleven apart, yet the
   * values 0x7f08000e and 0x7f08000f are adjacent.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08000e;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08000f;
  public static final int abc_cab_background_internal_bg = 0x7f080010;
  public static final int abc_cab_background_top_material = 0x7f080011;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080012;
  public static final int abc_control_background_material = 0x7f080013;
  public static final int abc_dialog_material_background = 0x7f080014;
  public static final int abc_edit_text_material = 0x7f080015;
  public static final int abc_ic_ab_back_material = 0x7f080016;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080017;
  public static final int abc_ic_clear_material = 0x7f080018;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080019;
  public static final int abc_ic_go_search_api_material = 0x7f08001a;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001b;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_menu_overflow_material = 0x7f08001d;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080020;
  public static final int abc_ic_search_api_material = 0x7f080021;
  public static final int abc_ic_voice_search_api_material = 0x7f080022;
  /**
   * In each of the five dark/light pairs in this block the _dark name sorts first, so its value is
   * exactly one below its _light partner. For example, 0x7f080023 here pairs with 0x7f080024 on
   * the next line, and 0x7f080029 pairs with 0x7f08002a.
   */
  public static final int abc_item_background_holo_dark = 0x7f080023;
  public static final int abc_item_background_holo_light = 0x7f080024;
  public static final int abc_list_divider_material = 0x7f080025;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080026;
  public static final int abc_list_focused_holo = 0x7f080027;
  public static final int abc_list_longpressed_holo = 0x7f080028;
  public static final int abc_list_pressed_holo_dark = 0x7f080029;
  public static final int abc_list_pressed_holo_light = 0x7f08002a;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08002b;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08002c;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08002d;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08002e;
  public static final int abc_list_selector_holo_dark = 0x7f08002f;
  public static final int abc_list_selector_holo_light = 0x7f080030;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080031;
  public static final int abc_popup_background_mtrl_mult = 0x7f080032;
  public static final int abc_ratingbar_indicator_material = 0x7f080033;
  public static final int abc_ratingbar_material = 0x7f080034;
  public static final int abc_ratingbar_small_material = 0x7f080035;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080036;
  /**
   * The _000 and _005 suffixes are five apart in name, but the values 0x7f080037 and 0x7f080038
   * step by one, matching the earlier frame pairs.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080037;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080038;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080039;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08003a;
  public static final int abc_seekbar_thumb_material = 0x7f08003b;
  public static final int abc_seekbar_tick_mark_material = 0x7f08003c;
  public static final int abc_seekbar_track_material = 0x7f08003d;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08003e;
  public static final int abc_spinner_textfield_background_material = 0x7f08003f;
  /**
   * Numbering jumps from 0x7f08003f to 0x7f080042, and no field in this class holds 0x7f080040 or
   * 0x7f080041. Adding 1 to one field's value therefore does not reliably give the next field;
   * each lookup should use the field by name.
   */
  public static final int abc_switch_thumb_material = 0x7f080042;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080043;
  public static final int abc_tab_indicator_material = 0x7f080044;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080045;
  public static final int abc_text_cursor_material = 0x7f080046;
  /**
   * Another jump: 0x7f080046 is followed by 0x7f08004a, so 0x7f080047 through 0x7f080049 belong to
   * no field here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08004a;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08004b;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08004c;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08004d;
  public static final int abc_textfield_search_material = 0x7f08004e;
  /**
   * Last entry of the abc_ block, which runs from 0x7f080001 to this 0x7f08004f with the two jumps
   * noted above. After it the values leap to 0x7f080088, leaving 56 numbers unused by this class.
   */
  public static final int abc_vector_test = 0x7f08004f;
  /**
   * Start of the bg_ names. Alphabetical placement puts them right after abc_, even though their
   * values sit well above the block before them.
   */
  public static final int bg_close = 0x7f080088;
  public static final int bg_count_down = 0x7f080089;
  public static final int bg_count_down_circle = 0x7f08008a;
  /**
   * bg_count_down_circle is 0x7f08008a and this entry is 0x7f08008c, so 0x7f08008b is skipped.
   * Adjacent names do not guarantee adjacent values.
   */
  public static final int bg_start_third = 0x7f08008c;
  public static final int bg_white_corner_15 = 0x7f08008d;
  /**
   * The four bga_banner_ entries are consecutive, 0x7f08008e through 0x7f080091: two plain point
   * images followed by two selector entries.
   */
  public static final int bga_banner_point_disabled = 0x7f08008e;
  public static final int bga_banner_point_enabled = 0x7f08008f;
  public static final int bga_banner_selector_point_hollow = 0x7f080090;
  public static final int bga_banner_selector_point_solid = 0x7f080091;
  /**
   * Eight consecutive values, 0x7f080094 through 0x7f08009b, cover the checkbox and radio images.
   * Each static state is followed in name order by its transition entry, so each state sits one
   * value below its transition.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080094;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080095;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080096;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080097;
  public static final int btn_radio_off_mtrl = 0x7f080098;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080099;
  public static final int btn_radio_on_mtrl = 0x7f08009a;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009b;
  /**
   * The jumps around here, 0x7f08009b to 0x7f0800a5 and then 0x7f0800a5 to 0x7f0800a7, show that
   * gaps are common throughout the table, not only at group boundaries.
   */
  public static final int circle_red = 0x7f0800a5;
  public static final int close_nor = 0x7f0800a7;
  public static final int close_small = 0x7f0800a8;
  /**
   * The three download_confirm_background_ entries run 0x7f0800ad to 0x7f0800af. The close icon
   * with a matching name sits far away at 0x7f0800f1, because ordering follows the whole name
   * rather than any grouping of related images.
   */
  public static final int download_confirm_background_confirm = 0x7f0800ad;
  public static final int download_confirm_background_landscape = 0x7f0800ae;
  public static final int download_confirm_background_portrait = 0x7f0800af;
  /**
   * First of 29 consecutive gdt_ values, 0x7f0800d4 through 0x7f0800f0. The span checks out as
   * 0xf0 minus 0xd4 = 0x1c = 28, plus 1 for the first entry.
   */
  public static final int gdt_btn_download_bg = 0x7f0800d4;
  public static final int gdt_ic_back = 0x7f0800d5;
  public static final int gdt_ic_browse = 0x7f0800d6;
  public static final int gdt_ic_download = 0x7f0800d7;
  public static final int gdt_ic_enter_fullscreen = 0x7f0800d8;
  public static final int gdt_ic_exit_fullscreen = 0x7f0800d9;
  public static final int gdt_ic_express_back_to_port = 0x7f0800da;
  public static final int gdt_ic_express_close = 0x7f0800db;
  public static final int gdt_ic_express_enter_fullscreen = 0x7f0800dc;
  public static final int gdt_ic_express_pause = 0x7f0800dd;
  public static final int gdt_ic_express_play = 0x7f0800de;
  /**
   * Volume on/off images come in adjacent pairs here and in the native and plain variants below,
   * with _off always one value below _on because "off" sorts before "on".
   */
  public static final int gdt_ic_express_volume_off = 0x7f0800df;
  public static final int gdt_ic_express_volume_on = 0x7f0800e0;
  public static final int gdt_ic_gesture_arrow_down = 0x7f0800e1;
  public static final int gdt_ic_gesture_arrow_right = 0x7f0800e2;
  public static final int gdt_ic_gesture_hand = 0x7f0800e3;
  public static final int gdt_ic_native_back = 0x7f0800e4;
  public static final int gdt_ic_native_download = 0x7f0800e5;
  public static final int gdt_ic_native_volume_off = 0x7f0800e6;
  public static final int gdt_ic_native_volume_on = 0x7f0800e7;
  public static final int gdt_ic_pause = 0x7f0800e8;
  public static final int gdt_ic_play = 0x7f0800e9;
  public static final int gdt_ic_progress_thumb_normal = 0x7f0800ea;
  public static final int gdt_ic_replay = 0x7f0800eb;
  public static final int gdt_ic_seekbar_background = 0x7f0800ec;
  public static final int gdt_ic_seekbar_progress = 0x7f0800ed;
  public static final int gdt_ic_video_detail_close = 0x7f0800ee;
  public static final int gdt_ic_volume_off = 0x7f0800ef;
  public static final int gdt_ic_volume_on = 0x7f0800f0;
  /**
   * Sorts after every gdt_ entry because "i" follows "g", which is why it lands at 0x7f0800f1 and
   * away from the download_confirm_background_ entries it is named alongside.
   */
  public static final int ic_download_confirm_close = 0x7f0800f1;
  public static final int ic_launcher = 0x7f0800f2;
  public static final int ic_strat_third = 0x7f0800f6;
  /**
   * Start of the ksad_ block, which runs without a gap from 0x7f0800f7 to 0x7f08023b. That is
   * 0x23b minus 0xf7 = 0x144 = 324, plus 1, giving 325 consecutive values, one per declared ksad_
   * field.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0800f7;
  public static final int ksad_ad_dislike_gray = 0x7f0800f8;
  public static final int ksad_ad_dislike_white = 0x7f0800f9;
  public static final int ksad_app_score_gray = 0x7f0800fa;
  public static final int ksad_app_score_half = 0x7f0800fb;
  public static final int ksad_app_score_yellow = 0x7f0800fc;
  public static final int ksad_arrow_left = 0x7f0800fd;
  public static final int ksad_author_icon_bg = 0x7f0800fe;
  public static final int ksad_compliance_view_bg = 0x7f0800ff;
  public static final int ksad_content_logo_bg = 0x7f080100;
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f080101;
  public static final int ksad_coupon_dialog_bg = 0x7f080102;
  public static final int ksad_default_app_icon = 0x7f080103;
  public static final int ksad_download_progress_mask_bg = 0x7f080104;
  public static final int ksad_draw_bottom_bg = 0x7f080105;
  public static final int ksad_draw_card_close = 0x7f080106;
  public static final int ksad_draw_card_white_bg = 0x7f080107;
  public static final int ksad_draw_concert_light_bg = 0x7f080108;
  public static final int ksad_draw_convert_light_press = 0x7f080109;
  public static final int ksad_draw_convert_light_unpress = 0x7f08010a;
  public static final int ksad_draw_convert_normal_bg = 0x7f08010b;
  public static final int ksad_draw_download_progress = 0x7f08010c;
  public static final int ksad_draw_float_white_bg = 0x7f08010d;
  public static final int ksad_draw_force_look_bg = 0x7f08010e;
  public static final int ksad_ec_new_good_left_icon = 0x7f08010f;
  public static final int ksad_ec_new_good_right_icon = 0x7f080110;
  public static final int ksad_entry_video_countdown_bg = 0x7f080111;
  public static final int ksad_feed_app_download_before_bg = 0x7f080112;
  public static final int ksad_feed_download_progress = 0x7f080113;
  public static final int ksad_feed_immerse_image_bg = 0x7f080114;
  public static final int ksad_ic_arrow_right = 0x7f080115;
  public static final int ksad_ic_fire = 0x7f080116;
  public static final int ksad_ic_reflux_recommend = 0x7f080117;
  public static final int ksad_ic_shake_hand = 0x7f080118;
  public static final int ksad_ic_shake_phone = 0x7f080119;
  public static final int ksad_icon_auto_close = 0x7f08011a;
  public static final int ksad_install_tips_bg = 0x7f08011b;
  public static final int ksad_install_tips_btn_install_bg = 0x7f08011c;
  public static final int ksad_install_tips_ic_close = 0x7f08011d;
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f08011e;
  public static final int ksad_interstitial_btn_bg = 0x7f08011f;
  public static final int ksad_interstitial_btn_voice = 0x7f080120;
  public static final int ksad_interstitial_close = 0x7f080121;
  public static final int ksad_interstitial_mute = 0x7f080122;
  public static final int ksad_interstitial_playable_timer_bg = 0x7f080123;
  public static final int ksad_interstitial_toast_bg = 0x7f080124;
  public static final int ksad_interstitial_toast_logo = 0x7f080125;
  public static final int ksad_interstitial_unmute = 0x7f080126;
  public static final int ksad_interstitial_video_play = 0x7f080127;
  /**
   * The doubled prefix in this name and the next is part of the identifier. Code must use it
   * exactly as written, because a reference to a name without the doubling would not compile.
   */
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080128;
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080129;
  public static final int ksad_kwai_loading_view_gradient = 0x7f08012a;
  public static final int ksad_kwai_loading_view_gray = 0x7f08012b;
  public static final int ksad_kwai_loading_view_live = 0x7f08012c;
  public static final int ksad_kwai_loading_view_white = 0x7f08012d;
  public static final int ksad_live_current_introduce_goods_left_icon = 0x7f08012e;
  public static final int ksad_live_goods_cover_bg = 0x7f08012f;
  public static final int ksad_live_kwai_logo = 0x7f080130;
  public static final int ksad_live_new_goods_discount_bg = 0x7f080131;
  public static final int ksad_live_shop_yellow_car = 0x7f080132;
  public static final int ksad_live_top_back = 0x7f080133;
  public static final int ksad_loading_entry = 0x7f080134;
  public static final int ksad_logo_gray = 0x7f080135;
  public static final int ksad_logo_white = 0x7f080136;
  public static final int ksad_message_toast_2_bg = 0x7f080137;
  public static final int ksad_message_toast_bg = 0x7f080138;
  public static final int ksad_native_video_duration_bg = 0x7f080139;
  public static final int ksad_navi_back_selector = 0x7f08013a;
  public static final int ksad_navi_close_selector = 0x7f08013b;
  public static final int ksad_navigation_back = 0x7f08013c;
  public static final int ksad_navigation_back_pressed = 0x7f08013d;
  public static final int ksad_navigation_close = 0x7f08013e;
  public static final int ksad_navigation_close_pressed = 0x7f08013f;
  /**
   * The double underscore is also part of the field name as declared. Its value, 0x7f080140, still
   * follows the name-order rule between its neighbours.
   */
  public static final int ksad_new_goods_up_buy__icon = 0x7f080140;
  public static final int ksad_notification_control_btn_bg_checked = 0x7f080141;
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080142;
  public static final int ksad_notification_default_icon = 0x7f080143;
  public static final int ksad_notification_install_bg = 0x7f080144;
  public static final int ksad_notification_progress = 0x7f080145;
  public static final int ksad_notification_small_icon = 0x7f080146;
  public static final int ksad_page_close = 0x7f080147;
  public static final int ksad_photo_default_author_icon = 0x7f080148;
  public static final int ksad_realted_video_cover_bg = 0x7f080149;
  public static final int ksad_reflux_actionbar_bg = 0x7f08014a;
  public static final int ksad_reflux_card_cover = 0x7f08014b;
  public static final int ksad_reflux_card_divider = 0x7f08014c;
  public static final int ksad_reflux_left_app_download_before_bg = 0x7f08014d;
  public static final int ksad_reflux_left_download_progress = 0x7f08014e;
  public static final int ksad_reflux_title_bg = 0x7f08014f;
  public static final int ksad_reflux_top_app_download_before_bg = 0x7f080150;
  public static final int ksad_reflux_top_download_progress = 0x7f080151;
  /**
   * First of four 40-frame series laid end to end. Frame n of this gradient series is 0x7f080152 +
   * n; for example, _025 is 0x7f080152 + 0x19 = 0x7f08016b, which matches the declaration below.
   * The last frame, _039, is 0x7f080179.
   */
  public static final int ksad_refresh_gradient_000 = 0x7f080152;
  public static final int ksad_refresh_gradient_001 = 0x7f080153;
  public static final int ksad_refresh_gradient_002 = 0x7f080154;
  public static final int ksad_refresh_gradient_003 = 0x7f080155;
  public static final int ksad_refresh_gradient_004 = 0x7f080156;
  public static final int ksad_refresh_gradient_005 = 0x7f080157;
  public static final int ksad_refresh_gradient_006 = 0x7f080158;
  public static final int ksad_refresh_gradient_007 = 0x7f080159;
  public static final int ksad_refresh_gradient_008 = 0x7f08015a;
  public static final int ksad_refresh_gradient_009 = 0x7f08015b;
  public static final int ksad_refresh_gradient_010 = 0x7f08015c;
  public static final int ksad_refresh_gradient_011 = 0x7f08015d;
  public static final int ksad_refresh_gradient_012 = 0x7f08015e;
  public static final int ksad_refresh_gradient_013 = 0x7f08015f;
  public static final int ksad_refresh_gradient_014 = 0x7f080160;
  public static final int ksad_refresh_gradient_015 = 0x7f080161;
  public static final int ksad_refresh_gradient_016 = 0x7f080162;
  public static final int ksad_refresh_gradient_017 = 0x7f080163;
  public static final int ksad_refresh_gradient_018 = 0x7f080164;
  public static final int ksad_refresh_gradient_019 = 0x7f080165;
  public static final int ksad_refresh_gradient_020 = 0x7f080166;
  public static final int ksad_refresh_gradient_021 = 0x7f080167;
  public static final int ksad_refresh_gradient_022 = 0x7f080168;
  public static final int ksad_refresh_gradient_023 = 0x7f080169;
  public static final int ksad_refresh_gradient_024 = 0x7f08016a;
  public static final int ksad_refresh_gradient_025 = 0x7f08016b;
  public static final int ksad_refresh_gradient_026 = 0x7f08016c;
  public static final int ksad_refresh_gradient_027 = 0x7f08016d;
  public static final int ksad_refresh_gradient_028 = 0x7f08016e;
  public static final int ksad_refresh_gradient_029 = 0x7f08016f;
  public static final int ksad_refresh_gradient_030 = 0x7f080170;
  public static final int ksad_refresh_gradient_031 = 0x7f080171;
  public static final int ksad_refresh_gradient_032 = 0x7f080172;
  public static final int ksad_refresh_gradient_033 = 0x7f080173;
  public static final int ksad_refresh_gradient_034 = 0x7f080174;
  public static final int ksad_refresh_gradient_035 = 0x7f080175;
  public static final int ksad_refresh_gradient_036 = 0x7f080176;
  public static final int ksad_refresh_gradient_037 = 0x7f080177;
  public static final int ksad_refresh_gradient_038 = 0x7f080178;
  public static final int ksad_refresh_gradient_039 = 0x7f080179;
  /**
   * Starts immediately after gradient_039, at 0x7f08017a, with the same 40-step layout. For
   * example, _010 is 0x7f08017a + 10 = 0x7f080184, as declared below.
   */
  public static final int ksad_refresh_grey_000 = 0x7f08017a;
  public static final int ksad_refresh_grey_001 = 0x7f08017b;
  public static final int ksad_refresh_grey_002 = 0x7f08017c;
  public static final int ksad_refresh_grey_003 = 0x7f08017d;
  public static final int ksad_refresh_grey_004 = 0x7f08017e;
  public static final int ksad_refresh_grey_005 = 0x7f08017f;
  public static final int ksad_refresh_grey_006 = 0x7f080180;
  public static final int ksad_refresh_grey_007 = 0x7f080181;
  public static final int ksad_refresh_grey_008 = 0x7f080182;
  public static final int ksad_refresh_grey_009 = 0x7f080183;
  public static final int ksad_refresh_grey_010 = 0x7f080184;
  public static final int ksad_refresh_grey_011 = 0x7f080185;
  public static final int ksad_refresh_grey_012 = 0x7f080186;
  public static final int ksad_refresh_grey_013 = 0x7f080187;
  public static final int ksad_refresh_grey_014 = 0x7f080188;
  public static final int ksad_refresh_grey_015 = 0x7f080189;
  public static final int ksad_refresh_grey_016 = 0x7f08018a;
  public static final int ksad_refresh_grey_017 = 0x7f08018b;
  public static final int ksad_refresh_grey_018 = 0x7f08018c;
  public static final int ksad_refresh_grey_019 = 0x7f08018d;
  public static final int ksad_refresh_grey_020 = 0x7f08018e;
  public static final int ksad_refresh_grey_021 = 0x7f08018f;
  public static final int ksad_refresh_grey_022 = 0x7f080190;
  public static final int ksad_refresh_grey_023 = 0x7f080191;
  public static final int ksad_refresh_grey_024 = 0x7f080192;
  public static final int ksad_refresh_grey_025 = 0x7f080193;
  public static final int ksad_refresh_grey_026 = 0x7f080194;
  public static final int ksad_refresh_grey_027 = 0x7f080195;
  public static final int ksad_refresh_grey_028 = 0x7f080196;
  public static final int ksad_refresh_grey_029 = 0x7f080197;
  public static final int ksad_refresh_grey_030 = 0x7f080198;
  public static final int ksad_refresh_grey_031 = 0x7f080199;
  public static final int ksad_refresh_grey_032 = 0x7f08019a;
  public static final int ksad_refresh_grey_033 = 0x7f08019b;
  public static final int ksad_refresh_grey_034 = 0x7f08019c;
  public static final int ksad_refresh_grey_035 = 0x7f08019d;
  public static final int ksad_refresh_grey_036 = 0x7f08019e;
  public static final int ksad_refresh_grey_037 = 0x7f08019f;
  public static final int ksad_refresh_grey_038 = 0x7f0801a0;
  public static final int ksad_refresh_grey_039 = 0x7f0801a1;
  /**
   * Base 0x7f0801a2, which is one past grey_039. The last frame, _039, is 0x7f0801a2 + 0x27 =
   * 0x7f0801c9, matching its declaration.
   */
  public static final int ksad_refresh_live_000 = 0x7f0801a2;
  public static final int ksad_refresh_live_001 = 0x7f0801a3;
  public static final int ksad_refresh_live_002 = 0x7f0801a4;
  public static final int ksad_refresh_live_003 = 0x7f0801a5;
  public static final int ksad_refresh_live_004 = 0x7f0801a6;
  public static final int ksad_refresh_live_005 = 0x7f0801a7;
  public static final int ksad_refresh_live_006 = 0x7f0801a8;
  public static final int ksad_refresh_live_007 = 0x7f0801a9;
  public static final int ksad_refresh_live_008 = 0x7f0801aa;
  public static final int ksad_refresh_live_009 = 0x7f0801ab;
  public static final int ksad_refresh_live_010 = 0x7f0801ac;
  public static final int ksad_refresh_live_011 = 0x7f0801ad;
  public static final int ksad_refresh_live_012 = 0x7f0801ae;
  public static final int ksad_refresh_live_013 = 0x7f0801af;
  public static final int ksad_refresh_live_014 = 0x7f0801b0;
  public static final int ksad_refresh_live_015 = 0x7f0801b1;
  public static final int ksad_refresh_live_016 = 0x7f0801b2;
  public static final int ksad_refresh_live_017 = 0x7f0801b3;
  public static final int ksad_refresh_live_018 = 0x7f0801b4;
  public static final int ksad_refresh_live_019 = 0x7f0801b5;
  public static final int ksad_refresh_live_020 = 0x7f0801b6;
  public static final int ksad_refresh_live_021 = 0x7f0801b7;
  public static final int ksad_refresh_live_022 = 0x7f0801b8;
  public static final int ksad_refresh_live_023 = 0x7f0801b9;
  public static final int ksad_refresh_live_024 = 0x7f0801ba;
  public static final int ksad_refresh_live_025 = 0x7f0801bb;
  public static final int ksad_refresh_live_026 = 0x7f0801bc;
  public static final int ksad_refresh_live_027 = 0x7f0801bd;
  public static final int ksad_refresh_live_028 = 0x7f0801be;
  public static final int ksad_refresh_live_029 = 0x7f0801bf;
  public static final int ksad_refresh_live_030 = 0x7f0801c0;
  public static final int ksad_refresh_live_031 = 0x7f0801c1;
  public static final int ksad_refresh_live_032 = 0x7f0801c2;
  public static final int ksad_refresh_live_033 = 0x7f0801c3;
  public static final int ksad_refresh_live_034 = 0x7f0801c4;
  public static final int ksad_refresh_live_035 = 0x7f0801c5;
  public static final int ksad_refresh_live_036 = 0x7f0801c6;
  public static final int ksad_refresh_live_037 = 0x7f0801c7;
  public static final int ksad_refresh_live_038 = 0x7f0801c8;
  public static final int ksad_refresh_live_039 = 0x7f0801c9;
  /**
   * Together the four series cover 160 consecutive values, 0x7f080152 through 0x7f0801f1. Frame k
   * of series s (gradient 0, grey 1, live 2, white 3) is 0x7f080152 + 40*s + k; white_000 checks
   * out as 0x7f080152 + 120 = 0x7f0801ca. This holds only while each series keeps 40 entries and
   * all four stay adjacent.
   */
  public static final int ksad_refresh_white_000 = 0x7f0801ca;
  public static final int ksad_refresh_white_001 = 0x7f0801cb;
  public static final int ksad_refresh_white_002 = 0x7f0801cc;
  public static final int ksad_refresh_white_003 = 0x7f0801cd;
  public static final int ksad_refresh_white_004 = 0x7f0801ce;
  public static final int ksad_refresh_white_005 = 0x7f0801cf;
  public static final int ksad_refresh_white_006 = 0x7f0801d0;
  public static final int ksad_refresh_white_007 = 0x7f0801d1;
  public static final int ksad_refresh_white_008 = 0x7f0801d2;
  public static final int ksad_refresh_white_009 = 0x7f0801d3;
  public static final int ksad_refresh_white_010 = 0x7f0801d4;
  public static final int ksad_refresh_white_011 = 0x7f0801d5;
  public static final int ksad_refresh_white_012 = 0x7f0801d6;
  public static final int ksad_refresh_white_013 = 0x7f0801d7;
  public static final int ksad_refresh_white_014 = 0x7f0801d8;
  public static final int ksad_refresh_white_015 = 0x7f0801d9;
  public static final int ksad_refresh_white_016 = 0x7f0801da;
  public static final int ksad_refresh_white_017 = 0x7f0801db;
  public static final int ksad_refresh_white_018 = 0x7f0801dc;
  public static final int ksad_refresh_white_019 = 0x7f0801dd;
  public static final int ksad_refresh_white_020 = 0x7f0801de;
  public static final int ksad_refresh_white_021 = 0x7f0801df;
  public static final int ksad_refresh_white_022 = 0x7f0801e0;
  public static final int ksad_refresh_white_023 = 0x7f0801e1;
  public static final int ksad_refresh_white_024 = 0x7f0801e2;
  public static final int ksad_refresh_white_025 = 0x7f0801e3;
  public static final int ksad_refresh_white_026 = 0x7f0801e4;
  public static final int ksad_refresh_white_027 = 0x7f0801e5;
  public static final int ksad_refresh_white_028 = 0x7f0801e6;
  public static final int ksad_refresh_white_029 = 0x7f0801e7;
  public static final int ksad_refresh_white_030 = 0x7f0801e8;
  public static final int ksad_refresh_white_031 = 0x7f0801e9;
  public static final int ksad_refresh_white_032 = 0x7f0801ea;
  public static final int ksad_refresh_white_033 = 0x7f0801eb;
  public static final int ksad_refresh_white_034 = 0x7f0801ec;
  public static final int ksad_refresh_white_035 = 0x7f0801ed;
  public static final int ksad_refresh_white_036 = 0x7f0801ee;
  public static final int ksad_refresh_white_037 = 0x7f0801ef;
  public static final int ksad_refresh_white_038 = 0x7f0801f0;
  public static final int ksad_refresh_white_039 = 0x7f0801f1;
  /**
   * Follows white_039 with no gap, at 0x7f0801f2. The ksad_ block keeps counting by one from here
   * to its end.
   */
  public static final int ksad_reward_apk_rating_bar = 0x7f0801f2;
  public static final int ksad_reward_apk_stars_divider = 0x7f0801f3;
  public static final int ksad_reward_apk_tags_divider = 0x7f0801f4;
  public static final int ksad_reward_call_bg = 0x7f0801f5;
  public static final int ksad_reward_card_bg = 0x7f0801f6;
  public static final int ksad_reward_card_close = 0x7f0801f7;
  public static final int ksad_reward_card_tag_bg = 0x7f0801f8;
  public static final int ksad_reward_end_replay = 0x7f0801f9;
  public static final int ksad_reward_follow_add = 0x7f0801fa;
  public static final int ksad_reward_follow_arrow_down = 0x7f0801fb;
  public static final int ksad_reward_follow_arrow_down_orange = 0x7f0801fc;
  public static final int ksad_reward_icon_detail = 0x7f0801fd;
  public static final int ksad_reward_icon_end = 0x7f0801fe;
  public static final int ksad_reward_install_btn_bg = 0x7f0801ff;
  public static final int ksad_reward_open_land_page_time_bg = 0x7f080200;
  public static final int ksad_reward_order_card_coupon_divider = 0x7f080201;
  public static final int ksad_reward_reflux_recommand = 0x7f080202;
  public static final int ksad_reward_reflux_title_close = 0x7f080203;
  public static final int ksad_reward_step_big_icon_forground = 0x7f080204;
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080205;
  public static final int ksad_reward_step_icon_checked = 0x7f080206;
  public static final int ksad_reward_task_dialog_bg = 0x7f080207;
  public static final int ksad_sdk_logo = 0x7f080208;
  public static final int ksad_seekbar_btn_slider = 0x7f080209;
  public static final int ksad_seekbar_btn_slider_gray = 0x7f08020a;
  public static final int ksad_shake_bg = 0x7f08020b;
  public static final int ksad_shake_layout_bg = 0x7f08020c;
  /**
   * Adjacent splash entries below keep the name-order rule, for example _mute at 0x7f080211 and
   * _mute_pressed at 0x7f080212. A plain image and its _pressed form are therefore always
   * neighbours in value whenever no other name sorts between them.
   */
  public static final int ksad_skip_view_bg = 0x7f08020d;
  public static final int ksad_splash_actionbar_bg = 0x7f08020e;
  public static final int ksad_splash_logo = 0x7f08020f;
  public static final int ksad_splash_logo_bg = 0x7f080210;
  public static final int ksad_splash_mute = 0x7f080211;
  public static final int ksad_splash_mute_pressed = 0x7f080212;
  public static final int ksad_splash_preload = 0x7f080213;
  public static final int ksad_splash_sound_selector = 0x7f080214;
  public static final int ksad_splash_unmute = 0x7f080215;
  public static final int ksad_splash_unmute_pressed = 0x7f080216;
  public static final int ksad_splash_vplus_close = 0x7f080217;
  public static final int ksad_star_checked = 0x7f080218;
  public static final int ksad_star_unchecked = 0x7f080219;
  public static final int ksad_toast_text = 0x7f08021a;
  public static final int ksad_trend_panel_item_cover_bg = 0x7f08021b;
  public static final int ksad_tube_episode_cover_bg = 0x7f08021c;
  public static final int ksad_video_actionbar_app_progress = 0x7f08021d;
  public static final int ksad_video_actionbar_cover_bg = 0x7f08021e;
  public static final int ksad_video_actionbar_cover_normal = 0x7f08021f;
  public static final int ksad_video_actionbar_cover_pressed = 0x7f080220;
  public static final int ksad_video_actionbar_h5_bg = 0x7f080221;
  /**
   * The numbers in these three names step by 4 (12, 16, 20), but the values step by 1: 0x7f080222,
   * 0x7f080223, 0x7f080224. This is another case where a name's digits say nothing about its id.
   */
  public static final int ksad_video_app_12_bg = 0x7f080222;
  public static final int ksad_video_app_16_bg = 0x7f080223;
  public static final int ksad_video_app_20_bg = 0x7f080224;
  public static final int ksad_video_btn_bg = 0x7f080225;
  public static final int ksad_video_closedialog_bg = 0x7f080226;
  public static final int ksad_video_install_bg = 0x7f080227;
  public static final int ksad_video_play = 0x7f080228;
  public static final int ksad_video_player_back_btn = 0x7f080229;
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f08022a;
  public static final int ksad_video_player_fullscreen_btn = 0x7f08022b;
  public static final int ksad_video_player_pause_btn = 0x7f08022c;
  public static final int ksad_video_player_pause_center = 0x7f08022d;
  public static final int ksad_video_player_play_btn = 0x7f08022e;
  public static final int ksad_video_player_play_center = 0x7f08022f;
  public static final int ksad_video_progress = 0x7f080230;
  public static final int ksad_video_progress_normal = 0x7f080231;
  public static final int ksad_video_reward_icon = 0x7f080232;
  public static final int ksad_video_skip_icon = 0x7f080233;
  public static final int ksad_video_sound_close = 0x7f080234;
  public static final int ksad_video_sound_open = 0x7f080235;
  public static final int ksad_video_sound_selector = 0x7f080236;
  public static final int ksad_wallpaper_icon = 0x7f080237;
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080238;
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080239;
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f08023a;
  /**
   * Last ksad_ entry, 0x7f08023b. The next field starts at 0x7f080245, so nine values, 0x7f08023c
   * through 0x7f080244, belong to no field in this class.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f08023b;
  /**
   * Twelve consecutive notification_ and notify_ values, 0x7f080245 through 0x7f080250.
   * notify_panel_ sorts after notification_ because "notify" differs at its fifth letter, 'f'
   * after 'c'.
   */
  public static final int notification_action_background = 0x7f080245;
  public static final int notification_bg = 0x7f080246;
  public static final int notification_bg_low = 0x7f080247;
  public static final int notification_bg_low_normal = 0x7f080248;
  public static final int notification_bg_low_pressed = 0x7f080249;
  public static final int notification_bg_normal = 0x7f08024a;
  public static final int notification_bg_normal_pressed = 0x7f08024b;
  public static final int notification_icon_background = 0x7f08024c;
  public static final int notification_template_icon_bg = 0x7f08024d;
  public static final int notification_template_icon_low_bg = 0x7f08024e;
  public static final int notification_tile_bg = 0x7f08024f;
  public static final int notify_panel_notification_icon_bg = 0x7f080250;
  /**
   * Has no initializer here, so it is a blank final and not a compile-time constant. Callers
   * therefore read the field at run time instead of copying its number, and it cannot appear as a
   * switch case label, which needs a constant expression. Any read from another class first
   * triggers class initialization, so the value set in the static block is always the one seen.
   */
  public static final int shiyu_icon_close;
  /**
   * 0x7f08027b. Between notify_panel_notification_icon_bg (0x7f080250) and this entry, the only
   * value used by a field here is the 0x7f080277 that the static block assigns to
   * shiyu_icon_close, so the ascending order still holds across that entry.
   */
  public static final int tooltip_frame_dark = 0x7f08027b;
  public static final int tooltip_frame_light = 0x7f08027c;
  /**
   * tt_appdownloader_ entries (0x7f08027f to 0x7f080285) come before ttdownloader_ entries because
   * '_' (0x5F) sorts before 'd' (0x64). That is why the two groups sit in this order with no
   * overlap.
   */
  public static final int tt_appdownloader_action_bg = 0x7f08027f;
  public static final int tt_appdownloader_action_new_bg = 0x7f080280;
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080281;
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080282;
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080283;
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080284;
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080285;
  /**
   * Eleven consecutive ttdownloader_ values, 0x7f080286 through 0x7f080290.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f080286;
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f080287;
  public static final int ttdownloader_bg_button_blue_corner = 0x7f080288;
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f080289;
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f08028a;
  public static final int ttdownloader_bg_transparent = 0x7f08028b;
  public static final int ttdownloader_bg_white_corner = 0x7f08028c;
  public static final int ttdownloader_dash_line = 0x7f08028d;
  public static final int ttdownloader_icon_back_arrow = 0x7f08028e;
  public static final int ttdownloader_icon_download = 0x7f08028f;
  public static final int ttdownloader_icon_yes = 0x7f080290;
  /**
   * The two yk_ entries, 0x7f080293 and 0x7f080294, are the highest values in the table and last
   * in name order. Any new field would fit before them or after them by the same rule.
   */
  public static final int yk_ad_logo = 0x7f080293;
  public static final int yk_back = 0x7f080294;

  static {
    // Runs once, during class initialization, before any code outside the class can read the
    // field. As a final field it must be assigned exactly once, and the compiler rejects a second
    // assignment. Editing this number takes effect for callers without recompiling them, unlike
    // editing the constant initializers above.
    shiyu_icon_close = 0x7f080277;
  }

  /**
   * The only constructor is private and empty, so no instance can be created from outside. Every
   * use goes through the static fields.
   */
  private R$drawable() {}
}
