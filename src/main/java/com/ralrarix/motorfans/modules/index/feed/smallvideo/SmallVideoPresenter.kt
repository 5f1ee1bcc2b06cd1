/*
 * Drives a two-column staggered feed of small videos. initRecyclerView puts the data set, adapter,
 * load-more footer, click-through-rate tracking and spacing decoration onto a RecyclerView, and
 * its load-more listener calls doRefreshSearch. Each request sends the current page and
 * lastPartId, which is the id of the last item in the previous response. On success,
 * displayMallList replaces the list (page 1) or appends to it, and page advances only when the
 * server reports another page. executeRefresh sets page back to 1 and replaces the disposable
 * helper before loading again.
 */
package com.ralrarix.motorfans.modules.index.feed.smallvideo

import android.graphics.Rect
import android.util.ArrayMap
import android.util.Pair

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.detail.video.SmallVideoDetailActivity
import com.ralrarix.motorfans.modules.feed.history.applyReadRecord
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

import ext.handleStaggeredGridTopShake

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class SmallVideoPresenter(view: SmallVideoContract.View) : BasePresenter<SmallVideoContract.View>(view) {
    /**
     * Backs the adapter; every item is a SmallVideoVO2.Impl wrapping one IndexDTO.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    var loadMore: LoadMoreSupport? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * A 1-based page number sent with each request; it is incremented only inside haveNextPage
     * when another page exists.
     */
    private var page = 1
    /**
     * The cursor sent with the next request, taken from the last item of the most recent
     * successful response.
     */
    private var lastPartId = "";

    fun initRecyclerView(recycler: RecyclerView) {
        dataSet.registerDVRelation(
            SmallVideoVO2.Impl::class.java,
            SmallVideoVHCreator(object : SmallVideoItemInteract {
                // The click is logged and reported to the CTR presenter before the context check,
                // so both happen even when the view is gone and navigation is skipped.
                override fun onItemClick(vo: SmallVideoVO2) {
                    MotorLogManager.track("A_10699003987",
                        Pair.create("reality_id", vo.dto.id.toString()),
                        Pair.create("reality_type", "video_detail")
                    )
                    /** Ctr 点击 */
                    ctrPresenter?.onCtrConvertClick(vo)
                    view?.attachedContext ?: return

                    vo.jumpToRecord()

                    SmallVideoDetailActivity.newInstance(view!!.attachedContext, vo.dto)
                }

                override fun navigate2AuthorBio(author: AuthorEntity, vo: SmallVideoVO2) {
                    MotorLogManager.track("",
                        Pair.create("userid",author.autherid.toString()))

                    UserBio2Activity.startActivity(view!!.attachedContext,author.autherid)
                }
            })
        )

        val adapter = RvAdapter2(dataSet)
        // Binds the data set to the adapter so that data set changes notify it.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)
        recycler.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // The footer wraps the adapter in HeaderFooterAdapter; reaching the end requests the page
        // currently held in page.
        loadMore = LoadMoreSupport.attachedTo(recycler).withAdapter(HeaderFooterAdapter(adapter))
        loadMore?.setOnLoadMoreListener { doRefreshSearch() }
        // The collect listener reads dataSet.dataSet through a lambda, so it always sees the
        // current list rather than a snapshot.
        ctrPresenter = CtrRecyclerPresenter(
            recycler,
            NormalCtrCollectListener { dataSet.dataSet },
            "P_10699", "A_10699003988",
            view.lifecycleCtr()
        )
        val dataHandlers = ArrayMap<Class<*>, CtrDataHandler<*>>()
        // Fills one CTR record per item; for a null impl, Kotlin's toString on null gives "null"
        // for id and title, and location is -1.
        dataHandlers[SmallVideoVO2.Impl::class.java] = object : CtrDataHandler<SmallVideoVO2.Impl?>() {
            override fun handle(ctrBuilder: CtrBuilder, impl: SmallVideoVO2.Impl?) {
                ctrBuilder.setRealityId(impl?.dto?.id.toString())
                    .setRealityName(impl?.dto?.title.toString())
                    .setRealityType(impl?.dto?.type)
                    .setLocation(indexOfItem(impl))
                    .setContext(impl?.dto?.context)
            }
        }
        ctrPresenter?.appendCtrDataHandler(dataHandlers)
        recycler.setAdapter(adapter)
        handleStaggeredGridTopShake(recycler)
        // Two insets with mirrored 6dp inner edges and a 10dp bottom; ignore returns false for
        // every position, so no item is exempt.
        recycler.addItemDecoration(
            StaggerDecoration(
                Rect(getDp(0), 0, getDp(6), getDp(10)),
                Rect(getDp(6), 0, getDp(0), getDp(10)),

                object :
                    StaggerDecorationIgnore {
                    override fun ignore(pos: Int): Boolean {
                        return false
                    }
                }
            )
        )
    }

    /**
     * Returns -1 both for null and for an item no longer in the list, since indexOf gives -1 when
     * not found.
     */
    private fun indexOfItem(item: SmallVideoVO2.Impl?): Int {
        item ?: return -1
        return dataSet.dataSet.indexOf(item)
    }

    /**
     * Called from haveNextPage with page before it is incremented. With more pages: an empty first
     * page shows a retryable error, and anything else ends the footer's loading state. Without
     * more pages, it acts only when the first page is empty, ending the refresh and marking no
     * more data.
     */
    private fun handleLoadResult(pageNo: Int, hasNext: Boolean) {
        if (hasNext) {
            if (pageNo == 1 && dataSet.dataCount == 0) {
                loadMore?.showError { doRefreshSearch() }
            } else {
                loadMore?.endLoadMore(false)
            }
        } else {
            if (pageNo == 1 && dataSet.dataCount == 0) {
                view?.refreshEnd()
                loadMore?.setNoMore()
            }
        }
    }

    fun executeRefresh() {
        MotorLogManager.track("S_00000000000114")
        resetData()
        doRefreshSearch()
    }

    /**
     * Page 1 clears existing items, so it replaces the list while later pages append; adds run in
     * one transaction with a single notify. An empty list leaves the footer untouched.
     */
    fun displayMallList(list: List<IndexDTO>, pageNo: Int) {
        if (pageNo == 1) {
            dataSet.clearAllData()
        }

        if (list.isNotEmpty()) {
            dataSet
                .startTransaction()

            list.forEach{
                dataSet.add(SmallVideoVO2.Impl(it))
            }

            dataSet
                .endTransaction()
            dataSet
                .notifyChanged()

            loadMore?.enable(true)
            loadMore?.endLoadMore()
        }
    }

    /**
     * The subscription is stored in disposableHelper so that resetData can cancel it.
     */
    fun doRefreshSearch() {
        ForumApi.Factory.getApi().getSmallVideoList(page,lastPartId)
            .applyReadRecord()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<IndexDTO>>() {
                override fun haveNextPage(haveNextPage: Boolean) {
                    handleLoadResult(page, haveNextPage)

                    if (haveNextPage) {
                        ++page
                    }
                }

                // A first-page failure resets the footer and shows the message or a fallback text.
                // Later pages show a footer error whose retry calls executeRefresh, which restarts
                // from page 1.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.refreshEnd()
                    if (page == 1) {
                        loadMore?.reset()
                        CenterToast.showToast(if (e?.msg != null) e.msg else "未知错误！")
                    } else {
                        loadMore?.showError { executeRefresh() }
                    }
                }

                // A null or empty response leaves lastId at its initial value, and that value
                // becomes the next cursor.
                override fun onSuccess(t: List<IndexDTO>?) {
                    view?.refreshEnd()
                    if (page == 1) {
                        loadMore?.reset()
                    }
                    t?.let { displayMallList(it, page) }

                    var lastId = ""
                    t?.lastOrNull()?.run {
                        lastId = id.toString()
                    }
                    lastPartId = lastId
                }

            })
            .run { disposableHelper.addDisposable(this) }
    }

    /**
     * Disposing the old helper cancels in-flight requests, so their callbacks cannot touch page or
     * the list after the reset.
     */
    fun resetData() {
        page = 1
        renewDisposableHelper()
    }

    private fun renewDisposableHelper() {
        disposableHelper?.dispose()
        disposableHelper = RxDisposableHelper()
    }
}
