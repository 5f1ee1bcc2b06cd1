/*
 * Runs a page with a header of counts, two swipeable tab pages and a brand/car filter, plus a
 * manager mode for selecting and deleting entries on the current page. initView sets things up in
 * order: view model, filter list, tabs, presenter, then listeners. initPresenter calls notifyData,
 * which pushes the filter list to the filter view and the selected goods id into
 * viewModel.brandIdData. Header counts come from presenter callbacks in initHomeData. Each child
 * fragment is reached as a MyRefitHost through getCurrentHost, and onResume reloads the counts and
 * the pages and always leaves manager mode.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.StatusBarUtil
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.common.base.adapter.VPBaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityMyRefitBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.compare.pool.RefitButtonTabThinAdapter
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.route.DataFilterView
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.MyRefitViewModel
import com.zennerel.emotofine.refit.bean.RefitBrandCarBean
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper
import kotlin.math.abs

/**
 * description ：我的改装页
 */

@RouterUri(
    path = ["my-refitting"], interceptors = [LoginWithTargetInterceptor::class], exported = false
)
class MyRefitActivity : DataBindingActivity<ActivityMyRefitBinding>(), MyRefitContract.View, ParentRefitHost {
    /**
     * Goods picked in the brand popup; null means no filter, and getBrandCarId and notifyData then
     * report an empty string.
     */
    private var selectedGoods: RefitBrandCarBean.BrandCarBean.GoodsInfoVo? = null
    private var presenter: MyRefitPresenter? = null
    private var brandCarPopup: RefitBrandCarPopup? = null
    var fragmentList: MutableList<MyRefitSubFragment> = arrayListOf()
    /**
     * Fraction of the app bar that is collapsed, from 0 (expanded) to 1 (fully collapsed); it
     * decides whether ivToTop shows.
     */
    private var headerScrollRatio = 0f
    /**
     * Mirrors the select-all icon; it is only changed through setSelectAll.
     */
    private var isSelectAll = false
    /**
     * True while manager mode is on; refresh reloads and the to-top button are suppressed then.
     */
    private var isManager = false
    private lateinit var viewModel: MyRefitViewModel
    /**
     * Index 0 must stay the brand filter, because createBrandFilter and showBrandCarPopup edit
     * dataList[0] directly.
     */
    var dataList: MutableList<DataFilterView.DataFilter> = arrayListOf()

    override fun createBuryPointContext(): BuryPointContextWrapper =
        BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {
    }

    /**
     * Empty string when nothing is selected or the selected goods has no id.
     */
    override fun getBrandCarId(): String {
        return selectedGoods?.goodsId ?: ""
    }

    override fun getTypeStr(): String {
        return ""
    }

    override fun getTagStr(): String {
        return ""
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_my_refit
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Each count string is parsed with toIntOrNull, so a null or non-numeric value such as "abc"
     * is shown as getWanCount(0).
     */
    fun initHomeData() {
        presenter?.mineHomeData {
            binding?.carCnt?.text = Transformation.getWanCount(it.modifyCnt?.toIntOrNull() ?: 0)
            binding?.praiseCnt?.text =
                Transformation.getWanCount(it.praiseCnt?.toIntOrNull() ?: 0)
            binding?.replyCnt?.text =
                Transformation.getWanCount(it.replyCnt?.toIntOrNull() ?: 0)
            binding?.copyCnt?.text =
                Transformation.getWanCount(it.copyCnt?.toIntOrNull() ?: 0)
        }

    }

    /**
     * Resets the list to the single brand filter, which keeps it at index 0.
     */
    private fun initFilterData() {
        dataList.clear()
        dataList.add(createBrandFilter())
    }

    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorInActivityWithColor(
            this, ContextCompat.getColor(
                this.attachedContext, R.color.black
            )
        )
    }

    override fun initListener() {
    }

    /**
     * Order matters: viewModel must exist before initPresenter calls notifyData, and the brand
     * filter must be in dataList before notifyData hands it to the filter view.
     */
    override fun initView() {
        MotorLogManager.track("P_40856")
        viewModel = ViewModelProvider(this)[MyRefitViewModel::class.java]
        initFilterData()
        bindTabInfo()
        initPresenter()
        onClickListener()

    }

