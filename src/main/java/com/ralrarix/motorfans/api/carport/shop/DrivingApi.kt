/*
 * Declares the Retrofit endpoints for the driving-test shop service, and each one returns an
 * RxJava Flowable that wraps the server payload in Result. The GET methods send their map as URL
 * query parameters. The three form-encoded POSTs send their map as request body fields. Callers
 * get an implementation only through the nested Factory, which builds it with RetrofitClient
 * behind a Singleton holder; the interface keeps no state of its own.
 */
package com.ralrarix.motorfans.api.carport.shop

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.util.Singleton
import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCoupon
import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCouponItem
import com.ralrarix.motorfans.cars.driving.data.DrivingCouponCntEntity
import com.ralrarix.motorfans.cars.driving.data.DrivingFeeEntity
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import com.ralrarix.motorfans.rn.dto.ExamEnrollType
import io.reactivex.Flowable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DrivingApi {

    @GET("shop/drivingTest/fee/service")
    fun fetchFeeList(@QueryMap params: Map<String, String>): Flowable<Result<List<DrivingFeeEntity>>>

    @GET("shop/drivingTest/coupon/detail")
    fun fetchClassDetail(@QueryMap params: Map<String, String>): Flowable<Result<ExamEnrollType>>

    @GET("shop/drivingTest/choose/list")
    fun queryDrivingSchoolMerchant(@QueryMap params: Map<String, String>): Flowable<Result<List<Agency>>>

    @GET("shop/drivingTest/recommendList")
    fun fetchRecommendTestList(@QueryMap params: Map<String, String>): Flowable<Result<List<ExamEnrollDTO>>>

    @GET("shop/drivingTest/detail")
    fun fetchDrivingDetail(@QueryMap params: Map<String, String>): Flowable<Result<ExamEnrollDTO>>

    @GET("shop/drivingTest/v2/list")
    fun fetchDrivingTestList(@QueryMap params: Map<String, String>): Flowable<Result<List<ExamEnrollDTO>>>

    /**
     * FieldMap entries become form fields in the request body, and Retrofit accepts FieldMap only
     * together with FormUrlEncoded. The response payload is read as a plain String.
     */
    @FormUrlEncoded
    @POST("shop/drivingTest/sign/up")
    fun reportDrivingScene(@FieldMap vars: Map<String, String>): Flowable<Result<String>>

    @GET("shop/drivingTest/my/coupon/cnt")
    fun queryCouponCnt(@QueryMap params: Map<String, String>): Flowable<Result<DrivingCouponCntEntity>>

    @FormUrlEncoded
    @POST("shop/drivingTest/collect/all/coupon")
    fun consumeClue(@FieldMap params: Map<String, String>): Flowable<Result<String>>

    /**
     * 优惠券列表
     */
    @GET("shop/drivingTest/my/list")
    fun queryUserCouponList(@QueryMap params: Map<String, String>): Flowable<Result<List<DrivingUserCoupon>>>

    /**
     * Uses the v2 coupon detail path and decodes one DrivingUserCouponItem, unlike
     * fetchClassDetail's coupon/detail path, which decodes an ExamEnrollType.
     */
    @GET("shop/drivingTest/v2/coupon/detail")
    fun queryCouponDetail(@QueryMap params: Map<String, String>): Flowable<Result<DrivingUserCouponItem>>

    /**
     * Both accessors below read the same apiSingleton holder and return whatever its get gives
     * back; the holder's create calls RetrofitClient.createApi for this interface.
     */
    object Factory {

        private val apiSingleton = object : Singleton<DrivingApi>() {
            override fun create(): DrivingApi {
                return RetrofitClient.createApi(DrivingApi::class.java)
            }
        }

        /** Kotlin callers use both `Factory.api` and `Factory.getApi()`; the property's JVM getter is renamed so both can exist. */
        @get:JvmName("apiValue")
        val api: DrivingApi
            get() = apiSingleton.get()

        // Function form of the api property, which returns the same apiSingleton.get() result.
        fun getApi(): DrivingApi = apiSingleton.get()
    }
}
