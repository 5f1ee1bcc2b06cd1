/*
 * Declares the Retrofit GET endpoints that search uses: car-tab and general hot searches, shops
 * inside and outside the city, essay results, a circle-management search, a ticket query and a
 * presigned image URL. Every method takes its query parameters as one string map. Each returns a
 * Flowable of Result that wraps the parsed body. Factory keeps a Singleton holder whose create
 * builds the implementation with RetrofitClient, and getInstance hands out the value from that
 * holder.
 */
package com.ralrarix.motorfans.search.tab;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.modules.zone.manage.bean.ManagerSearchItemEntity;
import com.ralrarix.motorfans.search.entity.SearchEntityDTO;
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CommonApi {

    /**
     * CommonPresenter calls this only for TYPE_CAR searches. Every other search type goes to
     * fetchHotSearchList.
     */
    @GET("forum/public/searchController/car/tab")
    Flowable<Result<List<SearchEntityDTO>>> fetchHotSearchListV4(@QueryMap HashMap<String, String> map);

    /**
     * fetchEssayList declares this same path but parses the body as SearchEssayResultDto.
     */
    @GET("forum/public/searchController/action-2000101V3")
    Flowable<Result<List<SearchEntityDTO>>> fetchHotSearchList(@QueryMap HashMap<String, String> map);

    @GET("forum/public/search/shop")
    Flowable<Result<List<ItemEntity2>>> fetchSearchShop(@QueryMap HashMap<String, String> map);

    //管理圈子的接口
    @GET("hoop/hoop/public/hoopController/action-22044")
    Flowable<Result<List<ManagerSearchItemEntity>>> mangerSearchList(@QueryMap HashMap<String, String> map);


    @GET("forum/public/searchController/action-searchOutCityShop")
    Flowable<Result<List<SearchEntityDTO>>> fetchSearchOutCityShop(@QueryMap HashMap<String, String> map);

    /**
     * The body is kept as a raw JsonElement, so each caller has to read the fields it needs
     * itself.
     */
    @GET("transaction/motorSecondHandCarMnTestController/coupon/ticket")
    Flowable<Result<JsonElement>> queryMNMiniProgramTestTicket(@QueryMap HashMap<String, String> map);

    @GET("forum/public/searchController/action-2000101V3_all")
    Flowable<Result<List<SearchEssayResultDto>>> fetchEssayAllList(@QueryMap HashMap<String, String> map);

    @GET("forum/public/searchController/action-2000101V3")
    Flowable<Result<List<SearchEssayResultDto>>> fetchEssayList(@QueryMap HashMap<String, String> map);

    /**
     * The response body is one String, not a list or an object.
     */
    @GET("pirate/media/aliyun/img/generatePrePresignedUrl")
    Flowable<Result<String>> queryShowPicUrl(@QueryMap HashMap<String, String> map);

    class Factory {
        public static final Singleton<CommonApi> holder = new Singleton<CommonApi>() {
            @Override
            public CommonApi create() {
                return RetrofitClient.createApi(CommonApi.class);
            }
        };

        public static CommonApi getInstance() {
            return holder.get();
        }
    }
}