    /**
     * The titles list c and fragmentList are filled in step, so title i labels page i.
     */
    private fun bindTabInfo() {
        val c: MutableList<String> = arrayListOf()
        fragmentList = arrayListOf()

        c.add("换配件改装")
        fragmentList.add(MyRefitRideSubFragment.newInstance())
        c.add("自定义改装")
        fragmentList.add(MyRefitExteriorSubFragment.newInstance())

        binding?.vZoneIndexVP?.adapter =
            VPBaseFragmentPagerAdapter(supportFragmentManager, fragmentList, c)
        // With a limit equal to the page count (2), both pages stay alive, so notifyChildData and
        // topRv reach fragments that still exist.
        binding?.vZoneIndexVP?.offscreenPageLimit = c.size
        val b = RefitButtonTabThinAdapter()
        binding?.vZoneIndexTabLayout?.setTabViewAdapter(b)
        binding?.vZoneIndexTabLayout?.setViewPager(binding?.vZoneIndexVP)
        binding?.vZoneIndexTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tracking sends the first title for position 0 and the last title for position 1;
                // other positions only update the tab state.
                tabChange(position, b)
                when (position) {
                    0 -> {
                        MotorLogManager.track(
                            "A_40856004718", Pair.create("type", c.firstOrNull())
                        )
                    }

                    1 -> {
                        MotorLogManager.track(
                            "A_40856004718", Pair.create("type", c.lastOrNull())
                        )
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding?.vZoneIndexVP?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes also go through tabChange, so the tab text state follows the pager whether
            // the user taps or swipes.
            override fun onPageSelected(position: Int) {
                tabChange(position, b)
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // Pull-to-refresh is turned off while pages move sideways and turned back on
                    // when the pager settles.
                    ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_DRAGGING -> {
                        binding?.slRefresh?.isEnabled = false
                    }

                    ViewPager.SCROLL_STATE_IDLE -> {
                        binding?.slRefresh?.isEnabled = true
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Last position passed to tabChange; getCurrentHost reads the pager's currentItem instead.
     */
    var pos: Int = 0
    /**
     * Enables only the text view of the tab at position and disables the rest. Each tab is wrapped
     * in its own try, so one failing tab is logged and the loop carries on.
     */
    fun tabChange(position: Int, adapter: RefitButtonTabThinAdapter) {
        pos = position
        binding?.vZoneIndexTabLayout?.tabsContainer?.apply {
            for (ths in 0 until childCount) {
                try {
                    adapter.findTabTextView(getChildAt(ths))?.isEnabled = (ths == position)
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }
        }
    }

    fun notifyChildData() {
        for (v in fragmentList) {
            v.notifyData()
        }
    }

    /**
     * Publishes the current filter state; observers of brandIdData get "" when no goods is
     * selected.
     */
    fun notifyData() {
        binding?.filterView?.setData(dataList)
        viewModel.brandIdData.value = selectedGoods?.goodsId ?: ""
    }

    override fun initPresenter() {
        presenter = MyRefitPresenter(this)
        notifyData()
    }

    fun onClickListener() {
        binding?.vZoneIndexVP?.setSwipeEnabled(true)
        // In manager mode a pull only stops the spinner, so the selection on the page is not
        // reloaded away; otherwise counts and both pages reload. The spinner is cleared right away
        // either way.
        binding?.slRefresh?.setOnRefreshListener {
            if (!isManager) {
                initHomeData()
                notifyChildData()
            }
            binding?.slRefresh?.isRefreshing = false
        }
        binding?.appBarLayout?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding?.slRefresh?.isEnabled = verticalOffset >= 0
            val totalScrollRange = appBarLayout.totalScrollRange
            val scrollY: Int = abs(verticalOffset)
            // Example: range 300 and offset -150 give 0.5; offset -300 gives 1, the only value
            // that shows ivToTop.
            headerScrollRatio = scrollY.toFloat() / totalScrollRange.toFloat()
            if (!isManager) {
                binding?.ivToTop?.setVisible(headerScrollRatio == 1f)
            }
        }
        binding?.managerBtn?.setOnClickListener {
            isManager = !isManager
            setManagerMode(isManager)

        }
        // Scrolls every page's list to the top, then puts the app bar offset back to 0 so the
        // header is fully expanded.
        binding?.ivToTop?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                fragmentList.forEach {
                    it.topRv()
                }
                val behavior: AppBarLayout.Behavior? =
                    (binding?.appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior
                behavior?.setTopAndBottomOffset(0)
            }

        })
        binding?.ivPublish?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                val dialog = RefitCarPublishBottomDialog(this@MyRefitActivity)
                // Both dialog buttons open RefitCarportActivity when logged in, with
                // "modify_goods" on the left and "modify_posture" on the right; otherwise they
                // start login. Each click is tracked either way.
                dialog.leftBtn = {
                    if (IUserInfoHolder.userInfo.hasLogin())
                        RefitCarportActivity.newInstance(this@MyRefitActivity, "modify_goods")
                    else Utility.startLogin(dialog.context)
                    MotorLogManager.track("A_40856004656")
                }
                dialog.rightBtn = {
                    if (IUserInfoHolder.userInfo.hasLogin())
                        RefitCarportActivity.newInstance(this@MyRefitActivity, "modify_posture")
                    else Utility.startLogin(dialog.context)
                    MotorLogManager.track("A_40856004781")
                }
                dialog.show()
                MotorLogManager.track("A_40856004689")
            }

        })
        binding?.selectAllBtn?.setOnClickListener {
            // If the page has entries but getDataCnts() is 0, nothing can be selected, so a toast
            // is shown and the select-all state stays as it is.
            if (getCurrentHost().getDataCnt() > 0 && getCurrentHost().getDataCnts() == 0) {

                CenterToast.showToast("已评奖内容30天内不可操作")
                return@setOnClickListener

            }
            setSelectAll(!isSelectAll)
            getCurrentHost().selectAllData(isSelectAll)
            // Delete is enabled only after selecting all on a page with at least one entry; a
            // partial selection reaches it through selectDataCnt.
            setDeleteUi(isSelectAll && getCurrentHost().getDataCnt() > 0)
        }
        binding?.deleteBtn?.setOnClickListener {
            getCurrentHost().deleteData()
        }
        binding?.imageBack?.setOnClickListener {
            finish()
        }
    }

