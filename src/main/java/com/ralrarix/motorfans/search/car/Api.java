package com.ralrarix.motorfans.search.car;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Search-by-motor endpoints.
 */
public interface Api {

    /**
     * Records a motor name the user searched for (keywords, autherid), so later tips follow it.
     */
    @GET("forum/public/searchController/updateTip")
    Flowable<Result<Object>> updateTip(@QueryMap Map<String, String> params);

    class Factory {
        public static Api newInstance() {
            return RetrofitClient.createApi(Api.class);
        }
    }
}
