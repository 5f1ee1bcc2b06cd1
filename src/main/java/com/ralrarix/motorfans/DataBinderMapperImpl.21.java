package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhRefitCarSelectStyleItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCarSubBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCarportBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCarportParentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCarportParentTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCarportTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCaseDetailBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyChildBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyChildNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyListNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCaseMoreItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitCaseRightContentBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitGameTaskBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitGameTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitHotBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitHotBrandCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitHotBrandChildBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitHotBrandChildCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitIndexItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitIndexSubBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitIndexTopEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitPartsChildItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefitPartsItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefundAddImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefundBottomTipBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefundCarOrderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefundCommitBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefundListItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefundMoneyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefundShowImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRefundSingleImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRegionalSubSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRelatedEssayBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRelatedZonesOfTopicBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRelationBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalDateBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalDateYearBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalFestivalNormalPriceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalFestivalPriceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalMotorAddCardTimeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalMotorDaysSectionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalMotorIndexFilterPriceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalMotorListAgencyItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalMotorListItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalMotorTimeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalNormalPriceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalPriceItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhRentalRecTitleBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhReportReasonBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_RENTALTIME = 10;

  // Resolves an internal layout id and its tag into a view data binding,
  // returning null when no layout in this range matches.
  public final ViewDataBinding getBindingByLayoutTag2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch covers internal ids 851 through 900, one binding class per id. Any id outside
    // that span falls through to the final return and yields null rather than an exception.
    switch(internalId) {
      case  851: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It simply fails the match and reaches the throw below with
        // "Received: null".
        if ("layout/app_vh_refit_car_select_style_item_0".equals(tag)) {
          // Every call builds a new binding over the given view; nothing is cached or reused
          // between calls. Two calls for the same view yield two separate binding objects.
          return new AppVhRefitCarSelectStyleItemBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error and never as "not found". Callers can
        // tell the two cases apart: null means an unknown id, and this exception means the id and
        // the view's tag disagree.
        throw new IllegalArgumentException("The tag for app_vh_refit_car_select_style_item is invalid. Received: " + tag);
      }
      case  852: {
        if ("layout/app_vh_refit_car_sub_0".equals(tag)) {
          return new AppVhRefitCarSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_car_sub is invalid. Received: " + tag);
      }
      case  853: {
        if ("layout/app_vh_refit_carport_0".equals(tag)) {
          return new AppVhRefitCarportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_carport is invalid. Received: " + tag);
      }
      case  854: {
        if ("layout/app_vh_refit_carport_parent_0".equals(tag)) {
          return new AppVhRefitCarportParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_carport_parent is invalid. Received: " + tag);
      }
      case  855: {
        if ("layout/app_vh_refit_carport_parent_title_0".equals(tag)) {
          return new AppVhRefitCarportParentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_carport_parent_title is invalid. Received: " + tag);
      }
      case  856: {
        if ("layout/app_vh_refit_carport_title_0".equals(tag)) {
          return new AppVhRefitCarportTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_carport_title is invalid. Received: " + tag);
      }
      case  857: {
        if ("layout/app_vh_refit_case_detail_0".equals(tag)) {
          return new AppVhRefitCaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_case_detail is invalid. Received: " + tag);
      }
      case  858: {
        if ("layout/app_vh_refit_case_modify_child_0".equals(tag)) {
          // The case for 858 and the case for 859 are distinct layouts. A view tagged for the
          // plain variant cannot be bound through the "_new" id, and the reverse also fails,
          // because the match is exact string equality.
          return new AppVhRefitCaseModifyChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_case_modify_child is invalid. Received: " + tag);
      }
      case  859: {
        if ("layout/app_vh_refit_case_modify_child_new_0".equals(tag)) {
          // Like 858, this id accepts only its own "_new" tag. When a layout gains a variant, it
          // must get its own id and case here. Reusing the base layout's case would make one of
          // the two views throw.
          return new AppVhRefitCaseModifyChildNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_case_modify_child_new is invalid. Received: " + tag);
      }
      case  860: {
        if ("layout/app_vh_refit_case_modify_list_0".equals(tag)) {
          // The 860 and 861 pair follows the same rule as 858 and 859: one id and one exact tag
          // per variant.
          return new AppVhRefitCaseModifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_case_modify_list is invalid. Received: " + tag);
      }
      case  861: {
        if ("layout/app_vh_refit_case_modify_list_new_0".equals(tag)) {
          return new AppVhRefitCaseModifyListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_case_modify_list_new is invalid. Received: " + tag);
      }
      case  862: {
        if ("layout/app_vh_refit_case_more_item_0".equals(tag)) {
          return new AppVhRefitCaseMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_case_more_item is invalid. Received: " + tag);
      }
      case  863: {
        if ("layout/app_vh_refit_case_right_content_0".equals(tag)) {
          return new AppVhRefitCaseRightContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_case_right_content is invalid. Received: " + tag);
      }
      case  864: {
        if ("layout/app_vh_refit_game_task_0".equals(tag)) {
          return new AppVhRefitGameTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_game_task is invalid. Received: " + tag);
      }
      case  865: {
        if ("layout/app_vh_refit_game_title_0".equals(tag)) {
          return new AppVhRefitGameTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_game_title is invalid. Received: " + tag);
      }
      case  866: {
        if ("layout/app_vh_refit_hot_brand_0".equals(tag)) {
          return new AppVhRefitHotBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_hot_brand is invalid. Received: " + tag);
      }
      case  867: {
        // The 866 to 869 group has four layouts with nested prefixes. Because the comparison is
        // whole-string equality, "app_vh_refit_hot_brand_0" never matches a tag for
        // "app_vh_refit_hot_brand_car_0", so the order of these cases does not matter.
        if ("layout/app_vh_refit_hot_brand_car_0".equals(tag)) {
          return new AppVhRefitHotBrandCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_hot_brand_car is invalid. Received: " + tag);
      }
      case  868: {
        if ("layout/app_vh_refit_hot_brand_child_0".equals(tag)) {
          return new AppVhRefitHotBrandChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_hot_brand_child is invalid. Received: " + tag);
      }
      case  869: {
        if ("layout/app_vh_refit_hot_brand_child_car_0".equals(tag)) {
          return new AppVhRefitHotBrandChildCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_hot_brand_child_car is invalid. Received: " + tag);
      }
      case  870: {
        if ("layout/app_vh_refit_index_item_0".equals(tag)) {
          return new AppVhRefitIndexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_index_item is invalid. Received: " + tag);
      }
      case  871: {
        if ("layout/app_vh_refit_index_sub_0".equals(tag)) {
          return new AppVhRefitIndexSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_index_sub is invalid. Received: " + tag);
      }
      case  872: {
        if ("layout/app_vh_refit_index_top_empty_0".equals(tag)) {
          return new AppVhRefitIndexTopEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_index_top_empty is invalid. Received: " + tag);
      }
      case  873: {
        if ("layout/app_vh_refit_parts_child_item_0".equals(tag)) {
          return new AppVhRefitPartsChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_parts_child_item is invalid. Received: " + tag);
      }
      case  874: {
        if ("layout/app_vh_refit_parts_item_0".equals(tag)) {
          return new AppVhRefitPartsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refit_parts_item is invalid. Received: " + tag);
      }
      case  875: {
        if ("layout/app_vh_refund_add_image_0".equals(tag)) {
          return new AppVhRefundAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refund_add_image is invalid. Received: " + tag);
      }
      case  876: {
        if ("layout/app_vh_refund_bottom_tip_0".equals(tag)) {
          return new AppVhRefundBottomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refund_bottom_tip is invalid. Received: " + tag);
      }
      case  877: {
        if ("layout/app_vh_refund_car_order_0".equals(tag)) {
          return new AppVhRefundCarOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refund_car_order is invalid. Received: " + tag);
      }
      case  878: {
        if ("layout/app_vh_refund_commit_0".equals(tag)) {
          return new AppVhRefundCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refund_commit is invalid. Received: " + tag);
      }
      case  879: {
        if ("layout/app_vh_refund_list_item_0".equals(tag)) {
          return new AppVhRefundListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refund_list_item is invalid. Received: " + tag);
      }
      case  880: {
        if ("layout/app_vh_refund_money_0".equals(tag)) {
          return new AppVhRefundMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refund_money is invalid. Received: " + tag);
      }
      case  881: {
        if ("layout/app_vh_refund_show_image_0".equals(tag)) {
          return new AppVhRefundShowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refund_show_image is invalid. Received: " + tag);
      }
      case  882: {
        if ("layout/app_vh_refund_single_image_0".equals(tag)) {
          return new AppVhRefundSingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_refund_single_image is invalid. Received: " + tag);
      }
      case  883: {
        if ("layout/app_vh_regional_sub_section_0".equals(tag)) {
          return new AppVhRegionalSubSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_regional_sub_section is invalid. Received: " + tag);
      }
      case  884: {
        if ("layout/app_vh_related_essay_0".equals(tag)) {
          return new AppVhRelatedEssayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_related_essay is invalid. Received: " + tag);
      }
      case  885: {
        if ("layout/app_vh_related_zones_of_topic_0".equals(tag)) {
          return new AppVhRelatedZonesOfTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_related_zones_of_topic is invalid. Received: " + tag);
      }
      case  886: {
        if ("layout/app_vh_relation_brand_0".equals(tag)) {
          return new AppVhRelationBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_relation_brand is invalid. Received: " + tag);
      }
      case  887: {
        // The 887 and 888 pair also share a prefix. The tag for "rental_date_year" is rejected
        // under id 887 and accepted only under 888.
        if ("layout/app_vh_rental_date_0".equals(tag)) {
          return new AppVhRentalDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_date is invalid. Received: " + tag);
      }
      case  888: {
        if ("layout/app_vh_rental_date_year_0".equals(tag)) {
          return new AppVhRentalDateYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_date_year is invalid. Received: " + tag);
      }
      case  889: {
        if ("layout/app_vh_rental_festival_normal_price_0".equals(tag)) {
          return new AppVhRentalFestivalNormalPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_festival_normal_price is invalid. Received: " + tag);
      }
      case  890: {
        if ("layout/app_vh_rental_festival_price_0".equals(tag)) {
          return new AppVhRentalFestivalPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_festival_price is invalid. Received: " + tag);
      }
      case  891: {
        if ("layout/app_vh_rental_motor_add_card_time_0".equals(tag)) {
          return new AppVhRentalMotorAddCardTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_motor_add_card_time is invalid. Received: " + tag);
      }
      case  892: {
        if ("layout/app_vh_rental_motor_days_section_0".equals(tag)) {
          return new AppVhRentalMotorDaysSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_motor_days_section is invalid. Received: " + tag);
      }
      case  893: {
        if ("layout/app_vh_rental_motor_index_filter_price_0".equals(tag)) {
          return new AppVhRentalMotorIndexFilterPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_motor_index_filter_price is invalid. Received: " + tag);
      }
      case  894: {
        if ("layout/app_vh_rental_motor_list_agency_item_0".equals(tag)) {
          return new AppVhRentalMotorListAgencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_motor_list_agency_item is invalid. Received: " + tag);
      }
      case  895: {
        if ("layout/app_vh_rental_motor_list_item_0".equals(tag)) {
          return new AppVhRentalMotorListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_motor_list_item is invalid. Received: " + tag);
      }
      case  896: {
        if ("layout/app_vh_rental_motor_time_0".equals(tag)) {
          return new AppVhRentalMotorTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_motor_time is invalid. Received: " + tag);
      }
      case  897: {
        if ("layout/app_vh_rental_normal_price_0".equals(tag)) {
          return new AppVhRentalNormalPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_normal_price is invalid. Received: " + tag);
      }
      case  898: {
        if ("layout/app_vh_rental_price_item_0".equals(tag)) {
          return new AppVhRentalPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_price_item is invalid. Received: " + tag);
      }
      case  899: {
        if ("layout/app_vh_rental_rec_title_0".equals(tag)) {
          return new AppVhRentalRecTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_rental_rec_title is invalid. Received: " + tag);
      }
      case  900: {
        // The id 900 is the upper end of the range. A later layout added after this one must take
        // a new id, and its case must be added here. Until then, its tag would reach the final
        // return and bind to null.
        if ("layout/app_vh_report_reason_0".equals(tag)) {
          return new AppVhReportReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_report_reason is invalid. Received: " + tag);
      }
    }
    // This null is the only non-exceptional miss. The only way to get it is an id with no case in
    // this switch; the tag is never examined in that path.
    return null;
  }
}
