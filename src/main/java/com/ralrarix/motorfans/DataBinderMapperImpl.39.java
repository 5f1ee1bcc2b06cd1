package com.ralrarix.motorfans;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * The class holds the numeric LAYOUT_ codes and the table that turns a layout tag string into its
 * resource id. It extends the data binding library's DataBinderMapper, the type that library uses
 * to go from layouts to binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Matches the first put in populate2, app_vh_feed_grid_image_chunk.
   */
  public static final int LAYOUT_APPVHFEEDGRIDIMAGECHUNK = 1;

  /**
   * Matches the second put in populate2, app_vh_feed_info2. The 2 in the layout name belongs to
   * the name and does not come from this value.
   */
  public static final int LAYOUT_APPVHFEEDINFO2 = 2;

  /**
   * Each LAYOUT_ constant equals the one-based position of its layout among the puts in populate2.
   * App_vh_feed_grid_image_chunk is put first, which gives 1. App_vh_feed_info2 is second, which
   * gives 2. App_vh_filter_car_year is the 44th put, which gives 44. These are small sequential
   * codes, not the R.layout resource ids stored in the map, so a code and a resource id cannot be
   * used in place of each other. Inserting or removing an entry ahead of one of these layouts
   * shifts its position away from the value written here.
   */
  public static final int LAYOUT_APPVHFILTERCARYEAR = 44;

  public static class LayoutIdLookup {
    /**
     * The capacity 1546 goes straight to HashMap, which rounds it up to a table of 2048 slots. At
     * the default load factor of 0.75, that table holds 1536 entries before it doubles (2048 ×
     * 0.75 = 1536). So a full set near this size resizes at most once. The map is static, so every
     * put is shared by all callers for as long as the class stays loaded. A key that was never put
     * returns null from get, not zero, so any caller that unboxes the result to int must check for
     * null first.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(1546);

    /**
     * This method only adds entries. It never clears the map, so its puts stack on anything
     * already in it. Calling it a second time leaves the map unchanged, because put on an existing
     * key replaces the value with the same id. A repeated key never raises an error; the later put
     * silently overwrites the earlier one. The order of the puts has no effect on lookups. The
     * alphabetical order only keeps each name easy to find and keeps the LAYOUT_ positions
     * countable.
     */
    public static void populate2() {
      // Position 1, which LAYOUT_APPVHFEEDGRIDIMAGECHUNK relies on. The text between "layout/" and
      // "_0" must be spelled exactly like the R.layout field on the same line. If a layout file is
      // renamed, the R field reference stops compiling, but a stale string still compiles and
      // simply stops matching. So the key and the field have to change together.
      layoutIds.put("layout/app_vh_feed_grid_image_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_grid_image_chunk);
      // Position 2, which LAYOUT_APPVHFEEDINFO2 relies on.
      layoutIds.put("layout/app_vh_feed_info2_0", com.ralrarix.motorfans.R.layout.app_vh_feed_info2);
      layoutIds.put("layout/app_vh_feed_info_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_info_chunk);
      layoutIds.put("layout/app_vh_feed_labels_0", com.ralrarix.motorfans.R.layout.app_vh_feed_labels);
      layoutIds.put("layout/app_vh_feed_live_grid_item_0", com.ralrarix.motorfans.R.layout.app_vh_feed_live_grid_item);
      layoutIds.put("layout/app_vh_feed_location_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_location_chunk);
      layoutIds.put("layout/app_vh_feed_moment_action_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_action);
      layoutIds.put("layout/app_vh_feed_moment_action_item_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_action_item);
      layoutIds.put("layout/app_vh_feed_moment_action_new_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_action_new);
      layoutIds.put("layout/app_vh_feed_moment_author_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_author);
      layoutIds.put("layout/app_vh_feed_moment_circle_from_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_circle_from);
      // Image1 through image9 are nine separate layout resources, each needing its own key. A
      // layout left out of this list cannot be found from its tag, and its lookup returns null.
      layoutIds.put("layout/app_vh_feed_moment_image1_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image1);
      layoutIds.put("layout/app_vh_feed_moment_image2_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image2);
      layoutIds.put("layout/app_vh_feed_moment_image3_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image3);
      layoutIds.put("layout/app_vh_feed_moment_image4_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image4);
      layoutIds.put("layout/app_vh_feed_moment_image5_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image5);
      layoutIds.put("layout/app_vh_feed_moment_image6_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image6);
      layoutIds.put("layout/app_vh_feed_moment_image7_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image7);
      layoutIds.put("layout/app_vh_feed_moment_image8_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image8);
      layoutIds.put("layout/app_vh_feed_moment_image9_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_image9);
      layoutIds.put("layout/app_vh_feed_moment_link_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_link);
      layoutIds.put("layout/app_vh_feed_moment_location_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_location);
      layoutIds.put("layout/app_vh_feed_moment_text_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_text);
      layoutIds.put("layout/app_vh_feed_moment_time_line_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_time_line);
      layoutIds.put("layout/app_vh_feed_moment_video_0", com.ralrarix.motorfans.R.layout.app_vh_feed_moment_video);
      layoutIds.put("layout/app_vh_feed_motor_kou_bei_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_motor_kou_bei_chunk);
      layoutIds.put("layout/app_vh_feed_rc_0", com.ralrarix.motorfans.R.layout.app_vh_feed_rc);
      layoutIds.put("layout/app_vh_feed_rc_item_0", com.ralrarix.motorfans.R.layout.app_vh_feed_rc_item);
      layoutIds.put("layout/app_vh_feed_rc_page_0", com.ralrarix.motorfans.R.layout.app_vh_feed_rc_page);
      layoutIds.put("layout/app_vh_feed_rc_page_more_0", com.ralrarix.motorfans.R.layout.app_vh_feed_rc_page_more);
      layoutIds.put("layout/app_vh_feed_red_packet_0", com.ralrarix.motorfans.R.layout.app_vh_feed_red_packet);
      layoutIds.put("layout/app_vh_feed_reprint_0", com.ralrarix.motorfans.R.layout.app_vh_feed_reprint);
      layoutIds.put("layout/app_vh_feed_reprint_deleted_0", com.ralrarix.motorfans.R.layout.app_vh_feed_reprint_deleted);
      layoutIds.put("layout/app_vh_feed_reprint_text_0", com.ralrarix.motorfans.R.layout.app_vh_feed_reprint_text);
      layoutIds.put("layout/app_vh_feed_sign_in_0", com.ralrarix.motorfans.R.layout.app_vh_feed_sign_in);
      layoutIds.put("layout/app_vh_feed_sign_in_notarget_0", com.ralrarix.motorfans.R.layout.app_vh_feed_sign_in_notarget);
      layoutIds.put("layout/app_vh_feed_sign_template_0", com.ralrarix.motorfans.R.layout.app_vh_feed_sign_template);
      layoutIds.put("layout/app_vh_feed_sign_title_0", com.ralrarix.motorfans.R.layout.app_vh_feed_sign_title);
      layoutIds.put("layout/app_vh_feed_text_and_image_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_text_and_image_chunk);
      layoutIds.put("layout/app_vh_feed_text_and_video_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_text_and_video_chunk);
      layoutIds.put("layout/app_vh_feed_title_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_feed_title_chunk);
      layoutIds.put("layout/app_vh_feed_used_car_0", com.ralrarix.motorfans.R.layout.app_vh_feed_used_car);
      layoutIds.put("layout/app_vh_filter_battery_capacity_0", com.ralrarix.motorfans.R.layout.app_vh_filter_battery_capacity);
      // Position 44, which LAYOUT_APPVHFILTERCARYEAR relies on. Adding or removing a put anywhere
      // above this line moves the layout off 44.
      layoutIds.put("layout/app_vh_filter_car_year_0", com.ralrarix.motorfans.R.layout.app_vh_filter_car_year);
      layoutIds.put("layout/app_vh_filter_endurance_container_0", com.ralrarix.motorfans.R.layout.app_vh_filter_endurance_container);
      layoutIds.put("layout/app_vh_filter_motor_power_container_0", com.ralrarix.motorfans.R.layout.app_vh_filter_motor_power_container);
      layoutIds.put("layout/app_vh_filter_multi_id_condition_wrapper_0", com.ralrarix.motorfans.R.layout.app_vh_filter_multi_id_condition_wrapper);
      layoutIds.put("layout/app_vh_filter_multi_range_wrapper_0", com.ralrarix.motorfans.R.layout.app_vh_filter_multi_range_wrapper);
      layoutIds.put("layout/app_vh_filter_navigation_0", com.ralrarix.motorfans.R.layout.app_vh_filter_navigation);
      layoutIds.put("layout/app_vh_filter_single_id_condition_wrapper_0", com.ralrarix.motorfans.R.layout.app_vh_filter_single_id_condition_wrapper);
      layoutIds.put("layout/app_vh_filter_single_id_img_condition_0", com.ralrarix.motorfans.R.layout.app_vh_filter_single_id_img_condition);
      layoutIds.put("layout/app_vh_filter_single_range_condition_0", com.ralrarix.motorfans.R.layout.app_vh_filter_single_range_condition);
      layoutIds.put("layout/app_vh_first_big_image_0", com.ralrarix.motorfans.R.layout.app_vh_first_big_image);
      layoutIds.put("layout/app_vh_first_score_comment_image_0", com.ralrarix.motorfans.R.layout.app_vh_first_score_comment_image);
      layoutIds.put("layout/app_vh_first_task_0", com.ralrarix.motorfans.R.layout.app_vh_first_task);
      layoutIds.put("layout/app_vh_follow_comment_chunk_0", com.ralrarix.motorfans.R.layout.app_vh_follow_comment_chunk);
      layoutIds.put("layout/app_vh_follow_user_content_0", com.ralrarix.motorfans.R.layout.app_vh_follow_user_content);
      layoutIds.put("layout/app_vh_follow_user_image_0", com.ralrarix.motorfans.R.layout.app_vh_follow_user_image);
      layoutIds.put("layout/app_vh_followed_user_section_0", com.ralrarix.motorfans.R.layout.app_vh_followed_user_section);
      layoutIds.put("layout/app_vh_game_car_detail_0", com.ralrarix.motorfans.R.layout.app_vh_game_car_detail);
      layoutIds.put("layout/app_vh_game_rank_item_0", com.ralrarix.motorfans.R.layout.app_vh_game_rank_item);
      layoutIds.put("layout/app_vh_gasoline_oil_price_item_0", com.ralrarix.motorfans.R.layout.app_vh_gasoline_oil_price_item);
      layoutIds.put("layout/app_vh_gift_sender_0", com.ralrarix.motorfans.R.layout.app_vh_gift_sender);
      layoutIds.put("layout/app_vh_good_title_0", com.ralrarix.motorfans.R.layout.app_vh_good_title);
      layoutIds.put("layout/app_vh_goods_hot_item_0", com.ralrarix.motorfans.R.layout.app_vh_goods_hot_item);
      layoutIds.put("layout/app_vh_group_brand_with_title_0", com.ralrarix.motorfans.R.layout.app_vh_group_brand_with_title);
      layoutIds.put("layout/app_vh_group_chat_item_0", com.ralrarix.motorfans.R.layout.app_vh_group_chat_item);
      layoutIds.put("layout/app_vh_group_chat_more_0", com.ralrarix.motorfans.R.layout.app_vh_group_chat_more);
      layoutIds.put("layout/app_vh_group_chat_people_item_0", com.ralrarix.motorfans.R.layout.app_vh_group_chat_people_item);
      layoutIds.put("layout/app_vh_growth_tip_0", com.ralrarix.motorfans.R.layout.app_vh_growth_tip);
      layoutIds.put("layout/app_vh_hire_car_mine_entrance_item_0", com.ralrarix.motorfans.R.layout.app_vh_hire_car_mine_entrance_item);
      layoutIds.put("layout/app_vh_history_card_0", com.ralrarix.motorfans.R.layout.app_vh_history_card);
      layoutIds.put("layout/app_vh_history_city_0", com.ralrarix.motorfans.R.layout.app_vh_history_city);
      layoutIds.put("layout/app_vh_history_condition_0", com.ralrarix.motorfans.R.layout.app_vh_history_condition);
      layoutIds.put("layout/app_vh_history_essay_del_0", com.ralrarix.motorfans.R.layout.app_vh_history_essay_del);
      layoutIds.put("layout/app_vh_history_image_0", com.ralrarix.motorfans.R.layout.app_vh_history_image);
      layoutIds.put("layout/app_vh_history_mall_0", com.ralrarix.motorfans.R.layout.app_vh_history_mall);
      layoutIds.put("layout/app_vh_history_mall_title_0", com.ralrarix.motorfans.R.layout.app_vh_history_mall_title);
      layoutIds.put("layout/app_vh_history_model_0", com.ralrarix.motorfans.R.layout.app_vh_history_model);
      layoutIds.put("layout/app_vh_history_parts_0", com.ralrarix.motorfans.R.layout.app_vh_history_parts);
      layoutIds.put("layout/app_vh_history_text_0", com.ralrarix.motorfans.R.layout.app_vh_history_text);
      layoutIds.put("layout/app_vh_history_video_0", com.ralrarix.motorfans.R.layout.app_vh_history_video);
      layoutIds.put("layout/app_vh_home_head_grid_item_0", com.ralrarix.motorfans.R.layout.app_vh_home_head_grid_item);
      layoutIds.put("layout/app_vh_home_motor_rec_0", com.ralrarix.motorfans.R.layout.app_vh_home_motor_rec);
      layoutIds.put("layout/app_vh_home_motor_rec_double_0", com.ralrarix.motorfans.R.layout.app_vh_home_motor_rec_double);
      layoutIds.put("layout/app_vh_home_motor_rec_new_0", com.ralrarix.motorfans.R.layout.app_vh_home_motor_rec_new);
      layoutIds.put("layout/app_vh_home_motor_refit_0", com.ralrarix.motorfans.R.layout.app_vh_home_motor_refit);
      layoutIds.put("layout/app_vh_home_publish_create_activity_0", com.ralrarix.motorfans.R.layout.app_vh_home_publish_create_activity);
      layoutIds.put("layout/app_vh_home_search_hot_0", com.ralrarix.motorfans.R.layout.app_vh_home_search_hot);
      layoutIds.put("layout/app_vh_home_top_king_detail_title_0", com.ralrarix.motorfans.R.layout.app_vh_home_top_king_detail_title);
      layoutIds.put("layout/app_vh_home_top_king_item_0", com.ralrarix.motorfans.R.layout.app_vh_home_top_king_item);
      layoutIds.put("layout/app_vh_home_top_king_new_0", com.ralrarix.motorfans.R.layout.app_vh_home_top_king_new);
      layoutIds.put("layout/app_vh_home_top_king_view_pager_0", com.ralrarix.motorfans.R.layout.app_vh_home_top_king_view_pager);
      layoutIds.put("layout/app_vh_hot_brand_zone_list_0", com.ralrarix.motorfans.R.layout.app_vh_hot_brand_zone_list);
      layoutIds.put("layout/app_vh_hot_brand_zone_rec_0", com.ralrarix.motorfans.R.layout.app_vh_hot_brand_zone_rec);
      layoutIds.put("layout/app_vh_hot_city_0", com.ralrarix.motorfans.R.layout.app_vh_hot_city);
      layoutIds.put("layout/app_vh_hot_clock_in_0", com.ralrarix.motorfans.R.layout.app_vh_hot_clock_in);
      layoutIds.put("layout/app_vh_hot_model_content_0", com.ralrarix.motorfans.R.layout.app_vh_hot_model_content);
      layoutIds.put("layout/app_vh_hot_motor_tab_0", com.ralrarix.motorfans.R.layout.app_vh_hot_motor_tab);
      layoutIds.put("layout/app_vh_hot_parts_search_0", com.ralrarix.motorfans.R.layout.app_vh_hot_parts_search);
      layoutIds.put("layout/app_vh_index_recommend_zone_item_0", com.ralrarix.motorfans.R.layout.app_vh_index_recommend_zone_item);
      layoutIds.put("layout/app_vh_index_user_sub_0", com.ralrarix.motorfans.R.layout.app_vh_index_user_sub);
      layoutIds.put("layout/app_vh_invalid_zone_list_0", com.ralrarix.motorfans.R.layout.app_vh_invalid_zone_list);
      layoutIds.put("layout/app_vh_invalid_zone_name_0", com.ralrarix.motorfans.R.layout.app_vh_invalid_zone_name);
      layoutIds.put("layout/app_vh_invitation_list_0", com.ralrarix.motorfans.R.layout.app_vh_invitation_list);
      layoutIds.put("layout/app_vh_key_board_0", com.ralrarix.motorfans.R.layout.app_vh_key_board);
      layoutIds.put("layout/app_vh_keyboard_del_0", com.ralrarix.motorfans.R.layout.app_vh_keyboard_del);
      layoutIds.put("layout/app_vh_keyboard_space_0", com.ralrarix.motorfans.R.layout.app_vh_keyboard_space);
      layoutIds.put("layout/app_vh_letter_index_0", com.ralrarix.motorfans.R.layout.app_vh_letter_index);
      layoutIds.put("layout/app_vh_level_task_0", com.ralrarix.motorfans.R.layout.app_vh_level_task);
      layoutIds.put("layout/app_vh_license_business_0", com.ralrarix.motorfans.R.layout.app_vh_license_business);
      layoutIds.put("layout/app_vh_live_gift_user_0", com.ralrarix.motorfans.R.layout.app_vh_live_gift_user);
      layoutIds.put("layout/app_vh_live_goods_item_0", com.ralrarix.motorfans.R.layout.app_vh_live_goods_item);
      layoutIds.put("layout/app_vh_live_right_user_0", com.ralrarix.motorfans.R.layout.app_vh_live_right_user);
      layoutIds.put("layout/app_vh_live_user_bottom_section_0", com.ralrarix.motorfans.R.layout.app_vh_live_user_bottom_section);
      layoutIds.put("layout/app_vh_live_user_item_0", com.ralrarix.motorfans.R.layout.app_vh_live_user_item);
      layoutIds.put("layout/app_vh_location_hot_item_0", com.ralrarix.motorfans.R.layout.app_vh_location_hot_item);
      layoutIds.put("layout/app_vh_m_brand_more_0", com.ralrarix.motorfans.R.layout.app_vh_m_brand_more);
      layoutIds.put("layout/app_vh_m_brand_rec_car_item_0", com.ralrarix.motorfans.R.layout.app_vh_m_brand_rec_car_item);
      layoutIds.put("layout/app_vh_m_car_bit_num_0", com.ralrarix.motorfans.R.layout.app_vh_m_car_bit_num);
      layoutIds.put("layout/app_vh_m_car_medium_num_0", com.ralrarix.motorfans.R.layout.app_vh_m_car_medium_num);
      layoutIds.put("layout/app_vh_m_car_multi_num_0", com.ralrarix.motorfans.R.layout.app_vh_m_car_multi_num);
      layoutIds.put("layout/app_vh_m_carport_filter_nav_0", com.ralrarix.motorfans.R.layout.app_vh_m_carport_filter_nav);
      layoutIds.put("layout/app_vh_m_carport_img_preview_tag_item_0", com.ralrarix.motorfans.R.layout.app_vh_m_carport_img_preview_tag_item);
      layoutIds.put("layout/app_vh_m_common_list_sheet_item_0", com.ralrarix.motorfans.R.layout.app_vh_m_common_list_sheet_item);
      layoutIds.put("layout/app_vh_m_highlights_preview_tab_0", com.ralrarix.motorfans.R.layout.app_vh_m_highlights_preview_tab);
      layoutIds.put("layout/app_vh_m_img_preview_compare_item_0", com.ralrarix.motorfans.R.layout.app_vh_m_img_preview_compare_item);
      layoutIds.put("layout/app_vh_m_model_filter_0", com.ralrarix.motorfans.R.layout.app_vh_m_model_filter);
      layoutIds.put("layout/app_vh_m_photo_style_select_item_0", com.ralrarix.motorfans.R.layout.app_vh_m_photo_style_select_item);
      layoutIds.put("layout/app_vh_m_rental_agency_0", com.ralrarix.motorfans.R.layout.app_vh_m_rental_agency);
      layoutIds.put("layout/app_vh_m_rental_agency_car_item_0", com.ralrarix.motorfans.R.layout.app_vh_m_rental_agency_car_item);
      layoutIds.put("layout/app_vh_m_rental_agency_section_0", com.ralrarix.motorfans.R.layout.app_vh_m_rental_agency_section);
      layoutIds.put("layout/app_vh_m_rental_motor_agency_0", com.ralrarix.motorfans.R.layout.app_vh_m_rental_motor_agency);
      layoutIds.put("layout/app_vh_m_rental_motor_desc_0", com.ralrarix.motorfans.R.layout.app_vh_m_rental_motor_desc);
      layoutIds.put("layout/app_vh_m_rental_motor_report_0", com.ralrarix.motorfans.R.layout.app_vh_m_rental_motor_report);
      layoutIds.put("layout/app_vh_m_rental_price_container_0", com.ralrarix.motorfans.R.layout.app_vh_m_rental_price_container);
      layoutIds.put("layout/app_vh_main_mall_horizontal_0", com.ralrarix.motorfans.R.layout.app_vh_main_mall_horizontal);
      layoutIds.put("layout/app_vh_maintain_car_style_0", com.ralrarix.motorfans.R.layout.app_vh_maintain_car_style);
      layoutIds.put("layout/app_vh_maintain_car_style_container_0", com.ralrarix.motorfans.R.layout.app_vh_maintain_car_style_container);
      layoutIds.put("layout/app_vh_maintain_car_year_container_0", com.ralrarix.motorfans.R.layout.app_vh_maintain_car_year_container);
      layoutIds.put("layout/app_vh_maintain_car_year_item_0", com.ralrarix.motorfans.R.layout.app_vh_maintain_car_year_item);
      layoutIds.put("layout/app_vh_maintain_content_header_0", com.ralrarix.motorfans.R.layout.app_vh_maintain_content_header);
      layoutIds.put("layout/app_vh_maintain_content_item_0", com.ralrarix.motorfans.R.layout.app_vh_maintain_content_item);
      layoutIds.put("layout/app_vh_maintain_content_remark_0", com.ralrarix.motorfans.R.layout.app_vh_maintain_content_remark);
      layoutIds.put("layout/app_vh_maintain_content_title_0", com.ralrarix.motorfans.R.layout.app_vh_maintain_content_title);
      layoutIds.put("layout/app_vh_maintain_content_value_0", com.ralrarix.motorfans.R.layout.app_vh_maintain_content_value);
      layoutIds.put("layout/app_vh_maintain_report_0", com.ralrarix.motorfans.R.layout.app_vh_maintain_report);
      layoutIds.put("layout/app_vh_mall_account_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_account_item);
      layoutIds.put("layout/app_vh_mall_brand_0", com.ralrarix.motorfans.R.layout.app_vh_mall_brand);
      layoutIds.put("layout/app_vh_mall_brand_category_0", com.ralrarix.motorfans.R.layout.app_vh_mall_brand_category);
      layoutIds.put("layout/app_vh_mall_brand_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_brand_item);
      layoutIds.put("layout/app_vh_mall_brand_line_0", com.ralrarix.motorfans.R.layout.app_vh_mall_brand_line);
      layoutIds.put("layout/app_vh_mall_brand_new_0", com.ralrarix.motorfans.R.layout.app_vh_mall_brand_new);
      layoutIds.put("layout/app_vh_mall_brand_new_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_brand_new_item);
      layoutIds.put("layout/app_vh_mall_brand_select_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_brand_select_item);
      layoutIds.put("layout/app_vh_mall_chosen_category_0", com.ralrarix.motorfans.R.layout.app_vh_mall_chosen_category);
      layoutIds.put("layout/app_vh_mall_column1_0", com.ralrarix.motorfans.R.layout.app_vh_mall_column1);
      layoutIds.put("layout/app_vh_mall_column2_0", com.ralrarix.motorfans.R.layout.app_vh_mall_column2);
      layoutIds.put("layout/app_vh_mall_column_brand_0", com.ralrarix.motorfans.R.layout.app_vh_mall_column_brand);
      layoutIds.put("layout/app_vh_mall_column_title_0", com.ralrarix.motorfans.R.layout.app_vh_mall_column_title);
      layoutIds.put("layout/app_vh_mall_comment_detail_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_comment_detail_item);
      layoutIds.put("layout/app_vh_mall_comment_goods_title_0", com.ralrarix.motorfans.R.layout.app_vh_mall_comment_goods_title);
      layoutIds.put("layout/app_vh_mall_detail_comment_goods_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_comment_goods_item);
      layoutIds.put("layout/app_vh_mall_detail_decoration_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_decoration);
      layoutIds.put("layout/app_vh_mall_detail_moto_param_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_moto_param);
      layoutIds.put("layout/app_vh_mall_detail_recommend_title_section_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_recommend_title_section);
      layoutIds.put("layout/app_vh_mall_detail_sec_kill_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_sec_kill);
      layoutIds.put("layout/app_vh_mall_detail_sku_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_sku_item);
      layoutIds.put("layout/app_vh_mall_detail_sku_prop_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_sku_prop);
      layoutIds.put("layout/app_vh_mall_detail_sku_rv_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_sku_rv);
      layoutIds.put("layout/app_vh_mall_detail_sku_select_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_sku_select);
      layoutIds.put("layout/app_vh_mall_detail_sku_select_image_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_sku_select_image_item);
      layoutIds.put("layout/app_vh_mall_detail_sku_shop_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_sku_shop);
      layoutIds.put("layout/app_vh_mall_detail_sku_title_section_0", com.ralrarix.motorfans.R.layout.app_vh_mall_detail_sku_title_section);
      layoutIds.put("layout/app_vh_mall_details_sku_comment_0", com.ralrarix.motorfans.R.layout.app_vh_mall_details_sku_comment);
      layoutIds.put("layout/app_vh_mall_details_sku_comment_image_0", com.ralrarix.motorfans.R.layout.app_vh_mall_details_sku_comment_image);
      layoutIds.put("layout/app_vh_mall_evaluate_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_evaluate_item);
      layoutIds.put("layout/app_vh_mall_gradient_divider_0", com.ralrarix.motorfans.R.layout.app_vh_mall_gradient_divider);
      layoutIds.put("layout/app_vh_mall_image_adjust_0", com.ralrarix.motorfans.R.layout.app_vh_mall_image_adjust);
      layoutIds.put("layout/app_vh_mall_king_0", com.ralrarix.motorfans.R.layout.app_vh_mall_king);
      layoutIds.put("layout/app_vh_mall_king_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_king_item);
      layoutIds.put("layout/app_vh_mall_main_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_main_item);
      layoutIds.put("layout/app_vh_mall_main_sort_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_main_sort_item);
      layoutIds.put("layout/app_vh_mall_moto_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_moto_item);
      layoutIds.put("layout/app_vh_mall_order_0", com.ralrarix.motorfans.R.layout.app_vh_mall_order);
      layoutIds.put("layout/app_vh_mall_order_hint_0", com.ralrarix.motorfans.R.layout.app_vh_mall_order_hint);
      layoutIds.put("layout/app_vh_mall_ranking_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_ranking_item);
      layoutIds.put("layout/app_vh_mall_recommend_0", com.ralrarix.motorfans.R.layout.app_vh_mall_recommend);
      layoutIds.put("layout/app_vh_mall_recommend_child_0", com.ralrarix.motorfans.R.layout.app_vh_mall_recommend_child);
      layoutIds.put("layout/app_vh_mall_search_auto_brand_0", com.ralrarix.motorfans.R.layout.app_vh_mall_search_auto_brand);
      layoutIds.put("layout/app_vh_mall_search_auto_key_0", com.ralrarix.motorfans.R.layout.app_vh_mall_search_auto_key);
      layoutIds.put("layout/app_vh_mall_search_hot_good_0", com.ralrarix.motorfans.R.layout.app_vh_mall_search_hot_good);
      layoutIds.put("layout/app_vh_mall_self_add_0", com.ralrarix.motorfans.R.layout.app_vh_mall_self_add);
      layoutIds.put("layout/app_vh_mall_self_banner_0", com.ralrarix.motorfans.R.layout.app_vh_mall_self_banner);
      layoutIds.put("layout/app_vh_mall_self_banner_new_0", com.ralrarix.motorfans.R.layout.app_vh_mall_self_banner_new);
      layoutIds.put("layout/app_vh_mall_self_order_0", com.ralrarix.motorfans.R.layout.app_vh_mall_self_order);
      layoutIds.put("layout/app_vh_mall_self_price_desc_0", com.ralrarix.motorfans.R.layout.app_vh_mall_self_price_desc);
      layoutIds.put("layout/app_vh_mall_self_spike_0", com.ralrarix.motorfans.R.layout.app_vh_mall_self_spike);
      layoutIds.put("layout/app_vh_mall_self_spike_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_self_spike_item);
      layoutIds.put("layout/app_vh_mall_service_0", com.ralrarix.motorfans.R.layout.app_vh_mall_service);
      layoutIds.put("layout/app_vh_mall_service_item_0", com.ralrarix.motorfans.R.layout.app_vh_mall_service_item);
      layoutIds.put("layout/app_vh_mall_service_title_0", com.ralrarix.motorfans.R.layout.app_vh_mall_service_title);
      layoutIds.put("layout/app_vh_mall_un_shelves_0", com.ralrarix.motorfans.R.layout.app_vh_mall_un_shelves);
      layoutIds.put("layout/app_vh_media_select_0", com.ralrarix.motorfans.R.layout.app_vh_media_select);
      layoutIds.put("layout/app_vh_media_select_add_0", com.ralrarix.motorfans.R.layout.app_vh_media_select_add);
      layoutIds.put("layout/app_vh_media_video_select_0", com.ralrarix.motorfans.R.layout.app_vh_media_video_select);
      layoutIds.put("layout/app_vh_message_left_used_motor_0", com.ralrarix.motorfans.R.layout.app_vh_message_left_used_motor);
      layoutIds.put("layout/app_vh_message_list_filter_pop_item_0", com.ralrarix.motorfans.R.layout.app_vh_message_list_filter_pop_item);
      layoutIds.put("layout/app_vh_message_notify_list_divider_0", com.ralrarix.motorfans.R.layout.app_vh_message_notify_list_divider);
      layoutIds.put("layout/app_vh_message_notify_system_0", com.ralrarix.motorfans.R.layout.app_vh_message_notify_system);
      layoutIds.put("layout/app_vh_message_right_used_motor_0", com.ralrarix.motorfans.R.layout.app_vh_message_right_used_motor);
      layoutIds.put("layout/app_vh_middle_recommend_brand_0", com.ralrarix.motorfans.R.layout.app_vh_middle_recommend_brand);
      layoutIds.put("layout/app_vh_mine_article_comment_0", com.ralrarix.motorfans.R.layout.app_vh_mine_article_comment);
      layoutIds.put("layout/app_vh_mine_game_rank_item_0", com.ralrarix.motorfans.R.layout.app_vh_mine_game_rank_item);
      layoutIds.put("layout/app_vh_mine_praise_comment_0", com.ralrarix.motorfans.R.layout.app_vh_mine_praise_comment);
      layoutIds.put("layout/app_vh_mine_praise_refit_0", com.ralrarix.motorfans.R.layout.app_vh_mine_praise_refit);
      layoutIds.put("layout/app_vh_mine_refit_info_0", com.ralrarix.motorfans.R.layout.app_vh_mine_refit_info);
      layoutIds.put("layout/app_vh_mine_ride_card_0", com.ralrarix.motorfans.R.layout.app_vh_mine_ride_card);
      layoutIds.put("layout/app_vh_mine_ride_rank_item_0", com.ralrarix.motorfans.R.layout.app_vh_mine_ride_rank_item);
      layoutIds.put("layout/app_vh_mine_riding_info_0", com.ralrarix.motorfans.R.layout.app_vh_mine_riding_info);
      layoutIds.put("layout/app_vh_mine_sign_info_0", com.ralrarix.motorfans.R.layout.app_vh_mine_sign_info);
      layoutIds.put("layout/app_vh_mo_you_shuo_0", com.ralrarix.motorfans.R.layout.app_vh_mo_you_shuo);
      layoutIds.put("layout/app_vh_mo_you_shuo_new_0", com.ralrarix.motorfans.R.layout.app_vh_mo_you_shuo_new);
      layoutIds.put("layout/app_vh_moment_item_0", com.ralrarix.motorfans.R.layout.app_vh_moment_item);
      layoutIds.put("layout/app_vh_money_ex_change_0", com.ralrarix.motorfans.R.layout.app_vh_money_ex_change);
      layoutIds.put("layout/app_vh_money_ex_change_space_0", com.ralrarix.motorfans.R.layout.app_vh_money_ex_change_space);
      layoutIds.put("layout/app_vh_more_action_0", com.ralrarix.motorfans.R.layout.app_vh_more_action);
      layoutIds.put("layout/app_vh_more_btn_0", com.ralrarix.motorfans.R.layout.app_vh_more_btn);
      layoutIds.put("layout/app_vh_more_operate_0", com.ralrarix.motorfans.R.layout.app_vh_more_operate);
      layoutIds.put("layout/app_vh_more_poster_item_0", com.ralrarix.motorfans.R.layout.app_vh_more_poster_item);
      layoutIds.put("layout/app_vh_motor_certify2_0", com.ralrarix.motorfans.R.layout.app_vh_motor_certify2);
      layoutIds.put("layout/app_vh_motor_certify_author_0", com.ralrarix.motorfans.R.layout.app_vh_motor_certify_author);
      layoutIds.put("layout/app_vh_motor_certify_author_item_0", com.ralrarix.motorfans.R.layout.app_vh_motor_certify_author_item);
      layoutIds.put("layout/app_vh_motor_certify_create_0", com.ralrarix.motorfans.R.layout.app_vh_motor_certify_create);
      layoutIds.put("layout/app_vh_motor_certify_item_0", com.ralrarix.motorfans.R.layout.app_vh_motor_certify_item);
      layoutIds.put("layout/app_vh_motor_circle_item_0", com.ralrarix.motorfans.R.layout.app_vh_motor_circle_item);
      layoutIds.put("layout/app_vh_motor_compare_img_tag_section_0", com.ralrarix.motorfans.R.layout.app_vh_motor_compare_img_tag_section);
      layoutIds.put("layout/app_vh_motor_deal_main_item_0", com.ralrarix.motorfans.R.layout.app_vh_motor_deal_main_item);
      layoutIds.put("layout/app_vh_motor_feed_back_0", com.ralrarix.motorfans.R.layout.app_vh_motor_feed_back);
      layoutIds.put("layout/app_vh_motor_feed_back_rec_item_0", com.ralrarix.motorfans.R.layout.app_vh_motor_feed_back_rec_item);
      layoutIds.put("layout/app_vh_motor_highlights_car_style_0", com.ralrarix.motorfans.R.layout.app_vh_motor_highlights_car_style);
      layoutIds.put("layout/app_vh_motor_highlights_item_0", com.ralrarix.motorfans.R.layout.app_vh_motor_highlights_item);
      layoutIds.put("layout/app_vh_motor_highlights_tab_0", com.ralrarix.motorfans.R.layout.app_vh_motor_highlights_tab);
      layoutIds.put("layout/app_vh_motor_highlights_tip_0", com.ralrarix.motorfans.R.layout.app_vh_motor_highlights_tip);
      layoutIds.put("layout/app_vh_motor_history_0", com.ralrarix.motorfans.R.layout.app_vh_motor_history);
      layoutIds.put("layout/app_vh_motor_hot_same_new_car_0", com.ralrarix.motorfans.R.layout.app_vh_motor_hot_same_new_car);
      // The key repeats the layout name exactly as the resource spells it, including "appearce"
      // and the "_v_h" part. Correcting the spelling in only one of the two places breaks the
      // match.
      layoutIds.put("layout/app_vh_motor_image_appearce_item_v_h_0", com.ralrarix.motorfans.R.layout.app_vh_motor_image_appearce_item_v_h);
      layoutIds.put("layout/app_vh_motor_index_section_0", com.ralrarix.motorfans.R.layout.app_vh_motor_index_section);
      layoutIds.put("layout/app_vh_motor_king_0", com.ralrarix.motorfans.R.layout.app_vh_motor_king);
      layoutIds.put("layout/app_vh_motor_king_new_0", com.ralrarix.motorfans.R.layout.app_vh_motor_king_new);
      layoutIds.put("layout/app_vh_motor_manual_item_0", com.ralrarix.motorfans.R.layout.app_vh_motor_manual_item);
      layoutIds.put("layout/app_vh_motor_measured_info_desc_from_0", com.ralrarix.motorfans.R.layout.app_vh_motor_measured_info_desc_from);
      layoutIds.put("layout/app_vh_motor_model_zone_0", com.ralrarix.motorfans.R.layout.app_vh_motor_model_zone);
      layoutIds.put("layout/app_vh_motor_model_zone_publish_0", com.ralrarix.motorfans.R.layout.app_vh_motor_model_zone_publish);
      layoutIds.put("layout/app_vh_motor_more_section_button_0", com.ralrarix.motorfans.R.layout.app_vh_motor_more_section_button);
      layoutIds.put("layout/app_vh_motor_pattern_list_0", com.ralrarix.motorfans.R.layout.app_vh_motor_pattern_list);
      layoutIds.put("layout/app_vh_motor_pattern_no_find_0", com.ralrarix.motorfans.R.layout.app_vh_motor_pattern_no_find);
      layoutIds.put("layout/app_vh_motor_pattern_no_select_0", com.ralrarix.motorfans.R.layout.app_vh_motor_pattern_no_select);
      layoutIds.put("layout/app_vh_motor_pattern_title_0", com.ralrarix.motorfans.R.layout.app_vh_motor_pattern_title);
      layoutIds.put("layout/app_vh_motor_photo_group_title_section_0", com.ralrarix.motorfans.R.layout.app_vh_motor_photo_group_title_section);
      layoutIds.put("layout/app_vh_motor_style_color_section_0", com.ralrarix.motorfans.R.layout.app_vh_motor_style_color_section);
      layoutIds.put("layout/app_vh_motor_style_item_0", com.ralrarix.motorfans.R.layout.app_vh_motor_style_item);
      layoutIds.put("layout/app_vh_motor_sub_king_0", com.ralrarix.motorfans.R.layout.app_vh_motor_sub_king);
      layoutIds.put("layout/app_vh_motor_tag_item_0", com.ralrarix.motorfans.R.layout.app_vh_motor_tag_item);
      layoutIds.put("layout/app_vh_motor_type_car_item_0", com.ralrarix.motorfans.R.layout.app_vh_motor_type_car_item);
      layoutIds.put("layout/app_vh_motor_used_more_card_0", com.ralrarix.motorfans.R.layout.app_vh_motor_used_more_card);
      layoutIds.put("layout/app_vh_motor_video_book_item_widget_0", com.ralrarix.motorfans.R.layout.app_vh_motor_video_book_item_widget);
      layoutIds.put("layout/app_vh_motor_videobook_colltion_v_h2_0", com.ralrarix.motorfans.R.layout.app_vh_motor_videobook_colltion_v_h2);
      layoutIds.put("layout/app_vh_motor_videobook_content_0", com.ralrarix.motorfans.R.layout.app_vh_motor_videobook_content);
      layoutIds.put("layout/app_vh_motor_videobook_title_0", com.ralrarix.motorfans.R.layout.app_vh_motor_videobook_title);
      layoutIds.put("layout/app_vh_my_license_business_0", com.ralrarix.motorfans.R.layout.app_vh_my_license_business);
      layoutIds.put("layout/app_vh_my_mall_evaluate_0", com.ralrarix.motorfans.R.layout.app_vh_my_mall_evaluate);
      layoutIds.put("layout/app_vh_my_publish_clock_in_item_0", com.ralrarix.motorfans.R.layout.app_vh_my_publish_clock_in_item);
      layoutIds.put("layout/app_vh_my_publish_refit_0", com.ralrarix.motorfans.R.layout.app_vh_my_publish_refit);
      layoutIds.put("layout/app_vh_my_publish_ride_route_item_0", com.ralrarix.motorfans.R.layout.app_vh_my_publish_ride_route_item);
      layoutIds.put("layout/app_vh_my_refit_child_item_0", com.ralrarix.motorfans.R.layout.app_vh_my_refit_child_item);
      layoutIds.put("layout/app_vh_my_refit_sub_0", com.ralrarix.motorfans.R.layout.app_vh_my_refit_sub);
      layoutIds.put("layout/app_vh_nc_recommend_good_0", com.ralrarix.motorfans.R.layout.app_vh_nc_recommend_good);
      layoutIds.put("layout/app_vh_nc_recommend_goods_0", com.ralrarix.motorfans.R.layout.app_vh_nc_recommend_goods);
      layoutIds.put("layout/app_vh_near_default_card_0", com.ralrarix.motorfans.R.layout.app_vh_near_default_card);
      layoutIds.put("layout/app_vh_near_default_motor_0", com.ralrarix.motorfans.R.layout.app_vh_near_default_motor);
      layoutIds.put("layout/app_vh_near_motor_card_0", com.ralrarix.motorfans.R.layout.app_vh_near_motor_card);
      layoutIds.put("layout/app_vh_nearby_activities_header_0", com.ralrarix.motorfans.R.layout.app_vh_nearby_activities_header);
      layoutIds.put("layout/app_vh_nearby_more_bottom_section_0", com.ralrarix.motorfans.R.layout.app_vh_nearby_more_bottom_section);
      layoutIds.put("layout/app_vh_nearby_more_top_section_0", com.ralrarix.motorfans.R.layout.app_vh_nearby_more_top_section);
      layoutIds.put("layout/app_vh_nearby_store_header_0", com.ralrarix.motorfans.R.layout.app_vh_nearby_store_header);
      layoutIds.put("layout/app_vh_nearby_user_0", com.ralrarix.motorfans.R.layout.app_vh_nearby_user);
      layoutIds.put("layout/app_vh_neo_display_model_item_0", com.ralrarix.motorfans.R.layout.app_vh_neo_display_model_item);
      layoutIds.put("layout/app_vh_no_model_tips_0", com.ralrarix.motorfans.R.layout.app_vh_no_model_tips);
      layoutIds.put("layout/app_vh_no_ride_rank_0", com.ralrarix.motorfans.R.layout.app_vh_no_ride_rank);
      layoutIds.put("layout/app_vh_non_motor_certify2_0", com.ralrarix.motorfans.R.layout.app_vh_non_motor_certify2);
      layoutIds.put("layout/app_vh_non_used_motor_0", com.ralrarix.motorfans.R.layout.app_vh_non_used_motor);
      layoutIds.put("layout/app_vh_normal_task_0", com.ralrarix.motorfans.R.layout.app_vh_normal_task);
      layoutIds.put("layout/app_vh_not_root_comment_0", com.ralrarix.motorfans.R.layout.app_vh_not_root_comment);
      layoutIds.put("layout/app_vh_not_root_comment2_0", com.ralrarix.motorfans.R.layout.app_vh_not_root_comment2);
      layoutIds.put("layout/app_vh_oil_board_0", com.ralrarix.motorfans.R.layout.app_vh_oil_board);
      layoutIds.put("layout/app_vh_oil_item_0", com.ralrarix.motorfans.R.layout.app_vh_oil_item);
      layoutIds.put("layout/app_vh_oil_no_car_0", com.ralrarix.motorfans.R.layout.app_vh_oil_no_car);
      layoutIds.put("layout/app_vh_oil_no_item_0", com.ralrarix.motorfans.R.layout.app_vh_oil_no_item);
      layoutIds.put("layout/app_vh_order_cancel_item_0", com.ralrarix.motorfans.R.layout.app_vh_order_cancel_item);
      layoutIds.put("layout/app_vh_order_car_driving_information_0", com.ralrarix.motorfans.R.layout.app_vh_order_car_driving_information);
      layoutIds.put("layout/app_vh_order_car_imager_0", com.ralrarix.motorfans.R.layout.app_vh_order_car_imager);
      layoutIds.put("layout/app_vh_order_car_selling_information_0", com.ralrarix.motorfans.R.layout.app_vh_order_car_selling_information);
      layoutIds.put("layout/app_vh_p_g_c_share_0", com.ralrarix.motorfans.R.layout.app_vh_p_g_c_share);
      layoutIds.put("layout/app_vh_p_g_c_video_0", com.ralrarix.motorfans.R.layout.app_vh_p_g_c_video);
      layoutIds.put("layout/app_vh_parts_brand_rec_car_item_0", com.ralrarix.motorfans.R.layout.app_vh_parts_brand_rec_car_item);
      layoutIds.put("layout/app_vh_parts_detail_tag_0", com.ralrarix.motorfans.R.layout.app_vh_parts_detail_tag);
      layoutIds.put("layout/app_vh_parts_filter_condition_0", com.ralrarix.motorfans.R.layout.app_vh_parts_filter_condition);
      layoutIds.put("layout/app_vh_parts_filter_option_0", com.ralrarix.motorfans.R.layout.app_vh_parts_filter_option);
      layoutIds.put("layout/app_vh_parts_image_0", com.ralrarix.motorfans.R.layout.app_vh_parts_image);
      layoutIds.put("layout/app_vh_parts_left_0", com.ralrarix.motorfans.R.layout.app_vh_parts_left);
      layoutIds.put("layout/app_vh_parts_product_title_0", com.ralrarix.motorfans.R.layout.app_vh_parts_product_title);
      layoutIds.put("layout/app_vh_parts_result_end_tip_0", com.ralrarix.motorfans.R.layout.app_vh_parts_result_end_tip);
      layoutIds.put("layout/app_vh_parts_right_0", com.ralrarix.motorfans.R.layout.app_vh_parts_right);
      layoutIds.put("layout/app_vh_parts_select_style_0", com.ralrarix.motorfans.R.layout.app_vh_parts_select_style);
      layoutIds.put("layout/app_vh_parts_style_0", com.ralrarix.motorfans.R.layout.app_vh_parts_style);
      layoutIds.put("layout/app_vh_parts_style_item_0", com.ralrarix.motorfans.R.layout.app_vh_parts_style_item);
      layoutIds.put("layout/app_vh_parts_warehouse_brand_0", com.ralrarix.motorfans.R.layout.app_vh_parts_warehouse_brand);
      layoutIds.put("layout/app_vh_parts_warehouse_title_0", com.ralrarix.motorfans.R.layout.app_vh_parts_warehouse_title);
      layoutIds.put("layout/app_vh_person_refit_0", com.ralrarix.motorfans.R.layout.app_vh_person_refit);
      layoutIds.put("layout/app_vh_plate_address_0", com.ralrarix.motorfans.R.layout.app_vh_plate_address);
      layoutIds.put("layout/app_vh_pop_city_item_0", com.ralrarix.motorfans.R.layout.app_vh_pop_city_item);
      layoutIds.put("layout/app_vh_praised_user_0", com.ralrarix.motorfans.R.layout.app_vh_praised_user);
      layoutIds.put("layout/app_vh_promoter_name_msg_item_0", com.ralrarix.motorfans.R.layout.app_vh_promoter_name_msg_item);
      layoutIds.put("layout/app_vh_publish_choose_agency_item_0", com.ralrarix.motorfans.R.layout.app_vh_publish_choose_agency_item);
      layoutIds.put("layout/app_vh_publish_text_or_image_0", com.ralrarix.motorfans.R.layout.app_vh_publish_text_or_image);
      layoutIds.put("layout/app_vh_quality_agency_area_tip_0", com.ralrarix.motorfans.R.layout.app_vh_quality_agency_area_tip);
      layoutIds.put("layout/app_vh_quality_agency_recommend_0", com.ralrarix.motorfans.R.layout.app_vh_quality_agency_recommend);
      layoutIds.put("layout/app_vh_question_edit_0", com.ralrarix.motorfans.R.layout.app_vh_question_edit);
      layoutIds.put("layout/app_vh_r_trialers_0", com.ralrarix.motorfans.R.layout.app_vh_r_trialers);
      layoutIds.put("layout/app_vh_rank_header_tip_0", com.ralrarix.motorfans.R.layout.app_vh_rank_header_tip);
      layoutIds.put("layout/app_vh_recom_user_0", com.ralrarix.motorfans.R.layout.app_vh_recom_user);
      layoutIds.put("layout/app_vh_recommed_circle_0", com.ralrarix.motorfans.R.layout.app_vh_recommed_circle);
      layoutIds.put("layout/app_vh_recommend_go_feed_0", com.ralrarix.motorfans.R.layout.app_vh_recommend_go_feed);
      layoutIds.put("layout/app_vh_recommend_header_0", com.ralrarix.motorfans.R.layout.app_vh_recommend_header);
      layoutIds.put("layout/app_vh_recommend_item_0", com.ralrarix.motorfans.R.layout.app_vh_recommend_item);
      layoutIds.put("layout/app_vh_recommend_load_more_0", com.ralrarix.motorfans.R.layout.app_vh_recommend_load_more);
      layoutIds.put("layout/app_vh_recommend_page_0", com.ralrarix.motorfans.R.layout.app_vh_recommend_page);
      layoutIds.put("layout/app_vh_recommend_selected_content_title_0", com.ralrarix.motorfans.R.layout.app_vh_recommend_selected_content_title);
      layoutIds.put("layout/app_vh_recommend_title_0", com.ralrarix.motorfans.R.layout.app_vh_recommend_title);
      layoutIds.put("layout/app_vh_recommend_trialer_0", com.ralrarix.motorfans.R.layout.app_vh_recommend_trialer);
      layoutIds.put("layout/app_vh_recommend_used_motor_0", com.ralrarix.motorfans.R.layout.app_vh_recommend_used_motor);
      layoutIds.put("layout/app_vh_recommend_user_0", com.ralrarix.motorfans.R.layout.app_vh_recommend_user);
      layoutIds.put("layout/app_vh_recomment_circle_0", com.ralrarix.motorfans.R.layout.app_vh_recomment_circle);
      layoutIds.put("layout/app_vh_recomment_circle_item_0", com.ralrarix.motorfans.R.layout.app_vh_recomment_circle_item);
      layoutIds.put("layout/app_vh_red_packet_accessed_0", com.ralrarix.motorfans.R.layout.app_vh_red_packet_accessed);
      layoutIds.put("layout/app_vh_refit_brand_car_child_0", com.ralrarix.motorfans.R.layout.app_vh_refit_brand_car_child);
      layoutIds.put("layout/app_vh_refit_brand_car_line_0", com.ralrarix.motorfans.R.layout.app_vh_refit_brand_car_line);
      layoutIds.put("layout/app_vh_refit_brand_car_title_0", com.ralrarix.motorfans.R.layout.app_vh_refit_brand_car_title);
      layoutIds.put("layout/app_vh_refit_car_select_brand_item_0", com.ralrarix.motorfans.R.layout.app_vh_refit_car_select_brand_item);
      layoutIds.put("layout/app_vh_refit_car_select_style_item_0", com.ralrarix.motorfans.R.layout.app_vh_refit_car_select_style_item);
      layoutIds.put("layout/app_vh_refit_car_sub_0", com.ralrarix.motorfans.R.layout.app_vh_refit_car_sub);
      layoutIds.put("layout/app_vh_refit_carport_0", com.ralrarix.motorfans.R.layout.app_vh_refit_carport);
      layoutIds.put("layout/app_vh_refit_carport_parent_0", com.ralrarix.motorfans.R.layout.app_vh_refit_carport_parent);
      layoutIds.put("layout/app_vh_refit_carport_parent_title_0", com.ralrarix.motorfans.R.layout.app_vh_refit_carport_parent_title);
      layoutIds.put("layout/app_vh_refit_carport_title_0", com.ralrarix.motorfans.R.layout.app_vh_refit_carport_title);
      layoutIds.put("layout/app_vh_refit_case_detail_0", com.ralrarix.motorfans.R.layout.app_vh_refit_case_detail);
      layoutIds.put("layout/app_vh_refit_case_modify_child_0", com.ralrarix.motorfans.R.layout.app_vh_refit_case_modify_child);
      layoutIds.put("layout/app_vh_refit_case_modify_child_new_0", com.ralrarix.motorfans.R.layout.app_vh_refit_case_modify_child_new);
      layoutIds.put("layout/app_vh_refit_case_modify_list_0", com.ralrarix.motorfans.R.layout.app_vh_refit_case_modify_list);
      layoutIds.put("layout/app_vh_refit_case_modify_list_new_0", com.ralrarix.motorfans.R.layout.app_vh_refit_case_modify_list_new);
      layoutIds.put("layout/app_vh_refit_case_more_item_0", com.ralrarix.motorfans.R.layout.app_vh_refit_case_more_item);
      layoutIds.put("layout/app_vh_refit_case_right_content_0", com.ralrarix.motorfans.R.layout.app_vh_refit_case_right_content);
      layoutIds.put("layout/app_vh_refit_game_task_0", com.ralrarix.motorfans.R.layout.app_vh_refit_game_task);
      layoutIds.put("layout/app_vh_refit_game_title_0", com.ralrarix.motorfans.R.layout.app_vh_refit_game_title);
      layoutIds.put("layout/app_vh_refit_hot_brand_0", com.ralrarix.motorfans.R.layout.app_vh_refit_hot_brand);
      layoutIds.put("layout/app_vh_refit_hot_brand_car_0", com.ralrarix.motorfans.R.layout.app_vh_refit_hot_brand_car);
      layoutIds.put("layout/app_vh_refit_hot_brand_child_0", com.ralrarix.motorfans.R.layout.app_vh_refit_hot_brand_child);
      layoutIds.put("layout/app_vh_refit_hot_brand_child_car_0", com.ralrarix.motorfans.R.layout.app_vh_refit_hot_brand_child_car);
      layoutIds.put("layout/app_vh_refit_index_item_0", com.ralrarix.motorfans.R.layout.app_vh_refit_index_item);
      layoutIds.put("layout/app_vh_refit_index_sub_0", com.ralrarix.motorfans.R.layout.app_vh_refit_index_sub);
      layoutIds.put("layout/app_vh_refit_index_top_empty_0", com.ralrarix.motorfans.R.layout.app_vh_refit_index_top_empty);
      layoutIds.put("layout/app_vh_refit_parts_child_item_0", com.ralrarix.motorfans.R.layout.app_vh_refit_parts_child_item);
      layoutIds.put("layout/app_vh_refit_parts_item_0", com.ralrarix.motorfans.R.layout.app_vh_refit_parts_item);
      layoutIds.put("layout/app_vh_refund_add_image_0", com.ralrarix.motorfans.R.layout.app_vh_refund_add_image);
      layoutIds.put("layout/app_vh_refund_bottom_tip_0", com.ralrarix.motorfans.R.layout.app_vh_refund_bottom_tip);
      layoutIds.put("layout/app_vh_refund_car_order_0", com.ralrarix.motorfans.R.layout.app_vh_refund_car_order);
      layoutIds.put("layout/app_vh_refund_commit_0", com.ralrarix.motorfans.R.layout.app_vh_refund_commit);
      layoutIds.put("layout/app_vh_refund_list_item_0", com.ralrarix.motorfans.R.layout.app_vh_refund_list_item);
      layoutIds.put("layout/app_vh_refund_money_0", com.ralrarix.motorfans.R.layout.app_vh_refund_money);
      layoutIds.put("layout/app_vh_refund_show_image_0", com.ralrarix.motorfans.R.layout.app_vh_refund_show_image);
      layoutIds.put("layout/app_vh_refund_single_image_0", com.ralrarix.motorfans.R.layout.app_vh_refund_single_image);
      layoutIds.put("layout/app_vh_regional_sub_section_0", com.ralrarix.motorfans.R.layout.app_vh_regional_sub_section);
      layoutIds.put("layout/app_vh_related_essay_0", com.ralrarix.motorfans.R.layout.app_vh_related_essay);
      layoutIds.put("layout/app_vh_related_zones_of_topic_0", com.ralrarix.motorfans.R.layout.app_vh_related_zones_of_topic);
      layoutIds.put("layout/app_vh_relation_brand_0", com.ralrarix.motorfans.R.layout.app_vh_relation_brand);
      layoutIds.put("layout/app_vh_rental_date_0", com.ralrarix.motorfans.R.layout.app_vh_rental_date);
      layoutIds.put("layout/app_vh_rental_date_year_0", com.ralrarix.motorfans.R.layout.app_vh_rental_date_year);
      layoutIds.put("layout/app_vh_rental_festival_normal_price_0", com.ralrarix.motorfans.R.layout.app_vh_rental_festival_normal_price);
      layoutIds.put("layout/app_vh_rental_festival_price_0", com.ralrarix.motorfans.R.layout.app_vh_rental_festival_price);
      layoutIds.put("layout/app_vh_rental_motor_add_card_time_0", com.ralrarix.motorfans.R.layout.app_vh_rental_motor_add_card_time);
      layoutIds.put("layout/app_vh_rental_motor_days_section_0", com.ralrarix.motorfans.R.layout.app_vh_rental_motor_days_section);
      layoutIds.put("layout/app_vh_rental_motor_index_filter_price_0", com.ralrarix.motorfans.R.layout.app_vh_rental_motor_index_filter_price);
      layoutIds.put("layout/app_vh_rental_motor_list_agency_item_0", com.ralrarix.motorfans.R.layout.app_vh_rental_motor_list_agency_item);
      layoutIds.put("layout/app_vh_rental_motor_list_item_0", com.ralrarix.motorfans.R.layout.app_vh_rental_motor_list_item);
      layoutIds.put("layout/app_vh_rental_motor_time_0", com.ralrarix.motorfans.R.layout.app_vh_rental_motor_time);
      layoutIds.put("layout/app_vh_rental_normal_price_0", com.ralrarix.motorfans.R.layout.app_vh_rental_normal_price);
      layoutIds.put("layout/app_vh_rental_price_item_0", com.ralrarix.motorfans.R.layout.app_vh_rental_price_item);
      layoutIds.put("layout/app_vh_rental_rec_title_0", com.ralrarix.motorfans.R.layout.app_vh_rental_rec_title);
      layoutIds.put("layout/app_vh_report_reason_0", com.ralrarix.motorfans.R.layout.app_vh_report_reason);
      layoutIds.put("layout/app_vh_reprint_content_0", com.ralrarix.motorfans.R.layout.app_vh_reprint_content);
      layoutIds.put("layout/app_vh_result_header_0", com.ralrarix.motorfans.R.layout.app_vh_result_header);
      layoutIds.put("layout/app_vh_result_header_parts_0", com.ralrarix.motorfans.R.layout.app_vh_result_header_parts);
      layoutIds.put("layout/app_vh_rich_publish_choose_article_0", com.ralrarix.motorfans.R.layout.app_vh_rich_publish_choose_article);
      layoutIds.put("layout/app_vh_rich_publish_relation_zone_0", com.ralrarix.motorfans.R.layout.app_vh_rich_publish_relation_zone);
      layoutIds.put("layout/app_vh_ride_entrance_0", com.ralrarix.motorfans.R.layout.app_vh_ride_entrance);
      layoutIds.put("layout/app_vh_ride_rank_item_0", com.ralrarix.motorfans.R.layout.app_vh_ride_rank_item);
      layoutIds.put("layout/app_vh_ride_rank_tips_0", com.ralrarix.motorfans.R.layout.app_vh_ride_rank_tips);
      layoutIds.put("layout/app_vh_ride_route_header_0", com.ralrarix.motorfans.R.layout.app_vh_ride_route_header);
      layoutIds.put("layout/app_vh_ride_route_item_0", com.ralrarix.motorfans.R.layout.app_vh_ride_route_item);
      layoutIds.put("layout/app_vh_ride_route_publish_demo_0", com.ralrarix.motorfans.R.layout.app_vh_ride_route_publish_demo);
      layoutIds.put("layout/app_vh_root_comment_0", com.ralrarix.motorfans.R.layout.app_vh_root_comment);
      layoutIds.put("layout/app_vh_root_comment2_0", com.ralrarix.motorfans.R.layout.app_vh_root_comment2);
      layoutIds.put("layout/app_vh_route_point_publish_item_0", com.ralrarix.motorfans.R.layout.app_vh_route_point_publish_item);
      layoutIds.put("layout/app_vh_sale_brand_img_0", com.ralrarix.motorfans.R.layout.app_vh_sale_brand_img);
      layoutIds.put("layout/app_vh_sale_brand_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_brand_item);
      layoutIds.put("layout/app_vh_sale_car_detail_explain_0", com.ralrarix.motorfans.R.layout.app_vh_sale_car_detail_explain);
      layoutIds.put("layout/app_vh_sale_city_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_city_item);
      layoutIds.put("layout/app_vh_sale_condition_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_condition_item);
      layoutIds.put("layout/app_vh_sale_coupon_bottom_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_coupon_bottom_item);
      layoutIds.put("layout/app_vh_sale_coupon_label_flex_0", com.ralrarix.motorfans.R.layout.app_vh_sale_coupon_label_flex);
      layoutIds.put("layout/app_vh_sale_coupon_process_0", com.ralrarix.motorfans.R.layout.app_vh_sale_coupon_process);
      layoutIds.put("layout/app_vh_sale_coupon_score_cnt_0", com.ralrarix.motorfans.R.layout.app_vh_sale_coupon_score_cnt);
      layoutIds.put("layout/app_vh_sale_coupon_subsidy_0", com.ralrarix.motorfans.R.layout.app_vh_sale_coupon_subsidy);
      layoutIds.put("layout/app_vh_sale_coupons_address_0", com.ralrarix.motorfans.R.layout.app_vh_sale_coupons_address);
      layoutIds.put("layout/app_vh_sale_coupons_detail_explain_0", com.ralrarix.motorfans.R.layout.app_vh_sale_coupons_detail_explain);
      layoutIds.put("layout/app_vh_sale_coupons_detail_explain_qr_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_coupons_detail_explain_qr_item);
      layoutIds.put("layout/app_vh_sale_coupons_detail_qas_0", com.ralrarix.motorfans.R.layout.app_vh_sale_coupons_detail_qas);
      layoutIds.put("layout/app_vh_sale_coupons_empty_subsidy_img_0", com.ralrarix.motorfans.R.layout.app_vh_sale_coupons_empty_subsidy_img);
      layoutIds.put("layout/app_vh_sale_coupons_img_0", com.ralrarix.motorfans.R.layout.app_vh_sale_coupons_img);
      layoutIds.put("layout/app_vh_sale_detail_bottom_shop_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_bottom_shop);
      layoutIds.put("layout/app_vh_sale_detail_car_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_car);
      layoutIds.put("layout/app_vh_sale_detail_color_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_color_item);
      layoutIds.put("layout/app_vh_sale_detail_img_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_img);
      layoutIds.put("layout/app_vh_sale_detail_info_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_info);
      layoutIds.put("layout/app_vh_sale_detail_info_img_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_info_img_item);
      layoutIds.put("layout/app_vh_sale_detail_pick_address_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_pick_address);
      layoutIds.put("layout/app_vh_sale_detail_process_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_process);
      layoutIds.put("layout/app_vh_sale_detail_same_price_title_section_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_same_price_title_section);
      layoutIds.put("layout/app_vh_sale_detail_score_cnt_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_score_cnt);
      layoutIds.put("layout/app_vh_sale_detail_setting_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_setting);
      layoutIds.put("layout/app_vh_sale_detail_setting_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_detail_setting_item);
      layoutIds.put("layout/app_vh_sale_drawer_title_0", com.ralrarix.motorfans.R.layout.app_vh_sale_drawer_title);
      layoutIds.put("layout/app_vh_sale_drawer_title_tips_0", com.ralrarix.motorfans.R.layout.app_vh_sale_drawer_title_tips);
      layoutIds.put("layout/app_vh_sale_filter_condition_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_filter_condition_item);
      layoutIds.put("layout/app_vh_sale_filter_count_0", com.ralrarix.motorfans.R.layout.app_vh_sale_filter_count);
      layoutIds.put("layout/app_vh_sale_main_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_main_item);
      layoutIds.put("layout/app_vh_sale_main_sort_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_main_sort_item);
      layoutIds.put("layout/app_vh_sale_more_rec_section_0", com.ralrarix.motorfans.R.layout.app_vh_sale_more_rec_section);
      layoutIds.put("layout/app_vh_sale_pay_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_pay_item);
      layoutIds.put("layout/app_vh_sale_range_item_0", com.ralrarix.motorfans.R.layout.app_vh_sale_range_item);
      layoutIds.put("layout/app_vh_sale_score_label_flex_0", com.ralrarix.motorfans.R.layout.app_vh_sale_score_label_flex);
      layoutIds.put("layout/app_vh_sale_top_img_0", com.ralrarix.motorfans.R.layout.app_vh_sale_top_img);
      layoutIds.put("layout/app_vh_school_explain_0", com.ralrarix.motorfans.R.layout.app_vh_school_explain);
      layoutIds.put("layout/app_vh_school_explain_item_0", com.ralrarix.motorfans.R.layout.app_vh_school_explain_item);
      layoutIds.put("layout/app_vh_score_board_new_0", com.ralrarix.motorfans.R.layout.app_vh_score_board_new);
      layoutIds.put("layout/app_vh_score_display_item_0", com.ralrarix.motorfans.R.layout.app_vh_score_display_item);
      layoutIds.put("layout/app_vh_score_invoice_0", com.ralrarix.motorfans.R.layout.app_vh_score_invoice);
      layoutIds.put("layout/app_vh_score_item_author_0", com.ralrarix.motorfans.R.layout.app_vh_score_item_author);
      layoutIds.put("layout/app_vh_score_item_time_0", com.ralrarix.motorfans.R.layout.app_vh_score_item_time);
      layoutIds.put("layout/app_vh_score_label_flexbox_0", com.ralrarix.motorfans.R.layout.app_vh_score_label_flexbox);
      layoutIds.put("layout/app_vh_search_all_brand_station_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_brand_station);
      layoutIds.put("layout/app_vh_search_all_brand_station_item_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_brand_station_item);
      layoutIds.put("layout/app_vh_search_all_content_station_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_content_station);
      layoutIds.put("layout/app_vh_search_all_goods_model_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_goods_model);
      layoutIds.put("layout/app_vh_search_all_goods_model_car_info_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_goods_model_car_info);
      layoutIds.put("layout/app_vh_search_all_goods_model_kou_bei_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_goods_model_kou_bei);
      // This is one of the longest keys, and it follows the same rule: the text before "_0" equals
      // the R.layout field name character for character.
      layoutIds.put("layout/app_vh_search_all_goods_model_kou_bei_label_flex_box_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_goods_model_kou_bei_label_flex_box);
      layoutIds.put("layout/app_vh_search_all_goods_model_kou_bei_score_detail_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_goods_model_kou_bei_score_detail);
      layoutIds.put("layout/app_vh_search_all_goods_model_mo_you_quan_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_goods_model_mo_you_quan);
      layoutIds.put("layout/app_vh_search_all_goods_model_more_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_goods_model_more);
      layoutIds.put("layout/app_vh_search_all_goods_model_same_level_motor_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_goods_model_same_level_motor);
      layoutIds.put("layout/app_vh_search_all_goods_model_tab_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_goods_model_tab);
      layoutIds.put("layout/app_vh_search_all_goods_station_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_goods_station);
      layoutIds.put("layout/app_vh_search_all_stations_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_stations);
      layoutIds.put("layout/app_vh_search_all_title_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_title);
      layoutIds.put("layout/app_vh_search_all_vehicle_model_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_vehicle_model);
      layoutIds.put("layout/app_vh_search_all_vehicle_model_filter_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_vehicle_model_filter);
      layoutIds.put("layout/app_vh_search_all_vehicle_model_new_0", com.ralrarix.motorfans.R.layout.app_vh_search_all_vehicle_model_new);
      layoutIds.put("layout/app_vh_search_category_0", com.ralrarix.motorfans.R.layout.app_vh_search_category);
      layoutIds.put("layout/app_vh_search_conditions_0", com.ralrarix.motorfans.R.layout.app_vh_search_conditions);
      layoutIds.put("layout/app_vh_search_history_0", com.ralrarix.motorfans.R.layout.app_vh_search_history);
      layoutIds.put("layout/app_vh_search_home_hot_item_0", com.ralrarix.motorfans.R.layout.app_vh_search_home_hot_item);
      layoutIds.put("layout/app_vh_search_hot_list_0", com.ralrarix.motorfans.R.layout.app_vh_search_hot_list);
      layoutIds.put("layout/app_vh_search_hot_list_item_0", com.ralrarix.motorfans.R.layout.app_vh_search_hot_list_item);
      layoutIds.put("layout/app_vh_search_refit_item_0", com.ralrarix.motorfans.R.layout.app_vh_search_refit_item);
      layoutIds.put("layout/app_vh_search_result_recommend_0", com.ralrarix.motorfans.R.layout.app_vh_search_result_recommend);
      layoutIds.put("layout/app_vh_sec_kill_item_0", com.ralrarix.motorfans.R.layout.app_vh_sec_kill_item);
      layoutIds.put("layout/app_vh_second_hand_motor_0", com.ralrarix.motorfans.R.layout.app_vh_second_hand_motor);
      layoutIds.put("layout/app_vh_select_hot_city_0", com.ralrarix.motorfans.R.layout.app_vh_select_hot_city);
      layoutIds.put("layout/app_vh_select_hot_city_item_0", com.ralrarix.motorfans.R.layout.app_vh_select_hot_city_item);
      layoutIds.put("layout/app_vh_select_parts_style_0", com.ralrarix.motorfans.R.layout.app_vh_select_parts_style);
      layoutIds.put("layout/app_vh_select_ride_route_item_0", com.ralrarix.motorfans.R.layout.app_vh_select_ride_route_item);
      layoutIds.put("layout/app_vh_select_type_0", com.ralrarix.motorfans.R.layout.app_vh_select_type);
      layoutIds.put("layout/app_vh_select_type_new_0", com.ralrarix.motorfans.R.layout.app_vh_select_type_new);
      layoutIds.put("layout/app_vh_self_my_pack_0", com.ralrarix.motorfans.R.layout.app_vh_self_my_pack);
      layoutIds.put("layout/app_vh_service_sos_img_item_0", com.ralrarix.motorfans.R.layout.app_vh_service_sos_img_item);
      layoutIds.put("layout/app_vh_shopping_cart_0", com.ralrarix.motorfans.R.layout.app_vh_shopping_cart);
      layoutIds.put("layout/app_vh_shopping_invalid_0", com.ralrarix.motorfans.R.layout.app_vh_shopping_invalid);
      // This is the last put in this method. Any new entry sorted after it belongs below this
      // line. An entry that sorts earlier goes in its alphabetical place, and if that place is
      // ahead of a LAYOUT_ layout, the position count for that layout changes.
      layoutIds.put("layout/app_vh_shopping_invalid_parent_0", com.ralrarix.motorfans.R.layout.app_vh_shopping_invalid_parent);
    }
  }
}
