/*
 * Presents two paged, two-column feeds of refit items: a case list that mixes ads into the server
 * results, and a recommend list that the view is asked to show when the case list's first page
 * comes back empty. The view calls initClockInRv and initRecommendInRv once each to bind the data
 * sets, adapters, load-more support and click-through tracking. It then calls notifyData or
 * notifyRecommendData to load from page 1, and load-more callbacks request the following pages.
 * Both lists read and advance the same page and lastId fields. Long presses open a full-screen
 * overlay from which an item can be reported, an author hidden from both lists, or an ad
 * dismissed.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.graphics.PointF
import android.util.ArrayMap
import android.util.Pair
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.home.RecommendItemVHCreator
import com.ralrarix.motorfans.modules.home.RecommendItemVO2
import com.ralrarix.motorfans.modules.home.RecommendItemItemInteract
import com.ralrarix.motorfans.modules.index.FeedDislikeCoverView
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.track.TrackCache
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.zennerel.emotofine.refit.bean.RefitBrandCarBean
import com.zennerel.emotofine.refit.bean.RefitIndexBean

import ext.handleStaggeredGridTopShake

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Requests and click handlers read the filters from view (getRefitType, getBrandCarId,
 * getSearchType, getTagStr, getRefitStr) each time they run, so a change to the view's filters
 * applies from the next load or click.
 */
class RefitIndexCaseSubPresenter(view: RefitIndexCaseSubContract.View) : BasePresenter<RefitIndexCaseSubContract.View>(view) {
    /**
     * Both are set by the init*Rv methods. Until then, the safe calls make every load-more update
     * a no-op.
     */
    private var clockInLoadMore: LoadMoreSupport? = null
    private var recommendLoadMore: LoadMoreSupport? = null

    /**
     * Null until the matching init*Rv runs. Clicks made before that skip the CTR conversion call.
     */
    private var clockInCtrPresenter: CtrRecyclerPresenter? = null
    private var recommendCtrPresenter: CtrRecyclerPresenter? = null

    /**
     * Shared by both lists. Each load sends it as the "page" parameter. A response that arrives
     * while it is 1 is treated as a first page: the list is cleared and notifyChanged is called.
     */
    private var page = 1
    /**
     * Set to the id of the last item of the newest page from either list, or "" when that item has
     * no id. Reset by both refresh methods and read only through getLastId.
     */
    private var lastId: String = ""

    // Public for the property form callers use; the JVM accessors are renamed so that they do
    // not clash with the getX()/setX() functions below.
    @get:JvmName("pageIdValue") @set:JvmName("pageIdValue")
    var pageId = "P_40854"
    @get:JvmName("ctrEventValue") @set:JvmName("ctrEventValue")
    var ctrEvent = "A_40854004694"
    @get:JvmName("eventIdValue") @set:JvmName("eventIdValue")
    var eventId = "A_40854004808"
    @get:JvmName("dislikeAuthorEventIdValue") @set:JvmName("dislikeAuthorEventIdValue")
    var dislikeAuthorEventId = "A_40854000169"
    @get:JvmName("reportEventIdValue") @set:JvmName("reportEventIdValue")
    var reportEventId = "A_40854000170"
    @get:JvmName("ctrTabValue") @set:JvmName("ctrTabValue")
    var ctrTab = "改装案例"
    @get:JvmName("updateCtrFillerValue") @set:JvmName("updateCtrFillerValue")
    var updateCtrFiller = true
    /**
     * Holds case items, ad items and the empty-state placeholder shown when the first page has no
     * data.
     */
    private val clockInDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    private val recommendDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Loads the case list with ads merged in. It is tied to the view's lifecycle controller.
     */
    private val adListPresenter: AdListPresenter = AdListPresenter("271", view.lifecycleCtr())

    init {
        // Set in init so that it is already in effect when getClockInNoteList first calls
        // loadData.
        adListPresenter.enableNullOrEmptyBodyMergeAd = true
    }

