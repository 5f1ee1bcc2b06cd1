package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.LayoutButtonTabThinRefitBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutCalculatorAttrItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutCalculatorItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutCalculatorTopBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutCarBottomBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutCarConfigBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutCarPicBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutCarZoneTitleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutChatExtUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutChatMessageTransferRiskBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutChatStoreHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutClickSpaceBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutComplainDetailBottomBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDetail2UgcMerchantInfoBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDetail2UgcVotingPortalBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDialogDrivingCouponDetailActionBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDialogWatchDownloadBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDrivingTableContentItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDrivingTableItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDrivingUserCouponGroupBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutDrivingUserCouponItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutEmMineQuickAccess1BindingImpl;
import com.ralrarix.motorfans.databinding.LayoutEmMineQuickAccess2BindingImpl;
import com.ralrarix.motorfans.databinding.LayoutEmMineUserInfoBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutHomeRefitAdGoodsBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutHomeRefitAdPartsBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutHomeRefitAdPartsBrandBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutHomeVhPartsItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutHomeVhPartsWarehouseBrandBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutLocationOpenHintBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredDialogPattenItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfo1BindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfo2BindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoFooterBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoFooterVhBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoLineChartBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoNewsBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoNumberDataBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoNumberDataItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoPicBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTabBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTabItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTitleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoVoiceBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredPattenItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredTabItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailCommentTitleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailMeasuredBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailPattenBindingImpl;

