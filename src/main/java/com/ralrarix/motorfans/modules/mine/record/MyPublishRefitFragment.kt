/*
 * Hosts a two-page pager of published refit records with a brand-and-model filter above it, and
 * passes manage-mode actions between the host activity and whichever page is showing. View setup
 * builds the filter list first, then the tabs and pages, then the presenter. The current page is
 * found from the pager index and handles the delete, count and select-all calls. The chosen brand
 * is kept in goodsInfo and pushed both to the filter row and to a fragment-scoped view model. The
 * host activity, cast to Contract.Parent on attach, receives enable, delete and select-all state,
 * and this fragment registers with it on every resume.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.content.Context
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.VPBaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.carbarn.compare.pool.RefitButtonTabThinAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.route.DataFilterView
import com.zennerel.emotofine.refit.ConditionalViewPager
import com.zennerel.emotofine.refit.MyRefitHost
import com.zennerel.emotofine.refit.ParentRefitHost
import com.zennerel.emotofine.refit.RefitBrandCarPopup
import com.zennerel.emotofine.refit.bean.MyRefitViewModel
import com.zennerel.emotofine.refit.bean.RefitBrandCarBean
import com.zennerel.emotofine.refit.vh.MyRefitChildItemVO2

/**
 *
 * **发布记录**
 *
 * 我的发布
 */
class MyPublishRefitFragment : CommonFragment(), MyPublishRefitContract.View, Contract.Son, ParentRefitHost {

    companion object {
        fun newInstance() = MyPublishRefitFragment()
    }

    /**
     * Index of the last selected tab, set by tabChange.
     */
    var pos = 0
    var myPublishRefitPresenter: MyPublishRefitPresenter? = null
    /**
     * Brand and model picked in the popup, or null when none is picked. The filter label,
     * getBrandCarId and the view model's brandIdData are all derived from it.
     */
    private var goodsInfo: RefitBrandCarBean.BrandCarBean.GoodsInfoVo? = null
    private var brandCarPopup: RefitBrandCarPopup? = null
    private var contentViewPager: ConditionalViewPager? = null
    private var tabLayout: MotorSlidingTabLayout? = null
    private var filterView: DataFilterView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Host activity as Contract.Parent. It stays null when the activity does not implement that
     * interface, and every parent call is then skipped.
     */
    private var parent: Contract.Parent? = null
    private var manageMode = false
    private var selectAllFlag = false
    /**
     * Pages in pager order. It must not be empty once the view exists, because currentRefitHost
     * and getCurrentPresenter fall back to first().
     */
    var fragmentList = mutableListOf<MyPublishRefitSubFragment>()
    /**
     * Filter entries shown by filterView. Index 0 is always the brand filter, and several methods
     * read dataList[0] directly.
     */
    var dataList = mutableListOf<DataFilterView.DataFilter>()
    /**
     * The view model is scoped to this fragment, so its brandIdData lives as long as the fragment.
     */
    private val viewModelLazy: MyRefitViewModel by viewModels()

    private val refitViewModel: MyRefitViewModel
        get() = viewModelLazy

    private fun bindTabInfo() {
        val titleList = arrayListOf<String>()

        // Replaces the list, so tab titles and pages stay paired by index.
        fragmentList = arrayListOf()

        titleList.add("换配件改装")
        fragmentList.add(MyPublishRefitRideSubFragment.newInstance())

        titleList.add("自定义改装")
        fragmentList.add(MyPublishRefitExteriorSubFragment.newInstance())

        contentViewPager?.adapter = VPBaseFragmentPagerAdapter(childFragmentManager, fragmentList, titleList)
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // rebuild them.
        contentViewPager?.offscreenPageLimit = titleList.size
        val tabViewAdapter = RefitButtonTabThinAdapter()
        tabLayout?.setTabViewAdapter(tabViewAdapter)
        tabLayout?.setViewPager(contentViewPager)

        // On a tab tap, only the selected tab's text stays enabled. The event then logs the first
        // title for page 0 and the last title for page 1.
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabChange(position, tabViewAdapter)
                when (position) {
                    0 -> {
                        MotorLogManager.track("A_50153004783", Pair.create("type", titleList.firstOrNull()))
                    }
                    1 -> {
                        MotorLogManager.track("A_50153004783", Pair.create("type", titleList.lastOrNull()))
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        contentViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Pull-to-refresh is off while the pager is dragged or settling, and back on when it
            // is idle. This stops a sideways swipe from starting a refresh.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING,
                    ViewPager.SCROLL_STATE_SETTLING -> {

                        refreshLayout?.isEnabled = false
                    }

                    ViewPager.SCROLL_STATE_IDLE -> {
                        refreshLayout?.isEnabled = true
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                tabChange(position, tabViewAdapter)
            }
        })
    }

