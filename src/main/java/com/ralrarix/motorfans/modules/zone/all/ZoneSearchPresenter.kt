/*
 * Backs a zone search screen: three search calls page through zones from ZoneApi into one shared
 * list, and three join calls ask the server to add the user to a zone and then update the tapped
 * row. The constructor links a wrapper data set to a single real data set and hands the wrapper to
 * the view, so rows added to realDataSet are what the view renders. All searches share the page
 * counter: a page-1 response clears the list, each non-empty page appends rows and advances the
 * counter, and an empty page ends load-more. reset must run before a new query, otherwise the next
 * response is treated as a later page and appended to the old rows. Every request is subscribed
 * with a CommonRetrofitSubscriber and kept as a disposable of the presenter.
 */
package com.ralrarix.motorfans.modules.zone.all

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.utils.LoadingUtil
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchWrapper1Entity
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchWrapperEntity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.list.ZoneListVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent1
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class ZoneSearchPresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {
    /**
     * Next page number to request, starting at 1 and shared by all three searches. It advances
     * only after a non-empty page, so a failed or empty request leaves it unchanged and a retry
     * asks for the same page again.
     */
    var page = 1
    /**
     * The data set given to the view; it holds no rows itself and shows those of realDataSet, its
     * only sub set.
     */
    private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>
    private val realDataSet: RealDataSet<DataSet.Data>

    /**
     * addSub runs before onDataSetMounted so the view receives a wrapper that is already linked to
     * the rows.
     */
    init {
        dataSet = PandoraWrapperRvDataSet(Pandora.wrapper())
        realDataSet = Pandora.real()
        dataSet.addSub(realDataSet)
        view.onDataSetMounted(dataSet)
    }

    /**
     * Global zone search for the current user: sends the query, the current page, a page size of
     * 20 and the user's uid. The response is a list of wrappers, and rows are taken only from the
     * first wrapper's inner list; any further wrappers are ignored.
     */
    override fun fetchSearchList(inputStr: String) {
        val subscribeWith = ZoneApi.Factory.getApi().searchZoneList(
            inputStr,
            page.toString(),
            "20",
            IUserInfoHolder.userInfo.uid.toString()
        )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneSearchWrapper1Entity>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                    view?.dismissStateView()
                    view?.hideInputSoftView()
                    // A failed first page only hides the loading and state views. On a later page,
                    // the load-more footer shows an error whose retry calls this method again with
                    // the same query and the unchanged page.
                    if (page != 1) {
                        view.loadMoreSupport?.showError { fetchSearchList(inputStr) }
                    }
                }

                override fun onSuccess(list: List<ZoneSearchWrapper1Entity>?) {
                    super.onSuccess(list)
                    view?.dismissLoadingDialog()
                    view?.dismissStateView()
                    view?.hideInputSoftView()
                    // Clearing happens on the response rather than in reset, so old results stay
                    // visible until the first page of a new query arrives.
                    if (page == 1) {
                        dataSet.clearAllData()
                    }
                    // A null response, an empty outer list, or a null or empty inner list of the
                    // first wrapper all fall through to the else branch.
                    if (list != null && list.isNotEmpty() && list.get(0).list != null && list.get(
                            0
                        ).list.isNotEmpty()
                    ) {
                        dataSet.startTransaction()
                        for (entity in list.get(0).list) {
                            realDataSet.add(ZoneSearchItemVO2.Impl(entity))
                        }
                        dataSet.endTransaction()
                        view?.loadMoreSupport?.endLoadMore()
                        // Example: the first page returns 20 rows, page becomes 2, and the next
                        // load-more request sends "2".
                        page++
                    } else {
                        // An empty first page shows the empty view; an empty later page leaves the
                        // existing rows and only marks the footer as having no more data.
                        if (page == 1) {
                            view.showEmptyView()
                        }
                        view?.loadMoreSupport?.setNoMore()
                    }
                    // Called on every successful response, including empty ones.
                    view?.notifyDataSuccess()
                }
            })
        subscribeWith?.let { addDisposable(it) }
    }

    /**
     * Prepares a new query: puts the counter back to 1, resets the load-more footer and shows the
     * loading dialog. It does not clear rows; the first-page response does that.
     */
    fun reset() {
        page = 1
        view.loadMoreSupport?.reset()
        view.showLoadingDialog()
    }

    /**
     * Searches inside the zone identified by hoopId with a page size of 20. Rows are built as
     * ZoneListVO2.Impl, and the paging and empty handling match fetchSearchList.
     */
    override fun searchInsideZoneList(inputStr: String, hoopId: String) {
        val subscribeWith = ZoneApi.Factory.getApi().searchInsideZoneList(
            inputStr,
            page.toString(),
            "20",
            hoopId
        )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneSearchWrapperEntity>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                    view?.dismissStateView()
                    view?.hideInputSoftView()
                    // Unlike fetchSearchList, the retry footer is shown on any page, including the
                    // first.
                    view.loadMoreSupport?.showError { searchInsideZoneList(inputStr, hoopId) }
                }

                override fun onSuccess(list: List<ZoneSearchWrapperEntity>?) {
                    super.onSuccess(list)
                    view?.dismissLoadingDialog()
                    view?.dismissStateView()
                    view?.hideInputSoftView()
                    if (page == 1) {
                        dataSet.clearAllData()
                    }
                    if (list != null && list.isNotEmpty() && list.get(0).list != null && list.get(0).list.isNotEmpty()) {
                        dataSet.startTransaction()
                        for (entity in list.get(0).list) {
                            realDataSet.add(ZoneListVO2.Impl(entity))
                        }
                        dataSet.endTransaction()
                        view?.loadMoreSupport?.endLoadMore()
                        page++
                    } else {
                        if (page == 1) {
                            view.showEmptyView()
                        }
                        view?.loadMoreSupport?.setNoMore()
                    }
                    view?.notifyDataSuccess()
                }
            })
        subscribeWith?.let { addDisposable(it) }
    }

    /**
     * Searches the current user's own zones; the uid is the first argument here. The response is a
     * single wrapper rather than a list, so rows come straight from its list, and a null wrapper
     * counts as an empty page.
     */
    override fun searchMineZoneList(inputStr: String) {
        val subscribeWith = ZoneApi.Factory.getApi().searchMineZoneList(
            IUserInfoHolder.userInfo.uid.toString(), inputStr, page.toString(), "20"
        )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ZoneSearchWrapperEntity?>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                    view?.dismissStateView()
                    view?.hideInputSoftView()
                    view.loadMoreSupport?.showError { searchMineZoneList(inputStr) }
                }

                override fun onSuccess(entity: ZoneSearchWrapperEntity?) {
                    super.onSuccess(entity)
                    view?.dismissLoadingDialog()
                    view?.dismissStateView()
                    view?.hideInputSoftView()
                    if (page == 1) {
                        dataSet.clearAllData()
                    }
                    if (entity != null && entity.list != null && entity.list.isNotEmpty()) {
                        dataSet.startTransaction()
                        for (zoneEntity in entity.list) {
                            realDataSet.add(ZoneListVO2.Impl(zoneEntity))
                        }
                        dataSet.endTransaction()
                        view?.loadMoreSupport?.endLoadMore()
                        page++
                    } else {
                        if (page == 1) {
                            view.showEmptyView()
                        }
                        view?.loadMoreSupport?.setNoMore()
                    }
                    view?.notifyDataSuccess()
                }
            })
        subscribeWith?.let { addDisposable(it) }
    }

    /**
     * Join request for a ZoneListVO2 row. onStart shows a loading view, and failure, an invalid
     * token or success each dismiss it.
     */
    override fun sendMineZoneJoinRequest(uid: String, itemVO: ZoneListVO2, source: Int) {
        val subscribeWith = ZoneApi.Factory.getApi().requestJoinZone(uid, itemVO.hoopId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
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

                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    LoadingUtil.dismissLoadingDialog(view.attachedContext)
                    // A verifyStatus of 0 marks the row as joined with mineStatus 1 and runs the
                    // follow-up steps; any other value sets mineStatus 0 and posts no event.
                    if (itemVO.verifyStatus == 0) {
                        itemVO.mineStatus = 1
                        itemVO.updateStatus(1)
                        // Tells other subscribers that this zone's state changed to 1; the entity
                        // is attached only when the row is a ZoneListVO2.Impl, otherwise null is
                        // sent.
                        EventBus.getDefault()
                            .post(
                                ZoneJoinOrLeaveChangedEvent(
                                    itemVO.hoopId, 1,
                                    (itemVO as? ZoneListVO2.Impl)?.entity
                                )
                            )
                        // Toast text is the fixed message followed by the zone name.
                        CenterToast.showToast("欢迎您加入" + itemVO.name)
                        //出本领队弹窗
                        if (view.attachedContext != null) {
                            // The leader page opens only when source is 1; for example, source 2
                            // yields a null context and nothing is started.
                            val context = if (source == 1) view.attachedContext else null
                            if (context != null) {
                                WebActivityStarter.startLeaderExplain(context, itemVO.hoopId, itemVO.name)
                            }
                        }
                    } else {
                        itemVO.mineStatus = 0
                        itemVO.updateStatus(0)
                    }
                }
            })
        subscribeWith?.let { disposableHelper.addDisposable(it) }
    }

    /**
     * Same join flow as sendMineZoneJoinRequest for a ZoneIndexRecommItemVO2 row, with the same
     * loading view handling and the same verifyStatus branch.
     */
    override fun sendZoneJoinRequest(uid: String, itemVO: ZoneIndexRecommItemVO2, source: Int) {
        val subscribeWith = ZoneApi.Factory.getApi().requestJoinZone(uid, itemVO.hoopId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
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

                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    LoadingUtil.dismissLoadingDialog(view.attachedContext)
                    if (itemVO.verifyStatus == 0) {
                        itemVO.mineStatus = 1
                        itemVO.updateStatus(1)
                        // The entity is attached only when the row is a
                        // ZoneIndexRecommItemVO2.Impl2; other implementations send null.
                        EventBus.getDefault().post(
                            ZoneJoinOrLeaveChangedEvent(
                                itemVO.hoopId, 1,
                                (itemVO as? ZoneIndexRecommItemVO2.Impl2)?.entity
                            )
                        )

                        CenterToast.showToast("欢迎您加入" + itemVO.name)
                        //出本领队弹窗
                        if (view.attachedContext != null) {
                            val context = if (source == 1) view.attachedContext else null
                            if (context != null) {
                                WebActivityStarter.startLeaderExplain(context, itemVO.hoopId, itemVO.name)
                            }
                        }
                    } else {
                        itemVO.mineStatus = 0
                        itemVO.updateStatus(0)
                    }

                }
            })
        subscribeWith?.let { disposableHelper.addDisposable(it) }
    }

    /**
     * Join flow for a row produced by fetchSearchList. It differs from the other two join calls by
     * reading through getters, posting a ZoneJoinOrLeaveChangedEvent1, and recording a tracking
     * event.
     */
    override fun sendZoneJoinRequest1(uid: String, itemVO: ZoneSearchItemVO2, source: Int) {
        val subscribeWith = ZoneApi.Factory.getApi().requestJoinZone(uid, itemVO.getHoopId())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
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

                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    LoadingUtil.dismissLoadingDialog(view.attachedContext)
                    if (itemVO.getVerifyStatus() == 0) {
                        itemVO.mineStatus = 1
                        itemVO.updateStatus(1)
                        // The entity is attached only when the row is a ZoneSearchItemVO2.Impl;
                        // other implementations send null.
                        EventBus.getDefault()
                            .post(
                                ZoneJoinOrLeaveChangedEvent1(
                                    itemVO.getHoopId(), 1,
                                    (itemVO as? ZoneSearchItemVO2.Impl)?.entity
                                )
                            )
                        // Recorded only on the verifyStatus 0 path, with the zone's hoop id under
                        // the key "id".
                        MotorLogManager.track("S_00000000000101", Pair("id", itemVO.getHoopId()))

                        CenterToast.showToast("欢迎您加入" + itemVO.getName())
                        //出本领队弹窗
                        if (view.attachedContext != null) {
                            val context = if (source == 1) view.attachedContext else null
                            if (context != null) {
                                WebActivityStarter.startLeaderExplain(context, itemVO.getHoopId(), itemVO.getName())
                            }
                        }
                    } else {
                        itemVO.mineStatus = 0
                        itemVO.updateStatus(0)
                    }
                }
            })
        subscribeWith?.let { disposableHelper.addDisposable(it) }
    }

    /**
     * Returns the same wrapper instance that was handed to the view in init.
     */
    override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> {
        return dataSet
    }
}
