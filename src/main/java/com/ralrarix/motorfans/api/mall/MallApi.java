/*
 * Declares the HTTP endpoints for the mall, cart, coupon, order and wallet features as a Retrofit
 * interface. Each method returns a Flowable of Result wrapping the decoded reply, and the request
 * is made once that Flowable is subscribed. The nested Factory builds one implementation through
 * RetrofitClient and hands it out both through getApi() and through the static api field. Methods
 * whose path is a full URL go to the mall host. The relative paths under forum, uic and pirate
 * resolve against the base URL of the client that built the implementation. Parameters go in the
 * query string through Query and QueryMap, and into a form body only where FormUrlEncoded is
 * present.
 */
package com.ralrarix.motorfans.api.mall;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.mall.bean.FirstCategoryBean;
import com.ralrarix.motorfans.api.mall.bean.MallBrandCategory;
import com.ralrarix.motorfans.api.mall.dto.ChosenBrandEntity;
import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity;
import com.ralrarix.motorfans.api.mall.dto.DefaultSearchEntity;
import com.ralrarix.motorfans.api.mall.dto.MallCenterCountEntity;
import com.ralrarix.motorfans.api.mall.dto.MallChosenTabEntity;
import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity;
import com.ralrarix.motorfans.api.mall.dto.MallOrderEntity;
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity;
import com.ralrarix.motorfans.api.mall.dto.SelfMallTabEntity;
import com.ralrarix.motorfans.entity.coupon.CouponCountEntity;
import com.ralrarix.motorfans.entity.coupon.CouponListEntity;
import com.ralrarix.motorfans.entity.coupon.MallMotoListEntity;
import com.ralrarix.motorfans.entity.mall.CreatorAccountItemEntity;
import com.ralrarix.motorfans.entity.mall.CreatorWithdrawEntity;
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity;
import com.ralrarix.motorfans.entity.mall.MallAccountItemEntity;
import com.ralrarix.motorfans.entity.mall.MallBrandEntity;
import com.ralrarix.motorfans.entity.mall.MallFindEntity;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;
import com.ralrarix.motorfans.entity.mall.MallOrderNumEntity;
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity;
import com.ralrarix.motorfans.entity.mall.MallUserGoodsEntity;
import com.ralrarix.motorfans.mine.sign.reward.RewardGotDTO;
import com.ralrarix.motorfans.modules.mall.annotation.MallPlatformType;
import com.ralrarix.motorfans.modules.mall.coupon.FallCouponDTO;
import com.ralrarix.motorfans.modules.mall.coupon.GetCouponData;
import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean;
import com.ralrarix.motorfans.modules.mall.detail.bean.JDSkuServerBean;
import com.ralrarix.motorfans.modules.mall.detail.bean.MallServiceEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.NewPeopleCouponBean;
import com.ralrarix.motorfans.modules.mall.detail.bean.SfDeliveryTimeEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity;
import com.ralrarix.motorfans.modules.mall.live.MallLiveInfo;
import com.ralrarix.motorfans.modules.mall.main.home.shop.ShopDetailData;
import com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoBean;
import com.ralrarix.motorfans.modules.mall.seckill.SecKillDTO;
import com.ralrarix.motorfans.modules.mall.shopping.response.ShoppingCartResponse;
import com.ralrarix.motorfans.modules.mall.shopping.response.ShoppingCartTotalResponse;
import com.ralrarix.motorfans.modules.mine.collect.shop.MallShopData;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds each request from the annotations on the method, so a method's name never
 * reaches the server, but changing a path string, a Query name or a map key does. Returning
 * Flowable needs an RxJava call adapter on the client used by RetrofitClient.createApi, and that
 * client's converter must turn each reply into Result. Some calls look alike but are separate.
 * getCategoryList exists twice, once with and once without a QueryMap, and the two versions hit
 * different paths. getMallItemList and getNavMallList share one path. In mineMallOrders,
 * displayStatus is a nullable Integer: when it is null, Retrofit leaves it out of the URL, while
 * the int parameters are always sent.
 */
public interface MallApi {
    /**
     * As a class nested in an interface, Factory is implicitly public and static, so callers reach
     * it as MallApi.Factory without needing any MallApi instance.
     */
    class Factory {

