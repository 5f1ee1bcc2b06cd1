/*
 * Declares two Retrofit GET endpoints that take the same filter query map and fix searchType to 0
 * in the path. One returns the number of matching motors as a string, and the other returns a list
 * of motor candidates. The nested Factory hands out one shared implementation through a Singleton
 * whose create method asks RetrofitClient to build it. A presenter usually sends both calls with
 * the same parameters, so the list and the count stay consistent.
 */
package com.ralrarix.motorfans.modules.carbarn.pick;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorCandidateVOImpl;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MotorFilterApi {

    /**
     * 获取数量
     * @param params 筛选条件
     */
    @GET("carport/goods/v3/search/term/total?searchType=0")
    Flowable<Result<String>> countMotorByConditions(@QueryMap() Map<String, ApiParam.MultiValue> params);

    /**
     * 获取机车列表
     * @param params 筛选条件
     */
    @GET("carport/goods/v3/search/term/list?searchType=0")
    Flowable<Result<List<MotorCandidateVOImpl>>> filterMotorByConditions(@QueryMap() Map<String, ApiParam.MultiValue> params);

    /**
     * Holds the shared API instance, so callers reach the endpoints only through getInstance and
     * never build a Retrofit client themselves.
     */
    class Factory{

        /**
         * create is the only place the Retrofit implementation is built. The Singleton decides
         * when get triggers it.
         */
        public static final Singleton<MotorFilterApi> singleton = new Singleton<MotorFilterApi>() {
            @Override
            public MotorFilterApi create() {
                return RetrofitClient.createApi(MotorFilterApi.class);
            }
        };

        /**
         * Returns whatever the Singleton holds, building it through create when the Singleton asks
         * for it.
         */
        public static MotorFilterApi getInstance(){
            return singleton.get();
        }
    }
}
