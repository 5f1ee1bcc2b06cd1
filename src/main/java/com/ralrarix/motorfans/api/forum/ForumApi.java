/*
 * Declares, as Retrofit annotations on one Java interface, the HTTP requests the app sends for
 * forum posts, circles, comments, reports, adverts, search suggestions, media-upload credentials,
 * used-vehicle orders and reward checks. Each abstract method becomes one request at runtime: the
 * GET or POST annotation fixes the path, and the Query, QueryMap, Field and FieldMap parameters
 * fill the query string or the form body. Every method returns an RxJava Flowable of a Result
 * envelope, and its type argument is the data the caller reads. Callers reach the implementation
 * through the nested Factory, which builds it with RetrofitClient and serves it through a
 * Singleton holder.
 */
package com.ralrarix.motorfans.api.forum;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.http.TaskStateDTO;
import com.zenderen.android.util.Singleton;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.api.forum.bean.AssociateKeywordBean;
import com.ralrarix.motorfans.api.forum.bean.PublishCountBean;
import com.ralrarix.motorfans.api.forum.bean.SplashAgreementBean;
import com.ralrarix.motorfans.api.forum.bean.rc.HotCircleWidgetBean;
import com.ralrarix.motorfans.api.forum.bean.rc.SearchCircleDto;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.api.forum.dto.EssayStateDTO;
import com.ralrarix.motorfans.api.forum.dto.OssSignDto;
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO;
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchDtoNew;
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto;
import com.ralrarix.motorfans.business.ad.bean.TencentRewardCheckResult;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.business.bean.ClientPageVO;
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean;
import com.ralrarix.motorfans.edit.api.bean.RichPublishArticleListBean;
import com.ralrarix.motorfans.edit.entity.SyncContentBean;
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto;
import com.ralrarix.motorfans.modules.detail.commentcheck.dto.CommentLimitDTO;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;
import com.ralrarix.motorfans.modules.mine.comment.bean.MineCommentEntity;
import com.ralrarix.motorfans.modules.mine.comment.bean.MineRefitEntity;
import com.ralrarix.motorfans.modules.mine.history.bean.EssayStateBean;
import com.ralrarix.motorfans.modules.usedmotor.bean.PayChannelExtraBean;
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorMakeSureInfo;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity;
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity;
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity;
import com.ralrarix.motorfans.modules.zone.topic.bean.ShortTopicEntity;
import com.ralrarix.motorfans.modules.zone.topic.list.ZoneTopic;
import com.ralrarix.motorfans.util.bean.AliOssDto;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit turns this interface into a proxy, so every abstract method must carry exactly one HTTP
 * method annotation and only supported parameter annotations. A mistake shows up as an exception
 * when that method's request is first parsed, not as a compiler error. Paths without a leading
 * slash resolve under the base URL's path, paths with one replace that path, and a full URL
 * ignores the base URL. Null values passed to Query or Field parameters are left out of the
 * request, while a null key or value inside a QueryMap or FieldMap makes Retrofit throw.
 */
public interface ForumApi {

    /**
     * As an interface field this is implicitly public static final. As a compile-time constant,
     * its value is copied into every class that reads it, so a change takes effect only where
     * those callers are recompiled. Nothing in this interface reads it.
     */
    int CODE_COMMENT_REVIEWING = 101119;    // 评论审核中

    /**
     * 获取首页banner
     */
    @GET("forum/public/forumController/action-20002v2")
    Flowable<Result<List<BannerEntity>>> getBannerList(@QueryMap HashMap<String,String> params);

    /**
     * 获取开屏页广告
     */
    @Headers({"motor-oct:500", "motor-ort:500", "motor-owt:500"})
    @GET("advert/public/find/clientPages")
    Flowable<Result<Map<String, Map<String, List<ClientPageVO>>>>> getSplashAdvertList(@QueryMap Map<String, String> params);

    /**
     * 广告详情列表
     */
    @GET("/advert/public/find/detail")
    @Headers({"motor-oct:3000", "motor-ort:3000", "motor-owt:3000"})
    Flowable<Result<List<AdInfoBean>>> getAdvertDetailList(@QueryMap Map<String, String> params);


    /**
     * 批量获取广告详情
     */
    @GET("/advert/public/find/details")
    Flowable<Result<Map<String, List<AdInfoBean>>>> getAdvertLists(@QueryMap Map<String, String> params);