        /**
         * Subclasses Singleton anonymously to supply create(), which Singleton.get() calls to
         * obtain the instance. This field must stay declared above the api field. Static fields
         * initialize in source order, so moving it below would make api call get() on a null
         * reference. Class initialization would then fail with an ExceptionInInitializerError
         * caused by a NullPointerException.
         */
        public static final Singleton<MallApi> apiSingleton = new Singleton<MallApi>() {
            @Override
            public MallApi create() {
                // RetrofitClient.createApi builds the object that implements MallApi. Request-wide
                // settings come from that client rather than from this interface, including the
                // base URL that the forum, uic and pirate paths depend on.
                return RetrofitClient.createApi(MallApi.class);
            }
        };

        /**
         * Entry point for Java callers. It asks apiSingleton again on every call, whereas the api
         * field keeps the single value that get() returned when Factory was initialized.
         */
        public static MallApi getApi() {
            // Because this delegates on every call, getApi() and the api field return the same
            // object only as long as Singleton.get() keeps returning the instance it first
            // created.
            return apiSingleton.get();
        }

        /** The same shared instance, for Kotlin callers that read it as a property (api). */
        public static final MallApi api = apiSingleton.get();
    }

    /**
     * 首页头部模块
     */
    @GET("https://mall-api.shop.example/mall/spreadModule/list/channel")
    Flowable<Result<List<MallHomeKingEntity>>> chosenKingList(@Query("channel") String channel);

    /**
     * 热门搜索
     */
    @GET("https://mall-api.shop.example/mall/search/keyword/list")
    Flowable<Result<List<DefaultSearchEntity>>> defaultSearch();

    /**
     * 根据模块ID获取模块内容
     */
    @GET("https://mall-api.shop.example/mall/spreadModule/list")
    Flowable<Result<List<MallHomeKingEntity>>> mallKingList(@Query("limit") int limit, @Query("navigationId") String navigationId);

    /**
     * 首页tab 头部栏
     */
    @GET("https://mall-api.shop.example/mall/navigation/list")
    Flowable<Result<List<MallTabEntity>>> getNavList();

    /**
     * 百搭商城优选頭部模块
     */
    @GET("https://mall-api.shop.example/mall/chooseProductDepot/list")
    Flowable<Result<List<MallChosenTabEntity>>> getNavchosenList(@QueryMap Map<String, String> map);

    /**
     * 商品分类列表
     */
    @GET("https://mall-api.shop.example/mall/goodsCategory/list")
    Flowable<Result<List<ChosenTabEntity>>> chosenTabList();

    /**
     * 店铺分类列表
     */
    @GET("https://mall-api.shop.example/mall/shop/categoryList")
    Flowable<Result<List<ChosenTabEntity>>> shopTabList(@QueryMap Map<String, String> map);

    /**
     * 自营商品分类列表
     */
    @GET("https://mall-api.shop.example/mall/goods/self/categoryList")
    Flowable<Result<List<SelfMallTabEntity>>> getCategoryList();

    /**
     * 潮流包店头部
     */
    @GET("https://mall-api.shop.example/mall/goods/index/secondCategory")
    Flowable<Result<List<SelfMallTabEntity>>> getCategoryList(@QueryMap Map<String, String> map);

    /**
     * 潮流包店 精选品牌
     */
    @GET("https://mall-api.shop.example/mall/brand/relatedGoods")
    Flowable<Result<List<ChosenBrandEntity>>> chosenBrandList(@QueryMap Map<String, String> map);

    /**
     * 首页列表
     */
    @GET("https://mall-api.shop.example/mall/goods/index/list")
    Flowable<Result<List<MallItemEntity>>> getMallItemList(@QueryMap Map<String, String> map);

    /**
     * 首页选中tab列表
     *
     * @param map indexType	首页分组类型(品牌榜、品类排行、优选、首页等)
     *            页面保留下字段，未启用.此处不重要.
     *            example: 5
     *            brandId	品牌ID
     *            mallCommodityIndexType	首页分组类型(品牌榜、品类排行、优选、首页等)
     */
    @GET("https://mall-api.shop.example/mall/goods/index/list")
    Flowable<Result<List<MallItemEntity>>> getNavMallList(@QueryMap Map<String, String> map);

    /**
     * 潮流包店列表
     */
    @GET("https://mall-api.shop.example/mall/goods/self/list")
    Flowable<Result<List<MallItemEntity>>> getSelfMallList(@QueryMap Map<String, String> map);

