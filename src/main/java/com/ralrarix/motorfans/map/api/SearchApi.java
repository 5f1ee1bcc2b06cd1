package com.ralrarix.motorfans.map.api;

import androidx.annotation.Keep;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.home.center.bean.NearByRidingEntity;
import com.ralrarix.motorfans.modules.zone.bean.NearbyRadarBean;
import com.ralrarix.motorfans.modules.zone.detail.nearby.NearbyNewCountBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints around the user's location: sharing it with nearby riders, the riders and
 * services nearby, and counts for the zone index; each reply is wrapped in Result and delivered
 * as a Flowable.
 */
public interface SearchApi {

    /** Shares the user's position; state is the sharing state, type what the ride is doing. */
    @FormUrlEncoded
    @POST("carport/lbs/nearby/location/upload")
    Flowable<Result<Void>> upLoadLocation(@Field("lat") double lat,
                                          @Field("lon") double lon,
                                          @Field("uid") int uid,
                                          @Field("state") byte state,
                                          @Field("type") byte type);

    /** Stops sharing the user's position. */
    @FormUrlEncoded
    @POST("carport/lbs/nearby/location/clear")
    Flowable<Result<Object>> clearLocation(@Field("uid") int uid);

    @GET("carport/lbs/nearby/count")
    Flowable<Result<NearbyNewCountBean>> nearbyCountNew(@QueryMap Map<String, String> map);

    @GET("carport/lbs/nearby/list")
    Flowable<Result<NearByRidingEntity>> nearbyListNew(@QueryMap Map<String, String> map);

    @GET("carport/lbs/nearby/radar")
    Flowable<Result<List<NearbyRadarBean>>> nearbyRadar(@QueryMap Map<String, String> map);

    /** Shops that offer the given service near a place. */
    @GET("carport/lbs/service/list")
    Flowable<Result<List<Agency>>> fetchServiceList2(@QueryMap Map<String, String> map);

    @GET("carport/lbs/nearby/cnt")
    Flowable<Result<NearbyCnt>> getNearByCnt(@QueryMap Map<String, String> map);

    /** The number of ride activities, as text. */
    @GET("carport/lbs/activity/num")
    Flowable<Result<String>> getActivityNum();

    /** The number of clock-in points, as text. */
    @GET("carport/lbs/punch/point/num")
    Flowable<Result<String>> punchPointCount();

    /** How many riders are near, as text. */
    @Keep
    final class NearbyCnt {
        public String cnt;
    }
}
