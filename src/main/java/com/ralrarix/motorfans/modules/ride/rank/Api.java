/*
 * Declares the Retrofit calls for ride ranks, ride routes and clock-in points. ApiManager creates
 * one implementation through RetrofitClient and hands that same instance to every caller. GET
 * calls send their arguments as query parameters. POST calls are form-encoded, each map entry
 * becoming one field. The map-based calls send only the keys the caller puts in, so parameter
 * names and paging for them are set by the caller.
 */
package com.ralrarix.motorfans.modules.ride.rank;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInCntBean;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInNoteBean;
import com.ralrarix.motorfans.modules.ride.rank.bean.RankData;
import com.ralrarix.motorfans.modules.ride.route.bean.PublishTaskTypeEntity;
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity;
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteListEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints for ride ranks, ride routes and clock-in points; each reply is wrapped in
 * Result and delivered as a Flowable.
 */
public interface Api {

    /** The current user's own place in the rank; rideType 1 city, 2 province, 3 whole country. */
    @GET("carport/lbs/ride/rank/mine")
    Flowable<Result<RankData>> getMineRideRank(@Query("uid") String uid, @Query("rideType") String rideType);

    /**
     * One page of the rank for a city and province. Here uid goes as an int, while getMineRideRank
     * takes it as a String.
     */
    @GET("carport/lbs/ride/rank/list")
    Flowable<Result<ArrayList<RankData>>> getRideRankByLocation(@Query("page") int page,
                                                                @Query("rows") int rows,
                                                                @Query("city") String city,
                                                                @Query("province") String province,
                                                                @Query("uid") int uid);

    /**
     * The list and detail of routes take free-form query maps; an empty map sends no parameters at
     * all.
     */
    @GET("carport/lbs/ride/route/list")
    Flowable<Result<List<RideRouteListEntity>>> getRouteList(@QueryMap Map<String, String> map);

    @GET("carport/lbs/ride/route/detail")
    Flowable<Result<RideRouteDetailEntity>> getRouteDetail(@QueryMap Map<String, String> map);

    /**
     * FieldMap requires FormUrlEncoded. The reply is typed Object, so no reply bean is declared
     * for it.
     */
    @FormUrlEncoded
    @POST("carport/lbs/ride/route/publish")
    Flowable<Result<Object>> publishRideRoute(@FieldMap Map<String, String> map);

    /**
     * Like publishing, the route to delete is named only by whatever fields the caller puts in the
     * map.
     */
    @FormUrlEncoded
    @POST("carport/lbs/ride/route/delete")
    Flowable<Result<Object>> deleteRouteDetail(@FieldMap Map<String, String> map);

    /** Which task a publish of the given kind fulfils. */
    @GET("carport/lbs/ride/task/detail")
    Flowable<Result<PublishTaskTypeEntity>> getPublishTaskDetail(@QueryMap Map<String, String> map);

    /**
     * Clock-in points share one list bean with myPunchPointList below; both take their filters and
     * paging from the map.
     */
    @GET("carport/lbs/punch/point/list")
    Flowable<Result<List<ClockInListBean>>> getClockInList(@QueryMap Map<String, String> map);

    @GET("carport/lbs/punch/point/detail")
    Flowable<Result<ClockInDetailBean>> getClockInDetail(@QueryMap Map<String, String> map);

    /**
     * The notes left at a clock-in point, filtered by the map's keys.
     */
    @GET("carport/lbs/punch/point/notes")
    Flowable<Result<List<ClockInNoteBean>>> getClockInNoteList(@QueryMap Map<String, String> map);

    /**
     * Creating, updating and deleting a point all post form maps, and their replies are typed
     * Object.
     */
    @FormUrlEncoded
    @POST("carport/lbs/punch/point/create")
    Flowable<Result<Object>> createClockIn(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("carport/lbs/punch/point/update")
    Flowable<Result<Object>> updPunchPoint(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("carport/lbs/punch/point/delete")
    Flowable<Result<Object>> deleteClockIn(@FieldMap Map<String, String> map);

    /** Clocks the current user in at a point. */
    @FormUrlEncoded
    @POST("carport/lbs/punch/point/clockIn")
    Flowable<Result<Object>> userClockIn(@FieldMap Map<String, String> map);

    /**
     * The user's clock-in counts, the bean that ClockInHistoryContract.View.getCntDetail shows.
     */
    @GET("carport/lbs/punch/point/user/count")
    Flowable<Result<ClockInCntBean>> getClockInCnt(@QueryMap Map<String, String> map);

    @GET("carport/lbs/punch/point/user/list")
    Flowable<Result<List<ClockInListBean>>> myPunchPointList(@QueryMap Map<String, String> map);

    /**
     * Holds the single Api instance; the private constructor keeps the class from being
     * instantiated.
     */
    final class ApiManager {
        /**
         * Created once, when ApiManager is first loaded; the field and getApi return the same
         * object.
         */
        public static final Api api = RetrofitClient.createApi(Api.class);

        private ApiManager() {
        }

        public static Api getApi() {
            return api;
        }
    }
}