    /**
     * 潮流包店排行
     */
    @GET("https://mall-api.shop.example/mall/goods/self/rankList")
    Flowable<Result<List<MallItemEntity>>> getSelfRankList(@QueryMap Map<String, String> map);

    /**
     * 潮流包店排行分类
     */
    @GET("https://mall-api.shop.example/mall/goods/self/rankCategories")
    Flowable<Result<List<SelfMallTabEntity>>> rankCategories();

    /**
     * 近期强势爆礼
     */
    @GET("https://mall-api.shop.example/mall/goods/self/homeList")
    Flowable<Result<MallSelfSpikeEntity>> getMallSelfSpike();


    /**
     * 商品传感器--搜索列表
     */
    @GET("https://mall-api.shop.example/mall/search/all")
    Flowable<Result<List<MallItemEntity>>> searchMallList(@QueryMap Map<String, String> params);

    /**
     * 商品累积--传感器--搜索联想词
     *
     * @param keyword 通过得到的联想词，来获取搜索列表信息，作联想词统计用
     * @return 联想词列表
     */
    @GET("https://mall-api.shop.example/mall/search/associational_word")
    Flowable<Result<List<MallSearchAutoBean>>> searchMallAuto(@Query("keyword") String keyword);

    /**
     * 商品传感器--发现列表
     */
    @GET("https://mall-api.shop.example/mall/search/discovery")
    Flowable<Result<List<MallFindEntity>>> queryDiscovery(@QueryMap Map<String, String> params);

    /**
     * 商品--新传感器---获取热门品牌列表
     *
     * @param params 导购页的品牌id
     */
    @GET("https://mall-api.shop.example/mall/brand/hotList2")
    Flowable<Result<List<MallBrandEntity>>> queryHotBrandList(@QueryMap Map<String, String> params);

    /**
     * 传感器--推荐商品
     *
     * @param id 商品id
     * @return 推荐商品
     */
    @GET("https://mall-api.shop.example/mall/goods/self/recommended/list")
    Flowable<Result<List<MallItemEntity>>> queryMallRecommend(@Query("id") String id);

    /**
     * 传感器--热销榜
     *
     * @return 热销商品
     */
    @GET("https://mall-api.shop.example/mall/goods/self/hotList")
    Flowable<Result<List<MallItemEntity>>> queryHotGoodsNew();

    /**
     * 传感器--关注的商品
     *
     * @return 关注的商品列表
     */
    @GET("forum/public/motorotherController/action-mallGoodsFavList")
    Flowable<Result<List<MallItemEntity>>> queryMallFavList(@QueryMap Map<String, String> params);

    /**
     * 传感器--品牌详情
     *
     * @param brandId 品牌id
     * @return 品牌详情
     */
    @GET("https://mall-api.shop.example/mall/brand/detailData")
    Flowable<Result<MallBrandEntity>> queryBrandDetailWithBrandId(@Query("brandId") String brandId);

    /**
     * 传感器--品牌详情获取
     *
     * @param keyword 搜索关键字，品牌名称
     * @return 品牌详情
     */
    @GET("https://mall-api.shop.example/mall/brand/detailData")
    Flowable<Result<MallBrandEntity>> queryBrandDetailWithKeyword(@Query("keyword") String keyword);

    /**
     * 品牌列表
     */
    @GET("https://mall-api.shop.example/mall/brand/v2/list")
    Flowable<Result<List<MallBrandEntity>>> queryBrandList(@QueryMap Map<String, String> params);

    /**
     * 品牌列表
     */
    @GET("https://mall-api.shop.example/mall/brand/list")
    Flowable<Result<List<MallBrandEntity>>> queryBrandListRec(@QueryMap Map<String, String> params);


    /**
     * 二手车
     */
    @GET("https://mall-api.shop.example/mall/goods/userGoodsDetail")
    Flowable<Result<MallUserGoodsEntity>> queryMallUserInfo(@QueryMap Map<String, String> params);


    /**
     * 商品-申请售后
     */
    @GET("https://mall-api.shop.example/mall/goods/skuInfo")
    Flowable<Result<SkuResultEntity>> querySkuInfo(@QueryMap Map<String, String> params);

    /**
     * 商品-申请售后 使用sku申请
     */
    @GET("https://mall-api.shop.example/mall/afterSale/self/skuInfo")
    Flowable<Result<SkuResultEntity>> self_skuInfo(@QueryMap Map<String, String> params);

