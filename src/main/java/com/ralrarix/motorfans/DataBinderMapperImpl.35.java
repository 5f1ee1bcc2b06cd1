package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.ActivityRideRouteDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRideRouteListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRideRouteSearchListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRidingCenterUserBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySaleCouponsDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySaleSearchBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityScanIdentifyResultBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySearchZoneBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySecondCarPublishComplaintBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySecondMotorListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelectRideRouteBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMallConfirmOrderBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMallListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMallLogisticsDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMallOrderDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMallRefundDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMotoMallListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySelfMyPackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySettingFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySettingHomepagePrivacyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySettingRidingBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityShopDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityShoppingCartDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySignTemplateEidtBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySimpleSelectCarTypeBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySmallVideoDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySupSignBindingImpl;
import com.ralrarix.motorfans.databinding.ActivitySwitchCreateActivityBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityTitleSharePosterBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityTopicSearchBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityTracesNewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityUmComplaintFromImageBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityUmEvaluateBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityUmTradingSnapshotBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityUsedMotorSettingBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityUserMsgSettingBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityUserPublishSearchBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityUserjinyanBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityZoneMainBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityZonePersonRankBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityZoneTopicListBindingImpl;
import com.ralrarix.motorfans.databinding.AgencyListWidgetFilter1BindingImpl;
import com.ralrarix.motorfans.databinding.AgencyListWidgetFilter2BindingImpl;
import com.ralrarix.motorfans.databinding.AgencyScoreDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityAgencyOnSaleModelsBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityCarCoditionCarColorBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityMineRideLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityMotorAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityMotorModelZonesBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityPublishCollectionBindingImpl;

