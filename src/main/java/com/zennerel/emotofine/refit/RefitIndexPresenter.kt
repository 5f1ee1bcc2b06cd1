/*
 * Presenter for the refit index screen that fills two Pandora-backed RecyclerView lists from ad
 * requests. topRv binds topKingDataSet and then calls requestAd. That request's answer, or its
 * failure, goes through setTopicKingData into a single pager row, while the shared
 * HomeTopKingData.gameBeanList holds the merged ads. bannerRv binds bannerDataSet and calls
 * fetchRecMotorSingle, which feeds displayMotor; displayMotor rebuilds the list and, when the
 * config flag allows, topCarAd appends a hot-brand car row to the same list. initBannerData hands
 * filtered banner ads to a caller's listener or hides the view's banner layout, and each
 * subscription is passed to an addDisposable call.
 */
package com.zennerel.emotofine.refit

import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CommonUtil
import com.google.gson.JsonElement
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdRefitMotorItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdRefitMotorVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdRefitMotorVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.home.HomeTopKingData
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerItemInteract
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVHCreator
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.IntentUtil
import com.zennerel.emotofine.refit.bean.CarListBean
import com.zennerel.emotofine.refit.vh.RefitHotBrandCarItemInteract
import com.zennerel.emotofine.refit.vh.RefitHotBrandCarVHCreator
import com.zennerel.emotofine.refit.vh.RefitHotBrandCarVO2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class RefitIndexPresenter(view: RefitIndexContract.View) : BasePresenter<RefitIndexContract.View>(view) {

    /**
     * Backs the top list bound in topRv; setTopicKingData rebuilds it so it holds at most one
     * pager item.
     */
    val topKingDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Backs the list bound in bannerRv: displayMotor clears it and puts in at most one motor ad,
     * and topCarAd appends a hot-brand car row after it.
     */
    val bannerDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Both item types are registered before the adapter is bound, so the data set can map each VO
     * class to its view holder creator; the first load starts only after the RecyclerView has its
     * adapter.
     */
    fun bannerRv(rv: RecyclerView) {
        bannerDataSet.registerDVRelation(AdRefitMotorVO2.Impl::class.java, AdRefitMotorVHCreator(AdRefitMotorItemInteract.Impl()))

        bannerDataSet.registerDVRelation(RefitHotBrandCarVO2.Impl::class.java, RefitHotBrandCarVHCreator(object : RefitHotBrandCarItemInteract {
            // A car entry without an adInfoBean ignores the click; with one, the click is tracked
            // with its id and extAdvertId before navigating with that same bean.
            override fun onItemClick(vo: CarListBean) {
                val adInfoBean = vo.adInfoBean
                if(adInfoBean != null) {
                    MotorLogManager.track("A_10029001583",
                            Pair.create("id", adInfoBean.id),
                            Pair.create("ext_advert_id", adInfoBean.extAdvertId))

                    IntentUtil.toIntent(view.attachedContext, adInfoBean)
                }
            }
        }))

        val adapter= RvAdapter2(bannerDataSet)

        Pandora.bind2RecyclerViewAdapter(
                dataSet = bannerDataSet.dataSet,
                adapter = adapter)
        rv.layoutManager = LinearLayoutManager(rv.context,RecyclerView.VERTICAL,false)
        rv.adapter = adapter

        fetchRecMotorSingle()
    }

    /**
     * The clear and the optional add run inside one transaction so they reach the list as one
     * change. The motor item is added only when both the ad and the location are present,
     * otherwise the list ends up empty, and saveAdShowCache is called only for a bean that is
     * actually added.
     */
    fun displayMotor(bean: AdInfoBean?, latLon: LatAndLonEntity?) {
        bannerDataSet.startTransaction()
        bannerDataSet.clearAllData()
        if (null != bean && null != latLon) {
            bean.saveAdShowCache()
            bannerDataSet.add(AdRefitMotorVO2.Impl(bean, latLon))
        }
        bannerDataSet.endTransaction()
        // The hot-brand row is requested after the transaction ends and arrives asynchronously, so
        // it lands after the motor item, or alone when none was added.
        if (IConfigsHolder.sConfigs.conf.hasModifyHomeShowHotCarAds()) {
            topCarAd()
        }
    }

    /**
     * When AdListPresenter returns no flow, nothing is subscribed and the list keeps whatever it
     * showed before.
     */
    fun fetchRecMotorSingle() {
        MotorLogManager.track("S_00000000000123", Pair.create("ad_id", "270"))

        AdListPresenter.getAdFlow("270")?.also {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object: DisposableSubscriber<List<AdInfoBean>>() {
                        override fun onComplete() {
                        }

                        override fun onNext(t: List<AdInfoBean>?) {
                            // Results that arrive when the presenter has no view are dropped
                            // without touching the list.
                            if (view == null) return
                            // Only the first ad is used; a null or empty list, or a first ad
                            // without goodsVO, clears the list through displayMotor(null, null).
                            if (t.isNullOrEmpty()) {
                                displayMotor(null, null)
                            } else {
                                val adInfoBean = t[0]
                                if (adInfoBean.goodsVO == null) {
                                    displayMotor(null, null)
                                } else {
                                    MotorLogManager.track("S_00000000000138", adInfoBean.ctrContentList)
                                    val business = BusinessLocationManager.SingleHolder.getInstance().carportBusiness
                                    val province: ChooseAddressVO2Impl = ChooseAddressVO2Impl.Builder()
                                            .createProvince(business.provinceName, business.provinceCode, "", "")
                                    val city: ChooseAddressVO2Impl = ChooseAddressVO2Impl.Builder()
                                            .createCity(business.cityName, business.cityCode, business.latitude.toString(), business.longitude.toString())

                                    val latAndLon = LatAndLonEntity.newBuilder()
                                            .city(city.name)
                                            .province(province.name)
                                            .lat(CommonUtil.toDouble(city.latitude, 0.00))
                                            .lon(CommonUtil.toDouble(city.longitude, 0.00))
                                            .build()
                                    displayMotor(adInfoBean, latAndLon)
                                }
                            }
                        }

                        // Errors are swallowed, leaving the list as it was.
                        override fun onError(t: Throwable?) {
                        }
                    }).also {
                        addDisposable(it)
                    }
        }
    }

    /**
     * A missing flow, a null or empty result, or an error hides the view's banner layout instead
     * of calling listener.
     */
    fun initBannerData(listener: (List<AdInfoBean>) -> Unit) {
        AdListPresenter.getAdFlow("261")?.also {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                        override fun onNext(t: List<AdInfoBean>?) {
                            // t 为null,说明当前无投放广告
                            val bannerData = t?.run { if (isEmpty()) null else this }
                            if (null != bannerData) {
                                // Filtering happens after the emptiness check, so listener can
                                // receive an empty list when no ad is useful, and the banner
                                // layout is then left visible.
                                listener.invoke(bannerData.filter {
                                    it.isUseful()
                                })
                            } else {
                                view.bannerLayout()?.gone()
                            }
                        }

                        override fun onError(t: Throwable?) {
                            view.bannerLayout()?.gone()
                        }

                        override fun onComplete() {

                        }
                    }).also {
                        disposableHelper.addDisposable(it)
                    }
        } ?: let {
            view.bannerLayout()?.gone()
        }
    }

    /**
     * The shared gameBeanList is cleared only when an answer arrives, so a failure falls back to
     * the last answer it still holds.
     */
    fun requestAd() {
        // The query carries the carport location and the client page key "267", which is also the
        // key read back from the response map.
        val map = hashMapOf<String, String>()

        BusinessLocationManager.SingleHolder.getInstance().carportBusiness.apply {
            map["provinceName"] = this.provinceName
            map["cityName"] = this.cityName
            map["lon"] = longitude.toString()
            map["lat"] = latitude.toString()
        }

        map["clientPages"] = "267"

        val advertLists = ForumApi.Factory.getApi().getAdvertLists(map)

        // Without an observable from the API, the top list is emptied at once and nothing is
        // subscribed.
        if(advertLists == null) {
            setTopicKingData(arrayListOf())
        }else {
            advertLists.compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                        override fun onSuccess(data: Map<String, List<AdInfoBean>>?, msg: JsonElement?) {
                            super.onSuccess(data, msg)
                            HomeTopKingData.gameBeanList.clear()
                            // Only the list stored under "267" is used; a missing or empty one
                            // leaves gameBeanList cleared and the top list empty.
                            val adInfoBeans = data?.get("267")
                            if (adInfoBeans.isNullOrEmpty()) {
                                setTopicKingData(arrayListOf())
                            } else {
                                val sortedAd = arrayListOf<AdInfoBean>()
                                for (ad in adInfoBeans!!) {
                                    if (ad.position > 0 && ad.position <= HomeTopKingData.gameBeanList.size) {
                                        val position = ad.position - 1
                                        HomeTopKingData.gameBeanList.removeAt(position)
                                        HomeTopKingData.gameBeanList.add(position, ad)
                                    } else {
                                        sortedAd.add(ad)
                                    }
                                }
                                // Ads collected in sortedAd are ordered by ascending position and
                                // appended; for example, positions 4, 2, 9 are added in the order
                                // 2, 4, 9.
                                if(!sortedAd.isNullOrEmpty()) {
                                    if (sortedAd.size > 1) {
                                        sortedAd.sortBy { it.position }
                                    }
                                    HomeTopKingData.gameBeanList.addAll(sortedAd)
                                }
                                // gameBeanList itself is passed on, so the top list and any later
                                // failure fallback read the same ArrayList.
                                setTopicKingData(HomeTopKingData.gameBeanList)
                            }

                        }

                        override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                            return true
                        }

                        // super.onFailure runs first; the fallback shows gameBeanList as it
                        // stands, so setTopicKingData tracks exposure again for any non-local ads
                        // still in it.
                        override fun onFailure(exception: RetrofitException?) {
                            super.onFailure(exception)
                            //如果数据请求失败，只使用本地数据
                            setTopicKingData(HomeTopKingData.gameBeanList)
                        }
                    }).also {
                        disposableHelper.addDisposable(it)
                    }
        }
    }

    /**
     * Builds the hot-brand car row from up to eight ads placed by position; errors are swallowed
     * and no row is added.
     */
    fun topCarAd() {
        AdListPresenter.getAdFlow("266")?.also {
            it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>(){
                override fun onError(t: Throwable?) {

                }

                override fun onNext(t: List<AdInfoBean>?) {
                    val remoteAd = arrayListOf<CarListBean>()
                    val finalAd = arrayListOf<CarListBean>()
                    val sortedByPositions = t?.sortedBy { it.position }

                    // Slot it (0 to 7) takes the first ad whose position equals it + 1, so
                    // positions outside 1..8 are dropped and gaps close up. For example, positions
                    // 5, 2, 2, 11 give two entries: the first ad at position 2, then the ad at 5.
                    // Each placed ad is tracked.
                    repeat(8) {
                        val adInfoBean: AdInfoBean? = sortedByPositions?.firstOrNull { ad -> ad.position == it + 1 }
                        adInfoBean?.apply {
                            val carListBean = CarListBean()
                            carListBean.adInfoBean = this
                            finalAd.add(carListBean)
                            MotorLogManager.track("A_10029001582",
                                    Pair.create("id", id),
                                    Pair.create("ext_advert_id", extAdvertId))
                        }?:let {
                            remoteAd.getOrNull(0)?.apply {
                                finalAd.add(this)
                                remoteAd.remove(this)
                            }
                        }
                    }

                    // A row is appended even when finalAd is empty, as for a null result. No clear
                    // happens here, so each call adds another row after the existing items.
                    bannerDataSet.add(RefitHotBrandCarVO2.Impl(finalAd))
                }

                override fun onComplete() {

                }

            })?.also {
                disposableHelper.addDisposable(it)
            }
        }
    }

    /**
     * The data set is cleared before the transaction starts. A single GameImpl item that carries
     * no ads is added only for a non-empty list, and notifyChanged follows endTransaction.
     */
    fun setTopicKingData(homeTopList: ArrayList<AdInfoBean>) {
        topKingDataSet.clearAllData()
        topKingDataSet.startTransaction()
        if (!homeTopList.isNullOrEmpty()) {
            topKingDataSet.add(HomeTopKingViewPagerVO2.GameImpl())
        }
        topKingDataSet.endTransaction()
        topKingDataSet.notifyChanged()

        // Exposure is tracked for each ad whose localData is false, on every call, including
        // repeated calls with the same list.
        homeTopList.apply {
            forEach {
                if(!it.localData)
                    AdTrack.trackAdInfoExp(it, null)
            }
        }
    }

    /**
     * The pager item forwards page scroll state changes to the view and receives
     * view.fragmentManagerStr(); the adapter is bound before requestAd starts loading.
     */
    fun topRv(rv: RecyclerView) {
        topKingDataSet.registerDVRelation(
                HomeTopKingViewPagerVO2.GameImpl::class.java,
                HomeTopKingViewPagerVHCreator(object : HomeTopKingViewPagerItemInteract {
                    override fun onPageScrollStateChanged(state: Int) {
                        view.onPageScrollStateChanged(state)
                    }
                }, view.fragmentManagerStr()))
        val adapter= RvAdapter2(topKingDataSet)
        Pandora.bind2RecyclerViewAdapter(
                dataSet = topKingDataSet.dataSet,
                adapter = adapter)
        rv.layoutManager = LinearLayoutManager(rv.context,RecyclerView.VERTICAL,false)
        rv.adapter = adapter

        requestAd()
    }
}
