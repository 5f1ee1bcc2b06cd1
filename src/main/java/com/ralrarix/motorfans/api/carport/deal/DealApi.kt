/*
 * Declares the Retrofit endpoints for car price deal data: summaries, car styles, city price
 * statistics, details, records, an energy value, submitting and deleting a record. Each call
 * returns an RxJava Flowable of a Result wrapper, and Factory builds the implementation through
 * RetrofitClient and hands it out.
 */
package com.ralrarix.motorfans.api.carport.deal

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.util.Singleton
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity
import com.ralrarix.motorfans.cars.bean.DealHomeCarListWrapperEntity
import com.ralrarix.motorfans.cars.bean.DealHomeSummaryEntity
import com.ralrarix.motorfans.cars.bean.DealRecordInfoEntity
import io.reactivex.Flowable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DealApi {

    /**
     * Each map entry becomes one query pair; an empty map sends the request with no query string.
     */
    @GET("carport/raised/car/price/goods/summary")
    fun fetchSummaryInfo(@QueryMap params : Map<String, String>) : Flowable<Result<DealHomeSummaryEntity>>

    @GET("carport/raised/car/price/car/list")
    fun fetchCarList(@Query("goodsId") goodsId : String) : Flowable<Result<List<DealCarStyleEntity>>>

    @GET("carport/raised/car/price/stat/list")
    fun fetchCityCarPriceStatList(@QueryMap params : Map<String, String>) : Flowable<Result<DealHomeCarListWrapperEntity>>

    @GET("carport/raised/car/price/car/detail")
    fun fetchCarDealDetail(@QueryMap params : Map<String, String>) : Flowable<Result<DealHomeSummaryEntity>>

    @GET("carport/raised/car/price/record/list")
    fun fetchDealRecordList(@QueryMap params : Map<String, String>) : Flowable<Result<List<DealRecordInfoEntity>>>

    @GET("carport/goods/praise/score/energy")
    fun fetchEnergy(): Flowable<Result<String>>

    /**
     * Each map entry is sent as a form field in the POST body, so keys must match the server's
     * field names.
     */
    @FormUrlEncoded
    @POST("carport/raised/car/price/submit")
    fun submit(@FieldMap params : Map<String, String>) : Flowable<Result<Any>>;

    // 成交记录删除
    @POST("carport/raised/car/price/delete/{id}")
    fun deleteDealInfo(@Path("id") car_price_id : String) : Flowable<Result<Any>>

    object Factory {

        // create() builds the Retrofit proxy for this interface; the cast only restates the
        // requested type.
        val api = object : Singleton<DealApi>() {
            override fun create(): DealApi {
                return RetrofitClient.createApi(DealApi::class.java) as DealApi
            }
        }

        // Callers get the API through this one holder instead of calling RetrofitClient
        // themselves.
        fun getApi(): DealApi {
            return api.get()
        }
    }
}
