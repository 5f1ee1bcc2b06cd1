package com.ralrarix.motorfans.api.usedmotor;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.api.PagerBean;
import com.ralrarix.motorfans.api.forum.dto.EssayStateDTO;
import com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity;
import com.ralrarix.motorfans.api.usedmotor.bean.OCRResult;
import com.ralrarix.motorfans.api.usedmotor.bean.OrderCancelReason;
import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorPunishBean;
import com.ralrarix.motorfans.api.usedmotor.bean.VirtualResult;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.message.entity.ChatHistoryEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity;
import com.ralrarix.motorfans.modules.detail.commentcheck.dto.CommentLimitDTO;
import com.ralrarix.motorfans.modules.usedmotor.bean.CollectionResult;
import com.ralrarix.motorfans.modules.usedmotor.bean.ConditionRec;
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult;
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexSearchResult;
import com.ralrarix.motorfans.modules.usedmotor.bean.LimitStateDTO;
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorNoticeResult;
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorChatResult;
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorSearchEntity;
import com.ralrarix.motorfans.modules.usedmotor.order.MessageAlertBean;
import com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot.UMTradingSnapshot;
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UMEvaluateCarouselBean;
import com.ralrarix.motorfans.modules.usedmotor.refund.bean.RefundItem;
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
 * Used-motor requests: listing, publishing, orders, refunds, search and chat. Each method's
 * parameters follow its callers.
 */
public interface UsedMotorApi {

    /**
     * called as agreePlead(tmpOrderNum)
     */
    @FormUrlEncoded
    @POST("usedcar/api/agreePlead")
    Flowable<Result<Object>> agreePlead(@Field("tmpOrderNum") String tmpOrderNum);

    /**
     * called as cancelUsedMotorOrder(orderNum, userId, itemId = item.itemId)
     */
    @FormUrlEncoded
    @POST("usedcar/api/cancelUsedMotorOrder")
    Flowable<Result<String>> cancelUsedMotorOrder(@Field("orderNum") String orderNum, @Field("userId") int userId, @Field("itemId") int itemId);

    /**
     * called as changePrice(usedMotorId, userId, price, carFinalBalancePayment, userId)
     */
    @FormUrlEncoded
    @POST("usedcar/api/changePrice")
    Flowable<Result<Object>> changePrice(@Field("usedMotorId") String usedMotorId, @Field("userId") int userId, @Field("price") int price, @Field("carFinalBalancePayment") Integer carFinalBalancePayment, @Field("userId4") int userId4);

    /**
     * called as checkForceUpgrade(betaId)
     */
    @FormUrlEncoded
    @POST("usedcar/api/checkForceUpgrade")
    Flowable<Result<Object>> checkForceUpgrade(@Field("betaId") String betaId);

    /**
     * called as checkSeemShop(IUserInfoHolder.userInfo.uid, IUserInfoHolder.userInfo.uid, usedMotorIdValue.toInt())
     */
    @FormUrlEncoded
    @POST("usedcar/api/checkSeemShop")
    Flowable<Result<String>> checkSeemShop(@Field("uid") int uid, @Field("uid1") int uid1, @Field("usedMotorId") int usedMotorId);

    /**
     * called as checkValidOrder(usedMotorId, IUserInfoHolder.userInfo.uid.toString())
     */
    @FormUrlEncoded
    @POST("usedcar/api/checkValidOrder")
    Flowable<Result<String>> checkValidOrder(@Field("usedMotorId") String usedMotorId, @Field("uid") String uid);

    /**
     * called as clearInvalidCollection(IUserInfoHolder.userInfo.uid)
     */
    @FormUrlEncoded
    @POST("usedcar/api/clearInvalidCollection")
    Flowable<Result<ArrayList<Object>>> clearInvalidCollection(@Field("uid") int uid);

    /**
     * called as closeUsedMotorOrder(orderNum, userId, itemId = item.itemId)
     */
    @FormUrlEncoded
    @POST("usedcar/api/closeUsedMotorOrder")
    Flowable<Result<String>> closeUsedMotorOrder(@Field("orderNum") String orderNum, @Field("userId") int userId, @Field("itemId") int itemId);

