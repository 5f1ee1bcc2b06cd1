package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppActivityRedPacketDetailBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityRentalMotorIndexBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityRidingUserBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityUsedMotorIndex2BindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityUsedMotorOrderDetailBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityUserBio2BindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityZoneGrowthTipsBindingImpl;
import com.ralrarix.motorfans.databinding.AppActivityZoneMembersBindingImpl;
import com.ralrarix.motorfans.databinding.AppAppealDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppCarportStyleFragmentManualBindingImpl;
import com.ralrarix.motorfans.databinding.AppCompareColorBottomDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogAfterSaleBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogEnegyDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogEnergyExplainBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogEnergyReturnBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogGuaranteeBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogGuaranteePublishBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogPaySelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogRefundReasonSelectBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogRefundReasonSelectItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogRmGuaranteeBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogSelectGenderBindingImpl;
import com.ralrarix.motorfans.databinding.AppDialogUsedMotorPublishedBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgApkDownloadCompleteDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgCarportHotMotors2BindingImpl;
import com.ralrarix.motorfans.databinding.AppFgCarportHotMotorsBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgForceUpgradeDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgNearbySubBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgNormalUpgradeDialog2BindingImpl;
import com.ralrarix.motorfans.databinding.AppFgNormalUpgradeDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBindingImpl;
import com.ralrarix.motorfans.databinding.AppFgZoneDetail2BindingImpl;
import com.ralrarix.motorfans.databinding.AppFragmentAgencyOnSaleBindingImpl;
import com.ralrarix.motorfans.databinding.AppFragmentTracesBindingImpl;
import com.ralrarix.motorfans.databinding.AppFragmentZoneMainBindingImpl;
import com.ralrarix.motorfans.databinding.AppFragmentZoneMineBindingImpl;
import com.ralrarix.motorfans.databinding.AppLayoutChangePhoneDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppLayoutCustomPriceDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppLayoutUmChangePhoneDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppMallColumnsBindingImpl;
import com.ralrarix.motorfans.databinding.AppNewRefitInformationSubBindingImpl;
import com.ralrarix.motorfans.databinding.AppNewRefitSubBindingImpl;
import com.ralrarix.motorfans.databinding.AppRecycleview5BindingImpl;
import com.ralrarix.motorfans.databinding.AppRedPacketDialogBindingImpl;
import com.ralrarix.motorfans.databinding.AppSetIncomeInfoLayoutBindingImpl;
import com.ralrarix.motorfans.databinding.AppToolbarDetailsetBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdBannerImageBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdBannerListBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdCarAssemblyBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhAdCarAssemblyItemBindingImpl;
import java.util.HashMap;

