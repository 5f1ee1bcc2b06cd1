package com.ralrarix.motorfans.message.system;

import com.ralrarix.motorfans.message.entity.MessageSystemResultEntity;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * System message requests: a page of system messages or of official activities, and clearing
 * every message of one type.
 */
public interface Api {

    @FormUrlEncoded
    @POST("uic/message/clearMessageList")
    Flowable<Result<Object>> clearMessageList(@Field("type") String type);

    @GET("uic/message/fetchActivityList")
    Flowable<Result<List<MessageSystemResultEntity>>> fetchActivityList(@Query("page") int page);

    @GET("uic/message/fetchSystemList")
    Flowable<Result<List<MessageSystemResultEntity>>> fetchSystemList(@QueryMap Map<String, String> params);

    class Factory {
        private static final Singleton<Api> apiSingleton = new Singleton<Api>() {
            @Override
            public Api create() {
                return RetrofitClient.createApi(Api.class);
            }
        };

        public static Api getInstance() {
            return apiSingleton.get();
        }
    }
}
