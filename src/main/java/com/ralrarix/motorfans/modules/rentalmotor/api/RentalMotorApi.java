/*
 * Declares the Retrofit endpoints for motorcycle rentals and licence-plate trading, each returning
 * an RxJava Flowable of a Result wrapper. Factory builds the implementation through
 * RetrofitClient.createApi and hands it out through a Singleton, so callers go through
 * Factory.getApi() rather than creating their own. With Retrofit's RxJava call adapter, no request
 * is sent until the Flowable is subscribed. GET calls carry their parameters as query strings,
 * while POST calls are form-encoded through @FieldMap.
 */
package com.ralrarix.motorfans.modules.rentalmotor.api;

import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.PagerBean;
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AllDateBean;
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.MRentalAgencyEntity;
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.MapRentalWrapper;
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity;
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalPriceBean;
import com.ralrarix.motorfans.modules.rentalmotor.list.data.RentalRecBrandMotor;
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult;
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicenseBusinessDetailsBean;
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicensePlateListBean;
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicensePublishBean;
import com.ralrarix.motorfans.modules.zone.detail.license.bean.MyLicensePublishBean;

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

public interface RentalMotorApi {

    /**
     * Pairs the Singleton with a static accessor; create() is where the API implementation is
     * built.
     */
    class Factory {
        public static final Singleton<RentalMotorApi> apiSingleton =
                new Singleton<RentalMotorApi>() {
                    @Override
                    public RentalMotorApi create() {
                        return RetrofitClient.createApi(RentalMotorApi.class);
                    }
                };

        /**
         * Static entry point that only forwards to apiSingleton.get().
         */
        public static RentalMotorApi getApi() {
            return apiSingleton.get();
        }
    }

    /**
     * 获取列表数据
     *
     * @param params 请求参数
     */
    @GET("/rental/api/cars/list")
    Flowable<Result<ArrayList<RentalDetailEntity>>> getRentalList(@QueryMap Map<String, String> params);

    /**
     * 获取具体详情
     *
     * @param params 请求参数
     */
    @GET("/rental/api/cars/detail")
    Flowable<Result<RentalDetailEntity>> getRentalDetail(@QueryMap Map<String, String> params);

    /**
     * Takes the same query-map shape and returns the same RentalDetailEntity as getRentalDetail,
     * but on the goods detail path. The leading slash makes Retrofit resolve the path from the
     * host root of the base URL, unlike paths written without one.
     */
    @GET("/rental/api/cars/goods/detail")
    Flowable<Result<RentalDetailEntity>> getRentalGoodsDetail(@QueryMap Map<String, String> params);

    /**
     * 推荐车源
     *
     * @param params 请求参数
     */
    @GET("rental/api/cars/recommend")
    Flowable<Result<ArrayList<RentalDetailEntity>>> recommend(@QueryMap Map<String, String> params);

    /**
     * 获取地图列表
     *
     * @param params 请求参数
     */
    @GET("rental/api/shops/near")
    Flowable<Result<MapRentalWrapper>> getRentalMapList(@QueryMap ArrayMap<String, String> params);

    /**
     * 获取车辆价格详情
     *
     * @param rentalCarId 车id
     */
    @GET("rental/api/cars/price/detail")
    Flowable<Result<Object>> fetchRentalCarPrice(@Query("rentalCarId") String rentalCarId);


    /**
     * 优选租车机构列表
     *
     * @param params 请求参数
     */
    @GET("rental/api/cars/queryExcellentQualityShopList")
    Flowable<Result<PagerBean<MRentalAgencyEntity>>> fetchRentalAgencyList(@QueryMap Map<String, String> params);

    /**
     * 获取某一门店在租的车型列表
     *
     * @param params 请求参数
     */
    @GET("rental/api/cars/listOnRentalCars")
    Flowable<Result<List<RentalDetailEntity>>> fetchAgencyRentalCarList(@QueryMap Map<String, String> params);

    /**
     * 相似车源
     *
     * @param params 请求参数
     */
    @GET("rental/api/cars/getSimilar")
    Flowable<Result<List<RentalDetailEntity>>> fetchRecommendRentalCarList(@QueryMap Map<String, String> params);

    /**
     * 车辆租期价格
     *
     * @param params 请求参数
     */
    @GET("/rental/api/order/opt/price")
    Flowable<Result<RentalPriceBean>> optPrice(@QueryMap Map<String, String> params);