    /**
     * called as confirmReceivedCar(orderNum, userId)
     */
    @FormUrlEncoded
    @POST("usedcar/api/confirmReceivedCar")
    Flowable<Result<String>> confirmReceivedCar(@Field("orderNum") String orderNum, @Field("userId") int userId);

    /**
     * called as confirmUsedMotorOrder(orderNum, userId)
     */
    @FormUrlEncoded
    @POST("usedcar/api/confirmUsedMotorOrder")
    Flowable<Result<String>> confirmUsedMotorOrder(@Field("orderNum") String orderNum, @Field("userId") int userId);

    /**
     * called as deleteMineUserMotor(id.toString())
     */
    @FormUrlEncoded
    @POST("usedcar/api/deleteMineUserMotor")
    Flowable<Result<Boolean>> deleteMineUserMotor(@Field("id") String id);

    /**
     * called as deleteUsedMotor(umId, userId, userId, null)
     */
    @FormUrlEncoded
    @POST("usedcar/api/deleteUsedMotor")
    Flowable<Result<Object>> deleteUsedMotor(@Field("umId") String umId, @Field("userId") int userId, @Field("userId2") int userId2, @Field("p3") String p3);

    /**
     * called as fetchAgencyList(requestParams): one page of the high-quality shop list
     * (page, limit, sortType, cityName, provinceName, selfLat, selfLon)
     */
    @GET("usedcar/api/fetchAgencyList")
    Flowable<Result<PagerBean<Agency>>> fetchAgencyList(@QueryMap Map<String, String> params);

    /**
     * called as getQualityAgencyRecommend(params): recommended shops of a city, with the list's parameters
     */
    @GET("usedcar/api/getQualityAgencyRecommend")
    Flowable<Result<PagerBean<Agency>>> getQualityAgencyRecommend(@QueryMap Map<String, String> params);

    /**
     * called as fetchBuyerRefundReasons()
     */
    @GET("usedcar/api/fetchBuyerRefundReasons")
    Flowable<Result<List<OrderCancelReason>>> fetchBuyerRefundReasons();

    /**
     * called as fetchCancelReasons(status = status.toString(), buyer = buyer, owner = owner)
     */
    @GET("usedcar/api/fetchCancelReasons")
    Flowable<Result<List<OrderCancelReason>>> fetchCancelReasons(@Query("status") String status, @Query("buyer") String buyer, @Query("owner") String owner);

    /**
     * called as fetchOtherSourceList(map)
     */
    @GET("usedcar/api/fetchOtherSourceList")
    Flowable<Result<PagerBean<RecommendUsedMotorEntity>>> fetchOtherSourceList(@QueryMap Map<String, String> map);

    /**
     * called as fetchPersonOtherSourceList(userId, usedMotorId)
     */
    @GET("usedcar/api/fetchPersonOtherSourceList")
    Flowable<Result<List<UsedMotorDetailEntity>>> fetchPersonOtherSourceList(@Query("userId") String userId, @Query("usedMotorId") String usedMotorId);

    /**
     * called as fetchPublishedUsedMotorList(userId, page, 20, "1", "1")
     */
    @GET("usedcar/api/fetchPublishedUsedMotorList")
    Flowable<Result<List<UsedMotorDetailEntity>>> fetchPublishedUsedMotorList(@Query("userId") int userId, @Query("page") int page, @Query("p2") int p2, @Query("p3") String p3, @Query("p4") String p4);

    /**
     * called as fetchRecommendUsedMotors(usedMotorIdValue, IUserInfoHolder.userInfo.uid, 1)
     */
    @GET("usedcar/api/fetchRecommendUsedMotors")
    Flowable<Result<List<RecommendUsedMotorEntity>>> fetchRecommendUsedMotors(@Query("usedMotorIdValue") String usedMotorIdValue, @Query("uid") int uid, @Query("p2") int p2);

    /**
     * called as fetchSecondHandMotorsOfShop(storeId, page, 20)
     */
    @GET("usedcar/api/fetchSecondHandMotorsOfShop")
    Flowable<Result<PagerBean<RecommendUsedMotorEntity>>> fetchSecondHandMotorsOfShop(@Query("storeId") int storeId, @Query("page") int page, @Query("p2") int p2);

