/*
 * Loads the nearby page for one chosen place and feeds it into three sections of one wrapper data
 * set. The sections are banner, riders and stores, and the view receives that data set in the
 * constructor. firstInit applies the saved carport location. applyLocation stores the place, shows
 * the city and calls refreshNearbyCompose, which starts four independent requests: banner ads,
 * nearby riders, quality stores and the city's zone for the tabs. Each answer fills or clears only
 * its own section, in whatever order the answers arrive. refreshAll stays true until the zone
 * answer arrives, whether the zone request succeeds or fails.
 */
package com.ralrarix.motorfans.modules.home.near2

import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.map.api.SearchApiManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.AgencyFetcher
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.home.center.bean.NearByRidingEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * The nearby page's header list (banner, nearby riders, quality stores) and the first page of its
 * tabs, for the chosen city. The sections are mounted on the view when the presenter is made.
 */
class NearbyComposePresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {

    /**
     * The sections appear in the list in the order they are added in init, so the banner comes
     * first, then riders, then stores.
     */
    private val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val bannerSection: RealDataSet<DataSet.Data> = Pandora.real()
    private val userSection: RealDataSet<DataSet.Data> = Pandora.real()
    private val shopSection: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * This presenter is only handed out through getAdPresenter; the banner fetch below uses the
     * static AdListPresenter.getAdFlowAsync instead.
     */
    private val adPresenter = AdListPresenter(PageClient.PAGE_HOME_NEARBY, view.getLifecycleOwner())
    private val agencyFetcher = AgencyFetcher(PageClient.PAGE_HOME_NEARBY_STORE, view.getLifecycleOwner())

    /**
     * The presenter starts from LocationManager's current cache, and applyLocation replaces it
     * with the chosen place.
     */
    private var location: LocationCache = LocationManager.getInstance().locationCache

    /**
     * True from a full refresh until its first pages reach the view.
     */
    private var refreshAll = false

    /**
     * All three sections are added before the view gets the data set, so the view is given the
     * full list structure from the first mount.
     */
    init {
        dataSet.addSub(bannerSection)
        dataSet.addSub(userSection)
        dataSet.addSub(shopSection)
        view.onDataSetMounted(dataSet)
    }

    override fun firstInit() {
        // The place used comes from BusinessLocationManager's carport record.
        applyLocation(BusinessLocationManager.SingleHolder.instance.carportBusiness)
    }

    override fun applyLocation(position: NearLocationPO) {
        // A new LocationCache is built from the record; provinceCode is not carried over, because
        // the record's code is not copied into it.
        setLocation(LocationCache().apply {
            province = position.provinceName
            cityName = position.cityName
            cityCode = position.cityCode
            latitude = position.latitude
            longitude = position.longitude
        })
        // If the view is gone, the city text is skipped, but the refresh still runs and fills the
        // sections.
        view?.displayCity(position.cityName)
        refreshNearbyCompose()
    }

    override fun refreshNearbyCompose() {
        // The flag is raised before any request starts. Only the zone answer lowers it, so
        // ifRefreshAll stays true while the zone request is pending, even if the other three are
        // done.
        refreshAll = true
        fetchNearbyBannerData()
        fetchNearbyUsers()
        fetchSingleAgencyAdFirst()
        fetchFirstPageOfEachChild()
    }

