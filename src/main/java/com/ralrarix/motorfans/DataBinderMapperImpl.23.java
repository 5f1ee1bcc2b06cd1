package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhSaleRangeItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleScoreLabelFlexBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleTopImgBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSchoolExplainBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSchoolExplainItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreBoardNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreDisplayItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreInvoiceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreItemAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreItemTimeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhScoreLabelFlexboxBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllBrandStationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllBrandStationItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllContentStationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelCarInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelKouBeiBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelKouBeiScoreDetailBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelMoYouQuanBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelSameLevelMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelTabBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsStationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllStationsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllVehicleModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllVehicleModelFilterBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchAllVehicleModelNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchCategoryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchConditionsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchHomeHotItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchHotListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchHotListItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchRefitItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSearchResultRecommendBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSecKillItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSecondHandMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelectHotCityBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelectHotCityItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelectPartsStyleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelectRideRouteItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelectTypeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelectTypeNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSelfMyPackBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhServiceSosImgItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhShoppingCartBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhShoppingInvalidBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhShoppingInvalidParentBindingImpl;

/**
 * Maps an integer layout id to its generated binding class after confirming the view's root tag.
 * The id, the tag string and the binding class in each case have to change together. Updating one
 * without the others either throws on every bind or builds the wrong binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_12 = 12;

  // Creates the binding for layout ids 951..1000, checking the view's layout tag first.
  public final ViewDataBinding createBinding5(DataBindingComponent component, View view,
                                        int layoutId, Object tag) {
    int id = layoutId;
    // Case ids run without gaps from 951 to 1000, one per layout, in the same order as the layout
    // names. Each case either returns a new binding or throws, so no case falls through to the
    // next.
    switch (id) {
      case 951: {
        // The literal is on the left so a null tag or a non-String tag is just a mismatch and
        // reaches the throw below, never a NullPointerException. The match is exact, including the
        // "layout/" prefix and the "_0" suffix, so a view whose tag differs in any character is
        // rejected.
        if ("layout/app_vh_sale_range_item_0".equals(tag)) {
          // The component and view passed in go straight to the binding constructor. This method
          // inflates nothing and keeps no reference to the result, so every call builds a new
          // binding.
          return new AppVhSaleRangeItemBindingImpl(component, view);
        }
        // A wrong tag for a known id is treated as a caller error and thrown, not mapped to null.
        // The message repeats the received tag through string concatenation, so a null tag shows
        // up as "null" in the text.
        throw new IllegalArgumentException("The tag for app_vh_sale_range_item is invalid. Received: " + tag);
      }
      case 952: {
        if ("layout/app_vh_sale_score_label_flex_0".equals(tag)) {
          return new AppVhSaleScoreLabelFlexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sale_score_label_flex is invalid. Received: " + tag);
      }
      case 953: {
        if ("layout/app_vh_sale_top_img_0".equals(tag)) {
          return new AppVhSaleTopImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sale_top_img is invalid. Received: " + tag);
      }
      case 954: {
        if ("layout/app_vh_school_explain_0".equals(tag)) {
          return new AppVhSchoolExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_school_explain is invalid. Received: " + tag);
      }
      case 955: {
        // This tag extends the 954 tag by "_item". This pair relies on exact matching like the
        // other prefix pairs in this switch.
        if ("layout/app_vh_school_explain_item_0".equals(tag)) {
          return new AppVhSchoolExplainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_school_explain_item is invalid. Received: " + tag);
      }
      case 956: {
        if ("layout/app_vh_score_board_new_0".equals(tag)) {
          return new AppVhScoreBoardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_score_board_new is invalid. Received: " + tag);
      }
      case 957: {
        if ("layout/app_vh_score_display_item_0".equals(tag)) {
          return new AppVhScoreDisplayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_score_display_item is invalid. Received: " + tag);
      }
      case 958: {
        if ("layout/app_vh_score_invoice_0".equals(tag)) {
          return new AppVhScoreInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_score_invoice is invalid. Received: " + tag);
      }
      case 959: {
        if ("layout/app_vh_score_item_author_0".equals(tag)) {
          return new AppVhScoreItemAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_score_item_author is invalid. Received: " + tag);
      }
      case 960: {
        if ("layout/app_vh_score_item_time_0".equals(tag)) {
          return new AppVhScoreItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_score_item_time is invalid. Received: " + tag);
      }
      case 961: {
        if ("layout/app_vh_score_label_flexbox_0".equals(tag)) {
          return new AppVhScoreLabelFlexboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_score_label_flexbox is invalid. Received: " + tag);
      }
      case 962: {
        if ("layout/app_vh_search_all_brand_station_0".equals(tag)) {
          return new AppVhSearchAllBrandStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_brand_station is invalid. Received: " + tag);
      }
      case 963: {
        // This tag extends the 962 tag by "_item". Loosening the check to a prefix or contains
        // match would let a 962 view be bound as 963.
        if ("layout/app_vh_search_all_brand_station_item_0".equals(tag)) {
          return new AppVhSearchAllBrandStationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_brand_station_item is invalid. Received: " + tag);
      }
      case 964: {
        if ("layout/app_vh_search_all_content_station_0".equals(tag)) {
          return new AppVhSearchAllContentStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_content_station is invalid. Received: " + tag);
      }
      case 965: {
        // Ids 965 to 973 all share this tag as a prefix and differ only in a suffix such as
        // "_car_info", "_kou_bei" or "_tab". Each case must keep its own full string.
        if ("layout/app_vh_search_all_goods_model_0".equals(tag)) {
          return new AppVhSearchAllGoodsModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model is invalid. Received: " + tag);
      }
      case 966: {
        if ("layout/app_vh_search_all_goods_model_car_info_0".equals(tag)) {
          return new AppVhSearchAllGoodsModelCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_car_info is invalid. Received: " + tag);
      }
      case 967: {
        if ("layout/app_vh_search_all_goods_model_kou_bei_0".equals(tag)) {
          return new AppVhSearchAllGoodsModelKouBeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_kou_bei is invalid. Received: " + tag);
      }
      case 968: {
        // Like 969, this tag extends the 967 tag, so three cases in a row share the "kou_bei"
        // stem. Only the full tag separates them.
        if ("layout/app_vh_search_all_goods_model_kou_bei_label_flex_box_0".equals(tag)) {
          return new AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_kou_bei_label_flex_box is invalid. Received: " + tag);
      }
      case 969: {
        if ("layout/app_vh_search_all_goods_model_kou_bei_score_detail_0".equals(tag)) {
          return new AppVhSearchAllGoodsModelKouBeiScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_kou_bei_score_detail is invalid. Received: " + tag);
      }
      case 970: {
        if ("layout/app_vh_search_all_goods_model_mo_you_quan_0".equals(tag)) {
          return new AppVhSearchAllGoodsModelMoYouQuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_mo_you_quan is invalid. Received: " + tag);
      }
      case 971: {
        if ("layout/app_vh_search_all_goods_model_more_0".equals(tag)) {
          return new AppVhSearchAllGoodsModelMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_more is invalid. Received: " + tag);
      }
      case 972: {
        if ("layout/app_vh_search_all_goods_model_same_level_motor_0".equals(tag)) {
          return new AppVhSearchAllGoodsModelSameLevelMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_same_level_motor is invalid. Received: " + tag);
      }
      case 973: {
        if ("layout/app_vh_search_all_goods_model_tab_0".equals(tag)) {
          return new AppVhSearchAllGoodsModelTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_goods_model_tab is invalid. Received: " + tag);
      }
      case 974: {
        if ("layout/app_vh_search_all_goods_station_0".equals(tag)) {
          return new AppVhSearchAllGoodsStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_goods_station is invalid. Received: " + tag);
      }
      case 975: {
        if ("layout/app_vh_search_all_stations_0".equals(tag)) {
          // Worked case: layoutId 975 with tag "layout/app_vh_search_all_stations_0" returns a new
          // AppVhSearchAllStationsBindingImpl. The same id with the 974 tag throws.
          return new AppVhSearchAllStationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_stations is invalid. Received: " + tag);
      }
      case 976: {
        if ("layout/app_vh_search_all_title_0".equals(tag)) {
          return new AppVhSearchAllTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_title is invalid. Received: " + tag);
      }
      case 977: {
        // Ids 978 and 979 extend this tag with "_filter" and "_new". Ids 977, 978 and 979 are told
        // apart only by the full string.
        if ("layout/app_vh_search_all_vehicle_model_0".equals(tag)) {
          return new AppVhSearchAllVehicleModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_vehicle_model is invalid. Received: " + tag);
      }
      case 978: {
        if ("layout/app_vh_search_all_vehicle_model_filter_0".equals(tag)) {
          return new AppVhSearchAllVehicleModelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_vehicle_model_filter is invalid. Received: " + tag);
      }
      case 979: {
        if ("layout/app_vh_search_all_vehicle_model_new_0".equals(tag)) {
          return new AppVhSearchAllVehicleModelNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_all_vehicle_model_new is invalid. Received: " + tag);
      }
      case 980: {
        if ("layout/app_vh_search_category_0".equals(tag)) {
          return new AppVhSearchCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_category is invalid. Received: " + tag);
      }
      case 981: {
        if ("layout/app_vh_search_conditions_0".equals(tag)) {
          return new AppVhSearchConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_conditions is invalid. Received: " + tag);
      }
      case 982: {
        if ("layout/app_vh_search_history_0".equals(tag)) {
          return new AppVhSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_history is invalid. Received: " + tag);
      }
      case 983: {
        if ("layout/app_vh_search_home_hot_item_0".equals(tag)) {
          return new AppVhSearchHomeHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_home_hot_item is invalid. Received: " + tag);
      }
      case 984: {
        if ("layout/app_vh_search_hot_list_0".equals(tag)) {
          return new AppVhSearchHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_hot_list is invalid. Received: " + tag);
      }
      case 985: {
        // This tag extends the 984 tag by "_item". A tag from one cannot satisfy the other.
        if ("layout/app_vh_search_hot_list_item_0".equals(tag)) {
          return new AppVhSearchHotListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_hot_list_item is invalid. Received: " + tag);
      }
      case 986: {
        if ("layout/app_vh_search_refit_item_0".equals(tag)) {
          return new AppVhSearchRefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_refit_item is invalid. Received: " + tag);
      }
      case 987: {
        if ("layout/app_vh_search_result_recommend_0".equals(tag)) {
          return new AppVhSearchResultRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_search_result_recommend is invalid. Received: " + tag);
      }
      case 988: {
        if ("layout/app_vh_sec_kill_item_0".equals(tag)) {
          return new AppVhSecKillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_sec_kill_item is invalid. Received: " + tag);
      }
      case 989: {
        if ("layout/app_vh_second_hand_motor_0".equals(tag)) {
          return new AppVhSecondHandMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_second_hand_motor is invalid. Received: " + tag);
      }
      case 990: {
        if ("layout/app_vh_select_hot_city_0".equals(tag)) {
          return new AppVhSelectHotCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_select_hot_city is invalid. Received: " + tag);
      }
      case 991: {
        // This tag extends the 990 tag by "_item". Both must stay exact for the two cases to stay
        // apart.
        if ("layout/app_vh_select_hot_city_item_0".equals(tag)) {
          return new AppVhSelectHotCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_select_hot_city_item is invalid. Received: " + tag);
      }
      case 992: {
        if ("layout/app_vh_select_parts_style_0".equals(tag)) {
          return new AppVhSelectPartsStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_select_parts_style is invalid. Received: " + tag);
      }
      case 993: {
        if ("layout/app_vh_select_ride_route_item_0".equals(tag)) {
          return new AppVhSelectRideRouteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_select_ride_route_item is invalid. Received: " + tag);
      }
      case 994: {
        if ("layout/app_vh_select_type_0".equals(tag)) {
          return new AppVhSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_select_type is invalid. Received: " + tag);
      }
      case 995: {
        // This tag extends the 994 tag by "_new". A view from either layout must carry its own
        // exact tag.
        if ("layout/app_vh_select_type_new_0".equals(tag)) {
          return new AppVhSelectTypeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_select_type_new is invalid. Received: " + tag);
      }
      case 996: {
        if ("layout/app_vh_self_my_pack_0".equals(tag)) {
          return new AppVhSelfMyPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_self_my_pack is invalid. Received: " + tag);
      }
      case 997: {
        if ("layout/app_vh_service_sos_img_item_0".equals(tag)) {
          return new AppVhServiceSosImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_service_sos_img_item is invalid. Received: " + tag);
      }
      case 998: {
        if ("layout/app_vh_shopping_cart_0".equals(tag)) {
          return new AppVhShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_shopping_cart is invalid. Received: " + tag);
      }
      case 999: {
        if ("layout/app_vh_shopping_invalid_0".equals(tag)) {
          return new AppVhShoppingInvalidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_shopping_invalid is invalid. Received: " + tag);
      }
      case 1000: {
        // The tag for 999 is a prefix of this one, differing only by "_parent". Only the exact
        // equals check keeps a 999 view from being accepted here, and a 1000 view from being
        // accepted at 999.
        if ("layout/app_vh_shopping_invalid_parent_0".equals(tag)) {
          return new AppVhShoppingInvalidParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_shopping_invalid_parent is invalid. Received: " + tag);
      }
    }
    // Only ids 951 to 1000 are handled here. Any other id falls through to this null instead of
    // throwing, so null means "not in this range", while a known id with a wrong tag always
    // throws. For example, layoutId 1001 returns null, and layoutId 975 with a foreign tag throws.
    return null;
  }

}