    /**
     * 绑定直播用户信息
     */
    @FormUrlEncoded
    @POST("https://mall-api.shop.example/mall/goods/bindActivityInfo/v2")
    Flowable<Result<Void>> bindLiveUserInfo(
            @Field("goodsId") String goodsId,
            @Field("uid") String uid, @Field("sourceType") String sourceType);

    /**
     * 删除下架商品信息
     */
    @POST("forum/public/motorfavController/action-20081")
    Flowable<Result<Void>> deleteMallUnOnShelvesInfo(@QueryMap Map<String, String> params);

    /**
     * 获取订单提醒信息
     */
    @GET("https://mall-api.shop.example/mall/goods/remindMarkInfo")
    Flowable<Result<MallOrderNumEntity>> queryMallOrderNewInfo(@Query("uid") String uid);

    /**
     * 推荐商品
     *
     * @param excludeGoodsId	推荐商品会过滤出该ID的商品
     *            example: 1100
     * @param sourceType	1=一口价 2=竞价
     *            example: 1
     */
    @GET("https://mall-api.shop.example/mall/goods/recommendGoods/v2")
    Flowable<Result<List<MallItemEntity>>> queryMallRecommendGoods(
            @Query("excludeGoodsId") String excludeGoodsId,
            @Query("sourceType") String sourceType
    );

    /**
     * 关注的店铺列表
     */
    @GET("https://mall-api.shop.example/mall/shop/fav/list")
    Flowable<Result<List<MallShopData>>> mallShopDataList(@QueryMap Map<String, String> params);

    /**
     * Fetches a shop's detail data. Every entry of params becomes a query parameter. Retrofit
     * rejects a null key or null value in a QueryMap by throwing IllegalArgumentException when the
     * request is built, so absent values must be left out of the map rather than stored as null.
     */
    @GET("https://mall-api.shop.example/mall/shop/info")
    Flowable<Result<ShopDetailData>> mallShopDetail(@QueryMap Map<String, String> params);

    /**
     * This is a POST without FormUrlEncoded, so the params map still goes into the URL query
     * string and the request is sent with no form body. The reply is decoded as a String inside
     * Result. The coupon, cart and delete calls above that pair POST with QueryMap send their
     * parameters the same way.
     */
    @POST("https://mall-api.shop.example/mall/shop/operateFav")
    Flowable<Result<String>> mallShopAttention(@QueryMap Map<String, String> params);

    /**
     * Reads the cart count for the given uid. The count arrives as a String inside Result, so any
     * numeric use needs parsing first. When uid is null, Retrofit leaves the parameter off the URL
     * entirely instead of sending an empty value.
     */
    @GET("https://mall-api.shop.example/mall/shop/cart/count")
    Flowable<Result<String>> getShoppingCartCount(@Query("uid") String uid);

    //点赞评论列表
    @GET("https://mall-api.shop.example/mall/goods/reply/mallGoodsReplyList")
    Flowable<Result<CommentGoodResultEntity>> mallGoodsReplyList(@QueryMap Map<String, String> params);

    /**
     * 自营商品详情
     * @param params platform = 1; 除个性车型外， 传1
     */
    @GET("https://mall-api.shop.example/mall/goods/self/detail")
    Flowable<Result<GoodDetailBean>> getMallSelfGoodDetail(@QueryMap Map<String, String> params);


    /**
     * 非同城，获取sku信息再去预约
     */
    @GET("https://mall-api.shop.example/mall/goods/self/skuInfo")
    Flowable<Result<SkuResultEntity>> querySelfSkuInfo(@Query("goodsId") String goodsId);


    /**
     * 顺丰获取配送时间
     */
    @GET("https://mall-api.shop.example/mall/goods/self/getDeliveryTime")
    Flowable<Result<SfDeliveryTimeEntity>> getDeliveryTime(@QueryMap Map<String, String> params);


    /**
     * 获取动力车型sku信息
     */
    @GET("https://mall-api.shop.example/mall/goods/self/special/skuInfo")
    Flowable<Result<SkuResultEntity>> querySelfSkuEnergyInfo(@Query("goodsId") String goodsId);

