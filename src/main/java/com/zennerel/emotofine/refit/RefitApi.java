/*
 * Declares the Retrofit HTTP endpoints behind the modification features: case lists and details,
 * car and brand lookup, the parts catalogue and parts comparison, the challenge game with its
 * ranks and records, case comments and activity votes. Each method describes one request and
 * returns a Flowable of Result wrapping the bean its response is parsed into. Reads are GETs with
 * @QueryMap or @Query parameters. Deletes, share reports, game reports and votes are form-encoded
 * POSTs built from @FieldMap or @Field. Callers get an implementation from the nested Factory,
 * whose Singleton builds it through RetrofitClient.createApi.
 */
package com.zennerel.emotofine.refit;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.edit.po.ArticleRefitData;
import com.zennerel.emotofine.refit.bean.BrandListBean;
import com.zennerel.emotofine.refit.bean.CalculatorConfigBean;
import com.zennerel.emotofine.refit.bean.CarListBean;
import com.zennerel.emotofine.refit.bean.CaseReplyBean;
import com.zennerel.emotofine.refit.bean.ChallengeRankBean;
import com.zennerel.emotofine.refit.bean.GameRecordBean;
import com.zennerel.emotofine.refit.bean.GameRefitSelectCityEntity;
import com.zennerel.emotofine.refit.bean.LastChallengeBean;
import com.zennerel.emotofine.refit.bean.MineChallengeRankBean;
import com.zennerel.emotofine.refit.bean.ModifyGoodsInfoBean;
import com.zennerel.emotofine.refit.bean.ModifySummaryBean;
import com.zennerel.emotofine.refit.bean.MyRefitHomeBean;
import com.zennerel.emotofine.refit.bean.MyRefitListBean;
import com.zennerel.emotofine.refit.bean.RefitBrandCarBean;
import com.zennerel.emotofine.refit.bean.RefitCarInfoBean;
import com.zennerel.emotofine.refit.bean.RefitCaseConfigBean;
import com.zennerel.emotofine.refit.bean.RefitCaseDetailBean;
import com.zennerel.emotofine.refit.bean.RefitCaseListBean;
import com.zennerel.emotofine.refit.bean.RefitCaseModifyUpdateBean;
import com.zennerel.emotofine.refit.bean.RefitCasePrimeListBean;
import com.zennerel.emotofine.refit.bean.RefitChallengeUserInfoBean;
import com.zennerel.emotofine.refit.bean.RefitGameReportBean;
import com.zennerel.emotofine.refit.bean.RefitIndexBean;
import com.zennerel.emotofine.refit.bean.TitleHistoryBean;
import com.zennerel.emotofine.refit.bean.UserTaskHomeBean;
import com.zennerel.emotofine.refit.calculate.DefaultCalculatorConfig;
import com.zennerel.emotofine.refit.parts.bean.PartsBrandInfoBean;
import com.zennerel.emotofine.refit.parts.bean.PartsBrandTagBean;
import com.zennerel.emotofine.refit.parts.bean.PartsDetailBean;
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean;
import com.zennerel.emotofine.refit.parts.bean.PartsLeftBean;
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean;
import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean;
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean;
import com.zennerel.emotofine.refit.parts.bean.PartsTagBean;
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean;
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareRecommendBean;
import com.zennerel.emotofine.refit.parts.widget.PartsAllData;
import com.zennerel.emotofine.refit.parts.widget.PartsAllDataNum;
import com.zennerel.emotofine.refit.select.RefitCarBean;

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

public interface RefitApi {

    /**
     * 单个改装案例详情
     */
    @GET("carport/userModifyRecord/v2/refit/detail")
    Flowable<Result<RefitCaseListBean>> caseSingleDetail(@QueryMap Map<String,String> params);


    /**
     * 改装作者案例
     */
    @GET("carport/userModifyRecord/v2/author/detail")
    Flowable<Result<RefitCaseDetailBean>> authorDetail(@QueryMap Map<String,String> params);

