package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.FragmentSmallVideoContainerBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailAdBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentTitleGameSharePosterBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentUsermotorSearchBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneDetailBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneExclusiveTasksHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneIndexBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneRankMineBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneRankMineHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneRankMineTaskBindingImpl;
import com.ralrarix.motorfans.databinding.FragmentZoneRankPeopleBindingImpl;
import com.ralrarix.motorfans.databinding.HaloViewDetailMallCardBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallAfterSaleSelectReasonDialogBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallAfterSaleSelectTypeDialogBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallApplyAfterSaleViewBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallDialogMallEquitmentBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallDialogMallRecommendBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallDialogSelfBuyBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallDialogSelfPromiseBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallDialogSmallVideoBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallSelfAfterSaleDetailLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.HmMallSelfRemarksBottomDialogBindingImpl;
import com.ralrarix.motorfans.databinding.HmRentalDateDialogBindingImpl;
import com.ralrarix.motorfans.databinding.HmRentalDateSelectActivityBindingImpl;
import com.ralrarix.motorfans.databinding.HmRentalMotorCardDialogBindingImpl;
import com.ralrarix.motorfans.databinding.HmRentalMotorMainActivityBindingImpl;
import com.ralrarix.motorfans.databinding.HmRentalShowDateDialogBindingImpl;
import com.ralrarix.motorfans.databinding.HmRideActivityDetailRodeBindingImpl;
import com.ralrarix.motorfans.databinding.HomefragmentTopViewBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeCardMotorCouponBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeCarportSubKingBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeHaloStyleHeadCarBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeHaloStyleHeadKingBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeMallDrawerBindingImpl;
import com.ralrarix.motorfans.databinding.IncludeSaleCarSearchBindingImpl;
import com.ralrarix.motorfans.databinding.ItemCalculatePartsBindingImpl;
import com.ralrarix.motorfans.databinding.ItemCalculatePartsStyleBindingImpl;
import com.ralrarix.motorfans.databinding.ItemCustomDataInputBindingImpl;
import com.ralrarix.motorfans.databinding.ItemEnergyGoodDateBindingImpl;
import com.ralrarix.motorfans.databinding.ItemHomeFeedAuthor2BindingImpl;
import com.ralrarix.motorfans.databinding.ItemPartsCategoryBindingImpl;
import com.ralrarix.motorfans.databinding.ItemPartsProductBindingImpl;
import com.ralrarix.motorfans.databinding.ItemZoneFeedAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.KoubeiActivityMotorChooseBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutBlacklistBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutButtonTabBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutButtonTabBlackWhite2BindingImpl;
import com.ralrarix.motorfans.databinding.LayoutButtonTabBlackWhiteBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutButtonTabThinBindingImpl;

/*
 * Maps layout ids 1301 to 1350 to their generated binding classes, validating each tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A public static final int is a compile-time constant, so Java copies its value into any class
   * that reads it. Changing it here has no effect on those classes until they are recompiled too.
   */
  public static final int MAPPER_CONSTANT = 20;

  /**
   * The fifty layout ids below run without gaps from 1301 to 1350, one per imported binding class.
   * They are the keys of the switch in getDataBinder4, so each must be distinct: two equal case
   * labels will not compile. An id that is renumbered here but not in whatever produces internalId
   * makes that layout fall through to null.
   */
  private static final int LAYOUT_FRAGMENTSMALLVIDEOCONTAINER = 1301;

  private static final int LAYOUT_FRAGMENTSMALLVIDEODETAIL = 1302;

  private static final int LAYOUT_FRAGMENTSMALLVIDEODETAILAD = 1303;

  private static final int LAYOUT_FRAGMENTTITLEGAMESHAREPOSTER = 1304;

  private static final int LAYOUT_FRAGMENTUSERMOTORSEARCH = 1305;

  private static final int LAYOUT_FRAGMENTZONEDETAIL = 1306;

  private static final int LAYOUT_FRAGMENTZONEEXCLUSIVETASKSHISTORY = 1307;

  private static final int LAYOUT_FRAGMENTZONEINDEX = 1308;

  private static final int LAYOUT_FRAGMENTZONERANKMINE = 1309;

  private static final int LAYOUT_FRAGMENTZONERANKMINEHISTORY = 1310;

  private static final int LAYOUT_FRAGMENTZONERANKMINETASK = 1311;

  private static final int LAYOUT_FRAGMENTZONERANKPEOPLE = 1312;

  private static final int LAYOUT_HALOVIEWDETAILMALLCARD = 1313;

  private static final int LAYOUT_HMMALLAFTERSALESELECTREASONDIALOG = 1314;

  private static final int LAYOUT_HMMALLAFTERSALESELECTTYPEDIALOG = 1315;

  private static final int LAYOUT_HMMALLAPPLYAFTERSALEVIEW = 1316;

  private static final int LAYOUT_HMMALLDIALOGMALLEQUITMENT = 1317;

  private static final int LAYOUT_HMMALLDIALOGMALLRECOMMEND = 1318;

  private static final int LAYOUT_HMMALLDIALOGSELFBUY = 1319;

  private static final int LAYOUT_HMMALLDIALOGSELFPROMISE = 1320;

  private static final int LAYOUT_HMMALLDIALOGSMALLVIDEO = 1321;

  private static final int LAYOUT_HMMALLSELFAFTERSALEDETAILLAYOUT = 1322;

  private static final int LAYOUT_HMMALLSELFREMARKSBOTTOMDIALOG = 1323;

  private static final int LAYOUT_HMRENTALDATEDIALOG = 1324;

  private static final int LAYOUT_HMRENTALDATESELECTACTIVITY = 1325;

  private static final int LAYOUT_HMRENTALMOTORCARDDIALOG = 1326;

  private static final int LAYOUT_HMRENTALMOTORMAINACTIVITY = 1327;

  private static final int LAYOUT_HMRENTALSHOWDATEDIALOG = 1328;

  private static final int LAYOUT_HMRIDEACTIVITYDETAILRODE = 1329;

  private static final int LAYOUT_HOMEFRAGMENTTOPVIEW = 1330;

  private static final int LAYOUT_INCLUDECARDMOTORCOUPON = 1331;

  private static final int LAYOUT_INCLUDECARPORTSUBKING = 1332;

  private static final int LAYOUT_INCLUDEHALOSTYLEHEADCAR = 1333;

  private static final int LAYOUT_INCLUDEHALOSTYLEHEADKING = 1334;

  private static final int LAYOUT_INCLUDEMALLDRAWER = 1335;

  private static final int LAYOUT_INCLUDESALECARSEARCH = 1336;

  private static final int LAYOUT_ITEMCALCULATEPARTS = 1337;

  private static final int LAYOUT_ITEMCALCULATEPARTSSTYLE = 1338;

  private static final int LAYOUT_ITEMCUSTOMDATAINPUT = 1339;

  private static final int LAYOUT_ITEMENERGYGOODDATE = 1340;

  private static final int LAYOUT_ITEMHOMEFEEDAUTHOR2 = 1341;

  private static final int LAYOUT_ITEMPARTSCATEGORY = 1342;

  private static final int LAYOUT_ITEMPARTSPRODUCT = 1343;

  private static final int LAYOUT_ITEMZONEFEEDAUTHOR = 1344;

  private static final int LAYOUT_KOUBEIACTIVITYMOTORCHOOSE = 1345;

  private static final int LAYOUT_LAYOUTBLACKLIST = 1346;

  private static final int LAYOUT_LAYOUTBUTTONTAB = 1347;

  private static final int LAYOUT_LAYOUTBUTTONTABBLACKWHITE = 1348;

  private static final int LAYOUT_LAYOUTBUTTONTABBLACKWHITE2 = 1349;

  private static final int LAYOUT_LAYOUTBUTTONTABTHIN = 1350;

  /**
   * Turns an internal layout id plus the view's tag into a new binding object. Nothing is cached,
   * so each call builds a fresh binding for the given view, and component and view are handed to
   * the constructor as received. There are three outcomes: a binding, an IllegalArgumentException,
   * or null. Only ids 1301 to 1350 can produce a binding or an exception; every other id returns
   * null. For example, 1347 with tag "layout/layout_button_tab_0" yields a
   * LayoutButtonTabBindingImpl. The same id with tag "layout/layout_button_tab_thin_0" throws,
   * even though that tag is valid for 1350.
   */
  public final ViewDataBinding getDataBinder4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case has the same shape: check the tag with an exact string match, build the matching
    // Impl class, and otherwise throw. A new layout needs its constant, its import and its case
    // all added together. Matching is not by prefix, so similar names with a shared stem still
    // need their own cases.
    switch(internalId) {
      case  LAYOUT_FRAGMENTSMALLVIDEOCONTAINER: {
        // The literal is on the left, so a null tag makes equals return false instead of throwing
        // a NullPointerException. A null tag therefore reaches the throw below, and the message
        // reads "Received: null". A tag that is not a String never equals the literal and ends up
        // in the same place.
        if ("layout/fragment_small_video_container_0".equals(tag)) {
          return new FragmentSmallVideoContainerBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix, followed
        // by the tag actually received. Only the _0 form is accepted; a tag for the same layout
        // with any other suffix is still rejected here.
        throw new IllegalArgumentException("The tag for fragment_small_video_container is invalid. Received: " + tag);
      }
      // fragment_small_video_detail and fragment_small_video_detail_ad share a stem. The exact
      // match keeps the detail tag out of the ad case and the ad tag out of this one. Ids 1302 and
      // 1303 are not interchangeable.
      case  LAYOUT_FRAGMENTSMALLVIDEODETAIL: {
        if ("layout/fragment_small_video_detail_0".equals(tag)) {
          return new FragmentSmallVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMALLVIDEODETAILAD: {
        if ("layout/fragment_small_video_detail_ad_0".equals(tag)) {
          return new FragmentSmallVideoDetailAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video_detail_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTITLEGAMESHAREPOSTER: {
        if ("layout/fragment_title_game_share_poster_0".equals(tag)) {
          return new FragmentTitleGameSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_title_game_share_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMOTORSEARCH: {
        if ("layout/fragment_usermotor_search_0".equals(tag)) {
          return new FragmentUsermotorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usermotor_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZONEDETAIL: {
        if ("layout/fragment_zone_detail_0".equals(tag)) {
          return new FragmentZoneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZONEEXCLUSIVETASKSHISTORY: {
        if ("layout/fragment_zone_exclusive_tasks_history_0".equals(tag)) {
          return new FragmentZoneExclusiveTasksHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_exclusive_tasks_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZONEINDEX: {
        if ("layout/fragment_zone_index_0".equals(tag)) {
          return new FragmentZoneIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZONERANKMINE: {
        if ("layout/fragment_zone_rank_mine_0".equals(tag)) {
          return new FragmentZoneRankMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZONERANKMINEHISTORY: {
        if ("layout/fragment_zone_rank_mine_history_0".equals(tag)) {
          return new FragmentZoneRankMineHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_mine_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZONERANKMINETASK: {
        if ("layout/fragment_zone_rank_mine_task_0".equals(tag)) {
          return new FragmentZoneRankMineTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_mine_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZONERANKPEOPLE: {
        if ("layout/fragment_zone_rank_people_0".equals(tag)) {
          return new FragmentZoneRankPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_people is invalid. Received: " + tag);
      }
      case  LAYOUT_HALOVIEWDETAILMALLCARD: {
        if ("layout/halo_view_detail_mall_card_0".equals(tag)) {
          return new HaloViewDetailMallCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for halo_view_detail_mall_card is invalid. Received: " + tag);
      }
      case  LAYOUT_HMMALLAFTERSALESELECTREASONDIALOG: {
        if ("layout/hm_mall_after_sale_select_reason_dialog_0".equals(tag)) {
          return new HmMallAfterSaleSelectReasonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_after_sale_select_reason_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HMMALLAFTERSALESELECTTYPEDIALOG: {
        if ("layout/hm_mall_after_sale_select_type_dialog_0".equals(tag)) {
          return new HmMallAfterSaleSelectTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_after_sale_select_type_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HMMALLAPPLYAFTERSALEVIEW: {
        if ("layout/hm_mall_apply_after_sale_view_0".equals(tag)) {
          return new HmMallApplyAfterSaleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_apply_after_sale_view is invalid. Received: " + tag);
      }
      // The spelling "equitment" appears in the constant, the class name and the tag. All three
      // must keep the same spelling, or the tag check fails at run time.
      case  LAYOUT_HMMALLDIALOGMALLEQUITMENT: {
        if ("layout/hm_mall_dialog_mall_equitment_0".equals(tag)) {
          return new HmMallDialogMallEquitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_dialog_mall_equitment is invalid. Received: " + tag);
      }
      case  LAYOUT_HMMALLDIALOGMALLRECOMMEND: {
        if ("layout/hm_mall_dialog_mall_recommend_0".equals(tag)) {
          return new HmMallDialogMallRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_dialog_mall_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_HMMALLDIALOGSELFBUY: {
        if ("layout/hm_mall_dialog_self_buy_0".equals(tag)) {
          return new HmMallDialogSelfBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_dialog_self_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_HMMALLDIALOGSELFPROMISE: {
        if ("layout/hm_mall_dialog_self_promise_0".equals(tag)) {
          return new HmMallDialogSelfPromiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_dialog_self_promise is invalid. Received: " + tag);
      }
      case  LAYOUT_HMMALLDIALOGSMALLVIDEO: {
        if ("layout/hm_mall_dialog_small_video_0".equals(tag)) {
          return new HmMallDialogSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_dialog_small_video is invalid. Received: " + tag);
      }
      case  LAYOUT_HMMALLSELFAFTERSALEDETAILLAYOUT: {
        if ("layout/hm_mall_self_after_sale_detail_layout_0".equals(tag)) {
          return new HmMallSelfAfterSaleDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_self_after_sale_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HMMALLSELFREMARKSBOTTOMDIALOG: {
        if ("layout/hm_mall_self_remarks_bottom_dialog_0".equals(tag)) {
          return new HmMallSelfRemarksBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_mall_self_remarks_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HMRENTALDATEDIALOG: {
        if ("layout/hm_rental_date_dialog_0".equals(tag)) {
          return new HmRentalDateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_rental_date_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HMRENTALDATESELECTACTIVITY: {
        if ("layout/hm_rental_date_select_activity_0".equals(tag)) {
          return new HmRentalDateSelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_rental_date_select_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HMRENTALMOTORCARDDIALOG: {
        if ("layout/hm_rental_motor_card_dialog_0".equals(tag)) {
          return new HmRentalMotorCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_rental_motor_card_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HMRENTALMOTORMAINACTIVITY: {
        if ("layout/hm_rental_motor_main_activity_0".equals(tag)) {
          return new HmRentalMotorMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_rental_motor_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HMRENTALSHOWDATEDIALOG: {
        if ("layout/hm_rental_show_date_dialog_0".equals(tag)) {
          return new HmRentalShowDateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_rental_show_date_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HMRIDEACTIVITYDETAILRODE: {
        if ("layout/hm_ride_activity_detail_rode_0".equals(tag)) {
          return new HmRideActivityDetailRodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_ride_activity_detail_rode is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTTOPVIEW: {
        if ("layout/homefragment_top_view_0".equals(tag)) {
          return new HomefragmentTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homefragment_top_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECARDMOTORCOUPON: {
        if ("layout/include_card_motor_coupon_0".equals(tag)) {
          return new IncludeCardMotorCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_card_motor_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECARPORTSUBKING: {
        if ("layout/include_carport_sub_king_0".equals(tag)) {
          return new IncludeCarportSubKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_carport_sub_king is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHALOSTYLEHEADCAR: {
        if ("layout/include_halo_style_head_car_0".equals(tag)) {
          return new IncludeHaloStyleHeadCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_halo_style_head_car is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHALOSTYLEHEADKING: {
        if ("layout/include_halo_style_head_king_0".equals(tag)) {
          return new IncludeHaloStyleHeadKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_halo_style_head_king is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMALLDRAWER: {
        if ("layout/include_mall_drawer_0".equals(tag)) {
          return new IncludeMallDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_mall_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESALECARSEARCH: {
        if ("layout/include_sale_car_search_0".equals(tag)) {
          return new IncludeSaleCarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_sale_car_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALCULATEPARTS: {
        if ("layout/item_calculate_parts_0".equals(tag)) {
          return new ItemCalculatePartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calculate_parts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALCULATEPARTSSTYLE: {
        if ("layout/item_calculate_parts_style_0".equals(tag)) {
          return new ItemCalculatePartsStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calculate_parts_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMDATAINPUT: {
        if ("layout/item_custom_data_input_0".equals(tag)) {
          return new ItemCustomDataInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_data_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENERGYGOODDATE: {
        if ("layout/item_energy_good_date_0".equals(tag)) {
          return new ItemEnergyGoodDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_good_date is invalid. Received: " + tag);
      }
      // The "2" belongs to the layout name item_home_feed_author2, and "_0" is the suffix after
      // it. A tag of "layout/item_home_feed_author_0" fails this case. No other case accepts that
      // tag either, because 1344 expects item_zone_feed_author.
      case  LAYOUT_ITEMHOMEFEEDAUTHOR2: {
        if ("layout/item_home_feed_author2_0".equals(tag)) {
          return new ItemHomeFeedAuthor2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_feed_author2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSCATEGORY: {
        if ("layout/item_parts_category_0".equals(tag)) {
          return new ItemPartsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSPRODUCT: {
        if ("layout/item_parts_product_0".equals(tag)) {
          return new ItemPartsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZONEFEEDAUTHOR: {
        if ("layout/item_zone_feed_author_0".equals(tag)) {
          return new ItemZoneFeedAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_feed_author is invalid. Received: " + tag);
      }
      case  LAYOUT_KOUBEIACTIVITYMOTORCHOOSE: {
        if ("layout/koubei_activity_motor_choose_0".equals(tag)) {
          return new KoubeiActivityMotorChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koubei_activity_motor_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBLACKLIST: {
        if ("layout/layout_blacklist_0".equals(tag)) {
          return new LayoutBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_blacklist is invalid. Received: " + tag);
      }
      // Ids 1347 to 1350 are four button-tab layouts whose names share the stem layout_button_tab.
      // Each accepts only its own full tag, so a view inflated from one of them cannot be bound
      // through another's id.
      case  LAYOUT_LAYOUTBUTTONTAB: {
        if ("layout/layout_button_tab_0".equals(tag)) {
          return new LayoutButtonTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONTABBLACKWHITE: {
        if ("layout/layout_button_tab_black_white_0".equals(tag)) {
          return new LayoutButtonTabBlackWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_tab_black_white is invalid. Received: " + tag);
      }
      // Here the constant ends in "2" and the tag is "layout/layout_button_tab_black_white2_0". Id
      // 1348 takes the name without the "2", and its tag check rejects this one.
      case  LAYOUT_LAYOUTBUTTONTABBLACKWHITE2: {
        if ("layout/layout_button_tab_black_white2_0".equals(tag)) {
          return new LayoutButtonTabBlackWhite2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_tab_black_white2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONTABTHIN: {
        if ("layout/layout_button_tab_thin_0".equals(tag)) {
          return new LayoutButtonTabThinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_tab_thin is invalid. Received: " + tag);
      }
    }
    // This point is reached only when internalId matched no case. Every matching case either
    // returns or throws, so a known id never gets here. Null means "not one of this mapper's ids",
    // not "bad tag".
    return null;
  }

}
