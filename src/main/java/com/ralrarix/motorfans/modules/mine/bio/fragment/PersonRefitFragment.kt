/*
 * Hosts a user's refit posts in a swipe-to-refresh screen with two tabbed child fragments.
 * newInstance stores the user id and name as arguments, and initView reads them back, finds the
 * views, builds the pager and tabs, and creates the presenter. Tab taps and page swipes both go
 * through tabChange, so the highlighted tab always follows the current page. Pull-to-refresh calls
 * notifyData on every child fragment. notifyData pushes the filter list to the filter view and the
 * brand id into the view model.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.VPBaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.carbarn.compare.pool.RefitButtonTabThinAdapter
import com.ralrarix.motorfans.modules.ride.route.DataFilterView
import com.zennerel.emotofine.refit.ConditionalViewPager
import com.zennerel.emotofine.refit.RefitBrandCarPopup
import com.zennerel.emotofine.refit.bean.MyRefitViewModel
import com.zennerel.emotofine.refit.bean.RefitBrandCarBean

class PersonRefitFragment : CommonFragment(), PersonRefitContract.View {

    var pos = 0
    /**
     * Stays "0" when no arguments are present. The private setter leaves initView as the only
     * writer.
     */
    override var lookUid:String = "0"
        private set

    override var lookUName:String = ""
        private set

    var myPublishRefitPresenter: PersonRefitPresenter? = null
    //品牌
    private var goodsInfo: RefitBrandCarBean.BrandCarBean.GoodsInfoVo?=null
    //品牌选择器
    private var brandCarPopup: RefitBrandCarPopup?=null
    private var viewPager: ConditionalViewPager? = null
    private var tabLayout: MotorSlidingTabLayout? = null
    private var filterView: DataFilterView? = null
    private var refreshLayout: SwipeRefreshLayout? = null

    companion object {
        const val ARG_UID = "uid"
        const val ARG_UNAME = "uname"
        /**
         * Stores both values under ARG_UID and ARG_UNAME, the keys initView reads back.
         */
        fun newInstance(
            userId: String,
            userName:String
        ): PersonRefitFragment {
            return PersonRefitFragment().apply {
                val args = Bundle().apply {
                    putString(ARG_UID, userId)
                    putString(ARG_UNAME, userName)
                }
                setArguments(args)
            }
        }
    }

    private var loaded = false
    private var pendingNotify = false

    //====================================子fragemt
    var fragmentList: MutableList<PersonRefitSubFragment> = ArrayList()
    var dataList: MutableList<DataFilterView.DataFilter> = ArrayList()

    //==========================tabLayout
    private fun bindTabInfo() {
        val titles: MutableList<String> = ArrayList()
        // Assigns a fresh list instead of adding to the old one, so calling this again gives
        // exactly two children. notifyChildData walks this same list.
        fragmentList = ArrayList()
        titles.add("换配件改装")
        fragmentList.add(PersonRefitRideSubFragment.newInstance())
        titles.add("自定义改装")
        fragmentList.add(PersonRefitExteriorSubFragment.newInstance())
        viewPager?.adapter = VPBaseFragmentPagerAdapter(
            childFragmentManager,
            fragmentList,
            titles
        )
        // With the limit set to the page count (2), both children stay alive, so switching pages
        // never destroys either one.
        viewPager?.offscreenPageLimit = titles.size
        val tabAdapter = RefitButtonTabThinAdapter()
        tabLayout?.setTabViewAdapter(tabAdapter)
        tabLayout?.setViewPager(viewPager)
        // A tap and a swipe both end in tabChange, which keeps tab highlighting consistent
        // whichever way the page changes.
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabChange(position, tabAdapter)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                tabChange(position, tabAdapter)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Refresh is turned off while a horizontal drag or settle is in progress, so a
                // sideways swipe is not read as a pull-down. It is turned back on at idle.
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING, ViewPager.SCROLL_STATE_SETTLING -> {
                        refreshLayout?.isEnabled = false
                    }
                    ViewPager.SCROLL_STATE_IDLE -> {
                        refreshLayout?.isEnabled = true
                    }
                }
            }
        })
    }

    fun tabChange(
        position: Int,
        tabAdapter: RefitButtonTabThinAdapter
    ) {
        pos = position
        // Child index i of the tab container is matched to the page position. For example,
        // position 1 disables tab 0's text and enables tab 1's text.
        val tabLayoutCopy = tabLayout?.tabsContainer
        if (tabLayoutCopy != null) {
            for (i in 0 until tabLayoutCopy.childCount) {
                // Each tab has its own try block, so an error on one tab is logged and the
                // remaining tabs are still updated.
                try {
                    val tabTextView = tabAdapter.findTabTextView(tabLayoutCopy.getChildAt(i))
                    tabTextView?.isEnabled = (i == position) // 当前 View 是否被选中
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }
        }
    }

    private val viewModel: MyRefitViewModel by viewModels()

    override fun setContentViewId(): Int {
        return R.layout.app_vh_my_publish_refit
    }

    override fun initView() {
        arguments?.let {
            // Missing keys fall back to "0" for the id and "" for the name.
            lookUid = it.getString(ARG_UID, "0")
            lookUName = it.getString(ARG_UNAME, "")
        }
        viewPager = rootView?.findViewById(R.id.vZoneIndexVP)
        tabLayout = rootView?.findViewById(R.id.vZoneIndexTabLayout)
        filterView = rootView?.findViewById(R.id.filterView)
        refreshLayout = rootView?.findViewById(R.id.sl_refresh)
        bindTabInfo()
        initPresenter()
        viewPager?.setSwipeEnabled(true)
        // The listener is set after bindTabInfo, so a refresh always finds fragmentList already
        // filled.
        refreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData(){
        notifyChildData()
        // The spinner is cleared right after the children are notified and does not wait for their
        // loading to finish.
        refreshLayout?.isRefreshing =false

    }

    override fun getTagStr(): String {
        return ""
    }

    override fun getTypeStr(): String {
        return ""
    }

    override fun initPresenter() {
        myPublishRefitPresenter = PersonRefitPresenter(this)
    }

    override fun initData() {
        initPresenter()
        notifyData()
    }

    override fun initListener() {
    }

    override fun lifecycleCtr(): Lifecycle {
        // Returns the view's lifecycle rather than the fragment's, so work tied to it ends when
        // the view is destroyed.
        return viewLifecycleOwner.lifecycle
    }

    //筛选条件
    fun notifyData() {
        filterView?.setData(dataList)
        // When goodsInfo is null, an empty string is posted as the brand id.
        viewModel.brandIdData.value = goodsInfo?.goodsId ?:""
    }

    //子fragment 状态回调这里都会同步
    fun notifyChildData() {
        // Before bindTabInfo runs the list is empty, and this loop does nothing.
        fragmentList.forEach {
            it.notifyData()
        }
    }
}
