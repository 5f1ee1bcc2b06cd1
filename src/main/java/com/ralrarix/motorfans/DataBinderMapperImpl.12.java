package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.databinding.AccountActivity3rdLoginBindingImpl;
import com.ralrarix.motorfans.databinding.AccountActivityIdentityVerificationBindingImpl;
import com.ralrarix.motorfans.databinding.AccountBcStateBindedBindingImpl;
import com.ralrarix.motorfans.databinding.AccountBcStateDefault2BindingImpl;
import com.ralrarix.motorfans.databinding.AccountBcStateDefaultBindingImpl;
import com.ralrarix.motorfans.databinding.AccountLayoutIvStateDefaultBindingImpl;
import com.ralrarix.motorfans.databinding.AccountLayoutIvStateSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.AccountLayoutIvStateVerifyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAccountCenterBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAccountInfoBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAccountWriteOffBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityActiveGoodBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAddAddressGiftBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAddressEditBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAddressManageBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAddressModifyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAdminlogtotalBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAgencyHightQualityLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAgencyMapBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAgencySchoolListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAgencyScoreListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAllMapMarkerBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAskPriceAgencyChooseBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityAskPriceBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityBankCardBindBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityBankCardReviewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityBankCardUnbindBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityBindPhoneOneKeyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityBrandsFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCalculatePartsListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCalculatePartsSearchBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCalculatePartsStyleListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCarComputerBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCarportColorConditionBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCarportMeasuredBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCarportScoreDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityChosenDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityClockInCommentDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityClockInDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityClockInListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityClockInSearchListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCommonToobarRecyclerviewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCouponListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityCustomMotorFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDarkModeSettingBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDateRideBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDateRideDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDateRidePublishBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDealCarSelectBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDealListBindingImpl;

