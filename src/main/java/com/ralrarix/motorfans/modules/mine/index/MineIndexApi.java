/*
 * Declares the Retrofit endpoints for user profile and auto-reply settings, sign status, medals,
 * the newest story, riding totals and the blacklist. Each returns an RxJava Flowable of a Result
 * wrapper. GET calls pass their arguments as query parameters and POST calls send form fields. The
 * nested Factory hands out the implementation through a Singleton holder that builds it with
 * RetrofitClient.
 */
package com.ralrarix.motorfans.modules.mine.index;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.ParamState;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.mine.bean.AutoReplyInfoEntity;
import com.ralrarix.motorfans.mine.bean.BlackItemEntity;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean;
import com.ralrarix.motorfans.modules.mine.index.bean.OwnMedalSimpleEntity;
import com.ralrarix.motorfans.modules.mine.index.bean.UserStoriesDTO;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MineIndexApi {

    @GET("uic/info/getUserProfile")
    Flowable<Result<AutoReplyInfoEntity>> queryAutoReply(@Query("uid") int uid);

    @GET("coins/task/v2/isSign")
    Flowable<Result<CheckSignResBean>> querySignStatus(@Query("uid") int uid);

    @GET("coins/medal/achievement/rankInfoByUser")
    Flowable<Result<OwnMedalSimpleEntity>> fetchMedal(@Query("uid") int uid);

    /**
     * The uid is sent under the query name autherid, as in fetchUserTraceInfo, and is marked
     * ParamState.Necessary through ApiParam.
     */
    @GET("forum/public/businessEssayController/action-22008")
    Flowable<Result<UserStoriesDTO>> fetchNewestStory(@Query("autherid") @ApiParam(state = ParamState.Necessary)int uid);

    @GET("carport/lbs/trace/user/total/new")
    Flowable<Result<RidingDetailEntity>> fetchUserTraceInfo(@Query("autherid")int uid);

    /**
     * Retrofit requires FormUrlEncoded on any method that uses Field or FieldMap parameters;
     * without it, building the call fails. Here autoReplyStatus is sent as a plain int field.
     */
    @FormUrlEncoded
    @POST("uic/info/saveUserProfile")
    Flowable<Result<String>> saveAutotext(@Field("uid") int uid,
                                          @Field("autoReplyContent") String autoReplyContent,
                                          @Field("autoReplyStatus") int autoReplyStatus);

    @FormUrlEncoded
    @POST("uic/info/blackUser")
    Flowable<Result<Integer>> updateBlackUser(@Field("uid") String uid,@Field("blackUid") String blackUid);

    @FormUrlEncoded
    @POST("uic/info/cancelBlackUser")
    Flowable<Result<Integer>> updateUnBlackUser(@Field("uid") String uid,@Field("blackUid") String blackUid);

    /**
     * This overload targets the same endpoint as the two-field updateBlackUser, but takes
     * arbitrary form fields from the map instead of fixed uid and blackUid.
     */
    @FormUrlEncoded
    @POST("uic/info/blackUser")
    Flowable<Result<Integer>> updateBlackUser(@FieldMap Map<String,String> paramsMap);

    @FormUrlEncoded
    @POST("uic/info/cancelBlackUser")
    Flowable<Result<Integer>> updateUnBlackUser(@FieldMap Map<String,String> paramsMap);

    @GET("uic/info/blackUserList")
    Flowable<Result<List<BlackItemEntity>>> userBlacklist(@QueryMap Map<String,String> paramsMap);

    /**
     * This uses the same path as the blocking POST, but it is requested with GET and adds a type
     * query parameter.
     */
    @GET("uic/info/blackUser")
    Flowable<Result<String>> getBlackState(@Query("uid") String uid,
                                           @Query("blackUid") String buid,
                                           @Query("type") int type);

    class Factory{

        public static final Singleton<MineIndexApi> singleton=new Singleton<MineIndexApi>() {
            @Override
            public MineIndexApi create() {
              // The Singleton holder calls this to build the implementation, and getInstance
              // returns what singleton.get provides.
              return RetrofitClient.createApi(MineIndexApi.class);
            }
        };

        public static MineIndexApi getInstance(){
            return singleton.get();
        }
    }

}
