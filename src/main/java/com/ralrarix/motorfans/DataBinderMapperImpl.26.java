package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage12BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage3BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage4BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage5BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage6BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage7BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage8BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailImage9BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailsAgencyCarItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailsAgencyCarItemSeeMoreBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailsAskBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailsUserCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailsUserCarItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDrawBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDrawBrandItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorGoodAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexFilterPriceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexHotBrandBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexHotCarBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexHotFilterRvBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexHotGoodTypeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexHotPriceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexListItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexMultipleMileageFilterBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexNoticeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexRecommendBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexSearchBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorMineEntranceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorMineEntranceItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorMsgHeaderBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorNewSourceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorReportBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorServerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorSortBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorSortVBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUsedMotorSubHeaderRecommendBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMoreAddZoneManagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMotorAuthenticationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMotorAuthenticationEmptyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMotorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMotorHotItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserMotorSearchFilterBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserOldCarCollectionItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserOldCarPublishItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserSearchMatchWordBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserSearchRecommendCityBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserSecondSeachItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserSecondSeachItemThreeBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhUserUsedMotorHeaderBindingImpl;

/**
 * Maps a layout number plus the root view's tag to the binding class for that layout. Each of the
 * fifty cases accepts exactly one tag string and builds one binding type. A known number with a
 * wrong tag throws, and an unknown number returns null. Callers can therefore tell a mismatch
 * between view and layout apart from a layout this mapper does not cover.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_VALUE = 15;

  /**
   * These private ids run from 1051 to 1100 without gaps, one per binding class, for 50 layouts.
   * They rise in alphabetical order of the layout name, not by any number inside the name. That is
   * why image12 gets 1051 and image2 gets 1052. They are switch case labels, so two equal values
   * would not compile. The caller must pass ids from this same numbering, since nothing here
   * translates other ids.
   */
  private static final int LAYOUT_APPVHUSEDMOTORDETAILIMAGE12 = 1051;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILIMAGE2 = 1052;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILIMAGE3 = 1053;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILIMAGE4 = 1054;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILIMAGE5 = 1055;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILIMAGE6 = 1056;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILIMAGE7 = 1057;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILIMAGE8 = 1058;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILIMAGE9 = 1059;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILSAGENCYCARITEM = 1060;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILSAGENCYCARITEMSEEMORE = 1061;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILSASK = 1062;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILSUSERCAR = 1063;

  private static final int LAYOUT_APPVHUSEDMOTORDETAILSUSERCARITEM = 1064;

  private static final int LAYOUT_APPVHUSEDMOTORDRAWBRAND = 1065;

  private static final int LAYOUT_APPVHUSEDMOTORDRAWBRANDITEM = 1066;

  private static final int LAYOUT_APPVHUSEDMOTORGOODAGENCY = 1067;

  private static final int LAYOUT_APPVHUSEDMOTORINDEXFILTERPRICE = 1068;

  private static final int LAYOUT_APPVHUSEDMOTORINDEXHOTBRAND = 1069;

  private static final int LAYOUT_APPVHUSEDMOTORINDEXHOTCAR = 1070;

  private static final int LAYOUT_APPVHUSEDMOTORINDEXHOTFILTERRV = 1071;

  private static final int LAYOUT_APPVHUSEDMOTORINDEXHOTGOODTYPE = 1072;

  private static final int LAYOUT_APPVHUSEDMOTORINDEXHOTPRICE = 1073;

  private static final int LAYOUT_APPVHUSEDMOTORINDEXLISTITEM = 1074;

  private static final int LAYOUT_APPVHUSEDMOTORINDEXMULTIPLEMILEAGEFILTER = 1075;

  private static final int LAYOUT_APPVHUSEDMOTORINDEXNOTICE = 1076;

  private static final int LAYOUT_APPVHUSEDMOTORINDEXRECOMMEND = 1077;

  private static final int LAYOUT_APPVHUSEDMOTORINDEXSEARCH = 1078;

  private static final int LAYOUT_APPVHUSEDMOTORMINEENTRANCE = 1079;

  private static final int LAYOUT_APPVHUSEDMOTORMINEENTRANCEITEM = 1080;

  private static final int LAYOUT_APPVHUSEDMOTORMSGHEADER = 1081;

  private static final int LAYOUT_APPVHUSEDMOTORNEWSOURCE = 1082;

  private static final int LAYOUT_APPVHUSEDMOTORREPORT = 1083;

  private static final int LAYOUT_APPVHUSEDMOTORSERVER = 1084;

  private static final int LAYOUT_APPVHUSEDMOTORSORT = 1085;

  private static final int LAYOUT_APPVHUSEDMOTORSORTV = 1086;

  private static final int LAYOUT_APPVHUSEDMOTORSUBHEADERRECOMMEND = 1087;

  private static final int LAYOUT_APPVHUSERMOREADDZONEMANAGER = 1088;

  private static final int LAYOUT_APPVHUSERMOTOR = 1089;

  private static final int LAYOUT_APPVHUSERMOTORAUTHENTICATION = 1090;

  private static final int LAYOUT_APPVHUSERMOTORAUTHENTICATIONEMPTY = 1091;

  private static final int LAYOUT_APPVHUSERMOTORHOTITEM = 1092;

  private static final int LAYOUT_APPVHUSERMOTORSEARCHFILTER = 1093;

  private static final int LAYOUT_APPVHUSEROLDCARCOLLECTIONITEM = 1094;

  private static final int LAYOUT_APPVHUSEROLDCARPUBLISHITEM = 1095;

  private static final int LAYOUT_APPVHUSERSEARCHMATCHWORD = 1096;

  private static final int LAYOUT_APPVHUSERSEARCHRECOMMENDCITY = 1097;

  private static final int LAYOUT_APPVHUSERSECONDSEACHITEM = 1098;

  private static final int LAYOUT_APPVHUSERSECONDSEACHITEMTHREE = 1099;

  /**
   * This is the highest id in the table. A value above it, such as 1101, matches no case and
   * yields null.
   */
  private static final int LAYOUT_APPVHUSERUSEDMOTORHEADER = 1100;

  /**
   * The tag must be the exact string "layout/<layout name>_0" for the layout that
   * localizedLayoutId selects. A null tag, a tag of another type, or the string for a different
   * layout all throw IllegalArgumentException. Ids outside 1051..1100 skip every case and return
   * null. Every call builds a new binding, and nothing is cached between calls.
   */
  public final ViewDataBinding getDataBinderWithTag(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case block returns on a match or throws on a mismatch, so no case falls through into
    // the next.
    switch(localizedLayoutId) {
      case  LAYOUT_APPVHUSEDMOTORDETAILIMAGE12: {
        // The literal is on the left of equals, so a null tag does not throw NullPointerException
        // here. It fails the test and reaches the IllegalArgumentException below, whose message
        // then reads "Received: null".
        if ("layout/app_vh_used_motor_detail_image12_0".equals(tag)) {
          // The binding is built on the view that was passed in, and bindingComponent goes through
          // unchanged. This method neither inflates nor looks up any view itself.
          return new AppVhUsedMotorDetailImage12BindingImpl(bindingComponent, view);
        }
        // A known id with a wrong tag is treated as an error, not as "not mine". The message names
        // the layout and echoes the tag that was received, which shows which view was inflated
        // against which layout.
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image12 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILIMAGE2: {
        if ("layout/app_vh_used_motor_detail_image2_0".equals(tag)) {
          return new AppVhUsedMotorDetailImage2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image2 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILIMAGE3: {
        if ("layout/app_vh_used_motor_detail_image3_0".equals(tag)) {
          return new AppVhUsedMotorDetailImage3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image3 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILIMAGE4: {
        if ("layout/app_vh_used_motor_detail_image4_0".equals(tag)) {
          return new AppVhUsedMotorDetailImage4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image4 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILIMAGE5: {
        if ("layout/app_vh_used_motor_detail_image5_0".equals(tag)) {
          return new AppVhUsedMotorDetailImage5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image5 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILIMAGE6: {
        if ("layout/app_vh_used_motor_detail_image6_0".equals(tag)) {
          return new AppVhUsedMotorDetailImage6BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image6 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILIMAGE7: {
        if ("layout/app_vh_used_motor_detail_image7_0".equals(tag)) {
          return new AppVhUsedMotorDetailImage7BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image7 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILIMAGE8: {
        if ("layout/app_vh_used_motor_detail_image8_0".equals(tag)) {
          return new AppVhUsedMotorDetailImage8BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image8 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILIMAGE9: {
        if ("layout/app_vh_used_motor_detail_image9_0".equals(tag)) {
          return new AppVhUsedMotorDetailImage9BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_detail_image9 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILSAGENCYCARITEM: {
        if ("layout/app_vh_used_motor_details_agency_car_item_0".equals(tag)) {
          return new AppVhUsedMotorDetailsAgencyCarItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_details_agency_car_item is invalid. Received: " + tag);
      }
      // The tag "..._agency_car_item_see_more_0" contains "..._agency_car_item_" but does not
      // equal "..._agency_car_item_0". Each of these two layouts accepts only its own tag.
      case  LAYOUT_APPVHUSEDMOTORDETAILSAGENCYCARITEMSEEMORE: {
        if ("layout/app_vh_used_motor_details_agency_car_item_see_more_0".equals(tag)) {
          return new AppVhUsedMotorDetailsAgencyCarItemSeeMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_details_agency_car_item_see_more is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILSASK: {
        if ("layout/app_vh_used_motor_details_ask_0".equals(tag)) {
          return new AppVhUsedMotorDetailsAskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_details_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILSUSERCAR: {
        if ("layout/app_vh_used_motor_details_user_car_0".equals(tag)) {
          return new AppVhUsedMotorDetailsUserCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_details_user_car is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDETAILSUSERCARITEM: {
        if ("layout/app_vh_used_motor_details_user_car_item_0".equals(tag)) {
          return new AppVhUsedMotorDetailsUserCarItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_details_user_car_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDRAWBRAND: {
        if ("layout/app_vh_used_motor_draw_brand_0".equals(tag)) {
          return new AppVhUsedMotorDrawBrandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_draw_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORDRAWBRANDITEM: {
        if ("layout/app_vh_used_motor_draw_brand_item_0".equals(tag)) {
          return new AppVhUsedMotorDrawBrandItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_draw_brand_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORGOODAGENCY: {
        if ("layout/app_vh_used_motor_good_agency_0".equals(tag)) {
          return new AppVhUsedMotorGoodAgencyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_good_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORINDEXFILTERPRICE: {
        if ("layout/app_vh_used_motor_index_filter_price_0".equals(tag)) {
          return new AppVhUsedMotorIndexFilterPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_index_filter_price is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORINDEXHOTBRAND: {
        if ("layout/app_vh_used_motor_index_hot_brand_0".equals(tag)) {
          return new AppVhUsedMotorIndexHotBrandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_index_hot_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORINDEXHOTCAR: {
        if ("layout/app_vh_used_motor_index_hot_car_0".equals(tag)) {
          return new AppVhUsedMotorIndexHotCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_index_hot_car is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORINDEXHOTFILTERRV: {
        if ("layout/app_vh_used_motor_index_hot_filter_rv_0".equals(tag)) {
          return new AppVhUsedMotorIndexHotFilterRvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_index_hot_filter_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORINDEXHOTGOODTYPE: {
        if ("layout/app_vh_used_motor_index_hot_good_type_0".equals(tag)) {
          return new AppVhUsedMotorIndexHotGoodTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_index_hot_good_type is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORINDEXHOTPRICE: {
        if ("layout/app_vh_used_motor_index_hot_price_0".equals(tag)) {
          return new AppVhUsedMotorIndexHotPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_index_hot_price is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORINDEXLISTITEM: {
        if ("layout/app_vh_used_motor_index_list_item_0".equals(tag)) {
          return new AppVhUsedMotorIndexListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_index_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORINDEXMULTIPLEMILEAGEFILTER: {
        if ("layout/app_vh_used_motor_index_multiple_mileage_filter_0".equals(tag)) {
          return new AppVhUsedMotorIndexMultipleMileageFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_index_multiple_mileage_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORINDEXNOTICE: {
        if ("layout/app_vh_used_motor_index_notice_0".equals(tag)) {
          return new AppVhUsedMotorIndexNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_index_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORINDEXRECOMMEND: {
        if ("layout/app_vh_used_motor_index_recommend_0".equals(tag)) {
          return new AppVhUsedMotorIndexRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_index_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORINDEXSEARCH: {
        if ("layout/app_vh_used_motor_index_search_0".equals(tag)) {
          return new AppVhUsedMotorIndexSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_index_search is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORMINEENTRANCE: {
        if ("layout/app_vh_used_motor_mine_entrance_0".equals(tag)) {
          return new AppVhUsedMotorMineEntranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_mine_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORMINEENTRANCEITEM: {
        if ("layout/app_vh_used_motor_mine_entrance_item_0".equals(tag)) {
          return new AppVhUsedMotorMineEntranceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_mine_entrance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORMSGHEADER: {
        if ("layout/app_vh_used_motor_msg_header_0".equals(tag)) {
          return new AppVhUsedMotorMsgHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_msg_header is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORNEWSOURCE: {
        if ("layout/app_vh_used_motor_new_source_0".equals(tag)) {
          return new AppVhUsedMotorNewSourceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_new_source is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORREPORT: {
        if ("layout/app_vh_used_motor_report_0".equals(tag)) {
          return new AppVhUsedMotorReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_report is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORSERVER: {
        if ("layout/app_vh_used_motor_server_0".equals(tag)) {
          return new AppVhUsedMotorServerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_server is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORSORT: {
        if ("layout/app_vh_used_motor_sort_0".equals(tag)) {
          return new AppVhUsedMotorSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_sort is invalid. Received: " + tag);
      }
      // sort_v has its own id, 1086, and its own tag. A view tagged for app_vh_used_motor_sort is
      // rejected here, and the reverse holds in the case above.
      case  LAYOUT_APPVHUSEDMOTORSORTV: {
        if ("layout/app_vh_used_motor_sort_v_0".equals(tag)) {
          return new AppVhUsedMotorSortVBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_sort_v is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEDMOTORSUBHEADERRECOMMEND: {
        if ("layout/app_vh_used_motor_sub_header_recommend_0".equals(tag)) {
          return new AppVhUsedMotorSubHeaderRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_used_motor_sub_header_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSERMOREADDZONEMANAGER: {
        if ("layout/app_vh_user_more_add_zone_manager_0".equals(tag)) {
          return new AppVhUserMoreAddZoneManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_more_add_zone_manager is invalid. Received: " + tag);
      }
      // The match is on the whole string, not on a prefix. "layout/app_vh_user_motor_0" does not
      // accept the tag of app_vh_user_motor_authentication or of app_vh_user_motor_hot_item, even
      // though those names start the same way.
      case  LAYOUT_APPVHUSERMOTOR: {
        if ("layout/app_vh_user_motor_0".equals(tag)) {
          return new AppVhUserMotorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSERMOTORAUTHENTICATION: {
        if ("layout/app_vh_user_motor_authentication_0".equals(tag)) {
          return new AppVhUserMotorAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_motor_authentication is invalid. Received: " + tag);
      }
      // The empty variant shares the "app_vh_user_motor_authentication" prefix with the case
      // above. The exact equals check keeps the two apart.
      case  LAYOUT_APPVHUSERMOTORAUTHENTICATIONEMPTY: {
        if ("layout/app_vh_user_motor_authentication_empty_0".equals(tag)) {
          return new AppVhUserMotorAuthenticationEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_motor_authentication_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSERMOTORHOTITEM: {
        if ("layout/app_vh_user_motor_hot_item_0".equals(tag)) {
          return new AppVhUserMotorHotItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_motor_hot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSERMOTORSEARCHFILTER: {
        if ("layout/app_vh_user_motor_search_filter_0".equals(tag)) {
          return new AppVhUserMotorSearchFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_motor_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEROLDCARCOLLECTIONITEM: {
        if ("layout/app_vh_user_old_car_collection_item_0".equals(tag)) {
          return new AppVhUserOldCarCollectionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_old_car_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSEROLDCARPUBLISHITEM: {
        if ("layout/app_vh_user_old_car_publish_item_0".equals(tag)) {
          return new AppVhUserOldCarPublishItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_old_car_publish_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSERSEARCHMATCHWORD: {
        if ("layout/app_vh_user_search_match_word_0".equals(tag)) {
          return new AppVhUserSearchMatchWordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_search_match_word is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSERSEARCHRECOMMENDCITY: {
        if ("layout/app_vh_user_search_recommend_city_0".equals(tag)) {
          return new AppVhUserSearchRecommendCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_search_recommend_city is invalid. Received: " + tag);
      }
      // The layout name, the tag literal and the binding class all spell "seach" this way. The tag
      // literal must equal the view's tag character for character, so changing the spelling on
      // only one side makes this case throw.
      case  LAYOUT_APPVHUSERSECONDSEACHITEM: {
        if ("layout/app_vh_user_second_seach_item_0".equals(tag)) {
          return new AppVhUserSecondSeachItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_second_seach_item is invalid. Received: " + tag);
      }
      // The "_three" variant has its own id, 1099, and its own tag. A view tagged for
      // app_vh_user_second_seach_item fails this case, and a view tagged for this variant fails
      // the case above.
      case  LAYOUT_APPVHUSERSECONDSEACHITEMTHREE: {
        if ("layout/app_vh_user_second_seach_item_three_0".equals(tag)) {
          return new AppVhUserSecondSeachItemThreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_second_seach_item_three is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVHUSERUSEDMOTORHEADER: {
        if ("layout/app_vh_user_used_motor_header_0".equals(tag)) {
          return new AppVhUserUsedMotorHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_user_used_motor_header is invalid. Received: " + tag);
      }
    }
    // Only ids outside 1051..1100 reach this line, because every case either returns or throws.
    // Callers must treat null as "no binding known here", not as a bad tag.
    return null;
  }

}
