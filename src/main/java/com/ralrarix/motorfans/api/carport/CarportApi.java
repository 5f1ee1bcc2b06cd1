/*
 * Declares the Retrofit description of the app's carport HTTP endpoints, covering model catalogue,
 * rankings, favourites, scores, dealers, fuel records, riding traces and used-motor publishing,
 * and exposes one shared implementation through the nested Factory. No method here has a body:
 * RetrofitClient.createApi turns the annotations into requests, and each method returns a Flowable
 * that emits a Result wrapper around the decoded response. Calls take either individual @Query,
 * @Field or @Path arguments, or a whole map whose entries become the parameters, so for map-based
 * methods the caller alone decides which keys are sent. Paths with a leading slash resolve from
 * the host root, and the others append to the base URL's path. A few paths carry fixed query
 * strings such as rows=5000 or page=1&rows=200&sourceType=1, which Retrofit keeps and then appends
 * the method's own @Query values to.
 */
package com.ralrarix.motorfans.api.carport;

import androidx.annotation.Nullable;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.carport.driver.MotorCertifyBean;
import com.ralrarix.motorfans.api.carport.goods.bean.UsedMotorExtInfo;
import com.ralrarix.motorfans.api.carport.rank.bean.AskPriceRankingEntity;
import com.ralrarix.motorfans.api.forum.dto.search.result.AttrVO;
import com.ralrarix.motorfans.api.forum.dto.search.result.GoodScoreVO;
import com.ralrarix.motorfans.api.forum.dto.search.result.HoopStatisticsDetailDTO;
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchGoodsModelDto;
import com.ralrarix.motorfans.api.forum.essay.bean.KouBeiDetailScoreBean;
import com.ralrarix.motorfans.cars.bean.CarportComputerConfigEntity;
import com.ralrarix.motorfans.cars.bean.CarportMeasuredEntity;
import com.ralrarix.motorfans.cars.bean.MotorIntroduceEntity;
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity;
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredPatten;
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredPattenItem;
import com.ralrarix.motorfans.cars.oil.bean.OilBoardEntity;
import com.ralrarix.motorfans.cars.oil.bean.OilItemEntity;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.entity.NewLocationEntity;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.entity.car.FavoriteResultEntity;
import com.ralrarix.motorfans.map.RidingResultEntity;
import com.ralrarix.motorfans.map.nav.NAVLicence;
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;
import com.ralrarix.motorfans.modules.carbarn.bean.AutoCarFeedMotorEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsContentEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.SeriesBean;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.presenter.MotorCompareImgEntity;
import com.ralrarix.motorfans.modules.carbarn.config.MotorConfigNewEntity;
import com.ralrarix.motorfans.modules.carbarn.config.bean.SummaryDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.Img;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.dto.MotorMaintenanceEntity;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.BrandRankingEntity;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity;
import com.ralrarix.motorfans.modules.carbarn.hot.entity.ScoreRankingEntity;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorExistMonthBean;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorInfo;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoTagBean;
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean;
import com.ralrarix.motorfans.modules.carbarn.score.dto.StoreScore;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean;
import com.ralrarix.motorfans.modules.usedmotor.publish.certificate.CertificateConfig;
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 爱车api
 */
public interface CarportApi {

    /**
     * 车系品牌查找车系
     */
    @GET("carport/goods/querySeriesByBrandId")
    Flowable<Result<List<SeriesBean>>> querySeriesByBrandId(@Query("brandId") String brandId);

    /**
     * 新车列表
     */
    @Headers("Cache-Control: no-cache, no-store, max-age=0, must-revalidate")
    @GET("carport/goods/info/v4/new/list")
    Flowable<Result<List<NeoMotorInfo>>> getNeoMotorList(@Query("page") int page,
            @Query("limit") int rows,
            @Query("beginDate") String beginDate,
            @Query("endDate") String endDate,
            @Query("goodType") String carType);

    /**
     * 上市前车型
     */
    @Headers("Cache-Control: no-cache, no-store, max-age=0, must-revalidate")
    @GET("carport/goods/info/v4/new/list")
    Flowable<Result<List<NeoMotorInfo>>> getFutureMotorList(@Query("page") int page,
            @Query("limit") int rows,
            @Query("salesType") int salesType,
            @Query("goodType") String carType);

