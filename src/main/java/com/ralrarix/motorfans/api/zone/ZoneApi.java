/*
 * Declares the Retrofit contract for the zone ("hoop") backend, where each abstract method maps
 * one HTTP GET or POST to a Flowable that emits a Result wrapping the parsed body. Query-style
 * methods send their arguments as URL query parameters, the QueryMap variants take a caller-built
 * map, and @FormUrlEncoded POST methods send @Field values as a form body. String constants group
 * list sources, list action codes and complaint categories, and the two @StringDef annotations let
 * lint limit String parameters to those sets. Callers get an implementation from the nested
 * Factory, which builds it through RetrofitClient.createApi. Paths that start with "/" resolve
 * from the host root, others relative to the client's base URL.
 */
package com.ralrarix.motorfans.api.zone;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.PagerBean;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.api.zone.bean.GrowthTipBean;
import com.ralrarix.motorfans.api.zone.bean.MotorModelZoneEntity;
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity;
import com.ralrarix.motorfans.api.zone.bean.MysqlHoopMember;
import com.ralrarix.motorfans.api.zone.bean.SearchedTopicsByZone;
import com.ralrarix.motorfans.api.zone.bean.ZoneNotifyBean;
import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.zone.bean.SignEntity;
import com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity;
import com.ralrarix.motorfans.modules.zone.bean.ZoneAdminLogEntity;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchWrapper1Entity;
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchWrapperEntity;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationDayInfoBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationInfoBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationMyInfoBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationRankListBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.GoodsCarTaskPlanBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ListActivationRecordBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.QueryHoopInfoBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ReplyTaskPlanBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneListWeekDayBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneTaskListBean;
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneTaskListDetailBean;
import com.ralrarix.motorfans.modules.zone.detail.real.BrandActiveData;
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity;
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity;
import com.ralrarix.motorfans.modules.zone.list.ZoneListState;
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity;
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneItemEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 圈子相关的api
 */
public interface ZoneApi {

    /***
     * 查询车型关联的圈子
     */
    @GET("hoop/hoop/public/hoopController/action-22093")
    Flowable<Result<MotorRelatedZoneEntity>> queryMotorModelZone(@Query("goodsId") String goodsId,
                                                                 @Nullable @Query("autherid") Integer autherId);


    /***
     * 查询感兴趣的圈子列表
     */
    @GET("hoop/hoop/public/hoopController/action-22094")
    Flowable<Result<List<HotZoneEntity>>> queryZoneInterestList(@Query("autherid") Integer autherId,
                                                                @Query("orderType") Integer orderType,
                                                                @Query("limit") Integer pagerLimit,
                                                                @Query("page") @IntRange(from = 1) Integer page
    );


    /**
     * 车系-品牌车圈
     */
    @GET("hoop/hoop/public/hoopController/action-22097")
    Flowable<Result<List<MotorModelZoneEntity>>> queryMotorModelZones(@QueryMap Map<String, String> params);


    /***
     * 获取我的圈子
     */
    @GET("/hoop/hoop/public/hoopController/action-22031")
    Flowable<Result<ZoneSearchWrapperEntity>> searchMineZoneList(@Query("autherid") String autherId,
                                                                 @Query("hoopName") String hoopName,
                                                                 @Query("page") String page,
                                                                 @Query("limit") String limit);

    /**
     * 获取首页热门的圈子，增加随机推荐行为参数区分
     *
     * @param autherid       用户id
     * @param page           页面
     * @param limit          长度
     * @param pullDownAction 下拉标识，分为近期热门 -> 随便看看、查看热门圈子 -> 切换一波
     */
    @GET("hoop/hoop/public/hoopController/action-22081")
    Flowable<Result<HoopListEntity>> fetchFeedDiscoveryZoneList(@Nullable @Query("autherid") Integer autherid,
                                                                @IntRange(from = 1) @Query("page") Integer page,
                                                                @Query("limit") Integer limit,
                                                                @Query("type") Integer pullDownAction);

    /**
     * 获取圈子首页列表
     */
    @GET("hoop/hoop/public/hoopController/action-22080")
    Flowable<Result<HoopListEntity>> fetchZoneIndexList(@Nullable @Query("autherid") Integer autherid,
                                                        @IntRange(from = 1) @Query("page") Integer page,
                                                        @Query("limit") Integer limit,
                                                        @Query("lastId") Integer lastId);


