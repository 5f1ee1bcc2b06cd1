/*
 * Drives a paged parts search list. searchData resets the shared PartsSearchRequest and calls
 * fetchData. Its subscriber appends PartsRightVO2 rows to dataSet, writes the filter ids returned
 * in ext back into the request, and advances page. bindRecyclerView must run first: it registers
 * the row and state-view holders and creates loadMoreSupport, whose load-more listener calls
 * fetchData for the next page. On page 1, loading and error states appear in the list itself; on
 * later pages, errors go through the load-more footer.
 */
package com.zennerel.emotofine.refit.parts

import android.util.Pair
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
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
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean
import com.zennerel.emotofine.refit.parts.bean.PartsSearchRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * dataSet and request are shared by the adapter and every subscriber callback. request is the only
 * paging cursor, so searchData must reset page before a new query.
 */
class PartsSearchPresenter(view: PartsSearchContract.View) : BasePresenter<PartsSearchContract.View>(view) {


    /**
     * 加载更多控件支持
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    private var recyclerView: RecyclerView? = null

    /**
     * 总体数据
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * 列表数据的请求入参
     */
    private var request: PartsSearchRequest? = PartsSearchRequest()

    /**
     * True only for the last position or beyond: with count 10, positions 9 and up. It is handed
     * to the divider in bindRecyclerView as its per-position test.
     */
    private fun shouldLoadMore(position: Int): Boolean {
        return position > dataSet.count - 2
    }

    private fun loadMore() {
        fetchData()
    }

    /**
     * The clicked view is ignored, and the request is repeated with whatever page the request
     * currently holds.
     */
    private fun retry(view: View) {
        fetchData()
    }

    /**
     * callback receives true on success and false on failure. Only searchData passes one, so
     * load-more and retry calls report nothing back.
     */
    private fun fetchData(callback: ((Boolean) -> Unit)? = null) {
        if (request?.page == 1) {
            view.showLoadingView()
        }
        val subscriber = object : PaginationRetrofitSubscriber5<MutableList<PartsRightBean>?>() {
            override fun onSuccess(data: MutableList<PartsRightBean>?, ext: JsonElement?) {
                super.onSuccess(data, ext)
                if (!data.isNullOrEmpty()) {
                    dataSet.addAll(data.asSequence()
                        .map { PartsRightVO2.Impl(it) }
                        .toList())
                    dataSet.notifyChanged()
                } else {
                    // An empty response adds the empty-state row only when page is 2. With any
                    // other page value the list is left as it is.
                    if (request?.page == 2) {
                        dataSet.add(emptyDataSet)
                        dataSet.notifyChanged()
                    }
                }
                // A missing ext or type gives an empty string, which matches no branch and leaves
                // all three filter ids unchanged. For example, ext with type "2" and partId "7"
                // sets partId to "7".
                val type = ext?.getValue("type") ?: ""
                when (type) {
                    "1" -> {
                        request?.apply {
                            typeIds = ext?.getValue("typeIds") ?: ""
                        }
                    }
                    "2" -> {
                        request?.apply {
                            partId = ext?.getValue("partId") ?: ""
                        }
                    }
                    "3" -> {
                        request?.apply {
                            brandId = ext?.getValue("brandId") ?: ""
                        }
                    }
                }
                // type is stored whatever its value, so later pages send the type most recently
                // returned.
                request?.apply {
                    this.type = ext?.getValue("type") ?: ""
                }
                callback?.invoke(true)
            }

            override fun haveNextPage(haveNext: Boolean) {
                // On page 1 this dismisses the loading view and empties the list, so a new search
                // does not mix with rows from the previous one.
                if (request?.page == 1) {
                    view.dismissStateView()
                    dataSet.clearAllData()
                }
                if (haveNext) {
                    loadMoreSupport?.endLoadMore(false)
                } else {
                    loadMoreSupport?.setNoMore()
                }
                // page advances here rather than in onSuccess. A first search at page 1 leaves the
                // request at page 2 for the next load-more call.
                request?.apply { page += 1 }
            }

            // onRequestError runs before dismissStateView, so the error row or footer is in place
            // before the loading view goes away.
            override fun onFailure(e: RetrofitException?) {
                onRequestError()
                view.dismissStateView()
                callback?.invoke(false)
            }

        }
        // request is never set to null in this class, so its hashMap is always sent. The
        // subscription is registered with addDisposable.
        RefitApi.api.partsSearch(request?.let { it.hashMap })
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(subscriber)
            ?.run {
                addDisposable(this)
            }
    }

