package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailTableBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailTableItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotorCompareImageItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotorCompareImagePopItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotorCompareImageTagItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotorCreateFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutMotorPhotosPageTopRotateViewBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavAddLicenceItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavAddressClearHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavAddressItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavAddressItemMapPoiBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavAddressMoreHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavLicenceItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutNavTitleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutPattenMultiSelectAddAllBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutPattenMultiSelectItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutPublishRefitSelectBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutRideDebugRideDataItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSelectPopTabBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSelfMallListTopBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSheetPublishSelectBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSheetPublishSelectComplaintBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSheetPublishSelectNewBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutSmallVideoSpeedItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutTabDetailSaleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageCarImagesBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageCarImagesItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageCarInfoBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageUploadBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageUploadImgAddItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageUploadImgItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageUserCardUploadBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmDetailServerItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmTradingSnapshotDescBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmp2ABindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmp2BBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUmp2CBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutUserRelatedShopItemBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutVhUsedMotoHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutVhUsedMotoHistoryTitleBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWhiteBgBlackBkButtonTabBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWriteOffConfirmBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWriteOffInfomationBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWriteOffReasonBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWriteOffVerifyPhoneBindingImpl;
import com.ralrarix.motorfans.databinding.LayoutWriteOffVerifyPwdBindingImpl;
import com.ralrarix.motorfans.databinding.LinearlayoutDiscountTextBindingImpl;
import com.ralrarix.motorfans.databinding.LinearlayoutSmallVideoTagBindingImpl;
import com.ralrarix.motorfans.databinding.LinearlayoutZoneRankBindingImpl;
import com.ralrarix.motorfans.databinding.LiveAgencyBottomSaleCarBindingImpl;

