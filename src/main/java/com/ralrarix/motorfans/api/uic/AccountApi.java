/*
 * Declares the account service's HTTP calls as a Retrofit interface and hands out an
 * implementation through Manager. Each method maps to one endpoint under uic/account: POSTs send
 * form fields and carry @FormUrlEncoded, since Retrofit rejects @Field and @FieldMap without it,
 * while GETs send query parameters. Every call returns a Flowable of the library's Result wrapper,
 * so nothing goes over the network until a caller subscribes, and each new subscription sends the
 * request again. Callers reach the interface through Manager.getApi() or Manager.api, both of
 * which read apiSingleton.
 */
package com.ralrarix.motorfans.api.uic;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.api.uic.bean.BankCardBean;
import com.ralrarix.motorfans.api.uic.bean.NewFanCounts;
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts;
import com.ralrarix.motorfans.entity.AuthorNewestBean;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.mine.sign.vh.TaskAdInfo;
import com.ralrarix.motorfans.mine.sign.vh.TaskReadActEssay;
import com.ralrarix.motorfans.modules.account.OfficerInfoEntity;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.CertifyInfoEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserRelatedShopBean;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

import java.util.ArrayList;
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
 * Account (uic) requests: login and binding, user info, follows, push settings, bank cards.
 */
public interface AccountApi {

    // region login and binding

    @FormUrlEncoded
    @POST("uic/account/sendVerifyCode")
    Flowable<Result<String>> sendVerifyCode(@Field("mobile") String mobile, @Field("type") String type);

