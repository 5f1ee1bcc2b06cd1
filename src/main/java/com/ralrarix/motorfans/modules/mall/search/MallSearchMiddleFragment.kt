/*
 * Runs the middle step of mall search: an input box with auto-complete, a discovery list and up to
 * eight hot goods, and hands the chosen keyword or item to the hosting search activity. initView
 * creates the presenters and binds both Pandora data sets to their adapters, initListener wires
 * the input, buttons and auto-complete callbacks, and onFirstVisible fills both lists. The
 * presenter reports back through displayDiscovery and displayHotGoods, while searches go through
 * searchParent. The keyboard is shown shortly after resume and hidden on pause, on scroll and
 * after each search.
 */
package com.ralrarix.motorfans.modules.mall.search

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.KeyboardUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.dto.DefaultSearchEntity
import com.ralrarix.motorfans.common.SearchHistoryManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.FragmentMallSearchMiddleBinding
import com.ralrarix.motorfans.entity.mall.MallFindEntity
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.brand.MallBrandActivity
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoBrandVO2
import com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoKeyVO2
import com.ralrarix.motorfans.modules.mall.search.auto.MiddleAutoPresenter
import com.ralrarix.motorfans.modules.mall.vh.MallSearchHotGoodItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallSearchHotGoodVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallSearchHotGoodVO2
import com.ralrarix.motorfans.modules.mall.vh.SearchHistoryItemInteract
import com.ralrarix.motorfans.modules.mall.vh.SearchHistoryVHCreator
import com.ralrarix.motorfans.modules.mall.vh.SearchHistoryVO2
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.util.SoftInputUtil
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_SC0430",whenFragment = TrackedPager.FragmentStrategy.ALONE,autoReport = true)
class MallSearchMiddleFragment : BaseDataBindingFragment<FragmentMallSearchMiddleBinding>(), Contract.View {

    /**
     * Created by initPresenter inside initView, so it stays null before the view is set up and
     * every presenter?. call is skipped until then.
     */
    var presenter: MallSearchMiddlePresenter? = null
    /**
     * Set in onAttach only when the host context is a MallSearchActivity; otherwise it stays null
     * and every search path here silently does nothing.
     */
    var searchParent: MallSearchContract.Parent? = null
    var middleHost: Contract.MiddleHost? = null
    /**
     * Built at the end of initView from the input box and the auto-complete list, and released in
     * onDestroyView.
     */
    var autoPresenter: MiddleAutoPresenter? = null

    /**
     * Both data sets are bound to RvAdapter2 instances in initView and refilled by the display
     * methods.
     */
    val historyDataSet = PandoraRealRvDataSet<SearchHistoryVO2.Impl>(Pandora.real())
    val hotGoodsDataSet = PandoraRealRvDataSet<MallSearchHotGoodVO2.Impl>(Pandora.real())

    /**
     * Read lazily from the arguments written by newInstance and cached on first access; null when
     * newInstance got null.
     */
    private val defaultSearchEntity: DefaultSearchEntity? by lazy {
        arguments?.getSerializable("defaultSearchKey") as? DefaultSearchEntity
    }


    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData() {
    }

    /**
     * Hands the fetched discovery list to the host; onFirstVisible later reads the host's rec and
     * skips the query when it is non-empty.
     */
    override fun saveRec(list: List<MallFindEntity>) {
        middleHost?.saveRec(list)
    }

    override fun initPresenter() {
        presenter = MallSearchMiddlePresenter(this)
    }

    override fun displayDiscovery(data: List<MallFindEntity>) {
        // Clearing and re-adding inside one transaction replaces the whole list, so repeated calls
        // from the change button never append to the old items.
        historyDataSet.startTransaction()
        historyDataSet.clearAllData()
        data.forEach {
            historyDataSet.add(SearchHistoryVO2.Impl(it))
        }
        historyDataSet.endTransaction()
        binding?.vDiscoveryLL?.visibility = View.VISIBLE
        binding?.vMallSearchFindRV?.visibility = View.VISIBLE
    }

    override fun displayHotGoods(data: List<MallItemEntity>) {
        hotGoodsDataSet.startTransaction()
        hotGoodsDataSet.clearAllData()

        (if (data.size > 8) data.subList(0, 8) else data).forEach { entity: MallItemEntity ->
            hotGoodsDataSet.add(MallSearchHotGoodVO2.Impl(entity))
        }

        hotGoodsDataSet.endTransaction()
        // Uses the same eight-item cut as the display, so CTR locations 0 to 7 match the shown
        // grid positions; the items are cached and then uploaded.
        CtrRecyclerPresenter.singleCacheCtrItems(buildHotGoodCtrBuilders(data.take(8)))
        CtrRecyclerPresenter.triggerUpload()

        binding?.vMallHotLL?.visibility = View.VISIBLE
        binding?.vMallHotRV?.visibility = View.VISIBLE
    }