    /**
     * On page 1 the whole list becomes a single error row with a retry button. On later pages the
     * existing rows stay and the footer shows an error whose retry calls fetchData for the same
     * page.
     */
    private fun onRequestError() {
        if (request?.page == 1) {
            dataSet.clearAllData()
            dataSet.add(errorDataSet)
            dataSet.notifyChanged()
        } else {
            loadMoreSupport?.showError { fetchData() }
        }
    }

    /**
     * A holder is registered for each row type before the adapter is built. LoadMoreSupport wraps
     * the adapter in a HeaderFooterAdapter, and the RecyclerView receives that wrapper rather than
     * RvAdapter2, so the footer can be shown.
     */
    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView

        dataSet.registerDVRelation(
            PartsRightVO2.Impl::class.java,
            PartsRightVHCreator(object : PartsRightItemInteract {
                // Tracks the click with the row's modelId and opens the detail screen for it,
                // using an empty string when modelId is null.
                override fun onItemClick(vo: PartsRightVO2) {
                    MotorLogManager.track(
                        "A_GZ0006000043",
                        Pair("model_id", vo.partsRightBean.modelId ?: ""),
                    )
                    PartsDetailActivity.actionStart(
                        view.attachedContext,
                        vo.partsRightBean.modelId ?: ""
                    )
                }
            })
        )
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))

        val adapter = RvAdapter2(dataSet)

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)


        recyclerView.addItemDecoration(
            Divider.generalRvDividerM14(
                view.attachedContext,
                1
            ) { shouldLoadMore(it) }
        )

        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(HeaderFooterAdapter(adapter))
        loadMoreSupport?.setOnLoadMoreListener { loadMore() }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = loadMoreSupport?.adapter
    }

    /**
     * Each read builds a new empty-state item whose decorator replaces the empty text and the top
     * icon.
     */
    val emptyDataSet: StateViewVO2.Impl
        get() = StateViewVO2.Impl(2, -1, 500.dp, object : StateViewVO2.StyleDecorator() {
            override fun decor(views: View?, state: Int) {
                views?.apply {
                    this.findViewById<TextView>(R.id.text_empty)?.apply {
                        this.text = "没有找到符合条件的结果"
                        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.qsy_no_drafts, 0, 0)
                    }
                }

            }
        })

    /**
     * Each read builds a new error item. Its retry click calls retry, which repeats fetchData with
     * the current request.
     */
    val errorDataSet: StateViewVO2.Impl
        get() = StateViewVO2.Impl(1, -1, 500.dp).apply {
            this.setOnRetryClickListener { retry(it) }
        }

    /**
     * Each read builds a state item whose decorator adds a 500 dp tall LocationPermissionErrorView
     * into the view with id layout and sets its title text.
     */
    val posDataSet: StateViewVO2.Impl
        get() = StateViewVO2.Impl(2, -1, 500.dp, object : StateViewVO2.StyleDecorator() {
            override fun decor(views: View?, state: Int) {
                views?.apply {
                    this.findViewById<RelativeLayout>(R.id.layout)?.let {
                        // Here view is the presenter's view, because the new local is not yet in
                        // scope inside its own initializer.
                        val view = LocationPermissionErrorView(view.attachedContext).apply {
                            findViewById<AppCompatTextView>(R.id.tv_title).text = "为了展示距离终点最近"
                            bindClickListener { }
                        }

                        it.addView(view, RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                500.dp
                            )
                        )
                    }
                }

            }
        })

    /**
     * Starts a new query. page goes back to 1, so the loading view shows and the results replace
     * the list. The three filter ids are cleared, while type keeps its last value.
     */
    fun searchData(keys: String, listener: (Boolean) -> Unit) {
        request?.apply {
            page = 1
            key = keys
            partId = ""
            brandId = ""
            typeIds = ""
        }
        fetchData(listener)
    }
}
