/*
 * Abstract base for the view layer of a post detail screen. It owns a DetailDataSet2 that backs
 * the RecyclerView held in TmpVH, and hands most list updates and UI reactions to a
 * DetailViewBusiness built over the same data set. The constructor creates the presenters and
 * registers three notification displayers on a per-screen NotifyManager. That manager joins the
 * global NotifyManager registry in showDetail and onResumeWrap, and leaves it in onPauseWrap and
 * onDestroy. Subclasses supply touch, scroll, pause, resume and back-press handling, and initView
 * registers the shared row types before the recommend ad list is bound to the RecyclerView.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.http.TaskStateDTO;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.feed.FeedAdAttach;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.edit.po.PublishResultEvent;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.event.CollectChangedEvent;
import com.ralrarix.motorfans.event.CommentSuccessEvent;
import com.ralrarix.motorfans.event.DeleteCommentEvent;
import com.ralrarix.motorfans.event.DeletePostEvent;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.PraiseCommentEvent;
import com.ralrarix.motorfans.event.PraisePostEvent;
import com.ralrarix.motorfans.event.ScoreAddCommentEvent;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity;
import com.ralrarix.motorfans.modules.detail.DetailDataSet2;
import com.ralrarix.motorfans.modules.detail.RecordPublishPresenter;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.mvp.DetailContract;
import com.ralrarix.motorfans.modules.detail.mvp.DetailPresenter;
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract;
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter;
import com.ralrarix.motorfans.modules.detail.vh.Detail2UGCMerchantInfoVHCreator;
import com.ralrarix.motorfans.modules.detail.vh.Detail2UGCMerchantInfoVO;
import com.ralrarix.motorfans.modules.detail.vh.Detail2UGCVotingPortalVHCreator;
import com.ralrarix.motorfans.modules.detail.vh.Detail2UGCVotingPortalVO;
import com.ralrarix.motorfans.modules.detail.vh.EssayVoteVHCreator;
import com.ralrarix.motorfans.modules.detail.vh.EssayVoteVO2;
import com.ralrarix.motorfans.modules.detail.vh.UGCMerchant;
import com.ralrarix.motorfans.modules.detail.vh.UGCMerchantInteract;
import com.ralrarix.motorfans.modules.detail.vh.UGCVotingPortalInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.detail.widget.MoreBtnItemInteract;
import com.ralrarix.motorfans.modules.detail.widget.MoreBtnVHCreator;
import com.ralrarix.motorfans.modules.detail.widget.MoreBtnVO2;
import com.ralrarix.motorfans.modules.detail.widget.QuestionEditItemInteract;
import com.ralrarix.motorfans.modules.detail.widget.QuestionEditVHCreator;
import com.ralrarix.motorfans.modules.detail.widget.QuestionEditVO2;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.notify.NormalTaskNotifyController;
import com.ralrarix.motorfans.modules.global.notify.Notification;
import com.ralrarix.motorfans.modules.global.notify.NotificationController;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotifyController;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.video.AbsVideoInteractActivity;
import com.ralrarix.motorfans.modules.video.VideoPriority;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager;
import com.ralrarix.motorfans.track.VideoTrack;
import com.ralrarix.motorfans.ui.widget.rv.sticky.AlignTopSmoothScroller;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.visitor.TypeVisitor;

/**
 * 详情页视图的基类
 */
public abstract class BaseDetailView implements DetailContract.IComposes {
    /**
     * Post id, used in tracking pairs, in the zone rank task and in DetailViewBusiness.
     */
    public final int id;
    /**
     * Detail type string; the publish-task controller checks it against "essay_detail" and
     * "moment_detail" to pick a tracking event.
     */
    public final String type;
    /**
     * Passed unchanged to DetailViewBusiness.
     */
    public final String isEnergyContext;
    /**
     * The single list model for this screen; business, the recommend ad presenter and the bottom
     * ad presenter all read and write it.
     */
    public final DetailDataSet2 dataSet;
    /**
     * Holds the RecyclerView, toolbar and comment input views that the listeners and presenters
     * here use.
     */
    public final TmpVH tmpVH;
    public final DetailViewBusiness business;
    public final AlignTopSmoothScroller alignTopScroller;
    /**
     * Source of the attached Context and of the empty view. getAttachedContext dereferences it, so
     * it must be set before any context lookup.
     */
    public ICommonView hostTensor;
    public DetailPresenter presenter;
    /**
     * Assigned only in initCommentAd, and only when a context is available. onAddCommentSuccess
     * calls it with no null check, so initCommentAd has to run first.
     */
    public EmojiPresenter emojiPresenter;