// Holds the layout-id constant and the method that builds a binding for a layout id and its tag.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Because this is a public static final int with a constant value, code in other classes that
   * reads it gets the value copied in at its own compile time. Changing the value here only takes
   * effect there once those classes are compiled again.
   */
  public static final int LAYOUT_21 = 21;

  /**
   * Builds the binding for one layout id and its tag, or returns null when the id is not in the
   * switch. An id in the switch with a tag that does not match throws. A null result and a thrown
   * exception mean different things, so callers must handle both. For example, id 1357 with tag
   * "layout/layout_car_pic_0" gives a new LayoutCarPicBindingImpl. Id 1357 with
   * "layout/layout_car_pic_1" throws. Id 1401 returns null. The method is final, so subclasses
   * cannot change this mapping.
   */
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each id from 1351 to 1400 has exactly one case, one expected tag and one binding class. The
    // ids are consecutive and follow the alphabetical order of the layout names, so
    // "layout_moto_measured_info" (1382) comes before "layout_moto_measured_info_1" (1383). When
    // adding a layout, keep its id, its tag string, its class and the layout name in its message
    // together in one case. A second case with an existing id will not compile.
    switch(localizedLayoutId)  {
      // Only the exact tag "layout/layout_button_tab_thin_refit_0" is accepted for this id. A tag
      // with the same layout name but any other suffix is rejected like any other mismatch.
      case  1351: {
        // The constant string is the receiver of equals, so a null tag is simply unequal and
        // reaches the throw below. It never causes a NullPointerException here. Every case follows
        // this same pattern.
        if ("layout/layout_button_tab_thin_refit_0".equals(tag)) {
          // Each call constructs a new binding object; nothing here caches or reuses an earlier
          // one. The component and view are passed through unchanged.
          return new LayoutButtonTabThinRefitBindingImpl(component, view);
        }
        // The message names the layout and includes the received tag, which prints as "null" when
        // the tag is null. The tag is checked before the binding is constructed, so a view whose
        // tag does not match never reaches a binding constructor.
        throw new IllegalArgumentException("The tag for layout_button_tab_thin_refit is invalid. Received: " + tag);
      }
      case  1352: {
        if ("layout/layout_calculator_attr_item_0".equals(tag)) {
          return new LayoutCalculatorAttrItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calculator_attr_item is invalid. Received: " + tag);
      }
      case  1353: {
        if ("layout/layout_calculator_item_0".equals(tag)) {
          return new LayoutCalculatorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calculator_item is invalid. Received: " + tag);
      }
      case  1354: {
        if ("layout/layout_calculator_top_0".equals(tag)) {
          return new LayoutCalculatorTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calculator_top is invalid. Received: " + tag);
      }
      case  1355: {
        if ("layout/layout_car_bottom_0".equals(tag)) {
          return new LayoutCarBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_bottom is invalid. Received: " + tag);
      }
      case  1356: {
        if ("layout/layout_car_config_0".equals(tag)) {
          return new LayoutCarConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_config is invalid. Received: " + tag);
      }
      case  1357: {
        if ("layout/layout_car_pic_0".equals(tag)) {
          return new LayoutCarPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_pic is invalid. Received: " + tag);
      }
      case  1358: {
        if ("layout/layout_car_zone_title_0".equals(tag)) {
          return new LayoutCarZoneTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_zone_title is invalid. Received: " + tag);
      }
      case  1359: {
        if ("layout/layout_chat_ext_used_motor_0".equals(tag)) {
          return new LayoutChatExtUsedMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_ext_used_motor is invalid. Received: " + tag);
      }
      case  1360: {
        if ("layout/layout_chat_message_transfer_risk_0".equals(tag)) {
          return new LayoutChatMessageTransferRiskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_transfer_risk is invalid. Received: " + tag);
      }
      case  1361: {
        if ("layout/layout_chat_store_header_0".equals(tag)) {
          return new LayoutChatStoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_store_header is invalid. Received: " + tag);
      }
      case  1362: {
        if ("layout/layout_click_space_0".equals(tag)) {
          return new LayoutClickSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_click_space is invalid. Received: " + tag);
      }
      case  1363: {
        if ("layout/layout_complain_detail_bottom_0".equals(tag)) {
          return new LayoutComplainDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complain_detail_bottom is invalid. Received: " + tag);
      }
      case  1364: {
        if ("layout/layout_detail2_ugc_merchant_info_0".equals(tag)) {
          return new LayoutDetail2UgcMerchantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail2_ugc_merchant_info is invalid. Received: " + tag);
      }
      case  1365: {
        if ("layout/layout_detail2_ugc_voting_portal_0".equals(tag)) {
          return new LayoutDetail2UgcVotingPortalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail2_ugc_voting_portal is invalid. Received: " + tag);
      }
      case  1366: {
        if ("layout/layout_dialog_driving_coupon_detail_action_0".equals(tag)) {
          return new LayoutDialogDrivingCouponDetailActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_driving_coupon_detail_action is invalid. Received: " + tag);
      }
      case  1367: {
        if ("layout/layout_dialog_watch_download_0".equals(tag)) {
          return new LayoutDialogWatchDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_watch_download is invalid. Received: " + tag);
      }
      case  1368: {
        if ("layout/layout_driving_table_content_item_0".equals(tag)) {
          return new LayoutDrivingTableContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driving_table_content_item is invalid. Received: " + tag);
      }
      case  1369: {
        if ("layout/layout_driving_table_item_0".equals(tag)) {
          return new LayoutDrivingTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driving_table_item is invalid. Received: " + tag);
      }
      case  1370: {
        if ("layout/layout_driving_user_coupon_group_0".equals(tag)) {
          return new LayoutDrivingUserCouponGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driving_user_coupon_group is invalid. Received: " + tag);
      }
      case  1371: {
        if ("layout/layout_driving_user_coupon_item_0".equals(tag)) {
          return new LayoutDrivingUserCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driving_user_coupon_item is invalid. Received: " + tag);
      }
      // This layout and the next one differ only in the digit before the "_0" suffix. Their tags
      // must not be swapped, or each view would be rejected under the other id.
      case  1372: {
        if ("layout/layout_em_mine_quick_access_1_0".equals(tag)) {
          return new LayoutEmMineQuickAccess1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_em_mine_quick_access_1 is invalid. Received: " + tag);
      }
      case  1373: {
        if ("layout/layout_em_mine_quick_access_2_0".equals(tag)) {
          return new LayoutEmMineQuickAccess2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_em_mine_quick_access_2 is invalid. Received: " + tag);
      }
      case  1374: {
        if ("layout/layout_em_mine_user_info_0".equals(tag)) {
          return new LayoutEmMineUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_em_mine_user_info is invalid. Received: " + tag);
      }
      case  1375: {
        if ("layout/layout_home_refit_ad_goods_0".equals(tag)) {
          return new LayoutHomeRefitAdGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_refit_ad_goods is invalid. Received: " + tag);
      }
      case  1376: {
        if ("layout/layout_home_refit_ad_parts_0".equals(tag)) {
          return new LayoutHomeRefitAdPartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_refit_ad_parts is invalid. Received: " + tag);
      }
      case  1377: {
        if ("layout/layout_home_refit_ad_parts_brand_0".equals(tag)) {
          return new LayoutHomeRefitAdPartsBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_refit_ad_parts_brand is invalid. Received: " + tag);
      }
      case  1378: {
        if ("layout/layout_home_vh_parts_item_0".equals(tag)) {
          return new LayoutHomeVhPartsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_vh_parts_item is invalid. Received: " + tag);
      }
      case  1379: {
        if ("layout/layout_home_vh_parts_warehouse_brand_0".equals(tag)) {
          return new LayoutHomeVhPartsWarehouseBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_vh_parts_warehouse_brand is invalid. Received: " + tag);
      }
      case  1380: {
        if ("layout/layout_location_open_hint_0".equals(tag)) {
          return new LayoutLocationOpenHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_open_hint is invalid. Received: " + tag);
      }
      case  1381: {
        if ("layout/layout_moto_measured_dialog_patten_item_0".equals(tag)) {
          return new LayoutMotoMeasuredDialogPattenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_dialog_patten_item is invalid. Received: " + tag);
      }
      // The plain "info" layout has its own id and class, separate from "info_1" and "info_2"
      // below. A tag for one of those never matches this case.
      case  1382: {
        if ("layout/layout_moto_measured_info_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info is invalid. Received: " + tag);
      }
      case  1383: {
        if ("layout/layout_moto_measured_info_1_0".equals(tag)) {
          return new LayoutMotoMeasuredInfo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_1 is invalid. Received: " + tag);
      }
      case  1384: {
        if ("layout/layout_moto_measured_info_2_0".equals(tag)) {
          return new LayoutMotoMeasuredInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_2 is invalid. Received: " + tag);
      }
      case  1385: {
        if ("layout/layout_moto_measured_info_footer_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_footer is invalid. Received: " + tag);
      }
      case  1386: {
        if ("layout/layout_moto_measured_info_footer_vh_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoFooterVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_footer_vh is invalid. Received: " + tag);
      }
      case  1387: {
        if ("layout/layout_moto_measured_info_line_chart_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoLineChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_line_chart is invalid. Received: " + tag);
      }
      case  1388: {
        if ("layout/layout_moto_measured_info_news_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_news is invalid. Received: " + tag);
      }
      case  1389: {
        if ("layout/layout_moto_measured_info_number_data_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoNumberDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_number_data is invalid. Received: " + tag);
      }
      case  1390: {
        if ("layout/layout_moto_measured_info_number_data_item_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoNumberDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_number_data_item is invalid. Received: " + tag);
      }
      case  1391: {
        if ("layout/layout_moto_measured_info_pic_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_pic is invalid. Received: " + tag);
      }
      case  1392: {
        if ("layout/layout_moto_measured_info_tab_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_tab is invalid. Received: " + tag);
      }
      case  1393: {
        if ("layout/layout_moto_measured_info_tab_item_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_tab_item is invalid. Received: " + tag);
      }
      case  1394: {
        if ("layout/layout_moto_measured_info_title_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_title is invalid. Received: " + tag);
      }
      case  1395: {
        if ("layout/layout_moto_measured_info_voice_0".equals(tag)) {
          return new LayoutMotoMeasuredInfoVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_info_voice is invalid. Received: " + tag);
      }
      case  1396: {
        if ("layout/layout_moto_measured_patten_item_0".equals(tag)) {
          return new LayoutMotoMeasuredPattenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_patten_item is invalid. Received: " + tag);
      }
      case  1397: {
        if ("layout/layout_moto_measured_tab_item_0".equals(tag)) {
          return new LayoutMotoMeasuredTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_tab_item is invalid. Received: " + tag);
      }
      case  1398: {
        if ("layout/layout_moto_measured_video_detail_comment_title_0".equals(tag)) {
          return new LayoutMotoMeasuredVideoDetailCommentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_video_detail_comment_title is invalid. Received: " + tag);
      }
      case  1399: {
        if ("layout/layout_moto_measured_video_detail_measured_0".equals(tag)) {
          return new LayoutMotoMeasuredVideoDetailMeasuredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_video_detail_measured is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any larger id, like any id below 1351, skips every
      // case and returns null.
      case  1400: {
        if ("layout/layout_moto_measured_video_detail_patten_0".equals(tag)) {
          return new LayoutMotoMeasuredVideoDetailPattenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_video_detail_patten is invalid. Received: " + tag);
      }
    }
    // Ids outside 1351 to 1400 fall through to here and return null instead of throwing. This is
    // the only path that returns no binding, so callers must treat null as an unknown id.
    return null;
  }

}
