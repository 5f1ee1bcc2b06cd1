/*
 * Loads a paged list of the user's comment entities, wraps each as a praise-comment row, and sends
 * a praise toggle per row. initRecycler registers the row view holder, builds the load-more
 * adapter and binds the data set to it. requestList fetches one page for the current pageIndex and
 * lastId, and RequestListSubscriber fills the data set and advances that cursor only on success.
 * refresh resets the cursor to the first page. Page 1 drives the full-screen loading, empty and
 * error views, while later pages only update the load-more footer.
 */
package com.ralrarix.motorfans.modules.mine.praise

import android.util.Pair
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BaseLifecyclePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.comment.bean.MineCommentEntity
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.cases.RefitCaseDetailActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MinePraiseCommentPresenter(view: MinePraiseCommentView, lifecycleOwner: LifecycleOwner) : BaseLifecyclePresenter<MinePraiseCommentView>(view, lifecycleOwner) {
    /**
     * pageIndex 1 means the first page and decides which state views react; lastId is the server
     * cursor from the previous page, null until a page reporting more has loaded.
     */
    private var pageIndex: Int = 1
    private var lastId: String? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Rows shown in the list; once bound to the adapter in initRecycler, adds and clears here
     * update the recycler.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    fun requestPraise(vo: MinePraiseCommentVO2) {

        val map = HashMap<String, String?>()
        map.put("idtype", "essaypid")
        // The toggle is based on the entity's isPraised flag: praised sends cancel with target 0,
        // otherwise collect with 1; e.g. isPraised true gives code cancel, and praised becomes 0
        // on success.
        val praiseOrCancel = if (vo.realDate.isPraised) 0 else 1
        map.put("code", if (praiseOrCancel == 0) "cancel" else "collect")
        // An item without essay data puts a null id into the map.
        map.put("id", vo.realDate.essayData?.essayId?.toString())
        map.put("autherid", IUserInfoHolder.userInfo.uid.toString())
        map.put("realityid", vo.realDate.id)

        addDisposable(ForumApi.Factory.getApi().postPraise(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // Local state takes the sent code's state only after the server accepts
                        // the request, so a failed or repeated call leaves the item unchanged.
                        if (vo.praised != praiseOrCancel) vo.praised = praiseOrCancel
                    }
                }))
    }

    fun initRecycler(recycler: RecyclerView) {
        // Impl rows must be registered with their view holder creator before data is bound; the
        // click callbacks route back into this presenter.
        dataSet.registerDVRelation(
                MinePraiseCommentVO2.Impl::class.java,
                MinePraiseCommentVHCreator(
                        object : MinePraiseCommentItemInteract() {
                            override fun onClickUserInfo(itemData: MinePraiseCommentVO2) {
                                // A userId that is not numeric opens the profile with 0.
                                UserBio2Activity.startActivity(view.getAttachedContext(), itemData.realDate.userId.toIntOrNull() ?: 0)
                            }

                            // An item may carry an essay, a refit case or both, and each present
                            // source opens its own screen; a failure starting either is logged,
                            // and the tracking event below still fires.
                            override fun onSourceClicked(itemData: MinePraiseCommentVO2) {
                                itemData.realDate.essayData?.let {
                                    try {
                                    DetailActivity2.newInstanceWithConfig(view.getAttachedContext(), DetailJumpConfig(it.essayId.toInt()))
                                    } catch (e: Exception) {
                                        L.e(e)
                                    }
                                }
                                itemData.realDate.refitListDTO?.let {
                                    try {
                                        RefitCaseDetailActivity.newInstance(view.getAttachedContext(),
                                                RefitCaseDetailConfig().apply {
                                                    detailId = it.id ?: ""
                                                    typeDetailStr(it.type ?: "")
                                                    fromPage = "5"
                                                }
                                        )
                                    } catch (e: Exception) {
                                        L.e(e)
                                    }
                                }
                                MotorLogManager.track("A_50120000783",
                                        Pair("reality_id", itemData.realDate.id),
                                        Pair("reality_type", itemData.realDate.type),
                                        Pair("tag", "评论")
                                )
                            }

                            override fun onPraiseClicked(itemData: MinePraiseCommentVO2) {
                                requestPraise(itemData)
                            }
                        },
                        BuryPointContextWrapper.createDefault())
        )

        RvAdapter2(dataSet).let {
            // The data adapter is wrapped in a HeaderFooterAdapter, so the recycler must get this
            // wrapper rather than the inner adapter.
            loadMoreSupport = LoadMoreSupport.attachedTo(recycler)
                    .withAdapter(HeaderFooterAdapter(it))
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, it)
        }

        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = loadMoreSupport?.adapter
        // isPastEnd marks positions beyond the data rows for the divider; with 10 rows, positions
        // 10 and up give true.
        recycler.addItemDecoration(Divider.generalRvDividerM14(recycler.context, 1, this::isPastEnd))
        loadMoreSupport?.setOnLoadMoreListener { requestNextPage() }
    }

    fun refresh() {
        // Pending requests are disposed before the cursor resets, so an older page's response
        // cannot land on the first-page state.
        disposeAllApiRequest()
        pageIndex = 1
        lastId = null
        loadMoreSupport?.reset()
        requestList()
    }

    fun requestList() {
        // The cursor is not changed here, so a retry after a failure requests the same page again.
        addDisposable(ForumApi.Factory.getApi().getMinePraiseCommentList(pageIndex, lastId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(RequestListSubscriber()))
    }

    private fun isPastEnd(i: Int): Boolean {
        return i >= dataSet.getCount()
    }

    private fun requestNextPage() {
        requestList()
    }

    inner class RequestListSubscriber : CommonRetrofitSubscriber<List<MineCommentEntity>>() {
        override fun onSuccess(t: List<MineCommentEntity>?, json: JsonElement?) {
            super.onSuccess(t, json)
            view.refreshLayout?.setRefreshing(false)
            // A first-page response replaces old rows, which makes a refresh show fresh data
            // instead of appending.
            if (pageIndex == 1) {
                // 首次请求，状态设置
                dataSet.clearAllData()
                view.dismissStateView()
            }

            // A null response body adds nothing, and on page 1 it is treated like an empty list.
            val targetList = t?.asSequence()?.map { MinePraiseCommentVO2.Impl(it) }?.toList()
            if (targetList?.isNotEmpty() == true) {
                dataSet.addAll(targetList as List<DataSet.Data>)
            }

            // pageIndex advances only when the response reports more pages; e.g. page 1 with more
            // sets lastId and moves to page 2, and the next load-more asks for 2 with that id.
            if (PagingResultData.parseHasMore(json)) {
                // 有更多
                lastId = PagingResultData.parseLastId(json)
                loadMoreSupport?.endLoadMore()
                pageIndex++
            } else {
                loadMoreSupport?.setNoMore()

                // The empty view only appears when the first page brings no rows and no more
                // pages; an empty later page only shows no-more in the footer.
                if (pageIndex == 1) {
                    if (targetList == null || targetList.isEmpty()) {
                        view.showEmptyView()
                    }
                }
            }
        }

        override fun onStart() {
            super.onStart()
            // Later pages keep the rows visible and rely on the load-more footer for progress.
            if (pageIndex == 1) {
                view.refreshLayout?.setRefreshing(true)
                view.showLoadingView()
            }
        }

        override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)
            view.refreshLayout?.setRefreshing(false)
            // A first-page failure replaces the screen with a retryable error, while later
            // failures keep the loaded rows and show the error in the footer.
            if (pageIndex == 1) {
                view.showErrorView { retryFirstPage() }
            } else {
                loadMoreSupport?.showError { retryNextPage() }
            }
        }

        private fun retryFirstPage() {
            requestList()
        }

        private fun retryNextPage() {
            requestList()
        }
    }
}
