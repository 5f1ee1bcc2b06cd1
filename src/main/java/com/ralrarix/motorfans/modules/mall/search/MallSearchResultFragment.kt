/*
 * Shows a mall search's results: a header with the search box and back button, an optional brand
 * card, result tabs in a ViewPager, and an end-side drawer for price and brand filters. onAttach
 * takes the hosting MallSearchActivity as parent. initView creates SearchResultPresenter, binds
 * the drawer to MallBrandSelectPresenter, fills the drawer's title list and hands the tabs to the
 * presenter. onFirstVisible copies the parent's search entity and looks up brand detail, which
 * displayBrand shows and stores for openDrawLayout to preselect. The drawer callback refreshes
 * results and records priceFilter and brandFilter, which getCtrFilterStr turns into JSON; jumpType
 * "1" switches every tracking id.
 */
package com.ralrarix.motorfans.modules.mall.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.MotorSlidingTabLayout
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSearchResultBinding
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.entity.mall.MallSearchEntity
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.brand.MallBrandActivity
import com.ralrarix.motorfans.modules.mall.main.MallBrandSelectPresenter
import com.ralrarix.motorfans.modules.mall.vh.MallBrandSelectItemVO2
import com.milero.log.time.TimeDataManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager
import org.json.JSONException
import org.json.JSONObject

/**
 * 搜索最终结果展示页面
 */