    /**
     * 新广告列表
     */
    @GET("/advert/public/find/clientPages")
    Flowable<Result<Map<String, Map<String, List<ClientPageVO>>>>> getAdvertList();


    /**
     * 搜索接口-单一排序方式
     */
    @GET("/forum/public/searchController/action-2000101V4")
    Flowable<Result<SearchResultDto>> search(@QueryMap HashMap<String,String> params);

    /**
     * 搜索结果，综合排序时，使用V7接口
     */
    @GET("forum/public/searchController/all")
    Flowable<Result<List<SearchDtoNew>>> searchV7(@QueryMap HashMap<String,String> params);

    /**
     * 拉取圈子内反馈列表tag
     */
    @GET("/forum/public/motorotherController/action-feedBackListType")
    Flowable<Result<List<FeedbackTypeDto>>> getFeedbackTypeList();


    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("forum/public/motorotherController/action-20081")
    Flowable<Result<Void>> postFeedback(@FieldMap Map<String, String> params);

    /**
     * 举报帖子
     */
    @FormUrlEncoded
    @POST("forum/public/motorthreadController/action-20061")
    Flowable<Result<String>> postReport(@FieldMap Map<String, String> params);

    /**
     * Posts the caller's map as a form body to a different action of the same thread controller
     * that postReport uses, and likewise returns a Result of String. The map alone decides the
     * field names, so the request depends on the caller building the right keys. A null key or
     * value in the map throws while the request is built instead of being dropped, unlike a null
     * passed to a single Field parameter.
     */
    @FormUrlEncoded
    @POST("forum/public/motorthreadController/action-20076")
    Flowable<Result<String>> postCopyReport(@FieldMap Map<String, String> params);

    /**
     * 评论视频帖子
     */
    @FormUrlEncoded
    @POST("reply/public/motorpostController/action-20023v2")
    Flowable<Result<CommentVoImpl>> addComment(@FieldMap Map<String, String> params);

    /**
     * 删除一级评论
     */
    @FormUrlEncoded
    @POST("reply/public/motorpostController/action-20026")
    Flowable<Result<Object>> deletePostComment(@Field("autherid") String authorId, @Field("ids") String ids);

    /**
     * 采纳回答
     */
    @FormUrlEncoded
    @POST("/forum/public/questionAnswerController/acceptAnswer")
    Flowable<Result<Object>> acceptAnswer(@Field("essayId") String essayId, @Field("replyId") String replyId);



    /**
     * 视频帖子点赞
     */
    @FormUrlEncoded
    @POST("forum/public/motorthreadController/action-20069v2")
    Flowable<Result<String>> postPraise(@FieldMap Map<String, String> params);

    /**
     * 投票
     */
    @FormUrlEncoded
    @POST("forum/public/MotorVoteController/essayVote")
    Flowable<Result<String>> postVote(@Field("voteId") String voteId, @Field("optionIds") String optionIds);




    /**
     * 获取话题列表
     */
    @GET("forum/public/shortTopicController/action-201020")
    Flowable<Result<List<IndexDTO>>> fetchCircleList(@QueryMap Map<String, String> map);

    /**
     * 获取用户被标记的圈子列表
     */
    @GET("forum/public/shortTopicController/action-201024")
    Flowable<Result<List<RecommendCircle>>> fetchRecommendCircles(@Query("uid") String uid, @Query("circleIds") String circleIds);

    /**
     * 获取指定圈子文章列表
     */
    @GET("forum/public/shortTopicController/action-201021")
    Flowable<Result<List<HotCircleWidgetBean>>> fetchHotCircles(@Query("filterIds") String filterIds,
                                                                @Query("moduleId") String moduleId);
    /**
     * 关注圈子
     */
    @FormUrlEncoded
    @POST("forum/public/shortTopicController/action-201022")
    Flowable<Result<String>> followCircles(@Field("uid") String uid, @Field("followCircles") String followCircles);

    /**
     * 关注/取消关注话题
     */
    @FormUrlEncoded
    @POST("forum/public/shortTopicController/action-201002")
    Flowable<Result<String>> postShortTopicFollow(@Field("sid") int sid,
                                                  @Field("autherid") int autherId,
                                                  @Field("type") int type,
                                                  @Field("shortType") String shortType);

