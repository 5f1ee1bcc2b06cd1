/*
 * Drives a paged list of parts for the part id the view supplies, and opens a style screen when a
 * row is tapped. initRightRv wires the data set, the view-holder creators, the adapter, the
 * load-more footer and the divider to a RecyclerView. rightData then fetches one page, using the
 * shared page counter, and appends the rows. The server's next-page flag advances that counter or
 * ends load-more. notifyRightData resets the counter and the footer first, so that the next
 * successful response replaces the whole list rather than appending to it.
 */
package com.zennerel.emotofine.refit.parts.pk

import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.PartsRightItemInteract
import com.zennerel.emotofine.refit.parts.PartsRightVHCreator
import com.zennerel.emotofine.refit.parts.PartsRightVO2
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PartsSelectPresenter(view: PartsSelectContract.View) :
    BasePresenter<PartsSelectContract.View>(view) {

    /**
     * Set only by initRightRv and null until that call.
     */
    var rightRv: RecyclerView? = null

    /**
     * One-based page sent with each request; only haveNextPage(true) raises it and only
     * notifyRightData resets it to 1.
     */
    var page: Int = 1

    /**
     * Holds both the part rows and the empty-state row; isNearEnd reads its count.
     */
    val rightDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Null until initRightRv runs, so every load-more call in rightData goes through ?.let and is
     * skipped before then.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * 右列表
     */
    fun initRightRv(rv: RecyclerView) {
        rightRv = rv
        // A tap logs the model id and opens PartsSelectStyleActivity with that model id (empty
        // string when null) and the view's current part id.
        rightDataSet.registerDVRelation(
            PartsRightVO2.Impl::class.java, PartsRightVHCreator(object : PartsRightItemInteract {
                override fun onItemClick(vo: PartsRightVO2) {
                    MotorLogManager.track(
                        "A_GZ0014000092",
                        Pair.create(
                            "model_id",
                            vo.partsRightBean.modelId ?: ""
                        )
                    )
                    PartsSelectStyleActivity.actionStart(
                        view.getAttachedContext(), vo.partsRightBean.modelId
                            ?: "", view.viewPartId()
                    )
                }
            })
        )
        // State rows such as emptyDataSet are built with match-parent width and a height of
        // Utility.dip2px(300f).
        rightDataSet.registerDVRelation(
            StateViewVO2.Impl::class.java, StateViewVH2.Creator2(
                RecyclerView.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)
            )
        )
        val adapter = RvAdapter2(rightDataSet)
        // Binds the data set to the adapter so that notifyChanged on rightDataSet reaches the
        // list.
        Pandora.bind2RecyclerViewAdapter(rightDataSet.dataSet, adapter)
        // 加载更多支持
        val support = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
        // Scrolling to the end fetches the page number currently held in page, which haveNextPage
        // has already advanced.
        support.setOnLoadMoreListener { reloadRightData(this) }
        loadMoreSupport = support
        rv.adapter = support.adapter
        rv.layoutManager = LinearLayoutManager(view.getAttachedContext())
        // The divider predicate gets a position; with 10 rows only position 9 returns true.
        rv.addItemDecoration(Divider.generalRvDividerM14(
            view.getAttachedContext(), 1
        ) { p: Int -> isNearEnd(this, p) })
    }

    /**
     * 刷新右边
     */
    fun notifyRightData() {
        // Reset before the request, so that onSuccess sees page 1 and clears the old rows.
        page = 1
        loadMoreSupport?.let { it.reset() }
        rightData()
    }

    /**
     * 获取右边分页数据
     */
    fun rightData() {
        // Page size is fixed at 20; partId is read from the view on every call.
        val paramMap = HashMap<String, String>()
        paramMap["page"] = page.toString()
        paramMap["limit"] = "20"
        paramMap["partId"] = view.viewPartId()
        val subscriber = RefitApi.Factory.getApi().partsRight(paramMap)
            .compose(RxSchedulers.applyFlowableIo()).subscribeWith(object :
                PaginationRetrofitSubscriber5<List<PartsRightBean>>() {
                override fun onSuccess(details: List<PartsRightBean>?) {
                    super.onSuccess(details)
                    view.dismissStateView()

                    // Only the first page replaces content; later pages are appended.
                    if (page == 1) {
                        rightDataSet.clearAllData()
                    }

                    // haveData is true only when a non-empty list was mapped and added; later
                    // pages get no explicit notifyChanged here.
                    val haveData = if (details.isNullOrEmpty()) {
                        null
                    } else {
                        details
                    }?.let { details1 ->
                        rightDataSet.addAll(details1.map { PartsRightVO2.Impl(it) })
                        if (page == 1) {
                            rightDataSet.notifyChanged() // 第一页刷新一下
                        }
                    } != null
                    // An empty first page shows the placeholder; an empty later page adds nothing.
                    if (!haveData && page == 1) {
                        rightDataSet.add(emptyDataSet)
                        rightDataSet.notifyChanged()
                    }

                }

                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }

                // true ends the current load and bumps page, so after page 1 succeeds the next
                // load asks for page 2; false marks the list as having no more pages.
                override fun haveNextPage(result: Boolean) {
                    if (result) {
                        loadMoreSupport?.let { it.endLoadMore(false) }
                        ++page
                    } else {
                        loadMoreSupport?.let { it.setNoMore() }
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    // Retry calls rightData with page unchanged, so the same page that failed is
                    // requested again.
                    view.showErrorView { reloadRightData(this@PartsSelectPresenter) }
                }
            })
        subscriber?.let { addDisposable(it) }
    }

    /**
     * A getter, so every access builds a new placeholder whose decorator puts the empty text and
     * icon into text_empty, if that view exists.
     */
    val emptyDataSet: StateViewVO2.Impl
        get() = StateViewVO2.Impl(
            2, -1,
            getDp(500), object : StateViewVO2.StyleDecorator() {
                override fun decor(
                    views: View?, state: Int
                ) {
                    if (views == null) {
                        return
                    }
                    val tv = views.findViewById<TextView>(R.id.text_empty)
                    tv?.let {
                        it.text = "暂无数据"
                        it.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.qsy_no_drafts, 0, 0)
                    }
                }
            })

    private fun isNearEnd(
        presenter: PartsSelectPresenter, currentIndex: Int
    ): Boolean {
        // Example: with count 5, an index above 3 (so 4) returns true.
        return currentIndex > presenter.rightDataSet.count - 2
    }

    /**
     * Reloads without resetting page, unlike notifyRightData.
     */
    private fun reloadRightData(presenter: PartsSelectPresenter) {
        presenter.rightData()
    }
}
