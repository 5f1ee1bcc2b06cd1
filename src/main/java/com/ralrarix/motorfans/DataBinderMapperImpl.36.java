package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.RentalPageActivityBindingImpl;
import com.ralrarix.motorfans.databinding.RichPublishChooseArticleDialogBindingImpl;
import com.ralrarix.motorfans.databinding.RichPublishChooseArticleFatherFragmentBindingImpl;
import com.ralrarix.motorfans.databinding.RichPublishDialogBindingImpl;
import com.ralrarix.motorfans.databinding.SelectBtnLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.SelectImgLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderInvalidItemBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderItemBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderServiceInfoItemBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallLogisticsDetailsGrayItemBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallLogisticsDetailsItemBindingImpl;
import com.ralrarix.motorfans.databinding.SelfMallOrderDetailsItemBindingImpl;
import com.ralrarix.motorfans.databinding.StateUsedMotorPublish1BindingImpl;
import com.ralrarix.motorfans.databinding.TabDealCityBindingImpl;
import com.ralrarix.motorfans.databinding.UmIndexHistoryItemBindingImpl;
import com.ralrarix.motorfans.databinding.UmLayoutSearchConditionsBindingImpl;
import com.ralrarix.motorfans.databinding.UsedMotorDetailBottomBindingImpl;
import com.ralrarix.motorfans.databinding.View1imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View2imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View3imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View4imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View5imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View6imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View7imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View8imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.View9imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.ViewChatTopDateRideCardBindingImpl;
import com.ralrarix.motorfans.databinding.ViewCircleImgBindingImpl;
import com.ralrarix.motorfans.databinding.ViewDiscountDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ViewFirstEnergyItemBindingImpl;
import com.ralrarix.motorfans.databinding.ViewFirstOrderEnergyDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ViewHomeBottomAdBindingImpl;
import com.ralrarix.motorfans.databinding.ViewJddSwitch1BindingImpl;
import com.ralrarix.motorfans.databinding.ViewJddSwitchBindingImpl;
import com.ralrarix.motorfans.databinding.ViewLiveEssayShowBindingImpl;
import com.ralrarix.motorfans.databinding.ViewLiveGiftPackageBindingImpl;
import com.ralrarix.motorfans.databinding.ViewLiveSaleCountBarBindingImpl;
import com.ralrarix.motorfans.databinding.ViewNearbyScanUserResultBottomBindingImpl;
import com.ralrarix.motorfans.databinding.ViewOrderPrePriceBindingImpl;
import com.ralrarix.motorfans.databinding.ViewPriceActBindingImpl;
import com.ralrarix.motorfans.databinding.ViewScanHeaderImgBindingImpl;
import com.ralrarix.motorfans.databinding.ViewSecondPublishServiceBindingImpl;
import com.ralrarix.motorfans.databinding.ViewSelectConditionBindingImpl;
import com.ralrarix.motorfans.databinding.ViewSubCommentNameBindingImpl;
import com.ralrarix.motorfans.databinding.ViewVideoGridBindingImpl;
import com.ralrarix.motorfans.databinding.ZoneDialogMuteDurationBindingImpl;

