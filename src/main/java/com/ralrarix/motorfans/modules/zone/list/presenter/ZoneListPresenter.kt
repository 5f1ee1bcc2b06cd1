/*
 * Drives a paginated list of zones for one of two list states, filling a recycler data set that
 * the view receives at construction. Refresh resets paging and requests page 1; each successful
 * page goes through showZoneList, which wraps entities as ZoneListVO2.Impl and replaces or appends
 * rows, while failures go to onLoadFailed. Once invalidZone has run, load-more pages a separate
 * invalid-zone list that the view renders itself.
 */
package com.ralrarix.motorfans.modules.zone.list.presenter

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.utils.LoadingUtil
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.list.ZoneListState
import com.ralrarix.motorfans.modules.zone.list.ZoneListVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ZoneListPresenter(

        val uid: String,// uid是用于请求我加入的圈子列表
        @ZoneListState
        val state: String,
        val source: String = "0",
        view: ZoneListContract.View
) : BasePresenter<ZoneListContract.View>(view), ZoneListContract.Present {

    /**
     * Set by invalidZone and cleared only by executeRefresh; while set, executeLoadMore pages the
     * invalid-zone list instead of the normal one.
     */
    private var invalidMode = false
    private val dataSet: PandoraRealRvDataSet<DataSet.Data>
    /**
     * Next page of the normal list to request; while it is 1 the next result replaces the rows,
     * and it advances only after a non-empty page.
     */
    private var pageNo = 1
    var invalidPage = 1

    init {
        dataSet = PandoraRealRvDataSet(Pandora.real())
        view.mountDataResource(dataSet)
    }

    /**
     * The endpoint depends on state: any state other than the two handled sends no request, so
     * neither callback runs. uid is parsed with toIntOrNull, so non-numeric text reaches the API
     * as null.
     */
    private fun requestZoneList(uid: String, page: Int = 1, pageSize: Int = 20) {
        val disposable = object : CommonRetrofitSubscriber<HoopListEntity>() {
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                onLoadFailed(e)
            }

            override fun onSuccess(entity: HoopListEntity?) {
                super.onSuccess(entity)
                showZoneList(entity?.hoopVOList ?: ArrayList())
            }
        }
        val subscription: Disposable? = if (state == "我的摩友圈") {
            val userInfo = IUserInfoHolder.userInfo
            val loginUid: Int = userInfo.uid
            // The logged-in user's uid is sent only when hasLogin() is true, otherwise null.
            ZoneApi.Factory.getApi().fetchJoinedZoneList(uid.toIntOrNull(), page, pageSize, 1, source, if (userInfo.hasLogin()) loginUid else null).compose(RxSchedulers.applyFlowableIo()).subscribeWith(disposable)
        } else if (state == "热门圈子") {
            ForumApi.Factory.getApi().fetchFeedDiscoveryZoneList(uid.toIntOrNull(), page, pageSize, 1).compose(RxSchedulers.applyFlowableIo()).subscribeWith(disposable)
        } else null
        addDisposable(subscription)
    }

    private fun onLoadFailed(e: RetrofitException?) {
        view.dismissStateView()
        // A pageNo of 1 means the first page failed, so the whole list shows an error; later pages
        // show a load-more error whose retry goes back through executeLoadMore and so checks
        // invalidMode again.
        if (pageNo == 1) {
            view.dismissLoadingDialog()
            view.showErrorView()
        } else {
            view.onLoadMoreErr { retryLoadMore(this@ZoneListPresenter) }
        }
    }

    private fun retryLoadMore(presenter: ZoneListPresenter) {
        presenter.executeLoadMore()
    }

    override fun executeLoadMore() {
        if (invalidMode) {
            invalidZone()
        } else {
            requestZoneList(uid, pageNo)
        }
    }

    override fun executeRefresh() {
        // The counters are reset before the request because showZoneList uses pageNo == 1 to
        // choose between replacing and appending.
        invalidMode = false
        pageNo = 1; invalidPage = 1
        requestZoneList(uid)
    }

    /**
     * A refresh returning 20 items replaces all rows, moves pageNo to 2 and reports more to load;
     * a later page of 12 is appended, pageNo advances and no more is reported; an empty later page
     * reports the end and leaves pageNo unchanged.
     */
    fun showZoneList(list: List<ZoneEntity>) {
        view.dismissStateView()

        dataSet.startTransaction()

        if (pageNo == 1) {
            dataSet.clearAllData()

            if (list.isEmpty()) {
                view.showEmptyView()
                pageNo = 1
                view.resetLoadMore()
                view.onLoadMoreEnd(false, false)
            } else {
                dataSet.setData(list.map {
                    ZoneListVO2.Impl(it)
                })
                // The more flag compares against 20, the default pageSize, so a full page of
                // exactly 20 still asks for another page.
                pageNo++
                view.onLoadMoreEnd(list.size >= 20, true)
            }
        } else {
            if (list.isNotEmpty()) {
                dataSet.addAll(list.map {
                    ZoneListVO2.Impl(it)
                })
                pageNo++
                view.onLoadMoreEnd(list.size >= 20, true)
            } else {
                view.onLoadMoreEnd(false, true)
            }
        }
        dataSet.endTransaction()
    }

    fun invalidExitZone() {
        // Sends the logged-in user's uid; only success reaches the view, and a failure gets just
        // the base subscriber handling.
        val disposable = ForumApi.Factory.getApi().exitInvalidZone("${IUserInfoHolder.userInfo.uid}")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view.onExitInvalidZoneSuccess()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)

                    }
                })
        disposable?.let {
            this@ZoneListPresenter.addDisposable(it)
        }
    }

    fun invalidZone() {
        // The mode is set before the state check, so for other states later load-more calls also
        // route here and return without a request.
        invalidMode = true
        if ("我的摩友圈" != state) {
            return
        }
        val disposable = ZoneApi.Factory.getApi().invalidZone(invalidPage.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<ZoneEntity>>() {
                    override fun haveNextPage(haveNxt: Boolean) {
                        if (haveNxt)    invalidPage++
                        else view.loadMoreEnd()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.onInvalidZone(null)
                    }

                    override fun onSuccess(t: List<ZoneEntity>?) {
                        // On the first invalid page the load-more state is reset before the rows
                        // are handed to the view.
                        if (invalidPage == 1) view.resetLoadMore()
                        view.onInvalidZone(t)
                    }
                })
        disposable?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * 发送加入请求
     */
    fun sendZoneJoinRequest(uid: String, vo: ZoneListVO2, @ContentListContract.ActionForJoin actionFrom: Int) {
        // A loading view is shown in onStart and dismissed on success, failure or an invalid
        // token. After success the outcome depends on verifyStatus: 0 marks the item as joined,
        // any other value sets its status to 0.
        val disposable = ZoneApi.Factory.getApi().requestJoinZone(uid, vo.hoopId)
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

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        LoadingUtil.dismissLoadingDialog(view.attachedContext)

                        if (vo.verifyStatus == 0) {
                            // mineStatus and updateStatus both write entity.status, but only
                            // updateStatus notifies the bound view holder so the row redraws.
                            vo.mineStatus = 1
                            vo.updateStatus(1)
                            // The event carries the underlying entity only when vo is a
                            // ZoneIndexRecommItemVO2.Impl2; any other item sends null.
                            EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(
                                    vo.hoopId,
                                    1,
                                    if (vo is ZoneIndexRecommItemVO2.Impl2) vo.entity else null))
                            CenterToast.showToast("欢迎您加入${vo.name}")

                            // The explanation page opens only when actionFrom is 1 and the view
                            // still has a context.
                            val context = view.attachedContext?.let {
                                if (actionFrom == 1) it else null
                            }
                            if (null != context) {
                                WebActivityStarter.startLeaderExplain(
                                        context,
                                        vo.hoopId,
                                        vo.name
                                )

                            }
                        } else {
                            vo.mineStatus = 0
                            vo.updateStatus(0)
                        }
                    }
                })
        disposable?.let {
            disposableHelper.addDisposable(it)
        }
    }


}