    @Nullable
    public FeedAdAttach feedAdAttach;

    //底部广告
    public AdListPresenter feedDetailBottomPresenter;
    /**
     * 底部的推荐列表
     */
    @NonNull public AdListPresenter recommendAdListPresenter;

    /**
     * Null until showDetail stores it; initFeedBottomAd and onDeletePost branch on that null.
     */
    @Nullable
    public ArticleDetailBean articleDetailBean;


    /**
     * Per-screen manager for the registered displayers. The lifecycle methods add it to or remove
     * it from the global NotifyManager.Companion registry.
     */
    public final NotifyManager notificationManager;

    /**
     * The order of assignment matters here: hostTensor must be set before the scroller and the
     * activity lookup, because both call getAttachedContext.
     */
    public BaseDetailView(int id,
                          String type,
                          ICommonView parent,
                          DetailPresenter presenter,
                          String pageId,
                          String isEnergy) {
        // Uses the constructor parameter presenter, because the presenter field is not assigned
        // yet.
        recommendAdListPresenter = new AdListPresenter("37",presenter.getLifecycleOwner());
        this.notificationManager = new NotifyManager();
        this.id = id;
        this.type = type;
        this.isEnergyContext = isEnergy;

        this.hostTensor = parent;
        this.presenter = presenter;
        this.dataSet = new DetailDataSet2();
        // business gets this same dataSet and a back-reference to this view, so both work on one
        // list.
        this.business = new DetailViewBusiness(dataSet, type, id, pageId, presenter, this ,isEnergy);
        // getAttachedContext reads hostTensor, which is already assigned above.
        this.alignTopScroller = new AlignTopSmoothScroller(getAttachedContext());
        this.tmpVH = new TmpVH();

        // allGiftsNotifyController is a field initializer, so Java has already built it before the
        // constructor body runs.
        notificationManager.registerDisplayer(allGiftsNotifyController);

        // The container is passed as a method reference, so business.contentView is read when the
        // notification is shown, not now. This final field must be assigned before it is
        // registered below.
        recordPublishNotifyController = new NormalTaskNotifyController(this::getPublishContainer) {
            // Tracks only when the finished count reaches the total. For example, 3 of 3 tracks
            // and 2 of 3 does nothing; types other than essay_detail and moment_detail never
            // track.
            @Override
            public void onGoClicked(@NotNull TaskStateDTO taskState) {
                int total = CommonUtil.toInt(taskState.getTotal(), 0);
                int finished = CommonUtil.toInt(taskState.getFinishedCount(), 0);
                if (finished >= total) {
                    switch (type) {
                        case "essay_detail":
                            MotorLogManager.track("A_YJ0142001324",
                                    Pair.create("id", String.valueOf(id)),
                                    Pair.create("type", "essay_detail"));
                            break;
                        case "moment_detail":
                            MotorLogManager.track("A_DT0042001402",
                                    Pair.create("id", String.valueOf(id)));
                            break;
                        default:
                            break;
                    }
                }
            }
        };

        // The manager is attached to an Activity only when the context resolves to one; otherwise
        // that step is skipped.
        Activity activity = ApplicationContext.getActivityContext(getAttachedContext());
        if (activity != null) {
            NotifyManager.Companion.helpActivity(notificationManager, activity);
        }

        notificationManager.registerDisplayer(recordPublishNotifyController);
        // The activity is looked up through getActivity each time the controller asks for it, not
        // fixed at construction.
        notificationManager.registerDisplayer(new ZoneForbidNotifyController(this::getActivity));
    }

    /**
     * Casts contentView to ViewGroup; a contentView that is not a ViewGroup throws
     * ClassCastException when the publish notification is shown.
     */
    private ViewGroup getPublishContainer(){
        return ((ViewGroup) business.contentView);
    }

    /**
     * notInit becomes false at the start of initView. hasAttached makes attachToHost add the
     * content view only once.
     */
    public boolean notInit = true;
    public boolean hasAttached = false;

    public abstract void initListener(Activity activity);
    /**
     * Forwards a vote from an essay vote row straight to the presenter.
     */
    private void voteEssay(String id,@NotNull EssayVoteVO2 vo){
        presenter.startVote(id, vo);
    }