    /**
     * 获取所有圈子
     */
    @GET("forum/public/shortTopicController/action-201023")
    Flowable<Result<List<SearchCircleDto>>> getAllCircle(@Query("hoopId") String hoopId,
                                                         @Query("type") Integer type,
                                                         @Query("title") String title,
                                                         @Query("highlightTitle") String highlightTitle,
                                                         @Query("orderBy") String orderBy,
                                                         @Query("page") int page,
                                                         @Query("limit") int limit);


    /**
     * 获取热门活动
     */
    @GET("forum/platform/essay/activity/ongoingActList")
    Flowable<Result<List<CreateActivityBean>>> fetchCreateActivityList(@Query("propertyType") String propertyType, @Query("userId") String userId);

    /**
     * 置顶评论
     */
    @FormUrlEncoded
    @POST("reply/public/motorpostController/action-20097")
    Flowable<Result<String>> postCommentTopOrNot(@Field("essayId") String essayId, @Field("replyId") String replyId, @Field("status") String status);

    /**
     * 取消置顶&&置顶
     */
    @FormUrlEncoded
    @POST("reply/public/motorpostController/action-20097")
    Flowable<Result<String>> postCommentUmTopOrNot(@Field("essayId") String essayId, @Field("replyId") String replyId, @Field("status") String status,@Field("type") String type);
    /**
     * 置顶帖子
     */
    @FormUrlEncoded
    @POST("forum/public/businessEssayOtherController/topEssay")
    Flowable<Result<Object>> postTopEssay(@Field("essayId") String essayId, @Field("topStatus") int topStatus);


    /**
     *  删除帖子
    */
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22030")
    Flowable<Result<Object>> deletePost(@Field("autherid") String authorId,@Field("essayIds") String ids);
    /**
     * Overload of deletePost aimed at the same action; Java tells the three overloads apart by
     * their parameter lists. This one adds userScoreIds, and Retrofit omits a Field whose value is
     * null. So calling it with userScoreIds null yields the same two-field body as the overload
     * above: deletePost("12", "34", null) sends autherid=12 and essayIds=34 only. Passing an empty
     * string instead still sends userScoreIds, with an empty value.
     */
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22030")
    Flowable<Result<Object>> deletePost(@Field("autherid") String authorId, @Field("essayIds") String essayIds, @Field("userScoreIds") String userScoreIds);

    /**
     * Map form of the same delete action, for callers that assemble the body themselves. The keys
     * must be autherid, essayIds and userScoreIds, the names the other two overloads send, if the
     * same request is intended. Unlike those overloads, a null value here throws instead of being
     * skipped, so an optional entry has to be left out of the map rather than set to null.
     */
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22030")
    Flowable<Result<Object>> deletePost(@FieldMap Map<String,String> params);


    /**
     * 异常圈子下线
     * */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/exitInvalidHoop")
    Flowable<Result<Object>> exitInvalidZone(@Field("uid") String userId);

    /**
     * 圈主编辑圈子
    */
    @POST("hoop/hoop/public/hoopController/action-22039")
    Flowable<Result> updateZoneIntroduce(@QueryMap Map<String, String> map);

    /**
     *  获取精选内容
     */
    @GET("forum/public/businessEssayController/action-22038")
    Flowable<Result<List<IndexDTO>>> getSelectedContent(@Query("page") String page,
                                                        @Query("limit") String limit,
                                                        @Query("autherid") String autherid);

    /**
     *  获取推荐用户
     */
    @GET("forum/public/businessEssayController/action-22025")
    Flowable<Result<List<AuthorEntity>>> getRecUserList(@Query("uids") List<Integer> uids, @Query("uid") String uid);

    /**
     *  视频信息流
     */

    @GET("forum/public/businessEssayController/action-smallVideo")
    Flowable<Result<List<IndexDTO>>> getSmallVideoList(@Query("page") int page,
                                                       @Query("lastPartId") String lastPartId);

    /**
     *  首页广告
     */
    @GET("forum/public/motorotherController/action-20085")
    Flowable<Result<List<RecommendEntity>>> getRecommendList(@Query("location") String location, @Query("page") String page);


    /**
     *  我赞过的评论
     */
    @GET("reply/public/motorpostController/praiseReplyList")
    Flowable<Result<List<MineCommentEntity>>> getMinePraiseCommentList(@Query("page") int page, @Query("lastPartId") String lastPartId);

