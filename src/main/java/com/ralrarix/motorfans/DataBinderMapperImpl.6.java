package com.ralrarix.motorfans;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_35 = 35;

  /**
   * The capacity 1546 equals the highest id assigned below. It only presizes the backing arrays,
   * and SparseIntArray grows if more keys are added.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1546);

  // Maps layout resources to their data binding layout ids 1501 to 1546.
  public static void registerLayoutIds() {
    // Calling this more than once leaves the same mappings, because put replaces the value already
    // stored under a key.
    SparseIntArray array = LAYOUT_IDS;
    // Ids run consecutively from 1501 to 1546, one per layout, 46 entries in all. A new entry
    // needs the next free id so the range stays unbroken.
    array.put(R.layout.rental_page_activity, 1501);
    array.put(R.layout.rich_publish_choose_article_dialog, 1502);
    array.put(R.layout.rich_publish_choose_article_father_fragment, 1503);
    array.put(R.layout.rich_publish_dialog, 1504);
    array.put(R.layout.select_btn_layout, 1505);
    array.put(R.layout.select_img_layout, 1506);
    array.put(R.layout.self_mall_confirm_order_invalid_item, 1507);
    array.put(R.layout.self_mall_confirm_order_item, 1508);
    array.put(R.layout.self_mall_confirm_order_service_info_item, 1509);
    array.put(R.layout.self_mall_logistics_details_gray_item, 1510);
    array.put(R.layout.self_mall_logistics_details_item, 1511);
    array.put(R.layout.self_mall_order_details_item, 1512);
    array.put(R.layout.state_used_motor_publish1, 1513);
    array.put(R.layout.tab_deal_city, 1514);
    array.put(R.layout.um_index_history_item, 1515);
    array.put(R.layout.um_layout_search_conditions, 1516);
    array.put(R.layout.used_motor_detail_bottom, 1517);
    array.put(R.layout.view_1image_grid, 1518);
    array.put(R.layout.view_2image_grid, 1519);
    array.put(R.layout.view_3image_grid, 1520);
    array.put(R.layout.view_4image_grid, 1521);
    array.put(R.layout.view_5image_grid, 1522);
    array.put(R.layout.view_6image_grid, 1523);
    array.put(R.layout.view_7image_grid, 1524);
    array.put(R.layout.view_8image_grid, 1525);
    array.put(R.layout.view_9image_grid, 1526);
    array.put(R.layout.view_chat_top_date_ride_card, 1527);
    array.put(R.layout.view_circle_img, 1528);
    array.put(R.layout.view_discount_details, 1529);
    array.put(R.layout.view_first_energy_item, 1530);
    array.put(R.layout.view_first_order_energy_details, 1531);
    array.put(R.layout.view_home_bottom_ad, 1532);
    array.put(R.layout.view_jdd_switch, 1533);
    array.put(R.layout.view_jdd_switch1, 1534);
    array.put(R.layout.view_live_essay_show, 1535);
    array.put(R.layout.view_live_gift_package, 1536);
    array.put(R.layout.view_live_sale_count_bar, 1537);
    array.put(R.layout.view_nearby_scan_user_result_bottom, 1538);
    array.put(R.layout.view_order_pre_price, 1539);
    array.put(R.layout.view_price_act, 1540);
    array.put(R.layout.view_scan_header_img, 1541);
    array.put(R.layout.view_second_publish_service, 1542);
    array.put(R.layout.view_select_condition, 1543);
    array.put(R.layout.view_sub_comment_name, 1544);
    array.put(R.layout.view_video_grid, 1545);
    array.put(R.layout.zone_dialog_mute_duration, 1546);
  }

}