    /**
     * called as fetchSellerOnSellCarsList(params)
     */
    @GET("usedcar/api/fetchSellerOnSellCarsList")
    Flowable<Result<List<UsedMotorDetailEntity>>> fetchSellerOnSellCarsList(@QueryMap Map<String, String> params);

    /**
     * called as getAlertMessage(model.orderNum, model.orderId, IUserInfoHolder.userInfo.uid)
     */
    @GET("usedcar/api/getAlertMessage")
    Flowable<Result<MessageAlertBean>> getAlertMessage(@Query("orderNum") String orderNum, @Query("orderId") String orderId, @Query("uid") int uid);

    /**
     * called as getBusinessData(IUserInfoHolder.userInfo.uid, "6")
     */
    @GET("usedcar/api/getBusinessData")
    Flowable<Result<UsedMotorPunishBean>> getBusinessData(@Query("uid") int uid, @Query("p1") String p1);

    /**
     * called as getChatStoreInfo(userId, sourceId, sourceType)
     */
    @GET("usedcar/api/getChatStoreInfo")
    Flowable<Result<ChatStoreEntity>> getChatStoreInfo(@Query("userId") int userId, @Query("sourceId") int sourceId, @Query("sourceType") String sourceType);

    /**
     * called as getHistoryChat(id)
     */
    @GET("usedcar/api/getHistoryChat")
    Flowable<Result<List<ChatHistoryEntity>>> getHistoryChat(@Query("id") int id);

    /**
     * called as getHotSearch(1)
     */
    @GET("usedcar/api/getHotSearch")
    Flowable<Result<ArrayList<IndexHotSearchResult>>> getHotSearch(@Query("p0") int p0);

    /**
     * read as hotSearchBrand (UsedMotorSearchPresenter.fetchHotBrands): the hot brands of the search page
     */
    @GET("usedcar/api/getHotSearchBrand")
    Flowable<Result<ArrayList<IndexHotSearchResult>>> getHotSearchBrand();

    /**
     * called as getHotSearchAllType(map)
     */
    @GET("usedcar/api/getHotSearchAllType")
    Flowable<Result<ArrayList<IndexHotSearchResult>>> getHotSearchAllType(@QueryMap Map<String, String> map);

    /**
     * called as getHotSearchKeywords(1)
     */
    @GET("usedcar/api/getHotSearchKeywords")
    Flowable<Result<List<RecommendEntity>>> getHotSearchKeywords(@Query("p0") int p0);

    /**
     * called as getMobile(usedMotorIdValue, userInfo.uid, userInfo.uid)
     */
    @GET("usedcar/api/getMobile")
    Flowable<Result<String>> getMobile(@Query("usedMotorIdValue") String usedMotorIdValue, @Query("uid") int uid, @Query("uid2") int uid2);

    /**
     * called as getPatrolDetail()
     */
    @GET("usedcar/api/getPatrolDetail")
    Flowable<Result<UsedMotorDetailEntity>> getPatrolDetail();

    /**
     * called as getPublishedUsedMotorList(page, status, 20, type)
     */
    @GET("usedcar/api/getPublishedUsedMotorList")
    Flowable<Result<List<UsedMotorDetailEntity>>> getPublishedUsedMotorList(@Query("page") int page, @Query("status") int status, @Query("p2") int p2, @Query("type") String type);

    /**
     * called as getShowChatTips(IUserInfoHolder.userInfo.uid.toString(), usedMotorIdValue)
     */
    @GET("usedcar/api/getShowChatTips")
    Flowable<Result<UsedMotorChatResult>> getShowChatTips(@Query("uid") String uid, @Query("usedMotorIdValue") String usedMotorIdValue);

