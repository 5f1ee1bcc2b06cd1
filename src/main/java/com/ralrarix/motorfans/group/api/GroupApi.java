/*
 * Declares the Retrofit endpoints for short topics (groups): fetching, searching, creating one and
 * listing its followers. Each call returns an RxJava Flowable that emits the server's Result
 * wrapper around the payload. GET calls take their query parameters from the map, and creation
 * sends a form-encoded body.
 */
package com.ralrarix.motorfans.group.api;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.group.list.FollowUserDTO;
import com.ralrarix.motorfans.group.vo.GroupEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface GroupApi {
    /**
     * 从服务器上获取圈子
     */
    @GET("forum/public/shortTopicController/action-201004")
    Flowable<Result<List<GroupEntity>>> fetchShortTopic(@QueryMap Map<String, String> params);

    /**
     * @param params keyword
     */
    @GET("forum/public/shortTopicController/action-201001")
    Flowable<Result<List<GroupEntity>>> searchShortTopic(@QueryMap Map<String,String> params);

    /**
     * @param name topicName
     */
    @FormUrlEncoded
    @POST("forum/public/shortTopicController/action-201018")
    Flowable<Result<GroupEntity>> createShortTopic(@Field("topicName") String name, @Field("autherid") String autherid);


    /**
     * Like the other GET calls, this takes its query parameters from the map, but it returns
     * follower records rather than groups.
     */
    @GET("forum/public/shortTopicController/action-201003")
    Flowable<Result<List<FollowUserDTO>>> getShortTopicFollowList(@QueryMap Map<String,String> params);
}