    /**
     * 获取圈子最新列表（source=1）
     */
    @GET("hoop/hoop/public/hoopController/action-22087?source=1")
    Flowable<Result<List<IndexDTO>>> fetchZoneListLastedSource1(@Query("filterEssayIds") String filterEssayIds,
                                                                @Query("hoopId") String hoopId,
                                                                @Nullable @Query("autherid") Integer autherid,
                                                                @IntRange(from = 1) @Query("page") int page,
                                                                @Query("lastId") String lastId);

    /**
     * 获取圈子最新问答列表
     */
    @GET("hoop/hoop/public/hoopMomentController/listQuestionAnswer")
    Flowable<Result<List<IndexDTO>>> fetchZoneListLastedSource2(@Query("goodsId") String goodsId,
                                                                @Nullable @Query("autherid") Integer autherid,
                                                                @IntRange(from = 1) @Query("page") int page,
                                                                @Query("limit") int limit,
                                                                @Query("lastId") String lastId,
                                                                @Query("topEssayIds") String topEssayIds);

    /****
     * 圈子内搜索
     */
    @GET("hoop/hoop/public/hoopController/searchHoopContent")
    Flowable<Result<List<IndexDTO>>> fetchSearchZoneList(@Query("key") String content,
                                                         @IntRange(from = 1) @Query("page") int page,
                                                         @Query("limit") int limit,
                                                         @Query("hoopId") String hoopId,
                                                         @Nullable @Query("autherid") Integer autherid
    );

    /**
     * 圈子概况信息，包括:基本信息、会员数、访客数、数据统计的查询入口等。
     */
    @GET("hoop/hoop/public/hoopController/action-22038")
    Flowable<Result<ZoneInfo>> fetchZoneInfo(@Query("hoopId") String hoopId,
                                             @Nullable @Query("userId") String userId);

    /**
     * 获取圈子列表，可根据不同的页面选择筛选条件进行查询
     *
     * @param path 接口路径
     */
    @GET("hoop/hoop/public/hoopController/{path}")
    Flowable<Result<List<IndexDTO>>> fetchZoneList(@Path("path") String path,
                                                   @Query("hoopId") String hoopId,
                                                   @Nullable @Query("autherid") Integer autherId,
                                                   @IntRange(from = 1) @Query("page") int page,
                                                   @Query("limit") int pagerLimitSize,
                                                   @Query("lastId") String lastId);

    /**
     * 圈子推荐列表
     */
    @GET("hoop/hoop/public/hoopController/action-22082")
    Flowable<Result<List<IndexDTO>>> zoneRecommendList(@Query("hoopId") String hoopId,
                                                       @Nullable @Query("autherid") Integer autherId,
                                                       @IntRange(from = 1) @Query("page") int page,
                                                       @Query("limit") int pagerLimitSize);

    /**
     * 获取当前用户关注的圈子列表，返回参与的圈子和圈子id和活跃度排名
     *
     * @param autherId 用户Id
     */
    @GET("hoop/hoop/public/hoopController/action-22030")
    Flowable<Result<HoopListEntity>> fetchJoinedZoneList(@Query("autherid") Integer autherId,
                                                         @IntRange(from = 1) @Query("page") Integer pageIndex,
                                                         @Query("limit") Integer pagerLimitSize
            , @Query("type") @ZoneListState.MineZoneListRequest Integer type, @Query("source") String source
            , @Query("localAutherId") Integer localAutherId);


    /**
     * 获取当前用户关注的圈子列表，返回参与的圈子和圈子id和活跃度排名
     *
     * @param autherId 用户Id
     */
    @GET("hoop/hoop/public/hoopController/action-22030")
    Flowable<Result<HoopListEntity>> fetchJoinedZoneListSort(@Query("autherid") Integer autherId,
                                                             @Query("tabSort") String tabSort,
                                                             @Query("type") @ZoneListState.MineZoneListRequest Integer type,
                                                             @Query("localAutherId") Integer localAutherId,
                                                             @Query("source") String source);


    /**
     * Leaves several zones in one request: hoopIds is a single String, so the caller joins the ids
     * in whatever format the server expects. The user id goes as the autherid field. The path
     * starts with "/", so any path segment of the base URL is dropped for this call, unlike
     * requestJoinZone below.
     */
    @FormUrlEncoded
    @POST("/hoop/hoop/public/hoopController/batchExitHoop")
    Flowable<Result<String>> exitZone(@Field("autherid") String userIdStr, @Field("hoopIds") String hoopIds);