    /**
     * called as getUsedMotorIdList(urlParam?.keyword, urlParam?.ownerProvince, urlParam?.ownerCity, urlParam?.maxPrice, urlParam?.minPrice, urlParam?.maxMileage, urlParam?.minMileage, urlParam?.brandIds, urlParam?.orderBy, urlParam?.orderType, page.toString(), if (this@UsedMotorPresenter2.firstLoad && page != 1) "" else "20", urlParam?.selfLat, urlParam?.selfLon, pageKeyId)
     */
    @GET("usedcar/api/getUsedMotorIdList")
    Flowable<Result<ArrayList<String>>> getUsedMotorIdList(@Query("keyword") String keyword, @Query("ownerProvince") String ownerProvince, @Query("ownerCity") String ownerCity, @Query("maxPrice") String maxPrice, @Query("minPrice") String minPrice, @Query("maxMileage") String maxMileage, @Query("minMileage") String minMileage, @Query("brandIds") String brandIds, @Query("orderBy") String orderBy, @Query("orderType") String orderType, @Query("page") String page, @Query("p11") String p11, @Query("selfLat") String selfLat, @Query("selfLon") String selfLon, @Query("pageKeyId") String pageKeyId);

    /**
     * called as getUsedMotorIndexList(this.toRequestParams().apply { // These puts run after toRequestParams, so the sent orderBy and needTop are always // rec_score and 0 whatever the fields hold. selfLat and selfLon are still added when the // orderBy field is distance, because that check reads the field and not the overridden // value. put("orderBy", "rec_score") put("needTop", "0") })
     */
    @GET("usedcar/api/getUsedMotorIndexList")
    Flowable<Result<IndexSearchResult>> getUsedMotorIndexList(@QueryMap Map<String, String> params);

    /**
     * called as getUsedMotorOCR(url)
     */
    @GET("usedcar/api/getUsedMotorOCR")
    Flowable<Result<OCRResult>> getUsedMotorOCR(@Query("url") String url);

    /**
     * called as getUsedMotorState(relatedId)
     */
    @GET("usedcar/api/getUsedMotorState")
    Flowable<Result<EssayStateDTO>> getUsedMotorState(@Query("relatedId") String relatedId);

    /**
     * called as getUsedMotorVirtualMobile(getUsedMotorId(), hPhone)
     */
    @GET("usedcar/api/getUsedMotorVirtualMobile")
    Flowable<Result<VirtualResult>> getUsedMotorVirtualMobile(@Query("getUsedMotorId") String getUsedMotorId, @Query("hPhone") String hPhone);

    /**
     * called as getUsedMotorVirtualMobileForOrder(it.orderBean.orderNum, realPhoneNumber)
     */
    @GET("usedcar/api/getUsedMotorVirtualMobileForOrder")
    Flowable<Result<VirtualResult>> getUsedMotorVirtualMobileForOrder(@Query("orderNum") String orderNum, @Query("realPhoneNumber") String realPhoneNumber);

    /**
     * called as markUsedMotorSale(usedMotorIdValue, IUserInfoHolder.userInfo.uid, IUserInfoHolder.userInfo.uid, reasonText)
     */
    @FormUrlEncoded
    @POST("usedcar/api/markUsedMotorSale")
    Flowable<Result<String>> markUsedMotorSale(@Field("usedMotorIdValue") String usedMotorIdValue, @Field("uid") int uid, @Field("uid2") int uid2, @Field("reasonText") String reasonText);

    /**
     * called as messageSettingInfo()
     */
    @POST("usedcar/api/messageSettingInfo")
    Flowable<Result<Integer>> messageSettingInfo();

    /**
     * called as messageSettingUpdate(maps)
     */
    @FormUrlEncoded
    @POST("usedcar/api/messageSettingUpdate")
    Flowable<Result<Boolean>> messageSettingUpdate(@FieldMap Map<String, String> params);

    /**
     * called as motorConditionUsedMotor(map)
     */
    @FormUrlEncoded
    @POST("usedcar/api/motorConditionUsedMotor")
    Flowable<Result<PagerBean<UsedMotorDetailEntity>>> motorConditionUsedMotor(@FieldMap Map<String, String> map);

