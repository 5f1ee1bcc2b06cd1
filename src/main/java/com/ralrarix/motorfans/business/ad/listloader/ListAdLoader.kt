/*
 * Loads list-page ads into a Pandora-backed RecyclerView and takes them out again, tied to a
 * LifecycleOwner. attachView must run first: it binds the RecyclerView and data set, registers the
 * ad view-holder creators and starts observing the lifecycle. requestAdAsync fans out one request
 * per configured slot, merges them into one Flowable, and subscribeAdFlow feeds the filtered beans
 * to LoadingAdCache, which inserts them into the data set. Dislike actions, the long-press cover
 * and FreeAdEvent remove items through removeAd or removeContainerAds. Rx subscriptions in
 * disposables, coroutine jobs and the EventBus registration are all released in the ON_DESTROY
 * branch.
 */
package com.ralrarix.motorfans.business.ad.listloader

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.ad.IDestroyAdItem
import com.ralrarix.motorfans.business.ad.IResumeAdItem
import com.ralrarix.motorfans.business.ad.bean.FreeAdEvent
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.business.ad.feed.FeedAdAttach
import com.ralrarix.motorfans.business.ad.feed.FeedAdExt
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyVO2
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVO2
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdWHContainerVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdWHContainerVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.business.bean.ClientPageVO
import com.ralrarix.motorfans.data.advertisement.AdActionPresenter
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.dao.defaultScope
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.home.IndexNewMainPresenter as IndexMainPresenter
import com.ralrarix.motorfans.modules.home.RecommendItemItemInteract
import com.ralrarix.motorfans.modules.home.RecommendItemVHCreator
import com.ralrarix.motorfans.modules.home.RecommendItemVO2
import com.ralrarix.motorfans.modules.index.FeedDislikeCoverView
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.WrapperDataSet
import osp.leobert.android.pandora.rv.DataSet.Data
import osp.leobert.android.pandora.rv.PandoraDataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * pageClient selects the AdClient slot configuration and the failure-log tag; the value "-1000"
 * turns off the feed attachment built in the second init block.
 */