    /**
     * 改装找车
     */
    @GET("carport/userModifyRecord/v2/goods/list")
    Flowable<Result<RefitBrandCarBean>> refitBrandCarList();

    /**
     * 热点品牌
     */
    @GET("carport/goods/modify/v2/hot/brand")
    Flowable<Result<List<BrandListBean>>> refitHotBrand();


    /**
     * 热点车型
     */
    @GET("carport/goods/modify/v2/hot/goods")
    Flowable<Result<List<CarListBean>>> refitHotBrandCar();

    /**
     * 改装品牌
     */
    @GET("carport/goods/modify/v2/brand/list")
    Flowable<Result<List<BrandListBean>>> brandList();

    /**
     * 改装车系
     */
    @GET("carport/goods/modify/v2/car/list")
    Flowable<Result<List<RefitCarBean>>> carList(@QueryMap Map<String, String> params);

    /**
     * 车型信息
     */
    @GET("carport/userModifyRecord/v2/goods/home")
    Flowable<Result<RefitCarInfoBean>> refitCarInfo(@QueryMap Map<String,String> params);


    /**
     * 车型案例列表
     */
    @GET("carport/userModifyRecord/v2/record/list")
    Flowable<Result<List<RefitCaseListBean>>> recordList(@QueryMap Map<String,String> params);


    /**
     * 全站搜索
     */
    @GET("carport/userModifyRecord/v2/record/all/search")
    Flowable<Result<List<RefitCaseListBean>>> refitSearchAll(@QueryMap Map<String,String> params);


    /**
     * 配件用户改装案例
     */
    @GET("carport/car/modify/owner/list")
    Flowable<Result<List<RefitCaseListBean>>> userCase(@QueryMap Map<String,String> params);


    /**
     * 我的改装首页
     */
    @GET("carport/car/modify/my/home")
    Flowable<Result<MyRefitHomeBean>> refitMyHome();


    /**
     * 配件我的改装
     */
    @GET("carport/car/modify/my/list")
    Flowable<Result<List<MyRefitListBean>>> refitMyList(@QueryMap Map<String,String> params);


    /**
     * 配件用户改装系列
     */
    @GET("carport/car/modify/owner/list")
    Flowable<Result<List<MyRefitListBean>>> refitOwnerList(@QueryMap Map<String,String> params);

    /**
     * 地平线改装问答删除
     */
    @FormUrlEncoded
    @POST("carport/Riding/Position/deleteByIds")
    Flowable<Result<Object>> ridingDeleteByIds(@FieldMap Map<String,String> params);

    /**
     * 配件改装问答删除   :只是区分id
     */
    @FormUrlEncoded
    @POST("carport/userModifyRecord/v2/deleteByIds")
    Flowable<Result<Object>> modifyDeleteByIds(@FieldMap Map<String,String> params);

    /**
     * 增加浏览次数
     */
    @GET("carport/userModifyRecord/v2/addView")
    Flowable<Result<Object>> addView(@QueryMap Map<String,String> params);

    /**
     * 改装分享成功
     */
    @FormUrlEncoded
    @POST("carport/userModifyRecord/v2/shareSuccess")
    Flowable<Result<Object>> shareSuccess(@FieldMap Map<String,String> params);

    /**
     * 项目列表
     */
    @GET("carport/modify/parts/list")
    Flowable<Result<List<PartsLeftBean>>> partsLeft();

    /**
     * 项目列表分类悬浮数据
     */
    @GET("carport/modify/parts/all/list")
    Flowable<Result<List<PartsAllData>>> partsList(@QueryMap Map<String, String> params);

    /**
     * 项目列表分类数据
     */
    @GET("carport/modify/parts/all/num")
    Flowable<Result<List<PartsAllDataNum>>> partsListNum(@QueryMap Map<String, String> params);

    /**
     * 项目商品列表
     */
    @GET("carport/modify/parts/hot/parts")
    Flowable<Result<List<PartsRightBean>>> hotParts(@QueryMap Map<String, String> params);

