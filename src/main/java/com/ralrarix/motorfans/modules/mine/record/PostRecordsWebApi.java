/*
 * Declares two Retrofit GET endpoints that each return an RxJava Flowable of a Result wrapping an
 * IndexDTO list. The first is paged by author id, page, limit and type. The second takes free-form
 * query parameters. Factory hands out a shared instance whose Singleton create step builds it
 * through RetrofitClient.
 */
package com.ralrarix.motorfans.modules.mine.record;

import androidx.annotation.IntRange;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.ParamState;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.entity.base.IndexDTO;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PostRecordsWebApi {
    /**
     * page and limit are annotated to start at 1, so the first page is 1, not 0.
     */
    @GET("forum/public/businessEssayController/action-22007")
    Flowable<Result<List<IndexDTO>>> fetchPostRecord(
            @ApiParam(state = ParamState.Necessary)@Query("autherid") int userID,
            @ApiParam(state = ParamState.Necessary)@Query("page") @IntRange(from = 1) int page,
            @ApiParam(state = ParamState.Necessary)@Query("limit") @IntRange(from = 1) int limit,
            @ApiParam(state = ParamState.Necessary)@Query("type") String type);


    /**
     * Each map entry becomes one query parameter, and the caller chooses the key names.
     */
    @GET("forum/public/businessEssayOtherController/searchEssay")
    Flowable<Result<List<IndexDTO>>> queryUserPublishSearchList(@QueryMap HashMap<String,String> params);

    class Factory{
        public static final Singleton<PostRecordsWebApi> api=new Singleton<PostRecordsWebApi>() {
            @Override
            public PostRecordsWebApi create() {
                return RetrofitClient.createApi(PostRecordsWebApi.class);
            }
        };

        public static PostRecordsWebApi getInstance(){
            return api.get();
        }
    }
}
