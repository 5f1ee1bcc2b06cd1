package com.ralrarix.motorfans.ui;

public final class R {
    public static final class anim {
        public static final int activity_bottom_in = 2130771980;
        public static final int activity_bottom_in_slow = 2130771981;
        public static final int activity_bottom_out = 2130771982;
        public static final int activity_fake = 2130771983;
        public static final int activity_fake_100 = 2130771984;
        public static final int activity_in_alpha_100 = 2130771985;
        public static final int activity_in_alpha_250 = 2130771986;
        public static final int activity_in_from_left = 2130771987;
        public static final int activity_in_from_right = 2130771988;
        public static final int activity_out_alpha_100 = 2130771989;
        public static final int activity_out_alpha_250 = 2130771990;
        public static final int activity_out_to_left = 2130771991;
        public static final int activity_out_to_right = 2130771992;
        public static final int in_bottom = 2130772036;
        public static final int in_top = 2130772037;
        public static final int out_top = 2130772045;
        public static final int push_bottom_in = 2130772050;
        public static final int push_bottom_in_200 = 2130772051;
        public static final int push_bottom_out = 2130772052;
        public static final int push_bottom_out_200 = 2130772053;
        public static final int push_top_in = 2130772054;
        public static final int push_top_out = 2130772055;
        public static final int scale_dialog_close = 2130772056;
        public static final int scale_dialog_show = 2130772057;

        private anim() {}
    }