    /**
     *  我赞过的帖子
     */
    @GET("forum/public/motorthreadController/praiseEssayList")
    Flowable<Result<List<IndexDTO>>> getMinePraiseCotentList(@Query("page") int page, @Query("lastPartId") String lastPartId);

    /**
     *  我赞过的改装文章
     */
    @GET("forum/public/motorthreadController/praiseRefitList")
    Flowable<Result<List<MineRefitEntity>>> getMinePraiseRefitList(@Query("page") int page, @Query("lastPartId") String lastPartId);

    /**
     *  获取自己的关注列表
    */
    @GET("forum/public/businessEssayController/action-22020")
    Flowable<Result<List<IndexDTO>>> getFollowUserContent(@QueryMap Map<String, String> params);

    /**
     *  获取自己的发布统计
     */
    @GET("forum/public/motorotherController/action-myPublishStatistics")
    Flowable<Result<PublishCountBean>> publishCount(@Query("autherid") String autherid);

    /**
     *  获取所有话题
     */
    @GET("forum/public/shortTopicController/listAllShortTopic")
    Flowable<Result<List<ZoneTopic>>> queryAllTopic(@Query("page") int page);

    /**
     *  获取发现页圈子列表
    */
    @GET("hoop/hoop/public/hoopController/action-22081")
    Flowable<Result<HoopListEntity>> fetchFeedDiscoveryZoneList(@Query("autherid") @Nullable Integer loginUid,
                                                                @Query("page") @IntRange(from = 1)Integer page,
                                                                @Query("limit") Integer limit,
                                                                @Query("type") Integer type);


    /**
     *  获取所有圈子（限制城市）
    */
    @GET("hoop/hoop/public/hoopController/action-22083")
    Flowable<Result<List<HotZoneEntity>>> fetchZoneIndexHotList(
            @Query("autherid") @Nullable Integer loginUid,
            @Query("page") @IntRange(from = 1) Integer page,
            @Query("limit") Integer limit,
            @Query("cityName") String cityName);
    //  获取历史圈子
    @GET("hoop/hoop/public/hoopController/recentHoop")
    Flowable<Result<List<ZoneEntity>>> fetchZoneHistory(
            @Query("recentHoopIds") String hoopIds
    );
    /**
     * Same parameter shape as fetchZoneIndexHotList plus recentHoopIds, but it calls homeHotHoop
     * and returns ZoneEntity items, the type fetchZoneHistory also returns, rather than
     * HotZoneEntity. A null loginUid, page, limit, cityName or hoopIds leaves that parameter out
     * of the query string. IntRange on page is only an Android lint hint checked during build
     * analysis. Nothing stops 0 or a negative page from being sent at runtime, so callers must
     * start counting at 1 themselves.
     */
    @GET("hoop/hoop/public/hoopController/homeHotHoop")
    Flowable<Result<List<ZoneEntity>>> fetchZoneIndexHotListCopy(
            @Query("autherid") @Nullable Integer loginUid,
            @Query("page") @IntRange(from = 1) Integer page,
            @Query("limit") Integer limit,
            @Query("cityName") String cityName,
            @Query("recentHoopIds") String hoopIds
    );

    /**
     *  获取圈子详细信息
    */
    @GET("hoop/hoop/public/hoopController/action-22038")
    Flowable<Result<ZoneInfo>> fetchZoneInfo(@Query("hoopId") String hoopId, @Query("userId") @Nullable String userId);


    /**
     *  获取圈子话题列表
     */
    @GET("hoop/hoop/public/hoopController/action-22063")
    Flowable<Result<List<ShortTopicEntity>>> fetchTopicManagerList(@Query("hoopId") String hoopId);

    /**
     *  获取圈子某用户头部数据
    */
    @GET("hoop/hoop/public/hoopController/action-22068")
    Flowable<Result<UserZoneEntity>> zoneMainNumber(@Query("hoopId") int hoopId);

    /**
     *  按状态获取圈子成员列表
    */
    @GET("hoop/hoop/public/hoopController/action-22036")
    Flowable<Result<UserZoneEntity>> fetchZoneUserListByStatus(@Query("hoopId") int hoopId,
                                                               @Query("page") @IntRange(from = 1) int page,
                                                               @Query("limit") int limit,                     // 每页条数
                                                               @Query("status") @Nullable Integer status);   // 状态为机制中的Status


