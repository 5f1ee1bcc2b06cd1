package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhMallBrandItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallBrandLineBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallBrandNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallBrandNewItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallBrandSelectItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallChosenCategoryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallColumn1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallColumn2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallColumnBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallColumnTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallCommentDetailItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallCommentGoodsTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailCommentGoodsItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailDecorationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailMotoParamBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailRecommendTitleSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSecKillBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuPropBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuRvBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuSelectImageItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuShopBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuTitleSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailsSkuCommentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallDetailsSkuCommentImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallEvaluateItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallGradientDividerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallImageAdjustBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallKingBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallKingItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallMainItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallMainSortItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallMotoItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallOrderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallOrderHintBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallRankingItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallRecommendBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallRecommendChildBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSearchAutoBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSearchAutoKeyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSearchHotGoodBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfAddBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfBannerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfBannerNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfOrderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfPriceDescBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfSpikeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallSelfSpikeItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallServiceBindingImpl;

/**
 * Maps an internal layout id plus the view's root tag to the matching ViewDataBinding
 * implementation. The ids handled here run from 651 to 700 without gaps, and each one names
 * exactly one layout. An id outside that range is not an error; it yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_6 = 6;

  // Creates the binding for a mall view-holder layout once the view's tag matches that layout.
  public final ViewDataBinding createMallViewHolderBinding(DataBindingComponent component, View view, int internalLayoutId, Object tag) {
    // The id picks the case and the tag only confirms it. A tag that is valid for another layout
    // is still rejected. For example, id 657 with "layout/app_vh_mall_column2_0" throws, even
    // though that tag would succeed under 658. The cases ascend with the layout names in
    // alphabetical order, from app_vh_mall_brand_item at 651 to app_vh_mall_service at 700. A new
    // case has to keep the id and the tag literal in step.
    switch(internalLayoutId) {
      // For 651, the tag must be exactly "layout/app_vh_mall_brand_item_0", including the
      // "layout/" prefix and the "_0" suffix. Otherwise no binding is built.
      case 651: {
        // Calling equals on the literal rather than on tag means a null tag gives false instead of
        // a NullPointerException. A null tag therefore ends up at the throw below. Because
        // String.equals only matches another String, a tag of any other type also fails, even if
        // its toString text is identical.
        if("layout/app_vh_mall_brand_item_0".equals(tag)) {
          return new AppVhMallBrandItemBindingImpl(component, view);
        }
        // Once the id has matched, a mismatch never falls through to another case or to the
        // default null. It always throws, and the message shows the rejected tag ("Received: null"
        // when the tag was null). Callers cannot read a null return as a wrong tag, only as an id
        // this method does not cover.
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_item is invalid. Received: " + tag);
      }
      case 652: {
        if("layout/app_vh_mall_brand_line_0".equals(tag)) {
          return new AppVhMallBrandLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_line is invalid. Received: " + tag);
      }
      case 653: {
        if("layout/app_vh_mall_brand_new_0".equals(tag)) {
          return new AppVhMallBrandNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_new is invalid. Received: " + tag);
      }
      case 654: {
        if("layout/app_vh_mall_brand_new_item_0".equals(tag)) {
          return new AppVhMallBrandNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_new_item is invalid. Received: " + tag);
      }
      case 655: {
        if("layout/app_vh_mall_brand_select_item_0".equals(tag)) {
          return new AppVhMallBrandSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_brand_select_item is invalid. Received: " + tag);
      }
      case 656: {
        if("layout/app_vh_mall_chosen_category_0".equals(tag)) {
          return new AppVhMallChosenCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_chosen_category is invalid. Received: " + tag);
      }
      case 657: {
        // Example: id 657 with tag "layout/app_vh_mall_column1_0" returns a new
        // AppVhMallColumn1BindingImpl bound to the given view and component.
        if("layout/app_vh_mall_column1_0".equals(tag)) {
          return new AppVhMallColumn1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_column1 is invalid. Received: " + tag);
      }
      case 658: {
        if("layout/app_vh_mall_column2_0".equals(tag)) {
          return new AppVhMallColumn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_column2 is invalid. Received: " + tag);
      }
      case 659: {
        if("layout/app_vh_mall_column_brand_0".equals(tag)) {
          return new AppVhMallColumnBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_column_brand is invalid. Received: " + tag);
      }
      case 660: {
        if("layout/app_vh_mall_column_title_0".equals(tag)) {
          return new AppVhMallColumnTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_column_title is invalid. Received: " + tag);
      }
      case 661: {
        if("layout/app_vh_mall_comment_detail_item_0".equals(tag)) {
          return new AppVhMallCommentDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_comment_detail_item is invalid. Received: " + tag);
      }
      case 662: {
        if("layout/app_vh_mall_comment_goods_title_0".equals(tag)) {
          return new AppVhMallCommentGoodsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_comment_goods_title is invalid. Received: " + tag);
      }
      case 663: {
        if("layout/app_vh_mall_detail_comment_goods_item_0".equals(tag)) {
          return new AppVhMallDetailCommentGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_comment_goods_item is invalid. Received: " + tag);
      }
      case 664: {
        if("layout/app_vh_mall_detail_decoration_0".equals(tag)) {
          return new AppVhMallDetailDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_decoration is invalid. Received: " + tag);
      }
      case 665: {
        if("layout/app_vh_mall_detail_moto_param_0".equals(tag)) {
          return new AppVhMallDetailMotoParamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_moto_param is invalid. Received: " + tag);
      }
      case 666: {
        // The tag literal and the layout name in the message must be the same, here
        // app_vh_mall_detail_recommend_title_section. Any edit to one without the other leaves a
        // message that names a different layout from the one checked.
        if("layout/app_vh_mall_detail_recommend_title_section_0".equals(tag)) {
          return new AppVhMallDetailRecommendTitleSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_recommend_title_section is invalid. Received: " + tag);
      }
      case 667: {
        if("layout/app_vh_mall_detail_sec_kill_0".equals(tag)) {
          return new AppVhMallDetailSecKillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_sec_kill is invalid. Received: " + tag);
      }
      case 668: {
        if("layout/app_vh_mall_detail_sku_item_0".equals(tag)) {
          return new AppVhMallDetailSkuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_sku_item is invalid. Received: " + tag);
      }
      case 669: {
        if("layout/app_vh_mall_detail_sku_prop_0".equals(tag)) {
          return new AppVhMallDetailSkuPropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_sku_prop is invalid. Received: " + tag);
      }
      case 670: {
        if("layout/app_vh_mall_detail_sku_rv_0".equals(tag)) {
          return new AppVhMallDetailSkuRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_sku_rv is invalid. Received: " + tag);
      }
      case 671: {
        if("layout/app_vh_mall_detail_sku_select_0".equals(tag)) {
          return new AppVhMallDetailSkuSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_sku_select is invalid. Received: " + tag);
      }
      case 672: {
        if("layout/app_vh_mall_detail_sku_select_image_item_0".equals(tag)) {
          return new AppVhMallDetailSkuSelectImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_sku_select_image_item is invalid. Received: " + tag);
      }
      case 673: {
        if("layout/app_vh_mall_detail_sku_shop_0".equals(tag)) {
          return new AppVhMallDetailSkuShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_sku_shop is invalid. Received: " + tag);
      }
      case 674: {
        // Ids 668 to 674 all share the "app_vh_mall_detail_sku_" prefix and differ only at the
        // end. The whole literal is compared, so a tag for app_vh_mall_detail_sku_select will not
        // pass for app_vh_mall_detail_sku_select_image_item (672), or the reverse.
        if("layout/app_vh_mall_detail_sku_title_section_0".equals(tag)) {
          return new AppVhMallDetailSkuTitleSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_detail_sku_title_section is invalid. Received: " + tag);
      }
      case 675: {
        // This layout and 676 are spelled "details", while 663 to 674 use "detail". The tag must
        // keep the exact spelling, because "layout/app_vh_mall_detail_sku_comment_0" would throw
        // here.
        if("layout/app_vh_mall_details_sku_comment_0".equals(tag)) {
          return new AppVhMallDetailsSkuCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_details_sku_comment is invalid. Received: " + tag);
      }
      case 676: {
        // Under id 676 only the image variant is accepted. The plain
        // app_vh_mall_details_sku_comment tag belongs to 675 alone and throws here.
        if("layout/app_vh_mall_details_sku_comment_image_0".equals(tag)) {
          return new AppVhMallDetailsSkuCommentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_details_sku_comment_image is invalid. Received: " + tag);
      }
      case 677: {
        if("layout/app_vh_mall_evaluate_item_0".equals(tag)) {
          return new AppVhMallEvaluateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_evaluate_item is invalid. Received: " + tag);
      }
      case 678: {
        if("layout/app_vh_mall_gradient_divider_0".equals(tag)) {
          return new AppVhMallGradientDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_gradient_divider is invalid. Received: " + tag);
      }
      case 679: {
        if("layout/app_vh_mall_image_adjust_0".equals(tag)) {
          return new AppVhMallImageAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_image_adjust is invalid. Received: " + tag);
      }
      case 680: {
        // Ids 680 and 681 differ only by the "_item" suffix. Each accepts only its own tag, so a
        // view inflated from app_vh_mall_king_item but passed with id 680 throws.
        if("layout/app_vh_mall_king_0".equals(tag)) {
          return new AppVhMallKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_king is invalid. Received: " + tag);
      }
      case 681: {
        if("layout/app_vh_mall_king_item_0".equals(tag)) {
          return new AppVhMallKingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_king_item is invalid. Received: " + tag);
      }
      case 682: {
        if("layout/app_vh_mall_main_item_0".equals(tag)) {
          return new AppVhMallMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_main_item is invalid. Received: " + tag);
      }
      case 683: {
        if("layout/app_vh_mall_main_sort_item_0".equals(tag)) {
          return new AppVhMallMainSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_main_sort_item is invalid. Received: " + tag);
      }
      case 684: {
        if("layout/app_vh_mall_moto_item_0".equals(tag)) {
          return new AppVhMallMotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_moto_item is invalid. Received: " + tag);
      }
      case 685: {
        if("layout/app_vh_mall_order_0".equals(tag)) {
          return new AppVhMallOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_order is invalid. Received: " + tag);
      }
      case 686: {
        if("layout/app_vh_mall_order_hint_0".equals(tag)) {
          return new AppVhMallOrderHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_order_hint is invalid. Received: " + tag);
      }
      case 687: {
        if("layout/app_vh_mall_ranking_item_0".equals(tag)) {
          return new AppVhMallRankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_ranking_item is invalid. Received: " + tag);
      }
      case 688: {
        if("layout/app_vh_mall_recommend_0".equals(tag)) {
          return new AppVhMallRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_recommend is invalid. Received: " + tag);
      }
      case 689: {
        if("layout/app_vh_mall_recommend_child_0".equals(tag)) {
          return new AppVhMallRecommendChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_recommend_child is invalid. Received: " + tag);
      }
      case 690: {
        if("layout/app_vh_mall_search_auto_brand_0".equals(tag)) {
          return new AppVhMallSearchAutoBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_search_auto_brand is invalid. Received: " + tag);
      }
      case 691: {
        if("layout/app_vh_mall_search_auto_key_0".equals(tag)) {
          return new AppVhMallSearchAutoKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_search_auto_key is invalid. Received: " + tag);
      }
      case 692: {
        if("layout/app_vh_mall_search_hot_good_0".equals(tag)) {
          return new AppVhMallSearchHotGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_search_hot_good is invalid. Received: " + tag);
      }
      case 693: {
        if("layout/app_vh_mall_self_add_0".equals(tag)) {
          return new AppVhMallSelfAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_self_add is invalid. Received: " + tag);
      }
      case 694: {
        if("layout/app_vh_mall_self_banner_0".equals(tag)) {
          return new AppVhMallSelfBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_self_banner is invalid. Received: " + tag);
      }
      case 695: {
        // The "_new" variants have their own ids: 653 and 654 for the brand layouts, and 695 here.
        // The older name at 694 rejects the new tag and the reverse, so both layouts stay
        // separately bindable.
        if("layout/app_vh_mall_self_banner_new_0".equals(tag)) {
          return new AppVhMallSelfBannerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_self_banner_new is invalid. Received: " + tag);
      }
      case 696: {
        if("layout/app_vh_mall_self_order_0".equals(tag)) {
          return new AppVhMallSelfOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_self_order is invalid. Received: " + tag);
      }
      case 697: {
        if("layout/app_vh_mall_self_price_desc_0".equals(tag)) {
          return new AppVhMallSelfPriceDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_self_price_desc is invalid. Received: " + tag);
      }
      case 698: {
        if("layout/app_vh_mall_self_spike_0".equals(tag)) {
          return new AppVhMallSelfSpikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_self_spike is invalid. Received: " + tag);
      }
      case 699: {
        if("layout/app_vh_mall_self_spike_item_0".equals(tag)) {
          return new AppVhMallSelfSpikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_self_spike_item is invalid. Received: " + tag);
      }
      // 700 is the highest id handled. Any id from 701 upward goes to the default branch, just as
      // ids up to 650 do.
      case 700: {
        if("layout/app_vh_mall_service_0".equals(tag)) {
          return new AppVhMallServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_service is invalid. Received: " + tag);
      }
      // Null here means "not a layout of this range", not "bad tag". The tag is never inspected on
      // this path, so even a null or unrelated tag returns null without an exception. The caller
      // has to check for null before using the result.
      default:
        return null;
    }
  }
}
