/*
 * Shows one brand's mall goods in a two-column staggered grid on a pager page, with a filter tab
 * bar, a sort popup and a category list. getIntentInfo reads the arguments written by newInstance.
 * initView then builds the presenter, the adapter chain and click-through tracking, and
 * displayMallList receives each loaded page. Filter tabs and the sort popup change the presenter's
 * searchEntity in place and then call doRefreshSearch. Scroll distance is summed in scrollOffset
 * so the host activity can show or hide its to-top icon.
 */
package com.ralrarix.motorfans.modules.mall.brand

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallSearchEntity
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.annotation.MallPlatformType
import com.ralrarix.motorfans.modules.mall.base.MallConst
import com.ralrarix.motorfans.modules.mall.main.MallMainFilterView
import com.ralrarix.motorfans.modules.mall.main.MallMainSortPopup
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import ext.handleStaggeredGridTopShake
import org.json.JSONObject
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import kotlin.math.abs

/**
 * Works both as a contract view for the presenter and as a child of a Contract.Host activity,
 * which is looked up in onAttach.
 */
class MallBrandSubFragment : AbsViewPagerFragment(), MallBrandContract.View, Contract.Child {
    private var filterView: MallMainFilterView? = null
    private var mallRecyclerView: RecyclerView? = null
    private var shadowView: View? = null
    private var contentLayout: FrameLayout? = null
    private var sortPopup: MallMainSortPopup? = null
    private var presenter: MallBrandSubPresenter? = null
    /**
     * realDataSet is bound to the outermost adapter in initView, so changes to this set reach the
     * list.
     */
    private val dataSet = PandoraRealRvDataSet<MallMainItemVO2.Impl>(Pandora.real())

    /**
     * Distance the list must move from the top, 600 passed through getDp, before the host is asked
     * to show its to-top icon.
     */
    private val toTopThresholdPx = 600.getDp()
    private var host: Contract.Host? = null

    private var categoryId: String? = null
    private var categoryName: String? = null
    private var newCategoryId: String? = null
    private var categoryRecycler: RecyclerView? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * Starts at "1". Tabs 1 and 2 reset it to "1", and a sort popup choice sets it to that
     * choice's sortBy.
     */
    private var sortType = "1"
    /**
     * Defaults to "0" and is replaced from ARG_PLATFORM. It is passed to the presenter and detail
     * jumps, and platformName turns it into a label.
     */
    @MallPlatformType
    private var platform: String = "0"

    companion object {

        const val ARG_BRAND = "brand"
        const val ARG_PLATFORM = "platform"

        //目录id
        const val ARG_CATEGORY="cate"
        //目录名称
        const val ARG_CATEGORY_Name="cate_name"
        //新目录
        const val ARG_CATEGORY_NEW="cate_new"

        /**
         * The category values may be null; they are stored as null and come back as null in
         * getIntentInfo.
         */
        fun newInstance(brandId: String, @MallPlatformType mallPlatformType: String,cate:String?,cateName:String?,cateNew:String?): MallBrandSubFragment {
            val f = MallBrandSubFragment()
            val b = Bundle()
            b.putString(ARG_BRAND, brandId)
            b.putString(ARG_PLATFORM, mallPlatformType)
            b.putString(ARG_CATEGORY, cate)
            b.putString(ARG_CATEGORY_Name, cateName)
            b.putString(ARG_CATEGORY_NEW,cateNew)
            f.arguments = b
            return f
        }
    }

    fun toTop() {
        (this.activity as? MallBrandActivity)?.toTop()
    }

    /**
     * Holds the running sum of -dy, so scrolling down makes it negative; only its absolute value
     * is compared. moveToTop and refreshToTop set it back to 0.
     */
    private var scrollOffset = 0
    private var topIconShown = false

    /**
     * Returns -1 for a null item or one not in the list. The CTR handler uses this value as the
     * item's location.
     */
    fun indexOfItem(item: MallMainItemVO2.Impl?): Int {
        return item?.let { dataSet.realDataSet.indexOf(it) } ?: -1
    }