    /**
     * Returns -1 if the bean is no longer in the set. The result is sent as the CTR location.
     */
    private fun clockInIndexOf(bean: RefitIndexItemVO2.Impl) = clockInDataSet.getDataSet().indexOf(bean)

    /**
     * Removes the author's items from both lists on the device only. The server side is handled
     * separately by updateDislikeAuthor.
     */
    fun removeAuthor(authorId: String) {
        removeAuthorItems(clockInDataSet, authorId)
        removeAuthorItems(recommendDataSet, authorId)
    }

    fun updateDislikeAuthor(authorId: String) {
        // The request runs through applyFlowableIo. The first argument is always null here, so
        // only the author id is sent. The confirmation toast is shown only on success; failures go
        // to the base subscriber.
        addDisposable(IndexApi.Factory.getInstance().updateDisLikeDate(null, authorId).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?, ext: JsonElement?) {
                        super.onSuccess(data, ext)
                        CenterToast.showToast("已屏蔽该作者内容")

                    }
                }))
    }

    private fun recommendIndexOf(bean: RefitIndexItemVO2.Impl) = recommendDataSet.getDataSet().indexOf(bean)

    /**
     * Applies one page of case results. On page 1 the set is cleared first, so a refresh replaces
     * the list, while later pages append. For example, page 1 with 20 beans clears the set, adds
     * 20 items, notifies, hides the recommend view and moves page to 2. If page 1 comes back
     * empty, only the placeholder is shown and the view is asked to show the recommend list.
     */
    fun dataSuccess(details: List<RefitIndexBean>?) {
        if (page == 1) {
            clockInDataSet.clearAllData()
        }
        // The trailing Unit keeps the let result non-null, so the run branch executes only when
        // details is null or empty.
        details?.takeIf { it.isNotEmpty() }?.let {
            clockInDataSet.addAll(it.map { data -> RefitIndexItemVO2.Impl(data) })
            if (page == 1){
                clockInDataSet.notifyChanged()
            }
            lastId = it.lastOrNull()?.id ?: ""
            view.showRecommendView(false)
            Unit
        } ?: run {
            if (page == 1) {
                clockInDataSet.add(StateViewVO2.Impl(2))
                view.showRecommendView(true)
            } else {
                Unit
            }

        }
        // Loading ends with setNoMore when there was no data. When there was data, endLoadMore is
        // called, and setNoMore is reached only if that safe call yields null.
        if (details.isNullOrEmpty() || clockInLoadMore?.endLoadMore() == null) {
            clockInLoadMore?.setNoMore()
        }
        // Advanced after every response, including an empty one.
        page++
    }

    /**
     * Loads the recommend list with a fixed sortType and limit and no goods filter. The page is
     * advanced only in haveNextPage, not after every response.
     */
    fun loadRecommendList() {
        val map: Map<String, String> = mutableMapOf<String, String>().apply {
            this["page"] = page.toString()
            this["type"] = view.getRefitType()
            this["limit"] = "20"
            this["sortType"] = "3"
        }
        addDisposable(RefitApi.Factory.getApi().modifyRecommendList(map).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<RefitIndexBean>>() {
                    // Advances page only when the server reports another page. Otherwise load-more
                    // is closed with setNoMore.
                    override fun haveNextPage(result: Boolean) {
                        if (result) {
                            recommendLoadMore?.endLoadMore(false)
                            page++
                        } else {
                            recommendLoadMore?.setNoMore()
                        }
                    }

                    override fun onSuccess(details: List<RefitIndexBean>?) {
                        super.onSuccess(details)
                        view.dismissStateView()
                        if (page == 1) {
                            recommendDataSet.clearAllData()
                        }
                        // The let block always yields Unit, so the elvis branch runs only for a
                        // null or empty list, and it asks for the empty status only on page 1.
                        details?.takeIf { it.isNotEmpty() }?.let {
                            recommendDataSet.addAll(it.map { data -> RefitIndexItemVO2.Impl(data) })
                            if (page == 1){
                                recommendDataSet.notifyChanged()
                            }
                            lastId = it.lastOrNull()?.id ?: ""
                        }
                                ?: if (page == 1) view.showEmptyStatus() else Unit
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                        // The retry action calls notifyData, which resets page to 1 and reloads
                        // the case list through getClockInNoteList.
                        view.showErrorView {
                            this@RefitIndexCaseSubPresenter.notifyData()
                        }
                    }

                    // Returns true for every result code.
                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }
                }))
    }

    fun getAdListPresenter() = adListPresenter

    /**
     * Requests a page of the case list, filtered by brand/car id and search type. The request is
     * passed with the current page to adListPresenter.loadData, which combines it with ads and
     * calls back into the subscriber below.
     */
    fun getClockInNoteList() {
        val map: Map<String, String> = mutableMapOf<String, String>().apply {
            this["page"] = page.toString()
            this["type"] = view.getRefitType()
            this["limit"] = "20"
            this["modifyGoodsId"] = view.getBrandCarId()
            this["sortType"] = view.getSearchType()
        }
        AdListPresenter.getAdFlow("271")
        val flowable = RefitApi.Factory.getApi().modifyRecommendList(map)
        addDisposable(adListPresenter.loadData(flowable, object : AdRetrofitSubscriber<List<RefitIndexBean>>() {
            // After the base handling, this hides the state view and passes the raw bean list to
            // dataSuccess.
            override fun onSuccess(data: List<RefitIndexBean>?) {
                super.onSuccess(data)
                view.dismissStateView()

                dataSuccess(data)
            }

            // A null list becomes an empty one. Each bean is wrapped in RefitIndexItemVO2.Impl in
            // server order.
            override fun transformOriginalData2VO(t: List<RefitIndexBean>?): List<DataSet.Data> {
                return mutableListOf<DataSet.Data>().apply {
                    t?.let {
                        addAll(it.map { data ->
                            RefitIndexItemVO2.Impl(data)
                        })
                    }
                }
            }

            // Records lastId from the raw page before converting it.
            override fun onWashData(t: List<RefitIndexBean>): List<DataSet.Data>? {
                lastId = t.lastOrNull()?.id ?: ""
                return transformOriginalData2VO(t)
            }

            // Receives the merged list of feed items and ads. An exposure is tracked for each ad.
            // The list is then applied the same way dataSuccess applies raw beans: cleared on page
            // 1, placeholder and recommend view when page 1 is empty, load-more state updated, and
            // page advanced.
            override fun dataWashFinished(dataList: List<DataSet.Data>, adList: List<AdInfoBean>?) {
                super.dataWashFinished(dataList, adList)
                adList?.takeIf { it.isNotEmpty() }?.let {
                    it.forEach { data ->
                        AdTrack.trackAdInfoExp(data as AdInfoBean)
                    }
                }
                if (page == 1) {
                    clockInDataSet.clearAllData()
                }
                dataList.takeIf { list -> list.isNotEmpty() }?.let { details ->
                    clockInDataSet.addAll(details as Collection<DataSet.Data>)
                    if (page == 1){
                        clockInDataSet.notifyChanged()
                    }
                    view.showRecommendView(false)
                } ?: run {
                    if (page == 1) {
                        clockInDataSet.add(StateViewVO2.Impl(2))
                        view.showRecommendView(true)
                    } else {
                        // The null result is discarded; later pages with no data change nothing
                        // here.
                        null
                    }
                }

                if (dataList.isNullOrEmpty() || clockInLoadMore?.endLoadMore() == null) {
                    clockInLoadMore?.setNoMore()
                }
                page++
            }

            // Returns the list unchanged, so no items are filtered against the ads.
            override fun removalDuplicateData(dataList: List<DataSet.Data>?, adList: List<AdInfoBean>): List<DataSet.Data>? {
                return dataList
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
            }
        }, page))
    }

    fun getCtrEvent() = ctrEvent

    fun getCtrTab() = ctrTab

    fun getDislikeAuthorEventId() = dislikeAuthorEventId

    fun getEventId() = eventId

    fun getLastId() = lastId

    fun getPage() = page

    fun getPageId() = pageId

    fun getReportEventId() = reportEventId

    fun getUpdateCtrFiller() = updateCtrFiller

    /**
     * Removes the first item whose ad bean equals the given one, whether it is an IAdItem or an
     * AdSingleImageVO2, then returns. The removal is wrapped in a transaction closed silently,
     * followed by a single notifyChanged. An empty set or no match leaves the list untouched.
     */
    fun removeAdItem(adInfoBean: AdInfoBean?) {
        (clockInDataSet.takeIf { it.getCount() > 0 }?.let { clockInDataSet })?.let { set ->
            repeat(set.getCount()) {
                val data = set.getDataByIndex(it)
                if (data is IAdItem) {
                    if (data.withAdInfoBean() == adInfoBean) {
                        set.startTransaction()
                        set.removeAtPos(it)
                        set.endTransactionSilently()
                        set.notifyChanged()
                        return
                    }
                }
                if (data is AdSingleImageVO2) {
                    if ((data.adInfoBean) == adInfoBean) {
                        set.startTransaction()
                        set.removeAtPos(it)
                        set.endTransactionSilently()
                        set.notifyChanged()
                        return
                    }
                }
            }
        }
    }

    /**
     * Walks from the end so that a removal never shifts indices still to be visited. For [A(u1),
     * B(u2), C(u1)] and author u1: i=2 removes C, i=1 keeps B, i=0 removes A. The transaction is
     * always closed silently, and notifyChanged runs only if something was removed.
     */
    private fun removeAuthorItems(dataSet: PandoraRealRvDataSet<DataSet.Data>, authorId: String) {
        dataSet.startTransaction()
        var needRefresh = false
        for (i in dataSet.getCount() - 1 downTo 0) {
            val data = dataSet.getDataByIndex(i)
            if (data is RefitIndexItemVO2 && data.refitIndexBean.uid == authorId) {
                dataSet.removeAtPos(i)
                needRefresh = true
            }
        }
        dataSet.endTransactionSilently()
        if (needRefresh) {
            dataSet.notifyChanged()
        }
    }

    /**
     * Wires the case list. Call it once before the first load, and after any setPageId or
     * setCtrEvent call, because both values are read here when the CTR presenter is built. ctrTab
     * and updateCtrFiller are read later, each time an item is handled.
     */
    fun initClockInRv(rv: RecyclerView) {
        clockInDataSet.registerDVRelation(RefitIndexItemVO2.Impl::class.java, RefitIndexItemVHCreator(object : RefitIndexItemItemInteract {
            override fun onClickListener(vo: RefitIndexItemVO2) {
                // The CTR conversion is recorded before navigation, using the field eventId for
                // the log and the view's current search type and brand/car id for the jump.
                clockInCtrPresenter?.onCtrConvertClick(vo)
                MotorLogManager.track(eventId, Pair("id", vo.refitIndexBean.id.toString()), Pair("type", vo.refitIndexBean.typeStr()))
                TrackCache.cache("feed_context", vo.refitIndexBean.context)
                RefitJumpManager.jumpToRefit(
                        view.getAttachedContext(),
                        vo.refitIndexBean.id ?: "",
                        vo.refitIndexBean.goodsId ?: "",
                        view.getSearchType(),
                        view.getBrandCarId(),
                        vo.refitIndexBean.type ?: "",
                        vo.refitIndexBean.uid ?: "",
                        vo.refitIndexBean.userName ?: "",
                        "1",
                        vo.refitIndexBean.context ?: ""
                )
            }

            override fun onLongClick(vo: RefitIndexItemVO2, cardLocation: PointF?, screenLocation: PointF?) {
                showCaseLongPressMenu(rv, vo, screenLocation)
            }

        }))
        // The placeholder type added by dataSuccess and dataWashFinished must be registered here,
        // or the adapter has no view holder for it.
        clockInDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))

        // Ad items use the recommend item view holder. A click opens the ad through AdClient.
        clockInDataSet.registerDVRelation(RecommendItemVO2.AdImpl::class.java, RecommendItemVHCreator(object : RecommendItemItemInteract {
            override fun navigate2AuthorBio(vo: RecommendItemVO2) {
            }

            override fun onItemClick(context: Context, vo: RecommendItemVO2) {
                if (vo is RecommendItemVO2.AdImpl) {
                    AdClient.adJump(context, vo.adInfoBean)
                }
            }

            override fun onLongClick(vo: RecommendItemVO2, cardLocation: PointF?, screenLocation: PointF?) {
                // The overlay needs a screen point and an activity window; without either, the
                // long press does nothing.
                screenLocation ?: return

                val activityContext = ApplicationContext.getActivityContext(rv) ?: return
                val rootView = FeedDislikeCoverView(activityContext)
                rootView.addPoint(screenLocation)
                // For ads only dislike is enabled, so the other callbacks are left empty.
                rootView.carportEnable = false
                rootView.reportEnable = false
                rootView.isAd = true
                rootView.addViewWithListener(object : FeedDislikeCoverView.OnDisLikeClickListener {
                    override fun onMotorDislikeClicked() {
                    }

                    override fun onDislikeClicked() {
                        val data = vo as? IAdItem
                        // Only IAdItem ads carry the bean needed to log and remove the item. Other
                        // ad types return without doing anything.
                        val adInfoBean = data?.withAdInfoBean() ?: return
                        MotorLogManager.track("A_10029001262",
                                Pair.create("ad_id", adInfoBean.id),
                                Pair.create("id", adInfoBean.extAdvertId),
                                Pair.create("type", adInfoBean.linkTypeDetail),
                                Pair.create("pageId", pageId))
                        removeAdItem(adInfoBean)
                    }

                    override fun onReportClicked() {
                    }

                    override fun onExceptUserClicked() {
                    }

                })
                (activityContext.window.decorView as? ViewGroup)?.addView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }

        }))

        // The Pandora binding lets data set changes reach rvAdapter. The RecyclerView itself gets
        // the load-more wrapper around a HeaderFooterAdapter, so the footer state comes from
        // clockInSupport.
        val rvAdapter = RvAdapter2(clockInDataSet)
        Pandora.bind2RecyclerViewAdapter(clockInDataSet.getDataSet(), rvAdapter)

        val clockInSupport = LoadMoreSupport.attachedTo(rv)
                .withAdapter(HeaderFooterAdapter(rvAdapter))
        clockInSupport.setOnLoadMoreListener {
            // Each load-more request fetches the page currently stored in page.
            getClockInNoteList()
        }
        clockInLoadMore = clockInSupport
        rv.adapter = clockInSupport.getAdapter()
        rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        clockInCtrPresenter = CtrRecyclerPresenter(rv, NormalCtrCollectListener { clockInDataSet.getDataSet() },
                pageId, ctrEvent, view.lifecycleCtr().getLifecycle())
        clockInCtrPresenter?.appendCtrDataHandler(ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
            put(RefitIndexItemVO2.Impl::class.java, object : CtrDataHandler<RefitIndexItemVO2.Impl>() {
                override fun handle(ctrBuilder: CtrBuilder, bean: RefitIndexItemVO2.Impl) {
                    // The location is the item's current index, or -1 if it was removed. When
                    // updateCtrFiller is true, the tag, goods id and refit type are added, and an
                    // empty brand/car id is sent as "-1". When it is false, the builder is
                    // returned unchanged.
                    ctrBuilder.setRealityType(bean.refitIndexBean.typeStr()).setRealityId(bean.refitIndexBean.id.toString()).setRealityName(bean.refitIndexBean.title)
                            .setContext(bean.refitIndexBean.context).setLocation(clockInIndexOf(bean)).setTab(ctrTab).run {
                                if (updateCtrFiller) {
                                    val builder = setTag(view.getTagStr())
                                    val brandCarId = view.getBrandCarId()
                                    builder.setGoodsId(if (brandCarId.isEmpty()) "-1" else brandCarId).setModifyType(view.getRefitStr())
                                } else {
                                    this
                                }
                            }

                }
            })
        })
        rv.handleStaggeredGridTopShake()

    }

    /**
     * Wires the recommend list the same way as the case list. Here the CTR presenter gets fixed
     * ids instead of pageId and ctrEvent, the click log uses a fixed event id, and the jump always
     * passes a fixed search type.
     */
    fun initRecommendInRv(rv: RecyclerView) {
        recommendDataSet.registerDVRelation(RefitIndexItemVO2.Impl::class.java, RefitIndexItemVHCreator(object : RefitIndexItemItemInteract {
            override fun onClickListener(vo: RefitIndexItemVO2) {
                recommendCtrPresenter?.onCtrConvertClick(vo)
                MotorLogManager.track("A_40854004809", Pair("id", vo.refitIndexBean.id.toString()), Pair("type", vo.refitIndexBean.typeStr()))
                TrackCache.cache("feed_context", vo.refitIndexBean.context)
                RefitJumpManager.jumpToRefit(
                        view.getAttachedContext(),
                        vo.refitIndexBean.id.toString(),
                        vo.refitIndexBean.goodsId ?: "",
                        "3",
                        view.getBrandCarId(),
                        vo.refitIndexBean.type ?: "",
                        vo.refitIndexBean.uid ?: "",
                        vo.refitIndexBean.userName ?: "",
                        "1",
                        vo.refitIndexBean.context ?: ""
                )
            }

            override fun onLongClick(vo: RefitIndexItemVO2, cardLocation: PointF?, screenLocation: PointF?) {
                showCaseLongPressMenu(rv, vo, screenLocation)
            }

        }))
        recommendDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))
        val rvAdapter = RvAdapter2(recommendDataSet)
        Pandora.bind2RecyclerViewAdapter(recommendDataSet.getDataSet(), rvAdapter)

        val recommendSupport = LoadMoreSupport.attachedTo(rv)
                .withAdapter(HeaderFooterAdapter(rvAdapter))
        recommendSupport.setOnLoadMoreListener {
            loadRecommendList()
        }
        recommendLoadMore = recommendSupport
        rv.adapter = recommendSupport.getAdapter()
        rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recommendCtrPresenter = CtrRecyclerPresenter(rv, NormalCtrCollectListener { recommendDataSet.getDataSet() },
                "P_40854", "A_40854004694", view.lifecycleCtr().getLifecycle())
        recommendCtrPresenter?.appendCtrDataHandler(ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
            put(RefitIndexItemVO2.Impl::class.java, object : CtrDataHandler<RefitIndexItemVO2.Impl>() {
                override fun handle(ctrBuilder: CtrBuilder, bean: RefitIndexItemVO2.Impl) {
                    // The filler values are always added here, without the updateCtrFiller check,
                    // and a fixed text is set. An empty brand/car id is again sent as "-1".
                    val builder = ctrBuilder.setRealityType(bean.refitIndexBean.typeStr()).setRealityId(bean.refitIndexBean.id).setContext(bean.refitIndexBean.context)
                            .setLocation(recommendIndexOf(bean)).setTag(view.getTagStr())
                    val brandCarId = view.getBrandCarId()
                    builder.setGoodsId(if (brandCarId.isEmpty()) "-1" else brandCarId).
                                    setModifyType(view.getRefitStr()).setText("精选其他改装内容")

                }
            })
        })
        rv.handleStaggeredGridTopShake()

    }

    /**
     * Shared by both lists. It opens a full-screen overlay over the activity's decor view at the
     * press point, with dislike and carport disabled. If the point or the activity is missing,
     * nothing is shown.
     */
    fun showCaseLongPressMenu(rv: RecyclerView, vo: RefitIndexItemVO2, screenLocation: PointF?) {
        screenLocation ?: return

        val activityContext = ApplicationContext.getActivityContext(rv) ?: return
        val refitIndexBean = vo.refitIndexBean
        val uId = refitIndexBean.uid ?: ""
        val rootView = FeedDislikeCoverView(activityContext)
        rootView.addPoint(screenLocation)
        rootView.dislikeEnable = false
        rootView.carportEnable = false
        // users cannot report their own content
        rootView.reportEnable = uId != IUserInfoHolder.userInfo.uid.toString()
        rootView.addViewWithListener(object : FeedDislikeCoverView.OnDisLikeClickListener {
            override fun onMotorDislikeClicked() {
            }

            override fun onDislikeClicked() {

            }

            override fun onReportClicked() {
                MotorLogManager.track(reportEventId, Pair.create("id", refitIndexBean.id ?: ""), Pair.create("type", refitIndexBean.typeStr()))
                // A missing or non-numeric item id becomes 0. Type "2" selects the goods report
                // category and any other type the posture category. For example, id "abc" with
                // type "1" gives (0, "modify_posture", ...).
                val params = ReportParam(
                        refitIndexBean.id?.toIntOrNull() ?: 0,
                        if (refitIndexBean.type == "2") "modify_goods_report" else "modify_posture",
                        uId,
                        refitIndexBean.userName
                                ?: "", 17
                )
                params.refitImg = refitIndexBean.img ?: ""
                CommitActivity.newInstance(activityContext, params)
            }

            // Does nothing for an item without an author id. Otherwise it logs, sends the server
            // request and removes the author's items from both lists at once, without waiting for
            // the server response.
            override fun onExceptUserClicked() {
                if (uId.isEmpty()) {
                    return
                }
                MotorLogManager.track(dislikeAuthorEventId, Pair.create("id", refitIndexBean.id ?: ""), Pair.create("type", refitIndexBean.typeStr()), Pair.create("userid", uId))
                updateDislikeAuthor(uId)
                removeAuthor(uId)
            }
        })
        (activityContext.window.decorView as? ViewGroup)?.addView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Resets paging and the load-more state so that the next response is treated as page 1 and
     * replaces the case list.
     */
    fun notifyData() {
        this.page = 1
        this.lastId = ""
        clockInLoadMore?.reset()
        this.getClockInNoteList()
    }

    /**
     * Same reset as notifyData, followed by a fresh recommend load.
     */
    fun notifyRecommendData() {
        this.page = 1
        this.lastId = ""
        recommendLoadMore?.reset()
        loadRecommendList()
    }

    /**
     * The listener is called only with a non-null result. On failure, the state view is dismissed
     * before the base handling runs.
     */
    fun refitBrandCar(listener: (RefitBrandCarBean) -> Unit) {
        addDisposable(RefitApi.Factory.getApi().refitBrandCarList().compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RefitBrandCarBean>() {
                    override fun onSuccess(details: RefitBrandCarBean?) {
                        super.onSuccess(details)
                        details?.let(listener)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        view.dismissStateView()
                        super.onFailure(e)
                    }
                }))
    }

    fun setCtrEvent(ctrEvent: String) {
        this.ctrEvent = ctrEvent
    }

    fun setCtrTab(ctrTab: String) {
        this.ctrTab = ctrTab
    }

    fun setDislikeAuthorEventId(dislikeAuthorEventId: String) {
        this.dislikeAuthorEventId = dislikeAuthorEventId
    }

    fun setEventId(eventId: String) {
        this.eventId = eventId
    }

    fun setLastId(lastId: String) {
        this.lastId = lastId
    }

    /**
     * The next load requests this page. Setting it to 1 makes the next response replace the list.
     */
    fun setPage(page: Int) {
        this.page = page
    }

    fun setPageId(pageId: String) {
        this.pageId = pageId
    }

    fun setReportEventId(reportEventId: String) {
        this.reportEventId = reportEventId
    }

    fun setUpdateCtrFiller(updateCtrFiller: Boolean) {
        this.updateCtrFiller = updateCtrFiller
    }
}
