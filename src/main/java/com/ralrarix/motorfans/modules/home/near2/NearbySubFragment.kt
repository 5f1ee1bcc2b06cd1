/*
 * Shows three "nearby" home lists (moments, used motorcycles, merchant activities) inside a parent
 * fragment that must implement Contract.Parent and supply each list's first page and the selected
 * location. The abstract base attaches a load-more adapter to the data set and links it to the
 * presenter's nextPage. It also ties the presenter's lifetime to the view. Each subclass creates
 * its presenter in initView, registers its view types and dividers in onDataSetMounted before
 * calling super, and rebuilds its sections in refresh. onFirstVisible triggers refresh. The parent
 * can push new activity data in through reverseApplyFirstPage.
 */
package com.ralrarix.motorfans.modules.home.near2

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.activity.bean.ActivitiesListEntity2
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.cars.vovh.MotorMomentSectionVH2
import com.ralrarix.motorfans.cars.vovh.MotorMomentSectionVo
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppFgNearbySubBinding
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.HomeNearDvPresenter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.home.collection.IndexCollectionListActivity
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2ItemInteract
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VHCreator
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The constructor is private, so only the nested subclasses below can extend this base; each
 * supplies its own presenter and refresh.
 */
abstract class NearbySubFragment private constructor() : BaseDataBindingFragment<AppFgNearbySubBinding>(),Contract.SubView {

    /**
     * Set to true in each subclass's initView just before the presenter is built, and cleared in
     * onDestroyView.
     */
    var presenterHasInit=false
    /**
     * Assigned in onAttach, which throws if the parent fragment is not a Contract.Parent, so
     * reading it before attach fails.
     */
    lateinit var parent:Contract.Parent

