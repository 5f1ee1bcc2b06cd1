package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhSignDayMainBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSignDynamicNoResultBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSignHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSignWeekBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSimpleAgencyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSingleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSkuItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSkuTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSmallVideoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSpecialActivityBigBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSpecialActivitySmallBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrMoreStoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrMotorBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrMotorConfigBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrMotorPicAndInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrPopularMotorModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrRecSubBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrRelatedBrandCollectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrRelatedBrandItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrSubTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSrUsedMotorModelsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhStoreMotorAdBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhStoreMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSwitchCreateItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTabAdapterItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTaskDetailTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTaskTemplateBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTopicForSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTopicListItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTopicManagerAddBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTopicMotorStyleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhTypeTipBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUMHeaderHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUMSearchConditionItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUMSearchConditionRecBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUesdMotorDetailsAgencyCarWidgetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUmOrderLogBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUmOrderLogItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUmOrderSnapshotBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUmOrderStatusBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUmOrderStatusInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUmSearchHistoriesBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUnReadNotifyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotoItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorAddCardTimeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorBrandsRecommendItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDescInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage10BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage11BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage1BindingImpl;

/**
 * Maps an internal layout id and the root view's tag to the binding class for that layout. Only
 * the ids 1001 to 1050 are handled here, and each one pairs with exactly one layout name and one
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_14 = 14;

  // Creates the binding for internal layout ids 1001..1050 after checking the view's tag.
  public final ViewDataBinding createAppVhSignToUsedMotorBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids follow the sorted order of the layout names. Nothing checks that a case number, its
    // tag literal and its binding class belong together, so all three must be kept in step when a
    // case is added or renamed.
    switch(internalId) {
      case  1001: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below. Only the exact string with the layout/
        // prefix and the _0 suffix is accepted. A tag for the same layout with any other suffix is
        // rejected.
        if ("layout/app_vh_sign_day_main_0".equals(tag)) {
          // A new binding object is built on every call and nothing here caches it. The component
          // and view are passed on exactly as given.
          return new AppVhSignDayMainBindingImpl(component, view);
        }
        // Every case either returns or throws, so control never falls through into the next case.
        // The message names the layout without its prefix and suffix and echoes the received tag,
        // which prints as null when the view had no tag.
        throw new IllegalArgumentException("The tag for app_vh_sign_day_main is invalid. Received: " + tag);
      }
      case  1002: {
        if ("layout/app_vh_sign_dynamic_no_result_0".equals(tag)) {
          return new AppVhSignDynamicNoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sign_dynamic_no_result is invalid. Received: " + tag);
      }
      case  1003: {
        if ("layout/app_vh_sign_history_0".equals(tag)) {
          return new AppVhSignHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sign_history is invalid. Received: " + tag);
      }
      case  1004: {
        if ("layout/app_vh_sign_week_0".equals(tag)) {
          return new AppVhSignWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sign_week is invalid. Received: " + tag);
      }
      case  1005: {
        if ("layout/app_vh_simple_agency_item_0".equals(tag)) {
          return new AppVhSimpleAgencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_simple_agency_item is invalid. Received: " + tag);
      }
      case  1006: {
        if ("layout/app_vh_single_item_0".equals(tag)) {
          return new AppVhSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_single_item is invalid. Received: " + tag);
      }
      case  1007: {
        if ("layout/app_vh_sku_item_0".equals(tag)) {
          return new AppVhSkuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sku_item is invalid. Received: " + tag);
      }
      case  1008: {
        if ("layout/app_vh_sku_title_0".equals(tag)) {
          return new AppVhSkuTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sku_title is invalid. Received: " + tag);
      }
      case  1009: {
        if ("layout/app_vh_small_video_0".equals(tag)) {
          return new AppVhSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_small_video is invalid. Received: " + tag);
      }
      case  1010: {
        if ("layout/app_vh_special_activity_big_0".equals(tag)) {
          return new AppVhSpecialActivityBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_special_activity_big is invalid. Received: " + tag);
      }
      case  1011: {
        if ("layout/app_vh_special_activity_small_0".equals(tag)) {
          return new AppVhSpecialActivitySmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_special_activity_small is invalid. Received: " + tag);
      }
      case  1012: {
        if ("layout/app_vh_sr_more_store_0".equals(tag)) {
          return new AppVhSrMoreStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_more_store is invalid. Received: " + tag);
      }
      case  1013: {
        if ("layout/app_vh_sr_motor_brand_0".equals(tag)) {
          return new AppVhSrMotorBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_motor_brand is invalid. Received: " + tag);
      }
      case  1014: {
        if ("layout/app_vh_sr_motor_config_0".equals(tag)) {
          return new AppVhSrMotorConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_motor_config is invalid. Received: " + tag);
      }
      case  1015: {
        if ("layout/app_vh_sr_motor_pic_and_info_0".equals(tag)) {
          return new AppVhSrMotorPicAndInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_motor_pic_and_info is invalid. Received: " + tag);
      }
      case  1016: {
        if ("layout/app_vh_sr_popular_motor_model_0".equals(tag)) {
          return new AppVhSrPopularMotorModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_popular_motor_model is invalid. Received: " + tag);
      }
      case  1017: {
        if ("layout/app_vh_sr_rec_sub_0".equals(tag)) {
          return new AppVhSrRecSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_rec_sub is invalid. Received: " + tag);
      }
      case  1018: {
        if ("layout/app_vh_sr_related_brand_collection_0".equals(tag)) {
          return new AppVhSrRelatedBrandCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_related_brand_collection is invalid. Received: " + tag);
      }
      case  1019: {
        if ("layout/app_vh_sr_related_brand_item_0".equals(tag)) {
          return new AppVhSrRelatedBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_related_brand_item is invalid. Received: " + tag);
      }
      case  1020: {
        if ("layout/app_vh_sr_sub_title_0".equals(tag)) {
          return new AppVhSrSubTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_sub_title is invalid. Received: " + tag);
      }
      case  1021: {
        if ("layout/app_vh_sr_used_motor_models_0".equals(tag)) {
          return new AppVhSrUsedMotorModelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sr_used_motor_models is invalid. Received: " + tag);
      }
      case  1022: {
        if ("layout/app_vh_store_motor_0".equals(tag)) {
          return new AppVhStoreMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_store_motor is invalid. Received: " + tag);
      }
      case  1023: {
        if ("layout/app_vh_store_motor_ad_0".equals(tag)) {
          return new AppVhStoreMotorAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_store_motor_ad is invalid. Received: " + tag);
      }
      case  1024: {
        if ("layout/app_vh_switch_create_item_0".equals(tag)) {
          return new AppVhSwitchCreateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_switch_create_item is invalid. Received: " + tag);
      }
      case  1025: {
        if ("layout/app_vh_tab_adapter_item_0".equals(tag)) {
          return new AppVhTabAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_tab_adapter_item is invalid. Received: " + tag);
      }
      case  1026: {
        if ("layout/app_vh_task_detail_title_0".equals(tag)) {
          return new AppVhTaskDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_task_detail_title is invalid. Received: " + tag);
      }
      case  1027: {
        if ("layout/app_vh_task_template_0".equals(tag)) {
          return new AppVhTaskTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_task_template is invalid. Received: " + tag);
      }
      case  1028: {
        if ("layout/app_vh_topic_for_select_0".equals(tag)) {
          return new AppVhTopicForSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_topic_for_select is invalid. Received: " + tag);
      }
      case  1029: {
        if ("layout/app_vh_topic_list_item_0".equals(tag)) {
          return new AppVhTopicListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_topic_list_item is invalid. Received: " + tag);
      }
      case  1030: {
        if ("layout/app_vh_topic_manager_add_0".equals(tag)) {
          return new AppVhTopicManagerAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_topic_manager_add is invalid. Received: " + tag);
      }
      case  1031: {
        if ("layout/app_vh_topic_motor_style_0".equals(tag)) {
          return new AppVhTopicMotorStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_topic_motor_style is invalid. Received: " + tag);
      }
      case  1032: {
        if ("layout/app_vh_type_tip_0".equals(tag)) {
          return new AppVhTypeTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_type_tip is invalid. Received: " + tag);
      }
      case  1033: {
        if ("layout/app_vh_u_m_header_history_0".equals(tag)) {
          return new AppVhUMHeaderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_u_m_header_history is invalid. Received: " + tag);
      }
      case  1034: {
        if ("layout/app_vh_u_m_search_condition_item_0".equals(tag)) {
          return new AppVhUMSearchConditionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_u_m_search_condition_item is invalid. Received: " + tag);
      }
      case  1035: {
        if ("layout/app_vh_u_m_search_condition_rec_0".equals(tag)) {
          return new AppVhUMSearchConditionRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_u_m_search_condition_rec is invalid. Received: " + tag);
      }
      case  1036: {
        if ("layout/app_vh_uesd_motor_details_agency_car_widget_0".equals(tag)) {
          return new AppVhUesdMotorDetailsAgencyCarWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_uesd_motor_details_agency_car_widget is invalid. Received: " + tag);
      }
      case  1037: {
        if ("layout/app_vh_um_order_log_0".equals(tag)) {
          return new AppVhUmOrderLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_um_order_log is invalid. Received: " + tag);
      }
      case  1038: {
        if ("layout/app_vh_um_order_log_item_0".equals(tag)) {
          return new AppVhUmOrderLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_um_order_log_item is invalid. Received: " + tag);
      }
      case  1039: {
        if ("layout/app_vh_um_order_snapshot_0".equals(tag)) {
          return new AppVhUmOrderSnapshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_um_order_snapshot is invalid. Received: " + tag);
      }
      case  1040: {
        if ("layout/app_vh_um_order_status_0".equals(tag)) {
          return new AppVhUmOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_um_order_status is invalid. Received: " + tag);
      }
      case  1041: {
        if ("layout/app_vh_um_order_status_info_0".equals(tag)) {
          return new AppVhUmOrderStatusInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_um_order_status_info is invalid. Received: " + tag);
      }
      case  1042: {
        if ("layout/app_vh_um_search_histories_0".equals(tag)) {
          return new AppVhUmSearchHistoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_um_search_histories is invalid. Received: " + tag);
      }
      case  1043: {
        if ("layout/app_vh_un_read_notify_0".equals(tag)) {
          return new AppVhUnReadNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_un_read_notify is invalid. Received: " + tag);
      }
      case  1044: {
        if ("layout/app_vh_used_moto_item_0".equals(tag)) {
          return new AppVhUsedMotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_moto_item is invalid. Received: " + tag);
      }
      case  1045: {
        if ("layout/app_vh_used_motor_add_card_time_0".equals(tag)) {
          return new AppVhUsedMotorAddCardTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_add_card_time is invalid. Received: " + tag);
      }
      case  1046: {
        if ("layout/app_vh_used_motor_brands_recommend_item_0".equals(tag)) {
          return new AppVhUsedMotorBrandsRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_brands_recommend_item is invalid. Received: " + tag);
      }
      case  1047: {
        if ("layout/app_vh_used_motor_desc_info_0".equals(tag)) {
          return new AppVhUsedMotorDescInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_desc_info is invalid. Received: " + tag);
      }
      // The names sort as strings, so image10 and image11 come directly after image1 and take the
      // next two ids.
      case  1048: {
        if ("layout/app_vh_used_motor_detail_image1_0".equals(tag)) {
          return new AppVhUsedMotorDetailImage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image1 is invalid. Received: " + tag);
      }
      case  1049: {
        if ("layout/app_vh_used_motor_detail_image10_0".equals(tag)) {
          return new AppVhUsedMotorDetailImage10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image10 is invalid. Received: " + tag);
      }
      case  1050: {
        if ("layout/app_vh_used_motor_detail_image11_0".equals(tag)) {
          return new AppVhUsedMotorDetailImage11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image11 is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internalId outside 1001..1050. The caller gets null rather than
    // an exception and has to handle that case itself.
    return null;
  }
}
