package com.ralrarix.motorfans;

public final class R {
  public static final class drawable {
    public static final int ranking_img_car_type_all=0x7f080f2d;

    public static final int ranking_img_tab_hint=0x7f080f2e;

    public static final int ranking_img_tab_hint_1=0x7f080f2f;

    public static final int ranking_img_tab_hint_2=0x7f080f30;

    public static final int ranking_second=0x7f080f31;

    public static final int ranking_third=0x7f080f32;

    public static final int recomment_circle_icon=0x7f080f35;

    public static final int refit_carport_icon=0x7f080f3e;

    public static final int refit_carport_more_icon=0x7f080f3f;

    public static final int refit_case_block_icon=0x7f080f43;

    public static final int refit_case_cancel_top_icon=0x7f080f44;

    public static final int refit_case_comment_top=0x7f080f4a;

    public static final int refit_case_copy_icon=0x7f080f4d;

    public static final int refit_case_delete_icon=0x7f080f4e;

    public static final int refit_case_reply_icon=0x7f080f59;

    public static final int refit_case_top_icon=0x7f080f5f;

    public static final int refit_detail_img_icon=0x7f080f69;

    public static final int refit_game_back_icon=0x7f080f6a;

    public static final int refit_game_new_record_icon=0x7f080f6d;

    public static final int refit_game_new_record_month_icon=0x7f080f6e;

    public static final int refit_game_result_again_icon=0x7f080f74;

    public static final int refit_game_result_back_icon=0x7f080f75;

    public static final int refit_game_result_bg=0x7f080f76;

    public static final int refit_game_result_content_bg=0x7f080f77;

    public static final int refit_game_result_icon1=0x7f080f78;

    public static final int refit_game_share_car_icon=0x7f080f7a;

    public static final int refit_game_share_launch1_icon=0x7f080f7b;

    public static final int refit_game_share_launch2_icon=0x7f080f7c;

    public static final int refit_game_share_launch_icon=0x7f080f7d;

    public static final int refit_game_share_pos_icon=0x7f080f7e;

    public static final int refit_game_share_time_icon=0x7f080f7f;

    public static final int refit_game_share_top_bg=0x7f080f80;

    public static final int refit_publish_ask_btn=0x7f080f90;

    public static final int refit_publish_btn=0x7f080f91;

    public static final int refit_title_share_poster_bg=0x7f080f96;

    public static final int rental_agency_apply=0x7f080f9a;

    public static final int rental_hui_icon=0x7f080f9b;

    public static final int reply_author_icon=0x7f080f9d;

    public static final int reply_hot_icon=0x7f080f9e;

    public static final int reply_hot_text_icon=0x7f080f9f;

    public static final int reply_question_icon=0x7f080fa0;

    public static final int reward_description=0x7f080fa5;

    public static final int rich_public_delete=0x7f080fa8;

    public static final int rich_public_edit_icon=0x7f080fa9;

    public static final int rich_public_move=0x7f080faa;

    public static final int rich_publish_allow=0x7f080fab;

    public static final int rich_publish_article_icon=0x7f080fac;

    public static final int rich_publish_car_icon=0x7f080fad;

    public static final int rich_publish_dialog_down=0x7f080fae;

    public static final int rich_publish_dialog_right=0x7f080faf;

    public static final int rich_publish_pic_icon=0x7f080fb0;

    public static final int rich_publish_riding_icon=0x7f080fb1;

    public static final int rich_publish_zone_icon=0x7f080fb2;

    public static final int ride_navigation_dialog_bg=0x7f080fb3;

    public static final int ride_no_data_info=0x7f080fb4;

    public static final int ride_route_clock_in_bg=0x7f080fb7;

    public static final int ride_route_more_icon=0x7f080fbc;

    public static final int ride_route_tip_icon=0x7f080fbe;

    public static final int riding_refit_icon=0x7f080fbf;

    public static final int riding_refit_icon1=0x7f080fc0;

    public static final int right_row=0x7f080fc5;

    public static final int round_shape_white_6=0x7f080fca;

    public static final int scan_album=0x7f080fd6;

    public static final int scan_identify=0x7f080fd7;

    public static final int scan_light_off=0x7f080fd8;

    public static final int scan_light_on=0x7f080fd9;

    public static final int scan_qr_code_right=0x7f080fda;

