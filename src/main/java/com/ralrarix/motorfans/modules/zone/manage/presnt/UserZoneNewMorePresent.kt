/*
 * Handles two actions on a zone's "more" screen: the current user leaving a zone, and loading the
 * zone's info. Both requests run through RxSchedulers IO composition and are registered with
 * addDisposable, which ties them to the BasePresenter. Leaving shows a loading dialog, passes the
 * result to the view, tracks a log event and posts a ZoneJoinOrLeaveChangedEvent. The zone info
 * request goes through NewNumberSubscriber, which shows the entity and dismisses the state view.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class UserZoneNewMorePresent(view: NewMoreContact.View) :
    BasePresenter<NewMoreContact.View>(view),
    NewMoreContact.Presenter {
    /**
     * 退出小圈
     */
    override fun userZoneApplyDetailInfo(hoopId: String,autherid:String) {
        // hoopId must be numeric, because toInt throws before any request is made.
        addDisposable(ZoneApi.Factory.getApi()
            .requestLeaveZone(hoopId.toInt(),IUserInfoHolder.userInfo.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)

                    view?.dismissLoadingDialog()
                }

                // This returns true for every code, so the failure message is not passed to the
                // default handling decided by the base subscriber.
                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return true
                }

                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    // A null body still counts as success, and the view receives "back" in place
                    // of the server string.
                    if (t==null){
                        view?.let {
                            CenterToast.showToast("已经成功退出圈子")
                            it.dismissLoadingDialog()
                            it.displayUserApplyZonerDetailInfo("back")
                        }
                    }else{
                        view?.let {
                            it.displayUserApplyZonerDetailInfo(t)
                            it.dismissLoadingDialog()
                            CenterToast.showToast("已经成功退出圈子")
                        }

                    }

                    MotorLogManager.track("S_00000000000102", Pair.create("id", hoopId))

                    // The -1 tells listeners the user left this zone. hoopId is sent as the
                    // original string.
                    EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(hoopId,-1,null))


                }

            }))
    }

    /**
     * The disposable is added only when non-null.
     */
    override fun userZoneApplynewNumber(zoneId: Int) {
        val disposable: Disposable? = ForumApi.Factory.getApi()
            .zoneMainNumber(zoneId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(NewNumberSubscriber())

        if (disposable != null) {
            addDisposable(disposable)
        }

    }
    /**
     * An inner class, so it can reach the presenter's view. The state view is dismissed on both
     * success and failure, and a null entity is simply not displayed.
     */
    private inner class NewNumberSubscriber : CommonRetrofitSubscriber<UserZoneEntity?>() {

        override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)
            view?.let {
                it.dismissStateView()
            }
        }

        override fun onSuccess(authEntity: UserZoneEntity?) {
            super.onSuccess(authEntity)
            view?.let {
                authEntity?.let { it1 ->
                    it.displayUserAuditZonerDetailInfo(it1)
                }

                it.dismissStateView()
            }
        }

    }
}
