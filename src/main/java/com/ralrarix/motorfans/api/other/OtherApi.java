/*
 * Declares miscellaneous endpoints: client log upload, the face-verification token and result,
 * payment-info unbinding, bank card lookup, real-name status, Alipay, SQB and WeChat payment, the
 * finance page URLs, the local web resource package, the web share config, and a raw third-party
 * ad request. Factory keeps one shared proxy, reachable both through getApi() and through the
 * static api field. Every path except getWebShare and thirdAdUpload is relative, so it resolves
 * against the base URL RetrofitClient configures.
 */
package com.ralrarix.motorfans.api.other;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.other.dto.AliMoneyToken;
import com.ralrarix.motorfans.api.other.dto.BankCardBean;
import com.ralrarix.motorfans.api.other.dto.LocalWebUpdateDTO;
import com.ralrarix.motorfans.api.other.dto.WeChatPayOrder;
import com.ralrarix.motorfans.h5.BridgeShareBean;
import com.ralrarix.motorfans.modules.mall.account.RealCheckInfoEntity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface OtherApi {
    class Factory {
        /**
         * singleton must stay declared above api. Static fields initialize in source order, so if
         * api came first, its singleton.get() would run while singleton is still null and fail
         * during class initialization. Because api is initialized eagerly, the first access to
         * Factory in any form, including getApi(), already triggers create().
         */
        public static final Singleton<OtherApi> singleton = new Singleton<OtherApi>() {
            @Override
            public OtherApi create() {
                return RetrofitClient.createApi(OtherApi.class);
            }
        };

        public static OtherApi getApi() {
            return singleton.get();
        }

        /** The same shared instance, for Kotlin callers that read it as a property (api). */
        public static final OtherApi api = singleton.get();
    }

    /**
     * The result type is Void, so only the Result envelope carries information. The whole log goes
     * out as one JSON string in the "log" form field.
     */
    @FormUrlEncoded
    @POST("expands/client/log")
    Flowable<Result<Void>> uploadLog(@Field("log") String logJson);


    /**
     * 获取实名人脸认证 token
     */
    @GET("expands/realuser/faceVerify/getToken")
    Flowable<Result<AliMoneyToken>> getAliMotoToken(@QueryMap Map<String, String> map);


    /**
     * 上传人脸认证结果
     */
    @FormUrlEncoded
    @POST("uic/info/faceVerify/result")
    Flowable<Result<String>> uploadIdentifyResult(
            @Field("certifyId") String certifyId,
            @Field("uid") String uid,
            @Field("check") String check);

    /**
     * Unbinding posts an arbitrary field map to uic/info/unite, so the caller decides the keys,
     * and a null key or value is rejected by Retrofit.
     */
    @FormUrlEncoded
    @POST("uic/info/unite")
    Flowable<Result<String>> unBindPayInfo(@FieldMap Map<String, String> map);


    /**
     * 获取银行卡信息
     */
    @GET("pirate/unite/order/pay/bank/card")
    Flowable<Result<BankCardBean>> bankCardInfo(@Query("bankCard") String bankCard);

    /**
     * 获取实名状态
     */
    @GET("uic/certify/getRealCheckInfo")
    Flowable<Result<RealCheckInfoEntity>> realCheckInfo(@QueryMap Map<String, String> map);


    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("pirate/unite/order/pay/alipay/user")
    Flowable<Result<String>> doAliPayWithOrderNum(@FieldMap HashMap<String, String> map);


    /**
     * SQB 支付
     */
    @FormUrlEncoded
    @POST("pirate/unite/order/pay/sqbpay/user")
    Flowable<Result<String>> doAliPayWithSQBOrderNum(@FieldMap HashMap<String, String> map);


    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("pirate/unite/order/pay/wx/user")
    Flowable<Result<WeChatPayOrder>> doWXPayWithOrderNum(@Field("orderNum") String orderNum, @Field("autherid") String uid);

    /**
     * 获取金融页面地址
     */
    @GET("expands/ali/finance/init")
    Flowable<Result<String>> getAliMoneyUrl(@Query("uid") String uid, @Query("source") String source);

    /**
     * The type argument is sent under the query name source, exactly as in getAliMoneyUrl; only
     * the path differs between the two calls.
     */
    @GET("expands/sec/finance")
    Flowable<Result<String>> getAliMoneyUrlSecond(@Query("uid") String uid, @Query("source") String type);

    /**
     * 获取WEB本地资源包
     */
    @GET("expands/config/getPackageVersion")
    Flowable<Result<LocalWebUpdateDTO>> getWebLocalRes(@Query("type") String type, @Query("version") String version, @Query("nums") int nums);

    /**
     * 获取WEB端分享内容
     *
     * @param shareId path的key
     */
    @GET("https://res.example/clientconfig/activityShare/{shareId}/activityShare.json")
    Flowable<Result<BridgeShareBean>> getWebShare(@Path("shareId") int shareId);


    @GET
    Flowable<String> thirdAdUpload(@Url String url, @Header("User-Agent") String userAgent);


}
