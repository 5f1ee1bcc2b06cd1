package com.ralrarix.motorfans;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two static tables: id-to-name for binding keys and tag-to-id for layouts. Both tables live
 * on nested classes, so each one is created only when its class is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_4 = 4;



  public static final int FIRST_LAYOUT_ID = 1;
  public static final int LAYOUT_44 = 44;

  /**
   * Maps each integer binding key to its variable name, so a name can be recovered from its id.
   * Names must stay unique per key, because a lookup by id returns only one name.
   */
  public static class BindingKeyNames {
    /**
     * Keys run without gaps from 0 through 129, so the 130 entries fill the initial capacity
     * exactly. Adding a key past 129 makes the backing arrays grow.
     */
    public static final SparseArray<String> KEY_NAMES = new SparseArray<String>(130);
    static {
      KEY_NAMES.put(1, "R");
      // Key 0 is put after key 1, but SparseArray keeps its keys sorted, so the order of these
      // puts does not change lookups. Putting the same key twice would silently replace the
      // earlier name.
      KEY_NAMES.put(0, "_all");
      KEY_NAMES.put(2, "action");
      KEY_NAMES.put(3, "activity");
      KEY_NAMES.put(4, "addRes");
      KEY_NAMES.put(5, "alipayHint");
      KEY_NAMES.put(6, "applyReason");
      KEY_NAMES.put(7, "author");
      KEY_NAMES.put(8, "bcHint");
      KEY_NAMES.put(9, "bp");
      KEY_NAMES.put(10, "brandCertify");
      KEY_NAMES.put(11, "brandId");
      KEY_NAMES.put(12, "brandName");
      KEY_NAMES.put(13, "callback");
      KEY_NAMES.put(14, "carId");
      KEY_NAMES.put(15, "card");
      KEY_NAMES.put(16, "cardInfo");
      KEY_NAMES.put(17, "category");
      KEY_NAMES.put(18, "clickListener");
      KEY_NAMES.put(19, "collected");
      KEY_NAMES.put(20, "content");
      KEY_NAMES.put(21, "content2");
      KEY_NAMES.put(22, "contentCount");
      KEY_NAMES.put(23, "countTitle");
      KEY_NAMES.put(24, "currentUserType");
      KEY_NAMES.put(25, "data");
      KEY_NAMES.put(26, "dataSet");
      KEY_NAMES.put(27, "displayActivity");
      KEY_NAMES.put(28, "enableAuthor");
      KEY_NAMES.put(29, "enableCarport");
      KEY_NAMES.put(30, "enableComment");
      KEY_NAMES.put(31, "enableIgnore");
      KEY_NAMES.put(32, "enablePraise");
      KEY_NAMES.put(33, "enableReport");
      KEY_NAMES.put(34, "energyPrice");
      KEY_NAMES.put(35, "entity");
      KEY_NAMES.put(36, "goodId");
      KEY_NAMES.put(37, "goodMaxCount");
      KEY_NAMES.put(38, "goodName");
      KEY_NAMES.put(39, "goodPic");
      KEY_NAMES.put(40, "goodSkuName");
      KEY_NAMES.put(41, "goodsList");
      KEY_NAMES.put(42, "hasBindMobile");
      KEY_NAMES.put(43, "hasBindWechat");
      KEY_NAMES.put(44, "hasMotor");
      KEY_NAMES.put(45, "hasPwd");
      KEY_NAMES.put(46, "hint");
      KEY_NAMES.put(47, "hoopInfo");
      KEY_NAMES.put(48, "host");
      KEY_NAMES.put(49, "identifyFailure");
      KEY_NAMES.put(50, "identifyHint");
      KEY_NAMES.put(51, "impl");
      KEY_NAMES.put(52, "info");
      KEY_NAMES.put(53, "interact");
      KEY_NAMES.put(54, "isFromUserCenter");
      KEY_NAMES.put(55, "isFromWxJy");
      KEY_NAMES.put(56, "isHoliday");
      KEY_NAMES.put(57, "isPublisher");
      KEY_NAMES.put(58, "isScrollShow");
      KEY_NAMES.put(59, "itemInteract");
      KEY_NAMES.put(60, "lifeCycleOwner");
      // This key and "lifeCycleOwner" differ only in letter case. String keys are case-sensitive,
      // so each name keeps its own id and neither entry overwrites the other.
      KEY_NAMES.put(61, "lifecycleOwner");
      KEY_NAMES.put(62, "listener");
      KEY_NAMES.put(63, "loadingView");
      KEY_NAMES.put(64, "logisticsDetailsData");
      KEY_NAMES.put(65, "model");
      KEY_NAMES.put(66, "motorName");
      KEY_NAMES.put(67, "name");
      KEY_NAMES.put(68, "negative");
      KEY_NAMES.put(69, "onClearClicked");
      KEY_NAMES.put(70, "onDisplayRecommend");
      KEY_NAMES.put(71, "popView");
      KEY_NAMES.put(72, "positive");
      KEY_NAMES.put(73, "presenter");
      KEY_NAMES.put(74, "rankingHintText");
      KEY_NAMES.put(75, "reasonName");
      KEY_NAMES.put(76, "reasonTitle");
      KEY_NAMES.put(77, "reduceRes");
      KEY_NAMES.put(78, "refundReturnWay");
      KEY_NAMES.put(79, "refundTotalEnergy");
      KEY_NAMES.put(80, "refundTotalPrice");
      KEY_NAMES.put(81, "replaceExpressInfo");
      KEY_NAMES.put(82, "ridingData");
      KEY_NAMES.put(83, "selectCount");
      KEY_NAMES.put(84, "selectModel");
      KEY_NAMES.put(85, "selected");
      KEY_NAMES.put(86, "selfMallConfirmOrderData");
      KEY_NAMES.put(87, "selfMallOrderDetailsData");
      KEY_NAMES.put(88, "sendEnable");
      KEY_NAMES.put(89, "showAction");
      KEY_NAMES.put(90, "showActivityRight");
      KEY_NAMES.put(91, "showAskPrice");
      KEY_NAMES.put(92, "showDescLayout");
      KEY_NAMES.put(93, "showImg");
      KEY_NAMES.put(94, "showShare");
      KEY_NAMES.put(95, "showTrialRun");
      KEY_NAMES.put(96, "signTaskEntity");
      KEY_NAMES.put(97, "skuInfoEntity");
      KEY_NAMES.put(98, "stateDesc");
      KEY_NAMES.put(99, "stateTip");
      KEY_NAMES.put(100, "statusView");
      KEY_NAMES.put(101, "step");
      KEY_NAMES.put(102, "style");
      KEY_NAMES.put(103, "success");
      KEY_NAMES.put(104, "tbAccount");
      KEY_NAMES.put(105, "tbState");
      KEY_NAMES.put(106, "tbTitle");
      KEY_NAMES.put(107, "time");
      KEY_NAMES.put(108, "timer");
      KEY_NAMES.put(109, "tip");
      KEY_NAMES.put(110, "title");
      KEY_NAMES.put(111, "total");
      KEY_NAMES.put(112, "totalCount");
      KEY_NAMES.put(113, "totalPrice");
      KEY_NAMES.put(114, "trackingInfo");
      KEY_NAMES.put(115, "typeName");
      KEY_NAMES.put(116, "typeTitle");
      KEY_NAMES.put(117, "usedMotor");
      KEY_NAMES.put(118, "userAddress");
      KEY_NAMES.put(119, "userNamePhone");
      KEY_NAMES.put(120, "vh");
      KEY_NAMES.put(121, "vi");
      KEY_NAMES.put(122, "view");
      KEY_NAMES.put(123, "view2");
      KEY_NAMES.put(124, "viewModel");
      KEY_NAMES.put(125, "viewModelV2");
      KEY_NAMES.put(126, "vo");
      KEY_NAMES.put(127, "wechatHint");
      KEY_NAMES.put(128, "wechatInfo");
      KEY_NAMES.put(129, "widget");
    }
  }

  /**
   * Maps a layout tag string to its resource id. The map is public, static and mutable, so every
   * caller shares a single instance.
   */
  public static class LayoutIdLookup {
    /**
     * The capacity of 1546 is rounded up to a power of two, 2048, and with the default load factor
     * of 0.75 the table resizes only after 1536 entries. The 46 entries filled below never trigger
     * a rehash.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1546);

    /**
     * Nothing here runs on class load, so layoutIds stays empty until this is called. Calling it
     * again rewrites each key with the same value and leaves the map unchanged. Looking up a tag
     * that was never put returns null, and unboxing that null straight into an int throws a
     * NullPointerException.
     */
    public static void fillLayoutKeys() {
      // Each key is the layout path followed by "_0", and maps to the resource id of the layout
      // with the same name. A lookup must use that exact string, suffix included, or it misses.
      layoutIds.put("layout/rental_page_activity_0", com.ralrarix.motorfans.R.layout.rental_page_activity);
      layoutIds.put("layout/rich_publish_choose_article_dialog_0", com.ralrarix.motorfans.R.layout.rich_publish_choose_article_dialog);
      layoutIds.put("layout/rich_publish_choose_article_father_fragment_0", com.ralrarix.motorfans.R.layout.rich_publish_choose_article_father_fragment);
      layoutIds.put("layout/rich_publish_dialog_0", com.ralrarix.motorfans.R.layout.rich_publish_dialog);
      layoutIds.put("layout/select_btn_layout_0", com.ralrarix.motorfans.R.layout.select_btn_layout);
      layoutIds.put("layout/select_img_layout_0", com.ralrarix.motorfans.R.layout.select_img_layout);
      layoutIds.put("layout/self_mall_confirm_order_invalid_item_0", com.ralrarix.motorfans.R.layout.self_mall_confirm_order_invalid_item);
      layoutIds.put("layout/self_mall_confirm_order_item_0", com.ralrarix.motorfans.R.layout.self_mall_confirm_order_item);
      layoutIds.put("layout/self_mall_confirm_order_service_info_item_0", com.ralrarix.motorfans.R.layout.self_mall_confirm_order_service_info_item);
      layoutIds.put("layout/self_mall_logistics_details_gray_item_0", com.ralrarix.motorfans.R.layout.self_mall_logistics_details_gray_item);
      layoutIds.put("layout/self_mall_logistics_details_item_0", com.ralrarix.motorfans.R.layout.self_mall_logistics_details_item);
      layoutIds.put("layout/self_mall_order_details_item_0", com.ralrarix.motorfans.R.layout.self_mall_order_details_item);
      layoutIds.put("layout/state_used_motor_publish1_0", com.ralrarix.motorfans.R.layout.state_used_motor_publish1);
      layoutIds.put("layout/tab_deal_city_0", com.ralrarix.motorfans.R.layout.tab_deal_city);
      layoutIds.put("layout/um_index_history_item_0", com.ralrarix.motorfans.R.layout.um_index_history_item);
      layoutIds.put("layout/um_layout_search_conditions_0", com.ralrarix.motorfans.R.layout.um_layout_search_conditions);
      layoutIds.put("layout/used_motor_detail_bottom_0", com.ralrarix.motorfans.R.layout.used_motor_detail_bottom);
      layoutIds.put("layout/view_1image_grid_0", com.ralrarix.motorfans.R.layout.view_1image_grid);
      layoutIds.put("layout/view_2image_grid_0", com.ralrarix.motorfans.R.layout.view_2image_grid);
      layoutIds.put("layout/view_3image_grid_0", com.ralrarix.motorfans.R.layout.view_3image_grid);
      layoutIds.put("layout/view_4image_grid_0", com.ralrarix.motorfans.R.layout.view_4image_grid);
      layoutIds.put("layout/view_5image_grid_0", com.ralrarix.motorfans.R.layout.view_5image_grid);
      layoutIds.put("layout/view_6image_grid_0", com.ralrarix.motorfans.R.layout.view_6image_grid);
      layoutIds.put("layout/view_7image_grid_0", com.ralrarix.motorfans.R.layout.view_7image_grid);
      layoutIds.put("layout/view_8image_grid_0", com.ralrarix.motorfans.R.layout.view_8image_grid);
      layoutIds.put("layout/view_9image_grid_0", com.ralrarix.motorfans.R.layout.view_9image_grid);
      layoutIds.put("layout/view_chat_top_date_ride_card_0", com.ralrarix.motorfans.R.layout.view_chat_top_date_ride_card);
      layoutIds.put("layout/view_circle_img_0", com.ralrarix.motorfans.R.layout.view_circle_img);
      layoutIds.put("layout/view_discount_details_0", com.ralrarix.motorfans.R.layout.view_discount_details);
      layoutIds.put("layout/view_first_energy_item_0", com.ralrarix.motorfans.R.layout.view_first_energy_item);
      layoutIds.put("layout/view_first_order_energy_details_0", com.ralrarix.motorfans.R.layout.view_first_order_energy_details);
      layoutIds.put("layout/view_home_bottom_ad_0", com.ralrarix.motorfans.R.layout.view_home_bottom_ad);
      layoutIds.put("layout/view_jdd_switch_0", com.ralrarix.motorfans.R.layout.view_jdd_switch);
      layoutIds.put("layout/view_jdd_switch1_0", com.ralrarix.motorfans.R.layout.view_jdd_switch1);
      layoutIds.put("layout/view_live_essay_show_0", com.ralrarix.motorfans.R.layout.view_live_essay_show);
      layoutIds.put("layout/view_live_gift_package_0", com.ralrarix.motorfans.R.layout.view_live_gift_package);
      layoutIds.put("layout/view_live_sale_count_bar_0", com.ralrarix.motorfans.R.layout.view_live_sale_count_bar);
      layoutIds.put("layout/view_nearby_scan_user_result_bottom_0", com.ralrarix.motorfans.R.layout.view_nearby_scan_user_result_bottom);
      layoutIds.put("layout/view_order_pre_price_0", com.ralrarix.motorfans.R.layout.view_order_pre_price);
      layoutIds.put("layout/view_price_act_0", com.ralrarix.motorfans.R.layout.view_price_act);
      layoutIds.put("layout/view_scan_header_img_0", com.ralrarix.motorfans.R.layout.view_scan_header_img);
      layoutIds.put("layout/view_second_publish_service_0", com.ralrarix.motorfans.R.layout.view_second_publish_service);
      layoutIds.put("layout/view_select_condition_0", com.ralrarix.motorfans.R.layout.view_select_condition);
      layoutIds.put("layout/view_sub_comment_name_0", com.ralrarix.motorfans.R.layout.view_sub_comment_name);
      layoutIds.put("layout/view_video_grid_0", com.ralrarix.motorfans.R.layout.view_video_grid);
      layoutIds.put("layout/zone_dialog_mute_duration_0", com.ralrarix.motorfans.R.layout.zone_dialog_mute_duration);
    }
  }
}