    /**
     * Joins one zone. Both ids are Strings here, while requestLeaveZone takes ints, so callers
     * converting ids must pick the type matching the method they call. A null String argument is
     * left out of the form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22035")
    Flowable<Result<String>> requestJoinZone(@Field("autherid") String userIdStr, @Field("hoopId") String hoopId);

    /**
     * Both parameters are primitive ints, so both fields are always sent and can never be omitted.
     * The order is hoopId first, then the user id. That is the reverse of requestJoinZone, and
     * because both types are int, swapping the arguments compiles without any warning.
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22051")
    Flowable<Result<String>> requestLeaveZone(@Field("hoopId") int hoopId, @Field("autherid") int userId);

    /**
     * Invites another user into a zone. otherId is sent as inviteUid and the acting user as
     * autherid, so the two user ids have different field names on the wire. All three arguments
     * are Strings, so the compiler cannot catch misordered arguments. The result type is String,
     * as for the other membership POSTs.
     */
    @FormUrlEncoded
    @POST("/hoop/hoop/public/hoopVisitorController/action-22054")
    Flowable<Result<String>> invitationUser(@Field("hoopId") String hoopId,
                                            @Field("inviteUid") String otherId,
                                            @Field("autherid") String userId
    );


    /***
     * 查询邀请列表
     */
    @GET("hoop/hoop/public/hoopVisitorController/action-22053")
    Flowable<Result<List<MysqlHoopMember>>> getInvitationList(@Query("hoopId") String hoopId,
                                                              @Query("page") Integer page,
                                                              @Query("limit") Integer limit
    );


    /**
     * 查询正常用户列表
     */
    @GET("hoop/hoop/public/hoopController/action-22070")
    Flowable<Result<PagerBean<UserZoneItemEntity>>> fetchZoneNormalMembers(@Query("hoopId") String hoopId,
                                                                           @IntRange(from = 1) @Query("page") int pageIndex,
                                                                           @Query("limit") int pagerLimitSize
    );

    /**
     * 查询圈主（群主和管理员）
     */
    @GET("hoop/hoop/public/hoopController/action-22069")
    Flowable<Result<UserZoneEntity>> fetchZoneOwners(@Query("hoopId") String hoopId);

    /**
     * Lists a zone's managers as MysqlHoopMember items, the same element type getInvitationList
     * returns. That differs from fetchZoneOwners, which returns a single UserZoneEntity. The call
     * has no paging parameters, so the whole list comes back in one response.
     */
    @GET("hoop/hoop/public/hoopController/action-22046")
    Flowable<Result<List<MysqlHoopMember>>> queryZoneManagers(@Query("hoopId") String hoopId);

    /**
     * Grants or removes a manager role in one endpoint. grantOrRemove is sent as the type field,
     * and its accepted values are not defined in this interface. manageUid is the member being
     * changed (userId) and adminUid is the acting user (autherid). All three are adjacent ints, so
     * argument order is the only guard against mixing them up.
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22045")
    Flowable<Result<String>> toggleZoneManager(@Field("hoopId") String hoopId,
                                               @Field("userId") int manageUid,
                                               @Field("autherid") int adminUid,
                                               @Field("type") int grantOrRemove);

    /**
     * 圈子内搜索内容
     */
    @GET("/hoop/hoop/public/hoopController/searchHoopContent")
    public Flowable<Result<List<ZoneSearchWrapperEntity>>> searchInsideZoneList(@Query("key") String key
            , @Query("page") String page
            , @Query("limit") String limit
            , @Query("hoopId") String hoopId);

    /**
     * 按名称搜索圈子
     */
    @GET("/hoop/hoop/public/hoopController/action-22075")
    public Flowable<Result<List<ZoneSearchWrapper1Entity>>> searchZoneList(@Query("hoopName") String hoopName
            , @Query("page") String page
            , @Query("limit") String limit
            , @Query("uid") String uid);

    /**
     * 查询失效圈子
     */
    @GET("/hoop/hoop/public/hoopController/invalid/list")
    public Flowable<Result<List<ZoneEntity>>> invalidZone(@Query("page") String page);


    /**
     * 查询圈子面板数据
     */
    @GET("hoop/hoop/public/hoopController/action-22042")
    Flowable<Result<ZoneNotifyBean>> queryZoneNotifyNumber(@Query("hoopId") String hoopId);

    /**
     * 编辑圈子信息
     *
     * @param hoopId 圈子id
     * @param name   圈子名称
     * @param desc   圈子简介
     * @param cover  圈子封面
     */
    @GET("hoop/hoop/public/hoopController/action-22039")
    Flowable<Result> updateZoneIntroduce(@Query("id") Integer hoopId,
                                         @Query("name") String name,
                                         @Query("description") String desc,
                                         @Query("logo") String cover
    );