    /**
     * 即将上市标题列表
     */
    @GET("carport/goods/info/new/list/title")
    Flowable<Result<List<NeoMotorExistMonthBean>>> fetchNeoMotorExistMonth();

    /**
     * 新车标签列表
     */
    @GET("carport/goods/info/new/tag/list")
    Flowable<Result<List<NeoTagBean>>> getNeoTagList(@Query("beginDate") String beginDate,
            @Query("endDate") String endDate,
            @Query("salesType") String salesType);

    /**
     * 获取同款车源列表
     */
    @GET("carport/business/shop/goods/search/list")
    Flowable<Result<List<SaleCarEntity>>> fetchSameCarList(@QueryMap Map<String, String> params);

    /**
     * 获取车型资料列表
     */
    @GET("carport/goods/car/manual/{goodId}")
    Flowable<Result<List<SimpleMotorStyleModelListEntity>>> fetchCarManualList(@Path("goodId") int goodId,
            @QueryMap Map<String, String> params);

    /**
     * 获取车型资料
     */
    @GET("carport/goods/info/car/detail")
    Flowable<Result<CarModelInfoEntity>> fetMotorStyleDetailInfo(@QueryMap Map<String, String> params);

    /**
     * 车型列表
     */
    @GET("carport/goods/info/v2/car/list")
    Flowable<Result<List<SimpleMotorStyleModelListEntity>>> fetchCarModelListSimple(@QueryMap Map<String, String> params);


    /**
     * 配件车型列表
     */
    @GET("carport/modify/parts/model/info/material/list")
    Flowable<Result<List<PartsStyleDetailBean>>> fetchPartsModelListSimple(@QueryMap Map<String, String> params);

    /**
     * 收藏列表
     */
    @GET("carport/favorite/getUserFavorite")
    Flowable<Result<FavoriteResultEntity>> getUserFavorite(@QueryMap Map<String, String> params);

    /**
     * 添加收藏
     */
    @POST("carport/favorite/addUserFavorite")
    @FormUrlEncoded
    Flowable<Result<Void>> addFavorite(@FieldMap Map<String, String> params);

    /**
     * 批量添加收藏
     */
    @POST("carport/favorite/batchAddUserFavorite")
    @FormUrlEncoded
    Flowable<Result<Object>> batchAddUserFavorite(@FieldMap Map<String, String> params);

    /**
     * 删除收藏
     */
    @POST("carport/favorite/deleteUserFavorite")
    @FormUrlEncoded
    Flowable<Result<Void>> removeFavorite(@FieldMap Map<String, String> params);

    /**
     * 车型摩托说数据
     */
    @GET("carport/goods/car/measured/{carId}")
    Flowable<Result<CarportMeasuredEntity>> getCarMeasuredInfo(@Path("carId") String carId);

    /**
     * 车型详情配置页面摩托说数据
     */
    @GET("carport/goods/car/measured/list/{goodId}")
    Flowable<Result<List<MotoMeasuredPattenItem>>> queryMeasuredVideoPattenList(@Path("goodId") String goodId);

    /**
     * 车型详情配置页面摩托说数据
     */
    @GET("carport/goods/car/measured/video/{cardId}")
    Flowable<Result<MotoMeasuredPatten>> queryMeasuredVideoInfo(@Path("cardId") String cardId);

    /**
     * 车型详情配置页面摩托说数据(进入某一个“摩托说”页面)
     */
    @GET("carport/goods/car/measured/V2/{cardId}")
    Flowable<Result<MotoMeasuredPatten>> queryMeasuredInfoV2(@Path("cardId") String cardId);

    @GET("/carport/goods/rank/hot/list")
    Flowable<Result<List<PopularRankingEntity>>> getPopularRankList(
            @QueryMap Map<String, String> params);

    /**
     * 评分排行榜
     */
    @GET("carport/goods/rank/grade/list")
    Flowable<Result<List<ScoreRankingEntity>>> getScoreRankList(@Query("goodType") String goodType,
            @Query("rows") String rows);

    /**
     * 询价排行榜
     */
    @GET("carport/goods/rank/query/list")
    Flowable<Result<List<AskPriceRankingEntity>>> getAskPriceRankList(@Query("goodType") String goodType,
            @Query("rows") String rows);

