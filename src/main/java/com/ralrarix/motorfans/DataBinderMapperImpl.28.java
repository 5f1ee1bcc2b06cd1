package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppViewAddressPhoneItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppViewProgressBarStateBindingImpl;
import com.ralrarix.motorfans.databinding.AppViewProgressBarStateItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppZonePublishSelectBindingImpl;
import com.ralrarix.motorfans.databinding.BaseSelectableProxyBindingImpl;
import com.ralrarix.motorfans.databinding.BaseSortPopupBindingImpl;
import com.ralrarix.motorfans.databinding.BottomDialogHistoryCommentBindingImpl;
import com.ralrarix.motorfans.databinding.BottomDialogPhoneAgencyListBindingImpl;
import com.ralrarix.motorfans.databinding.BusinessChildViewBindingImpl;
import com.ralrarix.motorfans.databinding.CancelActiveDialogBindingImpl;
import com.ralrarix.motorfans.databinding.CarportActivityPickBindingImpl;
import com.ralrarix.motorfans.databinding.CarportDialogPreviewTagSelectBindingImpl;
import com.ralrarix.motorfans.databinding.CarportFgImageBarnMotorBindingImpl;
import com.ralrarix.motorfans.databinding.CarportFgImageBarnPartsBindingImpl;
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal1BindingImpl;
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal2BindingImpl;
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarUm1BindingImpl;
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalDarkBindingImpl;
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalLightBindingImpl;
import com.ralrarix.motorfans.databinding.CaseCommentPagerItemBindingImpl;
import com.ralrarix.motorfans.databinding.CommonActivityFragmentContainerBindingImpl;
import com.ralrarix.motorfans.databinding.CommonForbiddenDialogBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintActivityChooseAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintActivityPostBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintActivitySelectTypeBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintSelectTypeRvBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintSelectTypeRvTagBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintWidgetContentBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintWidgetEvidenceBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintWidgetInfoBindingImpl;
import com.ralrarix.motorfans.databinding.ComplaintWidgetSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.DetailLayoutTvKoubeiTagBindingImpl;
import com.ralrarix.motorfans.databinding.DialogAddressSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogAgencyDriverSchoolCarBindingImpl;
import com.ralrarix.motorfans.databinding.DialogAgencyWechatBindingImpl;
import com.ralrarix.motorfans.databinding.DialogBottomsheetSaleDetailBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCalculateCustomDataBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCarCityAgencyListBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCarFollowSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCarportContractBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCarportMeasuredCarSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogChatDetailUserRelatedShopListBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCheckGenderBindingImpl;
import com.ralrarix.motorfans.databinding.DialogChooseCityInProvinceBindingImpl;
import com.ralrarix.motorfans.databinding.DialogChooseExhaustVoiceBindingImpl;
import com.ralrarix.motorfans.databinding.DialogCouponSelectBindingImpl;
import com.ralrarix.motorfans.databinding.DialogDriverMobilePhoneBindingImpl;
import com.ralrarix.motorfans.databinding.DialogDrivingCouponIntroBindingImpl;
import com.ralrarix.motorfans.databinding.DialogDrivingFeeBindingImpl;
import com.ralrarix.motorfans.databinding.DialogDrivingReceivedCouponBindingImpl;

