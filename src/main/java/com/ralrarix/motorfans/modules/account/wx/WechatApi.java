/*
 * Retrofit endpoints for WeChat sign-in. They exchange an authorization code for a login result,
 * create an account for a third-party login that declines phone binding, and read the WeChat
 * profile. Manager keeps the single instance built by RetrofitClient.createApi in a Singleton
 * holder.
 */
package com.ralrarix.motorfans.modules.account.wx;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.entity.WeChatInfo;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WechatApi {

   /**
    * Form-encoded POST; the device id argument goes out under the field name riskControlDeviceId.
    */
   @POST("user/center/login/wechatAppLogin")
   @FormUrlEncoded
   Flowable<Result<WxAuthResBean>> weChatLogin(@Field("code") String code, @Field("from") int from, @Field("riskControlDeviceId") String deviceId);

   @POST("uic/account/thirdPartyNonMobile")
   @FormUrlEncoded
   Flowable<Result<UserInfoEntity>> refuseBindPhoneThenCreateAccount(@Field("uid") int uid);


   /**
    * In Retrofit an absolute URL replaces the client's base URL, so this call goes to WeChat's own
    * API, not the app backend. It returns the bare body, not a Result wrapper.
    */
   @GET("https://api.weixin.qq.com/sns/userinfo")
   Flowable<WeChatInfo> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid, @Query("lang") String lang);

   class Manager {

      public final static Singleton<WechatApi> apiSingleton = new Singleton<WechatApi>() {
         @Override
         public WechatApi create() {
            return RetrofitClient.createApi(WechatApi.class);
         }
      };

      /**
       * Every caller goes through the shared holder rather than creating a new Retrofit proxy each
       * time.
       */
      public static WechatApi getApi() {
         return apiSingleton.get();
      }
   }
}