    public static final int scan_re_identify=0x7f080fdb;

    public static final int scan_re_take=0x7f080fdc;

    public static final int scan_take_photo=0x7f080fdd;

    public static final int scan_white_smile=0x7f080fde;

    public static final int select_f5f5f5_ff5924=0x7f080ff1;

    public static final int select_text_color_b4b4b5_white=0x7f080ff6;

    public static final int select_type_right=0x7f080ff7;

    public static final int selector_color_goods_model_tab=0x7f081000;

    public static final int selector_color_used_motor_ask=0x7f081001;

    public static final int selector_color_used_motor_service=0x7f081002;

    public static final int selector_motor_compare_image_tag_item=0x7f08100e;

    public static final int selector_nav_add_moto_licence_type_parent=0x7f081010;

    public static final int selector_nav_route_type_item=0x7f081011;

    public static final int selector_nav_select_moto_licence_item=0x7f081012;

    public static final int selector_publish_statement=0x7f081016;

    public static final int selector_track_rich_publish=0x7f081023;

    public static final int selector_update_income=0x7f081027;

    public static final int selector_used_motor_ask_bg=0x7f081028;

    public static final int selector_used_motor_service_bg=0x7f081029;

    public static final int self_mall_list_top_icon1=0x7f08102c;

    public static final int self_mall_list_top_icon2=0x7f08102d;

    public static final int self_mall_list_top_icon3=0x7f08102e;

    public static final int self_mall_list_top_icon4=0x7f08102f;

    public static final int service_icon=0x7f081031;

    public static final int shadow_mall_home=0x7f081033;

    public static final int shadow_moyouquan=0x7f081034;

    public static final int shadow_quanzi=0x7f081035;

    public static final int shadow_reset=0x7f081036;

    public static final int shape_000_bl_tr_4dp=0x7f081040;

    public static final int shape_111_radius_4dp=0x7f081043;

    public static final int shape_111_radius_max=0x7f081044;

    public static final int shape_1d6fff_raidus_max=0x7f08104a;

    public static final int shape_20_black_yj_bg=0x7f08104c;

    public static final int shape_50_black_bg=0x7f08105b;

    public static final int shape_5597ff_3b53ff_45=0x7f08105e;

    public static final int shape_878b99_stroke_radius_14=0x7f081061;

    public static final int shape_abs_bg=0x7f081064;

    public static final int shape_ad_text_bg=0x7f081065;

    public static final int shape_ad_text_bg_20=0x7f081066;

    public static final int shape_ad_text_bk=0x7f081067;

    public static final int shape_add_task=0x7f081068;

    public static final int shape_agency_bg_4s=0x7f081069;

    public static final int shape_agency_detail_activity_top_bg=0x7f08106a;

    public static final int shape_banner_bg=0x7f08106c;

    public static final int shape_bg_agency_type=0x7f08106e;

    public static final int shape_bg_mall_gradient=0x7f08106f;

    public static final int shape_brand_pop_section_bg=0x7f081071;

    public static final int shape_c0c0c0_bk_2=0x7f081075;

    public static final int shape_c7dcff_radius_45=0x7f081076;

    public static final int shape_carport_feedback_input=0x7f081078;

    public static final int shape_cbcdd0_radius_3dp=0x7f081079;

    public static final int shape_cccccc_radius_6=0x7f08107b;

    public static final int shape_change_cover_bg=0x7f08107f;

    public static final int shape_change_mobile_dialog_center_bg=0x7f081080;

    public static final int shape_color_white_radius_10dp=0x7f08108e;

    public static final int shape_color_white_radius_45dp=0x7f08108f;

    public static final int shape_complaint_also_bg=0x7f081092;

    public static final int shape_complaint_details_top_bg=0x7f081093;

    public static final int shape_complaint_edit_bg=0x7f081094;

    public static final int shape_complaint_examine_fail_bg=0x7f081095;

    public static final int shape_complaint_examine_success_bg=0x7f081096;

    public static final int shape_cxpz_bg=0x7f08109a;

    public static final int shape_da1825_stroke_radius_4dp=0x7f08109b;

    public static final int shape_db_whiter_10_radues=0x7f08109d;

    public static final int shape_dbjy_bg=0x7f08109e;

    public static final int shape_dd002a_radius_3dp=0x7f08109f;