    /**
     *  圈城预览
     */
    @GET("hoop/hoop/public/hoopController/action-22086")
    Flowable<Result<List<IndexDTO>>> queryZonePreviewSnap(
            @Query("hoopId") String hoopId,
            @Query("autherid") @Nullable Integer loginUid,
            @Query("page") @IntRange(from = 1) int page,
            @Query("limit") int limit
    );

    /**
     *  圈城简介
    */
    @GET("hoop/hoop/public/hoopController/action-22043")
    Flowable<Result<ZoneEntity>> fetchZoneIntroduce(@Query("hoopId") Integer hoopId, @Query("autherid") Integer autherId);

    /**
     *  管理员编辑主页图片
    */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22084")
    Flowable<Result<String>> jingyanManager(
            @Field("autherid") int userId,
            @Field("status") int status,
            @Field("essayOwnerId") int essayOwnerId,
            @Field("hoopId") int hoopId
    );


    /**
     *  设置本地管理员
    */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22045")
    Flowable<Result<String>> setcancelManager(
            @Field("hoopId") int hoopId,
            @Field("userId") int userID,
            @Field("autherid") int autherId,
            @Field("type") int type
    );

    /**
     *  配置允许权限
    */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22073")
    Flowable<Result<String>> allowJoin(
            @Field("hoopId") int hoopId,
            @Field("autherid") int autherId,
            @Field("userId") int userID
    );


    /**
     *  获取帖子置顶列表
     */
    @GET("hoop/hoop/public/hoopController/action-22090")
    Flowable<Result<List<IndexDTO>>> zoneListTopManager(
            @Query("hoopId") String hoopId,
            @Query("autherid") Integer userId,
            @Query("page") @IntRange(from = 1) int page,
            @Query("limit") int limit
    );


    /**
     *  置顶和取消
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopMomentController/action-22031")
    Flowable<Result<String>> togglePinOfPost(@Field("autherid") Integer autherId,
                                             @Field("type") Integer type,
                                             @Field("hoopId") String hoopId,
                                             @Field("essayId") Integer essayId);

    /**
     *  圈子推荐
    */
    @FormUrlEncoded
    @POST("forum/public/hoopController/action-22041")
    Flowable<Result<String>> toggleRecommend(@Field("essayId") Integer essayId, @Field("autherid") Integer autherId);


    /**
     *  精彩接口
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopMomentController/action-22032")
    Flowable<Result<String>> toggleWonderfulOfPost(@Field("autherid") Integer autherId,
                                                   @Field("type") Integer type,
                                                   @Field("hoopId") String hoopId,
                                                   @Field("essayId") Integer essayId);

    //  22091
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22091")
    Flowable<Result<String>> sumbitList(
            @Field("hoopId") Integer hoopId,
            @Field("autherid") Integer autherId,
            @Field("data") String data
    );


    /**
     *  帖子认领金币
     */
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22024")
    Flowable<Result<TaskStateDTO>> postReadFinish(
            @Field("essayId") String essayId,
            @Field("isFinished") String isFinished,
            @Field("autherid") @Nullable String userId
    );

    /**
     * 视频播放到中间点时上报
     */
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22026")
    Flowable<Result<String>> postReadHalf(@Field("essayId") String essayId, @Field("autherid") String autherId);
    /**
     * 获取单篇帖子状态
     */
    @GET("forum/public/businessEssayController/essayStatus")
    Flowable<Result<EssayStateDTO>> getSingleEssayStatus(@Query("essayId") String essayId);
    /**
     * 获取相关车型
     */
    @GET("forum/public/businessEssayController/action-22037")
    Flowable<Result<JsonElement>> getEssayRelativeMotor(@Query("essayId") String essayId);
    /**
     * Sends the ids string as one query parameter, so when several posts are wanted the caller
     * must already have joined them into that single string. Returns a list of EssayStateBean,
     * which differs in type and path from getSingleEssayStatus above; that method takes one
     * essayId and yields one EssayStateDTO. A null ids leaves the parameter out entirely.
     */
    @GET("forum/public/businessEssayController/action-22032")
    Flowable<Result<List<EssayStateBean>>> getEssayState(@Query("ids")String ids);

