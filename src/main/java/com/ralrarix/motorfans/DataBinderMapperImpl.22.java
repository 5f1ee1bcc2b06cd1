package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhReprintContentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhResultHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhResultHeaderPartsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRichPublishChooseArticleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRichPublishRelationZoneBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideEntranceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideRankItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideRankTipsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideRouteHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideRouteItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRideRoutePublishDemoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRootComment2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRootCommentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRoutePointPublishItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleBrandImgBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleBrandItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCarDetailExplainBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCityItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleConditionItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCouponBottomItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCouponLabelFlexBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCouponProcessBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCouponScoreCntBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCouponSubsidyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsAddressBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsDetailExplainBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsDetailExplainQrItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsDetailQasBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsEmptySubsidyImgBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsImgBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailBottomShopBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailColorItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailImgBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailInfoImgItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailPickAddressBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailProcessBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailSamePriceTitleSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailScoreCntBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailSettingBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDetailSettingItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDrawerTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleDrawerTitleTipsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleFilterConditionItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleFilterCountBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleMainItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleMainSortItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSaleMoreRecSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhSalePayItemBindingImpl;

/**
 * Maps the layout ids 901 to 950 to their binding classes. Each id accepts exactly one tag string
 * and yields exactly one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int GROUP_INDEX = 11;

  // Creates the binding for internal layout ids 901..950 after checking the view's layout tag.
  public final ViewDataBinding getBindingForLayouts901To950(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The switch selects on localizedLayoutId alone, and the tag is checked only inside the
      // chosen case. A tag that is valid for another id still fails here. For example, id 901 with
      // tag "layout/app_vh_result_header_0" throws, even though 902 would accept that tag. Callers
      // must keep the id and the view's tag in step.
      switch(localizedLayoutId) {
        // Every case ends in either a return or a throw, so control never falls through into the
        // next case. A case added to this switch must keep that shape. If a branch is left without
        // a return or throw, it would run the next case's check and report a misleading layout
        // name.
        case  901: {
          // The literal is the receiver of equals, so a null tag or a tag that is not a String
          // simply compares false and reaches the throw below, rather than failing with a
          // NullPointerException. The match is exact and case-sensitive. Only the full string with
          // the "layout/" prefix and the "_0" suffix passes, so a tag ending in "_1" or lacking
          // the prefix is rejected.
          if ("layout/app_vh_reprint_content_0".equals(tag)) {
            // A new binding object is built on every call with the given component and view.
            // Nothing is cached here, so two calls for the same view produce two distinct
            // instances.
            return new AppVhReprintContentBindingImpl(component, view);
          }
          // A mismatched tag is a hard failure here. It does not fall through to a later case or
          // to the null default. String concatenation renders a null tag as "null", so the message
          // always shows what was received, even when the view carried no tag at all.
          throw new IllegalArgumentException("The tag for app_vh_reprint_content is invalid. Received: " + tag);
        }
        case  902: {
          if ("layout/app_vh_result_header_0".equals(tag)) {
            return new AppVhResultHeaderBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix or the "_0" suffix. When a
          // layout is renamed, its tag literal, binding class and message must all change
          // together, or failures will point at a name that no longer exists.
          throw new IllegalArgumentException("The tag for app_vh_result_header is invalid. Received: " + tag);
        }
        case  903: {
          if ("layout/app_vh_result_header_parts_0".equals(tag)) {
            return new AppVhResultHeaderPartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_result_header_parts is invalid. Received: " + tag);
        }
        case  904: {
          if ("layout/app_vh_rich_publish_choose_article_0".equals(tag)) {
            return new AppVhRichPublishChooseArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_rich_publish_choose_article is invalid. Received: " + tag);
        }
        case  905: {
          if ("layout/app_vh_rich_publish_relation_zone_0".equals(tag)) {
            return new AppVhRichPublishRelationZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_rich_publish_relation_zone is invalid. Received: " + tag);
        }
        case  906: {
          if ("layout/app_vh_ride_entrance_0".equals(tag)) {
            return new AppVhRideEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_entrance is invalid. Received: " + tag);
        }
        case  907: {
          if ("layout/app_vh_ride_rank_item_0".equals(tag)) {
            return new AppVhRideRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_rank_item is invalid. Received: " + tag);
        }
        case  908: {
          if ("layout/app_vh_ride_rank_tips_0".equals(tag)) {
            return new AppVhRideRankTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_rank_tips is invalid. Received: " + tag);
        }
        case  909: {
          if ("layout/app_vh_ride_route_header_0".equals(tag)) {
            return new AppVhRideRouteHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_route_header is invalid. Received: " + tag);
        }
        case  910: {
          if ("layout/app_vh_ride_route_item_0".equals(tag)) {
            return new AppVhRideRouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_route_item is invalid. Received: " + tag);
        }
        case  911: {
          if ("layout/app_vh_ride_route_publish_demo_0".equals(tag)) {
            return new AppVhRideRoutePublishDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_ride_route_publish_demo is invalid. Received: " + tag);
        }
        case  912: {
          if ("layout/app_vh_root_comment_0".equals(tag)) {
            return new AppVhRootCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_root_comment is invalid. Received: " + tag);
        }
        case  913: {
          if ("layout/app_vh_root_comment2_0".equals(tag)) {
            return new AppVhRootComment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_root_comment2 is invalid. Received: " + tag);
        }
        case  914: {
          if ("layout/app_vh_route_point_publish_item_0".equals(tag)) {
            return new AppVhRoutePointPublishItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_route_point_publish_item is invalid. Received: " + tag);
        }
        case  915: {
          if ("layout/app_vh_sale_brand_img_0".equals(tag)) {
            return new AppVhSaleBrandImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_brand_img is invalid. Received: " + tag);
        }
        case  916: {
          if ("layout/app_vh_sale_brand_item_0".equals(tag)) {
            return new AppVhSaleBrandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_brand_item is invalid. Received: " + tag);
        }
        case  917: {
          if ("layout/app_vh_sale_car_detail_explain_0".equals(tag)) {
            return new AppVhSaleCarDetailExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_car_detail_explain is invalid. Received: " + tag);
        }
        case  918: {
          if ("layout/app_vh_sale_city_item_0".equals(tag)) {
            return new AppVhSaleCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_city_item is invalid. Received: " + tag);
        }
        case  919: {
          if ("layout/app_vh_sale_condition_item_0".equals(tag)) {
            return new AppVhSaleConditionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_condition_item is invalid. Received: " + tag);
        }
        case  920: {
          if ("layout/app_vh_sale_coupon_bottom_item_0".equals(tag)) {
            return new AppVhSaleCouponBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_coupon_bottom_item is invalid. Received: " + tag);
        }
        case  921: {
          if ("layout/app_vh_sale_coupon_label_flex_0".equals(tag)) {
            return new AppVhSaleCouponLabelFlexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_coupon_label_flex is invalid. Received: " + tag);
        }
        case  922: {
          if ("layout/app_vh_sale_coupon_process_0".equals(tag)) {
            return new AppVhSaleCouponProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_coupon_process is invalid. Received: " + tag);
        }
        case  923: {
          if ("layout/app_vh_sale_coupon_score_cnt_0".equals(tag)) {
            return new AppVhSaleCouponScoreCntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_coupon_score_cnt is invalid. Received: " + tag);
        }
        case  924: {
          if ("layout/app_vh_sale_coupon_subsidy_0".equals(tag)) {
            return new AppVhSaleCouponSubsidyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_coupon_subsidy is invalid. Received: " + tag);
        }
        case  925: {
          if ("layout/app_vh_sale_coupons_address_0".equals(tag)) {
            return new AppVhSaleCouponsAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_coupons_address is invalid. Received: " + tag);
        }
        case  926: {
          if ("layout/app_vh_sale_coupons_detail_explain_0".equals(tag)) {
            return new AppVhSaleCouponsDetailExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_coupons_detail_explain is invalid. Received: " + tag);
        }
        case  927: {
          if ("layout/app_vh_sale_coupons_detail_explain_qr_item_0".equals(tag)) {
            return new AppVhSaleCouponsDetailExplainQrItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_coupons_detail_explain_qr_item is invalid. Received: " + tag);
        }
        case  928: {
          if ("layout/app_vh_sale_coupons_detail_qas_0".equals(tag)) {
            return new AppVhSaleCouponsDetailQasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_coupons_detail_qas is invalid. Received: " + tag);
        }
        case  929: {
          if ("layout/app_vh_sale_coupons_empty_subsidy_img_0".equals(tag)) {
            return new AppVhSaleCouponsEmptySubsidyImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_coupons_empty_subsidy_img is invalid. Received: " + tag);
        }
        case  930: {
          if ("layout/app_vh_sale_coupons_img_0".equals(tag)) {
            return new AppVhSaleCouponsImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_coupons_img is invalid. Received: " + tag);
        }
        case  931: {
          if ("layout/app_vh_sale_detail_bottom_shop_0".equals(tag)) {
            return new AppVhSaleDetailBottomShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_bottom_shop is invalid. Received: " + tag);
        }
        case  932: {
          if ("layout/app_vh_sale_detail_car_0".equals(tag)) {
            return new AppVhSaleDetailCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_car is invalid. Received: " + tag);
        }
        case  933: {
          if ("layout/app_vh_sale_detail_color_item_0".equals(tag)) {
            return new AppVhSaleDetailColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_color_item is invalid. Received: " + tag);
        }
        case  934: {
          if ("layout/app_vh_sale_detail_img_0".equals(tag)) {
            return new AppVhSaleDetailImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_img is invalid. Received: " + tag);
        }
        case  935: {
          if ("layout/app_vh_sale_detail_info_0".equals(tag)) {
            return new AppVhSaleDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_info is invalid. Received: " + tag);
        }
        case  936: {
          if ("layout/app_vh_sale_detail_info_img_item_0".equals(tag)) {
            return new AppVhSaleDetailInfoImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_info_img_item is invalid. Received: " + tag);
        }
        case  937: {
          if ("layout/app_vh_sale_detail_pick_address_0".equals(tag)) {
            return new AppVhSaleDetailPickAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_pick_address is invalid. Received: " + tag);
        }
        case  938: {
          if ("layout/app_vh_sale_detail_process_0".equals(tag)) {
            return new AppVhSaleDetailProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_process is invalid. Received: " + tag);
        }
        case  939: {
          if ("layout/app_vh_sale_detail_same_price_title_section_0".equals(tag)) {
            return new AppVhSaleDetailSamePriceTitleSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_same_price_title_section is invalid. Received: " + tag);
        }
        case  940: {
          if ("layout/app_vh_sale_detail_score_cnt_0".equals(tag)) {
            return new AppVhSaleDetailScoreCntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_score_cnt is invalid. Received: " + tag);
        }
        case  941: {
          if ("layout/app_vh_sale_detail_setting_0".equals(tag)) {
            return new AppVhSaleDetailSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_setting is invalid. Received: " + tag);
        }
        case  942: {
          if ("layout/app_vh_sale_detail_setting_item_0".equals(tag)) {
            return new AppVhSaleDetailSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_detail_setting_item is invalid. Received: " + tag);
        }
        case  943: {
          if ("layout/app_vh_sale_drawer_title_0".equals(tag)) {
            return new AppVhSaleDrawerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_drawer_title is invalid. Received: " + tag);
        }
        case  944: {
          if ("layout/app_vh_sale_drawer_title_tips_0".equals(tag)) {
            return new AppVhSaleDrawerTitleTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_drawer_title_tips is invalid. Received: " + tag);
        }
        case  945: {
          if ("layout/app_vh_sale_filter_condition_item_0".equals(tag)) {
            return new AppVhSaleFilterConditionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_filter_condition_item is invalid. Received: " + tag);
        }
        case  946: {
          if ("layout/app_vh_sale_filter_count_0".equals(tag)) {
            return new AppVhSaleFilterCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_filter_count is invalid. Received: " + tag);
        }
        case  947: {
          if ("layout/app_vh_sale_main_item_0".equals(tag)) {
            return new AppVhSaleMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_main_item is invalid. Received: " + tag);
        }
        case  948: {
          if ("layout/app_vh_sale_main_sort_item_0".equals(tag)) {
            return new AppVhSaleMainSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_main_sort_item is invalid. Received: " + tag);
        }
        case  949: {
          if ("layout/app_vh_sale_more_rec_section_0".equals(tag)) {
            return new AppVhSaleMoreRecSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_more_rec_section is invalid. Received: " + tag);
        }
        // 950 is the top of the range this method serves. A layout id past it is not matched here
        // and lands in the null default, so it has to be handled by whatever routes ids above 950.
        case  950: {
          if ("layout/app_vh_sale_pay_item_0".equals(tag)) {
            return new AppVhSalePayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_sale_pay_item is invalid. Received: " + tag);
        }
        // An id outside 901..950 returns null instead of throwing, so callers must check for null
        // and may try elsewhere. Only an id in range with a tag that does not match raises an
        // exception. Keep that split: turning this default into a throw would break any caller
        // that relies on the null.
        default:
          return null;
      }
  }
}
