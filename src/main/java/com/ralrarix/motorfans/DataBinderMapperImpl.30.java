package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.FragmentCurrentRateMotorInfoBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentDateRideListBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentDealListBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentDealSubListBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentDrivingSubjectFirstBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentDrivingSubjectSecondBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentEmMineBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentGameSharePosterBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentGameSharePosterSmallBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentGarageMotorInfoBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentHaloStyleDealBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentLicenseBusinessBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentLiveMoreBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMBrandCarListBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMMotorTypeCarListBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMainDrivingSchoolBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMallBasicBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMallPlatformOtherBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMallSearchMiddleBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMotorPdfBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMyClockInBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMyMallEvaluateBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentMyRideRouteBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentNavSelectPathBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentNearbyMotoFriendBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentNeoSubPagerBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentNewRefitMotorInfoBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentPublishDealFirstBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentPublishDealSecondBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefitCalculatorEnduranceBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefitCalculatorEnduranceV2BindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefitCalculatorExtremeSpeedBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefitCalculatorExtremeSpeedV2BindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefitCalculatorGearRingBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefitCalculatorGearRingV2BindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefitCaseCommentBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefitCaseContentBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefitCaseMoreBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefitGameChallengeBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefitGameMineRecordBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefixIndexCaseBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefixIndexInformationBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRefixIndexPartsBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRentalAgencyListBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentRideRouteCommentBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSearchResultBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSelfMallConfirmOrderBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSelfMallOrderDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSmallVideoBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSmallVideoCommentBindingImpl;

