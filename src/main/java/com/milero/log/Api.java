/*
 * Declares the Retrofit call that form-posts an activation or registration event as a json string
 * plus appName, with the result delivered as a Flowable.
 */
package com.milero.log;

import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.milero.log.entity.EventHttpResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {
    //注册或激活统计
    @FormUrlEncoded
    @POST("https://log-center.example/am/event/activeOrRegister")
    Flowable<EventHttpResult> postActiveEvent(@Field("json") String json, @Field("appName") String appName);

    class Factory {
        /**
         * Callers use getInstance, which returns whatever this Singleton's get yields; create
         * builds the service proxy through RetrofitClient.
         */
        public static final Singleton<Api> singleton = new Singleton<Api>() {
            @Override
            public Api create() {
                return RetrofitClient.createApi(Api.class);
            }
        };

        public static Api getInstance() {
            return singleton.get();
        }
    }
}
