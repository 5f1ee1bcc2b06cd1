/*
 * Declares the live-streaming HTTP endpoints for Retrofit, each returning a Flowable of Result so
 * callers compose schedulers and subscribe themselves. Form POSTs send their maps as url-encoded
 * body fields, while GETs send maps as query parameters. Callers reach the interface through
 * Factory, whose Singleton wrapper builds it with RetrofitClient.createApi.
 */
package com.ralrarix.motorfans.modules.live

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.util.Singleton
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.modules.live.bean.LiveGoodInfoWrapper
import com.ralrarix.motorfans.modules.live.bean.LiveIndexTabEntity
import com.ralrarix.motorfans.modules.live.bean.LiveItemEntity
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyBagAddressInfoEntity
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyBagInfoEntity
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyUserWrapperEntity
import com.ralrarix.motorfans.modules.live.bean.LiveMallBean
import com.ralrarix.motorfans.modules.live.bean.LiveWrapperEntity
import com.ralrarix.motorfans.modules.live.gift.data.GetLiveCouponListData
import io.reactivex.Flowable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LiveApi {
    /**
     * 加入直播间
     */
    @FormUrlEncoded
    @POST("live/live/onLiveEntered")
    fun onLiveEntered(@FieldMap map: Map<String, String>): Flowable<Result<String>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL; paths without it append to the base URL.
     */
    @GET("/live/app/v2/list")
    fun queryLiveList(@Query("page") p: Int, @Query("limit") limit: String): Flowable<Result<LiveWrapperEntity>>

    /**
     * Both parameters are nullable; Retrofit leaves out a query parameter whose value is null.
     */
    @GET("/live/app/v2/get")
    fun queryLiveInfo(@Query("id") id: String?, @Query("uid") uid: String?): Flowable<Result<LiveItemEntity>>


    /**
     * These three fixed headers are added to this request only.
     */
    @GET("live/live/now")
    @Headers("motor-oct:300", "motor-ort:300", "motor-owt:300")
    fun fetchSystemTime(): Flowable<Result<Long>>


    @FormUrlEncoded
    @POST("live/receiveCouponList")
    fun takeDialogCouponList(@FieldMap map: Map<String,String>): Flowable<Result<List<CouponListEntity>>>

    /**
     * Success may carry a null body, so callers must handle a missing goods wrapper.
     */
    @GET("live/live/goods")
    fun getLiveGoodInfo(@Query("liveId") liveId:String):Flowable<Result<LiveGoodInfoWrapper?>>

    /**
     * Every map entry becomes one query parameter, so the caller decides which filters are sent.
     */
    @GET("live/app/lucky/bag/current")
    fun getLiveLuckyInfo(@QueryMap map: Map<String,String>):Flowable<Result<LiveLuckyBagInfoEntity?>>

    /**
     * The body type is Any, so callers only learn success or failure from the Result.
     */
    @FormUrlEncoded
    @POST("live/app/lucky/bag/participate")
    fun takePartInLuckyBag(@FieldMap map: Map<String,String>):Flowable<Result<Any>>

    /**
     * Returns the same wrapper type as the lucky-bag winner list, so both can share list handling.
     */
    @GET("live/user/online/list")
    fun fetchLiveRoomUserList(@QueryMap map: Map<String,String>):Flowable<Result<LiveLuckyUserWrapperEntity?>>

    /**
     * 获取直播room间 弹框列表
     */
    @GET("live/getCouponList")
    fun fetchLiveRoomCouponList(@QueryMap map: Map<String, String>):Flowable<Result<GetLiveCouponListData?>>

    /**
     * 获取直播首页banner icon 信息
     */
    @GET("live/app/v2/index")
    fun getLiveIndexInfo():Flowable<Result<LiveIndexTabEntity?>>

    /**
     * 获取直播中奖列表
     */
    @GET("live/app/lucky/bag/win/prize/list/{id}")
    fun fetchLuckyWinUserList(@Path("id")id: String,@QueryMap map: Map<String,String>):Flowable<Result<LiveLuckyUserWrapperEntity?>>

    /**
     * 更新当前中奖人的地址信息
     */
    @FormUrlEncoded
    @POST("live/app/lucky/bag/fillAddress")
    fun updateLuckyBagInfo(@FieldMap map: Map<String,String>):Flowable<Result<Any>>

    /**
     * 获取中奖地址信息
     */
    @GET("live/app/lucky/bag/address")
    fun fetchLuckyAddressInfo(@QueryMap map: Map<String,String>):Flowable<Result<LiveLuckyBagAddressInfoEntity?>>


    /**
     * 直播间商品列表
     */
    @GET("live/app/live/spu/list")
    fun getLiveGoodsList(@QueryMap map: Map<String, String>):Flowable<Result<List<LiveMallBean>>>
    /**
     * Holds the shared LiveApi used by every caller in this module.
     */
    object Factory {
        // Exposed as a static field so Java code can read it without going through the object
        // instance.
        @JvmField
        val api: Singleton<LiveApi> =
                object : Singleton<LiveApi>() {
                    override fun create(): LiveApi {
                        return RetrofitClient.createApi(LiveApi::class.java)
                    }
                }

        // Delegates to the Singleton wrapper rather than calling RetrofitClient directly.
        fun getApi(): LiveApi {
            return api.get()
        }
    }


}
