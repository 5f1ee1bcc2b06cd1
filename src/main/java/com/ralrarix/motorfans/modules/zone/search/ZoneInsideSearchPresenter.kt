/*
 * Loads one zone's info, works out a join status from it and tells the view which pager to show,
 * using the view's loading, error and empty states. It also sends join requests through ZoneApi.
 * On success these patch local state, post a ZoneJoinOrLeaveChangedEvent on the default EventBus
 * and show a toast. The loading flag is shared by both info loaders. The zoneInfo field is written
 * by those loaders and changed in place by joinZone. Each subscription is registered with the
 * presenter's disposable helpers.
 */
package com.ralrarix.motorfans.modules.zone.search

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.utils.LoadingUtil
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.ZoneJurisdiction
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.list.ZoneListVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class ZoneInsideSearchPresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {
    /**
     * Shared by queryZoneInfoAndJoinStatus and zoneInfo. It is set before the request and cleared
     * on success, failure or invalid token, so a call made while either request is in flight
     * returns without sending anything.
     */
    private var loading: Boolean = false
    /**
     * Starts at 1, and in this class it is only ever set back to 1, by reset.
     */
    var page: Int = 1

    override var zoneInfo: ZoneInfo? = null
        private set
    /**
     * Stays -1 until a load succeeds, and is -1 again whenever the zone reports a blacklisted user
     * or no join status.
     */
    private var joinStatus: Int = -1

    /**
     * Created once per presenter and handed out unchanged by getDataSet.
     */
    private val dataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())

    override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> {
        return dataSet
    }

    override fun queryZoneInfoAndJoinStatus(uid: String, zoneId: String) {
        if (loading) return
        loading = true
        // The uid goes into the query only for a logged-in user; otherwise null is passed.
        val uidQuery = if (IUserInfoHolder.userInfo.hasLogin()) uid else null
        addDisposable(ZoneJurisdiction.requestZoneInfo(zoneId, uidQuery, object : CommonRetrofitSubscriber<ZoneInfo>() {
            override fun invokeOnStart() {
                super.invokeOnStart()
                view?.showLoadingView()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                loading = false
                // The retry works because loading was cleared on the line above; otherwise the
                // early return would drop the new attempt.
                view?.showErrorView { queryZoneInfoAndJoinStatus(uid, zoneId) }
            }

            override fun onTokenInvalid() {
                super.onTokenInvalid()
                loading = false
                view?.showErrorView { queryZoneInfoAndJoinStatus(uid, zoneId) }
            }

            override fun onSuccess(t: ZoneInfo?) {
                super.onSuccess(t)
                loading = false
                zoneInfo = t
                if (t == null) {
                    view?.showEmptyView()
                } else {
                    // For example, blackStatus 1 with joinStatus 1 gives -1, blackStatus 0 with a
                    // null joinStatus gives -1, and blackStatus 0 with joinStatus 2 gives 2.
                    joinStatus = if (t.blackStatus == 1) {
                        -1
                    } else {
                        (t.joinStatus ?: -1)
                    }
                    // The pager is switched before the state view is dismissed, using the default
                    // position 0.
                    view?.switchPagerByJoinedStatus(joinStatus)
                    view?.dismissStateView()
                }
            }
        }))
    }

    /**
     * Only resets paging state and shows the loading dialog; the caller must start the request
     * itself.
     */
    fun reset() {
        page = 1
        view.loadMoreSupport?.reset()
        view.showLoadingDialog()
    }

    /**
     * Repeats the flow of queryZoneInfoAndJoinStatus and shares its loading guard. Its error-view
     * retry calls queryZoneInfoAndJoinStatus, not this method.
     */
    override fun zoneInfo(uid: String, zoneId: String) {
        if (loading) return
        loading = true
        val uidQuery = if (IUserInfoHolder.userInfo.hasLogin()) uid else null
        addDisposable(ZoneJurisdiction.requestZoneInfo(zoneId, uidQuery, object : CommonRetrofitSubscriber<ZoneInfo>() {
            override fun invokeOnStart() {
                super.invokeOnStart()
                view?.showLoadingView()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                loading = false
                // The retry goes through queryZoneInfoAndJoinStatus.
                view?.showErrorView { queryZoneInfoAndJoinStatus(uid, zoneId) }
            }

            override fun onTokenInvalid() {
                super.onTokenInvalid()
                loading = false
                view?.showErrorView { queryZoneInfoAndJoinStatus(uid, zoneId) }
            }

            override fun onSuccess(t: ZoneInfo?) {
                super.onSuccess(t)
                loading = false
                zoneInfo = t
                if (t == null) {
                    view?.showEmptyView()
                } else {
                    joinStatus = if (t.blackStatus == 1) {
                        -1
                    } else {
                        (t.joinStatus ?: -1)
                    }
                    view?.switchPagerByJoinedStatus(joinStatus)
                    view?.dismissStateView()
                }
            }
        }))
    }

    override fun joinZone(uid: String, hoopId: String, action: Int) {
        // When zoneInfo marks the user as blacklisted, a toast is shown and no request is sent.
        // When zoneInfo is null, the request goes ahead.
        if (zoneInfo != null && zoneInfo!!.isBlackStatus) {
            CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
        } else {
            addDisposable(ZoneApi.Factory.getApi()
                    .requestJoinZone(uid, hoopId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view?.dismissLoadingDialog()
                        }

                        // The loading dialog shown here is dismissed by whichever of failure,
                        // invalid token or success ends the call.
                        override fun onStart() {
                            super.onStart()
                            view?.showLoadingDialog()
                        }

                        override fun onTokenInvalid() {
                            super.onTokenInvalid()
                            view?.dismissLoadingDialog()
                        }

                        override fun onSuccess(result: String?) {
                            super.onSuccess(result)
                            view?.dismissLoadingDialog()
                            // Posts the hoop id with status 1 and a null entity, so EventBus
                            // subscribers learn of the join.
                            EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(hoopId, 1, null))
                            CenterToast.showToast("欢迎您加入" + zoneInfo?.name)
                            // Logs the tracking event with the hoop id as its "id" parameter.
                            MotorLogManager.track("S_00000000000101", Pair.create("id", hoopId))
                            // The cached zoneInfo is patched in place instead of being reloaded. A
                            // later successful info load replaces these values with the server's.
                            if (zoneInfo != null) zoneInfo!!.joinStatus = 1
                            if (zoneInfo != null) zoneInfo!!.noJoinToJoin = 1
                            if (zoneInfo != null) zoneInfo!!.userType = 6
                        }
                    }))
        }
    }

    override fun sendZoneJoinRequest(uid: String, itemVO: ZoneIndexRecommItemVO2, action: Int) {
    }

    override fun sendMineZoneJoinRequest(uid: String, itemVO: ZoneListVO2, action: Int) {
    }

    /**
     * Joins from a zone list item, showing progress through LoadingUtil on the view's attached
     * context instead of the view's own dialog. Success with verifyStatus 0 marks the item joined,
     * posts the event and shows a welcome toast. Any other verifyStatus resets the item to status
     * 0 and posts nothing.
     */
    fun requestMineZoneJoin(uid: String, itemVO: ZoneListVO2, @ContentListContract.ActionForJoin action: Int) {
        ZoneApi.Factory.getApi().requestJoinZone(uid, itemVO.hoopId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        LoadingUtil.dismissLoadingDialog(view.attachedContext)
                    }

                    override fun onStart() {
                        super.onStart()
                        LoadingUtil.showLoadingView(view.attachedContext)
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        LoadingUtil.dismissLoadingDialog(view.attachedContext)
                    }

                    override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        LoadingUtil.dismissLoadingDialog(view.attachedContext)

                        if (itemVO.verifyStatus == 0) {
                            itemVO.mineStatus = 1
                            itemVO.updateStatus(1)
                            // The cast yields the Impl's entity, or null when itemVO is not a
                            // ZoneListVO2.Impl.
                            EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(itemVO.hoopId, 1, (itemVO as? ZoneListVO2.Impl)?.entity))
                            CenterToast.showToast("欢迎您加入${itemVO.name}")
                            // Opens the leader-explain page only when action is 1 and the view
                            // still has a context.
                            view.attachedContext?.takeIf { action == 1 }?.let {
                                WebActivityStarter.startLeaderExplain(it, itemVO.hoopId, itemVO.name)
                            }
                        } else {
                            itemVO.mineStatus = 0
                            itemVO.updateStatus(0)
                        }
                    }
                })?.let { disposableHelper.addDisposable(it) }
    }

    /**
     * Follows the same flow as requestMineZoneJoin and shares its verifyStatus rule, differing
     * only in how the event's entity is taken.
     */
    fun requestRecommendZoneJoin(uid: String, itemVO: ZoneListVO2, @ContentListContract.ActionForJoin action: Int) {
        ZoneApi.Factory.getApi().requestJoinZone(uid, itemVO.hoopId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        LoadingUtil.dismissLoadingDialog(view.attachedContext)
                    }

                    override fun onStart() {
                        super.onStart()
                        LoadingUtil.showLoadingView(view.attachedContext)
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        LoadingUtil.dismissLoadingDialog(view.attachedContext)
                    }

                    override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        LoadingUtil.dismissLoadingDialog(view.attachedContext)

                        if (itemVO.verifyStatus == 0) {
                            itemVO.mineStatus = 1
                            itemVO.updateStatus(1)
                            // The as? cast gives null unless itemVO is a
                            // ZoneIndexRecommItemVO2.Impl2, in which case the event carries that
                            // item's entity.
                            EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(itemVO.hoopId, 1, (itemVO as? ZoneIndexRecommItemVO2.Impl2)?.entity))
                            CenterToast.showToast("欢迎您加入${itemVO.name}")
                            view.attachedContext?.takeIf { action == 1 }?.let {
                                WebActivityStarter.startLeaderExplain(it, itemVO.hoopId, itemVO.name)
                            }
                        } else {
                            // Any verifyStatus other than 0 sets the item to status 0, with no
                            // event, toast or page launch.
                            itemVO.mineStatus = 0
                            itemVO.updateStatus(0)
                        }
                    }
                })?.let { disposableHelper.addDisposable(it) }
    }

}