    public static final int shape_ddd_stroke_radius_4dp=0x7f0810a0;

    public static final int shape_delete_text_bg=0x7f0810a1;

    public static final int shape_dialog_cancel=0x7f0810a2;

    public static final int shape_dialog_confirm=0x7f0810a3;

    public static final int shape_drafts_gray_bg=0x7f0810a6;

    public static final int shape_e1a961_radius_10=0x7f0810a7;

    public static final int shape_e1a961_real_radius_10=0x7f0810a8;

    public static final int shape_e1a961_stroke_radius_10=0x7f0810a9;

    public static final int shape_e1e1e1_bk_15=0x7f0810aa;

    public static final int shape_edit_zone_f8f9fb_bg=0x7f0810b3;

    public static final int shape_edit_zone_fbfcfd_bg=0x7f0810b4;

    public static final int shape_eee_left_radius_3dp=0x7f0810b5;

    public static final int shape_eee_radius_max=0x7f0810b6;

    public static final int shape_f5f5f5_radius_max=0x7f0810b9;

    public static final int shape_f5f5f7_radius_max=0x7f0810ba;

    public static final int shape_f6f6f6_conner_1=0x7f0810c1;

    public static final int shape_f7f7f7_radius_10dp=0x7f0810c3;

    public static final int shape_f8f9fb_25=0x7f0810c8;

    public static final int shape_f8f9fb_r_10=0x7f0810c9;

    public static final int shape_f8f9fb_right_radius_4=0x7f0810cd;

    public static final int shape_f8f9fb_top_radius_15dp=0x7f0810ce;

    public static final int shape_f8f9fc_r6=0x7f0810cf;

    public static final int shape_f9_top_bg=0x7f0810d0;

    public static final int shape_fe2d56_radius_5=0x7f0810d4;

    public static final int shape_ff3357_fd4131_rect=0x7f0810da;

    public static final int shape_ff5924_bg_15=0x7f0810e5;

    public static final int shape_ff5924_bg_2=0x7f0810e6;

    public static final int shape_ff5924_radius_4dp=0x7f0810e7;

    public static final int shape_ff8969_big_yj=0x7f0810e9;

    public static final int shape_ffebe6_radius_3dp=0x7f0810ea;

    public static final int shape_ffeced_left_radius_4dp=0x7f0810ef;

    public static final int shape_ffeced_stroke_radius_4dp=0x7f0810f0;

    public static final int shape_ffefe5_to_white=0x7f0810f1;

    public static final int shape_ffefe5_to_white_2=0x7f0810f2;

    public static final int shape_ffefe5_to_white_night=0x7f0810f3;

    public static final int shape_fff0eb_stroke_ff5924_r6=0x7f0810f4;

    public static final int shape_fff9e4_radius_2_right=0x7f0810f8;

    public static final int shape_fff_raidus_4dp=0x7f081101;

    public static final int shape_ffffff_radius_top_12=0x7f081106;

    public static final int shape_filter_confirm=0x7f081108;

    public static final int shape_filter_reset=0x7f081109;

    public static final int shape_good_car_recommend_gradient_left=0x7f08110e;

    public static final int shape_good_car_recommend_gradient_no_radius=0x7f08110f;

    public static final int shape_good_car_recommend_gradient_right=0x7f081110;

    public static final int shape_gradient_ffffff_to_f4f4f4=0x7f081124;

    public static final int shape_gradient_ffffff_to_f6f7f9=0x7f081125;

    public static final int shape_high_price_bg=0x7f081129;

    public static final int shape_high_price_sale_motor_bg=0x7f08112a;

    public static final int shape_home_king_button_select=0x7f08112c;

    public static final int shape_home_king_button_select_em=0x7f08112d;

    public static final int shape_home_king_button_un_select=0x7f08112e;

    public static final int shape_hot_motor_sub_fg_bg=0x7f08112f;

    public static final int shape_mashang_zhuanshou_bg=0x7f081134;

    public static final int shape_motor_king_bg=0x7f081136;

    public static final int shape_oil_input_focus=0x7f08113a;

    public static final int shape_orange_big_yj=0x7f08113b;

    public static final int shape_orange_big_yj_em=0x7f08113c;

    public static final int shape_price_no=0x7f081143;

    public static final int shape_price_no_2=0x7f081144;

    public static final int shape_refresh_motor_line=0x7f081149;

