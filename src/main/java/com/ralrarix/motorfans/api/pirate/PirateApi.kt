/*
 * Declares Retrofit endpoints under the pirate prefix for media URL refresh and lookup, the feed
 * recommendation switch and paging, dislike reporting, withdrawal accounts and bank binding, and
 * driving-exam data. Every method returns a Flowable of Result wrapping the parsed body. POST
 * methods are form-encoded and send their arguments as fields. GET methods send theirs as query
 * parameters, and methods that take a QueryMap send the caller's map as it is, so that map decides
 * which keys reach the server.
 */
package com.ralrarix.motorfans.api.pirate

import com.zenderen.android.http.Result
import com.ralrarix.motorfans.cars.driving.data.ExamCacheEntity
import com.ralrarix.motorfans.cars.driving.data.SchoolExplainData
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.h5.bean.ExamDBUpdateDTO
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.mall.account.BoundBankInfo
import com.ralrarix.motorfans.modules.mall.account.MoneyAccount
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * getPageDown and getPageUp take the same options map and return the same IndexDTO list, and
 * differ only in the down or up path. getOriginUrl and getDownloadUrl likewise take the same
 * object and businessType pair and differ only in path. getExamDBInfo accepts a null version, and
 * Retrofit leaves a null Query value out of the request. The status switch is read with a GET and
 * written with a form POST whose status field is a string.
 */
interface PirateApi {

    /**
     * 刷新鉴权url
     */
    @GET("pirate/media/manager/refresh/auth")
    fun refreshAuthUrl(@Query("url") url: String): Flowable<Result<String>>

    /**
     * 查询智能推荐开关状态
     */
    @GET("pirate/feed/recommend/load/status")
    fun getSwitchFeedRecommendStatus(): Flowable<Result<String>>

    /**
     * 上报智能推荐开关状态
     */
    @FormUrlEncoded
    @POST("pirate/feed/recommend/report/status")
    fun postSwitchFeedRecommendStatus(@Field("status") status: String): Flowable<Result<String>>

    /**
     * 发现小视频列表
     */
    @GET("pirate/feed/home/recommend/verticalVideo")
    fun queryDiscoverySmallVideoList(): Flowable<Result<List<SmallVideoDetailBean>>>

    /**
     * 首页-不喜欢车型作品
     */
    @FormUrlEncoded
    @POST("pirate/feed/dislike/goods")
    fun postDislikeEssayMotor(@Field("goodsId") essayId: String): Flowable<Result<String>>


    /**
     * 查询提现账号
     */
    @GET("pirate/user/credit/payment/account/withdrawal/account")
    fun queryMoneyAccount(): Flowable<Result<MoneyAccount>>

    /**
     * 首页分页接口
     */
    @GET("pirate/feed/home/down")
    fun getPageDown(
        @QueryMap options: Map<String, String>
    ): Flowable<Result<List<IndexDTO>>>

    /**
     * 首页分页接口
     */
    @GET("pirate/feed/home/up")
    fun getPageUp(
        @QueryMap options: Map<String, String>
    ): Flowable<Result<List<IndexDTO>>>

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("pirate/user/credit/payment/account/bankCard/bind")
    fun bindBank(
        @Field("bankCard") bankCard: String,
        @Field("bizType") bizType: String
    ): Flowable<Result<BoundBankInfo>>


    /**
     * 默认提现方式
     */
    @FormUrlEncoded
    @POST("pirate/user/credit/payment/account/update/default")
    fun postDefaultWithdrawalMethod(
        @Field("defaultAccountType") defaultAccountType: String
    ): Flowable<Result<String>>

    /**
     * 获取文件源url-完整路径
     */
    @GET("pirate/media/aliyun/original")
    fun getOriginUrl(
        @Query("object") url: String,
        @Query("businessType") businessType: String
    ): Flowable<Result<String>>

    /**
     * 获取文件下载url
     */
    @GET("pirate/media/aliyun/download")
    fun getDownloadUrl(
        @Query("object") url: String,
        @Query("businessType") businessType: String
    ): Flowable<Result<String>>


    /**
     * 获取数据库更新信息url
     */
    @GET("pirate/driver/exam/updateDbUrl")
    fun getExamDBInfo(@Query("driverExamVersion") version: String?): Flowable<Result<ExamDBUpdateDTO>>

    /**
     * 考试通过情况
     */
    @GET("pirate/driver/exam/user/info")
    fun queryExamCacheInfo(@QueryMap queryMap: Map<String, String>): Flowable<Result<ExamCacheEntity>>


    /**
     * 考试讲解教师信息
     */
    @GET("pirate/driver/exam/exam/teache/info")
    fun getExamTeacheInfo(): Flowable<Result<List<SchoolExplainData>>>


}
