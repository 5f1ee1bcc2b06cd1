package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhFeedGridImageChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedInfo2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedInfoChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedLabelsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedLiveGridItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedLocationChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentCircleFromBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage3BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage4BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage5BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage6BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage7BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage8BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage9BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentLinkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentLocationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentTextBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentTimeLineBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentVideoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMotorKouBeiChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedRcBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedRcItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedRcPageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedRcPageMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedRedPacketBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedReprintBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedReprintDeletedBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedReprintTextBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedSignInBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedSignInNotargetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedSignTemplateBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedSignTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedTextAndImageChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedTextAndVideoChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedTitleChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedUsedCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterBatteryCapacityBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterCarYearBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterEnduranceContainerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterMotorPowerContainerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterMultiIdConditionWrapperBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterMultiRangeWrapperBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterNavigationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFilterSingleIdConditionWrapperBindingImpl;

/**
 * Maps numeric layout ids to generated binding classes. Each id here pairs with exactly one
 * expected root tag and one binding class, so changing a layout name means changing the tag string
 * and the class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_3 = 3;

  // Creates the binding for layout ids 501..550 after checking the root view's tag.
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The ids follow the layout names in character-code order. That is why the feed layouts take
    // 501 to 542 and the filter layouts take 543 to 550.
    switch (layoutId) {
      case 501: {
        // The comparison is called on the literal, so a null tag gives false and ends in the
        // exception below rather than a NullPointerException. Only the "_0" form of the tag is
        // accepted; the same layout name with any other suffix is rejected.
        if ("layout/app_vh_feed_grid_image_chunk_0".equals(tag)) {
          return new AppVhFeedGridImageChunkBindingImpl(component, view);
        }
        // A known id with a mismatched tag fails loudly, unlike an unknown id, which returns null.
        // The message carries both the layout name and the tag actually found, null included.
        throw new IllegalArgumentException("The tag for app_vh_feed_grid_image_chunk is invalid. Received: " + tag);
      }
      // "info2" sorts before "info_chunk" because '2' has a lower character code than '_', so it
      // takes 502 and the chunk layout takes 503.
      case 502: {
        if ("layout/app_vh_feed_info2_0".equals(tag)) {
          return new AppVhFeedInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_info2 is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/app_vh_feed_info_chunk_0".equals(tag)) {
          return new AppVhFeedInfoChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_info_chunk is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/app_vh_feed_labels_0".equals(tag)) {
          return new AppVhFeedLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_labels is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/app_vh_feed_live_grid_item_0".equals(tag)) {
          return new AppVhFeedLiveGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_live_grid_item is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/app_vh_feed_location_chunk_0".equals(tag)) {
          return new AppVhFeedLocationChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_location_chunk is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/app_vh_feed_moment_action_0".equals(tag)) {
          return new AppVhFeedMomentActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_action is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/app_vh_feed_moment_action_item_0".equals(tag)) {
          return new AppVhFeedMomentActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_action_item is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/app_vh_feed_moment_action_new_0".equals(tag)) {
          return new AppVhFeedMomentActionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_action_new is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/app_vh_feed_moment_author_0".equals(tag)) {
          return new AppVhFeedMomentAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_author is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/app_vh_feed_moment_circle_from_0".equals(tag)) {
          return new AppVhFeedMomentCircleFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_circle_from is invalid. Received: " + tag);
      }
      // The nine image layouts hold consecutive ids, with image n at 511 + n. For example, image1
      // is 512, image5 is 516 and image9 is 520.
      case 512: {
        if ("layout/app_vh_feed_moment_image1_0".equals(tag)) {
          return new AppVhFeedMomentImage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image1 is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/app_vh_feed_moment_image2_0".equals(tag)) {
          return new AppVhFeedMomentImage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image2 is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/app_vh_feed_moment_image3_0".equals(tag)) {
          return new AppVhFeedMomentImage3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image3 is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/app_vh_feed_moment_image4_0".equals(tag)) {
          return new AppVhFeedMomentImage4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image4 is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/app_vh_feed_moment_image5_0".equals(tag)) {
          return new AppVhFeedMomentImage5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image5 is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/app_vh_feed_moment_image6_0".equals(tag)) {
          return new AppVhFeedMomentImage6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image6 is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/app_vh_feed_moment_image7_0".equals(tag)) {
          return new AppVhFeedMomentImage7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image7 is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/app_vh_feed_moment_image8_0".equals(tag)) {
          return new AppVhFeedMomentImage8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image8 is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/app_vh_feed_moment_image9_0".equals(tag)) {
          return new AppVhFeedMomentImage9BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image9 is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/app_vh_feed_moment_link_0".equals(tag)) {
          return new AppVhFeedMomentLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_link is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/app_vh_feed_moment_location_0".equals(tag)) {
          return new AppVhFeedMomentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_location is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/app_vh_feed_moment_text_0".equals(tag)) {
          return new AppVhFeedMomentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_text is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/app_vh_feed_moment_time_line_0".equals(tag)) {
          return new AppVhFeedMomentTimeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_time_line is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/app_vh_feed_moment_video_0".equals(tag)) {
          return new AppVhFeedMomentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_video is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/app_vh_feed_motor_kou_bei_chunk_0".equals(tag)) {
          return new AppVhFeedMotorKouBeiChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_motor_kou_bei_chunk is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/app_vh_feed_rc_0".equals(tag)) {
          return new AppVhFeedRcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_rc is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/app_vh_feed_rc_item_0".equals(tag)) {
          return new AppVhFeedRcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_rc_item is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/app_vh_feed_rc_page_0".equals(tag)) {
          return new AppVhFeedRcPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_rc_page is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/app_vh_feed_rc_page_more_0".equals(tag)) {
          return new AppVhFeedRcPageMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_rc_page_more is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/app_vh_feed_red_packet_0".equals(tag)) {
          return new AppVhFeedRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_red_packet is invalid. Received: " + tag);
      }
      case 532: {
        if ("layout/app_vh_feed_reprint_0".equals(tag)) {
          return new AppVhFeedReprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_reprint is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/app_vh_feed_reprint_deleted_0".equals(tag)) {
          return new AppVhFeedReprintDeletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_reprint_deleted is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/app_vh_feed_reprint_text_0".equals(tag)) {
          return new AppVhFeedReprintTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_reprint_text is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/app_vh_feed_sign_in_0".equals(tag)) {
          return new AppVhFeedSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_sign_in is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/app_vh_feed_sign_in_notarget_0".equals(tag)) {
          return new AppVhFeedSignInNotargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_sign_in_notarget is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/app_vh_feed_sign_template_0".equals(tag)) {
          return new AppVhFeedSignTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_sign_template is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/app_vh_feed_sign_title_0".equals(tag)) {
          return new AppVhFeedSignTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_sign_title is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/app_vh_feed_text_and_image_chunk_0".equals(tag)) {
          return new AppVhFeedTextAndImageChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_text_and_image_chunk is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/app_vh_feed_text_and_video_chunk_0".equals(tag)) {
          return new AppVhFeedTextAndVideoChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_text_and_video_chunk is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/app_vh_feed_title_chunk_0".equals(tag)) {
          return new AppVhFeedTitleChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_title_chunk is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/app_vh_feed_used_car_0".equals(tag)) {
          return new AppVhFeedUsedCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_used_car is invalid. Received: " + tag);
      }
      // From here on the ids belong to the filter layouts, which run from 543 to 550.
      case 543: {
        if ("layout/app_vh_filter_battery_capacity_0".equals(tag)) {
          return new AppVhFilterBatteryCapacityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_battery_capacity is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/app_vh_filter_car_year_0".equals(tag)) {
          return new AppVhFilterCarYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_car_year is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/app_vh_filter_endurance_container_0".equals(tag)) {
          return new AppVhFilterEnduranceContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_endurance_container is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/app_vh_filter_motor_power_container_0".equals(tag)) {
          return new AppVhFilterMotorPowerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_motor_power_container is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/app_vh_filter_multi_id_condition_wrapper_0".equals(tag)) {
          return new AppVhFilterMultiIdConditionWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_multi_id_condition_wrapper is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/app_vh_filter_multi_range_wrapper_0".equals(tag)) {
          return new AppVhFilterMultiRangeWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_multi_range_wrapper is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/app_vh_filter_navigation_0".equals(tag)) {
          return new AppVhFilterNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_navigation is invalid. Received: " + tag);
      }
      case 550: {
        if ("layout/app_vh_filter_single_id_condition_wrapper_0".equals(tag)) {
          return new AppVhFilterSingleIdConditionWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_filter_single_id_condition_wrapper is invalid. Received: " + tag);
      }
    }
    // Only an id outside 501 to 550 reaches this line, because every case inside the range either
    // returns a binding or throws. Callers must therefore handle a null result.
    return null;
  }

}