    /**
     * 获取帖子点赞用户列表
     */
    @GET("/forum/public/motorthreadController/action-20074?idtype=essay_detail")
    Flowable<Result<List<AuthorEntity>>> fetchEssayPraiseList(@Query("id") String id,
                                                              @Query("autherid") @Nullable Integer loginUid,
                                                              @Query("page") @IntRange(from = 1) int page,
                                                              @Query("limit") int limit);



    /**
     * 接口详情：
     * 查询车款是否在活动车款内
     *
     * @param propertyId 活动ID
     * @param autherId   用户ID
     */
    @GET("forum/public/businessEssayController/action-joinTimeCheck")
    Flowable<Result<String>> checkActivityCanChoose(@Query("activityId") String propertyId, @Query("uid") String autherId);

    /**
     * 自定义活动相关接口
     */

    /**
     * 参加自定义活动
     */
    @FormUrlEncoded
    @POST("forum/topicActivity/vote")
    Flowable<Result<String>> postTopicUGCToSupport(@Field("uid") String uid, @Field("activityId") String joinPropertyId, @Field("essayId") String essayId);

    /**
     * 为UGC活动投票
     */
    @FormUrlEncoded
    @POST("forum/ugcActivity/vote")
    Flowable<Result<String>> postUGCToSupport(@Field("uid") String uid, @Field("activityId") String activityId, @Field("essayId") String essayId);

    /**
     * 获取发布时可关联的活动
     */
    @GET("https://activity.example/activity/sign/up/activityInfo/ugcActRelations")
    Flowable<Result<UgcActRelationsBean>> getPublishHoopList(@QueryMap Map<String, String> params);


    /**
     * 提交申诉
     *
     * @param content    申诉理由
     * @param businessId 业务ID
     * @param type       业务类型{0:默认值；1:帖子；2评论}
     */
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/appeal")
    Flowable<Result<Object>> commitAppeal(@Field("appealReason") String content,
                                          @Field("businessId") String businessId, @Field("businessType") String type);

    /**
     * 屏蔽评论
     */
    @FormUrlEncoded
    @POST("reply/public/motorpostController/blockReply")
    Flowable<Result<String>> postBlockComment(@Field("replyId") String replyId, @Field("uid") String uid);

    /**
     * 圈主屏蔽评论
     */
    @FormUrlEncoded
    @POST("reply/public/motorpostController/blockReplyByMaster")
    Flowable<Result<String>> postBlockCommentByZoneOwner(@Field("replyId") String replyId, @Field("uid") String uid, @Field("hoopId") String zoneCode);

    /**
     * 屏蔽弹幕
     */
    @FormUrlEncoded
    @POST("reply/public/danmu/blockDanmu")
    Flowable<Result<String>> postBlockDanmaku(@Field("danmuId") String danmuId, @Field("uid") String uid);

    /**
     * 屏蔽用户的帖子
     */
    @FormUrlEncoded
    @POST("forum/public/motorUserController/blockEssay")
    Flowable<Result<String>> postBlockMoment(@Field("essayId") String essayId, @Field("uid") String uid);


    /**
     * 取消定时发表
     */
    @FormUrlEncoded
    @POST("forum/public/platform/essayController/cancelTimingPublish")
    Flowable<Result<Object>> postCancelTimingPublish(@Field("essayId") String essayId, @Field("autherid") int autherid);


    /**
     *  获取新的广告事件曝光上报
    */
    @FormUrlEncoded
    @POST("advert/public/advert/setAdvertFetchList")
    Flowable<Result<String>> postAdExp(@Field("advertFetch") String advertFetch);


    /**
     *  评论点赞谜题
     * */
    @GET("forum/public/comment/pre/check")
    Flowable<Result<CommentLimitDTO>> getCommentLimit();

    /**
     *  点赞答案
    */
    @FormUrlEncoded
    @POST("forum/public/comment/exercise/submit")
    Flowable<Result<String>> postCommentAnswer(@Field("answerResult") String answerResult);


    /**
     *  标记无效内容
     * */
    @FormUrlEncoded
    @POST("forum/public/motorpostController/action-removeReplyForHoop")
    Flowable<Result<String>> postRemoveReplyForHoop(@Field("id") String replyId,
                                                    @Field("autherid") String userId,
                                                    @Field("hoopId") String hoopId,
                                                    @Field("type") int type,
                                                    @Field("reason") String reason);

