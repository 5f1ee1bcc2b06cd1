/*
 * Retrofit interface for the follow screens' lists: followed users, fans, followed brands,
 * followed car models and followed topics. Every call sends its query parameters as a string map
 * and returns a Flowable of a Result wrapping a list. Factory.getInstance returns whatever the
 * Singleton holder supplies, built by RetrofitClient.createApi.
 */
package com.ralrarix.motorfans.modules.mine.follow;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowBrandDto;
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowCarVoImpl;
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowTopicDto;
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowUserBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface Api {

    /**
     * 查询用户关注的用户
     */
    @GET("uic/follow/myFollowees")
    Flowable<Result<List<FollowUserBean.FollowToUserBean>>>
    fetchUserFollows(@QueryMap Map<String, String> map);

    /**
     * 查询用户的粉丝
     */
    @GET("uic/follow/myFollowers")
    Flowable<Result<List<FollowUserBean.FollowFromUserBean>>>
    fetchUserFans(@QueryMap Map<String, String> map);

    /**
     * 查询用户关注的品牌列表
     */
    @GET("carport/favorite/user/brand/list")
    Flowable<Result<List<FollowBrandDto>>>
    fetchFollowBrandList(@QueryMap Map<String, String> map);

    /**
     * 查询用户关注的车型列表
     */
    @GET("carport/favorite/v2/user/goods/list")
    Flowable<Result<List<FollowCarVoImpl>>>
    fetchFollowCarList(@QueryMap Map<String, String> map);

    /**
     * 查询用户关注的话题列表
     */
    @GET("forum/public/shortTopicController/action-201012")
    Flowable<Result<List<FollowTopicDto>>>
    fetchFollowTopicList(@QueryMap Map<String, String> map);

    class Factory {
        /**
         * Public and not final, so other code can replace it; getInstance reads it on every call.
         */
        public static Singleton<Api> apiSingleton = new Singleton<Api>() {
            @Override
            public Api create() {
                // Retrofit generates the implementation from this interface's annotations.
                return RetrofitClient.createApi(Api.class);
            }
        };

        public static Api getInstance() {
            return apiSingleton.get();
        }

    }
}
