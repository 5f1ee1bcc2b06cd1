/*
 * Drives three kinds of nearby-content lists (used motorcycles, store or agency activities, and
 * feed moments), each as a subclass that owns a Pandora wrapper data set built from sections and
 * hands it to the view through onDataSetMounted. The view injects location, type, page and cursor
 * values first and then calls nextPage, which requests one page, appends the mapped items to a
 * section inside a transaction, and reports load-more progress, an empty result or an error with a
 * retry that calls nextPage again. Each subclass also wires click-tracking handlers keyed by item
 * class onto the RecyclerView.
 */
package com.ralrarix.motorfans.modules.home.near2

import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.activity.ActivityApi
import com.ralrarix.motorfans.api.activity.bean.ActivitiesListEntity2
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.listloader.AdLoadCallback
import com.ralrarix.motorfans.business.ad.listloader.AdParam
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.history.applyReadRecord
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UMLocationConfig
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexSearchResult
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.list.ListCompareManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Base for the nearby sub-list presenters; the inject methods here are no-op defaults, so a
 * subclass that does not override one simply ignores that value.
 */
abstract class NearbySubPresenter(
    view: Contract.SubView
) : BasePresenter<Contract.SubView>(view), Contract.SubPresenter {

    /**
     * Never assigned in this base class, so getCtrPresenter returns null unless a subclass
     * overrides it, which all three subclasses here do.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null
    override fun getCtrPresenter(): CtrRecyclerPresenter? = ctrPresenter

    override fun injectLocation(locationCache: LocationCache) {

    }

    override fun injectType(i: Int) {
    }

    override fun injectLastPartId(integer: Int?) {

    }

    /**
     * Creation point for the view: each function returns one of the concrete presenters typed as
     * the base class.
     */
    companion object Factory {
        fun ofUsedMotor(v: Contract.SubView): NearbySubPresenter = UsedMotorPresenter(v)

        fun ofStore(v: Contract.SubView): NearbySubPresenter = StorePresenter(v)

        fun ofMoment(v: Contract.SubView): NearbySubPresenter = MomentPresenter(v)
    }

    /**
     * Moment feed list whose requests are merged with list ads by ListAdLoader; results go into
     * section2, while section1 is exposed to the view as the first section and is not filled here.
     */
    class MomentPresenter(
        val v: Contract.SubView
    ) : NearbySubPresenter(v), Contract.SubPresenter {

        /**
         * Wrapper data set whose sub-sections are added in init, so section1 items always show
         * above section2 items.
         */
        private val dataSet: PandoraWrapperRvDataSet<DataSet.Data> =
            PandoraWrapperRvDataSet(Pandora.wrapper())
        private val section1 = Pandora.real<DataSet.Data>()
        val section2 = Pandora.real<DataSet.Data>()

        /**
         * Created during construction, which needs the view's lifecycle owner to already be
         * available; the same loader is handed to the view in init.
         */
        val listAdLoader = ListAdLoader("222",
            view.getLifecycleOwner(),
            ListAdExt("P_10402"))

        /**
         * This list has no top section, so callers must handle null here.
         */
        override fun topSection(): PandoraBoxAdapter<DataSet.Data>? {
            return null
        }

        override fun firstSection(): PandoraBoxAdapter<DataSet.Data> {
            return section1
        }

        override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> {
            return dataSet
        }

        /**
         * Shadows the base field so that setCtrPresenter and initCtr can replace it later.
         */
        private var ctrPresenter: CtrRecyclerPresenter? = null
        override fun getCtrPresenter(): CtrRecyclerPresenter? {
            return ctrPresenter
        }

        /**
         * Next page to request; starts at 1, where 1 means a refresh that clears the list, and
         * rises by one after each successful load.
         */
        var mPage = 1
        val pageLimit = 8

        /**
         * Builds the query from the user id, page, cursor and location, then lets the ad loader
         * merge ads into the results.
         */
        override fun nextPage() {
            val paramMap = ArrayMap<String, String?>()
            // The author id is sent only for a positive uid, so when there is no user id (uid 0)
            // the parameter is left out.
            var uid = IUserInfoHolder.userInfo.uid
            if (uid > 0) {
                paramMap["autherid"] = uid.toString()
            }
            paramMap["page"] = mPage.toString()
            // The cursor is -1 on the first request and after injectLastPartId, and lastTime is
            // sent only once it holds a value.
            paramMap["lastPartId"] = lastPartIds[0]

            if (!TextUtils.isEmpty(lastPartIds[2])) {
                paramMap["lastTime"] = lastPartIds[2]
            }

            paramMap["digest"] = 3.toString()

            // With no injected location, the null-safe toString sends the text "null" for latitude
            // and longitude, and the city entry is null.
            paramMap["latitude"] = locationCache?.latitude.toString()
            paramMap["longitude"] = locationCache?.longitude.toString()
            paramMap["city"] = locationCache?.cityName

            listAdLoader.mergeAdRequest(
                IndexApi.Factory
                    .getInstance()
                    .getHomeNearList(paramMap)
                    .applyReadRecord(),
                AdParam(page=mPage,isDrop=mPage==1),
                dataTransformer = {
                    (it ?: listOf<IndexDTO>())
                        .mapNotNull {dto->
                            dto.apply {
                                // clearEssence runs on each DTO before its view object is read,
                                // and DTOs without homeNearItemVo are dropped by mapNotNull, so
                                // the list can be shorter than the response.
                                clearEssence()
                            }.homeNearItemVo
                        }
                        .toMutableList()
                },
                callback = object :AdLoadCallback<List<IndexDTO>>{
                    override fun onSuccess(origin: List<IndexDTO>?, data: List<DataSet.Data>, json: JsonElement?) {
                        // Receives the cursor array itself rather than a copy, so any change it
                        // makes carries into the next request; a null origin is passed as an empty
                        // list.
                        BaseFeedDvPresenter.getFilterLastIds(lastPartIds, origin?: listOf())
                        // refresh 清除
                        if (mPage == 1) {
                            // Resets the load-more footer on refresh, before the new data is
                            // applied.
                            view?.loadMoreSupport?.reset()
                        }
                        // The clear, the append and the placeholder below are batched and
                        // published with one notifyChanged after endTransactionSilently.
                        dataSet.startTransaction()

                        if (mPage == 1) {
                            section2.clearAllData()
                        }

                        // Incremented before the empty check, so a later retry or scroll asks for
                        // the following page even if this one added nothing.
                        mPage++
                        // 具体业务处理
                        section2.addAll(data)
                        // A placeholder state view is added only when section2 is still empty
                        // after appending, e.g. a refresh whose items were all filtered out; an
                        // empty later page leaves the existing items alone.
                        if (section2.dataCount <= 0) {
                            section2.add(StateViewVO2.Impl(
                                2,
                                -1,
                                Utility.dip2px(300f),
                                object : StateViewVO2.StyleDecorator() {
                                    // Left empty, so the placeholder gets no extra styling.
                                    override fun decor(container: View?, gravity: Int) {

                                    }
                                }
                            ))
                        }

                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()

                        // 根据数量，判断是否本页已经加载完成了
                        view?.loadMoreSupport?.endLoadMore(false)
                        // No-more is decided from the raw response, not the mapped data: an empty
                        // origin stops paging even if ads were merged in.
                        if (origin.isNullOrEmpty()) {
                            view?.loadMoreSupport?.setNoMore(false)
                        }

                    }

                    // Shows an error footer whose retry repeats the same request, because mPage
                    // and the cursor are not changed on failure.
                    override fun onFailed(e: RetrofitException) {
                        view?.loadMoreSupport?.showError {
                            nextPage()
                        }?.apply {
                            // Adds 20dp of bottom padding to the error view, converted to pixels
                            // for that view.
                            setPadding(paddingLeft, paddingTop, paddingRight, 20.toPx(this))
                        }
                    }

                }
            )
        }

        // paging cursor: [0] lastPartId, [2] lastTime
        private val lastPartIds = arrayOf<String?>("-1", "", "")

        /**
         * Lets initCtr, or a caller, replace the tracking presenter returned by getCtrPresenter.
         */
        fun setCtrPresenter(k: CtrRecyclerPresenter?) {
            this.ctrPresenter = k
        }

        /**
         * Sets the page for the next request; injecting 1 makes the next success clear section2
         * and reset load-more.
         */
        override fun injectPage(g: Int) {
            mPage = g
        }

        /**
         * Read when each request is built and each tracking event is handled, so a new injection
         * applies to later calls.
         */
        var locationCache: LocationCache? = null


        override fun injectLocation(locationCache: LocationCache) {
            this.locationCache = locationCache
        }

        /**
         * Creates the tracking presenter only when a RecyclerView is given; with null it stores
         * null and the handler map is built but not attached.
         */
        fun initCtr(rvSubContent: RecyclerView?): CtrRecyclerPresenter? {
            setCtrPresenter(rvSubContent?.let {
                CtrRecyclerPresenter(it,
                    NormalCtrCollectListener { dataSet.dataSet },
                    "P_10402",
                    "A_10402004005",
                    view.getLifecycleOwner().lifecycle)
            })


            val ctrHandler = ArrayMap<Class<*>, CtrDataHandler<*>>()
            // Registered for IndexDTO items: each event carries the item id (the text "null" for a
            // null item) and the currently injected city.
            ctrHandler[IndexDTO::class.java] = object : CtrDataHandler<IndexDTO?>() {
                override fun handle(ctrBuilder: CtrBuilder, dto: IndexDTO?) {
                    ctrBuilder.setRealityId(dto?.id.toString())
                        .setCity(locationCache?.cityName)
                }
            }
            getCtrPresenter()?.appendCtrDataHandler(ctrHandler)

            return getCtrPresenter()
        }


        /**
         * Runs after all field initializers above, so the sections, data set and ad loader exist
         * before the view receives them.
         */
        init {
            dataSet.addSub(section1)
            dataSet.addSub(section2)
            v.onDataSetMounted(dataSet, listAdLoader)

            // Registers with EventBus only once, because EventBus rejects a second registration of
            // the same subscriber.
            if (!EventBus.getDefault().run { this!!.isRegistered(this@MomentPresenter) }) {
                EventBus.getDefault().register(this)
            }
        }

        /**
         * Whatever value is given, the cursor goes back to its first-page state: part id -1, empty
         * lastTime.
         */
        override fun injectLastPartId(integer: Int?) {
            super.injectLastPartId(integer)
            lastPartIds[0] = "-1"
            lastPartIds[1] = ""
            lastPartIds[2] = ""
        }
        /**
         * Unregisters before the base teardown so no praise event reaches this presenter after it
         * is destroyed.
         */
        override fun onDestroy() {
            if (EventBus.getDefault().run { this!!.isRegistered(this@MomentPresenter) }) {
                EventBus.getDefault().unregister(this@MomentPresenter)
            }
            super.onDestroy()
        }

        /**
         * Delivered on the main thread, since it changes the state of items shown in section2.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEssayPraiseStateChangedEvent(event: PraisePostEvent) {
            // The outer catch covers failures while iterating section2; the inner ones keep a
            // single failing item from stopping the rest.
            try {
                for (data in section2) {
                    // Only these two item types are updated with the post id and new praise state;
                    // all other items are skipped.
                    if (data is DiscoveryFeedMomentVO2) {
                        try {
                            data.syncEssayPraise(event.detailId, event.praiseState)
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }
                    } else if (data is FeedEssayVO2) {
                        try {
                            data.syncEssayPraise(event.detailId, event.praiseState)
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Store and agency activity list; it usually starts at page 2, because page 1 is handed back
     * to the view instead of being appended here.
     */
    class StorePresenter(
        v: Contract.SubView
    ) : NearbySubPresenter(v), Contract.SubPresenter {

        private val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
        /**
         * Holds only the error state view shown when page 1 fails.
         */
        private val topSection: RealDataSet<DataSet.Data> = Pandora.real()
        val bottomSection: RealDataSet<DataSet.Data> = Pandora.real()
        val section1: RealDataSet<DataSet.Data> = Pandora.real()

        /**
         * Assigned once in init: null if the view has no RecyclerView at construction time.
         */
        private val ctrPresenter: CtrRecyclerPresenter?
        override fun getCtrPresenter(): CtrRecyclerPresenter? = ctrPresenter

        private var locationCache: LocationCache? = null

        var type = 0
        /**
         * Starts at 2, so without injectPage the first nextPage asks for the second page.
         */
        private var page = 2

        /**
         * Type is sent with each request and also chooses the trackId given to the built items.
         */
        override fun injectType(h: Int) {
            super.injectType(h)
            this.type = h
        }

        override fun topSection(): PandoraBoxAdapter<DataSet.Data> = topSection

        override fun firstSection(): PandoraBoxAdapter<DataSet.Data> = section1

        override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> = dataSet

        init {

            // Creates tracking only when the view already has a RecyclerView; the handler reads
            // locationCache when an event fires, so a location injected later is still used.
            ctrPresenter = v.recyclerView?.run {
                val ctr = CtrRecyclerPresenter(this,
                    NormalCtrCollectListener { dataSet.dataSet },
                    "P_10402",
                    "A_10402002913",
                    view.getLifecycleOwner().lifecycle)

                val ctrHandler = ArrayMap<Class<*>, CtrDataHandler<*>>()

                ctrHandler[AgencyActivityVO2Impl::class.java] =
                    object : CtrDataHandler<AgencyActivityVO2Impl?>() {
                        override fun handle(ctrBuilder: CtrBuilder, impl: AgencyActivityVO2Impl?) {
                            ctrBuilder.setCity(locationCache?.cityName)
                        }
                    }
                ctr.appendCtrDataHandler(ctrHandler)

                ctr
            }
            // Unlike the other presenters, the view gets the data set before its sections are
            // added.
            v.onDataSetMounted(dataSet)

            // Order of addSub sets display order: error state, then activities, then the bottom
            // section.
            dataSet.addSub(topSection)
            dataSet.addSub(section1)
            dataSet.addSub(bottomSection)
        }

        /**
         * Coordinates come from the cached user location, while city and province come from the
         * injected location; 20 items are requested per page.
         */
        override fun nextPage() {
            val mLocationLatLong = LocationManager.getCacheUserLocation()

            addDisposable(
                ActivityApi.Factory
                    .getInstance()
                    .getCityNearActivityList(page,
                        20,
                        type,
                        mLocationLatLong.longitude.toString(),
                        mLocationLatLong.latitude.toString(),
                        locationCache?.cityName,
                        locationCache?.province)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<ActivitiesListEntity2>() {

                        override fun onSuccess(t: ActivitiesListEntity2?) {
                            super.onSuccess(t)
                            // A page-1 result is passed to the view to show and the method returns
                            // early, so the list, the page counter and load-more are not touched.
                            if (page == 1) {
                                view?.reverseApplyFirstPage(t)
                                return
                            }

                            // E.g. type 1 tags each item with A_10402002902; any other type uses
                            // A_10402002350.
                            val location = if (type == 1)
                                "A_10402002902"
                            else
                                "A_10402002350"

                            // The page advances only for a non-null body; a null listData adds
                            // nothing but still moves to the next page.
                            if (t != null) {
                                dataSet.startTransaction()
                                section1.addAll(t.listData?.map {
                                    AgencyActivity2VO2.Impl(it, trackId = location, fromWhere = "3")
                                })
                                dataSet.endTransactionSilently()
                                dataSet.notifyChanged()
                                page++
                            }


                            view?.loadMoreSupport?.endLoadMore(false)
                            // A null body or an empty list counts as zero, and that marks the end
                            // of the list.
                            val size: Int = t?.listData?.size ?: 0
                            if (size == 0) {
                                view?.loadMoreSupport?.setNoMore(false)
                            }

                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view.dismissLoadingDialog()

                            // On a failed page 1, the top section is emptied and then refilled
                            // with a retry state view that calls nextPage again.
                            if (page == 1) {
                                topSection.clearAllData()
                                dataSet.notifyChanged()

                                topSection.add(StateViewVO2.Impl(1,
                                    -1,
                                    300.getDp(),
                                    StateViewVO2.StyleDecorator.sDefault).apply {
                                    setOnRetryClickListener { nextPage() }
                                })
                                dataSet.notifyChanged()
                            } else {
                                // Later pages show a load-more error instead, with a retry and
                                // 20dp of bottom padding.
                                view?.loadMoreSupport?.showError {
                                    nextPage()
                                }?.apply {
                                    setPadding(paddingLeft, paddingTop, paddingRight, 20.toPx(this))
                                }
                            }

                        }

                    })
            )
        }

        override fun injectLocation(locationCache: LocationCache) {
            this.locationCache = locationCache
        }

        /**
         * Injecting 1 makes the next success go to reverseApplyFirstPage instead of the list.
         */
        override fun injectPage(c: Int) {
            this.page = c
        }

    }

    /**
     * Used-motorcycle list that pages through a search model ordered by edit_time; results go into
     * section1, and the bottom section receives a "more" footer once results run out.
     */
    class UsedMotorPresenter(
        v: Contract.SubView

    ) : NearbySubPresenter(v), Contract.SubPresenter {


        private val dataSet: PandoraWrapperRvDataSet<DataSet.Data> =
            PandoraWrapperRvDataSet(Pandora.wrapper())
        private val topSection: RealDataSet<DataSet.Data> = Pandora.real()
        val bottomSection: RealDataSet<DataSet.Data> = Pandora.real()
        val section1: RealDataSet<DataSet.Data> = Pandora.real()

        /**
         * Created on first use in onSuccess.
         */
        val compareManager: ListCompareManager<UsedMotorDetailEntity> by
            lazy { ListCompareManager<UsedMotorDetailEntity>() }

        override fun topSection(): PandoraBoxAdapter<DataSet.Data> {
            return topSection
        }

        override fun firstSection(): PandoraBoxAdapter<DataSet.Data> {
            return section1
        }

        override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> {
            return dataSet
        }

        /**
         * Set through setCtrPresenter, usually by initCtr; null until then.
         */
        private var ctrPresenter: CtrRecyclerPresenter? = null
        override fun getCtrPresenter(): CtrRecyclerPresenter? {
            return ctrPresenter
        }

        /**
         * Uses the injected city if present, otherwise the province, otherwise a fixed fallback
         * label; for example, an empty city with a set province returns the province.
         */
        fun getAreaName(): String {
            return when {
                dto.ownerCity.isNullOrEmpty() -> {
                    dto.ownerProvince.let {
                        if (it.isNullOrEmpty()) "全国" else it
                    }
                }
                else -> dto.ownerCity!!
            }
        }

        fun setCtrPresenter(h: CtrRecyclerPresenter?) {
            this.ctrPresenter = h
        }

        /**
         * Holds the query state across calls: injectLocation sets the area, injectPage the page,
         * and injectLastPartId and each success set lastId.
         */
        val dto = UsedMotorSearchModel.Builder()
            .withOrderBy("edit_time")
            .withOrderType(2)
            .withPage(2)
            .build()

        override fun injectPage(i: Int) {
            dto.page = i
        }

        override fun injectLastPartId(integer: Int?) {
            dto.lastId = integer
        }


        override fun injectLocation(locationCache: LocationCache) {
            dto.ownerProvince = locationCache.province
            dto.ownerCity = locationCache.cityName
        }

        /**
         * Repeats whatever page and lastId the model holds, so on failure the retry sends the same
         * request again.
         */
        override fun nextPage() {

            addDisposable(
                dto.searchFlowable2()
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<IndexSearchResult>() {
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view?.dismissLoadingDialog()

                            view?.loadMoreSupport?.showError {
                                nextPage()
                            }?.apply {
                                setPadding(paddingLeft, paddingTop, paddingRight, 20.toPx(this))
                            }

                        }

                        override fun onSuccess(t: IndexSearchResult?) {
                            super.onSuccess(t)

                            // Runs before the items are mapped, comparing results by id.
                            compareManager.checkSame(t?.listData) { origin, target -> origin.id == target.id }

                            t?.run {
                                // The id of the last returned item becomes the cursor for the next
                                // request; an empty list sets it to null.
                                dto.lastId = listData?.lastOrNull()?.id
                                val data = listData.map {
                                    UsedMotorIndexListItemVO2.Impl2(it)
                                }
                                dataSet.startTransaction()
                                section1.addAll(data)
                                dataSet.endTransactionSilently()
                                dataSet.notifyChanged()
                                // The page advances only for a non-null body.
                                dto.page++
                            }


                            view?.loadMoreSupport?.endLoadMore(false)

                            // Zero results replace the bottom section with a single footer item
                            // and stop load-more; the footer has no click handling except through
                            // the relation registered in init.
                            val size: Int = t?.listData?.size ?: 0
                            if (size == 0) {
                                bottomSection.setData(
                                    listOf(
                                        NearbyMoreBottomSectionVO2.Impl(5)
                                    )
                                )
                                view?.loadMoreSupport?.setNoMore(false)
                            }

                        }

                    })
            )

        }

        /**
         * Attaches tracking only when a RecyclerView is given; each Impl2 event reports the item
         * ids, the area and the item's position.
         */
        fun initCtr(rvSubContent: RecyclerView?): CtrRecyclerPresenter? {
            setCtrPresenter(rvSubContent?.let {
                CtrRecyclerPresenter(it,
                    NormalCtrCollectListener { dataSet.dataSet },
                    "P_10402",
                    "A_ERSC0307002225",
                    view.getLifecycleOwner().lifecycle)
            })


            val ctrHandler = ArrayMap<Class<*>, CtrDataHandler<*>>()
            ctrHandler[UsedMotorIndexListItemVO2.Impl2::class.java] =
                object : CtrDataHandler<UsedMotorIndexListItemVO2.Impl2?>() {
                    override fun handle(
                        ctrBuilder: CtrBuilder,
                        impl: UsedMotorIndexListItemVO2.Impl2?
                    ) {
                        ctrBuilder.apply {


                            setRealityId(impl?.id().toString())
                            setRealityType("second_hand_car")
                            setPageId("P_10402")
                            setGoodsId(impl?.goodsId)
                            setCarId(impl?.carId)
                            // Area level and name are computed from the search model when each
                            // event fires, so they follow later location injections.
                            setAreaLevel(UMLocationConfig.getAreaLevel(this@UsedMotorPresenter.getAreaName()))
                            setAreaName(this@UsedMotorPresenter.getAreaName())
                            setContext(impl?.contextStr)
                            // The position is the item's index minus 1 if a top-section header
                            // exists anywhere in the data set, floored at 0; e.g. index 3 with a
                            // header gives 2, and an item not found (-1) gives 0.
                            setLocation(
                                dataSet.dataSet.indexOf(impl)
                                    .minus(dataSet.dataSet.indexOfFirst { it is NearbyMoreTopSectionVO2.Impl }
                                        .takeIf { it >= 0 }
                                        ?.let { 1 }
                                        ?: 0)
                                    .takeIf { it >= 0 }
                                    ?: 0)


                        }
                    }
                }
            getCtrPresenter()?.appendCtrDataHandler(ctrHandler)

            return getCtrPresenter()
        }

        /**
         * The alias is set and the sections are added after the view gets the data set; the order
         * of addSub puts top, then list, then footer.
         */
        init {
            section1.setAlias("section1")

            v.onDataSetMounted(dataSet)

            dataSet.addSub(topSection)
            dataSet.addSub(section1)
            dataSet.addSub(bottomSection)

            // A header click tracks the tag and opens the used-home route with the current
            // province and city, if the view still has a context.
            dataSet.registerDVRelation(NearbyMoreTopSectionVO2.Impl::class.java,
                NearbyMoreTopSectionVHCreator(object : NearbyMoreTopSectionItemInteract {
                    override fun onSectionClickListener(position: Int) {
                        MotorLogManager.track("A_10402002349", Pair("tag", "头部"))
                        view.getAttachedContext()?.run {
                            DefaultUriRequest(this, "/used-home")
                                .putExtra(
                                    "provinceName",
                                    dto.ownerProvince
                                )
                                .putExtra("cityName", dto.ownerCity)
                                .start()
                        }
                    }
                }))

            // A footer click opens the same route as the header and sends the same event id with a
            // different tag value.
            dataSet.registerDVRelation(NearbyMoreBottomSectionVO2.Impl::class.java,
                NearbyMoreBottomSectionVHCreator(object : NearbyMoreBottomSectionItemInteract {
                    override fun onMoreClickListener() {
                        MotorLogManager.track("A_10402002349", Pair("tag", "尾部"))
                        view.getAttachedContext()?.run {
                            DefaultUriRequest(this, "/used-home")
                                .putExtra(
                                    "provinceName",
                                    dto.ownerProvince
                                )
                                .putExtra("cityName", dto.ownerCity)
                                .start()
                        }
                    }
                }))
        }
    }


}
