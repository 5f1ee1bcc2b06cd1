package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhAllSearchMomentModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchMotorCircleModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchPartsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchUsedMotoModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchVehicleModelItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchVehicleModelNewItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllZoneMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllZoneTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAnyLabelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAnyLabelZoneBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAnyLabelZoneBlackBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAppCarPortConfigColorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAskAgencyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAskPriceRecommendCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAskPriceSuccessImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAskPriceSuccessItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAskPriceSuccessTitleWidgetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAtUserListItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAutoMotorStyleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAutoRealBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAutoRealBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAutoResultBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAutoResultBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBaseFeedMomentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBioLoginEntranceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBioShortCut1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBioShortCut2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBlackmanagerVHBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandActiveListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandCarItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandCarModelItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandChooseHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandConditionsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandDescBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandGroupHeaderVOBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandRankBottomSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandRankViewItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandRelativeCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandRelativeCardItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhBrandViewedBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCalendarDayBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarAgencyContractBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarCertifyUserItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarCityAgencyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarColorDisplayBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarIdentifyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarImageColorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarImageSmallSelectorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarPortBottomSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCarPortRankViewedItemBindingImpl;

/**
 * Maps internal layout ids to the generated binding classes. Each range method covers one fixed
 * block of ids, builds the binding only when the view's tag names the expected layout, and returns
 * null for ids outside its block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int BINDING_LAYOUT_ID = 28;

  /**
   * Maps the internal layout ids 301 to 350 to their generated view holder bindings,
   * checking the view's tag first.
   */
  public final ViewDataBinding createBinding301To350(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, which is why no case has a break. A new case that
    // can finish normally would fall through into the next case and build the binding for a
    // different layout.
    switch(internalId) {
      // Within this block the ids follow the alphabetical order of the layout names, from 301 for
      // app_vh_all_search_moment_model to 350 for app_vh_car_port_rank_viewed_item. The id of a
      // case and its tag string must name the same layout, otherwise every view of that layout
      // reaching this case fails with the exception below.
      case 301: {
        // The literal is the receiver of equals, so a null tag (a view that was never tagged) goes
        // to the throw below with "Received: null" rather than raising a NullPointerException. The
        // match is exact. Both the "layout/" prefix and the "_0" suffix must be present, and a tag
        // whose layout name matches but whose suffix differs is still rejected.
        if ("layout/app_vh_all_search_moment_model_0".equals(tag)) {
          // The binding is constructed only after the tag matched, so it is never built over a
          // view that belongs to another layout.
          return new AppVhAllSearchMomentModelBindingImpl(component, view);
        }
        // The message drops the "layout/" prefix and "_0" suffix from the expected name but prints
        // the received tag in full, so a mismatch shows both sides. IllegalArgumentException is
        // unchecked and nothing in this method catches it, so it reaches whoever asked for the
        // binding.
        throw new IllegalArgumentException("The tag for app_vh_all_search_moment_model is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/app_vh_all_search_motor_circle_model_0".equals(tag)) {
          return new AppVhAllSearchMotorCircleModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_motor_circle_model is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/app_vh_all_search_parts_0".equals(tag)) {
          return new AppVhAllSearchPartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_parts is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/app_vh_all_search_used_moto_model_0".equals(tag)) {
          return new AppVhAllSearchUsedMotoModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_used_moto_model is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/app_vh_all_search_vehicle_model_item_0".equals(tag)) {
          return new AppVhAllSearchVehicleModelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_vehicle_model_item is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/app_vh_all_search_vehicle_model_new_item_0".equals(tag)) {
          return new AppVhAllSearchVehicleModelNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_vehicle_model_new_item is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/app_vh_all_zone_more_0".equals(tag)) {
          return new AppVhAllZoneMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_zone_more is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/app_vh_all_zone_title_0".equals(tag)) {
          return new AppVhAllZoneTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_zone_title is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/app_vh_any_label_0".equals(tag)) {
          return new AppVhAnyLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_any_label is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/app_vh_any_label_zone_0".equals(tag)) {
          return new AppVhAnyLabelZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_any_label_zone is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/app_vh_any_label_zone_black_0".equals(tag)) {
          return new AppVhAnyLabelZoneBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_any_label_zone_black is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/app_vh_app_car_port_config_color_0".equals(tag)) {
          return new AppVhAppCarPortConfigColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_app_car_port_config_color is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/app_vh_ask_agency_item_0".equals(tag)) {
          return new AppVhAskAgencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ask_agency_item is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/app_vh_ask_price_recommend_car_0".equals(tag)) {
          return new AppVhAskPriceRecommendCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ask_price_recommend_car is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/app_vh_ask_price_success_image_0".equals(tag)) {
          return new AppVhAskPriceSuccessImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ask_price_success_image is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/app_vh_ask_price_success_item_0".equals(tag)) {
          return new AppVhAskPriceSuccessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ask_price_success_item is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/app_vh_ask_price_success_title_widget_0".equals(tag)) {
          return new AppVhAskPriceSuccessTitleWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ask_price_success_title_widget is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/app_vh_at_user_list_item_0".equals(tag)) {
          return new AppVhAtUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_at_user_list_item is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/app_vh_auto_motor_style_0".equals(tag)) {
          return new AppVhAutoMotorStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_auto_motor_style is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/app_vh_auto_real_0".equals(tag)) {
          return new AppVhAutoRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_auto_real is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/app_vh_auto_real_brand_0".equals(tag)) {
          return new AppVhAutoRealBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_auto_real_brand is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/app_vh_auto_result_0".equals(tag)) {
          return new AppVhAutoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_auto_result is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/app_vh_auto_result_brand_0".equals(tag)) {
          return new AppVhAutoResultBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_auto_result_brand is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/app_vh_base_feed_moment_0".equals(tag)) {
          return new AppVhBaseFeedMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_base_feed_moment is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/app_vh_bio_login_entrance_0".equals(tag)) {
          return new AppVhBioLoginEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_bio_login_entrance is invalid. Received: " + tag);
      }
      // The digit belongs to the layout name; the trailing "_0" is the same suffix every tag in
      // this block carries. The tags of 326 and 327 differ only in that digit.
      case 326: {
        if ("layout/app_vh_bio_short_cut1_0".equals(tag)) {
          return new AppVhBioShortCut1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_bio_short_cut1 is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/app_vh_bio_short_cut2_0".equals(tag)) {
          return new AppVhBioShortCut2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_bio_short_cut2 is invalid. Received: " + tag);
      }
      // The layout name keeps the single letters apart with an underscore ("v_h") while the class
      // name joins them (VH). The tag string has to follow the layout name exactly, so it cannot
      // be rebuilt from the class name.
      case 328: {
        if ("layout/app_vh_blackmanager_v_h_0".equals(tag)) {
          return new AppVhBlackmanagerVHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_blackmanager_v_h is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/app_vh_brand_active_list_0".equals(tag)) {
          return new AppVhBrandActiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_active_list is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/app_vh_brand_car_item_0".equals(tag)) {
          return new AppVhBrandCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_car_item is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/app_vh_brand_car_model_item_0".equals(tag)) {
          return new AppVhBrandCarModelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_car_model_item is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/app_vh_brand_choose_header_0".equals(tag)) {
          return new AppVhBrandChooseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_choose_header is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/app_vh_brand_conditions_0".equals(tag)) {
          return new AppVhBrandConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_conditions is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/app_vh_brand_desc_0".equals(tag)) {
          return new AppVhBrandDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_desc is invalid. Received: " + tag);
      }
      // Same split as above: the tag spells "v_o" while the class name has VO, and only the
      // underscored form matches.
      case 335: {
        if ("layout/app_vh_brand_group_header_v_o_0".equals(tag)) {
          return new AppVhBrandGroupHeaderVOBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_group_header_v_o is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/app_vh_brand_rank_bottom_section_0".equals(tag)) {
          return new AppVhBrandRankBottomSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_rank_bottom_section is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/app_vh_brand_rank_view_item_0".equals(tag)) {
          return new AppVhBrandRankViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_rank_view_item is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/app_vh_brand_relative_card_0".equals(tag)) {
          return new AppVhBrandRelativeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_relative_card is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/app_vh_brand_relative_card_item_0".equals(tag)) {
          return new AppVhBrandRelativeCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_relative_card_item is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/app_vh_brand_viewed_0".equals(tag)) {
          return new AppVhBrandViewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_brand_viewed is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/app_vh_calendar_day_0".equals(tag)) {
          return new AppVhCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_calendar_day is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/app_vh_car_agency_contract_0".equals(tag)) {
          return new AppVhCarAgencyContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_agency_contract is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/app_vh_car_certify_user_item_0".equals(tag)) {
          return new AppVhCarCertifyUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_certify_user_item is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/app_vh_car_city_agency_item_0".equals(tag)) {
          return new AppVhCarCityAgencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_city_agency_item is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/app_vh_car_color_display_0".equals(tag)) {
          return new AppVhCarColorDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_color_display is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/app_vh_car_identify_item_0".equals(tag)) {
          return new AppVhCarIdentifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_identify_item is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/app_vh_car_image_color_0".equals(tag)) {
          return new AppVhCarImageColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_image_color is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/app_vh_car_image_small_selector_0".equals(tag)) {
          return new AppVhCarImageSmallSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_image_small_selector is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/app_vh_car_port_bottom_section_0".equals(tag)) {
          return new AppVhCarPortBottomSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_port_bottom_section is invalid. Received: " + tag);
      }
      // 350 is the upper end of this block. Any larger id, like any id below 301, leaves the
      // switch without a match and gets null.
      case 350: {
        if ("layout/app_vh_car_port_rank_viewed_item_0".equals(tag)) {
          return new AppVhCarPortRankViewedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_car_port_rank_viewed_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350. Null here means this block does not handle the id,
    // not that the tag was bad; a bad tag for an id in this block always throws instead.
    return null;
  }

}