    /***
     * 品牌排行榜
     */
    @GET("carport/brand/rank/list")
    Flowable<Result<List<BrandRankingEntity>>> getBrandRankList(@Query("productType") @Nullable String productType);


    /**
     * 车型车源列表
     */
    @GET("carport/goods/v3/search/term/query/fuzzy/query")
    Flowable<Result<List<AutoCarFeedMotorEntity>>> getCarportFeedAutoCarList(@QueryMap Map<String, String> params);

    /**
     * 根据品牌id查询摩托车
     */
    @GET("carport/goods/v6/brand/{brandId}")
    Flowable<Result<List<MotorInfoVoImpl>>> getMotorListByBrandId(@Path("brandId") String brandId,
            @Query("page") int page,
            @Query("rows") int rows);

    /**
     * Same endpoint as getMotorListByBrandId, but every query parameter comes from the map instead
     * of fixed page and rows arguments. The brand id fills the {brandId} segment, and Retrofit
     * throws if that argument is null. Paging is sent only if the caller puts it in the map. Both
     * methods decode into List<MotorInfoVoImpl>, so callers can switch between them without
     * changing how they handle the response.
     */
    @GET("carport/goods/v6/brand/{brandId}")
    Flowable<Result<List<MotorInfoVoImpl>>> getMotorListByBrandIdWithKey(@Path("brandId") String brandId,
            @QueryMap Map<String, String> params);


    /**
     * 询价车商关联的车型列表
     */
    @GET("/carport/goods/shopRelGoods/{brandId}/v2")
    Flowable<Result<List<MotorInfoVoImpl>>> getMotorListByBrandIdWithKeyFromAskPrice(@Path("brandId") String brandId,
            @QueryMap Map<String, String> params);

    /**
     * Despite its name, this call has no brand path segment: the map alone carries every query
     * parameter, including a brand if the caller adds one. The leading slash resolves the path
     * from the host root. As with the other map-based calls, a null map, key or value makes
     * Retrofit throw before any request is sent.
     */
    @GET("/carport/goods/car/goods/list")
    Flowable<Result<List<MotorInfoVoImpl>>> getMotorListByBrandIdWithKeyFromUm(@QueryMap Map<String, String> params);

    /**
     * 同城试驾
     */
    @GET("/carport/goods/shopTrialRunGoods/list/v2")
    Flowable<Result<List<MotorInfoVoImpl>>> getMotorListByBrandIdWithKeyFromTestDriver(@QueryMap Map<String, String> params);
    /**
     * 同城试驾2
     */
    @GET("/carport/goods/shopTrialRunGoods/list/v2")
    Flowable<Result<List<MotorInfoVoImpl>>> getMotorListByBrandIdWithKeyFromTestDriver2(@QueryMap Map<String, String> params);

    /**
     * Keyword lookup under carport/brand rather than carport/goods. The query is built entirely
     * from the map, and the response has the same List<MotorInfoVoImpl> shape as the brand listing
     * calls above, so one adapter can render either result. The path has no leading slash, so it
     * is appended to the base URL's path.
     */
    @GET("carport/brand/find/goods/keyWord")
    Flowable<Result<List<MotorInfoVoImpl>>> umPublishGetMotorListByBrandIdWithKey(@QueryMap Map<String, String> params);


    /**
     * 车型车源数
     */
    @GET("carport/car/modify/goods/count")
    Flowable<Result<String>> queryStyleSum(@QueryMap Map<String, String> params);

    /**
     * 品牌热门车型
     */
    @GET("carport/goods/brand/hot/goods")
    Flowable<Result<List<MotorCardVO>>> getHotGoodsList(@Query("brandId") String brandId);

    /**
     * 属性排行榜
     */
    @GET("/carport/goods/rank/attr/list")
    Flowable<Result<List<PopularRankingEntity>>> getAttrRankList(@QueryMap Map<String, String> params);

    /**
     * 根据车型拉车型配置
     */
    @GET("carport/goods/info/v2/compare/list")
    Flowable<Result<List<MotorConfigEntity>>> getMotorConfigs(@Query("ids") String ids);

    /**
     * 车型对比统计
     */
    @FormUrlEncoded
    @POST("carport/goods/compare/v2/up/stats")
    Flowable<Result<Object>> trackMotorCompare(@Field("ids") String ids);

    /**
     * 根据车型拉车型配置
     */
    @GET("carport/car/info")
    Flowable<Result<List<MotorCompareImgEntity>>> getMotorSimpleConfigs(@Query("carIds") String ids);