    public static final int shape_refresh_motor_top_bg=0x7f08114a;

    public static final int shape_relation_zone_item_bg=0x7f08114b;

    public static final int shape_rental_motor_time=0x7f08114d;

    public static final int shape_rental_time_bg=0x7f08114e;

    public static final int shape_rich_publish_content_xuxian_bk=0x7f08114f;

    public static final int shape_round_sign_card=0x7f081152;

    public static final int shape_s_cfff7f5_r_4=0x7f081153;

    public static final int shape_search_radiuss_6=0x7f081154;

    public static final int shape_see_motor_loaction_bg=0x7f081155;

    public static final int shape_select_bk=0x7f081156;

    public static final int shape_sing_history_n=0x7f081157;

    public static final int shape_sing_history_y=0x7f081158;

    public static final int shape_solid_fc3f7b_to_f8f9fb_conner_6=0x7f08115e;

    public static final int shape_solid_fc3f7b_to_ff4b39_conner_13=0x7f08115f;

    public static final int shape_solid_fc3f7b_to_ff4b39_conner_6=0x7f081160;

    public static final int shape_solid_fffbeb_conner_2=0x7f081161;

    public static final int shape_stroke_1dp_eaea_radius_45=0x7f081164;

    public static final int shape_stroke_4cf0b6_w1_r8=0x7f08116c;

    public static final int shape_stroke_4cf0b6_w3_r8=0x7f08116d;

    public static final int shape_stroke_b1b1b3_radius_5=0x7f08116f;

    public static final int shape_stroke_dddddd=0x7f081173;

    public static final int shape_stroke_e6e6e6_w1_r6=0x7f081176;

    public static final int shape_stroke_eaeaea_radius_3dp=0x7f081178;

    public static final int shape_tag_bg=0x7f081184;

    public static final int shape_tag_bg_night=0x7f081185;

    public static final int shape_time_axis_dian=0x7f08118a;

    public static final int shape_trans_radius_4=0x7f081193;

    public static final int shape_um_f8f9fb_4_bg=0x7f08119d;

    public static final int shape_um_fff3f0_4_bk=0x7f08119e;

    public static final int shape_used_motor_filter_radius_3=0x7f08119f;

    public static final int shape_used_motor_filter_radius_45=0x7f0811a0;

    public static final int shape_used_motor_filter_select_radius_3=0x7f0811a1;

    public static final int shape_used_motor_ly_bg=0x7f0811a3;

    public static final int shape_used_motor_operation=0x7f0811a4;

    public static final int shape_used_motor_publish_cxsc=0x7f0811a5;

    public static final int shape_used_motor_publish_examples_bg=0x7f0811a6;

    public static final int shape_used_motor_publish_xuxian_bk=0x7f0811a7;

    public static final int shape_used_motor_see_more_bg=0x7f0811a8;

    public static final int shape_used_motor_server_item_bg=0x7f0811a9;

    public static final int shape_used_motor_server_xuxian_bk=0x7f0811aa;

    public static final int shape_used_motor_video_bottom=0x7f0811ab;

    public static final int shape_usedmotor_server_tag=0x7f0811ac;

    public static final int shape_wg_line=0x7f0811ad;

    public static final int shape_white_bk_circle=0x7f0811ae;

    public static final int shape_white_ershi_yj=0x7f0811af;

    public static final int shape_white_to_ecff8=0x7f0811b2;

    public static final int shape_white_top_yj=0x7f0811b3;

    public static final int shape_yellow_bk_circle=0x7f0811b4;

    public static final int shape_zone_detail_iv_bg=0x7f0811b5;

    public static final int shape_zone_detail_iv_top_bg=0x7f0811b6;

    public static final int shape_zone_submit_text_bg=0x7f0811b7;

    public static final int shape_zone_topic_bottom_shade=0x7f0811b8;

    public static final int shopping_cart_btn=0x7f0811bf;

    public static final int small_video_bg=0x7f0811c6;

    public static final int small_video_comment_icon=0x7f0811cb;

    public static final int small_video_footbar_comment=0x7f0811ce;

    public static final int small_video_head_add_icon=0x7f0811cf;

    public static final int small_video_layer=0x7f0811d1;

    public static final int stroke_1d6fff_raidus_max=0x7f0811e5;

