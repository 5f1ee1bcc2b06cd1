/*
 * Loads an agency's rental listings page by page into a recycler data set and keeps an address
 * label current from the best available location. The data set goes to the view at construction;
 * fetchList builds query parameters from the page counter, the device location cache, the shop id
 * and the user id, then replaces or appends rows. Each resume resolves one location on an IO flow
 * and writes its city name into mainData. Resumes after the first also reset to page 1 and
 * refetch. For the intent location to win on the first resume, inject must run before it.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.rental

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListAgencyItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainData
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.Transformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import org.litepal.LitePal

class AgencyRentalPresenter constructor(view: Contract.View,
                                        val agency: Agency) : BasePresenter<Contract.View>(view), Contract.Presenter,LifecycleObserver
{
    // When true, the next resume skips the location lookup once and clears the flag.
    private var skipResume = false
    private var resumedOnce = false
    // Set on ON_DESTROY so applyCityName ignores a location that a lookup still in flight delivers
    // afterwards.
    private var destroyed = false
    private var rentalLocation:RentalLocation?=null
    // Trip values copied from the intent by inject; they stay null when the extras are absent.
    var extraRentalBeginTime:String?=null
    var extraRentalEndTime:String?= null
    var extraTotalDays :String? = null
    // Gates the intent location in getLocation; while false, the lookup falls through to the
    // stored, cached and carport sources.
    private var useExtraLocation: Boolean = true
    //额外定位数据
    private var extraLocation: LatAndLonEntity? =null

    private val mainData: RentalMotorMainData = RentalMotorMainData()
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    // Next page to request: it advances only when the server reports more, and later resumes reset
    // it to 1.
    var page: Int = 1

    init {
        // The data set is handed to the view before the first fetch, which the view asks for
        // when it is first visible, so results land in a list that is already bound.
        view.onDataSetMounted(dataSet)
    }

    // Does nothing until a location has resolved or once the presenter is destroyed; otherwise the
    // city name passes through Transformation before it is set.
    private fun applyCityName() {
        val location = if (destroyed) null else rentalLocation
        location?.let {
            mainData.address.set("${Transformation.replaceCityProvinceLocationStr(it.cityName)}")
        }
    }

    // The page size is fixed at 5 in both limit and rows, sorted by hot, descending. The self
    // coordinates come from the LocationManager cache, not from the resolved rentalLocation.
    override fun fetchList() {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["limit"] = "5"
        params["rows"] = "5"
        params["sortType"] = "desc"
        params["sortColumn"] = "hot"
        params["selfLat"] = "${LocationManager.getInstance().locationCache.latitude}"
        params["selfLon"] = "${LocationManager.getInstance().locationCache.longitude}"
        params["shopId"] ="${this.agency.shopId}"
        params["autherid"] = "${IUserInfoHolder.userInfo.uid}"
        val disposable = RentalMotorApi.Factory.getApi().getRentalList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<ArrayList<RentalDetailEntity>>(){
                    // With more pages, the load-more spinner ends and page advances so the next
                    // fetchList asks for the following page. Otherwise the list is marked finished
                    // and page stays as it is.
                    override fun haveNextPage(hasMore: Boolean) {
                        if (hasMore){
                            view.getLoadMoreSupport()?.endLoadMore()
                            page++
                        }else{
                            view.getLoadMoreSupport()?.setNoMore()
                        }
                    }

                    // Failure leaves page unchanged, so either retry refetches the same page. Page
                    // 1 gets the full-screen error view, while later pages get the inline
                    // load-more error.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        if (page == 1){
                            view.showErrorView {
                                fetchList()
                            }
                        }else{
                            view.getLoadMoreSupport()?.showError {
                                fetchList()
                            }
                        }
                    }

                    override fun onSuccess(result: ArrayList<RentalDetailEntity>?) {
                        super.onSuccess(result)
                        view.dismissStateView()
                        // On page 1 the old rows are cleared first, so a reload replaces the list
                        // rather than appending to it.
                        if (page == 1){
                            dataSet.clearAllData()
                        }

                        // At most five entries are wrapped, and a null result yields a null list.
                        val data = result?.take(5)?.map {
                            RentalMotorListAgencyItemVO2.Impl(it)
                        }
                        dataSet.addAll(data)
                        // The empty view shows only for a non-null empty list; a null result does
                        // not trigger it.
                        view.displayEmptyView(result != null && result.isEmpty())
                    }
                })
        disposable?.let { addDisposable(it) }
    }

    fun inject(intent: Intent?) {
        val lon = intent?.getStringExtra("lon")
        val lat = intent?.getStringExtra("lat")
        val city = intent?.getStringExtra("cityName")
        val pro = intent?.getStringExtra("provinceName")
        extraTotalDays = intent?.getStringExtra("totalDays")
        extraRentalBeginTime = intent?.getStringExtra("rentalBeginTime")
        extraRentalEndTime= intent?.getStringExtra("rentalEndTime")
        if (!city.isNullOrEmpty()){
            LatAndLonEntity().also {
                it.lon = lon?.toDouble()?:0.0
                it.lat = lat?.toDouble()?:0.0
                it.city = city
                it.province = pro
            }.apply {
                extraLocation = this
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        // The skip flag is consumed here, so only one resume is skipped per setting.
        if (skipResume) {
            skipResume = false
        } else {
            getLocation()
        }
        // The first resume relies on the view's first fetch; later resumes reload from page 1.
        if (resumedOnce) {
            page = 1
            initDate()
        }
        resumedOnce = true

    }

    override fun getDataSet(): PandoraRealRvDataSet<DataSet.Data> {
        return dataSet
    }


    // Runs in the attached activity's lifecycleScope and tries four sources in order: the intent
    // location, the first stored NearLocationPO row matching the type filter, the LocationManager
    // cache, and the carport business location. Each source emits once and returns, so every call
    // delivers exactly one location.
    fun getLocation() {
        view.getAttachActivity().lifecycleScope.launch {
            flow<RentalLocation> {
                // check for location from intent
                extraLocation?.apply {
                    if (useExtraLocation) {
                        // A null city or province becomes an empty string here.
                        emit(RentalLocation(city ?: "", province ?: "", lat = lat, lon = lon))
                        return@flow
                    }
                }

                // or location from db
                LitePal
                    .where("type = ?", "6")
                    .find(NearLocationPO::class.java)
                    .takeIf { !it.isNullOrEmpty() }?.get(0)?.apply {
                        emit(RentalLocation(cityName, provinceName, lat = latitude, lon = longitude))
                        return@flow
                    }

                // or cached location
                if (LocationManager.getInstance().haveCache()){
                    LocationManager.getInstance().locationCache.let {
                        emit(RentalLocation(cityName = it.cityName,
                            provinceName = it.province,
                            lat = it.latitude,lon = it.longitude))
                    }
                    return@flow
                }

                // or the default carport location
                val carportCache = BusinessLocationManager.SingleHolder.instance.carportBusiness
                emit(
                    RentalLocation(
                        cityName = carportCache.cityName,
                        provinceName = carportCache.provinceName,
                        lat = carportCache.latitude,
                        lon = carportCache.longitude
                    )
                )
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    // collect runs in lifecycleScope's main context, so these writes happen off
                    // the IO dispatcher used for the lookup.
                    rentalLocation = it
                    applyCityName()
                }
        }
    }

    // Calls fetchList with whatever page is current; onResume sets it to 1 before calling.
    fun initDate(){
        fetchList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        destroyed = true
    }
}
