/*
 * Declares the Retrofit endpoints for home-feed content and exposes one shared instance through
 * Factory. Each endpoint returns a Flowable that emits a Result wrapper. The GET calls take their
 * query parameters from a caller-built map, and the follow call posts form fields.
 */
package com.ralrarix.motorfans.modules.home;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.group.vo.ShortTopicDetailVo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeApi {

    class Factory {
        /**
         * Creates the Retrofit proxy on the first get() call, and later calls reuse it through the
         * Singleton helper.
         */
        public static final Singleton<HomeApi> singleton = new Singleton<HomeApi>() {
            @Override
            public HomeApi create() {
                return  RetrofitClient.createApi(HomeApi.class);
            }
        };

        public static HomeApi getInstance() {
            return singleton.get();
        }
    }

    /**
     * Every map entry is sent as a query parameter, so callers choose the paging and filter keys.
     */
    @GET("forum/public/shortTopicController/queryPopularContentList")
    Flowable<Result<List<IndexDTO>>> queryHotContentList(
            @QueryMap Map<String, String> map
    );


    @GET("forum/public/shortTopicController/action-201005")
    Flowable<Result<ShortTopicDetailVo>> queryShortTopicDetail(@QueryMap Map<String, String> map);


    @GET("forum/public/shortTopicController/queryLatestContentList")
    Flowable<Result<List<IndexDTO>>> queryShortTopicDetailList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("forum/public/shortTopicController/action-201002")
    Flowable<Result<String>> postShortTopicFollow(@Field("sid") int sid, @Field("autherid") int autherid, @Field("type") int type, @Field("shortType") String shortType);

}