    /**
     * called as offShelveManual(id, IUserInfoHolder.userInfo.uid, offShelveTypeReason)
     */
    @FormUrlEncoded
    @POST("usedcar/api/offShelveManual")
    Flowable<Result<Object>> offShelveManual(@Field("id") int id, @Field("uid") int uid, @Field("offShelveTypeReason") String offShelveTypeReason);

    /**
     * called as onShelveManual(p)
     */
    @FormUrlEncoded
    @POST("usedcar/api/onShelveManual")
    Flowable<Result<Object>> onShelveManual(@FieldMap Map<String, String> params);

    /**
     * read as buyerAnswer (BuyerBlockFraud): whether the buyer must answer the safety questions first
     */
    @GET("usedcar/api/getBuyerAnswer")
    Flowable<Result<CommentLimitDTO>> getBuyerAnswer();

    /**
     * read as sellerAnswer (SellerBlockFraud): whether the seller must answer the safety questions first
     */
    @GET("usedcar/api/getSellerAnswer")
    Flowable<Result<CommentLimitDTO>> getSellerAnswer();

    /**
     * called as postBuyerAnswer("1")
     */
    @FormUrlEncoded
    @POST("usedcar/api/postBuyerAnswer")
    Flowable<Result<String>> postBuyerAnswer(@Field("p0") String p0);

    /**
     * called as postNotFoundCarFeedback(map)
     */
    @FormUrlEncoded
    @POST("usedcar/api/postNotFoundCarFeedback")
    Flowable<Result<String>> postNotFoundCarFeedback(@FieldMap Map<String, String> map);

    /**
     * called as postPatrolNoProblem(it)
     */
    @FormUrlEncoded
    @POST("usedcar/api/postPatrolNoProblem")
    Flowable<Result<String>> postPatrolNoProblem(@Field("p0") String p0);

    /**
     * called as postRefund(this@RefundDetailPresenter.orderModel.tmpOrderNum, reasonStr, actType, pair.first, pair.second)
     */
    @FormUrlEncoded
    @POST("usedcar/api/postRefund")
    Flowable<Result<String>> postRefund(@Field("tmpOrderNum") String tmpOrderNum, @Field("reasonStr") String reasonStr, @Field("actType") String actType, @Field("first") String first, @Field("second") String second);

    /**
     * called as postRequestRemit(orderNum, IUserInfoHolder.userInfo.uid)
     */
    @FormUrlEncoded
    @POST("usedcar/api/postRequestRemit")
    Flowable<Result<Object>> postRequestRemit(@Field("orderNum") String orderNum, @Field("uid") int uid);

    /**
     * called as postSellerAgreeRefund(orderModel.tmpOrderNum)
     */
    @FormUrlEncoded
    @POST("usedcar/api/postSellerAgreeRefund")
    Flowable<Result<String>> postSellerAgreeRefund(@Field("tmpOrderNum") String tmpOrderNum);

    /**
     * called as postSellerAnswer("1")
     */
    @FormUrlEncoded
    @POST("usedcar/api/postSellerAnswer")
    Flowable<Result<String>> postSellerAnswer(@Field("p0") String p0);

    /**
     * called as postSellerRefuseRefund(this.orderModel.tmpOrderNum, pair.first, pair.second)
     */
    @FormUrlEncoded
    @POST("usedcar/api/postSellerRefuseRefund")
    Flowable<Result<String>> postSellerRefuseRefund(@Field("tmpOrderNum") String tmpOrderNum, @Field("first") String first, @Field("second") String second);

    /**
     * called as postSetUsedMotorUserMobileHideStatus(mobileHideStatus, IUserInfoHolder.userInfo.uid)
     */
    @FormUrlEncoded
    @POST("usedcar/api/postSetUsedMotorUserMobileHideStatus")
    Flowable<Result<JsonObject>> postSetUsedMotorUserMobileHideStatus(@Field("mobileHideStatus") int mobileHideStatus, @Field("uid") int uid);

    /**
     * The evaluation form's fields (UMEvaluateActivity.obtainRequestParams).
     */
    @FormUrlEncoded
    @POST("usedcar/api/postUMEvaluate")
    Flowable<Result<Object>> postUMEvaluate(@FieldMap Map<String, String> params);

