package com.ralrarix.motorfans.modules.detail.mvp;

import android.util.Pair;
import android.view.MotionEvent;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.http.DownloadState;
import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.edit.po.PublishResultEvent;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.event.CollectChangedEvent;
import com.ralrarix.motorfans.event.CommentSuccessEvent;
import com.ralrarix.motorfans.event.DeleteCommentEvent;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.PraiseCommentEvent;
import com.ralrarix.motorfans.event.PraisePostEvent;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.modules.at.At;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.feed.FROM_FLAG;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoVO2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * Contract for the article detail screen. It pairs the View the presenter drives with the
 * Presenter the view calls.
 */
public interface DetailContract {

    int COMMENT = 0x105;
    int POST = 0x25E;

    /**
     * SOURCE retention means the annotation exists only for lint checks at compile time and can't
     * be read at runtime.
     */
    @IntDef({COMMENT, POST,})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Target {

    }

    /**
     * View inherits CoreView and IEventListener through IComposes, so an implementation must
     * provide every callback in all three interfaces. handleShowShareEvent is declared here and in
     * CoreView with the same signature, so one method satisfies both.
     */
    interface View extends ICommonView, IComposes {

        /**
         * @return 子类和View绑定的 Lifecycle Owner
         */
        LifecycleOwner getLifecycleOwner();

        /**
         * May return null, so callers must check before using the ad presenter.
         */
        @Nullable
        AdListPresenter getFeedBottomPresenter();

        /**
         * Nullable like getFeedBottomPresenter, so callers must check before use.
         */
        @Nullable
        AdListPresenter getRecAdListPresenter();

        /**
         * Boxed Integer that may be null. Unboxing it without a check throws a
         * NullPointerException.
         */
        @Nullable
        @FROM_FLAG
        Integer getFromFlag();

        /**
         * 加载全网热点
         */
        void loadGlobalFeed();

        /**
         * 是否处于前台
         */
        boolean isFrontendActivity();

        void notifyData();

        /**
         * Returned as int, while the Presenter query methods take the id as long.
         */
        int getEssayId();

        String zoneId();

        /**
         * 处理分享事件
         */
        void handleShowShareEvent();

        /**
         * 处理文章置顶状态变更
         *
         * @param newStatus 最新状态
         */
        void handleTopEssayStatusChangedEvent(int newStatus);


    }


    /**
     * Bundles the core rendering callbacks and the event callbacks, so View gets both through one
     * parent.
     */
    interface IComposes extends CoreView, IEventListener {
        void pwdShareTrack();

        /**
         * Receives the comment count as a plain number.
         */
        void notifyComment(int commentCount);
    }


    /**
     * Rendering callbacks. ArticleDetailSubscriber ends each detail load in showDetail,
     * showDetailError or showDetailEmpty.
     */
    interface CoreView {

        /**
         * 显示文章详情内容
         *
         * @param detailBean 文章详情
         * @param detailVO   文章详情VO
         */
        void showDetail(ArticleDetailBean detailBean, ArticleDetailVO2 detailVO);

        /**
         * 处理分享事件
         */
        void handleShowShareEvent();

        /**
         * 展示文章详情失败
         */
        void showDetailError();

        /**
         * 展示文章详情缺失的情况
         *
         * @param err 错误提示
         */
        void showDetailEmpty(String err);

        /**
         * 切换评论点赞状态
         *
         * @param commentBean
         * @param position
         */
        void onCommentPraiseToggled(CommentBean commentBean, int position);

        void onCommentReview();

        void onDeletePost();

        void topCommentOrNot(String tips);

        void blockComment(String tips);

        /**
         * The status arrives as a raw int, and this interface defines no set of allowed values.
         */
        void changeEssenceStatus(int status);

        void changeSpeakStatus(int status);

        void changeStickStatus(int status);

        /**
         * 详情加载【或翻页加载】评论列表成功
         *
         * @param pair 精彩评论列表
         */
        void showCommentList(Pair<List<DataSet.Data>, PagingResultData<List<DataSet.Data>>> pair);

        /**
         * 展示最新评论首页数据
         *
         * @param pagingResultData
         */
        void showFirstPageOfLatestComment(PagingResultData<List<DataSet.Data>> pagingResultData);

        /**
         * 添加评论成功
         *
         * @param commentVO commentVO
         */
        void onAddCommentSuccess(CommentVoImpl commentVO);

        /**
         * 添评论失败
         */
        void onAddCommentFailure();

        /**
         * 删除评论成功
         */
        void onDeleteCommentSuccess();

        /**
         * 这个方法无用，待删除
         * 返回收藏结果
         */
        @Deprecated
        void onFavoriteSuccess();

        /**
         * Takes the total comment count together with the page, so the view can show a count that
         * differs from the page size.
         */
        void showLatestComment(int totalCommentCount, PagingResultData<List<DataSet.Data>> pagingResultData);

        /**
         * 文章保存文件，下载到本地文件状态
         *
         * @param downloadState 下载状态
         */
        void onDownloading(DownloadState downloadState);

        void setFontSize(int fontSize);

        void onDownloadSuccess();

        void onDownloadFailure();

        void onUnfollowSomeone();

        /**
         * 关注某人成功，返回推荐列表
         *
         * @param bean 推荐列表
         */
        void onFollowSomeoneSuccess(@Nullable List<AuthorEntity> bean);