    /**
     * 批量查询是否已经加入
     */
    @GET("hoop/hoop/public/hoopController/action-hoopJoinStatus")
    Flowable<Result<Map<String, Integer>>> searchIsJoinZone(@Query("hoopIds") String hoopIds);

    /**
     * 添加活动任务
     */
    @FormUrlEncoded
    @POST("/hoop/hoop/public/hoopTaskController/action-22058")
    Flowable<Result<String>> addTask(@Field("hoopId") String hoopId,
                                     @Field("userId") Integer userId,
                                     @Field("autherid") Integer autherid,
                                     @Field("type") Integer type,
                                     @Field("taskUnit") Integer taskUnit,
                                     @Field("unitType") Integer unitType,
                                     @Field("taskCycle") Integer taskCycle,
                                     @Field("taskValue") Integer taskValue);

    /**
     * 签到中心开始签到
     */
    @FormUrlEncoded
    @POST("/hoop/hoop/public/hoopTaskController/action-22069")
    Flowable<Result<String>> startSignIn(@Field("hoopId") String hoopId,
                                         @Field("userId") Integer userId,
                                         @Field("autherid") Integer hopperId);


    /**
     * 探索页的车场数据3个行为
     * autherid - 用户id hoopId - 圈子id  page limit lastId
     */
    @GET("/hoop/hoop/public/hoopMomentController/action-22033")
    Flowable<Result<List<IndexDTO>>> getZoneIndexHotMomentList(@QueryMap Map<String, String> params);
    @GET("/hoop/hoop/public/hoopMomentController/action-22034")
    Flowable<Result<List<IndexDTO>>> getZoneIndexMineMomentList(@QueryMap Map<String, String> params);


    /**
     * Same map convention as the two moment lists above. The key list in the comment on
     * getZoneIndexHotMomentList belongs to that endpoint and is not declared for this one, so the
     * keys here depend entirely on the caller.
     */
    @GET("/hoop/hoop/public/hoopMomentController/listNewestMoment")
    Flowable<Result<List<IndexDTO>>> getZoneListNewestMoment(@QueryMap Map<String, String> params);

    /**
     * 获取圈子部分置顶数据
     */
    @GET("hoop/hoop/public/hoopController/action-22092")
    Flowable<Result<List<ZonePinedBrief>>> fetchZonePinedBriefs(@Query("hoopId") String hoopId,
                                                                @IntRange(from = 1)@Query("page")int page,
                                                                @Query("limit")int pagerLimitSize);


    String ZONE_LIST_SOURCE_PUBLISH = "1";
    /**
     * The value "2" is shared with ZONE_COMPLAIN_AFTER_SALE_ACTION. These sets can only be told
     * apart by the constant used, not by the string itself.
     */
    String ZONE_LIST_SOURCE_HOME_MAIN = "2";

    /**
     * 获取个人站圈子列表不包括问答
     */
    String ZONE_LIST_SOURCE_ALL = "3";
    /**
     * 获取个人站圈子列表参与的圈子
     */
    String ZONE_LIST_SOURCE_PERSON = "4";

    /**
     * "5" is also the value of ZONE_QUESTION_ACTION. A stray literal "5" in caller code could
     * stand for either set.
     */
    String ZONE_LIST_SOURCE_FOLLOW = "5";

    /**
     * Like the other source constants, this is a plain String with no annotation tying it to a
     * particular method parameter.
     */
    String ZONE_LIST_SOURCE_COLLECT = "6";

    /**
     * The highest source value defined here. Adding a new source means adding another constant,
     * because nothing enumerates this set.
     */
    String ZONE_LIST_SOURCE_TAB_ZONE = "7";

    /**
     * Action值包括:预览、最新、热门、精华
     */
    @StringDef(value = {ZONE_PREVIEW_ACTION, ZONE_LATEST_ACTION, ZONE_HOT_ACTION, ZONE_ESSENCED_ACTION})
    @interface ZoneListAction {
    }

    /**
     * The four values in ZoneListAction match the numeric suffixes of action-NNNNN endpoint paths;
     * for example, ZONE_LATEST_ACTION "22087" matches the action-22087 path used by
     * fetchZoneListLastedSource1.
     */
    String ZONE_PREVIEW_ACTION = "22086";

