/*
 * Shows one tab of the zone index as a feed list and connects it to data loading, paging,
 * analytics and the parent fragment's scroll state; the ARG_TYPE argument picks which tab.
 * initView reads the type, finds the RecyclerView, registers on EventBus and creates
 * ZoneIndexPresenter. onDataSetMounted then registers the view holders, builds the feed presenter
 * with its tracking mappings, chains the adapters behind load-more support and installs
 * click-through-rate collection. Refresh and load-more both end in presenter.fetchMomentList, and
 * notifyMomentListResult may sync scrolling with a ZoneIndexFragment parent. Tracking ids and tags
 * are open properties that subclasses can override.
 */
package com.ralrarix.motorfans.modules.zone.index.sub

import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import androidx.annotation.IntDef
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.home.collection.IndexCollectionListActivity
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.feed.HomeNearDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract
import com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.all.AllZonePageActivity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.ZoneIndexFragment
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneGHotTopicGroupVO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItem3VO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountVO2
import com.ralrarix.motorfans.modules.zone.list.ZoneListActivity
import com.ralrarix.motorfans.modules.zone.main.ZoneMineFragment
import kotlin.Lazy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import youth.lee.ssp.SSPCore

/**
 * Acts as the View of ZoneIndexSubContract. Most list state lives in the presenter's data set, and
 * this class adapts that data to the RecyclerView and the parent fragments.
 */
open class ZoneIndexSubFragment : CommonFragment(), ZoneIndexSubContract.View
{

    // Stays null until initView runs. Every later use goes through a safe call, so calls made
    // before then are no-ops.
    var recyclerView: RecyclerView? = null
    var mIndexDVPresenter: HomeNearDvPresenter? = null
    var presenter: ZoneIndexPresenter? = null

    // Set from the arguments in intentInfo and read by the presenter, both label lazies and the
    // feed presenter's construction. It must be set before any of those first run.
    @ZoneSubType
    var intentType = 0

    // Running total of dy values, added up only while no user is logged in, and sent to a
    // ZoneIndexFragment parent.
    private var scrollOffset = 0
    // The tracking ids below are open so a subclass can use its own. They are read when events
    // fire, so an override takes effect without other changes.
    open var pageId = "P_10282"
    open var zoneEventId = "A_10282004284"

    // Created in onDataSetMounted only when the RecyclerView exists. collectItem and onCtrClick do
    // nothing while it is null.
    var ctrPresenter: CtrRecyclerPresenter? = null

    // Copied onto each feed item's CTR record only when it is non-empty.
    open var ctrTab = ""
    open var ctrEvent = "A_10282003356"
    open var itemEvent = "A_10282002362"
    open var praiseEvent = "A_10282003575"
    open var showCtrTag = true  //为 true 时 ctr 数据带上当前类型的 tag


    // Evaluated once, on first access. If that happens before intentInfo sets intentType, the
    // cached value is the label for 0 (TYPE_HOT). Unknown types give an empty string.
    private val typeNameLazy: Lazy<String> = lazy {
        when (intentType) {
            TYPE_HOT -> "热门"
            TYPE_MINE -> "我的"
            TYPE_NEARBY -> "附近"
            TYPE_NEW -> "最新"
            TYPE_TASK -> "激励任务"
            else -> ""
        }
    }

