/*
 * Declares the Retrofit HTTP calls for three paged list feeds: mini-video moments, the user's own
 * comments and the user's own complaints. Each call returns a Flowable that wraps a Result holding
 * a list. The nested Factory hands out one shared implementation, which it gets from
 * RetrofitClient through a Singleton holder.
 */
package com.ralrarix.motorfans.modules.home.moment.fragment;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.mine.comment.bean.MineCommentEntity;
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniMomentVoImpl;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MomentListApi {

    /**
     * Every entry in the map becomes a query parameter, so the caller builds paging and filter
     * keys itself.
     */
    @GET("forum/public/businessEssayController/action-22005")
    Flowable<Result<List<DyMiniMomentVoImpl>>> getMiniVideoMomentList(@QueryMap Map<String, String> params);


    /**
     * 获取我的评论列表
     */
    @GET("reply/public/motorpostController/action-22029")
    Flowable<Result<List<MineCommentEntity>>> getMineCommentList(@QueryMap Map<String,String> params);

    /**
     * 获取我的投诉列表
     */
    @GET("hoop/hoop/public/hoopController/action-22101")
    Flowable<Result<List<IndexDTO>>> getMineComplaintList(@Query("userId") int userId,
                                                          @Query("page") int page, @Query("limit") int limit,
                                                          @Query("lastComplainId") Integer lastComplainId);


    class Factory{
        /**
         * The create override is the only place an implementation is built, and
         * RetrofitClient.createApi does the building.
         */
        public static final Singleton<MomentListApi> apiSingleton=new Singleton<MomentListApi>(){
            @Override
            public MomentListApi create() {
                return RetrofitClient.createApi(MomentListApi.class);
            }
        };
        /**
         * Callers should go through here rather than calling RetrofitClient.createApi again, so
         * they share the one instance the Singleton keeps.
         */
        public static MomentListApi getInstance(){
            return apiSingleton.get();
        }
    }
}
