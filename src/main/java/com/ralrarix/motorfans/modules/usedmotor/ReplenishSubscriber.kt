/*
 * Handles the result of a replenish request. On failure it hides the loading dialog, then either
 * starts a phone appeal or toasts the server message. On success it updates the presenter's cached
 * detail entity, rebuilds the service list for type "2", and closes the presenter's dialog. The
 * appeal path sends a code through ReplenishYzmCallback, which calls replenish again with this
 * same params map.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.app.Activity
import com.zenderen.android.http.Result
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVO2

internal class ReplenishSubscriber(
        private val wechatName: String,
        private val presenter: UsedMotorDetailBottomPresenter,
        private val type: String,
        private val params: MutableMap<String, String>,
        private val id: Int
) : CommonRetrofitSubscriber<Any>() {


    override fun onFailureCode(code: Int, result: Result<Any>?) {
        (presenter.view as UsedMotorDetailBottomContract.View?)?.dismissLoadingDialog()

        // Only requests whose params carry type "3" pass the failure code and message to the
        // appeal helper; all others just toast.
        if (params["type"] == "3") { // 转入手机号申诉逻辑
            UsedMotorPhoneAppealHelper(
                    (presenter.view as UsedMotorDetailBottomContract.View).attachedContext as Activity,
                    params["mobile"] ?: "", "3",
                    ReplenishYzmCallback(params, presenter, id),
                    ReplenishToastAction(result)
            ).checkPhone(code, result?.msg ?: "")
        } else {
            CenterToast.showToast(result?.msg)
        }
    }

    override fun onSuccess(t: Any?) {
        super.onSuccess(t)
        CenterToast.showToast("编辑成功")
        // An empty name leaves the cached wechatName unchanged.
        if (wechatName.length > 0) {
            presenter.usedMotorDetailEntity!!.wechatName = wechatName
        }
        if (type == "2") {
            presenter.usedMotorDetailEntity!!.provideService = presenter.provideService.toString()
            presenter.usedMotorDetailEntity!!.provideServiceNum = presenter.provideServiceNum.toString()
            presenter.dataSet.startTransaction()
            presenter.realDataSet.clearAllData()
            presenter.realDataSet.add(UsedMotorServerVO2.Impl(presenter.usedMotorDetailEntity))
            presenter.dataSet.endTransaction()
            presenter.dataSet.notifyChanged()
        }
        presenter.dialog?.dismiss()
    }
}
