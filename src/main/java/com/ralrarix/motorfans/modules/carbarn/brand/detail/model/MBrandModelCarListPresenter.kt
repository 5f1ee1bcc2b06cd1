/*
 * Drives a two-pane brand car list: a left navigation of group headers and goods anchors, and a
 * right pane that loads car groups for a window of consecutive anchors at a time. loadInitialData
 * fetches the series tree and flattens it into anchors, then loads the first window. loadNext and
 * loadPrevious widen the loaded anchor range, and a user tap replaces it.
 * windowStartIndex/windowEndIndex mark the loaded range, while loadingState lets only one window
 * request run at a time; a user selection disposes any request still running. Stop-sale cars load
 * lazily per group and are carried over when groups are merged.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BaseLifecyclePresenter
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.carport.brand.BrandApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import io.reactivex.subscribers.DisposableSubscriber

/**
 * 品牌车型列表 Presenter：左侧锚点导航，右侧按窗口分段加载车款。
 */
internal class MBrandModelCarListPresenter(
    val brandId: String,
    tab: BrandTabEntity?,
    view: MBrandModelCarListContract.View,
    lifecycleOwner: LifecycleOwner
) : BaseLifecyclePresenter<MBrandModelCarListContract.View>(view, lifecycleOwner) {

    /**
     * Built once from the tab and appended to the params of every request, so all requests share
     * the same filter.
     */
    private val filter: BrandModelFilter = BrandModelQueryMapper.map(tab)
    /**
     * Flat list of goods anchors in navigation order; the window indices and selectedAnchorIndex
     * all index into this list.
     */
    private val anchors = mutableListOf<GoodsAnchor>()
    /**
     * Left-pane rows: each group header followed by that group's goods anchors.
     */
    private val anchorItems = mutableListOf<BrandModelAnchorItem>()
    /**
     * Groups shown on the right, kept in anchor order by mergeGroups.
     */
    private val groups = mutableListOf<BrandModelCarsGroupResponse>()

    private var selectedAnchorIndex = 0
    /**
     * Inclusive anchor range covered by groups. An end of -1 means nothing is loaded yet, so
     * loadNext would start at anchor 0.
     */
    private var windowStartIndex = 0
    private var windowEndIndex = -1
    /**
     * Anything other than IDLE blocks loadInitialData, loadNext, loadPrevious and
     * retrySelectedWindow.
     */
    private var loadingState: ListLoadingState = ListLoadingState.IDLE
    /**
     * Holds the in-flight series or window request so cancelPendingLoad can dispose it. Stop-sale
     * requests are never stored here.
     */
    private var currentSubscriber: DisposableSubscriber<*>? = null
    /**
     * Set after the first full window loads. After that, loadInitialData does nothing and a retry
     * uses REPLACE instead of INITIAL.
     */
    private var windowLoaded = false

    /**
     * 初始化先取导航树，成功后加载第一个锚点的车款窗口。
     */
    fun loadInitialData() {
        if (windowLoaded || loadingState != ListLoadingState.IDLE) return
        loadingState = ListLoadingState.INITIAL
        view.showInitialLoading()

        val params = mutableMapOf<String, String>("brandId" to brandId)
        filter.appendTo(params)

        val subscriber = object : CommonRetrofitSubscriber<BrandModelSeriesResponse>() {
            override fun onSuccess(data: BrandModelSeriesResponse?) {
                // Returns the header rows and the flat anchor list together, so both lists are
                // replaced from the same response.
                val (items, builtAnchors) = buildAnchors(data)
                anchorItems.clear()
                anchorItems.addAll(items)
                anchors.clear()
                anchors.addAll(builtAnchors)

                // With no anchors there is nothing to window, so the state goes back to IDLE and
                // no car request is made.
                if (anchors.isEmpty()) {
                    loadingState = ListLoadingState.IDLE
                    view.showEmpty()
                    return
                }
                selectedAnchorIndex = 0
                view.bindAnchors(anchorItems, anchors.first().goodsId)
                view.showContent()
                // loadingState is still INITIAL here, so the window load keeps the initial-loading
                // state and no other load can start.
                loadWindow(
                    state = ListLoadingState.INITIAL,
                    window = BrandModelWindowCalculator.forward(anchors, 0),
                    replaceAll = true,
                    selectedGoodsId = anchors.first().goodsId
                )
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                // Resetting to IDLE while windowLoaded stays false allows loadInitialData to be
                // called again.
                loadingState = ListLoadingState.IDLE
                view.showInitialError()
            }
        }
        currentSubscriber = BrandApi.Factory.getApi()
            .getBrandModelSeries(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(subscriber)
        // Registers the subscriber with the lifecycle presenter so it is disposed along with it.
        addDisposable(subscriber)
    }

    /**
     * 追加下一个车款窗口。
     */
    fun loadNext() {
        // A load is already running, so only the view's append indicator is stopped and no request
        // is sent.
        if (loadingState != ListLoadingState.IDLE) {
            view.finishMainLoading(ListLoadingState.APPEND)
            return
        }
        // The window continues right after the loaded range. For example, with anchors 0..4
        // loaded, the next window starts at 5.
        val nextStart = windowEndIndex + 1
        val window = BrandModelWindowCalculator.forward(anchors, nextStart)
        if (window.isEmpty()) {
            // An empty window means the end of the anchors was reached, so the view is told there
            // is nothing more.
            view.finishMainLoading(ListLoadingState.APPEND, hasMore = false)
            return
        }
        loadWindow(ListLoadingState.APPEND, window, replaceAll = false, selectedGoodsId = null)
    }

    /**
     * 向上扩展上一个车款窗口，并以该窗口最后一个车款作为选中项。
     */
    fun loadPrevious() {
        if (loadingState != ListLoadingState.IDLE) {
            view.finishMainLoading(ListLoadingState.PREPEND)
            return
        }
        // The backward window is computed from the first loaded anchor.
        val window = BrandModelWindowCalculator.backward(anchors, windowStartIndex)
        if (window.isEmpty()) {
            view.finishMainLoading(ListLoadingState.PREPEND)
            return
        }
        // The window's last goods becomes the selection, because it is the item next to the
        // content already shown.
        loadWindow(ListLoadingState.PREPEND, window, replaceAll = false, selectedGoodsId = window.last().goodsId)
    }

    /**
     * 重试加载当前窗口。
     */
    fun retrySelectedWindow() {
        if (loadingState != ListLoadingState.IDLE || anchors.isEmpty()) return
        // Before any window has loaded, a retry counts as the initial load, so it gets the same
        // loading UI.
        val state = if (windowLoaded) ListLoadingState.REPLACE else ListLoadingState.INITIAL
        val anchor = anchors.getOrNull(selectedAnchorIndex) ?: return
        // The retried window starts at the selected anchor, which can differ from the previous
        // windowStartIndex.
        val window = BrandModelWindowCalculator.forward(anchors, selectedAnchorIndex)
        loadWindow(state, window, replaceAll = true, selectedGoodsId = anchor.goodsId)
    }

    /**
     * 使用车型大类点击：立即取消旧请求并替换窗口。
     */
    fun selectAnchorFromUser(goodsId: String) {
        val index = anchors.indexOfFirst { it.goodsId == goodsId }
        // A goodsId that matches no anchor is ignored.
        if (index < 0) return
        // Disposing the old request first stops a slower, stale response from overwriting the new
        // window. It also resets loadingState so loadWindow can proceed.
        cancelPendingLoad()
        selectedAnchorIndex = index
        view.selectAnchor(goodsId)
        loadWindow(
            state = ListLoadingState.REPLACE,
            window = BrandModelWindowCalculator.forward(anchors, index),
            replaceAll = true,
            selectedGoodsId = goodsId
        )
    }

    /**
     * 右侧滚动时仅同步锚点选中状态，不发起请求。
     */
    fun syncAnchorFromRightScroll(goodsId: String) {
        val index = anchors.indexOfFirst { it.goodsId == goodsId }
        // Scrolling onto the anchor that is already selected does nothing, and no network call is
        // made.
        if (index < 0 || index == selectedAnchorIndex) return
        selectedAnchorIndex = index
        view.selectAnchor(goodsId)
    }

    /**
     * 停售车按分组缓存。同组内的展开、收起和再次展开不重复请求。
     */
    fun toggleStopSale(goodsId: String) {
        // Unknown groups are ignored. LOADING falls into the else branch, so repeated taps during
        // a load do not send duplicate requests.
        val group = groups.firstOrNull { it.goodsId == goodsId } ?: return
        when (group.stopSaleState) {
            StopSaleState.COLLAPSED_NOT_LOADED -> loadStopSale(group)
            StopSaleState.COLLAPSED_LOADED -> {
                group.stopSaleState = StopSaleState.EXPANDED
                view.updateGroup(group)
            }
            StopSaleState.EXPANDED -> {
                group.stopSaleState = StopSaleState.COLLAPSED_LOADED
                view.updateGroup(group)
            }
            else -> Unit
        }
    }

    private fun loadWindow(
        state: ListLoadingState,
        window: List<GoodsWindowParam>,
        replaceAll: Boolean,
        selectedGoodsId: String?
    ) {
        // Returns without changing loadingState, so the caller's state stays as it was.
        if (window.isEmpty()) return
        loadingState = state
        // Only full replacements show the right-pane loader. Append and prepend rely on the list's
        // own loading indicator.
        if (state == ListLoadingState.INITIAL || state == ListLoadingState.REPLACE) {
            view.showRightLoading()
        }

        // The window is sent as a JSON array under "list", together with the filter fields.
        val params = mutableMapOf<String, String>("list" to GsonUtil.toJson(window))
        filter.appendTo(params)
        val subscriber = object : CommonRetrofitSubscriber<ArrayList<BrandModelCarsGroupResponse>>() {
            override fun onSuccess(data: ArrayList<BrandModelCarsGroupResponse>?) {
                val sorted = sortGroupsByWindow(data.orEmpty(), window)
                if (replaceAll) {
                    groups.clear()
                    groups.addAll(sorted)
                    // The range is taken from the window itself. For example, a 5-anchor window
                    // starting at anchor 3 gives start 3 and end 7.
                    windowStartIndex = anchors.indexOfFirst { it.goodsId == window.first().goodsId }
                    windowEndIndex = windowStartIndex + window.size - 1
                    windowLoaded = true
                    view.replaceGroups(groups, selectedGoodsId)
                    view.showRightContent()
                } else if (state == ListLoadingState.APPEND) {
                    mergeGroups(sorted)
                    // Append moves the end forward by the window size, capped at the last anchor.
                    // For example, end 7, size 5 and 10 anchors give min(9, 12) = 9.
                    windowEndIndex = minOf(anchors.lastIndex, windowEndIndex + window.size)
                    view.appendGroups(sorted)
                } else {
                    mergeGroups(sorted)
                    // Prepend can only lower the start and leaves the end unchanged.
                    windowStartIndex = minOf(
                        windowStartIndex,
                        anchors.indexOfFirst { it.goodsId == window.first().goodsId }
                    )
                    // Prepended groups go above the existing ones, so the whole list is rebound
                    // rather than appended.
                    view.replaceGroups(groups, selectedGoodsId)
                    if (selectedGoodsId != null) {
                        // 向上扩展后同步选中锚点。
                        selectAnchorLocally(selectedGoodsId)
                    }
                }
                // hasMore is true until the loaded range reaches the last anchor.
                finishLoading(
                    state = state,
                    hasMore = windowEndIndex < anchors.lastIndex
                )
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                // A failed full load shows the right-pane error. A failed append or prepend keeps
                // the current groups and window and only shows a message.
                if (state == ListLoadingState.INITIAL || state == ListLoadingState.REPLACE) {
                    view.showRightError()
                } else {
                    view.showMessage("数据加载失败，请重试")
                }
                finishLoading(state)
            }
        }
        currentSubscriber = BrandApi.Factory.getApi()
            .getBrandModelCars(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(subscriber)
        addDisposable(subscriber)
    }

    /**
     * Setting LOADING first makes toggleStopSale ignore taps until the request ends.
     */
    private fun loadStopSale(group: BrandModelCarsGroupResponse) {
        group.stopSaleState = StopSaleState.LOADING
        view.updateGroup(group)
        val params = mutableMapOf<String, String>(
            "list" to GsonUtil.toJson(
                listOf(GoodsWindowParam(group.goodsId.orEmpty(), group.groupOnSale))
            )
        )
        filter.appendTo(params)
        // This request is not stored in currentSubscriber, so a user anchor tap does not cancel
        // it.
        addDisposable(
            BrandApi.Factory.getApi()
                .getBrandStopSaleCars(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ArrayList<BrandModelCarsGroupResponse>>() {
                    override fun onSuccess(data: ArrayList<BrandModelCarsGroupResponse>?) {
                        // mergeGroups may have replaced this group's object while the request ran,
                        // so the current instance is looked up by goodsId, falling back to the
                        // original.
                        val current = groups.firstOrNull { it.goodsId == group.goodsId } ?: group
                        current.stopSaleCars.clear()
                        current.stopSaleCars.addAll(
                            data.orEmpty()
                                .firstOrNull { it.goodsId.orEmpty() == group.goodsId.orEmpty() }
                                ?.carList
                                .orEmpty()
                                .distinctBy { "${it.carId}:${it.goodId}" }
                        )
                        current.stopSaleState = StopSaleState.EXPANDED
                        view.updateGroup(current)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        val current = groups.firstOrNull { it.goodsId == group.goodsId } ?: group
                        // Returning to COLLAPSED_NOT_LOADED lets the next tap retry the request.
                        current.stopSaleState = StopSaleState.COLLAPSED_NOT_LOADED
                        view.updateGroup(current)
                        view.showMessage("停售车型加载失败，请重试")
                    }
                })
        )
    }

    private fun mergeGroups(incoming: List<BrandModelCarsGroupResponse>) {
        // Keyed by goodsId, with null treated as empty, so a group that arrives again replaces the
        // old entry instead of duplicating it.
        val merged = linkedMapOf<String, BrandModelCarsGroupResponse>()
        groups.forEach { merged[it.goodsId.orEmpty()] = it }
        incoming.forEach { group ->
            val previous = merged[group.goodsId.orEmpty()]
            if (previous != null) {
                // The new object inherits the old one's stop-sale state and cars, so an expanded
                // group stays expanded after a reload.
                group.stopSaleState = previous.stopSaleState
                group.stopSaleCars.addAll(previous.stopSaleCars)
            }
            merged[group.goodsId.orEmpty()] = group
        }
        groups.clear()
        // Sorting by anchor index keeps prepended groups above existing ones. A group matching no
        // anchor gets index -1 and sorts first.
        groups.addAll(merged.values.sortedBy { group ->
            anchors.indexOfFirst { it.goodsId == group.goodsId }
        })
    }

    private fun sortGroupsByWindow(
        responses: List<BrandModelCarsGroupResponse>,
        window: List<GoodsWindowParam>
    ): List<BrandModelCarsGroupResponse> {
        // Responses whose goodsId matches no anchor are dropped. A blank name is filled from the
        // anchor, and groupOnSale is always taken from the anchor.
        return responses.mapNotNull { response ->
            val anchor = anchors.firstOrNull { it.goodsId == response.goodsId.orEmpty() } ?: return@mapNotNull null
            response.also {
                if (it.goodsName.isNullOrBlank()) it.goodsName = anchor.goodsName
                it.groupOnSale = anchor.groupOnSale
            }
        }.sortedBy { response -> window.indexOfFirst { it.goodsId == response.goodsId } }
    }

    /**
     * Like syncAnchorFromRightScroll, but it updates the view even when the index is unchanged.
     */
    private fun selectAnchorLocally(goodsId: String) {
        val index = anchors.indexOfFirst { it.goodsId == goodsId }
        if (index < 0) return
        selectedAnchorIndex = index
        view.selectAnchor(goodsId)
    }

    private fun cancelPendingLoad() {
        // The previous state is captured so the view can stop the indicator belonging to the
        // cancelled load.
        val previous = loadingState
        currentSubscriber?.dispose()
        currentSubscriber = null
        loadingState = ListLoadingState.IDLE
        if (previous != ListLoadingState.IDLE) {
            view.finishMainLoading(previous)
        }
    }

    private fun finishLoading(state: ListLoadingState, hasMore: Boolean = true) {
        loadingState = ListLoadingState.IDLE
        currentSubscriber = null
        view.finishMainLoading(state, hasMore)
    }

    companion object {
        private fun buildAnchors(
            data: BrandModelSeriesResponse?
        ): Pair<List<BrandModelAnchorItem>, List<GoodsAnchor>> {
            val items = mutableListOf<BrandModelAnchorItem>()
            val anchors = mutableListOf<GoodsAnchor>()
            // Series groups come first, then status groups. A null id falls back to the list
            // position, so a second series with no seriesId becomes "series:1".
            data?.seriesList.orEmpty().forEachIndexed { index, series ->
                val id = series.seriesId?.toString() ?: index.toString()
                addGroupAnchors(items, anchors, "series:$id", series.groupName.orEmpty(), series.groupOnSale.orEmpty(), series.goodsList)
            }
            data?.statusGroupList.orEmpty().forEachIndexed { index, status ->
                val id = status.groupOnSale ?: index
                addGroupAnchors(items, anchors, "status:$id", status.groupName.orEmpty(), status.groupOnSale.orEmpty(), status.goodsList)
            }
            return items to anchors
        }

        private fun addGroupAnchors(
            anchorItems: MutableList<BrandModelAnchorItem>,
            anchors: MutableList<GoodsAnchor>,
            groupId: String,
            groupName: String,
            groupOnSale: String,
            goods: List<BrandModelGoods>?
        ) {
            // Goods with a blank id are skipped. The header is still added, with a null first
            // goodsId, even when no goods remain.
            val validGoods = goods.orEmpty().filter { !it.goodsId.isNullOrBlank() }
            anchorItems.add(BrandModelAnchorItem.Group(groupId, groupName, validGoods.firstOrNull()?.goodsId))
            validGoods.forEach { item ->
                val anchor = GoodsAnchor(
                    item.goodsId.orEmpty(),
                    item.goodsName.orEmpty(),
                    groupOnSale,
                    groupId,
                    anchors.size
                )
                anchors.add(anchor)
                anchorItems.add(BrandModelAnchorItem.Goods(anchor))
            }
        }
    }
}