    /**
     * 活动案例
     */
    @GET("carport/car/modify/activity/case")
    Flowable<Result<List<RefitCaseListBean>>> activityCase(@QueryMap Map<String, String> params);

    /**
     * 改装精选
     */
    @GET("carport/car/modify/case/prime")
    Flowable<Result<RefitCasePrimeListBean>> primeCase(@QueryMap Map<String, String> params);

    /**
     * 配件热门品牌
     */
    @GET("carport/modify/parts/brand/hot")
    Flowable<Result<List<PartsRightTopBean>>> partsBrandHot(@QueryMap Map<String, String> params);

    /**
     * 地平线
     * @return 品牌数据
     */
    @GET("carport/Riding/Position/brand/list")
    Flowable<Result<List<BrandListBean>>> qZBrandList();


    @GET("carport/Riding/Position/user/detail")
    Flowable<Result<RefitCaseConfigBean>> positionUserDetail(@QueryMap Map<String, String> params);


    /**
     * 地平线热点品牌
     */
    @GET("carport/Riding/Position//hot/brand")
    Flowable<Result<List<BrandListBean>>> qZRefitHotBrand();

    /**
     * 品牌完善信息
     */
    @GET("carport/modify/parts/brand/detail")
    Flowable<Result<PartsBrandInfoBean>> getBrandInfo(@Query("brandId") int brandId);

    /**
     * 地平线-文章获取改装
     */
    @GET("carport/Riding/Position/getRecordForEssay")
    Flowable<Result<ArticleRefitData>> getRecordForEssay(@QueryMap Map<String, String> params);

    /**
     * 改装案例后续追文列表
     */
    @GET("carport/userModifyRecord/v2/getRecordUpdateList")
    Flowable<Result<RefitCaseModifyUpdateBean>> getUpdateList(@QueryMap Map<String, String> params);

    /**
     * 获取品牌下的标签列表
     */
    @GET("carport/modify/parts/brand/goods/tag/list")
    Flowable<Result<List<PartsTagBean>>> goodsTagList(@QueryMap Map<String, String> params);

    /**
     * 获取品牌下的标签列表
     */
    @GET("carport/modify/parts/brand/goods/tag/list")
    Flowable<Result<ArrayList<PartsBrandTagBean>>> getPartsBrandTagList(@Query("brandId") String brandId,
                                                                        @Query("brandEnergyType") String brandEnergyType);


    /**
     * 配件对比-车型推荐列表
     */
    @GET("carport/modify/parts/recommend/list")
    Flowable<Result<List<PartsCompareRecommendBean>>> recommendList(@QueryMap Map<String, String> params);

    /**
     * 配件对比-选配件列表
     */
    @GET("carport/modify/parts/choose/material/list")
    Flowable<Result<List<PartsCompareListBean>>> chooseMaterialList(@QueryMap Map<String, String> params);

    /**
     * 候选配件列表
     */
    @GET("carport/modify/parts/material/list")
    Flowable<Result<List<PartsCompareListBean>>> queryPartsStyleList(@QueryMap Map<String, String> params);

    /**
     * 热门配件
     */
    @GET("carport/modify/parts/hot/goods/list")
    Flowable<Result<PartsHotListBean>> partsHotList(@QueryMap Map<String, String> params);

    /**
     *搜索配件
     */
    @GET("carport/modify/parts/search")
    Flowable<Result<List<PartsRightBean>>> partsSearch(@QueryMap Map<String, String> params);

    /**
     *品牌搜索配件
     */
    @GET("carport/modify/parts/searchForBrand")
    Flowable<Result<List<PartsRightBean>>> partsBrandSearch(@QueryMap Map<String, String> params);

    /**
     * 配件型号详情
     */
    @GET("carport/modify/parts/material/detail")
    Flowable<Result<PartsStyleDetailBean>> partsStyleDetail(@QueryMap Map<String, String> params);

    /**
     * 配件型号移动
     */
    @GET("carport/modify/parts/material/mod/list")
    Flowable<Result<List<PartsRightBean>>> getMaterialModList(@QueryMap Map<String, String> params);


