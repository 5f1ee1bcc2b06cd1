/*
 * Hosts one post detail. It reads a DetailJumpConfig and a few extras from the launching Intent
 * and asks DetailPresenter for the whole detail. When the detail arrives, BaseDetailViewWrapper
 * builds the matching view inside a bare FrameLayout. From then on the page is mostly a relay:
 * lifecycle calls, touch and back presses, the contract's view callbacks and the EventBus events
 * it subscribes to are handed to the wrapper. A few getters answer from the config, which is also
 * where stick, essence and speak states are updated after the presenter reports a change.
 */
package com.ralrarix.motorfans.modules.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.http.DownloadState;
import com.zenderen.android.http.PagingResultData;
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
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig;
import com.ralrarix.motorfans.modules.detail.mvp.DetailContract;
import com.ralrarix.motorfans.modules.detail.mvp.DetailPresenter;
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.BaseDetailView;
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.video.AbsVideoInteractActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * 帖子详情（动态、文章、视频）的宿主页面。
 * The page holds the jump config and the presenter; once the detail arrives, BaseDetailViewWrapper
 * builds the view that matches the detail type and every contract call is forwarded to it.
 */
public class DetailActivity2 extends AbsVideoInteractActivity implements DetailContract.View {

    /**
     * These are the Intent keys shared by start, which writes them, and getIntentInfo, which reads
     * them.
     */
    public static final String KEY_CONFIG = "detail_jump_config";
    public static final String KEY_TYPE = "detail_type";
    public static final String KEY_TYPE_DETAIL = "detail_type_detail";
    public static final String KEY_SOURCE_ID = "detail_source_id";
    public static final String KEY_IS_FROM_TOP = "detail_is_from_top";

    /**
     * This starts as an empty config, so the getters work even when the Intent carries none.
     */
    private DetailJumpConfig config = new DetailJumpConfig();
    @Nullable
    private String type;
    private String typeDetail = "";
    @Nullable
    private String sourceId;
    /**
     * This stays 0 unless the page was opened through newInstanceFromZoneWithOut.
     */
    private int isFromTop = 0;

    private FrameLayout detailHost;
    private DetailPresenter presenter;
    private BaseDetailViewWrapper wrapper;

    /**
     * The shorter overloads fill in an empty typeDetail, no fromFlag, no scrolling to comments and
     * no sourceId.
     */
    public static void newInstance(@Nullable Context context, int id, @Nullable String type) {
        newInstance(context, id, type, "", null, false, null);
    }

    public static void newInstance(@Nullable Context context, int id, @Nullable String type,
                                   @Nullable String typeDetail) {
        newInstance(context, id, type, typeDetail, null, false, null);
    }

    public static void newInstance(@Nullable Context context, int id, @Nullable String type,
                                   @Nullable String typeDetail, @Nullable Integer fromFlag) {
        newInstance(context, id, type, typeDetail, fromFlag, false, null);
    }

    public static void newInstance(@Nullable Context context, int id, @Nullable String type,
                                   @Nullable String typeDetail, @Nullable Integer fromFlag,
                                   boolean scrollComment, @Nullable String sourceId) {
        // Every field but the id, fromFlag and scrollComment keeps the defaults of a new config,
        // and isFromTop is 0.
        DetailJumpConfig config = new DetailJumpConfig();
        config.setDetailId(id);
        config.setFromFlag(fromFlag);
        config.setScrollComment(scrollComment);
        start(context, config, type, typeDetail, sourceId, 0);
    }

    public static void newInstanceWithConfig(@Nullable Context context, @NonNull DetailJumpConfig config) {
        // The caller's config is sent as it is; type and sourceId are absent and typeDetail is
        // empty.
        start(context, config, null, "", null, 0);
    }

    /**
     * Opens a post from a zone's pinned list: the zone and the viewer's role there travel along,
     * and isFromTop marks the page so that it offers no moderation actions.
     */
    public static void newInstanceFromZoneWithOut(@Nullable Context context, int id, String zoneOwnerId,
                                                  String hoopId, int userType, int isFromTop) {
        DetailJumpConfig config = new DetailJumpConfig();
        config.setDetailId(id);
        config.setZoneOwnerId(zoneOwnerId);
        config.setHoopId(hoopId);
        config.setUserType(userType);
        // Every launch through this method is marked as inside a zone.
        config.setInZone(true);
        start(context, config, null, "", null, isFromTop);
    }

