/*
 * Declares the Retrofit endpoints for riding activities: publishing, listing, viewing details,
 * applying, editing and deleting them, and listing the user's own activities. Each method returns
 * a Flowable that emits the server reply wrapped in Result, typed by the bean it carries. Callers
 * pass request parameters as maps, except for one delete call that takes a single activity id. The
 * nested Factory hands out the instance that RetrofitClient builds from this interface.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean;
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideListActivityBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every URL is absolute, so Retrofit uses it as given instead of resolving it against the client's
 * base URL.
 */
public interface DateRideApi {
    /**
     * 发布约骑活动
     */
    @FormUrlEncoded
    @POST("https://activity.ride.example/activity/riding/activityInfo/addActivity")
    Flowable<Result<String>> addActivity(@FieldMap Map<String,String> params);

    /**
     * 约骑活动列表
     */
    @GET("https://activity.ride.example/activity/riding/activityInfo/listActivity")
    Flowable<Result<List<DateRideListActivityBean>>> listActivity(@QueryMap Map<String,String> params);

    /**
     * 活动详情
     */
    @GET("https://activity.ride.example/activity/riding/activityInfo/queryActivityInfo")
    Flowable<Result<DateRideActiveDetailBean>> activityDetails(@QueryMap Map<String,String> params);

    /**
     * 报名参加活动
     */
    @FormUrlEncoded
    @POST("https://activity.ride.example/activity/riding/activityInfo/applyActivity")
    Flowable<Result<Object>> applyActivity(@FieldMap Map<String,String> params);

    /**
     * 编辑
     */
    @FormUrlEncoded
    @POST("https://activity.ride.example/activity/riding/activityInfo/updateActivity")
    Flowable<Result<String>> editActivity(@FieldMap Map<String,String> params);


    /**
     * Sends only the activityId form field, while deleteActivityById below posts a whole parameter
     * map to a different path.
     */
    @FormUrlEncoded
    @POST("https://activity.ride.example/activity/riding/activityInfo/delActivityInfo")
    Flowable<Result<String>> finishThenDeleteRideAct(@Field("activityId") String id);


    /**
     * Uses the same list bean and query-map style as listActivity, but calls a separate path.
     */
    @GET("https://activity.ride.example/activity/riding/activityInfo/selfListActivity")
    Flowable<Result<List<DateRideListActivityBean>>> selfListActivity(@QueryMap Map<String,String> params);


    /**
     * 删除活动
     */

    @FormUrlEncoded
    @POST("https://activity.ride.example/activity/riding/activityInfo/deleteActivityById")
    Flowable<Result<Object>> deleteActivityById(@FieldMap Map<String,String> params);

    /**
     * Callers go through getApi instead of calling RetrofitClient themselves.
     */
    class Factory{
        public static final Singleton<DateRideApi> apiSingleton=new Singleton<DateRideApi>() {
            @Override
            public DateRideApi create() {
                // The Singleton subclass builds the API through this create override when get is
                // called.
                return RetrofitClient.createApi(DateRideApi.class);
            }
        };

        public static DateRideApi getApi(){
            return apiSingleton.get();
        }
    }

}