/**
 * Maps a layout id, together with the tag on that layout's root view, to the generated binding
 * class for that layout. Each id handled here names exactly one layout, and each layout accepts
 * exactly one tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int LAYOUT_17 = 17;

    // Builds the binding for the layout ids 1151..1200 after checking the view's tag;
    // returns null for any other id.
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId, Object tag) {
        // The cases run from 1151 to 1200 without gaps and follow the layout names in alphabetical
        // order. Any id outside that range falls straight through to the null at the end.
        switch(layoutId) {
            // Every case has the same three steps, each in its own braces: compare the tag, then
            // either build the binding or throw.
            case 1151: {
                // The literal is the receiver of equals, so a null tag compares false and reaches
                // the throw below instead of raising a NullPointerException. The match is exact
                // and case-sensitive, so a tag with a different folder prefix or index suffix than
                // "layout/..._0" is rejected.
                if ("layout/app_view_address_phone_item_0".equals(tag)) {
                    // A new binding object is built on every call and nothing is cached, so two
                    // calls for the same view give two distinct bindings. The component is passed
                    // on unchanged.
                    return new AppViewAddressPhoneItemBindingImpl(bindingComponent, view);
                }
                // A known id with the wrong tag is reported as an error, not treated as a miss:
                // the view did not come from this layout, so no binding is built for it. The
                // message names the layout and prints the received tag, which shows as "null" when
                // the view has none.
                throw new IllegalArgumentException("The tag for app_view_address_phone_item is invalid. Received: " + tag);
            }
            case 1152: {
                if ("layout/app_view_progress_bar_state_0".equals(tag)) {
                    return new AppViewProgressBarStateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_view_progress_bar_state is invalid. Received: " + tag);
            }
            case 1153: {
                // This tag begins with the same text as the tag in case 1152. Because equals needs
                // the whole string to match, each of the two ids still accepts only its own tag.
                if ("layout/app_view_progress_bar_state_item_0".equals(tag)) {
                    return new AppViewProgressBarStateItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_view_progress_bar_state_item is invalid. Received: " + tag);
            }
            case 1154: {
                if ("layout/app_zone_publish_select_0".equals(tag)) {
                    return new AppZonePublishSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_zone_publish_select is invalid. Received: " + tag);
            }
            case 1155: {
                if ("layout/base_selectable_proxy_0".equals(tag)) {
                    return new BaseSelectableProxyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_selectable_proxy is invalid. Received: " + tag);
            }
            case 1156: {
                if ("layout/base_sort_popup_0".equals(tag)) {
                    return new BaseSortPopupBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_sort_popup is invalid. Received: " + tag);
            }
            case 1157: {
                if ("layout/bottom_dialog_history_comment_0".equals(tag)) {
                    return new BottomDialogHistoryCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_history_comment is invalid. Received: " + tag);
            }
            case 1158: {
                if ("layout/bottom_dialog_phone_agency_list_0".equals(tag)) {
                    return new BottomDialogPhoneAgencyListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_phone_agency_list is invalid. Received: " + tag);
            }
            case 1159: {
                if ("layout/business_child_view_0".equals(tag)) {
                    return new BusinessChildViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for business_child_view is invalid. Received: " + tag);
            }
            case 1160: {
                if ("layout/cancel_active_dialog_0".equals(tag)) {
                    return new CancelActiveDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cancel_active_dialog is invalid. Received: " + tag);
            }
            case 1161: {
                if ("layout/carport_activity_pick_0".equals(tag)) {
                    return new CarportActivityPickBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carport_activity_pick is invalid. Received: " + tag);
            }
            case 1162: {
                if ("layout/carport_dialog_preview_tag_select_0".equals(tag)) {
                    return new CarportDialogPreviewTagSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carport_dialog_preview_tag_select is invalid. Received: " + tag);
            }
            case 1163: {
                if ("layout/carport_fg_image_barn_motor_0".equals(tag)) {
                    return new CarportFgImageBarnMotorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carport_fg_image_barn_motor is invalid. Received: " + tag);
            }
            case 1164: {
                if ("layout/carport_fg_image_barn_parts_0".equals(tag)) {
                    return new CarportFgImageBarnPartsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carport_fg_image_barn_parts is invalid. Received: " + tag);
            }
            case 1165: {
                // normal1 and normal2 are separate layouts with separate ids and binding classes.
                // A view from one is rejected by the other's case.
                if ("layout/carport_widget_preview_bar_normal1_0".equals(tag)) {
                    return new CarportWidgetPreviewBarNormal1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carport_widget_preview_bar_normal1 is invalid. Received: " + tag);
            }
            case 1166: {
                if ("layout/carport_widget_preview_bar_normal2_0".equals(tag)) {
                    return new CarportWidgetPreviewBarNormal2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carport_widget_preview_bar_normal2 is invalid. Received: " + tag);
            }
            case 1167: {
                if ("layout/carport_widget_preview_bar_um1_0".equals(tag)) {
                    return new CarportWidgetPreviewBarUm1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carport_widget_preview_bar_um1 is invalid. Received: " + tag);
            }
            case 1168: {
                // The dark and light previews are also two separate layouts, each checked against
                // its own tag.
                if ("layout/carport_widget_preview_normal_dark_0".equals(tag)) {
                    return new CarportWidgetPreviewNormalDarkBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carport_widget_preview_normal_dark is invalid. Received: " + tag);
            }
            case 1169: {
                if ("layout/carport_widget_preview_normal_light_0".equals(tag)) {
                    return new CarportWidgetPreviewNormalLightBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carport_widget_preview_normal_light is invalid. Received: " + tag);
            }
            case 1170: {
                if ("layout/case_comment_pager_item_0".equals(tag)) {
                    return new CaseCommentPagerItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for case_comment_pager_item is invalid. Received: " + tag);
            }
            case 1171: {
                if ("layout/common_activity_fragment_container_0".equals(tag)) {
                    return new CommonActivityFragmentContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for common_activity_fragment_container is invalid. Received: " + tag);
            }
            case 1172: {
                if ("layout/common_forbidden_dialog_0".equals(tag)) {
                    return new CommonForbiddenDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for common_forbidden_dialog is invalid. Received: " + tag);
            }
            case 1173: {
                if ("layout/complaint_activity_choose_agency_0".equals(tag)) {
                    return new ComplaintActivityChooseAgencyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for complaint_activity_choose_agency is invalid. Received: " + tag);
            }
            case 1174: {
                if ("layout/complaint_activity_post_0".equals(tag)) {
                    return new ComplaintActivityPostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for complaint_activity_post is invalid. Received: " + tag);
            }
            case 1175: {
                if ("layout/complaint_activity_select_type_0".equals(tag)) {
                    return new ComplaintActivitySelectTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for complaint_activity_select_type is invalid. Received: " + tag);
            }
            case 1176: {
                if ("layout/complaint_select_type_rv_0".equals(tag)) {
                    return new ComplaintSelectTypeRvBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for complaint_select_type_rv is invalid. Received: " + tag);
            }
            case 1177: {
                // As with 1152 and 1153, the "_rv" and "_rv_tag" layouts differ only by a suffix,
                // and exact matching keeps them apart.
                if ("layout/complaint_select_type_rv_tag_0".equals(tag)) {
                    return new ComplaintSelectTypeRvTagBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for complaint_select_type_rv_tag is invalid. Received: " + tag);
            }
            case 1178: {
                if ("layout/complaint_widget_content_0".equals(tag)) {
                    return new ComplaintWidgetContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for complaint_widget_content is invalid. Received: " + tag);
            }
            case 1179: {
                if ("layout/complaint_widget_evidence_0".equals(tag)) {
                    return new ComplaintWidgetEvidenceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for complaint_widget_evidence is invalid. Received: " + tag);
            }
            case 1180: {
                if ("layout/complaint_widget_info_0".equals(tag)) {
                    return new ComplaintWidgetInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for complaint_widget_info is invalid. Received: " + tag);
            }
            case 1181: {
                if ("layout/complaint_widget_success_0".equals(tag)) {
                    return new ComplaintWidgetSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for complaint_widget_success is invalid. Received: " + tag);
            }
            case 1182: {
                if ("layout/detail_layout_tv_koubei_tag_0".equals(tag)) {
                    return new DetailLayoutTvKoubeiTagBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for detail_layout_tv_koubei_tag is invalid. Received: " + tag);
            }
            case 1183: {
                if ("layout/dialog_address_select_0".equals(tag)) {
                    return new DialogAddressSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_address_select is invalid. Received: " + tag);
            }
            case 1184: {
                if ("layout/dialog_agency_driver_school_car_0".equals(tag)) {
                    return new DialogAgencyDriverSchoolCarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_agency_driver_school_car is invalid. Received: " + tag);
            }
            case 1185: {
                if ("layout/dialog_agency_wechat_0".equals(tag)) {
                    return new DialogAgencyWechatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_agency_wechat is invalid. Received: " + tag);
            }
            case 1186: {
                if ("layout/dialog_bottomsheet_sale_detail_0".equals(tag)) {
                    return new DialogBottomsheetSaleDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottomsheet_sale_detail is invalid. Received: " + tag);
            }
            case 1187: {
                if ("layout/dialog_calculate_custom_data_0".equals(tag)) {
                    return new DialogCalculateCustomDataBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_calculate_custom_data is invalid. Received: " + tag);
            }
            case 1188: {
                if ("layout/dialog_car_city_agency_list_0".equals(tag)) {
                    return new DialogCarCityAgencyListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_car_city_agency_list is invalid. Received: " + tag);
            }
            case 1189: {
                if ("layout/dialog_car_follow_success_0".equals(tag)) {
                    return new DialogCarFollowSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_car_follow_success is invalid. Received: " + tag);
            }
            case 1190: {
                if ("layout/dialog_carport_contract_0".equals(tag)) {
                    return new DialogCarportContractBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_carport_contract is invalid. Received: " + tag);
            }
            case 1191: {
                if ("layout/dialog_carport_measured_car_select_0".equals(tag)) {
                    return new DialogCarportMeasuredCarSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_carport_measured_car_select is invalid. Received: " + tag);
            }
            case 1192: {
                if ("layout/dialog_chat_detail_user_related_shop_list_0".equals(tag)) {
                    return new DialogChatDetailUserRelatedShopListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chat_detail_user_related_shop_list is invalid. Received: " + tag);
            }
            case 1193: {
                if ("layout/dialog_check_gender_0".equals(tag)) {
                    return new DialogCheckGenderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_check_gender is invalid. Received: " + tag);
            }
            case 1194: {
                if ("layout/dialog_choose_city_in_province_0".equals(tag)) {
                    return new DialogChooseCityInProvinceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_city_in_province is invalid. Received: " + tag);
            }
            case 1195: {
                if ("layout/dialog_choose_exhaust_voice_0".equals(tag)) {
                    return new DialogChooseExhaustVoiceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_exhaust_voice is invalid. Received: " + tag);
            }
            case 1196: {
                if ("layout/dialog_coupon_select_0".equals(tag)) {
                    return new DialogCouponSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_coupon_select is invalid. Received: " + tag);
            }
            case 1197: {
                if ("layout/dialog_driver_mobile_phone_0".equals(tag)) {
                    return new DialogDriverMobilePhoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_driver_mobile_phone is invalid. Received: " + tag);
            }
            case 1198: {
                if ("layout/dialog_driving_coupon_intro_0".equals(tag)) {
                    return new DialogDrivingCouponIntroBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_driving_coupon_intro is invalid. Received: " + tag);
            }
            case 1199: {
                if ("layout/dialog_driving_fee_0".equals(tag)) {
                    return new DialogDrivingFeeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_driving_fee is invalid. Received: " + tag);
            }
            case 1200: {
                // This is the highest id handled here; 1201 and above reach the null below.
                if ("layout/dialog_driving_received_coupon_0".equals(tag)) {
                    return new DialogDrivingReceivedCouponBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_driving_received_coupon is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId matches no case, and the tag is not examined in that path.
        // Returning null here, unlike the throws above, tells the caller that this mapper has no
        // binding for the id. A throw means the id is known but the view does not fit.
        return null;
    }
}
