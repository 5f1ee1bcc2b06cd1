package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhMotorManualItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorMeasuredInfoDescFromBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorModelZoneBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorModelZonePublishBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorMoreSectionButtonBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorPatternListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorPatternNoFindBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorPatternNoSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorPatternTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorPhotoGroupTitleSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorStyleColorSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorStyleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorSubKingBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorTagItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorTypeCarItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorUsedMoreCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorVideoBookItemWidgetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorVideobookColltionVH2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorVideobookContentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorVideobookTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMyLicenseBusinessBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMyMallEvaluateBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMyPublishClockInItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMyPublishRefitBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMyPublishRideRouteItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMyRefitChildItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMyRefitSubBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNcRecommendGoodBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNcRecommendGoodsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearDefaultCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearDefaultMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearMotorCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearbyActivitiesHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearbyMoreBottomSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearbyMoreTopSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearbyStoreHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNearbyUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNeoDisplayModelItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNoModelTipsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNoRideRankBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNonMotorCertify2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNonUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNormalTaskBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNotRootComment2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhNotRootCommentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhOilBoardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhOilItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhOilNoCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhOilNoItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhOrderCancelItemBindingImpl;

/**
 * Maps layout ids 751 through 800 to their binding classes, one id per layout. The ids run up with
 * no gaps in the same order as the layout names sort alphabetically. Adding, removing or renaming
 * a layout means every id, tag string and class name in that range must be kept paired.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_8=8;

  /**
   * Builds the binding object for one inflated view. layoutId picks the binding class and tag must
   * confirm the same layout. The component and view go to the constructor unchanged. The result is
   * null for unknown ids, and the call throws IllegalArgumentException when the tag does not match
   * the id.
   */
  public final ViewDataBinding bindLayout(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case body returns or throws, so control never falls through into the next case. A new
    // case added here must keep that shape, or a matching id would run on into a neighbour's tag
    // check.
    switch (layoutId) {
        // The id and the tag literal on the next line must name the same layout. If the two drift
        // apart, every bind for that view throws instead of returning a binding.
        case 751: {
          // The literal is the receiver of equals, so a null tag compares false instead of
          // throwing NullPointerException. A null tag then lands in the IllegalArgumentException
          // below, with "Received: null" in the message. The match is exact and case-sensitive, so
          // the whole string, including the "layout/" prefix and the "_0" ending, must agree.
          if ("layout/app_vh_motor_manual_item_0".equals(tag)) {
            return new AppVhMotorManualItemBindingImpl(component, view);
          }
          // The message gives the layout name without the "layout/" prefix or the "_0" ending,
          // followed by the tag as received, so a mismatch shows both sides.
          throw new IllegalArgumentException("The tag for app_vh_motor_manual_item is invalid. Received: " + tag);
        }
        case 752: {
          if ("layout/app_vh_motor_measured_info_desc_from_0".equals(tag)) {
            return new AppVhMotorMeasuredInfoDescFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_measured_info_desc_from is invalid. Received: " + tag);
        }
        case 753: {
          if ("layout/app_vh_motor_model_zone_0".equals(tag)) {
            return new AppVhMotorModelZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_model_zone is invalid. Received: " + tag);
        }
        case 754: {
          if ("layout/app_vh_motor_model_zone_publish_0".equals(tag)) {
            return new AppVhMotorModelZonePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_model_zone_publish is invalid. Received: " + tag);
        }
        case 755: {
          if ("layout/app_vh_motor_more_section_button_0".equals(tag)) {
            return new AppVhMotorMoreSectionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_more_section_button is invalid. Received: " + tag);
        }
        case 756: {
          if ("layout/app_vh_motor_pattern_list_0".equals(tag)) {
            return new AppVhMotorPatternListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_pattern_list is invalid. Received: " + tag);
        }
        case 757: {
          if ("layout/app_vh_motor_pattern_no_find_0".equals(tag)) {
            return new AppVhMotorPatternNoFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_pattern_no_find is invalid. Received: " + tag);
        }
        case 758: {
          if ("layout/app_vh_motor_pattern_no_select_0".equals(tag)) {
            return new AppVhMotorPatternNoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_pattern_no_select is invalid. Received: " + tag);
        }
        case 759: {
          if ("layout/app_vh_motor_pattern_title_0".equals(tag)) {
            return new AppVhMotorPatternTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_pattern_title is invalid. Received: " + tag);
        }
        case 760: {
          if ("layout/app_vh_motor_photo_group_title_section_0".equals(tag)) {
            return new AppVhMotorPhotoGroupTitleSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_photo_group_title_section is invalid. Received: " + tag);
        }
        case 761: {
          if ("layout/app_vh_motor_style_color_section_0".equals(tag)) {
            return new AppVhMotorStyleColorSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_style_color_section is invalid. Received: " + tag);
        }
        case 762: {
          if ("layout/app_vh_motor_style_item_0".equals(tag)) {
            return new AppVhMotorStyleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_style_item is invalid. Received: " + tag);
        }
        case 763: {
          if ("layout/app_vh_motor_sub_king_0".equals(tag)) {
            return new AppVhMotorSubKingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_sub_king is invalid. Received: " + tag);
        }
        case 764: {
          if ("layout/app_vh_motor_tag_item_0".equals(tag)) {
            return new AppVhMotorTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_tag_item is invalid. Received: " + tag);
        }
        case 765: {
          if ("layout/app_vh_motor_type_car_item_0".equals(tag)) {
            return new AppVhMotorTypeCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_type_car_item is invalid. Received: " + tag);
        }
        case 766: {
          if ("layout/app_vh_motor_used_more_card_0".equals(tag)) {
            return new AppVhMotorUsedMoreCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_used_more_card is invalid. Received: " + tag);
        }
        case 767: {
          if ("layout/app_vh_motor_video_book_item_widget_0".equals(tag)) {
            return new AppVhMotorVideoBookItemWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_video_book_item_widget is invalid. Received: " + tag);
        }
        case 768: {
          // The tag must be spelled exactly as written here, including "colltion" and "v_h2", even
          // though the class name reads VH2. Respelling either side alone breaks the match.
          if ("layout/app_vh_motor_videobook_colltion_v_h2_0".equals(tag)) {
            return new AppVhMotorVideobookColltionVH2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_videobook_colltion_v_h2 is invalid. Received: " + tag);
        }
        case 769: {
          if ("layout/app_vh_motor_videobook_content_0".equals(tag)) {
            return new AppVhMotorVideobookContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_videobook_content is invalid. Received: " + tag);
        }
        case 770: {
          if ("layout/app_vh_motor_videobook_title_0".equals(tag)) {
            return new AppVhMotorVideobookTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_motor_videobook_title is invalid. Received: " + tag);
        }
        case 771: {
          if ("layout/app_vh_my_license_business_0".equals(tag)) {
            return new AppVhMyLicenseBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_my_license_business is invalid. Received: " + tag);
        }
        case 772: {
          if ("layout/app_vh_my_mall_evaluate_0".equals(tag)) {
            return new AppVhMyMallEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_my_mall_evaluate is invalid. Received: " + tag);
        }
        case 773: {
          if ("layout/app_vh_my_publish_clock_in_item_0".equals(tag)) {
            return new AppVhMyPublishClockInItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_my_publish_clock_in_item is invalid. Received: " + tag);
        }
        case 774: {
          if ("layout/app_vh_my_publish_refit_0".equals(tag)) {
            return new AppVhMyPublishRefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_my_publish_refit is invalid. Received: " + tag);
        }
        case 775: {
          if ("layout/app_vh_my_publish_ride_route_item_0".equals(tag)) {
            return new AppVhMyPublishRideRouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_my_publish_ride_route_item is invalid. Received: " + tag);
        }
        case 776: {
          if ("layout/app_vh_my_refit_child_item_0".equals(tag)) {
            return new AppVhMyRefitChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_my_refit_child_item is invalid. Received: " + tag);
        }
        case 777: {
          if ("layout/app_vh_my_refit_sub_0".equals(tag)) {
            return new AppVhMyRefitSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_my_refit_sub is invalid. Received: " + tag);
        }
        case 778: {
          if ("layout/app_vh_nc_recommend_good_0".equals(tag)) {
            return new AppVhNcRecommendGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_nc_recommend_good is invalid. Received: " + tag);
        }
        case 779: {
          if ("layout/app_vh_nc_recommend_goods_0".equals(tag)) {
            return new AppVhNcRecommendGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_nc_recommend_goods is invalid. Received: " + tag);
        }
        case 780: {
          if ("layout/app_vh_near_default_card_0".equals(tag)) {
            return new AppVhNearDefaultCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_near_default_card is invalid. Received: " + tag);
        }
        case 781: {
          if ("layout/app_vh_near_default_motor_0".equals(tag)) {
            return new AppVhNearDefaultMotorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_near_default_motor is invalid. Received: " + tag);
        }
        case 782: {
          if ("layout/app_vh_near_motor_card_0".equals(tag)) {
            return new AppVhNearMotorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_near_motor_card is invalid. Received: " + tag);
        }
        case 783: {
          if ("layout/app_vh_nearby_activities_header_0".equals(tag)) {
            return new AppVhNearbyActivitiesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_nearby_activities_header is invalid. Received: " + tag);
        }
        case 784: {
          if ("layout/app_vh_nearby_more_bottom_section_0".equals(tag)) {
            return new AppVhNearbyMoreBottomSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_nearby_more_bottom_section is invalid. Received: " + tag);
        }
        case 785: {
          if ("layout/app_vh_nearby_more_top_section_0".equals(tag)) {
            return new AppVhNearbyMoreTopSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_nearby_more_top_section is invalid. Received: " + tag);
        }
        case 786: {
          if ("layout/app_vh_nearby_store_header_0".equals(tag)) {
            return new AppVhNearbyStoreHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_nearby_store_header is invalid. Received: " + tag);
        }
        case 787: {
          if ("layout/app_vh_nearby_user_0".equals(tag)) {
            return new AppVhNearbyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_nearby_user is invalid. Received: " + tag);
        }
        case 788: {
          if ("layout/app_vh_neo_display_model_item_0".equals(tag)) {
            return new AppVhNeoDisplayModelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_neo_display_model_item is invalid. Received: " + tag);
        }
        case 789: {
          if ("layout/app_vh_no_model_tips_0".equals(tag)) {
            return new AppVhNoModelTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_no_model_tips is invalid. Received: " + tag);
        }
        case 790: {
          if ("layout/app_vh_no_ride_rank_0".equals(tag)) {
            return new AppVhNoRideRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_no_ride_rank is invalid. Received: " + tag);
        }
        case 791: {
          // The trailing "2" is part of the layout name, so the full tag ends in "certify2_0".
          // Only that exact form passes.
          if ("layout/app_vh_non_motor_certify2_0".equals(tag)) {
            return new AppVhNonMotorCertify2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_non_motor_certify2 is invalid. Received: " + tag);
        }
        case 792: {
          if ("layout/app_vh_non_used_motor_0".equals(tag)) {
            return new AppVhNonUsedMotorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_non_used_motor is invalid. Received: " + tag);
        }
        case 793: {
          if ("layout/app_vh_normal_task_0".equals(tag)) {
            return new AppVhNormalTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_normal_task is invalid. Received: " + tag);
        }
        case 794: {
          if ("layout/app_vh_not_root_comment_0".equals(tag)) {
            return new AppVhNotRootCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_not_root_comment is invalid. Received: " + tag);
        }
        // This tag differs from the one in case 794 only by the "2" before "_0". Because equals is
        // exact, "layout/app_vh_not_root_comment_0" is never accepted here, and the reverse holds
        // too. The two layouts cannot be swapped by tag.
        case 795: {
          if ("layout/app_vh_not_root_comment2_0".equals(tag)) {
            return new AppVhNotRootComment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_not_root_comment2 is invalid. Received: " + tag);
        }
        case 796: {
          if ("layout/app_vh_oil_board_0".equals(tag)) {
            return new AppVhOilBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_oil_board is invalid. Received: " + tag);
        }
        case 797: {
          if ("layout/app_vh_oil_item_0".equals(tag)) {
            return new AppVhOilItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_oil_item is invalid. Received: " + tag);
        }
        case 798: {
          if ("layout/app_vh_oil_no_car_0".equals(tag)) {
            return new AppVhOilNoCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_oil_no_car is invalid. Received: " + tag);
        }
        case 799: {
          if ("layout/app_vh_oil_no_item_0".equals(tag)) {
            return new AppVhOilNoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_oil_no_item is invalid. Received: " + tag);
        }
        // 800 is the highest id handled here. Any larger id skips every case and ends in the null
        // return below.
        case 800: {
          if ("layout/app_vh_order_cancel_item_0".equals(tag)) {
            return new AppVhOrderCancelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_order_cancel_item is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId is outside 751 to 800, since every case either returns or throws.
    // An unknown id therefore yields null instead of an exception, so callers must check for null.
    // A bad tag on a known id, by contrast, always throws.
    return null;
  }

}