    /**
     * 根据车型拉车型对比图片
     */
    @GET("carport/goods/compare/image")
    Flowable<Result<List<Img>>> getMotorsImageList(@Query("carIds") String ids);

    /**
     * 爱车排行榜榜标签栏
     */
    @GET("carport/goods/lightType/Category/showList")
    Flowable<Result<List<MotorHighlightsContentEntity>>> getHighlightsList(@QueryMap Map<String, String> params);

    /**
     * 爱车排行榜榜单详情页每个车型对应goodsId的说明
     */
    @GET("carport/goods/lightType/goodCarInfo")
    Flowable<Result<MotorHighlightsGoodsCarEntity>> getLightTypeGoodsCarInfo(@QueryMap Map<String, String> params);

    /**
     * 意见反馈
     */
    @POST("carport/goods/user/garage/feedback")
    @FormUrlEncoded
    Flowable<Result<Object>> feedback(@Field("desc") String desc,
            @Field("type") String type,
            @Field("brandId") String brandId,
            @Field("brandName") String brandName,
            @Field("goodsId") String goodsId,
            @Field("carId") String carId);

    /**
     * 用户车辆列表
     */
    @GET("carport/driver/license/user/list/v2")
    Flowable<Result<List<BaseMotorInfoEntity>>> getUserMotorList(@Query("userId") int userId,
            @Query("page") int page,
            @Query("rows") int rows);

    /**
     * 用户认证车辆列表
     */
    @GET("carport/driver/license/user/list/v2?page=1&rows=200&sourceType=1")
    Flowable<Result<List<MotorCertifyBean>>> getMotorCertifyList(@Query("autherid") int autherid,
            @Query("uid") int uid);

    /**
     * This method sends no user id parameter, unlike getUserMotorList and getMotorCertifyList. The
     * argument order is limit before page, and paging uses the name limit rather than rows. Both
     * arguments are ints, so swapping them at a call site compiles cleanly but requests the wrong
     * page size and page.
     */
    @GET("carport/driver/license/user/car")
    Flowable<Result<List<UserMotorAuthenticationBean>>> getUserMotorAuthenticationList(@Query("limit") int limit,
            @Query("page") int page);

    /**
     * 车型配置提交
     */
    @POST("carport/goods/user/check/{goodId}")
    @FormUrlEncoded
    Flowable<Result<String>> modifyMotorConfig(@Field("autherid") int autherid,
            @Field("token") String token,
            @Field("desc") String desc,
            @Path("goodId") int goodId,
            @Field("carId") Integer carId);

    /**
     * 车型配置提交：传类型
     *
     * @param goodId   车型ID
     * @param carId    车型ID
     */
    @POST("carport/goods/user/check/{goodId}")
    @FormUrlEncoded
    Flowable<Result<String>> modifyMotorConfig(@Field("autherid") int autherid,
            @Field("token") String token,
            @Field("desc") String desc,
            @Path("goodId") int goodId,
            @Field("carId") Integer carId,
            @Field("type") String type);

    /**
     * 我的车型评分列表
     */
    @GET("carport/goods/praise/myscore/list")
    Flowable<Result<List<ScoreCommentItemBean>>> getUserMotorScoreList(@Query("uid") String uid,
            @Query("page") int page);

    @Deprecated
    @GET("carport/goods/praise/user/score/check/{goodsId}")
    Flowable<Result<String>> userScoreCheck(@Path("goodsId") String goodsId,
            @Query("uid") String uid);

    /**
     * 评分校验
     */
    @POST("carport/goods/praise/user/score/check")
    Flowable<Result<Object>> carportCheck();

    /**
     * 发布评分
     */
    @POST("carport/goods/praise/user/score/v3")
    @FormUrlEncoded
    Flowable<Result<Object>> commitMotorScore(@FieldMap Map<String, String> params);

    /**
     * 删除评分
     */
    @POST("carport/goods/praise/user/score/delete")
    @FormUrlEncoded
    Flowable<Result<Object>> deleteMotorScore(@Field("id") String id,
            @Field("uid") String uid);

    /**
     * 获取车型评论
     */
    @GET("carport/goods/praise/score/list/{goodsId}")
    Flowable<Result<List<ScoreCommentItemBean>>> fetchMotorModelComments(@Path("goodsId") String goodsId,
            @QueryMap Map<String, String> params);

