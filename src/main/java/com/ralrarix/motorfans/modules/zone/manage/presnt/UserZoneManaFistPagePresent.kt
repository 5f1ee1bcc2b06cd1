/*
 * Presenter for a zone's member-management first page: it loads a paged member list into one
 * shared dataSet and sends requests to set or cancel managers and to unmute members. Each request
 * is an Rx Flowable moved to IO by RxSchedulers and registered with addDisposable, and its
 * subscriber callbacks drive the view's loading dialog, state views, toasts and EventBus posts.
 * Manager changes post ZoneManagerChangedEvent, and syncManagerState takes that same event type
 * and rewrites matching rows in dataSet. Rows are mapped to a user type by one rule: state 1 gives
 * 4, any other state gives 6.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.SingleMainListView
import com.ralrarix.motorfans.modules.zone.ZoneSpeakStatus
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerSearchVO2
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class UserZoneManaFistPagePresent constructor(view: FistContact.View) : BasePresenter<FistContact.View>(view), FistContact.Present {
    /**
     * The single list store for this presenter: the init block hands this instance to the view,
     * toggleManager edits through it and syncManagerState scans its realDataSet.
     */
    var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    var lastScore: String = ""
    var searchDataSetHolder: PandoraRealRvDataSet<DataSet.Data>? = null
    var isSuccess = true

    init {
        // The view is given this instance once, at construction, so it renders whatever later
        // calls write into dataSet.
        view.mountFollowDataResource(dataSet)
    }

    override fun userZoneDetailInfo(hoopId: Int, pageNum: Int, retryClickListener: OnRetryClickListener, section: Int) {
        // The page size 20 sent here is the same 20 passed to onLoadSuccess with the returned row
        // count (for example 20 of 20 or 7 of 20), so the two values must stay equal.
        addDisposable(ForumApi.Factory.getApi().fetchZoneUserListByStatus(hoopId, pageNum, 20, 1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<UserZoneEntity>(pageNum, retryClickListener) {

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissStateView()
                    }

                    override fun onSuccess(t: UserZoneEntity?) {
                        // If the view is gone, nothing runs, not even super.onSuccess.
                        if (null != view) {
                            // A null entity or a null list counts as 0 rows.
                            view?.onLoadSuccess(pageNum, 20, t?.list?.size ?: 0)
                            t?.let { view?.displayUserZoneMoreDetailInfo(it) }
                            view?.dismissStateView()
                            super.onSuccess(t)
                        }
                    }

                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        // the retry always goes to the listener passed to userZoneDetailInfo
                        if (isFirstPage) {
                            view?.showErrorView(retryClickListener)
                        } else {
                            (view as SingleMainListView?)?.onLoadingFailure(retryClickListener)
                        }
                    }

                    override fun onAlwaysEmpty() {
                        view?.showEmptyView()

                    }
                }))
    }

    override fun setcancelManager(zoneId: Int, userId: Int, state: Int) {
        addDisposable(ForumApi.Factory.getApi()
                .setcancelManager(zoneId, userId, IUserInfoHolder.userInfo.uid, state)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    // Returns true for every code; onFailure below shows its own toast.
                    override fun needInterceptFailureMsg(wrongCode: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Code 101038 gets a fixed message; any other failure shows the server's
                        // msg, which is null when e itself is null.
                        if (e != null && e.code == 101038) {
                            CenterToast.showToast("当前小圈主人数已满")
                        } else {
                            CenterToast.showToast(e?.msg)
                        }
                        // The dialog opened in onStart is closed on the failure and token-invalid
                        // paths as well as on success.
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // The toast and both events are sent only while a view is attached; this
                        // path posts ZoneApplyEvent "3", the other two requests post "1".
                        view?.let {
                            it.dismissLoadingDialog()
                            CenterToast.showToast("设置成功")
                            EventBus.getDefault().post(ZoneApplyEvent("3"))
                            EventBus.getDefault().post(ZoneManagerChangedEvent(zoneId, userId.toString(), state))
                        }
                    }
                }))
    }


    /**
     * 设置/取消管理员
     */
    override fun toggleManager(hoopId: String, vo: ZoneMemberVO2, state: Int) {

        // The current user's uid is sent as the operator, with the target member's uid and the
        // requested state.
        addDisposable(ZoneApi.Factory.getApi().toggleZoneManager(hoopId, vo.uid, IUserInfoHolder.userInfo.uid, state)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    override fun needInterceptFailureMsg(wrongCode: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        if (e != null && e.code == 101038) {
                            CenterToast.showToast("当前小圈主人数已满")
                        } else {
                            CenterToast.showToast(e?.msg)
                        }

                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // Both events are posted before the view check, so they go out even after
                        // the view is gone; a hoopId that is not numeric gives zone id 0 in the
                        // event.
                        EventBus.getDefault().post(ZoneManagerChangedEvent(hoopId.toIntOrNull() ?: 0, vo.uid.toString(), state))
                        EventBus.getDefault().post(ZoneApplyEvent("1"))
                        if (null != view) {
                            view.let {
                                it.dismissLoadingDialog()
                                CenterToast.showToast("设置成功")
                                // The userType change is wrapped in a transaction and closed
                                // silently, then notifyChanged redraws the list once; for example
                                // state 1 sets 4, and state 0 sets 6.
                                dataSet.startTransaction()
                                if (state == 1) {
                                    vo.userType = 4
                                } else {
                                    vo.userType = 6
                                }
                                dataSet.endTransactionSilently()
                                dataSet.notifyChanged()
                            }
                        }
                    }
                }))
    }

    override fun syncManagerState(event: ZoneManagerChangedEvent) {

        // 处理数据，同步成员列表中状态
        dataSet.realDataSet.forEach {

            // Only UserZoneMangerSearchVO2 rows are checked; user ids are compared as strings
            // because the event carries userId as a string.
            if (it is UserZoneMangerSearchVO2) {
                if (it.getUserId().toString() == event.userId) {
                    // Same mapping as toggleManager, so a row shows the same type whichever path
                    // changed it.
                    it.setStatus(if (event.state == 1) 4 else 6)
                }
            }
        }

        // The list is notified even when no row matched.
        dataSet.notifyChanged()
    }


    /**
     * 小圈解除禁言
     */

    override fun unMuteUser(zoneId: String, vo: ZoneMemberVO2, @ZoneSpeakStatus status: Int) {

        // The request is sent only if zoneId parses as an Int; otherwise nothing happens and no
        // dialog is shown.
        zoneId.toIntOrNull()?.run {

            // The API receives the original zoneId string, while the event below uses the parsed
            // Int through this@run.
            addDisposable(ZoneApi.Factory.getApi().unMuteUserV2("0", IUserInfoHolder.userInfo.uid, vo.uid.toString(), zoneId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {

                        override fun needInterceptFailureMsg(wrongCode: Int): Boolean {
                            return true
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            CenterToast.showToast(e?.msg)
                            view?.dismissLoadingDialog()
                        }

                        override fun onStart() {
                            super.onStart()
                            view?.showLoadingDialog()
                        }

                        override fun onSuccess(t: Any?) {
                            super.onSuccess(t)
                            // The speak-status event and ZoneApplyEvent "1" are posted whether or
                            // not a view is still attached.
                            EventBus.getDefault().post(ZoneUserSpeakStatusChangedEvent(this@run, status, vo.uid))
                            EventBus.getDefault().post(ZoneApplyEvent("1"))
                            if (null != view) {
                                view.let {
                                    it.dismissLoadingDialog()
                                    CenterToast.showToast("操作成功")
                                    // speakStatus is written only while a view exists, and unlike
                                    // toggleManager no dataSet notification follows, so the row
                                    // object changes without a redraw request from here.
                                    vo.speakStatus = status
                                }
                            }
                        }
                    }))
        }

    }

}
