package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhFilterSingleIdImgConditionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterSingleRangeConditionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFirstBigImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFirstScoreCommentImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFirstTaskBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFollowCommentChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFollowUserContentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFollowUserImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFollowedUserSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGameCarDetailBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGameRankItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGasolineOilPriceItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGiftSenderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGoodTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGoodsHotItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGroupBrandWithTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGroupChatItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGroupChatMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGroupChatPeopleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhGrowthTipBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHireCarMineEntranceItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryCityBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryConditionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryEssayDelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryMallBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryMallTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryModelBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryPartsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryTextBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHistoryVideoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeHeadGridItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeMotorRecBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeMotorRecDoubleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeMotorRecNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeMotorRefitBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomePublishCreateActivityBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeSearchHotBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingDetailTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingViewPagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHotBrandZoneListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHotBrandZoneRecBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHotCityBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHotClockInBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHotModelContentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHotMotorTabBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhHotPartsSearchBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids of this module to their generated binding classes, checking each view's tag
 * before building a binding. It also lists the mappers of the modules and libraries whose layouts
 * are handled outside this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are compile-time constants, so Java copies their values into any class that reads them.
   * After a value changes, callers compiled against the old value keep it until they are
   * recompiled.
   */
  public static final int FIRST_LAYOUT_ID = 1;
  public static final int FOURTH_LAYOUT_ID = 4;

    /**
     * Every call builds a new ArrayList and new mapper instances. Nothing is cached here, so a
     * caller may modify the returned list without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 14 equals the number of adds below, so the list never has to grow.
        // Adding a mapper still works past that, because ArrayList grows on demand; only the exact
        // presizing is lost.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
          result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
          result.add(new com.aliyun.svideo.editor.DataBinderMapperImpl());
          result.add(new com.aliyun.svideo.editor.caption.DataBinderMapperImpl());
          result.add(new com.aliyun.svideo.editor.clip.DataBinderMapperImpl());
          result.add(new com.aliyun.svideo.editor.common.DataBinderMapperImpl());
          result.add(new com.aliyun.svideo.editor.effect.DataBinderMapperImpl());
          result.add(new com.aliyun.svideo.editor.sticker.DataBinderMapperImpl());
          result.add(new com.zenderen.android.DataBinderMapperImpl());
          result.add(new com.ralrarix.motorfans.mediaselector.DataBinderMapperImpl());
          result.add(new com.ralrarix.motorfans.ui.DataBinderMapperImpl());
          result.add(new com.calverex.covercreated.DataBinderMapperImpl());
          result.add(new osp.leobert.android.davinci.DataBinderMapperImpl());
          result.add(new osp.leobert.android.pandora.rv.DataBinderMapperImpl());
          result.add(new osp.leobert.android.uibinding.DataBinderMapperImpl());
        return result;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // No range or presence check is made on localId here. Whatever InnerBrLookup.sKeys returns for
    // it is handed back unchanged.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  // Creates the binding for layout ids 551 to 600 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts551To600(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
      // Every case ends in either a return or a throw, so no case falls through into the next. A
      // case added without one of these would run the following case's tag check and fail with
      // that other layout's name in the message.
      switch(localizedLayoutId) {
        // Each case ties three things together: the id, the tag string and the binding class. In
        // this case they are 551, "layout/app_vh_filter_single_id_img_condition_0" and
        // AppVhFilterSingleIdImgConditionBindingImpl. Renaming a layout means changing the tag
        // literal, the constructed class and the error message together. The range 551 to 600
        // holds 50 ids, one case each, and they run in the alphabetical order of the layout names.
        case 551: {
          // The string literal is the receiver of equals, so a null tag does not throw
          // NullPointerException here. It fails the match and reaches the throw below, whose
          // message then reads "Received: null". The match is exact, including the "layout/"
          // prefix and the "_0" suffix, so a tag with any other prefix or suffix is rejected the
          // same way.
          if ("layout/app_vh_filter_single_id_img_condition_0".equals(tag)) {
            return new AppVhFilterSingleIdImgConditionBindingImpl(bindingComponent, view);
          }
          // This throws rather than returning null, so a view whose tag does not match its id
          // stops here. It does not look like an id this range leaves alone. The message names the
          // expected layout and echoes the tag that arrived.
          throw new IllegalArgumentException("The tag for app_vh_filter_single_id_img_condition is invalid. Received: " + tag);
        }
        case 552: {
          if ("layout/app_vh_filter_single_range_condition_0".equals(tag)) {
            return new AppVhFilterSingleRangeConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_filter_single_range_condition is invalid. Received: " + tag);
        }
        case 553: {
          if ("layout/app_vh_first_big_image_0".equals(tag)) {
            return new AppVhFirstBigImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_first_big_image is invalid. Received: " + tag);
        }
        case 554: {
          if ("layout/app_vh_first_score_comment_image_0".equals(tag)) {
            return new AppVhFirstScoreCommentImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_first_score_comment_image is invalid. Received: " + tag);
        }
        case 555: {
          if ("layout/app_vh_first_task_0".equals(tag)) {
            return new AppVhFirstTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_first_task is invalid. Received: " + tag);
        }
        case 556: {
          if ("layout/app_vh_follow_comment_chunk_0".equals(tag)) {
            return new AppVhFollowCommentChunkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_follow_comment_chunk is invalid. Received: " + tag);
        }
        case 557: {
          if ("layout/app_vh_follow_user_content_0".equals(tag)) {
            return new AppVhFollowUserContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_follow_user_content is invalid. Received: " + tag);
        }
        case 558: {
          if ("layout/app_vh_follow_user_image_0".equals(tag)) {
            return new AppVhFollowUserImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_follow_user_image is invalid. Received: " + tag);
        }
        case 559: {
          if ("layout/app_vh_followed_user_section_0".equals(tag)) {
            return new AppVhFollowedUserSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_followed_user_section is invalid. Received: " + tag);
        }
        case 560: {
          if ("layout/app_vh_game_car_detail_0".equals(tag)) {
            return new AppVhGameCarDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_game_car_detail is invalid. Received: " + tag);
        }
        case 561: {
          if ("layout/app_vh_game_rank_item_0".equals(tag)) {
            return new AppVhGameRankItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_game_rank_item is invalid. Received: " + tag);
        }
        case 562: {
          if ("layout/app_vh_gasoline_oil_price_item_0".equals(tag)) {
            return new AppVhGasolineOilPriceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_gasoline_oil_price_item is invalid. Received: " + tag);
        }
        case 563: {
          if ("layout/app_vh_gift_sender_0".equals(tag)) {
            return new AppVhGiftSenderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_gift_sender is invalid. Received: " + tag);
        }
        case 564: {
          if ("layout/app_vh_good_title_0".equals(tag)) {
            return new AppVhGoodTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_good_title is invalid. Received: " + tag);
        }
        case 565: {
          if ("layout/app_vh_goods_hot_item_0".equals(tag)) {
            return new AppVhGoodsHotItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_goods_hot_item is invalid. Received: " + tag);
        }
        case 566: {
          if ("layout/app_vh_group_brand_with_title_0".equals(tag)) {
            return new AppVhGroupBrandWithTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_group_brand_with_title is invalid. Received: " + tag);
        }
        case 567: {
          if ("layout/app_vh_group_chat_item_0".equals(tag)) {
            return new AppVhGroupChatItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_group_chat_item is invalid. Received: " + tag);
        }
        case 568: {
          if ("layout/app_vh_group_chat_more_0".equals(tag)) {
            return new AppVhGroupChatMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_group_chat_more is invalid. Received: " + tag);
        }
        case 569: {
          if ("layout/app_vh_group_chat_people_item_0".equals(tag)) {
            return new AppVhGroupChatPeopleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_group_chat_people_item is invalid. Received: " + tag);
        }
        case 570: {
          if ("layout/app_vh_growth_tip_0".equals(tag)) {
            return new AppVhGrowthTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_growth_tip is invalid. Received: " + tag);
        }
        case 571: {
          if ("layout/app_vh_hire_car_mine_entrance_item_0".equals(tag)) {
            return new AppVhHireCarMineEntranceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_hire_car_mine_entrance_item is invalid. Received: " + tag);
        }
        case 572: {
          if ("layout/app_vh_history_card_0".equals(tag)) {
            return new AppVhHistoryCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_history_card is invalid. Received: " + tag);
        }
        case 573: {
          if ("layout/app_vh_history_city_0".equals(tag)) {
            return new AppVhHistoryCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_history_city is invalid. Received: " + tag);
        }
        case 574: {
          if ("layout/app_vh_history_condition_0".equals(tag)) {
            return new AppVhHistoryConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_history_condition is invalid. Received: " + tag);
        }
        case 575: {
          if ("layout/app_vh_history_essay_del_0".equals(tag)) {
            return new AppVhHistoryEssayDelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_history_essay_del is invalid. Received: " + tag);
        }
        case 576: {
          if ("layout/app_vh_history_image_0".equals(tag)) {
            return new AppVhHistoryImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_history_image is invalid. Received: " + tag);
        }
        case 577: {
          if ("layout/app_vh_history_mall_0".equals(tag)) {
            return new AppVhHistoryMallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_history_mall is invalid. Received: " + tag);
        }
        case 578: {
          if ("layout/app_vh_history_mall_title_0".equals(tag)) {
            return new AppVhHistoryMallTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_history_mall_title is invalid. Received: " + tag);
        }
        case 579: {
          if ("layout/app_vh_history_model_0".equals(tag)) {
            return new AppVhHistoryModelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_history_model is invalid. Received: " + tag);
        }
        case 580: {
          if ("layout/app_vh_history_parts_0".equals(tag)) {
            return new AppVhHistoryPartsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_history_parts is invalid. Received: " + tag);
        }
        case 581: {
          if ("layout/app_vh_history_text_0".equals(tag)) {
            return new AppVhHistoryTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_history_text is invalid. Received: " + tag);
        }
        case 582: {
          if ("layout/app_vh_history_video_0".equals(tag)) {
            return new AppVhHistoryVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_history_video is invalid. Received: " + tag);
        }
        case 583: {
          if ("layout/app_vh_home_head_grid_item_0".equals(tag)) {
            return new AppVhHomeHeadGridItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_home_head_grid_item is invalid. Received: " + tag);
        }
        case 584: {
          if ("layout/app_vh_home_motor_rec_0".equals(tag)) {
            return new AppVhHomeMotorRecBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_home_motor_rec is invalid. Received: " + tag);
        }
        case 585: {
          if ("layout/app_vh_home_motor_rec_double_0".equals(tag)) {
            return new AppVhHomeMotorRecDoubleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_home_motor_rec_double is invalid. Received: " + tag);
        }
        case 586: {
          if ("layout/app_vh_home_motor_rec_new_0".equals(tag)) {
            return new AppVhHomeMotorRecNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_home_motor_rec_new is invalid. Received: " + tag);
        }
        case 587: {
          if ("layout/app_vh_home_motor_refit_0".equals(tag)) {
            return new AppVhHomeMotorRefitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_home_motor_refit is invalid. Received: " + tag);
        }
        case 588: {
          if ("layout/app_vh_home_publish_create_activity_0".equals(tag)) {
            return new AppVhHomePublishCreateActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_home_publish_create_activity is invalid. Received: " + tag);
        }
        case 589: {
          if ("layout/app_vh_home_search_hot_0".equals(tag)) {
            return new AppVhHomeSearchHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_home_search_hot is invalid. Received: " + tag);
        }
        case 590: {
          if ("layout/app_vh_home_top_king_detail_title_0".equals(tag)) {
            return new AppVhHomeTopKingDetailTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_home_top_king_detail_title is invalid. Received: " + tag);
        }
        case 591: {
          if ("layout/app_vh_home_top_king_item_0".equals(tag)) {
            return new AppVhHomeTopKingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_home_top_king_item is invalid. Received: " + tag);
        }
        case 592: {
          if ("layout/app_vh_home_top_king_new_0".equals(tag)) {
            return new AppVhHomeTopKingNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_home_top_king_new is invalid. Received: " + tag);
        }
        case 593: {
          if ("layout/app_vh_home_top_king_view_pager_0".equals(tag)) {
            return new AppVhHomeTopKingViewPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_home_top_king_view_pager is invalid. Received: " + tag);
        }
        case 594: {
          if ("layout/app_vh_hot_brand_zone_list_0".equals(tag)) {
            return new AppVhHotBrandZoneListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_hot_brand_zone_list is invalid. Received: " + tag);
        }
        case 595: {
          if ("layout/app_vh_hot_brand_zone_rec_0".equals(tag)) {
            return new AppVhHotBrandZoneRecBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_hot_brand_zone_rec is invalid. Received: " + tag);
        }
        case 596: {
          if ("layout/app_vh_hot_city_0".equals(tag)) {
            return new AppVhHotCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_hot_city is invalid. Received: " + tag);
        }
        case 597: {
          if ("layout/app_vh_hot_clock_in_0".equals(tag)) {
            return new AppVhHotClockInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_hot_clock_in is invalid. Received: " + tag);
        }
        case 598: {
          if ("layout/app_vh_hot_model_content_0".equals(tag)) {
            return new AppVhHotModelContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_hot_model_content is invalid. Received: " + tag);
        }
        case 599: {
          if ("layout/app_vh_hot_motor_tab_0".equals(tag)) {
            return new AppVhHotMotorTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_hot_motor_tab is invalid. Received: " + tag);
        }
        // This is the last id of the range. An id of 601 or higher skips the switch and gets null
        // from the final return.
        case 600: {
          if ("layout/app_vh_hot_parts_search_0".equals(tag)) {
            return new AppVhHotPartsSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_hot_parts_search is invalid. Received: " + tag);
        }
      }
    // Ids outside 551 to 600 reach this line and get null instead of an exception. A caller can
    // therefore tell "not an id of this range" (null) from "an id of this range on the wrong view"
    // (IllegalArgumentException). Code that treats null as an error would fail for every layout id
    // handled elsewhere.
    return null;
  }
}
