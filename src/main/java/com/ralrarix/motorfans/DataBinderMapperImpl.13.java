package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.ActivityDealPublishSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailDealBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailDealEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailHaloConfigBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailHaloIntroduceBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailHaloStyleBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetailHaloSubkingBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDetectionMapLocationBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDraftsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDrivingClassDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDrivingCouponDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDrivingSchoolGetCouponBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDrivingTestDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityDrivingUserCouponListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityEditZoneArrangementBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityEducateVideoBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityEssayPowerReportBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityFollowCommentScoreBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityGameSharePosterBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityGetCouponCenterBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityGroupChatDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityGroupChatPeopleBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityHomeTopKingDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityImagePreviewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityLicenseBusinessBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityLicenseBusinessDetailsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityLicensePublishBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityListAgency2BindingImpl;
import com.ralrarix.motorfans.databinding.ActivityListMotorHotBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityListServiceNewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityLoginOneKeyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMainDrivingTestBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMainSaleBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMakesureorderBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMallBrandBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMallCommentDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMallEvaluateBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMallMainBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMallRankingBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMedalDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMedalShareBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMfUmPublishCertificateBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMineUsedMotorNewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMineWalletBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotoMeasuredBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotoMeasuredVideoDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorCompareImagePreviewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorDealPublishBindingImpl;

