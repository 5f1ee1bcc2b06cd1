/*
 * Loads a price-sorted, paged list of used motorcycles matching a model, brand and optional car
 * for the user's default location, and hands each page to the view. firstLoad resolves the
 * location first, then calls getUsedMotorList. The subscriber's haveNextPage callback reads
 * haveNextPage and areaType from each response to update page and mAreaType. It then either allows
 * more loading, restarts at page 1 for the next area tier, or shows a "view more" footer through
 * emptyList. page and mAreaType are shared mutable state between each request and its callbacks.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.usedmotor

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber7
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Any of goodId, brandId or carId may be null; a null id leaves its filter out of the request.
 */
class UsedMotorSubPresenter(
        view:Contract.View,
        val goodId :String?,
        val brandId :String?,
        val carId :String?,
        val goodName : String?,
        val goodsCarName : String?,
        val brandName : String?,
        val lifecycleScope : CoroutineScope
):BasePresenter<Contract.View>(view),Contract.Presenter{

    /**
     * One-based page of the next request. It grows by one inside the same area tier and resets to
     * 1 whenever the tier changes.
     */
    var page:Int = 1
    /**
     * Area tier sent as areaType. It starts at 1 and is widened one step at a time until it equals
     * UmAreaType.COUNTY.value, where widening stops.
     */
    var mAreaType = 1
    /**
     * Stays null until firstLoad's location callback runs; until then ownerCity and ownerProvince
     * are not sent.
     */
    var locationInfo : LatAndLonEntity ?= null

    // Opens the used-motor list filtered by brand, model and (optionally) car style for the current location
    private fun onViewMoreClick(presenter: UsedMotorSubPresenter) {
        // Tracking fires at once, before the location lookup finishes.
        view?.trackMorePoint()
        BusinessLocationManager.SingleHolder.instance.getCarportBusinessDefault { provinceEntity, areaBean ->
            val list = ArrayList<IdCondition>()

            // Each condition has its own try, so one failing builder does not stop the others or
            // the navigation. An id that does not parse is passed as 0.
            try {
                list.add(IdCondition.brand(presenter.brandId?.toIntOrNull() ?: 0, presenter.brandName))
            } catch (e: Exception) {
                L.e(e)
            }
            try {
                list.add(IdCondition.carModel(presenter.goodId?.toIntOrNull() ?: 0, presenter.goodName))
            } catch (e: Exception) {
                L.e(e)
            }
            try {
                // The car-style condition is added only when the view reports extra-from 1.
                if (presenter.view.obtainExtraFrom() == 1) {
                    list.add(IdCondition.pattenModel(presenter.carId?.toIntOrNull() ?: 0, presenter.goodsCarName))
                }
            } catch (e: Exception) {
                L.e(e)
            }

            // Province and city come from the default location callback, not from locationInfo.
            DefaultUriRequest(presenter.view.attachedContext, "/used-list")
                    .putExtra("provinceName", provinceEntity.name)
                    .putExtra("cityName", areaBean.name)
                    .putExtra("EXT_BOOL_ALL_COUNTRY", true)
                    .putExtra("sourceObjectId", presenter.goodId)
                    .putExtra("orderBy", "9")
                    .putExtra("EXT_STRI_LIST_CONDITIONS", list)
                    .putExtra("source", "10")
                    .start()
        }
    }

    /**
     * page and mAreaType are not reset here, so a second call continues from the current tier and
     * page.
     */
    fun firstLoad(){
        view.showLoadingView()
        BusinessLocationManager.SingleHolder.instance.getCarportBusinessDefault { province, city ->
            locationInfo = LatAndLonEntity().apply {
                this.lon = city.longitude.toDouble()
                this.lat = city.latitude.toDouble()
                this.province = province.name
                this.city = city.name
            }
            getUsedMotorList()
        }
    }

    override fun getUsedMotorList() {
        // Limit is fixed at 20 per page.
        val map:MutableMap<String,String> = mutableMapOf()
        map["limit"] = 20.toString()
        map["ifSell"] = 0.toString()
        map["page"] = page.toString()
        // goodId is sent twice, as goodId and as sourceObjectId.
        if (goodId != null){
            map["goodId"] = goodId
            map["sourceObjectId"] = goodId
        }
        if (brandId != null){
            map["brandIds"] = brandId
        }
        map["orderType"] = 1.toString()
        map["orderBy"] = "price"
        map["source"] = "10"
        map["needTop"] = "1"
        map["areaType"] = mAreaType.toString()
        locationInfo?.let {
            map["ownerCity"] = it.city
            map["ownerProvince"] = it.province
        }
        // Only carId is checked for blank; an empty goodId or brandId is still sent.
        if (carId != null && carId.isNotBlank()){
            map["carIds"] = carId
        }


        // The disposable is registered through addDisposable so the presenter can dispose of it
        // later.
        UsedMotorApi.Factory.getApi()
            .motorConditionUsedMotor(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object:PaginationRetrofitSubscriber7<PagerBean<UsedMotorDetailEntity>>(){
                // Example: with mAreaType 1, a response of areaType "1" and haveNextPage "1" sets
                // page to 2. With haveNextPage "0" and tier 1 not COUNTY, the method sets tier 2,
                // resets page to 1 and fetches again.
                override fun haveNextPage(element: JsonElement?) {
                    try {
                        element?.let {
                            // A missing key makes asString throw. The catch below turns that into
                            // the empty footer.
                            val mHaveNextPage = it.asJsonObject["haveNextPage"].asString
                            val areaType = it.asJsonObject["areaType"].asString

                            if (mAreaType == areaType.toInt()) {
                                if ("1" == mHaveNextPage) {
                                    run {
                                        //有下一页
                                        view?.loadMoreSupport()?.endLoadMore()
                                        page += 1
                                    }
                                }else{
                                    if (mAreaType == UmAreaType.COUNTY.value){
                                        emptyList()
                                    }else{
                                        mAreaType = areaType.toInt() + 1
                                        view?.loadMoreSupport()?.endLoadMore()
                                        page = 1
                                        getUsedMotorList()
                                    }
                                }
                            }else{
                                // The server answered for a different tier, so that tier is
                                // adopted. On "1", page is set to 2 rather than incremented.
                                mAreaType = areaType.toInt()
                                if ("1" == mHaveNextPage) {
                                    run {
                                        //有下一页
                                        view?.loadMoreSupport()?.endLoadMore()
                                        page = 2
                                    }
                                } else {
                                    //无下一页
                                    if (mAreaType == UmAreaType.COUNTY.value){
                                        emptyList()
                                    }else{
                                        mAreaType = areaType.toInt() + 1
                                        view?.loadMoreSupport()?.endLoadMore()
                                        page = 1
                                        getUsedMotorList()
                                    }
                                }
                            }
                        } ?: emptyList()
                    }catch (e:Exception){
                        L.e(e)
                        emptyList()
                    }
                }

                override fun onSuccess(bean: PagerBean<UsedMotorDetailEntity>?) {
                    super.onSuccess(bean)
                    view?.dismissStateView()
                    // bean or its list may be null; both are passed on as is.
                    view?.displayUsedMotorList(page, bean?.list)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissStateView()
                    // A first-page failure replaces the content with a full error view and stops
                    // load-more. Later pages show an inline retry in the load-more footer.
                    if (page == 1){
                        view?.showErrorView {  retryFirstPage(this@UsedMotorSubPresenter) }
                        view.loadMoreSupport().endLoadMore()
                        view.loadMoreSupport().setNoMore()
                    }else{
                        view.loadMoreSupport().showError {  retryNextPage(this@UsedMotorSubPresenter) }
                    }
                    if (page == 1) {
                        view?.loadMoreSupport()?.setNoMore()
                    }
                }

                // Both retries rerun the request with whatever page and mAreaType currently hold.
                private fun retryFirstPage(presenter: UsedMotorSubPresenter) {
                    presenter.getUsedMotorList()
                }

                private fun retryNextPage(presenter: UsedMotorSubPresenter) {
                    presenter.getUsedMotorList()
                }
            }).let {
                if (it != null) {
                    addDisposable(it)
                }
            }
    }

    /**
     * Ends paging with a footer whose click runs onViewMoreClick.
     */
    fun emptyList(){
        view?.loadMoreSupport()?.setNoMore("查看更多二手摩托车", true) {
            onViewMoreClick(this@UsedMotorSubPresenter)
        }
    }
}