    private static void start(@Nullable Context context, DetailJumpConfig config, @Nullable String type,
                              @Nullable String typeDetail, @Nullable String sourceId, int isFromTop) {
        // A null context opens nothing.
        if (context == null) return;
        // A null typeDetail is sent as "", so the extra always holds a string.
        Intent intent = new Intent(context, DetailActivity2.class)
                .putExtra(KEY_CONFIG, config)
                .putExtra(KEY_TYPE, type)
                .putExtra(KEY_TYPE_DETAIL, typeDetail == null ? "" : typeDetail)
                .putExtra(KEY_SOURCE_ID, sourceId)
                .putExtra(KEY_IS_FROM_TOP, isFromTop);
        context.startActivity(intent);
    }

    @Override
    public void getIntentInfo() {
        Intent intent = getIntent();
        Object extra = intent.getSerializableExtra(KEY_CONFIG);
        // Anything other than a DetailJumpConfig under KEY_CONFIG, including nothing, keeps the
        // empty default config.
        if (extra instanceof DetailJumpConfig) config = (DetailJumpConfig) extra;
        type = intent.getStringExtra(KEY_TYPE);
        String detail = intent.getStringExtra(KEY_TYPE_DETAIL);
        typeDetail = detail == null ? "" : detail;
        sourceId = intent.getStringExtra(KEY_SOURCE_ID);
        isFromTop = intent.getIntExtra(KEY_IS_FROM_TOP, 0);
    }

    /**
     * The page has no layout resource of its own: each detail view brings its whole layout, so the
     * content is a plain container built in handleSetContentView.
     */
    @Override
    public int setContentViewId() {
        return 0;
    }

    @Override
    public void handleSetContentView(int layoutViewId) {
        // The layoutViewId argument is not used. detailHost is the container that showDetail later
        // fills with the detail view.
        detailHost = new FrameLayout(this);
        setContentView(detailHost);
    }

    @Override
    public void initView() {
        // The presenter is made first because the wrapper takes it. Registering on the bus comes
        // last, so every subscriber method finds the wrapper already set.
        presenter = new DetailPresenter(this);
        String feedContext = config.getContext();
        // A missing feed context is passed on as an empty string.
        wrapper = new BaseDetailViewWrapper(getEssayId(), type, typeDetail, this, presenter,
                sourceId, false, feedContext == null ? "" : feedContext);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadDetail();
    }

