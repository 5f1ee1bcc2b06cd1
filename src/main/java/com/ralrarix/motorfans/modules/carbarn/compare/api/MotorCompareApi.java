/*
 * Declares a Retrofit GET endpoint that returns, as an RxJava Flowable, a Result wrapping a
 * recommended list of motor models for comparison, queried by ids, gIds and city name.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.api;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 车型对比-API
 */
public interface MotorCompareApi {

    /**
     * Each argument becomes a query parameter, and Retrofit leaves out any parameter passed as
     * null.
     */
    @GET("carport/goods/v2/recommend/list")
    Flowable<Result<List<MotorModelEntity>>> getCompareRecommendList(@Query("ids") String ids, @Query("gIds") String gids, @Query("cityName") String cityName);
}
