package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids to their binding classes for one block of layouts. Each case ties three values
 * together: the numeric id, the expected tag string and the binding class. Renaming a layout means
 * updating all three in the same case, or that layout will always throw below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_29 = 29;

  // Creates the binding for layout ids 351..400 after checking the view's layout tag.
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Ids are matched exactly and there is no range check. An id outside 351..400, including zero
    // or a negative value, skips every case and reaches the final return.
    switch(layoutId) {
        // The trailing comment records which layout name owns the id. Java rejects a duplicate
        // case label at compile time, so two layouts can never share one id in this switch.
        case 351: {   // app_vh_car_ranking_type=351
          // The literal sits on the left of equals, so a null tag compares false and ends in the
          // exception below instead of a NullPointerException. The match is exact and
          // case-sensitive. "layout/app_vh_car_ranking_type_0" passes, but the same name with a
          // different trailing number does not.
          if ("layout/app_vh_car_ranking_type_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarRankingTypeBindingImpl(component, view);
          }
          // Throwing rather than returning null stops a view whose tag belongs to another layout
          // from being bound with this class. When tag is null, the message ends in "Received:
          // null", because string concatenation prints null that way.
          throw new IllegalArgumentException("The tag for app_vh_car_ranking_type is invalid. Received: " + tag);
      } 
        // This case, like every case after it, leaves the method on both paths, by return or by
        // throw. No block ever falls through into the next case.
        case 352: {   // app_vh_car_style_select_item=352
          if ("layout/app_vh_car_style_select_item_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarStyleSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_car_style_select_item is invalid. Received: " + tag);
      } 
        case 353: {   // app_vh_carport_compete_collection=353
          if ("layout/app_vh_carport_compete_collection_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportCompeteCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_compete_collection is invalid. Received: " + tag);
      } 
        case 354: {   // app_vh_carport_compete_item=354
          if ("layout/app_vh_carport_compete_item_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportCompeteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_compete_item is invalid. Received: " + tag);
      } 
        case 355: {   // app_vh_carport_custom_pick=355
          if ("layout/app_vh_carport_custom_pick_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportCustomPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_custom_pick is invalid. Received: " + tag);
      } 
        case 356: {   // app_vh_carport_live_shoot=356
          if ("layout/app_vh_carport_live_shoot_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportLiveShootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_live_shoot is invalid. Received: " + tag);
      } 
        // The image1 suffix is part of the layout name, the tag and the class name alike. Dropping
        // it from the tag would send every view of this layout to the exception.
        case 357: {   // app_vh_carport_live_shoot_image1=357
          if ("layout/app_vh_carport_live_shoot_image1_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportLiveShootImage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_live_shoot_image1 is invalid. Received: " + tag);
      } 
        case 358: {   // app_vh_carport_measured_essay=358
          if ("layout/app_vh_carport_measured_essay_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportMeasuredEssayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_measured_essay is invalid. Received: " + tag);
      } 
        case 359: {   // app_vh_carport_measured_multiple=359
          if ("layout/app_vh_carport_measured_multiple_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportMeasuredMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_measured_multiple is invalid. Received: " + tag);
      } 
        case 360: {   // app_vh_carport_measured_multiple_value=360
          if ("layout/app_vh_carport_measured_multiple_value_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportMeasuredMultipleValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_measured_multiple_value is invalid. Received: " + tag);
      } 
        case 361: {   // app_vh_carport_measured_riding_group=361
          if ("layout/app_vh_carport_measured_riding_group_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportMeasuredRidingGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_measured_riding_group is invalid. Received: " + tag);
      } 
        case 362: {   // app_vh_carport_measured_riding_item=362
          if ("layout/app_vh_carport_measured_riding_item_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportMeasuredRidingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_measured_riding_item is invalid. Received: " + tag);
      } 
        case 363: {   // app_vh_carport_measured_sound=363
          if ("layout/app_vh_carport_measured_sound_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportMeasuredSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_measured_sound is invalid. Received: " + tag);
      } 
        case 364: {   // app_vh_carport_measured_value=364
          if ("layout/app_vh_carport_measured_value_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportMeasuredValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_measured_value is invalid. Received: " + tag);
      } 
        case 365: {   // app_vh_carport_measured_value_group=365
          if ("layout/app_vh_carport_measured_value_group_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportMeasuredValueGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_measured_value_group is invalid. Received: " + tag);
      } 
        case 366: {   // app_vh_carport_pick=366
          if ("layout/app_vh_carport_pick_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_pick is invalid. Received: " + tag);
      } 
        case 367: {   // app_vh_carport_range_pick=367
          if ("layout/app_vh_carport_range_pick_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportRangePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_range_pick is invalid. Received: " + tag);
      } 
        case 368: {   // app_vh_carport_style_header_img_item=368
          if ("layout/app_vh_carport_style_header_img_item_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportStyleHeaderImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_style_header_img_item is invalid. Received: " + tag);
      } 
        case 369: {   // app_vh_carport_style_header_img_more=369
          if ("layout/app_vh_carport_style_header_img_more_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCarportStyleHeaderImgMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_carport_style_header_img_more is invalid. Received: " + tag);
      } 
        case 370: {   // app_vh_caution_tip=370
          if ("layout/app_vh_caution_tip_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCautionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_caution_tip is invalid. Received: " + tag);
      } 
        // The left and right chat layouts have separate ids and separate binding classes. Swapping
        // their tags would make both of them throw, even though the names differ only in the last
        // word.
        case 371: {   // app_vh_chat_detail_left=371
          if ("layout/app_vh_chat_detail_left_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChatDetailLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_chat_detail_left is invalid. Received: " + tag);
      } 
        case 372: {   // app_vh_chat_detail_right=372
          if ("layout/app_vh_chat_detail_right_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChatDetailRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_chat_detail_right is invalid. Received: " + tag);
      } 
        case 373: {   // app_vh_chat_left_item=373
          if ("layout/app_vh_chat_left_item_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChatLeftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_chat_left_item is invalid. Received: " + tag);
      } 
        case 374: {   // app_vh_chat_motor=374
          if ("layout/app_vh_chat_motor_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChatMotorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_chat_motor is invalid. Received: " + tag);
      } 
        case 375: {   // app_vh_chat_right_item=375
          if ("layout/app_vh_chat_right_item_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChatRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_chat_right_item is invalid. Received: " + tag);
      } 
        case 376: {   // app_vh_chat_tip_item=376
          if ("layout/app_vh_chat_tip_item_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChatTipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_chat_tip_item is invalid. Received: " + tag);
      } 
        // The four bargain layouts from 377 to 380 differ only by greet and left/right in their
        // names. Each one still needs its own exact tag, and no case accepts a sibling's tag.
        case 377: {   // app_vh_chat_um_bargain_greet_left=377
          if ("layout/app_vh_chat_um_bargain_greet_left_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChatUmBargainGreetLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_chat_um_bargain_greet_left is invalid. Received: " + tag);
      } 
        case 378: {   // app_vh_chat_um_bargain_greet_right=378
          if ("layout/app_vh_chat_um_bargain_greet_right_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChatUmBargainGreetRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_chat_um_bargain_greet_right is invalid. Received: " + tag);
      } 
        case 379: {   // app_vh_chat_um_bargain_left=379
          if ("layout/app_vh_chat_um_bargain_left_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChatUmBargainLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_chat_um_bargain_left is invalid. Received: " + tag);
      } 
        case 380: {   // app_vh_chat_um_bargain_right=380
          if ("layout/app_vh_chat_um_bargain_right_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChatUmBargainRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_chat_um_bargain_right is invalid. Received: " + tag);
      } 
        case 381: {   // app_vh_choose_exhaust_voice=381
          if ("layout/app_vh_choose_exhaust_voice_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChooseExhaustVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_choose_exhaust_voice is invalid. Received: " + tag);
      } 
        case 382: {   // app_vh_choose_province_empty=382
          if ("layout/app_vh_choose_province_empty_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChooseProvinceEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_choose_province_empty is invalid. Received: " + tag);
      } 
        case 383: {   // app_vh_chosen_brand_new=383
          if ("layout/app_vh_chosen_brand_new_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhChosenBrandNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_chosen_brand_new is invalid. Received: " + tag);
      } 
        case 384: {   // app_vh_circle_link=384
          if ("layout/app_vh_circle_link_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCircleLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_circle_link is invalid. Received: " + tag);
      } 
        case 385: {   // app_vh_circle_motor=385
          if ("layout/app_vh_circle_motor_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCircleMotorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_circle_motor is invalid. Received: " + tag);
      } 
        case 386: {   // app_vh_circle_pic=386
          if ("layout/app_vh_circle_pic_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCirclePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_circle_pic is invalid. Received: " + tag);
      } 
        case 387: {   // app_vh_circle_select=387
          if ("layout/app_vh_circle_select_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCircleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_circle_select is invalid. Received: " + tag);
      } 
        case 388: {   // app_vh_circle_text=388
          if ("layout/app_vh_circle_text_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCircleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_circle_text is invalid. Received: " + tag);
      } 
        case 389: {   // app_vh_city_select_select_title=389
          if ("layout/app_vh_city_select_select_title_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCitySelectSelectTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_city_select_select_title is invalid. Received: " + tag);
      } 
        case 390: {   // app_vh_clock_in_history_item=390
          if ("layout/app_vh_clock_in_history_item_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhClockInHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_clock_in_history_item is invalid. Received: " + tag);
      } 
        case 391: {   // app_vh_clock_in_item=391
          if ("layout/app_vh_clock_in_item_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhClockInItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_clock_in_item is invalid. Received: " + tag);
      } 
        case 392: {   // app_vh_clock_in_note_item=392
          if ("layout/app_vh_clock_in_note_item_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhClockInNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_clock_in_note_item is invalid. Received: " + tag);
      } 
        case 393: {   // app_vh_collect_agency_sub_title=393
          if ("layout/app_vh_collect_agency_sub_title_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCollectAgencySubTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_collect_agency_sub_title is invalid. Received: " + tag);
      } 
        case 394: {   // app_vh_collect_mall_shop=394
          if ("layout/app_vh_collect_mall_shop_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCollectMallShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_collect_mall_shop is invalid. Received: " + tag);
      } 
        case 395: {   // app_vh_collection_abnormal=395
          if ("layout/app_vh_collection_abnormal_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCollectionAbnormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_collection_abnormal is invalid. Received: " + tag);
      } 
        case 396: {   // app_vh_collection_invalid_title=396
          if ("layout/app_vh_collection_invalid_title_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCollectionInvalidTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_collection_invalid_title is invalid. Received: " + tag);
      } 
        case 397: {   // app_vh_collection_mall_card=397
          if ("layout/app_vh_collection_mall_card_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCollectionMallCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_collection_mall_card is invalid. Received: " + tag);
      } 
        case 398: {   // app_vh_collection_mall_delete=398
          if ("layout/app_vh_collection_mall_delete_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCollectionMallDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_collection_mall_delete is invalid. Received: " + tag);
      } 
        case 399: {   // app_vh_comment_answer_close=399
          if ("layout/app_vh_comment_answer_close_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCommentAnswerCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_comment_answer_close is invalid. Received: " + tag);
      } 
        // 400 is the highest id handled in this method. A layout with a higher id needs a new case
        // here with its own tag and class, or the lookup returns null for it.
        case 400: {   // app_vh_comment_answer_error=400
          if ("layout/app_vh_comment_answer_error_0".equals(tag)) {
            return new com.ralrarix.motorfans.databinding.AppVhCommentAnswerErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_vh_comment_answer_error is invalid. Received: " + tag);
      } 
    }
    // Null means this method has no binding for the id. The thrown exception means something
    // different: the id is known but the view's tag does not match. A caller can treat null as
    // "not handled here" and try another mapper, while the exception signals a real mismatch.
    return null;
  }

}
