/*
 * Shows one shop's goods list with a category tab row, a filter bar and a sort popup, and logs
 * user actions to the tracker. Every filter, sort or tab change writes fields on the presenter's
 * requestMallPlatformOther and then calls doRefreshSearch, which resets the presenter's request
 * before asking it to search again. The presenter must exist before anything else runs, so
 * initView creates it first. The presenter later calls back into initTabData with the category
 * tabs, and selecting a tab leads into notifyFilterChange and then secondTab. The type extra picks
 * which of two platform labels is sent with each tracked event.
 */
package com.ralrarix.motorfans.modules.mall.main.home.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.androidkun.xtablayout.XTabLayout
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityShopDetailsBinding
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.MallMainSortPopup
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 店铺详情
 */
@TrackedPager(pagerPoint = "P_SC0658", autoReport = false)
class ShopDetailsActivity: DataBindingActivity<ActivityShopDetailsBinding>(),Contract.ShopDetailsView {
    companion object {
        const val SHOP_ID = "shop_id"
        /**
         * Starts the screen with the shop id under SHOP_ID and the type under "type". When these
         * extras are absent, shopId and type fall back to an empty id and to "1".
         */
        fun newInstance(context: Context,shopId:String,type: String) {
            context.startActivity(Intent(context, ShopDetailsActivity::class.java)
                    .putExtra(SHOP_ID, shopId)
                    .putExtra("type", type))
        }
    }
    var sortPopup: MallMainSortPopup? = null
    /**
     * Lazy, so the intent is read on first use. Any value other than "1" counts as the second
     * platform, both in jDorTaoBaoStr and in the sort popup's event choice.
     */
    val type by lazy {intent.getStringExtra("type") ?: "1"}
    val shopId by lazy {intent.getStringExtra(SHOP_ID) ?: ""}
    var shopDetailsPresenter: ShopDetailsPresenter? = null //店铺presenter

    override fun setContentViewId(): Int {
        return R.layout.activity_shop_details
    }

    override fun initData(savedInstanceState: Bundle?) {
            // The pager annotation turns auto reporting off, so the page event with the same id is
            // sent here by hand, with the shop id and the platform label.
            MotorLogManager.track("P_SC0658",
                    Pair("shop_id", shopId),
                    Pair("type", jDorTaoBaoStr))
    }

    override fun initView() {
        // Must run before the binding block, because the listeners and the setup calls below all
        // reach the presenter through shopDetailsPresenter.
        initPresenter()
        binding?.apply {
            filterView.setTabSelect(0)
            //主排序选择
            initMainSortPopup()
            //筛选切换
            filterView.onTabClickListener = { position, descType, filterName ->
                when (position) {
                    // Each filter position sets orderType and orderSort on the shared request and
                    // then refreshes. Position 3 also takes a direction: descType false gives
                    // orderSort "1", and true gives "2".
                    0 -> {
                        MotorLogManager.track("A_SC0658003746",
                            Pair("tag", "综合"),
                            Pair("type", jDorTaoBaoStr))
                        shopDetailsPresenter?.requestMallPlatformOther?.apply {
                            orderType = "1"
                            orderSort = "2"
                        }
                        doRefreshSearch()
                    }
                    1 -> {
                        MotorLogManager.track("A_SC0658003746",
                            Pair("tag", "补贴金额"),
                            Pair("type", jDorTaoBaoStr))
                        shopDetailsPresenter?.requestMallPlatformOther?.apply {
                            orderType = "5"
                            orderSort = "2"
                        }
                        doRefreshSearch()
                    }
                    2 -> {
                        MotorLogManager.track("A_SC0658003747",
                            Pair("type", jDorTaoBaoStr))
                        shopDetailsPresenter?.requestMallPlatformOther?.apply {
                            orderType = "8"
                            orderSort = "2"
                        }
                        doRefreshSearch()
                        // Clears the popup's handled flag and puts the main sort back to "1", so
                        // the popup's dismiss handler sees no selection of its own.
                        sortPopup?.handlerSelectItem = false
                        selectedSortBy = "1"
                    }
                    3 -> {
                        shopDetailsPresenter?.requestMallPlatformOther?.apply {
                            orderType = "9"
                            orderSort = if (!descType) "1" else "2"
                        }
                        MotorLogManager.track("A_SC0658003748",
                            Pair("type", jDorTaoBaoStr))
                        doRefreshSearch()
                        sortPopup?.handlerSelectItem = false
                        selectedSortBy = "1"
                    }
                }
            }


            shopDetailsPresenter?.apply {
                // initType gets the shop id and type before the list is set up and the first data
                // request is made.
                initType(shopId,type)
                initListRecycler(goodItemRv)
                initData()  //请求列表数据
                initTab()
            }
        }

    }


    override fun bindBuryPointContext() {}

    override fun initListener() {
        findViewById<ImageView>(R.id.vBackIV).setOnClickListener { onBackPressed() }
        binding?.let{
            it.attentionBtn.setOnClickListener(object: OnSingleClickListener(){
                override fun onClicked(view: View?) {
                    // The follow request is passed to LoginChainLaunch as a lambda instead of
                    // being called directly, so it runs through the login chain.
                    LoginChainLaunch.launch(context, { shopDetailsPresenter?.attentionNotify(shopId) })
                }
            })
        }
        binding?.vMallMainSearchLL?.setOnClickListener {
            MotorLogManager.track("A_SC0637003595")
            MallSearchActivity.actionStart(context)
        }
        binding?.idCancel?.setOnClickListener {
            // The wrapper supplies tracking data for the share dialog. Only button
            // "S_00000000000116" gets the reality_type and pageId pairs; any other button gets an
            // empty list.
            shopDetailsPresenter?.share(object : BuryPointContextWrapper() {
                override fun createContextDataInternal(buttonId: String?): MutableList<Pair<String, String>> {
                    return if (buttonId == "S_00000000000116") {
                        val data = mutableListOf<Pair<String, String>>()
                        data.add(Pair("reality_type", "sc_shop"))
                        data.add(Pair("pageId", "P_SC0658"))
                        data
                    } else
                        mutableListOf()
                }

                // Maps the share transfer key to a normal bury point for that same button. Other
                // keys go to the default mapping.
                override fun transferKeyInternal(key: String?): MutableSet<BuryPoint> {
                    return when (key) {
                        "MoreDialog_transfer_share" -> {
                            mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                        }
                        "MoreDialog_transfer_share" -> {
                            mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                        }
                        else -> super.transferKeyInternal(key)
                    }
                }
            })
        }

    }

