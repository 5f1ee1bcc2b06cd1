/*
 * Loads paged lists of zones for the interest screen and sends zone join requests. Results go into
 * one shared data set that the view receives at construction. Listing always goes through
 * fetchZoneList, which either hands off to the hot-list query or calls the interest-list query;
 * both share a success path that clears the set on page 1 and reports paging to the view. Each
 * subscription is registered with addDisposable. A successful join updates the item, posts a
 * change on EventBus and may open a follow-up web page.
 */
package com.ralrarix.motorfans.modules.zone.index.present

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.util.LocationManager
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Description:车队
 */
class MotorInterestPresent(view: InterestContact.View) : BasePresenter<InterestContact.View>(view), InterestContact.Presenter {

    /**
     * The single list backing the view. A page-1 success clears it first, so a refresh replaces
     * the rows, while later pages leave the existing rows in place.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        // The set is handed over during construction, so the view holds it before any fetch fills
        // it.
        view.backResource(dataSet)
    }

    /**
     * The hot-list variant, reached from fetchZoneList when mode is 3. It asks for 20 items per
     * page filtered by the cached city name, and uid is null when no user is logged in.
     */
    fun fetchHotZoneList(page: Int, listener: OnRetryClickListener, mode: Int) {
        val userInfo = IUserInfoHolder.userInfo
        val uid = if (userInfo.hasLogin()) userInfo.uid else null

        addDisposable(
                ForumApi.Factory.getApi()
                        .fetchZoneIndexHotList(uid, page, 20, LocationManager.getInstance().locationCache.cityName)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : PaginationRetrofitSubscriber3<List<HotZoneEntity>>(page, listener) {
                            override fun onSuccess(t: List<HotZoneEntity>?) {
                                val pageConst = page
                                view?.apply {
                                    // A null list is reported as 0 items. The page size passed
                                    // here must match the 20 used in the request.
                                    onLoadSuccess(pageConst, 20, t?.size ?: 0)
                                    if (pageConst == 1) {
                                        // Page 1 empties the old rows inside a transaction before
                                        // the new ones are displayed. For example, a refresh that
                                        // returns 20 zones shows only those 20, with nothing left
                                        // over from before.
                                        dataSet.startTransaction()
                                        dataSet.clearAllData()
                                        dataSet.endTransaction()
                                    }
                                    t?.apply {
                                        displayMotorInterestDetailInfo(this)
                                    }

                                    dismissStateView()
                                    makeSureFinishRefresh()

                                    // super.onSuccess runs last, after the view updates, and only
                                    // when view is non-null, because it sits inside view?.apply.
                                    super.onSuccess(t)
                                }
                            }

                            override fun dispatchRetryListener(retryListener: OnRetryClickListener?) {
                                // A failure on the first page swaps the whole screen for an error
                                // view. A failure on a later page only shows a load-more failure,
                                // so the rows already loaded stay visible; both use the same retry
                                // listener.
                                if (isFirstPage()) {
                                    view?.showErrorView(listener)
                                } else {
                                    view?.onLoadingFailure(listener)
                                }

                            }

                            override fun onAlwaysEmpty() {
                                view?.showEmptyView()

                            }

                            override fun onFailure(e: RetrofitException?) {
                                // Stops the refresh indicator before the superclass handles the
                                // error.
                                view.makeSureFinishRefresh()
                                super.onFailure(e)
                            }

                            override fun onTokenInvalid() {
                                view?.makeSureFinishRefresh()
                                super.onTokenInvalid()
                            }

                        })

        )
    }

    override fun fetchZoneList(page: Int, retryClickListener: OnRetryClickListener, mode: Int) {
        // mode 3 走热门列表接口，mode 1 按 2 查询
        if (mode == 3) {
            fetchHotZoneList(page, retryClickListener, mode)
            return
        }
        // Unlike the hot-list path, uid is read here without checking whether a user is logged in.
        val uid = IUserInfoHolder.userInfo.uid
        // For example, mode 1 and mode 2 both send 2, and any other value (3 never gets here) is
        // sent unchanged.
        val modeFact = when (mode) {
            1 -> 2
            else -> mode
        }
        ZoneApi.Factory.getApi().queryZoneInterestList(uid, modeFact, 20, page)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<HotZoneEntity>>(page, retryClickListener) {
                    // Uses the same success handling as the hot list: report the page, clear the
                    // set on page 1, show the items, then finish the refresh.
                    override fun onSuccess(t: List<HotZoneEntity>?) {
                        val pageConst = page
                        view?.apply {
                            onLoadSuccess(pageConst, 20, t?.size ?: 0)
                            if (pageConst == 1) {
                                dataSet.startTransaction()
                                dataSet.clearAllData()
                                dataSet.endTransaction()
                            }
                            t?.apply {
                                displayMotorInterestDetailInfo(this)
                            }

                            dismissStateView()
                            makeSureFinishRefresh()

                            super.onSuccess(t)
                        }
                    }

                    override fun onTokenInvalid() {
                        view?.makeSureFinishRefresh()
                        super.onTokenInvalid()
                    }

                    override fun dispatchRetryListener(retryListener: OnRetryClickListener?) {
                        if (isFirstPage()) {
                            view?.showErrorView(retryClickListener)
                        } else {
                            view?.onLoadingFailure(retryClickListener)
                        }

                    }

                    override fun onAlwaysEmpty() {
                        view?.showEmptyView()

                    }

                    override fun onFailure(e: RetrofitException?) {
                        view?.makeSureFinishRefresh()
                        super.onFailure(e)
                    }

                })
                ?.let { addDisposable(it) }
    }

    /**
     * Asks to join the zone recommItemVO2.hoopId for the given uid. action only matters when the
     * join needs no review: a value of 1 then opens the leader explanation page.
     */
    override fun sendZoneJoinRequest(uid: String, recommItemVO2: ZoneIndexRecommItemVO2, @ContentListContract.ActionForJoin action: Int) {
        addDisposable(ZoneApi.Factory.getApi()
                .requestJoinZone(uid, recommItemVO2.hoopId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        // The loading dialog appears when the subscription starts. The
                        // token-invalid, failure and success paths each dismiss it after the
                        // superclass has handled the result.
                        view?.showLoadingDialog("");
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        // The view is told the request succeeded before the item's status is
                        // updated below.
                        view?.joinRequestSuccess(recommItemVO2.hoopId)

                        /**
                         * 埋点
                         * 车队点击加入请求   id = 车队ID
                         */
                        MotorLogManager.track("S_00000000000101", Pair.create("id", recommItemVO2.hoopId))

                        if (recommItemVO2.verifyStatus == 0) {//不需要审核
                            // The item gets status 1 for an immediate join and 0 for a pending
                            // review. The posted event carries the underlying entity only when the
                            // item is the Impl variant, and null otherwise.
                            recommItemVO2.updateStatus(1)
                            EventBus.getDefault()
                                    .post(ZoneJoinOrLeaveChangedEvent(recommItemVO2.hoopId, 1, (recommItemVO2 as? ZoneIndexRecommItemVO2.Impl)?.entity))
                            CenterToast.showToast("欢迎您加入${recommItemVO2.name}")
                            // The page opens only if the view still has an attached context and
                            // action is 1.
                            view?.attachedContext?.apply {
                                takeIf { action == 1 }?.let {
                                    WebActivityStarter.startLeaderExplain(it, recommItemVO2.hoopId, recommItemVO2.name)
                                }
                            }
                        } else {//需要审核
                            recommItemVO2.updateStatus(0)
                        }


                    }

                })
        )
    }

}
