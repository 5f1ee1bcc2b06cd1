/*
 * Declares the Retrofit endpoints for shop and nearby activities, the home tab configuration and
 * the user's shipping addresses, each returning an RxJava Flowable that wraps a Result. Activity
 * calls use absolute URLs, while the address calls use relative paths resolved against the
 * client's base URL. Factory builds the implementation through RetrofitClient inside a Singleton
 * holder, and both the interface field `instance` and getInstance() return what that holder hands
 * out.
 */
package com.ralrarix.motorfans.api.activity;

import androidx.annotation.Nullable;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.activity.bean.ActivitiesListEntity2;
import com.ralrarix.motorfans.api.forum.bean.zone.HomeTabLayoutAddTabBean;
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity;
import com.ralrarix.motorfans.modules.home.near.activity.ActivityListEntity;
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ActivityApi {

    //-------->活动 start <---------

    @GET("https://activity.api.example/activity/sign/up/activityInfo/listActivityByShopIdV2")
    Flowable<Result<List<AgencyActivityVO2Impl>>> fetchActivityByShopIdV2(@Query("shopId") String shopId,
                                                                          @Query("longitude") String longitude,
                                                                          @Query("latitude") String latitude,
                                                                          @Nullable @Query("activeBusinessType") String activeBusinessType);

    /**
     * Same shop and coordinate query as the V2 lookup above, but without the optional
     * activeBusinessType filter.
     */
    @GET("https://activity.api.example/activity/sign/up/activityInfo/listShopDetailActivity")
    Flowable<Result<List<AgencyActivityVO2Impl>>> fetchShopDetailActivities(
            @Query("shopId") String shopId,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude
    );

    /**
     * 首页 - Tab配置拉取
     */
    @GET("https://activity.api.example/activity/action/info/home/tab")
    Flowable<Result<List<HomeTabLayoutAddTabBean>>> fetchHomeTabAdd();

    /**
     * Retrofit leaves a String query out of the URL when its value is null, while the int page,
     * limit and type are always sent.
     */
    @GET("https://activity.api.example/activity/sign/up/shop-activity/nearby/list")
    Flowable<Result<ActivitiesListEntity2>> getCityNearActivityList(@Query("page") int page, @Query("limit") int limit,
                                                                    @Query("type") int type, @Query("longitude") String longitude,
                                                                    @Query("latitude") String latitude, @Query("cityName") String cityName,
                                                                    @Query("provinceName") String provinceName);

    /**
     * Parameters are positional, and here province and city come before page, unlike the nearby
     * list, so callers must match this order.
     */
    @GET("https://activity.api.example/activity/sign/up/shop-activity/list")
    Flowable<Result<ActivityListEntity>> fetchAgencyActivitiesInNewCarSale(@Query("provinceName") String provinceName,
                                                                               @Query("cityName") String cityName,
                                                                               @Query("page") int page,
                                                                               @Query("limit") int limit,
                                                                               @Query("longitude") String longitude,
                                                                               @Query("latitude") String latitude
    );

    /**
     * The user id goes in the query under the key autherid as spelled.
     */
    @GET("uic/shippingaddress/user/list")
    Flowable<Result<List<OrderAddressEntity>>> getAddressList(@Query("autherid") String autherid);

    @FormUrlEncoded
    @POST("uic/shippingaddress/user/save")
    Flowable<Result<Object>> saveAddress(@FieldMap Map<String, String> map);

    /**
     * addressId fills the path segment, while the owner id is sent as a form field, which is why
     * the form encoding is needed.
     */
    @FormUrlEncoded
    @POST("uic/shippingaddress/user/delete/{addressId}")
    Flowable<Result<Object>> deleteAddress(@Path("addressId") String addressId, @Field("autherid") String id);


    /** The shared api held by Factory, as the address presenters read it (ActivityApi.instance). */
    ActivityApi instance = Factory.getInstance();

    /** The shared api held by Factory, as the address presenters call it. */
    static ActivityApi getInstance() {
        // Returns the same object as the `instance` field, both coming from Factory's holder.
        return Factory.getInstance();
    }

    /**
     * Nested in the interface, so it is implicitly public and static and reachable as
     * ActivityApi.Factory.
     */
    class Factory{

        /**
         * The anonymous subclass supplies create(), the only place the api is built.
         */
        public static final Singleton<ActivityApi> apiSingleton = new Singleton<ActivityApi>() {
            @Override
            public ActivityApi create() {
                // Builds the proxy that turns the annotated methods above into HTTP calls.
                return RetrofitClient.createApi(ActivityApi.class);
            }
        };

        public static ActivityApi getInstance(){
            // Hands out the api through the holder's get() rather than calling create() directly.
            return apiSingleton.get();
        }

    }

}
