/*
 * Drives the mall main page by loading two kinds of data: a header section and a paged product
 * list. For the header, six flows (feed ads, king entries, brands, self-spike with ads, top ads,
 * fall coupon) are zipped into one MallSubMergeEntity. For the default navigation ("-1") that
 * entity goes to topDataSet, and for other navigations it goes to listDataSet. The product list
 * comes from fetchSubList, which reads and advances the shared page counter and writes into
 * listDataSet. The refreshing, page and currentNavigationId fields are shared by every callback.
 * Each subscription is handed to addDisposable, so reloadAll and refresh cancel pending requests
 * before starting new ones.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.constant.C
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.dto.DefaultSearchEntity
import com.ralrarix.motorfans.api.mall.dto.MallChosenTabEntity
import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity
import com.ralrarix.motorfans.api.mall.dto.MallSubMergeEntity
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.KEY_FEED_RECOMMEND
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.coupon.CouponCountEntity
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallOrderNumEntity
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeAdBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.mine.PersonalityRecommendHelper
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.brand.MallBrandActivity
import com.ralrarix.motorfans.modules.mall.coupon.FallCouponDTO
import com.ralrarix.motorfans.modules.mall.coupon.FallCouponDialog
import com.ralrarix.motorfans.modules.mall.detail.bean.NewPeopleCouponBean
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.ralrarix.motorfans.modules.mall.seckill.SecKillListActivity
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager
import com.ralrarix.motorfans.modules.mall.vh.MallAdCouponSelfItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallAdCouponSelfVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallAdCouponSelfVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBannerNewItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallBannerNewVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallBannerNewVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewVO2
import com.ralrarix.motorfans.modules.mall.vh.MallGradientDividerVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallGradientDividerVO2
import com.ralrarix.motorfans.modules.mall.vh.MallKingItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallKingVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallKingVO2
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.util.LocationManager
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.common.DefaultUriRequest

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Every request result is delivered back through the Contract.View held by BasePresenter, and each
 * subscription is added with addDisposable.
 */
