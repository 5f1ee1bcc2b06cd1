package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.DialogFilterSubListSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogGameSelectCaseBindingImpl;
import com.ralrarix.motorfans.databinding.DialogHelperDeviceBindingImpl;
import com.ralrarix.motorfans.databinding.DialogHintTagBindingImpl;
import com.ralrarix.motorfans.databinding.DialogHomePublishBindingImpl;
import com.ralrarix.motorfans.databinding.DialogJoinZoneSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.DialogLayoutMotorPhotoGridFgCarSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogLiveGiftEnergyNotifyBindingImpl;
import com.ralrarix.motorfans.databinding.DialogLiveGiftRealObjectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogLiveReceiveCouponBindingImpl;
import com.ralrarix.motorfans.databinding.DialogMallCouponBindingImpl;
import com.ralrarix.motorfans.databinding.DialogMallLiveBindingImpl;
import com.ralrarix.motorfans.databinding.DialogMotoMeasuredPattenSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogNewPeopleCouponBindingImpl;
import com.ralrarix.motorfans.databinding.DialogNewPeopleCouponItemBindingImpl;
import com.ralrarix.motorfans.databinding.DialogOffShelfLicenseBindingImpl;
import com.ralrarix.motorfans.databinding.DialogOffShelfLicenseSelectItemBindingImpl;
import com.ralrarix.motorfans.databinding.DialogOpenNotificationBindingImpl;
import com.ralrarix.motorfans.databinding.DialogPartsFilterOptionBindingImpl;
import com.ralrarix.motorfans.databinding.DialogRefitGameTitleBindingImpl;
import com.ralrarix.motorfans.databinding.DialogRentalPhoneBindingImpl;
import com.ralrarix.motorfans.databinding.DialogRentalServerExplainBindingImpl;
import com.ralrarix.motorfans.databinding.DialogSelectPublishTimingBindingImpl;
import com.ralrarix.motorfans.databinding.DialogTestBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmCommonBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmComplaintPicBottomBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmDetailServerBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishDanbaoBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishPushTipBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedChangeWechatBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedComplainedBottomBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedDanbaoJiaoyiBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedPicBottomBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerExplainBindingImpl;
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerPromiseChooseBindingImpl;
import com.ralrarix.motorfans.databinding.DialogVideoSpeedSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogZonePublishBindingImpl;
import com.ralrarix.motorfans.databinding.DrivingDialogModifyPhoneBindingImpl;
import com.ralrarix.motorfans.databinding.DrivingDialogSchoolContractBindingImpl;
import com.ralrarix.motorfans.databinding.EssayCarDialogBindingImpl;
import com.ralrarix.motorfans.databinding.FeedVideoPlayerBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentAddressSelectBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentAgencyIndexBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentAgencyRentalBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentAgencySubServiceBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentCarportBottomBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentCarportNewMomentBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentChosenDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentClockInHistoryBindingImpl;

/**
 * Maps an int id plus the root view's tag string to one concrete ViewDataBinding class, throwing
 * when the tag does not match the id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A public static final int is a compile-time constant, so classes that read it get the value
   * copied in when they are compiled; changing it needs those classes rebuilt too.
   */
  public static final int LAYOUT_18 =18;
 // Creates the binding for layout ids 1201..1250 after checking the view's tag.
 public final ViewDataBinding createBinding8(DataBindingComponent component, View view,
                                        int tag, Object object) {
    // Only ids 1201 through 1250 are handled here; any other value skips every case and reaches
    // the null return at the end. Cases may appear in any order, but each id may appear only once,
    // or the switch does not compile.
    switch(tag) {
      // Each case has the same three-part shape: check the tag string, build the matching binding,
      // or else throw. The case number, the tag string and the binding class must all name the
      // same layout. If the id and class agree but the string does not, every inflation of that
      // layout throws.
      case  1201: {
        // The literal is the receiver of equals, so a null object gives false here instead of a
        // NullPointerException, and the call falls through to the throw below. The match is exact
        // and case-sensitive, including the "layout/" prefix and the trailing "_0".
        if ("layout/dialog_filter_sub_list_select_0".equals(object)) {
          return new DialogFilterSubListSelectBindingImpl(component, view);
        }
        // The throw ends the case, so no case falls through into the next one. A mismatched tag
        // stops here instead of building a binding for a view tree from some other layout. The
        // message shows the received value as is, so a null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for dialog_filter_sub_list_select is invalid. Received: " + object);
      }
      case  1202: {
        if ("layout/dialog_game_select_case_0".equals(object)) {
          return new DialogGameSelectCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_select_case is invalid. Received: " + object);
      }
      case  1203: {
        if ("layout/dialog_helper_device_0".equals(object)) {
          return new DialogHelperDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_helper_device is invalid. Received: " + object);
      }
      case  1204: {
        if ("layout/dialog_hint_tag_0".equals(object)) {
          return new DialogHintTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint_tag is invalid. Received: " + object);
      }
      case  1205: {
        if ("layout/dialog_home_publish_0".equals(object)) {
          return new DialogHomePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_publish is invalid. Received: " + object);
      }
      case  1206: {
        if ("layout/dialog_join_zone_success_0".equals(object)) {
          return new DialogJoinZoneSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_zone_success is invalid. Received: " + object);
      }
      case  1207: {
        if ("layout/dialog_layout_motor_photo_grid_fg_car_select_0".equals(object)) {
          return new DialogLayoutMotorPhotoGridFgCarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_motor_photo_grid_fg_car_select is invalid. Received: " + object);
      }
      case  1208: {
        if ("layout/dialog_live_gift_energy_notify_0".equals(object)) {
          return new DialogLiveGiftEnergyNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_energy_notify is invalid. Received: " + object);
      }
      case  1209: {
        if ("layout/dialog_live_gift_real_object_0".equals(object)) {
          return new DialogLiveGiftRealObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_real_object is invalid. Received: " + object);
      }
      case  1210: {
        if ("layout/dialog_live_receive_coupon_0".equals(object)) {
          return new DialogLiveReceiveCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_receive_coupon is invalid. Received: " + object);
      }
      case  1211: {
        if ("layout/dialog_mall_coupon_0".equals(object)) {
          return new DialogMallCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mall_coupon is invalid. Received: " + object);
      }
      case  1212: {
        if ("layout/dialog_mall_live_0".equals(object)) {
          return new DialogMallLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mall_live is invalid. Received: " + object);
      }
      case  1213: {
        if ("layout/dialog_moto_measured_patten_select_0".equals(object)) {
          return new DialogMotoMeasuredPattenSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_moto_measured_patten_select is invalid. Received: " + object);
      }
      case  1214: {
        if ("layout/dialog_new_people_coupon_0".equals(object)) {
          return new DialogNewPeopleCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_people_coupon is invalid. Received: " + object);
      }
      case  1215: {
        if ("layout/dialog_new_people_coupon_item_0".equals(object)) {
          return new DialogNewPeopleCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_people_coupon_item is invalid. Received: " + object);
      }
      case  1216: {
        if ("layout/dialog_off_shelf_license_0".equals(object)) {
          return new DialogOffShelfLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_off_shelf_license is invalid. Received: " + object);
      }
      case  1217: {
        if ("layout/dialog_off_shelf_license_select_item_0".equals(object)) {
          return new DialogOffShelfLicenseSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_off_shelf_license_select_item is invalid. Received: " + object);
      }
      case  1218: {
        if ("layout/dialog_open_notification_0".equals(object)) {
          return new DialogOpenNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_notification is invalid. Received: " + object);
      }
      case  1219: {
        if ("layout/dialog_parts_filter_option_0".equals(object)) {
          return new DialogPartsFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_parts_filter_option is invalid. Received: " + object);
      }
      case  1220: {
        if ("layout/dialog_refit_game_title_0".equals(object)) {
          return new DialogRefitGameTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refit_game_title is invalid. Received: " + object);
      }
      case  1221: {
        if ("layout/dialog_rental_phone_0".equals(object)) {
          return new DialogRentalPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rental_phone is invalid. Received: " + object);
      }
      case  1222: {
        if ("layout/dialog_rental_server_explain_0".equals(object)) {
          return new DialogRentalServerExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rental_server_explain is invalid. Received: " + object);
      }
      case  1223: {
        if ("layout/dialog_select_publish_timing_0".equals(object)) {
          return new DialogSelectPublishTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_publish_timing is invalid. Received: " + object);
      }
      case  1224: {
        if ("layout/dialog_test_0".equals(object)) {
          // This id builds a binding like every other case here, so dialog_test is mapped the same
          // way as the rest.
          return new DialogTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test is invalid. Received: " + object);
      }
      case  1225: {
        if ("layout/dialog_um_common_0".equals(object)) {
          return new DialogUmCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_common is invalid. Received: " + object);
      }
      case  1226: {
        if ("layout/dialog_um_complaint_pic_bottom_0".equals(object)) {
          return new DialogUmComplaintPicBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_complaint_pic_bottom is invalid. Received: " + object);
      }
      case  1227: {
        if ("layout/dialog_um_detail_server_0".equals(object)) {
          return new DialogUmDetailServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_detail_server is invalid. Received: " + object);
      }
      case  1228: {
        if ("layout/dialog_um_publish_danbao_0".equals(object)) {
          return new DialogUmPublishDanbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_publish_danbao is invalid. Received: " + object);
      }
      case  1229: {
        if ("layout/dialog_um_publish_push_tip_0".equals(object)) {
          return new DialogUmPublishPushTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_publish_push_tip is invalid. Received: " + object);
      }
      case  1230: {
        if ("layout/dialog_um_published_0".equals(object)) {
          return new DialogUmPublishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published is invalid. Received: " + object);
      }
      case  1231: {
        if ("layout/dialog_um_published_change_wechat_0".equals(object)) {
          return new DialogUmPublishedChangeWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_change_wechat is invalid. Received: " + object);
      }
      case  1232: {
        if ("layout/dialog_um_published_complained_bottom_0".equals(object)) {
          return new DialogUmPublishedComplainedBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_complained_bottom is invalid. Received: " + object);
      }
      case  1233: {
        if ("layout/dialog_um_published_danbao_jiaoyi_0".equals(object)) {
          return new DialogUmPublishedDanbaoJiaoyiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_danbao_jiaoyi is invalid. Received: " + object);
      }
      case  1234: {
        if ("layout/dialog_um_published_pic_bottom_0".equals(object)) {
          return new DialogUmPublishedPicBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_pic_bottom is invalid. Received: " + object);
      }
      case  1235: {
        if ("layout/dialog_um_published_server_explain_0".equals(object)) {
          return new DialogUmPublishedServerExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_server_explain is invalid. Received: " + object);
      }
      case  1236: {
        if ("layout/dialog_um_published_server_promise_choose_0".equals(object)) {
          return new DialogUmPublishedServerPromiseChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_um_published_server_promise_choose is invalid. Received: " + object);
      }
      case  1237: {
        if ("layout/dialog_video_speed_select_0".equals(object)) {
          return new DialogVideoSpeedSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_speed_select is invalid. Received: " + object);
      }
      case  1238: {
        if ("layout/dialog_zone_publish_0".equals(object)) {
          return new DialogZonePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zone_publish is invalid. Received: " + object);
      }
      case  1239: {
        if ("layout/driving_dialog_modify_phone_0".equals(object)) {
          return new DrivingDialogModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for driving_dialog_modify_phone is invalid. Received: " + object);
      }
      case  1240: {
        if ("layout/driving_dialog_school_contract_0".equals(object)) {
          return new DrivingDialogSchoolContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for driving_dialog_school_contract is invalid. Received: " + object);
      }
      case  1241: {
        if ("layout/essay_car_dialog_0".equals(object)) {
          return new EssayCarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for essay_car_dialog is invalid. Received: " + object);
      }
      case  1242: {
        if ("layout/feed_video_player_0".equals(object)) {
          return new FeedVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_video_player is invalid. Received: " + object);
      }
      case  1243: {
        if ("layout/fragment_address_select_0".equals(object)) {
          return new FragmentAddressSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_select is invalid. Received: " + object);
      }
      case  1244: {
        if ("layout/fragment_agency_index_0".equals(object)) {
          return new FragmentAgencyIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agency_index is invalid. Received: " + object);
      }
      case  1245: {
        if ("layout/fragment_agency_rental_0".equals(object)) {
          return new FragmentAgencyRentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agency_rental is invalid. Received: " + object);
      }
      case  1246: {
        if ("layout/fragment_agency_sub_service_0".equals(object)) {
          return new FragmentAgencySubServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agency_sub_service is invalid. Received: " + object);
      }
      case  1247: {
        if ("layout/fragment_carport_bottom_0".equals(object)) {
          return new FragmentCarportBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carport_bottom is invalid. Received: " + object);
      }
      case  1248: {
        if ("layout/fragment_carport_new_moment_0".equals(object)) {
          return new FragmentCarportNewMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carport_new_moment is invalid. Received: " + object);
      }
      case  1249: {
        if ("layout/fragment_chosen_details_0".equals(object)) {
          return new FragmentChosenDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chosen_details is invalid. Received: " + object);
      }
      // 1250 is the top of this method's range. An id above it needs a case in some other method
      // or it gets null here.
      case  1250: {
        if ("layout/fragment_clock_in_history_0".equals(object)) {
          return new FragmentClockInHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_in_history is invalid. Received: " + object);
      }
    }
    // Reached only when the id has no case above; an id with a case always either returns a
    // binding or throws. Callers must check for null, which means "not this method's id range",
    // not "bad tag". A bad tag for a known id throws instead.
    return null;
  }
}