    /**
     * Builds one exposure record per hot good with fixed event, page, type and tag values; the
     * item's list index becomes its location.
     */
    private fun buildHotGoodCtrBuilders(list: List<MallItemEntity>): MutableList<CtrBuilder> {
        val result: MutableList<CtrBuilder> = ArrayList<CtrBuilder>()
        list.forEachIndexed { index, it ->
            val builder = com.fenrovio.libdataanalysis.ctr.CtrBuilder()
            builder.setEventId("A_SC0430003401")
            builder.setPageId("P_SC0430")
            builder.setClickTime("1")
            builder.setRealityId(it.id)
            builder.setRealityType("recommend_goods")
            builder.setRealityName(it.goodsName)
            builder.setContext(it.context)
            builder.setLocation(index)
            builder.setTag("热销商品")
            builder.setType(it.sourceType)
            result.add(builder)
        }
        return result
    }


    override fun initListener() {
        // Any scroll of the outer container hides the soft keyboard.
        binding?.fatherNestedScrollView?.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            SoftInputUtil.hideSoftInput(binding?.vMallMiddleSearchET)
        }

        // Returns true only for the search action, so it consumes just that action and leaves
        // other editor actions to the default handling.
        binding?.vMallMiddleSearchET?.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).apply {
                if(this){search()}
            }
        }

        binding?.vMallBackIV?.setOnClickListener {
            searchParent?.cancelSearch()
        }

        binding?.tvSearch?.setOnClickListener {
            search()
        }

        binding?.vDiscoveryChangeTV?.setOnClickListener {
            presenter?.queryDiscovery()
            MotorLogManager.track("A_SC0430002983")
        }

        // The listener is attached only if initView has already created autoPresenter; otherwise
        // this safe call skips it.
        autoPresenter?.mListener = object : MiddleAutoPresenter.AutoCompleteListener {
            override fun getContext(): Context {
                return requireContext()
            }

            override fun jumpBrand(searchKey: String, vo: MallSearchAutoBrandVO2) {
                // A null brand id is passed on as an empty string.
                MallBrandActivity.actionStart(requireContext(), vo.getBrandId()?:"", "", vo.getSearchKey())
            }

            override fun jumpResult(searchKey: String, vo: MallSearchAutoKeyVO2) {
                searchParent?.run {
                    presenter?.saveSearchKey(vo.getSearchKey())
                    // Falls back to the typed searchKey when the suggestion has no key of its own.
                    doSearch(vo.getSearchKey()?:searchKey, vo.getBrandId())
                    SoftInputUtil.hideSoftInput(binding?.vMallMiddleSearchET)
                }
            }

        }
    }

    override fun initView() {
        // The default keyword only becomes the hint; the box stays empty, which is what lets
        // search() take the default path.
        defaultSearchEntity?.keyword?.let {
            binding?.vMallMiddleSearchET?.hint = it
        }

        initPresenter()

        // 搜索历史记录
        binding?.layoutHistory?.let{
            // Selecting a history entry saves it as a search key, runs the search through the
            // parent and writes the name into the input box.
            SearchHistoryManager(5, it, { searchEntity ->
                searchParent?.run {
                    presenter?.saveSearchKey(searchEntity.name)
                    doSearch(searchEntity.name)
                    setSearchText(searchEntity.name)
                }
                MotorLogManager.track("A_SC0430002488")
            }).let {
                // Observing the view lifecycle ties the history manager to this view, not to the
                // fragment instance.
                viewLifecycleOwner.lifecycle.addObserver(it)
            }
        }


        historyDataSet.registerDVRelation(
                SearchHistoryVO2.Impl::class.java,
                SearchHistoryVHCreator(object : SearchHistoryItemInteract {
                    override fun onItemClick(historyVO: SearchHistoryVO2) {
                        context?.run {
                            // Type 0 opens the brand page, 1 binds a product depot and 2 a second
                            // category before switching to the result page; other types do
                            // nothing.
                            when (historyVO.item.getType()) {
                                0 -> {
                                    MallBrandActivity.actionStart(this, historyVO.item.objectId, "", historyVO.item.objectName)
                                }
                                1 -> {
                                    searchParent?.bindChoopseProductDepotId(historyVO.item.objectId, historyVO.item.objectName)
                                    searchParent?.showSearchResultFg()
                                    Unit
                                }
                                2 -> {
                                    searchParent?.bindSecondCategory(historyVO.item.objectId, historyVO.item.objectName)
                                    searchParent?.showSearchResultFg()
                                    Unit
                                }
                                else -> {
                                }
                            }
                        }
                        // Tracked for every tap, including unknown types and when context is null.
                        MotorLogManager.track("A_SC0430002982", Pair("name", historyVO.item.objectName))
                    }

                }))
        val historyAdapter = RvAdapter2(historyDataSet)
        Pandora.bind2RecyclerViewAdapter(historyDataSet.dataSet, historyAdapter)
        binding?.vMallSearchFindRV?.apply {
            layoutManager = FlexboxLayoutManager(this@MallSearchMiddleFragment.context)
            adapter = historyAdapter
        }


        hotGoodsDataSet.registerDVRelation(
                MallSearchHotGoodVO2.Impl::class.java,
                MallSearchHotGoodVHCreator(object : MallSearchHotGoodItemInteract {
                    override fun onItemClick(mallItemEntity: MallItemEntity, position: Int) {
                        MallDetailStarter(mallItemEntity.sourceType, mallItemEntity.id)
                                .start(context ?: return)
                        // Caches the click with the tapped position.
                        com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter.singleCacheClickItems(mallItemEntity.convert2CtrBuilder(position))
                        MotorLogManager.track("A_SC0430002984", Pair("id", mallItemEntity.id))
                    }
                }))
        val hotAdapter = RvAdapter2(hotGoodsDataSet)
        Pandora.bind2RecyclerViewAdapter(hotGoodsDataSet.dataSet, hotAdapter)
        binding?.vMallHotRV?.apply {
            // Four columns with grid spacing from the divider.
            layoutManager = GridLayoutManager(this@MallSearchMiddleFragment.context, 4)
            adapter = hotAdapter
            addItemDecoration(Divider.generalGridSpace(4, 11.toPx(this), 20.toPx(this), false))
        }

        binding?.run {
            // Needs the binding, so it runs last in initView after the view exists.
            autoPresenter = MiddleAutoPresenter(vMallMiddleSearchET, recyclerAutoComplete)
        }

    }

    fun setSearchText(s: String){
        binding?.vMallMiddleSearchET?.run {
            setText(s)
            // Moves the cursor to the end of the text just set.
            setSelection(s.length)
        }
    }

    override fun setContentViewId(): Int = R.layout.fragment_mall_search_middle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both references come from the same context cast to different types, so either can be
        // null on its own.
        searchParent = context as? MallSearchActivity
        middleHost = context as? Contract.MiddleHost
    }


    override fun onDestroyView() {
        autoPresenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Uses the host's cached discovery list when it is non-empty and queries only otherwise;
        // hot goods are queried on every first show.
        middleHost?.rec?.takeIf {
            it.isNotEmpty()
        }?.also {
            displayDiscovery(it)
        } ?: presenter?.queryDiscovery()
        presenter?.queryHotGoods()
    }

    override fun onPause() {
        // Errors while hiding the keyboard are logged and not rethrown, so super.onPause still
        // runs.
        try {
            binding?.vMallMiddleSearchET?.apply {
                KeyboardUtil.hideSoftInputPanel(this)
            }
        } catch (e: Exception) {
            L.e(e)
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Waits 500 ms before focusing and opening the keyboard.
        binding?.vMallMiddleSearchET?.postDelayed({
            showSearchKeyboard()
        }, 500)
    }

    private fun showSearchKeyboard() {
        binding?.vMallMiddleSearchET?.apply {
            requestFocus()
            KeyboardUtil.showSoftInputPanel(this)
        }
    }

    fun search(){
        // A null text becomes an empty string; an input of only spaces trims to empty and takes
        // the default path.
        val etv = binding?.vMallMiddleSearchET?.text ?: ""
        val key = etv.toString().trim()
        if(key.isEmpty()){
            //优先使用 defaultSearchKey 的跳转链接,如果不存在跳链，搜索关键字为默认值
            val isHandled = defaultSearchEntity?.run {
                // A blank or null jump link counts as missing.
                val jumpLink = this.jumpLink.takeUnless { it.isNullOrBlank() }
                if (jumpLink != null) {
                    IntentUtil.urlJump(context, jumpLink)
                    true
                } else searchParent?.run {
                    val originKeyword = defaultSearchEntity?.keyword ?: ""
                    doSearch(originKeyword)
                    SoftInputUtil.hideSoftInput(binding?.vMallMiddleSearchET)
                    true
                }
            } ?: false

            // Also reached when there is no default entity at all.
            if(!isHandled){
                CenterToast.showToast("请输入搜索内容")
            }
        }else{
            searchParent?.run {
                // Only typed keywords are saved to history; default keywords and jump links are
                // not.
                presenter?.saveSearchKey(key)
                doSearch(key)
                SoftInputUtil.hideSoftInput(binding?.vMallMiddleSearchET)
            }
        }
    }

    companion object{
        /**
         * Stores the entity under the key read by defaultSearchEntity; a null entity leaves no
         * hint and an empty search just shows the toast.
         */
        fun newInstance(entity: DefaultSearchEntity?):MallSearchMiddleFragment{
            return MallSearchMiddleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("defaultSearchKey", entity)
                }
            }
        }
    }

}
