/*
 * Declares Retrofit HTTP endpoints for a user's favorites: removing favorites by comma-separated
 * ids, and paging through favorited articles, activities and vehicle models. Every call returns a
 * Flowable of Result, so nothing is sent until a caller subscribes. The article and activity
 * queries hit the same path and differ in the element type parsed and in the "type" query value
 * the caller passes. The vehicle list names its page size "rows" instead of "limit" and also takes
 * a lastFavId. The nested Factory hands out an implementation built from this interface by
 * RetrofitClient.createApi.
 */
package com.ralrarix.motorfans.modules.mine.collect;

import androidx.annotation.IntRange;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.ParamState;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.entity.base.CollectedActivityDTO;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 点赞/收藏
 */
public interface CollectionsWebApi {

    /**
     * 收藏 - 删除收藏
     *
     * @param ids 表中 ID，以逗号分隔
     */
    @POST("forum/public/motorotherController/action-deleteFav")
    @FormUrlEncoded
    Flowable<Result<Object>> deleteCollection(@Field("type") String type,
                                              @Field("favIds") String ids);

    /**
     * 收藏 - 删除收藏
     *
     * @param ids 表中 ID，以逗号分隔
     */
    @POST("forum/public/motorotherController/action-deleteFavById")
    @FormUrlEncoded
    Flowable<Result<String>> deleteCollectionByFavId(@Field("favIds") String ids);

    /**
     * 删除车型收藏
     */
    @POST("carport/favorite/deleteFav")
    @FormUrlEncoded
    Flowable<Result<Object>> deleteCollectCar(@Field("favIds") String ids);

    /**
     * 获取收藏的文章
     */
    @GET("forum/public/motorotherController/action-20084")
    Flowable<Result<List<IndexDTO>>> fetchCollectedEssay(@ApiParam(state = ParamState.Necessary)
                                                         @Query("autherid") int userId,
                                                         @ApiParam(state = ParamState.Necessary)
                                                         @Query("page") @IntRange(from = 1) int page,
                                                         @ApiParam(state = ParamState.Necessary)
                                                         @Query("limit") @IntRange(from = 1) int rows,
                                                         @ApiParam(state = ParamState.Necessary)
                                                         @Query("type") String orientation,
                                                         @Query("longitude") String lon,
                                                         @Query("latitude") String lat);

    /**
     * 获取收藏的活动
     */
    @GET("forum/public/motorotherController/action-20084")
    Flowable<Result<List<CollectedActivityDTO>>> fetchCollectedActivity(@Query("autherid") String userId,
                                                                        @Query("type") String type,
                                                                        @Query("page") int page,
                                                                        @Query("limit") String rows,
                                                                        @Query("longitude") String lon,
                                                                        @Query("latitude") String lat);

    /**
     * 收藏车型列表
     *
     * @param lastFavId 收藏id
     */
    @GET("carport/favorite/v2/user/goods/list")
    Flowable<Result<List<MotorModelEntity>>> fetchCollectedCars(@ApiParam(state = ParamState.Necessary)
                                                                @Query("autherid") int userId,
                                                                @ApiParam(state = ParamState.Necessary)
                                                                @IntRange(from = 1)
                                                                @Query("page") int page,
                                                                @ApiParam(state = ParamState.Necessary)
                                                                @IntRange(from = 1)
                                                                @Query("rows") int rows,
                                                                @Query("lastFavId") String lastFavId);

    /**
     * Gives callers one access point for the API, so they go through getInstance instead of
     * building the Retrofit proxy themselves.
     */
    class Factory {
        /**
         * Holds the Singleton that owns the API instance; it is static and final, so every
         * getInstance call asks this same holder.
         */
        private static final Singleton<CollectionsWebApi> singleton = new Singleton<CollectionsWebApi>() {
            @Override
            protected CollectionsWebApi create() {
                // Builds the proxy by passing this interface's class to RetrofitClient, which
                // reads the @GET, @POST, @Query and @Field annotations above to form each request;
                // any new endpoint method must carry those annotations to be usable.
                return RetrofitClient.createApi(CollectionsWebApi.class);
            }
        };

        /**
         * Returns whatever the shared holder's get yields, so the proxy comes from the create
         * override above and not from a new createApi call at each site.
         */
        public static CollectionsWebApi getInstance() {
            return singleton.get();
        }
    }

}
