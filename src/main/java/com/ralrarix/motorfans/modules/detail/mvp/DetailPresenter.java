/*
 * Runs the content detail screen. It loads the article detail zipped with its ad list, pages
 * through comments, fills the bottom feed and the recommendation list, and sends user actions such
 * as praise, comment, favorite, follow, vote and zone moderation. Each request is an RxJava
 * Flowable registered through addDisposable, and its results go back to the view, which callbacks
 * null-check because they can arrive after detach. Two pieces of state are shared across calls:
 * commentsQuery holds the comment paging and sort between loads, and the nullable detailBean is
 * read by authorIdProvider, the comment loader, isCommentForbidden, usePublishTiming and the vote
 * tracker. The constructor registers with EventBus, and onDestroy must run to unregister.
 */
package com.ralrarix.motorfans.modules.detail.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zenderen.android.constant.C;
import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.http.factory.ApiManager;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.carport.shop.ShopApi;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.api.forum.dto.CommentsQueryModel;
import com.ralrarix.motorfans.api.forum.essay.EssayApi;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.api.zone.ZoneApi;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.base.StringProvider;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.edit.po.EssayVoteItemBean;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.event.CancelTimingPublishEvent;
import com.ralrarix.motorfans.event.CollectChangedEvent;
import com.ralrarix.motorfans.event.PraiseCommentEvent;
import com.ralrarix.motorfans.event.PraisePostEvent;
import com.ralrarix.motorfans.event.TopEssayStatusChangedEvent;
import com.ralrarix.motorfans.event.UGCPublishEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.http.TaskNotifyRetrofitSubscriber;
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber;
import com.ralrarix.motorfans.message.PushLogicManager;
import com.ralrarix.motorfans.mine.feedback.CommitActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.at.At;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.base.SkipFinishToast;
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintSuccessEvent;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.ZoneUtils;
import com.ralrarix.motorfans.modules.detail.annotation.CommentSortType;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.handler.WebDetailFileHandler;
import com.ralrarix.motorfans.modules.detail.log.DetailLogManager;
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayPwdHelper;
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager;
import com.ralrarix.motorfans.modules.detail.vh.EssayVoteVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.video.AudioFocusChangeHandler;
import com.ralrarix.motorfans.modules.video.download.WatchDownloadVideoWithUIUtil;
import com.ralrarix.motorfans.modules.zone.ZoneListCommentEvent;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager;
import com.ralrarix.motorfans.modules.zone.detail.real.widget.MuteDurationSelectDialog;
import com.ralrarix.motorfans.modules.zone.manage.ZoneDeleteActivity;
import com.ralrarix.motorfans.modules.zone.manage.ZoneMomentReplyDeleteEvent;
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent;
import com.ralrarix.motorfans.modules.zone.manage.bean.MuteZoneUserParam;
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionDeleteParam;
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionReplyDeleteParam;
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedItemChangedEvent;
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneUserEssenceStatusChangedEvent;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.LocationManager;
import com.ralrarix.motorfans.util.PictureHandlerListener;
import com.ralrarix.motorfans.util.PictureUploadHandler;
import com.ralrarix.motorfans.util.upload.PicUploadType;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.tracker.pager.PagerChainTracker;

import youth.lee.ssp.SSPCore;

/**
 * Presenter half of DetailContract; most methods are one request each, and the view callbacks they
 * trigger are the only way results reach the screen.
 */
