/*
 * Screen that lists topics in a paged RecyclerView and opens a topic when a row is tapped.
 * `initView` sets up the toolbar and search entry, then creates the presenter, which fetches the
 * first page at once. `onDataSetMounted` registers the row type and wraps the adapter in
 * `LoadMoreSupport`. Scrolling to the end asks the presenter for more. The presenter reports back
 * through `onLoadSuccess` or `onLoadingFailure`, and the shared `retryClickListener` lets both
 * retries and page changes reach the presenter.
 */
package com.ralrarix.motorfans.modules.zone.topic.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityZoneTopicListBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicJumper
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.topic.search.TopicSearchActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_H1T0894")
class ZoneTopicListActivity : DataBindingActivity<ActivityZoneTopicListBinding>(), ZoneTopicListContract.View {
    var presenter: ZoneTopicListContract.Presenter? = null
    var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Passed to every fetch so the presenter can re-run the request or adjust its page. Inside
     * `onRetryClick`, `this` is this anonymous listener, so a retry hands the same listener on
     * again.
     */
    val retryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            presenter?.fetchTopicList(this)
        }

        override fun setPage(page: Int) {
            presenter?.setPage(page)
        }

    }

    companion object {
        /**
         * Only starts the activity from the given context and returns nothing.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, ZoneTopicListActivity::class.java))
        }
    }

    /**
     * The page-size overload of the callback does nothing on this screen.
     */
    override fun onLoadSuccess(page: Int, pageSize: Int, dataSize: Int) {

    }

    /**
     * Always ends the current load-more state. The no-more state is set only when `hasMore` is
     * false, with `showTail` passed through.
     */
    override fun onLoadSuccess(page: Int, hasMore: Boolean, showTail: Boolean) {
        loadMoreSupport?.apply {
            endLoadMore()
            if (hasMore.not()) {
                setNoMore(showTail)
            }
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
    /**
     * Binds `stateView` to the stub found inside the decorated root returned by the superclass.
     */
    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView).also {
            stateView = StateView.bind(it.findViewById(R.id.state_view_stub))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // The safe call skips this step if `loadMoreSupport` has not been created by
        // `onDataSetMounted` yet, and then no load-more listener is attached.
        loadMoreSupport?.setOnLoadMoreListener {
            presenter?.fetchTopicList(retryClickListener)
        }
    }

    override fun initPresenter() {
        presenter = ZoneTopicListPresenter(this).apply {
            fetchTopicList(retryClickListener)
        }
    }

    override fun initView() {
        binding?.apply {
            toolBar?.apply {
                displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
                    finish()
                }
                setTitle("话题广场")
                hideDivider()
            }
        }
        binding?.llSearch?.setOnClickListener { TopicSearchActivity.newInstance(this) }
        // The presenter is created last, so the first fetch starts after the toolbar and search
        // click are set up.
        initPresenter()
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // Maps `ZoneTopicListItemVO.Impl` rows to their view holder. A tap logs the item id and
        // then opens the topic. A null or empty `shortType` is sent as "0", while a value such as
        // "2" passes through unchanged.
        dataSet.registerDVRelation(ZoneTopicListItemVO.Impl::class.java,
                ZoneTopicListItemVHCreator(object : ZoneTopicListItemInteract {
                    override fun onItemClick(data: ZoneTopicListItemVO, position: Int) {
                        MotorLogManager.track("A_H1T0894004895", Pair("id", data.bean.id.toString()))
                        ShortTopicJumper.open(this@ZoneTopicListActivity,
                                ShortTopicJumper.TopicJumpArgs(data.bean.id.toString(), data.bean.shortType
                                        ?.takeIf { it.isNotEmpty() } ?: "0",
                                        data.bean.topicUGCType, data.bean.topicUrl))
                    }
                })
        )
        binding?.topicRecyclerView?.let {
            val bindingAdapter = RvAdapter2(dataSet)
            // The RecyclerView gets the adapter from `LoadMoreSupport`, which wraps
            // `bindingAdapter`, while `Pandora` connects the data set to `bindingAdapter` itself.
            loadMoreSupport = LoadMoreSupport.attachedTo(it)
                    .withAdapter(bindingAdapter)
            Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), bindingAdapter)
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = loadMoreSupport?.adapter
            // The predicate is true for positions at or past the data count, so with 10 items it
            // is true for position 10 and later.
            it.addItemDecoration(Divider.generalRvDividerPlus(this, 1, com.zennerel.emotofine.R.drawable.listview_divider, { tar ->
                tar >= dataSet.count
            }))
        }
    }

    override fun onDestroy() {
        // Releases load-more support and the presenter before the superclass tears the activity
        // down.
        loadMoreSupport?.destroy()
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onLoadingFailure(listener: OnRetryClickListener?) {
        // Shows the load-more error state with the given listener, so a retry reaches the
        // presenter through `onRetryClick`.
        loadMoreSupport?.showError(listener)
    }

    override fun setContentViewId(): Int = R.layout.activity_zone_topic_list

}
