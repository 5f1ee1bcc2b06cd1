/*
 * Declares the app's Retrofit endpoints for favourites and a user-tracking action, plus the host
 * constants the HTTP layer builds its clients from. Each method is a form-encoded POST that
 * returns a Flowable of the shared Result wrapper, so a call does nothing until it is subscribed
 * to, and the owning Retrofit's converters decode the body. The favourite calls share the integer
 * code convention that CollectState marks: 1 collects and 0 cancels.
 */
package com.zenderen.android.http.api;

import com.zenderen.android.constant.C;
import com.zenderen.android.http.Result;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * app相关的api
 *
 */
public interface AppApi {

    /**
     * Every address below is built from BASE_DOMAIN and BASE_HOST_NAME, so changing those two
     * constants moves every host except this one, which is written out in full.
     */
    String BASE_ACTIVITY = "https://activity.appsite.example/";
    String BASE_DOMAIN = "appsite";
    String BASE_HOST_NAME = BASE_DOMAIN + ".example";
    String BASE_IMAGE_URL_SS = "https://imgs3." + BASE_HOST_NAME + "/";
    String BASE_IMG3_SIMPLE = "imgs3."+ BASE_HOST_NAME;
    String BASE_M_SIMPLE = "m."+ BASE_HOST_NAME;
    String BASE_RES_SIMPLE = "res."+ BASE_HOST_NAME;
    String BASE_RES_URL = "https://res."+ BASE_HOST_NAME + "/";
    /**
     * DownloadApi uses BASE_URL as its Retrofit base, and Retrofit needs the trailing slash to
     * resolve relative endpoint paths.
     */
    String BASE_URL = "https://api." + BASE_HOST_NAME + "/";
    String BASE_URL_SIMPLE = "api."+ BASE_HOST_NAME;
    String BASE_VOD_SIMPLE = "vod."+ BASE_HOST_NAME;
    String BASE_WAP_SIMPLE = "wap."+ BASE_HOST_NAME;
    String LIVE_V3 = "https://room." + BASE_HOST_NAME;
    String MALL_DOMAIN = "mall-api." + BASE_HOST_NAME;
    String M_WEB_URL = "https://m." + BASE_HOST_NAME;
    String WEB_URL = "https://wap." + BASE_HOST_NAME;

    /**
     * 收藏动作
     *
     */
    String collectAction = "collect"; //收藏
    /**
     * collectAction and unCollectAction are string values, separate from the integer codes in
     * CollectState that the requests below send.
     */
    String unCollectAction = "cancel"; //取消收藏

    /**
     * Sends the given uid in the form field named params, not in a field named uid.
     */
    @FormUrlEncoded
    @POST("forum/public/trackUserLogController/action-21002")
    Flowable<Result<Object>> update21002(@Field("params") @NonNull String uid);

    /**
     *
     * @param autherId
     *            : 用户ID
     * @param type
     *            :可收藏的类型
     * @param code
     *            :收藏的动作(收藏 1 、取消 0)
     * @param relatedId
     *            :收藏项的ID
     */
    @Deprecated
    @FormUrlEncoded
    @POST("forum/public/motorfavController/action-20080")
    Flowable<Result<String>> addFavorite(
            @CollectState @Field("code") int code,
            @Field("autherid") int autherId,
            @C.CollectibleTypeParam @Field("type") String type,
            @Field("relatedid") int relatedId);

    /**
     *
     * @param autherId
     *            : 用户ID
     * @param type
     *            :可收藏的类型
     * @param code
     *            :收藏的动作(收藏 1 、取消 0)
     * @param relatedId
     *            :收藏项的ID
     */
    @FormUrlEncoded
    @POST("forum/public/motorfavController/action-20080")
    Flowable<Result<String>> addFavorite(
            @CollectState @Field("code") int code,
            @Field("autherid") int autherId,
            @C.CollectibleTypeParam @Field("type") String type,
            @Field("relatedid") String relatedId);

    /**
     * 是否收藏过
     */
    @FormUrlEncoded
    @POST("forum/public/motorfavController/action-20079")
    Flowable<Result<Integer>> hasFavored(
            @Field("autherid") int autherId,
            @C.CollectibleTypeParam @Field("type") String type,
            @Field("relatedid") int relatedId);

    /**
     * 骑行路线收藏/取消收藏
     * @param code 1 收藏 0取消收藏
     */
    @FormUrlEncoded
    @POST("carport/cycling/route/operateFav")
    Flowable<Result<String>> rideRouteAddFavorite(
            @CollectState @Field("code") int code,
            @Field("routeId") String routeId,
            @Field("uid") String uid);

    /**
     * Annotation type with no retention or target given, used to mark int code parameters; its
     * constants Collected = 1 and UnCollected = 0 are the values those code fields expect.
     */
    @interface CollectState{
        /**
         * 收藏
         */
        int Collected = 1;
        /**
         * 取消收藏
         */
        int UnCollected = 0;
    }


}
