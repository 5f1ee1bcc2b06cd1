package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhMallServiceItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallServiceTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMallUnShelvesBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMediaSelectAddBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMediaSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMediaVideoSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMessageLeftUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMessageListFilterPopItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMessageNotifyListDividerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMessageNotifySystemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMessageRightUsedMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMiddleRecommendBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineArticleCommentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineGameRankItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMinePraiseCommentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMinePraiseRefitBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineRefitInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineRideCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineRideRankItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineRidingInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMineSignInfoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoYouShuoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoYouShuoNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMomentItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoneyExChangeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoneyExChangeSpaceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoreActionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoreBtnBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMoreOperateBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMorePosterItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCertify2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyAuthorItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyCreateBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCircleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorCompareImgTagSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorDealMainItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorFeedBackBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorFeedBackRecItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorHighlightsCarStyleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorHighlightsItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorHighlightsTabBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorHighlightsTipBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorHotSameNewCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorImageAppearceItemVHBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorIndexSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorKingBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhMotorKingNewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, which leaves 0 free to serve as the "not found" result of getLayoutId.
   */
  public static final int FIRST_LAYOUT_ID = 1;

  public static final int LAYOUT_7 = 7;

  // Creates the binding for internal layout ids 701..750 after checking the view's layout tag.
  public final ViewDataBinding getDataBinderByLayoutId2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case pairs one internal id with exactly one tag string and one binding class.
    // Renumbering a case, or editing a tag without its class, makes the inflated view fail the
    // check and throw.
    switch (internalId) {
      case 701: {
        // Calling equals on the literal means a null tag, or a tag that is not a String, simply
        // fails the check and reaches the throw below instead of causing a NullPointerException.
        // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix.
        if ("layout/app_vh_mall_service_item_0".equals(tag)) {
          return new AppVhMallServiceItemBindingImpl(component, view);
        }
        // Throwing here stops a view from being wrapped in a binding class built for a different
        // layout. The message concatenates the tag as received, so a null tag appears as
        // "Received: null".
        throw new IllegalArgumentException("The tag for app_vh_mall_service_item is invalid. Received: " + tag);
      }
      case 702: {
        if ("layout/app_vh_mall_service_title_0".equals(tag)) {
          return new AppVhMallServiceTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_service_title is invalid. Received: " + tag);
      }
      case 703: {
        if ("layout/app_vh_mall_un_shelves_0".equals(tag)) {
          return new AppVhMallUnShelvesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mall_un_shelves is invalid. Received: " + tag);
      }
      case 704: {
        if ("layout/app_vh_media_select_0".equals(tag)) {
          return new AppVhMediaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_media_select is invalid. Received: " + tag);
      }
      case 705: {
        if ("layout/app_vh_media_select_add_0".equals(tag)) {
          return new AppVhMediaSelectAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_media_select_add is invalid. Received: " + tag);
      }
      case 706: {
        if ("layout/app_vh_media_video_select_0".equals(tag)) {
          return new AppVhMediaVideoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_media_video_select is invalid. Received: " + tag);
      }
      case 707: {
        if ("layout/app_vh_message_left_used_motor_0".equals(tag)) {
          return new AppVhMessageLeftUsedMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_message_left_used_motor is invalid. Received: " + tag);
      }
      case 708: {
        if ("layout/app_vh_message_list_filter_pop_item_0".equals(tag)) {
          return new AppVhMessageListFilterPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_message_list_filter_pop_item is invalid. Received: " + tag);
      }
      case 709: {
        if ("layout/app_vh_message_notify_list_divider_0".equals(tag)) {
          return new AppVhMessageNotifyListDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_message_notify_list_divider is invalid. Received: " + tag);
      }
      case 710: {
        if ("layout/app_vh_message_notify_system_0".equals(tag)) {
          return new AppVhMessageNotifySystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_message_notify_system is invalid. Received: " + tag);
      }
      case 711: {
        if ("layout/app_vh_message_right_used_motor_0".equals(tag)) {
          return new AppVhMessageRightUsedMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_message_right_used_motor is invalid. Received: " + tag);
      }
      case 712: {
        if ("layout/app_vh_middle_recommend_brand_0".equals(tag)) {
          return new AppVhMiddleRecommendBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_middle_recommend_brand is invalid. Received: " + tag);
      }
      case 713: {
        if ("layout/app_vh_mine_article_comment_0".equals(tag)) {
          return new AppVhMineArticleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_article_comment is invalid. Received: " + tag);
      }
      case 714: {
        if ("layout/app_vh_mine_game_rank_item_0".equals(tag)) {
          return new AppVhMineGameRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_game_rank_item is invalid. Received: " + tag);
      }
      case 715: {
        if ("layout/app_vh_mine_praise_comment_0".equals(tag)) {
          return new AppVhMinePraiseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_praise_comment is invalid. Received: " + tag);
      }
      case 716: {
        if ("layout/app_vh_mine_praise_refit_0".equals(tag)) {
          return new AppVhMinePraiseRefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_praise_refit is invalid. Received: " + tag);
      }
      case 717: {
        if ("layout/app_vh_mine_refit_info_0".equals(tag)) {
          return new AppVhMineRefitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_refit_info is invalid. Received: " + tag);
      }
      case 718: {
        if ("layout/app_vh_mine_ride_card_0".equals(tag)) {
          return new AppVhMineRideCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_ride_card is invalid. Received: " + tag);
      }
      case 719: {
        if ("layout/app_vh_mine_ride_rank_item_0".equals(tag)) {
          return new AppVhMineRideRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_ride_rank_item is invalid. Received: " + tag);
      }
      case 720: {
        if ("layout/app_vh_mine_riding_info_0".equals(tag)) {
          return new AppVhMineRidingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_riding_info is invalid. Received: " + tag);
      }
      case 721: {
        if ("layout/app_vh_mine_sign_info_0".equals(tag)) {
          return new AppVhMineSignInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mine_sign_info is invalid. Received: " + tag);
      }
      case 722: {
        if ("layout/app_vh_mo_you_shuo_0".equals(tag)) {
          return new AppVhMoYouShuoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mo_you_shuo is invalid. Received: " + tag);
      }
      case 723: {
        if ("layout/app_vh_mo_you_shuo_new_0".equals(tag)) {
          return new AppVhMoYouShuoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_mo_you_shuo_new is invalid. Received: " + tag);
      }
      case 724: {
        if ("layout/app_vh_moment_item_0".equals(tag)) {
          return new AppVhMomentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_moment_item is invalid. Received: " + tag);
      }
      case 725: {
        if ("layout/app_vh_money_ex_change_0".equals(tag)) {
          return new AppVhMoneyExChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_money_ex_change is invalid. Received: " + tag);
      }
      case 726: {
        if ("layout/app_vh_money_ex_change_space_0".equals(tag)) {
          return new AppVhMoneyExChangeSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_money_ex_change_space is invalid. Received: " + tag);
      }
      case 727: {
        if ("layout/app_vh_more_action_0".equals(tag)) {
          return new AppVhMoreActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_more_action is invalid. Received: " + tag);
      }
      case 728: {
        if ("layout/app_vh_more_btn_0".equals(tag)) {
          return new AppVhMoreBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_more_btn is invalid. Received: " + tag);
      }
      case 729: {
        if ("layout/app_vh_more_operate_0".equals(tag)) {
          return new AppVhMoreOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_more_operate is invalid. Received: " + tag);
      }
      case 730: {
        if ("layout/app_vh_more_poster_item_0".equals(tag)) {
          return new AppVhMorePosterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_more_poster_item is invalid. Received: " + tag);
      }
      case 731: {
        // The digit in "certify2" is part of the tag and the class name alike. Case 731 only
        // accepts the "_0" variant of that name.
        if ("layout/app_vh_motor_certify2_0".equals(tag)) {
          return new AppVhMotorCertify2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_certify2 is invalid. Received: " + tag);
      }
      case 732: {
        if ("layout/app_vh_motor_certify_author_0".equals(tag)) {
          return new AppVhMotorCertifyAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_certify_author is invalid. Received: " + tag);
      }
      case 733: {
        if ("layout/app_vh_motor_certify_author_item_0".equals(tag)) {
          return new AppVhMotorCertifyAuthorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_certify_author_item is invalid. Received: " + tag);
      }
      case 734: {
        if ("layout/app_vh_motor_certify_create_0".equals(tag)) {
          return new AppVhMotorCertifyCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_certify_create is invalid. Received: " + tag);
      }
      case 735: {
        if ("layout/app_vh_motor_certify_item_0".equals(tag)) {
          return new AppVhMotorCertifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_certify_item is invalid. Received: " + tag);
      }
      case 736: {
        if ("layout/app_vh_motor_circle_item_0".equals(tag)) {
          return new AppVhMotorCircleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_circle_item is invalid. Received: " + tag);
      }
      case 737: {
        if ("layout/app_vh_motor_compare_img_tag_section_0".equals(tag)) {
          return new AppVhMotorCompareImgTagSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_compare_img_tag_section is invalid. Received: " + tag);
      }
      case 738: {
        if ("layout/app_vh_motor_deal_main_item_0".equals(tag)) {
          return new AppVhMotorDealMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_deal_main_item is invalid. Received: " + tag);
      }
      case 739: {
        if ("layout/app_vh_motor_feed_back_0".equals(tag)) {
          return new AppVhMotorFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_feed_back is invalid. Received: " + tag);
      }
      case 740: {
        if ("layout/app_vh_motor_feed_back_rec_item_0".equals(tag)) {
          return new AppVhMotorFeedBackRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_feed_back_rec_item is invalid. Received: " + tag);
      }
      case 741: {
        if ("layout/app_vh_motor_highlights_car_style_0".equals(tag)) {
          return new AppVhMotorHighlightsCarStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_highlights_car_style is invalid. Received: " + tag);
      }
      case 742: {
        if ("layout/app_vh_motor_highlights_item_0".equals(tag)) {
          return new AppVhMotorHighlightsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_highlights_item is invalid. Received: " + tag);
      }
      case 743: {
        if ("layout/app_vh_motor_highlights_tab_0".equals(tag)) {
          return new AppVhMotorHighlightsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_highlights_tab is invalid. Received: " + tag);
      }
      case 744: {
        if ("layout/app_vh_motor_highlights_tip_0".equals(tag)) {
          return new AppVhMotorHighlightsTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_highlights_tip is invalid. Received: " + tag);
      }
      case 745: {
        if ("layout/app_vh_motor_history_0".equals(tag)) {
          return new AppVhMotorHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_history is invalid. Received: " + tag);
      }
      case 746: {
        if ("layout/app_vh_motor_hot_same_new_car_0".equals(tag)) {
          return new AppVhMotorHotSameNewCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_hot_same_new_car is invalid. Received: " + tag);
      }
      case 747: {
        // The tag spells the class's "VH" as "_v_h", and the word "appearce" is spelled as it
        // stands. The literal must match the tag exactly as written, or this case throws.
        if ("layout/app_vh_motor_image_appearce_item_v_h_0".equals(tag)) {
          return new AppVhMotorImageAppearceItemVHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_image_appearce_item_v_h is invalid. Received: " + tag);
      }
      case 748: {
        if ("layout/app_vh_motor_index_section_0".equals(tag)) {
          return new AppVhMotorIndexSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_index_section is invalid. Received: " + tag);
      }
      case 749: {
        if ("layout/app_vh_motor_king_0".equals(tag)) {
          return new AppVhMotorKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_king is invalid. Received: " + tag);
      }
      case 750: {
        // Case 750 must stay distinct from case 749. The tags differ only by the "_new" part, and
        // a view tagged for one layout is rejected by the other.
        if ("layout/app_vh_motor_king_new_0".equals(tag)) {
          return new AppVhMotorKingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_motor_king_new is invalid. Received: " + tag);
      }
    }
    // Only ids 701 to 750 are handled here. Any other id falls out of the switch and gets null
    // rather than an exception, so callers must treat null as "not handled by this range". A known
    // id with a mismatched tag throws instead.
    return null;
  }

    @Override
    public int getLayoutId(String tag) {
      // A null tag returns 0 before the lookup is consulted, so the lookup is never queried with a
      // null key.
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // The null check before returning matters because unboxing a null Integer would throw
      // NullPointerException. Tags absent from the lookup therefore yield 0, the same as a null
      // tag.
      return tmpVal == null ? 0 : tmpVal;
    }
}