    fun initMainSortPopup() {
        sortPopup = MallMainSortPopup(context).apply {
            // On dismiss, the filter bar's first slot is restyled from the popup's handled flag
            // and its current sortBy, so cancelling leaves the earlier choice shown.
            setOnDismissListener {
                sortPopup?.let {
                    binding?.filterView?.resetFirstViewStyleWhenSelectCancel(it.handlerSelectItem, it.selectSort.sortBy)
                }
            }
        }
        // A chosen item becomes both the selected main sort and the request's orderType, always
        // paired with orderSort "2". Its name is shown in the filter bar's first slot before the
        // refresh.
        sortPopup?.mCallBack = { item ->
            MotorLogManager.track((if (type == "1") "A_SC0642003633" else "A_SC0643003642"),
                Pair("tag", item.name))
            selectedSortBy = item.sortBy
            shopDetailsPresenter?.requestMallPlatformOther?.apply {
                orderType = item.sortBy
                orderSort = "2"
            }
            binding?.filterView?.bindFirstStrInfo(item.name, item.sortBy)
            doRefreshSearch()
        }
    }

    fun doRefreshSearch(){
        // The request is reset before the presenter refreshes, so each changed filter starts a
        // fresh search.
        shopDetailsPresenter?.resetRequest()
        shopDetailsPresenter?.doRefreshSearch()
    }

    /**
     * The main sort currently selected. Popup items set it, and filter positions 2 and 3 reset it
     * to "1".
     */
    var selectedSortBy = "1"//主排序 已选中的排序方式
    /**
     * 通知各个分页重置数据
     */
    fun notifyFilterChange(){
        // Resets the request, the popup, the filter bar selection and the request's default type,
        // but starts no search itself. On a tab change, the following secondTab call does the
        // refresh.
        shopDetailsPresenter?.resetRequest()
        sortPopup?.initData()
        binding?.filterView?.initSelect()
        if (shopDetailsPresenter?.requestMallPlatformOther != null) {
            shopDetailsPresenter?.requestMallPlatformOther?.setDefalutType()
        }
    }


    override fun initPresenter() {
        shopDetailsPresenter = ShopDetailsPresenter(binding,this)
    }
    /**
     * A non-empty list goes to the presenter as second-level tabs, shows the list and raises the
     * header's minimum height to 115 dp. Null or empty clears the second category fields and uses
     * 75 dp instead. Both paths end with a refresh.
     */
    fun secondTab(list: List<ChosenTabEntity>?){
            if(!list.isNullOrEmpty()){
                list.also{
                    shopDetailsPresenter?.tabInfo(it)
                }
                binding?.goodItemRv?.visible()
                binding?.mallBrandHeadScroll?.minimumHeight = 115.getDp()
                doRefreshSearch()
            }else{
                shopDetailsPresenter?.requestMallPlatformOther?.secondCategory = ""
                shopDetailsPresenter?.requestMallPlatformOther?.secondCategoryName = ""
                binding?.mallBrandHeadScroll?.minimumHeight = 75.getDp()
                doRefreshSearch()
            }
    }


    override fun initTabData(tabList: List<ChosenTabEntity>) {
        // Rebuilds the tab row and stores each entity in its tab's tag so the selection listener
        // can read it back. The first entry seeds the request's first category.
        binding?.mallTopTab?.apply {
            removeAllTabs()
            tabList.forEach {
                val tab = newTab()
                tab.text = it.categoryName
                tab.tag = it
                addTab(tab)
            }
            shopDetailsPresenter?.requestMallPlatformOther?.apply {
                firstCategory = tabList[0].categoryId?:""
                firstCategoryName = tabList[0].categoryName?:""
            }
            // Passing null clears any second category and starts the search for the seeded first
            // category.
            secondTab(null)
            setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: XTabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: XTabLayout.Tab?) {
                }

                override fun onTabSelected(tab: XTabLayout.Tab?) {
                    // A tab whose tag is not a ChosenTabEntity is ignored.
                    val chosenTabItemVo: ChosenTabEntity? = tab?.tag as? ChosenTabEntity
                    chosenTabItemVo?.let {
                        MotorLogManager.track("A_SC0658003745",
                                Pair("type",jDorTaoBaoStr),
                                Pair("tag",chosenTabItemVo.categoryName))
                        // Filters are reset first, then the new first category is written, and
                        // then secondTab refreshes the list with it.
                        notifyFilterChange()
                        shopDetailsPresenter?.requestMallPlatformOther?.apply {
                            firstCategory = chosenTabItemVo.categoryId
                            firstCategoryName = chosenTabItemVo.categoryName
                        }
                        secondTab(chosenTabItemVo.secondCategoryList)
                    }
                }
            })
        }
    }

    override fun refreshFinish() {
        //下拉刷新结束

    }

    override fun lifecycleCtr(): Lifecycle {
        return lifecycle
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    val jDorTaoBaoStr: String
        get() = if (type == "1")"淘宝" else "京东"

}