    val searchEntity: MallSearchEntity?
        get() = presenter?.searchEntity
    /**
     * Null until initView attaches LoadMoreSupport to the grid.
     */
    override fun getLoadMore(): LoadMoreSupport? = loadMore


    override fun setLoadMore(loadMore: LoadMoreSupport?) {

        this.loadMore = loadMore

    }


    private var loadMore: LoadMoreSupport? = null

    override fun butterKnife2FindViewById() {
        super.butterKnife2FindViewById()
        filterView =rootView?.findViewById(R.id.filterView)
        mallRecyclerView = rootView?.findViewById(R.id.vBrandMallRV)
        shadowView = rootView?.findViewById(R.id.vShadowView)
        contentLayout = rootView?.findViewById(R.id.vContentFL)
        categoryRecycler=rootView?.findViewById(R.id.recycler_category)
    }

    /**
     * Page 1 replaces the list and any later page appends to it. For example, page 1 with 0 items
     * clears the list and shows the empty view, while page 3 with 0 items leaves the existing
     * goods as they are.
     */
    override fun displayMallList(list: MutableList<out MallItemEntity>, page: Int) {
        if (page == 1) {
            dataSet.clearAllData()
        }

        if (list.isNotEmpty()) {
            // Adds are batched in one transaction and ended silently, so the grid gets a single
            // notifyChanged for the whole page.
            dataSet.startTransaction()
            list.forEach {
                dataSet.add(MallMainItemVO2.Impl(it))
            }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()

            // Only a fresh first page jumps to the top, so appended pages keep the user's
            // position.
            if (page == 1) {
                mallRecyclerView?.scrollToPosition(0)
            }
        } else {
            if (page == 1) {
                showEmptyView()
            }
        }
    }

    /**
     * 综合商品搜索
     * @param orderEntity
     */
    fun doRefreshSearch(orderEntity: MallSearchEntity? = null) {
        // Tab 4 is the filter tab. It stays highlighted only while the given entity reports
        // special extras, so a null entity or any tab-click refresh clears the highlight.
        if (orderEntity?.hasSpecialExtra() == true) {
            filterView?.setTabSelect(4, true)
        } else {
            filterView?.setTabSelect(4, false)
        }
        presenter?.doRefreshSearch(orderEntity)
        // Hides the host's to-top icon and zeroes scrollOffset to match the new result list.
        refreshToTop()
    }

    override fun getIntentInfo() {
        // A missing platform falls back to "0", the same as the field's default.
        platform = arguments?.getString(ARG_PLATFORM) ?: "0"
        categoryId = arguments?.getString(ARG_CATEGORY)
        categoryName = arguments?.getString(ARG_CATEGORY_Name)
        newCategoryId = arguments?.getString(ARG_CATEGORY_NEW)
    }

