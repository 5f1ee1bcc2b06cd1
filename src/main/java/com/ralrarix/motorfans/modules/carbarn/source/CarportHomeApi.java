/*
 * Declares the HTTP GET endpoints used by the vehicle home module as a Retrofit interface.
 * Retrofit builds the implementation, appends each @Query argument to the URL and expands each
 * @QueryMap into query pairs. Every call returns a Flowable that emits the server's Result wrapper
 * around the parsed body, so callers subscribe to it and then unwrap the Result. Only the
 * recommendation and collection lists send a Cache-Control header.
 */
package com.ralrarix.motorfans.modules.carbarn.source;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.entity.base.AnotherBrandEntity;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.ParamEnergyType;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.carbarn.bean.HintCarModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CarportHomeApi {

    /**
     * Returns one page of recommended cards. brandEnergyType is limited to the values that
     * ParamEnergyType allows. The max-age of 64000 seconds asks any HTTP cache on the client to
     * treat a page as fresh for that long.
     */
    @GET("carport/goods/v2/promote/list")
    @Headers("Cache-Control: max-age=64000")
    Flowable<Result<List<MotorCardVO>>> queryRecommendation(@Query("brandEnergyType") @ParamEnergyType String brandEnergyType,
                                                            @Query("page") int page,
                                                            @Query("cityName") String city);


    /**
     * 我的车房
     */
    @GET("carport/favorite/v2/user/goods/list")
    @Headers("Cache-Control: max-age=64000")
    Flowable<Result<List<CollectedMotorBean>>> queryMyCollections(@Query("autherid") int autherId,
                                                                @Query("page") int page);

    @GET("carport/brand/rank/list/uv")
    Flowable<Result<List<BrandEntity>>> queryUVTop8();

    /**
     * The fixed searchType and orderBy pairs stay in the path string, and Retrofit adds energyType
     * after them. The total arrives as a String, so callers must parse it themselves.
     */
    @GET("carport/goods/v3/search/term/total?searchType=1&orderBy=1")
    Flowable<Result<String>> queryCount(@Query("energyType")String brandEnergyType);

    @GET("carport/brand/another/list")
    Flowable<Result<List<AnotherBrandEntity>>> getRelativeAnotherList(@Query("brandEnergyType") @ParamEnergyType String brandEnergyType,
                                                                      @Query("brandVersion") String brandVersion);

    /**
     * 筛选热门品牌
     *
     */
    @GET("carport/brand/v2/hot/list")
    Flowable<Result<List<BrandEntity>>> queryHotBrand(@QueryMap Map<String, String> params);

    @GET("trade/car/v3/brand/list")
    Flowable<Result<List<Integer>>> queryNewCarExpandsBrand(@QueryMap Map<String, String> params);

    /**
     * 拉取通知车型信息
     */
    @GET("carport/goods/queryNoticeGood")
    Flowable<Result<HintCarModelEntity>> queryNoticeGood(@QueryMap Map<String, String> params);

    /**
     * Fetches the full brand list for a given energy type and brand version, typed as CarBrand
     * rather than BrandEntity.
     */
    @GET("carport/brand/v2/all/list")
    Flowable<Result<List<CarBrand>>> queryAllBrandsForDb(@Query("brandEnergyType") @ParamEnergyType String brandEnergyType,
                @Query("brandVersion") String brandVersion);
}
