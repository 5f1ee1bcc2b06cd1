/*
 * Declares Retrofit endpoints for brand data: a brand's detail with its series, grouped model
 * lists for a model page (all, on-sale and stop-sale), a showroom's brand list, a brand's goods
 * tags and a car-activity flag. Each method returns a Flowable that wraps the server's Result
 * envelope, and the request is sent only when that Flowable is subscribed. The nested Factory
 * hands out the proxy held by a Singleton, so callers go through BrandApi.Factory.getApi() instead
 * of building their own.
 */
package com.ralrarix.motorfans.api.carport.brand;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.carbarn.ParamEnergyType;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.model.BrandModelCarsGroupResponse;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.model.BrandModelSeriesResponse;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BrandApi {
    /**
     * ================ 品牌相关接口
     */

    /**
     * 根据品牌Id获取品牌详情(内含品牌下的车系列表)
     *
     * @param brandId
     * @param brandEnergyType
     * @return BrandInfo
     */
    @GET("carport/brand/{brandId}/detail?type=2")
    Flowable<Result<BrandInfo>> getBrandInfo(@Path("brandId") int brandId,
                                             @Query("brandEnergyType") @ParamEnergyType String brandEnergyType);

    /******************车型单车型页面数据接口 开始***********************/

    /**
     * 车型列表分组
     *
     * @param param
     * @return ArrayList<BrandModelCarsGroupResponse>
     */
    @FormUrlEncoded
    @POST("carport/goods/model/cars")
    Flowable<Result<ArrayList<BrandModelCarsGroupResponse>>> getBrandModelCars(@FieldMap Map<String, String> param);

    /**
     * 在售车型列表分组
     *
     * @param param
     * @return BrandModelSeriesResponse
     */
    @GET("carport/goods/model/series")
    Flowable<Result<BrandModelSeriesResponse>> getBrandModelSeries(@QueryMap Map<String, String> param);

    /**
     * 停销车型列表分组
     *
     * @param param
     * @return ArrayList<BrandModelCarsGroupResponse>
     */
    @FormUrlEncoded
    @POST("carport/goods/model/stopSaleCars")
    Flowable<Result<ArrayList<BrandModelCarsGroupResponse>>> getBrandStopSaleCars(@FieldMap Map<String, String> param);

    /******************车型单车型页面数据接口 结束***********************/

    // ===================================================================================================
    // ==============================================获取展厅品牌列表 开始=============================================

    /**
     * 获取展厅品牌列表
     *
     * @param shopId
     * @return
     */
    @GET("/carport/brand/shopId/brand/allList")
    Flowable<Result<ArrayList<CarBrand>>> getBrandListByShop(@Query("shopId") int shopId);

    // ===================================================================================================
    // ==============================================获取展厅品牌列表 结束=============================================


    @GET("carport/brand/goods/tag/list")
    Flowable<Result<ArrayList<BrandTabEntity>>> getBrandTagList(
            @Query(value = "brandId") String brandId, @Query("brandEnergyType") String brandEnergyType);


    /**
     * Because this path is a full URL, Retrofit sends the request to that host and ignores the
     * client's base URL, which the relative paths above use.
     */
    @GET("https://activity.app.example/activity/sign/up/activityInfo/getCarActivityFlag")
    Flowable<Result<Boolean>> getCarActivityFlag(@Query(value = "carBrandId") String carBrandId);

    class Factory {

        /**
         * Holds the shared proxy. create() is the hook the Singleton uses to build it, and getApi
         * reads through get(), so callers receive whatever that hook produced.
         */
        public static final Singleton<BrandApi> brandApiSingleton = new Singleton<BrandApi>() {
            @Override
            public BrandApi create() {
                // RetrofitClient.createApi turns the annotated interface into a working
                // implementation, so adding a method above needs no change here.
                return RetrofitClient.createApi(BrandApi.class);
            }
        };

        public static BrandApi getApi() {
            return brandApiSingleton.get();
        }
    }
}
