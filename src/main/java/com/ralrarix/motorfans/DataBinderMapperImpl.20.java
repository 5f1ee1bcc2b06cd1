package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhOrderCarDrivingInformationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhOrderCarImagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhOrderCarSellingInformationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPGCShareBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPGCVideoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsBrandRecCarItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsDetailTagBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsFilterConditionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsFilterOptionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsLeftBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsProductTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsResultEndTipBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsRightBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsSelectStyleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsStyleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsStyleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsWarehouseBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPartsWarehouseTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPersonRefitBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPlateAddressBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPopCityItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPraisedUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPromoterNameMsgItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPublishChooseAgencyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhPublishTextOrImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhQualityAgencyAreaTipBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhQualityAgencyRecommendBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhQuestionEditBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRTrialersBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRankHeaderTipBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecomUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommedCircleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendGoFeedBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendLoadMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendPageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendSelectedContentTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendTrialerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommendUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommentCircleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRecommentCircleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRedPacketAccessedBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitBrandCarChildBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitBrandCarLineBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitBrandCarTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCarSelectBrandItemBindingImpl;

/**
 * Maps a layout index plus the view's root tag to the concrete ViewDataBinding for that layout. It
 * extends the AndroidX DataBinderMapper, and this method covers only indexes 801-850.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ID_9 = 9;

  // Creates the binding for layout indexes 801-850 after checking the view's tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutIndex, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next one,
    // and reordering cases changes nothing. What matters is that each number stays paired with its
    // tag. If a layout's index moves without its case moving too, the tag check fails and the call
    // throws instead of binding.
    switch(layoutIndex) {
      case 801: {
        // The literal is the receiver of equals, so a null tag or a non-String tag never throws
        // here. It just fails the match and reaches the throw below, where the message ends
        // "Received: null" for a null tag. The match is exact and case-sensitive: a tag with
        // another suffix such as "_1", or another folder prefix, is rejected for this index.
        if ("layout/app_vh_order_car_driving_information_0".equals(tag)) {
          // A new binding object is built on every successful call. Nothing is cached here, so two
          // calls with the same view produce two separate bindings.
          return new AppVhOrderCarDrivingInformationBindingImpl(bindingComponent, view);
        }
        // The message drops the "layout/" prefix and the "_0" suffix and appends the tag actually
        // received. For example, index 801 given "layout/app_vh_order_car_imager_0" reports "The
        // tag for app_vh_order_car_driving_information is invalid. Received:
        // layout/app_vh_order_car_imager_0".
        throw new IllegalArgumentException("The tag for app_vh_order_car_driving_information is invalid. Received: " + tag);
      }
      case 802: {
        if ("layout/app_vh_order_car_imager_0".equals(tag)) {
          return new AppVhOrderCarImagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_order_car_imager is invalid. Received: " + tag);
      }
      case 803: {
        if ("layout/app_vh_order_car_selling_information_0".equals(tag)) {
          return new AppVhOrderCarSellingInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_order_car_selling_information is invalid. Received: " + tag);
      }
      case 804: {
        // The tag spells the layout as "p_g_c" with underscores between letters, while the class
        // name runs them together as PGC. Searching by class name will not find the tag string.
        if ("layout/app_vh_p_g_c_share_0".equals(tag)) {
          return new AppVhPGCShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_p_g_c_share is invalid. Received: " + tag);
      }
      case 805: {
        // Same split spelling as 804. The tag must keep "p_g_c" even though the class reads
        // PGCVideo.
        if ("layout/app_vh_p_g_c_video_0".equals(tag)) {
          return new AppVhPGCVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_p_g_c_video is invalid. Received: " + tag);
      }
      case 806: {
        if ("layout/app_vh_parts_brand_rec_car_item_0".equals(tag)) {
          return new AppVhPartsBrandRecCarItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_brand_rec_car_item is invalid. Received: " + tag);
      }
      case 807: {
        if ("layout/app_vh_parts_detail_tag_0".equals(tag)) {
          return new AppVhPartsDetailTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_detail_tag is invalid. Received: " + tag);
      }
      case 808: {
        if ("layout/app_vh_parts_filter_condition_0".equals(tag)) {
          return new AppVhPartsFilterConditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_filter_condition is invalid. Received: " + tag);
      }
      case 809: {
        if ("layout/app_vh_parts_filter_option_0".equals(tag)) {
          return new AppVhPartsFilterOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_filter_option is invalid. Received: " + tag);
      }
      case 810: {
        // Worked example: index 810 with tag "layout/app_vh_parts_image_0" returns an
        // AppVhPartsImageBindingImpl. The same index with "layout/app_vh_parts_left_0" throws,
        // even though that tag is valid for 811.
        if ("layout/app_vh_parts_image_0".equals(tag)) {
          return new AppVhPartsImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_image is invalid. Received: " + tag);
      }
      case 811: {
        if ("layout/app_vh_parts_left_0".equals(tag)) {
          return new AppVhPartsLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_left is invalid. Received: " + tag);
      }
      case 812: {
        if ("layout/app_vh_parts_product_title_0".equals(tag)) {
          return new AppVhPartsProductTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_product_title is invalid. Received: " + tag);
      }
      case 813: {
        if ("layout/app_vh_parts_result_end_tip_0".equals(tag)) {
          return new AppVhPartsResultEndTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_result_end_tip is invalid. Received: " + tag);
      }
      case 814: {
        if ("layout/app_vh_parts_right_0".equals(tag)) {
          return new AppVhPartsRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_right is invalid. Received: " + tag);
      }
      case 815: {
        if ("layout/app_vh_parts_select_style_0".equals(tag)) {
          return new AppVhPartsSelectStyleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_select_style is invalid. Received: " + tag);
      }
      case 816: {
        if ("layout/app_vh_parts_style_0".equals(tag)) {
          return new AppVhPartsStyleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_style is invalid. Received: " + tag);
      }
      case 817: {
        if ("layout/app_vh_parts_style_item_0".equals(tag)) {
          return new AppVhPartsStyleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_style_item is invalid. Received: " + tag);
      }
      case 818: {
        if ("layout/app_vh_parts_warehouse_brand_0".equals(tag)) {
          return new AppVhPartsWarehouseBrandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_warehouse_brand is invalid. Received: " + tag);
      }
      case 819: {
        if ("layout/app_vh_parts_warehouse_title_0".equals(tag)) {
          return new AppVhPartsWarehouseTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_parts_warehouse_title is invalid. Received: " + tag);
      }
      case 820: {
        if ("layout/app_vh_person_refit_0".equals(tag)) {
          return new AppVhPersonRefitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_person_refit is invalid. Received: " + tag);
      }
      case 821: {
        if ("layout/app_vh_plate_address_0".equals(tag)) {
          return new AppVhPlateAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_plate_address is invalid. Received: " + tag);
      }
      case 822: {
        if ("layout/app_vh_pop_city_item_0".equals(tag)) {
          return new AppVhPopCityItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_pop_city_item is invalid. Received: " + tag);
      }
      case 823: {
        if ("layout/app_vh_praised_user_0".equals(tag)) {
          return new AppVhPraisedUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_praised_user is invalid. Received: " + tag);
      }
      case 824: {
        if ("layout/app_vh_promoter_name_msg_item_0".equals(tag)) {
          return new AppVhPromoterNameMsgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_promoter_name_msg_item is invalid. Received: " + tag);
      }
      case 825: {
        if ("layout/app_vh_publish_choose_agency_item_0".equals(tag)) {
          return new AppVhPublishChooseAgencyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_publish_choose_agency_item is invalid. Received: " + tag);
      }
      case 826: {
        if ("layout/app_vh_publish_text_or_image_0".equals(tag)) {
          return new AppVhPublishTextOrImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_publish_text_or_image is invalid. Received: " + tag);
      }
      case 827: {
        if ("layout/app_vh_quality_agency_area_tip_0".equals(tag)) {
          return new AppVhQualityAgencyAreaTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_quality_agency_area_tip is invalid. Received: " + tag);
      }
      case 828: {
        if ("layout/app_vh_quality_agency_recommend_0".equals(tag)) {
          return new AppVhQualityAgencyRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_quality_agency_recommend is invalid. Received: " + tag);
      }
      case 829: {
        if ("layout/app_vh_question_edit_0".equals(tag)) {
          return new AppVhQuestionEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_question_edit is invalid. Received: " + tag);
      }
      case 830: {
        // The tag reads "r_trialers", which is distinct from "recommend_trialer" at 841. Each tag
        // binds only its own class.
        if ("layout/app_vh_r_trialers_0".equals(tag)) {
          return new AppVhRTrialersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_r_trialers is invalid. Received: " + tag);
      }
      case 831: {
        if ("layout/app_vh_rank_header_tip_0".equals(tag)) {
          return new AppVhRankHeaderTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rank_header_tip is invalid. Received: " + tag);
      }
      case 832: {
        // "recom_user" and "recommend_user" at 843 are two different tags for two different
        // classes. Passing either one to the other's index throws.
        if ("layout/app_vh_recom_user_0".equals(tag)) {
          return new AppVhRecomUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recom_user is invalid. Received: " + tag);
      }
      case 833: {
        // "recommed_circle" here, "recomment_circle" at 844 and "recommend_*" elsewhere are
        // separate layout names. Each tag must match its own name character for character, so
        // changing a letter in one breaks that case alone.
        if ("layout/app_vh_recommed_circle_0".equals(tag)) {
          return new AppVhRecommedCircleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommed_circle is invalid. Received: " + tag);
      }
      case 834: {
        if ("layout/app_vh_recommend_go_feed_0".equals(tag)) {
          return new AppVhRecommendGoFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_go_feed is invalid. Received: " + tag);
      }
      case 835: {
        if ("layout/app_vh_recommend_header_0".equals(tag)) {
          return new AppVhRecommendHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_header is invalid. Received: " + tag);
      }
      case 836: {
        if ("layout/app_vh_recommend_item_0".equals(tag)) {
          return new AppVhRecommendItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_item is invalid. Received: " + tag);
      }
      case 837: {
        if ("layout/app_vh_recommend_load_more_0".equals(tag)) {
          return new AppVhRecommendLoadMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_load_more is invalid. Received: " + tag);
      }
      case 838: {
        if ("layout/app_vh_recommend_page_0".equals(tag)) {
          return new AppVhRecommendPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_page is invalid. Received: " + tag);
      }
      case 839: {
        if ("layout/app_vh_recommend_selected_content_title_0".equals(tag)) {
          return new AppVhRecommendSelectedContentTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_selected_content_title is invalid. Received: " + tag);
      }
      case 840: {
        if ("layout/app_vh_recommend_title_0".equals(tag)) {
          return new AppVhRecommendTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_title is invalid. Received: " + tag);
      }
      case 841: {
        if ("layout/app_vh_recommend_trialer_0".equals(tag)) {
          return new AppVhRecommendTrialerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_trialer is invalid. Received: " + tag);
      }
      case 842: {
        // Only this exact tag yields AppVhRecommendUsedMotorBindingImpl. The index alone is not
        // enough to get a binding.
        if ("layout/app_vh_recommend_used_motor_0".equals(tag)) {
          return new AppVhRecommendUsedMotorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_used_motor is invalid. Received: " + tag);
      }
      case 843: {
        if ("layout/app_vh_recommend_user_0".equals(tag)) {
          return new AppVhRecommendUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recommend_user is invalid. Received: " + tag);
      }
      case 844: {
        // Distinct from "recommed_circle" at 833 and from "recomment_circle_item" at 845. The
        // spellings look alike, but each tag maps to a different binding class.
        if ("layout/app_vh_recomment_circle_0".equals(tag)) {
          return new AppVhRecommentCircleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recomment_circle is invalid. Received: " + tag);
      }
      case 845: {
        // This tag shares the "recomment_circle" stem with 844, but equals compares the whole
        // string. A tag for 844 never matches here, and a tag for this layout never matches there.
        if ("layout/app_vh_recomment_circle_item_0".equals(tag)) {
          return new AppVhRecommentCircleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_recomment_circle_item is invalid. Received: " + tag);
      }
      case 846: {
        if ("layout/app_vh_red_packet_accessed_0".equals(tag)) {
          return new AppVhRedPacketAccessedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_red_packet_accessed is invalid. Received: " + tag);
      }
      case 847: {
        if ("layout/app_vh_refit_brand_car_child_0".equals(tag)) {
          return new AppVhRefitBrandCarChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_brand_car_child is invalid. Received: " + tag);
      }
      case 848: {
        // Indexes 847-849 share the "refit_brand_car" stem and differ only in the last word. A tag
        // for one of them passed with a neighbouring index throws rather than binding the wrong
        // class.
        if ("layout/app_vh_refit_brand_car_line_0".equals(tag)) {
          return new AppVhRefitBrandCarLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_brand_car_line is invalid. Received: " + tag);
      }
      case 849: {
        if ("layout/app_vh_refit_brand_car_title_0".equals(tag)) {
          return new AppVhRefitBrandCarTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_brand_car_title is invalid. Received: " + tag);
      }
      case 850: {
        // This is the last index handled here. The next value falls to the default branch and
        // yields null.
        if ("layout/app_vh_refit_car_select_brand_item_0".equals(tag)) {
          return new AppVhRefitCarSelectBrandItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_car_select_brand_item is invalid. Received: " + tag);
      }
      // An index outside 801-850 returns null rather than throwing, so callers must check for
      // null. Only a known index with the wrong tag raises an exception.
      default:
        return null;
    }
  }
}
