/*
 * Shows one zone's recommendation history as a paged list; newInstance passes the zone id in the
 * intent. initView finds the views and attaches load-more support before it creates the presenter.
 * The presenter then calls onDataSetMounted, which builds the adapter chain, and starts loading
 * the first page. Load-more and retry both call fetchContentList with the presenter's current
 * pageIndex and a page size of 20. The presenter answers through the View callbacks, such as
 * finishLoadMore and onLoadMoreError.
 */
package com.ralrarix.motorfans.modules.zone.recommend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.modules.feed.ZoneRecommendDvPresenter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.view.bar.BarStyle4
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class RecommendHistoryActivity : CommonActivity(), RecommendHistoryContract.View {
    companion object {
        const val EXTRA_ZONE_ID="EXT_STR_ZONE_ID"
        fun newInstance(context: Context,zoneId:String){
            context.startActivity(Intent(context, RecommendHistoryActivity::class.java)
                    .apply {
                        putExtra(EXTRA_ZONE_ID,zoneId)
                    })
        }
    }
    private var titleBar: BarStyle4?=null
    private var recyclerView: RecyclerView?=null
    private var dataSet: PandoraWrapperRvDataSet<DataSet.Data>?=null
    private var loadMoreSupport: LoadMoreSupport?=null
    private var presenter: RecommendHistoryContract.Presenter? = null
    private val buryPointContext = object: BuryPointContextWrapper() {
        override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>> {
            return Collections.emptyList()
        }
    }

    /**
     * A missing extra shows a toast and finishes the activity, and the lazy then yields an empty
     * string. The first read happens in initPresenter, so one fetch still starts with that empty
     * id.
     */
    private val zoneId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_ZONE_ID)?.run {
            return@lazy this
        }
        CenterToast.showToast("该圈子不存在")
        finish()
        ""
    }

    /**
     * Shared by every fetch. onRetryClick re-requests the presenter's current pageIndex, and
     * setPage lets the caller move that cursor.
     */
    private val retryClickListener=object : OnRetryClickListener {
        override fun onRetryClick() {
            presenter?.let {
                it.fetchContentList(zoneId, it.pageIndex, 20, this)
            }
        }

        override fun setPage(page: Int) {
            presenter?.pageIndex=page
        }
    }

    /**
     * stateView is bound to the stub inside the decorated root that super returns, not to the raw
     * rootView.
     */
    override fun decorRootView(rootView: View?): View {
        val decoratedView = super.decorRootView(rootView)
        stateView = StateView.bind(decoratedView.findViewById<ViewGroup>(R.id.state_view_stub))
        return decoratedView
    }

    /**
     * Load-more always ends first. A false hasMore then shows the no-more state, with the tail
     * only if showTail is set, while true re-arms it. Example: an empty page calls this with false
     * and true, so the no-more tail is shown.
     */
    override fun finishLoadMore(hasMore: Boolean, showTail: Boolean) {
        loadMoreSupport?.endLoadMore()
        if (!hasMore) {
            loadMoreSupport?.setNoMore(showTail)
        }else{
            loadMoreSupport?.reset()
        }
    }

    override fun finishLoading() {
    }

    override fun getIntentInfo() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })
        // Each load-more asks for pageIndex, which the presenter has already moved one past the
        // last page it loaded.
        loadMoreSupport?.setOnLoadMoreListener {
            presenter?.let {
                it.fetchContentList(zoneId, it.pageIndex, 20, retryClickListener)
            }
        }
    }

    override fun initPresenter() {
        val presenter: RecommendHistoryContract.Presenter = PresenterImpl(this)
        this.presenter = presenter
        presenter.fetchContentList(zoneId, presenter.pageIndex, 20, retryClickListener)
    }

    override fun initView() {
        titleBar=findViewById(R.id.essence_bar)
        recyclerView=findViewById(R.id.essence_rv)
        // Example: with 5 rows the predicate is true for position 4, because 5 <= 4 + 1.
        recyclerView?.addItemDecoration(Divider
                .generalRvDividerPlus(getContext()
                        , 1
                        , com.zennerel.emotofine.R.drawable.splitter_divider_8dp) { position ->
                    // no divider after the last item
                    (dataSet?.count ?: 0) <= position + 1
                })
        titleBar?.setTitle("动态推荐")
        titleBar?.hideDivider()
        loadMoreSupport=LoadMoreSupport.attachedTo(recyclerView)
        // This must run after loadMoreSupport is set, since the presenter's constructor calls
        // onDataSetMounted, which wraps the adapter with it. In the other order, the RecyclerView
        // would get no adapter.
        initPresenter()
    }


    /**
     * Built on first use, which is in onDataSetMounted, with buryPointContext, which adds no
     * context pairs.
     */
    private val dvPresenterLazy: Lazy<ZoneRecommendDvPresenter> = lazy {
        ZoneRecommendDvPresenter(this@RecommendHistoryActivity.context
                , 8
                , buryPointContext
                , supportFragmentManager)
    }

    private fun getDvPresenter(): ZoneRecommendDvPresenter = dvPresenterLazy.value

    /**
     * Adapters are nested: RvAdapter2 over the data set, HeaderFooterAdapter over that, and
     * loadMoreSupport's adapter outermost, which is the one the RecyclerView gets. Data-set
     * changes are bound to headerFooterAdapter.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        this.dataSet=dataSet
        val impl2=RvAdapter2(dataSet)
        val headerFooterAdapter = HeaderFooterAdapter(impl2)
        loadMoreSupport?.withAdapter(headerFooterAdapter)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, headerFooterAdapter)
        recyclerView?.adapter=loadMoreSupport?.adapter
        recyclerView?.layoutManager=LinearLayoutManager(attachedContext)
        // View-to-holder relations come from the dv presenter, plus one for the StateViewVO2 rows
        // that the presenter inserts for empty and retry states, with a size taken from toPx(300).
        getDvPresenter().bindDVRelation(dataSet)
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, toPx(300,rootView)))
    }

    /**
     * getDvPresenter builds the dv presenter here if it was never built before.
     */
    override fun onDestroy() {
        getDvPresenter().onDestroy()
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onFirstPageHandled(nullOrEmpty: Boolean) {
    }

    /**
     * The footer is reset and then shows an error whose tap runs the given function, which
     * refetches the failed page.
     */
    override fun onLoadMoreError(function: () -> Unit) {
        loadMoreSupport?.reset()
        loadMoreSupport?.showError {
            function.invoke()
        }
    }
    override fun setContentViewId(): Int = R.layout.activity_recommend_history
    /**
     * Returns the lazy id, so a first call here also runs the missing-extra check.
     */
    override fun zoneId(): String = zoneId
}