        /**
         * 加载详情底部推荐列表成功
         *
         * @param recommends 推荐列表
         */
        void showFeedDetailBottom(List<DataSet.Data> recommends);

        /**
         * 加载文章详情页推荐列表成功
         *
         * @param recommends 推荐列表
         */
        void showRecommendList(List<DataSet.Data> recommends);

        /**
         * 展示推荐关注用户
         *
         * @param datas 推荐列表
         */
        void displayRecommendUser(List<AuthorEntity> datas);

        /**
         * The listener is handed to the view so it can retry the same comment request.
         */
        void onFetchLatestCommentFailure(OnRetryClickListener listener);
    }

    /**
     * 该接口处理事件分发
     */
    interface IEventListener {
        /**
         * These handlers each take the event object, so the view updates its own state from the
         * event's data.
         */
        void onPraisePostEvent(PraisePostEvent event);

        void onCollectChangedEvent(CollectChangedEvent event);

        void onLoginEventEvent(LoginEvent event);

        void onDeleteCommentEvent(DeleteCommentEvent event);

        void onCommentSuccessEvent(CommentSuccessEvent event);

        void onPraiseCommentEvent(PraiseCommentEvent event);

        void onFollowSomeoneEvent(FollowPeopleEvent event);

        void onPublishResultEvent(PublishResultEvent event);

        boolean onTouchEvent(MotionEvent event);
    }

    /**
     * Bound to DetailContract.View through IBasePresenter.
     */
    interface Presenter extends IBasePresenter<DetailContract.View> {

        /**
         * 查询详情信息
         *
         * @param id
         * @param typeParam
         * @param zoneId
         */
        void queryWholeDetailV3(long id, long typeParam, @Nullable String zoneId, Boolean isPgc);

        /**
         * 获取加密文章
         *
         * @param password 该篇文章的密码
         */
        void getPwdEssay(String password);


        /**
         * 下载单视频数据源
         *
         * @param vo 视频数据
         */
        void download(EssayVideoVO2.Impl vo);


        /**
         * 添加收藏
         *
         * @param mark 是否收藏/取消 收藏
         * @param id   对应的 id
         * @param type 类型
         * @param position
         */
        void addFavorite(@AppApi.CollectState int mark, int id, int type, String position);

        /**
         * 投诉该贴
         *
         * @param id
         * @param authorId
         * @param zoneId
         */
        void onPicture(String id, String authorId, String zoneId);

        /**
         * 投诉该贴为“含有负面信息”
         *
         * @param id
         * @param authorId
         * @param zoneId
         */
        void onNegative(String id, String authorId, String zoneId);

        /**
         * 删帖
         *
         * @param id
         * @param authorId
         */
        void deletePost(long id, long authorId);

        /**
         * 加载 最新评论列表，targetCommentId 有值时，需要加载指定的评论
         *
         * @param pageIndex       页码
         * @param targetCommentId null：普通翻页
         *                        有值：跳转到特定评论
         */
        void queryCommentList(int pageIndex,
                              Integer targetCommentId,
                              @Nullable String zoneId,
                              OnRetryClickListener listener);

        /**
         * 关注某人
         *
         * @param uid 关注的用户id
         */
        void followSomeone(long uid);

        /**
         * 取消关注某人
         *
         * @param uid
         */
        void unfollowSomeone(long uid);

        /**
         * 点赞评论/取消点赞评论
         *
         * @param opCode       操作类型
         * @param commentId    评论id
         * @param essayId      动态id
         * @param position     position
         * @param commentBean  评论实体
         * @param zoneId       专区id
         */
        void toggleCommentPraise(@CommentBean.OpCode String opCode,
                                 final int commentId,
                                 final int essayId,
                                 final int position,
                                 CommentBean commentBean,
                                 String zoneId);


        /**
         * 点赞动态/取消点赞动态
         *
         * @param collectState 是否收藏
         * @param essayId      动态id
         * @param articleType  动态类型
         * @param position     position
         * @param zoneId       专区id
         */
        void toggleEssayPraise(String collectState,
                               int essayId,
                               int articleType,
                               int position,
                               String zoneId);

        /**
         * 加载推荐用户列表
         *
         * @param essayId 文章id
         */
        void fetchRecommendUser(long essayId);


        /**
         * The score, zone id and essay id are all passed as strings, unlike the numeric ids
         * elsewhere in this interface.
         */
        void agencyScore(String score, String zoneId, String essayId);

        /**
         * 处理查看全网热点操作，生成Feed快照，实现跳转操作
         */
        void processUGCToSupport(ArticleDetailBean detailBean);

        /**
         * 提交添加评论
         *
         * @param comment     评论内容
         * @param currentCount 当前评论数，用于和服务器同步评论数
         * @param id          文章id
         * @param type        文章类型【动图、视频、文章、图集】
         * @param parentId    父评论id
         * @param commentImg  评论图片
         * @param video       评论视频
         * @param zoneId      专区id
         */
        @At(desc = "详情添加评论")
        void addComment(String comment,
                        List<HighlightPositionVO> atPosition,
                        int currentCount,
                        int id,
                        int type,
                        @Nullable String authorId,
                        int parentId,
                        String commentImg,
                        String video,
                        String zoneId);

        /**
         * 获取当前贴的生命周期
         *
         * @return 生命周期
         */
        LifecycleOwner getLifecycleOwner();

        /**
         * 是否现在禁止评论
         *
         * @return true/false
         */
        boolean isCommentForbidden();
    }

}