    // Matches typeNameLazy except that TYPE_ASK_ANSWER also gets a label. This value feeds
    // tabName, which onResume sends to SSPCore.
    private val typeName1Lazy: Lazy<String> = lazy() {
        when (intentType) {
            TYPE_HOT -> "热门"
            TYPE_MINE -> "我的"
            TYPE_NEARBY -> "附近"
            TYPE_NEW -> "最新"
            TYPE_TASK -> "激励任务"
            TYPE_ASK_ANSWER -> "改装问答"
            else -> ""
        }
    }
    // One callback object per fragment, shared by every video item in the list, so its start time
    // and loop count describe the most recent play start.
    private val videoPlayCallbackLazy:Lazy<PGCVideoItemInteract> = lazy{
        object : PGCVideoItemInteract {

            /**
             * After onPlayStart this holds a timestamp. onPlayPause overwrites it with the elapsed
             * milliseconds.
             */
            private var startTime: Long = 0L
            private var loopCountAtStart : Int = 0

            /**
             * Records the loop count at start so that pause can tell whether the video looped
             * since then.
             */
            override fun onPlayStart(vo: PGCVideoVO2) {
                super.onPlayStart(vo)
                this.loopCountAtStart = vo.loopCount
                this.startTime =System.currentTimeMillis()
            }

            /**
             * Sends one playback event per pause. time1 is the elapsed play time, time2 the
             * duration in milliseconds and time3 the progress times 1000.
             */
            override fun onPlayPause(vo: PGCVideoVO2) {
                super.onPlayPause(vo)
                // Example: a start at 1,000,000 ms and a pause at 1,004,500 ms leave 4,500 here.
                this.startTime = System.currentTimeMillis() - this.startTime
                // duration is a string. A null or non-numeric value counts as 0, so "12" becomes
                // 12 and "abc" becomes 0.
                val duration =
                        if (null == vo.duration) 0L
                        else vo.duration?.toLongOrNull() ?: 0L
                // Example: a duration of "12" gives 12000 ms for time2.
                val timeMillis: Long = duration * 1000

                L.d("ListAutoPlayVideoUtils"
                        , "track203 >> progress:${this.startTime};duration:${timeMillis};loopCount:${vo.loopCount}"
                )
                L.d("jumpTypeUrl"
                        , "onPlayPause.jumpType: duration:${timeMillis}"
                )
                // The status pair picks one of two labels depending on whether loopCount rose
                // above the value saved in onPlayStart. hoopId is always "0" here.
                MotorLogManager.track("S_00000000000203"
                        , Pair.create("reality_type", "video_detail")
                        , Pair.create("reality_id", vo.getDetailId().toString())
                        , Pair.create("videoid", vo.videoId)
                        , Pair.create("time1", this.startTime.toString())
                        , Pair.create("time2", timeMillis.toString())
                        , Pair.create("time3", (vo.progress * 1000).toString())
                        , Pair.create("hoopid", hoopId)
                        , Pair.create("status", if (vo.loopCount > this.loopCountAtStart) "播完" else "未播完")
                        , Pair.create("net", "wifi")
                        , Pair.create("ad_id", vo.adId)
                        , Pair.create("context", vo.getCtrContext() ?: "")
                        , Pair.create("frompage", PagerChainTracker.currentPagerChain(1).second)
                        , Pair.create("page_id", pageId)

                )
            }

        }
    }
    // Delegating to the lazy creates the callback only when onDataSetMounted hands it to the feed
    // presenter.
    private val videoInteract:PGCVideoItemInteract  by videoPlayCallbackLazy