    /**
     * A pager index in 1 until size picks that page. Index 0, a null pager or an out-of-range
     * index falls back to the first page. With two pages, index 1 gives the second page and index
     * 5 gives the first.
     */
    private val currentRefitHost: MyRefitHost
        get() = contentViewPager?.currentItem?.let {
            if (it in 1 until fragmentList.size) fragmentList[it] else null
        } ?: fragmentList.first()


    private fun createBrandFilter(): DataFilterView.DataFilter {
        return DataFilterView.DataFilter().apply {
            name = "品牌车型"
            // On the first tap, brand data is fetched through the presenter and the popup is built
            // once. If the context is gone by then, the popup stays null and the next tap fetches
            // again. Later taps reuse the popup.
            listener = {
                if (brandCarPopup == null) {
                    myPublishRefitPresenter?.refitBrandCar { brandBeans ->
                        brandCarPopup = this@MyPublishRefitFragment.context?.let { RefitBrandCarPopup.create(it, brandBeans) }
                        brandCarPopup?.setOnSelectClickListener { goodInfo ->
                            if (goodsInfo != goodInfo) {
                                goodsInfo = goodInfo
                                //品牌车型
                                val tempData = dataList[0]
                                // Names longer than five characters are cut and given an ellipsis,
                                // so a seven-character name becomes its first five characters plus
                                // "...". A null name keeps the default label.
                                val brandName = goodInfo?.goodsName?.let {
                                    if (it.length > 5) {
                                        it.substring(0, 5) + "..."
                                    } else it
                                } ?: "品牌车型"
                                tempData.name = brandName
                                tempData.nameValue = goodInfo?.goodsId ?: ""
                                tempData.isSelect = true
                                tempData.isBold = true
                                // A blank id counts as clearing the filter: the label goes back to
                                // default, bold is removed and goodsInfo is dropped.
                                if (goodInfo?.goodsId.isNullOrBlank()) {
                                    tempData.isBold = false
                                    tempData.name = "品牌车型"
                                    goodsInfo = null
                                }

                                tempData.iconRotation = 180f
                                tempData.setBlackTheme()
                                notifyData()
                            }
                            // Logged on every selection, with "-1" when there is no id.
                            MotorLogManager.track("A_50153004784", Pair<String, String>("goods_id", goodInfo?.goodsId
                                    ?: "-1"))
                        }
                        showBrandPopup()
                    }
                } else {
                    showBrandPopup()
                }
            }
        }
    }

    /**
     * Entering manage mode hides the tabs and filter and locks refresh and paging. Leaving it
     * shows them again and enables the parent's manage button only if the current page still has
     * data. The current page is told the new mode either way.
     */
    private fun setManageMode(isManager: Boolean) {
        manageMode = isManager
        refreshLayout?.isEnabled = !manageMode
        contentViewPager?.setSwipeEnabled(!manageMode)
        if (isManager) {
            tabLayout?.gone()
            filterView?.gone()
        } else {
            tabLayout?.visible()
            filterView?.visible()
            parent?.setManagerEnable(this.currentRefitHost.getDataCnt() > 0)
        }

        this.currentRefitHost.setManager(manageMode)
    }

    override fun setContentViewId(): Int {
        return R.layout.app_vh_my_publish_refit
    }

    override fun getTypeStr(): String {
        return ""
    }

    override fun getTagStr(): String {
        return ""
    }

    private fun initFilter() {
        dataList.clear()
        //品牌车型
        dataList.add(createBrandFilter())
    }

    private fun showBrandPopup() {
        // The icon is turned to 180 while the popup is open, and the dismiss listener turns it
        // back to 0 through resetFilterIcon.
        brandCarPopup?.showAsDropDown(filterView, goodsInfo)
        brandCarPopup?.setOnDismissListener { resetFilterIcon(this) }
        dataList[0].iconRotation = 180f
        filterView?.setData(dataList)
        MotorLogManager.track("A_50153004784")
    }

    private fun resetFilterIcon(fragment: MyPublishRefitFragment) {
        fragment.dataList[0].iconRotation = 0f
        fragment.filterView?.setData(fragment.dataList)
    }
    override fun initListener() {
        refreshLayout?.setOnRefreshListener {
            refreshAll(this)
        }
    }

    /**
     * Children reload only outside manage mode. The spinner is stopped right away, without waiting
     * for the reload to finish.
     */
    private fun refreshAll(fragment: MyPublishRefitFragment) {
        if (!fragment.manageMode) {
            fragment.notifyChildData()
        }
        fragment.refreshLayout?.isRefreshing = false
    }

    override fun onManageMode() {
        setManageMode(true)
    }

    override fun onLeaveManageMode() {
        setManageMode(false)
    }

    override fun selectDataCnt(cnt: Int) {
        // Delete is active only while at least one item is selected.
        parent?.setDeleteActive(cnt > 0)
    }

    override fun deleteDataCnt(cnt: Int) {
    }

