/*
 * Retrofit declaration of GET endpoints for the whole-app config, update checks, the client IP,
 * the chat title, the ad-free check and incremental update data. Each call returns a Flowable of a
 * Result wrapper. ApiManager holds a Singleton whose create builds the implementation through
 * RetrofitClient.createApi, and getApi and api hand out what that Singleton returns.
 */
package com.ralrarix.motorfans.modules.global.api;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.entity.base.UpdateDTO;
import com.ralrarix.motorfans.entity.base.UpdateIncrementDTO;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GlobalApi {

    /**
     * The key parameter is fixed in the path, and entries in maps are sent as additional query
     * parameters.
     */
    @GET("expands/config/appWholeConfig?key=app_whole_config")
    Flowable<Result<String>> getGlobalConfig(@QueryMap Map<String, String> maps);

    /**
     * 更新检查
     */
    @GET("forum/public/motorotherController/action-20082")
    Flowable<Result<UpdateDTO>> getUpdateData(@QueryMap Map<String, String> maps);

    /**
     * 获取ip接口
     *
     * @return String
     */
    @GET("expands/config/getClientIp")
    Flowable<Result<String>> getIP();

    /**
     * 获取chat标题
     *
     * @return String
     */
    @GET("expands/config/chatTitle")
    Flowable<Result<String>> getChatTitle();

    /**
     * 获取无广告配置
     *
     * @param uid 用户id
     */
    @GET("uic/info/checkAdvert")
    Flowable<Result<Boolean>> queryADFreeConfig(@Query("uid") String uid);

    /**
     * 版本更新数据 - for增量更新
     *
     * @param md5
     */
    @GET("expands/increment/package/update")
    Flowable<Result<UpdateIncrementDTO>> getUpdateIncrementData(@Query("md5") String md5);

    class ApiManager {
        /**
         * create is the factory the Singleton calls to build the Retrofit implementation of this
         * interface.
         */
        public static final Singleton<GlobalApi> apiSingleton = new Singleton<GlobalApi>() {
            @Override
            public GlobalApi create() {
                return RetrofitClient.createApi(GlobalApi.class);
            }
        };

        /**
         * Returns whatever apiSingleton.get yields.
         */
        public static GlobalApi getApi() {
            return apiSingleton.get();
        }

        /** The same shared instance, for Kotlin callers that read it as a property (api). */
        public static final GlobalApi api = apiSingleton.get();

    }
}