    /**
     * 详情页
     */
    @GET("carport/modify/parts/modelDetail")
    Flowable<Result<PartsDetailBean>> partsDetail(@QueryMap Map<String, String> params);

    /**
     * 配件详情分页
     */
    @GET("carport/modify/parts/pagePartModel")
    Flowable<Result<List<PartsRightBean>>> partsRight(@QueryMap Map<String, String> params);


    /**
     * 批量配件详情分页
     */
    @GET("carport/modify/parts/pageBacthPartModel")
    Flowable<Result<List<PartsRightBean>>> partsRightBacth(@QueryMap Map<String, String> params);

    /**
     * 获取城市信息
     */
    @GET("carport/modify/challenge/getCityInfo")
    Flowable<Result<GameRefitSelectCityEntity>> getCityInfo();

    /**
     * 更新城市
     */
    @FormUrlEncoded
    @POST("carport/modify/challenge/updateCityInfo")
    Flowable<Result<Object>> updateCityInfo(@Field("city") String city, @Field("province") String province);

    /**
     * 用户能否参加游戏改装
     */
    @GET("carport/modify/challenge/allow")
    Flowable<Result<Object>> challengeAllow();

    /**
     * 开始游戏
     */
    @FormUrlEncoded
    @POST("carport/modify/challenge/start")
    Flowable<Result<String>> challengeStart(@FieldMap Map<String, String> params);

    /**
     * 上报游戏结果
     */
    @FormUrlEncoded
    @POST("carport/modify/challenge/report")
    Flowable<Result<RefitGameReportBean>> challengeReport(@FieldMap Map<String, String> params);

    /**
     * 用户游戏车型详情
     */
    @GET("carport/modify/challenge/user/info")
    Flowable<Result<RefitChallengeUserInfoBean>> challengeUserInfo();

    /**
     * 单场活动排行榜
     */
    @GET("carport/modify/challenge/rank")
    Flowable<Result<ArrayList<ChallengeRankBean>>> challengeRank(@QueryMap Map<String, String> params);
    /**
     * 全服排行榜
     */
    @GET("carport/modify/challenge/user/rank")
    Flowable<Result<MineChallengeRankBean>> userRank(@QueryMap Map<String, String> params);
    /**
     * 用户首页任务情况
     */
    @GET("carport/modify/challenge/user/task/home")
    Flowable<Result<UserTaskHomeBean>> userTaskHome(@QueryMap Map<String, String> params);
    /**
     * 用户改装汇总
     */
    @GET("carport/modify/challenge/user/modify/summary")
    Flowable<Result<ModifySummaryBean>> modifySummary(@QueryMap Map<String, String> params);

    /**
     * 计算器配件默认配置
     */
    @GET("carport/modify/parts/calculator/material/info")
    Flowable<Result<DefaultCalculatorConfig>> queryDefaultCalculatorConfig(@QueryMap Map<String,String> params);


    /**
     * 活动车型列表
     */
    @GET("https://activity.example/activity/sign/up/activityInfo/getActTempletCarList")
    Flowable<Result<List<BrandListBean>>> getActTempletCarList(@Query("activityId") String activityId);

    /**
     * 称号记录
     */
    @GET("carport/modify/challenge/title/history")
    Flowable<Result<List<TitleHistoryBean>>> titleHistory();

    /**
     * 记录列表
     */
    @GET("carport/modify/challenge/record/list")
    Flowable<Result<List<GameRecordBean>>> gameRecordList(@QueryMap Map<String, String> params);

    /**
     * 改装案例评论
     */
    @GET("reply/public/motorpostController/refit/main/reply")
    Flowable<Result<List<CaseReplyBean>>> caseReply(@QueryMap Map<String, String> params);

    /**
     * 点赞状态
     */
    @GET("carport/userModifyRecord/v2/praiseStatus")
    Flowable<Result<Map<String, Integer>>> casePraiseStatus(@Query("recordIds") String recordIds);

    /**
     * 计算器配置
     */
    @GET("carport/car/modify/calculator/config")
    Flowable<Result<CalculatorConfigBean>> calculatorConfig();