    public static final int stroke_5288f6_r45=0x7f0811e6;

    public static final int stroke_666666_radius_3=0x7f0811e7;

    public static final int stroke_b2b2b2_w05_r19=0x7f0811e8;

    public static final int stroke_cccccc_1=0x7f0811e9;

    public static final int stroke_d9d9d9_w1_c6=0x7f0811ed;

    public static final int stroke_e4e4e4_1px=0x7f0811ee;

    public static final int stroke_eaeaea_1=0x7f0811ef;

    public static final int stroke_eeeeee_w05_s_f8f9fb_r8=0x7f0811f0;

    public static final int stroke_ff9100_w1radius2=0x7f0811f2;

    public static final int stroke_fff_w1_c4=0x7f0811f3;

    public static final int switch_ios_thumb=0x7f0811f7;

    public static final int switch_ios_track_off=0x7f0811f8;

    public static final int switch_ios_track_on=0x7f0811f9;

    public static final int switch_ios_track_selector=0x7f0811fa;

    public static final int sxialachuang=0x7f0811fb;

    public static final int time_axis_success=0x7f081201;

    public static final int title_game_content_bg=0x7f081203;

    public static final int um_agency_map=0x7f081245;

    public static final int um_agency_phone=0x7f081246;

    public static final int um_agency_wechat=0x7f081247;

    public static final int um_bg_order_confirm=0x7f081248;

    public static final int um_bg_ordr_confirm_hint=0x7f081249;

    public static final int um_edit_more=0x7f08124a;

    public static final int um_header_history_arrow_down=0x7f08124b;

    public static final int um_header_history_arrow_up=0x7f08124c;

    public static final int um_icon_contains_video=0x7f08124d;

    public static final int um_order_notify=0x7f08124e;

    public static final int um_publish_1_gou=0x7f08124f;

    public static final int um_publish_1_tip=0x7f081250;

    public static final int um_sl_one_click=0x7f081251;

    public static final int um_sl_one_detail=0x7f081252;

    public static final int um_sl_two_click=0x7f081253;

    public static final int um_sl_two_detail=0x7f081254;

    public static final int used_motor_change_price_toast_bg=0x7f081271;

    public static final int used_motor_hot_filter_shadow=0x7f081272;

    public static final int used_motor_item_tag_select=0x7f081273;

    public static final int used_motor_item_tag_unselect=0x7f081274;

    public static final int used_motor_kefu_icon=0x7f081275;

    public static final int used_motor_more_arrow=0x7f081276;

    public static final int used_motor_publish_demo_fapiao=0x7f081277;

    public static final int used_motor_publish_demo_hetong=0x7f081278;

    public static final int used_motor_publish_demo_motor=0x7f081279;

    public static final int used_motor_publish_demo_xingshizheng=0x7f08127a;

    public static final int used_motor_publish_demo_xingshizheng_preview=0x7f08127b;

    public static final int used_motor_publish_left=0x7f08127c;

    public static final int used_motor_publish_right=0x7f08127d;

    public static final int used_motor_server_right=0x7f08127e;

    public static final int video_play_2=0x7f081288;

    public static final int xialachuang=0x7f0812aa;

    public static final int zone_circle_right=0x7f08140f;

    public static final int zone_circle_right2=0x7f081410;

    public static final int zone_club_join_banner=0x7f081411;

    public static final int zone_detail_header_right_icon=0x7f081412;

    public static final int zone_detail_more_right=0x7f081413;

    public static final int zone_detail_owner_head_more=0x7f081414;

    public static final int zone_ground_date_ride_bg=0x7f081416;

    public static final int zone_ground_nearby_zone_bg=0x7f081417;

    public static final int zone_level_add_icon=0x7f08142c;

    public static final int zone_mine_head_lock=0x7f08142f;

    public static final int zone_more_icon=0x7f081430;

    public static final int zone_rank_mine_task_car_icon=0x7f08143a;

    public static final int zone_rp_gained=0x7f081447;

    public static final int zone_rp_give_back=0x7f081448;

    public static final int zone_rp_open=0x7f081449;

    public static final int zone_top_bg=0x7f08144b;

    public static final int zone_top_bg_small=0x7f08144c;

    private drawable() {}
  }

  public static final class id {
    public static final int CLTwo=0x7f0a0007;

    public static final int CoordinatorLayout=0x7f0a000b;

