/*
 * Handles the server reply to an edit request. On failure it hides the loading dialog and, for
 * type 3 edits, starts a phone check whose code entry resends the edit through
 * ReplenishCodeAction; other types only show the message. On success it shows a toast, passes any
 * WeChat value back to the view, rebuilds the service section for type 2 edits, and closes the
 * mobile dialog.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.zenderen.android.http.Result
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPhoneAppealHelper
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVO2

class ReplenishSubscriber(
    private val wechat: String,
    private val presenter: UsedMotorFgPresenter,
    private val id: Int,
    private val type: String,
    private val params: MutableMap<String, String>
) : CommonRetrofitSubscriber<String>() {
    override fun onFailureCode(resultCode: Int, result: Result<String>?) {
        presenter.view?.dismissLoadingDialog()
        // Type "3" edits go through the phone appeal flow on failure
        if (type == "3") presenter.view?.getAttachActivity()?.let {
            UsedMotorPhoneAppealHelper(
                it, params["mobile"] ?: "", "3",
                ReplenishCodeAction(params, presenter, id),
                ReplenishNoop
            ).checkPhone(resultCode, result?.msg?:"")
        }
        else
            CenterToast.showToast(result?.msg)
    }

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        CenterToast.showToast("编辑成功")
        if (wechat.isNotEmpty()) {
            presenter.view?.returnDecryptWechat(wechat, id)
        }
        // Type "2" edits change the provided services, so rebuild that section
        if (type == "2") {
            // Copies the presenter's current service values onto the detail entity as text, so the
            // rebuilt section reads the new values.
            presenter.usedMotorDetailEntity?.provideService = presenter.provideService.toString()
            presenter.usedMotorDetailEntity?.provideServiceNum =
                presenter.provideServiceNum.toString()
            // The clear and add run in one transaction, followed by a single notifyChanged.
            presenter.dataSet.startTransaction()
            presenter.serverDataSet.clearAllData()
            presenter.serverDataSet.add(
                if (null != presenter.usedMotorDetailEntity) UsedMotorServerVO2.Impl(
                    presenter.usedMotorDetailEntity!!
                ) else null
            )
            presenter.dataSet.endTransaction()
            presenter.dataSet.notifyChanged()
        }
        presenter.view?.closeMobileDialog()
    }

}