    /**
     *  举报圈主
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-reportMaster")
    Flowable<Result<Object>> postReportZoneOwner(@FieldMap Map<String, String> params);


    /**
     *  将成员移出圈子
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopController/action-22050v2")
    Flowable<Result<Object>> removePerson(
            @Field("hoopId") String hoopId,
            @Field("autherid") int autherId,
            @Field("userId") String userId,
            @Field("reasonCode") int reasonCode,
            @Field("reasonText") String reasonText,
            @Field("pics") String pics
    );

    /**
     *  获取注册协议
     */
    @GET("expands/config/getAgreement")
    Flowable<Result<SplashAgreementBean>> getAgreement(@Query("packageName") String packageName, @Query("apiVersion") String apiVersion);



    /** 上传自定义在线状态 */
    @FormUrlEncoded
    @POST("uic/userProfile/sync/status")
    Flowable<Result<Object>> syncStatus(@Field("status") String statusKey);


    /** 获取自定义在线状态 */
    @GET("uic/userProfile/content/status")
    Flowable<Result<SyncContentBean>> syncContentStatus();

    /**
     * 获取下载权限参数
     */
    @FormUrlEncoded
    @POST("pirate/media/aliyun/v2/sts")
    Flowable<Result<OssSignDto>> postForGetOssSign(
            @Field("uid") String uid,
            @Field("businessType") String businessType
    );

    /**
     * 获取下载权限参数
     */
    @FormUrlEncoded
    @POST("pirate/media/aliyun/download/sts")
    Flowable<Result<OssSignDto>> postForDownloadOssSign(
            @Field("uid") String uid,
            @Field("businessType") String businessType
    );

    /**
     * 获取动态认证上传token
     *  businessType  appName+业务类型（appName由后台分配，业务类型由客户端自定义）
     *  size(可选)  文件大小(单位字节)
     *  docType  文件后缀
     */
    @FormUrlEncoded
    @POST("pirate/media/aliyun/v4/sts")
    Flowable<Result<AliOssDto>> postGetUploadData(
            @Field("size") String size,
            @Field("businessType") String businessType,
            @Field("docType") String docType
    );

    /**
     * Fetches search suggestions with whatever query parameters the caller puts in the map. The
     * path has no leading slash, so it resolves under the base URL's path. It shares its return
     * type, a list of AutoCompleteResultDTO, with getBrandSearchMiddle, so the results of both can
     * be consumed as the same type; the two differ in the endpoint they hit.
     */
    @GET("forum/public/searchController/middle/tab")
    Flowable<Result<List<AutoCompleteResultDTO>>> getSearchMiddle(@QueryMap Map<String, String> map);

    /**
     * Brand variant of the suggestion lookup, on the carport service rather than the forum search
     * controller. Like getSearchMiddle it takes an open map, so a null key or value throws when
     * the request is built, and an empty map sends no query parameters at all.
     */
    @GET("carport/brand/middle")
    Flowable<Result<List<AutoCompleteResultDTO>>> getBrandSearchMiddle(@QueryMap Map<String, String> map);

    /**
     * The leading slash makes this path replace any path segment the base URL carries, unlike the
     * relative carport path above. With a base URL of host/api/, for example, the request goes to
     * host/carport/goods/user/garage/feedback rather than
     * host/api/carport/goods/user/garage/feedback. Result of Void declares that no data payload is
     * read from the response, as with postFeedback.
     */
    @FormUrlEncoded
    @POST("/carport/goods/user/garage/feedback")
    Flowable<Result<Void>> carPostFeedback(@FieldMap Map<String, String> map);

    /**
     * 追加车辆口碑评价
     */
    @FormUrlEncoded
    @POST("carport/goods/praise/user/score/follow")
    Flowable<Result<Object>> followCommentScore(@Field("uid") String uid,
                                                @Field("scoreId") String scoreId,
                                                @Field("content") String content,
                                                @Field("imgs") String imgs,
                                                @Field("certCarId") String certCarId);


    /**
     * 发红包
    */
    @FormUrlEncoded
    @POST("coins/redPacket/publish")
    Flowable<Result<Integer>> playEnergy(
            @Field("autherid") int userId,
            @Field("hoopId") int hoopId,
            @Field("amount") int amount,
            @Field("number") int number,
            @Field("bless") String bless,
            @Field("actualLatitude") String latitude,
            @Field("actualLongitude") String longitude
    );


