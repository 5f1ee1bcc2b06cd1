package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerStartBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommentSubRootBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCommonTabRVBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhComplaintAlsoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhComplaintBusinessReplyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhComplaintScheduleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhComplaintScheduleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhComplaintStatusBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCouponCanUsedBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCouponSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCouponShopBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCreateCircleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCustomTipBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhCustomUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDateRideBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDateRideHeadImgBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDealCarSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDealDetailCityTabBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDealDetailCityTabItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDealDetailPriceItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDealDetailTopBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailBannerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailCommentMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailCommentTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailInfoBBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailKouBeiHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailSubsidyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailTitleSubBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailUnShelvesTitleSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailVideoBannerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDetailVideoBannerChangeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDeviceBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDialogGameAddCaseBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDialogGameSelectCaseBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDialogMotorStyleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDiscountEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDiscountTailBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDiscoveryFeedMomentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDraftItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDraftsItemsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingClassCouponTagBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailBannerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailClassDescBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailClassItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailClassWrapperBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailShopInfoBindingImpl;

/**
 * Picks the binding class for a layout id and its root view. Every successful lookup constructs a
 * new binding object, and nothing is cached here, so two calls with the same view and tag give two
 * separate bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Because this field is public static final with a constant initializer, its value is inlined
   * into any class that reads it at compile time. A change takes effect in such a class only after
   * that class is recompiled.
   */
  public static final int LAYOUT_30 = 30;

  /**
   * Turns the internal layout ids 401 to 450 into their generated binding objects,
   * checking each layout tag first; other ids give null.
   */
  public final ViewDataBinding internalGetViewDataBinding401To450(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through and no break is
    // needed. A new case must keep that shape. Otherwise control would run into the next case's
    // tag check and throw that case's error instead of its own.
    switch(internalId) {
      // Ids 401 to 450 are contiguous, with one layout each, in alphabetical order of layout name.
      // No id can map to two layouts, because a switch with duplicate case labels does not
      // compile.
      case 401:
        // The equals call is made on the literal rather than on tag, so a null tag reaches the
        // throw below instead of failing with a NullPointerException. The match is exact and case
        // sensitive. The expected tag is "layout/", then the layout name, then "_0".
        if ("layout/app_vh_comment_answer_item_0".equals(tag)) {
          // Both component and view are passed on exactly as received; this method checks neither
          // of them, only the tag.
          return new AppVhCommentAnswerItemBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, while an unknown id gets null at the end of
        // the method. For example, id 401 with a null tag throws a message ending "Received:
        // null". Id 401 with the tag "layout/app_vh_comment_answer_item_1" also throws, since only
        // the "_0" form is accepted.
        throw new IllegalArgumentException("The tag for app_vh_comment_answer_item is invalid. Received: " + tag);
      case 402:
        if ("layout/app_vh_comment_answer_start_0".equals(tag)) {
          return new AppVhCommentAnswerStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_comment_answer_start is invalid. Received: " + tag);
      case 403:
        if ("layout/app_vh_comment_answer_success_0".equals(tag)) {
          return new AppVhCommentAnswerSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_comment_answer_success is invalid. Received: " + tag);
      case 404:
        if ("layout/app_vh_comment_answer_title_0".equals(tag)) {
          return new AppVhCommentAnswerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_comment_answer_title is invalid. Received: " + tag);
      case 405:
        if ("layout/app_vh_comment_sub_root_0".equals(tag)) {
          return new AppVhCommentSubRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_comment_sub_root is invalid. Received: " + tag);
      case 406:
        // The layout name spells "r_v" with an underscore, while the class below joins it as "RV".
        // A text search for one spelling will not find the other.
        if ("layout/app_vh_common_tab_r_v_0".equals(tag)) {
          return new AppVhCommonTabRVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_common_tab_r_v is invalid. Received: " + tag);
      case 407:
        if ("layout/app_vh_complaint_also_0".equals(tag)) {
          return new AppVhComplaintAlsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_complaint_also is invalid. Received: " + tag);
      case 408:
        if ("layout/app_vh_complaint_business_reply_0".equals(tag)) {
          return new AppVhComplaintBusinessReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_complaint_business_reply is invalid. Received: " + tag);
      case 409:
        if ("layout/app_vh_complaint_schedule_0".equals(tag)) {
          return new AppVhComplaintScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_complaint_schedule is invalid. Received: " + tag);
      case 410:
        if ("layout/app_vh_complaint_schedule_item_0".equals(tag)) {
          return new AppVhComplaintScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_complaint_schedule_item is invalid. Received: " + tag);
      case 411:
        if ("layout/app_vh_complaint_status_0".equals(tag)) {
          return new AppVhComplaintStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_complaint_status is invalid. Received: " + tag);
      case 412:
        if ("layout/app_vh_coupon_can_used_0".equals(tag)) {
          return new AppVhCouponCanUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_coupon_can_used is invalid. Received: " + tag);
      case 413:
        if ("layout/app_vh_coupon_select_0".equals(tag)) {
          return new AppVhCouponSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_coupon_select is invalid. Received: " + tag);
      case 414:
        if ("layout/app_vh_coupon_shop_0".equals(tag)) {
          return new AppVhCouponShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_coupon_shop is invalid. Received: " + tag);
      case 415:
        if ("layout/app_vh_create_circle_0".equals(tag)) {
          return new AppVhCreateCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_create_circle is invalid. Received: " + tag);
      case 416:
        if ("layout/app_vh_custom_tip_0".equals(tag)) {
          return new AppVhCustomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_custom_tip is invalid. Received: " + tag);
      case 417:
        if ("layout/app_vh_custom_used_motor_0".equals(tag)) {
          return new AppVhCustomUsedMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_custom_used_motor is invalid. Received: " + tag);
      case 418:
        if ("layout/app_vh_date_ride_0".equals(tag)) {
          return new AppVhDateRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_date_ride is invalid. Received: " + tag);
      case 419:
        if ("layout/app_vh_date_ride_head_img_0".equals(tag)) {
          return new AppVhDateRideHeadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_date_ride_head_img is invalid. Received: " + tag);
      case 420:
        if ("layout/app_vh_deal_car_select_0".equals(tag)) {
          return new AppVhDealCarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_deal_car_select is invalid. Received: " + tag);
      case 421:
        if ("layout/app_vh_deal_detail_city_tab_0".equals(tag)) {
          return new AppVhDealDetailCityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_deal_detail_city_tab is invalid. Received: " + tag);
      case 422:
        if ("layout/app_vh_deal_detail_city_tab_item_0".equals(tag)) {
          return new AppVhDealDetailCityTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_deal_detail_city_tab_item is invalid. Received: " + tag);
      case 423:
        if ("layout/app_vh_deal_detail_price_item_0".equals(tag)) {
          return new AppVhDealDetailPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_deal_detail_price_item is invalid. Received: " + tag);
      case 424:
        if ("layout/app_vh_deal_detail_top_0".equals(tag)) {
          return new AppVhDealDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_deal_detail_top is invalid. Received: " + tag);
      case 425:
        if ("layout/app_vh_detail_banner_0".equals(tag)) {
          return new AppVhDetailBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_banner is invalid. Received: " + tag);
      case 426:
        if ("layout/app_vh_detail_comment_more_0".equals(tag)) {
          return new AppVhDetailCommentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_comment_more is invalid. Received: " + tag);
      case 427:
        if ("layout/app_vh_detail_comment_title_0".equals(tag)) {
          return new AppVhDetailCommentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_comment_title is invalid. Received: " + tag);
      case 428:
        if ("layout/app_vh_detail_info_b_0".equals(tag)) {
          return new AppVhDetailInfoBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_info_b is invalid. Received: " + tag);
      case 429:
        if ("layout/app_vh_detail_kou_bei_header_0".equals(tag)) {
          return new AppVhDetailKouBeiHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_kou_bei_header is invalid. Received: " + tag);
      case 430:
        if ("layout/app_vh_detail_subsidy_0".equals(tag)) {
          return new AppVhDetailSubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_subsidy is invalid. Received: " + tag);
      case 431:
        if ("layout/app_vh_detail_title_0".equals(tag)) {
          return new AppVhDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_title is invalid. Received: " + tag);
      case 432:
        if ("layout/app_vh_detail_title_sub_0".equals(tag)) {
          return new AppVhDetailTitleSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_title_sub is invalid. Received: " + tag);
      case 433:
        if ("layout/app_vh_detail_un_shelves_title_section_0".equals(tag)) {
          return new AppVhDetailUnShelvesTitleSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_un_shelves_title_section is invalid. Received: " + tag);
      case 434:
        if ("layout/app_vh_detail_video_banner_0".equals(tag)) {
          return new AppVhDetailVideoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_video_banner is invalid. Received: " + tag);
      case 435:
        if ("layout/app_vh_detail_video_banner_change_0".equals(tag)) {
          return new AppVhDetailVideoBannerChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_detail_video_banner_change is invalid. Received: " + tag);
      case 436:
        if ("layout/app_vh_device_brand_0".equals(tag)) {
          return new AppVhDeviceBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_device_brand is invalid. Received: " + tag);
      case 437:
        if ("layout/app_vh_dialog_game_add_case_0".equals(tag)) {
          return new AppVhDialogGameAddCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_dialog_game_add_case is invalid. Received: " + tag);
      case 438:
        if ("layout/app_vh_dialog_game_select_case_0".equals(tag)) {
          return new AppVhDialogGameSelectCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_dialog_game_select_case is invalid. Received: " + tag);
      case 439:
        if ("layout/app_vh_dialog_motor_style_item_0".equals(tag)) {
          return new AppVhDialogMotorStyleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_dialog_motor_style_item is invalid. Received: " + tag);
      case 440:
        if ("layout/app_vh_discount_empty_0".equals(tag)) {
          return new AppVhDiscountEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_discount_empty is invalid. Received: " + tag);
      case 441:
        if ("layout/app_vh_discount_tail_0".equals(tag)) {
          return new AppVhDiscountTailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_discount_tail is invalid. Received: " + tag);
      case 442:
        if ("layout/app_vh_discovery_feed_moment_0".equals(tag)) {
          return new AppVhDiscoveryFeedMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_discovery_feed_moment is invalid. Received: " + tag);
      case 443:
        // Cases 443 and 444 differ only by a plural. "draft_item" and "drafts_items" are separate
        // layouts with separate binding classes, and a tag for one fails the check in the other.
        if ("layout/app_vh_draft_item_0".equals(tag)) {
          return new AppVhDraftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_draft_item is invalid. Received: " + tag);
      case 444:
        if ("layout/app_vh_drafts_items_0".equals(tag)) {
          return new AppVhDraftsItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_drafts_items is invalid. Received: " + tag);
      case 445:
        if ("layout/app_vh_driving_class_coupon_tag_0".equals(tag)) {
          return new AppVhDrivingClassCouponTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_class_coupon_tag is invalid. Received: " + tag);
      case 446:
        if ("layout/app_vh_driving_detail_banner_0".equals(tag)) {
          return new AppVhDrivingDetailBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_detail_banner is invalid. Received: " + tag);
      case 447:
        if ("layout/app_vh_driving_detail_class_desc_0".equals(tag)) {
          return new AppVhDrivingDetailClassDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_detail_class_desc is invalid. Received: " + tag);
      case 448:
        if ("layout/app_vh_driving_detail_class_item_0".equals(tag)) {
          return new AppVhDrivingDetailClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_detail_class_item is invalid. Received: " + tag);
      case 449:
        if ("layout/app_vh_driving_detail_class_wrapper_0".equals(tag)) {
          return new AppVhDrivingDetailClassWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_detail_class_wrapper is invalid. Received: " + tag);
      // 450 is the top of this method's range. Ids from 451 up, and ids below 401, all reach the
      // null return.
      case 450:
        if ("layout/app_vh_driving_detail_shop_info_0".equals(tag)) {
          return new AppVhDrivingDetailShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_detail_shop_info is invalid. Received: " + tag);
    }
    // Null here means the id is outside this method's range, and a mismatch inside the range
    // throws, so a caller can tell the two apart. On this path neither tag nor component is looked
    // at. An out-of-range id with a null tag therefore gives null, not an exception.
    return null;
  }
}