    /**
     * Taken from the binding in decorRootView and read when the presenter is created in initView.
     */
    override var recyclerView:RecyclerView? = null
    /**
     * Set in onDataSetMounted; refresh calls reset, setNoMore and enable on it, and those calls do
     * nothing while it is still null.
     */
    override var loadMoreSupport: LoadMoreSupport?=null
    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    @CallSuper
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // The state view type is registered for every tab because each refresh can insert a
        // StateViewVO2 row for empty or failed loads.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator())
        // The adapter label joins a fixed prefix with the concrete subclass name, so each tab gets
        // its own label.
        val adapter = RvAdapter2(dataSet,"首页-附近-${javaClass.simpleName}")
        binding?.nearbySubRv?.let {
            // The list's adapter is the load-more wrapper, not the raw RvAdapter2, so the footer
            // and scroll-to-end callback work.
            val support = LoadMoreSupport.attachedTo(it)
                    .withAdapter(adapter)
            support.setOnLoadMoreListener {
                // Scrolling to the end asks the presenter for the next page; after onDestroyView
                // the presenter is null and the call is skipped.
                presenter?.nextPage()
            }
            // Changes to the data set are bound to the wrapper's adapter, so updates reach the
            // adapter the list is actually using.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, support.adapter)
            loadMoreSupport = support
            it.adapter = loadMoreSupport?.adapter
        }
    }

    override fun bindBuryPointContext() {
        // The layout binding receives the same tracking context the item creators below use for
        // their track calls.
        binding?.bp=this.buryPointContext
    }

    override fun decorRootView(rootView: View?): View? {
        val v=super.decorRootView(rootView)
        // The binding exists only from here on, so the list is taken from it before initView
        // builds the presenter that reads recyclerView.
        recyclerView=binding?.nearbySubRv
        v?.let {
            // The state view is bound from the stub inside the decorated root; when the root is
            // null no state view is bound.
            stateView=StateView.bind(it.findViewById<ViewGroup>(R.id.state_view_stub))
        }
        return v
    }

    /**
     * Each subclass overrides this with its own backing field; it is null until initView and after
     * onDestroyView.
     */
    internal abstract var presenter:Contract.SubPresenter?

    override fun initPresenter() {

    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun setContentViewId(): Int {
        return R.layout.app_fg_nearby_sub
    }

    override fun ifRefreshAll(): Boolean {
        // The parent makes the decision, so every tab follows the same refresh-all rule.
        return parent.ifRefreshAll()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The local copy lets the smart cast to Contract.Parent hold for the assignment.
        val parentFragment=parentFragment
        if (parentFragment!=null && parentFragment is Contract.Parent){
            parent=parentFragment
        }else{
            throw RuntimeException("parent fragment must impl Parent")
        }
    }

    override fun onDestroyView() {
        // The flag is cleared and the presenter destroyed and dropped before super, so load-more
        // callbacks or refreshes that arrive later find no presenter.
        presenterHasInit=false
        presenter?.onDestroy()
        presenter=null
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Lists are filled lazily: nothing is shown until the fragment first becomes visible.
        refresh()
    }

    /**
     * Rebuilds the list from the parent's cached first page and resets paging; it is called on
     * first visibility and, for activities, when the parent pushes new data.
     */
    internal abstract fun refresh()

    /**
     * The base ignores data pushed back from the parent; only NearbyActivitiesFg overrides this.
     */
    override fun reverseApplyFirstPage(data: Any?) {

    }

    /**
     * Moments tab: its first page is fetched through nextPage, with an optional zone header row
     * placed ahead of it.
     */
    class NearbyMomentsFg:NearbySubFragment(){
        var ctrPresenter: CtrRecyclerPresenter?=null
        /**
         * Built in bindMomentStyle, which runs in onDataSetMounted, and stays null if the root
         * view has no context at that point.
         */
        private var homeNearDvPresenter: HomeNearDvPresenter?=null
        override var presenter: Contract.SubPresenter?=null

        override fun createBuryPointContext(): BuryPointContextWrapper {
            return BuryPointContextWrapper.createDefault()
        }

        override fun initView() {
            super.initView()
            // The layout manager is set before the presenter is created, so the list can lay out
            // as soon as data arrives.
            binding?.nearbySubRv?.layoutManager=LinearLayoutManager(binding?.nearbySubRv?.context)
            presenterHasInit=true
            presenter=NearbySubPresenter.Factory.ofMoment(this)
            // The click-through-rate helper exists only when the presenter is a MomentPresenter;
            // any other type leaves it null.
            ctrPresenter=(presenter as? NearbySubPresenter.MomentPresenter)?.initCtr(binding?.nearbySubRv)
            // This only binds when the feed presenter already exists at this point; otherwise the
            // call is skipped.
            ctrPresenter?.let { homeNearDvPresenter?.bindCtrPresenter(it) }
        }

        override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>,listAdLoader: ListAdLoader) {
            binding?.nearbySubRv?.let { rv ->
                rv.addItemDecoration(Divider.generalRvDividerPlus(rv.context,
                        1,
                        com.zennerel.emotofine.R.drawable.listview_divider_eaeaea_1dp){i ->
                    presenter?.run {
                        // True for positions before the end of the first section and for the last
                        // row. Example: first section at 0 with 1 row and 11 rows in all gives
                        // true for 0 and 10, false for 1 through 9.
                        i < firstSection().startIndex.plus(firstSection().dataCount) || i.plus(1) >= this.getDataSet().count
                    } ?: false
                })
            }

            // Zone header rows: a click is always tracked with the zone id, but the zone page
            // opens only when a context exists and the id is non-empty.
            dataSet.registerDVRelation(MotorMomentSectionVo.ZoneWrapper::class.java, MotorMomentSectionVH2.Creator{ zoneId, zoneName ->
                MotorLogManager.track("A_YC0252001922",Pair.create("id",zoneId))
                context?.let { ctx ->
                    if (!TextUtils.isEmpty(zoneId)) {
                        ZoneDetailActivity.launch(ctx, zoneId!!)
                    }
                }
            })

            // The ad loader is attached to the same list and data set before the feed relations
            // are bound.
            binding?.nearbySubRv?.let { listAdLoader.attachView(it,dataSet) }
            // Moment item types are registered through the feed presenter before super mounts the
            // adapter.
            bindMomentStyle(dataSet)
            super.onDataSetMounted(dataSet)
        }

        override fun onDestroyView() {
            // The feed presenter is destroyed before the base destroys the list presenter.
            homeNearDvPresenter?.onDestroy()
            super.onDestroyView()
        }

        override fun onPause() {
            super.onPause()
            // The feed presenter is paused after the fragment itself.
            homeNearDvPresenter?.onPause()
        }

        private fun bindMomentStyle(dataSet: PandoraWrapperRvDataSet<DataSet.Data>){
            // Without a root view context the feed presenter is never created, so moment rows get
            // no relations from it.
            rootView?.context?.let {ctx->
                val pointContext = object : BuryPointContextWrapper() {
                    // Adds fixed extra parameters for two event keys; every other key gets null
                    // here.
                    override fun createContextDataInternal(pointKey: String): MutableList<Pair<String, String>>? {
                        if (pointKey == "transfer_bottom_share") {
                            return mutableListOf(Pair.create("pageId", "P_10402"),
                                    Pair.create("relation_type", "NULL"),
                                    Pair.create("relation_id", "NULL"))
                        } else if (pointKey == "transfer_zone_detail") {
                            return mutableListOf(Pair.create("pageId", "P_10029"),
                                    Pair.create("tag",this@NearbyMomentsFg.parent.selectedLocation().cityName))
                        }
                        return null
                    }

                    // Maps generic feed event keys to this page's tracking points; unknown keys
                    // fall back to the default mapping.
                    override fun transferKeyInternal(original: String): Set<BuryPoint> {
                        return when {
                            TextUtils.equals(original, "index_feed_item_key") -> {
                                setOf(BuryPointFactory.normal("A_10208000984"))
                            }
                            TextUtils.equals(original, "transfer_bottom_praise") -> {
                                setOf(BuryPointFactory.normal("A_10208001206"))
                            }
                            TextUtils.equals(original, "transfer_topic_add_comments") -> {
                                setOf(BuryPointFactory.normal("A_10208001207"))
                            }
                            TextUtils.equals(original, "transfer_bottom_share") -> {
                                setOf(BuryPointFactory.normal("S_00000000000116"))
                            }
                            TextUtils.equals(original, "transfer_zone_detail") -> {
                                setOf(BuryPointFactory.normal("A_10029004285"))
                            }
                            else -> super.transferKeyInternal(original)
                        }
                    }
                }
                homeNearDvPresenter = HomeNearDvPresenter(ctx, 2,
                        pointContext,childFragmentManager)
                homeNearDvPresenter?.addOnActionCallBack(MomentActionCallBack())
                homeNearDvPresenter?.interceptOnclickListener = object : BaseFeedDvPresenter.InterceptOnclickListener{
                    // A detail click records the item as read locally before opening video detail
                    // with the comment option set.
                    override fun onDetailClick(indexDTO: IndexDTO) {
                        indexDTO.recordLocalRead()
                        DetailIntentUtil.toVideoDetail(indexDTO, context,
                                DetailIntentUtil.DetailConfig().apply { isComment=true })
                    }

                }
                // Registers the feed's item types on the same data set the base adapter will show.
                homeNearDvPresenter?.bindDVRelation(dataSet)
            }
        }

        /**
         * The moments list's actions: a collection's "more" opens the collection list; the other
         * actions change nothing on this page.
         */
        inner class MomentActionCallBack : BaseFeedDvPresenter.OnActionCallBack {
            /**
             * Empty on purpose: per the class comment, these actions change nothing on this page.
             */
            override fun onDislikeClicked(indexEntity: IndexDTO, view: View) {}

            override fun onMomentLinkClickCallBack(link: String, linkText: String, linkTypeId: String) {}

            override fun onCollectionMoreClick(followId: String, collectionId: String, type: String) {
                context?.let {
                    // Needs a context; once the fragment is detached the click does nothing.
                    IndexCollectionListActivity.actionStart(it, followId, collectionId, type)
                }
            }

            override fun navigate2CarMore(carId: String) {}
        }

        override fun refresh() {
            // Does nothing until initView has created the presenter.
            presenter?.run {
                try {
                    // Scrolls to the top before the rows are replaced, so the list does not stay
                    // at an old offset.
                    binding?.nearbySubRv?.scrollToPosition(0)
                    // All rows are cleared and rebuilt inside one transaction, followed by a
                    // single change notification.
                    presenter?.getDataSet()?.startTransaction()
                    presenter?.getDataSet()?.clearAllData()
                    parent.firstPageOfMoment()?.let {
                        // The header id is hoopId, or id when hoopId is null, or 0 when both are
                        // null; only a positive id adds the zone header, so a page with hoopId
                        // null and id 0 gets none.
                        val hoopId=it.hoopId?:it.id?:0
                        if (hoopId>0){
                            presenter?.firstSection()?.add(MotorMomentSectionVo.ZoneWrapper(it))
                        }
                    }
                    presenter?.getDataSet()?.endTransactionSilently()
                    presenter?.getDataSet()?.notifyChanged()
                    // Paging restarts at 1 with the selected location and no last-part id; the
                    // cached first page only supplies the header, so nextPage then loads the first
                    // list page.
                    presenter?.injectPage(1)
                    presenter?.injectLocation(parent.selectedLocation())
                    presenter?.injectLastPartId(null)
                    // Load-more state is reset before the fetch so the footer can trigger again.
                    loadMoreSupport?.reset()
                    presenter?.nextPage()
                }catch (e:Exception){
                    // Any failure while rebuilding is only logged; the list keeps whatever state
                    // it reached.
                    L.e(e)
                }
            }
        }
    }

    /**
     * Used-motorcycle tab: its first page comes from the parent's cache, so paging continues from
     * page 2.
     */
    class NearbyUsedMotorFg:NearbySubFragment(){
        var ctrPresenter: CtrRecyclerPresenter?=null
        override var presenter: Contract.SubPresenter?=null

        override fun createBuryPointContext(): BuryPointContextWrapper {
            return BuryPointContextWrapper.createDefault()
        }

        override fun initView() {
            super.initView()
            presenterHasInit=true
            presenter=NearbySubPresenter.Factory.ofUsedMotor(this)
            // The CTR helper exists only when the presenter is a UsedMotorPresenter; its
            // onCtrClick is called in the item click handler.
            ctrPresenter=(presenter as? NearbySubPresenter.UsedMotorPresenter)?.initCtr(binding?.nearbySubRv)
        }

        override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
            binding?.nearbySubRv?.let { rv ->
                rv.layoutManager=LinearLayoutManager(rv.context)
                rv.addItemDecoration(Divider.generalRvPaddingSec(context,1){ i:Int ->
                    presenter?.run {
                        // True outside the first section and for its last row. Example: first
                        // section at 1 with 5 rows gives true for 0 and 5, false for 1 through 4.
                        i < firstSection().startIndex || i.plus(1) >= firstSection().startIndex.plus(firstSection().dataCount)
                    }?: false
                })
                // A second decoration uses the same predicate, so both apply to the same rows.
                rv.addItemDecoration(Divider.generalRvDividerM14(context,1){ i:Int ->
                    presenter?.run {
                        i < firstSection().startIndex || i.plus(1) >= firstSection().startIndex.plus(firstSection().dataCount)
                    }?: false
                })
            }
            dataSet.registerDVRelation(UsedMotorIndexListItemVO2.Impl2::class.java, UsedMotorIndexListItemVHCreator(object :UsedMotorIndexListItemItemInteract{
                override fun onSelectItem(item: UsedMotorIndexListItemVO2) {
                    // The click is counted for CTR before navigation.
                    ctrPresenter?.onCtrClick(item)
                    val ids: ArrayList<String> = ArrayList()
                    // Opens detail with an empty id list and an empty second argument.
                    context?.let { UsedMotorDetailActivity2.start(it, item.id(), "",ids)}
                    try {
                        // Tracking runs after navigation and any error it throws is only logged,
                        // so it cannot block opening the detail page.
                        buryPointContext.track("A_10402002348", Pair.create("id", item.id()))
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }

            },buryPointContext))
            super.onDataSetMounted(dataSet)
        }

        override fun refresh() {
            try {
                binding?.nearbySubRv?.scrollToPosition(0)
                presenter?.getDataSet()?.startTransaction()
                // Only the first section is cleared here; the whole data set is cleared only when
                // no rows remain.
                presenter?.firstSection()?.clearAllData()
                (presenter as? NearbySubPresenter.UsedMotorPresenter)?.compareManager?.originList = parent.firstPageOfUsedMotor()?.listData
                // Each cached item becomes a row; a null list leaves the top section untouched and
                // adds nothing.
                parent.firstPageOfUsedMotor()?.listData?.map {
                    UsedMotorIndexListItemVO2.Impl2(it, false)
                }?.let {
                    // The "more" header in the top section is set only when the cached page has a
                    // list.
                    presenter?.topSection()?.setData(listOf(NearbyMoreTopSectionVO2.Impl(NearbyMoreTopSectionVO2.Impl.SECTION_INDEX_USED_MOTOR)))
                    presenter?.firstSection()?.addAll(it)
                }
                ((presenter?.firstSection()?.dataCount?:0) <=0).let {isEmpty->
                    if (isEmpty){
                        // With no rows the whole data set is cleared, including the top header,
                        // and a single empty-state row is shown.
                        presenter?.getDataSet()?.clearAllData()
                        presenter?.firstSection()?.add(StateViewVO2.Impl(
                                2, -1,
                                Utility.dip2px(300F),
                                NearbyUsedMotorStyleDecorator()
                        ))
                    }
                    presenter?.getDataSet()?.endTransactionSilently()
                    presenter?.getDataSet()?.notifyChanged()
                    // Page 2 is next because page 1 came from the parent; the last cached item's
                    // id is passed as the last-part id.
                    presenter?.injectPage(2)
                    presenter?.injectLocation(parent.selectedLocation())
                    presenter?.injectLastPartId(parent.firstPageOfUsedMotor()?.listData?.lastOrNull()?.id)
                    loadMoreSupport?.reset()
                    if (isEmpty){
                        // An empty list still calls setNoMore, here with false.
                        loadMoreSupport?.setNoMore(false)
                    }
                }
            }catch (e:Exception){
                // Errors are only logged; the transaction may then stay open.
                L.e(e)
            }
        }
    }

    /**
     * 活动
     */
    class NearbyActivitiesFg:NearbySubFragment(){
        /**
         * Backing field for the presenter, created in initView through the store factory.
         */
        override var presenter: Contract.SubPresenter?=null

        override fun createBuryPointContext(): BuryPointContextWrapper {
            return BuryPointContextWrapper.createDefault()
        }

        override fun initView() {
            super.initView()
            binding?.nearbySubRv?.layoutManager=LinearLayoutManager(binding?.nearbySubRv?.context)
            presenterHasInit=true
            presenter=NearbySubPresenter.Factory.ofStore(this)
        }

        override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
            // True outside the first section and for its last row, the same rule as the
            // used-motorcycle tab.
            binding?.nearbySubRv?.addItemDecoration(Divider.generalRvDividerPlus(context,
                    1,
                    com.zennerel.emotofine.R.drawable.listview_divider){i ->
                presenter?.run {
                    i < firstSection().startIndex
                            || i.plus(1) >= firstSection().startIndex.plus(firstSection().dataCount)
                } ?: false
            })
            // Header rows are registered because type 1 pages insert one in refresh.
            dataSet.registerDVRelation(NearbyActivitiesHeaderVO2.Impl::class.java, NearbyActivitiesHeaderVHCreator())
            dataSet.registerDVRelation(AgencyActivity2VO2.Impl::class.java, AgencyActivity2VHCreator(object : AgencyActivity2ItemInteract{
                override fun onItemClicked(vo: AgencyActivity2VO2) {
                    val activityVO2 = vo.bean
                    val ctx = context ?: return
                    // Activity class "7" also passes the shop id to the activity page; any other
                    // class passes only the activity id.
                    if ("7" == activityVO2.activityClass) {
                        WebActivityStarter.startAgencyActivity(ctx, activityVO2.id, activityVO2.shopId) //经纪人活动页
                    } else {
                        WebActivityStarter.startAgencyActivity(ctx, activityVO2.id) //经纪人活动页
                    }
                    try {
                        // Tracking happens only when the row carries a track id; the CTR click is
                        // counted either way, and errors in both are only logged.
                        val transId = vo.trackId
                        if (transId != null) {
                            buryPointContext.track(transId, Pair.create("activity_id", activityVO2.id))
                        }
                        presenter?.getCtrPresenter()?.onCtrClick(vo)
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }
            },buryPointContext))
            super.onDataSetMounted(dataSet)
        }

        override fun refresh() {
            // With no cached page the list shows a state row in the top section whose retry loads
            // the next page, and load-more is turned off.
            if (parent.firstPageOfStore()==null) {
                // clear
                presenter?.run {
                    binding?.nearbySubRv?.scrollToPosition(0)
                    topSection()?.clearAllData()
                    presenter?.getDataSet()?.startTransaction()
                    firstSection().clearAllData()
                    topSection()?.add(StateViewVO2.Impl(
                            1,-1,
                            getDp(300),
                            StateViewVO2.StyleDecorator.sDefault
                    ).apply {
                        setOnRetryClickListener {
                            // Retry calls the presenter captured by run, not the nullable
                            // property, so the click still works if that property is later
                            // cleared.
                            this@run.nextPage()
                        }
                    })
                    // With no cached page the type is 0.
                    presenter?.injectType(parent.firstPageOfStore()?.type?:0)
                    presenter?.getDataSet()?.endTransactionSilently()
                    presenter?.getDataSet()?.notifyChanged()
                    presenter?.injectPage(1)
                    presenter?.injectLocation(parent.selectedLocation())
                    loadMoreSupport?.enable(false)
                }
            } else {
                presenter?.run {
                    try {
                        // Load-more is enabled again here because the empty branch turns it off.
                        loadMoreSupport?.enable(true)
                        binding?.nearbySubRv?.scrollToPosition(0)
                        presenter?.getDataSet()?.startTransaction()
                        firstSection().clearAllData()
                        // Type 1 gets a spacer state row plus the header in the top section; every
                        // other type leaves the top section empty.
                        when(parent.firstPageOfStore()?.type?:0){
                            1->{
                                topSection()?.clearAllData()
                                topSection()?.add(StateViewVO2.Impl(
                                        2,-1,
                                        getDp(100),
                                        NearbyActivitiesStyleDecorator()
                                ))
                                topSection()?.add(NearbyActivitiesHeaderVO2.Impl())
                            }
                            else->{
                                topSection()?.clearAllData()
                            }
                        }
                        // The row track key depends on the page type: one key for type 1 and
                        // another for every other type, including a null type.
                        val motorOrStore=if (parent.firstPageOfStore()?.type==1) "A_10402002902" else "A_10402002350"
                        parent.firstPageOfStore()?.listData?.map { AgencyActivity2VO2.Impl(it,motorOrStore,"3") }?.let {
                            firstSection().addAll(it)
                        }
                        // The presenter gets the type before paging so the following pages can use
                        // it.
                        presenter?.injectType(parent.firstPageOfStore()?.type?:0)
                        (firstSection().dataCount <= 0).let {isEmpty->
                            if (isEmpty){
                                // With no rows the whole data set is cleared and one empty-state
                                // row replaces it, with the city's "no merchant activities" text
                                // and icon set by the decorator.
                                presenter?.getDataSet()?.clearAllData()
                                firstSection().add(StateViewVO2.Impl(
                                        2, -1,
                                        Utility.dip2px(300F),
                                        object : StateViewVO2.StyleDecorator() {
                                            override fun decor(view: View?, state: Int) {
                                                view?.findViewById<TextView>(R.id.text_empty)?.let {
                                                    it.text="当前城市暂无商家活动哦～"
                                                    it.setCompoundDrawablesWithIntrinsicBounds(0,com.zennerel.emotofine.R.drawable.qsy_no_drafts,0,0)
                                                }
                                            }

                                        }
                                ))
                            }
                            presenter?.getDataSet()?.endTransactionSilently()
                            presenter?.getDataSet()?.notifyChanged()
                            // Page 2 is next because the parent's cached first page is already
                            // shown.
                            presenter?.injectPage(2)
                            presenter?.injectLocation(parent.selectedLocation())
                            loadMoreSupport?.reset()
                            if (isEmpty){
                                loadMoreSupport?.setNoMore(false)
                            }
                        }
                    }catch (e:Exception){
                        L.e(e)
                    }
                }
            }
        }

        override fun reverseApplyFirstPage(data: Any?) {
            (data==null || data is ActivitiesListEntity2).let { allow->
                if (allow){
                    val parent=parent
                    (data as? ActivitiesListEntity2).let {
                        // Null is stored as a new empty entity, so the parent's cached page is
                        // never null after this, and refresh then takes the non-null branch.
                        parent.firstPageOfAll().storeActivities=it?: ActivitiesListEntity2()
                        refresh()
                    }
                }
            }
        }
    }
}
