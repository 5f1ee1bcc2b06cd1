/*
 * Handles a replenish response. On failure it hides the loading dialog and, for type "3" params,
 * lets the phone-appeal helper resubmit via ReplenishCodeCallback, or else toasts the message. On
 * success it updates the presenter's detail entity and closes the presenter's dialog.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.app.Activity
import com.zenderen.android.http.Result
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVO2

class UsedMotorReplenishSubscriber(
  private val wechatName: String,
  private val presenter: UsedMotorDetailBottomPresenter,
  private val action: String,
  private val params: Map<String, String>,
  private val id: Int
) : CommonRetrofitSubscriber<Any>() {

  override fun onFailureCode(resultCode: Int, result: Result<Any>?) {
    (presenter.view)?.dismissLoadingDialog()

    val type =
      params["type"]
    if ("3" == type) {
      // Params is cast to mutable so the callback can add appeal keys and resend it, and a missing
      // mobile becomes an empty string.
      UsedMotorPhoneAppealHelper(
        (presenter.view as UsedMotorDetailBottomContract.View).attachedContext as Activity,
        params["mobile"] ?: "",
        "3",
        ReplenishCodeCallback(params as MutableMap<String, String>, presenter, id),
        ReplenishToastAction(result)
      ).checkPhone(resultCode, result?.msg ?: "")
    } else {
      CenterToast.showToast(result?.msg)
    }
  }

  override fun onSuccess(data: Any?) {
    super.onSuccess(data)
    CenterToast.showToast("编辑成功")
    // An empty wechatName leaves the entity's current name unchanged.
    if (wechatName.isNotEmpty()) {
      presenter.usedMotorDetailEntity.wechatName = wechatName
    }
    // For action "2", the service section is rebuilt from the entity as one row inside a
    // transaction, then notified.
    if ("2" == action) {
      presenter.usedMotorDetailEntity.provideService =
        presenter.provideService.toString() // 服务
      presenter.usedMotorDetailEntity.provideServiceNum = presenter.provideServiceNum.toString()

      presenter.dataSet.startTransaction()

      presenter.serviceDataSet.clearAllData()
      presenter.serviceDataSet.add(UsedMotorServerVO2.Impl(presenter.usedMotorDetailEntity))

      presenter.dataSet.endTransaction()
      presenter.dataSet.notifyChanged()
    }
    if (null != presenter.dialog) {
      presenter.dialog?.dismiss()
    }
  }
}