    /**
     * The moments tab's first page is the city's zone. A failed request still opens the tabs, with
     * no zone.
     */
    override fun fetchFirstPageOfEachChild() {
        // The zone is looked up by city name alone; coordinates are not sent.
        addDisposable(IndexApi.Factory.getInstance().getNearByZone(location.cityName)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ZoneInfo>() {
                override fun onSuccess(data: ZoneInfo?) {
                    super.onSuccess(data)
                    // A null zone on success reaches the view the same way as a failure, as a
                    // ComposedBean with no zone.
                    showFirstPages(Contract.ComposedBean(zoneInfo = data))
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    showFirstPages(Contract.ComposedBean())
                }
            }))
    }

    private fun showFirstPages(bean: Contract.ComposedBean) {
        refreshAll = false
        view?.displaySub(bean)
    }

    /**
     * One row with the riders near the chosen place; a failed request leaves the row out.
     */
    override fun fetchNearbyUsers() {
        // The coordinates go as Double.toString text; for example, a latitude of 31.2 is sent as
        // "31.2". Only page 1 is asked for, and uid is added only when it is greater than zero.
        val params = HashMap<String, String>().apply {
            this["lon"] = location.longitude.toString()
            this["lat"] = location.latitude.toString()
            this["page"] = "1"
            val uid = IUserInfoHolder.userInfo.uid
            if (uid > 0) this["uid"] = uid.toString()
        }
        addDisposable(SearchApiManager.getApi().nearbyListNew(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<NearByRidingEntity>() {
                override fun onSuccess(data: NearByRidingEntity?) {
                    super.onSuccess(data)
                    // The whole answer becomes one row; a null body still shows the row, built
                    // from an empty NearByRidingEntity.
                    userSection.setData(listOf(NearbyUserVO2.Impl(data ?: NearByRidingEntity())))
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    userSection.clearAllData()
                }
            }))
    }

    /**
     * The banner row shows the useful ads of the nearby page; the view resizes its header after
     * each answer, ads or none.
     */
    override fun fetchNearbyBannerData() {
        // Without a view there is no lifecycle scope, so nothing is fetched and onBannerComplete
        // is not called.
        val owner = view?.getLifecycleOwner() ?: return
        AdListPresenter.getAdFlowAsync(PageClient.PAGE_HOME_NEARBY, location.province, location.cityName,
            emptyList(), owner.lifecycleScope) { flow ->
            addDisposable((flow ?: Flowable.just(emptyList()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                    override fun onNext(list: List<AdInfoBean>?) {
                        // Only useful ads are kept; for example, 3 ads with 1 useful give one
                        // banner row holding that 1 ad, and 0 useful leave the section empty.
                        val ads = list?.filter { it.isUseful }.orEmpty()
                        bannerSection.setData(if (ads.isEmpty()) emptyList() else listOf(AdBannerListVO2.Impl(ads)))
                        view?.onBannerComplete()
                    }

                    override fun onError(t: Throwable?) {
                        bannerSection.clearAllData()
                        view?.onBannerComplete()
                    }

                    // Nothing is needed here, because each onNext already updates the section and
                    // tells the view.
                    override fun onComplete() {
                    }
                }))
        }
    }

    /**
     * The quality stores of the chosen city, nearest first: a header row, then three stores. No
     * stores, or a failed request, leave the section empty.
     */
    override fun fetchNearbyShops(param: AdInfoBean?) {
        // The query asks for page 1 with 3 rows, limited to stores flagged as good shops, in the
        // city by name and around the chosen coordinates.
        addDisposable(agencyFetcher.findInCityByInternet {
            area = location.cityName
            lat = location.latitude.toString()
            lon = location.longitude.toString()
            ifGoodShop = 1
            page = 1
            rows = 3
        }
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {
                override fun onSuccess(data: List<Agency>?) {
                    super.onSuccess(data)
                    if (data.isNullOrEmpty()) {
                        shopSection.clearAllData()
                    } else {
                        // A header row is put before the stores, so 3 stores give 4 rows; the +
                        // builds a new list from the header and the answer.
                        shopSection.setData(listOf<DataSet.Data>(NearbyStoreHeaderVO2.Impl()) + data)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    shopSection.clearAllData()
                }
            }))
    }

    /**
     * The nearby stores have no ad position of their own (PAGE_HOME_NEARBY_STORE is the "none"
     * client), so the stores are fetched straight away.
     */
    override fun fetchSingleAgencyAdFirst() {
        // The argument is null because no ad is looked up for this section.
        fetchNearbyShops(null)
    }

    override fun ifRefreshAll(): Boolean = refreshAll

    override fun getLocation(): LocationCache = location

    /**
     * Only the field is replaced and nothing is refetched; callers that want new data call
     * refreshNearbyCompose, as applyLocation does.
     */
    override fun setLocation(locationCache: LocationCache) {
        location = locationCache
    }

    override fun getUserSection(): RealDataSet<DataSet.Data> = userSection

    override fun getShopSection(): RealDataSet<DataSet.Data> = shopSection

    override fun getBannerSection(): RealDataSet<DataSet.Data> = bannerSection

    override fun getAdPresenter(): AdListPresenter = adPresenter

    override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> = dataSet
}
