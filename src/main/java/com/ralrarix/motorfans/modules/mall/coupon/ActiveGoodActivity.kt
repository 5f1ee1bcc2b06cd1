/*
 * Shows the goods list for one coupon-grab activity, opened through newInstance with a coupon id
 * and a display text as intent extras. initView sets up the sort popup, the filter tabs and the
 * brand/price drawer, and only then creates the presenter. Each tab click or drawer confirmation
 * writes new order or filter values into the presenter's searchEntity and then calls doRefresh.
 * Back press closes an open drawer before it leaves the page, and onDestroy releases both
 * presenters.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityActiveGoodBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.MallBrandSelectPresenter
import com.ralrarix.motorfans.modules.mall.main.MallMainSortPopup
import com.ralrarix.motorfans.modules.mall.vh.MallBrandSelectItemVO2
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 抢券活动 活动商品列表页
 */
@TrackedPager(autoReport = false, pagerPoint = "P_SC0645")
class ActiveGoodActivity :DataBindingActivity<ActivityActiveGoodBinding>(),IActiveGoodView{
    private var sortPopup: MallMainSortPopup? = null

    /**
     * Replaced by the sort popup callback with the chosen sortBy value.
     */
    private var sortBy: String = "1"  // 当前排序

    private val brandSelectPresenter = MallBrandSelectPresenter()

    /**
     * "-" is what priceRange becomes when both bounds are empty, because the callback builds it as
     * "$min-$max".
     */
    private val defaultPriceRange = "-"
    private var priceRange: String = "-"
    private var brandNames:String = ""
    /**
     * Keeps the full item list from the last drawer confirmation, both selected and unselected
     * entries.
     */
    private var selectedBrands: List<MallBrandSelectItemVO2.Impl>? = null
    private var presenter: ActiveGoodPresenter ?= null

