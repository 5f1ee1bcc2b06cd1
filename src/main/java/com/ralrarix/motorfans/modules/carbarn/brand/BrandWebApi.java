/*
 * Declares the Retrofit endpoints for a brand's models, each answering with a Flowable of a
 * Result-wrapped list. A nested Factory reaches the interface through a Singleton whose create()
 * calls RetrofitClient.createApi.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.RecommendMotorVOImpl;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * A brand's models: the recommended ones, the filtered list (by sale state, page ...) and a
 * dealer's models of the brand.
 */
public interface BrandWebApi {

    @GET("carport/brand/recommend/goods")
    Flowable<Result<List<RecommendMotorVOImpl>>> getRecommendMotorsByBrandV4(@Query("brandId") int brandId,
                                                                            @Query("type") String type);

    /**
     * Further filters such as sale state, order and page travel in params as extra query pairs
     * beside brandId. brandId is text here but an int in the recommend call.
     */
    @GET("carport/brand/goods/list")
    Flowable<Result<List<MotorInfoVoImpl>>> getMotorsByBrandV5(@Query("brandId") String brandId,
                                                             @QueryMap Map<String, String> params);

    /**
     * This has the same shape and result type as the brand list call, so one params map can serve
     * either path.
     */
    @GET("carport/shop/brand/goods/list")
    Flowable<Result<List<MotorInfoVoImpl>>> getStoreBrandMotorList(@Query("brandId") String brandId,
                                                                 @QueryMap Map<String, String> params);

    class Factory {
        private static final Singleton<BrandWebApi> API = new Singleton<BrandWebApi>() {
            @Override
            protected BrandWebApi create() {
                return RetrofitClient.createApi(BrandWebApi.class);
            }
        };

        /**
         * Callers use this getter rather than RetrofitClient directly, so they all go through the
         * instance that API holds.
         */
        public static BrandWebApi getInstance() {
            return API.get();
        }
    }
}
