/*
 * Handles location-check results for AskPriceActivity. On failure it empties the agency adapter
 * and refreshes the agency view. On success it asks the presenter to use the client location, and
 * the coordinates it gets back decide between showing nearby agency data and that same empty
 * state.
 */
package com.ralrarix.motorfans.cars.price

import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.util.LocationChecker

/**
 * desp : 价格与经销商的 Callback
 */
class AskPriceActivityLocationCallback(private val activity: AskPriceActivity):LocationChecker.CheckerCallback{
    /**
     * The failure code is not inspected, so every failure ends in the cleared agency view.
     */
    override fun onFailed(code: Int) {

        // 把旧的数据干掉 刷新经销商界面
        activity.adapter.clearAllData()
        activity.adapter.notifyChanged()
        activity.refreshAgencyView()
    }

    override fun onSuccess(cache: LocationCache) {
        if (activity.presenter != null) {
            activity.presenter?.useClientLocation({
                entity:LatAndLonEntity? ->
                onLocationEntityResult(activity,entity)
            }, false)
        }
        // This runs even when the presenter is null, so the checker stops auto-checking and drops
        // this callback after any success.
        activity.locationChecker.closeAutoCheckAndRemoveCallback()
    }

    companion object{
        /**
         * 处理定位结果
         */
        fun onLocationEntityResult(activity: AskPriceActivity, entity: LatAndLonEntity?) {
            // A null entity is treated like a failed location and clears the list, the same as
            // onFailed.
            if (null != entity) { //定位成功
                activity.displayNearByAgencyDates(activity.presenter?.nearbyDates)
            } else {
                activity.adapter.clearAllData()
                activity.adapter.notifyChanged()
                activity.refreshAgencyView()
            }
        }
    }


}
