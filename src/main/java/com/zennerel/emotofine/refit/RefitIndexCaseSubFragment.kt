/*
 * Shows a content list under a bar of three dropdown filters, with a recommendation area that can
 * take the list's place. initView finds the views and fills dataList. Slots 0, 1 and 2 of dataList
 * hold the filters built by the three create methods. Each filter's listener opens a popup, stores
 * the pick in a selection field and calls notifyData. That call scrolls back to the top, redraws
 * the bar and has RefitIndexCaseSubPresenter reload. The contract getters expose the current picks
 * with defaults.
 */
package com.zennerel.emotofine.refit

import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.route.DataFilterView
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.RefitBrandCarBean
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
    pagerPoint = "P_10012",
    autoReport = false,
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
open class RefitIndexCaseSubFragment : CommonFragment(), RefitIndexCaseSubContract.View,
    RefitIndexChild {
    /**
     * The bar draws dataList; any change to a filter's label, weight or arrow rotation appears
     * only after setData is called on it again.
     */
    var filterView: DataFilterView? = null
    var gradientView: View? = null
    var topGradientView: View? = null//上方渐变
    private var recyclerView: RecyclerView? = null
    private var recommendRv: RecyclerView? = null
    private var recommendLine: View? = null
    private var nestScrollView: NestedScrollView? = null
    private var recommendLayout: LinearLayout? = null
    private var recommendContainer: FrameLayout? = null
    var pos = 0

    var selectFirst: Pair<String, String>? = null //列表第一个筛选选中值
    var firstPopupWindow: RefitBaseSortPopup? = null

    /**
     * Null means no brand or car is chosen; a pick whose goodsId is blank is turned back into
     * null.
     */
    var secondSelect: RefitBrandCarBean.BrandCarBean.GoodsInfoVo? = null
    var secondPopup: RefitBrandCarPopup? = null

    var selectThird: Pair<String, String>? = null //列表第三个筛选选中值
    var thirdPopupWindow: RefitBaseSortPopup? = null

    var showRecommend = false //是否是推荐页面

    var refitIndexCaseSubPresenter: RefitIndexCaseSubPresenter? = null
    /**
     * Holds exactly three filters after initFilter, and every listener addresses them by index 0,
     * 1 and 2, so the order in initFilter must not change.
     */
    var dataList: MutableList<DataFilterView.DataFilter> =
            mutableListOf<DataFilterView.DataFilter>()

    companion object {
        fun newInstance(): RefitIndexCaseSubFragment {
            return RefitIndexCaseSubFragment()
        }
    }

    /**
     * The first filter starts selected and bold with its first option, value "3", already picked;
     * that value matches the default of getSearchType.
     */
    private fun createSortFilter(): DataFilterView.DataFilter {
        val dataFilter = DataFilterView.DataFilter()
        dataFilter.name = "智能排序"
        dataFilter.nameValue = "3"
        dataFilter.isSelect = true
        dataFilter.isBold = true
        dataFilter.setBlackTheme()
        dataFilter.popNameList = mutableListOf(
            Pair("智能排序", "3"),
            Pair("热门排序", "1"),
            Pair("最新排序", "2"))
        selectFirst = dataFilter.popNameList?.get(0)
        // The popup is built on the first tap and reused after that; if context is null it stays
        // null, nothing opens, and the next tap tries again.
        dataFilter.listener = {
            if (firstPopupWindow == null) {
                firstPopupWindow = context?.let { RefitBaseSortPopup.create(it, dataFilter.popNameList) }
                firstPopupWindow?.setOnSelectClickListener {
                    // Picking the label that is already chosen skips the reload, but the pick is
                    // still tracked below.
                    if (selectFirst?.first != it.first) {
                        selectFirst = it
                        val dataFilterDefault: DataFilterView.DataFilter = dataList[0]
                        dataFilterDefault.name = it.first
                        dataFilterDefault.nameValue = it.second
                        dataFilterDefault.isSelect = true
                        dataFilterDefault.isBold = true
                        // The arrow stays rotated because the popup is still open; only the
                        // dismiss listener sets it back to 0.
                        dataFilterDefault.iconRotation = 180f
                        dataFilterDefault.setBlackTheme()
                        notifyData()
                    }
                    MotorLogManager.track(
                        "A_40854004752",
                        Pair("tag", selectFirst?.first))
                }
            }
            firstPopupWindow?.showAsDropDown(filterView, selectFirst)
            firstPopupWindow?.setOnDismissListener {
                dataList[0].iconRotation = 0f
                filterView?.setData(dataList)
            }
            dataList[0].iconRotation = 180f
            filterView?.setData(dataList)
            MotorLogManager.track("A_40854004752")
        }
        return dataFilter
    }

    /**
     * The second filter has no fixed option list; its popup is filled with brand data fetched by
     * the presenter.
     */
    private fun createBrandCarFilter(): DataFilterView.DataFilter {
        val dataFilter = DataFilterView.DataFilter()
        dataFilter.name = "品牌车型"
        // The first tap asks the presenter for brand data and opens the popup from its callback;
        // later taps reuse the stored popup. If activity is null when the data arrives,
        // secondPopup stays null and the next tap fetches again.
        dataFilter.listener = {
            if (secondPopup == null) {
                // the brand/car popup is built lazily once its data has been loaded
                refitIndexCaseSubPresenter?.refitBrandCar { brandsBean ->
                    secondPopup = activity?.let { RefitBrandCarPopup.create(it, brandsBean) }
                    secondPopup?.setOnSelectClickListener {
                        // Only a different pick changes the label and reloads; the tracking call
                        // runs either way.
                        if (secondSelect != it) {
                            secondSelect = it
                            val dataFilterDefault: DataFilterView.DataFilter = dataList[1]
                            // Names longer than five characters are cut: a seven-character name
                            // shows its first five characters followed by "...". A null pick or
                            // name falls back to the default label.
                            dataFilterDefault.name = it?.goodsName?.let { name->
                                if (name.length > 5) {
                                    "${name.substring(0, 5)}..."
                                } else {
                                    name
                                }
                            } ?: "品牌车型"
                            dataFilterDefault.nameValue = it?.goodsId ?: ""
                            dataFilterDefault.isSelect = true
                            dataFilterDefault.isBold = true
                            val goodsId = secondSelect?.goodsId
                            // A pick without a goodsId counts as clearing the filter: label and
                            // weight go back to their defaults and secondSelect becomes null, so
                            // getBrandCarId returns an empty string.
                            if (goodsId.isNullOrBlank()) {
                                dataFilterDefault.isBold = false
                                dataFilterDefault.name = "品牌车型"
                                secondSelect = null
                            }
                            dataFilterDefault.iconRotation = 180f
                            dataFilterDefault.setBlackTheme()
                            notifyData()
                        }
                        // Tracked with "-1" when the pick has no goodsId.
                        MotorLogManager.track(
                            "A_40854004753",
                            Pair("goods_id", it?.goodsId ?: "-1")
                        )
                    }
                    showSecondPopup()
                }
            } else {
                showSecondPopup()
            }
        }
        return dataFilter
    }

    /**
     * Both branches of the brand listener use this, so the first and later openings behave alike:
     * it opens below the bar with the current pick, rotates the arrow and resets the arrow on
     * dismiss.
     */
    private fun showSecondPopup() {
        secondPopup?.showAsDropDown(filterView, secondSelect)
        secondPopup?.setOnDismissListener {
            dataList[1].iconRotation = 0f
            filterView?.setData(dataList)
        }
        dataList[1].iconRotation = 180f
        filterView?.setData(dataList)
        MotorLogManager.track("A_40854004753")
    }

    /**
     * The third filter starts unselected; its first option has an empty value, meaning no type
     * limit.
     */
    private fun createTypeFilter(): DataFilterView.DataFilter {
        val dataFilter = DataFilterView.DataFilter()
        dataFilter.name = "类型"
        dataFilter.nameValue = ""
        dataFilter.isSelect = false
        dataFilter.setBlackTheme()
        dataFilter.popNameList = mutableListOf(
            Pair("全部类型", ""),
            Pair("换配件改装", "2"),
            Pair("自定义改装", "1"))
        selectThird = dataFilter.popNameList?.get(0)
        dataFilter.listener = {
            if (thirdPopupWindow == null) {
                thirdPopupWindow = context?.let { RefitBaseSortPopup.create(it, dataFilter.popNameList) }
                thirdPopupWindow?.setOnSelectClickListener {
                    if (selectThird?.first != it.first) {
                        selectThird = it
                        val dataFilterDefault: DataFilterView.DataFilter = dataList[2]
                        // An empty value shows the filter's default label and is not bold, so the
                        // first option looks unfiltered even though isSelect becomes true.
                        dataFilterDefault.name = if (it.second == "") {
                            "类型"
                        } else {
                            it.first
                        }
                        dataFilterDefault.nameValue = it.second
                        dataFilterDefault.isSelect = true
                        dataFilterDefault.isBold = it.second!=""
                        dataFilterDefault.iconRotation = 180f
                        dataFilterDefault.setBlackTheme()
                        notifyData()
                    }
                    MotorLogManager.track(
                        "A_40854004754",
                        Pair("tag", selectThird?.first))
                }
            }
            thirdPopupWindow?.showAsDropDown(filterView, selectThird)
            thirdPopupWindow?.setOnDismissListener {
                dataList[2].iconRotation = 0f
                filterView?.setData(dataList)
            }
            dataList[2].iconRotation = 180f
            filterView?.setData(dataList)
            MotorLogManager.track("A_40854004754")
        }
        return dataFilter
    }


    /**
     * Clearing first keeps a repeated initView from adding a second set of filters and breaking
     * the fixed indices.
     */
    private fun initFilter() {
        dataList.clear()
        dataList.add(createSortFilter())
        dataList.add(createBrandCarFilter())
        dataList.add(createTypeFilter())
    }

    /**
     * When nothing is picked, every getter returns an empty string, except getSearchType, which
     * returns "3", the value of the first sort option.
     */
    override fun getBrandCarId() = secondSelect?.goodsId ?: ""
    override fun getRefitStr() = selectThird?.first ?: ""
    override fun getRefitType() = selectThird?.second ?: ""
    override fun getSearchType() = selectFirst?.second ?: "3"
    override fun getTagStr() = selectFirst?.first ?: ""

    /**
     * Only builds the presenter; no data loads here, as the first load waits for onFirstVisible.
     */
    override fun initData() {
        initPresenter()
    }

    override fun initListener() {
    }

    /**
     * Empty hook for subclasses; it runs after the presenter exists and before the lists are
     * handed to it.
     */
    open fun initMotorLog() {
    }

    /**
     * The lists are handed to the presenter only if initView has already found them; a null view
     * is skipped silently.
     */
    override fun initPresenter() {
        refitIndexCaseSubPresenter = RefitIndexCaseSubPresenter(this)
        initMotorLog()
        recyclerView?.let { refitIndexCaseSubPresenter?.initClockInRv(it) }
        recommendRv?.let { refitIndexCaseSubPresenter?.initRecommendInRv(it) }
    }

    /**
     * Views must be found before initFilter, because the filter listeners use filterView when they
     * open their popups.
     */
    override fun initView() {
        filterView = rootView?.findViewById(R.id.filterView)
        gradientView = rootView?.findViewById(R.id.gradientView)
        topGradientView = rootView?.findViewById(R.id.topGradientView)
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        recommendRv = rootView?.findViewById(R.id.recommendRv)
        recommendLine = rootView?.findViewById(R.id.recommendLine)
        nestScrollView = rootView?.findViewById(R.id.nestScrollView)
        recommendLayout = rootView?.findViewById(R.id.recommend_layout)
        initFilter()
    }

    override fun lifecycleCtr(): LifecycleOwner {
        return viewLifecycleOwner
    }

    /**
     * Runs after every filter change and on first visibility; scrolling up first makes reloaded
     * results start from the top of both lists.
     */
    override fun notifyData() {
        rvToTop()
        filterView?.setData(dataList)
        refitIndexCaseSubPresenter?.notifyData()
    }

    /**
     * The first data load happens here, the first time the page becomes visible.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        notifyData()
    }

    /**
     * A list scrolls only if its layout manager is a StaggeredGridLayoutManager; otherwise the
     * safe cast gives null and that list keeps its position.
     */
    override fun rvToTop() {
        nestScrollView?.smoothScrollTo(0, 0)
        (recyclerView?.layoutManager as? StaggeredGridLayoutManager)
            ?.scrollToPosition(0)
        (recommendRv?.layoutManager as? StaggeredGridLayoutManager)
            ?.scrollToPosition(0)
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_refix_index_case
    }

    /**
     * Hides only the recommendation block; the main list and the filter bar stay as they are.
     */
    override fun showEmptyStatus() {
        recommendLayout?.gone()
    }

    /**
     * Shows either the recommendation area or the main list, never both; only the showing branch
     * asks the presenter for recommendation data.
     */
    override fun showRecommendView(show: Boolean) {
        showRecommend = show
        if (show) {
            recommendLine?.visible()
            nestScrollView?.visible()
            recommendLayout?.visible()
            recommendRv?.visible()
            recommendContainer?.visible()
            recyclerView?.gone()
            refitIndexCaseSubPresenter?.notifyRecommendData()
        } else {
            recommendLine?.gone()
            nestScrollView?.gone()
            recommendLayout?.gone()
            recommendRv?.gone()
            recommendContainer?.gone()
            recyclerView?.visible()
        }
    }
}
