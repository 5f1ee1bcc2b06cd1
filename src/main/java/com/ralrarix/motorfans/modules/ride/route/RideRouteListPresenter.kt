/*
 * Drives a ride-route list screen: a vertical, paged list of routes with load-more and a
 * horizontal strip of clock-in items, plus an ad banner. Route data flows from filter or search
 * input into the shared RideRouteListRequest, then through an optional location check, then into
 * the paged network call, whose results become view objects in rideRouteDataSet. The request
 * object holds all paging and query state, and its page number decides whether a response replaces
 * the list or appends to it. bindRecyclerView must run before loadList, since the load-more
 * support and the list reference it sets up are null until then. Collect actions go through a
 * login check before any request is sent.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.LocationPermissionErrorView
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.ClockInDetailActivity
import com.ralrarix.motorfans.modules.ride.clockin.BannerImageLoader
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean
import com.ralrarix.motorfans.modules.ride.rank.Api
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteListEntity
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteListRequest
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import com.youth.banner.Banner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import youth.lee.ssp.SSPCore

class RideRouteListPresenter(view: RideRouteListContract.View) : BasePresenter<RideRouteListContract.View>(view) {

    /**
     * Holds the route rows plus any single placeholder row (empty, error or location prompt); it
     * feeds the vertical list with load-more.
     */
    private val rideRouteDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Holds the clock-in items for the horizontal strip; it is refilled as a whole by
     * setClockInData.
     */
    private val clockInDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Built once in init and never reassigned here, so the null-safe calls on it skip only if that
     * changes; page, filters, search title and coordinates all live on it.
     */
    private var request: RideRouteListRequest? = null
    var locationChecker: LocationChecker
    init {
        locationChecker = LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
        request = RideRouteListRequest()
    }
    private var recyclerView: RecyclerView? = null

    /**
     * Registers the item types, binds the data set to an adapter and wraps that adapter for
     * load-more; the list gets the wrapper, not the inner adapter.
     */
    fun bindRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        rideRouteDataSet.registerDVRelation(
                RideRouteItemVO2.Impl::class.java,
                RideRouteItemVHCreator(object : RideRouteItemItemInteract {
                    override fun onCollectClick(vo: RideRouteItemVO2, index: Int) {
                        MotorLogManager.track(
                                "A_30805004380",
                                Pair("reality_id", vo.entity.id.orEmpty()),
                                Pair("reality_type", "骑行路线"),
                                Pair("operate_type", if (vo.entity.isCollect) {
                                     "取消收藏"
                                } else {
                                    "收藏"
                                })
                        )
                        // The success callback updates the clicked item itself, whatever
                        // position it holds now.
                        rideRouteCollectDetail("A_30805004380",vo.entity.collectStatus(), vo.entity.id.orEmpty(), view.attachedContext) {
                            // Runs only after the server accepts the change and the user was
                            // logged in, so the local state flips only on a confirmed update.
                            vo.entity.setCollect()
                            vo.entity.setCollectCnt()
                            rideRouteDataSet.notifyChanged()
                        }
                    }

                    override fun onItemClick(vo: RideRouteItemVO2) {
                        MotorLogManager.track(
                                "A_30805004327",
                                Pair("reality_id", vo.entity.id.orEmpty()),
                                Pair("reality_type", "骑行路线")
                        )
                        RideRouteDetailActivity.newInstance(view.attachedContext, vo.entity.id.orEmpty())
                    }

                })
        )

        // A second registration lets the same list show a state placeholder row in place of route
        // rows.
        rideRouteDataSet.registerDVRelation(
                StateViewVO2.Impl::class.java,
                StateViewVH2.Creator2(-1, Utility.dip2px(300f))
        )

        val dataAdapter = RvAdapter2(rideRouteDataSet)
        Pandora.bind2RecyclerViewAdapter(rideRouteDataSet.dataSet, dataAdapter)

        recyclerView.addItemDecoration(Divider.generalRvDividerM14(view.attachedContext, 1) {
            // True only for the last index: with count 5 it holds for index 4 alone.
            it > rideRouteDataSet.count - 2
        })

        // The HeaderFooterAdapter wraps the data adapter so the load-more footer sits after the
        // route rows.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(dataAdapter))
        // Reaching the footer requests the next page using whatever page number the request
        // currently holds.
        loadMoreSupport?.setOnLoadMoreListener { loadList() }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = loadMoreSupport?.getAdapter()
    }

    private var loadMoreSupport: LoadMoreSupport? = null

    fun bindClockInRecycler(recyclerView: RecyclerView) {
        clockInDataSet.registerDVRelation(
                HotClockInVO2.Impl::class.java,
                HotClockInVHCreator(object : HotClockInItemInteract {

                    override fun onItemClick(vo: HotClockInVO2) {
                        ClockInDetailActivity.newInstance(view.attachedContext, vo.bean.id ?: "")

                        MotorLogManager.track(
                            "A_30805004384",
                            Pair("reality_id", vo.bean.id.orEmpty())
                        )
                    }

                })
        )

        val dataAdapter = RvAdapter2(clockInDataSet)
        // As in the route list, the predicate holds only for the final index of the clock-in set.
        recyclerView.addItemDecoration(Divider.generalRvPaddingSec(view.attachedContext, 0) {
            it > clockInDataSet.count - 2
        })
        Pandora.bind2RecyclerViewAdapter(clockInDataSet.dataSet, dataAdapter)
        // Horizontal orientation, with no load-more wrapper, so this strip shows only what
        // setClockInData supplied.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = dataAdapter
    }

    /**
     * Full-width placeholder for a failed first page; its retry button calls loadList again with
     * the unchanged request.
     */
    fun getErrorDataSet() = StateViewVO2.Impl(
            1,
            ViewGroup.LayoutParams.MATCH_PARENT,
            getDp(500)
    ).apply {
        setOnRetryClickListener { loadList() }
    }

    /**
     * Placeholder for a first page that returned no routes; the decorator swaps in its own text
     * and top drawable.
     */
    fun getEmptyDataSet() = StateViewVO2.Impl(
            2,
            ViewGroup.LayoutParams.MATCH_PARENT,
            getDp(500),
            object : StateViewVO2.StyleDecorator() {
                override fun decor(view: View?, type: Int) {
                    view?.run {
                        findViewById<TextView>(R.id.text_empty)?.run {
                            text = "暂时没有线路"
                            setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    com.zennerel.emotofine.R.drawable.qsy_no_drafts,
                                    0,
                                    0
                            )
                        }
                    }
                }
            })

    /**
     * Placeholder shown when the location is unavailable, with a button to enable it.
     */
    fun getPosDataSet() = StateViewVO2.Impl(
        2,
        ViewGroup.LayoutParams.MATCH_PARENT,
        getDp(500),
        object : StateViewVO2.StyleDecorator() {
            // Runs when the placeholder view is bound, adding a location-permission view into the
            // placeholder layout.
            override fun decor(view: View?, type: Int) {
                view?.run {
                    findViewById<RelativeLayout>(R.id.layout)?.run {
                        // The qualified presenter view is needed here because inside view?.run the
                        // name view means the decorated row view.
                        val locationView = LocationPermissionErrorView(this@RideRouteListPresenter.view.attachedContext).apply {
                            findViewById<AppCompatTextView>(R.id.tv_title).text="为了展示距离终点最近"
                            bindClickListener{
                                locationChecker.errorJump("")
                            }
                        }
                        // Replaces the checker's callback; once a location arrives, the
                        // placeholder is cleared and the screen's view is asked to reload, then
                        // the callback is removed so it fires once.
                        locationChecker.bindCheckerCallBack(object : LocationChecker.CheckerCallback{
                            override fun onSuccess(cache: LocationCache) {
                                rideRouteDataSet.clearAllData()
                                this@RideRouteListPresenter.view.notifyData()
                                locationChecker.closeAutoCheckAndRemoveCallback()
                            }

                            override fun onFailed(type: Int) {

                            }

                        })
                        addView(locationView, RelativeLayout.LayoutParams(-1, getDp(500)))
                    }
                }
            }
        })
    /**
     * Gets the ad flow for the given slot; a null flow, an empty list or an error all hide the
     * banner container.
     */
    fun initBannerData(banner: Banner,viewGroup:View?) {
        AdListPresenter.getAdFlow("255")?.let {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                        override fun onNext(adInfoBeans: List<AdInfoBean>?) {
                            if (adInfoBeans.isNullOrEmpty()) {
                                viewGroup?.gone()
                                return
                            }
                            // Keeps only usable ads, and saving the show cache is a side effect
                            // done for each kept ad during filtering.
                            var useful = adInfoBeans.filter {
                                if (it.isUseful) {
                                    it.saveAdShowCache()
                                    true
                                } else {
                                    false
                                }
                            }
                            // The filtered list may still be empty, which initBannerView handles
                            // by hiding the container.
                            initBannerView(banner,viewGroup,useful)
                        }

                        override fun onComplete() {
                        }

                        override fun onError(t: Throwable) {
                            viewGroup?.gone()
                        }
                    }).also { disposableHelper.addDisposable(it) }
        }?: viewGroup?.gone()
    }

    /**
     * Both listeners index adInfoBeanList by page position, so the images must be built from this
     * same list in the same order.
     */
    fun initBannerView(banner: Banner,viewGroup:View?,adInfoBeanList:List<AdInfoBean>) {
        banner.setImageLoader(BannerImageLoader())
        banner.setBannerStyle(1)
        banner.setIndicatorGravity(7)
        banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                AdTrack.trackAdInfoExp(adInfoBeanList[position])
            }
        })
        banner.setOnBannerListener {
            AdTrack.trackAdInfoClick(adInfoBeanList[it])
            AdClient.adJump(view.attachedContext, adInfoBeanList[it])
        }
        if (adInfoBeanList.isNotEmpty()) {
            viewGroup?.visible()
            // A missing image URL becomes an empty string so the image list stays aligned with the
            // ad list.
            var imageList = adInfoBeanList.map { it.singleImage ?: "" }
            banner.setImages(imageList)
            banner.setDelayTime(8000)
            banner.start()
        } else {
            viewGroup?.gone()
        }
    }
    /**
     * 只有搜索查附近的线路的时候才请求定位，其他情况不用
     */
    private fun checkLocationThen(b: () -> Unit){
        // Only a nearest-distance request needs coordinates; any other request runs the block at
        // once.
        if(request?.isNearestDistance==true){
            if(LocationChecker.hasGPSAndLocationPermission(view.attachedContext)){
                // The block runs only from onSuccess, so no request is sent until a location is
                // known.
                locationChecker.startCheckThenAuto(object : LocationChecker.CheckerCallback{
                    override fun onSuccess(cache: LocationCache) {
                        request?.lon = cache.longitude.toString()
                        request?.lat = cache.latitude.toString()
                        // Coordinates changed, so load-more state is reset before the fetch.
                        loadMoreSupport?.reset()
                        locationChecker.closeAutoCheckAndRemoveCallback()
                        b.invoke()
                    }
                    // Failure and missing permission end the same way: the list becomes one
                    // location prompt row, load-more stops, the loading view closes and the fetch
                    // is skipped.
                    override fun onFailed(type: Int) {
                        rideRouteDataSet.clearAllData()
                        rideRouteDataSet.add(getPosDataSet())
                        rideRouteDataSet.notifyChanged()
                        loadMoreSupport?.endLoadMore()
                        loadMoreSupport?.setNoMore(false)
                        view.dismissStateView()

                    }
                })
            }else{
                rideRouteDataSet.clearAllData()
                rideRouteDataSet.add(getPosDataSet())
                rideRouteDataSet.notifyChanged()
                loadMoreSupport?.endLoadMore()
                loadMoreSupport?.setNoMore(false)
                view.dismissStateView()

            }
        }else{
            b.invoke()
        }
    }

    /**
     * The optional listener receives true on any successful response, empty ones included, and
     * false on failure.
     */
    fun loadList(listener:((isSuccess:Boolean)->Unit)? = null) {
        // The full loading view shows only for the first page; later pages rely on the load-more
        // footer.
        if (request?.page == 1) {
            view.showLoadingView()
        }
        checkLocationThen{
            val d = Api.ApiManager.getApi()
                .getRouteList(request?.getHashMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<RideRouteListEntity>>() {
                    override fun onSuccess(t: List<RideRouteListEntity>?) {
                        super.onSuccess(t)

                        // A first-page response replaces the list, which clears any placeholder
                        // row left from earlier.
                        if (request?.page == 1) {
                            view.dismissStateView()
                            rideRouteDataSet.clearAllData()
                        }

                        if (!t.isNullOrEmpty()) {
                            rideRouteDataSet.addAll(t.map { entity ->
                                RideRouteItemVO2.Impl(entity)
                            })
                            rideRouteDataSet.notifyChanged()
                        } else {
                            // The empty placeholder is added only on page one; an empty later page
                            // just leaves the list as it is.
                            if (request?.page == 1) {
                                rideRouteDataSet.add(getEmptyDataSet())
                                rideRouteDataSet.notifyChanged()
                            }
                        }
                        listener?.invoke(true)
                    }

                    /**
                     * 判断是否有下一页
                     *
                     * @param hasMore
                     */
                    override fun haveNextPage(hasMore: Boolean) {
                        // Load-more either closes normally or is marked finished, and the page
                        // number advances in both cases.
                        if (hasMore) {
                            loadMoreSupport?.endLoadMore(false)
                        } else {
                            loadMoreSupport?.setNoMore()
                        }

                        request?.apply {
                            page += 1
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        showLoadError()
                        view.dismissStateView()
                        listener?.invoke(false)
                    }
                })
            // Keeps the subscription with the presenter's other disposables.
            addDisposable(d)
        }
    }

    /**
     * favorite is sent as given; a logged-out user is sent to login, and in that case no request
     * is made and the callback is never called.
     */
    fun rideRouteCollectDetail(aPoint: String, favorite: Int, id: String, context: Context, function: ((sourceType:String)->Unit)?= null) {
        IUserInfoHolder.userInfo.apply {
            if (!hasLogin()) {
                Utility.trackLoginTrigger(aPoint)
                Utility.startLogin(context)
                return
            }
        }
        val uid = IUserInfoHolder.userInfo.uid
        val disposable = ApiManager.getApi()
            .rideRouteAddFavorite(favorite, id, uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                override fun onSuccess(t: String?) {
                    // The log id depends on the sent value: favorite 1 picks the first id, any
                    // other value the second.
                    val logId = if (favorite == 1) "S_00000000000244" else "S_00000000000245"
                    val param = mutableListOf(Pair.create("reality_id", id))
                    // Extra tracking pairs are appended only when the SDK returns a non-null list.
                    SSPCore.getInstance().catchNowData(null, null)?.let {
                        param.addAll(it)
                    }
                    MotorLogManager.track(logId, param)
                    // The callback receives the sent favorite value as text, for example "1" for
                    // favorite 1.
                    function?.invoke("$favorite")
                }

                override fun onFailure(e: RetrofitException?) {
                    CenterToast.showToast("操作失败！")
                }
            })

        disposableHelper.addDisposable(disposable)
    }


    /**
     * Updates every route row whose entity id matches, so duplicate ids are all changed;
     * placeholder rows fail the cast and are skipped.
     */
    fun notifyCollect(collectState: String, id: String) {
        rideRouteDataSet.dataSet.forEach {
            (it as? RideRouteItemVO2.Impl)?.apply {
                if (entity.id == id) {
                    entity.favorited = collectState
                    entity.setCollectCnt()
                }
            }
        }
        rideRouteDataSet.notifyChanged()
    }

    fun useForSearch() {
        request?.fixSearchType()
    }

    /**
     * Starts a fresh first-page search by title; coordinates come from the cached location when
     * GPS and permission are present, otherwise they are cleared.
     */
    fun searchData(key: String, listener: (Boolean) -> Unit) {
        request?.apply {
            page=1
            if(LocationChecker.hasGPSAndLocationPermission(view.attachedContext)){
                request?.lon = LocationManager.getInstance().locationCache.longitude.toString()
                request?.lat = LocationManager.getInstance().locationCache.latitude.toString()
            }else{
                request?.lon = ""
                request?.lat = ""
            }
            title = key
        }
        loadList(listener)
        recyclerView?.scrollToPosition(0)
    }

    /**
     * A first-page failure replaces the list with the error row; a later-page failure shows a
     * retry in the footer and keeps the rows already loaded.
     */
    private fun showLoadError() {
        if (request?.page == 1) {
            rideRouteDataSet.clearAllData()
            rideRouteDataSet.add(getErrorDataSet())
            rideRouteDataSet.notifyChanged()
        } else loadMoreSupport?.showError { loadList() }
    }

    /**
     * Reads the filters by position: index 0 is the sort, 1 the start city, 2 the end city, so the
     * list needs at least three entries.
     */
    fun notifyData(dataList: MutableList<DataFilterView.DataFilter>) {
        request?.apply {
            page=1
            startCity = dataList[1].nameValue
            endCity = dataList[2].nameValue
            sortType = dataList[0].nameValue
            if(LocationChecker.hasGPSAndLocationPermission(view.attachedContext)){
                request?.lon = LocationManager.getInstance().locationCache.longitude.toString()
                request?.lat = LocationManager.getInstance().locationCache.latitude.toString()
            }else{
                request?.lon = ""
                request?.lat = ""
            }
        }
        // Reset before loading so the footer is ready to page again after a new filter.
        loadMoreSupport?.reset()
        loadList()
        recyclerView?.scrollToPosition(0)
    }

    /**
     * Replaces the whole clock-in strip, each item built with a new default WidgetUiConfig.
     */
    fun setClockInData(beanList: MutableList<ClockInListBean>) {
        clockInDataSet.clearAllData()
        clockInDataSet.addAll(beanList.map { HotClockInVO2.Impl(it, WidgetUiConfig()) })
        clockInDataSet.notifyChanged()
    }
}
