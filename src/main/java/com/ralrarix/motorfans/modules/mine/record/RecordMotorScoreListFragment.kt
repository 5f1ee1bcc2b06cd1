/*
 * Shows a user's motor scores as a paged list. initView reads the uid argument and wires the data
 * set, the adapter and the load-more footer. initData then asks for page 1, and each later scroll
 * to the end asks for the stored next page. requestPage fetches from CarportApiManager and turns
 * each ScoreCommentItemBean into a ScoreDisplayItemVO2.Impl row. On page 1 it also swaps the
 * loading, empty and error views. All requests share one CompositeDisposable, which is disposed in
 * onDestroy.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemItemInteract
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVHCreator
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2
import com.ralrarix.motorfans.util.IntentUtil
import io.reactivex.disposables.CompositeDisposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * A user's motor scores (车辆口碑), newest first, [PAGE_SIZE] a page; a row opens its moment.
 * The same list serves the user's own publications and their home page.
 */
class RecordMotorScoreListFragment : CommonFragment() {

    private var uid: String = ""
    /**
     * The next page to ask for on load-more. It starts at 1 and becomes pageNo + 1 only after a
     * page succeeds, so a failed page is asked for again.
     */
    private var page = 1

    /**
     * The rows shown in the list. The adapter reads them once it is bound in initView, and
     * requestPage edits them inside a transaction before it notifies.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val disposables = CompositeDisposable()
    private var loadMoreSupport: LoadMoreSupport? = null

    private val itemInteract = object : ScoreDisplayItemItemInteract() {
        private var clickVO: ScoreCommentItemBean? = null

        override fun getClickVO(): ScoreCommentItemBean? = clickVO

        override fun setClickVO(vo: ScoreCommentItemBean?) {
            clickVO = vo
        }

        override fun navigate2Detail(id: String, type: String) {
            // Empty or "0" ids have no detail page.
            if (TextUtils.isEmpty(id) || "0" == id) return
            IntentUtil.toIntent(context, id, type)
        }

        override fun navigate2Detail(video: FeedMomentVideoVO2) {
            navigate2Detail(video.momentId, video.type)
        }

        // Opens the video list only for a non-empty, non-"0" moment id that has video info. The id
        // must also be numeric, since toInt() is called on it.
        override fun navigate2MiniVideoList(video: FeedMomentVideoVO2) {
            if (TextUtils.isEmpty(video.momentId) || "0" == video.momentId) return
            video.vodInfoEntity ?: return
            DetailActivity2.newInstance(context, video.momentId.toInt(), video.type)
        }

        override fun onUserFieldClick(inside: String) {
        }

        override fun onMoreClick(clickVO: ScoreCommentItemBean?) {
        }

        override fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {
        }

        override fun requestAddMomentReply(vo: FeedMomentActionVO2) {
        }

        override fun track(event: String, category: String, action: String, label: String) {
        }

        override fun onActionShareClicked(vo: FeedMomentActionVO2) {
        }

        override fun onPraiseClick(vo: FeedMomentActionVO2) {
        }
    }

    override fun setContentViewId(): Int = R.layout.hm_base_fragment_recyclerview

    override fun initView() {
        uid = arguments?.getString(KEY_UID) ?: ""
        // Without a root view or the recycler view, setup stops and no adapter or load-more is
        // attached; the uid has been read already.
        val rv = rootView?.findViewById<RecyclerView>(R.id.recycler_view) ?: return
        // Each ScoreDisplayItemVO2.Impl row is drawn by ScoreDisplayItemVHCreator, with
        // itemInteract taking its clicks.
        dataSet.registerDVRelation(ScoreDisplayItemVO2.Impl::class.java, ScoreDisplayItemVHCreator(itemInteract))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        // The adapter is wrapped in a HeaderFooterAdapter for the load-more footer; the support's
        // adapter, not the plain one, is what the RecyclerView gets below.
        val support = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
        // Load-more asks for the stored page, for example 2 once the first page has succeeded.
        support.setOnLoadMoreListener { requestPage(page) }
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = support.adapter
        loadMoreSupport = support
    }

    override fun initData() {
        requestPage(1)
    }

    override fun initListener() {
    }

    /**
     * pageNo 1 is a fresh load: it shows the loading view, clears the old rows on success, and
     * shows the empty or error view. Later pages only append rows or end the load-more.
     */
    private fun requestPage(pageNo: Int) {
        disposables.add(CarportApiManager.getApi()
            .getUserMotorScoreList(uid, pageNo)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ScoreCommentItemBean>>() {
                override fun onStart() {
                    super.onStart()
                    if (pageNo == 1) showLoadingView()
                }

                override fun onSuccess(data: List<ScoreCommentItemBean>?) {
                    dismissStateView()
                    // Clearing and adding happen in one transaction, so page 1 replaces the old
                    // rows instead of appending to them before notifyChanged.
                    dataSet.startTransaction()
                    if (pageNo == 1) dataSet.clearAllData()
                    data?.forEach { dataSet.add(ScoreDisplayItemVO2.Impl(it)) }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                    // For example, after page 3 loads, page becomes 4 for the next load-more.
                    page = pageNo + 1
                    LoadMoreSupport.loadFinish(loadMoreSupport, data, PAGE_SIZE, false)
                    // The empty view shows only when the first page brings no rows; an empty later
                    // page leaves the list as it is.
                    if (pageNo == 1 && dataSet.dataCount == 0) showEmptyView()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A failed first page offers a full-screen retry of page 1. A failed later
                    // page only ends the load-more, and page is left unchanged.
                    if (pageNo == 1) {
                        showErrorView { requestPage(1) }
                    } else {
                        loadMoreSupport?.endLoadMore()
                    }
                }
            }))
    }

    override fun onDestroy() {
        // Disposing cancels pending requests, so their callbacks no longer reach the views of a
        // destroyed fragment.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        private const val KEY_UID = "uid"
        private const val PAGE_SIZE = 20

        /** The current user's own scores, a tab of the publications page. */
        fun startForMyPublish(uid: String): RecordMotorScoreListFragment = startForUser(uid)

        /** A user's scores, a tab of the user's home page. */
        fun startForUser(uid: String): RecordMotorScoreListFragment =
            RecordMotorScoreListFragment().apply {
                // The uid travels in the arguments Bundle, so initView can read it back when the
                // fragment is recreated.
                arguments = Bundle().apply { putString(KEY_UID, uid) }
            }
    }
}
