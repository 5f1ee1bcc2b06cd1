/*
 * Presenter for a user's zone screen. It fetches the zone info for a user, leaves a zone, reads
 * the notification counters and loads a page of members. Each request follows the same pattern: a
 * ForumApi or ZoneApi Flowable runs through the IO transformer, and a CommonRetrofitSubscriber
 * forwards results to the view. The disposable is registered with addDisposable. A wrapper data
 * set is bound to the view at construction, but none of the shown methods write to it.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt

import android.util.Pair

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.ZoneNotifyBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class UserZonebackPresent(view: BackContact.View) : BasePresenter<BackContact.View>(view), BackContact.Presenter {

    /**
     * Bound to the view once in init; the requests below update the view through its methods
     * rather than through this data set.
     */
    val dataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())

    init {
        view.backResource(dataSet)
    }


    /**
     * The view is called only when the response body is non-null; failures get only the base
     * subscriber's default handling.
     */
    override fun queryZoneUserInfo(hoopId: String, userId: String) {
        addDisposable(
                ForumApi.Factory.getApi()
                        .fetchZoneInfo(hoopId, userId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<ZoneInfo>() {
                            override fun onSuccess(t: ZoneInfo?) {
                                super.onSuccess(t)
                                t?.let {
                                    view?.recheckZoneInfo(it)
                                }
                            }
                        })

        )
    }

    /**
     * hoopId is parsed with toInt, so a non-numeric id throws a NumberFormatException before any
     * request is made. The leave request uses the current user's uid.
     */
    override fun leaveZone(hoopId: String, autherid: String) {
        addDisposable(
                ZoneApi.Factory.getApi()
                        .requestLeaveZone(hoopId.toInt(), IUserInfoHolder.userInfo.uid)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                view?.dismissLoadingDialog()
                            }

                            override fun onStart() {
                                super.onStart()
                                view?.showLoadingDialog()
                            }

                            // A null body makes the view receive the literal "back", and otherwise
                            // it receives the server string. Both branches show the same toast and
                            // close the dialog, and the tracking event with the zone id is logged
                            // in either case.
                            override fun onSuccess(s: String?) {
                                super.onSuccess(s)
                                if (s == null) {
                                    view?.run {
                                        CenterToast.showToast("已经成功退出圈子")
                                        dismissLoadingDialog()
                                        displayUserApplyZonerDetailInfo("back")
                                    }
                                } else {
                                    view?.run {
                                        displayUserApplyZonerDetailInfo(s)
                                        dismissLoadingDialog()
                                        CenterToast.showToast("已经成功退出圈子")
                                    }
                                }
                                MotorLogManager.track("S_00000000000102", Pair.create("id", hoopId))
                            }

                            // Answers true for every failure code, so this request takes the base
                            // class's intercept path regardless of which code comes back.
                            override fun needInterceptFailureMsg(code: Int): Boolean {
                                return true
                            }
                        })
        )
    }

    override fun queryZoneNotifyInfo(hoopId: String) {
        addDisposable(ZoneApi.Factory.getApi()
                .queryZoneNotifyNumber(hoopId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ZoneNotifyBean>() {
                    // A missing body or a missing field falls back to 0, so both counters always
                    // receive a number.
                    override fun onSuccess(bean: ZoneNotifyBean?) {
                        super.onSuccess(bean)
                        view?.displayApplyNumber(bean?.applyNum ?: 0)
                        view?.displayManagerInfo(bean?.adminNum ?: 0)
                    }
                }))
    }

    /**
     * count sets how many members are requested, and the other two numeric arguments are fixed at
     * 1. A failure hides the members area entirely, while a null body on success only dismisses
     * the state view.
     */
    override fun queryZoneMembers(zoneId: Int, count: Int) {
        val subscription = ForumApi.Factory.getApi()
                .fetchZoneUserListByStatus(zoneId, 1, count, 1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UserZoneEntity>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissStateView()
                        view?.hideZoneMembersArea()
                    }

                    override fun onSuccess(entity: UserZoneEntity?) {
                        super.onSuccess(entity)
                        view?.run {
                            entity?.run { displayUserZoneMoreDetailInfo(entity) }
                            dismissStateView()
                        }
                    }
                })
        if (subscription != null) {
            addDisposable(subscription)
        }
    }
}
