/*
 * Holds the integer identifiers of the app's drawable resources, one public static final int per
 * resource, so code can hand them to resource-loading calls in place of file names. Each value
 * follows the standard Android layout 0xPPTTEEEE: package byte 0x7f, type byte 0x08, and a 16-bit
 * entry index. Here the entry index runs from 0x0001 to 0x0294 with no gaps across the 660 fields.
 * The class has no state beyond these constants and needs no call order, and its private
 * constructor keeps it from being instantiated.
 */
package com.prinolix.qrcode.jiangxi_jian;

/**
 * Acts only as a namespace for the constants. Java allows '$' in identifiers, so this is an
 * ordinary top-level type whose name contains it. Every field is a static final int set from a
 * constant expression, so javac copies the number into each class that reads it. A caller compiled
 * against older values therefore keeps those old numbers until it is recompiled, and the constants
 * can also serve as case labels in a switch.
 */
public final class R$drawable {
  /**
   * The first entry index in use is 1: 0x7f080001 minus the base 0x7f080000 gives 0x0001. No field
   * here takes index 0x0000. Subtracting the same base from any field gives its position in this
   * list, counting from one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080001;

  public static final int abc_action_bar_item_background_material = 0x7f080002;

  public static final int abc_btn_borderless_material = 0x7f080003;

  public static final int abc_btn_check_material = 0x7f080004;

  public static final int abc_btn_check_material_anim = 0x7f080005;

  /**
   * The _000 and _015 pair sit next to each other because their names differ only in the trailing
   * digits, and digits compare character by character. The numbers carry no meaning in this class
   * beyond that ordering.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080006;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080007;

  public static final int abc_btn_colored_material = 0x7f080008;

  public static final int abc_btn_default_mtrl_shape = 0x7f080009;

  public static final int abc_btn_radio_material = 0x7f08000a;

  public static final int abc_btn_radio_material_anim = 0x7f08000b;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08000e;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08000f;

  public static final int abc_cab_background_internal_bg = 0x7f080010;

  public static final int abc_cab_background_top_material = 0x7f080011;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080012;

  public static final int abc_control_background_material = 0x7f080013;

  public static final int abc_dialog_material_background = 0x7f080014;

  public static final int abc_edit_text_material = 0x7f080015;

  /**
   * Indices rise by one per field in declaration order, and declaration order is the names' sort
   * order. For example, abc_ic_ab_back_material gets 0x16 simply because 21 names sort before it.
   */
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

  public static final int abc_item_background_holo_dark = 0x7f080023;

  public static final int abc_item_background_holo_light = 0x7f080024;

  public static final int abc_list_divider_material = 0x7f080025;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080026;

  public static final int abc_list_focused_holo = 0x7f080027;

  public static final int abc_list_longpressed_holo = 0x7f080028;

  public static final int abc_list_pressed_holo_dark = 0x7f080029;

  public static final int abc_list_pressed_holo_light = 0x7f08002a;

  /**
   * A selector or transition drawable and the state drawables it may refer to are separate entries
   * with separate indices. Each has its own identifier even when one is meant to be shown through
   * another.
   */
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

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080037;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080038;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080039;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08003a;

  public static final int abc_seekbar_thumb_material = 0x7f08003b;

  public static final int abc_seekbar_tick_mark_material = 0x7f08003c;

  public static final int abc_seekbar_track_material = 0x7f08003d;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08003e;

  public static final int abc_spinner_textfield_background_material = 0x7f08003f;

  public static final int abc_star_black_48dp = 0x7f080040;

  public static final int abc_star_half_black_48dp = 0x7f080041;

  public static final int abc_switch_thumb_material = 0x7f080042;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080043;

  public static final int abc_tab_indicator_material = 0x7f080044;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080045;

  public static final int abc_text_cursor_material = 0x7f080046;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080047;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080048;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080049;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08004a;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08004b;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08004c;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08004d;

