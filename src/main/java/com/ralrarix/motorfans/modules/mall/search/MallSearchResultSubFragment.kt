/*
 * Shows one mall platform's search results in a two-column staggered grid that pages through a
 * LoadMoreSupport footer. Filter-tab clicks and sort-popup picks write order and coupon fields
 * into the presenter's search entity and then call doRefreshSearch. The presenter sends each page
 * back through displayMallList, and page 1 replaces the list. A scroll listener keeps a running
 * offset so the host can show or hide a to-top icon. A CtrRecyclerPresenter reads the same dataSet
 * to build click and exposure records, and the first fetch waits for onFirstUserVisible.
 */
package com.ralrarix.motorfans.modules.mall.search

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
import org.json.JSONException
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MallSearchResultSubFragment : AbsViewPagerFragment(), MallSearchSubContract.View, SearchResultContract.Child {

    /**
     * A value of "1" selects one set of tracking event ids and CTR page id; any other value,
     * including a missing argument read as "", selects the other set.
     */
    private val jumpType by lazy {
        arguments?.getString("jumpType")?: ""
    }

    /**
     * Sent as the tag of every item's CTR record.
     */
    private val categoryName by lazy {
        arguments?.getString("categoryName")?: ""
    }

    /**
     * 排序弹窗
     */
    private var sortPopup: MallMainSortPopup? = null

    /**
     * These views are found in butterKnife2FindViewById and stay null before that, so every use
     * goes through a safe call.
     */
    private var recyclerView: RecyclerView? = null
    private var filterView: MallMainFilterView? = null
    private var shadowView: View? = null
    private var contentLayout: FrameLayout?=null
    /**
     * Returns the LoadMoreSupport built in initView, or null before initView has run or after
     * setLoadMore(null).
     */
    override fun getLoadMore(): LoadMoreSupport? = loadMore


    override fun setLoadMore(loadMore: LoadMoreSupport?) {

        this.loadMore = loadMore

    }


    /**
     * initListener registers the load-more listener only if this is already set when it runs.
     */
    private var loadMore: LoadMoreSupport? =null
    private var ctrPresenter: CtrRecyclerPresenter?=null
    private var searchPresenter: MallSearchResultSubPresenter?=null
    private var host:MallSearchSubContract.Host?=null
    /**
     * Set by onFirstUserVisible; before that, updateSearchPrice passes new values to the presenter
     * but leaves the drawer tab's highlight alone.
     */
    private var firstVisibleHandled=false

    companion object{
        const val ARG_PLATFORM="platform"
        /**
         * The platform argument is read back in getIntentInfo, and the other two arguments are
         * read lazily on first use.
         */
        fun newInstance(@MallPlatformType mallPlatformType:String,jumpType:String,categoryName:String): MallSearchResultSubFragment {
            val mallSearchResultSubFragment=MallSearchResultSubFragment()
            val args=Bundle()
            args.putString(ARG_PLATFORM,mallPlatformType)
            args.putString("jumpType",jumpType)
            args.putString("categoryName",categoryName)
            mallSearchResultSubFragment.arguments=args
            return mallSearchResultSubFragment
        }
    }


    override fun getIntentInfo() {
        // A missing platform argument falls back to "0", which getPlatformLabel maps to its first
        // label.
        platformType = arguments?.getString(ARG_PLATFORM) ?: "0"
    }

    @MallPlatformType
    private var platformType="0"

    /**
     * The presenter keeps the platformType it gets here, so getIntentInfo must run first or the
     * presenter gets the default "0".
     */
    override fun initPresenter() {
        searchPresenter=MallSearchResultSubPresenter(this, platformType)
    }

    override fun initData() {
    }

    override fun butterKnife2FindViewById() {
        super.butterKnife2FindViewById()
        filterView=rootView?.findViewById(R.id.filterView)
        recyclerView=rootView?.findViewById(R.id.vBrandMallRV)
        shadowView=rootView?.findViewById(R.id.vShadowView)
        contentLayout=rootView?.findViewById(R.id.vContentFL)
    }

    override fun initListener() {
        loadMore?.setOnLoadMoreListener {
            // Asks the presenter for the next page; the rows arrive back through displayMallList.
            searchPresenter?.fetchSearchList()
        }
        // Tabs 0 to 3 change the presenter's search entity and then refresh from page 1; tab 4
        // only hands the current entity to the host's drawer.
        filterView?.onTabClickListener = { position, isSelected, filterString ->
            when(position){
                0->{
                    if(jumpType=="1"){
                        MotorLogManager.track("A_SC0640003612", Pair.create("tag", "综合"))
                    }else{
                        MotorLogManager.track("A_SC0431002696", Pair.create("tag", "综合"))
                    }
                    // Tab 0 resets to orderType "1" with orderSort "2" and restores the first
                    // tab's label, whatever the sort popup chose before.
                    sortType="1"
                    searchPresenter?.searchEntity?.apply {
                        this.orderType = "1"
                        this.orderSort = "2"
                    }
                    filterView?.bindFirstStrInfo("综合", "1")
                    doRefreshSearch()
                }
                1->{
                    if(jumpType=="1"){
                        MotorLogManager.track("A_SC0640003608")
                    }else{
                        MotorLogManager.track("A_SC0431002697")
                    }
                    searchPresenter?.searchEntity?.apply {
                        this.orderType = "8"
                        this.orderSort="2"
                    }
                    doRefreshSearch()
                    // Clearing this flag tells the popup's dismiss listener not to keep the first
                    // tab styled as selected.
                    sortPopup?.handlerSelectItem=false
                    sortType="1"
                }
                2->{
                    if(jumpType=="1"){
                        MotorLogManager.track("A_SC0640003609")
                    }else{
                        MotorLogManager.track("A_SC0431002698")
                    }
                    searchPresenter?.searchEntity?.apply {
                        this.orderType = "9"
                        // Tab 2 toggles direction: selected gives orderSort "2", and a second
                        // click that unselects it gives "1".
                        this.orderSort = if(isSelected) "2" else "1"
                    }
                    doRefreshSearch()
                    sortPopup?.handlerSelectItem=false
                    sortType="1"
                }
                3->{
                    if(jumpType=="1"){
                        MotorLogManager.track("A_SC0640003610")
                    }else{
                        MotorLogManager.track("A_SC0431003599")
                    }
                    // The coupon filter follows the tab's selected state and is independent of the
                    // order fields.
                    if(isSelected){
                        searchPresenter?.searchEntity?.couponSelected()
                    }else{
                        searchPresenter?.searchEntity?.couponUnselected()
                    }
                    doRefreshSearch()
                }
                4->{
                    host?.openDrawLayout(searchPresenter?.searchEntity)
                }
            }
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down gives a positive dy, so the offset goes negative. Example: with a
                // threshold of 1800, scrolling down 2000 makes it -2000 and shows the icon;
                // scrolling back up 300 leaves -1700 and hides it.
                scrollOffset-=dy
                if(Math.abs(scrollOffset)>scrollThreshold){
                    // topIconShown makes the host hear only about changes, not about every scroll
                    // event.
                    if(!topIconShown){
                        topIconShown=true
                        host?.displayToTopIcon(topIconShown)
                    }
                }else{
                    if(topIconShown){
                        topIconShown=false
                        host?.displayToTopIcon(topIconShown)
                    }
                }
            }
        })
    }

    /**
     * Page 1 clears the list first. An empty page 1 shows the empty view, and an empty later page
     * leaves the list as it was.
     */
    override fun displayMallList(data: List<MallItemEntity>, page: Int) {
        if (page==1){
            dataSet.clearAllData()
        }
        if(data.isNotEmpty()){
            // Adding inside a transaction and ending it silently lets a single notifyChanged cover
            // the whole batch instead of one notification per item.
            dataSet.startTransaction()
            data.forEach {
                dataSet.add(MallMainItemVO2.Impl(it))
            }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
            if(page==1){
                // After the list is replaced, this keeps the grid from staying at the old scroll
                // position.
                recyclerView?.scrollToPosition(0)
            }
        }else{
            if(page==1){
                showEmptyView()
            }
        }

    }

    override fun updateSearchPrice(brandIds: String?, minPrice: String?, maxPrice: String?) {
        // Nothing is sent unless the brand ids or either price differ from the current entity,
        // whose null fields count as empty strings.
        if((getSearchEntity()?.brandIdsStr?:"") == (brandIds?: "") &&
                (getSearchEntity()?.minPreferentialPrice?:"") == minPrice &&
                (getSearchEntity()?.maxPreferentialPrice?:"") == maxPrice){

        }else{
            if(firstVisibleHandled){
                // Tab 4 is highlighted when any of the three filter values is non-blank.
                setDrawerTabSelected(!brandIds.isNullOrBlank() || !minPrice.isNullOrBlank() || !maxPrice.isNullOrBlank())
            }
            searchPresenter?.updateSearchPrice(brandIds,minPrice, maxPrice)
        }
    }

    private fun setDrawerTabSelected(isSelect:Boolean){
        filterView?.setTabSelect(4,isSelect)
    }

    private var scrollOffset=0

    private var topIconShown=false
    private val scrollThreshold=600.getDp()

    override fun moveToTop() {
        // The offset is zeroed because the next scroll starts measuring again from the top.
        scrollOffset=0
        val layoutManager = recyclerView?.layoutManager
        if(layoutManager is StaggeredGridLayoutManager){
            layoutManager.scrollToPosition(0)
        }
    }

    /**
     * One list backs the adapter, the CTR collector, the decoration's ignore check and
     * indexOfItem.
     */
    private val dataSet: PandoraRealRvDataSet<MallMainItemVO2.Impl> = PandoraRealRvDataSet(Pandora.real())

    /**
     * The list restarts from page 1, so the to-top icon is hidden and the offset tracking
     * restarts.
     */
    fun doRefreshSearch(){
        searchPresenter?.doRefreshSearch()
        host?.displayToTopIcon(false)
        scrollOffset=0
    }

    /**
     * On dismiss, the popup hides the shadow and restyles the first tab from its own selection
     * state. A chosen sort sets orderType to its sortBy, always descending ("2"), and refreshes.
     */
    private fun initSortPopup(){
        sortPopup = MallMainSortPopup(context)
        sortPopup?.setOnDismissListener {
            shadowView?.visibility= View.GONE
            sortPopup?.let { popup ->
                filterView?.resetFirstViewStyleWhenSelectCancel(popup.handlerSelectItem, popup.selectSort.sortBy)
            }
        }
        sortPopup?.mCallBack = {
            if(jumpType=="1"){
                MotorLogManager.track("A_SC0640003612", Pair.create("tag", it.name))
            }else{
                MotorLogManager.track("A_SC0431002696", Pair.create("tag", it.name))
            }
            sortType=it.sortBy
            searchPresenter?.searchEntity?.apply {
                this.orderType = it.sortBy
                this.orderSort = "2"
            }
            filterView?.bindFirstStrInfo(it.name,it.sortBy)
            doRefreshSearch()
        }
    }

    /**
     * 初始化view
     */
    override fun initView() {
        // The presenter is created here again, using platformType as it stands at this point.
        initPresenter()
        contentLayout?.apply {
            // showEmptyView relies on this StateView and its empty layout.
            stateView = StateView.bind(this)
            stateView.setEmptyResource(R.layout.empty_mall)
        }
        val mallMainItemInteract=object : MallMainItemItemInteract {
            override fun onItemClick(vo: MallMainItemVO2) {
                MotorLogManager.track("A_SC0640003601")
                searchPresenter?.jumpTpDetail(vo,platformType)
                ctrPresenter?.onCtrConvertClick(vo)
            }
        }

        // Each MallMainItemVO2.Impl row is rendered by this creator; clicks open the detail page
        // and are reported to CTR.
        dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(mallMainItemInteract))

        val adapter=RvAdapter2(dataSet)
        recyclerView?.apply recyclerView@{
            layoutManager=StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
            // The item animator is turned off.
            itemAnimator=null
            // The two insets mirror each other, wider on the outer edge (15) than on the inner
            // edge (6).
            this@recyclerView.addItemDecoration(
                    StaggerDecoration(
                            Rect(15.getDp(), 10.getDp(), 6.getDp(), 0),
                            Rect(6.getDp(), 10.getDp(), 15.getDp(), 0),
                            object : StaggerDecorationIgnore {
                                override fun ignore(position: Int): Boolean {
                                    // Positions with no backing data, such as extra rows from the
                                    // header/footer adapter, get no inset.
                                    return position>dataSet.count||null==dataSet.getDataByIndex(position)
                                }

                            }))
            // The load-more footer wraps the base adapter, and the Pandora binding routes dataSet
            // changes to that outer adapter.
            val loadMoreSupport=
                    LoadMoreSupport
                            .attachedTo(this)
                            .withAdapter(HeaderFooterAdapter(adapter))
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet,loadMoreSupport.adapter)
            this.adapter=loadMoreSupport.adapter
            loadMore=loadMoreSupport

            // The page id depends on jumpType, while the event id is the same in both branches.
            ctrPresenter= if(jumpType=="1"){
                CtrRecyclerPresenter(this,NormalCtrCollectListener{dataSet.dataSet},"P_SC0640","A_SC0431003402",lifecycle)
            }else {
                CtrRecyclerPresenter(this,NormalCtrCollectListener{dataSet.dataSet},"P_SC0431","A_SC0431003402",lifecycle)
            }
            val map = ArrayMap<Class<*>, CtrDataHandler<*>>()
            // Builds each item's CTR record from the item, the current sort and coupon strings,
            // and the host's filter string. Its location is the item's index in dataSet.
            map[MallMainItemVO2.Impl::class.java]=object : CtrDataHandler<MallMainItemVO2.Impl>(){
                @Throws(JSONException::class)
                override fun handle(ctrBuilder: CtrBuilder, impl: MallMainItemVO2.Impl) {
                    ctrBuilder
                        .setRealityType("recommend_goods")
                        .setTag(categoryName)
                        .setRealityName(impl?.item?.goodsName)
                        .setRealityId(impl?.item?.id)
                        .setSTag(getPlatformLabel())
                        .setType(MallConst.getSourcePlatform(impl?.item?.sourceType))
                        .setContext(impl?.item?.context)
                        .setLocation(indexOfItem(impl))
                        .setSorting(getSearchEntity()?.ctrSortingStr)
                        .setIfCoupon(getSearchEntity()?.ctrCouponStr)
                        .setScreen(host?.ctrFilterStr)
                }

            }
            ctrPresenter?.appendCtrDataHandler(map)

            this.handleStaggeredGridTopShake()
        }
        filterView?.apply {
            // Tab 0 starts selected, matching the default sortType "1".
            setTabSelect(0)
        }

        initSortPopup()
    }

    private fun indexOfItem(impl: MallMainItemVO2.Impl?): Int {
        // A null item, or one no longer in dataSet, gives -1.
        impl?:return -1
        return dataSet.dataSet.indexOf(impl)
    }


    /**
     * Turns the platform code into the CTR sub-tag; codes other than "0" to "3" get the fallback
     * label.
     */
    private fun getPlatformLabel()=when(platformType){
        "0"->"全部"
        "1"->"淘宝"
        "2"->"京东"
        "3"->"自营"
        else -> {"未知"}
    }


    private var sortType="1"

    override fun setContentViewId(): Int=R.layout.fragment_mall_brand_sub

    override fun getMallSearchEntity(): MallSearchEntity {
        // The host's entity is copied so that the presenter's edits stay local to this page; with
        // no host, a fresh empty entity is used.
        return  (host?.getMallSearchEntity()?.copySelf()?: MallSearchEntity())
    }

    fun getSearchEntity(): MallSearchEntity? {
        return searchPresenter?.searchEntity
    }

    fun setHost(host: MallSearchSubContract.Host){
        this.host=host
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        firstVisibleHandled=true
        // The first fetch waits until the page first becomes visible in the pager, so hidden tabs
        // make no request.
        searchPresenter?.fetchSearchList()
    }


}
