/*
 * Drives a brand-scoped parts search. searchData resets a shared PartsSearchRequest and starts
 * requestSearch, whose subscriber fills partsDataSet page by page and passes paging state to
 * LoadMoreSupport. The request object is mutable state shared across pages: page advances only in
 * haveNextPage, and filter ids returned in ext are written back into it. bindRecyclerView must run
 * before a search so that loadMoreSupport exists, otherwise every paging call on it is skipped
 * through the safe calls. A separate hot list is fetched by initHotData into hotDataSet, which
 * initHotRv shows in a four-column grid.
 */
package com.zennerel.emotofine.refit.parts.brand

import android.annotation.SuppressLint
import android.util.Pair
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.LocationPermissionErrorView
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.getValue
import com.ralrarix.motorfans.common.utils.prefix
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.PartsDetailActivity
import com.zennerel.emotofine.refit.parts.PartsRightItemInteract
import com.zennerel.emotofine.refit.parts.PartsRightVHCreator
import com.zennerel.emotofine.refit.parts.PartsRightVO2
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean
import com.zennerel.emotofine.refit.parts.bean.PartsSearchRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PartsBrandSearchPresenter(view: PartsBrandSearchContract.View) : BasePresenter<PartsBrandSearchContract.View>(view) {

    /**
     * Rows of the paged search result, both part rows and state rows (empty or error); cleared
     * when the first page succeeds or fails.
     */
    val partsDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    val hotDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var loadMoreSupport: LoadMoreSupport? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Carries page, key and filter ids between calls; searchData resets it for a new query and
     * each successful page increments page.
     */
    private var searchRequest: PartsSearchRequest? = PartsSearchRequest()

    /**
     * A getter, so each access builds a new empty-state row whose decorator sets the empty-result
     * text and image.
     */
    val emptyDataSet: StateViewVO2.Impl
        get() = StateViewVO2.Impl(2, -1, 500.dp,
                object : StateViewVO2.StyleDecorator() {
                    override fun decor(views: View?, type: Int) {
                        views?.findViewById<TextView>(R.id.text_empty)?.apply {
                            text = "没有找到符合条件的结果"
                            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.qsy_no_drafts, 0, 0)
                        }
                    }
                })

    /**
     * Error row whose retry calls loadMore, which asks for the same page again because the failure
     * path never changes page.
     */
    val errorDataSet: StateViewVO2.Impl
        get() {
            val r = StateViewVO2.Impl(1, -1, 500.dp)
            r.setOnRetryClickListener { this@PartsBrandSearchPresenter.loadMore() }
            return r
        }

    /**
     * Each access builds a new row whose decorator adds a new LocationPermissionErrorView into the
     * layout, 500dp high, with a click handler that does nothing.
     */
    val posDataSet: StateViewVO2.Impl
        get() = StateViewVO2.Impl(2, -1, 500.dp,
                object : StateViewVO2.StyleDecorator() {
                    override fun decor(views: View?, type: Int) {
                        views?.findViewById<RelativeLayout?>(R.id.layout)?.apply {
                            val locationView = LocationPermissionErrorView(view.attachedContext).also { view ->
                                view.findViewById<AppCompatTextView>(R.id.tv_title).text = "为了展示距离终点最近"
                                view.bindClickListener {
                                    // no action on click
                                }
                            }
                            addView(locationView, RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    500.dp))
                        }
                    }
                })

    private fun requestSearch(listener: ((Status: Boolean) -> Unit)? = null) {
        // Only the first page shows the full loading view; later pages rely on the load-more
        // footer.
        if (searchRequest?.page == 1) {
            view.showLoadingView()
        }
        addDisposable(RefitApi.Factory.api
                .partsBrandSearch(searchRequest?.hashMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<PartsRightBean>?>() {
                    override fun onSuccess(l: List<PartsRightBean>?, ext: JsonElement?) {
                        super.onSuccess(l, ext)

                        if (!l.isNullOrEmpty()) {
                            partsDataSet.addAll(l.map { PartsRightVO2.Impl(it) })
                            partsDataSet.notifyChanged()
                        }
                        // page reads 2 here only once haveNextPage has advanced a first-page
                        // request, so an empty first page gets the empty row; an empty later page
                        // adds nothing.
                        if (l.isNullOrEmpty() && searchRequest?.page == 2) {
                            partsDataSet.add(emptyDataSet)
                            partsDataSet.notifyChanged()
                        }
                        // ext names which filter the server applied: type "1" stores typeIds, "2"
                        // partId, "3" brandId, and any other or missing type leaves the ids
                        // unchanged, while type itself is always overwritten, with an empty string
                        // when absent.
                        when (ext?.getValue("type") ?: "") {
                            "1" -> searchRequest?.typeIds = ext?.getValue("typeIds") ?: ""
                            "2" -> searchRequest?.partId = ext?.getValue("partId") ?: ""
                            "3" -> searchRequest?.brandId = ext?.getValue("brandId") ?: ""
                        }
                        searchRequest?.type = ext?.getValue("type") ?: ""
                        listener?.invoke(true)
                    }

                    // On the first page the loading view is dismissed and old rows are cleared;
                    // result true re-arms load-more, false shows the no-more footer; page then
                    // advances by one, for example 1 to 2.
                    override fun haveNextPage(result: Boolean) {
                        if (searchRequest?.page == 1) {
                            view.dismissStateView()
                            partsDataSet.clearAllData()
                        }
                        if (result) {
                            loadMoreSupport?.endLoadMore(false)
                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                        searchRequest?.apply { page++ }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // A failed first page shows the error row; a failed later page keeps
                        // the earlier pages visible.
                        handleLoadError()
                        view.dismissStateView()
                        listener?.invoke(false)
                    }
                })
        )

    }

    /**
     * page still holds the failed page number, so 1 means the first page failed and the list is
     * replaced by a single error row; otherwise the footer shows an error whose retry reloads that
     * page.
     */
    private fun handleLoadError() {
        if (searchRequest?.page == 1) {
            partsDataSet.clearAllData()
            partsDataSet.add(errorDataSet)
            partsDataSet.notifyChanged()
        } else {
            loadMoreSupport?.showError {
                loadMore()
            }
        }
    }

    private fun loadMore() {
        requestSearch()
    }

    /**
     * True only for the last row: with 10 rows, count - 2 is 8, so only position 9 passes; used as
     * the predicate given to the divider.
     */
    private fun isNearEnd(position: Int): Boolean {
        return position > partsDataSet.count - 2
    }

    @SuppressLint("RestrictedApi")
    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // Tapping a part row logs its model id and opens PartsDetailActivity with it, using an
        // empty string when modelId is null.
        partsDataSet.registerDVRelation(PartsRightVO2.Impl::class.java,
                PartsRightVHCreator(object : PartsRightItemInteract {
                    override fun onItemClick(vo: PartsRightVO2) {
                        MotorLogManager.track("A_GZ0018000125", Pair("model_id",vo.partsRightBean.modelId ?: ""))
                        PartsDetailActivity.actionStart(
                            view.attachedContext,
                            vo.partsRightBean.modelId?:""
                        )
                    }
                }))
        // Registers the creator that renders the StateViewVO2.Impl rows added for empty or failed
        // loads.
        partsDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))
        val adapter = RvAdapter2(partsDataSet)
        Pandora.bind2RecyclerViewAdapter(partsDataSet.dataSet, adapter)
        recyclerView.addItemDecoration(
                Divider.generalRvDividerM14(view.attachedContext, 1, { isNearEnd(it) }))
        // The adapter is wrapped in a HeaderFooterAdapter so the load-more footer can be shown;
        // the RecyclerView is given loadMoreSupport's adapter below, not the plain one.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(adapter))
        loadMoreSupport?.setOnLoadMoreListener {
            loadMore()
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.adapter = loadMoreSupport?.adapter
    }

    /**
     *初始化热门配件
     */
    fun initHotData() {
        // Hot parts for the view's brand: an empty or failed reply hides the hot section,
        // otherwise the items from prefix(8) are shown and the section made visible.
        RefitApi.Factory.api.hotParts(hashMapOf("brandId" to view.brandIdStr()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<PartsRightBean>>() {
                    override fun onSuccess(t: List<PartsRightBean>?) {
                        super.onSuccess(t)
                        if (t.isNullOrEmpty()) {
                            view.hotViewVis(false)
                        } else {
                            hotDataSet.setData(t.prefix(8).map { HotPartsSearchVO2.Impl(it) })
                            hotDataSet.notifyChanged()
                            view.hotViewVis(true)
                        }
                    }

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean = true

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.hotViewVis(false)
                    }
                })?.let { addDisposable(it) }
    }

    fun initHotRv(recyclerView: RecyclerView) {
        hotDataSet.registerDVRelation(HotPartsSearchVO2.Impl::class.java,
                HotPartsSearchVHCreator(object : HotPartsSearchItemInteract {
                    // Same logging and navigation as the search rows, keyed by the hot item's
                    // modelId under a different event id.
                    override fun clickItem(vo: HotPartsSearchVO2) {
                        MotorLogManager.track("A_GZ0017000124",  Pair("model_id",vo.infoBean.modelId ?: ""))
                        PartsDetailActivity.actionStart(
                            view.attachedContext,
                            vo.infoBean.modelId?:""
                        )
                    }
                }))
        hotDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))
        val adapter = RvAdapter2(hotDataSet)
        Pandora.bind2RecyclerViewAdapter(hotDataSet.dataSet, adapter)
        // Hot parts are laid out four per row.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.adapter = adapter
    }

    /**
     * Starts a new query: page returns to 1 so the reply clears old rows, the part and type
     * filters are emptied, brandId is taken from the view and type is left as it was; listener
     * gets true on success and false on failure.
     */
    fun searchData(keys: String, listener: (Boolean) -> Unit) {
        searchRequest?.apply {
            page = 1
            this.key = keys
            partId = ""
            brandId = view.brandIdStr()
            typeIds = ""
        }
        requestSearch(listener)
    }

}
