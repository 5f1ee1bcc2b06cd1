package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhUserUsedMotorHeader1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneAdminLogBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneApplyJoinWidgetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneJinRemoveBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneMangerSearchBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneMangerWidetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserZoneTopManagerAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserdMotorAuthenticationInBottomBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserdMotorAuthenticationInTopBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhVehicleModelBrandItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhVideoTitleContentWidgetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhVoltageContainerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneAllSearchItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneClubTopJoinBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneDetailHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneFeedMomentTopicBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneFeedUsersBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneHotCollectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineItem2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineItem3BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexRecommItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexRecommItemPublishBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneIndexRecommMineItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneItemMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneManagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneMemberBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneMemberGroupBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneMemberInviteBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneMineGrowthRecordBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneNewListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZonePreviewAddBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZonePreviewAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZonePreviewHeadBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZonePreviewTextBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneRankBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneRankMineTaskBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneRankTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneRecommendAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneRelatedByTopicBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneSearchItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneTaskDetailBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneTopCountBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhZoneToppingBindingImpl;
import com.ralrarix.motorfans.databinding.AppViewAddressLocationItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppViewAddressPhoneBindingImpl;

/**
 * Each id maps to exactly one tag string, one binding class and one error message. Adding a layout
 * means adding the import, the case id, the tag literal and the message together, so that all four
 * agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_16 = 16;

  /**
   * Maps a layout id and the view's tag to a new binding instance built with the given component
   * and view. Returns a binding only when internalId is between 1101 and 1150 and the tag equals
   * that id's string. Nothing is cached, so two calls for the same view construct two separate
   * bindings.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run from 1101 to 1150 without gaps and follow the sort order of the layout names.
    // Inserting a name in the middle means renumbering every later case so the pairing stays
    // consistent.
    switch(internalId) {
      case  1101: {
        // The string literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException and reaches the throw below. The match is exact: the "layout/"
        // prefix and the "_0" suffix must both be present. A tag from any other layout or suffix
        // is rejected even though the id matched.
        if ("layout/app_vh_user_used_motor_header_1_0".equals(tag)) {
          return new AppVhUserUsedMotorHeader1BindingImpl(component, view);
        }
        // Throwing here, instead of returning null, keeps a view whose tag disagrees with its id
        // from being bound by the wrong class. The message names the layout without the prefix and
        // suffix, followed by the received tag, which prints as "null" when no tag was set.
        throw new IllegalArgumentException("The tag for app_vh_user_used_motor_header_1 is invalid. Received: " + tag);
      }
      case  1102: {
        if ("layout/app_vh_user_zone_admin_log_0".equals(tag)) {
          return new AppVhUserZoneAdminLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_zone_admin_log is invalid. Received: " + tag);
      }
      case  1103: {
        if ("layout/app_vh_user_zone_apply_join_widget_0".equals(tag)) {
          return new AppVhUserZoneApplyJoinWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_zone_apply_join_widget is invalid. Received: " + tag);
      }
      case  1104: {
        if ("layout/app_vh_user_zone_jin_remove_0".equals(tag)) {
          return new AppVhUserZoneJinRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_zone_jin_remove is invalid. Received: " + tag);
      }
      case  1105: {
        if ("layout/app_vh_user_zone_manger_search_0".equals(tag)) {
          return new AppVhUserZoneMangerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_zone_manger_search is invalid. Received: " + tag);
      }
      case  1106: {
        if ("layout/app_vh_user_zone_manger_widet_0".equals(tag)) {
          return new AppVhUserZoneMangerWidetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_zone_manger_widet is invalid. Received: " + tag);
      }
      case  1107: {
        if ("layout/app_vh_user_zone_top_manager_author_0".equals(tag)) {
          return new AppVhUserZoneTopManagerAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_zone_top_manager_author is invalid. Received: " + tag);
      }
      // app_vh_userd_* sorts after every app_vh_user_* name because '_' (0x5F) comes before 'd'
      // (0x64). A new layout has to be placed by that byte order, not by how the words read.
      case  1108: {
        if ("layout/app_vh_userd_motor_authentication_in_bottom_0".equals(tag)) {
          return new AppVhUserdMotorAuthenticationInBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_userd_motor_authentication_in_bottom is invalid. Received: " + tag);
      }
      // The only structural difference from the 1108 case is the bottom/top name. Each id's tag
      // ends in "_0" like all the others, so the suffix does not tell these layouts apart.
      case  1109: {
        if ("layout/app_vh_userd_motor_authentication_in_top_0".equals(tag)) {
          return new AppVhUserdMotorAuthenticationInTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_userd_motor_authentication_in_top is invalid. Received: " + tag);
      }
      case  1110: {
        if ("layout/app_vh_vehicle_model_brand_item_0".equals(tag)) {
          return new AppVhVehicleModelBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_vehicle_model_brand_item is invalid. Received: " + tag);
      }
      case  1111: {
        if ("layout/app_vh_video_title_content_widget_0".equals(tag)) {
          return new AppVhVideoTitleContentWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_video_title_content_widget is invalid. Received: " + tag);
      }
      case  1112: {
        if ("layout/app_vh_voltage_container_0".equals(tag)) {
          return new AppVhVoltageContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_voltage_container is invalid. Received: " + tag);
      }
      // A bare app_vh_zone sorts ahead of every app_vh_zone_* name, so it opens the zone block at
      // 1113.
      case  1113: {
        if ("layout/app_vh_zone_0".equals(tag)) {
          return new AppVhZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone is invalid. Received: " + tag);
      }
      case  1114: {
        if ("layout/app_vh_zone_all_search_item_0".equals(tag)) {
          return new AppVhZoneAllSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_all_search_item is invalid. Received: " + tag);
      }
      case  1115: {
        if ("layout/app_vh_zone_club_top_join_0".equals(tag)) {
          return new AppVhZoneClubTopJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_club_top_join is invalid. Received: " + tag);
      }
      case  1116: {
        if ("layout/app_vh_zone_detail_header_0".equals(tag)) {
          return new AppVhZoneDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_detail_header is invalid. Received: " + tag);
      }
      case  1117: {
        if ("layout/app_vh_zone_feed_moment_topic_0".equals(tag)) {
          return new AppVhZoneFeedMomentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_feed_moment_topic is invalid. Received: " + tag);
      }
      case  1118: {
        if ("layout/app_vh_zone_feed_users_0".equals(tag)) {
          return new AppVhZoneFeedUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_feed_users is invalid. Received: " + tag);
      }
      case  1119: {
        if ("layout/app_vh_zone_hot_collection_0".equals(tag)) {
          return new AppVhZoneHotCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_hot_collection is invalid. Received: " + tag);
      }
      case  1120: {
        if ("layout/app_vh_zone_index_mine_0".equals(tag)) {
          return new AppVhZoneIndexMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_index_mine is invalid. Received: " + tag);
      }
      case  1121: {
        if ("layout/app_vh_zone_index_mine_item_0".equals(tag)) {
          return new AppVhZoneIndexMineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_index_mine_item is invalid. Received: " + tag);
      }
      // app_vh_zone_index_mine_item2 sorts after app_vh_zone_index_mine_item because the shorter
      // name is a prefix of the longer one. That puts item, item2 and item3 at 1121, 1122 and
      // 1123.
      case  1122: {
        if ("layout/app_vh_zone_index_mine_item2_0".equals(tag)) {
          return new AppVhZoneIndexMineItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_index_mine_item2 is invalid. Received: " + tag);
      }
      case  1123: {
        if ("layout/app_vh_zone_index_mine_item3_0".equals(tag)) {
          return new AppVhZoneIndexMineItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_index_mine_item3 is invalid. Received: " + tag);
      }
      case  1124: {
        if ("layout/app_vh_zone_index_recomm_item_0".equals(tag)) {
          return new AppVhZoneIndexRecommItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_index_recomm_item is invalid. Received: " + tag);
      }
      // Sorting puts app_vh_zone_index_recomm_item before its _publish variant, and both before
      // app_vh_zone_index_recomm_mine_item, because 'i' precedes 'm'.
      case  1125: {
        if ("layout/app_vh_zone_index_recomm_item_publish_0".equals(tag)) {
          return new AppVhZoneIndexRecommItemPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_index_recomm_item_publish is invalid. Received: " + tag);
      }
      case  1126: {
        if ("layout/app_vh_zone_index_recomm_mine_item_0".equals(tag)) {
          return new AppVhZoneIndexRecommMineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_index_recomm_mine_item is invalid. Received: " + tag);
      }
      case  1127: {
        if ("layout/app_vh_zone_item_0".equals(tag)) {
          return new AppVhZoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_item is invalid. Received: " + tag);
      }
      case  1128: {
        if ("layout/app_vh_zone_item_more_0".equals(tag)) {
          return new AppVhZoneItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_item_more is invalid. Received: " + tag);
      }
      case  1129: {
        if ("layout/app_vh_zone_list_0".equals(tag)) {
          return new AppVhZoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_list is invalid. Received: " + tag);
      }
      case  1130: {
        if ("layout/app_vh_zone_manager_0".equals(tag)) {
          return new AppVhZoneManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_manager is invalid. Received: " + tag);
      }
      case  1131: {
        if ("layout/app_vh_zone_member_0".equals(tag)) {
          return new AppVhZoneMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_member is invalid. Received: " + tag);
      }
      case  1132: {
        if ("layout/app_vh_zone_member_group_0".equals(tag)) {
          return new AppVhZoneMemberGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_member_group is invalid. Received: " + tag);
      }
      case  1133: {
        if ("layout/app_vh_zone_member_invite_0".equals(tag)) {
          return new AppVhZoneMemberInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_member_invite is invalid. Received: " + tag);
      }
      case  1134: {
        if ("layout/app_vh_zone_mine_growth_record_0".equals(tag)) {
          return new AppVhZoneMineGrowthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_mine_growth_record is invalid. Received: " + tag);
      }
      case  1135: {
        if ("layout/app_vh_zone_new_list_0".equals(tag)) {
          return new AppVhZoneNewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_new_list is invalid. Received: " + tag);
      }
      case  1136: {
        if ("layout/app_vh_zone_preview_add_0".equals(tag)) {
          return new AppVhZonePreviewAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_preview_add is invalid. Received: " + tag);
      }
      case  1137: {
        if ("layout/app_vh_zone_preview_author_0".equals(tag)) {
          return new AppVhZonePreviewAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_preview_author is invalid. Received: " + tag);
      }
      case  1138: {
        if ("layout/app_vh_zone_preview_head_0".equals(tag)) {
          return new AppVhZonePreviewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_preview_head is invalid. Received: " + tag);
      }
      case  1139: {
        if ("layout/app_vh_zone_preview_text_0".equals(tag)) {
          return new AppVhZonePreviewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_preview_text is invalid. Received: " + tag);
      }
      case  1140: {
        if ("layout/app_vh_zone_rank_0".equals(tag)) {
          return new AppVhZoneRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_rank is invalid. Received: " + tag);
      }
      case  1141: {
        if ("layout/app_vh_zone_rank_mine_task_0".equals(tag)) {
          return new AppVhZoneRankMineTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_rank_mine_task is invalid. Received: " + tag);
      }
      case  1142: {
        if ("layout/app_vh_zone_rank_title_0".equals(tag)) {
          return new AppVhZoneRankTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_rank_title is invalid. Received: " + tag);
      }
      case  1143: {
        if ("layout/app_vh_zone_recommend_author_0".equals(tag)) {
          return new AppVhZoneRecommendAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_recommend_author is invalid. Received: " + tag);
      }
      case  1144: {
        if ("layout/app_vh_zone_related_by_topic_0".equals(tag)) {
          return new AppVhZoneRelatedByTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_related_by_topic is invalid. Received: " + tag);
      }
      case  1145: {
        if ("layout/app_vh_zone_search_item_0".equals(tag)) {
          return new AppVhZoneSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_search_item is invalid. Received: " + tag);
      }
      case  1146: {
        if ("layout/app_vh_zone_task_detail_0".equals(tag)) {
          return new AppVhZoneTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_task_detail is invalid. Received: " + tag);
      }
      case  1147: {
        if ("layout/app_vh_zone_top_count_0".equals(tag)) {
          return new AppVhZoneTopCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_top_count is invalid. Received: " + tag);
      }
      case  1148: {
        if ("layout/app_vh_zone_topping_0".equals(tag)) {
          return new AppVhZoneToppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_zone_topping is invalid. Received: " + tag);
      }
      // The app_view_* names sort after all app_vh_* names because 'h' precedes 'i', so they take
      // the last two ids, 1149 and 1150.
      case  1149: {
        if ("layout/app_view_address_location_item_0".equals(tag)) {
          return new AppViewAddressLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_view_address_location_item is invalid. Received: " + tag);
      }
      case  1150: {
        if ("layout/app_view_address_phone_0".equals(tag)) {
          return new AppViewAddressPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_view_address_phone is invalid. Received: " + tag);
      }
    }
    // An id outside 1101–1150 falls through to here and yields null rather than an exception. The
    // caller must treat null as "no binding for this id". Only a known id paired with the wrong
    // tag throws.
    return null;
  }
}