@TrackedPager(
    whenFragment = TrackedPager.FragmentStrategy.ALONE,
    autoReport = false,
    pagerPoint = "P_SC0431"
)
class MallSearchResultFragment : BaseDataBindingFragment<FragmentSearchResultBinding>(), SearchResultContract.View
    , MallSearchSubContract.Host{

    companion object {
        /**
         * Both values are read lazily by jumpType and categoryName; a missing argument becomes an
         * empty string.
         */
        fun newInstance(jumpType: String,categoryName: String): MallSearchResultFragment {
            val fragment = MallSearchResultFragment()
            fragment.arguments = Bundle().apply {
                putString("jumpType", jumpType)
                putString("categoryName", categoryName)
            }
            return fragment
        }

        /**
         * Titles for the drawer's title list; initDrawerRecycler turns each into one
         * SaleDrawerTitleTipsVO2.Impl row.
         */
        val MENU_LIST = arrayListOf("价格", "热门品牌")
    }


    // Created in initPresenter; stays null until initView runs, so every use is null-safe.
    var presenter: SearchResultPresenter? = null
    // First the parent's entity (set in initPresenter), then replaced by a copy in onFirstVisible;
    // filter refreshes are skipped while it is null.
    var searchEntity: MallSearchEntity? = null
    var brandSelectItems: MutableList<MallBrandSelectItemVO2.Impl>? =null
    // Null when the hosting activity is not a MallSearchActivity, leaving searchEntity null as
    // well.
    var parent: MallSearchContract.Parent? = null
    var drawerRecyclerView: RecyclerView?= null
    var tabLayout: MotorSlidingTabLayout?= null
    var viewPager: ViewPager?= null
    var toTopIcon: ImageView?= null
    // The last brand passed to displayBrand, kept even when it arrives before the view is bound.
    var brand: MallBrandEntity?= null
    private val jumpType: String by lazy { arguments?.getString("jumpType").orEmpty() }
    private val categoryName: String by lazy { arguments?.getString("categoryName").orEmpty() }

    val brandSelectPresenter = MallBrandSelectPresenter()

    var dataSet: PandoraRealRvDataSet<DataSet.Data>  = PandoraRealRvDataSet(Pandora.real())

    // Equals what priceFilter becomes when both bounds are empty ("" + "-" + ""), so
    // getCtrFilterStr can treat it as no price filter.
    val defaultPriceFilter = "-"
    var priceFilter =defaultPriceFilter
    var brandFilter =""

    override fun setContentViewId(): Int {
        return R.layout.fragment_search_result
    }

    override fun initData() {

    }

    override fun initListener() {
        binding?.apply {
            vSearchLL?.setOnClickListener {
                if(jumpType=="1"){
                    MotorLogManager.track("A_SC0640003602")
                }
                (activity as? OnDisplaySearchListener)?.displaySearch()
            }
            vMallBackIV?.setOnClickListener {
                activity?.onBackPressed()
            }
        }


        // Runs when the drawer's filter is applied; items is the full brand list, and only the
        // selected ones count. With selected ids 3 and 7, brandIds is "3,7".
        brandSelectPresenter.mCallBack = fun(price:String?,maxPrice:String?,items:ArrayList<MallBrandSelectItemVO2.Impl>){
            brandSelectItems = items

            //筛选品牌
            val brandIds = buildString {
                items.forEach { item ->
                    if (item.isSelected){
                        if (isNotEmpty()){
                            append("," + item.item.id)
                        }else{
                            append(item.item.id)
                        }
                    }
                }
            }
            val brandNames = buildString {
                items.forEach { item ->
                    if (item.isSelected){
                        if (isNotEmpty()){
                            append("," + item.item.brandName)
                        }else{
                            append(item.item.brandName)
                        }
                    }
                }
            }
            // Results are refreshed only once a search entity exists, but the filter strings below
            // are updated regardless.
            if (searchEntity!=null){
                refreshPriceSearch(brandIds, price, maxPrice)
            }


            // A null or empty bound becomes "", so min "100" with no max gives "100-".
            priceFilter="${price.takeIf { !it.isNullOrEmpty() }?:""}-${maxPrice.takeIf { !it.isNullOrEmpty() }?:""}"
            brandFilter = brandNames

            if (jumpType == "1") {
                MotorLogManager.track(
                    "A_SC0640003611",
                    Pair.create("price", priceFilter),
                    Pair.create("brand", brandFilter)
                )
            } else {
                MotorLogManager.track(
                    "A_SC0431002727",
                    Pair.create("price", priceFilter),
                    Pair.create("brand", brandFilter)
                )
            }

        }

        // The drawer opens from the END side, so closing must use the same gravity.
        val menuBack = rootView?.findViewById<ImageView>(R.id.iv_menu_back)
        menuBack?.setOnClickListener {
            binding?.apply {
                vMallDrawerLayout?.closeDrawer(GravityCompat.END)
            }
        }
        toTopIcon?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                presenter?.toMoveToTop()
            }

        })
    }

    override fun onPause() {
        // Clears the time-tracking page point that onResume sets.
        TimeDataManager.getInstance().setTimePointData(context, null)
        L.d("leeTest","======== search pause")
        super.onPause()
    }
    // Sets orderType and orderSort on the parent's entity object itself, before the presenter that
    // reads this view is created.
    override fun initPresenter() {
        searchEntity = parent?.getSearchExtraEntity()
        searchEntity?.orderType="1"
        searchEntity?.orderSort="2"
        presenter = SearchResultPresenter(this)
    }

    // The presenter is created first because initTabLayout at the end of this method needs it.
    override fun initView() {
        initPresenter()
        drawerRecyclerView = rootView?.findViewById<RecyclerView>(R.id.drawer_recycler_view_title)
        tabLayout = rootView?.findViewById<MotorSlidingTabLayout>(R.id.mall_search_tab)
        viewPager = rootView?.findViewById<ViewPager>(R.id.view_pager)
        toTopIcon = rootView?.findViewById<ImageView>(R.id.iv_to_top)
        binding?.apply {
            vMallDrawerLayout?.let { drawerLayout ->
                brandSelectPresenter.bindView(
                    drawerLayout,
                    drawerLayout,
                    recyclerView = mallDrawer?.vMallDrawerRV,
                    btClear = mallDrawer?.vMallDrawerResetTV,
                    btClose = mallDrawer?.vMallDrawerSelectTV,
                    minPriceEdit = mallDrawer?.vMallMinPriceET,
                    maxPriceEdit = mallDrawer?.vMallMaxPriceET,
                    hotBrandTitle = mallDrawer?.vHotBrandTV,
                    from = 1,
                    false,
                )
            }
        }
        initDrawerRecycler()
        // Tabs are set up only when both the tab layout and the pager were found.
        tabLayout?.let { tab->
            viewPager?.let { vp->
                presenter?.initTabLayout(this@MallSearchResultFragment, tab, vp, jumpType,categoryName)
            }
        }
    }



    // Registers the row type with its view-holder creator, binds the data set to a new adapter,
    // then fills it from MENU_LIST. A row click only re-notifies the data set.
    private fun initDrawerRecycler() {
        val invoke: SaleDrawerTitleTipsItemInteract  =
            object : SaleDrawerTitleTipsItemInteract {
                override fun onItemClick(position: Int) {
                    dataSet.notifyChanged()
                }


            }
        dataSet.registerDVRelation(
            SaleDrawerTitleTipsVO2.Impl::class.java,
            SaleDrawerTitleTipsVHCreator(
                invoke,
                BuryPointContextWrapper.createDefault()
            )
        )
        drawerRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@MallSearchResultFragment.context)
            val rvAdapter2 = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(
                dataSet.dataSet,
                rvAdapter2
            )
            adapter = rvAdapter2
            itemAnimator = null
        }


        // The clear and adds are grouped in one transaction, and the list is notified once at the
        // end.
        dataSet.startTransaction()
        dataSet.clearAllData()
        MENU_LIST.forEach {
            dataSet.add(SaleDrawerTitleTipsVO2.Impl(it))
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    // A null entity opens nothing. If a brand is known, it is passed as the only preselected item,
    // selected and not clickable; otherwise the list is null.
    override fun openDrawLayout(mallSearchEntity: MallSearchEntity?) {
        mallSearchEntity ?: return
        var selectedList: MutableList<MallBrandSelectItemVO2.Impl>? =null
        if (brand!=null){
            val impl = MallBrandSelectItemVO2.Impl(brand!!)
            impl.isSelected=true
            impl.canClick=false
            selectedList = mutableListOf(impl)
        }
        brandSelectPresenter.openDrawer(mallSearchEntity, selectedList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parent = this.activity as? MallSearchActivity
    }

    // Both presenters are released before the base class tears down.
    override fun onDestroy() {
        presenter?.onDestroy()
        brandSelectPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        L.d("leeTest","======== search resume")

        if(jumpType=="1"){
            TimeDataManager.getInstance().setTimePointData(context, "P_SC0640")
        }else{
            TimeDataManager.getInstance().setTimePointData(context, "P_SC0431")
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Runs only when the parent returns an entity.
        parent?.getSearchExtraEntity()?.apply {
            // A blank or null keyword falls back to showSearchStr for the header text.
            binding?.vSearchTV?.text = keyword?.takeIf { it.isNotBlank() } ?: showSearchStr
            searchEntity = copySelf()
            // Without a brand id, the brand is looked up from the keyword; otherwise it is looked
            // up by id.
            if (searchEntity?.brandId.isNullOrBlank()){
                //需要去获取品牌详情
                presenter?.getBrandDetail(keyword)
            }else{
                presenter?.getBrandDetailFromId(searchEntity!!.brandId)
            }

            if(jumpType=="1"){
                MotorLogManager.track("P_SC0640", java.util.ArrayList<Pair<String?, String?>>().apply {
                    add(Pair("tag", keyword))
                })
            }else{
                MotorLogManager.track("P_SC0431", java.util.ArrayList<Pair<String?, String?>>().apply {
                    add(Pair("tag", keyword))
                })
            }

        }
    }

    // Never returns null; with no entity, a new empty MallSearchEntity is returned.
    override fun getMallSearchEntity(): MallSearchEntity = searchEntity ?:MallSearchEntity()


    /**
     * 是否可以执行回退事件
     */
    fun isCanBack():Boolean{
        // isOpen is null when the binding or the filter panel is missing, which counts as closed.
        val isOpen = binding?.mallDrawer?.fmFilterCondition?.let {
            binding?.vMallDrawerLayout?.isDrawerOpen(it)
        }
        // An open drawer is closed and false is returned, so this back press is consumed;
        // otherwise the caller may go back.
        if (isOpen==true){
            binding?.vMallDrawerLayout?.closeDrawer(GravityCompat.END)
        }
        return isOpen != true
    }




    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    /**
     * The pager moved to a page: its remembered to-top state is shown again.
     */
    override fun changeShowTopIcon(isShowToTopBtn: Boolean) {
        toTopIcon?.visibility = if (isShowToTopBtn) View.VISIBLE else View.GONE
    }

    // Stores the state under the pager's current index in the presenter's showTopList, then shows
    // or hides the icon.
    override fun displayToTopIcon(displayToTop: Boolean) {

        viewPager?.apply {
            val currentItem = this.currentItem
            presenter?.showTopList?.set(currentItem,displayToTop)

        }

        if (displayToTop){
            toTopIcon?.visibility=View.VISIBLE
        }else{
            toTopIcon?.visibility=View.GONE
        }

    }


    @SuppressLint("SetTextI18n")
    override fun displayBrand(mallBrandEntity: MallBrandEntity?) {
        this.brand=mallBrandEntity
        if (binding==null){
            return
        }
        if (mallBrandEntity==null){
            binding?.mallSearchResultBrandDetailView?.gone()
            return
        }
        binding?.apply {
            mallSearchResultBrandDetailView.visible()
            mallSearchResultBrandName.text=mallBrandEntity.brandName
            ImageLoader.adapterLoadAvatar(mallSearchResultBrandImage,mallBrandEntity.icon)
            // With goodsCountInt 12 the link reads "共12件商品 >"; with zero or less it is just ">".
            if (mallBrandEntity.goodsCountInt>0){
                mallSearchResultBrandMore.text="共${mallBrandEntity.goodsCount}件商品 >"
            }else{
                mallSearchResultBrandMore.text=">"
            }
            mallSearchResultBrandMore.setOnClickListener {
                MotorLogManager.track("A_SC0431003416", Pair.create("brand_name", mallBrandEntity.brandName))
                MallBrandActivity.actionStart(requireContext(), mallBrandEntity.id, "")
            }

        }
    }

    /**
     * 价格一口价变化时回调进行过滤处理
     */
    fun refreshPriceSearch(brandId: String?, minPrice: String?, maxPrice: String?) {
        // Delegates to the presenter; brandId here is the comma-joined list of selected ids.
        presenter?.refreshPriceSearch(brandId, minPrice, maxPrice)
    }

    @Throws(JSONException::class)
    override fun getCtrFilterStr(): String {
        val filterJson = JSONObject()
        if (priceFilter!=defaultPriceFilter) {
            filterJson.put("price", this.priceFilter)
        }
        if (!brandFilter.isBlank()){
            filterJson.put("brand", this.brandFilter)
        }
        return if (filterJson.length() > 0) filterJson.toString() else "0"
    }

    // The search box click calls displaySearch only when the hosting activity implements this
    // interface.
    interface OnDisplaySearchListener{
        fun displaySearch()
    }
}