    /**
     * Same code as the endpoint hard-coded in fetchZoneListLastedSource1, which also pins source=1
     * in its path.
     */
    String ZONE_LATEST_ACTION = "22087";

    /**
     * Member of ZoneListAction. Lint accepts it wherever that annotation is placed on a String
     * parameter.
     */
    String ZONE_HOT_ACTION = "22088";

    String ZONE_ESSENCED_ACTION = "22089";

    String ZONE_RECOMMEND_ACTION = "22103";

    /**
     * 二手车
     */
    String ZONE_USED_CAR_ACTION = "22066";

    /**
     * 查询圈子成员默认标签
     */
    @GET("hoop/hoop/public/hoopController/action-22071")
    Flowable<Result<List<ZoneInfo>>> queryZoneJinyanList(@Query("hoopId") Integer hoopId,
                                                         @Query("autherid") Integer userId,
                                                         @Query("limit") Integer pagerSize,
                                                         @Query("page") @IntRange(from = 1) Integer page);

    /**
     * 查询圈子成员禁言标签
     */
    @GET("hoop/hoop/public/hoopController/action-22072")
    Flowable<Result<List<ZoneInfo>>> queryZoneblackList(@Query("hoopId") Integer hoopId,
                                                        @Query("autherid") Integer userId,
                                                        @Query("limit") Integer pagerSize,
                                                        @Query("page") @IntRange(from = 1) Integer page);


    /**
     * 获取圈子问答列表
     */
    @GET("hoop/hoop/public/hoopMomentController/listQuestionAnswer")
    Flowable<Result<List<IndexDTO>>> fetchZoneQuestionList(@Query("hoopId") String hoopId,
                                                           @Nullable @Query("autherid") Integer autherId,
                                                           @IntRange(from = 1) @Query("page") int page,
                                                           @Query("limit") int pagerLimitSize,
                                                           @Query("lastId") String lastId
    );

    /**
     * 获取修改过的问答列表
     */
    @GET("/hoop/hoop/public/hoopMomentController/listModifyQuestionAnswer")
    Flowable<Result<List<IndexDTO>>> listModifyQuestionAnswer(@QueryMap Map<String, String> params);

    /**
     * A one-digit code, unlike the five-digit list actions above. It is not part of
     * ZoneListAction, and its value collides with ZONE_LIST_SOURCE_FOLLOW.
     */
    String ZONE_QUESTION_ACTION = "5";

    /**
     * The complaint categories below are the messageType values for fetchComplainZoneList. The
     * newest tab is chosen by this first constant, and the others are "1" to "4".
     */
    String ZONE_COMPLAIN_NEWEST_ACTION = ""; //最新
    String ZONE_COMPLAIN_PRE_SALE_ACTION = "1"; //售前
    String ZONE_COMPLAIN_AFTER_SALE_ACTION = "2"; //售后
    String ZONE_COMPLAIN_QUALITY_ACTION = "3"; // 质量
    String ZONE_COMPLAIN_PROCESSED_ACTION = "4"; //已处理

    /**
     * ZoneComplainAction restricts fetchComplainZoneList's messageType to the five complaint
     * constants. It is a lint-time check only: at runtime any String, including one from another
     * constant group, passes unchanged.
     */
    @StringDef(value = {ZONE_COMPLAIN_NEWEST_ACTION, ZONE_COMPLAIN_PRE_SALE_ACTION, ZONE_COMPLAIN_AFTER_SALE_ACTION,
            ZONE_COMPLAIN_QUALITY_ACTION, ZONE_COMPLAIN_PROCESSED_ACTION})
    @interface ZoneComplainAction {
    }

    /**
     * 获取投诉圈子列表
     *
     * @param action 投诉类型
     */
    @GET("hoop/hoop/public/hoopController/action-22100")
    Flowable<Result<List<IndexDTO>>> fetchComplainZoneList(@ZoneComplainAction @Query("messageType") String action,
                                                           @Query("hoopId") String hoopId,
                                                           @Nullable @Query("userId") Integer userId,
                                                           @IntRange(from = 1) @Query("page") int page,
                                                           @Query("limit") int pagerSize
    );

    /**
     * Takes no parameters, so the response depends only on the request itself and on whatever the
     * HTTP client adds to every call. The path starts with "/", so it resolves from the host root.
     */
    @GET("/hoop/hoop/public/hoopController/action-22078")
    Flowable<Result<List<ZoneEntity>>> getCarModelRecommendList();