/**
 * Maps an integer layout id plus the root view's tag to the binding class for that layout. It is a
 * DataBinderMapper, so it is used through the base type's contract. The public constants below are
 * compile-time constants, so other classes that read them get the value copied in at build time.
 * Changing a value means rebuilding those classes too.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Compile-time constant (public static final int with a literal), copied into any class that
     * references it.
     */
    public static final int FIRST_LAYOUT_ID = 1;
    public static final int LAYOUT_2 = 2;
    public static final int LAYOUT_3 = 3;
    public static final int LAYOUT_4 = 4;
    /**
     * Same inlining rule as FIRST_LAYOUT_ID. Code that reads 26 from here keeps the old number
     * until it is rebuilt.
     */
    public static final int LAYOUT_26 = 26;

    /**
     * Handles only ids 201 to 250, one id per layout, with each binding class constructed from the
     * component and root view. Every case follows two rules. First, the id picks exactly one
     * expected tag string. Second, a match returns a new binding object each call, since nothing
     * is cached here. Declared final, so subclasses cannot change this mapping.
     */
    public final ViewDataBinding createBinding11(DataBindingComponent dataBindingComponent, View view,
        int localizedLayoutId, Object tag) {

          // Ids are contiguous from 201 and follow the alphabetical order of the layout names.
          // When adding a layout, give it an unused id and a case whose tag string and binding
          // class both name that same layout. Reusing an id would not compile, since switch labels
          // must be distinct.
          switch(localizedLayoutId) {
            case  201: {
                // equals is called on the literal, so a null tag does not throw
                // NullPointerException here. It fails the check and reaches the throw below, with
                // the message ending "Received: null". The match is exact and case-sensitive:
                // "layout/app_activity_red_packet_detail_0" passes, but
                // "layout/app_activity_red_packet_detail_1" or a tag with a different folder
                // prefix throws.
                if ("layout/app_activity_red_packet_detail_0".equals(tag)) {
                    return new AppActivityRedPacketDetailBindingImpl(dataBindingComponent, view);
                }
                // A known id with the wrong tag fails loudly instead of returning null. That way a
                // view whose tag does not belong to this layout is never bound with the wrong
                // class. The message names the layout and echoes the tag that was received.
                throw new IllegalArgumentException("The tag for app_activity_red_packet_detail is invalid. Received: " + tag);
            }
            case  202: {
                // Same pattern: id 202 accepts only this exact tag string.
                if ("layout/app_activity_rental_motor_index_0".equals(tag)) {
                    return new AppActivityRentalMotorIndexBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_rental_motor_index is invalid. Received: " + tag);
            }
            case  203: {
                if ("layout/app_activity_riding_user_0".equals(tag)) {
                    return new AppActivityRidingUserBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_riding_user is invalid. Received: " + tag);
            }
            case  204: {
                if ("layout/app_activity_used_motor_index2_0".equals(tag)) {
                    return new AppActivityUsedMotorIndex2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_used_motor_index2 is invalid. Received: " + tag);
            }
            case  205: {
                if ("layout/app_activity_used_motor_order_detail_0".equals(tag)) {
                    return new AppActivityUsedMotorOrderDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_used_motor_order_detail is invalid. Received: " + tag);
            }
            case  206: {
                if ("layout/app_activity_user_bio2_0".equals(tag)) {
                    return new AppActivityUserBio2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_user_bio2 is invalid. Received: " + tag);
            }
            case  207: {
                if ("layout/app_activity_zone_growth_tips_0".equals(tag)) {
                    return new AppActivityZoneGrowthTipsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_zone_growth_tips is invalid. Received: " + tag);
            }
            case  208: {
                if ("layout/app_activity_zone_members_0".equals(tag)) {
                    return new AppActivityZoneMembersBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_activity_zone_members is invalid. Received: " + tag);
            }
            case  209: {
                if ("layout/app_appeal_dialog_0".equals(tag)) {
                    return new AppAppealDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_appeal_dialog is invalid. Received: " + tag);
            }
            case  210: {
                if ("layout/app_carport_style_fragment_manual_0".equals(tag)) {
                    return new AppCarportStyleFragmentManualBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_carport_style_fragment_manual is invalid. Received: " + tag);
            }
            case  211: {
                if ("layout/app_compare_color_bottom_dialog_0".equals(tag)) {
                    return new AppCompareColorBottomDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_compare_color_bottom_dialog is invalid. Received: " + tag);
            }
            case  212: {
                if ("layout/app_dialog_after_sale_0".equals(tag)) {
                    return new AppDialogAfterSaleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_after_sale is invalid. Received: " + tag);
            }
            case  213: {
                if ("layout/app_dialog_enegy_dialog_0".equals(tag)) {
                    // The tag string and class name both keep the spelling "enegy". The tag must
                    // match the spelling of the layout's own tag, not the corrected word, or this
                    // case always throws.
                    return new AppDialogEnegyDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_enegy_dialog is invalid. Received: " + tag);
            }
            case  214: {
                if ("layout/app_dialog_energy_explain_0".equals(tag)) {
                    return new AppDialogEnergyExplainBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_energy_explain is invalid. Received: " + tag);
            }
            case  215: {
                if ("layout/app_dialog_energy_return_0".equals(tag)) {
                    return new AppDialogEnergyReturnBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_energy_return is invalid. Received: " + tag);
            }
            case  216: {
                if ("layout/app_dialog_guarantee_0".equals(tag)) {
                    return new AppDialogGuaranteeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_guarantee is invalid. Received: " + tag);
            }
            case  217: {
                if ("layout/app_dialog_guarantee_publish_0".equals(tag)) {
                    return new AppDialogGuaranteePublishBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_guarantee_publish is invalid. Received: " + tag);
            }
            case  218: {
                if ("layout/app_dialog_pay_select_0".equals(tag)) {
                    return new AppDialogPaySelectBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_pay_select is invalid. Received: " + tag);
            }
            case  219: {
                if ("layout/app_dialog_refund_reason_select_0".equals(tag)) {
                    return new AppDialogRefundReasonSelectBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_refund_reason_select is invalid. Received: " + tag);
            }
            case  220: {
                if ("layout/app_dialog_refund_reason_select_item_0".equals(tag)) {
                    return new AppDialogRefundReasonSelectItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_refund_reason_select_item is invalid. Received: " + tag);
            }
            case  221: {
                if ("layout/app_dialog_rm_guarantee_0".equals(tag)) {
                    return new AppDialogRmGuaranteeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_rm_guarantee is invalid. Received: " + tag);
            }
            case  222: {
                if ("layout/app_dialog_select_gender_0".equals(tag)) {
                    return new AppDialogSelectGenderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_select_gender is invalid. Received: " + tag);
            }
            case  223: {
                if ("layout/app_dialog_used_motor_published_0".equals(tag)) {
                    return new AppDialogUsedMotorPublishedBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_dialog_used_motor_published is invalid. Received: " + tag);
            }
            case  224: {
                if ("layout/app_fg_apk_download_complete_dialog_0".equals(tag)) {
                    return new AppFgApkDownloadCompleteDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fg_apk_download_complete_dialog is invalid. Received: " + tag);
            }
            case  225: {
                // Ids 225 and 226 are two separate layouts, app_fg_carport_hot_motors and
                // app_fg_carport_hot_motors2. Their tags differ only by the "2", so swapping the
                // strings would build the other binding class.
                if ("layout/app_fg_carport_hot_motors_0".equals(tag)) {
                    return new AppFgCarportHotMotorsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fg_carport_hot_motors is invalid. Received: " + tag);
            }
            case  226: {
                if ("layout/app_fg_carport_hot_motors2_0".equals(tag)) {
                    return new AppFgCarportHotMotors2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fg_carport_hot_motors2 is invalid. Received: " + tag);
            }
            case  227: {
                if ("layout/app_fg_force_upgrade_dialog_0".equals(tag)) {
                    return new AppFgForceUpgradeDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fg_force_upgrade_dialog is invalid. Received: " + tag);
            }
            case  228: {
                if ("layout/app_fg_nearby_sub_0".equals(tag)) {
                    return new AppFgNearbySubBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fg_nearby_sub is invalid. Received: " + tag);
            }
            case  229: {
                if ("layout/app_fg_normal_upgrade_dialog_0".equals(tag)) {
                    return new AppFgNormalUpgradeDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fg_normal_upgrade_dialog is invalid. Received: " + tag);
            }
            case  230: {
                // Ids 229 and 230 follow the same rule as 225 and 226: the tag ending in "2_0"
                // belongs only to the "2" binding class.
                if ("layout/app_fg_normal_upgrade_dialog2_0".equals(tag)) {
                    return new AppFgNormalUpgradeDialog2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fg_normal_upgrade_dialog2 is invalid. Received: " + tag);
            }
            case  231: {
                if ("layout/app_fg_used_motor_detail_0".equals(tag)) {
                    return new AppFgUsedMotorDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fg_used_motor_detail is invalid. Received: " + tag);
            }
            case  232: {
                if ("layout/app_fg_zone_detail2_0".equals(tag)) {
                    return new AppFgZoneDetail2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fg_zone_detail2 is invalid. Received: " + tag);
            }
            case  233: {
                if ("layout/app_fragment_agency_on_sale_0".equals(tag)) {
                    return new AppFragmentAgencyOnSaleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_agency_on_sale is invalid. Received: " + tag);
            }
            case  234: {
                if ("layout/app_fragment_traces_0".equals(tag)) {
                    return new AppFragmentTracesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_traces is invalid. Received: " + tag);
            }
            case  235: {
                if ("layout/app_fragment_zone_main_0".equals(tag)) {
                    return new AppFragmentZoneMainBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_zone_main is invalid. Received: " + tag);
            }
            case  236: {
                if ("layout/app_fragment_zone_mine_0".equals(tag)) {
                    return new AppFragmentZoneMineBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_fragment_zone_mine is invalid. Received: " + tag);
            }
            case  237: {
                if ("layout/app_layout_change_phone_dialog_0".equals(tag)) {
                    return new AppLayoutChangePhoneDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_layout_change_phone_dialog is invalid. Received: " + tag);
            }
            case  238: {
                if ("layout/app_layout_custom_price_dialog_0".equals(tag)) {
                    return new AppLayoutCustomPriceDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_layout_custom_price_dialog is invalid. Received: " + tag);
            }
            case  239: {
                if ("layout/app_layout_um_change_phone_dialog_0".equals(tag)) {
                    return new AppLayoutUmChangePhoneDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_layout_um_change_phone_dialog is invalid. Received: " + tag);
            }
            case  240: {
                if ("layout/app_mall_columns_0".equals(tag)) {
                    return new AppMallColumnsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_mall_columns is invalid. Received: " + tag);
            }
            case  241: {
                if ("layout/app_new_refit_information_sub_0".equals(tag)) {
                    return new AppNewRefitInformationSubBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_new_refit_information_sub is invalid. Received: " + tag);
            }
            case  242: {
                if ("layout/app_new_refit_sub_0".equals(tag)) {
                    return new AppNewRefitSubBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_new_refit_sub is invalid. Received: " + tag);
            }
            case  243: {
                if ("layout/app_recycleview5_0".equals(tag)) {
                    return new AppRecycleview5BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_recycleview5 is invalid. Received: " + tag);
            }
            case  244: {
                if ("layout/app_red_packet_dialog_0".equals(tag)) {
                    return new AppRedPacketDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_red_packet_dialog is invalid. Received: " + tag);
            }
            case  245: {
                if ("layout/app_set_income_info_layout_0".equals(tag)) {
                    return new AppSetIncomeInfoLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_set_income_info_layout is invalid. Received: " + tag);
            }
            case  246: {
                if ("layout/app_toolbar_detailset_0".equals(tag)) {
                    return new AppToolbarDetailsetBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_toolbar_detailset is invalid. Received: " + tag);
            }
            case  247: {
                if ("layout/app_vh_ad_banner_image_0".equals(tag)) {
                    return new AppVhAdBannerImageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_vh_ad_banner_image is invalid. Received: " + tag);
            }
            case  248: {
                if ("layout/app_vh_ad_banner_list_0".equals(tag)) {
                    return new AppVhAdBannerListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_vh_ad_banner_list is invalid. Received: " + tag);
            }
            case  249: {
                if ("layout/app_vh_ad_car_assembly_0".equals(tag)) {
                    return new AppVhAdCarAssemblyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_vh_ad_car_assembly is invalid. Received: " + tag);
            }
            case  250: {
                if ("layout/app_vh_ad_car_assembly_item_0".equals(tag)) {
                    return new AppVhAdCarAssemblyItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_vh_ad_car_assembly_item is invalid. Received: " + tag);
            }
      }
      // Any id outside 201 to 250 reaches here and yields null, never an exception. A caller must
      // treat null as "not handled by this method" and not assume a binding exists.
      return null;
  }

    /**
     * Holds a shared name-to-id table. It is filled once, when this nested class is first
     * initialized, and not when DataBinderMapperImpl itself loads.
     */
    public static class LayoutIdLookup {
        /**
         * Initial capacity 1546 is rounded up by HashMap to a power of two, 2048. At the default
         * load factor of 0.75, that gives room for 2048 × 0.75 = 1536 entries before the first
         * resize. Entry 1537 triggers a rehash to 4096 buckets.
         */
        public static final HashMap<String,Integer> layoutIds = new HashMap<>(1546);

        static {
            // These four calls run in this order, once per class loader, under the JVM's class
            // initialization lock. Any thread that uses LayoutIdLookup afterward sees every entry
            // they put. If two of the calls put the same key, the later call's value replaces the
            // earlier one, so reordering them can change results. An exception thrown in any of
            // them fails initialization, and every later use of LayoutIdLookup then throws
            // NoClassDefFoundError.
            populate();
            populate2();
            populateLayoutIds();
            fillLayoutKeys();
        }
    }

}