  public static final int abc_textfield_search_material = 0x7f08004e;

  /**
   * The names prefixed abc_ fill indices 0x0001 through 0x004f, which is 79 entries.
   */
  public static final int abc_vector_test = 0x7f08004f;

  /**
   * alert_bg takes 0x0050, the next index after the last abc_ entry. Grouping comes only from the
   * names sorting together, not from any reserved range per prefix.
   */
  public static final int alert_bg = 0x7f080050;

  public static final int alert_btn_left_pressed = 0x7f080051;

  public static final int alert_btn_right_pressed = 0x7f080052;

  public static final int alert_btn_single_pressed = 0x7f080053;

  public static final int alertdialog_left_selector = 0x7f080054;

  public static final int alertdialog_right_selector = 0x7f080055;

  public static final int alertdialog_single_selector = 0x7f080056;

  /**
   * app_logo is entry 0x57, or 87 in decimal: 0x7f080057 minus 0x7f080000.
   */
  public static final int app_logo = 0x7f080057;

  /**
   * The aty_ names occupy 0x58 through 0x87, which is 48 contiguous entries, because nothing else
   * sorts between them.
   */
  public static final int aty_cloudrechargecard_rightarrow = 0x7f080058;

  public static final int aty_consumerecords_item_consume = 0x7f080059;

  public static final int aty_consumerecords_item_recharge = 0x7f08005a;

  public static final int aty_consumrecords_notrecord = 0x7f08005b;

  public static final int aty_custombus_passengerinfo_button = 0x7f08005c;

  public static final int aty_custombus_queryticket_frequency = 0x7f08005d;

  public static final int aty_custombus_querytickets_date = 0x7f08005e;

  public static final int aty_custombusorderinfo_huimincard = 0x7f08005f;

  /**
   * This _selector entry lands between huimincard and huimincardnoselect. After the shared text
   * "huimincard", '_' (0x5F) sorts below 'n' (0x6E), while the shorter plain name sorts first of
   * the three because it is a prefix of both.
   */
  public static final int aty_custombusorderinfo_huimincard_selector = 0x7f080060;

  public static final int aty_custombusorderinfo_huimincardnoselect = 0x7f080061;

  public static final int aty_custombusorderinfo_huimincardselect = 0x7f080062;

  public static final int aty_custombusorderinfo_ticketsadd = 0x7f080063;

  public static final int aty_custombusorderinfo_ticketscannotadd = 0x7f080064;

  public static final int aty_custombusorderinfo_ticketscannotminus = 0x7f080065;

  public static final int aty_custombusorderinfo_ticketsminus = 0x7f080066;

  public static final int aty_custombusorderinfo_ticketsnumpromt = 0x7f080067;

  public static final int aty_custombuspassengerinfo_delete = 0x7f080068;

  public static final int aty_custombuspassengerinfo_idcard = 0x7f080069;

  public static final int aty_custombuspassengerinfo_phone = 0x7f08006a;

  public static final int aty_custombuspassengerinfo_ren = 0x7f08006b;

  public static final int aty_custombuspassengerinfo_sex = 0x7f08006c;

  public static final int aty_custombuspassengerinfo_sexnoselect = 0x7f08006d;

  public static final int aty_custombuspassengerinfo_sexselect = 0x7f08006e;

  public static final int aty_custombussearchbusline_searchlogo = 0x7f08006f;

  public static final int aty_custombusselectdate_select = 0x7f080070;

  public static final int aty_custombusselectfrency_changesitedirection = 0x7f080071;

  /**
   * custombustotal follows custombusselectfrency because the character after "custombus" is 't'
   * here and 's' there. Character order, not feature or screen, decides placement.
   */
  public static final int aty_custombustotal_background = 0x7f080072;

  public static final int aty_custombustotal_tocustombusline = 0x7f080073;

  public static final int aty_custombustotal_toquerytickets = 0x7f080074;

