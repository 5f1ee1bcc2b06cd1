/*
 * Loads a paged list of rental agencies and keeps it in mDataSet for the view to show. Each
 * request is built from the page counter, sort type, city and province, plus the user's
 * coordinates when location is available. The request is made on an IO scheduler and its results
 * come back through a paging subscriber. The page counter is shared state: haveNextPage advances
 * it, cleanPage resets it, and page 1 means the list is cleared and full-screen loading, empty or
 * error views are used. The location-permission check either reloads from page 1 or replaces the
 * list with a permission error item.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.page.agency

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.rentalmotor.RentalHelper
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.MRentalAgencyEntity
import com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyVO2
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class RentalAgencyListPresenter(view: View) : BasePresenter<View>(view), Presenter {

    /**
     * Next page to request. It only advances in haveNextPage, so a failed request keeps the same
     * value and its retry asks for that page again.
     */
    var page = 1
    /**
     * Default city name, sent until applyChooseAddress replaces it.
     */
    var city = "全国"
    var provinceName = ""
    var mDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    var sortType = "0"

    /**
     * Resets the load-more footer and the page counter but leaves mDataSet as it is, so callers
     * that need an empty list must clear it themselves.
     */
    fun cleanPage() {
        view?.loadMoreSupport()?.reset()
        page = 1
    }

    /**
     * Page 1 replaces the list and any later page appends to it. An empty or null first page shows
     * the empty view and turns off load-more, while an empty later page adds nothing. The
     * transaction groups the changes so notifyChanged runs once.
     */
    fun displayAgencyList(page: Int, entities: List<MRentalAgencyEntity>?) {

        mDataSet.startTransaction()
        if (page == 1) {
            mDataSet.clearAllData()

            if (entities == null || entities.isEmpty()) {
                view?.showEmptyView()
                view?.loadMoreSupport()?.setNoMore(true)
            }
        }
        entities?.forEach {
            mDataSet.add(MRentalAgencyVO2.Impl(it))
        }
        mDataSet.endTransaction()
        mDataSet.notifyChanged()

    }

    override fun getAgencyList() {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["limit"] = "20"
        // Coordinates are sent only with GPS and permission available; otherwise the server gets
        // no position for the user.
        if (LocationChecker.hasGPSAndLocationPermission(view.getAttachedContext())) {
            params["selfLat"] = "${LocationManager.getInstance().locationCache.latitude}"
            params["selfLon"] = "${LocationManager.getInstance().locationCache.longitude}"
        }
        params["sortType"] = sortType
        params["cityName"] = city
        params["provinceName"] = provinceName
        // Only the first page uses the full-screen loading view; later pages rely on the load-more
        // footer.
        if (page == 1) {
            view.showLoadingView()
        }
        val subscribeWith = RentalMotorApi.Factory.getApi().fetchRentalAgencyList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<PagerBean<MRentalAgencyEntity>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissStateView()
                        // A first-page failure shows a full-screen error whose retry calls
                        // getAgencyList again and turns off load-more. A later-page failure shows
                        // a retry in the footer instead.
                        if (page == 1) {
                            view?.showErrorView {
                                getAgencyList()
                            }

                            view.loadMoreSupport()?.setNoMore(true)
                        } else {
                            view.loadMoreSupport()?.showError {
                                getAgencyList()
                            }
                        }

                    }

                    override fun haveNextPage(haveNextPage: Boolean) {
                        if (haveNextPage) {
                            view?.loadMoreSupport()?.endLoadMore()
                            page += 1
                        } else {
                            view?.loadMoreSupport()?.setNoMore(true)
                        }
                    }

                    override fun onSuccess(obj: PagerBean<MRentalAgencyEntity>?) {
                        super.onSuccess(obj)
                        view?.dismissStateView()
                        displayAgencyList(page, obj?.list)

                    }
                })
        // Registering the disposable lets the presenter cancel the request with its lifecycle.
        subscribeWith?.let { addDisposable(it) }
    }

    /**
     * The city and province are copied into the fields before the request, so the first fetch uses
     * the stored business location.
     */
    override fun initLocationInfo() {
        val chooseAddressVO2Impl = buildCarportAddress()
        view.onCityChange(chooseAddressVO2Impl)
        applyChooseAddress(chooseAddressVO2Impl)
        getAgencyList()
    }

    /**
     * Checks whether the list currently shows the permission error item that onFailed adds.
     */
    fun isCurrentLocationErrorView(): Boolean {
        mDataSet.dataSet.forEach {
            if (it is LocationPermissionErrorVO2.Impl)
                return true
        }
        return false
    }

    override fun processCheckLocationPermissionAction() {
        // The dialog is dismissed in both callbacks.
        view.showLoadingDialog("加载中..", true)
        locationChecker.startCheckThenAuto(locationCheckerCallBack)
    }

    /**
     * Lazy, so the context and lifecycle owner are read on first use rather than at construction.
     */
    val locationChecker: LocationChecker by lazy {
        LocationChecker(view.getAttachedContext(), view.obtainLifecycleOwner())
    }

    override fun processStopCheckLocationPermissionAction() {
        locationChecker.closeAutoCheckAndRemoveCallback()
    }

    override fun processOpenLocationPermissionAction() {
        locationChecker.errorJump("")
    }

    fun buildCarportAddress(): ChooseAddressVO2Impl {
        val carportBusiness = BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()
        return ChooseAddressVO2Impl.Builder().createCity(carportBusiness.cityName, carportBusiness.provinceName, carportBusiness.latitude.toString(), carportBusiness.longitude.toString())
    }

    fun applyChooseAddress(chooseAddressVO2Impl: ChooseAddressVO2Impl) {
        city = chooseAddressVO2Impl.name
        // A null province becomes an empty string, the same as the field's initial value.
        provinceName = chooseAddressVO2Impl.cityProvinceName ?: ""
    }

    // Uses the view passed to the constructor
    private val locationCheckerCallBack: LocationChecker.CheckerCallback by lazy {
        object : LocationChecker.CheckerCallback {
            /**
             * Marks permission as open, empties the list, resets paging, refetches page 1, then
             * stops automatic checking.
             */
            override fun onSuccess(cache: LocationCache) {
                RentalHelper.setLocationPermissionOpen(true)
                view.dismissLoadingDialog()
                mDataSet.clearAllData()
                cleanPage()
                getAgencyList()
                processStopCheckLocationPermissionAction()
            }

            /**
             * Replaces the whole list with a single permission error item and stops load-more; the
             * page counter is not reset here.
             */
            override fun onFailed(code: Int) {
                view.dismissLoadingDialog()
                mDataSet.startTransaction()
                mDataSet.clearAllData()
                mDataSet.add(LocationPermissionErrorVO2.Impl("为展示您附近的经销商", "需要您开启位置权限"))

                mDataSet.endTransaction()
                mDataSet.notifyChanged()
                view.loadMoreSupport()?.setNoMore()
            }

        }
    }
}