    public static final int MyRelativeLayout=0x7f0a0014;

    public static final int Tip_lot=0x7f0a0025;

    public static final int account_login_protocol=0x7f0a004b;

    public static final int account_security_toolbar=0x7f0a004c;

    public static final int account_security_tv_mobile=0x7f0a004d;

    public static final int act_ptr_layout=0x7f0a004e;

    public static final int act_rv=0x7f0a004f;

    public static final int act_stateview_stub=0x7f0a0050;

    public static final int action01=0x7f0a0052;

    public static final int action02=0x7f0a0053;

    public static final int action03=0x7f0a0054;

    public static final int action14=0x7f0a0055;

    public static final int action16=0x7f0a0056;

    public static final int action17=0x7f0a0057;

    public static final int action18=0x7f0a0058;

    public static final int action19=0x7f0a0059;

    public static final int activation=0x7f0a0077;

    public static final int activationValue=0x7f0a0078;

    public static final int active=0x7f0a0079;

    public static final int activeCount=0x7f0a007a;

    public static final int activeCountLayout=0x7f0a007b;

    public static final int activeStr=0x7f0a007c;

    public static final int activeTime=0x7f0a007d;

    public static final int activeValue=0x7f0a007e;

    public static final int activity_item_flag_hot=0x7f0a0080;

    public static final int activity_item_img_poster=0x7f0a0081;

    public static final int activity_item_tv_state=0x7f0a0082;

    public static final int adIcon=0x7f0a0085;

    public static final int add=0x7f0a009a;

    public static final int addBtn=0x7f0a009b;

    public static final int addCheZhao=0x7f0a009c;

    public static final int addFuBen=0x7f0a009d;

    public static final int addLayout=0x7f0a009e;

    public static final int addLicense=0x7f0a009f;

    public static final int addPartsLayout=0x7f0a00a0;

    public static final int addRoutePoint=0x7f0a00a1;

    public static final int addWechatSpace=0x7f0a00a2;

    public static final int add_btn=0x7f0a00a3;

    public static final int add_btn2=0x7f0a00a4;

    public static final int add_cir=0x7f0a00a5;

    public static final int add_layout=0x7f0a00a6;

    public static final int address=0x7f0a00a7;

    public static final int address2=0x7f0a00a8;

    public static final int addressDetail=0x7f0a00a9;

    public static final int addressDetailTv=0x7f0a00aa;

    public static final int addressLayout=0x7f0a00ab;

    public static final int addressStr=0x7f0a00ac;

    public static final int addressTv=0x7f0a00ad;

    public static final int address_btn=0x7f0a00ae;

    public static final int address_details=0x7f0a00af;

    public static final int address_et=0x7f0a00b0;

    public static final int address_et_view=0x7f0a00b1;

    public static final int address_layout=0x7f0a00b2;

    public static final int address_line=0x7f0a00b3;

    public static final int address_rv=0x7f0a00b4;

    public static final int addtopic_man=0x7f0a00b5;

    public static final int adminrizi_imager=0x7f0a00b6;

    public static final int adminrizi_liuyan=0x7f0a00b7;

    public static final int adminrizi_time=0x7f0a00b8;

    public static final int adminrizi_title=0x7f0a00b9;

    public static final int admintab_layout=0x7f0a00ba;

    public static final int adoptBtn=0x7f0a00bb;

    public static final int adress=0x7f0a00bc;

    public static final int advancedConfigArrow=0x7f0a00bd;

    public static final int advancedConfigBtn=0x7f0a00be;

    public static final int advancedConfigLayout=0x7f0a00bf;

    public static final int afterSaleDetailBtn=0x7f0a00d7;

    public static final int againBtn=0x7f0a00d8;

    public static final int ali_video_view=0x7f0a00de;

    public static final int alipay_dian=0x7f0a00e0;

    public static final int alipay_red=0x7f0a00e1;

    public static final int alipay_x=0x7f0a00e2;

    public static final int allBtn=0x7f0a0136;

    public static final int allEnergyDeductEnergy=0x7f0a0137;

    public static final int allEnergyDeductLayout=0x7f0a0138;

    public static final int allEnergyDeductMoney=0x7f0a0139;

    public static final int allOrderBtn=0x7f0a013a;

    public static final int all_btn=0x7f0a013b;
  }
}
