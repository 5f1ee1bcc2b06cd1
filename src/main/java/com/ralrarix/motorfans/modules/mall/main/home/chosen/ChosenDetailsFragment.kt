/*
 * Builds the list screen for one chosen-goods type. It has top category tabs, an optional
 * second-category row, a sort filter bar with a popup, and three lists handled by
 * ChosenDetailsPresenter. Tabs, filter positions and popup items each write fields on the
 * presenter's shared requestMallPlatformOther and then call doRefreshSearch, which resets the
 * presenter before it searches again. Selecting a top tab first puts the filters back to their
 * initial state, then sets the first category, and then lets secondTab set the second category and
 * reload. The type argument picks between two sets of tracking ids.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.androidkun.xtablayout.XTabLayout
import com.zenderen.android.framework.NewDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentChosenDetailsBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.MallMainSortPopup
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * @Description: 精选详情
 */
class ChosenDetailsFragment : NewDataBindingFragment<FragmentChosenDetailsBinding>(),Contract.View {

    /**
     * Comes from the bundle written by newInstance. Missing arguments give "1", the same value as
     * ChosenDetailsActivity.TAOBAO_TYPE. Every tracking id below checks type == "1".
     */
    val type: String by lazy {
        arguments?.getString("type") ?: "1"
    }

    /**
     * Owns requestMallPlatformOther, the request object that all handlers here change. While the
     * presenter is null, every request change and reload is skipped.
     */
    private var presenter: ChosenDetailsPresenter? = null

    override fun getIntentInfo() = Unit