class ListAdLoader(
        @PageClient val pageClient: String,
        val lifecycleOwner: LifecycleOwner,
        val ext: ListAdExt
) : LifecycleEventObserver {

    private val logTag: String = "ListAdLoader"

    /**
     * 负责存储对应的接口，以便在 Lifecycle.Event.ON_DESTROY 中 unsubscribe
     */
    private val disposables = mutableListOf<Disposable>()
    /**
     * Holds coroutines launched by fetchLastShowId so that ON_DESTROY can cancel the ones still
     * active.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * Attached to the RecyclerView together with ctrBridge in bindRecyclerView, and torn down in
     * ON_DESTROY.
     */
    private var actionPresenter: AdActionPresenter = AdActionPresenter()

    /**
     * Both lateinit fields are set only by attachView; clearDataSet, removeAd, loadRealAd and the
     * dislike callbacks throw UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var recyclerView: RecyclerView
    internal lateinit var dataSet: PandoraDataSet<Data, *>

    /**
     * Lazy, so CtrExposureBridgeImpl is built on the first read of ctrBridge, which happens when
     * bindRecyclerView runs.
     */
    private val ctrBridgeLazy = lazy { CtrExposureBridgeImpl(this) }

    init {
        // Registration happens at construction; the only unregister call is in the ON_DESTROY
        // branch of onStateChanged.
        EventBus.getDefault().register(this)
    }

    private fun bindRecyclerView(v: RecyclerView) {
        recyclerView = v
        actionPresenter.attachRecyclerView(v, ctrBridge)
    }

    private val ctrBridge: CtrExposureBridgeImpl
        get() = ctrBridgeLazy.value

    internal var feedAdAttach: FeedAdAttach? = null

    /**
     * This block must stay below the feedAdAttach declaration: Kotlin runs initializers in source
     * order, so an earlier block would have its value overwritten by the null initializer.
     */
    init {
        // For "-1000" feedAdAttach stays null, which makes setStartIndex, enableGlobal,
        // frozenGlobal and the feed init in attachView no-ops.
        if (pageClient != "-1000") {
            feedAdAttach = FeedAdAttach(FeedAdExt(ext.pageId, ext.type))
        }
    }

    fun setStartIndex(index: Int) {
        feedAdAttach?.setStartIndex(index)
    }

    fun attachView(r: RecyclerView, d: PandoraDataSet<Data, *>) {
        // The RecyclerView is bound before the data set because the interactions registered in
        // bindDataSet read recyclerView.
        bindRecyclerView(r)
        bindDataSet(d)
        // Adding the observer here is what later delivers ON_DESTROY, which triggers all cleanup.
        lifecycleOwner.lifecycle.addObserver(this)

        feedAdAttach?.init(r, d, lifecycleOwner)
    }

    fun clearDataSet() {
        // Items get adDestroy while they are still reachable by index; after clearAllData they
        // could no longer be found.
        destroyAdItems()
        dataSet.clearAllData()
    }

    /**
     * Maps each ad VO class to its view-holder creator. Only the single-image and recommend-feed
     * ads get inline interactions here; the others use separate interact classes or null.
     */
    private fun bindDataSet(e: PandoraDataSet<Data, *>) {
        dataSet = e
        dataSet.registerDVRelation(AdSingleImageVO2.ImplAd::class.java, AdSingleImageVHCreator(object : AdSingleImageItemInteract {
            override fun onDislikeClicked(context: Context, vo: AdSingleImageVO2, v: View) {
                (recyclerView.context as? Activity)?.run {
                    val adInfoBean = vo.adInfoBean
                    // Null or empty ids become "", so the tracking pairs and the listener never
                    // receive null.
                    val xid = adInfoBean.extAdvertId.takeIf { it.isNullOrEmpty().not() } ?: ""
                    val adLinkType = adInfoBean.linkTypeDetail.takeIf { it.isNullOrEmpty().not() } ?: ""
                    MotorLogManager.track("A_10029001262",
                            Pair.create("ad_id", vo.adInfoBean.id),
                            Pair.create("id", xid),
                            Pair.create("type", adLinkType),
                            Pair.create("pageId", PagerChainTracker.reservePager(0)))

                    // The same values are derived again for DislikePopupListener, which also
                    // receives this activity and this loader.
                    val adInfoBean2 = vo.adInfoBean
                    val p = PagerChainTracker.reservePager(0)
                    val recyclerView: RecyclerView = recyclerView
                    val extAdvertId = adInfoBean2.extAdvertId.takeIf { it.isNullOrEmpty().not() } ?: ""
                    val linkTypeDetail = adInfoBean2.linkTypeDetail.takeIf { it.isNullOrEmpty().not() } ?: ""

                    // Dims the activity window while the popup is open; DismissListener receives
                    // the same params object and activity.
                    val lp: WindowManager.LayoutParams = window.attributes
                    lp.alpha = 0.6f
                    window.attributes = lp

                    // The popup is styled once before its content view is measured, then restyled
                    // with the style the position calculation returns.
                    val displayAsStyle = 3
                    val popWindow = IndexDisLikePopupWindow.create(this).apply {
                        setAdStyle(true)
                        setReportEnable(adInfoBean2.essayVO.isNullOrEmpty().not())
                    }
                    popWindow.setOnDisLikeClickListener(DislikePopupListener(
                        popWindow,
                        adInfoBean2,
                        extAdvertId,
                        linkTypeDetail,
                        p,
                        this,
                        xid,
                        adLinkType,
                        this@ListAdLoader
                    ))
                    popWindow.displayAsStyle(displayAsStyle)
                    // first is the style to apply and second an x/y array; showAtLocation uses it
                    // with TOP|START relative to recyclerView.
                    val calculateItemDisLikePopWindowPosition = IndexMainPresenter.calculateItemDisLikePopWindowPosition(
                        v,
                        popWindow.contentView
                    )
                    popWindow.displayAsStyle(calculateItemDisLikePopWindowPosition.first)
                    val position = calculateItemDisLikePopWindowPosition.second
                    popWindow.showAtLocation(recyclerView, Gravity.TOP or Gravity.START, position[0], position[1])

                    popWindow.setOnDismissListener(DismissListener(lp, this))
                }

            }

            // Clicks on any other AdSingleImageVO2 subtype do nothing.
            override fun onItemClick(context: Context, vo: AdSingleImageVO2) {
                if (vo is AdSingleImageVO2.ImplAd)
                    AdClient.adJump(context, (vo).bean)
            }
        }))
        // These types use stock interactors, and the container ad has none (null).
        dataSet.registerDVRelation(AdThreeImageVO2.Impl::class.java, AdThreeImageVHCreator(AdThreeImageItemInteract.Impl()))
        dataSet.registerDVRelation(AdBannerImageVO2.Impl::class.java, AdBannerImageVHCreator(AdBannerImageItemInteract.Impl()))
        dataSet.registerDVRelation(AdWHContainerVO2.Impl::class.java, AdWHContainerVHCreator(null))
        dataSet.registerDVRelation(AdCarPortItemVO2.Impl::class.java, AdCarPortItemVHCreator(CarPortItemInteract()))
        dataSet.registerDVRelation(AdCarAssemblyVO2.Impl::class.java, AdCarAssemblyVHCreator(CarAssemblyInteract()))
        dataSet.registerDVRelation(AdThirdBannerVO2.Impl::class.java, AdThirdBannerVHCreator(BannerItemInteract()))
        //首页资讯流广告
        dataSet.registerDVRelation(RecommendItemVO2.AdImpl::class.java, RecommendItemVHCreator(object : RecommendItemItemInteract {
            // Only AdImpl items jump, using their adInfoBean.
            override fun onItemClick(context: Context, vo: RecommendItemVO2) {
                if (vo is RecommendItemVO2.AdImpl) {
                    AdClient.adJump(context, vo.adInfoBean)
                }
            }

            override fun navigate2AuthorBio(vo: RecommendItemVO2) {

            }

            // Without the second touch point there is nothing to anchor the cover view, so the
            // press is ignored; first is not used.
            override fun onLongClick(vo: RecommendItemVO2, first: PointF?, other: PointF?) {
                other ?: return

                val context: Activity = recyclerView.run {
                    // The inner return leaves onLongClick when no Activity can be resolved from
                    // the RecyclerView.
                    return@run ApplicationContext.getActivityContext(this) ?: return
                }

                // The cover view gets the touch point and ad-only options, with carport and report
                // turned off. It is added to the decor view with -1/-1 (MATCH_PARENT), so it
                // overlays the whole window.
                val dislikeCoverView = FeedDislikeCoverView(context)
                dislikeCoverView.addPoint(other)
                dislikeCoverView.carportEnable = false
                dislikeCoverView.reportEnable = false
                dislikeCoverView.isAd = true
                dislikeCoverView.addViewWithListener(LongClickDislikeListener(
                    vo,
                    this@ListAdLoader))
                (context.window.decorView as? ViewGroup)?.addView(dislikeCoverView,
                    ViewGroup.LayoutParams(-1, -1))
            }
        }))
    }

    /**
     * Walks every index and calls adDestroy only on items implementing IDestroyAdItem.
     */
    private fun destroyAdItems() {
        val count = dataSet.count
        for (i in 0 until count) {
            val dataByIndex = dataSet.getDataByIndex(i)
            if (dataByIndex is IDestroyAdItem) {
                dataByIndex.adDestroy()
            }
        }
    }

    /**
     * Hands the slot's last-shown ad id to function. If AdClient has one cached, it is passed at
     * once (null becomes ""). Otherwise a coroutine in defaultScope collects it from the database,
     * so function then runs later and outside this call.
     */
    private fun fetchLastShowId(pageClient: String, vo: ClientPageVO, function: (String) -> Unit) {
        if (AdClient.getInstance().hasLastShowAd(pageClient, vo.position, vo.refreshCount)) {
            function.invoke(AdClient.getInstance().getLastShowAd(pageClient, vo.position, vo.refreshCount) ?: "")
        } else {
            val callback = StringCollector(function)
            val job = GetLastShowIdEmptyHandler(function)
            // The job is kept so that ON_DESTROY can cancel a lookup still in flight.
            jobs += defaultScope.launch {
                GetLastShowIdDbDefault(job, callback, null, null, vo, pageClient).collectLastShowId()
            }
        }
    }

    /**
     * Always yields a list instead of an error. A code other than C.http.HTTP_SUCCESS_STR, or a
     * thrown error, is logged through trackLoadFailure under the "page" param (default "1") and
     * becomes an empty list.
     */
    internal fun requestSingleAd(map: Map<String, String>): Flowable<List<AdInfoBean>> {
        return ForumApi.Factory.getApi()
            .getAdvertDetailList(map)
            .flatMap {
                if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
                    Flowable.just<List<AdInfoBean>>(it.value)
                } else {
                    trackLoadFailure(map["page"] ?: "1", "接口请求失败: code= ${it.code} msg = ${it.msg}")
                    Flowable.just<List<AdInfoBean>>(mutableListOf())
                }
            }
            .onErrorResumeNext { t: Throwable ->
                trackLoadFailure(map["page"] ?: "1", "接口请求失败:${t.message}")
                Flowable.just<List<AdInfoBean>>(mutableListOf())
            }
    }

    /**
     * 按当前页面配置的广告位逐个请求广告，请求全部建立后将合并的结果交给 [function]
     */
    fun requestAdAsync(b: AdParam, function: (Flowable<List<AdInfoBean>>?) -> Unit) {
        // Overwrites the caller's b.page with the real page before building the request map.
        b.page = AdListPresenter.getRealPage(pageClient, b.page)
        // A null or empty slot list only logs "no ad", and function is never invoked.
        AdClient.getInstance().getCurrentAdList(pageClient, b.page, null)?.takeIf { it.isNotEmpty() }?.let { baseList ->
            L.d(logTag, "requestAdAsync = $pageClient , page = ${b.page}")

            // The base map is built once, and each slot gets its own ArrayMap copy so that
            // slot-specific params do not leak between slots.
            val map = b.toRequestMap()

            val eachFlowList = mutableListOf<Flowable<List<AdInfoBean>>>()
            baseList.forEach { vo ->
                val requestMap = ArrayMap<String, String>(map)
                // Every action shares eachFlowList and baseList, so their completion state is
                // collective.
                fetchLastShowId(pageClient, vo, RequestAdAsyncAction(requestMap, this, vo, eachFlowList, baseList, function))
            }
        } ?: L.d(logTag,"requestAdAsync = $pageClient no ad")
    }

    /**
     * Overwrites the same five keys on every call; position is stringified, and thirdPartyType is
     * the toString of AdInfoBean.supportAdList.
     */
    internal fun fillAdRequestParams(pageClient: String, map: ArrayMap<String, String>, vo: ClientPageVO) {
        map["profileAd"] = AdClient.getInstance().profileAd
        map["clientPage"] = pageClient
        map["position"] = vo.position.toString()
        map["refreshCount"] = vo.refreshCount
        map["thirdPartyType"] = AdInfoBean.supportAdList.toString()
    }

    /**
     * No flows gives null, which subscribeAdFlow treats as a failure. One flow is returned as is.
     * For more, zipIterable waits for one emission from each and concatenates them: flows emitting
     * [a, b] and [c] produce [a, b, c]. Zip emits only as often as its shortest source, and
     * delayError is false.
     */
    internal fun mergeAd(eachFlowList: MutableList<Flowable<List<AdInfoBean>>>): Flowable<List<AdInfoBean>>? {
        return when (eachFlowList.size) {
            0 -> null
            1 -> eachFlowList[0]
            else -> { // 多个flow合并
                Flowable.zipIterable(
                    eachFlowList,
                    { results: Array<Any> -> results.flatMap { (it as List<*>).filterIsInstance<AdInfoBean>() } },
                    false,
                    Flowable.bufferSize()
                )
            }
        }
    }

    internal fun subscribeAdFlow(b: AdParam, spot: Pair<Data, Data?>, flow: Flowable<List<AdInfoBean>>?) {
        // The page is mapped again here only for the failure log.
        val realPage = AdListPresenter.getRealPage(pageClient, b.page)
        if (null == flow) {
            // The reason logged depends on whether AdClient is skipping third-party ads.
            trackLoadFailure(realPage.toString(), if (AdClient.getInstance().isSkipThirdAd) "免广告" else "没有拉到配置")
        } else {
            // The cache time is refreshed only when a flow exists, before any result arrives.
            AdListPresenter.refreshCacheTime(pageClient)
            trackDisposable(
                flow.observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                        override fun onNext(originList: List<AdInfoBean>?) {
                            L.d(logTag, "originSize = ${originList?.size.toString()}")
                            // Null or empty results are dropped, and isThirdXS beans are filtered
                            // out. If the filter removes everything, loadRealAd still runs with an
                            // empty list: three beans, all isThirdXS, give an empty call.
                            originList?.takeIf { it.isNotEmpty() }
                                ?.filter { !it.isThirdXS }
                                ?.let {
                                    loadRealAd(b, it.toMutableList(), spot)
                                    L.d(logTag, "filter size = ${it.size}")
                                }
                        }

                        override fun onComplete() = Unit

                        // Errors are ignored; requestSingleAd already turns request failures into
                        // empty lists.
                        override fun onError(t: Throwable?) = Unit /* 在服务端请求广告时，已经处理了异常
                                也可在这里进行统一的异常上报 */
                    })
            )
        }
    }

    private fun loadRealAd(param: AdParam, list: MutableList<AdInfoBean>, spot: Pair<Data, Data?>) {
        val viewGroup: ViewGroup? = recyclerView
        // LoadingAdCache gets a copy of the list, and the lambda lets it remove a bean from the
        // data set through removeAd.
        LoadingAdCache(
            viewGroup!!.context,
            param,
            dataSet,
            list.toMutableList(),
            spot
        ) { adInfoBean ->
            removeAd(adInfoBean)
        }.startLoad()
    }

    /**
     * 从数据源移除广告
     */
    internal fun removeAd(b: AdInfoBean) {
        // Removes only the first item whose bean equals b, checking IAdItem first and then
        // AdSingleImageVO2. It ends the transaction silently and then calls notifyChanged once. An
        // empty data set does nothing.
        var o: Data?
        val e: PandoraDataSet<Data, *> = dataSet
        (if (e.count > 0) e else null)
                ?.also { dataSet ->
                    for (i in 0 until dataSet.count) {
                        o = dataSet.getDataByIndex(i)
                        if (o is IAdItem && (o as IAdItem).withAdInfoBean() == b) {
                            dataSet.startTransaction()
                            dataSet.removeAtPos(i)
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                            break
                        }
                        if (o is AdSingleImageVO2 && (o as AdSingleImageVO2).adInfoBean == b) {
                            dataSet.startTransaction()
                            dataSet.removeAtPos(i)
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                            break
                        }
                    }
                }
    }

    /**
     * Only ON_DESTROY is handled. It stops observing, disposes and clears the subscriptions,
     * cancels active jobs, destroys the presenter and unregisters from EventBus.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
                disposables.forEach { if (it.isDisposed.not()) it.dispose() }
                disposables.clear()
                jobs.forEach { if (it.isActive) it.cancel() }
                actionPresenter.onDestroy()
                EventBus.getDefault().unregister(this)
            }
            else -> {
            }
        }
    }

    //region dislike功能实现

    fun updateUnLikeDate(id: String, adInfoBean: AdInfoBean) {
        // essayId is sent only for a non-empty id. An empty essayVO sends acType "2"; otherwise
        // acType "9" is sent with authorId parsed from essayVO as IndexDTO JSON.
        val param: MutableMap<String, String> = HashMap()
        if (id.isNotEmpty()) {
            param["essayId"] = id
        }
        param["advertId"] = adInfoBean.id
        if (adInfoBean.essayVO.isNullOrEmpty()) {
            param["acType"] = "2"
        } else {
            param["acType"] = "9"
            param["authorId"] = GsonUtil.fromJson(adInfoBean.essayVO, IndexDTO::class.java).userInfo.autherid.toString()
        }
        // The subscription is added straight to disposables, so the ON_DESTROY branch disposes it.
        disposables += IndexApi.Factory.getInstance()
            .updateDisLikeDate(param)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(UpdateUnLikeDateSubscriber())
    }

    //endregion


    private fun resumeAdItems() {
        // Notifies every IResumeAdItem in the data set by index.
        dataSet.apply {
            val count = count

            for (i in 0 until count) {
                val any = getDataByIndex(i)

                if (any is IResumeAdItem) {
                    any.onActivityResumed()
                }
            }
        }
    }

    /**
     * Callers pass a page value, which is logged under the ad_refresh_count key next to
     * pageClient.
     */
    private fun trackLoadFailure(s: String, msg: String) {
        MotorLogManager.track("S_00000000000142",
                Pair.create("page_client", pageClient),
                Pair.create("ad_refresh_count", s),
                Pair.create("msg", msg))
    }

    /**
     * Both toggles change only feedAdAttach.frozen and do nothing when it is null.
     */
    fun enableGlobal() {
        feedAdAttach?.run {
            frozen = false
        }
    }

    fun frozenGlobal() {
        feedAdAttach?.run {
            frozen = true
        }
    }

    /**
     * Disposed entries are pruned before each add, so finished subscriptions do not pile up
     * between ON_DESTROY calls.
     */
    private fun trackDisposable(disposable: Disposable) {
        kotlin.run {
            val iterator = disposables.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().isDisposed) {
                    iterator.remove()
                }
            }
        }

        disposables.add(disposable)
    }

    private fun isContainerAd(any: Any?): Boolean {
        return any is AdWHContainerVO2
    }

    /**
     * 滤去容器广告
     */
    private fun removeContainerAds() {
        (dataSet as? PandoraWrapperRvDataSet)?.dataSet?.run {
            // The inner return exits removeContainerAds when there is no iterator. Container ads
            // are removed through WrapperDataSet.remove when available, otherwise through the
            // iterator.
            val iterator = iterator() ?: return
            var dirty = false
            while (iterator.hasNext()) {
                val data = iterator.next()

                if (isContainerAd(data)) {
                    dirty = true

                    if (this is WrapperDataSet) {
                        this.remove(data)
                    } else {
                        iterator.remove()
                    }
                }
            }

            // dirty triggers a single notifyChanged after the loop instead of one per removal.
            dirty.run {
                if (this) {
                    this@ListAdLoader.dataSet.notifyChanged()
                }
            }
        } ?: (dataSet as? PandoraRealRvDataSet)?.dataSet?.run {
            val iterator = iterator() ?: return
            var dirty = false
            while (iterator.hasNext()) {
                val data = iterator.next()

                if (isContainerAd(data)) {
                    dirty = true

                    if (this is WrapperDataSet<*>) {
                        this.remove(data)
                    } else {
                        iterator.remove()
                    }
                }
            }

            dirty.run {
                if (this) {
                    this@ListAdLoader.dataSet.notifyChanged()
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the data set is changed on the same thread as the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdFreeEvent(event: FreeAdEvent) {
        removeContainerAds()
    }

    fun <T> mergeAdRequest(
        originalFlow: Flowable<Result<T>>,
        param: AdParam,
        dataTransformer: (T?) -> List<Data>,
        callback: AdLoadCallback<T>
    ) {
        // Runs originalFlow through applyFlowableIo and pairs each Result with dataTransformer's
        // VOs. It observes on the main thread and hands the pair to MergeAdRequestSubscriber with
        // the callback, this loader and param.
        L.d(logTag, "start mergeAdRequest pageClient = $pageClient, page = ${param.page}")
        val flowable = kotlin.run {
            originalFlow
                .compose(RxSchedulers.applyFlowableIo())
                .flatMap {
                    // The subscriber hands the callback both the original value and its VOs.
                    Flowable.just(Pair.create(it, dataTransformer(it.value)))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(MergeAdRequestSubscriber(callback, this@ListAdLoader, param))
        }

        // Tracked so that ON_DESTROY disposes it if the request is still pending.
        trackDisposable(flowable)
    }
}
