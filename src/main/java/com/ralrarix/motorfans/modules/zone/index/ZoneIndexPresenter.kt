/*
 * Feeds the zone home list from several Pandora sub data sets. They are merged into one wrapper
 * that the view mounts when the presenter is built, and each loader fills its own sub-set. A
 * refresh loads hot zones first. It moves on to the ad banner and the summary card (nearby riders,
 * ride dates, clock-ins, nearby routes and the user's weekly ride) only when that step's listener
 * is called. Rx subscriptions are registered through addDisposable, and most list changes happen
 * inside a wrapper transaction that ends silently and is followed by a single notifyChanged.
 */
package com.ralrarix.motorfans.modules.zone.index

import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.zone.bean.BaseZoneInfoEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.map.RidingMemoryCache
import com.ralrarix.motorfans.map.api.SearchApiManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.center.bean.NearByRidingEntity
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.ride.record.Api
import com.ralrarix.motorfans.modules.zone.SaveZoneBrowseManager
import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus
import com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneGroundFucVO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.HashMap
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class ZoneIndexPresenter(view: ZoneIndexContract.View) : BasePresenter<ZoneIndexContract.View>(view),
                                                         ZoneIndexContract.Present {

    /**
     * Single data source handed to the view. The sub-sets below are added to it in the init block,
     * and every visible change goes through its transaction calls.
     */
    internal val wrapperDataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())
    internal val bannerSet: RealDataSet<DataSet.Data> = Pandora.real()
    internal val hotZoneSet: RealDataSet<DataSet.Data> = Pandora.real()
    internal val recommSet: RealDataSet<DataSet.Data> = Pandora.real()
    internal val extraSet: RealDataSet<DataSet.Data> = Pandora.real()
    internal val allZoneTitleSet: RealDataSet<DataSet.Data> = Pandora.real()
    internal val nearbyFriendSet: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * Set back to 1 on each refresh; nothing else in this class reads it.
     */
    internal var pages: Int = 1
    /**
     * Starts from the shared location cache. getRideRouteNum reads this field, while getNearUsers
     * gets its location as a parameter.
     */
    private var locationCache: LocationCache = LocationManager.getInstance().locationCache

    /**
     * Sub-sets are appended in this order: hot zones, recommendations, all-zone title, banner,
     * extra, nearby card. The view gets the wrapper only after all of them are attached.
     */
    init {
        wrapperDataSet.addSub(hotZoneSet)
        wrapperDataSet.addSub(recommSet)
        wrapperDataSet.addSub(allZoneTitleSet)
        wrapperDataSet.addSub(bannerSet)
        wrapperDataSet.addSub(extraSet)
        wrapperDataSet.addSub(nearbyFriendSet)
        view.mountDataResource(wrapperDataSet)
    }
    /**
     * The old helper is disposed and a fresh one is created before any new request is registered.
     * Work started by the previous refresh therefore belongs to the discarded helper.
     */
    override fun executeRefresh() {
        this.disposableHelper?.dispose()
        this.disposableHelper = RxDisposableHelper()
        this.pages = 1

        // Banner and top data are fetched only if HotZoneCallback invokes this lambda, so a
        // hot-zone load that never calls the listener also skips those two.
        fetchHotZone {
            fetchZoneIndexBanner()
            fetchTopModel()
        }
    }

    /**
     * A guest user is sent as a null uid. The carport value and the listener are passed into the
     * callback together with this presenter.
     */
    override fun fetchHotZone(listener:(()->Unit)?) {
        val loginUid = IUserInfoHolder.userInfo
        val uid = if (loginUid.hasLogin()) loginUid.uid else null
        val carportId = BusinessLocationManager.SingleHolder.instance.carportBusiness
        SaveZoneBrowseManager.getZoneIds(
            5,
            HotZoneCallback(uid, carportId, listener, this)
        )
    }

    /**
     * Resolves a location, either fresh or cached, and then starts fetchTopData in a coroutine on
     * the view's lifecycle scope. If the view or its lifecycle owner is gone by then, nothing is
     * fetched.
     */
    override fun fetchTopModel(){
        LocationChecker.getLocationOrCache(view.attachedContext) { loc ->
            view?.mfLifecycleOwner()?.let {
                it.lifecycleScope.launch { fetchTopData(loc)}
            }
        }
    }

    /**
     * The ad request runs on the view's lifecycle scope. The callback receives either a Flowable
     * of ads or null.
     */
    override fun fetchZoneIndexBanner() {
        AdListPresenter.getAdFlowAsync(
            "30", 1, 20, null, null,
            null, null, view.mfLifecycleOwner().lifecycleScope
        ) { flowable: Flowable<List<AdInfoBean>>? ->
            if (flowable != null) {
                val d = flowable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {

                        override fun onError(e: Throwable) {
                            // Do nothing
                        }

                        override fun onComplete() {
                            // Do nothing
                        }

                        // Keeps only non-null ads whose isUseful flag is set and sorts them by
                        // position. All of them are wrapped into one banner item, so the banner
                        // set holds at most one element.
                        override fun onNext(listData: List<AdInfoBean>?) {
                            if (view != null) {
                                val list = mutableListOf<AdInfoBean>().apply {
                                    addAll(listData?.mapNotNull { if(it != null && it.isUseful) it else null }?.filterNotNull()
                                        ?:mutableListOf())
                                }

                                // Cleared before the emptiness check, so when no usable ad is left
                                // the banner set stays empty.
                                bannerSet.clearAllData()

                                if (list.isNotEmpty()) {
                                    list.sortBy { it.position }

                                    wrapperDataSet.startTransaction()

                                    bannerSet.setData(
                                        listOf(AdBannerListVO2.Impl(list))
                                    )
                                    wrapperDataSet.endTransactionSilently()
                                    wrapperDataSet.notifyChanged()
                                    // Each shown ad is recorded by saveAdShowCache only after the
                                    // banner item has been published.
                                    list.forEach {
                                        it.saveAdShowCache() // 存储显示列表
                                    }
                                }
                            }
                        }
                    })
                if (d != null) {
                    addDisposable(d)
                }
            } else {
                // With no flowable, any existing banner is removed, on the main thread (the callback
                // runs on an IO thread and the list's views may only change on the main one).
                AndroidSchedulers.mainThread().scheduleDirect {
                    wrapperDataSet.startTransaction()
                    bannerSet.clearAllData()
                    wrapperDataSet.endTransactionSilently()
                    wrapperDataSet.notifyChanged()
                }
            }
        }
    }

    /**
     * Zip waits for one value from each of the five sources. Because every source replaces
     * failures and errors with a default, one failing request still lets the card appear. For
     * example, with a failed clock-in call, clockInCnt becomes an empty string while the other
     * counts stay filled.
     */
    private fun fetchTopData(loc: LocationCache){
        // The counts are copied onto the entity from getNearUsers, which carries only totalNums.
        val d = Flowable.zip(getNearUsers(loc), getDateRideNum(), getClockInNum(), getRideRouteNum(), getMyRide()){
            t1, t2, t3, t4, t5 ->
            t1.dateRide = t2
            t1.nearRouteCnt = t4
            t1.clockInCnt = t3
            t1.myRide = t5
            return@zip t1
        }.
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object :DisposableSubscriber<NearByRidingEntity>(){
            override fun onComplete() {
            }

            override fun onNext(entity: NearByRidingEntity) {
                setNearbyFriend(data = entity)
            }

            // On an error the card is still shown, built from an empty entity.
            override fun onError(t: Throwable?) {
                setNearbyFriend(data = NearByRidingEntity())
            }
        })
        d?.apply {
            addDisposable(this)
        }
    }

    /**
     * Emits the server value on success. A failed response, a null value or a thrown error all
     * become an empty string.
     */
    fun getClockInNum() : Flowable<String> {
        return SearchApiManager.getApi().punchPointCount()
            .flatMap {
                return@flatMap if(it.isSuccess){
                    Flowable.just(it.value?:"")
                }
                else {
                    Flowable.just("")
                }
            }
            .onErrorResumeNext(Flowable.just(""))
    }

    /**
     * Assigning a new location replaces the cached one and asks the view to run a new refresh.
     */
    override var location: LocationCache
        get() = this.locationCache
        set(value) {
            this.locationCache = value
            view?.newExecuteRefresh()
        }

    /**
     * Guests skip the network call and get an empty string right away. For a logged-in user the
     * ride detail is turned into the weekly text by weekRideText.
     */
    fun getMyRide() : Flowable<String>{
        val userInfo = IUserInfoHolder.userInfo
        if(!userInfo.hasLogin()){
            return Flowable.just("")
        }
        return Api.ApiManager.getApi().fetchUserTraceInfoNew(userInfo.uid)
            .flatMap {
                return@flatMap if(it.isSuccess){
                    Flowable.just(weekRideText(it.value))
                }
                else{
                    Flowable.just("")
                }
            }
            .onErrorResumeNext(Flowable.just(""))
    }

    /**
     * Sends the lon and lat of the cached location field. On success it emits the cnt value, or an
     * empty string if it is missing; any failure also becomes an empty string.
     */
    fun getRideRouteNum() : Flowable<String>{
        val paramMap = HashMap<String, String>().apply {
            this["lon"] = locationCache.longitude.toString()
            this["lat"] = locationCache.latitude.toString()
        }
        return SearchApiManager.getApi()
            .getNearByCnt(paramMap)
            .flatMap {
                return@flatMap if(it.isSuccess){
                    Flowable.just(it.value?.cnt?:"")
                }
                else {
                    Flowable.just("")
                }
            }
            .onErrorResumeNext(Flowable.just(""))
    }

    /**
     * Same fallback rules as the other counters: only a successful response with a value is passed
     * on, and everything else becomes an empty string.
     */
    private fun getDateRideNum() : Flowable<String>{
        return SearchApiManager.getApi()
            .getActivityNum()
            .flatMap {
                return@flatMap if(it.isSuccess){
                    Flowable.just(it.value?:"")
                }
                else {
                    Flowable.just("")
                }
            }
            .onErrorResumeNext(Flowable.just(""))
    }

    /**
     * onlyAll is always sent as "1", and uid is added only when it is positive. A totalNums of
     * "15" becomes 15, while a missing or non-numeric value becomes 0.
     */
    internal fun getNearUsers(locationCache: LocationCache) : Flowable<NearByRidingEntity>{
        val paramMap = HashMap<String, String>().apply {
            this["lon"] = locationCache.longitude.toString()
            this["lat"] = locationCache.latitude.toString()
            this["onlyAll"] = "1"
        }
        val userInfo = IUserInfoHolder.userInfo
        if(userInfo.uid > 0){
            paramMap["uid"] = userInfo.uid.toString()
        }
        return SearchApiManager.getApi()
            .nearbyCountNew(paramMap)
            .flatMap{
                return@flatMap if(it.isSuccess){
                    val o = NearByRidingEntity()
                    o.totalNums = it.value?.totalNums?.toIntOrNull() ?: 0
                    Flowable.just(o)
                }
                else {
                    Flowable.just(NearByRidingEntity())
                }
            }
            .onErrorResumeNext(Flowable.just(NearByRidingEntity()))
    }

    /**
     * Text appears only when weekCounts parses to a number above zero. For example, weekCounts "3"
     * with weekDistance "12.5" gives "本周骑行 12.5km", and a null distance gives "0.0km". A
     * weekCounts of "0", "abc" or null gives an empty string.
     */
    private fun weekRideText(data:RidingDetailEntity?):String{
        return if (data?.weekCounts != null && (data.weekCounts?.toIntOrNull() ?: 0) > 0) {
            val sb = StringBuilder()
                .append("本周骑行")
                .append(" ")
                .append(data.weekDistance ?: "0.0")
                .append("km")
            sb.toString()
        } else {
            ""
        }
    }

    /**
     * Re-applies the riding state to the nearby card, because a ride may have started, paused or
     * stopped while the screen was away.
     */
    override fun onResume() {
        nearbyFriendSet.forEach {
            (it as? ZoneGroundFucVO2)?.run {
                refreshRidingState(this)
            }
        }
    }

    override fun onZoneJoined(@ZoneJoinStatus status: Int, zone: BaseZoneInfoEntity?) {
    }

    /**
     * Guests get false right away. For logged-in users the answer comes from OfficerInfoSubscriber
     * once the IO request returns.
     */
    fun publisherOfficerInfo(listener:(Boolean)->Unit) {
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {

            AccountApi.Manager.getApi().commentOfficerInfo(userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(OfficerInfoSubscriber(listener))

        } else {
            listener(false)
        }
    }

    /**
     * Replaces the card with a new item and sets its riding state before adding it, so the first
     * render already shows the current state.
     */
    private fun setNearbyFriend(data:NearByRidingEntity){
        wrapperDataSet.startTransaction()
        nearbyFriendSet.clearAllData()
        val vo = ZoneGroundFucVO2.Impl(data)
        refreshRidingState(vo)
        nearbyFriendSet.add(vo)
        wrapperDataSet.endTransactionSilently()
        wrapperDataSet.notifyChanged()
    }

    /**
     * Pause is checked only while a ride is active, which gives three states: paused, riding, or
     * not riding.
     */
    private fun refreshRidingState(zgVO: ZoneGroundFucVO2){
        val memory = RidingMemoryCache.getInstance()
        if(memory.isRiding){
            if(memory.isPause){
                zgVO.ridingPause()
            }
            else{
                zgVO.riding()
            }
        }
        else{
            zgVO.rideNot()
        }
    }



    /**
     * Clears and re-adds the title, so repeated calls leave exactly one title item.
     */
    override fun setAllZoneTitle() {
        wrapperDataSet.startTransaction()

        allZoneTitleSet.clearAllData()
        allZoneTitleSet.add(AllZoneTitleVO2.Impl())

        wrapperDataSet.endTransactionSilently()
        wrapperDataSet.notifyChanged()
    }

    /**
     * Only the first recommendation whose hoopId equals the given id is updated to status 0, and
     * only if it is a ZoneIndexRecommItemVO2.Impl. A missing id changes nothing.
     */
    override fun setRecommBtnState(zontId: String) {

        wrapperDataSet.startTransaction()

        recommSet.firstOrNull {
            (it as? ZoneIndexRecommItemVO2)?.hoopId == zontId

        }?.let {
            (it as? ZoneIndexRecommItemVO2.Impl)?.updateStatus(0)
        }

        // This transaction ends with endTransaction, not the silent variant followed by
        // notifyChanged as elsewhere.
        wrapperDataSet.endTransaction()
    }
}