/**
 * Maps layout ids 1 to 50 to their generated binding classes, after checking the layout tag
 * of the inflated view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lowest layout id the switch below handles. Ids run without gaps from this value to 50, and an
   * id outside that range gets the null return at the end instead of an exception.
   */
  public static final int FIRST_LAYOUT_ID = 1;

  /**
   * Turns a layout id and the tag read from the inflated root view into that layout's binding
   * class. Each case accepts exactly one tag string and throws on any other, including null, so a
   * view inflated from a different layout never gets the wrong binding type. Every successful call
   * builds a new binding object, and nothing is cached or reused here.
   */
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Cases are keyed by numeric id, in alphabetical order of layout name. If a layout is added or
    // removed and the ids shift, every later case must move with them. Otherwise an id would be
    // paired with another layout's tag, and that id would always throw.
    switch (layoutId) {
      // Braces give each case its own scope. The throw at the end of each case stops control from
      // falling through into the next case's tag check.
      case 1: {
        // The check is written constant.equals(tag), so a null tag is simply a mismatch and never
        // a NullPointerException. Only the "layout/" folder with the "_0" suffix matches. A tag
        // from any other resource folder or suffix for the same layout name ends up in the throw
        // below.
        if ("layout/account_activity_3rd_login_0".equals(tag)) {
          return new AccountActivity3rdLoginBindingImpl(component, view);
        }
        // The message drops the "layout/" prefix and the "_0" suffix. String concatenation prints
        // a null tag as "null", so a view carrying no tag gives "Received: null".
        throw new IllegalArgumentException("The tag for account_activity_3rd_login is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/account_activity_identity_verification_0".equals(tag)) {
          return new AccountActivityIdentityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_identity_verification is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/account_bc_state_binded_0".equals(tag)) {
          return new AccountBcStateBindedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_bc_state_binded is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/account_bc_state_default_0".equals(tag)) {
          return new AccountBcStateDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_bc_state_default is invalid. Received: " + tag);
      }
      // Alphabetical order puts account_bc_state_default at 4, ahead of this default2 variant at
      // 5. Keep the two apart when editing, because their tags differ only by the digit.
      case 5: {
        if ("layout/account_bc_state_default2_0".equals(tag)) {
          return new AccountBcStateDefault2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_bc_state_default2 is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/account_layout_iv_state_default_0".equals(tag)) {
          return new AccountLayoutIvStateDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_layout_iv_state_default is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/account_layout_iv_state_success_0".equals(tag)) {
          return new AccountLayoutIvStateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_layout_iv_state_success is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/account_layout_iv_state_verify_0".equals(tag)) {
          return new AccountLayoutIvStateVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_layout_iv_state_verify is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_account_center_0".equals(tag)) {
          return new ActivityAccountCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_center is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_account_info_0".equals(tag)) {
          return new ActivityAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_account_write_off_0".equals(tag)) {
          return new ActivityAccountWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_write_off is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_active_good_0".equals(tag)) {
          return new ActivityActiveGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_good is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_add_address_gift_0".equals(tag)) {
          return new ActivityAddAddressGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address_gift is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_address_manage_0".equals(tag)) {
          return new ActivityAddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_address_modify_0".equals(tag)) {
          return new ActivityAddressModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_modify is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_adminlogtotal_0".equals(tag)) {
          return new ActivityAdminlogtotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adminlogtotal is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_agency_hight_quality_layout_0".equals(tag)) {
          return new ActivityAgencyHightQualityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_hight_quality_layout is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_agency_map_0".equals(tag)) {
          return new ActivityAgencyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_map is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_agency_school_list_0".equals(tag)) {
          return new ActivityAgencySchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_school_list is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_agency_score_list_0".equals(tag)) {
          return new ActivityAgencyScoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_score_list is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_all_map_marker_0".equals(tag)) {
          return new ActivityAllMapMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_map_marker is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_ask_price_0".equals(tag)) {
          return new ActivityAskPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_price is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_ask_price_agency_choose_0".equals(tag)) {
          return new ActivityAskPriceAgencyChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_price_agency_choose is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_bank_card_bind_0".equals(tag)) {
          return new ActivityBankCardBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_bind is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_bank_card_review_0".equals(tag)) {
          return new ActivityBankCardReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_review is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_bank_card_unbind_0".equals(tag)) {
          return new ActivityBankCardUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_unbind is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_bind_phone_one_key_0".equals(tag)) {
          return new ActivityBindPhoneOneKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone_one_key is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_brands_feedback_0".equals(tag)) {
          return new ActivityBrandsFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brands_feedback is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_calculate_parts_list_0".equals(tag)) {
          return new ActivityCalculatePartsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculate_parts_list is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_calculate_parts_search_0".equals(tag)) {
          return new ActivityCalculatePartsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculate_parts_search is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_calculate_parts_style_list_0".equals(tag)) {
          return new ActivityCalculatePartsStyleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculate_parts_style_list is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_car_computer_0".equals(tag)) {
          return new ActivityCarComputerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_computer is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_carport_color_condition_0".equals(tag)) {
          return new ActivityCarportColorConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carport_color_condition is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_carport_measured_0".equals(tag)) {
          return new ActivityCarportMeasuredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carport_measured is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_carport_score_detail_0".equals(tag)) {
          return new ActivityCarportScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carport_score_detail is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_chosen_details_0".equals(tag)) {
          return new ActivityChosenDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chosen_details is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_clock_in_comment_detail_0".equals(tag)) {
          return new ActivityClockInCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in_comment_detail is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_clock_in_detail_0".equals(tag)) {
          return new ActivityClockInDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in_detail is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_clock_in_list_0".equals(tag)) {
          return new ActivityClockInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in_list is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_clock_in_search_list_0".equals(tag)) {
          return new ActivityClockInSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in_search_list is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_common_toobar_recyclerview_0".equals(tag)) {
          return new ActivityCommonToobarRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_toobar_recyclerview is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_coupon_list_0".equals(tag)) {
          return new ActivityCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_custom_motor_feedback_0".equals(tag)) {
          return new ActivityCustomMotorFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_motor_feedback is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_dark_mode_setting_0".equals(tag)) {
          return new ActivityDarkModeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dark_mode_setting is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_date_ride_0".equals(tag)) {
          return new ActivityDateRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_ride is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_date_ride_details_0".equals(tag)) {
          return new ActivityDateRideDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_ride_details is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_date_ride_publish_0".equals(tag)) {
          return new ActivityDateRidePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_ride_publish is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_deal_car_select_0".equals(tag)) {
          return new ActivityDealCarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_car_select is invalid. Received: " + tag);
      }
      // Highest id handled here. An id of 51 or above, or 0 or below, matches no case and returns
      // null.
      case 50: {
        if ("layout/activity_deal_list_0".equals(tag)) {
          return new ActivityDealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case. A known id with a wrong tag never gets here, because it
    // has already thrown. Callers must therefore expect null for an unknown layout and an
    // IllegalArgumentException for a known layout whose tag does not match.
    return null;
  }

}