/**
 * Maps internal layout ids to their binding classes. The lookup shown covers one contiguous block
 * of ids, and each id pairs with exactly one expected tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A public static final int set to a literal is a compile-time constant, so other classes that
   * read it copy the value 24 into their own code. Changing it here has no effect on them until
   * they are recompiled too.
   */
  public static final int LAYOUT_24 = 24;

  /**
   * Handles only ids 151 through 200 inclusive, 50 in all. Any other id falls through the switch
   * and returns null, so callers must route other ids elsewhere or treat null as not found. A
   * known id with a wrong tag never returns null; it throws. Every successful call builds a new
   * binding object, and nothing is cached between calls.
   */
  public final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case below follows the same rule. The id picks the layout, and the view's tag must then
    // equal that layout's full tag string exactly, or the call fails. Keep the case id, tag string
    // and binding class in step when editing any one of them.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException. A view with no tag therefore reaches the throw below, and the
        // message reads "Received: null".
        if ("layout/activity_ride_route_detail_0".equals(tag)) {
          return new ActivityRideRouteDetailBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix. The
        // received tag is appended through string concatenation, so any object, including null,
        // can be reported.
        throw new IllegalArgumentException("The tag for activity_ride_route_detail is invalid. Received: " + tag);
      }
      // Same check as case 151. The tag must equal the literal exactly, with no trimming, case
      // folding or prefix matching.
      case  152: {
        if ("layout/activity_ride_route_list_0".equals(tag)) {
          return new ActivityRideRouteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_route_list is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_ride_route_search_list_0".equals(tag)) {
          return new ActivityRideRouteSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_route_search_list is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_riding_center_user_0".equals(tag)) {
          return new ActivityRidingCenterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_riding_center_user is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_sale_coupons_detail_0".equals(tag)) {
          return new ActivitySaleCouponsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_coupons_detail is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_sale_search_0".equals(tag)) {
          return new ActivitySaleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_search is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/activity_scan_identify_result_0".equals(tag)) {
          return new ActivityScanIdentifyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_identify_result is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/activity_search_zone_0".equals(tag)) {
          return new ActivitySearchZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_zone is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_second_car_publish_complaint_0".equals(tag)) {
          return new ActivitySecondCarPublishComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_car_publish_complaint is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_second_motor_list_0".equals(tag)) {
          return new ActivitySecondMotorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_motor_list is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_select_ride_route_0".equals(tag)) {
          return new ActivitySelectRideRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_ride_route is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_self_mall_confirm_order_0".equals(tag)) {
          return new ActivitySelfMallConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_mall_confirm_order is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/activity_self_mall_list_0".equals(tag)) {
          return new ActivitySelfMallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_mall_list is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/activity_self_mall_logistics_details_0".equals(tag)) {
          return new ActivitySelfMallLogisticsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_mall_logistics_details is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_self_mall_order_details_0".equals(tag)) {
          return new ActivitySelfMallOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_mall_order_details is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_self_mall_refund_details_0".equals(tag)) {
          return new ActivitySelfMallRefundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_mall_refund_details is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/activity_self_moto_mall_list_0".equals(tag)) {
          return new ActivitySelfMotoMallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_moto_mall_list is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_self_my_pack_0".equals(tag)) {
          return new ActivitySelfMyPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_my_pack is invalid. Received: " + tag);
      }
      case  169: {
        // The spelling "eidt" appears in the tag, the layout name and the class name alike. All
        // three must change together, or this id will start throwing for its own view.
        if ("layout/activity_setting_feedback_0".equals(tag)) {
          return new ActivitySettingFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_feedback is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_setting_homepage_privacy_0".equals(tag)) {
          return new ActivitySettingHomepagePrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_homepage_privacy is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_setting_riding_0".equals(tag)) {
          return new ActivitySettingRidingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_riding is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_shop_details_0".equals(tag)) {
          return new ActivityShopDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_details is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/activity_shopping_cart_detail_0".equals(tag)) {
          return new ActivityShoppingCartDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart_detail is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_sign_template_eidt_0".equals(tag)) {
          return new ActivitySignTemplateEidtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_template_eidt is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_simple_select_car_type_0".equals(tag)) {
          return new ActivitySimpleSelectCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_select_car_type is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_small_video_detail_0".equals(tag)) {
          return new ActivitySmallVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_video_detail is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_sup_sign_0".equals(tag)) {
          return new ActivitySupSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sup_sign is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_switch_create_activity_0".equals(tag)) {
          return new ActivitySwitchCreateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_create_activity is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_title_share_poster_0".equals(tag)) {
          return new ActivityTitleSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_title_share_poster is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_topic_search_0".equals(tag)) {
          return new ActivityTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_search is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_traces_new_0".equals(tag)) {
          return new ActivityTracesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traces_new is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_um_complaint_from_image_0".equals(tag)) {
          return new ActivityUmComplaintFromImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_um_complaint_from_image is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_um_evaluate_0".equals(tag)) {
          return new ActivityUmEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_um_evaluate is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_um_trading_snapshot_0".equals(tag)) {
          return new ActivityUmTradingSnapshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_um_trading_snapshot is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/activity_used_motor_setting_0".equals(tag)) {
          return new ActivityUsedMotorSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_used_motor_setting is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_user_msg_setting_0".equals(tag)) {
          return new ActivityUserMsgSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_msg_setting is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/activity_user_publish_search_0".equals(tag)) {
          return new ActivityUserPublishSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_publish_search is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_userjinyan_0".equals(tag)) {
          return new ActivityUserjinyanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userjinyan is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/activity_zone_main_0".equals(tag)) {
          return new ActivityZoneMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zone_main is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_zone_person_rank_0".equals(tag)) {
          return new ActivityZonePersonRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zone_person_rank is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/activity_zone_topic_list_0".equals(tag)) {
          return new ActivityZoneTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zone_topic_list is invalid. Received: " + tag);
      }
      // The layout names in this block do not all start with "activity_". Case order follows the
      // ids, not any naming prefix, so new entries belong at their id, not grouped by prefix.
      case  192: {
        // Here the digit before "_0" is part of the layout name, so "filter1_0" and "filter2_0"
        // are distinct tags. Cases 192 and 193 must not be swapped.
        if ("layout/agency_list_widget_filter1_0".equals(tag)) {
          return new AgencyListWidgetFilter1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agency_list_widget_filter1 is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/agency_list_widget_filter2_0".equals(tag)) {
          return new AgencyListWidgetFilter2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agency_list_widget_filter2 is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/agency_score_dialog_0".equals(tag)) {
          return new AgencyScoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agency_score_dialog is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/app_activity_agency_on_sale_models_0".equals(tag)) {
          return new AppActivityAgencyOnSaleModelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_agency_on_sale_models is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/app_activity_car_codition_car_color_0".equals(tag)) {
          return new AppActivityCarCoditionCarColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_car_codition_car_color is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/app_activity_mine_ride_layout_0".equals(tag)) {
          return new AppActivityMineRideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_mine_ride_layout is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/app_activity_motor_agency_0".equals(tag)) {
          return new AppActivityMotorAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_motor_agency is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/app_activity_motor_model_zones_0".equals(tag)) {
          return new AppActivityMotorModelZonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_motor_model_zones is invalid. Received: " + tag);
      }
      // Id 200 is the upper bound of this block. Id 201 or above is not handled here and returns
      // null.
      case  200: {
        if ("layout/app_activity_publish_collection_0".equals(tag)) {
          return new AppActivityPublishCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_publish_collection is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200, because every case inside that range
    // either returns a binding or throws. A null result means the id is unknown to this lookup,
    // not that the tag was wrong.
    return null;
  }

}