    // Falls back to the first page when the current item is out of range
    fun getCurrentHost(): MyRefitHost {
        val pos = (binding?.vZoneIndexVP?.currentItem) ?: 0
        val b = pos < fragmentList.size && pos > 0
        return if (b) {
            fragmentList[pos]
        } else {
            fragmentList.first()
        }
    }

    /**
     * Entering manager mode locks refresh and swiping and swaps the header, tabs and publish
     * button for the bottom manager bar. Leaving restores them, shows ivToTop only when fully
     * collapsed, and keeps the manager button only if the current page has data. The current page
     * is told last, so it sees the same state as the activity.
     */
    fun setManagerMode(isManager: Boolean) {
        this.isManager = isManager
        binding?.slRefresh?.isEnabled = !isManager
        binding?.vZoneIndexVP?.setSwipeEnabled(!isManager)
        if (isManager) {
            binding?.managerBtn?.text = "完成"
            binding?.tabLayout?.gone()
            binding?.ivPublish?.gone()
            binding?.ivToTop?.gone()
            binding?.topLayout?.gone()
            binding?.bottomManager?.visible()

        } else {
            binding?.managerBtn?.text = "管理"
            binding?.tabLayout?.visible()
            binding?.ivToTop?.setVisible(headerScrollRatio == 1f)
            binding?.ivPublish?.visible()
            binding?.topLayout?.visible()
            binding?.bottomManager?.gone()
            binding?.managerBtn?.setVisible(this.getCurrentHost().getDataCnt() > 0)
        }
        getCurrentHost().setManager(isManager)
    }

    /**
     * A disabled delete button is shown at 0.6 alpha.
     */
    fun setDeleteUi(select: Boolean) {
        if (select) {
            binding?.deleteBtn?.let {
                it.alpha = 1.0f
                it.isEnabled = true
            }
        } else {
            binding?.deleteBtn?.let {
                it.alpha = 0.6f
                it.isEnabled = false
            }
        }
    }