public class DetailPresenter extends BasePresenter<DetailContract.View> implements
        DetailContract.Presenter {

    /**
     * The view must already be attached here, because its context is taken at once for the audio
     * focus handler.
     */
    public DetailPresenter(DetailContract.View view) {
        super(view);
        audioFocusHandler = new AudioFocusChangeHandler(view.getAttachedContext());

        // These defaults stay in commentsQuery for the presenter's life; the later load methods
        // only change the paging, sort, notice and author fields.
        commentsQuery.setType("essay_detail");
        commentsQuery.setSort(1);
        // EventBus rejects a subscriber class without any @Subscribe method, and
        // onDeleteReplyEvent satisfies that; the registration is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Server code returned by postPraise when the comment is already praised;
     * toggleCommentPraise's onFailureCode then forces the local state to praised (1).
     */
    public static final int CODE_HAS_PRAISED = 603001;
    /**
     * Counterpart for an already removed praise; it forces the local state to not praised (0).
     */
    public static final int CODE_HAS_UNPRAISED = 603002;
    public final String logTag = "DetailPresenter";
    /**
     * Created in the constructor and set to null in onDestroy after its own onDestroy, so a null
     * value means the presenter has been torn down.
     */
    public AudioFocusChangeHandler audioFocusHandler;
    /**
     * Stays null until detail data is assigned; every reader in this class checks for null first
     * and falls back (empty author id, comments allowed, no timing, no vote tracking).
     */
    @Nullable
    public ArticleDetailBean detailBean;
    /**
     * Mutable paging and sort state shared by queryFirstPageOfComments, queryCommentList,
     * loadCommentList and updateCommentSort, so the order of calls decides which page, sort and
     * noticeId the next request carries.
     */
    public final CommentsQueryModel commentsQuery = new CommentsQueryModel();
    /**
     * Created lazily by download and kept, so later downloads reuse the same instance and its
     * completion handler.
     */
    public WatchDownloadVideoWithUIUtil downloadUtil;
    /**
     * Only released here in onDestroy when something has assigned it.
     */
    @Nullable
    public WebDetailFileHandler webFileHandler = null;

    /**
     * Reads the author id again on every getValue call, so comment requests built before the
     * detail arrives still see the author once detailBean is set. For example, autherId 42 yields
     * "42"; with no detail it falls back to the provider's initial "" value.
     */
    public final StringProvider authorIdProvider = new StringProvider("") {
        @Override
        public String getValue() {
            if (detailBean != null) return "" + detailBean.autherId;
            return super.getValue();
        }
    };

    /**
     * 查询详情
     */
    @Override
    public void queryWholeDetailV3(long essayId, long authorId, @Nullable String source,
                                   Boolean fromSspSchema) {
        // The detail and ad requests run on the io scheduler, and the subscriber receives the
        // zipped bean on the main thread together with the essay id and notice source. The
        // subscription is stored so it is disposed with the presenter.
        addDisposable(buildDetailFlowable(essayId, authorId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(DetailPresenter::onDetailLoaded)
                .subscribeWith(new ArticleDetailSubscriber(this, essayId, source)));
    }

    public static void onDetailLoaded(ArticleDetailBean detailBean) throws Exception {
    }

    /**
     * Used as the doOnTerminate action in addFavorite, so it can run after the view is gone; the
     * Exception signature matches RxJava's Action.
     */
    private void dismissLoadingDialogSafely() throws Exception {
        if (null != view) view.dismissLoadingDialog();
    }

    /**
     * 获取详情
     */
    public final Flowable<ArticleDetailBean> buildDetailFlowable(long essayId, long authorId) {
        // Ids are sent only when positive, so a zero or negative essay or author id leaves that
        // key out of the query instead of sending an invalid value.
        Map<String, String> map = new HashMap<>();
        if (essayId > 0) map.put("id", String.valueOf(essayId));
        if (authorId > 0) map.put("autherid", String.valueOf(authorId));

        PushLogicManager.Companion companion = PushLogicManager.Companion;
        // Marks the request as coming from a push only when the stored push essay id equals this
        // essay id as a string, for example a stored "123" with essayId 123. The stored id is
        // cleared right after in every case, so at most one detail load carries isPush.
        if (TextUtils.equals(companion.getPushEssayId(), String.valueOf(essayId))) {
            map.put("isPush", "1");
        }
        companion.setPushEssayId(null);

        // Coordinates come from the cached location and are sent as plain decimal strings built by
        // concatenation, whatever their values are.
        map.put("latitude", "" + LocationManager.getInstance().getLocationCache().getLatitude());
        map.put("longitude",
                "" + LocationManager.getInstance().getLocationCache().getLongitude());

        // Every API Result passes through checkDetailResult, so a non-success code becomes an
        // error in the stream and never reaches the subscriber's onNext.
        Flowable<ArticleDetailBean> flowable =
                EssayApi.Factory.getApi().queryDetail(map)
                        .flatMap((Function<Result<ArticleDetailBean>, Flowable<ArticleDetailBean>>)
                                Result -> checkDetailResult(Result));
        // Requests the detail ads for page client "-1000", keyed by the essay id.
        Flowable<List<AdInfoBean>> notificationAdFlowable =
                AdListPresenter.Companion.getAdFlow("-1000",
                        String.valueOf(essayId)); // 详情广告

        // When an ad flow exists, zip emits only after both sources emit, so the detail waits for
        // the ads, and an error from either source fails the whole load. A null ad flow leaves the
        // plain detail stream.
        return null == notificationAdFlowable ? flowable
                : flowable.zipWith(notificationAdFlowable,
                        (BiFunction<ArticleDetailBean, List<AdInfoBean>, ArticleDetailBean>)
                                (detailBean, adInfoBeans) -> attachAdverts(detailBean, adInfoBeans));
    }

    /**
     * 根据返回结果生成详情数据
     */
    public static Flowable checkDetailResult(Result<ArticleDetailBean> beanResult) throws Exception {
        // On the success code the stale topic data is stripped from the bean before it is emitted.
        // Every other code throws a RetrofitException that carries the numeric code for the
        // subscriber's error path.
        if (TextUtils.equals(beanResult.code, C.http.HTTP_SUCCESS_STR)) {
            beanResult.value.checkAndDeleteOldTopic();
            return Flowable.just(beanResult.value);
        } else {
            // Maps the server code to a local status: "101007" becomes 0, which replaces the
            // server text with a fixed message; "101006" and any other code keep the server msg. A
            // null code falls through TextUtils.equals and makes the String switch throw
            // NullPointerException.
            int status = -1;
            switch (beanResult.code) {
                case "101007":
                    status = 0;
                    break;
                case "101006":
                    status = 1;
                    break;
            }
            switch (status) {
                case 0:
                    throw new RetrofitException(
                            CommonUtil.toInt(beanResult.code),
                            "内容已不存在，再出去看看其他内容吧");
                case 1:
                    throw new RetrofitException(
                            CommonUtil.toInt(beanResult.code),
                            beanResult.msg);
                default:
                    throw new RetrofitException(
                            CommonUtil.toInt(beanResult.code),
                            beanResult.msg);
            }
        }
    }


    /**
     * 广告聚合
     */
    public static ArticleDetailBean attachAdverts(ArticleDetailBean detailBean,
                                                  List<AdInfoBean> adInfoBeans) throws Exception {
        // The list is cleared first so a bean never keeps stale ads. It stays null when no ads
        // came back, but becomes an empty list when ads came back and none is usable; for example,
        // three ads with one usable gives a list of one banner.
        detailBean.advertList = null;
        if (!adInfoBeans.isEmpty()) {
            detailBean.advertList = new ArrayList<>();
            for (AdInfoBean adInfoBean : adInfoBeans) {
                if (adInfoBean.isUseful()) {
                    BannerEntity banner = new BannerEntity(adInfoBean);
                    detailBean.advertList.add(banner);
                }
            }
        }
        return detailBean;
    }

    /**
     * 载入评论
     */
    public void queryFirstPageOfComments(long essayId, @Nullable String source) {
        // Starting over means page 1 and no lastPartId, so the server pages from the top. The
        // repost id ties the comments to this essay.
        commentsQuery.setPage(1);
        commentsQuery.setLastPartId(null);
        commentsQuery.setRepostid(String.valueOf(essayId));
        // noticeId is only overwritten by a non-empty source; with an empty source, any noticeId
        // from an earlier call stays in commentsQuery.
        if (source != null && !TextUtils.isEmpty(source)) commentsQuery.setNoticeId(source);

        // The logged-in user's uid goes into the query, and a logged-out user clears it, so a
        // login change between loads is picked up.
        UserInfoEntity owner = IUserInfoHolder.userInfo;
        if (owner.hasLogin()) {
            commentsQuery.setAuthorId(owner.getUid());
        } else {
            commentsQuery.setAuthorId(null);
        }
        loadCommentList();
    }

    /**
     * Sends whatever page, sort and lastPartId commentsQuery holds now, which is why callers reset
     * those fields before calling it. The zone flag comes from ZoneUtils here, while
     * queryCommentList works it out from the pager chain.
     */
    public final void loadCommentList() {
        addDisposable(this.commentsQuery.asRequest(
                authorIdProvider, R.drawable.icon_tag_author,ZoneUtils.Companion.isZoneDetailGo(1))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<BaseCommentVO>>() {

                    @Override
                    public void onSuccess(List<BaseCommentVO> target, JsonElement objData) {
                        super.onSuccess(target, objData);
                        // Flattens the response into display rows with a visitor: only CommentVO2
                        // and RootCommentVO2 entries are added, in server order, and null entries
                        // are skipped. A null or empty target gives an empty list.
                        final List<DataSet.Data> baseCommentVOS=new ArrayList<>();
                        if (target != null && !target.isEmpty()) {
                            BaseCommentVO.Visitor visitor=new BaseCommentVO.Visitor(){
                                @Override
                                public void visit(@NotNull CommentVO2 data) {
                                    baseCommentVOS.add(data);
                                }

                                @Override
                                public void visit(@NotNull RootCommentVO2 data) {
                                    baseCommentVOS.add(data);
                                }
                            };
                            for (BaseCommentVO commentVO2:target){
                                if (commentVO2==null) continue;
                                commentVO2.accept(visitor);
                            }
                        }
                        // The list is built before this check, but nothing reaches the UI once the
                        // view is detached.
                        if (null == view) return;
                        // Copies the detail's forbidCommentStatus into the response ext so the
                        // view can read it next to the paging data. A null or JSON-null ext is
                        // replaced with an empty object first; a non-object ext is only logged and
                        // passed on unchanged.
                        if (detailBean != null) {
                            if (objData == null || objData.isJsonNull())
                                objData = new JsonObject();
                            if (!objData.isJsonObject()) {
                                L.e("motorpostController.do?action=20022v3 " +
                                        "的ext " +
                                        "期望是JsonObject，但是目前为：" + objData
                                        .getClass()
                                        .getSimpleName());
                            } else {
                                JsonObject jobj = objData.getAsJsonObject();
                                jobj.addProperty("forbidCommentStatus",
                                        detailBean.forbidCommentStatus);
                            }
                        }
                        // The first element of the pair is always an empty list here; the comment
                        // rows travel in the PagingResultData together with the ext.
                        view.showCommentList(new Pair<>(new ArrayList<DataSet.Data>(),
                                new PagingResultData<>(baseCommentVOS, objData)));// 评论列表
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // On failure the list gets a single state row, full width and 300dp tall,
                        // whose retry button calls loadCommentList again with the unchanged query
                        // state.
                        StateViewVO2.Impl impl = new StateViewVO2.Impl(1,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                DisplayUtils.convertDpToPx(MainApplication.getInstance(), 300));
                        impl.setOnRetryClickListener(v -> loadCommentList());

                        if (view != null) {
                            view.showCommentList(new Pair<>(new ArrayList<DataSet.Data>()
                                    , new PagingResultData<>(Collections.singletonList(impl), null)));
                        }
                    }

                }));
    }

    /**
     * Handles later pages only: a page of 1 or less does nothing at all, since the first page goes
     * through queryFirstPageOfComments.
     */
    @Override
    public void queryCommentList(final int page, Integer lastPartId,
                                 @Nullable final String source, final OnRetryClickListener onRetryClickListener) {
        if (view == null) return; /* 部分请求可能延迟时 */

        if (page > 1) {
            commentsQuery.setPage(page);
            if (null != lastPartId)
                commentsQuery.setLastPartId(String.valueOf(lastPartId));// 给评论的最后part传pid，方便后台出结果分页
            if (!TextUtils.isEmpty(source)) commentsQuery.setNoticeId(source); // 某条消息的评论置顶

            UserInfoEntity owner = IUserInfoHolder.userInfo;
            if (owner.hasLogin()) {
                commentsQuery.setAuthorId(owner.getUid());
            } else {
                commentsQuery.setAuthorId(null);
            }

            // 来自圈子相关页面时为 true
            PagerChainTracker.Companion tracker = PagerChainTracker.Companion;
            // Both checks read the same reserved pager entry, so the result is true when that
            // entry equals either of the two page ids.
            boolean fromZone = TextUtils.equals("P_10286", tracker.reservePager(1))
                    || TextUtils.equals("P_60629", tracker.reservePager(1));

            addDisposable(commentsQuery.asRequest(authorIdProvider,
                    R.drawable.icon_tag_author,
                    fromZone
            )
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<List<BaseCommentVO>>() {

                        // Lets the view show a retry control that calls back into the caller's
                        // listener; it does nothing once the view is detached.
                        public final void dispatchRetryListener(OnRetryClickListener listener) {
                            if (view != null) view.onFetchLatestCommentFailure(listener);
                        }

                        @Override
                        public void onSuccess(List<BaseCommentVO> target, JsonElement objData) {
                            super.onSuccess(target, objData);
                            if (null == view) return;

                            final List<DataSet.Data> baseCommentVOS=new ArrayList<>();
                            // nonnullList lets the loop run without a null check, unlike the
                            // first-page loader.
                            target=CommonUtil.nonnullList(target);
                            BaseCommentVO.Visitor visitor=new BaseCommentVO.Visitor(){
                                @Override
                                public void visit(@NonNull CommentVO2 data) {
                                    baseCommentVOS.add(data);
                                }

                                @Override
                                public void visit(@NonNull RootCommentVO2 data) {
                                    baseCommentVOS.add(data);
                                }
                            };
                            for (BaseCommentVO commentVO2:target){
                                if (commentVO2==null) continue;
                                commentVO2.accept(visitor);
                            }
                            // The page number is passed back so the view can tell which page these
                            // rows append to.
                            view.showLatestComment(page,new PagingResultData<>(baseCommentVOS,objData));
                        }

                        @Override
                        public void onFailure(RetrofitException e) {
                            // The view is first handed the retry listener and then given a null
                            // result for this page, so it can stop its loading state.
                            dispatchRetryListener(onRetryClickListener);
                            if (view != null)
                                view.showLatestComment(page, null);
                        }
                    }));
        }
    }

    /**
     * Fills the feed below the detail from the view's feed presenter. It does nothing without a
     * view or presenter, or when that presenter uses page client "-1000", the same client the
     * detail ads use.
     */
    public void queryFeedDetailBottom() {
        if (view == null) return;

        AdListPresenter detailFeedPresenter = view.getFeedBottomPresenter();
        if (detailFeedPresenter == null) return;

        if (detailFeedPresenter.getPageClient().equals("-1000")) return;

        // Page 1 with size 10; the ad flow is built asynchronously in the view's lifecycle scope,
        // and the Kotlin callback must return Unit, hence the null return.
        detailFeedPresenter.createAgencyAdFlowAsync(1, 10,
                "", "", null,
                LifecycleOwnerKt.getLifecycleScope(view.getLifecycleOwner()),
                flowable -> {
                    onFeedAdLoaded(detailFeedPresenter, flowable);
                    return null;
                });
    }

    /**
     * A null ad flowable sends the view to its global feed; otherwise the feed is built from this
     * presenter's own ads.
     */
    private Unit onFeedAdLoaded(AdListPresenter detailFeedPresenter,
                                @Nullable Flowable<List<AdInfoBean>> flowable) {
        if (flowable == null) {
            L.d(logTag, "====load global ad");
            view.loadGlobalFeed();
        } else {
            L.d(logTag, "====load self ad");
            loadAdFeed(detailFeedPresenter, flowable);
        }

        return null;
    }

    /**
     * The content side of loadDataWithAd is not a network call but a local Flowable that emits one
     * Result with code "0" and an empty value list, so only the ad flowable can add items.
     */
    public final void loadAdFeed(@NonNull AdListPresenter detailFeedPresenter,
                                 @NonNull Flowable<List<AdInfoBean>> flowable) {
        Result<List<IndexDTO>> result = new Result<>();
        List<IndexDTO> dtos = new ArrayList<>();
        result.code = "0";
        result.value = dtos;

        // emitResult emits exactly one item and then completes, so the ERROR backpressure strategy
        // never meets a backlog.
        Flowable<Result<List<IndexDTO>>> apiRequest = Flowable.create(emitter -> {
            emitResult(result, emitter);
        }, BackpressureStrategy.ERROR);

        addDisposable(detailFeedPresenter.loadDataWithAd(flowable,
                apiRequest, new AdRetrofitSubscriber<List<IndexDTO>>() {
                    @Override
                    public void dataWashFinished(@NotNull List<DataSet.Data> data,
                                                 @org.jetbrains.annotations.Nullable List<? extends AdInfoBean> rawResult) {
                        // A copy of the washed rows goes to the view, so the view's list is
                        // separate from the one the subscriber built.
                        super.dataWashFinished(data, rawResult);
                        if (view != null) {
                            view.showFeedDetailBottom(new ArrayList<>(data));
                        }
                    }

                    // Keeps only DTOs that give a non-null follow item, in order; a null target
                    // gives an empty list rather than skipping the view update.
                    @Override
                    public void onSuccess(List<IndexDTO> target) {
                        List<DataSet.Data> data = new ArrayList<>();
                        if (target != null) {
                            for (IndexDTO indexDTO : target) {
                                DataSet.Data followItem = indexDTO.getIndexFollowItemVoRule();
                                if (followItem != null) data.add(followItem);
                            }
                        }

                        if (view != null) {
                            view.showFeedDetailBottom(data);
                        }
                    }

                    @Override
                    public List<DataSet.Data> onWashData(List<IndexDTO> target) {
                        List<DataSet.Data> data = new ArrayList<>();
                        for (IndexDTO indexDTO : target) {
                            DataSet.Data followItem = indexDTO.getIndexFollowItemVoRule();
                            if (followItem != null) data.add(followItem);
                        }

                        return data;
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }
                }));

    }

    /**
     * Raw types let it serve any Result and emitter; onComplete right after onNext makes it a
     * single-item stream.
     */
    public static void emitResult(Result result, FlowableEmitter emitter) throws Exception {
        emitter.onNext(result);
        emitter.onComplete();
    }

    /**
     * labelType is "moment_detail" only for that exact value; empty and every other type become
     * "essay_detail", so for example "video" is sent as "essay_detail".
     */
    public final void queryRecommendList(long essayId, String type,boolean showAll) {
        String labelType = TextUtils.isEmpty(type) ? "essay_detail"
                : (TextUtils.equals(type,"moment_detail")?"moment_detail":"essay_detail");

        //queryRecommendation={"limit":2,"type":""}
        Map<String, String> map = new HashMap<>();
        map.put("itemId", String.valueOf(essayId));
        map.put("page", "1");
        map.put("labelType", labelType);

        try {
            // Builds the JSON array [{"type":labelType,"limit":2}] and URL-encodes it as the
            // "type" parameter. API 33 and later use the Charset overload, and older releases use
            // the charset name, which declares a checked exception. If anything throws, the error
            // is logged and the request goes out without "type".
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type",labelType);
            int limit=2;
            jsonObject.put("limit",limit);
            jsonArray.put(jsonObject);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                map.put("type", URLEncoder.encode(jsonArray.toString(), StandardCharsets.UTF_8));
            }else {
                map.put("type",URLEncoder.encode(jsonArray.toString(),"UTF-8"));
            }
        } catch (Exception e) {
            L.e(e);
        }

        // Without a recommendation list presenter the request is never sent, even though the map
        // has already been built.
        AdListPresenter listPresenter = view.getRecAdListPresenter();
        if (listPresenter == null) return;

        listPresenter.loadDataAsync(DetailApiManager.getApi().queryRecommendation2(map),
                new AdRetrofitSubscriber<List<ItemEntity2>>() {
                    // Trims to the first two items only when showAll is false and at least three
                    // came back; for example, 5 items become 2, while 0 to 2 items pass through
                    // unchanged. subList returns a view, so callers copy it into a new ArrayList.
                    public final List<ItemEntity2> limitItems(@NonNull List<ItemEntity2> items){
                        return (!showAll && items.size()>=3 ?items.subList(0,2):items);
                    }

                    @Override
                    public void dataWashFinished(@NonNull List<DataSet.Data> data,
                                                 @Nullable List<? extends AdInfoBean> rawResult) {
                        // Positions count every washed row, not just ItemEntity2 rows; for
                        // example, [ad, item, item] gives the two items ctrLocation 1 and 2.
                        if (view != null) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i) instanceof ItemEntity2) {
                                    ((ItemEntity2) data.get(i)).ctrLocation = i;
                                }
                            }

                            view.showRecommendList(data);
                        }
                    }

                    @Override
                    public void onSuccess(List<ItemEntity2> target) {
                        // Positions are assigned before trimming, so the two kept items have 0 and
                        // 1, and an empty or null list never reaches the view.
                        if (view != null && !Check.isListNullOrEmpty(target)) {
                            for (int i = 0; i < target.size(); i++) {
                                target.get(i).ctrLocation = i;
                            }

                            view.showRecommendList(new ArrayList<>(limitItems(target)));
                        }
                    }

                    @Override
                    public List<DataSet.Data> onWashData(List<ItemEntity2> target) {
                        return new ArrayList<>(limitItems(target));
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }
                }, 1, 10, null, null, "",
                "",
                LifecycleOwnerKt.getLifecycleScope(view.getLifecycleOwner()),
                disposable -> {
                    addDisposable(disposable);
                    return null;
                });
    }

    @Override
    public void toggleCommentPraise(@CommentBean.OpCode final String code,
                                    final int authorId,
                                    final int commentId,
                                    final int essayId,
                                    final CommentBean comment, String source) {
        // Negative ids stop the call before any request; zero ids are still sent.
        if (commentId < 0 || authorId < 0) return;
        Map<String, String> map = new HashMap<>();
        map.put("autherid", "" + authorId);
        map.put("id", "" + commentId);
        map.put("code", code);
        // "essaypid" marks the target as a comment, in contrast to "essay_detail" in
        // toggleEssayPraise. The essay id goes along as realityid only when it is positive.
        map.put("idtype", "essaypid");

        if (essayId > 0) {
            map.put("realityid", "" + essayId);
        }

        addDisposable(ForumApi.Factory.getApi().postPraise(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {

                    // Updates the view, then posts a PraiseCommentEvent that carries an instance
                    // rebuilt from the comment's JSON string rather than the view's own object.
                    // Last, it tracks praise or unpraise by isUserSupport, adding the top page's
                    // page_id only when SSPCore has one.
                    private void onTopReplyPraiseToggled(String code, CommentBean comment,
                                                         long javaId, int isUserSupport) {
                        if (view != null) {
                            view.onCommentPraiseToggled(comment, isUserSupport);

                            PraiseCommentEvent event = new PraiseCommentEvent(
                                    (int) javaId,
                                    CommentVoImpl.cloneFromJson(comment.toJsonString()),
                                    "d");
                            EventBus.getDefault().post(event);

                            String trackId = isUserSupport == 1 ? "S_00000000000243" : "S_00000000000246";
                            List<Pair<String, String>> params = new ArrayList<>();
                            params.add(Pair.create("reality_id", String.valueOf(essayId)));
                            params.add(Pair.create("reality_type", "reply_detail"));
                            Pair<String, String> topPageValue =
                                    SSPCore.Companion.getInstance().getTopPageValue("page_id");
                            if (topPageValue != null) {
                                params.add(topPageValue);
                            }

                            MotorLogManager.track(
                                    trackId,
                                    params);
                        }
                    }

                    @Override
                    public void onSuccess(String target) {
                        if (view == null) return;
                        // Only the "collect" op code counts as praising; any other code is treated
                        // as removal, for example "cancel" gives 0.
                        int isUserSupport = TextUtils.equals(code, "collect") ? 1 : 0;
                        onTopReplyPraiseToggled(
                                code,
                                comment,
                                commentId,
                                isUserSupport);
                    }

                    @Override
                    public void onFailureCode(int code, Result orignal) {
                        super.onFailureCode(code, orignal);
                        switch (code) {
                            case CODE_HAS_PRAISED:
                                CenterToast.showToast(orignal.msg); // 已点赞,回调确保本地用户点赞状态无异常
                                if (view != null) view.onCommentPraiseToggled(comment, 1);
                                break;
                            case CODE_HAS_UNPRAISED:
                                if (view != null) view.onCommentPraiseToggled(comment, 0);
                                break;
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }

                }));
    }


    /**
     * The optional image is uploaded first, and the comment request is built only inside the
     * upload callback with the resulting URL, which is "" when there is no image.
     */
    @At(desc = "详情添加评论")
    @Override
    public void addComment(final String content,
                           List<HighlightPositionVO> highlightPositions,
                           final int authorId, final int repostId,
                           final int commentpid,
                           @Nullable final String commentype, int isDetailRequest,
                           final String type, final String topStatus
            , final String imgPath) {
        // A negative repost or author id stops the call before the upload.
        if (repostId < 0 || authorId < 0) return;
        upLoadImg(imgPath, new UploadCallback() {
            @Override
            public void onUrlReady(String s) {
                Map<String, String> map = new HashMap<>();
                map.put("autherid", "" + authorId);
                map.put("repostid", "" + repostId);
                map.put("content", content);
                map.put("img", s);
                map.put("topStatus", topStatus);

                // The parent and source ids are sent only when isDetailRequest is 261 and a
                // positive parent id exists; every other call posts the comment with just its
                // type.
                if (isDetailRequest == 261 && commentpid > 0) {
                    map.put("realityid", "" + commentpid); // 二级评论的父级评论id，根据type判断是评论还是内容ID
                    if (!TextUtils.isEmpty(commentype)) {
                        map.put("sourceid", commentype); // 二级评论回复具体的某条回复
                    }
                }

                map.put("type", type);
                // Highlight positions are serialised to JSON only when there is at least one, so a
                // plain comment carries no highlightPosition key.
                if (null != highlightPositions && !highlightPositions.isEmpty())
                    map.put("highlightPosition", GsonUtil.toJson(highlightPositions));

                addDisposable(ForumApi.Factory.getApi().addComment(map)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new ZoneCheckRetrofitSubscriber<CommentVoImpl>() {
                            // The loading dialog opens when the subscription starts, and each
                            // terminal path below (failure, invalid token, both success variants)
                            // closes it.
                            @Override
                            public void onStart() {
                                super.onStart();
                                if (view != null) view.showLoadingDialog("");
                            }

                            @Override
                            public void onFailure(RetrofitException e) {
                                super.onFailure(e);
                                if (view != null) {
                                    // Code 101119 goes to onCommentReview instead of the generic
                                    // failure callback; both paths then close the loading dialog.
                                    if (e.code == 101119) {// 需要审核
                                        view.onCommentReview();
                                    } else {
                                        view.onAddCommentFailure();
                                    }
                                    view.dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void onTokenInvalid() {
                                super.onTokenInvalid();
                                if (view != null) view.dismissLoadingDialog();
                            }

                            @Override
                            public void onSuccess(CommentVoImpl target) {
                                if (view != null) {

                                    view.onAddCommentSuccess(target);
                                    DetailLogManager.getInstance().onCommentSuccess(
                                            type,
                                            String.valueOf(repostId),
                                            commentype,
                                            String.valueOf(target.id));

                                    ZoneListCommentEvent event = new ZoneListCommentEvent(String.valueOf(repostId),
                                            target);
                                    EventBus.getDefault().post(event);
                                    CenterToast.showToastPicHook("评论成功！");
                                    view.dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void onSuccessButToast(CommentVoImpl target, String msg,
                                                          JsonElement ext) {
                                if (view != null) {
                                    view.onAddCommentSuccess(target);

                                    ZoneListCommentEvent event = new ZoneListCommentEvent(String.valueOf(repostId),
                                            target);
                                    EventBus.getDefault().post(event);

                                    CenterToast.showToastPicHook(msg);
                                    view.dismissLoadingDialog();
                                }
                            }
                        }));
            }
        });
    }

    /**
     * An empty path skips uploading and calls back at once with "", so text-only comments still go
     * out. The path is dereferenced directly, so it must not be null.
     */
    public void upLoadImg(String imgPath, UploadCallback calback) {
        if (imgPath.isEmpty()) {
            calback.onUrlReady("");
            return;
        }
        List<String> path = new ArrayList<>();
        path.add(imgPath);
        new PictureUploadHandler(path, new PictureHandlerListener() {
            @Override
            public void uploadProgress(int progress) {

            }

            @Override
            public void uploadSuccess(@NonNull ArrayList<String> podUrls) {
                // Only the first returned URL is used, and an empty URL list means the callback
                // never runs, so no comment request follows.
                if (podUrls.size() > 0) {
                    upLoadSuccess(podUrls.get(0));
                }
            }

            @Override
            public void uploadFailed(@NonNull ArrayList<String> failedPaths, @NonNull String msg) {
                // A failed upload only shows a toast; onUrlReady is not called, so addComment
                // sends nothing.
                CenterToast.showToast("图片上传失败：" + msg);
            }

            private void upLoadSuccess(String url) {
                calback.onUrlReady(url);
            }
        }, PicUploadType.CONTENT).startUpload();
    }

    @Override
    public void toggleEssayPraise(String code, int authorId, int essayId, int type,
                                  final String source) {
        // Besides the id checks, only type 606 is accepted; any other type logs and returns
        // without a request.
        if (essayId < 0 || authorId < 0) return;
        if (type != 606) {
            L.e(logTag, "this function only support toggle praise of essay");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("autherid", "" + authorId);
        map.put("id", "" + essayId);
        map.put("code", code);
        map.put("idtype", "essay_detail");

        addDisposable(ForumApi.Factory.getApi().postPraise(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {

                    @Override
                    public void onSuccess(String target) {
                        // "collect" means praised (1); the PraisePostEvent lets other screens sync
                        // the essay's praise state.
                        final int isUserSupport = TextUtils.equals(code, "collect") ? 1 : 0;
                        EventBus.getDefault().post(new PraisePostEvent(essayId, isUserSupport));
                        // Zone rank task "5" is added on praise and reduced on unpraise, but only
                        // when the attached context is DetailActivity2, since the zone id comes
                        // from that activity.
                        if (view.getAttachedContext() instanceof DetailActivity2) {
                            DetailActivity2 activity2 = (DetailActivity2) view.getAttachedContext();
                            if (TextUtils.equals(code, "collect")) {
                                ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(
                                        activity2.getZoneId(),
                                        "5",
                                        "" + essayId,
                                        disposableHelper);
                            } else {
                                ZoneRankMineTaskManager.INSTANCE.reduceZoneRankTask(
                                        activity2.getZoneId(),
                                        "5",
                                        "" + essayId,
                                        disposableHelper);
                            }
                        }
                        // Tracks with the same praise and unpraise ids as the comment praise, but
                        // its params come from SSPCore's stored "key_content_praise" data.
                        String trackerId = isUserSupport == 1 ? "S_00000000000243" : "S_00000000000246";

                        // 详情点赞/取消点赞（帖子）
                        List<Pair<String, String>> realTypePair = SSPCore.Companion.getInstance()
                                .catchNowData("key_content_praise", null);
                        MotorLogManager.track(trackerId, realTypePair);
                    }
                }));
    }

    @Override
    public void deletePost(long essayId, long authorId) {
        // Values are boxed longs in an Object map, and as in buildDetailFlowable, ids that are not
        // positive are left out.
        Map<String, Object> map = new HashMap<>();
        if (essayId > 0) map.put("id", essayId);
        if (authorId > 0) map.put("autherid", authorId);

        addDisposable(DetailApiManager.getApi().deletePost(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String target) {
                        super.onSuccess(target);
                        if (view != null) view.onDeletePost();
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }

                }));
    }

    /**
     * Negative ids stop the call; on success only the view is told, and the list update is left to
     * the view.
     */
    public void deleteComment(final int commentpid, final int essayId) {
        if (essayId < 0 || commentpid < 0) return;

        addDisposable(DetailApiManager.getApi().deleteComment(essayId, commentpid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String target) {
                        if (view != null) view.onDeleteCommentSuccess();
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);

                    }

                }));
    }

    /**
     * The string returned by the server is shown in the password dialog, and its share action
     * reports back through trackPwdShare.
     */
    @Override
    public void getPwdEssay(String essayId) {
        Map<String, String> param = new HashMap<>();
        param.put("businessId", essayId);
        param.put("type", "essay");
        addDisposable(DetailApiManager.getApi().getEssayPwd(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {

                    @Override
                    public void onSuccess(String target) {
                        super.onSuccess(target);
                        EssayPwdHelper.Companion.displayEssayPwdDialog(
                                view.getAttachedContext(),
                                target,
                                this::trackPwdShare);

                    }

                    // Returns null to satisfy the Kotlin Unit callback and forwards only the
                    // tracking call to the view.
                    private Unit trackPwdShare() {
                        view.pwdShareTrack();
                        return null;
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        CenterToast.showToast(e.msg);
                    }
                }));
    }

    @Override
    public void onNegative(String targetId, String ownId, String type) {
        // Sends a negative mark for the target; the success toast is fixed text, and a failure
        // shows the server's message.
        addDisposable(DetailApiManager.getApi().getNegative(type, targetId, ownId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object target) {
                        super.onSuccess(target);
                        CenterToast.commonToast("负面标记成功，审核中！");
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        CenterToast.showToast(e.msg);
                    }

                }));
    }

    @Override
    public void onPicture(String targetId, String ownId, String type) {
        // Same shape as onNegative, but against the picture endpoint with its own argument order.
        addDisposable(DetailApiManager.getApi().getPicture(targetId, ownId, type)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object target) {
                        super.onSuccess(target);
                        CenterToast.commonToast("添加成功！");
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        CenterToast.showToast(e.msg);
                    }

                }));
    }

    @Override
    public void addFavorite(final @AppApi.CollectState int action, final int id, final int type,
                            String ext) {
        // A negative action, id or type stops the call before any loading dialog is shown.
        if (action < 0 || id < 0 || type < 0) return;

        // doOnTerminate closes the loading dialog on both completion and error, so the subscriber
        // does not have to close it in each callback.
        addDisposable(ApiManager.getApi().addFavorite(action, id, ext, type)
                .compose(RxSchedulers.<String>applyFlowableIo())
                .doOnTerminate(this::dismissLoadingDialogSafely)
                .subscribeWith(new ZoneCheckRetrofitSubscriber<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != view) view.showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String target) {
                        // CollectChangedEvent carries an empty id string plus the type and action,
                        // and the tracking id depends on whether action is 1.
                        EventBus.getDefault().post(new CollectChangedEvent("", type, action));
                        String trackerId =
                                action == 1 ? "S_00000000000244" : "S_00000000000245";
                        // 详情收藏/取消收藏(内容)
                        List<Pair<String, String>> realTypePair = SSPCore.Companion.getInstance()
                                .catchNowData("key_content_collect", null);
                        MotorLogManager.track(trackerId, realTypePair);
                    }

                    @Override
                    public void onSuccessButToast(String target, String msg, JsonElement ext) {
                        // Shows the server message, then reuses onSuccess so the event and
                        // tracking fire exactly once on this path too.
                        CenterToast.showToastPicHook(msg);
                        onSuccess(target);
                    }
                }));
    }

    @Override
    public void agencyScore(String complainId, String userId, String evaluateLevel) {
        // Sends the complaint rating; on success PostComplaintSuccessEvent lets listening screens
        // refresh.
        Map<String, String> map = new HashMap<>();
        map.put("complainId", complainId);
        map.put("userId", userId);
        map.put("evaluateLevel", evaluateLevel);
        addDisposable(ShopApi.Factory.INSTANCE.getApi().evaluateComplaint(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        CenterToast.showToast(e.msg);
                    }

                    @Override
                    public void onSuccess(String target) {
                        super.onSuccess(target);
                        CenterToast.showToast("评星成功");
                        EventBus.getDefault().post(new PostComplaintSuccessEvent());
                    }
                }));
    }

    /**
     * Without login only the login screen opens. With login the loading dialog spans the request
     * from onStart to onComplete, and a success asks the view to refresh the accepted comment by
     * its bean id.
     */
    public void adoptAnswer(String essayId, String commentId, RootCommentVO2 commentVO) {
        if (IUserInfoHolder.userInfo.hasLogin()) {
            addDisposable(ForumApi.Factory.getApi()
                    .acceptAnswer(essayId, commentId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            if (null != view) view.showLoadingDialog();
                        }

                        @Override
                        public void onSuccess(Object target) {
                            super.onSuccess(target);
                            if (null != view) {
                                view.showToastMessage("已采纳");
                                view.notifyComment(commentVO.getBean().id);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (null != view) view.dismissLoadingDialog();
                        }
                    }));
        } else {
            Utility.startLogin(getContext());
        }
    }

    /**
     * A mute value of 1 only opens the duration dialog, and the chosen duration and reason go to
     * launchMuteUser. Any other value unmutes at once with the current user's uid, then posts the
     * speak status event with that same mute value.
     */
    public void toggleUserMute(final int mute, final int zoneId, final int userId,
                               final String nickName) {
        if (mute == 1) {
            MuteDurationSelectDialog dialog =
                    new MuteDurationSelectDialog(view.getAttachedContext(),
                            (integer, content) -> launchMuteUser(zoneId, userId, nickName,
                                    integer, content));

            dialog.show();
        } else {
            view.showLoadingDialog(null);
            addDisposable(ZoneApi.Factory.getApi().unMuteUserV2("0",
                    IUserInfoHolder.userInfo.getUid(),
                    "" + userId,
                    "" + zoneId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<Object>() {

                        @Override
                        public void onSuccess(Object target) {
                            super.onSuccess(target);
                            if (null == view) return;

                            view.dismissLoadingDialog();
                            EventBus.getDefault()
                                    .post(new ZoneUserSpeakStatusChangedEvent(zoneId, mute,
                                            userId));
                            CenterToast.commonToast("操作成功");
                            view.changeSpeakStatus(mute);
                        }

                        @Override
                        public void onFailure(RetrofitException e) {
                            super.onFailure(e);
                            if (null != view) view.dismissLoadingDialog();
                        }
                    }));
        }
    }

    /**
     * A null reason becomes "" before the parameters go to CommitActivity, which finishes the mute
     * flow from there.
     */
    private Unit launchMuteUser(int zoneId, int userId, String nickName,
                                Integer muteDuration,
                                String muteReason) {
        MuteZoneUserParam param;

        param = new MuteZoneUserParam(
                "" + zoneId,
                "" + userId,
                nickName,
                muteDuration,
                null == muteReason ? "" : muteReason,
                0,
                null);
        CommitActivity.Companion.newInstance(view.getAttachedContext(), param);

        return null;
    }

    /**
     * Runs only when the view's from flag is exactly 0; a null or any other flag returns without a
     * request. The current essay id is sent as the source id.
     */
    @Override
    public void fetchRecommendUser(final long userId) {
        if (view == null) return;
        Integer from = view.getFromFlag();
        if (from == null || from != 0) return;

        String fromSrcId = "" + view.getEssayId();
        addDisposable(AccountApi.Manager.getApi()
                .fetchRecommendUser(String.valueOf(userId),
                        String.valueOf(IUserInfoHolder.userInfo.getUid()),
                        fromSrcId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<AuthorEntity>>() {
                    @Override
                    public void onSuccess(List<AuthorEntity> target, JsonElement ext) {
                        if (view == null) return;

                        view.displayRecommendUser(target);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }
                }));
    }

    @Override
    public void followSomeone(final long userId) {
        // A successful follow reloads the recommendations for the same user, which again needs
        // from flag 0, before the view is told.
        if (view == null) return;
        // 关注了当前页用户
        addDisposable(AccountApi.Manager.getApi().followSomeone(String.valueOf(userId),
                String.valueOf(IUserInfoHolder.userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new TaskNotifyRetrofitSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer target, JsonElement ext) {
                        if (null == view) return;

                        fetchRecommendUser(userId);
                        view.onFollowSomeoneSuccess(null);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }
                }));

    }

    @Override
    public void unfollowSomeone(final long userId) {
        // Unlike followSomeone there is no view check before the request; only the success
        // callback checks it.
        addDisposable(AccountApi.Manager.getApi()
                .unFollowSomeone(String.valueOf(userId),
                        String.valueOf(IUserInfoHolder.userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String target) {
                        super.onSuccess(target);
                        if (view != null) view.onUnfollowSomeone();
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }

                }));
    }

    @Override
    public void processUGCToSupport(final ArticleDetailBean articleDetailBean) {
        // Needs login, or only the login screen opens. The vote uses the detail's UGC activity id,
        // and success posts UGCPublishEvent(true) for other screens.
        UserInfoEntity entity = IUserInfoHolder.userInfo;
        if (entity.hasLogin()) {
            addDisposable(ForumApi.Factory.getApi()
                    .postUGCToSupport("" + entity.getUid(),
                            "" + articleDetailBean.ugcActivityId,
                            articleDetailBean.id)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<String>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            if (null != view) {
                                view.showLoadingDialog();
                            }
                        }

                        @Override
                        public void onSuccess(String target) {
                            super.onSuccess(target);
                            if (null != view) {
                                view.showToastMessage("投票成功");
                                EventBus.getDefault().post(new UGCPublishEvent(true));
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (null != view) {
                                view.dismissLoadingDialog();
                            }
                        }
                    }));
        } else {
            Utility.startLogin(getContext());
        }
    }

    /**
     * This overload sends no request; it opens ZoneDeleteActivity with the reply parameters, using
     * "" as the essay id when the view is detached.
     */
    public void deleteComment(String momentId, int receiveUserId, int replyId,
                              String zoneId) {
        Context context = getContext();
        if (null == context) return;

        String essayId = (null != view ? "" + view.getEssayId() : "");
        ZoneMotionReplyDeleteParam param;
        param = new ZoneMotionReplyDeleteParam(
                String.valueOf(replyId),
                String.valueOf(receiveUserId),
                momentId,
                0,
                null, zoneId,essayId);
        ZoneDeleteActivity.Companion.newInstance(context, param);
    }

    /**
     * Also only opens ZoneDeleteActivity, here with the post and author parameters; the view must
     * be attached.
     */
    public void removePost(String momentId, String zoneId, int authorId, String authorName) {
        ZoneMotionDeleteParam param = new ZoneMotionDeleteParam(
                "" + authorId,
                authorName,
                momentId,
                zoneId,
                0,
                null);
        ZoneDeleteActivity.Companion.newInstance(view.getAttachedContext(), param);
    }

    /**
     * actionModel "1" means pin and shows the pin toast; any other value shows the unpin toast.
     * The view then updates through topCommentOrNot with the author id.
     */
    public void postTopComment(final String pid, final String authorId, final String actionModel) {
        if (null == view) return;

        view.showLoadingDialog("正在置顶...", true);
        addDisposable(ForumApi.Factory.getApi()
                .postCommentTopOrNot(pid, authorId, actionModel)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String target) {
                        if (null == view) return;

                        view.dismissLoadingDialog();
                        if (TextUtils.equals(actionModel, "1")) {
                            CenterToast.showToastPicHook("置顶成功！");
                        } else {
                            CenterToast.showToastPicHook("取消置顶成功！");
                        }
                        view.topCommentOrNot(authorId);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (null != view) {
                            view.dismissLoadingDialog();
                        }
                    }
                }));
    }

    /**
     * The lambda's parameter is the clicked View, which shadows the presenter's view field;
     * blocking starts only from the positive button.
     */
    public void postBlockComment(String pid, String content, String tip) {
        if (null == view) return;

        CommonDialog commonDialog = new CommonDialog(view.getAttachedContext(),
                "屏蔽评论",
                tip,
                "取消", "确定",
                view -> confirmBlockComment(pid, content, view));
        commonDialog.showDialog();
    }

    private void confirmBlockComment(String pid, String content, View view) {
        blockCommentRequest(pid, content);
    }

    public final void blockCommentRequest(String pid, String content) {
        String loadingTip = "正在屏蔽...";
        // Assumes an attached view, since the loading dialog is opened without a null check.
        view.showLoadingDialog(loadingTip, true);

        addDisposable(ForumApi.Factory.getApi()
                .postBlockComment(pid, content)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String target) {
                        if (null == view) return;

                        view.dismissLoadingDialog();
                        CenterToast.showToastPicHook("屏蔽成功！");
                        view.blockComment(pid);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        // Code 1005 additionally closes the user's security guard on the shared
                        // user info before the dialog is dismissed.
                        if (e.code == 1005){
                            UserInfoEntity userInfoEntity =  IUserInfoHolder.userInfo;
                            userInfoEntity.closeSecurityGuard();
                        }
                        if (null != view) view.dismissLoadingDialog();
                    }
                }));
    }

    public void togglePinOfPost(final int sticky, final int actionModel, final String zoneId,
                                final int momentId) {
        if (null == view) return;

        view.showLoadingDialog("正在置顶...", true);
        addDisposable(ForumApi.Factory.getApi()
                .togglePinOfPost(sticky, actionModel, zoneId, momentId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {

                    @Override
                    public void onSuccess(String target) {
                        if (null == view) return;
                        view.dismissLoadingDialog();
                        // actionModel 1 means pinned; the view and ZonePinnedItemChangedEvent both
                        // get the same action value.
                        if (actionModel == 1) {
                            CenterToast.commonToast("置顶成功");
                        } else {
                            CenterToast.commonToast("取消置顶成功");
                        }
                        view.changeStickStatus(actionModel);
                        EventBus.getDefault().post(new ZonePinnedItemChangedEvent(zoneId, momentId,
                                actionModel));
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (null != view) view.dismissLoadingDialog();
                    }

                    // Only code 101064, the pin limit, gets a specific toast and returns true;
                    // every other code returns false and keeps the default failure handling.
                    @Override public boolean needInterceptFailureMsg(int code) {
                        if (101064==code){
                            CenterToast.commonToast("最多只能置顶3条内容哟，您需要取消一条内容，才能置顶新的内容");
                            return true;
                        }
                        return false;
                    }
                }));
    }

    public void toggleWonderfulOfPost(final int state, final int actionModel, final String zoneId,
                                      final int momentId) {
        if (null == view) return;
        view.showLoadingDialog(null);
        addDisposable(ForumApi.Factory.getApi()
                .toggleWonderfulOfPost(state, actionModel, zoneId, momentId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String target) {
                        if (null == view) return;
                        view.dismissLoadingDialog();
                        // actionModel 1 adds zone rank task "8" for the moment, and any other
                        // value reduces it, in line with the praise task handling.
                        if (actionModel == 1) {
                            CenterToast.commonToast("加精成功");
                            ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(
                                    zoneId,
                                    "8",
                                    "" + momentId,
                                    disposableHelper);
                        } else {
                            CenterToast.commonToast("取消加精成功");
                            ZoneRankMineTaskManager.INSTANCE.reduceZoneRankTask(
                                    zoneId,
                                    "8",
                                    "" + momentId,
                                    disposableHelper);
                        }
                        view.changeEssenceStatus(actionModel);
                        EventBus.getDefault().post(new ZoneUserEssenceStatusChangedEvent(zoneId,
                                momentId, actionModel));
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (null != view) view.dismissLoadingDialog();
                    }
                }));
    }

    public void processTopEssayAction(final ArticleDetailBean articleDetailBean) {
        if (IUserInfoHolder.userInfo.hasLogin()) {
            /* 0 取消置顶, 1 置顶 */
            final int action = articleDetailBean.isTopEssay() ? 0 : 1;

            addDisposable(ForumApi.Factory.getApi()
                    .postTopEssay(articleDetailBean.id, action)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                        @Override
                        public void onSuccess(Object target) {
                            super.onSuccess(target);
                            EventBus.getDefault().post(new TopEssayStatusChangedEvent(true));
                            if (null != detailBean) {
                                // Updates the presenter's cached detailBean, not the argument, so
                                // isTopEssay on the argument is unchanged unless both are the same
                                // object.
                                detailBean.topEssayStatus = action;
                            }
                            if (null != view) {
                                view.handleTopEssayStatusChangedEvent(action);
                                view.showToastMessage(action == 0 ? "取消主页置顶成功" : "主页置顶成功");
                            }
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            if (null != view) {
                                view.showLoadingDialog();
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (null != view) {
                                view.dismissLoadingDialog();
                            }
                        }
                    }));
        } else {
            Utility.startLogin(getContext());
        }
    }

    public void processCancelPublishTimingAction(ArticleDetailBean detailBean) {
        // Only the positive button sends the request; both buttons dismiss the dialog first.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            CommonDialog.newBuilder(view.getAttachedContext())
                    .content("定时发布取消后，内容将自动进入草稿箱，是否确认取消？")
                    .negative("取消", new CommonDialog.OnNegativeClickedListener() {
                        @Override
                        public void onNegativeClicked(CommonDialog dialog, View v) {
                            dialog.dismiss();
                        }
                    })
                    .positive("确定", new CommonDialog.OnPositiveClickedListener() {
                        @Override
                        public void onPositiveClicked(CommonDialog dialog, View v) {
                            dialog.dismiss();
                            Disposable d = ForumApi.Factory.getApi()
                                    .postCancelTimingPublish(detailBean.id, IUserInfoHolder.userInfo.getUid())
                                    .compose(RxSchedulers.applyFlowableIo())
                                    .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                                        @Override public void onStart() {
                                            super.onStart();
                                            if (null != view) view.showLoadingDialog();
                                        }

                                        @Override public void onComplete() {
                                            super.onComplete();
                                            if (null != view) view.dismissLoadingDialog();
                                        }

                                        @Override public void onSuccess(Object target) {
                                            super.onSuccess(target);

                                            SkipFinishToast.toastGou("取消定时发布成功");
                                            EventBus.getDefault().post(new CancelTimingPublishEvent(true));
                                            // The screen closes only when the view object itself
                                            // is an Activity.
                                            if (null != view && view instanceof Activity) {
                                                ((Activity) view).finish();
                                            }
                                        }
                                    });
                            // The disposable is registered after subscribeWith returns, so the
                            // request is already in flight when it is tracked.
                            addDisposable(d);
                        }
                    }).build().showDialog();
        } else {
            Utility.startLogin(getContext());
        }
    }

    public void startVote(final String answerId, final EssayVoteVO2 voteVO2) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {

            Utility.startLogin(view.getAttachedContext());

        } else {
            // The requesting flag is set before the call and cleared on both success and failure,
            // so the vote item can block repeat taps meanwhile.
            voteVO2.setRequesting(true);
            addDisposable(ForumApi.Factory.getApi()
                    .postVote(voteVO2.getVoteInfo().getVoteId(), answerId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<String>() {
                        @Override
                        public void onFailure(RetrofitException e) {
                            super.onFailure(e);
                            voteVO2.setRequesting(false);
                        }

                        @Override
                        public void onSuccess(final String target) {
                            voteVO2.setRequesting(false);
                            applyVoteResult(voteVO2);

                            // Tracking needs the detail id and type, so it is skipped when no
                            // detail is loaded.
                            if (detailBean != null) {
                                String type = voteVO2.getVoteInfo().isSingleSelected() ? "单选"
                                        : "多选";

                                // 详情投票选项
                                MotorLogManager.track(
                                        "S_00000000000236",
                                        Pair.create("relation_id", detailBean.id),
                                        Pair.create("relation_type", detailBean.type),
                                        Pair.create("id", voteVO2.getVoteInfo().getVoteId()),
                                        Pair.create("type", type),
                                        Pair.create("option_position", answerId));
                            }
                        }
                    }));
        }
    }

    /**
     * Updates the tallies locally instead of refetching: each option marked as voted gains one,
     * the vote is marked done, and the total vote count is increased once. For example, two chosen
     * options in a multi-choice vote each get +1, but addVoteNum is still called only once.
     */
    public final void applyVoteResult(EssayVoteVO2 voteVO2) {
        List<EssayVoteItemBean> beans = voteVO2.getVoteInfo().getOptionList();
        if (beans != null) {
            for (EssayVoteItemBean bean : beans) {
                if (bean.hasVote()) bean.addOne();
            }
        }
        voteVO2.getVoteInfo().voteSuccess();
        voteVO2.getVoteInfo().addVoteNum();

        voteVO2.refreshData(); // notify data
    }

    @CommentSortType
    public String getCommentSortType() {
        // Reads the sort currently held in commentsQuery, which updateCommentSort changes.
        return commentsQuery.getBizSort();
    }

    /**
     * A valid type resets to page 1 and reloads with the new sort; an invalid type only shows a
     * toast and leaves the query as it was.
     */
    public void updateCommentSort(@CommentSortType String targetSortType) {
        if (CommentSortType.Companion.checkTypeCorrect(targetSortType)) {
            commentsQuery.setPage(1);
            commentsQuery.setBizSort(targetSortType);
            commentsQuery.setLastPartId(null); // 切换排序时清除分页Key
            loadCommentList();
            return;
        }

        CenterToast.showToast("错误的排序类型！");
    }

    public boolean usePublishTiming() {
        // With no detail loaded, timed publishing counts as off.
        if (null != detailBean) return detailBean.usePublishTiming();
        return false;
    }

    public void setFontSize(int progress) {
        view.setFontSize(progress);
    }

    /**
     * Dereferences the view directly, so callers need an attached view.
     */
    public Context getContext() {
        return view.getAttachedContext();
    }

    @Override
    public boolean isCommentForbidden() {
        if (null == detailBean) return false;

        // Only a status of exactly 1 counts as forbidden; any other value, or no detail, allows
        // comments.
        return detailBean.forbidCommentStatus == 1;
    }

    public boolean isFrontendActivity() {
        if (null == view) return false;
        return view.isFrontendActivity();
    }

    public String getFromPage() {
        // From flags 180 and 18 map to "P_10282", 8 maps to "P_10286", and null or any other flag
        // gives "".
        if (null == view.getFromFlag()) return "";

        int flag = view.getFromFlag();

        switch (flag) {
            case 180:
            case 18:
                return "P_10282";
            case 8:
                return "P_10286";
        }
        return "";
    }

    public String getZoneId() {
        // Null or an unlisted flag gives "-1", flags 180 and 18 give "", and flag 8 returns the
        // view's own zone id.
        if (null == view.getFromFlag()) return "-1";

        int flag = view.getFromFlag();

        switch (flag) {
            case 180:
            case 18:
                return "";
            case 8:
                return view.zoneId();
        }
        return "-1";
    }

    @Override
    public void download(final EssayVideoVO2.Impl vo2Impl) {
        // Downloads happen only when the attached context is DetailActivity2, whose lifecycle
        // owner the helper needs; other hosts ignore the call.
        if (view.getAttachedContext() instanceof DetailActivity2) {
            ContentBean bean = vo2Impl.getContentBean();

            if (null == downloadUtil) {
                downloadUtil =
                        new WatchDownloadVideoWithUIUtil(view.getAttachedContext(),
                                ((DetailActivity2) view.getAttachedContext()).getLifecycleOwner());
                // The completion handler is set once, when the helper is created, so later
                // downloads reuse it.
                downloadUtil.handleDownloadCompleteEvent(this::handleShareResult);
            }
            downloadUtil.download(bean);
        }
    }

    private Unit handleShareResult(Boolean succ) {
        // Only a successful download (true) asks the view to show sharing; failure is silent here.
        if (succ) {
            view.handleShowShareEvent();
        }
        return null;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return view.getLifecycleOwner();
    }

    /**
     * Delivered on the main thread, so the view callback runs on the UI thread whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteReplyEvent(ZoneMomentReplyDeleteEvent event) {
        if (this.view != null) this.view.onDeleteCommentSuccess();
    }


    @Override
    public void onDestroy() {
        // Releases the helpers before super.onDestroy, and unregisters from EventBus so no event
        // reaches a presenter that is being destroyed.
        if (null != webFileHandler) webFileHandler.onDestroy();

        EventBus.getDefault().unregister(this);

        if (null != audioFocusHandler) {
            audioFocusHandler.onDestroy();
            audioFocusHandler = null;
        }

        super.onDestroy();
    }

    /**
     * Receives the uploaded image URL, or "" when no image was given.
     */
    public interface UploadCallback {
        void onUrlReady(String url);
    }

}