    /**
     * A null rentalCarId makes Retrofit leave the query parameter out entirely rather than send an
     * empty value.
     */
    @GET("rental/api/calendar")
    Flowable<Result<AllDateBean>> getRentalCalendar(@Query("rentalCarId") @Nullable String rentalCarId);

    /**
     * Hot brands and hot prices (getRecommendPrice) share the IndexHotSearchResult list type; only
     * this call is scoped by cityName.
     */
    @GET("/rental/api/hot/brand")
    Flowable<Result<ArrayList<IndexHotSearchResult>>> getRecommendBrand(@Query("cityName") String cityName);

    @GET("/rental/api/hot/rental")
    Flowable<Result<List<RentalRecBrandMotor>>> getRecommendModel(@QueryMap Map<String, String> params);

    @GET("/rental/api/hot/price")
    Flowable<Result<ArrayList<IndexHotSearchResult>>> getRecommendPrice();

    /**
     * The payload arrives as a single String, so any structure inside it is left to the caller to
     * parse.
     */
    @GET("/rental/api/cars/discount/config")
    Flowable<Result<String>> getDiscountCopyWriting();

    /**
     * Shares its name with the next method only: this one calls the shops path with a free query
     * map, the other calls the clue path with shopId and userId.
     */
    @GET("rental/api/shops/getVirtualMobile")
    Flowable<Result<String>> getRentalVirtualMobile(@QueryMap Map<String, String> params);

    /**
     * Both values are sent as query strings; Retrofit omits a null one rather than sending it.
     */
    @GET("rental/clue/getVirtualMobile")
    Flowable<Result<String>> getRentalVirtualMobile(@Query("shopId") String shopId,
                                                    @Query("userId") String userId);

    /**
     * Takes the same shopId and userId pair as the clue-path getRentalVirtualMobile.
     */
    @GET("rental/clue/getDecryptWechat")
    Flowable<Result<String>> getRentalDecryptWechat(@Query("shopId") String shopId,
                                                    @Query("userId") String userId);

    @FormUrlEncoded
    @POST("rental/clue/query/price")
    Flowable<Result<Object>> queryRentalClue(@FieldMap Map<String, String> params);

    /**
     * Takes a single rentalId instead of the query map used by getRentalDetail, and reads the same
     * RentalDetailEntity type.
     */
    @GET("rental/api/cars/detail/v2")
    Flowable<Result<RentalDetailEntity>> getNewRentalDetail(@Query("rentalId") String rentalId);

    /**
     * 时间配置
     */
    @GET("/rental/api/cars/time/config")
    Flowable<Result<String>> getLaterMinute();

    /**
     * 短租日历
     */
    @GET("rental/api/short/calendar")
    Flowable<Result<AllDateBean>> getRentalShortCalendar(
            @Query("rentalCarId") @Nullable String rentalCarId,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime);

    /**
     * 收藏列表
     */
    @GET("/rental/api/fav/list")
    Flowable<Result<ArrayList<RentalDetailEntity>>> queryFavList(@QueryMap Map<String, String> params);


    /**
     * The licence-plate calls from here on sit under carport/licensePlateTrade; this list call
     * takes an open query map.
     */
    @GET("carport/licensePlateTrade/list")
    Flowable<Result<List<LicensePlateListBean>>> licensePlateList(@QueryMap Map<String, String> params);


    /**
     * 车牌详情
     */
    @GET("carport/licensePlateTrade/detail")
    Flowable<Result<LicenseBusinessDetailsBean>> licenseDetail(@Query("tradeId") String tradeId);

    /**
     * 我发布的车牌
     */
    @GET("carport/licensePlateTrade/listSelf")
    Flowable<Result<List<MyLicensePublishBean>>> myLicensePublish(@Query("page") String page,
                                                                  @Query("lastId") String lastId);


    /**
     * 发布车牌
     */
    @FormUrlEncoded
    @POST("carport/licensePlateTrade/publish")
    Flowable<Result<LicensePublishBean>> licensePublish(@FieldMap Map<String, String> params);

    /**
     * 刷新车牌
     */
    @FormUrlEncoded
    @POST("carport/licensePlateTrade/refresh")
    Flowable<Result<Object>> licensePlateTradeRefresh(@FieldMap Map<String, String> params);

    /**
     * 下架车牌
     */
    @FormUrlEncoded
    @POST("carport/licensePlateTrade/offShelf")
    Flowable<Result<Object>> licenseOffShelf(@FieldMap Map<String, String> params);

}