  public static final int aty_login_deletephone = 0x7f080075;

  public static final int aty_login_phone = 0x7f080076;

  public static final int aty_login_topbackground = 0x7f080077;

  public static final int aty_login_vertifycode = 0x7f080078;

  /**
   * The noselect and select variants of each tab icon are distinct drawables with adjacent
   * indices, 0x79 and 0x7a for the home pair. Code that switches between them must pass the
   * matching identifier for each state.
   */
  public static final int aty_main_home_noselect = 0x7f080079;

  public static final int aty_main_home_select = 0x7f08007a;

  public static final int aty_main_myselfnoselect = 0x7f08007b;

  public static final int aty_main_myselfselect = 0x7f08007c;

  public static final int aty_main_qrcode = 0x7f08007d;

  public static final int aty_mypurse_background = 0x7f08007e;

  public static final int aty_passengerinfo_add_appthme = 0x7f08007f;

  /**
   * The paytype entries from 0x80 to 0x85 are independent values. Their order comes from the name
   * after "paytype_", so adding a new name in this range would shift the indices of the names
   * sorting after it on the next build.
   */
  public static final int aty_paypurse_paytype_alipay = 0x7f080080;

  public static final int aty_paypurse_paytype_ccb = 0x7f080081;

  public static final int aty_paypurse_paytype_noselect = 0x7f080082;

  public static final int aty_paypurse_paytype_select = 0x7f080083;

  public static final int aty_paypurse_paytype_union = 0x7f080084;

  public static final int aty_paypurse_paytype_weichat = 0x7f080085;

  public static final int aty_paypurse_titlebackground = 0x7f080086;

  public static final int aty_qrcode_background = 0x7f080087;

  /**
   * The bg_ names begin at 0x88.
   */
  public static final int bg_close = 0x7f080088;

  public static final int bg_count_down = 0x7f080089;

  public static final int bg_count_down_circle = 0x7f08008a;

  public static final int bg_no_data = 0x7f08008b;

  public static final int bg_start_third = 0x7f08008c;

  public static final int bg_white_corner_15 = 0x7f08008d;

  /**
   * bga_ follows bg_white_corner_15 because, after "bg", '_' (0x5F) sorts below 'a' (0x61). So
   * every bg_ name precedes every bga_ name.
   */
  public static final int bga_banner_point_disabled = 0x7f08008e;

  public static final int bga_banner_point_enabled = 0x7f08008f;

  public static final int bga_banner_selector_point_hollow = 0x7f080090;

  public static final int bga_banner_selector_point_solid = 0x7f080091;

  public static final int brvah_sample_footer_loading = 0x7f080092;

  public static final int brvah_sample_footer_loading_progress = 0x7f080093;

  /**
   * Static state drawables and the animations between them are listed as separate identifiers. For
   * the checkbox these are 0x94 for checked, 0x95 for checked-to-unchecked, 0x96 for unchecked and
   * 0x97 for unchecked-to-checked.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080094;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080095;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080096;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080097;

  public static final int btn_radio_off_mtrl = 0x7f080098;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080099;

  public static final int btn_radio_on_mtrl = 0x7f08009a;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009b;

  public static final int card_progress_circle = 0x7f08009c;

  public static final int card_progress_circle_gray = 0x7f08009d;

  public static final int card_progress_comaind = 0x7f08009e;

  public static final int cardcareful_msg_icon = 0x7f08009f;

  public static final int cardprogress_user_icon = 0x7f0800a0;

  public static final int checkbox_custombusticketnotice_noselect = 0x7f0800a1;

  public static final int checkbox_custombusticketnotice_select = 0x7f0800a2;

  public static final int checkbox_selector = 0x7f0800a3;

  /**
   * circle, circle_red and circle_s take 0xa4, 0xa5 and 0xa6. A name that is a prefix of another
   * sorts before it.
   */
  public static final int circle = 0x7f0800a4;