    /**
     * 摩托车车型参数
     */
    @GET("carport/goods/models/attribute")
    Flowable<Result<SummaryDetailEntity>> fetchMotorModelSummary(@ApiParam @Query("goodId") String goodId, @Query("energyType") @EnergyTypeDbIndex Integer energyType);

    /**
     * 相册图片分组
     */
    @GET("/carport/goods/v2/imgs/groupByType")
    Flowable<Result<ArrayList<ImageList>>> getSingleMotorPhotos(@QueryMap Map<String, String> params);

    /**
     * 配件相册图片分组
     */
    @GET("/carport/modify/parts/img/groupByType")
    Flowable<Result<ArrayList<ImageList>>> getSinglePartsPhotos(@QueryMap Map<String, String> params);

    /**
     * 查询车型详情
     */
    @GET("carport/goods/info/v3/detail/{goodId}")
    Flowable<Result<CarDetailEntity>> getMotorBaseInfo(@Path("goodId") String goodId,
            @QueryMap Map<String, String> params);

    /**
     * 推荐车型
     */
    @GET("carport/goods/info/v2/like/{goodId}/list")
    Flowable<Result<List<MotorDetailRecommendCar>>> getRecommendList(@Path("goodId") String goodId,
            @Query("cityName") String city);

    /**
     * 品牌推荐车型
     */
    @GET("carport/goods/recommend/goods")
    Flowable<Result<List<MotorDetailRecommendCar>>> getReportMotorRecList(@Query("brandId") String brandId);

    /**
     * 查询评分明细
     */
    @GET("carport/goods/praise/v1/score/{goodId}")
    Flowable<Result<MotorScore>> getMotorScore(@Path("goodId") String goodId);

    /**
     * 查询评分明细
     */
    @GET("carport/goods/praise/v1/score/{goodId}")
    Flowable<Result<MotorScore>> getMotorScore2(@Path("goodId") String goodId,
            @QueryMap Map<String, String> params);

    /**
     * 查询品牌商家信息
     */
    @GET("shop/query/list")
    Flowable<Result<List<Agency>>> getAgencyList(@QueryMap Map<String, String> params);

    /**
     * 改装配置
     */
    @GET("carport/Riding/Position/listConfig")
    Flowable<Result<MotorConfigNewEntity>> getMotorRefitConfigs(@Query("id") String ids);

    /**
     * 配件对比配置
     */
    @GET("carport/modify/parts/compare/list")
    Flowable<Result<List<MotorConfigEntity>>> getPartsConfigs(@Query("ids") String ids);

    /**
     * 查询商家图片
     */
    @GET("carport/business/shop/listShopImg")
    Flowable<Result<ArrayList<ImageList>>> getSingleAgencyPhotos(@Query("shopId") int shopId);


    @POST("carport/business/shop/mobile/decrypt")
    @FormUrlEncoded
    Flowable<Result<String>> postAgencyPhone(@Field("shopId") int shopId);

    /**
     * 必要花费计算配置
     */
    @GET("carport/goods/car/necessary/cost")
    Flowable<Result<CarportComputerConfigEntity>> getComputerConfig();

    /**
     * 过滤项--年份
     */
    @GET("carport/goods/info/goods/carYearShow")
    Flowable<Result<List<String>>> getFilterCarYearShow();


    /**
     * 导航 --- 机车添加
     */
    @POST("carport/userLicense/saveOrUpdate")
    @FormUrlEncoded
    Flowable<Result<Object>> postNAVMotoLicence(@FieldMap Map<String, String> params);

    /**
     * 导航 --- 机车删除
     */
    @POST("carport/userLicense/deleteById")
    @FormUrlEncoded
    Flowable<Result<Object>> postNAVDeleteMotoLicence(@FieldMap Map<String, String> params);

    /**
     * 导航 --- 机车选中
     */
    @POST("carport/userLicense/updateCheckInStatus")
    @FormUrlEncoded
    Flowable<Result<Object>> postNAVSelectedMotoLicence(@FieldMap Map<String, String> params);

    /**
     * 导航 --- 机车列表
     */
    @GET("carport/userLicense/list")
    Flowable<Result<List<NAVLicence>>> queryNAVMotoLicenceList(@QueryMap Map<String, String> params);

