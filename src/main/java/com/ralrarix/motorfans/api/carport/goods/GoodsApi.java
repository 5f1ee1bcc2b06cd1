/*
 * Declares Retrofit endpoints for a vehicle's goods page: image-preview function icons, a shop
 * contact lookup, 3D model files, a showroom's second-hand cars, the users certified for a
 * vehicle, a user's certification status, and full-size image lists by goods id or by car id.
 * Responses arrive as Flowables of the Result envelope, and each request runs when its Flowable is
 * subscribed. The two paged lists take a 1-based page and a limit. @IntRange only lets lint flag a
 * page below 1 and does not block such a call at runtime. Callers get the shared proxy through
 * GoodsApi.Factory.getApi().
 */
package com.ralrarix.motorfans.api.carport.goods;

import androidx.annotation.IntRange;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.carport.goods.bean.GlbCarInfo;
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean;
import com.ralrarix.motorfans.entity.base.AuthorEntityStyle1;
import com.ralrarix.motorfans.entity.car.SecondHandMotorEntity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GoodsApi {

    // ===================================================================================================
    // ================================================车辆新发布接口开始================================================

    /**
     * 图片预览小图标数据
     *
     * @param param
     * @return
     */
    @GET("carport/goods/info/queryFunction")
    Flowable<Result<ImagesFunctionBean>> getImagePreviewFunctions(@QueryMap HashMap<String, String> param);

    /**
     * All five values go out as query parameters. Retrofit leaves out any parameter whose value is
     * null, so a null lon or lat is absent from the request rather than sent as an empty value.
     */
    @GET("carport/goods/info/queryShopContact")
    Flowable<Result<String>> queryShopContact(@Query("shopId") String shopId,
                                              @Query("goodsId") String goodsId,
                                              @Query("cityName") String cityName,
                                              @Query("lon") String lon,
                                              @Query("lat") String lat);

    // ================================================车辆新发布接口结束================================================
    // ===================================================================================================

    /**
     * ===================================================================================================
     * =====================================3D相关数据 开始===============================
     */
    /**
     * 获取车辆 3D 图片
     *
     * @param modelId 车型 ID
     * @return List<GlbCarInfo>
     */
    @GET("carport/goods/info/threeD/car/list")
    Flowable<Result<List<GlbCarInfo>>> getThreeDCarList(@Query("goodId") String modelId);
    /**
     * =====================================3D相关数据 结束===============================
     * ===================================================================================================
     */


    /**
     * ===================================================================================================
     * =====================================二手车 开始===============================
     */

    /**
     * 获取展厅内二手车列表动态数据数据
     *
     * @param shopId
     * @param page
     * @param pageSize
     * @return List<SecondHandMotorEntity>
     */
    @GET("carport/goods/second/car/shop/{shopId}/list")
    Flowable<Result<List<SecondHandMotorEntity>>> fetchSecondHandMotorsOfShop(@Path("shopId") String shopId,
                                                                              @Query("page") @IntRange(from = 1) int page,
                                                                              @Query("limit") int pageSize);

    /**
     * 评车达人列表
     *
     * @param goodsId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("carport/driver/license/userAuth/{goodsId}/list")
    Flowable<Result<List<AuthorEntityStyle1>>> fetchCarAuthList(
            @Path("goodsId") String goodsId, @Query("page") @IntRange(from = 1) int pageIndex,
            @Query("limit") int pageSize);


    /**
     * Sends uid and goodsId as query parameters and receives the certification status as a plain
     * string inside Result.
     */
    @GET("carport/goods/praise/user/score/cert")
    Flowable<Result<String>> getMotorCertStatue(@Query("uid") String uid, @Query("goodsId") String goodsId);

    /**
     * 获取车辆原图列表
     *
     * @param goodUid
     * @return
     */
    @GET("carport/goods/info/generalview/{goodId}")
    Flowable<Result<List<String>>> getMotorOriginImageList(@Path("goodId") String goodUid);

    /**
     * Returns the same response shape as getMotorOriginImageList but is keyed by car id in the
     * path. Retrofit URL-encodes the path value, so an id that contains a slash cannot add path
     * segments.
     */
    @GET("carport/goods/info/generalviewByCarId/{carId}")
    Flowable<Result<List<String>>> getMotorOriginImageListByCarId(@Path("carId") String carId);


    class Factory {

        /**
         * Holds the proxy shared by every getApi() caller. create() is the hook the Singleton
         * calls to build it through RetrofitClient.createApi.
         */
        public static final Singleton<GoodsApi> goodsApiSingleton = new Singleton<GoodsApi>() {
            @Override
            public GoodsApi create() {
                return RetrofitClient.createApi(GoodsApi.class);
            }
        };

        public static GoodsApi getApi() {
            return goodsApiSingleton.get();
        }
    }
}
