/*
 * Drives a parts catalogue screen made of four lists: the left category list, a hot-brand header,
 * a horizontal filter row and a paged right result list. initLeftRv starts leftData. A category is
 * picked by tap, by selectPartById, or by default as the first item; picking it sets leftBean and
 * then notifyRightData resets paging. notifyRightData also rebuilds the filter row from the
 * categories given to initFilterData and reloads brands and results. leftBean and page are the
 * shared state every request reads, and separate request counters let only the newest brand and
 * result responses change the lists.
 */
package com.zennerel.emotofine.refit.parts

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
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.JsonUtils
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.bean.FilterCondition
import com.zennerel.emotofine.refit.parts.bean.FilterOption
import com.zennerel.emotofine.refit.parts.bean.PartCategory
import com.zennerel.emotofine.refit.parts.bean.PartsLeftBean
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean
import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean
import com.zennerel.emotofine.refit.parts.filter.PartsFilterConditionItemInteract
import com.zennerel.emotofine.refit.parts.filter.PartsFilterConditionVHCreator
import com.zennerel.emotofine.refit.parts.filter.PartsFilterConditionVO
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

const val filterTag = "PartsWarehouseFilter"

class PartsWarehousePresenter(
    view: PartsWarehouseContract.View
) : BasePresenter<PartsWarehouseContract.View>(view) {

    var leftRv: RecyclerView? = null
    var rightRv: RecyclerView? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    var leftBean: PartsLeftBean? = null
    /**
     * Next page to request for the right list; it starts at 1 and only haveNextPage moves it
     * forward, after a current response that reports more pages.
     */
    var page = 1
    /**
     * Part id asked for by selectPartById before the left list had loaded; leftData uses it once
     * and clears it.
     */
    private var pendingPartId: String? = null
    /**
     * Incremented by every rightData and topBrand call respectively; a response whose captured id
     * no longer matches is dropped. Example: request 3 is sent, the user switches category and
     * request 4 is sent, so the late reply to 3 is ignored.
     */
    private var rightRequestId = 0
    private var topBrandRequestId = 0

    private val filterDataSet = PandoraRealRvDataSet<PartsFilterConditionVO.Impl>(Pandora.real())
    private var stickyRv: RecyclerView? = null
    /**
     * Filter definitions per left category, parsed in initFilterData; category is the entry
     * matching leftBean, set by refreshFilter and read by confirmFilterOption.
     */
    private var categories: List<PartCategory> = emptyList()
    private var category: PartCategory? = null

    val topDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    val contentDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    /**
     * The right adapter is bound to this wrapper, and contentDataSet is its sub set, so clearing
     * contentDataSet on page 1 empties what the right list shows.
     */
    var rightDataSet: PandoraWrapperRvDataSet<DataSet.Data> =
        PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()).apply {
            addSub(contentDataSet)
        }
    val leftDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * A getter, so every access builds a new empty-state item with its own decorator that sets the
     * empty text and drawable.
     */
    val emptyDataSet: StateViewVO2.Impl
        get() = StateViewVO2.Impl(
            2, -1, getDp(500),
            object : StateViewVO2.StyleDecorator() {
                override fun decor(view: View?, state: Int) {
                    view?.findViewById<TextView>(R.id.text_empty)?.let {
                        it.text = "暂无数据"
                        it.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.qsy_no_drafts,
                            0,
                            0
                        )
                    }
                }
            })

    fun initHotBrandRv(rv: RecyclerView) {
        topDataSet.registerDVRelation(
            PartsWarehouseTitleVO2.Impl::class.java,
            PartsWarehouseTitleVHCreator(object : PartsWarehouseTitleItemInteract {})
        )
        RvAdapter2(topDataSet).also {
            Pandora.bind2RecyclerViewAdapter(topDataSet.getDataSet(), it)
            rv.adapter = it
        }
        rv.layoutManager = LinearLayoutManager(view.getAttachedContext())
        rv.isNestedScrollingEnabled = false
    }

    fun initLeftRv(rv: RecyclerView) {
        this.leftRv = rv
        leftDataSet.registerDVRelation(
            PartsLeftVO2.Impl::class.java,
            PartsLeftVHCreator(object : PartsLeftItemInteract {
                override fun onClickListener(vO2: PartsLeftVO2) {
                    // Tapping the already selected category does nothing, so the right list is not
                    // reset.
                    if (vO2.isSelect) return
                    rightRv?.stopScroll()
                    leftBean = vO2.content
                    // 侧边分类埋点
                    MotorLogManager.track(
                        "A_GZ0004000166",
                        Pair("tab", leftBean?.name)
                    )
                    leftDataSet.getDataSet().forEach { obj ->
                        if (obj is PartsLeftVO2) {
                            // Only items whose id equals the tapped id end up selected; the rest
                            // are cleared in the same pass before one notifyChanged.
                            obj.isSelect = obj.content.id == vO2.content.id
                        }
                    }
                    leftDataSet.notifyChanged()
                    notifyRightData()
                }
            })
        )
        RvAdapter2(leftDataSet).also {
            Pandora.bind2RecyclerViewAdapter(leftDataSet.getDataSet(), it)
            rv.adapter = it
        }
        rv.layoutManager = LinearLayoutManager(view.getAttachedContext())
        // The category request starts only after the adapter is attached, so its result has a list
        // to land in.
        leftData()
    }

    fun initRightRv(rv: RecyclerView) {
        rightRv = rv

        rightDataSet.registerDVRelation(
            PartsRightVO2.Impl::class.java,
            PartsRightVHCreator(object : PartsRightItemInteract {
                override fun onItemClick(vo: PartsRightVO2) {
                    // 配件项点击埋点
                    MotorLogManager.track(
                        "A_GZ0004000040",
                        Pair("model_id", vo.partsRightBean.modelId ?: ""),
                        Pair("tab", leftBean?.name)
                    )
                    PartsDetailActivity.actionStart(view.getAttachedContext(), vo.partsRightBean.modelId ?: "")
                }
            })
        )

        rightDataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(-1, Utility.dip2px(300f))
        )

        RvAdapter2(rightDataSet).also {
            Pandora.bind2RecyclerViewAdapter(rightDataSet.getDataSet(), it)
            loadMoreSupport = LoadMoreSupport.attachedTo(rv)
                .withAdapter(HeaderFooterAdapter(it))
            // Reaching the end of the right list calls rightData with the current page, which
            // haveNextPage has already advanced.
            loadMoreSupport?.setOnLoadMoreListener { rightData() }
            rv.adapter = loadMoreSupport?.getAdapter()
        }
        rv.layoutManager = LinearLayoutManager(view.getAttachedContext())
        // The predicate is true only for the last position: with 10 items, position 9 alone
        // satisfies 9 > 8.
        rv.addItemDecoration(Divider.generalRvDividerM14(
            view.getAttachedContext(), 1
        ) { position ->
            position > rightDataSet.getCount() - 2
        })
    }

    fun initStickyRv(rv: RecyclerView) {
        this.stickyRv = rv

        filterDataSet.registerDVRelation(
            PartsFilterConditionVO.Impl::class.java,
            PartsFilterConditionVHCreator(object : PartsFilterConditionItemInteract {
                override fun onItemClick(condition: FilterCondition) {
                    // 筛选条件点击埋点
                    MotorLogManager.track("A_GZ0004000165",
                        Pair("tab", leftBean?.name),
                        Pair("param_key", condition.label))
                    view.showFilterOptions(condition)
                }
            })
        )
        RvAdapter2(filterDataSet).also {
            Pandora.bind2RecyclerViewAdapter(filterDataSet.getDataSet(), it)
            rv.adapter = it
        }
        rv.layoutManager = LinearLayoutManager(view.getAttachedContext(), RecyclerView.HORIZONTAL, false)
        // Item animations are turned off, so the filter items rebuilt in refreshFilter redraw
        // without change animations.
        rv.itemAnimator = null

    }

    /**
     * Marks the category whose id equals partId as selected and scrolls to it; if several match,
     * the last one wins for leftBean and index. With no match the first item is selected and index
     * stays 0. The right side is reloaded either way.
     */
    private fun selectLeftItem(partId: String) {
        var index = 0
        var matched = false
        leftDataSet.getDataSet().forEachIndexed { i, obj ->
            if (obj !is PartsLeftVO2) return@forEachIndexed
            obj.isSelect = obj.content.id == partId
            if (obj.isSelect) {
                leftBean = obj.content
                index = i
                matched = true
            }
        }
        if (!matched) {
            val first = leftDataSet.getDataSet().firstOrNull()
            if (first is PartsLeftVO2) {
                first.isSelect = true
                leftBean = first.content
            }
        }
        leftDataSet.notifyChanged()
        leftRv?.layoutManager?.scrollToPosition(index)
        notifyRightData()
    }

    /** 一级分类切换 → 重置右侧列表。 */
    fun notifyRightData() {
        // Resets paging and scroll, then reloads the filter row, the hot brands and page 1 of
        // results for the current leftBean; every path in this class that changes category ends
        // here.
        page = 1
        loadMoreSupport?.reset()
        rightRv?.layoutManager?.scrollToPosition(0)
        view.expandRightAppBar()
        refreshFilter()
        topBrand()
        rightData()
    }

    fun initFilterData(json: String) {
        // A null parse result becomes an empty list, which makes refreshFilter hide the filter
        // row.
        categories = JsonUtils.jsonToList(json, PartCategory::class.java) ?: emptyList()
        refreshFilter()
    }

    /** 已选条件 key/value 组装到请求参数。 */
    private fun buildFilterParams(): Map<String, String> {
        // Only conditions of the category matching leftBean count. Each one adds the value of its
        // first selected option; a condition with no selection or an empty value adds nothing. For
        // example, a selected option with value "12" under key "brand" yields brand=12.
        // LinkedHashMap keeps the conditions' order.
        val params = LinkedHashMap<String, String>()
        val conditions: List<FilterCondition> = categories
            .find { it.id == leftBean?.id }?.conditions ?: emptyList()
        for (condition in conditions) {
            val selectedOption = condition.options.firstOrNull { it.selected } ?: continue
            if (selectedOption.value.isNotEmpty()) {
                params[condition.key] = selectedOption.value
            }
        }
        return params
    }

    /** 将当前筛选参数序列化为 JSON（结果未使用）。 */
    private fun logFilterParams() {
        JsonUtils.toJson(buildFilterParams())
    }

    /** 选项确认：单选，刷新筛选并重置右侧列表。 */
    fun confirmFilterOption(conditionKey: String, option: FilterOption) {
        // Needs refreshFilter to have set category; no category or an unknown key ends the call
        // before tracking.
        val condition = category?.conditions?.find { it.key == conditionKey } ?: return
        // 筛选条件选择埋点
        MotorLogManager.track(
            "A_GZ0004000165",
            Pair("tab", leftBean?.name),
            Pair("param_key", condition.label),
            Pair("param_value", option.label)
        )
        // Selection is single-choice by identity, so option must be the very instance from this
        // condition's list, or all options end up unselected.
        condition.options.forEach { it.selected = (it === option) }
        refreshFilter()
        logFilterParams()
        resetRightData()
    }

    /** 清空筛选条件列表并隐藏筛选区域。 */
    fun clearFilter() {
        filterDataSet.clearAllData()
        filterDataSet.notifyChanged()
        view.setFilterVisible(false)
    }

    /** 重置分页并滚动到顶部，重新加载右侧数据。 */
    fun resetRightData() {
        // Unlike notifyRightData, this leaves the filter row, the hot brands and the app bar
        // untouched.
        page = 1
        loadMoreSupport?.reset()
        rightRv?.layoutManager?.scrollToPosition(0)
        rightData()
    }

    /**
     * Shows the filter conditions of the current category in the sticky row, or clears and hides
     * the row when the category has none. category is updated first even if the row can't be
     * filled.
     */
    private fun refreshFilter() {
        val current = categories.find { it.id == leftBean?.id }
        category = current
        val conditions = current?.conditions ?: emptyList()
        if (conditions.isEmpty()) {
            // 1. 当前一级分类无筛选 → 隐藏筛选区域
            clearFilter()
            return
        }
        // 2. 筛选区域显示
        val rv = stickyRv ?: return
        view.setFilterVisible(true)
        // Filling waits until the posted runnable runs, because item width depends on the row's
        // measured width.
        rv.post {
            // 分类已切换或尚未完成布局时不刷新
            if (category !== current || rv.width <= 0) return@post
            // At most three items share the width, so with four or more conditions the row is
            // wider than the screen. For example, a 1080 px row with getDp(16) at 48 px and two
            // conditions gives (1080-48)/2 = 516 px each.
            val itemWidth = (rv.width - getDp(16)) / conditions.size.coerceIn(1, 3)
            filterDataSet.setData(conditions.map { PartsFilterConditionVO.Impl(it, itemWidth) })
            filterDataSet.notifyChanged()
        }
    }

    /**
     * Loads the left categories and replaces the list. It then selects the pending part if one was
     * requested, or else the first category, and either choice starts the right side loading.
     */
    fun leftData() {
        RefitApi.Factory.getApi()
            .partsLeft()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<PartsLeftBean>>() {
                override fun onSuccess(details: List<PartsLeftBean>?) {
                    super.onSuccess(details)
                    leftDataSet.clearAllData()
                    details?.takeIf { it.isNotEmpty() }?.also { beans ->
                        leftDataSet.addAll(beans.map { PartsLeftVO2.Impl(it) })
                    }
                    val partId = pendingPartId
                    // The pending id is cleared before selecting, so it is used only once.
                    if (!partId.isNullOrEmpty()) {
                        pendingPartId = null
                        selectLeftItem(partId)
                    } else {
                        // With an empty response nothing is selected and the right side is not
                        // requested.
                        val firstVo = leftDataSet.getDataSet().firstOrNull() as? PartsLeftVO2.Impl
                        if (firstVo != null) {
                            leftBean = firstVo.content
                            firstVo.isSelect = true
                            notifyRightData()
                        }
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    view.dismissStateView()
                    super.onFailure(e)
                }
            })
            ?.let { addDisposable(it) }
    }

    /**
     * 根据外部传入的 partId 选中左侧对应分类项。
     * 左侧分类数据未加载完成时先缓存，等数据到达后再定位。
     */
    fun selectPartById(partId: String) {
        if (leftDataSet.getDataCount() > 0) {
            selectLeftItem(partId)
        } else {
            pendingPartId = partId
        }
    }

    /**
     * Requests the current page of results for leftBean, with 20 per page and the selected
     * filters; page 1 replaces the list and later pages append to it.
     */
    fun rightData() {
        val params = HashMap<String, String>().also {
            it["page"] = page.toString()
            it["limit"] = "20"
            it["partId"] = leftBean?.id ?: ""
        }
        // 拼接结构化筛选条件参数
        params.putAll(buildFilterParams())
        val requestId = ++rightRequestId
        // page is captured so this response is handled as the page it asked for, even if page
        // changes while the request is in flight.
        val requestPage = page
        RefitApi.Factory.getApi()
            .partsRight(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<PartsRightBean>>() {
                override fun onSuccess(details: List<PartsRightBean>?) {
                    super.onSuccess(details)
                    if (requestId != rightRequestId) return
                    view.dismissStateView()
                    // Page 1 drops earlier results before the new ones are added; an empty page 1
                    // shows the empty-state item instead.
                    if (requestPage == 1) contentDataSet.clearAllData()

                    details?.takeIf { it.isNotEmpty() }?.also { beans ->
                        rightDataSet.addAll(beans.map { PartsRightVO2.Impl(it) })
                        if (requestPage == 1) {
                            rightDataSet.notifyChanged()
                        }
                        return
                    }
                    if (requestPage == 1) {
                        contentDataSet.add(emptyDataSet)
                        rightDataSet.notifyChanged()
                    }
                }

                override fun needInterceptFailureMsg(resultCode: Int): Boolean = true

                override fun haveNextPage(result: Boolean) {
                    // A stale response neither advances page nor changes the load-more footer.
                    if (requestId != rightRequestId) return
                    if (result) {
                        loadMoreSupport?.endLoadMore(false)
                        page++
                    } else {
                        loadMoreSupport?.setNoMore()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    if (requestId != rightRequestId) return
                    view.dismissStateView()
                    // The retry calls rightData again with the same page, since page only moves on
                    // a current haveNextPage(true).
                    view.showErrorView {
                        rightData()
                    }
                }
            })
            ?.let { addDisposable(it) }
    }

    /**
     * Reloads the hot-brand header for leftBean as a single title item holding all brands, or no
     * item when the list is empty.
     */
    fun topBrand() {
        val params = HashMap<String, String>().also {
            it["partId"] = leftBean?.id ?: ""
        }
        val requestId = ++topBrandRequestId
        RefitApi.Factory.getApi()
            .partsBrandHot(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<PartsRightTopBean>>() {
                override fun onSuccess(details: List<PartsRightTopBean>?) {
                    super.onSuccess(details)
                    if (requestId != topBrandRequestId) return
                    topDataSet.clearAllData()
                    details?.takeIf { it.isNotEmpty() }?.also { beans ->
                        topDataSet.add(PartsWarehouseTitleVO2.Impl(beans))
                    }
                    topDataSet.notifyChanged()
                }

                override fun onComplete() {
                    if (requestId != topBrandRequestId) return
                    // The split line is shown only when the header holds an item after the current
                    // request finished.
                    view.showBrandSplitLine(topDataSet.getDataSet().getDataCount() > 0)
                }

                override fun onFailure(e: RetrofitException?) {
                    // Only the newest request clears the header; the state view is dismissed for
                    // any failure.
                    if (requestId == topBrandRequestId) topDataSet.clearAllData()
                    view.dismissStateView()
                    super.onFailure(e)
                }
            })
            ?.let { addDisposable(it) }
    }
}
