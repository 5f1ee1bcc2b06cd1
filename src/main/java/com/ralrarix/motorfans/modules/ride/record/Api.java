/*
 * Declares the Retrofit calls for a user's ride traces, ride statistics, rank city, and the routes
 * and clock-in points the user published or collected. The user travels as "autherid" for trace
 * calls and "uid" for the rest. ApiManager builds one shared implementation through
 * RetrofitClient. POST calls send form fields, GET calls send query parameters.
 */
package com.ralrarix.motorfans.modules.ride.record;

import androidx.annotation.IntRange;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListEntity;
import com.ralrarix.motorfans.modules.ride.mine.entity.SelectCityEntity;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteListEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for a user's ride traces and ride statistics, and the routes and clock-in
 * points the user published or kept; each reply is wrapped in Result and delivered as a Flowable.
 */
public interface Api {

    /**
     * IntRange(from = 1) marks pages as counted from 1. pageSize goes out under the key "rows".
     */
    @GET("carport/lbs/trace/user/data")
    Flowable<Result<List<NetTraceRecord>>> fetchTraceRecord(@Query("autherid") int userId,
                                                            @Query("page") @IntRange(from = 1) int page,
                                                            @Query("rows") int pageSize);

    /**
     * The trace id and its owner go as form fields. The reply's body is a plain String.
     */
    @FormUrlEncoded
    @POST("carport/lbs/trace/user/delete")
    Flowable<Result<String>> deleteTraceList(@Field("traceId") String traceId, @Field("autherid") int uid);

    /**
     * Same statistics as fetchUserTraceInfoNew below, from the older path.
     */
    @GET("carport/lbs/trace/user/info")
    Flowable<Result<RidingDetailEntity>> fetchUserTraceInfo(@Query("autherid") int uid);

    /** The same statistics with this week's figures. */
    @GET("carport/lbs/trace/user/info/new")
    Flowable<Result<RidingDetailEntity>> fetchUserTraceInfoNew(@Query("autherid") int uid);

    /** Sets the city of the user's ride rank; exchangeCity 1 when the user picked another city. */
    @FormUrlEncoded
    @POST("carport/lbs/ride/rank/location")
    Flowable<Result<SelectCityEntity>> updateLocation(@Field("uid") int uid,
                                                      @Field("city") String city,
                                                      @Field("province") String province,
                                                      @Field("exchangeCity") int exchangeCity);

    /**
     * These four lists send only uid and page, with no row count, so the page size is whatever the
     * server applies.
     */
    @GET("carport/lbs/punch/point/user/publish")
    Flowable<Result<List<ClockInListEntity>>> myClockInList(@Query("uid") int uid, @Query("page") int page);

    @GET("carport/lbs/punch/point/user/favorite")
    Flowable<Result<List<ClockInListEntity>>> listFavClockIn(@Query("uid") int uid, @Query("page") int page);

    @GET("carport/lbs/ride/route/user/publish")
    Flowable<Result<List<RideRouteListEntity>>> myRideRouteList(@Query("uid") int uid, @Query("page") int page);

    @GET("carport/lbs/ride/route/user/favorite")
    Flowable<Result<List<RideRouteListEntity>>> listFavRoute(@Query("uid") int uid, @Query("page") int page);

    /**
     * Holds one Api instance, created when the class loads. The private constructor forbids
     * instances, and getApi returns the same object as the api field.
     */
    final class ApiManager {
        public static final Api api = RetrofitClient.createApi(Api.class);

        private ApiManager() {
        }

        public static Api getApi() {
            return api;
        }
    }
}
