/*
 * Declares the message-centre endpoints as a Retrofit interface, and each call returns a Flowable
 * of Result that carries the parsed body. Form fields and query parameters come straight from the
 * method arguments or a caller-built map. Factory hands out the implementation held by a
 * Singleton, whose create builds it through RetrofitClient.createApi, so callers share one
 * instance instead of building the proxy themselves.
 */
package com.ralrarix.motorfans.api.uic;

import androidx.annotation.StringDef;

import com.ralrarix.motorfans.entity.message.ChatDataIsReadEntity;
import com.ralrarix.motorfans.entity.message.ChatInfoVoImpl;
import com.ralrarix.motorfans.message.entity.MessageChatEntityItem;
import com.ralrarix.motorfans.message.entity.MessageNotifyEntity;
import com.ralrarix.motorfans.message.entity.NewsUnReadCountEntity;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Message centre requests: notifications, private chats and their read state.
 */
public interface MotorMessageApi {

    /**
     * The kind of notification list a page shows; the server names it by this string.
     */
    @StringDef
    @Retention(RetentionPolicy.SOURCE)
    @interface NotifyNewType {
    }

    /**
     * page and rows page through the list; type is the string the server uses to pick the
     * notification kind, the values marked by NotifyNewType.
     */
    @GET("uic/message/getNewsNotifyList")
    Flowable<Result<List<MessageNotifyEntity>>> getNewsNotifyList(@Query("page") int page, @Query("rows") int rows,
                                                                  @Query("uid") String uid,
                                                                  @Query("type") String type);

    /**
     * Retrofit needs FormUrlEncoded on any method that uses Field or FieldMap, so removing it
     * makes the method fail when the proxy parses it.
     */
    @FormUrlEncoded
    @POST("uic/message/setAllRead")
    Flowable<Result<String>> setAllRead(@Field("uid") String uid, @Field("type") String type);

    @GET("uic/message/getNewsPMSList")
    Flowable<Result<List<MessageChatEntityItem>>> getNewsPMSList(@Query("page") int page, @Query("uid") String uid);

    /**
     * Here uid is an int, while the other calls in this interface send it as a String; both end up
     * as text in the query.
     */
    @GET("uic/message/httpInformCueV2")
    Flowable<Result<NewsUnReadCountEntity>> httpInformCueV2(@Query("uid") int uid);

    @FormUrlEncoded
    @POST("uic/message/messageSetRead")
    Flowable<Result<String>> messageSetRead(@Field("uid") String uid, @Field("id") String id,
                                            @Field("status") String status);

    @FormUrlEncoded
    @POST("uic/message/httpPublisHasRead")
    Flowable<Result<String>> httpPublisHasRead(@Field("uid") String uid, @Field("id") String id);

    /**
     * Retrofit sends each map entry as its own form field and throws if a key or value in a
     * FieldMap is null, so callers must leave out empty entries.
     */
    @FormUrlEncoded
    @POST("uic/message/httpAllMsgRead")
    Flowable<Result<String>> httpAllMsgRead(@FieldMap Map<String, String> params);

    /**
     * Several ids travel together in one ids field.
     */
    @FormUrlEncoded
    @POST("uic/message/httpDeletePms")
    Flowable<Result<String>> httpDeletePms(@Field("uid") String uid, @Field("ids") String ids);

    @FormUrlEncoded
    @POST("uic/message/interactionMessageDelete")
    Flowable<Result<String>> interactionMessageDelete(@Field("uid") String uid, @Field("id") String id);

    @FormUrlEncoded
    @POST("uic/message/delMsg")
    Flowable<Result<Object>> delMsg(@FieldMap Map<String, String> params);

    /**
     * Like FieldMap, each entry of the QueryMap becomes one query parameter of the GET.
     */
    @GET("uic/message/fetchChatList")
    Flowable<Result<ChatInfoVoImpl>> fetchChatList(@QueryMap Map<String, String> params);

    @GET("uic/message/fetchMsgNewStatue")
    Flowable<Result<MessageNewEntity>> fetchMsgNewStatue(@Query("uid") String uid);

    @GET("uic/message/getMessageIsRead")
    Flowable<Result<List<ChatDataIsReadEntity>>> getMessageIsRead(@QueryMap Map<String, String> params);

    /**
     * The server's answer comes back as an Integer inside Result.
     */
    @GET("uic/message/hasSendUsedMotorInfoIn48h")
    Flowable<Result<Integer>> hasSendUsedMotorInfoIn48h(@Query("toId") int toId);

    @FormUrlEncoded
    @POST("uic/message/sendExtendMsg")
    Flowable<Result<String>> sendExtendMsg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("uic/message/updateChatInfo")
    Flowable<Result<String>> updateChatInfo(@FieldMap Map<String, String> params);

    class Factory {
        /**
         * Holds the single proxy, built through create when the Singleton needs it.
         */
        private static final Singleton<MotorMessageApi> apiSingleton = new Singleton<MotorMessageApi>() {
            @Override
            public MotorMessageApi create() {
                return RetrofitClient.createApi(MotorMessageApi.class);
            }
        };

        /**
         * Returns the shared instance from the Singleton, not a fresh proxy on each call.
         */
        public static MotorMessageApi getInstance() {
            return apiSingleton.get();
        }
    }
}
