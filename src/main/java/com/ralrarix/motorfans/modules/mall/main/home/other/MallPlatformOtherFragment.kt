/*
 * Shows a mall product listing made of a header list, a staggered product grid, a strip of
 * second-level category tabs and a four-tab filter bar. Every user choice, from a category tab, a
 * filter tab or the sort popup, writes fields into the presenter's request object and then
 * triggers a reload through the presenter. The collapsing app bar drives two offset listeners. One
 * allows pull-to-refresh only while the bar is fully expanded, and the other tells the parent
 * fragment whether the header is hidden. initView creates the presenter first, because until then
 * every presenter call in this class does nothing.
 */
package com.ralrarix.motorfans.modules.mall.main.home.other

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.androidkun.xtablayout.XTabLayout
import com.zenderen.android.framework.NewDataBindingFragment
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity
import com.ralrarix.motorfans.api.mall.dto.SelfMallTabEntity
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.FragmentMallPlatformOtherBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.MallMainSortPopup
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallPlatformOtherFragment : NewDataBindingFragment<FragmentMallPlatformOtherBinding>(), Contract.View {
    private var presenter: MallPlatformOtherPresenter? = null
    private var sortPopup: MallMainSortPopup? = null
    var tabEntities: List<SelfMallTabEntity>? = null
    private val navName by lazy {
        arguments?.getString(KEY_NAV_NAME)
    }
    private val navId by lazy {
        arguments?.getString(KEY_NAV_ID)
    }
    private var currentSortBy = "1"

    /**
     * The popup's callback receives the chosen sort option. It stores the option's sortBy as
     * orderType with orderSort fixed to "2", shows the option's name on the first filter tab, and
     * reloads.
     */
    private fun initSortPopup() {
        sortPopup = MallMainSortPopup(context)
        sortPopup?.setOnDismissListener { onSortPopupDismiss() }
        sortPopup?.mCallBack = {
            MotorLogManager.track("A_SC0204003614",
                    Pair.create("tag", presenter?.getNavigationName() ?: ""),
                    Pair.create("tags", presenter?.getNavTwoName() ?: ""),
                    Pair.create("title", it.name))
            currentSortBy = it.sortBy
            presenter?.getRequestMallPlatformOther()?.orderType = it.sortBy
            presenter?.getRequestMallPlatformOther()?.orderSort = "2"
            binding?.filterView?.bindFirstStrInfo(it.name, it.sortBy)
            doRefreshSearch()
        }
    }

    /**
     * Hides the shadow overlay and hands the popup's handlerSelectItem flag and last sort value to
     * the filter view, so the first tab's style is restored when the popup closes without a new
     * choice.
     */
    private fun onSortPopupDismiss() {
        binding?.vShadowView?.visibility = View.GONE
        sortPopup?.let {
            binding?.filterView?.resetFirstViewStyleWhenSelectCancel(it.handlerSelectItem,
                    it.selectSort.sortBy)
        }
    }

    /**
     * Every filter and sort change in this class ends here: resetRequest runs before refreshItem.
     */
    fun doRefreshSearch() {
        presenter?.resetRequest()
        presenter?.refreshItem()
    }


    override fun getLifeOwner(): LifecycleOwner = this
    override fun setContentViewId(): Int = R.layout.fragment_mall_platform_other
    override fun getIntentInfo() {

    }

    /**
     * Unlike doRefreshSearch, this disposes any requests still in flight before refreshing, so a
     * pull-to-refresh starts from a reset presenter.
     */
    private fun refreshFromSwipe() {
        presenter?.disposeAllApiRequestAndReset()
        presenter?.refresh()
    }

    override fun initView() {
        initPresenter()
        binding?.let {
            it.mallRefreshLayout.setProgressViewOffset(false, getDp(44), getDp(75))
            it.mallRefreshLayout.enableXSlopCheck = true
            presenter?.initHeader(it.mallHeaderRv)
            presenter?.initFooter(it.goodItemRv)
            initSortPopup()
            // Index 0 restores the default sort, "1" with orderSort "2". Index 1 switches only the
            // channel. Index 2 sorts by type "8", descending. Index 3 sorts by type "9", with the
            // direction choosing between "2" and "1".
            it.filterView.onTabClickListener = { index, direction, txt ->
                when (index) {
                    0 -> {
                        MotorLogManager.track("A_SC0204003614",
                                Pair.create("tag", presenter?.getNavigationName() ?: ""),
                                Pair.create("tags", presenter?.getNavTwoName() ?: ""),
                                Pair.create("title", "综合"))
                        currentSortBy = "1"
                        presenter?.getRequestMallPlatformOther()?.orderType = "1"
                        presenter?.getRequestMallPlatformOther()?.orderSort = "2"
                        binding?.filterView?.bindFirstStrInfo("综合", "1")
                        doRefreshSearch()
                    }
                    1 -> {
                        MotorLogManager.track("A_SC0204003615",
                                Pair.create("tag", presenter?.getNavigationName() ?: ""),
                                Pair.create("tags", presenter?.getNavTwoName() ?: ""))
                        // A true direction sets channel "3", and false sets channel "0". The sort
                        // fields are left as they were.
                        if (direction) {
                            presenter?.getRequestMallPlatformOther()?.setChannelStr("3")
                        } else {
                            presenter?.getRequestMallPlatformOther()?.setChannelStr("0")
                        }
                        doRefreshSearch()
                    }
                    2 -> {
                        MotorLogManager.track("A_SC0204003616",
                                Pair.create("tag", presenter?.getNavigationName() ?: ""),
                                Pair.create("tags", presenter?.getNavTwoName() ?: ""))
                        presenter?.getRequestMallPlatformOther()?.orderType = "8"
                        presenter?.getRequestMallPlatformOther()?.orderSort = "2"
                        doRefreshSearch()

                        // Clearing this flag means that the next popup dismissal restores the
                        // first tab's style as though no popup item had been picked.
                        sortPopup?.handlerSelectItem = false
                        currentSortBy = "1"
                    }
                    3 -> {
                        presenter?.getRequestMallPlatformOther()?.orderType = "9"
                        presenter?.getRequestMallPlatformOther()?.orderSort = if(direction) "2" else "1"
                        MotorLogManager.track("A_SC0204003617",
                                Pair.create("tag", presenter?.getNavigationName() ?: ""),
                                Pair.create("tags", presenter?.getNavTwoName() ?: ""))
                        doRefreshSearch()

                        sortPopup?.handlerSelectItem = false
                        currentSortBy = "1"
                    }
                }
            }
            // The first filter tab is selected only after the click listener has been assigned.
            it.filterView.setTabSelect(0)
        }
    }

    override fun initListener() {
        binding?.mallRefreshLayout?.setOnRefreshListener { this.refreshFromSwipe() }
        // Two offset listeners are registered. This one gates pull-to-refresh, and
        // headerScrollListener reports header visibility to the parent.
        binding?.mallAppBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(appBarLayout, i)
        })
        binding?.mallAppBar?.addOnOffsetChangedListener(headerScrollListener)
    }

    private val headerScrollListener by lazy {
        HeaderScrollListener(this)
    }


    /**
     * The offset is 0 only when the bar is fully expanded. At -1, for example, refresh is
     * disabled, so a swipe-down that should expand the header does not start a reload.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        //刷新控制
        binding?.mallRefreshLayout?.isEnabled = verticalOffset >= 0

    }

    override fun initData() {

    }

    override fun refreshFinish() {
        binding?.mallRefreshLayout?.isRefreshing = false
    }

    /**
     * This is an instance method that builds a separate fragment. The name and id it puts into the
     * arguments are read lazily by navName and navId.
     */
    fun newInstance(nav_name: String, nav_id: String): MallPlatformOtherFragment {
        val fragment = MallPlatformOtherFragment()
        val bundle = Bundle()
        bundle.putString(MallPlatformOtherFragment.KEY_NAV_NAME, nav_name)
        bundle.putString(MallPlatformOtherFragment.KEY_NAV_ID, nav_id)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Resets the presenter's request, the popup's data, the filter bar's selection and the
     * request's default type. Callers run this before applying a new category.
     */
    fun notifyFilterChange() {
        presenter?.resetRequest()
        sortPopup?.initData()
        binding?.filterView?.initSelect()
        presenter?.getRequestMallPlatformOther()?.setDefalutType()
    }

    override fun goneTab() {
        binding?.mallTopTab?.gone()
    }

    /**
     * The list must not be empty, because element 0 supplies firstCategory. Each tab keeps its
     * entity in tag, which lets the selection listener recover it.
     */
    override fun initTabData(selfMallTabEntity: List<SelfMallTabEntity>, isFirst: Boolean) {
        val mallTopTab = binding?.mallTopTab ?: return
        mallTopTab.removeAllTabs()
        for (item in selfMallTabEntity) {
            val xTab = mallTopTab.newTab()
            xTab.text = item.categoryName
            xTab.tag = item
            mallTopTab.addTab(xTab)
        }
        presenter?.getRequestMallPlatformOther()?.firstCategory = selfMallTabEntity[0].categoryId
        mallTopTab.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // Tabs whose tag is not a SelfMallTabEntity are ignored.
                val entity = tab?.tag as? SelfMallTabEntity ?: return
                MotorLogManager.track("A_SC0204003227",
                        Pair.create("tag", presenter?.getNavigationName() ?: ""),
                        Pair.create("stag", entity.categoryName))
                notifyFilterChange()
                presenter?.setNavTwoName(entity.categoryName)
                // The second category is written after notifyFilterChange, so the resets made
                // there cannot overwrite it.
                presenter?.getRequestMallPlatformOther()?.secondCategory = entity.categoryId
                presenter?.doRefreshSearch()
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }
        })
        // After the tabs are rebuilt, the filters are reset and the first filter tab is selected
        // before the presenter loads.
        notifyFilterChange()
        binding?.filterView?.setTabSelect(0)
        presenter?.doRefreshSearch()
    }

    /**
     * When the top-level tab changes, the page returns to the top and the filters are cleared
     * before the presenter receives the new tab.
     */
    fun otherTabSelected(position: Int, tabEntity: MallTabEntity) {
        //页面回到顶部
        scrollToTop()
        //筛选条件初始化
        notifyFilterChange()
        presenter?.otherTabSelected(position,tabEntity)

    }

    /**
     * Setting the behavior's offset to 0 expands the app bar at once, without animation, and the
     * grid jumps to its first item. Each step is skipped if the layout params, behavior or layout
     * manager are not of the expected types.
     */
    fun scrollToTop() {
        (binding?.mallAppBar?.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            (it.behavior as? AppBarLayout.Behavior)?.topAndBottomOffset = 0
        }
        (binding?.goodItemRv?.layoutManager as? StaggeredGridLayoutManager)?.scrollToPosition(0)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun otherScrollToTop() {

    }


    override fun onFirstUserVisible() {
        super.onFirstUserVisible()

    }

    /**
     * Called at the start of initView. Every presenter?. call before this point is a no-op.
     */
    override fun initPresenter() {
        presenter = MallPlatformOtherPresenter(this)
    }

    /**
     * These are the argument keys shared by newInstance and the lazy navName and navId readers.
     */
    companion object {
        const val KEY_NAV_NAME = "nav_name"
        const val KEY_NAV_ID = "nav_id"
    }
}