    /**
     * v2 车型卡片组件（全国）
     */
    @GET("/hoop/hoop/public/hoopController/action-22104")
    Flowable<Result<List<HotZoneEntity>>> getBrandZoneList(@Query("autherid") String autherId);

    /**
     * v2 车型卡片组件（本地）
     */
    @GET("/hoop/hoop/public/hoopController/action-22105")
    Flowable<Result<List<ZoneEntity>>> getBrandZoneRecommendList(@Query("autherid") String autherId);

    /**
     * v2 车型卡片组件（俱乐部）
     */
    @GET("/hoop/hoop/public/hoopController/listClubHoop")
    Flowable<Result<List<HotZoneEntity>>> getClubAllZoneList(@Query("uid") String autherId);

    /**
     * v2 车型卡片组件（地区）
     */
    @GET("/hoop/hoop/public/hoopController/action-22076")
    Flowable<Result<List<HotZoneEntity>>> getRegionalAllZoneList(@Query("autherid") String autherId);

    /**
     * v2 车型卡片组件（俱乐部-推荐）
     */
    @GET("/hoop/hoop/public/hoopController/listHotClubHoop")
    Flowable<Result<List<ZoneEntity>>> getClubRecommendList(@Query("uid") String autherId,@Query("city") String city);

    /**
     * v2 车型卡片组件（地区-推荐）
     */
    @GET("/hoop/hoop/public/hoopController/action-22077")
    Flowable<Result<List<ZoneEntity>>> getRegionalRecommendList(@Query("autherid") String autherId,
                                                                @Query("latitude") String lat,
                                                                @Query("longitude") String lon,
                                                                @Query("province") String province,
                                                                @Query("city") String city);

    /**
     * 获得品牌活动数据
     */
    @GET("https://activity.service.example//activity/sign/up/activityInfo/getCarActivityList")
    Flowable<Result<List<BrandActiveData>>> getCarActivityList(@Query("carBrandId") String  carBrandId);

    /**
     * PC端推荐热区
     */
    @GET("hoop/hoop/public/hoopController/recommendHoop4PC")
    Flowable<Result<List<RelationZoneBean>>> getPCRecommendHoop(@Query("uid")String uid,
    @Query("city")String cityName);

    /**
     * 获取签到中心-日程表
     */
    @GET("/hoop/hoop/public/hoopTaskController/action-22059")
    Flowable<Result<SignEntity>> getMySignStatus(@Query("hoopId") String hoopId,
                                                 @Query("autherid") Integer autherid);

    /**
     * 签到中心签到任务
     */
    @GET("/hoop/hoop/public/hoopTaskController/action-22056")
    Flowable<Result<ArrayList<SignTaskEntity>>> getTaskList();

    /**
     * 获取签到中心-签到历史列表
     */
    @GET("/hoop/hoop/public/hoopTaskController/action-22068")
    Flowable<Result<ArrayList<SignEntity>>> getMineSignList(@Query("hoopId") String hoopId,
                                                            @Query("autherid") Integer autherid,
                                                            @Query("page") Integer page,
                                                            @Query("limit") Integer limit);
    /**
     * 获取签到中心-模板列表
     */
    @GET("/hoop/hoop/public/hoopTaskController/action-22057")
    Flowable<Result<ArrayList<SignTaskEntity>>> getTaskTemplateList();

    /**
     * 查询圈子管理列表
     */
    @GET("/hoop/hoop/public/hoopController/action-22074")
    Flowable<Result<ZoneAdminLogEntity>> qmanagerRiziList(@Query("hoopId") Integer hoopId,
                                                          @Query("autherid") Integer autherid,
                                                          @Query("limit") Integer limit,
                                                          @IntRange(from = 1) @Query("page") Integer page,
                                                          @Query("type") Integer type);

    /**
     *  获取圈子成长指南列表
     */
    @GET("hoop/hoop/public/hoopGuideController/action-230001")
    Flowable<Result<PagerBean<GrowthTipBean>>> fetchZoneGrowthTips(@IntRange(from = 1) @Query("page") int page,
                                                                   @Query("limit") int pageSize);