    /**
     * 搜索车型信息
     */
    @GET("carport/goods/searchGoodsInfo")
    Flowable<Result<List<SearchGoodsModelDto>>> searchGoodsModel(@QueryMap HashMap<String, String> params);

    /**
     * 标签排行榜
     */
    @GET("/carport/goods/rank/tag/list")
    Flowable<Result<List<PopularRankingEntity>>> getMotorTagRankList(@Query("tagId") String tag,
            @Query("rows") String rows);

    /**
     * 车型图片列表
     */
    @GET("forum/public/businessEssayController/action-getCarPhotoList")
    Flowable<Result<List<IndexDTO>>> getCarHoopPhotoList(@QueryMap Map<String, String> params);


    /**
     * 同款车型，评分
     */
    @GET("carport/goods/searchGood/score")
    Flowable<Result<GoodScoreVO>> searchGoodsScore(@QueryMap HashMap<String, String> params);


    /**
     * 同款车型，圈子统计
     */
    @GET("carport/goods/searchGood/hoop")
    Flowable<Result<HoopStatisticsDetailDTO>> searchGoodsHoop(@QueryMap HashMap<String, String> params);

    /**
     * 同款车型，参数
     */
    @GET("carport/goods/searchGood/attr")
    Flowable<Result<AttrVO>> searchGoodsAttr(@QueryMap HashMap<String, String> params);


    /**
     * 相似车型
     */
    @GET("carport/goods/searchGood/likeCar")
    Flowable<Result<List<CarModelInfoEntity>>> searchGoodsLikeCar(@QueryMap HashMap<String, String> params);


    /**
     * 记录油耗信息
     */
    @POST("carport/car/oil/record/add")
    @FormUrlEncoded
    Flowable<Result<Object>> addOilRecord(@FieldMap Map<String, String> params);


    /**
     * 编辑油耗信息
     */
    @POST("carport/car/oil/record/edit")
    @FormUrlEncoded
    Flowable<Result<Object>> editOilRecord(@FieldMap Map<String, String> params);

    /**
     * 获取油耗信息
     */
    @GET("carport/car/oil/record/list")
    Flowable<Result<List<OilItemEntity>>> getOilRecordList(@QueryMap Map<String, String> params);

    /**
     * 删除加油记录
     */
    @POST("carport/car/oil/record/delete")
    @FormUrlEncoded
    Flowable<Result<Object>> remoeOilInfo(@Field("id") String id);

    /**
     * 获取加油记录详情
     */
    @GET("carport/car/oil/record/detail")
    Flowable<Result<OilItemEntity>> getOilDetail(@Query("id") String id);

    /**
     * 油耗统计
     */
    @GET("carport/car/oil/record/statistics")
    Flowable<Result<OilBoardEntity>> getOilBoardInfo(@QueryMap Map<String, String> params);


    /**
     * 快速询价
     */
    @POST("carport/business/shop/query/price/quick")
    @FormUrlEncoded
    Flowable<Result<Object>> quickAskPrice(@FieldMap Map<String, String> params);

    /**
     * 车型维修，保养包车型搜寻
     */
    @GET("carport/car/maintenance/car/list")
    Flowable<Result<List<SimpleMotorStyleModelListEntity>>> getMaintenanceCarList(@Query("goodsId") String goodsId);

    /**
     * 车型维修保养详情
     */
    @GET("carport/car/maintenance/detail")
    Flowable<Result<MotorMaintenanceEntity>> getMaintenanceDetail(@Query("carId") String carId);

    /**
     * 商家评分
     */
    @POST("carport/business/shop/user/score")
    @FormUrlEncoded
    Flowable<Result<Void>> commitStoreScore(@FieldMap Map<String, String> params);

    /**
     * 车商评论
     */
    @GET("carport/business/shop/score/list/{shopId}")
    Flowable<Result<List<ScoreCommentItemBean>>> fetchStoreComments(@Path("shopId") String goodId,
            @QueryMap Map<String, String> params);

    /**
     * 车商评分
     */
    @GET("carport/business/shop/score/detail/{shopId}")
    Flowable<Result<StoreScore>> getStoreScore(@Path("shopId") String goodId,
            @Query("uid") Integer uid,
            @Query("token") String token);