    override fun initPresenter() {
        presenter = ChosenDetailsPresenter(this)

    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int = R.layout.fragment_chosen_details

    override fun initData() = Unit

    //筛选弹窗
    private var sortPopup: MallMainSortPopup? = null

    //筛选弹窗选中标识
    private var sortBy: String = "1"

    override fun initListener() {

    }

    override fun initView() {
        // Called here so the presenter exists before the listeners and the presenter setup below
        // use it.
        initPresenter()
        binding?.run {
            filterView.setTabSelect(0)
            initSortPopup()
            // Each position writes orderType and orderSort on the shared request and then reloads.
            // Only position 3 reads sortDirection: true gives orderSort "2" (descending) and false
            // gives "1".
            filterView.onTabClickListener = { position, sortDirection, name ->
                when (position) {
                    0 -> {
                        MotorLogManager.track(if (type == "1") "A_SC0642003633" else "A_SC0643003642", Pair.create("tag", "综合"))
                        presenter?.requestMallPlatformOther?.run {
                            //sortType:以下默认值为空 综合：1；佣金由高到低：5；销量由高到低：8；最新：9
                            orderType = "1"
                            //升降序 正序：1； 倒序：2
                            orderSort = "2"
                        }
                        //加载数据
                        doRefreshSearch()
                    }
                    1 -> {
                        MotorLogManager.track(if (type == "1") "A_SC0642003633" else "A_SC0643003642", Pair.create("tag", "补贴金额由高到低"))
                        presenter?.requestMallPlatformOther?.run {
                            //sortType:以下默认值为空 综合：1；佣金由高到低：5；销量由高到低：8；最新：9
                            orderType = "5"
                            //升降序 正序：1； 倒序：2
                            orderSort = "2"
                        }
                        //加载数据
                        doRefreshSearch()
                    }
                    2 -> {
                        MotorLogManager.track(if (type == "1") "A_SC0642003634" else "A_SC0643003643")
                        //此时弹窗的选项应该为初始状态
                        presenter?.requestMallPlatformOther?.run {
                            //sortType:以下默认值为空 综合：1；佣金由高到低：5；销量由高到低：8；最新：9
                            orderType = "8"
                            //升降序 正序：1； 倒序：2
                            orderSort = "2"
                        }
                        //加载数据
                        doRefreshSearch()
                        // This tab replaces the popup's sort, so the popup is marked as having no
                        // chosen item and sortBy goes back to "1". onSortPopupDismiss reads
                        // handlerSelectItem when it restyles the first filter tab.
                        sortPopup?.handlerSelectItem = false
                        sortBy = "1"
                    }
                    3 -> {
                        presenter?.requestMallPlatformOther?.run {
                            //sortType:以下默认值为空 综合：1；佣金由高到低：5；销量由高到低：8；最新：9
                            orderType = "9"
                            //升降序 正序：1； 倒序：2
                            orderSort =
                                    if (sortDirection) "2" else "1"
                        }
                        MotorLogManager.track(if (type == "1") "A_SC0642003635" else "A_SC0643003644")
                        //此时弹窗的选项应该为初始状态
                        //加载数据
                        doRefreshSearch()
                        sortPopup?.handlerSelectItem = false
                        sortBy = "1"
                    }
                }
            }
            // The type is given first. Then the three RecyclerViews are bound, and only after that
            // do initData and initTab run.
            presenter?.run {
                initType(type)
                initHeaderRecycler(mallHeaderRv)
                initCategoryRecycler(categoryRv)
                initListRecycler(goodItemRv)
                initData()
                initTab()
            }
        }
    }

    /**
     * Called on an existing fragment but returns a new one. Only the returned instance carries the
     * type argument.
     */
    fun newInstance(type: String): ChosenDetailsFragment {
        return ChosenDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }
    /**
     * 初始化条件筛选弹窗
     */
    private fun initSortPopup() {
        // Picking a popup item stores its sortBy both in sortBy and in orderType, always with
        // descending orderSort "2". It then shows the item's name on the first filter tab and
        // reloads.
        sortPopup = MallMainSortPopup(context).apply {
            setOnDismissListener { onSortPopupDismiss() }
            mCallBack = { item ->
                MotorLogManager.track(if (type == "1") "A_SC0642003633" else "A_SC0643003642", android.util.Pair.create("tag", item.name))
                //pop 更新数据
                sortBy = item.sortBy
                presenter?.requestMallPlatformOther?.run {
                    //sortType:以下默认值为空 综合：1；佣金由高到低：5；销量由高到低：8；最新：9
                    orderType = item.sortBy
                    //升降序 正序：1； 倒序：2
                    orderSort = "2"
                }
                binding?.filterView?.bindFirstStrInfo(item.name, item.sortBy)
                //加载数据
                doRefreshSearch()
            }
        }

    }

    /**
     * Hides the shadow view. The filter view then restyles its first tab from whether a popup item
     * was picked and which sort is currently selected.
     */
    private fun onSortPopupDismiss() {
        binding?.vShadowView?.visibility = View.GONE
        sortPopup?.let {
            binding?.filterView?.apply {
                resetFirstViewStyleWhenSelectCancel(
                        it.handlerSelectItem,
                        it.selectSort.sortBy
                )
            }
        }
    }

    /**
     * resetRequest runs before the search, so each refresh starts from the presenter's reset
     * state.
     */
    fun doRefreshSearch(){
        presenter?.resetRequest()
        presenter?.doRefreshSearch()
    }

    override fun refreshFinish() {

    }

    override fun getLifeOwner(): LifecycleOwner {
        return this
    }

    /**
     * Rebuilds the top tabs from tabList, and each tab keeps its entity as its tag. The first
     * entry sets the category before any selection is made, and its sub-list goes to secondTab,
     * which loads the list. Selecting a tab later resets the filters and repeats these steps with
     * the chosen entry.
     */
    override fun initTabData(tabList: List<ChosenTabEntity>) {
        binding?.run {
            mallTopTab.removeAllTabs()
            for (tab in tabList) {
                val newTab = mallTopTab.newTab()
                newTab.text = tab.categoryName
                newTab.tag = tab
                mallTopTab.addTab(newTab)
            }
            presenter?.requestMallPlatformOther?.run {
                // A null categoryId or categoryName becomes "" here. The selection handler below
                // assigns these values as they are.
                firstCategory = tabList[0].categoryId ?: ""
                firstCategoryName = tabList[0].categoryName ?: ""
            }
            secondTab(tabList[0].secondCategoryList)
            mallTopTab.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: XTabLayout.Tab?) {
                    //選中已選中Tab的事件回調

                }

                override fun onTabUnselected(tab: XTabLayout.Tab?) {
                    //未選中Tab的事件回調

                }

                override fun onTabSelected(tab: XTabLayout.Tab?) {
                    //選中Tab的事件回調
                    val itemStr = tab?.tag as? ChosenTabEntity
                    itemStr?.let {
                        MotorLogManager.track(if (type == "1") "A_SC0642003631" else "A_SC0643003640",android.util.Pair.create("tags", it.categoryName))
                        //初始化排序数据
                        notifyFilterChange()

                        //tab 更新数据
                        presenter?.requestMallPlatformOther?.run {
                            firstCategory = it.categoryId
                            firstCategoryName = it.categoryName
                        }
                        secondTab(it.secondCategoryList)
                    }
                }
            })
        }
    }

    /**
     * Resets the request, returns the popup and the filter bar to their initial state, and then
     * restores the request's default type. It does not reload; the secondTab call that follows it
     * does.
     */
    fun notifyFilterChange() {
        presenter?.resetRequest()
        //弹窗的选项应该为初始状态
        sortPopup?.initData()

        binding?.run {
            filterView?.run {
                initSelect()
            }
        }

        presenter?.run {
            if (requestMallPlatformOther != null) requestMallPlatformOther?.setDefalutType()
        }
    }

    /**
     * A null or empty list hides the second-category row, clears secondCategory and its name, and
     * sets the header's minimum height to 75 dp. Otherwise the presenter gets the list, the row is
     * shown and the minimum height is 115 dp. Both branches then reload.
     */
    fun secondTab(itemStr: List<ChosenTabEntity>?) {
        if (itemStr == null || itemStr.isEmpty()) {
            binding?.categoryRv?.run {
                gone(this)
            }

            presenter?.requestMallPlatformOther?.run {
                secondCategory = ""
                secondCategoryName = ""
            }
            binding?.mallBrandHeadScroll?.minimumHeight = getDp(75)
            //加载数据
            doRefreshSearch()
        } else {
            presenter?.tabInfo(itemStr)
            binding?.categoryRv?.run {
                visible(this)
            }

            binding?.mallBrandHeadScroll?.minimumHeight = getDp(115)
            //加载数据
            doRefreshSearch()
        }
    }
}
