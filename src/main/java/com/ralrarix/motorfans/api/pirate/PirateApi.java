/*
 * Declares the pirate/ endpoints for the home feed, the recommendation switch, driving exam data,
 * the user's money account and bank card binding, and media URL refresh and lookup. Every path is
 * relative, so requests go to the base URL of whichever Retrofit instance builds this interface.
 * Unlike the other service interfaces, it has no Factory, so the instance is created outside it.
 * JetBrains @NotNull and @Nullable mark return values and parameters for Kotlin callers. The only
 * nullable parameter is the exam database version, and Retrofit leaves it out of the query when it
 * is null.
 */
package com.ralrarix.motorfans.api.pirate;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.cars.driving.data.ExamCacheEntity;
import com.ralrarix.motorfans.cars.driving.data.SchoolExplainData;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.h5.bean.ExamDBUpdateDTO;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;
import com.ralrarix.motorfans.modules.mall.account.BoundBankInfo;
import com.ralrarix.motorfans.modules.mall.account.MoneyAccount;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 海盗API的接口声明
 *
 */

public interface PirateApi {
    /**
     * Unlike getPageDown and getPageUp, which forward a caller-built query map, the vertical video
     * feed takes no parameters, so every call sends the same request path.
     */
    @GET("pirate/feed/home/recommend/verticalVideo")
    @NotNull
    Flowable<Result<List<SmallVideoDetailBean>>> queryDiscoverySmallVideoList();


    /**
     * (查询向后推荐)向下同步首页数据
     */
    @GET("pirate/feed/home/down")
    @NotNull
    Flowable<Result<List<IndexDTO>>> getPageDown(@QueryMap @NotNull Map<String, String> stringQueryValues);

    /**
     * (查询向前推荐)向上同步首页数据
     */
    @GET("pirate/feed/home/up")
    @NotNull
    Flowable<Result<List<IndexDTO>>> getPageUp(@QueryMap @NotNull Map<String, String> stringQueryValues);

    /**
     * The id parameter's name mentions essay, motor and video, but it is posted under the form
     * field goodsId. The reply is a bare String inside Result.
     */
    @FormUrlEncoded
    @POST("pirate/feed/dislike/goods")
    @NotNull
    Flowable<Result<String>> postDislikeEssayMotor(@Field("goodsId") @NotNull String essayMotorVideoId);

    /**
     * 获取推荐开关状态
     */
    @GET("pirate/feed/recommend/load/status")
    @NotNull
    Flowable<Result<String>> getSwitchFeedRecommendStatus();

    /**
     * 上报推荐开关状态
     */
    @FormUrlEncoded
    @POST("pirate/feed/recommend/report/status")
    @NotNull
    Flowable<Result<String>> postSwitchFeedRecommendStatus(@Field("status") @NotNull String status);

    /**
     * 获取驾考数据
     */
    @GET("pirate/driver/exam/updateDbUrl")
    @NotNull
    Flowable<Result<ExamDBUpdateDTO>> getExamDBInfo(@Query("driverExamVersion") @Nullable String db_version);

    /**
     * 获取驾考讲解信息
     */
    @GET("pirate/driver/exam/exam/teache/info")
    @NotNull
    Flowable<Result<List<SchoolExplainData>>> getExamTeacheInfo();


    /**
     * 获取用户驾考缓存数据
     */
    @GET("pirate/driver/exam/user/info")
    @NotNull
    Flowable<Result<ExamCacheEntity>> queryExamCacheInfo(@QueryMap @NotNull Map<String, String> covertParamsString);

    /**
     * 查询用户资金账户
     */
    @GET("pirate/user/credit/payment/account/withdrawal/account")
    @NotNull
    Flowable<Result<MoneyAccount>> queryMoneyAccount();

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("pirate/user/credit/payment/account/bankCard/bind")
    @NotNull
    Flowable<Result<BoundBankInfo>> bindBank(@Field("bankCard") @NotNull String bankCard,
                                             @Field("bizType") @NotNull String bizType);

    /**
     * 刷新媒体鉴权URL
     *
     * @param url 刷新URL
     * @return 更新后的URL。
     */
    @GET("pirate/media/manager/refresh/auth")
    @NotNull
    Flowable<Result<String>> refreshAuthUrl(@Query("url") @NotNull String url);

    /**
     * 获取阿里云媒体原始地址
     *
     * @param object       对象ID
     * @param businessType 业务类型
     * @return 原始地址
     */
    @GET("pirate/media/aliyun/original")
    @NotNull
    Flowable<Result<String>> getOriginUrl(@Query("object") @NotNull String object,
                                          @Query("businessType") @NotNull String businessType);

    /**
     * 获取阿里云媒体下载地址
     */
    @GET("pirate/media/aliyun/download")
    @NotNull
    Flowable<Result<String>> getDownloadUrl(@Query("object") @NotNull String object,
                                            @Query("businessType") @NotNull String businessType);
}