    public static final class attr {
        public static final int autoPlayDuration = 2130968682;
        public static final int backgroundShape = 2130968699;
        public static final int barBackground = 2130968713;
        public static final int barConnectLineColor = 2130968714;
        public static final int barHeight = 2130968715;
        public static final int barIconHeight = 2130968716;
        public static final int barIconWidth = 2130968717;
        public static final int barScaleCount = 2130968719;
        public static final int barSelectedColor = 2130968720;
        public static final int barUnSelectedColor = 2130968721;
        public static final int bargainBarDrawable = 2130968726;
        public static final int buttonSquareWidth = 2130968800;
        public static final int ceiv_pressed_color = 2130968828;
        public static final int ceiv_show_click_effect = 2130968829;
        public static final int cet_clear_drawable = 2130968834;
        public static final int civ_border_color = 2130968875;
        public static final int civ_border_overlay = 2130968876;
        public static final int civ_border_width = 2130968877;
        public static final int clear_drawable_show_always = 2130968878;
        public static final int dependOn = 2130969020;
        public static final int dhiv_heightRatio = 2130969022;
        public static final int dhiv_maxWidth = 2130969023;
        public static final int dhrl_heightRatio = 2130969024;
        public static final int ellipsize_index = 2130969086;
        public static final int ellipsize_text = 2130969087;
        public static final int expandText = 2130969111;
        public static final int folderText = 2130969183;
        public static final int frame_heightRatio = 2130969206;
        public static final int indicatorConner = 2130969268;
        public static final int indicatorMarginBottom = 2130969272;
        public static final int indicatorMarginEnd = 2130969273;
        public static final int indicatorMarginStart = 2130969274;
        public static final int indicatorMarginTop = 2130969275;
        public static final int indicatorPosition = 2130969276;
        public static final int indicatorShape = 2130969277;
        public static final int indicatorSpace = 2130969279;
        public static final int isAutoPlay = 2130969294;
        public static final int isSetParentClick = 2130969301;
        public static final int isTextShow = 2130969304;
        public static final int is_limit = 2130969306;
        public static final int itemGap = 2130969351;
        public static final int itemHeght = 2130969352;
        public static final int item_count = 2130969381;
        public static final int item_drawable = 2130969382;
        public static final int item_margin = 2130969383;
        public static final int item_row_view_count = 2130969384;
        public static final int item_text_color = 2130969385;
        public static final int jddMaxSingleHeight = 2130969393;
        public static final int labelBackground = 2130969400;
        public static final int labelTextColor = 2130969403;
        public static final int labelTextPaddingBottom = 2130969404;
        public static final int labelTextPaddingLeft = 2130969405;
        public static final int labelTextPaddingRight = 2130969406;
        public static final int labelTextPaddingTop = 2130969407;
        public static final int labelTextSize = 2130969408;
        public static final int leftButtonDrawable = 2130969490;
        public static final int length = 2130969495;
        public static final int license_color = 2130969496;
        public static final int limit_line_count = 2130969504;
        public static final int lineMargin = 2130969507;
        public static final int lineOffset = 2130969508;
        public static final int marqueeAnimDuration = 2130969561;
        public static final int maxSelect = 2130969607;
        public static final int max_line_count = 2130969610;
        public static final int mhfl_maxHeight = 2130969614;
        public static final int minsetForeground = 2130969621;
        public static final int nbp_color = 2130969669;
        public static final int nbp_normal_half_height = 2130969670;
        public static final int nbp_point_size = 2130969671;
        public static final int nslCaptureTop = 2130969702;
        public static final int nslCollapseOffset = 2130969703;
        public static final int nslContentView = 2130969704;
        public static final int nslHeaderView = 2130969705;
        public static final int nslOpen = 2130969706;
        public static final int nslOverDrag = 2130969707;
        public static final int rightButtonDrawable = 2130969890;
        public static final int roundSize = 2130969903;
        public static final int ruleSize = 2130969905;
        public static final int ruleTextColor = 2130969906;
        public static final int ruleTextMarginTop = 2130969907;
        public static final int rulerTextArray = 2130969908;
        public static final int rulerTextMarginTop = 2130969909;
        public static final int rulerTextSize = 2130969910;
        public static final int sbvItemFullMarkImageRes = 2130969916;
        public static final int sbvItemHalfMarkImageRes = 2130969917;
        public static final int sbvItemHeight = 2130969918;
        public static final int sbvItemMarginHorizontal = 2130969919;
        public static final int sbvItemNonMarkImageRes = 2130969920;
        public static final int sbvItemWidth = 2130969921;
        public static final int sbvMode = 2130969922;
        public static final int scal = 2130969923;
        public static final int scrollDuration = 2130969928;
        public static final int seekBarHeight = 2130969938;
        public static final int seekButtonHeight = 2130969941;
        public static final int seekButtonWidth = 2130969942;
        public static final int seekDrawable = 2130969943;
        public static final int seekPriceColor = 2130969944;
        public static final int seekPriceSize = 2130969945;
        public static final int selectType = 2130969946;
        public static final int selectedIndicatorColor = 2130969951;
        public static final int selectedIndicatorHeight = 2130969952;
        public static final int selectedIndicatorWidth = 2130969953;
        public static final int showMaxLine = 2130969980;
        public static final int showStyle = 2130969984;
        public static final int showTipAfterExpand = 2130969986;
        public static final int shv_sticky_height = 2130970001;
        public static final int smvTextColor = 2130970022;
        public static final int smvTextEllipsize = 2130970023;
        public static final int smvTextGravity = 2130970024;
        public static final int smvTextSingleLine = 2130970025;
        public static final int smvTextSize = 2130970026;
        public static final int textColor = 2130970233;
        public static final int textScale = 2130970248;
        public static final int textSize = 2130970249;
        public static final int textToBarSpace = 2130970251;
        public static final int tipClickable = 2130970274;
        public static final int tipColor = 2130970275;
        public static final int tipGravity = 2130970276;
        public static final int unSelectedIndicatorColor = 2130970396;
        public static final int unSelectedIndicatorHeight = 2130970397;
        public static final int unSelectedIndicatorWidth = 2130970398;
        public static final int vcv_et_bg = 2130970407;
        public static final int vcv_et_cursor = 2130970408;
        public static final int vcv_et_height = 2130970409;
        public static final int vcv_et_inputType = 2130970410;
        public static final int vcv_et_number = 2130970411;
        public static final int vcv_et_text_color = 2130970412;
        public static final int vcv_et_text_size = 2130970413;
        public static final int vcv_et_width = 2130970414;
        public static final int wordMargin = 2130970473;

        private attr() {}
    }

