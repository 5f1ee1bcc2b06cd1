package com.ralrarix.motorfans.message.chat.group;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatHistoryItemBean;
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatItemBean;
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatPeopleItemBean;
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailBean;
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailInfoBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the date-ride group chats; each reply is wrapped in Result and delivered
 * as a Flowable.
 */
public interface GroupChatApi {

    /** Messages older than lastId ("" for the newest page). */
    @GET("carport/group/chat/history")
    Flowable<Result<List<GroupChatHistoryItemBean>>> chatHistoryList(@Query("lastId") String lastId,
                                                                    @Query("groupId") String groupId);

    @GET("carport/group/chat/detail")
    Flowable<Result<QueryGroupChatDetailBean>> queryGroupChatDetail(@Query("groupId") String groupId);

    /** The date-ride a group belongs to. */
    @GET("carport/group/chat/business/info")
    Flowable<Result<QueryGroupChatDetailInfoBean>> queryByGroupChatInfo(@Query("businessId") String businessId);

    @FormUrlEncoded
    @POST("carport/group/chat/send")
    Flowable<Result<GroupChatItemBean>> sendMessage(@FieldMap Map<String, String> map);

    @GET("carport/group/chat/members")
    Flowable<Result<List<GroupChatPeopleItemBean>>> groupChatMember(@Query("page") String page,
                                                                    @Query("groupId") String groupId);

    @FormUrlEncoded
    @POST("carport/group/chat/quit")
    Flowable<Result<Object>> quitGroupChat(@Field("groupId") String groupId);

    /** The group's leader takes a member out. */
    @FormUrlEncoded
    @POST("carport/group/chat/remove")
    Flowable<Result<Object>> removeGroupChat(@Field("groupId") String groupId, @Field("userId") String userId);

    /** Clears the unread marks of the user's group chats. */
    @POST("carport/group/chat/cue/clear")
    Flowable<Result<Object>> clearCue();

    /** The user's group chats with unread messages, and how many each has. */
    @GET("carport/group/chat/unread")
    Flowable<Result<List<GroupChatUnread>>> groupChatUnreadList();

    /** How many unread messages one group chat has. */
    @androidx.annotation.Keep
    final class GroupChatUnread {
        public int groupId;
        public int cnt;
    }

    class Factory {
        private static final Singleton<GroupChatApi> apiSingleton = new Singleton<GroupChatApi>() {
            @Override
            protected GroupChatApi create() {
                return RetrofitClient.createApi(GroupChatApi.class);
            }
        };

        public static GroupChatApi getApi() {
            return apiSingleton.get();
        }
    }
}
