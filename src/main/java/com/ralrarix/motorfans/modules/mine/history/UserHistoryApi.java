/*
 * Retrofit interface for fetching, page by page, the posts a user has praised or commented on,
 * plus a lazily created shared instance. Each call sends autherid, page and limit as query
 * parameters. It returns a Flowable that emits a Result wrapping a list of PostRecordItemBean.
 */
package com.ralrarix.motorfans.modules.mine.history;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.mine.record.bean.PostRecordItemBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 浏览记录
 */
interface UserHistoryApi {
    /**
     * The Java parameter bizChannel is sent under the query name autherid.
     */
    @GET("forum/public/businessEssayController/action-22022")
    Flowable<Result<List<PostRecordItemBean>>> fetchPraisedPosts(@ApiParam @Query("autherid") int bizChannel,
                                                                 @ApiParam @Query("page") int page,
                                                                 @ApiParam @Query("limit") int pageSize);

    @GET("forum/public/businessEssayController/action-22023")
    Flowable<Result<List<PostRecordItemBean>>> fetchCommentedPosts(@ApiParam @Query("autherid") int bizChannel,
                                                                   @ApiParam @Query("page") int page,
                                                                   @ApiParam @Query("limit") int pageSize);

    class Factory {

        /**
         * create builds the implementation through RetrofitClient.createApi, and getInstance
         * returns whatever holder.get() supplies.
         */
        public static final Singleton<UserHistoryApi> holder = new Singleton<UserHistoryApi>() {
            @Override
            public UserHistoryApi create() {
                return RetrofitClient.createApi(UserHistoryApi.class);
            }
        };

        public static UserHistoryApi getInstance() {
            return holder.get();
        }
    }
}