  public static final int circle_red = 0x7f0800a5;

  public static final int circle_s = 0x7f0800a6;

  public static final int close_nor = 0x7f0800a7;

  public static final int close_small = 0x7f0800a8;

  public static final int custombus_ticketnotice_checkbox = 0x7f0800a9;

  public static final int dash_line_small = 0x7f0800aa;

  public static final int dialog_loading = 0x7f0800ab;

  public static final int dialog_shape_bgs = 0x7f0800ac;

  public static final int download_confirm_background_confirm = 0x7f0800ad;

  public static final int download_confirm_background_landscape = 0x7f0800ae;

  public static final int download_confirm_background_portrait = 0x7f0800af;

  /**
   * The frg_ names run from 0xb0 to 0xd3, which is 36 entries.
   */
  public static final int frg_cloudrechargecard_success = 0x7f0800b0;

  public static final int frg_home_news_defultlogo = 0x7f0800b1;

  public static final int frg_home_shape_newstitle_juxing = 0x7f0800b2;

  /**
   * The numbered tabs tab1 to tab4 come before tabbusmap and the other lettered tabs because
   * digits 0x31 to 0x34 sort below lowercase letters.
   */
  public static final int frg_home_tab1 = 0x7f0800b3;

  public static final int frg_home_tab2 = 0x7f0800b4;

  public static final int frg_home_tab3 = 0x7f0800b5;

  public static final int frg_home_tab4 = 0x7f0800b6;

  public static final int frg_home_tabbusmap = 0x7f0800b7;

  public static final int frg_home_tabcallsus = 0x7f0800b8;

  public static final int frg_home_tabcloudrechargecard = 0x7f0800b9;

  public static final int frg_home_tabcustombus = 0x7f0800ba;

  public static final int frg_home_tabrecharge = 0x7f0800bb;

  public static final int frg_home_tabsearchstudentcard = 0x7f0800bc;

  public static final int frg_home_tabusehelp = 0x7f0800bd;

  public static final int frg_home_topbackground = 0x7f0800be;

  public static final int frg_home_topcard = 0x7f0800bf;

  public static final int frg_myself_aboutus = 0x7f0800c0;

  public static final int frg_myself_backgroundtop = 0x7f0800c1;

  public static final int frg_myself_call = 0x7f0800c2;

  public static final int frg_myself_cardcareful = 0x7f0800c3;

  public static final int frg_myself_deposit = 0x7f0800c4;

  public static final int frg_myself_mypurse = 0x7f0800c5;

  public static final int frg_myself_rightarrow = 0x7f0800c6;

  public static final int frg_myself_settings = 0x7f0800c7;

  public static final int frg_myself_usehelp = 0x7f0800c8;

  public static final int frg_notopen_qrcode_prompt = 0x7f0800c9;

  public static final int frg_qrcode_center_dashline = 0x7f0800ca;

  public static final int frg_qrcode_exception = 0x7f0800cb;

  public static final int frg_qrcode_isrefresh = 0x7f0800cc;

  public static final int frg_qrcode_paytype_purse = 0x7f0800cd;

  public static final int frg_qrcode_pleaserefresh = 0x7f0800ce;

  public static final int frg_qrcode_rightarrow = 0x7f0800cf;

  public static final int frg_seniorcardrefund_querybalance_topcard = 0x7f0800d0;

  public static final int frg_seniorcardrefund_refundsuccess_success = 0x7f0800d1;

  public static final int frg_studentcardsearch_background = 0x7f0800d2;

  public static final int frg_studentcardsearch_result_itemlogo = 0x7f0800d3;

  /**
   * The gdt_ names take 0xd4 through 0xf0, which is 29 entries.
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

  public static final int ic_download_confirm_close = 0x7f0800f1;

  /**
   * ic_launcher, ic_launcher_background and ic_launcher_foreground are three separate entries,
   * 0xf2 to 0xf4. Each one resolves on its own.
   */
  public static final int ic_launcher = 0x7f0800f2;

