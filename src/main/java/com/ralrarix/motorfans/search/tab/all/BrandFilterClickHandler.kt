/*
 * Applies a brand chosen in the search tab's vehicle-model brand popup to the fragment and
 * presenter, then refetches the motor list and closes the popup.
 */
package com.ralrarix.motorfans.search.tab.all

import android.util.Pair

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.tab.all.widget.VehicleModelBrandItemVO2

class BrandFilterClickHandler(private val fragment: AllSearchTabFragmentV2) : (VehicleModelBrandItemVO2) -> Unit {

    override fun invoke(it: VehicleModelBrandItemVO2) {
        // A "全部" entry only queries hot brands, so the list is not refetched and the popup stays
        // open.
        if (it.brandEntity.brandName.contains("全部")) {
            fragment.queryHotBrand()
        } else {
            // With a null presenter, toString on the null result gives "null", so brand names are
            // then matched against that text.
            if (it.brandEntity.brandName.contains(fragment.presenter?.NORMAL.toString())) {
                fragment.brandCondition = null
                fragment.presenter?.brand = fragment.presenter?.BRAND_NORMAL.toString()
                MotorLogManager.track("A_SS0038004498", Pair("key", "品牌"), Pair("value", "不限"))
            } else {
                fragment.presenter?.brand = it.brandEntity.brandName
                fragment.brandCondition = IdCondition(10, it.brandEntity.brandId, it.brandEntity.brandName)
                MotorLogManager.track("A_SS0038004498", Pair("key", "品牌"), Pair("value", it.brandEntity.brandName))
            }
            fragment.fetchMotorList()
            fragment.vehicleModelPopup?.dismiss()
        }
    }
}