    /**
     * 自营获取动力车型信息
     */
    @GET("https://mall-api.shop.example/mall/goods/self/special/detail")
    Flowable<Result<GoodDetailBean>> getMallSelfEnergyGoodDetail(@QueryMap Map<String, String> params);



    /**
     * 秒杀--根据userId查询中奖
     */
    @GET("https://mall-api.shop.example/mall/snatch/userWinPopInfo")
    Flowable<Result<RewardGotDTO>> getUserRewardGot();

    /**
     * 秒杀--秒杀商品最大倒计时
     */
    @GET("https://mall-api.shop.example/mall/seckill/maxCountDown")
    Flowable<Result<String>> getSecKillCountDown();

    /**
     * 秒杀--秒杀商品列表
     */
    @GET("https://mall-api.shop.example/mall/seckill/seckillGoodsList")
    Flowable<Result<SecKillDTO>> getSecKillList(@Query("page") int page, @Query("limit") int limit);

    /**
     * 进入直播间
     */
    @GET("https://mall-api.shop.example/mall/live/getLiveEntrance")
    Flowable<Result<MallLiveInfo>> getMallLiveId();



    /**
     * 预约到货提醒
     */
    @FormUrlEncoded
    @POST("https://mall-api.shop.example/mall/goods/self/arrivalNotice")
    Flowable<Result<Object>> arrivalNotice(@Field("skuid") String skuId, @Field("spuid") String spuId);

    /**
     * 首页基础服务栏列表
     * @param params PlatType(int)   B = 1; C = 2;
     */
    @GET("https://mall-api.shop.example/mall/goods/baseService")
        Flowable<Result<List<MallServiceEntity>>> queryBaseServiceList(
                @QueryMap Map<String, String> params);

    /**
     * 精品頂部栏
     * @param brandId brandId
     * @param channel 分类来源 1-潮流新锐 2-熊风动力 3-车把贴 4-油箱贴 5-尾灯贴
     */
    @GET("https://mall-api.shop.example/mall/brand/firstCategory/listV2")
        Flowable<Result<List<MallBrandCategory>>> queryBrandCategoryListV2(
                @Query("brandId") String brandId,
                @MallPlatformType @Query("channel") String channel);


    /**
     * 可视化列表下分享内容
     * @param id 商品id
     */
    @GET("https://mall-api.shop.example/mall/goods/self/essay/list")
    Flowable<Result<List<EquipmentShareEntity>>> queryEquipmentShare(@Query("id") String id);

    /**
     * 现金券
     */
    @GET("https://mall-api.shop.example/mall/self/coupon/list")
    Flowable<Result<List<CouponListEntity>>> couponList(@QueryMap Map<String, String> params);

    /**
     * 现金券四个数的数量
     */
    @GET("https://mall-api.shop.example/mall/self/coupon/count")
    Flowable<Result<CouponCountEntity>> couponCount(@QueryMap Map<String, String> params);


    /**
     * 现金券-领取中心数量 以及领取按钮的显示
     */
    @GET("https://mall-api.shop.example/mall/self/coupon/list/receiveCenterCount")
    Flowable<Result<MallCenterCountEntity>> couponCenterCount();

    /**
     * 领取中心
     */
    @GET("https://mall-api.shop.example/mall/self/coupon/list/receiveCenter")
    Flowable<Result<ArrayList<CouponListEntity>>> receiveCenter();

    /**
     * 领取用券
     */
    @POST("https://mall-api.shop.example/mall/self/coupon/receive")
    Flowable<Result<GetCouponData>> receiveCoupon(@QueryMap Map<String, String> params);

    /**
     * 新人用券
     */
    @POST("https://mall-api.shop.example/mall/self/coupon/receive/newActivity")
    Flowable<Result<NewPeopleCouponBean>> newPeopleCoupon();

    /**
     * 赠券到店
     */
    @POST("https://mall-api.shop.example/mall/self/coupon/promo/coupon")
    Flowable<Result<FallCouponDTO>> takeMallCoupon();

    /**
     * 猜你喜欢
     * @param params type: 1自营 2普通
     */
    @GET("https://mall-api.shop.example/mall/self/coupon/goods/list")
    Flowable<Result<List<MallItemEntity>>> couponActiveList(@QueryMap Map<String, String> params);

    /**
     * 现金券-摩托车车型列表
     */
    @GET("https://mall-api.shop.example/mall/goods/self/motorList")
    Flowable<Result<List<MallMotoListEntity>>> mallMotoList(@QueryMap Map<String, String> params);