    /**
     * called as queryMotorTypeFilterTagList(config!!.brandId, queryType, config.energyType)
     */
    @GET("usedcar/api/queryMotorTypeFilterTagList")
    Flowable<Result<List<BrandTabEntity>>> queryMotorTypeFilterTagList(@Query("brandId") String brandId, @Query("queryType") String queryType, @Query("energyType") String energyType);

    /**
     * called as queryOrderDetail(toRequestParams())
     */
    @GET("usedcar/api/queryOrderDetail")
    Flowable<Result<UsedMotorOrderBean>> queryOrderDetail(@QueryMap Map<String, String> params);

    /**
     * called as queryRefundList(orderModel.tmpOrderNum)
     */
    @GET("usedcar/api/queryRefundList")
    Flowable<Result<List<RefundItem>>> queryRefundList(@Query("tmpOrderNum") String tmpOrderNum);

    /**
     * called as queryUMEvaluateCarouselList()
     */
    @GET("usedcar/api/queryUMEvaluateCarouselList")
    Flowable<Result<List<UMEvaluateCarouselBean>>> queryUMEvaluateCarouselList();

    /**
     * called as queryUsedMotoHistoryListById(ids.toString())
     */
    @GET("usedcar/api/queryUsedMotoHistoryListById")
    Flowable<Result<List<UsedMotorDetailEntity>>> queryUsedMotoHistoryListById(@Query("ids") String ids);

    /**
     * called as queryUMTradingSnapshotDetail(orderNum): the listing as it stood when the order was placed
     */
    @GET("usedcar/api/queryUMTradingSnapshotDetail")
    Flowable<Result<UMTradingSnapshot>> queryUMTradingSnapshotDetail(@Query("orderNum") String orderNum);

    /**
     * called as queryUsedMotorDetail(IUserInfoHolder.userInfo.uid, usedMotorId)
     */
    @GET("usedcar/api/queryUsedMotorDetail")
    Flowable<Result<UsedMotorDetailEntity>> queryUsedMotorDetail(@Query("uid") int uid, @Query("usedMotorId") String usedMotorId);

    /**
     * called as queryUsedMotorUserMobileHideStatus(IUserInfoHolder.userInfo.uid, uid.toIntOrNull() ?: -1)
     */
    @GET("usedcar/api/queryUsedMotorUserMobileHideStatus")
    Flowable<Result<JsonObject>> queryUsedMotorUserMobileHideStatus(@Query("uid") int uid, @Query("toIntOrNull") int toIntOrNull);

    /**
     * called as queryUsedMotorUserMobileHideStatus(IUserInfoHolder.userInfo.uid): the user's own status
     */
    @GET("usedcar/api/queryUsedMotorUserMobileHideStatus")
    Flowable<Result<JsonObject>> queryUsedMotorUserMobileHideStatus(@Query("uid") int uid);

    /**
     * The search form: keyWords, page, limit (MotorCreateVM).
     */
    @FormUrlEncoded
    @POST("usedcar/api/quickSearchBrandOrMotor")
    Flowable<Result<Object>> quickSearchBrandOrMotor(@FieldMap Map<String, String> params);

    /**
     * called as receiptAccount(phone, userInfo.uid.toString(), userInfo.mobile, code, name)
     */
    @FormUrlEncoded
    @POST("usedcar/api/receiptAccount")
    Flowable<Result<String>> receiptAccount(@Field("phone") String phone, @Field("uid") String uid, @Field("mobile") String mobile, @Field("code") String code, @Field("name") String name);

    /**
     * called as recommSearchList(this.toRequestParams() as HashMap<String, String>)
     */
    @FormUrlEncoded
    @POST("usedcar/api/recommSearchList")
    Flowable<Result<UserMotorSearchEntity>> recommSearchList(@FieldMap Map<String, String> hashMap);

    /**
     * called as refreshAllUsedMotors(IUserInfoHolder.userInfo.uid)
     */
    @FormUrlEncoded
    @POST("usedcar/api/refreshAllUsedMotors")
    Flowable<Result<String>> refreshAllUsedMotors(@Field("uid") int uid);

