/*
 * Declares the self-run mall order endpoints as a Retrofit service: order preview and submit, the
 * order list, address change, logistics, refunds, confirming receipt, cancelling, goods reviews
 * and the after-sale steps. Callers get one shared instance through Factory.getApi() and subscribe
 * to the returned Flowable, and each emission carries the server reply wrapped in Result. Most
 * paths are absolute URLs, which Retrofit uses as given instead of the client's base URL. The
 * payment check and logistics paths are relative, so they resolve against whatever base URL
 * RetrofitClient sets up.
 */
package com.ralrarix.motorfans.api.mall;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.mall.bean.MallSelfOrderItemDTO;
import com.ralrarix.motorfans.modules.mall.detail.bean.CommentGoodEntity;
import com.ralrarix.motorfans.modules.mall.self.aftersale.dto.SelfAfterSaleConfirmDTO;
import com.ralrarix.motorfans.modules.mall.self.aftersale.dto.SelfAfterSaleDetailDTO;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallRefundDetailsData;
import com.ralrarix.motorfans.modules.mall.self.order.request.CommitOrderResultDTO;
import com.ralrarix.motorfans.modules.mall.self.order.response.ConfirmOrderData;
import com.ralrarix.motorfans.modules.mall.self.order.response.LogisticsDetailsData;
import com.ralrarix.motorfans.modules.mall.self.order.response.RefundReasonData;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import mf.android.cashier.request.bean.PaidState;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OrderApi {
    /**
     * The anonymous Singleton's create() is the one place the Retrofit proxy for this interface is
     * built, and getApi() returns what singleton.get() yields from it. Going through getApi()
     * keeps callers on that shared instance instead of each building its own proxy with
     * RetrofitClient.createApi.
     */
    class Factory {
        public static final Singleton<OrderApi> singleton = new Singleton<OrderApi>() {
            @Override
            public OrderApi create() {
                return RetrofitClient.createApi(OrderApi.class);
            }
        };

        public static OrderApi getApi() {
            return singleton.get();
        }
    }

    @FormUrlEncoded
    @POST("https://mall-api.example/mall/order/self/preview")
    Flowable<Result<SelfMallConfirmOrderData>> getConfirmOrderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("https://mall-api.example/mall/order/self/special/preview")
    Flowable<Result<SelfMallConfirmOrderData>> getConfirmEnergyOrderList(@FieldMap Map<String, String> map);


    /**
     * Submit uses the same map-based form as preview but returns CommitOrderResultDTO instead of
     * SelfMallConfirmOrderData. Nothing in this interface links the two calls, so the caller
     * copies any values from the preview into this map itself.
     */
    @FormUrlEncoded
    @POST("https://mall-api.example/mall/order/self/submit")
    Flowable<Result<CommitOrderResultDTO>> confirmOrder(@FieldMap Map<String, String> map);

    /**
     * The special submit pairs with the special preview above and returns the same result type as
     * the plain submit.
     */
    @FormUrlEncoded
    @POST("https://mall-api.example/mall/order/self/special/submit")
    Flowable<Result<CommitOrderResultDTO>> confirmEnergyOrder(@FieldMap Map<String, String> map);


    /**
     * The path is relative, so this request goes to the configured base URL rather than the mall
     * host. The result type is PaidState from the cashier module, and if orderNum is null Retrofit
     * leaves the parameter out rather than sending it empty.
     */
    @GET("pirate/unite/order/pay/check")
    Flowable<Result<PaidState>> getCheckOrderNewStatus(@Query("orderNum") String orderNum);


    /**
     * The page number and size are passed straight through as page and limit, and nothing here
     * checks that they are positive.
     */
    @GET("https://mall-api.example/mall/order/self/list")
    Flowable<Result<List<MallSelfOrderItemDTO>>> getSelfOrderList(
            @Query("orderStatus") String orderStatus,
            @Query("page") int pageNumber,
            @Query("limit") int pageSize,
            @Query("uid") String uid
    );

    /**
     * This overload hits the same endpoint as the one above and adds a replyStatus filter. If
     * reply is null, Retrofit drops that query parameter, and the request is then identical to the
     * four-argument form.
     */
    @GET("https://mall-api.example/mall/order/self/list")
    Flowable<Result<List<MallSelfOrderItemDTO>>> getSelfOrderList(
            @Query("orderStatus") String orderStatus,
            @Query("page") int pageNumber,
            @Query("limit") int pageSize,
            @Query("uid") String uid,
            @Query("replyStatus") String reply
    );

    /**
     * Only the consignee id and the order number are posted, both as form fields, and a null field
     * is skipped rather than sent.
     */
    @FormUrlEncoded
    @POST("https://mall-api.example/mall/order/self/address/modify")
    Flowable<Result<Object>> modify_order_address(@Field("consigneeId") String consigneeId, @Field("orderNum") String orderNum);

    /**
     * The path is relative like the payment check, and each of orderNum, logisticsNum and uid is
     * left out of the query when null.
     */
    @GET("expands/logistics/detailV2")
    Flowable<Result<List<LogisticsDetailsData>>> getLogisticsDetails(@Query("orderNum") String orderNum, @Query("logisticsNum") String logisticsNum, @Query("uid") String uid);


    /**
     * 获取订单退款原因
     */
    @GET("https://mall-api.example/mall/order/self/refund/reason")
    Flowable<Result<List<RefundReasonData>>> getRefundReason();

    /**
     * 获取商城退款详情数据
     */
    @GET("https://mall-api.example/mall/order/self/apply/refund/detail")
    Flowable<Result<SelfMallRefundDetailsData>> getRefundDetails(@Query("orderNum") String orderNum,
                                                                 @Query("skuid") String skuId,
                                                                 @Query("uid") String uid);

    /**
     * 自制车订单详情
     */
    @GET("https://mall-api.example/mall/order/self/detail")
    Flowable<Result<SelfMallOrderDetailsData>> order_details(@Query("orderNum") String orderNum, @Query("uid") String uid);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("https://mall-api.example/mall/order/self/confirm")
    Flowable<Result<ConfirmOrderData>> postConfirmGot(@Field("orderNum") String orderNum);

    /**
     * 商城退款申请
     */
    @FormUrlEncoded
    @POST("https://mall-api.example/mall/order/self/apply/refund")
    Flowable<Result<String>> requestRefund(@FieldMap Map<String, String> map);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("https://mall-api.example/mall/order/self/cancel")
    Flowable<Result<String>> postCancelSelfOrder(@Field("orderNum") String orderNum, @Field("uid") String uid);


    /**
     * 获取我的商品评论列表
     */
    @GET("https://mall-api.example/mall/goods/reply/myMallGoodsReplyList")
    Flowable<Result<List<CommentGoodEntity>>> getMyMallGoodsReplyList(@QueryMap Map<String, String> map);

    /**
     * 获取商品评论数量
     */
    @GET("https://mall-api.example/mall/goods/reply/mallGoodsReplyCount")
    Flowable<Result<Integer>> mallGoodsReplyCount();


    /**
     * 提交评论
     */
    @FormUrlEncoded
    @POST("https://mall-api.example/mall/goods/reply/addMallGoodsReply")
    Flowable<Result<Object>> addMallGoodsReply(@FieldMap Map<String, String> map);


    /**
     * 商城获取售后申请信息
     */
    @GET("https://mall-api.example/mall/afterSale/self/applyPreview")
    Flowable<Result<SelfAfterSaleConfirmDTO>> getSelfAfterSaleApply(@Query("orderNum") String orderNum, @Query("skuid") String uid);

    /**
     * 商城取消售后申请
     *
     * @param afterSaleNum 售后订单
     */
    @FormUrlEncoded
    @POST("https://mall-api.example/mall/afterSale/self/applyCancel")
    Flowable<Result<String>> postCancelAfterSale(@Field("afterSaleNum") String afterSaleNum);


    /**
     * 商城提交售后申请
     */
    @FormUrlEncoded
    @POST("https://mall-api.example/mall/afterSale/self/applyConfirm")
    Flowable<Result<String>> postApplyAfterSale(@FieldMap Map<String, String> map);

    /**
     * 商城售后详情
     */
    @GET("https://mall-api.example/mall/afterSale/self/detail")
    Flowable<Result<SelfAfterSaleDetailDTO>> getSelfAfterSaleDetail(@Query("afterSaleNum") String afterSaleNum);


    /**
     * 商城售后提交寄回物流信息
     */
    @FormUrlEncoded
    @POST("https://mall-api.example/mall/afterSale/self/deliveryConfirm")
    Flowable<Result<String>> postApplyAddress(@Field("afterSaleNum") String afterSaleNum,
                                              @Field("logistics") String logistics,
                                              @Field("trackingNumber") String trackingNumber);

    /**
     * 商城确认售后
     */
    @FormUrlEncoded
    @POST("https://mall-api.example/mall/afterSale/self/finish")
    Flowable<Result<String>> postAfterSaleConfirm(@Field("afterSaleNum") String afterSaleNum);
}
