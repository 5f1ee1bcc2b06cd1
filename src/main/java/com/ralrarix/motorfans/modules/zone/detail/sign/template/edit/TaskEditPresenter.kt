/*
 * Sends a new sign task to ZoneApi.addTask and reports progress back to the view. The request
 * carries the hoop id, the current user's uid in two argument positions, and the entity's type,
 * unit, unit type, cycle and value. The call runs through RxSchedulers.applyFlowableIo. The
 * loading dialog is shown on start and dismissed on failure or completion, and success calls the
 * view's addTaskFinish. The subscription is registered with addDisposable.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.template.edit

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity

class TaskEditPresenter(v: TaskEditContract.View) : BasePresenter<TaskEditContract.View>(v), TaskEditContract.Presenter {

    override fun addTask(hoopId: String, signTaskEntity: SignTaskEntity) {
        // User info is read fresh on every call rather than cached in the presenter.
        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo
        ZoneApi.Factory.getApi()
                .addTask(hoopId,userInfo.uid,userInfo.uid,signTaskEntity.type,signTaskEntity.taskUnit,signTaskEntity.unitType,signTaskEntity.taskCycle,signTaskEntity.taskValue)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view.showLoadingDialog()
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // Success hands control to the view, which sets its result and closes
                        // itself.
                        view.addTaskFinish()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Failure only dismisses the loading dialog, so the edit screen stays open
                        // with its current values.
                        view.dismissLoadingDialog()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoadingDialog()
                    }
                })?.let { addDisposable(it) }
    }
}
