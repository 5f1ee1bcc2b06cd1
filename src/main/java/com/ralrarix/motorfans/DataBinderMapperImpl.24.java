package com.ralrarix.motorfans;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.ActivityMotorInterestBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorManualPagerBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorModelFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorOilAddEditBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorOilListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorPdfBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorPriceFeedbackBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorRankListBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMotorTypeSelectBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMyDateRideBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMyQrCodeBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityMyRefitBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNavAddMotoLicenceBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNavSelectAddressBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNavSelectAddressWithMapBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNavSelectPathBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNcPageBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNcSearchResultBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNearbyMotoFriendBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityNearbyMotoFriendDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityOtherInfoAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPartsBrandDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPartsBrandSearchBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPartsDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPartsSearchBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPartsStyleDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPartsWarehouseBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPatternMultiSelectBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPayResultBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPdfViewBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPickConditionHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPublishChooseAgencyBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPublishChooseZoneBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPublishClockInBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPublishRideRouteBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPublishSuccessBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityPublishVideoBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityReactNativeBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRecommendHistoryBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRedPacketCommentsBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRefitCalculatorBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRefitCalculatorEntranceBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRefitCalculatorResultBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRefitCaseDetailBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRefitCaseDrawerCommentBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRefitGameBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRefixCarBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRefixCarportBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRefixIndexBindingImpl;
import com.ralrarix.motorfans.databinding.ActivityRideDebugBindingImpl;