    public static final class color {
        public static final int base_red = 2131099778;
        public static final int c6f3c3a = 2131100039;
        public static final int cf4501e = 2131100272;
        public static final int cf4f4f4 = 2131100273;
        public static final int cfad53f = 2131100291;
        public static final int cfc1b2b = 2131100294;
        public static final int cff3c3e = 2131100304;
        public static final int cff782e = 2131100325;
        public static final int cffe2b1 = 2131100340;
        public static final int color_detail_catalog = 2131100462;
        public static final int color_detail_catalog_index = 2131100463;
        public static final int color_orange_sub = 2131100468;
        public static final int color_text_select = 2131100469;
        public static final int color_text_select_gender = 2131100470;
        public static final int csl_action_text_danger = 2131100480;
        public static final int csl_tag_text_sale_state = 2131100482;
        public static final int rank_list_group_text_color_list = 2131101140;
        public static final int sub_red_strong = 2131101158;
        public static final int text_color_111 = 2131101180;
        public static final int v172_label_text_color = 2131101301;
        public static final int white_40 = 2131101313;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_line_height = 2131165270;
        public static final int activity_vertical_margin = 2131165271;
        public static final int badge_height_normal = 2131165537;
        public static final int badge_height_point = 2131165538;
        public static final int badge_minwidth_big = 2131165539;
        public static final int badge_minwidth_point = 2131165540;
        public static final int badge_minwidth_small = 2131165541;
        public static final int badge_size_point = 2131165542;
        public static final int comment_panel_offset = 2131165568;
        public static final int design_bottom_sheet_peek_height_min = 2131165608;
        public static final int design_fab_size_normal = 2131165613;
        public static final int dialog_corner_radius = 2131165642;
        public static final int et_text = 2131165677;
        public static final int general_title_bar_height = 2131165718;
        public static final int general_title_bar_height_44 = 2131165719;
        public static final int list_avatar_normal = 2131165732;
        public static final int list_padding_14 = 2131165734;
        public static final int page_margin = 2131166148;
        public static final int page_padding_25 = 2131166149;
        public static final int topic_tag_height = 2131166199;
        public static final int topic_tag_height2 = 2131166200;
        public static final int txt_size_2 = 2131166206;
        public static final int txt_size_action = 2131166207;
        public static final int txt_size_caption = 2131166208;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ad_extension = 2131230834;
        public static final int add_topic = 2131230837;
        public static final int agency_moren = 2131230880;
        public static final int aii_color = 2131230886;
        public static final int alip_selection = 2131230888;
        public static final int alipay_x = 2131230889;
        public static final int alipay_zhi = 2131230890;
        public static final int app_address_edit_icon = 2131230986;
        public static final int app_address_empty_view = 2131230987;
        public static final int app_address_pinyin_bg = 2131230988;
        public static final int app_address_select_icon = 2131230989;
        public static final int app_bg_000000_radio_16 = 2131230990;
        public static final int app_bg_000000_radio_8 = 2131230991;
        public static final int app_bg_000_alpha50_radio_50 = 2131230992;
        public static final int app_bg_12101c_1c2430 = 2131230993;
        public static final int app_bg_1c2430_radius_6 = 2131230994;
        public static final int app_bg_3484de_2radius = 2131230995;
        public static final int app_bg_49eeb4_to_ebfff7_radio_8 = 2131230996;
        public static final int app_bg_66000000_radio_8 = 2131230997;
        public static final int app_bg_dedede_stroke_1_radio_4 = 2131231000;
        public static final int app_bg_f2f3f5_radius_2 = 2131231001;
        public static final int app_bg_f2f4f7_to_ffffff = 2131231002;
        public static final int app_bg_f43530_radio_50 = 2131231003;
        public static final int app_bg_f7f7f7_radius_6 = 2131231004;
        public static final int app_bg_fb5058_radio_50 = 2131231005;
        public static final int app_bg_game_bottom = 2131231006;
        public static final int app_bg_stroke_000000_radio_3 = 2131231007;
        public static final int app_bg_stroke_000000_radio_6 = 2131231008;
        public static final int app_bg_zone_people_top = 2131231009;
        public static final int app_bg_zone_people_top2 = 2131231010;
        public static final int app_circle_bg = 2131231012;
        public static final int app_code = 2131231013;
        public static final int app_coupon_can_used = 2131231014;
        public static final int app_coupon_empty_view = 2131231015;
        public static final int app_coupon_expand_btn = 2131231016;
        public static final int app_coupon_gray_icon = 2131231017;
        public static final int app_coupon_icon = 2131231018;
        public static final int app_coupon_line = 2131231019;
        public static final int app_coupon_not_active = 2131231020;
        public static final int app_coupon_red_icon = 2131231021;
        public static final int app_coupon_select_nor = 2131231022;
        public static final int app_coupon_select_pre = 2131231023;
        public static final int app_coupon_status_can_used = 2131231024;
        public static final int app_coupon_status_used = 2131231025;
        public static final int app_discount_details_close_icon = 2131231026;
        public static final int app_e83122_45radius = 2131231027;
        public static final int app_game_share_cancel_bg = 2131231028;
        public static final int app_game_share_go_bg = 2131231029;
        public static final int app_icon_thumb_video = 2131231030;
        public static final int app_index_fragment_top_bg = 2131231031;
        public static final int app_license_business_up = 2131231033;
        public static final int app_live_coupon_count_bg = 2131231034;
        public static final int app_mall_buy_btn_bg = 2131231035;
        public static final int app_mall_energy_bg = 2131231036;
        public static final int app_mall_equipment_gradient = 2131231037;
        public static final int app_mall_order_btn_nor = 2131231038;
        public static final int app_mall_ranking = 2131231039;
        public static final int app_mall_self_brank_text_bg = 2131231040;
        public static final int app_mall_self_brank_top_bg = 2131231041;
        public static final int app_mall_self_king_gradient = 2131231042;
        public static final int app_mall_self_order_tab_bg = 2131231043;
        public static final int app_mall_self_spike_top_bg = 2131231044;
        public static final int app_mall_self_spike_top_bg_new = 2131231045;
        public static final int app_meeage_shape = 2131231046;
        public static final int app_mine_energy_bg = 2131231047;
        public static final int app_money_phone_icon = 2131231049;
        public static final int app_my_pack_icon = 2131231052;
        public static final int app_news_center_coupon = 2131231053;
        public static final int app_pay_result_line = 2131231054;
        public static final int app_pay_result_success_icon = 2131231055;
        public static final int app_progress_no_bg = 2131231056;
        public static final int app_rc_shape = 2131231057;
        public static final int app_shez_shape = 2131231058;
        public static final int app_shopping_cart_discount_bg = 2131231061;
        public static final int app_shopping_cart_up_icon = 2131231062;
        public static final int app_shopping_discount_btn = 2131231063;
        public static final int app_small_video_bottom_bg = 2131231064;
        public static final int app_small_video_top_bg = 2131231065;
        public static final int app_switch_bg = 2131231066;
        public static final int app_tag_gray = 2131231069;
        public static final int app_tag_orange = 2131231070;
        public static final int app_tag_red = 2131231071;
        public static final int app_tag_yellow = 2131231072;
        public static final int app_text_c9 = 2131231074;
        public static final int app_vh_ad_feed_motor_bg = 2131231075;
        public static final int app_vh_add_feed_motor_more = 2131231076;
        public static final int app_vh_detail_line_bg = 2131231077;
        public static final int app_vh_more_btn_moto = 2131231083;
        public static final int app_vh_more_btn_report = 2131231084;
        public static final int app_vh_more_btn_reward = 2131231085;
        public static final int app_vh_more_btn_wechat = 2131231086;
        public static final int app_video_doze_progress = 2131231087;
        public static final int app_video_doze_progress_style1 = 2131231088;
        public static final int app_view_progress_state_select_bg = 2131231091;
        public static final int app_zone_detail_guide_1 = 2131231092;
        public static final int app_zone_header_bg2 = 2131231094;
        public static final int applyrefused = 2131231095;
        public static final int applyrun = 2131231096;
        public static final int arrow_right_blue_icon = 2131231097;
        public static final int article_zan = 2131231098;
        public static final int article_zan_pre = 2131231099;
        public static final int at_icon = 2131231101;
        public static final int attention_icon = 2131231102;
        public static final int avatar = 2131231113;
        public static final int avatar_b = 2131231114;
        public static final int avatar_em = 2131231115;
        public static final int avatar_more2_bg = 2131231116;
        public static final int avatar_more_bg = 2131231117;
        public static final int avatar_w = 2131231118;
        public static final int back_publish = 2131231121;
        public static final int balck_orange = 2131231125;
        public static final int balck_orange_night = 2131231126;
        public static final int baqishang = 2131231129;
        public static final int baqixia = 2131231130;
        public static final int bar_pinglun = 2131231131;
        public static final int bar_share = 2131231132;
        public static final int bar_share_riding = 2131231134;
        public static final int bar_share_white = 2131231135;
        public static final int bar_zan = 2131231136;
        public static final int bar_zan_pre = 2131231137;
        public static final int base_common_active = 2131231140;
        public static final int base_common_phone = 2131231141;
        public static final int base_dailog_positive_bg_new = 2131231142;
        public static final int base_dialog_negative_bg = 2131231143;
        public static final int base_dialog_positive_bg = 2131231144;
        public static final int base_dialog_positive_bg_em = 2131231145;
        public static final int base_empty_sale = 2131231146;
        public static final int bd_business_cooperation = 2131231153;
        public static final int bd_error_correction = 2131231154;
        public static final int bd_feedback = 2131231155;
        public static final int bd_hm_essay_action_block_moment = 2131231156;
        public static final int bd_icon_car_sms = 2131231157;
        public static final int bd_icon_chat_camera = 2131231158;
        public static final int bd_icon_chat_picture = 2131231159;
        public static final int bd_icon_complaint = 2131231160;
        public static final int bd_icon_edit = 2131231161;
        public static final int bd_icon_fumian = 2131231162;
        public static final int bd_icon_history_chat = 2131231163;
        public static final int bd_icon_kouling = 2131231164;
        public static final int bd_icon_lahei = 2131231165;
        public static final int bd_icon_lahei_pre = 2131231166;
        public static final int bd_icon_moment_author_followed = 2131231167;
        public static final int bd_icon_moment_essenced = 2131231168;
        public static final int bd_icon_moment_pinned = 2131231169;
        public static final int bd_icon_moment_unfollowed = 2131231170;
        public static final int bd_icon_moment_unpined = 2131231171;
        public static final int bd_icon_more_download = 2131231172;
        public static final int bd_icon_more_fav1 = 2131231173;
        public static final int bd_icon_more_fav2 = 2131231174;
        public static final int bd_icon_notify = 2131231175;
        public static final int bd_icon_off_shelf = 2131231176;
        public static final int bd_icon_person_main = 2131231177;
        public static final int bd_icon_phone = 2131231178;
        public static final int bd_icon_picture = 2131231179;
        public static final int bd_icon_qqkongjian = 2131231180;
        public static final int bd_icon_report = 2131231181;
        public static final int bd_icon_rubbish = 2131231182;
        public static final int bd_icon_set_font = 2131231183;
        public static final int bd_icon_share_moyouquan = 2131231184;
        public static final int bd_icon_user_mute_not = 2131231185;
        public static final int bd_icon_user_muted = 2131231186;
        public static final int bd_icon_zone = 2131231187;
        public static final int bd_icon_zone_moment_recommend = 2131231188;
        public static final int bd_icon_zone_moment_remove = 2131231189;
        public static final int bd_icon_zone_moment_unessenced = 2131231190;
        public static final int bd_mf_agency_more_certificates = 2131231191;
        public static final int bd_mf_carport_brand_story = 2131231192;
        public static final int bd_share_icon_pengyouquan = 2131231193;
        public static final int bd_share_icon_qq = 2131231194;
        public static final int bd_share_icon_weibo = 2131231195;
        public static final int bd_share_icon_weixin = 2131231196;
        public static final int bd_share_motofan = 2131231197;
        public static final int bd_store_baocuo = 2131231198;
        public static final int before_map_search_people_bg = 2131231200;
        public static final int bg_000000__radius_9dp = 2131231203;
        public static final int bg_000000_alpha_70_to_0 = 2131231204;
        public static final int bg_000000_radius_15 = 2131231207;
        public static final int bg_000000_radius_2dp = 2131231208;
        public static final int bg_000000_radius_max = 2131231209;
        public static final int bg_000_radius_2dp = 2131231212;
        public static final int bg_000_top_radius_10 = 2131231213;
        public static final int bg_007eff_radius_8 = 2131231214;
        public static final int bg_111111_radius_4 = 2131231218;
        public static final int bg_12ffffff_radius_6 = 2131231219;
        public static final int bg_1b1b1e_radius_bottom_5 = 2131231221;
        public static final int bg_1b1b1e_radius_max = 2131231222;
        public static final int bg_1b1b1e_radius_top_5 = 2131231223;
        public static final int bg_1b1b1e_stroke_trans_radius_bottom_8 = 2131231224;
        public static final int bg_1c2430_radius_10 = 2131231225;
        public static final int bg_1c2430_radius_3 = 2131231226;
        public static final int bg_1c2430_radius_45 = 2131231227;
        public static final int bg_1c2430_radius_8 = 2131231228;
        public static final int bg_1fffffff_radius_6 = 2131231232;
        public static final int bg_236aff_radius_45 = 2131231233;
        public static final int bg_26262a_radius_3 = 2131231234;
        public static final int bg_26262a_radius_4 = 2131231235;
        public static final int bg_26cc92_radius_13 = 2131231236;
        public static final int bg_2c2d30_radius_top_6 = 2131231240;
        public static final int bg_2e2e33_radius_4 = 2131231241;
        public static final int bg_2e2e33_stroke_1b1b1e_w1_radius_8 = 2131231242;
        public static final int bg_333333_radius_12 = 2131231243;
        public static final int bg_333333_radius_4 = 2131231244;
        public static final int bg_3484de_left_top_radius_5 = 2131231246;
        public static final int bg_3484de_radius_45 = 2131231247;
        public static final int bg_353538_radius_15 = 2131231248;
        public static final int bg_353538_radius_2 = 2131231249;
        public static final int bg_353538_radius_3 = 2131231250;
        public static final int bg_3e3e3e_radius_3 = 2131231252;
        public static final int bg_40000000_radius_2dp = 2131231253;
        public static final int bg_40p_black_round_max = 2131231254;
    }

