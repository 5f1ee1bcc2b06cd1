package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhAdCarPortItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdDetailInfoImgItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdFeedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdMotorSamePriceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdRefitMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdSingleImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdThirdBannerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdThreeImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdWHContainerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAddZoneManagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAddressContentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAddressManageItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAddressModifySelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAddressPinyinBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAfterSaleListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyActivity2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyCityHintBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailScoreBordBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTopBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTopSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTopTagBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDrivingCollectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDrivingCollectionItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyDrivingItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyErrorReportBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyOnSaleMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyRankBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyScoreEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyScoreReplyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencySosImgBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgencyTrialRunBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAgentItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllMotorsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchAgentModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchArticleModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchBottomBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchBrandMotorModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodCircleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodHotNoDataBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodScoreItemAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsHotModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsHotModelItemNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsMotorCicleModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsTypeEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchModificationCaseBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchModificationCaseItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAllSearchModificationEntranceBindingImpl;

/**
 * Maps each layout number from 251 to 300 to exactly one binding class and one expected root tag
 * string; each case's number, tag and class must agree, or views get a binding built for a
 * different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * As a public static final int with a constant value, this is copied into every class that reads
   * it when that class is compiled, so changing it only takes effect in callers that are
   * recompiled too.
   */
  public static final int LAYOUT_INDEX = 27;

  // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
  public final ViewDataBinding getBindingByLayoutTag(DataBindingComponent component, View view,
                                                     int layoutRes, Object tag) {
    // Every case below either returns or throws, so no case can fall through to the next, and none
    // needs a break.
    switch(layoutRes) {
      // Each case uses the same pattern: a matching tag yields a new binding for this view, and
      // any other tag, including null, throws. For example, layoutRes 256 with tag
      // "layout/app_vh_ad_single_image_0" returns an AppVhAdSingleImageBindingImpl.
      case 251:
        // The equals call is made on the literal rather than on tag, so a null tag does not cause
        // a NullPointerException here; it fails the test and reaches the throw below instead.
        if ("layout/app_vh_ad_car_port_item_0".equals(tag)) {
            return new AppVhAdCarPortItemBindingImpl(component, view);
        }
        // A known layout number with the wrong tag is an error, not a null return. This keeps null
        // meaning only "number not listed here". The message shows a null tag as "Received: null".
        throw new IllegalArgumentException("The tag for app_vh_ad_car_port_item is invalid. Received: " + tag);
      // Tags are matched exactly and case-sensitively, and only against their own case. With
      // layoutRes 252, the tag "layout/app_vh_ad_feed_motor_0" throws even though case 253 accepts
      // that string.
      case 252:
        if ("layout/app_vh_ad_detail_info_img_item_0".equals(tag)) {
            return new AppVhAdDetailInfoImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_detail_info_img_item is invalid. Received: " + tag);
      case 253:
        if ("layout/app_vh_ad_feed_motor_0".equals(tag)) {
            return new AppVhAdFeedMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_feed_motor is invalid. Received: " + tag);
      case 254:
        if ("layout/app_vh_ad_motor_same_price_0".equals(tag)) {
            return new AppVhAdMotorSamePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_motor_same_price is invalid. Received: " + tag);
      case 255:
        if ("layout/app_vh_ad_refit_motor_0".equals(tag)) {
            return new AppVhAdRefitMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_refit_motor is invalid. Received: " + tag);
      case 256:
        if ("layout/app_vh_ad_single_image_0".equals(tag)) {
            return new AppVhAdSingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_single_image is invalid. Received: " + tag);
      case 257:
        if ("layout/app_vh_ad_third_banner_0".equals(tag)) {
            return new AppVhAdThirdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_third_banner is invalid. Received: " + tag);
      case 258:
        if ("layout/app_vh_ad_three_image_0".equals(tag)) {
            return new AppVhAdThreeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_three_image is invalid. Received: " + tag);
      // The tag spells this name "w_h" while the class spells it "WH". Only the tag string is
      // compared at runtime, so it must keep the exact spelling used here.
      case 259:
        if ("layout/app_vh_ad_w_h_container_0".equals(tag)) {
            return new AppVhAdWHContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_ad_w_h_container is invalid. Received: " + tag);
      case 260:
        if ("layout/app_vh_add_zone_manager_0".equals(tag)) {
            return new AppVhAddZoneManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_add_zone_manager is invalid. Received: " + tag);
      case 261:
        if ("layout/app_vh_address_content_0".equals(tag)) {
            return new AppVhAddressContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_address_content is invalid. Received: " + tag);
      case 262:
        if ("layout/app_vh_address_manage_item_0".equals(tag)) {
            return new AppVhAddressManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_address_manage_item is invalid. Received: " + tag);
      case 263:
        if ("layout/app_vh_address_modify_select_0".equals(tag)) {
            return new AppVhAddressModifySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_address_modify_select is invalid. Received: " + tag);
      case 264:
        if ("layout/app_vh_address_pinyin_0".equals(tag)) {
            return new AppVhAddressPinyinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_address_pinyin is invalid. Received: " + tag);
      case 265:
        if ("layout/app_vh_after_sale_list_0".equals(tag)) {
            return new AppVhAfterSaleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_after_sale_list is invalid. Received: " + tag);
      case 266:
        if ("layout/app_vh_agency_activity2_0".equals(tag)) {
            return new AppVhAgencyActivity2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_activity2 is invalid. Received: " + tag);
      case 267:
        if ("layout/app_vh_agency_city_hint_0".equals(tag)) {
            return new AppVhAgencyCityHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_city_hint is invalid. Received: " + tag);
      // The tag keeps the spelling "bord" as it stands, and the comparison only succeeds with that
      // exact spelling.
      case 268:
        if ("layout/app_vh_agency_detail_score_bord_0".equals(tag)) {
            return new AppVhAgencyDetailScoreBordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_detail_score_bord is invalid. Received: " + tag);
      case 269:
        if ("layout/app_vh_agency_detail_title_0".equals(tag)) {
            return new AppVhAgencyDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_detail_title is invalid. Received: " + tag);
      case 270:
        if ("layout/app_vh_agency_detail_top_brand_0".equals(tag)) {
            return new AppVhAgencyDetailTopBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_detail_top_brand is invalid. Received: " + tag);
      case 271:
        if ("layout/app_vh_agency_detail_top_section_0".equals(tag)) {
            return new AppVhAgencyDetailTopSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_detail_top_section is invalid. Received: " + tag);
      case 272:
        if ("layout/app_vh_agency_detail_top_tag_0".equals(tag)) {
            return new AppVhAgencyDetailTopTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_detail_top_tag is invalid. Received: " + tag);
      case 273:
        if ("layout/app_vh_agency_driving_collection_0".equals(tag)) {
            return new AppVhAgencyDrivingCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_driving_collection is invalid. Received: " + tag);
      case 274:
        if ("layout/app_vh_agency_driving_collection_item_0".equals(tag)) {
            return new AppVhAgencyDrivingCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_driving_collection_item is invalid. Received: " + tag);
      case 275:
        if ("layout/app_vh_agency_driving_item_0".equals(tag)) {
            return new AppVhAgencyDrivingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_driving_item is invalid. Received: " + tag);
      case 276:
        if ("layout/app_vh_agency_error_report_0".equals(tag)) {
            return new AppVhAgencyErrorReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_error_report is invalid. Received: " + tag);
      case 277:
        if ("layout/app_vh_agency_item_0".equals(tag)) {
            return new AppVhAgencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_item is invalid. Received: " + tag);
      case 278:
        if ("layout/app_vh_agency_on_sale_motor_0".equals(tag)) {
            return new AppVhAgencyOnSaleMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_on_sale_motor is invalid. Received: " + tag);
      case 279:
        if ("layout/app_vh_agency_rank_0".equals(tag)) {
            return new AppVhAgencyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_rank is invalid. Received: " + tag);
      case 280:
        if ("layout/app_vh_agency_score_empty_0".equals(tag)) {
            return new AppVhAgencyScoreEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_score_empty is invalid. Received: " + tag);
      case 281:
        if ("layout/app_vh_agency_score_reply_0".equals(tag)) {
            return new AppVhAgencyScoreReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_score_reply is invalid. Received: " + tag);
      case 282:
        if ("layout/app_vh_agency_sos_img_0".equals(tag)) {
            return new AppVhAgencySosImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_sos_img is invalid. Received: " + tag);
      case 283:
        if ("layout/app_vh_agency_trial_run_0".equals(tag)) {
            return new AppVhAgencyTrialRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agency_trial_run is invalid. Received: " + tag);
      case 284:
        if ("layout/app_vh_agent_item_0".equals(tag)) {
            return new AppVhAgentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_agent_item is invalid. Received: " + tag);
      // Cases 285 to 300 all start with "app_vh_all" but have distinct full tags, so a shared
      // prefix alone never matches.
      case 285:
        if ("layout/app_vh_all_motors_0".equals(tag)) {
            return new AppVhAllMotorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_motors is invalid. Received: " + tag);
      case 286:
        if ("layout/app_vh_all_search_agent_model_0".equals(tag)) {
            return new AppVhAllSearchAgentModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_agent_model is invalid. Received: " + tag);
      case 287:
        if ("layout/app_vh_all_search_article_model_0".equals(tag)) {
            return new AppVhAllSearchArticleModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_article_model is invalid. Received: " + tag);
      case 288:
        if ("layout/app_vh_all_search_bottom_0".equals(tag)) {
            return new AppVhAllSearchBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_bottom is invalid. Received: " + tag);
      case 289:
        if ("layout/app_vh_all_search_brand_motor_model_0".equals(tag)) {
            return new AppVhAllSearchBrandMotorModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_brand_motor_model is invalid. Received: " + tag);
      case 290:
        if ("layout/app_vh_all_search_good_circle_item_0".equals(tag)) {
            return new AppVhAllSearchGoodCircleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_good_circle_item is invalid. Received: " + tag);
      case 291:
        if ("layout/app_vh_all_search_good_hot_no_data_0".equals(tag)) {
            return new AppVhAllSearchGoodHotNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_good_hot_no_data is invalid. Received: " + tag);
      case 292:
        if ("layout/app_vh_all_search_good_model_0".equals(tag)) {
            return new AppVhAllSearchGoodModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_good_model is invalid. Received: " + tag);
      case 293:
        if ("layout/app_vh_all_search_good_score_item_author_0".equals(tag)) {
            return new AppVhAllSearchGoodScoreItemAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_good_score_item_author is invalid. Received: " + tag);
      case 294:
        if ("layout/app_vh_all_search_goods_hot_model_0".equals(tag)) {
            return new AppVhAllSearchGoodsHotModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_goods_hot_model is invalid. Received: " + tag);
      case 295:
        if ("layout/app_vh_all_search_goods_hot_model_item_new_0".equals(tag)) {
            return new AppVhAllSearchGoodsHotModelItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_goods_hot_model_item_new is invalid. Received: " + tag);
      // The neighbouring tags differ only by "good" versus "goods" (cases 290 to 293 against 294
      // to 297), so a one-letter change in a tag makes its case throw.
      case 296:
        if ("layout/app_vh_all_search_goods_motor_cicle_model_0".equals(tag)) {
            return new AppVhAllSearchGoodsMotorCicleModelBindingImpl(component, view);
        }
        // The tag keeps the spelling "cicle" as it stands, and the class name carries the same
        // spelling.
        throw new IllegalArgumentException("The tag for app_vh_all_search_goods_motor_cicle_model is invalid. Received: " + tag);
      case 297:
        if ("layout/app_vh_all_search_goods_type_empty_0".equals(tag)) {
            return new AppVhAllSearchGoodsTypeEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_goods_type_empty is invalid. Received: " + tag);
      case 298:
        if ("layout/app_vh_all_search_modification_case_0".equals(tag)) {
            return new AppVhAllSearchModificationCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_modification_case is invalid. Received: " + tag);
      case 299:
        if ("layout/app_vh_all_search_modification_case_item_0".equals(tag)) {
            return new AppVhAllSearchModificationCaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_modification_case_item is invalid. Received: " + tag);
      // The range ends at 300. A new layout number beyond it gets no case here, so this method
      // returns null for it.
      case 300:
        if ("layout/app_vh_all_search_modification_entrance_0".equals(tag)) {
            return new AppVhAllSearchModificationEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_all_search_modification_entrance is invalid. Received: " + tag);
    }
    // This line is reached only when layoutRes matches no case, meaning any number below 251 or
    // above 300. The tag is not examined on this path, and the caller receives null rather than an
    // exception.
    return null;
  }

}