    override fun deleteData(cnt: Int) {
        // When the last item is deleted in manage mode, the parent is asked to return to its
        // normal state.
        if (this.manageMode && this.currentRefitHost.getDataCnt() == 0) {
            this.parent?.back2NormalState()
        }
    }

    override fun initPresenter() {
        myPublishRefitPresenter = MyPublishRefitPresenter(this)
    }

    override fun initView() {
        contentViewPager = rootView?.findViewById(R.id.vZoneIndexVP)
        tabLayout = rootView?.findViewById(R.id.vZoneIndexTabLayout)
        filterView = rootView?.findViewById(R.id.filterView)
        refreshLayout = rootView?.findViewById(R.id.sl_refresh)
        // Order matters: the filter list must exist before notifyData reads it, and the pages must
        // exist before any current-page lookup.
        initFilter()
        bindTabInfo()
        initPresenter()
        contentViewPager?.setSwipeEnabled(true)
    }

    override fun initData() {
        initPresenter()
        notifyData()
    }

    /**
     * Pushes the filter entries to the row and the selected id to the view model. The id is an
     * empty string when nothing is picked.
     */
    fun notifyData() {
        filterView?.setData(dataList)
        refitViewModel.brandIdData.value = goodsInfo?.goodsId ?: ""
    }

    fun notifyChildData() {
        fragmentList.forEach { it.notifyData() }
    }

    override fun getBrandCarId(): String {
        return goodsInfo?.goodsId ?: ""
    }

    /**
     * Uses the same page rule as currentRefitHost and returns that page's presenter.
     */
    fun getCurrentPresenter(): MyPublishRefitPresenter? {
        val index = contentViewPager?.currentItem
        val fragment = if (index != null && index in 1 until fragmentList.size) {
            fragmentList[index]
        } else {
            fragmentList.first()
        }
        return fragment.myRefitPresenter
    }

    override fun deleteSelected() {
        getCurrentPresenter()?.apply {
            this.deleteData()
        }
    }

    /**
     * Counts every list item of type MyRefitChildItemVO2, awarded or not. It is 0 when there is no
     * presenter or data set.
     */
    override fun getCount(): Int {
        return getCurrentPresenter()?.clockInNoteDataSet?.dataSet?.filter { it is MyRefitChildItemVO2 }?.size
                ?: 0
    }

    override fun selectAll(selected: Boolean) {
        // When items exist but none are selectable, shown by getCounts being 0 and getCount being
        // above 0, a toast is shown and the parent's select-all is forced off. For example, three
        // items that have all won an award give getCounts 0 and getCount 3.
        if (getCounts() == 0 && getCount() > 0) {
            CenterToast.showToast("已评奖内容30天内不可操作")
            parent?.notifySelectedAll(false)
        } else {
            getCurrentPresenter()?.selectAllData(selected)
            if (selected) {
                if (getCounts() > 0) {
                    parent?.setDeleteActive(true)
                }
            } else {
                parent?.setDeleteActive(false)
            }
        }
    }

    /**
     * Enables only the text view of the tab at index and disables the rest. An error from one tab
     * is logged and the loop goes on with the next.
     */
    fun tabChange(index: Int, tabViewAdapter: RefitButtonTabThinAdapter) {
        pos = index
        val tabsContainer = tabLayout?.tabsContainer
        for (i in 0 until (tabsContainer?.childCount ?: 0)) {
            try {
                tabsContainer?.let {
                    val tabTextView = tabViewAdapter.findTabTextView(it.getChildAt(i))
                    tabTextView?.apply {
                        isEnabled = i == index
                    }
                }
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    override fun lifecycleCtr(): Lifecycle {
        // Returns the view lifecycle, which is only available between view creation and
        // destruction.
        return viewLifecycleOwner.lifecycle
    }

    override fun onAttach(context: Context) {
        parent = context as? Contract.Parent
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Registers again on every resume, so the parent always addresses the fragment that is
        // showing.
        parent?.attachSon(this)
        parent?.setPublishIconDisplay(true, R.drawable.refit_publish_btn)
    }

    override fun getFragmentParent(): Fragment? {
        return null
    }

    override fun notifyHomeData1() {
    }

    override fun setSelectAll(isSelect: Boolean) {
        // Select-all is reported as on only when there is at least one item that has not won an
        // award.
        parent?.notifySelectedAll(isSelect && (getCounts() > 0))
    }

    override fun isManageMode(): Boolean {
        return manageMode
    }

    override fun showManager(isManager: Boolean) {
        parent?.setManagerEnable(isManager)
    }

    // counts the items that have not won an award
    fun getCounts(): Int {
        // Returns 0 when there is no presenter or data set.
        return getCurrentPresenter()?.clockInNoteDataSet?.dataSet?.filterIsInstance<MyRefitChildItemVO2>()?.filter {
            val bean = it.myRefitListBean
            !bean.isWinAnAward()
        }?.count() ?: 0
    }
}