    // Attribute arrays of the custom views and the index of each attribute in its array.
    public static final class styleable {
        public static final int[] AutoLooperBanner = {
            2130968682, 2130969268, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277,
            2130969279, 2130969294, 2130969928, 2130969951,
            2130969952, 2130969953, 2130970396, 2130970397,
            2130970398
        };
        public static final int AutoLooperBanner_autoPlayDuration = 0;
        public static final int AutoLooperBanner_indicatorConner = 1;
        public static final int AutoLooperBanner_indicatorMarginBottom = 2;
        public static final int AutoLooperBanner_indicatorMarginEnd = 3;
        public static final int AutoLooperBanner_indicatorMarginStart = 4;
        public static final int AutoLooperBanner_indicatorMarginTop = 5;
        public static final int AutoLooperBanner_indicatorPosition = 6;
        public static final int AutoLooperBanner_indicatorShape = 7;
        public static final int AutoLooperBanner_indicatorSpace = 8;
        public static final int AutoLooperBanner_isAutoPlay = 9;
        public static final int AutoLooperBanner_scrollDuration = 10;
        public static final int AutoLooperBanner_selectedIndicatorColor = 11;
        public static final int AutoLooperBanner_selectedIndicatorHeight = 12;
        public static final int AutoLooperBanner_selectedIndicatorWidth = 13;
        public static final int AutoLooperBanner_unSelectedIndicatorColor = 14;
        public static final int AutoLooperBanner_unSelectedIndicatorHeight = 15;
        public static final int AutoLooperBanner_unSelectedIndicatorWidth = 16;
        public static final int[] BargainSeekBar = {
            2130968726, 2130969905, 2130969906, 2130969907,
            2130969938, 2130969941, 2130969942, 2130969943,
            2130969944, 2130969945
        };
        public static final int BargainSeekBar_bargainBarDrawable = 0;
        public static final int BargainSeekBar_ruleSize = 1;
        public static final int BargainSeekBar_ruleTextColor = 2;
        public static final int BargainSeekBar_ruleTextMarginTop = 3;
        public static final int BargainSeekBar_seekBarHeight = 4;
        public static final int BargainSeekBar_seekButtonHeight = 5;
        public static final int BargainSeekBar_seekButtonWidth = 6;
        public static final int BargainSeekBar_seekDrawable = 7;
        public static final int BargainSeekBar_seekPriceColor = 8;
        public static final int BargainSeekBar_seekPriceSize = 9;
        public static final int[] CircleImageView = {
            2130968875, 2130968876, 2130968877
        };
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int[] ClearableEditText = {
            2130968834, 2130968878
        };
        public static final int ClearableEditText_cet_clear_drawable = 0;
        public static final int ClearableEditText_clear_drawable_show_always = 1;
        public static final int[] ClickEffectImageView = {
            2130968828, 2130968829
        };
        public static final int ClickEffectImageView_ceiv_pressed_color = 0;
        public static final int ClickEffectImageView_ceiv_show_click_effect = 1;
        public static final int[] DoubleButtonSeekBar = {
            2130968713, 2130968714, 2130968715, 2130968719,
            2130968800, 2130969304, 2130969490, 2130969890,
            2130969908, 2130969909, 2130969910, 2130970233,
            2130970248, 2130970249, 2130970251
        };
        public static final int DoubleButtonSeekBar_barBackground = 0;
        public static final int DoubleButtonSeekBar_barConnectLineColor = 1;
        public static final int DoubleButtonSeekBar_barHeight = 2;
        public static final int DoubleButtonSeekBar_barScaleCount = 3;
        public static final int DoubleButtonSeekBar_buttonSquareWidth = 4;
        public static final int DoubleButtonSeekBar_isTextShow = 5;
        public static final int DoubleButtonSeekBar_leftButtonDrawable = 6;
        public static final int DoubleButtonSeekBar_rightButtonDrawable = 7;
        public static final int DoubleButtonSeekBar_rulerTextArray = 8;
        public static final int DoubleButtonSeekBar_rulerTextMarginTop = 9;
        public static final int DoubleButtonSeekBar_rulerTextSize = 10;
        public static final int DoubleButtonSeekBar_textColor = 11;
        public static final int DoubleButtonSeekBar_textScale = 12;
        public static final int DoubleButtonSeekBar_textSize = 13;
        public static final int DoubleButtonSeekBar_textToBarSpace = 14;
        public static final int[] DynamicHeightFrameLayout = {
            2130969206
        };
        public static final int DynamicHeightFrameLayout_frame_heightRatio = 0;
        public static final int[] DynamicHeightImageView = {
            2130969022, 2130969023
        };
        public static final int DynamicHeightImageView_dhiv_heightRatio = 0;
        public static final int DynamicHeightImageView_dhiv_maxWidth = 1;
        public static final int[] DynamicHeightRelativeLayout = {
            2130969024
        };
        public static final int DynamicHeightRelativeLayout_dhrl_heightRatio = 0;
        public static final int[] EllipsizeTextView = {
            2130969086, 2130969087
        };
        public static final int EllipsizeTextView_ellipsize_index = 0;
        public static final int EllipsizeTextView_ellipsize_text = 1;
        public static final int[] FoldTextView = {
            2130969111, 2130969183, 2130969301, 2130969980,
            2130969986, 2130970274, 2130970275, 2130970276
        };
        public static final int FoldTextView_expandText = 0;
        public static final int FoldTextView_folderText = 1;
        public static final int FoldTextView_isSetParentClick = 2;
        public static final int FoldTextView_showMaxLine = 3;
        public static final int FoldTextView_showTipAfterExpand = 4;
        public static final int FoldTextView_tipClickable = 5;
        public static final int FoldTextView_tipColor = 6;
        public static final int FoldTextView_tipGravity = 7;
        public static final int[] GridLayout = {
            2130969381, 2130969382, 2130969383, 2130969384,
            2130969385
        };
        public static final int GridLayout_item_count = 0;
        public static final int GridLayout_item_drawable = 1;
        public static final int GridLayout_item_margin = 2;
        public static final int GridLayout_item_row_view_count = 3;
        public static final int GridLayout_item_text_color = 4;
        public static final int[] IndexItemBottomView = {
            2130969352
        };
        public static final int IndexItemBottomView_itemHeght = 0;
        public static final int[] LicenseText = {
            2130969496
        };
        public static final int LicenseText_license_color = 0;
        public static final int[] MarqueeView = {
            2130969561
        };
        public static final int MarqueeView_marqueeAnimDuration = 0;
        public static final int[] MaxHeightFrameLayout = {
            2130969614
        };
        public static final int MaxHeightFrameLayout_mhfl_maxHeight = 0;
        public static final int[] NestedScrollLayout = {
            2130969702, 2130969703, 2130969704, 2130969705,
            2130969706, 2130969707
        };
        public static final int NestedScrollLayout_nslCaptureTop = 0;
        public static final int NestedScrollLayout_nslCollapseOffset = 1;
        public static final int NestedScrollLayout_nslContentView = 2;
        public static final int NestedScrollLayout_nslHeaderView = 3;
        public static final int NestedScrollLayout_nslOpen = 4;
        public static final int NestedScrollLayout_nslOverDrag = 5;
        public static final int[] NineImageSetView = {
            2130969351, 2130969393, 2130969984
        };
        public static final int NineImageSetView_itemGap = 0;
        public static final int NineImageSetView_jddMaxSingleHeight = 1;
        public static final int NineImageSetView_showStyle = 2;
        public static final int[] NumBadge = {
            2130968699
        };
        public static final int NumBadge_backgroundShape = 0;
        public static final int[] NumBadgePlus = {
            2130969669, 2130969670, 2130969671
        };
        public static final int NumBadgePlus_nbp_color = 0;
        public static final int NumBadgePlus_nbp_normal_half_height = 1;
        public static final int NumBadgePlus_nbp_point_size = 2;
        public static final int[] RoundImageView = {
            2130969903
        };
        public static final int RoundImageView_roundSize = 0;
        public static final int[] ScalImageView = {
            2130969923
        };
        public static final int ScalImageView_scal = 0;
        public static final int[] ScoreBarView = {
            2130969916, 2130969917, 2130969918, 2130969919,
            2130969920, 2130969921, 2130969922
        };
        public static final int ScoreBarView_sbvItemFullMarkImageRes = 0;
        public static final int ScoreBarView_sbvItemHalfMarkImageRes = 1;
        public static final int ScoreBarView_sbvItemHeight = 2;
        public static final int ScoreBarView_sbvItemMarginHorizontal = 3;
        public static final int ScoreBarView_sbvItemNonMarkImageRes = 4;
        public static final int ScoreBarView_sbvItemWidth = 5;
        public static final int ScoreBarView_sbvMode = 6;
        public static final int[] ScrimInsetsView2 = {
            2130969621
        };
        public static final int ScrimInsetsView2_minsetForeground = 0;
        public static final int[] SignCursorViewStyle = {
            2130969495
        };
        public static final int SignCursorViewStyle_length = 0;
        public static final int[] SimpleMarqueeView = {
            2130970022, 2130970023, 2130970024, 2130970025,
            2130970026
        };
        public static final int SimpleMarqueeView_smvTextColor = 0;
        public static final int SimpleMarqueeView_smvTextEllipsize = 1;
        public static final int SimpleMarqueeView_smvTextGravity = 2;
        public static final int SimpleMarqueeView_smvTextSingleLine = 3;
        public static final int SimpleMarqueeView_smvTextSize = 4;
        public static final int[] SingleClickSeekBar = {
            2130968713, 2130968715, 2130968716, 2130968717,
            2130968720, 2130968721, 2130969508, 2130970233,
            2130970248, 2130970249, 2130970251
        };
        public static final int SingleClickSeekBar_barBackground = 0;
        public static final int SingleClickSeekBar_barHeight = 1;
        public static final int SingleClickSeekBar_barIconHeight = 2;
        public static final int SingleClickSeekBar_barIconWidth = 3;
        public static final int SingleClickSeekBar_barSelectedColor = 4;
        public static final int SingleClickSeekBar_barUnSelectedColor = 5;
        public static final int SingleClickSeekBar_lineOffset = 6;
        public static final int SingleClickSeekBar_textColor = 7;
        public static final int SingleClickSeekBar_textScale = 8;
        public static final int SingleClickSeekBar_textSize = 9;
        public static final int SingleClickSeekBar_textToBarSpace = 10;
        public static final int[] SquareImageView = {
            2130969020
        };
        public static final int SquareImageView_dependOn = 0;
        public static final int[] StickyHeaderView = {
            2130970001
        };
        public static final int StickyHeaderView_shv_sticky_height = 0;
        public static final int[] VerificationCodeView = {
            2130970407, 2130970408, 2130970409, 2130970410,
            2130970411, 2130970412, 2130970413, 2130970414
        };
        public static final int VerificationCodeView_vcv_et_bg = 0;
        public static final int VerificationCodeView_vcv_et_cursor = 1;
        public static final int VerificationCodeView_vcv_et_height = 2;
        public static final int VerificationCodeView_vcv_et_inputType = 3;
        public static final int VerificationCodeView_vcv_et_number = 4;
        public static final int VerificationCodeView_vcv_et_text_color = 5;
        public static final int VerificationCodeView_vcv_et_text_size = 6;
        public static final int VerificationCodeView_vcv_et_width = 7;
        public static final int[] XFlowLayout = {
            2130969306, 2130969504, 2130969610
        };
        public static final int XFlowLayout_is_limit = 0;
        public static final int XFlowLayout_limit_line_count = 1;
        public static final int XFlowLayout_max_line_count = 2;
        public static final int[] labels_view = {
            2130969400, 2130969403, 2130969404, 2130969405,
            2130969406, 2130969407, 2130969408, 2130969507,
            2130969607, 2130969946, 2130970473
        };
        public static final int labels_view_labelBackground = 0;
        public static final int labels_view_labelTextColor = 1;
        public static final int labels_view_labelTextPaddingBottom = 2;
        public static final int labels_view_labelTextPaddingLeft = 3;
        public static final int labels_view_labelTextPaddingRight = 4;
        public static final int labels_view_labelTextPaddingTop = 5;
        public static final int labels_view_labelTextSize = 6;
        public static final int labels_view_lineMargin = 7;
        public static final int labels_view_maxSelect = 8;
        public static final int labels_view_selectType = 9;
        public static final int labels_view_wordMargin = 10;

        private styleable() {
        }
    }
}
