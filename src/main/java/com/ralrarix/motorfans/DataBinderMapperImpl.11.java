package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailTypeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingFeeItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingNearbyTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingReceivedCouponItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingSchoolMainItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingSchoolTagBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhDrivingSchoolTypeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEMMineUserActionDataBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEditConventionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEditZoneArrangementBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEmojiItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEmptySchoolBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyGameBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyManyRewardsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyThursdayBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyGoodBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyGoodLoginBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEnergyGoodMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEquipmentShareBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEquipmentShareChildBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayCarBottomTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayMallCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayMallCardPagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayMotorCardBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayMotorCardPagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayVideoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayVoteBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhExamSecondFirstKingBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhExamSecondSecondKingBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedAuthor2ChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedAuthorChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedBackAutoSearchBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedBigImage1ChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedBigImageChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedBigVideo1ChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedBigVideoChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedComplaintChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentDetailsImage1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage1ZoneBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage3BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage4BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage5BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage6BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage7BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage8BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage9BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedEssayBindingImpl;

/**
 * Maps an internal layout id and a root view's tag to its binding class. The method below handles
 * ids 451 through 500, and each id is tied to exactly one layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_CODE = 31;

  // Creates the binding for internal layout ids 451..500 after checking the view's tag.
  public final ViewDataBinding getDataBinder451To500(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case below either returns or throws, so no case falls through into the next one. Only
    // ids outside 451..500 reach the end of the method.
    switch(localizedLayoutId) {
      // All cases follow this pattern: the view's tag must exactly equal "layout/" plus the layout
      // name plus "_0". For id 451 that is "layout/app_vh_driving_detail_title_0". Any other tag,
      // including a tag meant for a different id in this range, is rejected.
      case 451: {
        // The literal is the receiver of equals, so a null tag cannot cause a NullPointerException
        // here. It just fails the match and reaches the IllegalArgumentException below, whose
        // message then ends in "Received: null".
        if ("layout/app_vh_driving_detail_title_0".equals(tag)) {
          // A new binding object is built on every call and nothing is kept in this class. Calling
          // twice for the same view yields two distinct binding objects.
          return new AppVhDrivingDetailTitleBindingImpl(component, view);
        }
        // The message drops the "layout/" prefix and the "_0" suffix from the layout name and
        // echoes the tag that was actually received. A view inflated from the wrong layout can
        // then be identified from the exception text alone.
        throw new IllegalArgumentException("The tag for app_vh_driving_detail_title is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/app_vh_driving_detail_type_0".equals(tag)) {
          return new AppVhDrivingDetailTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_detail_type is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/app_vh_driving_fee_item_0".equals(tag)) {
          return new AppVhDrivingFeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_fee_item is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/app_vh_driving_nearby_title_0".equals(tag)) {
          return new AppVhDrivingNearbyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_nearby_title is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/app_vh_driving_received_coupon_item_0".equals(tag)) {
          return new AppVhDrivingReceivedCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_received_coupon_item is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/app_vh_driving_school_main_item_0".equals(tag)) {
          return new AppVhDrivingSchoolMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_school_main_item is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/app_vh_driving_school_tag_0".equals(tag)) {
          return new AppVhDrivingSchoolTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_school_tag is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/app_vh_driving_school_type_0".equals(tag)) {
          return new AppVhDrivingSchoolTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_driving_school_type is invalid. Received: " + tag);
      }
      case 459: {
        // Binding class names take the layout name and capitalize each underscore-separated part.
        // So the single letters "e" and "m" become "EM" in AppVhEMMineUserActionDataBindingImpl,
        // just as "big_image1_chunk" becomes "BigImage1Chunk" at 484.
        if ("layout/app_vh_e_m_mine_user_action_data_0".equals(tag)) {
          return new AppVhEMMineUserActionDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_e_m_mine_user_action_data is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/app_vh_edit_convention_0".equals(tag)) {
          return new AppVhEditConventionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_edit_convention is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/app_vh_edit_zone_arrangement_0".equals(tag)) {
          return new AppVhEditZoneArrangementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_edit_zone_arrangement is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/app_vh_emoji_item_0".equals(tag)) {
          return new AppVhEmojiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_emoji_item is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/app_vh_empty_school_0".equals(tag)) {
          return new AppVhEmptySchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_empty_school is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/app_vh_energy_crazy_game_0".equals(tag)) {
          return new AppVhEnergyCrazyGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_crazy_game is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/app_vh_energy_crazy_many_rewards_0".equals(tag)) {
          return new AppVhEnergyCrazyManyRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_crazy_many_rewards is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/app_vh_energy_crazy_thursday_0".equals(tag)) {
          return new AppVhEnergyCrazyThursdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_crazy_thursday is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/app_vh_energy_good_0".equals(tag)) {
          return new AppVhEnergyGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_good is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/app_vh_energy_good_login_0".equals(tag)) {
          return new AppVhEnergyGoodLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_good_login is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/app_vh_energy_good_more_0".equals(tag)) {
          return new AppVhEnergyGoodMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_energy_good_more is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/app_vh_equipment_share_0".equals(tag)) {
          return new AppVhEquipmentShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_equipment_share is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/app_vh_equipment_share_child_0".equals(tag)) {
          return new AppVhEquipmentShareChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_equipment_share_child is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/app_vh_essay_car_bottom_title_0".equals(tag)) {
          return new AppVhEssayCarBottomTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_car_bottom_title is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/app_vh_essay_mall_card_0".equals(tag)) {
          return new AppVhEssayMallCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_mall_card is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/app_vh_essay_mall_card_pager_0".equals(tag)) {
          return new AppVhEssayMallCardPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_mall_card_pager is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/app_vh_essay_motor_card_0".equals(tag)) {
          return new AppVhEssayMotorCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_motor_card is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/app_vh_essay_motor_card_pager_0".equals(tag)) {
          return new AppVhEssayMotorCardPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_motor_card_pager is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/app_vh_essay_video_0".equals(tag)) {
          return new AppVhEssayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_video is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/app_vh_essay_vote_0".equals(tag)) {
          return new AppVhEssayVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_vote is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/app_vh_exam_second_first_king_0".equals(tag)) {
          return new AppVhExamSecondFirstKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_exam_second_first_king is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/app_vh_exam_second_second_king_0".equals(tag)) {
          return new AppVhExamSecondSecondKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_exam_second_second_king is invalid. Received: " + tag);
      }
      // In this range the ids ascend with the layout names in character order.
      // "app_vh_feed_author2_chunk" (481) comes before "app_vh_feed_author_chunk" (482) because
      // '2' sorts before '_'. The pairs 484/485 and 486/487 follow the same rule.
      case 481: {
        if ("layout/app_vh_feed_author2_chunk_0".equals(tag)) {
          return new AppVhFeedAuthor2ChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_author2_chunk is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/app_vh_feed_author_chunk_0".equals(tag)) {
          return new AppVhFeedAuthorChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_author_chunk is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/app_vh_feed_back_auto_search_0".equals(tag)) {
          return new AppVhFeedBackAutoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_back_auto_search is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/app_vh_feed_big_image1_chunk_0".equals(tag)) {
          return new AppVhFeedBigImage1ChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_big_image1_chunk is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/app_vh_feed_big_image_chunk_0".equals(tag)) {
          return new AppVhFeedBigImageChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_big_image_chunk is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/app_vh_feed_big_video1_chunk_0".equals(tag)) {
          return new AppVhFeedBigVideo1ChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_big_video1_chunk is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/app_vh_feed_big_video_chunk_0".equals(tag)) {
          return new AppVhFeedBigVideoChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_big_video_chunk is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/app_vh_feed_complaint_chunk_0".equals(tag)) {
          return new AppVhFeedComplaintChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_complaint_chunk is invalid. Received: " + tag);
      }
      // Under the same ordering, "app_vh_feed_dmoment_details_image1" (489) precedes
      // "app_vh_feed_dmoment_image1" (490) because 'd' sorts before 'i'. The image1..image9
      // layouts then run from 490 to 499. The "_zone" variant sits at 491, between image1 and
      // image2, because "image1" followed by more characters still sorts before "image2".
      case 489: {
        if ("layout/app_vh_feed_dmoment_details_image1_0".equals(tag)) {
          return new AppVhFeedDmomentDetailsImage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_details_image1 is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/app_vh_feed_dmoment_image1_0".equals(tag)) {
          return new AppVhFeedDmomentImage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image1 is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/app_vh_feed_dmoment_image1_zone_0".equals(tag)) {
          return new AppVhFeedDmomentImage1ZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image1_zone is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/app_vh_feed_dmoment_image2_0".equals(tag)) {
          return new AppVhFeedDmomentImage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image2 is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/app_vh_feed_dmoment_image3_0".equals(tag)) {
          return new AppVhFeedDmomentImage3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image3 is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/app_vh_feed_dmoment_image4_0".equals(tag)) {
          return new AppVhFeedDmomentImage4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image4 is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/app_vh_feed_dmoment_image5_0".equals(tag)) {
          return new AppVhFeedDmomentImage5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image5 is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/app_vh_feed_dmoment_image6_0".equals(tag)) {
          return new AppVhFeedDmomentImage6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image6 is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/app_vh_feed_dmoment_image7_0".equals(tag)) {
          return new AppVhFeedDmomentImage7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image7 is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/app_vh_feed_dmoment_image8_0".equals(tag)) {
          return new AppVhFeedDmomentImage8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image8 is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/app_vh_feed_dmoment_image9_0".equals(tag)) {
          return new AppVhFeedDmomentImage9BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image9 is invalid. Received: " + tag);
      }
      // 500 is the upper end of this method's range. Any id above it is not matched by any case
      // here and ends at the null return below.
      case 500: {
        if ("layout/app_vh_feed_essay_0".equals(tag)) {
          return new AppVhFeedEssayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_essay is invalid. Received: " + tag);
      }
    }
    // Ids outside 451..500 return null instead of throwing. A null result therefore means the id
    // is not in this range, while a tag mismatch inside the range always throws.
    return null;
  }
}
