/*
 * Reports a location check's outcome to the presenter. Both outcomes record locationLoaded and
 * dismiss the loading dialog. A failure also shows the location state, whatever the error code. A
 * success reloads the list only when the request orders by "distance".
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.util.LocationChecker

internal class LocationCheckerCallback(private val presenter: UsedMotorPresenter) : LocationChecker.CheckerCallback {
    override fun onFailed(errorCode: Int) {
        presenter.locationLoaded = false
        presenter.view.dismissLoadingDialog()
        presenter.showLocationState(true)
    }

    override fun onSuccess(locationCache: LocationCache) {
        presenter.locationLoaded = true
        presenter.view.dismissLoadingDialog()
        if (presenter.getRequestModel().orderBy == "distance") {
            // 说明筛选条件中选择了附近的，则加载列表数据
            presenter.getList()
        }
    }

}
