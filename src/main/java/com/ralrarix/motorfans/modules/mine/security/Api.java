package com.ralrarix.motorfans.modules.mine.security;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the account-security screens: binding the account to WeChat (with the
 * OAuth code WeChat returns) and unbinding it again.
 */
public interface Api {

    /** Binds the WeChat account behind the OAuth code; the reply is the updated user. */
    @FormUrlEncoded
    @POST("uic/account/bindWechat")
    Flowable<Result<UserInfoEntity>> bindWechat(@Field("uid") int uid, @Field("code") String code);

    /** Unbinds the given WeChat account (the bound account's id) from the user. */
    @FormUrlEncoded
    @POST("uic/account/unbindWechat")
    Flowable<Result<String>> unbindWechat(@Field("uid") int uid, @Field("wechatId") String wechatId);

    final class ApiManager {
        public static final Api api = RetrofitClient.createApi(Api.class);

        private ApiManager() {
        }

        public static Api getApi() {
            return api;
        }
    }
}