class MallMainPresenter(view: Contract.View) : BasePresenter<Contract.View>(view),
    Contract.Presenter {
    /**
     * Stays true from refresh() until the first finishRefresh(). While set, fetchSubList shows no
     * loading view, and a page-1 error only shows the error view if the list is empty.
     */
    private var refreshing = false
    /**
     * Set from outside; collectItem is called only after page 1 of the list has been shown with
     * data.
     */
    var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Set from outside; every use is a safe call, so a null value simply skips load-more state
     * changes.
     */
    var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Becomes true after the first success or failure of the new-people coupon request. After
     * that, newPeopleCoupon skips the network and calls noCouponShow directly.
     */
    private var newPeopleCouponRequested: Boolean = false

    /**
     * Key into tabCodeMap that picks the feed ad code for non-default navigations.
     */
    private var navIndex = 0
    /**
     * Keys run from 1 to 10. Any navIndex outside that range makes getFeedAdFlow fall back to
     * "-1000".
     */
    private val tabCodeMap: MutableMap<Int, String> = HashMap<Int, String>().apply {
        put(1, "57")
        put(2, "58")
        put(3, "59")
        put(4, "60")
        put(5, "61")
        put(6, "62")
        put(7, "63")
        put(8, "64")
        put(9, "65")
        put(10, "66")
    }
    /**
     * Sent as the "tag" value in click tracking and to the brand screen; mainTabSelected resets
     * it.
     */
    private var tabTitle = "精选"
    /**
     * "-1" marks the default navigation. Retries, refresh and getTabLayoutData read this field at
     * call time rather than a captured id.
     */
    var currentNavigationId: String = "-1"
    /**
     * topDataSet backs the header RecyclerView and receives default-navigation top info only.
     * listDataSet holds products, plus top info for other navigations.
     */
    private val topDataSet = MallSubDataSet()
    private val listDataSet = MallSubDataSet()
    /**
     * Shared query map reused by every fetchSubList call: "limit" stays at 20, while navigationId,
     * page and channel are overwritten on each request.
     */
    val params: MutableMap<String, String> = mutableMapOf<String, String>().apply {
        put("limit", "20")
    }
    /**
     * One-based page to request next. It is advanced only in haveNextPage when the server reports
     * more, and reset to 1 by reloadAll and refresh.
     */
    private var page = 1

    /**
     * Both a failing flow and a null flow become an empty list, so this input can never make the
     * zip fail.
     */
    private fun getAdFlow268(): Flowable<List<AdInfoBean>> {
        return AdListPresenter.getAdFlow("268")?.onErrorResumeNext(Flowable.just(ArrayList()))
            ?: Flowable.just(ArrayList())
    }

    /**
     * Same fallback as getAdFlow268. selAdAll requests this flow only after getAdFlow268 returns a
     * non-empty list.
     */
    private fun getAdFlow269(): Flowable<List<AdInfoBean>> {
        return AdListPresenter.getAdFlow("269")?.onErrorResumeNext(Flowable.just(ArrayList()))
            ?: Flowable.just(ArrayList())
    }


    /**
     * Only a null flow is replaced here. An error from the "73" flow is not caught, so it reaches
     * the zip and ends in its onError.
     */
    private fun getAdFlowTop(): Flowable<List<AdInfoBean>> {
        return AdListPresenter.getAdFlow("73") ?: Flowable.just(ArrayList())
    }

    /**
     * A null value or any error becomes an empty list, so the brand row just has no items instead
     * of failing the zip.
     */
    private fun publisherBrand(navigationId: String): Flowable<List<MallBrandEntity>> {
        val param = HashMap<String, String>()
        param["navigationId"] = navigationId
        return MallApi.Factory.getApi()
            .queryBrandListRec(param)
            .flatMap {
                Flowable.just(it.value ?: ArrayList())
            }
            .onErrorResumeNext(Flowable.just(ArrayList()))
    }

    /**
     * Asks for 10 entries. A response whose code differs from HTTP_SUCCESS_STR, or any error,
     * becomes an empty list.
     */
    private fun publisherKing(navigationId: String): Flowable<List<MallHomeKingEntity>> {
        return MallApi.Factory.getApi()
            .mallKingList(10, navigationId)
            .flatMap {
                if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
                    Flowable.just(it.value)
                } else {
                    Flowable.just(ArrayList<MallHomeKingEntity>())
                }
            }
            .onErrorResumeNext(Flowable.just(ArrayList()))
    }

    /**
     * Non-default navigations get an empty bean without a network call. For the default one, ads
     * are fetched only when the spike value is present and isUseful. The bean then holds the
     * spike, the first "268" ad and the whole "269" list. Anything else, including errors, yields
     * an empty bean.
     */
    private fun publishSelfSpikeAndAd(navigationId: String): Flowable<MallSelfSpikeAdBean> {
        return if (!isDefaultNavigation(navigationId)) {
            Flowable.just(MallSelfSpikeAdBean())
        } else {
            MallApi.Factory.getApi()
                .getMallSelfSpike()
                .flatMap { mss ->
                    if (mss.value != null && mss.value!!.isUseful) {
                        selAdAll()
                            .flatMap { adPair ->
                                Flowable.just(
                                    MallSelfSpikeAdBean(
                                        mss.value,
                                        adPair.first?.firstOrNull(),
                                        adPair.second
                                    )
                                )
                            }
                    } else {
                        Flowable.just(MallSelfSpikeAdBean())
                    }
                }
                .onErrorResumeNext(Flowable.just(MallSelfSpikeAdBean()))
        }
    }

    /**
     * Runs the two ad requests one after the other, not in parallel. An empty "268" list yields
     * (null, null) and skips the "269" request entirely.
     */
    private fun selAdAll(): Flowable<Pair<List<AdInfoBean>?, List<AdInfoBean>?>> {
        return getAdFlow268()
            .flatMap { bigList ->
                if (bigList.isEmpty()) {
                    Flowable.just(Pair<List<AdInfoBean>?, List<AdInfoBean>?>(null, null))
                } else {
                    getAdFlow269()
                        .flatMap { smallList ->
                            Flowable.just(Pair<List<AdInfoBean>?, List<AdInfoBean>?>(bigList, smallList))
                        }
                }
            }
    }

    /**
     * Examples: navigationId "-1" gives code "67"; any other id with navIndex 3 gives "59", and
     * with navIndex 0 gives "-1000". Errors are not caught here, so they reach the zip in
     * zipFetchTopInfo.
     */
    private fun getFeedAdFlow(navigationId: String): Flowable<List<AdInfoBean>> {
        val adCode =
            if (isDefaultNavigation(navigationId)) "67" else tabCodeMap[navIndex] ?: "-1000"

        // Passes 1 and 20 along with the cached province and city name. A null flow becomes an
        // empty list.
        return AdListPresenter.getAdFlow(
            adCode,
            1, 20,
            LocationManager.getInstance().locationCache.province,
            LocationManager.getInstance().locationCache.cityName,
            null
        ) ?: Flowable.just(ArrayList())
    }


    /**
     * Flowable.zip pairs the n-th emission of each of the six flows, so onNext fires only once all
     * of them have emitted. The coupon is attached to the self-spike bean only when isUseful. Feed
     * ads are sorted ascending by position, for example positions 3, 1, 2 become 1, 2, 3. Work
     * runs on io and results arrive on the main thread.
     */
    fun zipFetchTopInfo(navigationId: String) {
        val flow1 = getFeedAdFlow(navigationId)
        val flow2 = publisherKing(navigationId)
        val flow3 = publisherBrand(navigationId)
        val flow4 = publishSelfSpikeAndAd(navigationId)
        val flow5 = getAdFlowTop()
        val flow6 = getCouponDialogInfo()
        val disposable = Flowable.zip(
            flow1, flow2, flow3, flow4, flow5, flow6
        ) { _adFeed, _king, _brand, _self, _adFeedTop, _coupon ->
            if (_coupon.isUseful()) {
                _self.coupon = _coupon
            }

            MallSubMergeEntity(
                _adFeed.sortedBy { it.position },
                _king,
                _brand,
                _self,
                _adFeedTop
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<MallSubMergeEntity>() {
                // Ends the pull-to-refresh only for the default navigation. For other navigations,
                // refresh is ended by fetchSubList's page-1 success or by handleLoadError.
                private fun finishLoading() {
                    if (isDefaultNavigation(navigationId) && refreshing) {
                        finishRefresh()
                    }
                }

                // Checks currentNavigationId at completion time, not the captured id, so the
                // chosen tabs load only if the user is still on the default navigation.
                override fun onComplete() {
                    if (isDefaultNavigation(currentNavigationId)) {
                        getTabLayoutData()
                    }
                }

                // The captured navigationId, not the current one, decides which data set receives
                // the result.
                override fun onNext(m: MallSubMergeEntity?) {
                    finishLoading()
                    bindTopInfo(navigationId, m)
                }

                // The error is swallowed, so the header keeps whatever it showed before and only
                // the refresh state is settled.
                override fun onError(t: Throwable?) {
                    finishLoading()
                }
            })
        addDisposable(disposable)
    }

    /**
     * The flag is cleared before notifying the view, so later callbacks that check refreshing do
     * not finish the refresh again.
     */
    private fun finishRefresh() {
        refreshing = false
        view?.refreshFinish()
    }

    /**
     * Used as the retry action of the error views. Because refreshing is not set, fetchSubList
     * shows the full loading view for page 1.
     */
    fun reloadAll(navigationId: String) {
        page = 1
        disposeAllApiRequestAndReset()
        zipFetchTopInfo(navigationId)
        fetchSubList(navigationId)
    }

    /**
     * Page 1 clears the list first, so a first page replaces the content and later pages append to
     * it. Empty data on page 1 leaves the list cleared and does not touch load-more.
     */
    fun displayMallList(data: List<MallItemEntity>, page: Int) {
        if (page == 1) {
            listDataSet.clearItemData()
        }
        if (data.isNotEmpty()) {
            // Items are added inside a transaction that ends silently, then a single notifyChanged
            // is issued for the whole batch.
            listDataSet.startTransaction()
            listDataSet.addItemList(data)
            listDataSet.endTransactionSilently()
            listDataSet.notifyChanged()
            loadMoreSupport?.enable(true)
            loadMoreSupport?.endLoadMore()

            if (page == 1) {
                ctrPresenter?.collectItem()
            }
        }
    }

    /**
     * Returns at once for logged-out users. The dot is shown only when newOrderMark equals 1, and
     * a null result changes nothing.
     */
    override fun fetchOrderNewInfo() {
        if (!Utility.checkHasLogin()) {
            return
        }
        val disposable = MallApi.Factory.getApi()
            .queryMallOrderNewInfo(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MallOrderNumEntity?>() {
                override fun onSuccess(t: MallOrderNumEntity?) {
                    super.onSuccess(t)
                    t?.let { view.displayOrderNewDot(it.newOrderMark == 1) }
                }

                override fun needInterceptFailureMsg(code: Int): Boolean = true
            })
        addDisposable(disposable)
    }

    /**
     * The full loading view appears only for page 1 outside a pull-to-refresh. page is read again
     * inside the callbacks, so the value current at response time is the one used.
     */
    fun fetchSubList(navigationId: String) {
        if (page == 1 && !refreshing) {
            view.showLoadingView()
        }
        params["navigationId"] = navigationId
        params["page"] = page.toString()
        params["channel"] = "0"

        val disposable = MallApi.Factory.getApi()
            .getNavMallList(params.toMap())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                // The page value before the increment is passed on. For example, page 1 with more
                // data calls endLoadMore(false) and then moves page to 2.
                override fun haveNextPage(haveNext: Boolean) {
                    handleNextPageState(page, haveNext)
                    if (haveNext) {
                        page++
                    }
                }

                override fun onFailure(error: RetrofitException?) {
                    super.onFailure(error)
                    handleLoadError()
                }

                // On page 1 this ends any refresh and removes the state view before the items are
                // shown. A null list shows nothing.
                override fun onSuccess(m: List<MallItemEntity>?) {
                    super.onSuccess(m)
                    if (page == 1) {
                        if (refreshing) {
                            finishRefresh()
                        }
                        view.dismissStateView()
                    }
                    if (m != null) {
                        displayMallList(m, page)
                    }
                }
            })
        addDisposable(disposable)
    }

    /**
     * Page 1 during a refresh ends the refresh but keeps existing content, showing the error view
     * only when the list is empty. Page 1 without a refresh always shows it. Later pages show a
     * load-more error whose retry requests the same page again.
     */
    private fun handleLoadError() {
        if (page == 1) {
            if (refreshing) {
                finishRefresh()
                if (listDataSet.count == 0) {
                    view.showErrorView { reloadAll(currentNavigationId) }
                }
            } else {
                view.showErrorView { reloadAll(currentNavigationId) }
            }
        } else {
            loadMoreSupport?.showError { fetchSubList(currentNavigationId) }
        }
    }

    /**
     * A null or empty tab list shows the empty view. A failure shows an error view whose retry
     * calls this method again.
     */
    override fun fetchTabAndBannerInfo() {
        val disposable = MallApi.Factory.getApi().getNavList()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MutableList<MallTabEntity>?>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.showErrorView { fetchTabAndBannerInfo() }
                }

                override fun onSuccess(t: MutableList<MallTabEntity>?) {
                    super.onSuccess(t)
                    if (t.isNullOrEmpty()) {
                        view.showEmptyView()
                    } else {
                        view.dismissStateView()
                        view.displayKingTabBannerInfo(t)
                    }
                }
            })
        addDisposable(disposable)
    }

    /**
     * The result, possibly null, is handed to the view unchanged.
     */
    fun getDefaultSearch() {
        val disposable = MallApi.Factory.getApi().defaultSearch()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<DefaultSearchEntity>?>() {
                override fun onSuccess(t: List<DefaultSearchEntity>?) {
                    super.onSuccess(t)
                    view.defaultSearch(t)
                }
            })
        addDisposable(disposable)
    }


    /**
     * Does nothing when no context is attached. The recommend setting is read with default "1",
     * and the request starts only inside that callback.
     */
    fun getTabLayoutData() {
        val attachedContext = view?.getAttachedContext()
        if (attachedContext != null) {
            attachedContext.dataStoreGet(KEY_FEED_RECOMMEND, "1") { dataStoreValue ->
                val subtitle = if (PersonalityRecommendHelper.checkIsOpen(dataStoreValue)) {
                    "为您推荐"
                } else {
                    "为您精选"
                }

                val param = HashMap<String, String>()
                param["navigationId"] = currentNavigationId
                val disposable = MallApi.Factory.getApi()
                    .getNavchosenList(param.toMap())
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object :
                        CommonRetrofitSubscriber<MutableList<MallChosenTabEntity>?>() {
                        override fun onSuccess(list: MutableList<MallChosenTabEntity>?) {
                            super.onSuccess(list)
                            // The server list is copied and a built-in tab with chooseId "-1" is
                            // inserted at index 0. So even a null list yields exactly one tab, and
                            // a list of 4 yields 5.
                            val tabTitles = mutableListOf<MallChosenTabEntity>()
                            // 增加默认的精选Tab
                            if (list != null) {
                                tabTitles.addAll(list)
                            }

                            val chosenTab = MallChosenTabEntity()
                            chosenTab.name = "精选"
                            chosenTab.subtitle = subtitle
                            chosenTab.chooseId = "-1"
                            tabTitles.add(0, chosenTab)
                            view.getChosenTabLayout(tabTitles)
                        }
                    })
                addDisposable(disposable)
            }
        }
    }

    /**
     * View holder relations must be registered on topDataSet before the adapter is bound, or its
     * item types would have no creator.
     */
    override fun initHeadRecycler(recyclerView: RecyclerView) {
        registerHeaderDataSet(topDataSet)
        val adapter = RvAdapter2(topDataSet)
        Pandora.bind2RecyclerViewAdapter(topDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // 最后一项之后不画分割线
        recyclerView.addItemDecoration(
            Divider.generalRvDividerPlus(
                view.getAttachedContext(), 1,
                R.drawable.divider_trans_10dp
            ) { position -> position + 1 >= topDataSet.count }
        )
    }

    /**
     * A new ShoppingCartManager is created on each call, and the request is tied to this
     * presenter's disposableHelper.
     */
    override fun getShoppingCartCount(textView: TextView?) {
        val shoppingCartManager = ShoppingCartManager()
        shoppingCartManager.getCartCount(textView, disposableHelper)
    }

    /**
     * Settles any running refresh and records the new navigation. It starts no request itself.
     */
    fun mainTabSelected(navigationId: String) {
        if (refreshing) {
            finishRefresh()
        }
        tabTitle = "精选"
        this.currentNavigationId = navigationId
    }

    /**
     * Logged-out users get an empty DTO without a request. A null value or an error also becomes
     * an empty DTO, so the coupon never fails the zip.
     */
    private fun getCouponDialogInfo(): Flowable<FallCouponDTO> {
        return if (IUserInfoHolder.userInfo.hasLogin()) {
            MallApi.Factory.getApi()
                .takeMallCoupon()
                .flatMap {
                    Flowable.just(it.value ?: FallCouponDTO())
                }
                .onErrorResumeNext(Flowable.just(FallCouponDTO()))
        } else {
            Flowable.just(FallCouponDTO())
        }
    }

    /**
     * The guard and the flag both live in this method. Logged-out users, or a second call after a
     * response, get noCouponShow. The flag is set on both success and failure.
     */
    fun newPeopleCoupon() {
        if (Utility.checkHasLogin() && !newPeopleCouponRequested) {
            val disposable = MallApi.Factory.getApi()
                .newPeopleCoupon()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<NewPeopleCouponBean?>() {

                    override fun onSuccess(t: NewPeopleCouponBean?) {
                        newPeopleCouponRequested = true
                        super.onSuccess(t)
                        // A null bean or an empty receivedCouponList counts as no coupon.
                        if (t?.receivedCouponList.isNullOrEmpty()) {
                            view.noCouponShow()
                        } else {
                            view.showCouponDialog(t)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        newPeopleCouponRequested = true
                        view.noCouponShow()
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean = true
                })
            addDisposable(disposable)
        } else {
            view.noCouponShow()
        }
    }

    /**
     * A null id is never the default, since only the exact string "-1" matches.
     */
    fun isDefaultNavigation(navigationId: String?): Boolean {
        return navigationId == "-1"
    }

    /**
     * Shows the dialog only for a non-null DTO whose canShowDialog is true. showNow adds it right
     * away under the tag "couponDialog".
     */
    private fun showFallCouponDialog(dto: FallCouponDTO?) {
        if (dto != null && dto.canShowDialog()) {
            val dialog = FallCouponDialog()
            dialog.setData(dto)
            dialog.showNow(view.getMFFragmentManager(), "couponDialog")
        }
    }

    /**
     * For the default navigation, top info goes to the header set, the fall-coupon dialog may
     * open, and the bottom coupon is updated even when null. For other navigations, top info goes
     * into the list set and the view scrolls to the top.
     */
    private fun bindTopInfo(navigationId: String, t: MallSubMergeEntity?) {
        if (isDefaultNavigation(navigationId)) {
            topDataSet.setTopInfo(t)
            showFallCouponDialog(t?.selfSpikeEntity?.coupon)
            // 通知底部优惠券
            view.notifyBottomCoupon(t?.selfSpikeEntity?.coupon)
        } else {
            listDataSet.setTopInfo(t)
            view.otherScrollToTop()
        }
    }

    /**
     * Page 1 with an empty list: more pages give a load-more error with retry, and no more pages
     * give the empty view. Otherwise more pages end the load-more normally, and no more pages mark
     * it as finished.
     */
    private fun handleNextPageState(page: Int, hasNext: Boolean) {
        if (hasNext) {
            if (page == 1 && listDataSet.getMallItemDataSet().count() == 0) {
                loadMoreSupport?.showError { fetchSubList(currentNavigationId) }
            } else {
                loadMoreSupport?.endLoadMore(false)
            }
        } else {
            if (page == 1 && listDataSet.getMallItemDataSet().count() == 0) {
                view.showEmptyView()
            } else {
                loadMoreSupport?.setNoMore()
            }
        }
    }

    /**
     * Pending requests are disposed and page reset before refetching. For the default navigation
     * only the header is refetched, and its subscriber ends the refresh and then loads the chosen
     * tabs. Other navigations also refetch the product list.
     */
    fun refresh() {
        refreshing = true
        page = 1
        disposeAllApiRequestAndReset()
        // 获取头部信息
        if (isDefaultNavigation(currentNavigationId)) {
            zipFetchTopInfo(currentNavigationId)
        } else {
            zipFetchTopInfo(currentNavigationId)
            fetchSubList(currentNavigationId)
        }
    }


    /**
     * The parameter named view is the badge TextView and shadows the presenter's view inside this
     * method.
     */
    fun showNewsCount(view: TextView?) {
        val param = HashMap<String, String>()
        param["uid"] = IUserInfoHolder.userInfo.uid.toString()

        val disposable = MallApi.Factory.getApi()
            .couponCount(param)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CouponCountEntity?>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.gone()
                }

                override fun onSuccess(t: CouponCountEntity?) {
                    super.onSuccess(t)
                    // A missing or non-numeric count becomes 0 and hides the badge. "5" shows "5",
                    // while "100" or "150" shows "99+".
                    val unUseNum = t?.unUseCnt?.toIntOrNull() ?: 0

                    if (unUseNum > 0) {
                        view?.visible()
                        if (unUseNum < 100) {
                            view?.text = t?.unUseCnt
                        } else {
                            view?.text = "99+"
                        }
                    } else {
                        view?.gone()
                    }
                }

                override fun needInterceptFailureMsg(code: Int): Boolean = true
            })
        addDisposable(disposable)
    }

    /**
     * Any exception from building or caching the click record is only logged, so a king click
     * still navigates.
     */
    fun updateKingClickTimes(index: Int, item: MallHomeKingEntity, liveType: String? = "") {
        try {
            val buildItem = item.convert2CtrBuilder(index, liveType)
            CtrRecyclerPresenter.singleCacheClickItems(buildItem)
        } catch (e: Exception) {
            L.e(e)
        }
    }


    /**
     * Maps each header VO type to its view holder creator. The banner config uses zero padding,
     * the margin list (15, 0, 15, 0) and no background color.
     */
    private fun registerHeaderDataSet(dataSet: DataSet<*>) {
        val bannerInteract = object : AdBannerListItemInteract.Impl() {
            // Runs the default banner click handling first, then records the click with the ad id.
            override fun onSingleBannerClick(context: Context?, adInfoBean: AdInfoBean?) {
                super.onSingleBannerClick(context, adInfoBean)
                MotorLogManager.track(
                    "A_SC0204003216",
                    Pair.create("id", adInfoBean?.id)
                )
            }
        }

        val adBannerConfig = AdBannerConfig.defaultValue()
        adBannerConfig.paddingList = listOf(0, 0, 0, 0)
        adBannerConfig.marginList = listOf(15, 0, 15, 0)
        adBannerConfig.backgroundColor = null
        dataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(bannerInteract, adBannerConfig, view.getLifeOwner())
        )

        // 自营 + 秒杀入口
        val itemInteract = object : MallSelfSpikeItemInteract {
            // Both entries record a click with the current tabTitle before opening their list
            // screen.
            override fun onSelfItemClick(vo: MallSelfSpikeVO2) {
                MotorLogManager.track(
                    "A_SC0204003588",
                    Pair.create("tag", tabTitle)
                )
                SelfMallListActivity.newInstance(view.getAttachedContext())
            }

            override fun onSecKillItemClick(vo: MallSelfSpikeVO2) {
                MotorLogManager.track(
                    "A_SC0204003589",
                    Pair.create("tag", tabTitle)
                )
                SecKillListActivity.newInstance(view.getAttachedContext())
            }
        }
        dataSet.registerDVRelation(
            MallSelfSpikeVO2.Impl::class.java,
            MallSelfSpikeVHCreator(itemInteract, false)
        )

        dataSet.registerDVRelation(
            MallAdCouponSelfVO2.Impl::class.java,
            MallAdCouponSelfVHCreator(object : MallAdCouponSelfItemInteract {})
        )

        // 轮播图
        val bannerNewInteract = object : MallBannerNewItemInteract {
            override fun onItemClick(vo: MallBannerNewVO2, index: Int) {
                AdClient.adJump(view.getAttachedContext(), vo.adList[index])
            }

            // isHasShow marks each ad once it has been tracked, so a banner shown repeatedly
            // reports each ad's exposure only once.
            override fun onAdShow(vo: MallBannerNewVO2) {
                vo.adList.forEachIndexed { _, adInfoBean ->
                    if (!adInfoBean.isHasShow) {
                        adInfoBean.isHasShow = true
                        AdTrack.trackAdInfoExp(adInfoBean)
                    }
                }
            }
        }
        dataSet.registerDVRelation(MallBannerNewVO2.Impl::class.java, MallBannerNewVHCreator(bannerNewInteract))

        // 金刚位
        val kingInteract = object : MallKingItemInteract {
            // A null entry is ignored. A blank linkUrl opens search filtered by
            // chooseProductDepotIds; otherwise the link is opened with urlJump. Both paths record
            // the click first.
            override fun onItemClick(index: Int, king: MallHomeKingEntity?) {
                king?.run {
                    MotorLogManager.track("A_SC0204002791",
                        Pair.create("name", name), Pair.create("tag", tabTitle))
                    updateKingClickTimes(index, king, tabTitle)
                    if (linkUrl.isNullOrBlank()) {
                        MallSearchActivity.actionStart(
                            view.getAttachedContext(),
                            chooseProductDepotIds = chooseProductDepotIds
                        )
                    } else {
                        IntentUtil.urlJump(view.getAttachedContext(), linkUrl)
                    }
                }
            }
        }
        dataSet.registerDVRelation(
            MallKingVO2.Impl::class.java,
            MallKingVHCreator(
                kingInteract,
                BuryPointContextWrapper.createDefault()
            )
        )

        // 品牌推荐
        dataSet.registerDVRelation(
            MallBrandNewVO2.Impl::class.java, MallBrandNewVHCreator(
                object : MallBrandNewItemInteract {
                    // Does nothing without an attached context. An item with a null or empty id
                    // acts like the "more" button and opens the category route at index 0;
                    // otherwise the brand screen opens with the current tabTitle.
                    override fun onItemClick(vo: MallBrandNewItemVO2) {
                        view.getAttachedContext()?.let {
                            if (vo.item.id.isNullOrEmpty()) {
                                MotorLogManager.track("A_SC0204002792")
                                DefaultUriRequest(it, "/mall/category").putExtra(
                                    "index",
                                    0
                                ).start()
                            } else {
                                MotorLogManager.track(
                                    "A_SC0204002564",
                                    Pair.create("id", vo.item.id ?: ""),
                                    Pair.create("name", vo.item.brandName ?: ""),
                                    Pair.create("tag", tabTitle)
                                )
                                MallBrandActivity.actionStart(
                                    it,
                                    vo.item.id,
                                    tabTitle
                                )
                            }

                        }
                    }

                    // Opens the same category route at index 0 as an item with no id.
                    override fun onMoreClick(vo: MallBrandNewVO2) {
                        view.getAttachedContext()?.let {
                            MotorLogManager.track("A_SC0204002792")
                            DefaultUriRequest(it, "/mall/category").putExtra(
                                "index",
                                0
                            ).start()
                        }
                    }

                },
                BuryPointContextWrapper.createDefault()
            )
        )

        // 渐变分割线
        dataSet.registerDVRelation(
            MallGradientDividerVO2.Impl::class.java, MallGradientDividerVHCreator(
                BuryPointContextWrapper.createDefault()
            )
        )
    }
}