/**
 * Connects each layout id, together with the tag on its root view, to the binding class for that
 * layout. A lookup succeeds only when both the id and the tag string agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int MAPPER_CONSTANT = 22;

  /**
   * Layout ids run from 1401 to 1450 with no gaps and no repeats: one constant per imported
   * BindingImpl, which makes 1450 - 1401 + 1 = 50. They are private and used only as switch labels
   * in getDataBinder2, so callers must pass these exact numbers as layoutId. Each name is the
   * layout file name in upper case with the underscores removed, behind a "LAYOUT_" prefix. For
   * example, layout_nav_title becomes LAYOUT_LAYOUTNAVTITLE.
   */
  private static final int LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILTABLE = 1401;

  private static final int LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILTABLEITEM = 1402;

  private static final int LAYOUT_LAYOUTMOTORCOMPAREIMAGEITEM = 1403;

  private static final int LAYOUT_LAYOUTMOTORCOMPAREIMAGEPOPITEM = 1404;

  private static final int LAYOUT_LAYOUTMOTORCOMPAREIMAGETAGITEM = 1405;

  private static final int LAYOUT_LAYOUTMOTORCREATEFEEDBACK = 1406;

  private static final int LAYOUT_LAYOUTMOTORPHOTOSPAGETOPROTATEVIEW = 1407;

  private static final int LAYOUT_LAYOUTNAVADDLICENCEITEM = 1408;

  private static final int LAYOUT_LAYOUTNAVADDRESSCLEARHISTORY = 1409;

  private static final int LAYOUT_LAYOUTNAVADDRESSITEM = 1410;

  private static final int LAYOUT_LAYOUTNAVADDRESSITEMMAPPOI = 1411;

  private static final int LAYOUT_LAYOUTNAVADDRESSMOREHISTORY = 1412;

  private static final int LAYOUT_LAYOUTNAVLICENCEITEM = 1413;

  private static final int LAYOUT_LAYOUTNAVTITLE = 1414;

  private static final int LAYOUT_LAYOUTPATTENMULTISELECTADDALL = 1415;

  private static final int LAYOUT_LAYOUTPATTENMULTISELECTITEM = 1416;

  private static final int LAYOUT_LAYOUTPUBLISHREFITSELECT = 1417;

  private static final int LAYOUT_LAYOUTRIDEDEBUGRIDEDATAITEM = 1418;

  private static final int LAYOUT_LAYOUTSELECTPOPTAB = 1419;

  private static final int LAYOUT_LAYOUTSELFMALLLISTTOP = 1420;

  private static final int LAYOUT_LAYOUTSHEETPUBLISHSELECT = 1421;

  private static final int LAYOUT_LAYOUTSHEETPUBLISHSELECTCOMPLAINT = 1422;

  private static final int LAYOUT_LAYOUTSHEETPUBLISHSELECTNEW = 1423;

  private static final int LAYOUT_LAYOUTSMALLVIDEOSPEEDITEM = 1424;

  private static final int LAYOUT_LAYOUTTABDETAILSALE = 1425;

  private static final int LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGECARIMAGES = 1426;

  private static final int LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGECARIMAGESITEM = 1427;

  private static final int LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGECARINFO = 1428;

  private static final int LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGEUPLOAD = 1429;

  private static final int LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGEUPLOADIMGADDITEM = 1430;

  private static final int LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGEUPLOADIMGITEM = 1431;

  private static final int LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGEUSERCARDUPLOAD = 1432;

  private static final int LAYOUT_LAYOUTUMDETAILSERVERITEM = 1433;

  private static final int LAYOUT_LAYOUTUMTRADINGSNAPSHOTDESC = 1434;

  private static final int LAYOUT_LAYOUTUMP2A = 1435;

  private static final int LAYOUT_LAYOUTUMP2B = 1436;

  private static final int LAYOUT_LAYOUTUMP2C = 1437;

  private static final int LAYOUT_LAYOUTUSERRELATEDSHOPITEM = 1438;

  private static final int LAYOUT_LAYOUTVHUSEDMOTOHISTORY = 1439;

  private static final int LAYOUT_LAYOUTVHUSEDMOTOHISTORYTITLE = 1440;

  private static final int LAYOUT_LAYOUTWHITEBGBLACKBKBUTTONTAB = 1441;

  private static final int LAYOUT_LAYOUTWRITEOFFCONFIRM = 1442;

  private static final int LAYOUT_LAYOUTWRITEOFFINFOMATION = 1443;

  private static final int LAYOUT_LAYOUTWRITEOFFREASON = 1444;

  private static final int LAYOUT_LAYOUTWRITEOFFVERIFYPHONE = 1445;

  private static final int LAYOUT_LAYOUTWRITEOFFVERIFYPWD = 1446;

  private static final int LAYOUT_LINEARLAYOUTDISCOUNTTEXT = 1447;

  private static final int LAYOUT_LINEARLAYOUTSMALLVIDEOTAG = 1448;

  private static final int LAYOUT_LINEARLAYOUTZONERANK = 1449;

  /**
   * This is the highest id in use. A new layout needs three matching pieces: an import for its
   * BindingImpl, a constant with an unused number (1451 continues the run), and a case in
   * getDataBinder2 that compares against "layout/<name>_0". If the case is left out, that id
   * returns null. If the tag string is wrong, every inflation of that layout throws.
   */
  private static final int LAYOUT_LIVEAGENCYBOTTOMSALECAR = 1450;

  /**
   * Builds the binding for one inflated root view. It selects the case by layoutId, then checks
   * that the view's tag matches the string expected for that layout before creating the matching
   * BindingImpl with the given bindingComponent and view. Preconditions: layoutId is one of the
   * constants above, and tag is the exact String for that layout. Results: an unknown id returns
   * null, and a known id with any other tag, null included, throws IllegalArgumentException.
   * Nothing is cached, so each successful call creates a new binding instance.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case relies on the constants being distinct. Java rejects duplicate case labels at
    // compile time, so a numbering clash shows up as a build error rather than a wrong binding at
    // runtime. The braces give each case its own scope, and because every branch returns or
    // throws, there is no fall-through between cases.
    switch(layoutId) {
      // The case label and the tag string must name the same layout. Pairing 1401 with another
      // layout's tag string would make every inflation of that layout throw.
      case  LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILTABLE: {
        // The literal is on the left so that a null tag gives false instead of a
        // NullPointerException. A null tag therefore lands on the throw below with the message
        // ending in "Received: null". String.equals only matches another String, so a non-String
        // tag whose text reads the same is still rejected. The match is exact and case-sensitive,
        // and only the "_0" form is accepted. Any other suffix, such as "_1", fails the same way.
        // Every case below follows this pattern.
        if ("layout/layout_moto_measured_video_detail_table_0".equals(tag)) {
          return new LayoutMotoMeasuredVideoDetailTableBindingImpl(bindingComponent, view);
        }
        // A known layout id with a mismatched tag is a hard failure, not a null return, so the
        // view never gets paired with the wrong binding class. The message drops the "layout/"
        // prefix and the "_0" suffix but appends the received tag unchanged, which shows exactly
        // what the root view carried.
        throw new IllegalArgumentException("The tag for layout_moto_measured_video_detail_table is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOTOMEASUREDVIDEODETAILTABLEITEM: {
        if ("layout/layout_moto_measured_video_detail_table_item_0".equals(tag)) {
          return new LayoutMotoMeasuredVideoDetailTableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_moto_measured_video_detail_table_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOTORCOMPAREIMAGEITEM: {
        if ("layout/layout_motor_compare_image_item_0".equals(tag)) {
          return new LayoutMotorCompareImageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_motor_compare_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOTORCOMPAREIMAGEPOPITEM: {
        if ("layout/layout_motor_compare_image_pop_item_0".equals(tag)) {
          return new LayoutMotorCompareImagePopItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_motor_compare_image_pop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOTORCOMPAREIMAGETAGITEM: {
        if ("layout/layout_motor_compare_image_tag_item_0".equals(tag)) {
          return new LayoutMotorCompareImageTagItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_motor_compare_image_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOTORCREATEFEEDBACK: {
        if ("layout/layout_motor_create_feedback_0".equals(tag)) {
          return new LayoutMotorCreateFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_motor_create_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOTORPHOTOSPAGETOPROTATEVIEW: {
        if ("layout/layout_motor_photos_page_top_rotate_view_0".equals(tag)) {
          return new LayoutMotorPhotosPageTopRotateViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_motor_photos_page_top_rotate_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVADDLICENCEITEM: {
        if ("layout/layout_nav_add_licence_item_0".equals(tag)) {
          return new LayoutNavAddLicenceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_add_licence_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVADDRESSCLEARHISTORY: {
        if ("layout/layout_nav_address_clear_history_0".equals(tag)) {
          return new LayoutNavAddressClearHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_address_clear_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVADDRESSITEM: {
        if ("layout/layout_nav_address_item_0".equals(tag)) {
          return new LayoutNavAddressItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVADDRESSITEMMAPPOI: {
        if ("layout/layout_nav_address_item_map_poi_0".equals(tag)) {
          return new LayoutNavAddressItemMapPoiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_address_item_map_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVADDRESSMOREHISTORY: {
        if ("layout/layout_nav_address_more_history_0".equals(tag)) {
          return new LayoutNavAddressMoreHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_address_more_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVLICENCEITEM: {
        if ("layout/layout_nav_licence_item_0".equals(tag)) {
          return new LayoutNavLicenceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_licence_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVTITLE: {
        if ("layout/layout_nav_title_0".equals(tag)) {
          return new LayoutNavTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPATTENMULTISELECTADDALL: {
        if ("layout/layout_patten_multi_select_add_all_0".equals(tag)) {
          return new LayoutPattenMultiSelectAddAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_patten_multi_select_add_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPATTENMULTISELECTITEM: {
        if ("layout/layout_patten_multi_select_item_0".equals(tag)) {
          return new LayoutPattenMultiSelectItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_patten_multi_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUBLISHREFITSELECT: {
        if ("layout/layout_publish_refit_select_0".equals(tag)) {
          return new LayoutPublishRefitSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_publish_refit_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDEDEBUGRIDEDATAITEM: {
        if ("layout/layout_ride_debug_ride_data_item_0".equals(tag)) {
          return new LayoutRideDebugRideDataItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ride_debug_ride_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTPOPTAB: {
        if ("layout/layout_select_pop_tab_0".equals(tag)) {
          return new LayoutSelectPopTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_pop_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELFMALLLISTTOP: {
        if ("layout/layout_self_mall_list_top_0".equals(tag)) {
          return new LayoutSelfMallListTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_self_mall_list_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHEETPUBLISHSELECT: {
        if ("layout/layout_sheet_publish_select_0".equals(tag)) {
          return new LayoutSheetPublishSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sheet_publish_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHEETPUBLISHSELECTCOMPLAINT: {
        if ("layout/layout_sheet_publish_select_complaint_0".equals(tag)) {
          return new LayoutSheetPublishSelectComplaintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sheet_publish_select_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHEETPUBLISHSELECTNEW: {
        if ("layout/layout_sheet_publish_select_new_0".equals(tag)) {
          return new LayoutSheetPublishSelectNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sheet_publish_select_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSMALLVIDEOSPEEDITEM: {
        if ("layout/layout_small_video_speed_item_0".equals(tag)) {
          return new LayoutSmallVideoSpeedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_small_video_speed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABDETAILSALE: {
        if ("layout/layout_tab_detail_sale_0".equals(tag)) {
          return new LayoutTabDetailSaleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_detail_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGECARIMAGES: {
        if ("layout/layout_um_complaint_from_image_car_images_0".equals(tag)) {
          return new LayoutUmComplaintFromImageCarImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_um_complaint_from_image_car_images is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGECARIMAGESITEM: {
        if ("layout/layout_um_complaint_from_image_car_images_item_0".equals(tag)) {
          return new LayoutUmComplaintFromImageCarImagesItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_um_complaint_from_image_car_images_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGECARINFO: {
        if ("layout/layout_um_complaint_from_image_car_info_0".equals(tag)) {
          return new LayoutUmComplaintFromImageCarInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_um_complaint_from_image_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGEUPLOAD: {
        if ("layout/layout_um_complaint_from_image_upload_0".equals(tag)) {
          return new LayoutUmComplaintFromImageUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_um_complaint_from_image_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGEUPLOADIMGADDITEM: {
        if ("layout/layout_um_complaint_from_image_upload_img_add_item_0".equals(tag)) {
          return new LayoutUmComplaintFromImageUploadImgAddItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_um_complaint_from_image_upload_img_add_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGEUPLOADIMGITEM: {
        if ("layout/layout_um_complaint_from_image_upload_img_item_0".equals(tag)) {
          return new LayoutUmComplaintFromImageUploadImgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_um_complaint_from_image_upload_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUMCOMPLAINTFROMIMAGEUSERCARDUPLOAD: {
        if ("layout/layout_um_complaint_from_image_user_card_upload_0".equals(tag)) {
          return new LayoutUmComplaintFromImageUserCardUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_um_complaint_from_image_user_card_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUMDETAILSERVERITEM: {
        if ("layout/layout_um_detail_server_item_0".equals(tag)) {
          return new LayoutUmDetailServerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_um_detail_server_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUMTRADINGSNAPSHOTDESC: {
        if ("layout/layout_um_trading_snapshot_desc_0".equals(tag)) {
          return new LayoutUmTradingSnapshotDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_um_trading_snapshot_desc is invalid. Received: " + tag);
      }
      // Digits stay in the constant name, and the underscore before the final letter is dropped.
      // layout_ump2_a maps to LAYOUT_LAYOUTUMP2A, while the tag keeps every underscore:
      // "layout/layout_ump2_a_0".
      case  LAYOUT_LAYOUTUMP2A: {
        if ("layout/layout_ump2_a_0".equals(tag)) {
          return new LayoutUmp2ABindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ump2_a is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUMP2B: {
        if ("layout/layout_ump2_b_0".equals(tag)) {
          return new LayoutUmp2BBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ump2_b is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUMP2C: {
        if ("layout/layout_ump2_c_0".equals(tag)) {
          return new LayoutUmp2CBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ump2_c is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERRELATEDSHOPITEM: {
        if ("layout/layout_user_related_shop_item_0".equals(tag)) {
          return new LayoutUserRelatedShopItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_related_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVHUSEDMOTOHISTORY: {
        if ("layout/layout_vh_used_moto_history_0".equals(tag)) {
          return new LayoutVhUsedMotoHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_vh_used_moto_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVHUSEDMOTOHISTORYTITLE: {
        if ("layout/layout_vh_used_moto_history_title_0".equals(tag)) {
          return new LayoutVhUsedMotoHistoryTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_vh_used_moto_history_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHITEBGBLACKBKBUTTONTAB: {
        if ("layout/layout_white_bg_black_bk_button_tab_0".equals(tag)) {
          return new LayoutWhiteBgBlackBkButtonTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_white_bg_black_bk_button_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWRITEOFFCONFIRM: {
        if ("layout/layout_write_off_confirm_0".equals(tag)) {
          return new LayoutWriteOffConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_off_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWRITEOFFINFOMATION: {
        if ("layout/layout_write_off_infomation_0".equals(tag)) {
          return new LayoutWriteOffInfomationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_off_infomation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWRITEOFFREASON: {
        if ("layout/layout_write_off_reason_0".equals(tag)) {
          return new LayoutWriteOffReasonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_off_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWRITEOFFVERIFYPHONE: {
        if ("layout/layout_write_off_verify_phone_0".equals(tag)) {
          return new LayoutWriteOffVerifyPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_off_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWRITEOFFVERIFYPWD: {
        if ("layout/layout_write_off_verify_pwd_0".equals(tag)) {
          return new LayoutWriteOffVerifyPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_off_verify_pwd is invalid. Received: " + tag);
      }
      // Names that begin with "linearlayout" still get the "LAYOUT_" prefix.
      // linearlayout_discount_text becomes LAYOUT_LINEARLAYOUTDISCOUNTTEXT, and its tag keeps the
      // full file name: "layout/linearlayout_discount_text_0".
      case  LAYOUT_LINEARLAYOUTDISCOUNTTEXT: {
        if ("layout/linearlayout_discount_text_0".equals(tag)) {
          return new LinearlayoutDiscountTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for linearlayout_discount_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LINEARLAYOUTSMALLVIDEOTAG: {
        if ("layout/linearlayout_small_video_tag_0".equals(tag)) {
          return new LinearlayoutSmallVideoTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for linearlayout_small_video_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LINEARLAYOUTZONERANK: {
        if ("layout/linearlayout_zone_rank_0".equals(tag)) {
          return new LinearlayoutZoneRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for linearlayout_zone_rank is invalid. Received: " + tag);
      }
      // This is the only name here without a "layout" or "linearlayout" prefix. The constant still
      // gets "LAYOUT_" (LAYOUT_LIVEAGENCYBOTTOMSALECAR), and the tag is
      // "layout/live_agency_bottom_sale_car_0".
      case  LAYOUT_LIVEAGENCYBOTTOMSALECAR: {
        if ("layout/live_agency_bottom_sale_car_0".equals(tag)) {
          return new LiveAgencyBottomSaleCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_agency_bottom_sale_car is invalid. Received: " + tag);
      }
    }
    // Only an unknown layoutId reaches this line, so callers must handle a null result. A known id
    // with a bad tag never gets here, because every case above ends in either a return or a throw.
    // This keeps "not mine" separate from "mine but mismatched": for example, 1451 or 0 returns
    // null, while 1401 with a wrong tag throws.
    return null;
  }

}