    /**
     * 置顶/取消置顶帖子
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopMomentController/action-22031")
    Flowable<Result<String>> togglePinOfPost(@Field("autherid") Integer hopperId,
                                             @Field("type") Integer type,
                                             @Field("hoopId") String hoopId,
                                             @Field("essayId") Integer essayId);

    /**
     * 精华接口
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopMomentController/action-22032")
    Flowable<Result<String>> toggleWonderfulOfPost(@Field("autherid") Integer hopperId,
                                                   @Field("type") Integer type,
                                                   @Field("hoopId") String hoopId,
                                                   @Field("essayId") Integer essayId);

    /**
     * 删除帖子
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22085v2")
    Flowable<Result<String>> removeMomentFromZone(@Field("hoopId") String hoopId,
                                                  @Field("autherid") int hopperId,
                                                  @Field("essayId") String essayId,
                                                  @Field("essayOwnerId") String essayOwnerId,
                                                  @Field("reasonCode") int reason,
                                                  @Field("reasonText") String customReason,
                                                  @Field("pics") String imageUrl);

    /**
     * Removes topics from a zone. topicIds is one String, so several ids travel joined in a single
     * field. hopperId is a boxed Integer: if it is null, Retrofit omits the uid field instead of
     * sending an empty value.
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22061")
    Flowable<Result<String>> removeTopicOfZone(@Field("hoopId") String hoopId,
                                               @Field("topicIds") String topicIds,
                                               @Field("uid") Integer hopperId);


    /**
     * Pins topics using the same fields as removeTopicOfZone, but uid is a primitive int here, so
     * it is always sent. A caller holding a nullable Integer must unbox it first, and a null would
     * throw before any request is made.
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22062")
    Flowable<Result<String>> pinTopicsOfZone(@Field("hoopId") String hoopId,
                                             @Field("topicIds") String topicIds,
                                             @Field("uid") int hopperId);


    /**
     * 解除禁言圈子成员
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22084")
    Flowable<Result<Object>> unMuteUserV2(@Field("status")String status,
                                          @Field("autherid") int hopperId,
                                           @Field("essayOwnerId") String postId,
                                           @Field("hoopId") String uid);
    /**
     * 禁言圈子成员（新接口）
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22084v2")
    Flowable<Result<Object>> muteUserV2(@Field("status")String status,
                                        @Field("autherid") int hopperId,
                                        @Field("essayOwnerId") String postId,
                                        @Field("hoopId") String uid,
                                        @Field("duration") int duration,
                                        @Field("reasonCode") int banType,
                                        @Field("reasonText") String customReason,
                                        @Field("pics") String imageUrl);

    /**
     * 游戏魔铁活动规则
     */
    @GET("hoop/activation/getHoopUserActivationDayInfo")
    Flowable<Result<List<ActivationDayInfoBean>>> getHoopUserActivationDayInfo(@QueryMap Map<String, String> params);

    /**
     * 减魔铁相关调用
     */
    @FormUrlEncoded
    @POST("hoop/activation/reduceHoopUserActivationDay")
    Flowable<Result<Object>> reduceHoopUserActivationDay(@Field("hoopId") String hoopId,
                                                         @Field("recordType") String recordType,
                                                         @Field("businessId") String businessId);

    /**
     * 修改魔铁 相关调用
     */
    @FormUrlEncoded
    @POST("hoop/activation/updHoopUserActivationDay")
    Flowable<Result<Object>> updHoopUserActivationDay(@Field("hoopId") String hoopId,
                                                         @Field("recordType") String recordType,
                                                         @Field("businessId") String businessId);

    /**
     * 本周魔铁榜
     */
    @GET("hoop/activation/listActivationRecord")
    Flowable<Result<List<ListActivationRecordBean>>> listActivationRecord(@QueryMap Map<String, String> params);

    /**
     * 魔铁入口信息
     */
    @GET("hoop/activation/myActivationInfo")
    Flowable<Result<ActivationInfoBean>> myActivationInfo(@QueryMap Map<String, String> params);

    /**
     * 执行圈子 本周魔铁排名
     */
    @GET("hoop/activation/getUserWeekActivation")
    Flowable<Result<ActivationMyInfoBean>> getUserWeekActivation(@QueryMap Map<String, String> params);

    /**
     * 执行圈子 魔铁排行榜
     */
    @GET("hoop/activation/listUserWeekActivation")
    Flowable<Result<ActivationRankListBean>> listUserWeekActivation(@QueryMap Map<String, String> params);

    /**
     * 执行圈子 魔铁排行榜的周日期
     */
    @GET("hoop/activation/listWeekDay")
    Flowable<Result<ZoneListWeekDayBean>> listWeekDay();

    /**
     * 查询圈子信息
     */
    @GET("hoop/hoop/public/hoopController/queryHoopInfo")
    Flowable<Result<QueryHoopInfoBean>> queryHoopInfo(@QueryMap Map<String, String> params);

