package com.ralrarix.motorfans;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two layout position constants and a nested table from string tags to layout ids. The table
 * is filled only when LayoutIdLookup.populate() is called.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Equals the 1-based position of "layout/activity_custom_motor_feedback_0" among the puts in
   * populate(). 43 entries come before it, so it is put 44th. Adding or removing an entry that
   * sorts ahead of it changes that count, and this value has to change with it.
   */
  public static final int LAYOUT_ACTIVITYCUSTOMMOTORFEEDBACK = 44;

  /**
   * This constant sits at the other end of the list. account_activity_3rd_login is the first entry
   * populate() puts, so its position is 1. The name is the layout name upper-cased with its
   * underscores dropped. The order in which the two constants are declared has no bearing on their
   * values.
   */
  public static final int LAYOUT_ACCOUNTACTIVITY3RDLOGIN = 1;

  /**
   * The table starts empty and stays empty until populate() runs. A get before then, or for a tag
   * that is not listed, returns null from HashMap. HashMap rounds the initial capacity of 1546 up
   * to 2048 buckets. At the default load factor of 0.75, that gives a resize threshold of 1536
   * entries.
   */
  public static class LayoutIdLookup {
    // Maps generated layout tags to their layout resource ids.
    public static final HashMap<String, Integer> INTEGER_MAP = new HashMap<String, Integer>(1546);

    /**
     * Puts one tag-to-id pair per layout. Each put replaces any earlier value for the same key, so
     * calling this more than once leaves the map unchanged. It also means a repeated key would
     * silently keep only the last id. Entries run in alphabetical order of layout name. A HashMap
     * ignores that order, but the position constants above count along it.
     */
    public static void populate() {
      // Every key is "layout/" followed by the layout file name and "_0", and its value is the
      // R.layout field of that same name. If a key and its id name different layouts, the tag gets
      // the wrong id. A misspelt key is simply never found.
      INTEGER_MAP.put("layout/account_activity_3rd_login_0", com.ralrarix.motorfans.R.layout.account_activity_3rd_login);
      INTEGER_MAP.put("layout/account_activity_identity_verification_0", com.ralrarix.motorfans.R.layout.account_activity_identity_verification);
      INTEGER_MAP.put("layout/account_bc_state_binded_0", com.ralrarix.motorfans.R.layout.account_bc_state_binded);
      // Sorting goes by layout name, not by the full key. "account_bc_state_default" is a prefix
      // of "account_bc_state_default2", so it comes first. With "_0" appended, the keys would sort
      // the other way, because '2' (0x32) is below '_' (0x5F).
      INTEGER_MAP.put("layout/account_bc_state_default_0", com.ralrarix.motorfans.R.layout.account_bc_state_default);
      INTEGER_MAP.put("layout/account_bc_state_default2_0", com.ralrarix.motorfans.R.layout.account_bc_state_default2);
      INTEGER_MAP.put("layout/account_layout_iv_state_default_0", com.ralrarix.motorfans.R.layout.account_layout_iv_state_default);
      INTEGER_MAP.put("layout/account_layout_iv_state_success_0", com.ralrarix.motorfans.R.layout.account_layout_iv_state_success);
      INTEGER_MAP.put("layout/account_layout_iv_state_verify_0", com.ralrarix.motorfans.R.layout.account_layout_iv_state_verify);
      // The activity_ layouts start here, still in name order. The entry counted by
      // LAYOUT_ACTIVITYCUSTOMMOTORFEEDBACK falls inside this block.
      INTEGER_MAP.put("layout/activity_account_center_0", com.ralrarix.motorfans.R.layout.activity_account_center);
      INTEGER_MAP.put("layout/activity_account_info_0", com.ralrarix.motorfans.R.layout.activity_account_info);
      INTEGER_MAP.put("layout/activity_account_write_off_0", com.ralrarix.motorfans.R.layout.activity_account_write_off);
      INTEGER_MAP.put("layout/activity_active_good_0", com.ralrarix.motorfans.R.layout.activity_active_good);
      INTEGER_MAP.put("layout/activity_add_address_gift_0", com.ralrarix.motorfans.R.layout.activity_add_address_gift);
      INTEGER_MAP.put("layout/activity_address_edit_0", com.ralrarix.motorfans.R.layout.activity_address_edit);
      INTEGER_MAP.put("layout/activity_address_manage_0", com.ralrarix.motorfans.R.layout.activity_address_manage);
      INTEGER_MAP.put("layout/activity_address_modify_0", com.ralrarix.motorfans.R.layout.activity_address_modify);
      INTEGER_MAP.put("layout/activity_adminlogtotal_0", com.ralrarix.motorfans.R.layout.activity_adminlogtotal);
      INTEGER_MAP.put("layout/activity_agency_hight_quality_layout_0", com.ralrarix.motorfans.R.layout.activity_agency_hight_quality_layout);
      INTEGER_MAP.put("layout/activity_agency_map_0", com.ralrarix.motorfans.R.layout.activity_agency_map);
      INTEGER_MAP.put("layout/activity_agency_school_list_0", com.ralrarix.motorfans.R.layout.activity_agency_school_list);
      INTEGER_MAP.put("layout/activity_agency_score_list_0", com.ralrarix.motorfans.R.layout.activity_agency_score_list);
      INTEGER_MAP.put("layout/activity_all_map_marker_0", com.ralrarix.motorfans.R.layout.activity_all_map_marker);
      INTEGER_MAP.put("layout/activity_ask_price_0", com.ralrarix.motorfans.R.layout.activity_ask_price);
      INTEGER_MAP.put("layout/activity_ask_price_agency_choose_0", com.ralrarix.motorfans.R.layout.activity_ask_price_agency_choose);
      INTEGER_MAP.put("layout/activity_bank_card_bind_0", com.ralrarix.motorfans.R.layout.activity_bank_card_bind);
      INTEGER_MAP.put("layout/activity_bank_card_review_0", com.ralrarix.motorfans.R.layout.activity_bank_card_review);
      INTEGER_MAP.put("layout/activity_bank_card_unbind_0", com.ralrarix.motorfans.R.layout.activity_bank_card_unbind);
      INTEGER_MAP.put("layout/activity_bind_phone_one_key_0", com.ralrarix.motorfans.R.layout.activity_bind_phone_one_key);
      INTEGER_MAP.put("layout/activity_brands_feedback_0", com.ralrarix.motorfans.R.layout.activity_brands_feedback);
      INTEGER_MAP.put("layout/activity_calculate_parts_list_0", com.ralrarix.motorfans.R.layout.activity_calculate_parts_list);
      INTEGER_MAP.put("layout/activity_calculate_parts_search_0", com.ralrarix.motorfans.R.layout.activity_calculate_parts_search);
      INTEGER_MAP.put("layout/activity_calculate_parts_style_list_0", com.ralrarix.motorfans.R.layout.activity_calculate_parts_style_list);
      INTEGER_MAP.put("layout/activity_car_computer_0", com.ralrarix.motorfans.R.layout.activity_car_computer);
      INTEGER_MAP.put("layout/activity_carport_color_condition_0", com.ralrarix.motorfans.R.layout.activity_carport_color_condition);
      INTEGER_MAP.put("layout/activity_carport_measured_0", com.ralrarix.motorfans.R.layout.activity_carport_measured);
      INTEGER_MAP.put("layout/activity_carport_score_detail_0", com.ralrarix.motorfans.R.layout.activity_carport_score_detail);
      INTEGER_MAP.put("layout/activity_chosen_details_0", com.ralrarix.motorfans.R.layout.activity_chosen_details);
      INTEGER_MAP.put("layout/activity_clock_in_comment_detail_0", com.ralrarix.motorfans.R.layout.activity_clock_in_comment_detail);
      INTEGER_MAP.put("layout/activity_clock_in_detail_0", com.ralrarix.motorfans.R.layout.activity_clock_in_detail);
      INTEGER_MAP.put("layout/activity_clock_in_list_0", com.ralrarix.motorfans.R.layout.activity_clock_in_list);
      INTEGER_MAP.put("layout/activity_clock_in_search_list_0", com.ralrarix.motorfans.R.layout.activity_clock_in_search_list);
      INTEGER_MAP.put("layout/activity_common_toobar_recyclerview_0", com.ralrarix.motorfans.R.layout.activity_common_toobar_recyclerview);
      INTEGER_MAP.put("layout/activity_coupon_list_0", com.ralrarix.motorfans.R.layout.activity_coupon_list);
      // This is entry 44. The first put in populate() is entry 1, and 43 puts precede this one,
      // which matches LAYOUT_ACTIVITYCUSTOMMOTORFEEDBACK.
      INTEGER_MAP.put("layout/activity_custom_motor_feedback_0", com.ralrarix.motorfans.R.layout.activity_custom_motor_feedback);
      INTEGER_MAP.put("layout/activity_dark_mode_setting_0", com.ralrarix.motorfans.R.layout.activity_dark_mode_setting);
      INTEGER_MAP.put("layout/activity_date_ride_0", com.ralrarix.motorfans.R.layout.activity_date_ride);
      INTEGER_MAP.put("layout/activity_date_ride_details_0", com.ralrarix.motorfans.R.layout.activity_date_ride_details);
      INTEGER_MAP.put("layout/activity_date_ride_publish_0", com.ralrarix.motorfans.R.layout.activity_date_ride_publish);
      INTEGER_MAP.put("layout/activity_deal_car_select_0", com.ralrarix.motorfans.R.layout.activity_deal_car_select);
      INTEGER_MAP.put("layout/activity_deal_list_0", com.ralrarix.motorfans.R.layout.activity_deal_list);
      INTEGER_MAP.put("layout/activity_deal_publish_success_0", com.ralrarix.motorfans.R.layout.activity_deal_publish_success);
      INTEGER_MAP.put("layout/activity_detail_agency_0", com.ralrarix.motorfans.R.layout.activity_detail_agency);
      INTEGER_MAP.put("layout/activity_detail_deal_0", com.ralrarix.motorfans.R.layout.activity_detail_deal);
      INTEGER_MAP.put("layout/activity_detail_deal_empty_0", com.ralrarix.motorfans.R.layout.activity_detail_deal_empty);
      INTEGER_MAP.put("layout/activity_detail_halo_config_0", com.ralrarix.motorfans.R.layout.activity_detail_halo_config);
      INTEGER_MAP.put("layout/activity_detail_halo_introduce_0", com.ralrarix.motorfans.R.layout.activity_detail_halo_introduce);
      INTEGER_MAP.put("layout/activity_detail_halo_style_0", com.ralrarix.motorfans.R.layout.activity_detail_halo_style);
      INTEGER_MAP.put("layout/activity_detail_halo_subking_0", com.ralrarix.motorfans.R.layout.activity_detail_halo_subking);
      INTEGER_MAP.put("layout/activity_detection_map_location_0", com.ralrarix.motorfans.R.layout.activity_detection_map_location);
      INTEGER_MAP.put("layout/activity_drafts_0", com.ralrarix.motorfans.R.layout.activity_drafts);
      INTEGER_MAP.put("layout/activity_driving_class_detail_0", com.ralrarix.motorfans.R.layout.activity_driving_class_detail);
      INTEGER_MAP.put("layout/activity_driving_coupon_detail_0", com.ralrarix.motorfans.R.layout.activity_driving_coupon_detail);
      INTEGER_MAP.put("layout/activity_driving_school_get_coupon_0", com.ralrarix.motorfans.R.layout.activity_driving_school_get_coupon);
      INTEGER_MAP.put("layout/activity_driving_test_detail_0", com.ralrarix.motorfans.R.layout.activity_driving_test_detail);
      INTEGER_MAP.put("layout/activity_driving_user_coupon_list_0", com.ralrarix.motorfans.R.layout.activity_driving_user_coupon_list);
      INTEGER_MAP.put("layout/activity_edit_zone_arrangement_0", com.ralrarix.motorfans.R.layout.activity_edit_zone_arrangement);
      INTEGER_MAP.put("layout/activity_educate_video_0", com.ralrarix.motorfans.R.layout.activity_educate_video);
      INTEGER_MAP.put("layout/activity_essay_power_report_0", com.ralrarix.motorfans.R.layout.activity_essay_power_report);
      INTEGER_MAP.put("layout/activity_feedback_0", com.ralrarix.motorfans.R.layout.activity_feedback);
      INTEGER_MAP.put("layout/activity_follow_comment_score_0", com.ralrarix.motorfans.R.layout.activity_follow_comment_score);
      INTEGER_MAP.put("layout/activity_game_share_poster_0", com.ralrarix.motorfans.R.layout.activity_game_share_poster);
      INTEGER_MAP.put("layout/activity_get_coupon_center_0", com.ralrarix.motorfans.R.layout.activity_get_coupon_center);
      INTEGER_MAP.put("layout/activity_group_chat_detail_0", com.ralrarix.motorfans.R.layout.activity_group_chat_detail);
      INTEGER_MAP.put("layout/activity_group_chat_people_0", com.ralrarix.motorfans.R.layout.activity_group_chat_people);
      INTEGER_MAP.put("layout/activity_home_top_king_detail_0", com.ralrarix.motorfans.R.layout.activity_home_top_king_detail);
      INTEGER_MAP.put("layout/activity_image_preview_0", com.ralrarix.motorfans.R.layout.activity_image_preview);
      INTEGER_MAP.put("layout/activity_license_business_0", com.ralrarix.motorfans.R.layout.activity_license_business);
      INTEGER_MAP.put("layout/activity_license_business_details_0", com.ralrarix.motorfans.R.layout.activity_license_business_details);
      INTEGER_MAP.put("layout/activity_license_publish_0", com.ralrarix.motorfans.R.layout.activity_license_publish);
      INTEGER_MAP.put("layout/activity_list_agency2_0", com.ralrarix.motorfans.R.layout.activity_list_agency2);
      INTEGER_MAP.put("layout/activity_list_motor_hot_0", com.ralrarix.motorfans.R.layout.activity_list_motor_hot);
      INTEGER_MAP.put("layout/activity_list_service_new_0", com.ralrarix.motorfans.R.layout.activity_list_service_new);
      INTEGER_MAP.put("layout/activity_login_one_key_0", com.ralrarix.motorfans.R.layout.activity_login_one_key);
      INTEGER_MAP.put("layout/activity_main_driving_test_0", com.ralrarix.motorfans.R.layout.activity_main_driving_test);
      INTEGER_MAP.put("layout/activity_main_sale_0", com.ralrarix.motorfans.R.layout.activity_main_sale);
      INTEGER_MAP.put("layout/activity_makesureorder_0", com.ralrarix.motorfans.R.layout.activity_makesureorder);
      INTEGER_MAP.put("layout/activity_mall_brand_0", com.ralrarix.motorfans.R.layout.activity_mall_brand);
      INTEGER_MAP.put("layout/activity_mall_comment_detail_0", com.ralrarix.motorfans.R.layout.activity_mall_comment_detail);
      INTEGER_MAP.put("layout/activity_mall_evaluate_0", com.ralrarix.motorfans.R.layout.activity_mall_evaluate);
      INTEGER_MAP.put("layout/activity_mall_main_0", com.ralrarix.motorfans.R.layout.activity_mall_main);
      INTEGER_MAP.put("layout/activity_mall_ranking_0", com.ralrarix.motorfans.R.layout.activity_mall_ranking);
      INTEGER_MAP.put("layout/activity_medal_detail_0", com.ralrarix.motorfans.R.layout.activity_medal_detail);
      INTEGER_MAP.put("layout/activity_medal_share_0", com.ralrarix.motorfans.R.layout.activity_medal_share);
      INTEGER_MAP.put("layout/activity_mf_um_publish_certificate_0", com.ralrarix.motorfans.R.layout.activity_mf_um_publish_certificate);
      INTEGER_MAP.put("layout/activity_mine_used_motor_new_0", com.ralrarix.motorfans.R.layout.activity_mine_used_motor_new);
      INTEGER_MAP.put("layout/activity_mine_wallet_0", com.ralrarix.motorfans.R.layout.activity_mine_wallet);
      INTEGER_MAP.put("layout/activity_moto_measured_0", com.ralrarix.motorfans.R.layout.activity_moto_measured);
      INTEGER_MAP.put("layout/activity_moto_measured_video_detail_0", com.ralrarix.motorfans.R.layout.activity_moto_measured_video_detail);
      INTEGER_MAP.put("layout/activity_motor_compare_image_preview_0", com.ralrarix.motorfans.R.layout.activity_motor_compare_image_preview);
      INTEGER_MAP.put("layout/activity_motor_deal_publish_0", com.ralrarix.motorfans.R.layout.activity_motor_deal_publish);
      INTEGER_MAP.put("layout/activity_motor_interest_0", com.ralrarix.motorfans.R.layout.activity_motor_interest);
      INTEGER_MAP.put("layout/activity_motor_manual_pager_0", com.ralrarix.motorfans.R.layout.activity_motor_manual_pager);
      INTEGER_MAP.put("layout/activity_motor_model_feedback_0", com.ralrarix.motorfans.R.layout.activity_motor_model_feedback);
      INTEGER_MAP.put("layout/activity_motor_oil_add_edit_0", com.ralrarix.motorfans.R.layout.activity_motor_oil_add_edit);
      INTEGER_MAP.put("layout/activity_motor_oil_list_0", com.ralrarix.motorfans.R.layout.activity_motor_oil_list);
      INTEGER_MAP.put("layout/activity_motor_pdf_0", com.ralrarix.motorfans.R.layout.activity_motor_pdf);
      INTEGER_MAP.put("layout/activity_motor_price_feedback_0", com.ralrarix.motorfans.R.layout.activity_motor_price_feedback);
      INTEGER_MAP.put("layout/activity_motor_rank_list_0", com.ralrarix.motorfans.R.layout.activity_motor_rank_list);
      INTEGER_MAP.put("layout/activity_motor_type_select_0", com.ralrarix.motorfans.R.layout.activity_motor_type_select);
      INTEGER_MAP.put("layout/activity_my_date_ride_0", com.ralrarix.motorfans.R.layout.activity_my_date_ride);
      INTEGER_MAP.put("layout/activity_my_qr_code_0", com.ralrarix.motorfans.R.layout.activity_my_qr_code);
      INTEGER_MAP.put("layout/activity_my_refit_0", com.ralrarix.motorfans.R.layout.activity_my_refit);
      INTEGER_MAP.put("layout/activity_nav_add_moto_licence_0", com.ralrarix.motorfans.R.layout.activity_nav_add_moto_licence);
      INTEGER_MAP.put("layout/activity_nav_select_address_0", com.ralrarix.motorfans.R.layout.activity_nav_select_address);
      INTEGER_MAP.put("layout/activity_nav_select_address_with_map_0", com.ralrarix.motorfans.R.layout.activity_nav_select_address_with_map);
      INTEGER_MAP.put("layout/activity_nav_select_path_0", com.ralrarix.motorfans.R.layout.activity_nav_select_path);
      INTEGER_MAP.put("layout/activity_nc_page_0", com.ralrarix.motorfans.R.layout.activity_nc_page);
      INTEGER_MAP.put("layout/activity_nc_search_result_0", com.ralrarix.motorfans.R.layout.activity_nc_search_result);
      INTEGER_MAP.put("layout/activity_nearby_moto_friend_0", com.ralrarix.motorfans.R.layout.activity_nearby_moto_friend);
      INTEGER_MAP.put("layout/activity_nearby_moto_friend_detail_0", com.ralrarix.motorfans.R.layout.activity_nearby_moto_friend_detail);
      INTEGER_MAP.put("layout/activity_other_info_agency_0", com.ralrarix.motorfans.R.layout.activity_other_info_agency);
      INTEGER_MAP.put("layout/activity_parts_brand_detail_0", com.ralrarix.motorfans.R.layout.activity_parts_brand_detail);
      INTEGER_MAP.put("layout/activity_parts_brand_search_0", com.ralrarix.motorfans.R.layout.activity_parts_brand_search);
      INTEGER_MAP.put("layout/activity_parts_detail_0", com.ralrarix.motorfans.R.layout.activity_parts_detail);
      INTEGER_MAP.put("layout/activity_parts_search_0", com.ralrarix.motorfans.R.layout.activity_parts_search);
      INTEGER_MAP.put("layout/activity_parts_style_detail_0", com.ralrarix.motorfans.R.layout.activity_parts_style_detail);
      INTEGER_MAP.put("layout/activity_parts_warehouse_0", com.ralrarix.motorfans.R.layout.activity_parts_warehouse);
      INTEGER_MAP.put("layout/activity_pattern_multi_select_0", com.ralrarix.motorfans.R.layout.activity_pattern_multi_select);
      INTEGER_MAP.put("layout/activity_pay_result_0", com.ralrarix.motorfans.R.layout.activity_pay_result);
      INTEGER_MAP.put("layout/activity_pdf_view_0", com.ralrarix.motorfans.R.layout.activity_pdf_view);
      INTEGER_MAP.put("layout/activity_pick_condition_history_0", com.ralrarix.motorfans.R.layout.activity_pick_condition_history);
      INTEGER_MAP.put("layout/activity_publish_choose_agency_0", com.ralrarix.motorfans.R.layout.activity_publish_choose_agency);
      INTEGER_MAP.put("layout/activity_publish_choose_zone_0", com.ralrarix.motorfans.R.layout.activity_publish_choose_zone);
      INTEGER_MAP.put("layout/activity_publish_clock_in_0", com.ralrarix.motorfans.R.layout.activity_publish_clock_in);
      INTEGER_MAP.put("layout/activity_publish_ride_route_0", com.ralrarix.motorfans.R.layout.activity_publish_ride_route);
      INTEGER_MAP.put("layout/activity_publish_success_0", com.ralrarix.motorfans.R.layout.activity_publish_success);
      INTEGER_MAP.put("layout/activity_publish_video_0", com.ralrarix.motorfans.R.layout.activity_publish_video);
      INTEGER_MAP.put("layout/activity_react_native_0", com.ralrarix.motorfans.R.layout.activity_react_native);
      INTEGER_MAP.put("layout/activity_recommend_history_0", com.ralrarix.motorfans.R.layout.activity_recommend_history);
      INTEGER_MAP.put("layout/activity_red_packet_comments_0", com.ralrarix.motorfans.R.layout.activity_red_packet_comments);
      INTEGER_MAP.put("layout/activity_refit_calculator_0", com.ralrarix.motorfans.R.layout.activity_refit_calculator);
      INTEGER_MAP.put("layout/activity_refit_calculator_entrance_0", com.ralrarix.motorfans.R.layout.activity_refit_calculator_entrance);
      INTEGER_MAP.put("layout/activity_refit_calculator_result_0", com.ralrarix.motorfans.R.layout.activity_refit_calculator_result);
      INTEGER_MAP.put("layout/activity_refit_case_detail_0", com.ralrarix.motorfans.R.layout.activity_refit_case_detail);
      INTEGER_MAP.put("layout/activity_refit_case_drawer_comment_0", com.ralrarix.motorfans.R.layout.activity_refit_case_drawer_comment);
      INTEGER_MAP.put("layout/activity_refit_game_0", com.ralrarix.motorfans.R.layout.activity_refit_game);
      // "refix" sorts after "refit" because 'x' follows 't', so these come after all the
      // activity_refit_ entries.
      INTEGER_MAP.put("layout/activity_refix_car_0", com.ralrarix.motorfans.R.layout.activity_refix_car);
      INTEGER_MAP.put("layout/activity_refix_carport_0", com.ralrarix.motorfans.R.layout.activity_refix_carport);
      INTEGER_MAP.put("layout/activity_refix_index_0", com.ralrarix.motorfans.R.layout.activity_refix_index);
      INTEGER_MAP.put("layout/activity_ride_debug_0", com.ralrarix.motorfans.R.layout.activity_ride_debug);
      INTEGER_MAP.put("layout/activity_ride_route_detail_0", com.ralrarix.motorfans.R.layout.activity_ride_route_detail);
      INTEGER_MAP.put("layout/activity_ride_route_list_0", com.ralrarix.motorfans.R.layout.activity_ride_route_list);
      INTEGER_MAP.put("layout/activity_ride_route_search_list_0", com.ralrarix.motorfans.R.layout.activity_ride_route_search_list);
      INTEGER_MAP.put("layout/activity_riding_center_user_0", com.ralrarix.motorfans.R.layout.activity_riding_center_user);
      INTEGER_MAP.put("layout/activity_sale_coupons_detail_0", com.ralrarix.motorfans.R.layout.activity_sale_coupons_detail);
      INTEGER_MAP.put("layout/activity_sale_search_0", com.ralrarix.motorfans.R.layout.activity_sale_search);
      INTEGER_MAP.put("layout/activity_scan_identify_result_0", com.ralrarix.motorfans.R.layout.activity_scan_identify_result);
      INTEGER_MAP.put("layout/activity_search_zone_0", com.ralrarix.motorfans.R.layout.activity_search_zone);
      INTEGER_MAP.put("layout/activity_second_car_publish_complaint_0", com.ralrarix.motorfans.R.layout.activity_second_car_publish_complaint);
      INTEGER_MAP.put("layout/activity_second_motor_list_0", com.ralrarix.motorfans.R.layout.activity_second_motor_list);
      INTEGER_MAP.put("layout/activity_select_ride_route_0", com.ralrarix.motorfans.R.layout.activity_select_ride_route);
      INTEGER_MAP.put("layout/activity_self_mall_confirm_order_0", com.ralrarix.motorfans.R.layout.activity_self_mall_confirm_order);
      INTEGER_MAP.put("layout/activity_self_mall_list_0", com.ralrarix.motorfans.R.layout.activity_self_mall_list);
      INTEGER_MAP.put("layout/activity_self_mall_logistics_details_0", com.ralrarix.motorfans.R.layout.activity_self_mall_logistics_details);
      INTEGER_MAP.put("layout/activity_self_mall_order_details_0", com.ralrarix.motorfans.R.layout.activity_self_mall_order_details);
      INTEGER_MAP.put("layout/activity_self_mall_refund_details_0", com.ralrarix.motorfans.R.layout.activity_self_mall_refund_details);
      INTEGER_MAP.put("layout/activity_self_moto_mall_list_0", com.ralrarix.motorfans.R.layout.activity_self_moto_mall_list);
      INTEGER_MAP.put("layout/activity_self_my_pack_0", com.ralrarix.motorfans.R.layout.activity_self_my_pack);
      INTEGER_MAP.put("layout/activity_setting_feedback_0", com.ralrarix.motorfans.R.layout.activity_setting_feedback);
      INTEGER_MAP.put("layout/activity_setting_homepage_privacy_0", com.ralrarix.motorfans.R.layout.activity_setting_homepage_privacy);
      INTEGER_MAP.put("layout/activity_setting_riding_0", com.ralrarix.motorfans.R.layout.activity_setting_riding);
      INTEGER_MAP.put("layout/activity_shop_details_0", com.ralrarix.motorfans.R.layout.activity_shop_details);
      INTEGER_MAP.put("layout/activity_shopping_cart_detail_0", com.ralrarix.motorfans.R.layout.activity_shopping_cart_detail);
      INTEGER_MAP.put("layout/activity_sign_template_eidt_0", com.ralrarix.motorfans.R.layout.activity_sign_template_eidt);
      INTEGER_MAP.put("layout/activity_simple_select_car_type_0", com.ralrarix.motorfans.R.layout.activity_simple_select_car_type);
      INTEGER_MAP.put("layout/activity_small_video_detail_0", com.ralrarix.motorfans.R.layout.activity_small_video_detail);
      INTEGER_MAP.put("layout/activity_sup_sign_0", com.ralrarix.motorfans.R.layout.activity_sup_sign);
      INTEGER_MAP.put("layout/activity_switch_create_activity_0", com.ralrarix.motorfans.R.layout.activity_switch_create_activity);
      INTEGER_MAP.put("layout/activity_title_share_poster_0", com.ralrarix.motorfans.R.layout.activity_title_share_poster);
      INTEGER_MAP.put("layout/activity_topic_search_0", com.ralrarix.motorfans.R.layout.activity_topic_search);
      INTEGER_MAP.put("layout/activity_traces_new_0", com.ralrarix.motorfans.R.layout.activity_traces_new);
      INTEGER_MAP.put("layout/activity_um_complaint_from_image_0", com.ralrarix.motorfans.R.layout.activity_um_complaint_from_image);
      INTEGER_MAP.put("layout/activity_um_evaluate_0", com.ralrarix.motorfans.R.layout.activity_um_evaluate);
      INTEGER_MAP.put("layout/activity_um_trading_snapshot_0", com.ralrarix.motorfans.R.layout.activity_um_trading_snapshot);
      // "used" sorts before "user" because 'd' precedes 'r'. Further down,
      // "activity_user_publish_search" comes before "activity_userjinyan" because '_' (0x5F) is
      // below 'j' (0x6A).
      INTEGER_MAP.put("layout/activity_used_motor_setting_0", com.ralrarix.motorfans.R.layout.activity_used_motor_setting);
      INTEGER_MAP.put("layout/activity_user_msg_setting_0", com.ralrarix.motorfans.R.layout.activity_user_msg_setting);
      INTEGER_MAP.put("layout/activity_user_publish_search_0", com.ralrarix.motorfans.R.layout.activity_user_publish_search);
      INTEGER_MAP.put("layout/activity_userjinyan_0", com.ralrarix.motorfans.R.layout.activity_userjinyan);
      INTEGER_MAP.put("layout/activity_zone_main_0", com.ralrarix.motorfans.R.layout.activity_zone_main);
      INTEGER_MAP.put("layout/activity_zone_person_rank_0", com.ralrarix.motorfans.R.layout.activity_zone_person_rank);
      INTEGER_MAP.put("layout/activity_zone_topic_list_0", com.ralrarix.motorfans.R.layout.activity_zone_topic_list);
      // agency_ names sort after every activity_ name because their second letter, 'g', follows
      // 'c'.
      INTEGER_MAP.put("layout/agency_list_widget_filter1_0", com.ralrarix.motorfans.R.layout.agency_list_widget_filter1);
      INTEGER_MAP.put("layout/agency_list_widget_filter2_0", com.ralrarix.motorfans.R.layout.agency_list_widget_filter2);
      INTEGER_MAP.put("layout/agency_score_dialog_0", com.ralrarix.motorfans.R.layout.agency_score_dialog);
      // app_ names come after agency_ because 'p' follows 'g' at the second letter. Within app_,
      // they group by the word after the prefix: activity, appeal, carport, compare, dialog, fg,
      // fragment, layout, mall, new, recycleview5, red, set, toolbar, then vh.
      INTEGER_MAP.put("layout/app_activity_agency_on_sale_models_0", com.ralrarix.motorfans.R.layout.app_activity_agency_on_sale_models);
      INTEGER_MAP.put("layout/app_activity_car_codition_car_color_0", com.ralrarix.motorfans.R.layout.app_activity_car_codition_car_color);
      INTEGER_MAP.put("layout/app_activity_mine_ride_layout_0", com.ralrarix.motorfans.R.layout.app_activity_mine_ride_layout);
      INTEGER_MAP.put("layout/app_activity_motor_agency_0", com.ralrarix.motorfans.R.layout.app_activity_motor_agency);
      INTEGER_MAP.put("layout/app_activity_motor_model_zones_0", com.ralrarix.motorfans.R.layout.app_activity_motor_model_zones);
      INTEGER_MAP.put("layout/app_activity_publish_collection_0", com.ralrarix.motorfans.R.layout.app_activity_publish_collection);
      INTEGER_MAP.put("layout/app_activity_red_packet_detail_0", com.ralrarix.motorfans.R.layout.app_activity_red_packet_detail);
      INTEGER_MAP.put("layout/app_activity_rental_motor_index_0", com.ralrarix.motorfans.R.layout.app_activity_rental_motor_index);
      INTEGER_MAP.put("layout/app_activity_riding_user_0", com.ralrarix.motorfans.R.layout.app_activity_riding_user);
      INTEGER_MAP.put("layout/app_activity_used_motor_index2_0", com.ralrarix.motorfans.R.layout.app_activity_used_motor_index2);
      INTEGER_MAP.put("layout/app_activity_used_motor_order_detail_0", com.ralrarix.motorfans.R.layout.app_activity_used_motor_order_detail);
      INTEGER_MAP.put("layout/app_activity_user_bio2_0", com.ralrarix.motorfans.R.layout.app_activity_user_bio2);
      INTEGER_MAP.put("layout/app_activity_zone_growth_tips_0", com.ralrarix.motorfans.R.layout.app_activity_zone_growth_tips);
      INTEGER_MAP.put("layout/app_activity_zone_members_0", com.ralrarix.motorfans.R.layout.app_activity_zone_members);
      INTEGER_MAP.put("layout/app_appeal_dialog_0", com.ralrarix.motorfans.R.layout.app_appeal_dialog);
      INTEGER_MAP.put("layout/app_carport_style_fragment_manual_0", com.ralrarix.motorfans.R.layout.app_carport_style_fragment_manual);
      INTEGER_MAP.put("layout/app_compare_color_bottom_dialog_0", com.ralrarix.motorfans.R.layout.app_compare_color_bottom_dialog);
      INTEGER_MAP.put("layout/app_dialog_after_sale_0", com.ralrarix.motorfans.R.layout.app_dialog_after_sale);
      INTEGER_MAP.put("layout/app_dialog_enegy_dialog_0", com.ralrarix.motorfans.R.layout.app_dialog_enegy_dialog);
      INTEGER_MAP.put("layout/app_dialog_energy_explain_0", com.ralrarix.motorfans.R.layout.app_dialog_energy_explain);
      INTEGER_MAP.put("layout/app_dialog_energy_return_0", com.ralrarix.motorfans.R.layout.app_dialog_energy_return);
      INTEGER_MAP.put("layout/app_dialog_guarantee_0", com.ralrarix.motorfans.R.layout.app_dialog_guarantee);
      INTEGER_MAP.put("layout/app_dialog_guarantee_publish_0", com.ralrarix.motorfans.R.layout.app_dialog_guarantee_publish);
      INTEGER_MAP.put("layout/app_dialog_pay_select_0", com.ralrarix.motorfans.R.layout.app_dialog_pay_select);
      INTEGER_MAP.put("layout/app_dialog_refund_reason_select_0", com.ralrarix.motorfans.R.layout.app_dialog_refund_reason_select);
      INTEGER_MAP.put("layout/app_dialog_refund_reason_select_item_0", com.ralrarix.motorfans.R.layout.app_dialog_refund_reason_select_item);
      INTEGER_MAP.put("layout/app_dialog_rm_guarantee_0", com.ralrarix.motorfans.R.layout.app_dialog_rm_guarantee);
      INTEGER_MAP.put("layout/app_dialog_select_gender_0", com.ralrarix.motorfans.R.layout.app_dialog_select_gender);
      INTEGER_MAP.put("layout/app_dialog_used_motor_published_0", com.ralrarix.motorfans.R.layout.app_dialog_used_motor_published);
      INTEGER_MAP.put("layout/app_fg_apk_download_complete_dialog_0", com.ralrarix.motorfans.R.layout.app_fg_apk_download_complete_dialog);
      // The plain name precedes its "2" variant because it is a prefix of it, the same rule as the
      // account_bc_state_default pair. The normal upgrade dialogs below follow the same rule.
      INTEGER_MAP.put("layout/app_fg_carport_hot_motors_0", com.ralrarix.motorfans.R.layout.app_fg_carport_hot_motors);
      INTEGER_MAP.put("layout/app_fg_carport_hot_motors2_0", com.ralrarix.motorfans.R.layout.app_fg_carport_hot_motors2);
      INTEGER_MAP.put("layout/app_fg_force_upgrade_dialog_0", com.ralrarix.motorfans.R.layout.app_fg_force_upgrade_dialog);
      INTEGER_MAP.put("layout/app_fg_nearby_sub_0", com.ralrarix.motorfans.R.layout.app_fg_nearby_sub);
      INTEGER_MAP.put("layout/app_fg_normal_upgrade_dialog_0", com.ralrarix.motorfans.R.layout.app_fg_normal_upgrade_dialog);
      INTEGER_MAP.put("layout/app_fg_normal_upgrade_dialog2_0", com.ralrarix.motorfans.R.layout.app_fg_normal_upgrade_dialog2);
      INTEGER_MAP.put("layout/app_fg_used_motor_detail_0", com.ralrarix.motorfans.R.layout.app_fg_used_motor_detail);
      INTEGER_MAP.put("layout/app_fg_zone_detail2_0", com.ralrarix.motorfans.R.layout.app_fg_zone_detail2);
      // fragment entries follow all fg_ entries because, after the shared 'f', 'g' precedes 'r'.
      INTEGER_MAP.put("layout/app_fragment_agency_on_sale_0", com.ralrarix.motorfans.R.layout.app_fragment_agency_on_sale);
      INTEGER_MAP.put("layout/app_fragment_traces_0", com.ralrarix.motorfans.R.layout.app_fragment_traces);
      INTEGER_MAP.put("layout/app_fragment_zone_main_0", com.ralrarix.motorfans.R.layout.app_fragment_zone_main);
      INTEGER_MAP.put("layout/app_fragment_zone_mine_0", com.ralrarix.motorfans.R.layout.app_fragment_zone_mine);
      INTEGER_MAP.put("layout/app_layout_change_phone_dialog_0", com.ralrarix.motorfans.R.layout.app_layout_change_phone_dialog);
      INTEGER_MAP.put("layout/app_layout_custom_price_dialog_0", com.ralrarix.motorfans.R.layout.app_layout_custom_price_dialog);
      INTEGER_MAP.put("layout/app_layout_um_change_phone_dialog_0", com.ralrarix.motorfans.R.layout.app_layout_um_change_phone_dialog);
      INTEGER_MAP.put("layout/app_mall_columns_0", com.ralrarix.motorfans.R.layout.app_mall_columns);
      INTEGER_MAP.put("layout/app_new_refit_information_sub_0", com.ralrarix.motorfans.R.layout.app_new_refit_information_sub);
      INTEGER_MAP.put("layout/app_new_refit_sub_0", com.ralrarix.motorfans.R.layout.app_new_refit_sub);
      INTEGER_MAP.put("layout/app_recycleview5_0", com.ralrarix.motorfans.R.layout.app_recycleview5);
      INTEGER_MAP.put("layout/app_red_packet_dialog_0", com.ralrarix.motorfans.R.layout.app_red_packet_dialog);
      INTEGER_MAP.put("layout/app_set_income_info_layout_0", com.ralrarix.motorfans.R.layout.app_set_income_info_layout);
      INTEGER_MAP.put("layout/app_toolbar_detailset_0", com.ralrarix.motorfans.R.layout.app_toolbar_detailset);
      // The app_vh_ layouts make up the rest of the table. Their order matters only for reading
      // and for counting positions, not for lookup.
      INTEGER_MAP.put("layout/app_vh_ad_banner_image_0", com.ralrarix.motorfans.R.layout.app_vh_ad_banner_image);
      INTEGER_MAP.put("layout/app_vh_ad_banner_list_0", com.ralrarix.motorfans.R.layout.app_vh_ad_banner_list);
      INTEGER_MAP.put("layout/app_vh_ad_car_assembly_0", com.ralrarix.motorfans.R.layout.app_vh_ad_car_assembly);
      INTEGER_MAP.put("layout/app_vh_ad_car_assembly_item_0", com.ralrarix.motorfans.R.layout.app_vh_ad_car_assembly_item);
      INTEGER_MAP.put("layout/app_vh_ad_car_port_item_0", com.ralrarix.motorfans.R.layout.app_vh_ad_car_port_item);
      INTEGER_MAP.put("layout/app_vh_ad_detail_info_img_item_0", com.ralrarix.motorfans.R.layout.app_vh_ad_detail_info_img_item);
      INTEGER_MAP.put("layout/app_vh_ad_feed_motor_0", com.ralrarix.motorfans.R.layout.app_vh_ad_feed_motor);
      INTEGER_MAP.put("layout/app_vh_ad_motor_same_price_0", com.ralrarix.motorfans.R.layout.app_vh_ad_motor_same_price);
      INTEGER_MAP.put("layout/app_vh_ad_refit_motor_0", com.ralrarix.motorfans.R.layout.app_vh_ad_refit_motor);
      INTEGER_MAP.put("layout/app_vh_ad_single_image_0", com.ralrarix.motorfans.R.layout.app_vh_ad_single_image);
      INTEGER_MAP.put("layout/app_vh_ad_third_banner_0", com.ralrarix.motorfans.R.layout.app_vh_ad_third_banner);
      INTEGER_MAP.put("layout/app_vh_ad_three_image_0", com.ralrarix.motorfans.R.layout.app_vh_ad_three_image);
      INTEGER_MAP.put("layout/app_vh_ad_w_h_container_0", com.ralrarix.motorfans.R.layout.app_vh_ad_w_h_container);
      // Every "ad_" name sorts before "add_". At the third letter, '_' (0x5F) is below 'd' (0x64).
      INTEGER_MAP.put("layout/app_vh_add_zone_manager_0", com.ralrarix.motorfans.R.layout.app_vh_add_zone_manager);
      INTEGER_MAP.put("layout/app_vh_address_content_0", com.ralrarix.motorfans.R.layout.app_vh_address_content);
      INTEGER_MAP.put("layout/app_vh_address_manage_item_0", com.ralrarix.motorfans.R.layout.app_vh_address_manage_item);
      INTEGER_MAP.put("layout/app_vh_address_modify_select_0", com.ralrarix.motorfans.R.layout.app_vh_address_modify_select);
      INTEGER_MAP.put("layout/app_vh_address_pinyin_0", com.ralrarix.motorfans.R.layout.app_vh_address_pinyin);
      INTEGER_MAP.put("layout/app_vh_after_sale_list_0", com.ralrarix.motorfans.R.layout.app_vh_after_sale_list);
      INTEGER_MAP.put("layout/app_vh_agency_activity2_0", com.ralrarix.motorfans.R.layout.app_vh_agency_activity2);
      INTEGER_MAP.put("layout/app_vh_agency_city_hint_0", com.ralrarix.motorfans.R.layout.app_vh_agency_city_hint);
      INTEGER_MAP.put("layout/app_vh_agency_detail_score_bord_0", com.ralrarix.motorfans.R.layout.app_vh_agency_detail_score_bord);
      INTEGER_MAP.put("layout/app_vh_agency_detail_title_0", com.ralrarix.motorfans.R.layout.app_vh_agency_detail_title);
      INTEGER_MAP.put("layout/app_vh_agency_detail_top_brand_0", com.ralrarix.motorfans.R.layout.app_vh_agency_detail_top_brand);
      INTEGER_MAP.put("layout/app_vh_agency_detail_top_section_0", com.ralrarix.motorfans.R.layout.app_vh_agency_detail_top_section);
      INTEGER_MAP.put("layout/app_vh_agency_detail_top_tag_0", com.ralrarix.motorfans.R.layout.app_vh_agency_detail_top_tag);
      INTEGER_MAP.put("layout/app_vh_agency_driving_collection_0", com.ralrarix.motorfans.R.layout.app_vh_agency_driving_collection);
      INTEGER_MAP.put("layout/app_vh_agency_driving_collection_item_0", com.ralrarix.motorfans.R.layout.app_vh_agency_driving_collection_item);
      INTEGER_MAP.put("layout/app_vh_agency_driving_item_0", com.ralrarix.motorfans.R.layout.app_vh_agency_driving_item);
      INTEGER_MAP.put("layout/app_vh_agency_error_report_0", com.ralrarix.motorfans.R.layout.app_vh_agency_error_report);
      INTEGER_MAP.put("layout/app_vh_agency_item_0", com.ralrarix.motorfans.R.layout.app_vh_agency_item);
      INTEGER_MAP.put("layout/app_vh_agency_on_sale_motor_0", com.ralrarix.motorfans.R.layout.app_vh_agency_on_sale_motor);
      INTEGER_MAP.put("layout/app_vh_agency_rank_0", com.ralrarix.motorfans.R.layout.app_vh_agency_rank);
      INTEGER_MAP.put("layout/app_vh_agency_score_empty_0", com.ralrarix.motorfans.R.layout.app_vh_agency_score_empty);
      INTEGER_MAP.put("layout/app_vh_agency_score_reply_0", com.ralrarix.motorfans.R.layout.app_vh_agency_score_reply);
      INTEGER_MAP.put("layout/app_vh_agency_sos_img_0", com.ralrarix.motorfans.R.layout.app_vh_agency_sos_img);
      INTEGER_MAP.put("layout/app_vh_agency_trial_run_0", com.ralrarix.motorfans.R.layout.app_vh_agency_trial_run);
      INTEGER_MAP.put("layout/app_vh_agent_item_0", com.ralrarix.motorfans.R.layout.app_vh_agent_item);
      INTEGER_MAP.put("layout/app_vh_all_motors_0", com.ralrarix.motorfans.R.layout.app_vh_all_motors);
      INTEGER_MAP.put("layout/app_vh_all_search_agent_model_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_agent_model);
      INTEGER_MAP.put("layout/app_vh_all_search_article_model_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_article_model);
      INTEGER_MAP.put("layout/app_vh_all_search_bottom_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_bottom);
      INTEGER_MAP.put("layout/app_vh_all_search_brand_motor_model_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_brand_motor_model);
      INTEGER_MAP.put("layout/app_vh_all_search_good_circle_item_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_good_circle_item);
      INTEGER_MAP.put("layout/app_vh_all_search_good_hot_no_data_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_good_hot_no_data);
      INTEGER_MAP.put("layout/app_vh_all_search_good_model_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_good_model);
      INTEGER_MAP.put("layout/app_vh_all_search_good_score_item_author_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_good_score_item_author);
      INTEGER_MAP.put("layout/app_vh_all_search_goods_hot_model_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_goods_hot_model);
      INTEGER_MAP.put("layout/app_vh_all_search_goods_hot_model_item_new_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_goods_hot_model_item_new);
      INTEGER_MAP.put("layout/app_vh_all_search_goods_motor_cicle_model_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_goods_motor_cicle_model);
      INTEGER_MAP.put("layout/app_vh_all_search_goods_type_empty_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_goods_type_empty);
      INTEGER_MAP.put("layout/app_vh_all_search_modification_case_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_modification_case);
      INTEGER_MAP.put("layout/app_vh_all_search_modification_case_item_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_modification_case_item);
      INTEGER_MAP.put("layout/app_vh_all_search_modification_entrance_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_modification_entrance);
      INTEGER_MAP.put("layout/app_vh_all_search_moment_model_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_moment_model);
      INTEGER_MAP.put("layout/app_vh_all_search_motor_circle_model_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_motor_circle_model);
      INTEGER_MAP.put("layout/app_vh_all_search_parts_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_parts);
      INTEGER_MAP.put("layout/app_vh_all_search_used_moto_model_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_used_moto_model);
      INTEGER_MAP.put("layout/app_vh_all_search_vehicle_model_item_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_vehicle_model_item);
      INTEGER_MAP.put("layout/app_vh_all_search_vehicle_model_new_item_0", com.ralrarix.motorfans.R.layout.app_vh_all_search_vehicle_model_new_item);
      INTEGER_MAP.put("layout/app_vh_all_zone_more_0", com.ralrarix.motorfans.R.layout.app_vh_all_zone_more);
      INTEGER_MAP.put("layout/app_vh_all_zone_title_0", com.ralrarix.motorfans.R.layout.app_vh_all_zone_title);
      INTEGER_MAP.put("layout/app_vh_any_label_0", com.ralrarix.motorfans.R.layout.app_vh_any_label);
      INTEGER_MAP.put("layout/app_vh_any_label_zone_0", com.ralrarix.motorfans.R.layout.app_vh_any_label_zone);
      INTEGER_MAP.put("layout/app_vh_any_label_zone_black_0", com.ralrarix.motorfans.R.layout.app_vh_any_label_zone_black);
      INTEGER_MAP.put("layout/app_vh_app_car_port_config_color_0", com.ralrarix.motorfans.R.layout.app_vh_app_car_port_config_color);
      INTEGER_MAP.put("layout/app_vh_ask_agency_item_0", com.ralrarix.motorfans.R.layout.app_vh_ask_agency_item);
      INTEGER_MAP.put("layout/app_vh_ask_price_recommend_car_0", com.ralrarix.motorfans.R.layout.app_vh_ask_price_recommend_car);
      INTEGER_MAP.put("layout/app_vh_ask_price_success_image_0", com.ralrarix.motorfans.R.layout.app_vh_ask_price_success_image);
      INTEGER_MAP.put("layout/app_vh_ask_price_success_item_0", com.ralrarix.motorfans.R.layout.app_vh_ask_price_success_item);
      INTEGER_MAP.put("layout/app_vh_ask_price_success_title_widget_0", com.ralrarix.motorfans.R.layout.app_vh_ask_price_success_title_widget);
      INTEGER_MAP.put("layout/app_vh_at_user_list_item_0", com.ralrarix.motorfans.R.layout.app_vh_at_user_list_item);
      INTEGER_MAP.put("layout/app_vh_auto_motor_style_0", com.ralrarix.motorfans.R.layout.app_vh_auto_motor_style);
      INTEGER_MAP.put("layout/app_vh_auto_real_0", com.ralrarix.motorfans.R.layout.app_vh_auto_real);
      INTEGER_MAP.put("layout/app_vh_auto_real_brand_0", com.ralrarix.motorfans.R.layout.app_vh_auto_real_brand);
      INTEGER_MAP.put("layout/app_vh_auto_result_0", com.ralrarix.motorfans.R.layout.app_vh_auto_result);
      INTEGER_MAP.put("layout/app_vh_auto_result_brand_0", com.ralrarix.motorfans.R.layout.app_vh_auto_result_brand);
      INTEGER_MAP.put("layout/app_vh_base_feed_moment_0", com.ralrarix.motorfans.R.layout.app_vh_base_feed_moment);
      INTEGER_MAP.put("layout/app_vh_bio_login_entrance_0", com.ralrarix.motorfans.R.layout.app_vh_bio_login_entrance);
      INTEGER_MAP.put("layout/app_vh_bio_short_cut1_0", com.ralrarix.motorfans.R.layout.app_vh_bio_short_cut1);
      INTEGER_MAP.put("layout/app_vh_bio_short_cut2_0", com.ralrarix.motorfans.R.layout.app_vh_bio_short_cut2);
      INTEGER_MAP.put("layout/app_vh_blackmanager_v_h_0", com.ralrarix.motorfans.R.layout.app_vh_blackmanager_v_h);
      INTEGER_MAP.put("layout/app_vh_brand_active_list_0", com.ralrarix.motorfans.R.layout.app_vh_brand_active_list);
      INTEGER_MAP.put("layout/app_vh_brand_car_item_0", com.ralrarix.motorfans.R.layout.app_vh_brand_car_item);
      INTEGER_MAP.put("layout/app_vh_brand_car_model_item_0", com.ralrarix.motorfans.R.layout.app_vh_brand_car_model_item);
      INTEGER_MAP.put("layout/app_vh_brand_choose_header_0", com.ralrarix.motorfans.R.layout.app_vh_brand_choose_header);
      INTEGER_MAP.put("layout/app_vh_brand_conditions_0", com.ralrarix.motorfans.R.layout.app_vh_brand_conditions);
      INTEGER_MAP.put("layout/app_vh_brand_desc_0", com.ralrarix.motorfans.R.layout.app_vh_brand_desc);
      INTEGER_MAP.put("layout/app_vh_brand_group_header_v_o_0", com.ralrarix.motorfans.R.layout.app_vh_brand_group_header_v_o);
      INTEGER_MAP.put("layout/app_vh_brand_rank_bottom_section_0", com.ralrarix.motorfans.R.layout.app_vh_brand_rank_bottom_section);
      INTEGER_MAP.put("layout/app_vh_brand_rank_view_item_0", com.ralrarix.motorfans.R.layout.app_vh_brand_rank_view_item);
      INTEGER_MAP.put("layout/app_vh_brand_relative_card_0", com.ralrarix.motorfans.R.layout.app_vh_brand_relative_card);
      INTEGER_MAP.put("layout/app_vh_brand_relative_card_item_0", com.ralrarix.motorfans.R.layout.app_vh_brand_relative_card_item);
      INTEGER_MAP.put("layout/app_vh_brand_viewed_0", com.ralrarix.motorfans.R.layout.app_vh_brand_viewed);
      INTEGER_MAP.put("layout/app_vh_calendar_day_0", com.ralrarix.motorfans.R.layout.app_vh_calendar_day);
      INTEGER_MAP.put("layout/app_vh_car_agency_contract_0", com.ralrarix.motorfans.R.layout.app_vh_car_agency_contract);
      INTEGER_MAP.put("layout/app_vh_car_certify_user_item_0", com.ralrarix.motorfans.R.layout.app_vh_car_certify_user_item);
      INTEGER_MAP.put("layout/app_vh_car_city_agency_item_0", com.ralrarix.motorfans.R.layout.app_vh_car_city_agency_item);
      INTEGER_MAP.put("layout/app_vh_car_color_display_0", com.ralrarix.motorfans.R.layout.app_vh_car_color_display);
      INTEGER_MAP.put("layout/app_vh_car_identify_item_0", com.ralrarix.motorfans.R.layout.app_vh_car_identify_item);
      INTEGER_MAP.put("layout/app_vh_car_image_color_0", com.ralrarix.motorfans.R.layout.app_vh_car_image_color);
      INTEGER_MAP.put("layout/app_vh_car_image_small_selector_0", com.ralrarix.motorfans.R.layout.app_vh_car_image_small_selector);
      INTEGER_MAP.put("layout/app_vh_car_port_bottom_section_0", com.ralrarix.motorfans.R.layout.app_vh_car_port_bottom_section);
      INTEGER_MAP.put("layout/app_vh_car_port_rank_viewed_item_0", com.ralrarix.motorfans.R.layout.app_vh_car_port_rank_viewed_item);
      INTEGER_MAP.put("layout/app_vh_car_ranking_type_0", com.ralrarix.motorfans.R.layout.app_vh_car_ranking_type);
      INTEGER_MAP.put("layout/app_vh_car_style_select_item_0", com.ralrarix.motorfans.R.layout.app_vh_car_style_select_item);
      INTEGER_MAP.put("layout/app_vh_carport_compete_collection_0", com.ralrarix.motorfans.R.layout.app_vh_carport_compete_collection);
      INTEGER_MAP.put("layout/app_vh_carport_compete_item_0", com.ralrarix.motorfans.R.layout.app_vh_carport_compete_item);
      INTEGER_MAP.put("layout/app_vh_carport_custom_pick_0", com.ralrarix.motorfans.R.layout.app_vh_carport_custom_pick);
      INTEGER_MAP.put("layout/app_vh_carport_live_shoot_0", com.ralrarix.motorfans.R.layout.app_vh_carport_live_shoot);
      INTEGER_MAP.put("layout/app_vh_carport_live_shoot_image1_0", com.ralrarix.motorfans.R.layout.app_vh_carport_live_shoot_image1);
      INTEGER_MAP.put("layout/app_vh_carport_measured_essay_0", com.ralrarix.motorfans.R.layout.app_vh_carport_measured_essay);
      INTEGER_MAP.put("layout/app_vh_carport_measured_multiple_0", com.ralrarix.motorfans.R.layout.app_vh_carport_measured_multiple);
      INTEGER_MAP.put("layout/app_vh_carport_measured_multiple_value_0", com.ralrarix.motorfans.R.layout.app_vh_carport_measured_multiple_value);
      INTEGER_MAP.put("layout/app_vh_carport_measured_riding_group_0", com.ralrarix.motorfans.R.layout.app_vh_carport_measured_riding_group);
      INTEGER_MAP.put("layout/app_vh_carport_measured_riding_item_0", com.ralrarix.motorfans.R.layout.app_vh_carport_measured_riding_item);
      INTEGER_MAP.put("layout/app_vh_carport_measured_sound_0", com.ralrarix.motorfans.R.layout.app_vh_carport_measured_sound);
      INTEGER_MAP.put("layout/app_vh_carport_measured_value_0", com.ralrarix.motorfans.R.layout.app_vh_carport_measured_value);
      INTEGER_MAP.put("layout/app_vh_carport_measured_value_group_0", com.ralrarix.motorfans.R.layout.app_vh_carport_measured_value_group);
      INTEGER_MAP.put("layout/app_vh_carport_pick_0", com.ralrarix.motorfans.R.layout.app_vh_carport_pick);
      INTEGER_MAP.put("layout/app_vh_carport_range_pick_0", com.ralrarix.motorfans.R.layout.app_vh_carport_range_pick);
      INTEGER_MAP.put("layout/app_vh_carport_style_header_img_item_0", com.ralrarix.motorfans.R.layout.app_vh_carport_style_header_img_item);
      INTEGER_MAP.put("layout/app_vh_carport_style_header_img_more_0", com.ralrarix.motorfans.R.layout.app_vh_carport_style_header_img_more);
      INTEGER_MAP.put("layout/app_vh_caution_tip_0", com.ralrarix.motorfans.R.layout.app_vh_caution_tip);
      INTEGER_MAP.put("layout/app_vh_chat_detail_left_0", com.ralrarix.motorfans.R.layout.app_vh_chat_detail_left);
      INTEGER_MAP.put("layout/app_vh_chat_detail_right_0", com.ralrarix.motorfans.R.layout.app_vh_chat_detail_right);
      INTEGER_MAP.put("layout/app_vh_chat_left_item_0", com.ralrarix.motorfans.R.layout.app_vh_chat_left_item);
      INTEGER_MAP.put("layout/app_vh_chat_motor_0", com.ralrarix.motorfans.R.layout.app_vh_chat_motor);
      INTEGER_MAP.put("layout/app_vh_chat_right_item_0", com.ralrarix.motorfans.R.layout.app_vh_chat_right_item);
      INTEGER_MAP.put("layout/app_vh_chat_tip_item_0", com.ralrarix.motorfans.R.layout.app_vh_chat_tip_item);
      INTEGER_MAP.put("layout/app_vh_chat_um_bargain_greet_left_0", com.ralrarix.motorfans.R.layout.app_vh_chat_um_bargain_greet_left);
      INTEGER_MAP.put("layout/app_vh_chat_um_bargain_greet_right_0", com.ralrarix.motorfans.R.layout.app_vh_chat_um_bargain_greet_right);
      INTEGER_MAP.put("layout/app_vh_chat_um_bargain_left_0", com.ralrarix.motorfans.R.layout.app_vh_chat_um_bargain_left);
      INTEGER_MAP.put("layout/app_vh_chat_um_bargain_right_0", com.ralrarix.motorfans.R.layout.app_vh_chat_um_bargain_right);
      INTEGER_MAP.put("layout/app_vh_choose_exhaust_voice_0", com.ralrarix.motorfans.R.layout.app_vh_choose_exhaust_voice);
      INTEGER_MAP.put("layout/app_vh_choose_province_empty_0", com.ralrarix.motorfans.R.layout.app_vh_choose_province_empty);
      INTEGER_MAP.put("layout/app_vh_chosen_brand_new_0", com.ralrarix.motorfans.R.layout.app_vh_chosen_brand_new);
      INTEGER_MAP.put("layout/app_vh_circle_link_0", com.ralrarix.motorfans.R.layout.app_vh_circle_link);
      INTEGER_MAP.put("layout/app_vh_circle_motor_0", com.ralrarix.motorfans.R.layout.app_vh_circle_motor);
      INTEGER_MAP.put("layout/app_vh_circle_pic_0", com.ralrarix.motorfans.R.layout.app_vh_circle_pic);
      INTEGER_MAP.put("layout/app_vh_circle_select_0", com.ralrarix.motorfans.R.layout.app_vh_circle_select);
      INTEGER_MAP.put("layout/app_vh_circle_text_0", com.ralrarix.motorfans.R.layout.app_vh_circle_text);
      INTEGER_MAP.put("layout/app_vh_city_select_select_title_0", com.ralrarix.motorfans.R.layout.app_vh_city_select_select_title);
      INTEGER_MAP.put("layout/app_vh_clock_in_history_item_0", com.ralrarix.motorfans.R.layout.app_vh_clock_in_history_item);
      INTEGER_MAP.put("layout/app_vh_clock_in_item_0", com.ralrarix.motorfans.R.layout.app_vh_clock_in_item);
      INTEGER_MAP.put("layout/app_vh_clock_in_note_item_0", com.ralrarix.motorfans.R.layout.app_vh_clock_in_note_item);
      INTEGER_MAP.put("layout/app_vh_collect_agency_sub_title_0", com.ralrarix.motorfans.R.layout.app_vh_collect_agency_sub_title);
      INTEGER_MAP.put("layout/app_vh_collect_mall_shop_0", com.ralrarix.motorfans.R.layout.app_vh_collect_mall_shop);
      INTEGER_MAP.put("layout/app_vh_collection_abnormal_0", com.ralrarix.motorfans.R.layout.app_vh_collection_abnormal);
      INTEGER_MAP.put("layout/app_vh_collection_invalid_title_0", com.ralrarix.motorfans.R.layout.app_vh_collection_invalid_title);
      INTEGER_MAP.put("layout/app_vh_collection_mall_card_0", com.ralrarix.motorfans.R.layout.app_vh_collection_mall_card);
      INTEGER_MAP.put("layout/app_vh_collection_mall_delete_0", com.ralrarix.motorfans.R.layout.app_vh_collection_mall_delete);
      INTEGER_MAP.put("layout/app_vh_comment_answer_close_0", com.ralrarix.motorfans.R.layout.app_vh_comment_answer_close);
      INTEGER_MAP.put("layout/app_vh_comment_answer_error_0", com.ralrarix.motorfans.R.layout.app_vh_comment_answer_error);
      INTEGER_MAP.put("layout/app_vh_comment_answer_item_0", com.ralrarix.motorfans.R.layout.app_vh_comment_answer_item);
      INTEGER_MAP.put("layout/app_vh_comment_answer_start_0", com.ralrarix.motorfans.R.layout.app_vh_comment_answer_start);
      INTEGER_MAP.put("layout/app_vh_comment_answer_success_0", com.ralrarix.motorfans.R.layout.app_vh_comment_answer_success);
      INTEGER_MAP.put("layout/app_vh_comment_answer_title_0", com.ralrarix.motorfans.R.layout.app_vh_comment_answer_title);
      INTEGER_MAP.put("layout/app_vh_comment_sub_root_0", com.ralrarix.motorfans.R.layout.app_vh_comment_sub_root);
      INTEGER_MAP.put("layout/app_vh_common_tab_r_v_0", com.ralrarix.motorfans.R.layout.app_vh_common_tab_r_v);
      INTEGER_MAP.put("layout/app_vh_complaint_also_0", com.ralrarix.motorfans.R.layout.app_vh_complaint_also);
      INTEGER_MAP.put("layout/app_vh_complaint_business_reply_0", com.ralrarix.motorfans.R.layout.app_vh_complaint_business_reply);
      INTEGER_MAP.put("layout/app_vh_complaint_schedule_0", com.ralrarix.motorfans.R.layout.app_vh_complaint_schedule);
      INTEGER_MAP.put("layout/app_vh_complaint_schedule_item_0", com.ralrarix.motorfans.R.layout.app_vh_complaint_schedule_item);
      INTEGER_MAP.put("layout/app_vh_complaint_status_0", com.ralrarix.motorfans.R.layout.app_vh_complaint_status);
      INTEGER_MAP.put("layout/app_vh_coupon_can_used_0", com.ralrarix.motorfans.R.layout.app_vh_coupon_can_used);
      INTEGER_MAP.put("layout/app_vh_coupon_select_0", com.ralrarix.motorfans.R.layout.app_vh_coupon_select);
      INTEGER_MAP.put("layout/app_vh_coupon_shop_0", com.ralrarix.motorfans.R.layout.app_vh_coupon_shop);
      INTEGER_MAP.put("layout/app_vh_create_circle_0", com.ralrarix.motorfans.R.layout.app_vh_create_circle);
      INTEGER_MAP.put("layout/app_vh_custom_tip_0", com.ralrarix.motorfans.R.layout.app_vh_custom_tip);
      INTEGER_MAP.put("layout/app_vh_custom_used_motor_0", com.ralrarix.motorfans.R.layout.app_vh_custom_used_motor);
      INTEGER_MAP.put("layout/app_vh_date_ride_0", com.ralrarix.motorfans.R.layout.app_vh_date_ride);
      INTEGER_MAP.put("layout/app_vh_date_ride_head_img_0", com.ralrarix.motorfans.R.layout.app_vh_date_ride_head_img);
      INTEGER_MAP.put("layout/app_vh_deal_car_select_0", com.ralrarix.motorfans.R.layout.app_vh_deal_car_select);
      INTEGER_MAP.put("layout/app_vh_deal_detail_city_tab_0", com.ralrarix.motorfans.R.layout.app_vh_deal_detail_city_tab);
      INTEGER_MAP.put("layout/app_vh_deal_detail_city_tab_item_0", com.ralrarix.motorfans.R.layout.app_vh_deal_detail_city_tab_item);
      INTEGER_MAP.put("layout/app_vh_deal_detail_price_item_0", com.ralrarix.motorfans.R.layout.app_vh_deal_detail_price_item);
      INTEGER_MAP.put("layout/app_vh_deal_detail_top_0", com.ralrarix.motorfans.R.layout.app_vh_deal_detail_top);
      INTEGER_MAP.put("layout/app_vh_detail_banner_0", com.ralrarix.motorfans.R.layout.app_vh_detail_banner);
      INTEGER_MAP.put("layout/app_vh_detail_comment_more_0", com.ralrarix.motorfans.R.layout.app_vh_detail_comment_more);
      INTEGER_MAP.put("layout/app_vh_detail_comment_title_0", com.ralrarix.motorfans.R.layout.app_vh_detail_comment_title);
      INTEGER_MAP.put("layout/app_vh_detail_info_b_0", com.ralrarix.motorfans.R.layout.app_vh_detail_info_b);
      INTEGER_MAP.put("layout/app_vh_detail_kou_bei_header_0", com.ralrarix.motorfans.R.layout.app_vh_detail_kou_bei_header);
      INTEGER_MAP.put("layout/app_vh_detail_subsidy_0", com.ralrarix.motorfans.R.layout.app_vh_detail_subsidy);
      INTEGER_MAP.put("layout/app_vh_detail_title_0", com.ralrarix.motorfans.R.layout.app_vh_detail_title);
      INTEGER_MAP.put("layout/app_vh_detail_title_sub_0", com.ralrarix.motorfans.R.layout.app_vh_detail_title_sub);
      INTEGER_MAP.put("layout/app_vh_detail_un_shelves_title_section_0", com.ralrarix.motorfans.R.layout.app_vh_detail_un_shelves_title_section);
      INTEGER_MAP.put("layout/app_vh_detail_video_banner_0", com.ralrarix.motorfans.R.layout.app_vh_detail_video_banner);
      INTEGER_MAP.put("layout/app_vh_detail_video_banner_change_0", com.ralrarix.motorfans.R.layout.app_vh_detail_video_banner_change);
      INTEGER_MAP.put("layout/app_vh_device_brand_0", com.ralrarix.motorfans.R.layout.app_vh_device_brand);
      INTEGER_MAP.put("layout/app_vh_dialog_game_add_case_0", com.ralrarix.motorfans.R.layout.app_vh_dialog_game_add_case);
      INTEGER_MAP.put("layout/app_vh_dialog_game_select_case_0", com.ralrarix.motorfans.R.layout.app_vh_dialog_game_select_case);
      INTEGER_MAP.put("layout/app_vh_dialog_motor_style_item_0", com.ralrarix.motorfans.R.layout.app_vh_dialog_motor_style_item);
      INTEGER_MAP.put("layout/app_vh_discount_empty_0", com.ralrarix.motorfans.R.layout.app_vh_discount_empty);
      INTEGER_MAP.put("layout/app_vh_discount_tail_0", com.ralrarix.motorfans.R.layout.app_vh_discount_tail);
      INTEGER_MAP.put("layout/app_vh_discovery_feed_moment_0", com.ralrarix.motorfans.R.layout.app_vh_discovery_feed_moment);
      INTEGER_MAP.put("layout/app_vh_draft_item_0", com.ralrarix.motorfans.R.layout.app_vh_draft_item);
      INTEGER_MAP.put("layout/app_vh_drafts_items_0", com.ralrarix.motorfans.R.layout.app_vh_drafts_items);
      INTEGER_MAP.put("layout/app_vh_driving_class_coupon_tag_0", com.ralrarix.motorfans.R.layout.app_vh_driving_class_coupon_tag);
      INTEGER_MAP.put("layout/app_vh_driving_detail_banner_0", com.ralrarix.motorfans.R.layout.app_vh_driving_detail_banner);
      INTEGER_MAP.put("layout/app_vh_driving_detail_class_desc_0", com.ralrarix.motorfans.R.layout.app_vh_driving_detail_class_desc);
      INTEGER_MAP.put("layout/app_vh_driving_detail_class_item_0", com.ralrarix.motorfans.R.layout.app_vh_driving_detail_class_item);
      INTEGER_MAP.put("layout/app_vh_driving_detail_class_wrapper_0", com.ralrarix.motorfans.R.layout.app_vh_driving_detail_class_wrapper);
      INTEGER_MAP.put("layout/app_vh_driving_detail_shop_info_0", com.ralrarix.motorfans.R.layout.app_vh_driving_detail_shop_info);
      INTEGER_MAP.put("layout/app_vh_driving_detail_title_0", com.ralrarix.motorfans.R.layout.app_vh_driving_detail_title);
      INTEGER_MAP.put("layout/app_vh_driving_detail_type_0", com.ralrarix.motorfans.R.layout.app_vh_driving_detail_type);
      INTEGER_MAP.put("layout/app_vh_driving_fee_item_0", com.ralrarix.motorfans.R.layout.app_vh_driving_fee_item);
      INTEGER_MAP.put("layout/app_vh_driving_nearby_title_0", com.ralrarix.motorfans.R.layout.app_vh_driving_nearby_title);
      INTEGER_MAP.put("layout/app_vh_driving_received_coupon_item_0", com.ralrarix.motorfans.R.layout.app_vh_driving_received_coupon_item);
      INTEGER_MAP.put("layout/app_vh_driving_school_main_item_0", com.ralrarix.motorfans.R.layout.app_vh_driving_school_main_item);
      INTEGER_MAP.put("layout/app_vh_driving_school_tag_0", com.ralrarix.motorfans.R.layout.app_vh_driving_school_tag);
      INTEGER_MAP.put("layout/app_vh_driving_school_type_0", com.ralrarix.motorfans.R.layout.app_vh_driving_school_type);
      INTEGER_MAP.put("layout/app_vh_e_m_mine_user_action_data_0", com.ralrarix.motorfans.R.layout.app_vh_e_m_mine_user_action_data);
      INTEGER_MAP.put("layout/app_vh_edit_convention_0", com.ralrarix.motorfans.R.layout.app_vh_edit_convention);
      INTEGER_MAP.put("layout/app_vh_edit_zone_arrangement_0", com.ralrarix.motorfans.R.layout.app_vh_edit_zone_arrangement);
      INTEGER_MAP.put("layout/app_vh_emoji_item_0", com.ralrarix.motorfans.R.layout.app_vh_emoji_item);
      INTEGER_MAP.put("layout/app_vh_empty_school_0", com.ralrarix.motorfans.R.layout.app_vh_empty_school);
      INTEGER_MAP.put("layout/app_vh_energy_crazy_game_0", com.ralrarix.motorfans.R.layout.app_vh_energy_crazy_game);
      INTEGER_MAP.put("layout/app_vh_energy_crazy_many_rewards_0", com.ralrarix.motorfans.R.layout.app_vh_energy_crazy_many_rewards);
      INTEGER_MAP.put("layout/app_vh_energy_crazy_thursday_0", com.ralrarix.motorfans.R.layout.app_vh_energy_crazy_thursday);
      INTEGER_MAP.put("layout/app_vh_energy_good_0", com.ralrarix.motorfans.R.layout.app_vh_energy_good);
      INTEGER_MAP.put("layout/app_vh_energy_good_login_0", com.ralrarix.motorfans.R.layout.app_vh_energy_good_login);
      INTEGER_MAP.put("layout/app_vh_energy_good_more_0", com.ralrarix.motorfans.R.layout.app_vh_energy_good_more);
      INTEGER_MAP.put("layout/app_vh_equipment_share_0", com.ralrarix.motorfans.R.layout.app_vh_equipment_share);
      INTEGER_MAP.put("layout/app_vh_equipment_share_child_0", com.ralrarix.motorfans.R.layout.app_vh_equipment_share_child);
      INTEGER_MAP.put("layout/app_vh_essay_car_bottom_title_0", com.ralrarix.motorfans.R.layout.app_vh_essay_car_bottom_title);
      INTEGER_MAP.put("layout/app_vh_essay_mall_card_0", com.ralrarix.motorfans.R.layout.app_vh_essay_mall_card);
      INTEGER_MAP.put("layout/app_vh_essay_mall_card_pager_0", com.ralrarix.motorfans.R.layout.app_vh_essay_mall_card_pager);
      INTEGER_MAP.put("layout/app_vh_essay_motor_card_0", com.ralrarix.motorfans.R.layout.app_vh_essay_motor_card);
      INTEGER_MAP.put("layout/app_vh_essay_motor_card_pager_0", com.ralrarix.motorfans.R.layout.app_vh_essay_motor_card_pager);
      INTEGER_MAP.put("layout/app_vh_essay_video_0", com.ralrarix.motorfans.R.layout.app_vh_essay_video);
      INTEGER_MAP.put("layout/app_vh_essay_vote_0", com.ralrarix.motorfans.R.layout.app_vh_essay_vote);
      INTEGER_MAP.put("layout/app_vh_exam_second_first_king_0", com.ralrarix.motorfans.R.layout.app_vh_exam_second_first_king);
      INTEGER_MAP.put("layout/app_vh_exam_second_second_king_0", com.ralrarix.motorfans.R.layout.app_vh_exam_second_second_king);
      // Here the digit sorts first. "author2_chunk" and "author_chunk" differ at '2' against '_',
      // and '2' (0x32) is below '_' (0x5F). This differs from the account_bc_state_default pair,
      // where one name was a prefix of the other. The big image and big video pairs below follow
      // the same rule.
      INTEGER_MAP.put("layout/app_vh_feed_author2_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_author2_chunk);
      INTEGER_MAP.put("layout/app_vh_feed_author_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_author_chunk);
      INTEGER_MAP.put("layout/app_vh_feed_back_auto_search_0", com.ralrarix.motorfans.R.layout.app_vh_feed_back_auto_search);
      INTEGER_MAP.put("layout/app_vh_feed_big_image1_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_big_image1_chunk);
      INTEGER_MAP.put("layout/app_vh_feed_big_image_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_big_image_chunk);
      INTEGER_MAP.put("layout/app_vh_feed_big_video1_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_big_video1_chunk);
      INTEGER_MAP.put("layout/app_vh_feed_big_video_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_big_video_chunk);
      INTEGER_MAP.put("layout/app_vh_feed_complaint_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_complaint_chunk);
      // "details" starts with 'd', which is below the 'i' of "image", so this entry precedes all
      // the plain dmoment image layouts.
      INTEGER_MAP.put("layout/app_vh_feed_dmoment_details_image1_0", com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_details_image1);
      // The image1 to image9 entries fall in numeric order only because each is a single digit.
      // image1_zone sits between image1 and image2 because it is a longer name sharing the image1
      // prefix.
      INTEGER_MAP.put("layout/app_vh_feed_dmoment_image1_0", com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image1);
      INTEGER_MAP.put("layout/app_vh_feed_dmoment_image1_zone_0", com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image1_zone);
      INTEGER_MAP.put("layout/app_vh_feed_dmoment_image2_0", com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image2);
      INTEGER_MAP.put("layout/app_vh_feed_dmoment_image3_0", com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image3);
      INTEGER_MAP.put("layout/app_vh_feed_dmoment_image4_0", com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image4);
      INTEGER_MAP.put("layout/app_vh_feed_dmoment_image5_0", com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image5);
      INTEGER_MAP.put("layout/app_vh_feed_dmoment_image6_0", com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image6);
      INTEGER_MAP.put("layout/app_vh_feed_dmoment_image7_0", com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image7);
      INTEGER_MAP.put("layout/app_vh_feed_dmoment_image8_0", com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image8);
      INTEGER_MAP.put("layout/app_vh_feed_dmoment_image9_0", com.ralrarix.motorfans.R.layout.app_vh_feed_dmoment_image9);
      INTEGER_MAP.put("layout/app_vh_feed_essay_0", com.ralrarix.motorfans.R.layout.app_vh_feed_essay);
    }
  }
}
