/*
 * Declares the Retrofit endpoints behind the home screen. Each call returns a Flowable of a Result
 * wrapper and runs only when subscribed. The calls cover push and feed channel lists, the nearby
 * list, dislike reports, car circle lookups, activity listings and a generic action call. Callers
 * get one shared client through Factory.getInstance(), and relative paths resolve against the base
 * URL configured in RetrofitClient.
 */
package com.ralrarix.motorfans.modules.home;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneList;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.home.near.activity.ActivityListEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IndexApi {
    /**
     * Holds one lazily created IndexApi behind a Singleton, so every caller shares the same
     * Retrofit proxy.
     */
    class Factory {
        public static final Singleton<IndexApi> singleton = new Singleton<IndexApi>() {
            @Override
            public IndexApi create() {
                return RetrofitClient.createApi(IndexApi.class);
            }
        };

        public static IndexApi getInstance(){
            return singleton.get();
        }
    }

    /**
     * Query maps are sent as given; the caller decides which keys each channel action needs.
     */
    @GET("forum/public/businessEssayOtherController/action-300002")
    Flowable<Result<List<IndexDTO>>> getPushChannelList(@QueryMap Map<String,String> param);

    @GET("forum/public/businessEssayOtherController/action-300001")
    Flowable<Result<List<IndexDTO>>> getFeedChannelList(@QueryMap Map<String,String> param);

    @GET("forum/public/businessEssayController/action-22021")
    Flowable<Result<List<IndexDTO>>> getHomeNearList(@QueryMap Map<String,String> params);

    /**
     * Both dislike overloads post to the same form endpoint. This one sends only essayId and
     * authorId as fields.
     */
    @FormUrlEncoded
    @POST("pirate/feed/home/dislike")
    Flowable<Result<String>> updateDisLikeDate(@Field("essayId") String essayId,
                                               @Field("authorId") String authorId);
    /**
     * Use this overload when the report needs fields beyond essayId and authorId; every map entry
     * becomes a form field.
     */
    @FormUrlEncoded
    @POST("pirate/feed/home/dislike")
    Flowable<Result<String>> updateDisLikeDate(@FieldMap Map<String, String> params);

    /**
     * 获得周边车圈
     */
    @GET("/hoop/hoop/public/hoopController/action-22065")
    Flowable<Result<ZoneInfo>> getNearByZone(@Query("cityName") String cityName);

    /**
     * 获得相关车圈
     */
    @GET("hoop/hoop/public/hoopController/action-22079")
    Flowable<Result<ZoneInfo>> getRelatedZone(@Query("type") String type);

    /**
     * 获得相关车圈
     */
    @GET("forum/public/hoopController/action-22099")
    Flowable<Result<ZoneList>> getRelatedZone();

    /**
     * A full URL in the annotation replaces the Retrofit base URL, so the activity calls in this
     * file go to a separate host.
     */
    @GET("https://act.app.example/activity/sign/up/activityInfo/listAllActivityForPage")
    Flowable<Result<ActivityListEntity>> getAllActivityList(@Query("page") int page, @Query("limit") int limit);

    @Deprecated
    @GET("https://act.app.example/activity/sign/up/activityInfo/listNearActivityForPage")
    Flowable<Result<ActivityListEntity>> getCityNearActivityList(@Query("page") int page,
                                                                  @Query("limit") int limit,
                                                                  @Query("cityName") String cityName,
                                                                  @Query("provinceName") String provinceName);

    @GET("https://act.app.example/activity/sign/up/activityInfo/listMoreActivity")
    Flowable<Result<ActivityListEntity>> getCityMoreBanner(@Query("cityName") String cityName,
                                                           @Query("provinceName") String provinceName);

    /**
     * The body is typed as Object, so callers receive whatever the converter produces for this
     * action.
     */
    @GET("forum/public/forumController/action-20042")
    Flowable<Result<Object>> fetchAction20042(@QueryMap Map<String,String> param);

}
