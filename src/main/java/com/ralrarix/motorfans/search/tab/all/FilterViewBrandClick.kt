/*
 * Handles a brand tap in the vehicle model filter of the all-search tab. A brand name containing
 * 全部 requests the hot brands and leaves the popup open. A name containing the presenter's NORMAL
 * text clears the brand condition. Any other brand becomes an IdCondition. In the last two cases
 * the choice is logged, the motor list is refetched and the popup closes.
 */
package com.ralrarix.motorfans.search.tab.all

import android.util.Pair
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.tab.all.widget.VehicleModelBrandItemVO2

/**
 * Applies the brand picked in the vehicle model filter and reloads the motor list.
 */
internal class FilterViewBrandClick(private val fragment: AllSearchTabFragmentV2) :
    (VehicleModelBrandItemVO2) -> Unit {
    override fun invoke(it: VehicleModelBrandItemVO2) {
        if (it.brandEntity.brandName.contains("全部")) {
            fragment.requestHotBrands()
        } else {
            // Matching is by containment, so any brand name that includes the NORMAL text counts
            // as unrestricted.
            if (it.brandEntity.brandName.contains(fragment.presenter?.NORMAL.toString())) {
                fragment.brandCondition = null
                fragment.presenter?.brand = fragment.presenter?.BRAND_NORMAL.toString()
                MotorLogManager.track("A_SS0038004498",
                    Pair.create("key", "品牌"),
                    Pair.create("value", "不限"))
            } else {
                fragment.presenter?.brand = it.brandEntity.brandName
                fragment.brandCondition = IdCondition(10, it.brandEntity.brandId, it.brandEntity.brandName)
                MotorLogManager.track("A_SS0038004498",
                    Pair.create("key", "品牌"),
                    Pair.create("value", it.brandEntity.brandName))
            }
            // The list is refetched only after the presenter brand and the fragment condition are
            // both updated.
            fragment.fetchMotorList()
            fragment.vehicleModelFilterPopup?.dismiss()
        }
    }
}