    /**
     * 服务中心首页
     */
    @GET("forum/public/businessEssayController/goodsCarTaskPlan")
    Flowable<Result<GoodsCarTaskPlanBean>> getGoodsCarTaskPlan(@QueryMap Map<String, String> params);

    /**
     * 服务中心热门关注
     */
    @GET("/forum/public/businessEssayOtherController/listActEssay")
    Flowable<Result<List<IndexDTO>>> getListActEssay(@QueryMap Map<String, String> params);

    /**
     * 服务中心-回复列表
     */
    @GET("reply/public/motorpostController/replyTaskPlan")
    Flowable<Result<ReplyTaskPlanBean>> getReplyTaskPlan();

    /**
     * 商家圈子
     */
    @GET("hoop/hoop/public/hoopController/shop/recommendHoop4Shop")
    Flowable<Result<List<RelationZoneBean>>> getShopZones(@Query("uid")String uid);

    /**
     * Lives under the uic/ prefix rather than hoop/ and takes no arguments. The detail call below
     * takes its filters from a map.
     */
    @GET("uic/city/task/list")
    Flowable<Result<List<ZoneTaskListBean>>> getZoneTaskList();

    /**
     * Detail counterpart of getZoneTaskList. All filters come from the caller's map, and its
     * leading "/" makes the path resolve from the host root, unlike the relative path above.
     */
    @GET("/uic/city/task/detail/list")
    Flowable<Result<List<ZoneTaskListDetailBean>>> getZoneTaskListDetail(@QueryMap Map<String, String> params);

    /**
     * Returns a Map<String, Integer>, the same shape as searchIsJoinZone, keyed by whatever the
     * server chooses. uid is a primitive int, so userId is always present in the query.
     */
    @GET("hoop/hoop/public/hoopController/action-22102")
    Flowable<Result<Map<String, Integer>>> hasJoinComplaintZone(@Query("userId") int uid);

    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22060")
    Flowable<Result<String>> bindTopic2Zone(@Field("hoopId") String hoopId,
                                            @Field("topicName") String topicName,
                                            @Field("topicId") @Nullable Integer topicId,
                                            @Field("autherid") Integer hopperId);

    //------------------------------------------圈子其他API -----------------------------

    /**
     * 根据主话题查询子话题
     */
    @GET("hoop/hoop/public/hoopController/action-22064")
    Flowable<Result<ArrayList<SearchedTopicsByZone>>> searchTopicsWithZone(@Query("hoopId") String hopId,
                                                                           @Query("name") String topicName,
                                                                           @Query("page") Integer page,
                                                                           @Query("limit") Integer limit);

    /**
     * Sits under forum/ rather than hoop/, although the controller segment is named
     * hoopController. Both fields are boxed Integers, so a null argument omits its field rather
     * than failing.
     */
    @FormUrlEncoded
    @POST("forum/public/hoopController/action-22041")
    Flowable<Result<String>> toggleRecommend(@Field("essayId") Integer essayId,
                                             @Field("autherid") Integer userId);

    /**
     * 上报帖子浏览量
     */
    @POST("/forum/public/businessEssayController/addViewCnt")
    Flowable<Result<Object>> postPageView(@Query("essayId") String essayId);


    /**
     * 编辑首页推荐车圈数据
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/setTabSort")
    Flowable<Result<String>> editMySortZoneList(@Field("uid") String uid,
                                                @Field("ids") String ids);

    /**
     * A class nested in an interface is implicitly public and static, so callers reach it as
     * ZoneApi.Factory without any enclosing instance.
     */
    class Factory {
        /**
         * SINGLETON is public, so callers can use SINGLETON.get() directly, which is the same call
         * getApi makes. The anonymous subclass only supplies how the instance is built.
         */
        public static final Singleton<ZoneApi> SINGLETON = new Singleton<ZoneApi>() {
            // create is the hook the Singleton wrapper calls to obtain the ZoneApi instance. It
            // holds no state of its own.
            @Override
            public ZoneApi create() {
                // Passing ZoneApi.class is what links the returned object to the endpoint
                // declarations in this interface. Any change to the base URL or converters lies
                // with RetrofitClient, not here.
                return RetrofitClient.createApi(ZoneApi.class);
            }
        };

        /**
         * Entry point for callers wanting a ZoneApi. It delegates to SINGLETON.get(), so every
         * caller goes through the same wrapper and the same create() logic.
         */
        public static ZoneApi getApi() {
            // Returns whatever the Singleton's get() yields, which is built by create() above.
            return SINGLETON.get();
        }
    }
}
