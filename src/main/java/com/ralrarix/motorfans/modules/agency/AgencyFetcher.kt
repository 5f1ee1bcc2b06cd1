/*
 * Builds agency-list requests for city, province and country scope, and can merge the city result
 * with an ad flow. Each finder first runs the caller's lambda on the single shared Dto and then
 * overwrites its type: 0 for country, 1 for city, 2 for province. Any field set by an earlier call
 * stays in place unless the next lambda resets it. The Dto turns its annotated fields into the
 * parameter map for the list call.
 */
package com.ralrarix.motorfans.modules.agency

import androidx.annotation.IntRange
import androidx.lifecycle.LifecycleOwner

import com.zenderen.android.constant.C
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.cars.AgencyCategory
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.mvp.AGENCY_SEARCH_TYPE
import com.ralrarix.motorfans.cars.vo.Agency

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/**
 * fetch agency data from net
 */
class AgencyFetcher(@PageClient adClient: String, lifecycleOwner: LifecycleOwner) {
    /**
     * This flag is switched on at construction, so every loadDataWithAd call from this instance
     * runs with it.
     */
    val adListPresenter = AdListPresenter(adClient, lifecycleOwner).apply {
        enableNullOrEmptyBodyMergeAd = true
    }

    /**
     * One instance is reused by every finder, which makes calls on the same fetcher share request
     * state.
     */
    val dto: Dto = Dto()

    /**
     * 城市经销商：不请求接口，直接返回空的成功结果
     */
    fun findInCity(dtoHandler: Dto.() -> Unit): Flowable<Result<List<Agency>>> = dtoHandler(dto).run {
        // Overrides any type the lambda set. The returned Result has only the success code and no
        // data, and no request is sent.
        dto.type = 1
        return@run Flowable.just(Result<List<Agency>>().apply {
            this.code = C.http.HTTP_SUCCESS_STR
        })
    }

    /**
     * 通过接口获取城市经销商
     */
    fun findInCityByInternet(dtoHandler: Dto.() -> Unit): Flowable<Result<List<Agency>>> = dtoHandler(dto).run {
        dto.type = 1
        return@run dto.search()
    }

    /**
     * Runs findInCity before building the ad flow, so the ad request sees the page, rows and
     * filters that the lambda just set.
     */
    fun findInCityWithAd(dtoHandler: Dto.() -> Unit, subscriber: AdRetrofitSubscriber<List<Agency>>, adKey: String?, adSubKey: String?): Disposable {
        // the handler has to run before the ad request reads the dto
        val networkFlow = findInCity(dtoHandler)
        return adListPresenter.loadDataWithAd(
                flow = adListPresenter.createAgencyAdFlow(dto.page, dto.rows, adKey, adSubKey, null, dto.run {
                    // Only non-null filters become extra ad parameters. For example, goodsId 12,
                    // brandId null, lat "30.1" and lon null give [("goodsId","12"),
                    // ("lat","30.1")].
                    listOfNotNull(
                            goodsId?.let { "goodsId" to it.toString() },
                            brandId?.let { "brandId" to it.toString() },
                            lat?.let { "lat" to it },
                            lon?.let { "lon" to it },
                    ).toMutableList()
                }),
                originalFlow = networkFlow,
                callBack = subscriber)
    }

    /**
     * 获取全国经销商
     */
    fun findInCountry(dtoHandler: Dto.() -> Unit): Flowable<Result<List<Agency>>> = dtoHandler(dto).run {
        dto.type = 0
        return@run dto.search()
    }

    /**
     * 获取省级经销商
     */
    fun findInProvince(dtoHandler: Dto.() -> Unit): Flowable<Result<List<Agency>>> = dtoHandler(dto).run {
        dto.type = 2
        return@run dto.search()
    }

    /**
     * Each field is sent under its ApiParam name rather than its property name; area, for example,
     * goes out as cityName.
     */
    class Dto : IRequestDto {
        @ApiParam(name = "cityName", state = ParamState.Optional)
        var area: String? = null

        @ApiParam(name = "outCityName", state = ParamState.Optional)
        var exceptArea: String? = null

        @ApiParam(name = "brandId", state = ParamState.Optional)
        var brandId: Int? = null

        @ApiParam(name = "goodsId", state = ParamState.Optional)
        var goodsId: Int? = null

        @ApiParam(name = "lat", state = ParamState.Optional)
        var lat: String? = null

        @ApiParam(name = "lon", state = ParamState.Optional)
        var lon: String? = null

        @ApiParam(name = "trialRun", state = ParamState.Optional)
        var trialRun: Int? = null

        @ApiParam(name = "ifGoodShop", state = ParamState.Optional)
        var ifGoodShop: Int? = null

        @ApiParam(name = "shopName", state = ParamState.Optional)
        var shopName: String? = null

        @ApiParam(name = "memberType", state = ParamState.Optional)
        var memberType: Int? = null

        /**
         * The finders overwrite this value, so setting it inside a lambda has no effect on what is
         * sent.
         */
        @AGENCY_SEARCH_TYPE
        @ApiParam(name = "type", state = ParamState.Necessary)
        var type: Int = 1

        @AgencyCategory
        @ApiParam(name = "category", state = ParamState.Necessary)
        var category: Int = 1

        //Optional
        @ApiParam(name = "rows", state = ParamState.Optional)
        var rows: Int = 20

        //Optional
        @IntRange(from = 1)
        @ApiParam(name = "page", state = ParamState.Optional)
        var page: Int = 1


        /**
         * The map step passes each Result through unchanged.
         */
        fun search(): Flowable<Result<List<Agency>>> = CarportApiManager.getApi().getAgencyList(toRequestParams()).map {
            it
        }

        /**
         * Builds the map from the ApiParam annotations on this object's fields.
         */
        override fun toRequestParams(): Map<String, String> = IRequestDto.Helper.transform(this)
    }
}