    /**
     * Null when the activity was started without the extra; then no presenter is built and every
     * presenter?. call does nothing.
     */
    private val couponId by lazy {
        intent?.getStringExtra(KEY_COUPONID)
    }
    private val content by lazy {
        intent?.getStringExtra(KEY_CONTENT)
    }
    /**
     * Binds the StateView to the stub inside the decorated root before the root is returned.
     */
    override fun decorRootView(rootView: View?): View {
        val decor= super.decorRootView(rootView)
        stateView= StateView.bind(decor.findViewById<ViewGroup>(R.id.state_view_stub))
        return decor
    }
    override fun lifecycleCtr(): Lifecycle {
        return lifecycle
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun bindBuryPointContext() {

    }

    override fun initListener() {
        // Runs when the drawer is confirmed; it joins the ids and names of the selected items with
        // commas, so selected items with ids 3 and 7 give "3,7".
        brandSelectPresenter.mCallBack = { minPrice, maxPrice, list ->
            selectedBrands = list
            var brandId = StringBuilder()
            var brandName = StringBuilder()
            list.forEach {
                if (it.isSelected) {
                    // The first selected item is added without a leading comma.
                    if (brandId.isEmpty()) {
                        brandId.append(it.item.id)
                        brandName.append(it.item.brandName)
                    } else {
                        brandId.append(",").append(it.item.id)
                        brandName.append(",").append(it.item.brandName)
                    }
                }
            }
            val min = minPrice.orEmpty()
            val max = maxPrice.orEmpty()
            priceRange = "$min-$max"
            this.brandNames = brandName.toString()
            val changed = presenter?.searchEntity?.changePriceOrBrand(min, max, brandId.toString()) == true
            if (changed) {
                presenter?.doRefresh()
            }

            binding?.filter?.setTabSelect(3, min.isNotEmpty() || max.isNotEmpty() || brandNames.isNotEmpty())
            MotorLogManager.track(
                "A_SC0645003689",
                Pair("price",priceRange)
            )
        }
        // Both buttons use method references to the private handlers below.
        binding?.viewChangeBtn?.setOnClickListener(::onViewChangeClick)
        binding?.vBackIV?.setOnClickListener(::onBackClick)
    }

    override fun initPresenter() {
        // Built only when couponId is present, and initData runs right away.
        presenter= couponId?.let { ActiveGoodPresenter(it,binding,this) }
        presenter?.initData()
    }

    override fun initView() {
        // Reports the page point with the coupon id as activity_id.
        PagerChainTracker.pressDataAndReport(this, mutableListOf(Pair.create("activity_id",couponId)))
        setupSortPopup()
        binding?.let { activeBinding ->
            activeBinding.couponTv.text=content

            // Index 0 to 2 set the order fields and refresh, and index 3 opens the filter drawer.
            activeBinding.filter.onTabClickListener = { index, selected, tabSelectView ->
                when (index) {
                    // Sets orderSort "2" with orderType "1"; clicking it again refreshes again
                    // with the same values.
                    0 -> {
                        presenter?.searchEntity?.let { entity ->
                            entity.orderSort="2"
                            entity.orderType="1"
                        }
                        presenter?.doRefresh()
                        MotorLogManager.track("A_SC0645003686")
                    }

                    1 -> {
                        presenter?.searchEntity?.let { entity ->
                            entity.orderSort="2"
                            entity.orderType="8"
                        }
                        presenter?.doRefresh()
                        MotorLogManager.track("A_SC0645003687")
                    }

                    // Toggles direction on each click: orderSort is "2" when the tab is selected
                    // and "1" otherwise, and orderType stays "9".
                    2 -> {
                        presenter?.searchEntity?.let { entity ->
                            entity.orderType="9"
                            entity.orderSort= if (selected) "2" else "1"
                        }
                        presenter?.doRefresh()
                        MotorLogManager.track("A_SC0645003688")
                    }
                    3 -> {
                        presenter?.searchEntity?.let {
                            // Opens the drawer with the current searchEntity, so it starts from
                            // the filters already applied.
                            brandSelectPresenter.openDrawer(it, null)
                        }
                    }
                }

            }
        }
        // Uses the drawer layout for both of the first two arguments.
        binding?.vMallDrawerLayout?.let {
            brandSelectPresenter.bindView(
                it, it, binding?.mallDrawer?.vMallDrawerRV,
                binding?.mallDrawer?.vMallDrawerResetTV,
                binding?.mallDrawer?.vMallDrawerSelectTV,
                binding?.mallDrawer?.vMallMinPriceET,
                binding?.mallDrawer?.vMallMaxPriceET,
                binding?.mallDrawer?.vHotBrandTV, 1, false)
        }
        // Called last, after the listeners are in place; they read presenter only when they fire.
        initPresenter()
    }
    private fun setupSortPopup() {
        sortPopup = MallMainSortPopup(context).apply {
            setOnDismissListener { onSortPopupDismissed() }
        }
        // Updates the first tab label and refreshes the list.
        sortPopup?.mCallBack = { sortInfoBean ->
            sortBy = sortInfoBean.sortBy
            binding?.filter?.bindFirstStrInfo(sortInfoBean.name,sortInfoBean.sortBy)
            presenter?.doRefresh()
        }
    }

    /**
     * Hides the shadow and restores the first tab's style from the popup's handled item and
     * selected sort.
     */
    private fun onSortPopupDismissed() {
        binding?.vShadowView?.visibility = View.GONE
        sortPopup?.let { popup ->
            binding?.filter?.resetFirstViewStyleWhenSelectCancel(popup.handlerSelectItem,popup.selectSort.sortBy)
        }
    }
    override fun onBackPressed() {
        // Null when the drawer views are missing, and then back press falls through to super.
        val drawerOpen = binding?.mallDrawer?.fmFilterCondition?.let {
            binding?.vMallDrawerLayout?.isDrawerOpen(it)
        }
        if(drawerOpen == true){
            binding?.vMallDrawerLayout?.closeDrawer(Gravity.END)
        }else{
            super.onBackPressed()
        }
    }


    override fun setContentViewId(): Int =R.layout.activity_active_good

    override fun createBuryPointContext(): BuryPointContextWrapper  = BuryPointContextWrapper.createDefault()

    override fun onDestroy() {
        // Both presenters are released before the framework teardown.
        presenter?.onDestroy()
        brandSelectPresenter.onDestroy()
        super.onDestroy()
    }
    private fun onViewChangeClick(v: View) {
        presenter?.changeShowModel()

    }
    private fun onBackClick(v: View) { finish() }
    companion object{
        const val KEY_COUPONID = "couponId"
        const val KEY_CONTENT = "content"

        /**
         * Starts the activity directly and returns nothing.
         */
        fun newInstance(context: Context, couponId:String, content:String){
            context.startActivity(
                Intent(context, ActiveGoodActivity::class.java)
                    .putExtra(KEY_COUPONID,couponId)
                    .putExtra(KEY_CONTENT,content)
            )
        }
    }
}