/**
 * Maps a layout id and the root view's tag to the one binding class for that layout. The tag is
 * checked before anything is built, so a view from a different layout never ends up behind the
 * wrong binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_INDEX = 25;

  // Builds the binding for layout ids 1501 to 1546 and returns null for any other id.
  public final ViewDataBinding createBindingInRange1501To1546(DataBindingComponent component, View view, int
      internalId, Object tag) {
    // Ids 1501 to 1546 follow the layout names in sorted order, from rental_page_activity to
    // zone_dialog_mute_duration. Each case must keep the id, the tag string and the binding class
    // of one layout together; moving any one of them alone pairs a view with the wrong binding.
    switch (internalId) {
      // No case has a break because every case body either returns or throws. A new case that can
      // finish without doing either would fall through into the next case's tag check.
      case 1501: {
        // The literal is the receiver of equals, so a null tag just fails the match and reaches
        // the throw below instead of raising a NullPointerException. Only this exact string is
        // accepted, including the "layout/" prefix and the "_0" suffix; any other spelling of the
        // same layout is rejected.
        if ("layout/rental_page_activity_0".equals(tag)) {
          return new RentalPageActivityBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as a caller error, not as "no binding here". The
        // message includes the received tag, which reads "null" when the view had no tag.
        throw new IllegalArgumentException("The tag for rental_page_activity is invalid. Received: " + tag);
      }
      case 1502: {
        if ("layout/rich_publish_choose_article_dialog_0".equals(tag)) {
          return new RichPublishChooseArticleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_publish_choose_article_dialog is invalid. Received: " + tag);
      }
      case 1503: {
        if ("layout/rich_publish_choose_article_father_fragment_0".equals(tag)) {
          return new RichPublishChooseArticleFatherFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_publish_choose_article_father_fragment is invalid. Received: " + tag);
      }
      case 1504: {
        if ("layout/rich_publish_dialog_0".equals(tag)) {
          return new RichPublishDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_publish_dialog is invalid. Received: " + tag);
      }
      case 1505: {
        if ("layout/select_btn_layout_0".equals(tag)) {
          return new SelectBtnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_btn_layout is invalid. Received: " + tag);
      }
      case 1506: {
        if ("layout/select_img_layout_0".equals(tag)) {
          return new SelectImgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_img_layout is invalid. Received: " + tag);
      }
      case 1507: {
        if ("layout/self_mall_confirm_order_invalid_item_0".equals(tag)) {
          return new SelfMallConfirmOrderInvalidItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_confirm_order_invalid_item is invalid. Received: " + tag);
      }
      case 1508: {
        if ("layout/self_mall_confirm_order_item_0".equals(tag)) {
          return new SelfMallConfirmOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_confirm_order_item is invalid. Received: " + tag);
      }
      case 1509: {
        if ("layout/self_mall_confirm_order_service_info_item_0".equals(tag)) {
          return new SelfMallConfirmOrderServiceInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_confirm_order_service_info_item is invalid. Received: " + tag);
      }
      case 1510: {
        if ("layout/self_mall_logistics_details_gray_item_0".equals(tag)) {
          return new SelfMallLogisticsDetailsGrayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_logistics_details_gray_item is invalid. Received: " + tag);
      }
      case 1511: {
        if ("layout/self_mall_logistics_details_item_0".equals(tag)) {
          return new SelfMallLogisticsDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_logistics_details_item is invalid. Received: " + tag);
      }
      case 1512: {
        if ("layout/self_mall_order_details_item_0".equals(tag)) {
          return new SelfMallOrderDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_mall_order_details_item is invalid. Received: " + tag);
      }
      case 1513: {
        if ("layout/state_used_motor_publish1_0".equals(tag)) {
          return new StateUsedMotorPublish1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for state_used_motor_publish1 is invalid. Received: " + tag);
      }
      case 1514: {
        if ("layout/tab_deal_city_0".equals(tag)) {
          return new TabDealCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_deal_city is invalid. Received: " + tag);
      }
      case 1515: {
        if ("layout/um_index_history_item_0".equals(tag)) {
          return new UmIndexHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for um_index_history_item is invalid. Received: " + tag);
      }
      case 1516: {
        if ("layout/um_layout_search_conditions_0".equals(tag)) {
          return new UmLayoutSearchConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for um_layout_search_conditions is invalid. Received: " + tag);
      }
      case 1517: {
        if ("layout/used_motor_detail_bottom_0".equals(tag)) {
          return new UsedMotorDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for used_motor_detail_bottom is invalid. Received: " + tag);
      }
      // Each image count from 1 to 9 has its own layout and binding class, at ids 1518 to 1526. A
      // grid for one count cannot be bound with the class for another, because the tag check
      // fails.
      case 1518: {
        if ("layout/view_1image_grid_0".equals(tag)) {
          return new View1imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_1image_grid is invalid. Received: " + tag);
      }
      case 1519: {
        if ("layout/view_2image_grid_0".equals(tag)) {
          return new View2imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_2image_grid is invalid. Received: " + tag);
      }
      case 1520: {
        if ("layout/view_3image_grid_0".equals(tag)) {
          return new View3imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_3image_grid is invalid. Received: " + tag);
      }
      case 1521: {
        if ("layout/view_4image_grid_0".equals(tag)) {
          return new View4imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_4image_grid is invalid. Received: " + tag);
      }
      case 1522: {
        if ("layout/view_5image_grid_0".equals(tag)) {
          return new View5imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_5image_grid is invalid. Received: " + tag);
      }
      case 1523: {
        if ("layout/view_6image_grid_0".equals(tag)) {
          return new View6imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_6image_grid is invalid. Received: " + tag);
      }
      case 1524: {
        if ("layout/view_7image_grid_0".equals(tag)) {
          return new View7imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_7image_grid is invalid. Received: " + tag);
      }
      case 1525: {
        if ("layout/view_8image_grid_0".equals(tag)) {
          return new View8imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_8image_grid is invalid. Received: " + tag);
      }
      case 1526: {
        if ("layout/view_9image_grid_0".equals(tag)) {
          return new View9imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_9image_grid is invalid. Received: " + tag);
      }
      case 1527: {
        if ("layout/view_chat_top_date_ride_card_0".equals(tag)) {
          return new ViewChatTopDateRideCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_top_date_ride_card is invalid. Received: " + tag);
      }
      case 1528: {
        if ("layout/view_circle_img_0".equals(tag)) {
          return new ViewCircleImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_circle_img is invalid. Received: " + tag);
      }
      case 1529: {
        if ("layout/view_discount_details_0".equals(tag)) {
          return new ViewDiscountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_discount_details is invalid. Received: " + tag);
      }
      case 1530: {
        if ("layout/view_first_energy_item_0".equals(tag)) {
          return new ViewFirstEnergyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_first_energy_item is invalid. Received: " + tag);
      }
      case 1531: {
        if ("layout/view_first_order_energy_details_0".equals(tag)) {
          return new ViewFirstOrderEnergyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_first_order_energy_details is invalid. Received: " + tag);
      }
      case 1532: {
        if ("layout/view_home_bottom_ad_0".equals(tag)) {
          return new ViewHomeBottomAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_bottom_ad is invalid. Received: " + tag);
      }
      // The names sort view_jdd_switch before view_jdd_switch1, so the plain switch takes 1533 and
      // the suffixed one takes 1534. The import list orders the two classes the other way; the ids
      // do not follow the imports.
      case 1533: {
        if ("layout/view_jdd_switch_0".equals(tag)) {
          return new ViewJddSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jdd_switch is invalid. Received: " + tag);
      }
      case 1534: {
        if ("layout/view_jdd_switch1_0".equals(tag)) {
          return new ViewJddSwitch1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jdd_switch1 is invalid. Received: " + tag);
      }
      case 1535: {
        if ("layout/view_live_essay_show_0".equals(tag)) {
          return new ViewLiveEssayShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_essay_show is invalid. Received: " + tag);
      }
      case 1536: {
        if ("layout/view_live_gift_package_0".equals(tag)) {
          return new ViewLiveGiftPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_gift_package is invalid. Received: " + tag);
      }
      case 1537: {
        if ("layout/view_live_sale_count_bar_0".equals(tag)) {
          return new ViewLiveSaleCountBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_sale_count_bar is invalid. Received: " + tag);
      }
      case 1538: {
        if ("layout/view_nearby_scan_user_result_bottom_0".equals(tag)) {
          return new ViewNearbyScanUserResultBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nearby_scan_user_result_bottom is invalid. Received: " + tag);
      }
      case 1539: {
        if ("layout/view_order_pre_price_0".equals(tag)) {
          return new ViewOrderPrePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_pre_price is invalid. Received: " + tag);
      }
      case 1540: {
        if ("layout/view_price_act_0".equals(tag)) {
          return new ViewPriceActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_price_act is invalid. Received: " + tag);
      }
      case 1541: {
        if ("layout/view_scan_header_img_0".equals(tag)) {
          return new ViewScanHeaderImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scan_header_img is invalid. Received: " + tag);
      }
      case 1542: {
        if ("layout/view_second_publish_service_0".equals(tag)) {
          return new ViewSecondPublishServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_second_publish_service is invalid. Received: " + tag);
      }
      case 1543: {
        if ("layout/view_select_condition_0".equals(tag)) {
          return new ViewSelectConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_condition is invalid. Received: " + tag);
      }
      case 1544: {
        if ("layout/view_sub_comment_name_0".equals(tag)) {
          return new ViewSubCommentNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_comment_name is invalid. Received: " + tag);
      }
      case 1545: {
        if ("layout/view_video_grid_0".equals(tag)) {
          return new ViewVideoGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_grid is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id above it drops out of the switch and returns
      // null rather than throwing.
      case 1546: {
        if ("layout/zone_dialog_mute_duration_0".equals(tag)) {
          return new ZoneDialogMuteDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zone_dialog_mute_duration is invalid. Received: " + tag);
      }
    }
    // Only ids outside 1501 to 1546 reach this line, because every case inside the range returns
    // or throws. Callers can therefore read null as "not in this range" and an exception as "in
    // range but the tag does not match".
    return null;
  }
}