    /**
     * 改造单商品详情
     */
    @GET("carport/car/modify/goods/info")
    Flowable<Result<ModifyGoodsInfoBean>> modifyGoodsInfo(@QueryMap Map<String, String> params);

    /**
     * 品牌改装案例列表
     */
    @GET("carport/userModifyRecord/v2/goods/record/list")
    Flowable<Result<List<RefitIndexBean>>> modifyList(@QueryMap Map<String, String> maps);


    /**
     * 改装推荐案例列表
     */
    @GET("carport/userModifyRecord/v2/record/list")
    Flowable<Result<List<RefitIndexBean>>> modifyRecommendList(@QueryMap Map<String, String> maps);
    /**
     * 改装成就未领取数量
     */
    @GET("coins/medal/achievement/detail/modify/unReceive")
    Flowable<Result<Integer>> modifyUnReceive(@QueryMap Map<String, String> params);

    /**
     * 判断是否已经参加活动
     */
    @GET("carport/ugcActivity/checkJoin")
    Flowable<Result<Integer>> checkUgcActivityJoin(@QueryMap Map<String, String> params);


    /**
     * 活动投票
     */
    @FormUrlEncoded
    @POST("carport/ugcActivity/vote")
    Flowable<Result<Object>> ugcActivityVote(@FieldMap() Map<String, String> params);

    /**
     * 最近一次挑战
     */
    @GET("carport/modify/challenge/last/challenge")
    Flowable<Result<LastChallengeBean>> lastChallenge();

    /**
     * 领取挑战免证时间
     */
    @FormUrlEncoded
    @POST("carport/modify/challenge/updateActivationDay")
    Flowable<Result<Boolean>> updateActivationDay(@FieldMap Map<String, String> params);

    /**
     * 删除案例评论
     */
    @FormUrlEncoded
    @POST("carport/car/modify/visible")
    Flowable<Result<Object>> postCommentAnswer(@FieldMap Map<String, String> params);

    /**
     * A class declared inside an interface is implicitly public and static, so it is reached as
     * RefitApi.Factory without any RefitApi instance. Its static fields are set when Factory is
     * first used. At that point apiSingleton.get() is already called once for the api field,
     * before the first getApi() call returns. The interface's own api field is implicitly public
     * static final and calls Factory.getApi() when RefitApi's fields are initialised, which in
     * turn initialises Factory.
     */
    class Factory {
        /**
         * Must stay declared above the api field below, because static initialisers run in textual
         * order. If it were moved below, apiSingleton would still be null when api is assigned.
         * Factory's initialisation would then fail with an ExceptionInInitializerError caused by a
         * NullPointerException, and any later use of Factory would throw NoClassDefFoundError.
         */
        public static final Singleton<RefitApi> apiSingleton = new Singleton<RefitApi>() {

            // Supplies the object that apiSingleton.get() hands out. It takes no arguments, so
            // base URL, converters and adapters come entirely from RetrofitClient.
            @Override
            public RefitApi create() {
                // The returned object implements every method declared in this interface. With
                // Retrofit's RxJava adapter each returned Flowable is cold: nothing is sent when
                // the method is called, the request goes out on subscription, and subscribing
                // twice sends it twice.
                return RetrofitClient.createApi(RefitApi.class);
            }
        };

        /**
         * Reads apiSingleton on every call instead of the stored api field, so it returns whatever
         * get() yields at that moment. The first call also triggers Factory's static
         * initialisation described above.
         */
        public static RefitApi getApi() {
            // Adds no null check or error handling. An exception thrown inside get() or create()
            // reaches the caller, and during class initialisation it surfaces as
            // ExceptionInInitializerError.
            return apiSingleton.get();
        }

        /** The same shared instance, for Kotlin callers that read RefitApi.Factory.api. */
        public static final RefitApi api = apiSingleton.get();
    }

    /** The same shared instance, for Kotlin callers that read RefitApi.api. */
    RefitApi api = Factory.getApi();
}
