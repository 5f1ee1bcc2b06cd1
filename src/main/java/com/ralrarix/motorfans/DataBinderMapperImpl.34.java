package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.LiveAgencyCarOnSaleBindingImpl;
import com.ralrarix.motorfans.databinding.LiveCustomShareViewBindingImpl;
import com.ralrarix.motorfans.databinding.LiveDialogBottomGoodsDetailBindingImpl;
import com.ralrarix.motorfans.databinding.LiveDialogBottomGoodsOrderBindingImpl;
import com.ralrarix.motorfans.databinding.LiveDialogGiftUserListBindingImpl;
import com.ralrarix.motorfans.databinding.LiveDialogUserListBindingImpl;
import com.ralrarix.motorfans.databinding.LiveGiftReceivedBottomDialogBindingImpl;
import com.ralrarix.motorfans.databinding.LiveViewActionMoreBindingImpl;
import com.ralrarix.motorfans.databinding.MActivityBrandDetailBindingImpl;
import com.ralrarix.motorfans.databinding.MActivityRentalMotorDetailBindingImpl;
import com.ralrarix.motorfans.databinding.MBrandLayoutTabBindingImpl;
import com.ralrarix.motorfans.databinding.MCommonListSheetDialogBindingImpl;
import com.ralrarix.motorfans.databinding.MComputerPriceDescBindingImpl;
import com.ralrarix.motorfans.databinding.MImgPreviewTabBindingImpl;
import com.ralrarix.motorfans.databinding.MRentalDialogPriceDescBindingImpl;
import com.ralrarix.motorfans.databinding.MallDialogSkuBindingImpl;
import com.ralrarix.motorfans.databinding.MallView1imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.MallView2imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.MallView3imageGridBindingImpl;
import com.ralrarix.motorfans.databinding.MallViewVideoGridBindingImpl;
import com.ralrarix.motorfans.databinding.MfAddictDialogBindingImpl;
import com.ralrarix.motorfans.databinding.MfDialogVoteBindingImpl;
import com.ralrarix.motorfans.databinding.MfUmPrtrolDetailActivityBindingImpl;
import com.ralrarix.motorfans.databinding.MfUmVhUsedYearBindingImpl;
import com.ralrarix.motorfans.databinding.MonthTaskItemBindingImpl;
import com.ralrarix.motorfans.databinding.MotorSubAgencyFragmentBindingImpl;
import com.ralrarix.motorfans.databinding.NcFgNewMotorSaleBindingImpl;
import com.ralrarix.motorfans.databinding.NcFragmentSubListBindingImpl;
import com.ralrarix.motorfans.databinding.NcLayoutDrawerBindingImpl;
import com.ralrarix.motorfans.databinding.NearbyTabBindingImpl;
import com.ralrarix.motorfans.databinding.OilDialogMonthSelectBindingImpl;
import com.ralrarix.motorfans.databinding.OilDialogOperateSelectBindingImpl;
import com.ralrarix.motorfans.databinding.OilDialogTypeSelectBindingImpl;
import com.ralrarix.motorfans.databinding.OilLayoutBoardBindingImpl;
import com.ralrarix.motorfans.databinding.OilLayoutHaveCarBindingImpl;
import com.ralrarix.motorfans.databinding.OilLayoutNoCarBindingImpl;
import com.ralrarix.motorfans.databinding.PartsWidgetPreviewNormalLightBindingImpl;
import com.ralrarix.motorfans.databinding.PayItemBindingImpl;
import com.ralrarix.motorfans.databinding.PopupCarportPickMoreBindingImpl;
import com.ralrarix.motorfans.databinding.PopupIndexRemoveBindingImpl;
import com.ralrarix.motorfans.databinding.PopupMessageListRemoveBindingImpl;
import com.ralrarix.motorfans.databinding.PopupUsedMotorChangePriceBindingImpl;
import com.ralrarix.motorfans.databinding.PopupUsedMotorChangePriceV2BindingImpl;
import com.ralrarix.motorfans.databinding.PopupZoneRankDateBindingImpl;
import com.ralrarix.motorfans.databinding.RankingFgAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.RankingFgMotorStyleSubBindingImpl;
import com.ralrarix.motorfans.databinding.RefitBaseSortPopupBindingImpl;
import com.ralrarix.motorfans.databinding.RefitBrandCarPopupBindingImpl;
import com.ralrarix.motorfans.databinding.RefitCaseCommentPopBindingImpl;
import com.ralrarix.motorfans.databinding.RentalCarListFragmentBindingImpl;