    /**
     * called as refreshUsedMotorInfo(usedMotorIdValue, userInfo.uid, userInfo.uid, if (z) 1 else 0)
     */
    @FormUrlEncoded
    @POST("usedcar/api/refreshUsedMotorInfo")
    Flowable<Result<String>> refreshUsedMotorInfo(@Field("usedMotorIdValue") String usedMotorIdValue, @Field("uid") int uid, @Field("uid2") int uid2, @Field("p3") int p3);

    /**
     * called as replenishUsedCar(params)
     */
    @FormUrlEncoded
    @POST("usedcar/api/replenishUsedCar")
    Flowable<Result<String>> replenishUsedCar(@FieldMap Map<String, String> params);

    /**
     * called as requestOwnerWechat(map)
     */
    @FormUrlEncoded
    @POST("usedcar/api/requestOwnerWechat")
    Flowable<Result<String>> requestOwnerWechat(@FieldMap Map<String, String> map);

    /**
     * called as rollbackPlead(tmpOrderNum)
     */
    @FormUrlEncoded
    @POST("usedcar/api/rollbackPlead")
    Flowable<Result<Object>> rollbackPlead(@Field("tmpOrderNum") String tmpOrderNum);

    /**
     * read as searchRecCondition (UsedMotorPresenter.getRecCondition): the recommended hot brands, prices and types
     */
    @GET("usedcar/api/getSearchRecCondition")
    Flowable<Result<ConditionRec>> getSearchRecCondition();

    /**
     * called as saleMessageList()
     */
    @POST("usedcar/api/saleMessageList")
    Flowable<Result<ArrayList<UsedMotorNoticeResult>>> saleMessageList();

    /**
     * called as searchUsedMotor(this.toRequestParams())
     */
    @FormUrlEncoded
    @POST("usedcar/api/searchUsedMotor")
    Flowable<Result<PagerBean<UsedMotorDetailEntity>>> searchUsedMotor(@FieldMap Map<String, String> params);

    /**
     * called as secondSearchList(this.toRequestParams() as HashMap<String, String>)
     */
    @FormUrlEncoded
    @POST("usedcar/api/secondSearchList")
    Flowable<Result<UserMotorSearchEntity>> secondSearchList(@FieldMap Map<String, String> hashMap);

    /**
     * called as submitEditOwner(dto.toRequestParams())
     */
    @FormUrlEncoded
    @POST("usedcar/api/submitEditOwner")
    Flowable<Result<Integer>> submitEditOwner(@FieldMap Map<String, String> params);

    /**
     * called as submitOwner(dto.toRequestParams())
     */
    @FormUrlEncoded
    @POST("usedcar/api/submitOwner")
    Flowable<Result<Integer>> submitOwner(@FieldMap Map<String, String> params);

    /**
     * The complaint's fields: shopId, secondHandCarId, appealImage, identityBefore, identityBack.
     */
    @FormUrlEncoded
    @POST("usedcar/api/updateComplaint")
    Flowable<Result<String>> updateComplaint(@FieldMap Map<String, String> options);

    /**
     * called as userLimit (LimitChecker: the current user's publish limit state)
     */
    @GET("usedcar/api/getUserLimit")
    Flowable<Result<LimitStateDTO>> getUserLimit();

    /**
     * called as userMotorForbiddenTime(userId)
     */
    @GET("usedcar/api/userMotorForbiddenTime")
    Flowable<Result<String>> userMotorForbiddenTime(@Query("userId") int userId);

    /**
     * called as usercollectionlist(type, pageNo, 20, 1)
     */
    @GET("usedcar/api/usercollectionlist")
    Flowable<Result<CollectionResult>> usercollectionlist(@Query("type") int type, @Query("pageNo") int pageNo, @Query("p2") int p2, @Query("p3") int p3);

    class Factory {
        private static final Singleton<UsedMotorApi> apiSingleton = new Singleton<UsedMotorApi>() {
            @Override
            public UsedMotorApi create() {
                return RetrofitClient.createApi(UsedMotorApi.class);
            }
        };

        public static UsedMotorApi getApi() {
            return apiSingleton.get();
        }
    }
}