    /**
     * 初始化recyclerView的滚动监听
     */
    public void initRecyclerViewListener() {

        // Each call adds another listener, so calling this twice reports every scroll twice.
        tmpVH.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A zero vertical delta, such as the onScrolled(0, 0) call RecyclerView makes
                // after a layout, is ignored.
                if (dy == 0)
                    return;

                // Assumes a LinearLayoutManager; any other manager type throws ClassCastException
                // here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (null == layoutManager) return;

                // For an empty list this gives RecyclerView.NO_POSITION, findViewByPosition
                // returns null, and hasVH is reported as false.
                int firstID = layoutManager.findFirstVisibleItemPosition();
                View finderView = layoutManager.findViewByPosition(firstID);

                boolean vhShow = null != finderView && recyclerView.getChildViewHolder(finderView) != null;

                onContentScrolled(firstID, vhShow);

            }
        });
    }

    @Override
    public abstract boolean onTouchEvent(MotionEvent ev);

    public abstract void onContentScrolled(int fisrtId, boolean hasVH);

    /**
     * 初始化
     */
    @CallSuper
    public void initView(Activity activity){
        // Marked as initialised first; the row creators below are then registered on dataSet.
        notInit = false;
        dataSet.registerDVRelation(MoreBtnVO2.Impl.class,
                new MoreBtnVHCreator(new MoreBtnItemInteract() {
                    @Override
                    public void wechatLayoutListener() {
                        // A non-empty block message stops the WeChat share and only shows the
                        // message as a toast.
                        if (!business.getShareBlockMessage().isEmpty()) {
                            CenterToast.showToast(business.getShareBlockMessage());
                            return;
                        }
                        // A null share config means the item cannot be shared, which shows the
                        // "not supported" toast instead.
                        More.ShareConfig shareConfig = business.getShareConfig(activity);
                        if (shareConfig != null) {
                            ShareUtil.startShare(activity, SHARE_MEDIA.WEIXIN, shareConfig.mTitle,
                                    shareConfig.mDescription, shareConfig.mIconUrl, shareConfig.mShareUrl);
                            // A successful share start also records a zone rank task for this post
                            // and sends the share tracking event.
                            ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(business.articleDetail.zoneId,
                                    "3", id + "", business.getDispos());

                            MotorLogManager.track("S_00000000000116",
                                    Pair.create("pageId", business.getPageId()),
                                    Pair.create("channel", "微信"),
                                    Pair.create("reality_type", business.articleDetail.type),
                                    Pair.create("reality_id", business.articleDetail.id),
                                    Pair.create("relation_id", "NULL"),
                                    Pair.create("relation_type", "NULL"),
                                    Pair.create("url", shareConfig.mShareUrl));
                        } else {
                            CenterToast.showToast("暂不支持分享");
                        }
                    }

                    @Override
                    public void motoLayoutListener() {

                        // A non-empty reason blocks the reprint and shows the reason instead.
                        String result = business.getShareDisabledReason();
                        if(!result.isEmpty()){
                            CenterToast.showToast(result);
                            return;
                        }

                        MotorLogManager.track("S_00000000000116",
                                Pair.create("channel", "摩友圈"),
                                Pair.create("pageId", business.getPageId()),
                                Pair.create("reality_id", business.articleDetail.id),
                                Pair.create("reality_type", business.articleDetail.type),
                                Pair.create("relation_id", "NULL"),
                                Pair.create("relation_type","NULL"),
                                Pair.create("url","NULL"));

                        // The reprint editor opens only when a context is still attached.
                        Context context = getAttachedContext();
                        if (context != null) {
                            QuickPublishActivity.newReprintPublish(context, business.articleDetail);
                        }
                    }

                    @Override
                    public void reportLayoutListener() {
                        business.onReport(getAttachedContext());
                    }
                }));

        // Vote clicks from essay vote rows go through voteEssay to the presenter.
        dataSet.registerDVRelation(EssayVoteVO2.Impl.class, new EssayVoteVHCreator((String id,
                                                                                   @NotNull EssayVoteVO2 vo)->{
            voteEssay(id,vo);
        }));

        dataSet.registerDVRelation(QuestionEditVO2.Impl.class, new QuestionEditVHCreator(new QuestionEditItemInteract() {
            @Override
            public void onClickListener() {
                // Tapping the question row opens the comment input bar.
                tmpVH.showInputCommentBar(getAttachedContext());
            }
        }));

        dataSet.registerDVRelation(Detail2UGCVotingPortalVO.Impl.class, new Detail2UGCVotingPortalVHCreator(new UGCVotingPortalInteract() {
            @Override
            public void ugcToSupport(@NotNull ArticleDetailBean articleDetailBean) {
                presenter.processUGCToSupport(articleDetailBean);
            }
        }));
        dataSet.registerDVRelation(Detail2UGCMerchantInfoVO.Impl.class, new Detail2UGCMerchantInfoVHCreator(new UGCMerchantInteract() {
            @Override
            public void toMerchantDetail(@NonNull UGCMerchant merchant) {
                // The merchant's shop id is turned into a string by concatenation before it is
                // passed on.
                AgencyDetailActivity.Companion.actionStart(getAttachedContext(), "" + merchant.getBuyCarShopId());
            }
        }));
        // Binds the recommend ad list to the same RecyclerView and dataSet that the rows above
        // render from.
        recommendAdListPresenter.bindRecyclerView(tmpVH.recyclerView,dataSet);

    }


    /**
     * 留给子类定义一些业务数据与视图的交互
     */
    public abstract void initCustomDVRelation(Activity activity);

    /**
     * 把当前视图开放给对应的视图外壳
     * 具体怎么用由外壳自己决定
     */
    public final void attachToHost(ViewGroup parent) {
        // Adding contentView a second time would give a view two parents, which Android rejects.
        // The flag makes repeat calls return early.
        if (hasAttached) return;

        hasAttached = true;
        parent.addView(business.contentView);
    }

    /**
     * 标题位置换算为吸顶判断用的位置，子类可重写
     */
    public int stickyHeaderIndex(int position) { return position; }

    /**
     * 刷新列表，不含标题
     */
    public void notifyChangedExcludeTitle() {
        // Lets business refresh the adapter range it manages, which leaves the title out.
        business.refreshAdapterRange();
    }

    @Override
    @CallSuper
    public void showDetail(ArticleDetailBean data, ArticleDetailVO2 vo) {
        // Joins the global notification registry once the detail is shown.
        NotifyManager.Companion.add(notificationManager);

        // The bean is stored before initFeedBottomAd because that method picks the ad presenter
        // from articleDetailBean.type.
        this.articleDetailBean = data;
        initFeedBottomAd();
    }

    /**
     * 视频播放打点
     */
    public void trackVideo(@VideoTrack.VideoTrackType String type,int playFrom,String playURL,int playCost,int videoDuration){
        // The subclass's simple class name is passed along with the playback figures.
        VideoTrack.Helper.trackVideo(getAttachedContext(),type,getClass().getSimpleName(),playFrom,playURL,playCost,videoDuration);
    }

    /**
     * 网络状态改变的回调
     */
    public void onNetWorkChanged(String netWorkState,String preNetState){
        business.onNetworkChanged(netWorkState,preNetState);
    }

    /**
     * Activity 调用 finish 时的回调
     */
    public void onActivityFinishCalled(Activity activity) {
        // Lets business destroy its ad presenters when the activity finishes.
        if (null != business)
            business.destroyAdPresenter(activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view holder handles the result first, then business gets the same result.
        if (null != tmpVH) {
            tmpVH.onActivityResult(requestCode, resultCode, data);
        }
        business.onActivityResult(requestCode, resultCode, data);
    }

    public abstract void onPause(Context context);

    /**
     * Leaves the global registry before the subclass pause, so no notification shows while paused.
     */
    public final void onPauseWrap(Context context){

        NotifyManager.Companion.remove(notificationManager);
        onPause(context);
    }

    public abstract void onResume(Context context);

    public final void onResumeWrap(Context context){
        // Rejoins the registry before the subclass resume runs.
        NotifyManager.Companion.add(notificationManager);
        onResume(context);
    }

    @CallSuper
    public void onDestroy(Context context) {
        // Subclasses overriding this must call super so the manager is removed from the registry.
        NotifyManager.Companion.remove(notificationManager);

    }

    /**
     * 有时需要在整个View的结构外面是否拦截返回事件
     */
    public abstract boolean onBackPressed();

    @Override
    public final void showDetailError() {
        // Only the toolbar's second right image is hidden; the toolbar may be null.
        if (null != tmpVH.toolbar) {
            tmpVH.toolbar.hideRightImage2();
        }
    }

    @Override
    public void showDetailEmpty(String errorMessage) {
        L.e("never call this!");
    }

    @Nullable
    public Context getAttachedContext() {
        return hostTensor.getAttachedContext();
    }

    public void showEmptyView() {
        hostTensor.showEmptyView();
    }

    @Override
    public void onFollowSomeoneSuccess(@Nullable List<AuthorEntity> entityList) {
        // The followed authors go to business, which updates the list.
        business.onFollowSucceeded(entityList);
    }

    @Override
    public final void showCommentList(Pair<List<DataSet.Data>, PagingResultData<List<DataSet.Data>>> data) {
        if (null != business) {
            // The pair holds the comment rows together with their paging result; business merges
            // them into the list.
            business.onCommentPageLoaded(data);
        }
    }

    @Override
    public void showRecommendList(List<DataSet.Data> data) {
        if (null != business) {
            business.setRecommendData(data);
        }
    }

    @Override
    public void showFeedDetailBottom(List<DataSet.Data> data) {
        if (null != business) {
            business.setFeedDetailBottom(data);
        }
    }

    /**
     * 全局统一的评论成功回写
     */
    @Override
    public final void onAddCommentSuccess(CommentVoImpl vo) {
        // business adds the new comment to the list first, then the emoji presenter is told the
        // message was sent.
        business.onCommentAdded(vo);
        emojiPresenter.sendMsgSuccess();
    }

    @Override
    public final void onAddCommentFailure() {
        // After a failed post, comment submission is enabled again so the user can retry.
        business.enableCommentSubmit();
    }

    @Override
    public void blockComment(String commentId) {
        business.blockCommentById(commentId);
    }

    @Override
    public void topCommentOrNot(String commentId) {
        business.updateCommentTop(commentId);
    }

    @Override
    public void onCommentReview() {
        business.resetCommentInput();
    }

    @Override
    public void onPraisePostEvent(PraisePostEvent event) {
        // A null event is ignored; otherwise business updates the praise state for that detail id.
        if (event != null) {
            business.onPraiseChanged(event.detailId, event.praiseState);
        }
    }

    @Override
    public void onPraiseCommentEvent(PraiseCommentEvent event) {
        // Events with no comment data are dropped.
        if (event == null || event.data == null) {
            return;
        }

        business.updateCommentPraise(event.detailId, event.data);
    }

    @Override
    public void onCommentPraiseToggled(CommentBean bean, int praiseState) {
        if (bean == null) {
            return;
        }
        // Two visitors cover the two comment row kinds. Each updates only the row whose id equals
        // bean.id.
        TypeVisitor<CommentVoImpl> commentVisitor = new TypeVisitor<CommentVoImpl>(CommentVoImpl.class) {
            @Override
            public void onHit(CommentVoImpl vo) {
                if (vo.getId() == bean.id) {
                    vo.changePraiseState(praiseState);
                }
            }
        };
        TypeVisitor<RootCommentVO2.Impl> rootCommentVisitor = new TypeVisitor<RootCommentVO2.Impl>(RootCommentVO2.Impl.class) {
            @Override
            public void onHit(RootCommentVO2.Impl vo) {
                if (vo.getId() == bean.id) {
                    vo.updatePraiseStatus(praiseState);
                }
            }
        };

        // Transactions are opened outer then inner and closed inner then outer, keeping the
        // nesting balanced around the visit loop.
        business.dataSet.startTransaction();
        business.dataSet.commentData.startTransaction();
        // The count is read once. The visitors only change row state and never add or remove rows,
        // so the indexes stay valid.
        int count = business.dataSet.commentData.getDataCount();
        for (int i = 0; i < count; i++) {
            // Every row is offered to both visitors, so a match of either kind gets updated.
            business.dataSet.commentData.accept(i, commentVisitor);
            business.dataSet.commentData.accept(i, rootCommentVisitor);
        }
        business.dataSet.commentData.endTransaction();
        business.dataSet.endTransaction();
    }

    @Override
    public void onLoginEventEvent(LoginEvent event) {
    }

    @Override
    public void onCollectChangedEvent(CollectChangedEvent event) {
        business.onCollectChanged(event);
    }

    /**
     * The delete and score events are posted only when a bean is loaded. The toast always shows,
     * and the screen closes when the context is an Activity.
     */
    @Override
    public void onDeletePost() {
        if (null != articleDetailBean) {
            EventBus.getDefault().post(new DeletePostEvent(articleDetailBean.id, articleDetailBean.type));
            EventBus.getDefault().post(new ScoreAddCommentEvent());    // 分数变化
        }

        CenterToast.showToast("删除成功！");
        if (getAttachedContext() != null && getAttachedContext() instanceof Activity) {
            ((Activity) getAttachedContext()).finish();
        }
    }


    @Override
    public void onPublishResultEvent(PublishResultEvent event) {

    }

    @Override
    public void onFollowSomeoneEvent(FollowPeopleEvent event) {
        // A null event is ignored.
        if (null != event) {
            business.onFollowEvent(event);
        }
    }

    @Override
    public void onUnfollowSomeone() {
        business.onUnFollowSucceeded();
    }


    @Override
    public final void onCommentSuccessEvent(CommentSuccessEvent event) {
        // Events with no comment data are dropped; otherwise business adds the comment for that
        // article id.
        if (event == null || event.data == null) {
            return;
        }

        business.addCommentToList(event.articleId, event.data);
    }

    @Override
    public final void onDeleteCommentEvent(DeleteCommentEvent event) {
        // A delete event without data is ignored.
        if (event == null || event.data == null) {
            return;
        }

        business.removeComment(event.detailId, event.data);
    }

    @Override
    public final void onFavoriteSuccess() {
        business.onFavoriteSuccess();
    }

    @Override
    public final void onDeleteCommentSuccess() {
        business.onCommentDeleted();
    }

    @Override
    public void pwdShareTrack() {
        // Hands the password-share tracking to business.
        business.onPassShareTrack();
    }

    public void scrollToComment() {
    }


    public void navigate2FirstComment() {
        // This is the offset of the latest-comment block inside commentData. For example,
        // commentData starting at 10 and latestCommentData at 14 gives 4. Only when the offset
        // falls within commentData does the list scroll to the start of the latest-comment block.
        int realIndex = business.dataSet.latestCommentData.getStartIndex() - business.dataSet.commentData.getStartIndex();
        if (realIndex >= 0 && realIndex < business.dataSet.commentData.getDataCount()) {
            // The scroll target is the absolute adapter position where the latest-comment block
            // starts.
            alignTopScroller.setTargetPosition(business.dataSet.latestCommentData.getStartIndex());
            RecyclerView.LayoutManager layoutManager = tmpVH.recyclerView.getLayoutManager();
            // With no layout manager the scroll is skipped.
            if (layoutManager != null) {
                layoutManager.startSmoothScroll(alignTopScroller);
            }
        }
    }

    /**
     * Asks whether a playable should be intercepted. The flag overload takes a VideoPriority
     * value, and the single-argument form is deprecated.
     */
    public interface InterceptDisplayTensor{
        @Deprecated
        boolean needIntercept(AbsVideoInteractActivity.Playable playable);
        boolean needIntercept(AbsVideoInteractActivity.Playable playable,@VideoPriority int flag);
    }

    /**
     * 更新评论的采纳状态
     * @param commentId 被采纳评论的id
     */
    @Override
    public void notifyComment(int commentId){
        // Each root comment is marked adopted if its id equals commentId and not adopted
        // otherwise. With ids 5 and 7 and commentId 7, 7 is adopted and 5 is cleared.
        for (DataSet.Data c : business.dataSet.commentData) {
            if (c instanceof RootCommentVO2.Impl) {
                RootCommentVO2.Impl data = (RootCommentVO2.Impl) c;
                // 更新提问类文章评论的回答状态
                if (commentId == data.getBean().id){
                    data.getBean().setAnswerAdopt();
                }else {
                    data.getBean().setNoAnswerAdopt();
                }

            }
        }

        // A single change notification is sent after every row has been updated.
        business.dataSet.notifyChanged();
    }

    /**
     * Creates the bottom ad presenter with a key chosen by the article type. A null bean and an
     * unknown type both use the same default key.
     */
    public void initFeedBottomAd(){
        if(null == articleDetailBean){
            feedDetailBottomPresenter = new AdListPresenter("-1000",presenter.getLifecycleOwner());
        }else{
            switch (articleDetailBean.type){
                case "essay_detail":
                    feedDetailBottomPresenter = new AdListPresenter("214",presenter.getLifecycleOwner());
                    break;
                case "video_detail":
                    feedDetailBottomPresenter = new AdListPresenter("215",presenter.getLifecycleOwner());
                    break;
                case "moment_detail":
                    feedDetailBottomPresenter = new AdListPresenter("217",presenter.getLifecycleOwner());
                    break;
                default:
                    feedDetailBottomPresenter = new AdListPresenter("-1000",presenter.getLifecycleOwner());
                    break;
            }
        }

        // 返回体为空时也合并广告
        feedDetailBottomPresenter.setEnableNullOrEmptyBodyMergeAd(true);
        // Binds the new presenter to the same RecyclerView and dataSet.
        feedDetailBottomPresenter.bindRecyclerView2(tmpVH.recyclerView,dataSet);
    }

    /**
     * 仅仅用于输入框，不影响评论列表
     */
    public void initCommentAd(){
        // Without a context this returns early and emojiPresenter stays unassigned.
        Context context = getAttachedContext();
        if (context == null) return;

        // The callbacks read tmpVH each time they are called, so they pick up the current emoji
        // button and input field.
        emojiPresenter = new EmojiPresenter(context, new EmojiContract.View() {
                    @Override
                    @Nullable
                    public ImageView getEmojiBtn() {
                        return tmpVH.emojiBtn;
                    }

                    @Override
                    @Nullable
                    public EditText editText() {
                        return tmpVH.commentInput;
                    }
                });

        // The emoji grid is set up in the view holder's emoji RecyclerView.
        emojiPresenter.initRecycler(tmpVH.emojiRecyclerView);
    }

    /**
     * 全局feed流中使用到的广告相关类的初始化
     */
    public abstract void initGlobalFeedAd();

    /**
     * Registered first in the constructor with priority 5. Display calls the notification's own
     * display, and cancel does nothing.
     */
    public final NotificationController allGiftsNotifyController = new NotificationController() {

        @Override
        public int getPriority() {
            return 5;
        }

        @Override
        public void display(@NotNull Notification notification) {
            notification.display();
        }

        @Override
        public void cancel() {

        }
    };
    /**
     * Assigned in the constructor and registered after the activity help step.
     */
    public final NotificationController recordPublishNotifyController;


    public RecordPublishPresenter mRecordPublishPresenter;

    /**
     * Returns null when the attached context does not resolve to an Activity.
     */
    private Activity getActivity() {
        return ApplicationContext.getActivityContext(getAttachedContext());
    }

    @Override
    public void displayRecommendUser(List<AuthorEntity> data) {
        if (null != data) {
            // Any exception while setting recommend users, for example from a missing author bar,
            // is logged and swallowed, leaving the bar unchanged.
            try {
                business.articleDetailVO.authorBarVo.setRecommendUsers(data);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * The sticky author shows once the last visible row passes the sticky title index. With a
     * title at 2, a last visible index of 3 shows it and 2 hides it.
     */
    public void handleToolbarAuthorSticky(int lastVisibleIndex) {
        int titleIndex = dataSet.getTitleVhIndex();
        new StringBuilder().append("handleTitleAndCatalogVisibility:").append(lastVisibleIndex)
                .append("    titleindex:").append(titleIndex);

        if (lastVisibleIndex > stickyHeaderIndex(titleIndex)) {
            tmpVH.toolbar.displayStickyAuthor();
        } else {
            tmpVH.toolbar.hideStickyAuthor();
        }

    }
    @Override
    public void showLatestComment(int totalSize, PagingResultData<List<DataSet.Data>> data) {
        if (null != business) {
            // Merges a further page of comments into the list, along with the total comment count.
            business.onMoreCommentsLoaded(totalSize, data);
        }
    }
    /**
     * @param code TopEssay的状态
     */
    public void handleTopEssayStatusChangedEvent(int code) {
        // The status code is passed to business unchanged.
        if (business != null) {
            business.handleTopEssayStatusChangedEvent(code);
        }
    }
    @Override
    public void showFirstPageOfLatestComment(PagingResultData<List<DataSet.Data>> data){
        if(null != business){
            // Loads the first page of latest comments into the list through business.
            business.onCommentsLoaded(data);
        }

    }

    @Override
    public void onFetchLatestCommentFailure(OnRetryClickListener onRetryClickListener) {
        if (business != null) {
            // The retry listener is handed to business so the error row can reload.
            business.showLoadError(onRetryClickListener);
        }
    }
}