/**
 * Maps a layout id, and the tag found on that layout's root view, to the binding class for that
 * layout. It covers 50 layouts, ids 1251 through 1300 with no gaps, one case and one import per
 * layout. Each case pairs one id with one tag string and one binding class; a new layout needs all
 * three kept in step, or the tag check in its case will reject every view inflated from it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The value 19 falls outside the 1251 to 1300 range that the switch in createDataBinding
   * handles, so passing this constant there as the layout id returns null rather than a binding.
   */
  public static final int LAYOUT_19 = 19;

  // Creates the binding for a layout id after checking the root view's tag.
  public final ViewDataBinding createDataBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Unknown ids fall through to the null return below, while a known id with the wrong tag
    // throws. Callers have to handle both outcomes separately.
    switch (layoutId) {
      case 1251: {
        // The literal sits on the left of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null". The match is exact and case-sensitive. The tag is the "layout/" prefix, then the
        // layout name, then "_0", and the name must match the one in the error message of the same
        // case.
        if ("layout/fragment_current_rate_motor_info_0".equals(tag)) {
          // The binding is only built after the tag check above passes. The component and the view
          // are handed over unchanged.
          return new FragmentCurrentRateMotorInfoBindingImpl(bindingComponent, view);
        }
        // A view whose tag does not match was not inflated from the layout this id names.
        // Constructing this binding class on it would look up views that may not exist, so the
        // call fails here and reports the tag it actually received.
        throw new IllegalArgumentException("The tag for fragment_current_rate_motor_info is invalid. Received: " + tag);
      }
      case 1252: {
        if ("layout/fragment_date_ride_list_0".equals(tag)) {
          return new FragmentDateRideListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_ride_list is invalid. Received: " + tag);
      }
      case 1253: {
        if ("layout/fragment_deal_list_0".equals(tag)) {
          return new FragmentDealListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_list is invalid. Received: " + tag);
      }
      case 1254: {
        if ("layout/fragment_deal_sub_list_0".equals(tag)) {
          return new FragmentDealSubListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_sub_list is invalid. Received: " + tag);
      }
      case 1255: {
        if ("layout/fragment_driving_subject_first_0".equals(tag)) {
          return new FragmentDrivingSubjectFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driving_subject_first is invalid. Received: " + tag);
      }
      case 1256: {
        if ("layout/fragment_driving_subject_second_0".equals(tag)) {
          return new FragmentDrivingSubjectSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driving_subject_second is invalid. Received: " + tag);
      }
      case 1257: {
        if ("layout/fragment_em_mine_0".equals(tag)) {
          return new FragmentEmMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_em_mine is invalid. Received: " + tag);
      }
      // This case and the next one share a name prefix, so the two tags differ only by "_small".
      // Each id accepts only its own tag.
      case 1258: {
        if ("layout/fragment_game_share_poster_0".equals(tag)) {
          return new FragmentGameSharePosterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_share_poster is invalid. Received: " + tag);
      }
      case 1259: {
        if ("layout/fragment_game_share_poster_small_0".equals(tag)) {
          return new FragmentGameSharePosterSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_share_poster_small is invalid. Received: " + tag);
      }
      case 1260: {
        if ("layout/fragment_garage_motor_info_0".equals(tag)) {
          return new FragmentGarageMotorInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garage_motor_info is invalid. Received: " + tag);
      }
      case 1261: {
        if ("layout/fragment_halo_style_deal_0".equals(tag)) {
          return new FragmentHaloStyleDealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_halo_style_deal is invalid. Received: " + tag);
      }
      case 1262: {
        if ("layout/fragment_license_business_0".equals(tag)) {
          return new FragmentLicenseBusinessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license_business is invalid. Received: " + tag);
      }
      case 1263: {
        if ("layout/fragment_live_more_0".equals(tag)) {
          return new FragmentLiveMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_more is invalid. Received: " + tag);
      }
      case 1264: {
        if ("layout/fragment_m_brand_car_list_0".equals(tag)) {
          return new FragmentMBrandCarListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m_brand_car_list is invalid. Received: " + tag);
      }
      case 1265: {
        if ("layout/fragment_m_motor_type_car_list_0".equals(tag)) {
          return new FragmentMMotorTypeCarListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m_motor_type_car_list is invalid. Received: " + tag);
      }
      case 1266: {
        if ("layout/fragment_main_driving_school_0".equals(tag)) {
          return new FragmentMainDrivingSchoolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_driving_school is invalid. Received: " + tag);
      }
      case 1267: {
        if ("layout/fragment_mall_basic_0".equals(tag)) {
          return new FragmentMallBasicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_basic is invalid. Received: " + tag);
      }
      case 1268: {
        if ("layout/fragment_mall_platform_other_0".equals(tag)) {
          return new FragmentMallPlatformOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_platform_other is invalid. Received: " + tag);
      }
      case 1269: {
        if ("layout/fragment_mall_search_middle_0".equals(tag)) {
          return new FragmentMallSearchMiddleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_search_middle is invalid. Received: " + tag);
      }
      case 1270: {
        if ("layout/fragment_motor_pdf_0".equals(tag)) {
          return new FragmentMotorPdfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_motor_pdf is invalid. Received: " + tag);
      }
      case 1271: {
        if ("layout/fragment_my_clock_in_0".equals(tag)) {
          return new FragmentMyClockInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_clock_in is invalid. Received: " + tag);
      }
      case 1272: {
        if ("layout/fragment_my_mall_evaluate_0".equals(tag)) {
          return new FragmentMyMallEvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_mall_evaluate is invalid. Received: " + tag);
      }
      case 1273: {
        if ("layout/fragment_my_ride_route_0".equals(tag)) {
          return new FragmentMyRideRouteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ride_route is invalid. Received: " + tag);
      }
      case 1274: {
        if ("layout/fragment_nav_select_path_0".equals(tag)) {
          return new FragmentNavSelectPathBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_select_path is invalid. Received: " + tag);
      }
      case 1275: {
        if ("layout/fragment_nearby_moto_friend_0".equals(tag)) {
          return new FragmentNearbyMotoFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby_moto_friend is invalid. Received: " + tag);
      }
      case 1276: {
        if ("layout/fragment_neo_sub_pager_0".equals(tag)) {
          return new FragmentNeoSubPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neo_sub_pager is invalid. Received: " + tag);
      }
      case 1277: {
        if ("layout/fragment_new_refit_motor_info_0".equals(tag)) {
          return new FragmentNewRefitMotorInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_refit_motor_info is invalid. Received: " + tag);
      }
      case 1278: {
        if ("layout/fragment_publish_deal_first_0".equals(tag)) {
          return new FragmentPublishDealFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_deal_first is invalid. Received: " + tag);
      }
      case 1279: {
        if ("layout/fragment_publish_deal_second_0".equals(tag)) {
          return new FragmentPublishDealSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_deal_second is invalid. Received: " + tag);
      }
      // The plain and v2 calculator layouts each have their own id, tag and binding class. The tag
      // check keeps a view inflated from one variant from being bound with the other variant's
      // class.
      case 1280: {
        if ("layout/fragment_refit_calculator_endurance_0".equals(tag)) {
          return new FragmentRefitCalculatorEnduranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refit_calculator_endurance is invalid. Received: " + tag);
      }
      // The v2 tag differs from the plain one only by "_v2" before "_0", so one mistyped suffix
      // would make this case accept the other layout's views or reject its own.
      case 1281: {
        if ("layout/fragment_refit_calculator_endurance_v2_0".equals(tag)) {
          return new FragmentRefitCalculatorEnduranceV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refit_calculator_endurance_v2 is invalid. Received: " + tag);
      }
      // Same pairing as the endurance layouts above: 1282 is the plain layout and 1283 the v2
      // layout, each checked against its own tag.
      case 1282: {
        if ("layout/fragment_refit_calculator_extreme_speed_0".equals(tag)) {
          return new FragmentRefitCalculatorExtremeSpeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refit_calculator_extreme_speed is invalid. Received: " + tag);
      }
      case 1283: {
        if ("layout/fragment_refit_calculator_extreme_speed_v2_0".equals(tag)) {
          return new FragmentRefitCalculatorExtremeSpeedV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refit_calculator_extreme_speed_v2 is invalid. Received: " + tag);
      }
      // Same pairing again: 1284 is the plain layout and 1285 the v2 layout.
      case 1284: {
        if ("layout/fragment_refit_calculator_gear_ring_0".equals(tag)) {
          return new FragmentRefitCalculatorGearRingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refit_calculator_gear_ring is invalid. Received: " + tag);
      }
      case 1285: {
        if ("layout/fragment_refit_calculator_gear_ring_v2_0".equals(tag)) {
          return new FragmentRefitCalculatorGearRingV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refit_calculator_gear_ring_v2 is invalid. Received: " + tag);
      }
      case 1286: {
        if ("layout/fragment_refit_case_comment_0".equals(tag)) {
          return new FragmentRefitCaseCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refit_case_comment is invalid. Received: " + tag);
      }
      case 1287: {
        if ("layout/fragment_refit_case_content_0".equals(tag)) {
          return new FragmentRefitCaseContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refit_case_content is invalid. Received: " + tag);
      }
      case 1288: {
        if ("layout/fragment_refit_case_more_0".equals(tag)) {
          return new FragmentRefitCaseMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refit_case_more is invalid. Received: " + tag);
      }
      case 1289: {
        if ("layout/fragment_refit_game_challenge_0".equals(tag)) {
          return new FragmentRefitGameChallengeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refit_game_challenge is invalid. Received: " + tag);
      }
      case 1290: {
        if ("layout/fragment_refit_game_mine_record_0".equals(tag)) {
          return new FragmentRefitGameMineRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refit_game_mine_record is invalid. Received: " + tag);
      }
      case 1291: {
        // This case and the two after it use "refix" in their tag strings and class names, while
        // nearby cases use "refit". Since the tag match is exact, the spelling must stay the same
        // as the tag on the inflated view.
        if ("layout/fragment_refix_index_case_0".equals(tag)) {
          return new FragmentRefixIndexCaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refix_index_case is invalid. Received: " + tag);
      }
      case 1292: {
        if ("layout/fragment_refix_index_information_0".equals(tag)) {
          return new FragmentRefixIndexInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refix_index_information is invalid. Received: " + tag);
      }
      case 1293: {
        if ("layout/fragment_refix_index_parts_0".equals(tag)) {
          return new FragmentRefixIndexPartsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refix_index_parts is invalid. Received: " + tag);
      }
      case 1294: {
        if ("layout/fragment_rental_agency_list_0".equals(tag)) {
          return new FragmentRentalAgencyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_agency_list is invalid. Received: " + tag);
      }
      case 1295: {
        if ("layout/fragment_ride_route_comment_0".equals(tag)) {
          return new FragmentRideRouteCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_route_comment is invalid. Received: " + tag);
      }
      case 1296: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case 1297: {
        if ("layout/fragment_self_mall_confirm_order_0".equals(tag)) {
          return new FragmentSelfMallConfirmOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_mall_confirm_order is invalid. Received: " + tag);
      }
      case 1298: {
        if ("layout/fragment_self_mall_order_details_0".equals(tag)) {
          return new FragmentSelfMallOrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_mall_order_details is invalid. Received: " + tag);
      }
      case 1299: {
        if ("layout/fragment_small_video_0".equals(tag)) {
          return new FragmentSmallVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video is invalid. Received: " + tag);
      }
      // This is the highest id handled. Any id above 1300, or below 1251, reaches the null return.
      case 1300: {
        if ("layout/fragment_small_video_comment_0".equals(tag)) {
          return new FragmentSmallVideoCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video_comment is invalid. Received: " + tag);
      }
    }
    // Null here means this mapper has no binding for the id. It is not an error, unlike the tag
    // mismatch above, which throws.
    return null;
  }

}