    @FormUrlEncoded
    @POST("uic/account/sendVerifyCodeV2")
    Flowable<Result<String>> sendVerifyCodeV2(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * Only the mobile is sent; unlike the two calls above there is no type field.
     */
    @FormUrlEncoded
    @POST("uic/account/sendVerifyCodeForWechatTmpAccount")
    Flowable<Result<String>> sendVerifyCodeForWechatTmpAccount(@Field("mobile") String mobile);

    /**
     * The three strings go out exactly as passed; nothing here checks or reformats the mobile or
     * the code.
     */
    @FormUrlEncoded
    @POST("uic/account/verifyCode")
    Flowable<Result<String>> verifyCode(@Field("mobile") String mobile, @Field("code") String code,
                                        @Field("businessType") String businessType);

    @FormUrlEncoded
    @POST("uic/account/loginViaPhoneCode")
    Flowable<Result<UserInfoEntity>> loginViaPhoneCode(@Field("mobile") String mobile, @Field("code") String code,
                                                       @Field("deviceId") String deviceId);

    /**
     * token, opToken, operator and appKey are passed straight through unchecked, so an empty value
     * is still sent and only the server's answer can reject it.
     */
    @FormUrlEncoded
    @POST("uic/account/loginFirst")
    Flowable<Result<UserInfoEntity>> loginFirst(@Field("token") String token, @Field("opToken") String opToken,
                                                @Field("operator") String operator, @Field("appKey") String appKey,
                                                @Field("deviceId") String deviceId);

    /**
     * Sends the same four credential fields as loginFirst plus uid and type; uid is a String here,
     * while bindPhoneToAccount takes it as an int.
     */
    @FormUrlEncoded
    @POST("uic/account/phoneOneClickBind")
    Flowable<Result<UserInfoEntity>> phoneOneClickBind(@Field("token") String token, @Field("opToken") String opToken,
                                                       @Field("operator") String operator, @Field("appKey") String appKey,
                                                       @Field("uid") String uid, @Field("type") String type,
                                                       @Field("deviceId") String deviceId);

    /**
     * Same fields as phoneOneClickBind except that there is no type field.
     */
    @FormUrlEncoded
    @POST("uic/account/weChatOneClickBind")
    Flowable<Result<UserInfoEntity>> weChatOneClickBind(@Field("token") String token, @Field("opToken") String opToken,
                                                        @Field("operator") String operator, @Field("appKey") String appKey,
                                                        @Field("uid") String uid, @Field("deviceId") String deviceId);

    /**
     * uid is a primitive int, so it is always sent as its decimal text and can never be dropped
     * the way a null String field would be.
     */
    @FormUrlEncoded
    @POST("uic/account/bindPhoneToAccount")
    Flowable<Result<UserInfoEntity>> bindPhoneToAccount(@Field("mobile") String mobile, @Field("code") String code,
                                                        @Field("uid") int uid, @Field("deviceId") String deviceId);

    /**
     * force is an int and is sent on every call; its meaning is decided by the server.
     */
    @FormUrlEncoded
    @POST("uic/account/bindPhoneToWxTmpAccount")
    Flowable<Result<UserInfoEntity>> bindPhoneToWxTmpAccount(@Field("mobile") String mobile, @Field("code") String code,
                                                             @Field("uid") int uid, @Field("force") int force,
                                                             @Field("deviceId") String deviceId);

    /**
     * All five fields are Strings; any null one is omitted, so the server sees it as absent rather
     * than empty.
     */
    @FormUrlEncoded
    @POST("uic/account/postBindPhone")
    Flowable<Result<UserInfoEntity>> postBindPhone(@Field("action") String action, @Field("mobile") String mobile,
                                                   @Field("code") String code, @Field("uid") String uid,
                                                   @Field("deviceId") String deviceId);

    /**
     * Result<Void> carries no data, so only success or failure of the Result means anything to the
     * caller.
     */
    @FormUrlEncoded
    @POST("uic/account/postVerifyEmail")
    Flowable<Result<Void>> postVerifyEmail(@Field("account") String account, @Field("email") String email);

    /**
     * The caller chooses the keys through the map; Retrofit throws IllegalArgumentException if any
     * key or value in it is null.
     */
    @FormUrlEncoded
    @POST("uic/account/postModifyPasswordByEmail")
    Flowable<Result<UserInfoEntity>> postModifyPasswordByEmail(@FieldMap Map<String, String> params);

    /** Resets the password with a code sent to the phone (mobile encrypted, code, password MD5). */
    @FormUrlEncoded
    @POST("uic/account/postModifyPasswordByPhone")
    Flowable<Result<UserInfoEntity>> postModifyPasswordByPhone(@FieldMap Map<String, String> params);

    /**
     * Data is typed Object, so callers can rely only on the Result itself; the map follows the
     * same null rule as postModifyPasswordByEmail.
     */
    @FormUrlEncoded
    @POST("uic/account/writeOff")
    Flowable<Result<Object>> writeOff(@FieldMap Map<String, String> params);

    // endregion

    // region user info

    @GET("uic/account/fetchBaseUserInfo")
    Flowable<Result<JsonElement>> fetchBaseUserInfo(@Query("uid") String uid);

    /**
     * As with fetchBaseUserInfo, the data arrives as a raw JsonElement and the caller must parse
     * it itself.
     */
    @GET("uic/account/fetchExtUserInfo")
    Flowable<Result<JsonElement>> fetchExtUserInfo(@Query("uid") String uid);

    /**
     * Both ids are ints and are therefore always present in the query.
     */
    @GET("uic/account/fetchUserBio")
    Flowable<Result<UserBioEntity>> fetchUserBio(@Query("userId") int userId, @Query("refId") int refId);

    @GET("uic/account/getNewestUserData")
    Flowable<Result<List<AuthorNewestBean>>> getNewestUserData(@Query("uid") int uid);

    @GET("uic/account/getCertifyDetail")
    Flowable<Result<CertifyInfoEntity>> getCertifyDetail(@Query("uid") int uid);

    @GET("uic/account/officerInfo")
    Flowable<Result<OfficerInfoEntity>> officerInfo(@Query("uid") int uid);

    @GET("uic/account/commentOfficerInfo")
    Flowable<Result<OfficerInfoEntity>> commentOfficerInfo(@Query("uid") int uid);

    /**
     * The Boolean inside Result can be null when the server sends no data, so unboxing it directly
     * can throw.
     */
    @GET("uic/account/isInDanger")
    Flowable<Result<Boolean>> isInDanger(@Query("uid") int uid);

    @GET("uic/account/isPersonType")
    Flowable<Result<Integer>> isPersonType(@Query("uid") int uid);

    @GET("uic/account/hasBindTaobao")
    Flowable<Result<Boolean>> hasBindTaobao(@Query("uid") String uid);

    /** Whether the account may be written off now (a failure code tells why not). */
    @GET("uic/account/writeOffCheck")
    Flowable<Result<Object>> writeOffCheck();

    /** The ad of the energy task (which ad, and the goods it shows). */
    @GET("uic/account/getTaskAd")
    Flowable<Result<TaskAdInfo>> getTaskAd();

    /** Reports an activity essay as read; the answer tells the energy it earned. */
    @FormUrlEncoded
    @POST("uic/account/finishReadActEssay")
    Flowable<Result<TaskReadActEssay>> finishReadActEssay(@FieldMap Map<String, String> params);

    /**
     * Both this call and modifyNickName take their fields from a map and answer with a
     * UserInfoEntity.
     */
    @FormUrlEncoded
    @POST("uic/account/postModifyInfo")
    Flowable<Result<UserInfoEntity>> postModifyInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("uic/account/modifyNickName")
    Flowable<Result<UserInfoEntity>> modifyNickName(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("uic/account/postUploadAvatar")
    Flowable<Result<String>> postUploadAvatar(@FieldMap Map<String, String> params);

    /**
     * The odd spelling is part of both the method name and the path, so renaming either one breaks
     * the call; ifAuthInfoShow goes out as a String.
     */
    @FormUrlEncoded
    @POST("uic/account/Settingpostion")
    Flowable<Result<Object>> Settingpostion(@Field("uid") int uid, @Field("ifAuthInfoShow") String ifAuthInfoShow);

    @FormUrlEncoded
    @POST("uic/account/postUpdateUserComeInfo")
    Flowable<Result<String>> postUpdateUserComeInfo(@Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("uic/account/setupExemptAdvert")
    Flowable<Result<String>> setupExemptAdvert(@Field("uid") String uid);

    /**
     * Eight separate form fields; any that is passed as null is left out of the body.
     */
    @FormUrlEncoded
    @POST("uic/account/postInfoForTestAndPush")
    Flowable<Result<JsonObject>> postInfoForTestAndPush(@Field("uid") String uid, @Field("token") String token,
                                                        @Field("channel") String channel, @Field("oaid") String oaid,
                                                        @Field("androidId") String androidId,
                                                        @Field("isLocationOpen") String isLocationOpen,
                                                        @Field("city") String city, @Field("code") String code);

    @FormUrlEncoded
    @POST("uic/account/postWHVideoSafetyNet")
    Flowable<Result<Object>> postWHVideoSafetyNet(@FieldMap Map<String, String> params);

    @GET("uic/account/getShopWechat")
    Flowable<Result<String>> getShopWechat(@Query("shopId") String shopId);

    /**
     * latitude and longitude are Strings, so formatting the numbers is the caller's job; a null
     * one is dropped from the query.
     */
    @GET("uic/account/queryUserRelatedShopList")
    Flowable<Result<List<UserRelatedShopBean>>> queryUserRelatedShopList(@Query("targetUserId") String targetUserId,
                                                                         @Query("latitude") String latitude,
                                                                         @Query("longitude") String longitude);

    // endregion

    // region follows and fans

    @FormUrlEncoded
    @POST("uic/account/followSomeone")
    Flowable<Result<Integer>> followSomeone(@Field("followeeId") String followeeId, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("uic/account/unFollowSomeone")
    Flowable<Result<String>> unFollowSomeone(@Field("followeeId") String followeeId, @Field("uid") String uid);

    /**
     * userIds is a single String, so any list of ids must already be joined by the caller before
     * the call.
     */
    @FormUrlEncoded
    @POST("uic/account/postFollowUsers")
    Flowable<Result<String>> postFollowUsers(@Field("userIds") String userIds, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("uic/account/postDeleteSingleFan")
    Flowable<Result<String>> postDeleteSingleFan(@Field("uid") String uid, @Field("fanId") String fanId);

    /**
     * Both ids are ints and always sent.
     */
    @FormUrlEncoded
    @POST("uic/account/postVisitRecord")
    Flowable<Result<String>> postVisitRecord(@Field("followerId") int followerId, @Field("followeeId") int followeeId);

    @GET("uic/account/fetchRecommendUser")
    Flowable<Result<List<AuthorEntity>>> fetchRecommendUser(@Query("userId") String userId, @Query("uid") String uid,
                                                            @Query("fromSrcId") String fromSrcId);

    /**
     * Differs from fetchRecommendUser only by its path and by having no fromSrcId parameter.
     */
    @GET("uic/account/fetchRecommendUser2")
    Flowable<Result<List<AuthorEntity>>> fetchRecommendUser2(@Query("userId") String userId, @Query("uid") String uid);

    @GET("uic/account/recommendVUser")
    Flowable<Result<List<AuthorEntity>>> recommendVUser(@Query("uid") String uid);

    @GET("uic/account/fetchUnreadFeedsCount")
    Flowable<Result<UnreadFeedsCounts>> fetchUnreadFeedsCount(@Query("uid") String uid);

    @GET("uic/account/getNewFan")
    Flowable<Result<NewFanCounts>> getNewFan(@Query("uid") String uid);

    @FormUrlEncoded
    @POST("uic/account/clearNotification")
    Flowable<Result<String>> clearNotification(@Field("uid") int uid);

    // endregion

    // region push

    @GET("uic/account/getPushStatus")
    Flowable<Result<ArrayList<Integer>>> getPushStatus(@Query("uid") int uid, @Query("userId") int userId,
                                                       @Query("packageName") String packageName);

    /**
     * type, status and uid are ints and always sent; only packageName can be left out, by passing
     * null.
     */
    @FormUrlEncoded
    @POST("uic/account/setPushStatus")
    Flowable<Result<Void>> setPushStatus(@Field("type") int type, @Field("status") int status, @Field("uid") int uid,
                                         @Field("packageName") String packageName);

    // endregion

    // region wallet

    @GET("uic/account/bankCardList")
    Flowable<Result<List<BankCardBean>>> bankCardList(@Query("uid") String uid);

    /**
     * Binding and unbinding both take a free map and return Object data, so only the Result tells
     * success apart from failure.
     */
    @FormUrlEncoded
    @POST("uic/account/bindBankCard")
    Flowable<Result<Object>> bindBankCard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("uic/account/unbindBankCard")
    Flowable<Result<Object>> unbindBankCard(@FieldMap Map<String, String> params);

    /**
     * Data is a raw JsonElement; the caller reads whatever fields it needs from it.
     */
    @GET("uic/account/userMoneySignUrl")
    Flowable<Result<JsonElement>> userMoneySignUrl(@Query("type") String type);

    @GET("uic/account/userMoneySigned")
    Flowable<Result<JsonElement>> userMoneySigned(@Query("walletType") String walletType);

    // endregion

    class Manager {
        /**
         * Static fields are initialised in textual order, so this field must stay above api; were
         * it moved below, api would read a null apiSingleton and class initialisation would fail
         * with a NullPointerException.
         */
        private static final Singleton<AccountApi> apiSingleton = new Singleton<AccountApi>() {
            @Override
            public AccountApi create() {
                // The paths above have no leading slash, so Retrofit resolves them against the
                // base URL of whatever Retrofit instance RetrofitClient uses.
                return RetrofitClient.createApi(AccountApi.class);
            }
        };

        /**
         * Touching Manager in any way runs its static initialiser, which already calls
         * apiSingleton.get() for the api field, so get() first runs when the class loads rather
         * than at the first getApi() call.
         */
        public static AccountApi getApi() {
            return apiSingleton.get();
        }

        /** The same shared instance, for Kotlin callers that read it as a property (api). */
        public static final AccountApi api = apiSingleton.get();
    }
}
