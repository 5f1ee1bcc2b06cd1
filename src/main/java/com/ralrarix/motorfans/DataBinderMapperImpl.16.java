package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhIndexRecommendZoneItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhIndexUserSubBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhInvalidZoneListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhInvalidZoneNameBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhInvitationListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhKeyBoardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhKeyboardDelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhKeyboardSpaceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhLetterIndexBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhLevelTaskBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhLicenseBusinessBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhLiveGiftUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhLiveGoodsItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhLiveRightUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhLiveUserBottomSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhLiveUserItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhLocationHotItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMBrandMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMBrandRecCarItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMCarBitNumBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMCarMediumNumBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMCarMultiNumBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMCarportFilterNavBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMCarportImgPreviewTagItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMCommonListSheetItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMHighlightsPreviewTabBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMImgPreviewCompareItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMModelFilterBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMPhotoStyleSelectItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMRentalAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMRentalAgencyCarItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMRentalAgencySectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMRentalMotorAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMRentalMotorDescBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMRentalMotorReportBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMRentalPriceContainerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMainMallHorizontalBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMaintainCarStyleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMaintainCarStyleContainerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMaintainCarYearContainerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMaintainCarYearItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMaintainContentHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMaintainContentItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMaintainContentRemarkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMaintainContentTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMaintainContentValueBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMaintainReportBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallAccountItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallBrandCategoryBindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to the matching generated binding class.
 * Each id accepts exactly one tag string, and each tag leads to exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_5 = 5;

  // Layout ids 601..650: checks the root tag and creates the matching binding.
  public final ViewDataBinding resolveBinding2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next. A
    // case added here must end the same way. Otherwise a mismatched tag would run on into the next
    // case's check and could build the wrong binding.
    switch(layoutId) {
      // The id alone decides which tag is checked and which class is built. Id, tag string and
      // binding class must change together. Ids here run in the alphabetical order of the layout
      // names: 601 is app_vh_index_recommend_zone_item and 650 is app_vh_mall_brand_category.
      case 601: {
        // The literal is the receiver of equals, so a null tag fails the comparison and reaches
        // the throw instead of causing a NullPointerException. The match is exact and
        // case-sensitive, so both the "layout/" prefix and the "_0" suffix have to be present.
        if ("layout/app_vh_index_recommend_zone_item_0".equals(tag)) {
          // The view is passed to the binding constructor as received. This method neither
          // inflates nor inspects it beyond its tag.
          return new AppVhIndexRecommendZoneItemBindingImpl(bindingComponent, view);
        }
        // The message names the expected layout and the tag actually received, which prints as
        // "null" for a null tag. IllegalArgumentException is unchecked, so it reaches the caller
        // of this method unless caught there.
        throw new IllegalArgumentException("The tag for app_vh_index_recommend_zone_item is invalid. Received: " + tag);
      }
      case 602: {
        if ("layout/app_vh_index_user_sub_0".equals(tag)) {
          return new AppVhIndexUserSubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_index_user_sub is invalid. Received: " + tag);
      }
      case 603: {
        if ("layout/app_vh_invalid_zone_list_0".equals(tag)) {
          return new AppVhInvalidZoneListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_invalid_zone_list is invalid. Received: " + tag);
      }
      case 604: {
        if ("layout/app_vh_invalid_zone_name_0".equals(tag)) {
          return new AppVhInvalidZoneNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_invalid_zone_name is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/app_vh_invitation_list_0".equals(tag)) {
          return new AppVhInvitationListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_invitation_list is invalid. Received: " + tag);
      }
      // app_vh_key_board and app_vh_keyboard_del below are separate layouts whose tags differ only
      // by an underscore. Their classes, AppVhKeyBoardBindingImpl and AppVhKeyboardDelBindingImpl,
      // differ only in letter case. Keep each tag paired with its own class.
      case 606: {
        if ("layout/app_vh_key_board_0".equals(tag)) {
          return new AppVhKeyBoardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_key_board is invalid. Received: " + tag);
      }
      // "keyboard_del" sorts after "key_board" because '_' comes before 'b'. That is why 607
      // follows 606 here.
      case 607: {
        if ("layout/app_vh_keyboard_del_0".equals(tag)) {
          return new AppVhKeyboardDelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_keyboard_del is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/app_vh_keyboard_space_0".equals(tag)) {
          return new AppVhKeyboardSpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_keyboard_space is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/app_vh_letter_index_0".equals(tag)) {
          return new AppVhLetterIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_letter_index is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/app_vh_level_task_0".equals(tag)) {
          return new AppVhLevelTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_level_task is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/app_vh_license_business_0".equals(tag)) {
          return new AppVhLicenseBusinessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_license_business is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/app_vh_live_gift_user_0".equals(tag)) {
          return new AppVhLiveGiftUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_live_gift_user is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/app_vh_live_goods_item_0".equals(tag)) {
          return new AppVhLiveGoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_live_goods_item is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/app_vh_live_right_user_0".equals(tag)) {
          return new AppVhLiveRightUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_live_right_user is invalid. Received: " + tag);
      }
      case 615: {
        if ("layout/app_vh_live_user_bottom_section_0".equals(tag)) {
          return new AppVhLiveUserBottomSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_live_user_bottom_section is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/app_vh_live_user_item_0".equals(tag)) {
          return new AppVhLiveUserItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_live_user_item is invalid. Received: " + tag);
      }
      case 617: {
        if ("layout/app_vh_location_hot_item_0".equals(tag)) {
          return new AppVhLocationHotItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_location_hot_item is invalid. Received: " + tag);
      }
      // Ids 618 to 636 cover the app_vh_m_ names. They come before app_vh_main_ and
      // app_vh_maintain_ at 637 and later because '_' sorts before 'a'.
      case 618: {
        if ("layout/app_vh_m_brand_more_0".equals(tag)) {
          return new AppVhMBrandMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_brand_more is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/app_vh_m_brand_rec_car_item_0".equals(tag)) {
          return new AppVhMBrandRecCarItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_brand_rec_car_item is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/app_vh_m_car_bit_num_0".equals(tag)) {
          return new AppVhMCarBitNumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_car_bit_num is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/app_vh_m_car_medium_num_0".equals(tag)) {
          return new AppVhMCarMediumNumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_car_medium_num is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/app_vh_m_car_multi_num_0".equals(tag)) {
          return new AppVhMCarMultiNumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_car_multi_num is invalid. Received: " + tag);
      }
      case 623: {
        if ("layout/app_vh_m_carport_filter_nav_0".equals(tag)) {
          return new AppVhMCarportFilterNavBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_carport_filter_nav is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/app_vh_m_carport_img_preview_tag_item_0".equals(tag)) {
          return new AppVhMCarportImgPreviewTagItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_carport_img_preview_tag_item is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/app_vh_m_common_list_sheet_item_0".equals(tag)) {
          return new AppVhMCommonListSheetItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_common_list_sheet_item is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/app_vh_m_highlights_preview_tab_0".equals(tag)) {
          return new AppVhMHighlightsPreviewTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_highlights_preview_tab is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/app_vh_m_img_preview_compare_item_0".equals(tag)) {
          return new AppVhMImgPreviewCompareItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_img_preview_compare_item is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/app_vh_m_model_filter_0".equals(tag)) {
          return new AppVhMModelFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_model_filter is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/app_vh_m_photo_style_select_item_0".equals(tag)) {
          return new AppVhMPhotoStyleSelectItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_photo_style_select_item is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/app_vh_m_rental_agency_0".equals(tag)) {
          return new AppVhMRentalAgencyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_rental_agency is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/app_vh_m_rental_agency_car_item_0".equals(tag)) {
          return new AppVhMRentalAgencyCarItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_rental_agency_car_item is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/app_vh_m_rental_agency_section_0".equals(tag)) {
          return new AppVhMRentalAgencySectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_rental_agency_section is invalid. Received: " + tag);
      }
      case 633: {
        if ("layout/app_vh_m_rental_motor_agency_0".equals(tag)) {
          return new AppVhMRentalMotorAgencyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_rental_motor_agency is invalid. Received: " + tag);
      }
      case 634: {
        if ("layout/app_vh_m_rental_motor_desc_0".equals(tag)) {
          return new AppVhMRentalMotorDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_rental_motor_desc is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/app_vh_m_rental_motor_report_0".equals(tag)) {
          return new AppVhMRentalMotorReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_rental_motor_report is invalid. Received: " + tag);
      }
      case 636: {
        if ("layout/app_vh_m_rental_price_container_0".equals(tag)) {
          return new AppVhMRentalPriceContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_m_rental_price_container is invalid. Received: " + tag);
      }
      // 637 comes right after the last app_vh_m_ entry at 636, following the same ordering.
      case 637: {
        if ("layout/app_vh_main_mall_horizontal_0".equals(tag)) {
          return new AppVhMainMallHorizontalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_main_mall_horizontal is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/app_vh_maintain_car_style_0".equals(tag)) {
          return new AppVhMaintainCarStyleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_maintain_car_style is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/app_vh_maintain_car_style_container_0".equals(tag)) {
          return new AppVhMaintainCarStyleContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_maintain_car_style_container is invalid. Received: " + tag);
      }
      case 640: {
        if ("layout/app_vh_maintain_car_year_container_0".equals(tag)) {
          return new AppVhMaintainCarYearContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_maintain_car_year_container is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/app_vh_maintain_car_year_item_0".equals(tag)) {
          return new AppVhMaintainCarYearItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_maintain_car_year_item is invalid. Received: " + tag);
      }
      case 642: {
        if ("layout/app_vh_maintain_content_header_0".equals(tag)) {
          return new AppVhMaintainContentHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_maintain_content_header is invalid. Received: " + tag);
      }
      case 643: {
        if ("layout/app_vh_maintain_content_item_0".equals(tag)) {
          return new AppVhMaintainContentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_maintain_content_item is invalid. Received: " + tag);
      }
      case 644: {
        if ("layout/app_vh_maintain_content_remark_0".equals(tag)) {
          return new AppVhMaintainContentRemarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_maintain_content_remark is invalid. Received: " + tag);
      }
      case 645: {
        if ("layout/app_vh_maintain_content_title_0".equals(tag)) {
          return new AppVhMaintainContentTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_maintain_content_title is invalid. Received: " + tag);
      }
      case 646: {
        if ("layout/app_vh_maintain_content_value_0".equals(tag)) {
          return new AppVhMaintainContentValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_maintain_content_value is invalid. Received: " + tag);
      }
      case 647: {
        if ("layout/app_vh_maintain_report_0".equals(tag)) {
          return new AppVhMaintainReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_maintain_report is invalid. Received: " + tag);
      }
      // The mall entries 648 to 650 close this range. A layout that sorts after
      // app_vh_mall_brand_category is not resolved by this method.
      case 648: {
        if ("layout/app_vh_mall_account_item_0".equals(tag)) {
          return new AppVhMallAccountItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_account_item is invalid. Received: " + tag);
      }
      case 649: {
        if ("layout/app_vh_mall_brand_0".equals(tag)) {
          return new AppVhMallBrandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand is invalid. Received: " + tag);
      }
      case 650: {
        if ("layout/app_vh_mall_brand_category_0".equals(tag)) {
          return new AppVhMallBrandCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_category is invalid. Received: " + tag);
      }
    }
    // An id outside 601..650 is not an error here and yields null. A known id with the wrong tag
    // throws instead. Callers must therefore check for null and must not treat a null result as a
    // bad tag.
    return null;
  }

}
