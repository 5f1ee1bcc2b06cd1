/*
 * Declares the Retrofit endpoints for medals: each method returns a Flowable that emits one Result
 * wrapper around the parsed body, with query or form values taken from its parameters. Every call
 * but acquireMedal is a GET with query parameters; acquireMedal posts form-encoded fields, since
 * @Field only works under @FormUrlEncoded. The two list methods hit the same path, and uid is an
 * int there but a long in the other calls.
 */
package com.ralrarix.motorfans.medal.api;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.medal.vo.AcquireMedalStatus;
import com.ralrarix.motorfans.medal.vo.MedalEntity;
import com.ralrarix.motorfans.medal.vo.MedalHolder;
import com.ralrarix.motorfans.medal.vo.RankEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MedalApi {

    /**
     * 勋章用户信息
     */
    @GET("coins/medal/achievement/detail/random")
    Flowable<Result<List<MedalHolder>>> getMedalHolderList(@Query("uid")long uid, @Query("achvId")int achvId);

    /**
     * 勋章获取的进度
     */
    @GET("coins/medal/achievement/detail/schedule")
    Flowable<Result<MedalEntity>> getMedalProgress(@Query("uid")long uid, @Query("achvId")int achvId);

    /**
     * 勋章排名
     */
    @GET("coins/medal/achievement/rankInfo")
    Flowable<Result<RankEntity>> getMedalRank(@Query("uid")long uid);

    /**
     * 交警勋章申请检测接口
     */
    @GET("uic/police/officer/checkApply")
    Flowable<Result<String>> checkApply();

    /**
     * 勋章列表
     */
    @GET("coins/medal/achievement/list")
    Flowable<Result<List<MedalEntity>>> getMedalNewList(@Query("uid")int uid,
                                                               @Query("modify")String modify);

    /**
     * Same path as getMedalNewList, but it sends no modify parameter.
     */
    @GET("coins/medal/achievement/list")
    Flowable<Result<List<MedalEntity>>> getMedalList(@Query("uid")int uid);

    /**
     * 领取勋章
     */
    @FormUrlEncoded
    @POST("coins/medal/achievement/detail/user/receiving")
    Flowable<Result<AcquireMedalStatus>> acquireMedal(@Field("uid")long uid, @Field("achvId")int achvId);


}
