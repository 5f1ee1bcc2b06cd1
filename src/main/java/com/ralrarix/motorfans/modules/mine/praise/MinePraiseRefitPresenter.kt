/*
 * Loads a paged list of praised refit entries into a Pandora data set shown in a RecyclerView, and
 * toggles praise on a single entry. initRecycler must run first: it registers the row view-holder
 * creator, wraps the adapter for load-more, and sends load-more and row clicks back into this
 * presenter. refresh resets the paging state held in pageNo and lastId and then calls requestList.
 * A successful first page replaces the list, and the response ext decides whether a later request
 * asks for the next page with the returned last id. A praise toggle posts the chosen operation
 * and, on success, updates the entry and notifies the data set.
 */
package com.ralrarix.motorfans.modules.mine.praise

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BaseLifecyclePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.dto.ContentPraiseModel
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.mine.comment.bean.MineRefitEntity
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.cases.RefitCaseDetailActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MinePraiseRefitPresenter(view: MinePraiseRefitView, lifecycleOwner: LifecycleOwner)
    : BaseLifecyclePresenter<MinePraiseRefitView>(view, lifecycleOwner) {

    /**
     * Created in initRecycler and null until then, so the ?. calls on it in refresh and in the
     * request callbacks do nothing before the list is set up.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Cursor sent with each page request; null for the first page and replaced from the response
     * ext only when more data is reported.
     */
    private var lastId: String? = null

    /**
     * Page counter starting at 1; it advances only when a response reports more data, and the
     * value 1 selects first-page handling: clear the list and use the full-screen loading, empty
     * and error views.
     */
    private var pageNo = 1

    /**
     * True for adapter positions at or past the data count; with 5 items, position 5 and beyond
     * count as beyond. The divider lambda uses this result.
     */
    private fun isBeyondDataCount(position: Int): Boolean {
        return position >= dataSet.count
    }

    /**
     * Does not reset paging, so it asks for whatever page pageNo and lastId currently name: the
     * next page on load-more, or the same page again on a retry after failure.
     */
    private fun reloadList() {
        requestList()
    }

    /**
     * Backing list of row view models; initRecycler binds it to the inner RvAdapter2 so that
     * changes here reach the list.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Sends nothing and opens login when the user is not logged in. The operation code is fixed
     * from the praise state before sending: a praised entry sends "cancel", any other sends
     * "collect".
     */
    fun getClockInNotePraise(bean : MinePraiseRefitVO2){
        val userInfo = IUserInfoHolder.userInfo
        if(!userInfo.hasLogin()){
            Utility.startLogin(view.getAttachedContext())
            return
        }

        val operationCode = if (bean.getMineRefitEntity().isPraised) "cancel" else "collect"
        val params = ContentPraiseModel().apply {
            id = bean.getMineRefitEntity().id
            idtype = bean.getMineRefitEntity().type
            code = operationCode
            autherId = userInfo.uid
        }.toRequestParams()

        var disposable = ForumApi.Factory.getApi()
                .postPraise(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        // Applies the state named by the code chosen when the request was sent:
                        // 0 for "cancel", 1 for "collect". Nothing changes if it already holds.
                        val praiseOrCancel = if (operationCode == "cancel")  0 else 1
                        if (bean.getMineRefitEntity().isPraised == (praiseOrCancel == 1)) return
                        bean.setPraise(praiseOrCancel)
                        bean.getMineRefitEntity().praise = praiseOrCancel
                        // Runs only after both the view model and the entity hold the new praise
                        // value; notifyChanged then lets the bound rows redraw.
                        bean.getMineRefitEntity().setPraiseCnt()
                        dataSet.notifyChanged()
                    }

                    // Defers to the base handler only, so the entry's praise state and count stay
                    // as they were.
                    override fun onFailureCode(resultCode: Int, result: Result<String>?) {
                        super.onFailureCode(resultCode, result)
                    }
                })
        disposableHelper.addDisposable(disposable)
    }

    fun initRecycler(recycler: RecyclerView, fm: FragmentManager) {

        // Each MinePraiseRefitVO2.Impl item is drawn by MinePraiseRefitVHCreator. Praise clicks
        // come back to getClockInNotePraise, and the other row clicks open the refit case detail
        // for that entry.
        dataSet.registerDVRelation(MinePraiseRefitVO2.Impl::class.java, MinePraiseRefitVHCreator(object : MinePraiseRefitItemInteract{
            override fun onPraiseClicked(itemData: MinePraiseRefitVO2) {
                getClockInNotePraise(itemData)
            }

            override fun onClickUserInfo(itemData: MinePraiseRefitVO2) {
                RefitCaseDetailActivity.newInstance(view.getAttachedContext(), RefitCaseDetailConfig().apply {
                    this.fromPage = "5"
                    this.detailId = itemData.getMineRefitEntity().id.toString()
                    // A null type is passed as an empty string.
                    this.typeDetailStr(itemData.getMineRefitEntity().type?:"")
                })
            }

        }))
        // The recycler receives the HeaderFooterAdapter wrapper from LoadMoreSupport, while
        // dataSet is bound to this inner adapter.
        val adapter = RvAdapter2(dataSet)
        loadMoreSupport = LoadMoreSupport.attachedTo(recycler)
                .withAdapter(HeaderFooterAdapter<RecyclerView.ViewHolder>(adapter))
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)

        val layoutManager = LinearLayoutManager(recycler.context)
        recycler.layoutManager = layoutManager

        recycler.adapter = loadMoreSupport?.adapter

        recycler.addItemDecoration(Divider.generalRvDividerM14(recycler.context, 1) { position ->
            isBeyondDataCount(position)
        })

        // Load-more reuses reloadList, which requests with the pageNo and lastId left by the last
        // successful page.
        loadMoreSupport?.setOnLoadMoreListener {
            reloadList()
        }
    }

    /**
     * Pending requests are disposed before pageNo and lastId are reset, and then the list restarts
     * from page 1 with no cursor.
     */
    fun refresh() {
        disposeAllApiRequest()
        pageNo = 1
        lastId = null
        loadMoreSupport?.reset()
        requestList()
    }

    fun requestList() {
        val disposable = ForumApi.Factory.getApi()
                .getMinePraiseRefitList(pageNo, lastId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<MineRefitEntity>>() {

                    override fun onSuccess(data: List<MineRefitEntity>?, ext: JsonElement?) {
                        super.onSuccess(data, ext)
                        view.refreshLayout?.setRefreshing(false)
                        // Null data and an empty list both leave ret as null.
                        val tmpData: List<MineRefitEntity>? = if (data == null || data.isEmpty()) null else data
                        var ret: ArrayList<MinePraiseRefitVO2>? = null
                        if (tmpData != null) {
                            ret = ArrayList(tmpData.size)
                            for (item in tmpData) {
                                ret.add(MinePraiseRefitVO2.Impl(item))
                            }
                        }

                        // The first page replaces the list rather than appending to it, so a
                        // refresh shows only the new data.
                        if (pageNo == 1) {
                            dataSet.clearAllData()
                            view?.dismissStateView()
                        }

                        if (null != ret && ret.isNotEmpty()) {
                            dataSet.addAll(ret)
                        }
                        // Example: page 1 reports more, so lastId is read from ext and pageNo
                        // becomes 2, and the next load-more asks for page 2 with that id. Without
                        // more data, load-more is marked finished, and an empty first page shows
                        // the empty view.
                        if (PagingResultData.parseHasMore(ext)) {
                            lastId = PagingResultData.parseLastId(ext)
                            loadMoreSupport?.endLoadMore()
                            pageNo += 1
                        } else {
                            loadMoreSupport?.setNoMore()
                            if (pageNo == 1 && (null == ret || ret.isEmpty())) {
                                view?.showEmptyView()
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.refreshLayout?.setRefreshing(false)
                        // pageNo is unchanged on failure, so both retry paths request the same
                        // page again. A first page fails to the full-screen error view, and later
                        // pages fail to the load-more error.
                        if (pageNo == 1) {
                            view?.showErrorView { reloadList() }
                        } else {
                            loadMoreSupport?.showError { reloadList() }
                        }
                    }

                    // Only the first page shows the refresh spinner and loading view; later pages
                    // rely on the load-more indicator.
                    override fun onStart() {
                        super.onStart()
                        if (pageNo == 1) {
                            view.refreshLayout?.setRefreshing(true)
                            view?.showLoadingView()
                        }
                    }
                })
        addDisposable(disposable)
    }
}