    // On every scroll, updates a ZoneMineFragment parent's pull-to-refresh state and adds dy to
    // the scroll total used for the ZoneIndexFragment parent.
    private val rvScrollListenerLazy =lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateRefreshEnable(recyclerView)
                accumulateScroll(dy)
            }
        }
    }

    // A single listener instance, so the same object is added to the RecyclerView.
    private val rvScrollListener by rvScrollListenerLazy

    // Used as the tag on tracking events, on CTR records and as the CTR presenter's
    // eventUniqueTag.
    private val typeName: String by typeNameLazy

    val tabName: String by typeName1Lazy

    // A fixed value in this class, reported with the video playback event.
    val hoopId: String
        get() = "0"

    private var mLoadMoreSupport: LoadMoreSupport? = null

    // Set in onDataSetMounted. It stays null before then, and the callers use safe calls.
    override fun getLoadMoreSupport(): LoadMoreSupport? = mLoadMoreSupport

    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        mLoadMoreSupport = loadMoreSupport
    }

    // Returns the view's lifecycle owner, so it is valid only between view creation and
    // onDestroyView.
    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    // The next page comes from the presenter's own paging state, which onRefresh resets.
    private fun loadMoreMoments() {
        presenter?.fetchMomentList()
    }

    /**
     * 分隔线判断：最后一项或当前项为“我的”Item 时返回 true
     */
    private fun isLastOrMineItem(dataSet: PandoraWrapperRvDataSet<*>, pos: Int): Boolean {
        // For the last position, or for a "mine" group row, the predicate returns true. Example:
        // with 5 rows, pos 4 gives true because 4 + 1 >= 5.
        return pos + 1 >= dataSet.count || dataSet.getDataByIndex(pos) is ZoneIndexMineVO2.Impl1
    }

    /**
     * 根据父容器的滚动距离同步展开状态和列表位置
     */
    private fun syncScrollWithParent() {
        try {
            // A missing ZoneIndexFragment parent counts as 0, which leaves the list where it is.
            val scrollY = (parentFragment as? ZoneIndexFragment)?.scroll ?: 0
            // The parent is expanded only when its scroll is exactly 0 and collapsed otherwise.
            // Example: 120 collapses it and scrolls the list down by 120 px.
            if (scrollY == 0) {
                (parentFragment as? ZoneIndexFragment)?.setExpanded(true)
            } else {
                (parentFragment as? ZoneIndexFragment)?.setExpanded(false)
            }
            // Any exception from the parent or the list is only logged, so a failed sync leaves
            // the scroll state unchanged.
            recyclerView?.scrollBy(0, scrollY)
        } catch (e: java.lang.Exception) {
            L.e(e)
        }
    }

    // A null item is ignored. Otherwise the item goes to the CTR presenter, if one has been
    // created.
    override fun ctrClick(dataByIndex: DataSet.Data?) {
        if (null != dataByIndex) {
            ctrPresenter?.onCtrClick(dataByIndex)
        }
    }


    override fun initData() {
    }

    // Does nothing if loadMoreSupport has not yet been set by onDataSetMounted.
    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener {
            loadMoreMoments()
        }

    }

    // The presenter gets the current intentType, so intentInfo has to run first, as initView
    // ensures.
    override fun initPresenter() {
        presenter = ZoneIndexPresenter(this, intentType)
    }

    // The order matters: the type is read first, then the list view, then EventBus, and the
    // presenter last because it depends on the type.
    override fun initView() {
        intentInfo()
        recyclerView = view?.findViewById(R.id.recyclerView)


        val eventBus = EventBus.getDefault()
        // EventBus throws when the same subscriber is registered twice, so the check keeps a
        // repeated initView from failing.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        initPresenter()
    }

    // Open so a subclass can take its type from elsewhere.
    open fun intentInfo() {
        val arguments = arguments
        // Missing arguments or a missing key give 0, which is TYPE_HOT.
        intentType = arguments?.getInt(ARG_TYPE) ?: 0
    }

    /**
     * 累计游客状态下的滚动距离,用于向父容器同步滚动状态
     */
    private fun accumulateScroll(dy: Int) {
        // Logged-in users never change scrollOffset, so the parent gets no scroll updates from
        // this list.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            scrollOffset += dy
            (parentFragment as? ZoneIndexFragment)?.onScroll(scrollOffset)
        }
    }

    /**
     * 父容器为 ZoneMineFragment 时，列表在顶部才允许下拉刷新
     */
    private fun updateRefreshEnable(recyclerView: RecyclerView) {
        // Only a LinearLayoutManager is handled, and onDataSetMounted installs one. Any other
        // manager returns early.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // This is RecyclerView.NO_POSITION (-1) when nothing is visible, so refresh is then
        // disabled as well.
        val position = manager.findFirstVisibleItemPosition()
        if (parentFragment is ZoneMineFragment) {
            (parentFragment as ZoneMineFragment).setRefreshLayoutEnable(position == 0)
        }
    }

    /**
     * 数据返回后延迟同步滚动状态
     */
    private fun scheduleScrollSync() {
        // Runs on the main thread 500 ms after the result, so the new rows have been bound before
        // the list is scrolled to match the parent.
        recyclerView?.postDelayed({ syncScrollWithParent() }, 500L)
    }

    // Called after each page load. It always tells a ZoneIndexFragment parent that refreshing is
    // done, even on later pages.
    override fun notifyMomentListResult(page: Int) {
        // childChoose defaults to 0 when there is no ZoneIndexFragment parent.
        val parentChoose = (parentFragment as? ZoneIndexFragment)?.childChoose ?: 0
        (parentFragment as? ZoneIndexFragment)?.onRefreshComplete()

        // The sync is scheduled only for page 1: either TYPE_HOT while the parent's childChoose is
        // 0, or type 2 (the value of TYPE_NEARBY) while childChoose is 1. The TYPE_MINE clause
        // cannot exclude either case.
        if ((TYPE_MINE != this.intentType || page != 1) && ((this.intentType == TYPE_HOT && page == 1 && parentChoose == 0) || (2 == this.intentType && page == 1 && parentChoose == 1))) {
            scheduleScrollSync()
        }
        // Collects CTR data for the rows now on screen, after the new data has arrived.
        ctrPresenter?.collectItem()
    }


    // Null until initView has found the view.
    override fun obtainRV(): RecyclerView? = recyclerView


    // EventBus delivers each CarPortCityChangeEvent to both subscriber methods of this class, so a
    // city change triggers a full refresh and also a nearby-list refresh.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarportLocationChanged(event: CarPortCityChangeEvent) {
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityChangeSelect(event: CarPortCityChangeEvent) {
        presenter?.refreshNearByList()
    }

    // Sets up the list once the presenter's data set exists. View holders are registered first,
    // then the feed presenter binds its own relations, then the adapters, the layout and the CTR
    // handlers.
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, listAdLoader: ListAdLoader?) {
        // Each registration maps a VO class to its view holder creator, so rows of unregistered
        // types cannot be shown.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator())
        dataSet.registerDVRelation(ZoneTopCountVO2.Impl::class.java, ZoneTopCountVHCreator(TopCountInteract(this)))
        // The "mine" group row gets an interact object whose methods open pages and send tracking
        // events. The last two creator arguments are a 10dp value and true.
        dataSet.registerDVRelation(ZoneIndexMineVO2.Impl1::class.java, ZoneIndexMineVHCreator(object: ZoneIndexMineItemInteract {
            override fun onTopMoreSectionClick(groupType: Int) {
                // groupType 0 leads to the user's own zone list and requires a login. Any other
                // value opens the all-zones page with the hot label.
                if (groupType == 0) {
                    if (Utility.checkHasLogin()) {
                        var uid: String = ""
                        // The uid stays an empty string unless it is positive.
                        if (IUserInfoHolder.userInfo.uid > 0) {
                            uid = IUserInfoHolder.userInfo.uid.toString() + ""
                        }
                        ZoneListActivity.newInstance(context, uid, "我的摩友圈")
                    } else {
                        Utility.startLogin(context)
                    }
                    // Tracked whether or not the user was logged in.
                    MotorLogManager.track("A_10282001618", Pair.create("tag", "头部"))
                } else {
                    MotorLogManager.track("A_60168001632")
                    AllZonePageActivity.actionStart(context, "热门")
                }
            }

            // Clearing news before launching affects only the VO in memory. Launching and clearing
            // both happen only while the fragment has a context.
            override fun onMineItemClick(mData: ZoneIndexMineVO2?, mineItemVO2: ZoneIndexMineItem3VO2) {
                context?.apply {
                    mineItemVO2.news=0
                    ZoneDetailActivity.launch(this, mineItemVO2.hoopId)
                }
                // Tracking needs the group. With a null mData the detail page still opens, but no
                // event is sent.
                if (mData != null) {
                    if (mData.groupType==0){
                        MotorLogManager.track("A_10282001587", Pair("hoop_id", mineItemVO2.hoopId))
                    }else{
                        MotorLogManager.track("A_10282001589",Pair.create("hoop_id", mineItemVO2.hoopId))
                    }
                }
            }

            override fun onMineViewAttachedToWindow(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {}

            override fun rvScrollDragging() {}

            override fun rvScrollIdle() {}

            // Opens the all-zones page with the "mine" label.
            override fun moreBtn() {
                MotorLogManager.track("A_60168001632")
                AllZonePageActivity.actionStart(context, "我的")
            }
        },
        getDp(10),true)
        );
        // The second constructor argument is 180 for TYPE_MINE and 18 for every other type. The
        // BuryPointContextWrapper maps feed transfer keys to this page's event ids.
        mIndexDVPresenter = object : HomeNearDvPresenter(requireContext()
                ,
                if (intentType == TYPE_MINE) 180 else 18
                , object : BuryPointContextWrapper() {
            // Each known key maps to exactly one tracking id. Keys not listed fall through to the
            // wrapper's default mapping.
            override fun transferKeyInternal(original: String): Set<BuryPoint> {
                when (original) {
                    "index_feed_item_key" -> {
                        return setOf<BuryPoint>(BuryPointFactory.normal(itemEvent))
                    }
                    "transfer_follow_user" -> {
                        return setOf<BuryPoint>(BuryPointFactory.normal("5_00000000000053"))
                    }
                    "transfer_follow_user_detail" -> {
                        return setOf<BuryPoint>(BuryPointFactory.normal("A_10282002361"))
                    }
                    "transfer_zone_detail" -> {
                        return setOf<BuryPoint>(BuryPointFactory.normal(zoneEventId))
                    }
                    "see_all_comment" -> {
                        return setOf<BuryPoint>(BuryPointFactory.normal(itemEvent))
                    }
                    "transfer_bottom_praise" -> {
                        // The praise event for TYPE_MINE uses a fixed id instead of the
                        // overridable praiseEvent.
                        return if (intentType == TYPE_MINE) {
                            setOf<BuryPoint>(BuryPointFactory.normal("A_10286001598"))
                        } else {
                            setOf<BuryPoint>(BuryPointFactory.normal(praiseEvent))
                        }
                    }
                    "transfer_bottom_share" -> {
                        return setOf<BuryPoint>(BuryPointFactory.normal("S_00000000000116"))
                    }
                }
                return super.transferKeyInternal(original)
            }

            // Extra key/value pairs sent with a transfer key. Keys not listed here get null,
            // meaning no extra context.
            override fun createContextDataInternal(pointKey: String): List<Pair<String, String>>? {
                return when (pointKey) {
                    "transfer_bottom_share" -> {
                        mutableListOf<Pair<String, String>>().apply {
                            this.add(Pair.create("pageId", pageId))
                            this.add(Pair.create("relation_type", "NULL"))
                            this.add(Pair.create("relation_id", "NULL"))
                        }

                    }
                    "transfer_zone_detail" -> {
                        // Goes through the open zonePoint, so subclasses can change the
                        // zone-detail context.
                        zonePoint()
                    }
                    "transfer_follow_user" -> {
                        mutableListOf<Pair<String, String>>().apply {
                            this.add(Pair.create("pageId", pageId))
                        }
                    }
                    else -> {
                        null
                    }
                }
            }
        }
                , childFragmentManager, true) {

            // Both branches send the "index_feed_item_key" transfer with the moment id and tab
            // tag. Moment details also send the id as reality_id.
            override fun updateFeedItemEvent(id: String, type: String) {
                if ("moment_detail" == type) {
                    buryPointContext.track(BuryPointFactory.transfer("index_feed_item_key"), Pair("moment_id", id),
                            Pair("reality_id", id),
                            Pair.create("tag", typeName)

                    )
                } else {
                    buryPointContext.track(BuryPointFactory.transfer("index_feed_item_key"), Pair("moment_id", id),
                            Pair.create("tag", typeName))
                }
            }

            // Sent directly through MotorLogManager, not through the bury point context, so no key
            // mapping applies.
            override fun updateZoneInfoClickEvent(itemId: String, hoopId: String) {
                MotorLogManager.track("A_10282002360",
                        Pair("moment_id", itemId),
                        Pair("hoop_id", hoopId),
                        Pair.create("tag", typeName))
            }


            override fun updateUserClickEvent(userId: String, momentId: String) {
                buryPointContext.track(BuryPointFactory.transfer("transfer_follow_user_detail"),
                        Pair.create("user_id", userId),
                        Pair.create("moment_id", momentId),
                        Pair.create("tag", typeName))
            }


            // The base behaviour runs only when the open hook zoneDetailPoint1 returns true, which
            // this class always does.
            override fun zoneDetailPoint(bean: IndexDTO, realityId: String, realityType: String, realityName: String) {
                val b = zoneDetailPoint1(bean, realityId, realityType, realityName)
                if (b) {
                    super.zoneDetailPoint(bean, realityId, realityType, realityName)
                }
            }
        }

        // Gives the feed presenter the handler for collection "more" clicks.
        mIndexDVPresenter!!.addOnActionCallBack(OnActionCallBack())
        mIndexDVPresenter!!.bindDVRelation(dataSet)

        // 视频播放回调
        mIndexDVPresenter!!.mPgcVideoItemInteract = videoInteract
        // The ad loader is attached only when both the list and a loader exist.
        recyclerView?.let { listAdLoader?.attachView(it, dataSet) }
        // Adapter chain: RvAdapter2 over the data set, wrapped by HeaderFooterAdapter inside
        // LoadMoreSupport. Only the outermost adapter is set on the RecyclerView.
        val adapter = RvAdapter2(dataSet)
        val loadMoreSupport: LoadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(adapter))
        // Change notices from the data set go to the outermost adapter, so its position numbers
        // include any header or footer rows.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, loadMoreSupport.adapter)
        this.loadMoreSupport = loadMoreSupport
        recyclerView?.apply {
            // updateRefreshEnable relies on this being a LinearLayoutManager.
            layoutManager = LinearLayoutManager(context)
            this.adapter = loadMoreSupport.adapter
            // The divider gets a 1-pixel drawable plus isLastOrMineItem as its per-position
            // predicate.
            addItemDecoration(Divider.generalRvDividerPlus(context, 1, com.zennerel.emotofine.R.drawable.listview_divider_eaeaea_1dp) { pos -> isLastOrMineItem(dataSet, pos) })
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // Adds the shared listener, which drives both refresh enabling and the scroll total.
            addOnScrollListener(rvScrollListener)
        }
        recyclerView?.let { rv ->
            ctrPresenter = CtrRecyclerPresenter(rv, NormalCtrCollectListener { dataSet.dataSet }, pageId, ctrEvent, this@ZoneIndexSubFragment.lifecycle)
            // Handlers are keyed by bean class. IndexDTO beans report their id, hoopId, the feed
            // position, the tab tag when showCtrTag is set, and ctrTab when it is non-empty.
            ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                this[IndexDTO::class.java] = object : CtrDataHandler<IndexDTO>() {
                    override fun handle(ctrBuilder: CtrBuilder, bean: IndexDTO) {
                        // A null id becomes the string "null".
                        ctrBuilder.realityId = bean?.id.toString()
                        ctrBuilder.relatedId = bean?.hoopId
                        if (showCtrTag) {
                            ctrBuilder.tag = typeName
                        }
                        ctrBuilder.location = mIndexDVPresenter?.getCtrLocation(bean);
                        if (ctrTab.length > 0) {
                            ctrBuilder.setTab(ctrTab)
                        }
                    }
                }
                ctrPresenter?.appendCtrDataHandler(this@apply)
            }

            ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                // For a hot-topic group, the builder's composed list is replaced by the group's
                // own converted entries, each tagged with the tab label. If conversion gives null,
                // the builder's list stays as it was.
                this[ZoneGHotTopicGroupVO2.Impl::class.java] = object : CtrDataHandler<ZoneGHotTopicGroupVO2.Impl>() {
                    override fun handle(ctrBuilder: CtrBuilder, bean: ZoneGHotTopicGroupVO2.Impl) {
                        L.d("xxbb", "ctr ris = ${ctrBuilder.composed?.size}")
                        val composed = bean?.convertCtr()?.composed
                        composed?.forEach {
                            it.tag = typeName;
                        }
                        composed?.apply {
                            ctrBuilder.composed = this
                        }

                    }
                }
                ctrPresenter?.appendCtrDataHandler(this@apply)
            }
            // The tab label serves as this presenter's unique event tag, so two tabs of the same
            // type share it.
            ctrPresenter?.eventUniqueTag = typeName
            // The feed presenter gets the CTR presenter only after both handler maps have been
            // added.
            ctrPresenter?.let {
                mIndexDVPresenter?.bindCtrPresenter(it)
            }
        }
    }

    // EventBus is unregistered before the presenters are destroyed, so no event reaches a
    // torn-down presenter.
    override fun onDestroyView() {
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        presenter?.onDestroy()
        mIndexDVPresenter?.onDestroy()
        super.onDestroyView()
    }

    // Updates the praise state of every loaded moment that matches. Rows that are not
    // DiscoveryFeedMomentVO2 are skipped. Any exception is logged and the loop stops.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEssayPraiseStateChangedEvent(event: PraisePostEvent) {
        try {
            val dataSet = presenter?.dataSet?.dataSet
            if (dataSet != null) {
                // Walks every loaded item, not only the visible ones, so off-screen rows show the
                // new state when they are bound.
                for (i in 0 until dataSet.dataCount) {
                    val data = dataSet.getDataByIndex(i)
                    val momentVO2 = data as? DiscoveryFeedMomentVO2
                    momentVO2?.syncEssayPraise(event.detailId, event.praiseState)
                }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    // Load-more is reset and disabled before page 1 is requested, so no paging request runs while
    // the list is reloaded.
    override fun onRefresh() {
        loadMoreSupport?.reset()
        loadMoreSupport?.setEnable(false)
        presenter?.resetPage()
        // The loading view is shown before fetching.
        presenter?.showLoadingStateView()
        presenter?.fetchMomentList()
        (parentFragment as? ZoneIndexFragment)?.onRefreshComplete()
    }

    // Context pairs for the zone-detail transfer: pageId plus the tab label. Subclasses can
    // override this.
    open fun zonePoint(): List<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>().apply {
            this.add(Pair.create("pageId", pageId))
            this.add(Pair.create("tag", typeName))
        }

    }

    // Hook for subclasses. Returning false suppresses the base zoneDetailPoint tracking.
    open fun zoneDetailPoint1(bean: IndexDTO, realityId: String, realityType: String, realityName: String): Boolean {
        return true
    }

    // The first load happens when the fragment first becomes visible, not at creation.
    override fun onFirstVisible() {
        super.onFirstVisible()
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Uses tabName, which unlike typeName has a label for TYPE_ASK_ANSWER. Other unknown types
        // send an empty string.
        SSPCore.getInstance().fragmentReplaceSubKeyValue(requireActivity(), Pair.create("tab", tabName))
    }


    // Jumps without animation and leaves scrollOffset unchanged.
    fun rvToTop() {
        recyclerView?.scrollToPosition(0)
    }

    override fun setContentViewId(): Int {
        return R.layout.app_recycleview_reduce
    }

    /**
     * Moment actions of the list: "more" of a collection opens the collection list; the other
     * actions need nothing from this page.
     */
    inner class OnActionCallBack : BaseFeedDvPresenter.OnActionCallBack {
        override fun onDislikeClicked(indexEntity: IndexDTO, view: View) {}

        override fun onMomentLinkClickCallBack(link: String, linkText: String, linkTypeId: String) {}

        /**
         * Opens the collection list only while the fragment has a context.
         */
        override fun onCollectionMoreClick(followId: String, collectionId: String, type: String) {
            context?.let {
                IndexCollectionListActivity.actionStart(it, followId, collectionId, type)
            }
        }

        override fun navigate2CarMore(carId: String) {}
    }

    // The type values serve both as the ARG_TYPE argument and as the keys for the label lazies.
    companion object {

        /**最新*/
        const val TYPE_NEW = 3

        /**热门*/
        const val TYPE_HOT = 0

        /**我的*/
        const val TYPE_MINE = 1

        /**附近*/
        const val TYPE_NEARBY = 2

        /**激励任务*/
        const val TYPE_TASK = 4

        /**改装问答*/
        const val TYPE_ASK_ANSWER = 5

        /**
         * Bundle key read by intentInfo.
         */
        const val ARG_TYPE: String = "type"


        /**
         * Always builds this base class. A subclass needs its own factory or has to set its
         * arguments.
         */
        fun newInstance(@ZoneSubType type: Int = TYPE_HOT): ZoneIndexSubFragment {

            val args = Bundle().apply {
                putInt(ZoneIndexSubFragment.ARG_TYPE, type)
            }
            return ZoneIndexSubFragment().apply { this.arguments = args }
        }

        /**
         * TYPE_ASK_ANSWER is not among the values this IntDef lists.
         */
        @IntDef(value = [TYPE_HOT, TYPE_MINE, TYPE_NEARBY, TYPE_NEW, TYPE_TASK])
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ZoneSubType
    }
}
