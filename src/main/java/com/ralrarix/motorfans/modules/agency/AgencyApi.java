/*
 * Retrofit maps each method to one dealer endpoint and delivers every reply wrapped in Result as a
 * Flowable. The GET calls take their query from a map, while the two POSTs send form fields.
 * Factory hands out the proxy held by its Singleton, which builds it through RetrofitClient.
 */
package com.ralrarix.motorfans.modules.agency;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.cars.bean.AgencyDrivingWrapperBean;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vo.FavAgencyListEntity;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.agency.bean.AgencyOnSaleMotorEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Dealer (shop) pages: detail, favourites, on-sale and trial-run models, driving school, moments,
 * WeChat and clue contact.
 */
public interface AgencyApi {

    /**
     * The shop id fills the path segment, so "12" gives carport/shop/detail/12. The map's entries
     * become query parameters.
     */
    @GET("carport/shop/detail/{shopId}")
    Flowable<Result<Agency>> getStoreDetailInfo(@Path("shopId") String shopId, @QueryMap Map<String, String> params);

    @GET("carport/shop/fav/list")
    Flowable<Result<FavAgencyListEntity>> getAgencyFavList(@QueryMap Map<String, String> params);

    /**
     * FormUrlEncoded is required for the Field parameters: uid and shopIds go in the request body
     * as form fields, not in the URL.
     */
    @FormUrlEncoded
    @POST("carport/shop/fav/deleteNotAuth")
    Flowable<Result<Object>> deleteFavNotAuthorAgencyList(@Field("uid") String uid,
                                                          @Field("shopIds") String shopIds);

    /**
     * Unlike the trial-run call below, this one returns the subtype that carries the shop's
     * styles, so getFirstOnSalCarStyleInfo can be used on its items.
     */
    @GET("carport/shop/goods/onSale")
    Flowable<Result<List<AgencyOnSaleMotorEntity>>> getAgencyOnSaleMotorList(@QueryMap Map<String, String> params);

    @GET("carport/shop/goods/trialRun")
    Flowable<Result<List<MotorModelEntity>>> getAgencyTrialRunMotorList(@QueryMap Map<String, String> params);

    @GET("carport/shop/driving/detail")
    Flowable<Result<AgencyDrivingWrapperBean>> fetchDrivingDetailInfo(@QueryMap Map<String, String> params);

    @GET("carport/shop/moment/list")
    Flowable<Result<List<IndexDTO>>> getAgencyMomentList(@QueryMap Map<String, String> params);

    @GET("carport/shop/wechat")
    Flowable<Result<String>> getWeChat(@QueryMap Map<String, String> params);

    /**
     * Each map entry becomes one form field of the body.
     */
    @FormUrlEncoded
    @POST("carport/shop/clue/consume")
    Flowable<Result<String>> consumeClue(@FieldMap Map<String, String> params);

    class Factory {
        public static final Singleton<AgencyApi> apiSingleton = new Singleton<AgencyApi>() {
            @Override
            public AgencyApi create() {
                // The only place the proxy is created; getApi reads it through the Singleton's
                // get().
                return RetrofitClient.createApi(AgencyApi.class);
            }
        };

        public static AgencyApi getApi() {
            return apiSingleton.get();
        }
    }
}