    /**
     * The arrow icon of the brand filter points up (180) while the popup is open and goes back to
     * 0 on dismiss. The dismiss listener is set again on each show.
     */
    fun showBrandCarPopup() {
        brandCarPopup?.showAsDropDown(binding?.filterView, selectedGoods)
        brandCarPopup?.setOnDismissListener {
            dataList[0].iconRotation = 0f
            binding?.filterView?.setData(dataList)
        }
        dataList[0].iconRotation = 180f
        binding?.filterView?.setData(dataList)
        MotorLogManager.track("A_40856004719")
    }

    override fun showManager(isManager: Boolean) {
        binding?.managerBtn?.setVisible(isManager)
    }

    /**
     * The delete button follows the child's selected count; any count above 0 enables it.
     */
    override fun selectDataCnt(cnt: Int) {
        setDeleteUi(cnt > 0)
    }

    override fun setSelectAll(isSelect: Boolean) {
        isSelectAll = isSelect
        val icon = if (isSelect) {
            R.drawable.my_refit_item_select_pre
        } else {
            R.drawable.my_refit_item_select_nor
        }
        binding?.selectAllIcon?.setImageResource(icon)
    }

    /**
     * Header counts reload after a delete, and manager mode ends once the current page has no
     * entries left.
     */
    override fun deleteData(cnt: Int) {
        initHomeData()
        if (isManager && getCurrentHost().getDataCnt() == 0) {
            setManagerMode(false)
        }
    }

    override fun deleteDataCnt(cnt: Int) {
    }

    /**
     * The first click fetches the brand list through the presenter and builds the popup inside the
     * callback; later clicks reuse that popup without fetching again.
     */
    fun createBrandFilter(): DataFilterView.DataFilter {
        val dataFilter: DataFilterView.DataFilter = DataFilterView.DataFilter()
        dataFilter.name = "品牌车型"
        dataFilter.listener = {
            if (brandCarPopup == null) {
                presenter?.refitBrandCar {
                    brandCarPopup = RefitBrandCarPopup.create(this, it)
                    brandCarPopup?.setOnSelectClickListener { brandCarBean ->
                        if (selectedGoods != brandCarBean) {
                            selectedGoods = brandCarBean
                            dataList[0].also {
                                val name = brandCarBean?.goodsName
                                it.name = (if (name != null) {
                                    // Names longer than 5 characters are cut down, so "ABCDEFG" is
                                    // shown as "ABCDE...".
                                    if (name.length > 5) {
                                        name.substring(0, 5) + "..."
                                    } else name
                                } else {
                                    "品牌车型"
                                })
                                it.nameValue = brandCarBean?.goodsId ?: ""
                                it.isSelect = (true)
                                it.isBold = true
                                // A choice with a blank id acts as "no filter": the default label
                                // comes back, bold is cleared and selectedGoods becomes null,
                                // while isSelect stays true.
                                if (brandCarBean?.goodsId.isNullOrBlank()) {
                                    it.isBold = false
                                    it.name = "品牌车型"
                                    selectedGoods = null
                                }
                                it.iconRotation = 180f
                                it.setBlackTheme()
                            }
                            notifyData()
                        }
                        MotorLogManager.track(
                            "A_40856004719",
                            Pair<String, String>("goods_id", brandCarBean?.goodsId ?: "-1")
                        )
                    }
                    showBrandCarPopup()
                }
            } else {
                showBrandCarPopup()
            }
        }
        return dataFilter
    }

    override fun notifyHomeData1() {
        initHomeData()
    }

    /**
     * Back leaves manager mode first; only a second press, outside manager mode, goes on to the
     * default handling.
     */
    override fun onBackPressed() {
        if (isManager) {
            isManager = false
            setManagerMode(isManager)
            return
        }
        super.onBackPressed()
    }

    override fun lifecycleCtr(): Lifecycle {
        return lifecycle
    }

    /**
     * Each return to the page reloads the counts and both pages and forces manager mode off, which
     * also resets the manager button's visibility.
     */
    override fun onResume() {
        super.onResume()
        initHomeData()
        notifyChildData()
        setManagerMode(false)
    }

    companion object {
        /**
         * Starts the page with no extras; any brand filter from an earlier visit is not carried
         * over.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, MyRefitActivity::class.java))
        }

    }

}