    override fun initListener() {
        // This only has an effect if loadMore was already created in initView; otherwise the safe
        // call skips it.
        loadMore?.setOnLoadMoreListener { loadMoreSearch() }
        // Each sort or coupon tab changes orderType and orderSort on the shared searchEntity
        // before refreshing. The refresh passes no entity, so the presenter is left to use the
        // entity it already holds.
        filterView?.onTabClickListener = { position: Int, isUp: Boolean, name: String ->
            when (position) {
                0 -> {  //综合排序
                    // 打点 综合排序
                    MotorLogManager.track("A_SC0615003607", Pair.create("tag", "综合"))
                    presenter?.searchEntity?.apply {
                        orderType = "1"
                        orderSort = "2"
                    }
                    // Restores the first tab's label and sort code after a popup choice may have
                    // changed them.
                    filterView?.bindFirstStrInfo("综合", "1")
                    doRefreshSearch()
                }
                1 -> { //降价排序
                    // 降价排序打点
                    MotorLogManager.track("A_SC0615003603")
                    presenter?.searchEntity?.apply {
                        orderType = "8"
                        orderSort = "2"
                    }
                    doRefreshSearch()
                    // Cleared so that a later popup dismiss passes false to
                    // resetFirstViewStyleWhenSelectCancel.
                    sortPopup?.handlerSelectItem = false
                    sortType = "1"
                }
                2 ->  //价格排序
                    run {
                        //价格排序打点
                        MotorLogManager.track("A_SC0615003604")
                        presenter?.searchEntity?.apply {
                            orderType = "9"
                            // isUp true gives orderSort "2" and false gives "1", so repeated
                            // clicks flip the price order.
                            orderSort = if (isUp) "2" else "1"
                        }
                        doRefreshSearch()
                        sortPopup?.handlerSelectItem = false
                        sortType = "1"
                    }
                3 -> { //携带优惠券
                    //优惠券打点
                    MotorLogManager.track("A_SC0615003605")
                    presenter?.searchEntity?.apply {
                        // isUp acts as the on/off state of the coupon toggle.
                        if (isUp) {
                            couponSelected()
                        } else {
                            couponUnselected()
                        }
                    }
                    doRefreshSearch()
                }
                // Opens the host's drawer with the current search entity. No search runs here; it
                // is left to whatever the drawer does.
                4 ->  //筛选
                    host?.openDrawLayout(presenter?.searchEntity)
                else -> {
                }
            }
        }

        mallRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Worked example: scrolling down 400 px and then 300 px gives -700. If 700 exceeds
                // toTopThresholdPx the icon is shown, and scrolling back up 700 px returns the sum
                // to 0 and hides it. topIconShown makes sure the host is only called when the
                // state changes.
                scrollOffset -= dy
                if (abs(scrollOffset) > toTopThresholdPx) {
                    if (!topIconShown) {
                        topIconShown = true
                        host?.displayToTopIcon(topIconShown)
                    }
                } else {
                    if (topIconShown) {
                        topIconShown = false
                        host?.displayToTopIcon(topIconShown)
                    }
                }
            }
        })
    }

    override fun initPresenter() {
        // Reads platform, so getIntentInfo must have run first or the default "0" is used. A
        // missing brand becomes "".
        presenter = MallBrandSubPresenter(this, arguments?.getString(ARG_BRAND) ?: "",platform)
    }

    override fun initView() {
        initPresenter()

        contentLayout?.let {
            // The empty layout registered here is what showEmptyView shows when the first page
            // comes back empty.
            this.stateView = StateView.bind(it).apply { setEmptyResource(R.layout.empty_mall) }
        }

        dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(object : MallMainItemItemInteract {
            override fun onItemClick(vo: MallMainItemVO2) {
                // A click both opens the item's detail and reports a CTR conversion for that item.
                presenter?.jumpTpDetail(vo,platform)
                ctrPresenter?.onCtrConvertClick(vo)
            }
        }))

        val mAdapter = RvAdapter2(dataSet)
        mallRecyclerView?.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = null //避免闪烁
            // The two Rects mirror their side insets (15/6 dp and 6/15 dp) over a 10 dp top gap.
            // Positions with no data item, such as the load-more footer, are skipped.
            addItemDecoration(StaggerDecoration(
                Rect(15.getDp(), 10.getDp(), 6.getDp(), 0),
                Rect(6.getDp(), 10.getDp(), 15.getDp(), 0),
                object : StaggerDecorationIgnore {
                    override fun ignore(itemPosition: Int): Boolean {
                        return itemPosition > dataSet.count || dataSet.getDataByIndex(itemPosition) == null
                    }
                }))
            // Builds the adapter chain: RvAdapter2 over dataSet, wrapped by HeaderFooterAdapter,
            // then managed by LoadMoreSupport. The !! relies on loadMore being assigned on this
            // same line.
            loadMore = LoadMoreSupport.attachedTo(this).withAdapter(HeaderFooterAdapter(mAdapter))
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, loadMore!!.adapter)
            this.adapter = loadMore!!.adapter

            // Exposure collection reads the current items through dataSet.dataSet and follows the
            // fragment's lifecycle.
            ctrPresenter = CtrRecyclerPresenter(this,
                NormalCtrCollectListener { dataSet.dataSet },
                "P_SC0615", "A_SC0431003402", lifecycle)

            // Fills one CTR record per item. The brand comes from the host, the price, sorting and
            // coupon strings come from searchEntity, the location comes from indexOfItem and the
            // label comes from platformName.
            ctrPresenter?.appendCtrDataHandler(ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                this[MallMainItemVO2.Impl::class.java] = object : CtrDataHandler<MallMainItemVO2.Impl>() {
                    public override fun handle(ctrBuilder: CtrBuilder, vo: MallMainItemVO2.Impl) {
                        val brand = host?.brandName ?: ""
                        val jd = JSONObject()
                        jd.put("price", searchEntity?.ctrPriceStr)
                        jd.put("brand", brand)
                        ctrBuilder.setRealityType("recommend_goods")
                            .setTag(brand)
                            .setRealityName(vo?.item?.goodsName)
                            .setRealityId(vo?.item?.id)
                            .setSTag(platformName())
                            .setType(MallConst.getSourcePlatform(vo?.item?.sourceType))
                            .setContext(vo?.item?.context)
                            .setLocation(indexOfItem(vo))
                            .setSorting(searchEntity?.ctrSortingStr)
                            .setIfCoupon(searchEntity?.ctrCouponStr)
                            .setScreen(jd.toString())
                            .setCategory(presenter?.categoryName ?: "")
                    }
                }
            })

            // 商城 瀑布流 置顶摇一摇
            handleStaggeredGridTopShake()
        }

        // Starts with the first tab selected.
        filterView?.setTabSelect(0)
        initMainSortPopup()
        // The category list is set up only if the layout contains it. It stays hidden until
        // hasCategory is called.
        this@MallBrandSubFragment.categoryRecycler?.let {
            presenter?.initCategoryRecycler(it)
        }
    }

    override fun initData() {

    }

    override fun moveToTop() {
        // Scrolls to the top and clears the offset but does not tell the host to hide the icon,
        // unlike refreshToTop.
        scrollOffset = 0
        (mallRecyclerView?.layoutManager as? StaggeredGridLayoutManager)?.scrollToPosition(0)
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_mall_brand_sub
    }

    private fun loadMoreSearch() {
        presenter?.fetchSearchList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // host stays null if the activity is not a Contract.Host. Every host call then does
        // nothing.
        this.host = activity as? Contract.Host
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The category request waits until the page is first shown to the user.
        presenter?.requestCategory(platform,categoryId,categoryName)
    }

    private fun resetFilterOnDismiss(fragment: MallBrandSubFragment) {
        //关闭弹框 同步样式状态
        fragment.shadowView?.visibility = View.GONE
        // Passes the popup's handlerSelectItem flag and selected sortBy so the first tab's style
        // matches whether a choice was kept.
        fragment.sortPopup?.apply { fragment.filterView?.resetFirstViewStyleWhenSelectCancel(handlerSelectItem, selectSort.sortBy) }
    }

    override fun refreshToTop() {
        this.host?.displayToTopIcon(false)
        this.scrollOffset = 0
    }

    private fun initMainSortPopup() {
        sortPopup = MallMainSortPopup(context)
        sortPopup?.setOnDismissListener { resetFilterOnDismiss(this@MallBrandSubFragment) }
        // A popup choice puts its sortBy into both sortType and orderType and fixes orderSort at
        // "2". It then relabels the first tab and refreshes the search.
        sortPopup?.mCallBack = { it ->
            MotorLogManager.track("A_SC0615003607", Pair.create("tag", it.name))
            this@MallBrandSubFragment.sortType = it.sortBy
            this@MallBrandSubFragment.presenter?.searchEntity?.apply {
                this.orderType = it.sortBy
                this.orderSort = "2"
            }
            this@MallBrandSubFragment.filterView?.bindFirstStrInfo(it.name, it.sortBy)
            this@MallBrandSubFragment.doRefreshSearch()
        }
    }

    /**
     * Maps platform codes "0" to "3" to display labels, and any other value to the unknown label.
     * The CTR handler sends the result as the STag.
     */
    private fun platformName(): String =
        when (this.platform) {
            "0" -> {
                "全部"
            }
            "1" -> {
                "淘宝"
            }
            "2" -> {
                "京东"
            }
            "3" -> {
                "自营"
            }
            else -> {
                "未知"
            }
        }

    override fun hasCategory() {
        // Shows the category list, which stays hidden until this is called.
        categoryRecycler?.visible()
    }
}