/**
 * Maps internal layout ids in the range 101 to 150 to their generated
 * binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This value is not read anywhere in this method. Its meaning depends on code that refers to
     * it, so it should not be changed on the basis of this file alone.
     */
    public static final int MAPPER_CONSTANT = 13;

    /**
     * Resolves one layout binding from its internal id and the tag on the layout's root view. The
     * id picks the expected layout, and the tag must name that same layout exactly. For example,
     * id 130 with tag "layout/activity_pdf_view_0" returns an ActivityPdfViewBindingImpl. Id 130
     * with "layout/activity_pdf_view_1" or "layout/activity_motor_pdf_0" throws
     * IllegalArgumentException. component and view are passed to the binding constructor as
     * received, with no null check here.
     */
    public final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // No case has a break. Each block either returns or throws, so control never falls into
        // the next case. Any new case must keep that shape, or it will run on into the following
        // id's check.
        switch(internalId) {
        // Every case follows the same three steps: check the tag, build the matching binding,
        // otherwise throw. Changing a layout file name means updating the tag literal, the error
        // text and the imported binding class together. Each internal id may appear in only one
        // case.
        case 101:
            {
                // The string literal is the receiver of equals, so a null tag is not dereferenced.
                // It compares false, and the case throws with "Received: null". A tag that is not
                // a String also compares false, even if its text looks the same.
                if ("layout/activity_motor_interest_0".equals(tag)) {
                    return new ActivityMotorInterestBindingImpl(component, view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix, and
                // appends the received tag. When debugging, the two can be compared to see whether
                // the id or the tag is out of step.
                throw new IllegalArgumentException("The tag for activity_motor_interest is invalid. Received: " + tag);
            }
        case 102:
            {
                if ("layout/activity_motor_manual_pager_0".equals(tag)) {
                    return new ActivityMotorManualPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_motor_manual_pager is invalid. Received: " + tag);
            }
        case 103:
            {
                if ("layout/activity_motor_model_feedback_0".equals(tag)) {
                    return new ActivityMotorModelFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_motor_model_feedback is invalid. Received: " + tag);
            }
        case 104:
            {
                if ("layout/activity_motor_oil_add_edit_0".equals(tag)) {
                    return new ActivityMotorOilAddEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_motor_oil_add_edit is invalid. Received: " + tag);
            }
        case 105:
            {
                if ("layout/activity_motor_oil_list_0".equals(tag)) {
                    return new ActivityMotorOilListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_motor_oil_list is invalid. Received: " + tag);
            }
        case 106:
            {
                if ("layout/activity_motor_pdf_0".equals(tag)) {
                    return new ActivityMotorPdfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_motor_pdf is invalid. Received: " + tag);
            }
        case 107:
            {
                if ("layout/activity_motor_price_feedback_0".equals(tag)) {
                    return new ActivityMotorPriceFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_motor_price_feedback is invalid. Received: " + tag);
            }
        case 108:
            {
                if ("layout/activity_motor_rank_list_0".equals(tag)) {
                    return new ActivityMotorRankListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_motor_rank_list is invalid. Received: " + tag);
            }
        case 109:
            {
                if ("layout/activity_motor_type_select_0".equals(tag)) {
                    return new ActivityMotorTypeSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_motor_type_select is invalid. Received: " + tag);
            }
        case 110:
            {
                if ("layout/activity_my_date_ride_0".equals(tag)) {
                    return new ActivityMyDateRideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_date_ride is invalid. Received: " + tag);
            }
        case 111:
            {
                if ("layout/activity_my_qr_code_0".equals(tag)) {
                    return new ActivityMyQrCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_qr_code is invalid. Received: " + tag);
            }
        case 112:
            {
                if ("layout/activity_my_refit_0".equals(tag)) {
                    return new ActivityMyRefitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_refit is invalid. Received: " + tag);
            }
        case 113:
            {
                if ("layout/activity_nav_add_moto_licence_0".equals(tag)) {
                    return new ActivityNavAddMotoLicenceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nav_add_moto_licence is invalid. Received: " + tag);
            }
        case 114:
            {
                if ("layout/activity_nav_select_address_0".equals(tag)) {
                    return new ActivityNavSelectAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nav_select_address is invalid. Received: " + tag);
            }
        case 115:
            {
                // The match is exact, not a prefix test. "layout/activity_nav_select_address_0"
                // from id 114 does not satisfy this case, and this tag does not satisfy 114. A
                // view tagged for one of the pair but routed to the other id throws.
                if ("layout/activity_nav_select_address_with_map_0".equals(tag)) {
                    return new ActivityNavSelectAddressWithMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nav_select_address_with_map is invalid. Received: " + tag);
            }
        case 116:
            {
                if ("layout/activity_nav_select_path_0".equals(tag)) {
                    return new ActivityNavSelectPathBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nav_select_path is invalid. Received: " + tag);
            }
        case 117:
            {
                if ("layout/activity_nc_page_0".equals(tag)) {
                    return new ActivityNcPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nc_page is invalid. Received: " + tag);
            }
        case 118:
            {
                if ("layout/activity_nc_search_result_0".equals(tag)) {
                    return new ActivityNcSearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nc_search_result is invalid. Received: " + tag);
            }
        case 119:
            {
                if ("layout/activity_nearby_moto_friend_0".equals(tag)) {
                    return new ActivityNearbyMotoFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nearby_moto_friend is invalid. Received: " + tag);
            }
        case 120:
            {
                if ("layout/activity_nearby_moto_friend_detail_0".equals(tag)) {
                    return new ActivityNearbyMotoFriendDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nearby_moto_friend_detail is invalid. Received: " + tag);
            }
        case 121:
            {
                if ("layout/activity_other_info_agency_0".equals(tag)) {
                    return new ActivityOtherInfoAgencyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_other_info_agency is invalid. Received: " + tag);
            }
        case 122:
            {
                if ("layout/activity_parts_brand_detail_0".equals(tag)) {
                    return new ActivityPartsBrandDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parts_brand_detail is invalid. Received: " + tag);
            }
        case 123:
            {
                if ("layout/activity_parts_brand_search_0".equals(tag)) {
                    return new ActivityPartsBrandSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parts_brand_search is invalid. Received: " + tag);
            }
        case 124:
            {
                if ("layout/activity_parts_detail_0".equals(tag)) {
                    return new ActivityPartsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parts_detail is invalid. Received: " + tag);
            }
        case 125:
            {
                if ("layout/activity_parts_search_0".equals(tag)) {
                    return new ActivityPartsSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parts_search is invalid. Received: " + tag);
            }
        case 126:
            {
                if ("layout/activity_parts_style_detail_0".equals(tag)) {
                    return new ActivityPartsStyleDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parts_style_detail is invalid. Received: " + tag);
            }
        case 127:
            {
                if ("layout/activity_parts_warehouse_0".equals(tag)) {
                    return new ActivityPartsWarehouseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parts_warehouse is invalid. Received: " + tag);
            }
        case 128:
            {
                if ("layout/activity_pattern_multi_select_0".equals(tag)) {
                    return new ActivityPatternMultiSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pattern_multi_select is invalid. Received: " + tag);
            }
        case 129:
            {
                if ("layout/activity_pay_result_0".equals(tag)) {
                    return new ActivityPayResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
            }
        case 130:
            {
                if ("layout/activity_pdf_view_0".equals(tag)) {
                    return new ActivityPdfViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
            }
        case 131:
            {
                if ("layout/activity_pick_condition_history_0".equals(tag)) {
                    return new ActivityPickConditionHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pick_condition_history is invalid. Received: " + tag);
            }
        case 132:
            {
                if ("layout/activity_publish_choose_agency_0".equals(tag)) {
                    return new ActivityPublishChooseAgencyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_choose_agency is invalid. Received: " + tag);
            }
        case 133:
            {
                if ("layout/activity_publish_choose_zone_0".equals(tag)) {
                    return new ActivityPublishChooseZoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_choose_zone is invalid. Received: " + tag);
            }
        case 134:
            {
                if ("layout/activity_publish_clock_in_0".equals(tag)) {
                    return new ActivityPublishClockInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_clock_in is invalid. Received: " + tag);
            }
        case 135:
            {
                if ("layout/activity_publish_ride_route_0".equals(tag)) {
                    return new ActivityPublishRideRouteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_ride_route is invalid. Received: " + tag);
            }
        case 136:
            {
                if ("layout/activity_publish_success_0".equals(tag)) {
                    return new ActivityPublishSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_success is invalid. Received: " + tag);
            }
        case 137:
            {
                if ("layout/activity_publish_video_0".equals(tag)) {
                    return new ActivityPublishVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_video is invalid. Received: " + tag);
            }
        case 138:
            {
                // This case only chooses the binding class from the tag. Nothing about the view's
                // contents is checked here beyond the tag string matching.
                if ("layout/activity_react_native_0".equals(tag)) {
                    return new ActivityReactNativeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_react_native is invalid. Received: " + tag);
            }
        case 139:
            {
                if ("layout/activity_recommend_history_0".equals(tag)) {
                    return new ActivityRecommendHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_history is invalid. Received: " + tag);
            }
        case 140:
            {
                if ("layout/activity_red_packet_comments_0".equals(tag)) {
                    return new ActivityRedPacketCommentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_red_packet_comments is invalid. Received: " + tag);
            }
        case 141:
            {
                // Ids 141 to 143 share the "activity_refit_calculator" stem. Only the full tag,
                // including any "_entrance" or "_result" part and the trailing "_0", selects a
                // case. Renaming one layout means changing only its own string.
                if ("layout/activity_refit_calculator_0".equals(tag)) {
                    return new ActivityRefitCalculatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refit_calculator is invalid. Received: " + tag);
            }
        case 142:
            {
                if ("layout/activity_refit_calculator_entrance_0".equals(tag)) {
                    return new ActivityRefitCalculatorEntranceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refit_calculator_entrance is invalid. Received: " + tag);
            }
        case 143:
            {
                if ("layout/activity_refit_calculator_result_0".equals(tag)) {
                    return new ActivityRefitCalculatorResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refit_calculator_result is invalid. Received: " + tag);
            }
        case 144:
            {
                if ("layout/activity_refit_case_detail_0".equals(tag)) {
                    return new ActivityRefitCaseDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refit_case_detail is invalid. Received: " + tag);
            }
        case 145:
            {
                if ("layout/activity_refit_case_drawer_comment_0".equals(tag)) {
                    return new ActivityRefitCaseDrawerCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refit_case_drawer_comment is invalid. Received: " + tag);
            }
        case 146:
            {
                if ("layout/activity_refit_game_0".equals(tag)) {
                    return new ActivityRefitGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refit_game is invalid. Received: " + tag);
            }
        case 147:
            {
                // Ids 147 to 149 use "refix" in both the tag and the class name, unlike the
                // "refit" entries just above. The tag string has to stay identical to the layout's
                // tag as spelled, or this case throws for every view.
                if ("layout/activity_refix_car_0".equals(tag)) {
                    return new ActivityRefixCarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refix_car is invalid. Received: " + tag);
            }
        case 148:
            {
                if ("layout/activity_refix_carport_0".equals(tag)) {
                    return new ActivityRefixCarportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refix_carport is invalid. Received: " + tag);
            }
        case 149:
            {
                if ("layout/activity_refix_index_0".equals(tag)) {
                    return new ActivityRefixIndexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refix_index is invalid. Received: " + tag);
            }
        // 150 is the last id in this method's range. A layout added past it will not be reached
        // here and will get null from the fall-through below, unless a matching case is added.
        case 150:
            {
                // As with every other id, the binding is built on each call. Nothing is cached in
                // this class, so two calls with the same view produce two separate binding
                // objects.
                if ("layout/activity_ride_debug_0".equals(tag)) {
                    return new ActivityRideDebugBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ride_debug is invalid. Received: " + tag);
            }
    }
    // Ids outside 101 to 150 fall through to here, so a null result means "not handled by this
    // method" rather than a failed match. Callers must check for null before using the binding. A
    // wrong tag for a known id throws instead.
    return null;
}
}
