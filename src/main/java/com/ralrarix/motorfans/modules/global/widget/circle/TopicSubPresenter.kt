/*
 * Loads one list page of a short topic in pages and shows it. initRecycler must run before any
 * load: it binds the data set to a feed presenter and an adapter, and adds a load-more footer that
 * calls request. Each request sends the login user, topic, host shortType and paging cursor to the
 * new or hot endpoint, then fills the list and moves the cursor. executeRefresh restarts from page
 * 1.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.group.vo.ShortTopicDetailVo
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.FROM_FLAG
import com.ralrarix.motorfans.modules.feed.FeedContextCache
import com.ralrarix.motorfans.modules.global.widget.circle.request.ShortTopicDetailRequestEntity
import com.ralrarix.motorfans.modules.home.HomeApi
import io.reactivex.disposables.CompositeDisposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * One list page of a short topic: its hot contents ([TopicSubFragment.TYPE_HOT]) or its latest
 * ones ([TopicSubFragment.TYPE_NEW]), shown as feed items and loaded page by page.
 */
class TopicSubPresenter(
        private val view: TopicSubView,
        private val fragment: Fragment,
        private val topic: ShortTopicDetailVo,
        private val type: Int
) {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val disposables = CompositeDisposable()
    private var feedPresenter: DiscoveryFeedDvPresenter? = null
    private var loadMore: LoadMoreSupport? = null
    /**
     * Paging cursor: page starts at 1, and lastPartId, 0 before any reply, holds the id of the
     * last item received; both move only on a non-empty reply.
     */
    private var page = 1
    private var lastPartId = 0

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Disposing on destroy keeps replies from reaching the list after the page is
                // gone.
                disposables.clear()
                feedPresenter?.onDestroy()
            }
        })
    }

    fun initRecycler(recyclerView: RecyclerView) {
        val feed = DiscoveryFeedDvPresenter(recyclerView.context, FROM_FLAG.FROM_CIRCLE_DETAIL,
                BuryPointContextWrapper.createDefault(), view.supportPresenterFragmentManager(), FeedContextCache())
        feed.bindDVRelation(dataSet)
        feedPresenter = feed
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The footer comes from wrapping the adapter in HeaderFooterAdapter; that wrapper, not
        // RvAdapter2, is what the RecyclerView gets.
        val support = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        support.setOnLoadMoreListener { request() }
        recyclerView.adapter = support.adapter
        loadMore = support
    }

    /** Loads the first page again. */
    fun executeRefresh() {
        // Disposing first keeps a reply for an older page from being appended to the restarted
        // list.
        disposables.clear()
        page = 1
        lastPartId = 0
        request()
    }

    private fun request() {
        // The author id is sent only when logged in; topic id and shortType fall back to 0 when
        // absent or not numeric, and shortType is read only from a ShortTopicDetailActivity host.
        val entity = ShortTopicDetailRequestEntity.Builder()
                .autherid(IUserInfoHolder.userInfo.takeIf { it.hasLogin() }?.uid?.toLong())
                .topicId(topic.id?.toIntOrNull() ?: 0)
                .shortType((fragment.activity as? ShortTopicDetailActivity)?.shortType?.toIntOrNull() ?: 0)
                .limit(PAGE_SIZE)
                .lastPartId(lastPartId)
                .build()
        entity.page = page
        // The entity's fields are the query keys; unset ones are left out.
        val params = HashMap<String, String>()
        Gson().toJsonTree(entity).asJsonObject.entrySet().forEach { (key, value) ->
            if (!value.isJsonNull) params[key] = value.asString
        }
        val api = HomeApi.Factory.getInstance()
        // TYPE_NEW queries the topic detail list; every other type, TYPE_HOT included, queries the
        // hot content list.
        val call = if (type == TopicSubFragment.TYPE_NEW) api.queryShortTopicDetailList(params) else api.queryHotContentList(params)
        // Captured so the reply is judged by the page it asked for, even if page changes in the
        // meantime.
        val requestPage = page
        disposables.add(call.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>>() {
                    override fun onSuccess(data: List<IndexDTO>?) {
                        if (requestPage == 1) dataSet.clearAllData()
                        val items = data.orEmpty()
                        // Items without indexFollowItemVoRule are not shown but still count for
                        // paging, so lastPartId may be the id of a hidden item.
                        items.mapNotNull { it.indexFollowItemVoRule }.let { if (it.isNotEmpty()) dataSet.addAll(it) }
                        if (items.isEmpty()) {
                            loadMore?.setNoMore()
                        } else {
                            // Example: a reply to page 2 whose last item has id 9051 sets
                            // lastPartId to 9051 and page to 3.
                            lastPartId = items.last().id
                            page = requestPage + 1
                            loadMore?.endLoadMore()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The retry sends the unchanged cursor, so the same page is requested
                        // again.
                        loadMore?.showError { request() }
                    }
                }))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