    private void loadDetail() {
        // The presenter answers through showDetail, showDetailError or showDetailEmpty.
        showLoadingView();
        // This queries the post named by the config, with the sourceId taken from the Intent.
        presenter.queryWholeDetailV3(getEssayId(), 0, sourceId, false);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onOrientationChanged(int newOrientation) {
        // Orientation is followed through onConfigurationChanged, which reaches the video view.
    }

    @Override
    public void onChanged(@NonNull String old, @NonNull String newName) {
        wrapper.onNetWorkChanged(old, newName);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes reach the wrapper only after the activity has applied them.
        wrapper.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wrapper is told after the activity has resumed, and in onPause before the activity
        // pauses.
        wrapper.onResume(this);
    }

    @Override
    public void onPause() {
        wrapper.onPause(this);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The wrapper sees every result after the activity's own handling, whatever the request
        // code.
        wrapper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The wrapper gets the first chance; only when it returns false does the page go back.
        if (!wrapper.onBackPressed()) super.onBackPressed();
    }

    @Override
    public void finish() {
        // wrapper is set only in initView, so finish may run while it is still null.
        if (wrapper != null) wrapper.onActivityFinishCalled(this);
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps bus events from reaching the wrapper while it and the
        // presenter are being torn down.
        EventBus.getDefault().unregister(this);
        wrapper.onDestroy(this);
        // The presenter is destroyed after the wrapper, the reverse of the order they were created
        // in.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event falls through to the activity only when the wrapper does not consume it.
        return wrapper.onTouchEvent(event) || super.onTouchEvent(event);
    }

    // ---- what the detail views and the presenter read from the page ----

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public int getEssayId() {
        // This is the id that loadDetail queries and the wrapper was built with.
        return config.getDetailId();
    }

    /** The zone (hoop) the post was opened from. */
    public String getZoneId() {
        return config.getHoopId();
    }

    @Override
    public String zoneId() {
        // This is the contract's name for getZoneId; both return the config's hoop id.
        return getZoneId();
    }

    public String getAdId() {
        return config.getAdId();
    }

    /** The viewer's role in the zone: 2 and 4 may moderate, -1 when unknown. */
    public int getUserType() {
        return config.getUserType();
    }

    public int getStickStatus() {
        return config.getStickStatus();
    }

    public int getEssenceStatus() {
        return config.getEssenceStatus();
    }

    public int getSpeakStatus() {
        return config.getSpeakStatus();
    }

    public int getIsFromTop() {
        // Only this value lives outside the config; getIntentInfo reads it from the Intent.
        return isFromTop;
    }

    public Boolean getZoneCarModel() {
        return config.isCarModel();
    }

    @Nullable
    @Override
    public Integer getFromFlag() {
        return config.getFromFlag();
    }

    @Nullable
    private BaseDetailView realWorked() {
        // This is null while there is no wrapper or the wrapper holds no detail view yet. The
        // getters and actions below then return null or do nothing.
        return wrapper == null ? null : wrapper.realWorked;
    }

    @Nullable
    @Override
    public AdListPresenter getFeedBottomPresenter() {
        BaseDetailView v = realWorked();
        // Both ad presenters belong to the detail view, so before it exists there are none to
        // return.
        return v == null ? null : v.feedDetailBottomPresenter;
    }

    @Nullable
    @Override
    public AdListPresenter getRecAdListPresenter() {
        BaseDetailView v = realWorked();
        return v == null ? null : v.recommendAdListPresenter;
    }

    @Override
    public void loadGlobalFeed() {
        BaseDetailView v = realWorked();
        if (v != null) v.initGlobalFeedAd();
    }

    @Override
    public void notifyData() {
        BaseDetailView v = realWorked();
        if (v != null) v.notifyChangedExcludeTitle();
    }

    @Override
    public void handleTopEssayStatusChangedEvent(int newStatus) {
        BaseDetailView v = realWorked();
        if (v != null) v.handleTopEssayStatusChangedEvent(newStatus);
    }

    @Override
    public void handleShowShareEvent() {
        wrapper.handleShowShareEvent();
    }

    // ---- CoreView: the page builds the detail view, the rest goes to it ----

    @Override
    public void showDetail(ArticleDetailBean detailBean, ArticleDetailVO2 detailVO) {
        // The view matching the detail is built into detailHost first, then filled with the bean
        // and its VO.
        wrapper.loadRealWorkView(detailBean, detailHost);
        wrapper.showDetail(detailBean, detailVO);
        if (config.getScrollComment()) {
            // The flag is cleared before scrolling, so a later showDetail on the same page does
            // not jump to the comments again.
            config.setScrollComment(false);
            // The jump is posted to the host's queue so it runs after the views just added in this
            // call.
            detailHost.post(() -> wrapper.navigate2FirstComment());
        }
    }

    @Override
    public void showDetailError() {
        // Once a detail view exists, it shows the error itself. Before that, the page shows its
        // own error view, whose retry runs loadDetail again.
        if (realWorked() != null) {
            wrapper.showDetailError();
        } else {
            showErrorView(this::loadDetail);
        }
    }

    @Override
    public void showDetailEmpty(String err) {
        // This follows the same split as showDetailError, but the page's own view shows the
        // message and offers no retry.
        if (realWorked() != null) {
            wrapper.showDetailEmpty(err);
        } else {
            showErrorView(err, null);
        }
    }

    @Override
    public void changeEssenceStatus(int status) {
        // Moderation changes are kept only in the config; getEssenceStatus, getSpeakStatus and
        // getStickStatus read from there.
        config.setEssenceStatus(status);
    }

    @Override
    public void changeSpeakStatus(int status) {
        config.setSpeakStatus(status);
    }

    @Override
    public void changeStickStatus(int status) {
        config.setStickStatus(status);
    }

    @Override
    public void pwdShareTrack() {
        wrapper.pwdShareTrack();
    }

    @Override
    public void notifyComment(int commentCount) {
        // This and the remaining CoreView calls are passed to the wrapper unchanged.
        wrapper.notifyComment(commentCount);
    }

    @Override
    public void onCommentPraiseToggled(CommentBean commentBean, int position) {
        wrapper.onCommentPraiseToggled(commentBean, position);
    }

    @Override
    public void onCommentReview() {
        wrapper.onCommentReview();
    }

    @Override
    public void onDeletePost() {
        wrapper.onDeletePost();
    }

    @Override
    public void topCommentOrNot(String tips) {
        wrapper.topCommentOrNot(tips);
    }

    @Override
    public void blockComment(String tips) {
        wrapper.blockComment(tips);
    }

    @Override
    public void showCommentList(Pair<List<DataSet.Data>, PagingResultData<List<DataSet.Data>>> pair) {
        wrapper.showCommentList(pair);
    }

    @Override
    public void showFirstPageOfLatestComment(PagingResultData<List<DataSet.Data>> pagingResultData) {
        wrapper.showFirstPageOfLatestComment(pagingResultData);
    }

    @Override
    public void onAddCommentSuccess(CommentVoImpl commentVO) {
        wrapper.onAddCommentSuccess(commentVO);
    }

    @Override
    public void onAddCommentFailure() {
        wrapper.onAddCommentFailure();
    }

    @Override
    public void onDeleteCommentSuccess() {
        wrapper.onDeleteCommentSuccess();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onFavoriteSuccess() {
        wrapper.onFavoriteSuccess();
    }

    @Override
    public void showLatestComment(int totalCommentCount, PagingResultData<List<DataSet.Data>> pagingResultData) {
        wrapper.showLatestComment(totalCommentCount, pagingResultData);
    }

    @Override
    public void onDownloading(DownloadState downloadState) {
        wrapper.onDownloading(downloadState);
    }

    @Override
    public void setFontSize(int fontSize) {
        wrapper.setFontSize(fontSize);
    }

    @Override
    public void onDownloadSuccess() {
        wrapper.onDownloadSuccess();
    }

    @Override
    public void onDownloadFailure() {
        wrapper.onDownloadFailure();
    }

    @Override
    public void onUnfollowSomeone() {
        wrapper.onUnfollowSomeone();
    }

    @Override
    public void onFollowSomeoneSuccess(@Nullable List<AuthorEntity> bean) {
        wrapper.onFollowSomeoneSuccess(bean);
    }

    @Override
    public void showFeedDetailBottom(List<DataSet.Data> recommends) {
        wrapper.showFeedDetailBottom(recommends);
    }

    @Override
    public void showRecommendList(List<DataSet.Data> recommends) {
        wrapper.showRecommendList(recommends);
    }

    @Override
    public void displayRecommendUser(List<AuthorEntity> datas) {
        wrapper.displayRecommendUser(datas);
    }

    @Override
    public void onFetchLatestCommentFailure(OnRetryClickListener listener) {
        wrapper.onFetchLatestCommentFailure(listener);
    }

    // ---- IEventListener: the page receives the bus events and hands them on ----

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onPraisePostEvent(PraisePostEvent event) {
        // Like each subscriber here, this runs on the main thread between the register in initView
        // and the unregister in onDestroy. It only hands the event to the wrapper.
        wrapper.onPraisePostEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onCollectChangedEvent(CollectChangedEvent event) {
        wrapper.onCollectChangedEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onLoginEventEvent(LoginEvent event) {
        wrapper.onLoginEventEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDeleteCommentEvent(DeleteCommentEvent event) {
        wrapper.onDeleteCommentEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onCommentSuccessEvent(CommentSuccessEvent event) {
        wrapper.onCommentSuccessEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onPraiseCommentEvent(PraiseCommentEvent event) {
        wrapper.onPraiseCommentEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onFollowSomeoneEvent(FollowPeopleEvent event) {
        wrapper.onFollowSomeoneEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onPublishResultEvent(PublishResultEvent event) {
        // The page does nothing with a publish result itself; the wrapper receives it unchanged.
        wrapper.onPublishResultEvent(event);
    }
}