    /**
     * 删除车商评论
     */
    @POST("carport/business/shop/score/comment/delete")
    @FormUrlEncoded
    Flowable<Result<Object>> deleteStoreScore(@Field("id") String id,
            @Field("uid") String uid);

    /**
     * 获取评分详情
     */
    @GET("carport/goods/praise/user/score/detail")
    Flowable<Result<KouBeiDetailScoreBean>> getStoreDetail(@Query("id") String id);


    /**
     * 车型介绍
     */
    @GET("/carport/goods/introduce")
    Flowable<Result<MotorIntroduceEntity>> getMotorIntroduce(@QueryMap Map<String, String> params);


    /**
     * 分页获取骑行轨迹点
     */
    @GET("carport/lbs/trace/data/detail/{traceId}?rows=5000")
    Flowable<Result<List<NewLocationEntity>>> getRidingPoint(@Path("traceId") long traceId, @Query("page") int page);

    /**
     * 获取骑行详细数据
     */
    @GET("carport/lbs/trace/data/{id}")
    Flowable<Result<RidingResultEntity.Data>> getRidingDetail(@Path("id") long id, @Query("traceId") long traceId);


    /**
     * 上传骑行数据
     */
    @FormUrlEncoded
    @POST("carport/lbs/trace/user/data")
    Flowable<Result<String>> postRidingDetail(@FieldMap Map<String, String> params);

    /**
     * 二手车发布证件配置
     */
    @GET("transaction/motorUsedCarController/pre/info")
    Flowable<Result<CertificateConfig>> getUsedMotorLicenseConfig();

    /**
     * 参考价
     */
    @GET("/transaction/motorUsedCarController/price/check")
    Flowable<Result<String>> getReferencePrice(@Query("id") int id);

    /**
     * Extra data for publishing a used motor, keyed by goodsId as an int query. It lives under
     * carport/goods, while the neighbouring used-motor calls go to
     * transaction/motorUsedCarController. Being a primitive, goodsId is always sent, including 0.
     */
    @GET("carport/goods/searchDiscarded")
    Flowable<Result<UsedMotorExtInfo>> getUsedMotorPublishExtInfo(@Query("goodsId") int goodsId);

    /**
     * 二手车数量
     */
    @GET("transaction/motorUsedCarController/getSecondHandCarNum")
    Flowable<Result<String>> getSecondHandCarNum();

    @FormUrlEncoded
    @POST("carport/recognition/car/getResult")
    Flowable<Result<List<ContentBean>>> getCarIdentifyList(@FieldMap Map<String, String> params);

    /**
     * Holder for the shared CarportApi instance. A class nested in an interface is implicitly
     * public and static, so callers write CarportApi.Factory.getApi() without any enclosing
     * instance.
     */
    class Factory {
        /**
         * Created once, when Factory is initialised. The anonymous subclass only supplies
         * create(); SINGLETON.get() decides when that runs. The field is public, so it can be used
         * directly, but getApi is the access path this file provides.
         */
        public static final Singleton<CarportApi> SINGLETON = new Singleton<CarportApi>() {
            // Build hook for the holder. It does no caching itself, so each time it runs it asks
            // RetrofitClient for a new proxy.
            @Override
            public CarportApi create() {
                // createApi returns an implementation generated from this interface's annotations,
                // so every method above can be called through it, and a new endpoint needs only a
                // new annotated declaration here. Retrofit needs an RxJava 2 call adapter on the
                // instance behind createApi to produce Flowable return types; without one it
                // throws when a method is first invoked.
                return RetrofitClient.createApi(CarportApi.class);
            }
        };

        /**
         * Entry point for callers. Every call site goes through the same SINGLETON holder instead
         * of calling RetrofitClient.createApi on its own.
         */
        public static CarportApi getApi() {
            // Returns whatever the holder's get() yields; this method adds no null check and no
            // retry.
            return SINGLETON.get();
        }
    }

    /**
     * Annotation type used here as a namespace for int constants. Its fields are implicitly public
     * static final compile-time constants, so they can serve as switch case labels. The source
     * order city, country, province does not follow their values, which run 1, 3, 2.
     */
    @interface PublicityType {
        /**
         * Values are explicit numbers, not positions: reordering these lines changes nothing, but
         * editing a value changes it everywhere the constant is compared or sent.
         */
        int city = 1;
        int country = 3;
        int province = 2;
    }
}