    /**
     * 现金券-领取摩托车车型列表
     */
    @POST("https://mall-api.shop.example/mall/self/coupon/receive/buyNow")
    Flowable<Result<GetCouponData>> receiveCouponBuyNow(@QueryMap Map<String, String> params);

    /**
     * 购物车列表
     * @param uid 用戶id
     */
    @GET("https://mall-api.shop.example/mall/shop/cart/list")
    Flowable<Result<ShoppingCartResponse>> getShoppingCartDetail(@Query("uid") String uid);

    /**
     * 购物车总计
     * @param uid 用戶id
     */
    @GET("https://mall-api.shop.example/mall/shop/cart/totalData")
    Flowable<Result<ShoppingCartTotalResponse>> getShoppingCartTotal(@Query("uid") String uid);

    /**
     * 购物车数量控制
     */
    @POST("https://mall-api.shop.example/mall/shop/cart/saveOrUpdate")
    Flowable<Result<String>> addCart(@QueryMap Map<String, String> params);

    /**
     * 购物车删除
     */
    @POST("https://mall-api.shop.example/mall/shop/cart/batchDeleteById")
    Flowable<Result<String>> deleteShoppingGoods(@QueryMap Map<String, String> params);

    /**
     * 购物车选中
     */
    @POST("https://mall-api.shop.example/mall/shop/cart/updateChecked")
    Flowable<Result<String>> updateChecked(@QueryMap Map<String, String> params);


    // -------------------------------- 财务 --------------------------------

    // 给作者提现
    @POST("uic/user/income/creatorWithdraw")
    Flowable<Result<CreatorWithdrawEntity>> creatorWithdraw();

    /**
     * 给作者打钱
     * @param accountId(str目标账号id(1-3 传 微信id，4 传手机号))
     * @param amount(数量)
     * @param accountType(类型(1-微信钱包 2-阿里云钱包 3-余额 4-分类))
     */
    @FormUrlEncoded
    @POST("pirate/user/credit/creatorWallet/withdraw")
    Flowable<Result<MallAccountInfoEntity>> creatorTakeAccount(@Field("accountId") String accountId,
                                                               @Field("amount") String amount,
                                                               @Field("accountType") String accountType);

    /**
     * 获取个人账户现有金额，式0需要展示0
     * @param uid 用户uid
     */
    @GET("pirate/user/credit/wallet/info")
    Flowable<Result<MallAccountInfoEntity>> queryMyAccountInfo(@Query("uid") String uid);

    /**
     * 作者钱包流水列表
     */
    @FormUrlEncoded
    @POST("pirate/user/credit/creatorWallet/serials/getList")
    Flowable<Result<CreatorAccountItemEntity>> queryCreatorAccountList(
            @FieldMap Map<String, String> params
    );

    /**
     * 钱包流水列表
     */
    @GET("pirate/user/credit/wallet/serials")
    Flowable<Result<List<MallAccountItemEntity>>> queryMyAccountList(
            @Query("uid") String uid,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("settleStatus") String settleStatus
    );

    /**
     * 提现
     * uid 用户uid
     * accountType 提现类型,1=微信钱包,2=支付宝钱包
     * amount 金额
     */
    @FormUrlEncoded
    @POST("pirate/user/credit/wallet/withdraw")
    Flowable<Result<MallAccountInfoEntity>> takeAccount(
            @Field("uid") String uid,
            @Field("amount") String amount,
            @Field("accountType") String accountType
    );

    // -------------------------------- 财务 --------------------------------

    /**
     * 京东sku
     * @param goodsId 商品id
     */
    @GET("https://mall-api.shop.example/mall/goods/jdSkuInfo")
    Flowable<Result<JDSkuServerBean>> queryJDSkuInfo(@Query("goodsId") String goodsId);

    /**
     * 获取品类栏位
     */
    @GET("https://mall-api.shop.example/mall/goodsCategory/tree")
    Flowable<Result<List<FirstCategoryBean>>> getMallColumns();

    /**
     * 我的商城订单
     */
    @GET("https://mall-api.shop.example/mall/order/list/v2")
    Flowable<Result<List<MallOrderEntity>>> mineMallOrders(@Query("uid") int uid, @Query("displayStatus") Integer displayStatus,
            @Query("page") int page, @Query("limit") int limit);

}