  public static final int ic_launcher_background = 0x7f0800f3;

  public static final int ic_launcher_foreground = 0x7f0800f4;

  public static final int ic_refund = 0x7f0800f5;

  public static final int ic_strat_third = 0x7f0800f6;

  /**
   * The ksad_ names form the largest block, from 0xf7 to 0x23b, which is 325 entries or about half
   * of the 660 fields.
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
   * The name repeats its prefix and is used exactly as written. It sorts after
   * ksad_interstitial_video_play because 'k' follows 'i'.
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
   * The four refresh series (gradient, grey, live, white) each have 40 frames numbered 000 to 039.
   * Because the names sort consecutively, each series is contiguous: gradient runs from 0x152 to
   * 0x179, since 0x152 + 39 = 0x179. Frame n therefore equals ksad_refresh_gradient_000 + n in
   * these values. That arithmetic holds only while no other name sorts inside the series.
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
   * The grey series starts at 0x17a, which equals 0x152 + 40, immediately after the last gradient
   * frame.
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
   * The live series starts at 0x1a2, which equals 0x17a + 40. It ends at 0x1c9.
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
   * The white series starts at 0x1ca, which equals 0x1a2 + 40. Its last frame, white_039, is
   * 0x1f1.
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
   * The reward entries resume at 0x1f2, the index right after ksad_refresh_white_039.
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
   * The 12, 16 and 20 suffixes compare as text, and here text order happens to match numeric
   * order. A suffix such as 8 would sort after 20, because '8' sorts above '2'.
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

  public static final int ksad_web_tip_bar_close_button = 0x7f08023b;

  /**
   * The layout_ names take 0x23c through 0x23f, right after the last ksad_ entry at 0x23b.
   */
  public static final int layout_dialog_custombusticketnotice_button = 0x7f08023c;

  public static final int layout_dialog_custombusticketnotice_dashed = 0x7f08023d;

  public static final int layout_dialog_custombusticketnotice_titleleft = 0x7f08023e;

  public static final int layout_titlebar_back = 0x7f08023f;

  public static final int loading_bg = 0x7f080240;

  /**
   * news1, news2 and news3 take 0x241 to 0x243. The numeric suffix matches the index order only
   * because each suffix is a single digit.
   */
  public static final int news1 = 0x7f080241;

  public static final int news2 = 0x7f080242;

  public static final int news3 = 0x7f080243;

  public static final int nologin_userhead = 0x7f080244;

  /**
   * The notification_ names take 0x245 through 0x24f, with notify_panel_notification_icon_bg
   * following at 0x250. "notif" sorts before "notify" because the name is shorter at that point
   * and is a prefix.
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
   * The three ripple selectors are distinct identifiers, 0x251 to 0x253.
   */
  public static final int selector_ripple = 0x7f080251;

  public static final int selector_ripple_borderless = 0x7f080252;

  public static final int selector_ripple_white = 0x7f080253;

  /**
   * The shape_ names run from 0x254 to 0x276, which is 35 entries.
   */
  public static final int shape_aty_common_nextbutton = 0x7f080254;

  public static final int shape_aty_consumrecords_typeblueline = 0x7f080255;

  public static final int shape_aty_custombus_appthmedot = 0x7f080256;

  public static final int shape_aty_custombus_greendot = 0x7f080257;

  public static final int shape_aty_custombus_layer_notselect = 0x7f080258;

  public static final int shape_aty_custombus_layer_select = 0x7f080259;

  public static final int shape_aty_custombus_topay_seat = 0x7f08025a;

  public static final int shape_aty_custombus_translatecardgrayshadow = 0x7f08025b;

  public static final int shape_aty_custombus_whitecardgrayshadow = 0x7f08025c;