/**
 * Maps a layout id plus the view's root tag to its binding class. Both must agree: the id picks
 * the case, and the tag is then checked against the one string that case accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * As a public static final int this is a compile-time constant, so other classes that read it
   * keep the value they were compiled with until they are rebuilt.
   */
  public static final int LAYOUT_23 = 23;

  // Creates the binding for layout ids 1451 to 1500 after checking the view's tag.
  public final ViewDataBinding getDataBinder3(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case ends in either a return or a throw, so none falls through even though there is no
    // break. A new case must keep that shape, or a mismatched tag would drop into the next case
    // and be checked against the wrong layout. Ids must stay unique within the switch, which Java
    // enforces at compile time.
    switch(layoutId) {
      // Case ids run without gaps from 1451 to 1500, one layout each, in the same order as the
      // imports.
      case  1451: {
        // Calling equals on the literal rather than on tag means a null tag does not raise
        // NullPointerException; it fails the check and reaches the throw below. The match is exact
        // and case-sensitive, so a tag differing only in its trailing suffix is rejected.
        if ("layout/live_agency_car_on_sale_0".equals(tag)) {
          return new LiveAgencyCarOnSaleBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix. String
        // concatenation prints a null tag as "null", so a missing tag and a wrong one can be told
        // apart in the log.
        throw new IllegalArgumentException("The tag for live_agency_car_on_sale is invalid. Received: " + tag);
      }
      case  1452: {
        if ("layout/live_custom_share_view_0".equals(tag)) {
          return new LiveCustomShareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_custom_share_view is invalid. Received: " + tag);
      }
      case  1453: {
        if ("layout/live_dialog_bottom_goods_detail_0".equals(tag)) {
          return new LiveDialogBottomGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_bottom_goods_detail is invalid. Received: " + tag);
      }
      case  1454: {
        if ("layout/live_dialog_bottom_goods_order_0".equals(tag)) {
          return new LiveDialogBottomGoodsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_bottom_goods_order is invalid. Received: " + tag);
      }
      case  1455: {
        if ("layout/live_dialog_gift_user_list_0".equals(tag)) {
          return new LiveDialogGiftUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_gift_user_list is invalid. Received: " + tag);
      }
      case  1456: {
        if ("layout/live_dialog_user_list_0".equals(tag)) {
          return new LiveDialogUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_user_list is invalid. Received: " + tag);
      }
      case  1457: {
        if ("layout/live_gift_received_bottom_dialog_0".equals(tag)) {
          return new LiveGiftReceivedBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_gift_received_bottom_dialog is invalid. Received: " + tag);
      }
      case  1458: {
        if ("layout/live_view_action_more_0".equals(tag)) {
          return new LiveViewActionMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_view_action_more is invalid. Received: " + tag);
      }
      case  1459: {
        if ("layout/m_activity_brand_detail_0".equals(tag)) {
          return new MActivityBrandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_brand_detail is invalid. Received: " + tag);
      }
      case  1460: {
        if ("layout/m_activity_rental_motor_detail_0".equals(tag)) {
          return new MActivityRentalMotorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_activity_rental_motor_detail is invalid. Received: " + tag);
      }
      case  1461: {
        if ("layout/m_brand_layout_tab_0".equals(tag)) {
          return new MBrandLayoutTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_brand_layout_tab is invalid. Received: " + tag);
      }
      case  1462: {
        if ("layout/m_common_list_sheet_dialog_0".equals(tag)) {
          return new MCommonListSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_common_list_sheet_dialog is invalid. Received: " + tag);
      }
      case  1463: {
        if ("layout/m_computer_price_desc_0".equals(tag)) {
          return new MComputerPriceDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_computer_price_desc is invalid. Received: " + tag);
      }
      case  1464: {
        if ("layout/m_img_preview_tab_0".equals(tag)) {
          return new MImgPreviewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_img_preview_tab is invalid. Received: " + tag);
      }
      case  1465: {
        if ("layout/m_rental_dialog_price_desc_0".equals(tag)) {
          return new MRentalDialogPriceDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for m_rental_dialog_price_desc is invalid. Received: " + tag);
      }
      case  1466: {
        if ("layout/mall_dialog_sku_0".equals(tag)) {
          return new MallDialogSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_dialog_sku is invalid. Received: " + tag);
      }
      case  1467: {
        // Ids 1467 to 1469 are three separate grid layouts whose tags differ only by their digit.
        // A view inflated from the 2-image layout therefore cannot be bound as the 1-image one.
        if ("layout/mall_view_1image_grid_0".equals(tag)) {
          return new MallView1imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_view_1image_grid is invalid. Received: " + tag);
      }
      case  1468: {
        if ("layout/mall_view_2image_grid_0".equals(tag)) {
          return new MallView2imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_view_2image_grid is invalid. Received: " + tag);
      }
      case  1469: {
        if ("layout/mall_view_3image_grid_0".equals(tag)) {
          return new MallView3imageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_view_3image_grid is invalid. Received: " + tag);
      }
      case  1470: {
        if ("layout/mall_view_video_grid_0".equals(tag)) {
          return new MallViewVideoGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_view_video_grid is invalid. Received: " + tag);
      }
      case  1471: {
        if ("layout/mf_addict_dialog_0".equals(tag)) {
          return new MfAddictDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mf_addict_dialog is invalid. Received: " + tag);
      }
      case  1472: {
        if ("layout/mf_dialog_vote_0".equals(tag)) {
          return new MfDialogVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mf_dialog_vote is invalid. Received: " + tag);
      }
      case  1473: {
        if ("layout/mf_um_prtrol_detail_activity_0".equals(tag)) {
          return new MfUmPrtrolDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mf_um_prtrol_detail_activity is invalid. Received: " + tag);
      }
      case  1474: {
        if ("layout/mf_um_vh_used_year_0".equals(tag)) {
          return new MfUmVhUsedYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mf_um_vh_used_year is invalid. Received: " + tag);
      }
      case  1475: {
        if ("layout/month_task_item_0".equals(tag)) {
          return new MonthTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for month_task_item is invalid. Received: " + tag);
      }
      case  1476: {
        if ("layout/motor_sub_agency_fragment_0".equals(tag)) {
          return new MotorSubAgencyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motor_sub_agency_fragment is invalid. Received: " + tag);
      }
      case  1477: {
        if ("layout/nc_fg_new_motor_sale_0".equals(tag)) {
          return new NcFgNewMotorSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_fg_new_motor_sale is invalid. Received: " + tag);
      }
      case  1478: {
        if ("layout/nc_fragment_sub_list_0".equals(tag)) {
          return new NcFragmentSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_fragment_sub_list is invalid. Received: " + tag);
      }
      case  1479: {
        if ("layout/nc_layout_drawer_0".equals(tag)) {
          return new NcLayoutDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_layout_drawer is invalid. Received: " + tag);
      }
      case  1480: {
        if ("layout/nearby_tab_0".equals(tag)) {
          return new NearbyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_tab is invalid. Received: " + tag);
      }
      case  1481: {
        if ("layout/oil_dialog_month_select_0".equals(tag)) {
          return new OilDialogMonthSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_dialog_month_select is invalid. Received: " + tag);
      }
      case  1482: {
        if ("layout/oil_dialog_operate_select_0".equals(tag)) {
          return new OilDialogOperateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_dialog_operate_select is invalid. Received: " + tag);
      }
      case  1483: {
        if ("layout/oil_dialog_type_select_0".equals(tag)) {
          return new OilDialogTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_dialog_type_select is invalid. Received: " + tag);
      }
      case  1484: {
        if ("layout/oil_layout_board_0".equals(tag)) {
          return new OilLayoutBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_layout_board is invalid. Received: " + tag);
      }
      case  1485: {
        if ("layout/oil_layout_have_car_0".equals(tag)) {
          return new OilLayoutHaveCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_layout_have_car is invalid. Received: " + tag);
      }
      case  1486: {
        if ("layout/oil_layout_no_car_0".equals(tag)) {
          return new OilLayoutNoCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oil_layout_no_car is invalid. Received: " + tag);
      }
      case  1487: {
        if ("layout/parts_widget_preview_normal_light_0".equals(tag)) {
          return new PartsWidgetPreviewNormalLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_widget_preview_normal_light is invalid. Received: " + tag);
      }
      case  1488: {
        if ("layout/pay_item_0".equals(tag)) {
          return new PayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_item is invalid. Received: " + tag);
      }
      case  1489: {
        if ("layout/popup_carport_pick_more_0".equals(tag)) {
          return new PopupCarportPickMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_carport_pick_more is invalid. Received: " + tag);
      }
      case  1490: {
        if ("layout/popup_index_remove_0".equals(tag)) {
          return new PopupIndexRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_index_remove is invalid. Received: " + tag);
      }
      case  1491: {
        if ("layout/popup_message_list_remove_0".equals(tag)) {
          return new PopupMessageListRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_message_list_remove is invalid. Received: " + tag);
      }
      case  1492: {
        // Ids 1492 and 1493 differ only by the "_v2" in the tag. Because the comparison is exact,
        // each id accepts only its own variant, and a view carrying one tag passed with the other
        // id throws instead of binding.
        if ("layout/popup_used_motor_change_price_0".equals(tag)) {
          return new PopupUsedMotorChangePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_used_motor_change_price is invalid. Received: " + tag);
      }
      case  1493: {
        if ("layout/popup_used_motor_change_price_v2_0".equals(tag)) {
          return new PopupUsedMotorChangePriceV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_used_motor_change_price_v2 is invalid. Received: " + tag);
      }
      case  1494: {
        if ("layout/popup_zone_rank_date_0".equals(tag)) {
          return new PopupZoneRankDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_zone_rank_date is invalid. Received: " + tag);
      }
      case  1495: {
        if ("layout/ranking_fg_agency_0".equals(tag)) {
          return new RankingFgAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_fg_agency is invalid. Received: " + tag);
      }
      case  1496: {
        if ("layout/ranking_fg_motor_style_sub_0".equals(tag)) {
          return new RankingFgMotorStyleSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_fg_motor_style_sub is invalid. Received: " + tag);
      }
      case  1497: {
        if ("layout/refit_base_sort_popup_0".equals(tag)) {
          return new RefitBaseSortPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refit_base_sort_popup is invalid. Received: " + tag);
      }
      case  1498: {
        if ("layout/refit_brand_car_popup_0".equals(tag)) {
          return new RefitBrandCarPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refit_brand_car_popup is invalid. Received: " + tag);
      }
      case  1499: {
        if ("layout/refit_case_comment_pop_0".equals(tag)) {
          return new RefitCaseCommentPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refit_case_comment_pop is invalid. Received: " + tag);
      }
      case  1500: {
        if ("layout/rental_car_list_fragment_0".equals(tag)) {
          return new RentalCarListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rental_car_list_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 1451 to 1500; a mismatched tag never gets here because
    // every matched case returns or throws. Callers therefore see null for an unknown id but an
    // IllegalArgumentException for a known id with the wrong tag, and must handle both.
    return null;
  }

}
