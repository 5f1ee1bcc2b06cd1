/*
 * Declares the Retrofit endpoints for dealer shop features: trial-ride checks, gas station detail,
 * agency rankings, contact info and complaints. Each method returns an RxJava Flowable of a Result
 * wrapper. GET calls pass their arguments as query parameters, and the form-encoded POSTs pass
 * theirs as body fields. Implementations come only from the nested Factory, which builds one
 * through RetrofitClient behind a Singleton holder.
 */
package com.ralrarix.motorfans.api.carport.shop

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.util.Singleton
import com.ralrarix.motorfans.api.IdName
import com.ralrarix.motorfans.api.carport.shop.bean.AgencyRankEntity
import com.ralrarix.motorfans.api.carport.shop.bean.ComplaintDetailBean
import com.ralrarix.motorfans.cars.vo.GasolineEntity
import io.reactivex.Flowable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ShopApi {

    @GET("shop/trial/checkTrial")
    @Headers("motor-oct:3000", "motor-ort:3000", "motor-owt:3000")
    fun checkShopHasTrialMotor(@Query("shopId") shopId: String, @Query("goodsId") goodsId: String): Flowable<Result<Boolean>>

    @GET("carport/business/lbs/gas/detail")
    fun fetchGasolineDetailInfo(@QueryMap params: Map<String, String>): Flowable<Result<GasolineEntity>>

    //  -------------------------- agency rank --------------------

    @GET("shop/rank/query/list")
    fun getAgencyAskPriceRankList(@QueryMap params: Map<String, String>): Flowable<Result<List<AgencyRankEntity>>>

    /**
     * Whatever is passed as cityOrProvinceName is always sent under the query key cityName, and
     * page is written out as its decimal string.
     */
    @GET("shop/rank/list")
    fun getAgencyRankList(@Query("type") type: String, @Query("cityName") cityOrProvinceName: String,
                          @Query("page") page: Int): Flowable<Result<List<AgencyRankEntity>>>

    /**
     * Unlike getAgencyRankList, this call sends province and city under separate query keys.
     */
    @GET("shop/rank/hot/list")
    fun getAgencyPopularityRankList(@Query("provinceName") provinceName: String,
                                    @Query("cityName") cityName: String,
                                    @Query("page") page: Int): Flowable<Result<List<AgencyRankEntity>>>

    @GET("shop/shopApp/info/business/contact/info")
    fun getShopContactInfo(@QueryMap params: Map<String, String>): Flowable<Result<String>>

    //  -------------------------- 投诉 --------------------

    @GET("shop/complain/typeList")
    fun getMessageTypeReasonList(@Query("messageType") messageType: Int): Flowable<Result<List<IdName>>>

    /**
     * Takes no arguments, so this method adds no query parameters to the request.
     */
    @GET("shop/complain/requireTypeList")
    fun getRequireTypeList(): Flowable<Result<List<IdName>>>

    @GET("shop/complain/detail")
    fun getComplaintDetail(@Query("id") id: String): Flowable<Result<ComplaintDetailBean>>

    @FormUrlEncoded
    @POST("shop/complain/evaluate")
    fun evaluateComplaint(@FieldMap query: Map<String, String>): Flowable<Result<String>>

    /**
     * postComplaint and updateComplaint decode the payload as Result<Any>, so it has no declared
     * type here and callers must inspect it themselves.
     */
    @FormUrlEncoded
    @POST("shop/complain/add")
    fun postComplaint(@FieldMap query: Map<String, String>): Flowable<Result<Any>>

    @FormUrlEncoded
    @POST("shop/complain/update")
    fun updateComplaint(@FieldMap query: Map<String, String>): Flowable<Result<Any>>

    /**
     * api and getApi both read the same apiSingleton holder, whose create builds the
     * implementation with RetrofitClient.createApi.
     */
    object Factory {

        private val apiSingleton = object : Singleton<ShopApi>() {
            override fun create(): ShopApi {
                return RetrofitClient.createApi(ShopApi::class.java)
            }
        }

        /** Kotlin callers use both `Factory.api` and `Factory.getApi()`; the property's JVM getter is renamed so both can exist. */
        @get:JvmName("apiValue")
        val api: ShopApi
            get() = apiSingleton.get()

        fun getApi(): ShopApi = apiSingleton.get()
    }
}