/**
 * Maps an integer layout id, together with the tag found on the inflated root view, to the binding
 * class for that layout. This method covers only ids 51 to 100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_2 = 2;

  // Creates the binding for layout ids 51 to 100 after checking the view's tag.
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block ends in return or throw, so no case falls through to the next one. The id,
    // the tag string and the binding class inside one case belong together. Renumbering a case
    // without moving its tag and class would pair a view with the wrong binding. Editing a tag
    // without its class would make every valid view for that id fail the check. Each id appears
    // once; a duplicate case label would not compile.
    switch(internalId) {
      // Lower bound of this method's range: an id of 50 or below never matches any case and
      // returns null.
      case  51:{
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException. It then reaches the throw below, whose message reads "Received:
        // null". The comparison is exact and case-sensitive, including the "layout/" prefix and
        // the "_0" suffix. A tag that differs in any character is rejected, even one that names
        // the same layout with another suffix.
        if ("layout/activity_deal_publish_success_0".equals(tag)) {
          // A new binding object is built on every successful call and nothing is cached here. Two
          // calls with the same view and tag therefore return two distinct bindings.
          return new ActivityDealPublishSuccessBindingImpl(component, view);
        }
        // A known id with a mismatched tag throws rather than returning null. This lets the caller
        // tell a view from an unexpected layout apart from an id this method does not handle. The
        // message repeats the expected layout name and the tag actually received, so both sides of
        // the mismatch are visible in the stack trace.
        throw new IllegalArgumentException("The tag for activity_deal_publish_success is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/activity_detail_agency_0".equals(tag)) {
          return new ActivityDetailAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_agency is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/activity_detail_deal_0".equals(tag)) {
          return new ActivityDetailDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_deal is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/activity_detail_deal_empty_0".equals(tag)) {
          return new ActivityDetailDealEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_deal_empty is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/activity_detail_halo_config_0".equals(tag)) {
          return new ActivityDetailHaloConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_halo_config is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/activity_detail_halo_introduce_0".equals(tag)) {
          return new ActivityDetailHaloIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_halo_introduce is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/activity_detail_halo_style_0".equals(tag)) {
          return new ActivityDetailHaloStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_halo_style is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/activity_detail_halo_subking_0".equals(tag)) {
          return new ActivityDetailHaloSubkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_halo_subking is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/activity_detection_map_location_0".equals(tag)) {
          return new ActivityDetectionMapLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detection_map_location is invalid. Received: " + tag);
      }
      case  60:{
        if ("layout/activity_drafts_0".equals(tag)) {
          return new ActivityDraftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drafts is invalid. Received: " + tag);
      }
      case  61:{
        if ("layout/activity_driving_class_detail_0".equals(tag)) {
          return new ActivityDrivingClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_class_detail is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/activity_driving_coupon_detail_0".equals(tag)) {
          return new ActivityDrivingCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_coupon_detail is invalid. Received: " + tag);
      }
      case  63:{
        if ("layout/activity_driving_school_get_coupon_0".equals(tag)) {
          return new ActivityDrivingSchoolGetCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_school_get_coupon is invalid. Received: " + tag);
      }
      case  64:{
        if ("layout/activity_driving_test_detail_0".equals(tag)) {
          return new ActivityDrivingTestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_test_detail is invalid. Received: " + tag);
      }
      case  65:{
        if ("layout/activity_driving_user_coupon_list_0".equals(tag)) {
          return new ActivityDrivingUserCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_user_coupon_list is invalid. Received: " + tag);
      }
      case  66:{
        if ("layout/activity_edit_zone_arrangement_0".equals(tag)) {
          return new ActivityEditZoneArrangementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_zone_arrangement is invalid. Received: " + tag);
      }
      case  67:{
        if ("layout/activity_educate_video_0".equals(tag)) {
          return new ActivityEducateVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_educate_video is invalid. Received: " + tag);
      }
      case  68:{
        if ("layout/activity_essay_power_report_0".equals(tag)) {
          return new ActivityEssayPowerReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_essay_power_report is invalid. Received: " + tag);
      }
      case  69:{
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  70:{
        if ("layout/activity_follow_comment_score_0".equals(tag)) {
          return new ActivityFollowCommentScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_comment_score is invalid. Received: " + tag);
      }
      case  71:{
        if ("layout/activity_game_share_poster_0".equals(tag)) {
          return new ActivityGameSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_share_poster is invalid. Received: " + tag);
      }
      case  72:{
        if ("layout/activity_get_coupon_center_0".equals(tag)) {
          return new ActivityGetCouponCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_coupon_center is invalid. Received: " + tag);
      }
      case  73:{
        if ("layout/activity_group_chat_detail_0".equals(tag)) {
          return new ActivityGroupChatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_detail is invalid. Received: " + tag);
      }
      case  74:{
        if ("layout/activity_group_chat_people_0".equals(tag)) {
          return new ActivityGroupChatPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_people is invalid. Received: " + tag);
      }
      case  75:{
        if ("layout/activity_home_top_king_detail_0".equals(tag)) {
          return new ActivityHomeTopKingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_top_king_detail is invalid. Received: " + tag);
      }
      case  76:{
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      case  77:{
        if ("layout/activity_license_business_0".equals(tag)) {
          return new ActivityLicenseBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_business is invalid. Received: " + tag);
      }
      case  78:{
        if ("layout/activity_license_business_details_0".equals(tag)) {
          return new ActivityLicenseBusinessDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_business_details is invalid. Received: " + tag);
      }
      case  79:{
        if ("layout/activity_license_publish_0".equals(tag)) {
          return new ActivityLicensePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_publish is invalid. Received: " + tag);
      }
      case  80:{
        if ("layout/activity_list_agency2_0".equals(tag)) {
          return new ActivityListAgency2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_agency2 is invalid. Received: " + tag);
      }
      case  81:{
        if ("layout/activity_list_motor_hot_0".equals(tag)) {
          return new ActivityListMotorHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_motor_hot is invalid. Received: " + tag);
      }
      case  82:{
        if ("layout/activity_list_service_new_0".equals(tag)) {
          return new ActivityListServiceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_service_new is invalid. Received: " + tag);
      }
      case  83:{
        if ("layout/activity_login_one_key_0".equals(tag)) {
          return new ActivityLoginOneKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_one_key is invalid. Received: " + tag);
      }
      case  84:{
        if ("layout/activity_main_driving_test_0".equals(tag)) {
          return new ActivityMainDrivingTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_driving_test is invalid. Received: " + tag);
      }
      case  85:{
        if ("layout/activity_main_sale_0".equals(tag)) {
          return new ActivityMainSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_sale is invalid. Received: " + tag);
      }
      case  86:{
        if ("layout/activity_makesureorder_0".equals(tag)) {
          return new ActivityMakesureorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_makesureorder is invalid. Received: " + tag);
      }
      case  87:{
        if ("layout/activity_mall_brand_0".equals(tag)) {
          return new ActivityMallBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_brand is invalid. Received: " + tag);
      }
      case  88:{
        if ("layout/activity_mall_comment_detail_0".equals(tag)) {
          return new ActivityMallCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_comment_detail is invalid. Received: " + tag);
      }
      case  89:{
        if ("layout/activity_mall_evaluate_0".equals(tag)) {
          return new ActivityMallEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_evaluate is invalid. Received: " + tag);
      }
      case  90:{
        if ("layout/activity_mall_main_0".equals(tag)) {
          return new ActivityMallMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_main is invalid. Received: " + tag);
      }
      case  91:{
        if ("layout/activity_mall_ranking_0".equals(tag)) {
          return new ActivityMallRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_ranking is invalid. Received: " + tag);
      }
      case  92:{
        if ("layout/activity_medal_detail_0".equals(tag)) {
          return new ActivityMedalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_detail is invalid. Received: " + tag);
      }
      case  93:{
        if ("layout/activity_medal_share_0".equals(tag)) {
          return new ActivityMedalShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_share is invalid. Received: " + tag);
      }
      case  94:{
        if ("layout/activity_mf_um_publish_certificate_0".equals(tag)) {
          return new ActivityMfUmPublishCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mf_um_publish_certificate is invalid. Received: " + tag);
      }
      case  95:{
        if ("layout/activity_mine_used_motor_new_0".equals(tag)) {
          return new ActivityMineUsedMotorNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_used_motor_new is invalid. Received: " + tag);
      }
      case  96:{
        if ("layout/activity_mine_wallet_0".equals(tag)) {
          return new ActivityMineWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_wallet is invalid. Received: " + tag);
      }
      case  97:{
        if ("layout/activity_moto_measured_0".equals(tag)) {
          return new ActivityMotoMeasuredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moto_measured is invalid. Received: " + tag);
      }
      case  98:{
        if ("layout/activity_moto_measured_video_detail_0".equals(tag)) {
          return new ActivityMotoMeasuredVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moto_measured_video_detail is invalid. Received: " + tag);
      }
      case  99:{
        if ("layout/activity_motor_compare_image_preview_0".equals(tag)) {
          return new ActivityMotorCompareImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_compare_image_preview is invalid. Received: " + tag);
      }
      // Upper bound of this method's range: an id of 101 or above falls past the switch to the
      // null return.
      case  100:{
        if ("layout/activity_motor_deal_publish_0".equals(tag)) {
          return new ActivityMotorDealPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_deal_publish is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 51 to 100, because every case above either returns
    // a binding or throws. Zero, negative and larger ids all end here. A null result therefore
    // means the id is not covered by this method, never that a tag was wrong.
    return null;
  }
}
