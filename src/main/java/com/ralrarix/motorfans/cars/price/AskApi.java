package com.ralrarix.motorfans.cars.price;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.cars.price.bean.AskRecommendBean;
import com.ralrarix.motorfans.cars.vo.Agency;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Ask-price calls: the contact cached for a user, the dealer lists to ask, the submit of an ask
 * and the cars recommended after it.
 */
public interface AskApi {

    @GET("carport/ask/mobile/cache")
    Flowable<Result<AskMobileEntity>> fetchCacheMobile(@Query("uid") String uid,
                                                       @Query("autherid") String autherid);

    @GET("carport/ask/agency/list")
    Flowable<Result<List<Agency>>> getAgencyList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("carport/ask/update")
    Flowable<Result<List<AskResultEntity>>> updateAskInfo(@FieldMap Map<String, String> params);

    @GET("carport/ask/recommend/goods")
    Flowable<Result<AskRecommendBean>> fetchRecommendCarList(@QueryMap Map<String, String> params);

    class Factory {
        private static final Singleton<AskApi> API = new Singleton<AskApi>() {
            @Override
            protected AskApi create() {
                return RetrofitClient.createApi(AskApi.class);
            }
        };

        public static AskApi getInstance() {
            return API.get();
        }
    }
}