  public static final int shape_aty_custombussearchbusline_ietmbluecard = 0x7f08025d;

  public static final int shape_aty_custombussearchbusline_ietmwhitecard = 0x7f08025e;

  public static final int shape_aty_custombussearchbusline_topeditextbackground = 0x7f08025f;

  public static final int shape_aty_custombusticketinfo_infopromtbackground = 0x7f080260;

  public static final int shape_aty_custombustotal_whitecard = 0x7f080261;

  /**
   * customsearchbusline sorts after the custombus entries because, after "custom", 's' sorts above
   * 'b'.
   */
  public static final int shape_aty_customsearchbusline_ticketsprice = 0x7f080262;

  public static final int shape_aty_login_notinputphonebutton = 0x7f080263;

  public static final int shape_aty_login_vertify_appthme_button = 0x7f080264;

  public static final int shape_aty_login_vertify_gray_button = 0x7f080265;

  public static final int shape_aty_mypurse_notransparency_13 = 0x7f080266;

  public static final int shape_aty_mypurse_notransparency_15 = 0x7f080267;

  public static final int shape_aty_paypurse_money_noselect = 0x7f080268;

  public static final int shape_aty_paypurse_money_select = 0x7f080269;

  public static final int shape_aty_rechargecard_money_noselect = 0x7f08026a;

  public static final int shape_aty_rechargecard_money_select = 0x7f08026b;

  public static final int shape_aty_selectfrequency_noselect = 0x7f08026c;

  public static final int shape_aty_selectfrequency_select = 0x7f08026d;

  public static final int shape_aty_whitecard = 0x7f08026e;

  public static final int shape_common_appthmebutton = 0x7f08026f;

  public static final int shape_commonwhitecard = 0x7f080270;

  public static final int shape_custombuspassenger_sexselect_cb = 0x7f080271;

  public static final int shape_frg_qrcode_cardnum = 0x7f080272;

  public static final int shape_frg_qrcode_paytype = 0x7f080273;

  public static final int shape_frg_qrcodeexception_button_background = 0x7f080274;

  public static final int shape_frg_studentcardsearch_whitecard = 0x7f080275;

  public static final int shape_list_rightbar = 0x7f080276;

  /**
   * The remaining names from 0x277 onward keep the same rule: one index per field in name order,
   * with no gaps.
   */
  public static final int shiyu_icon_close = 0x7f080277;

  public static final int splash_bg = 0x7f080278;

  public static final int student_corner_select_view = 0x7f080279;

  public static final int student_corner_view = 0x7f08027a;

  public static final int tooltip_frame_dark = 0x7f08027b;

  public static final int tooltip_frame_light = 0x7f08027c;

  public static final int trans_bg = 0x7f08027d;

  public static final int transpant_bg = 0x7f08027e;

  /**
   * The tt_appdownloader entries come before the ttdownloader entries because, after "tt", '_'
   * (0x5F) sorts below 'd' (0x64).
   */
  public static final int tt_appdownloader_action_bg = 0x7f08027f;

  public static final int tt_appdownloader_action_new_bg = 0x7f080280;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080281;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080282;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080283;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080284;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080285;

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
   * userhead is at 0x291. Together with nologin_userhead at 0x244, it is one of two separately
   * addressed head images.
   */
  public static final int userhead = 0x7f080291;

  public static final int webprogress_bar_states = 0x7f080292;

  /**
   * The yk_ names close the list.
   */
  public static final int yk_ad_logo = 0x7f080293;

  /**
   * yk_back holds the highest value, 0x7f080294. Its entry 0x294 is 660, equal to the number of
   * fields because numbering starts at 1 and skips none.
   */
  public static final int yk_back = 0x7f080294;

  /**
   * The constructor is private and empty, so no instance can be created and the constants are read
   * through the class name alone. Without it, Java would supply a public default constructor.
   */
  private R$drawable() {}
}