    /**
     * Reads a single Integer for a circle from the same hoop controller as the other circle calls.
     * hoopId is a primitive int, so it can never be omitted, and a 0 is sent literally as
     * hoopId=0. The data is a boxed Integer, so unboxing a null value into an int throws
     * NullPointerException.
     */
    @GET("hoop/hoop/public/hoopController/action-22067")
    Flowable<Result<Integer>> hoopEnergy(@Query("hoopId") int hoopId);


    // 提交二手车订单
    @FormUrlEncoded
    @POST("transaction/second/hand/car/order/create")
    Flowable<Result<String>> submitOrder(@Field("secondHandCarId") String secondHandCarId, @Field("mobile") String mobile,
                                         @Field("userId") int userId, @Field("autherid") int autherid,
                                         @Field("realName") String realName, @Field("mobileCode") String mobileCode);

    // 提交二手车意向单
    @FormUrlEncoded
    @POST("transaction/motorUsedCarController/addWantUsedCarRecord")
    Flowable<Result<Void>> postWantUsedCarRecord(@FieldMap Map<String, String> map);

    // 二手车确认订单页面
    @GET("transaction/second/hand/car/order/confirm")
    Flowable<Result<UserMotorMakeSureInfo>> makesureDetail(@Query("secondHandCarId") int secondHandCarId);

    // 二手车联想词搜索
    @GET("transaction/motorUsedCarController/search/associate/word/like")
    Flowable<Result<List<AssociateKeywordBean>>> fetchAssociateByKeyword(@Query("key")String keyword);

    // 支付渠道额外字段查询接口
    @GET("transaction/second/hand/car/order/payChannelExtra")
    Flowable<Result<PayChannelExtraBean>> payChannelExtra(@Query("secondHandCarId") String secondHandCarId);


    /**
     * Looks up a reward verification by transaction id, sent under the lower-case key transid. A
     * null transId drops the parameter, and the request still goes out without it. The path has no
     * leading slash, so it sits under the base URL's path, like the relative advert paths used by
     * postAdExp and getSplashAdvertList.
     */
    @GET("advert/tencent/check")
    Flowable<Result<TencentRewardCheckResult>> checkTencentRewardResult(@Query("transid") String transId);



    /**
     * 文章
    */

    @FormUrlEncoded
    @POST("forum/public/platform/essayController/action-30020")
    Flowable<Result<RichPublishArticleListBean>> fetchArticleList(
            @Field("page") int page,
            @Field("limit") String limit,
            @Field("allType") String allType,
            @Field("title") String title,
            @Field("autherid") String autherId,
            @Field("uid") String uid,
            @Field("id") String id
    );


    /**
     * Member classes of an interface are implicitly public and static, so ForumApi.Factory needs
     * no enclosing object and is reachable from anywhere. It holds the single construction point
     * for the Retrofit implementation in this code.
     */
    class Factory {
        /**
         * This field must stay above the api field below, because static initializers run top to
         * bottom and api reads INSTANCE.get(). Moving api above this line would be rejected by the
         * compiler as an illegal forward reference. Because api is initialized eagerly,
         * INSTANCE.get() is called during Factory's class initialization, that is, the first time
         * any member of Factory is used, even when a caller only wanted getApi.
         */
        public static final Singleton<ForumApi> INSTANCE = new Singleton<ForumApi>() {
            // Anonymous subclass that overrides create; it is the only place in this code where a
            // ForumApi implementation is built, and what get does with the result is left to
            // Singleton.
            @Override
            public ForumApi create() {
                // Passing ForumApi.class means the annotations above define every request, so
                // adding or changing a method in the interface needs no change here. The Retrofit
                // instance behind createApi must still supply the base URL that the relative paths
                // resolve against, and a call adapter that can produce the Flowable return types.
                return RetrofitClient.createApi(ForumApi.class);
            }
        };

        /**
         * Accessor for Java callers that returns INSTANCE.get() on each call; the api field stored
         * the result of the same expression once, during class initialization.
         */
        public static ForumApi getApi() {
            return INSTANCE.get();
        }

        /** The same shared instance, for Kotlin callers that read it as a property (api). */
        public static final ForumApi api = INSTANCE.get();
    }

}
