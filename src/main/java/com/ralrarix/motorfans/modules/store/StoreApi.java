package com.ralrarix.motorfans.modules.store;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.cars.vo.Agency;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the shops a user runs; each reply is wrapped in Result and delivered as a
 * Flowable.
 */
public interface StoreApi {

    /** The user's shops, with distances from the given place. */
    @GET("carport/shop/user/list")
    Flowable<Result<List<Agency>>> getStoreList(@Query("uid") int uid,
                                                @Query("lat") String lat,
                                                @Query("lon") String lon);

    class Factory {
        private static final Singleton<StoreApi> apiSingleton = new Singleton<StoreApi>() {
            @Override
            protected StoreApi create() {
                return RetrofitClient.createApi(StoreApi.class);
            }
        };

        public static StoreApi getInstance() {
            return apiSingleton.get();
        }
    }
}
