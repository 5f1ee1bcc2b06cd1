/*
 * Drives the detail screen for an article whose main content is a single video, with the comment
 * list scrolling beneath it. The constructor inflates the layout, binds the video, cover and ad
 * containers, and starts a one-second RxJava timer whose ticks go through tickLiveData into
 * tickReadTime. showDetail sizes the video, toolbar and footer for a vertical or horizontal video
 * and fills the data set. It then calls initEssayVideo, which leads through refreshDataSet and
 * setupShareView to playVideo. playVideo hands the container to the shared SingleVideoManager
 * player, whose VideoStateListener switches the toolbar, full-screen share UI, tracking and
 * read-finish reporting. The fields fullScreen, videoHeight, fullVideoHeight, coverHeight and
 * contentHeight are the shared layout state that resizeVideo and refreshFooterState read.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.bumptech.glide.request.RequestOptions;
import com.zenderen.android.http.DownloadState;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.CustomProgressBar;
import com.zenderen.android.ui.dialog.LoadingProgressDialog2;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.DeviceUtil;
import com.zenderen.android.util.NetworkManager;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.appinit.impl.NetMonitorInitializer;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.config.VideoStrategy;
import com.ralrarix.motorfans.edit.dialog.SelectPublishTimingUtils;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.event.CollectChangedEvent;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.PraisePostEvent;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.ContentEditorJumper;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.RecordHalfFinishListener;
import com.ralrarix.motorfans.modules.detail.RecordPublishPresenter;
import com.ralrarix.motorfans.modules.detail.VideoGestureFrameLayout;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.log.DetailLogManager;
import com.ralrarix.motorfans.modules.detail.mvp.DetailPresenter;
import com.ralrarix.motorfans.modules.detail.vh.PGCShareVO2;
import com.ralrarix.motorfans.modules.detail.view.DetailToolbar;
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.TitleVoImpl;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoVHCreator;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.TitleVH2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.track.TrackCache;
import com.ralrarix.motorfans.track.VideoTrack;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.view.FollowStatusDetailView;
import com.ralrarix.motorfans.view.FollowStatusView;
import com.ralrarix.mtvideo.external.SingleVideoManager;
import com.ralrarix.mtvideo.view.VideoStateListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.tracker.pager.PagerChainTracker;

/**
 * View layer of the video detail page; the presenter-side logic sits in the inherited business
 * object, and this class owns the video sizing and player callbacks.
 */
public final class PGCEssayDetailViewImpl extends BaseDetailView {

    /**
     * Follow state mirrored into the toolbar follow view and the share view: follow success sets
     * 0, unfollow sets 2, and bindAuthorBar and showDetail load it from
     * authorBarVo.getFollowStatus().
     */
    public int authorFollowStatus;
    public FrameLayout videoBar;
    /**
     * Back icon outside the toolbar; initView gives it the white back drawable.
     */
    public ImageView backImage;

    /**
     * Passed to attachAndPlay as the view-group callback; when the player reports the page's own
     * container (reference equality), the cover image and play button are shown again.
     */
    private void onVideoGroupChanged(ViewGroup a) {
        if (videoContainer == a) {
            showCover();
        }
    }

    /**
     * Posted 500 ms after showDetail; it lets the list take focus before its children again,
     * undoing the FOCUS_BLOCK_DESCENDANTS that showDetail sets while content is bound.
     */
    private void blockDescendantFocus() {
        ViewGroup p = tmpVH.recyclerView;
        if (null != p) {
            p.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        }
    }

    /**
     * 记录当前页面是全屏状态还是非全屏状态
     */
    public boolean fullScreen;

    /**
     * 是否已阅读过半
     */
    public boolean reachedHalf;

    /**
     * Built by initEssayVideo from the first pgcContent item; while it is null, playVideo returns
     * at once and tickReadTime does nothing.
     */
    @Nullable
    public EssayVideoVO2.Impl essayVideoVO;

    /**
     * Returns false, so the touch is not consumed and the container's normal event handling still
     * runs; showDetail installs it on videoContainer.
     */
    private static boolean onVideoTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Created in initView, filled by setupShareView, and handed to the player through getShareView
     * so it can appear over the video.
     */
    @Nullable
    public PGCShareView shareView;
    //全屏播放时的分享UI
    public RelativeLayout fullScreenLayout;

    /**
     * Set in showDetail to screen height minus toolbarHeight; refreshFooterState compares it with
     * fullVideoHeight and videoHeight to pick the footer style.
     */
    public int contentHeight = 0; // 除Toolbar之外全部的内容高度

    /**
     * Height the video starts at in showDetail, and the base that app-bar offsets are added to;
     * onConfigurationChanged recomputes it from the new screen height.
     */
    public int fullVideoHeight = 0;
    /**
     * Screen width times the horizontal proportion; it is the minimum height of the video, ad and
     * collapsing containers and the height clickToSmallScreen uses.
     */
    public int coverHeight = 0;

    /**
     * Written by resizeVideo and showDetail; the vertical-video gesture handlers drop touches
     * whose Y is at or below this value.
     */
    public int videoHeight = 0; // 当前视频高度
    public boolean isVodScreen = false; //是否为竖屏视频


    /**
     * Set by the play button just before playVideo; playVideo reapplies the container size after
     * attaching the player and clears it.
     */
    public boolean pendingResize = false;//播放后需按当前尺寸重新调整视频大小

    /**
     * Target size for the vertical player, set only in showDetail's vertical branch and passed to
     * changeSizeFirst and changeSize.
     */
    public Point videoPoint; //视频宽高


    /**
     * Stored by initListener; handleShowShareEvent uses it, so it stays null until initListener
     * has run.
     */
    public Activity activity;


    /*标题的距离scroll闭合时距离的阈值*/
    public final int scrollThreshold = UiUtil.dip2px(this.getAttachedContext(), 110);

    /**
     * Toolbar height in pixels; subtracted from the screen height to get contentHeight and
     * fullVideoHeight.
     */
    public final int toolbarHeight = UiUtil.dip2px(49.0F);

    /**
     * Created lazily by onDownloading and set back to null on dismissal, so each download starts
     * with a fresh dialog.
     */
    public LoadingProgressDialog2 downloadDialog;

    /**
     * Sets up everything that does not need article data: tracking context, ad presenter, views,
     * read-time observers, the reading presenter and the tick timer. The timer runs from here on,
     * but ticks do nothing until essayVideoVO exists.
     */
    public PGCEssayDetailViewImpl(int id, String type, String sourceFromType,
                                  ICommonView iCommonView, DetailPresenter presenter,
                                  String contentSource,
                                  Boolean readHalfEnabled,
                                  String currentAdId) {
        super(id, type, iCommonView, presenter, contentSource, currentAdId);

        TrackCache cache = TrackCache.INSTANCE;
        // Absent feed context becomes an empty string so the tracking pair is never built with
        // null.
        feedContext = cache.get("feed_context") == null ? "" : cache.get("feed_context");
        recommendAdListPresenter = new AdListPresenter("38", presenter.getLifecycleOwner());

        View root = View.inflate(getAttachedContext(), R.layout.app_activity_detailset_pgc, null);
        // tmpVH is bound before setContentView because business receives the same holder and reads
        // its views.
        tmpVH.bindView(root);
        business.setContentView(getAttachedContext(), root, tmpVH);

        //组件初始化绑定
        videoContainer = root.findViewById(R.id.cover_video_fl_stub);
        adContainer = root.findViewById(R.id.cover_ad_fl_stub);
        coverImage = root.findViewById(R.id.pgc_video_cover);
        playButton = root.findViewById(R.id.pgc_video_play);
        fullScreenLayout = root.findViewById(R.id.detail_set_video_full_rl);
        //视频底部bar
        videoBar = root.findViewById(R.id.common_video_bar2);
        backImage = root.findViewById(R.id.common_img_back_2);

        // With a ComponentActivity the tick observer is tied to its lifecycle and only receives
        // ticks while it is active; otherwise observeForever delivers ticks with no lifecycle
        // owner.
        Activity context = ApplicationContext.getActivityContext(getAttachedContext());

        if (context instanceof ComponentActivity) {
            ComponentActivity compatAct = (ComponentActivity) context;
            tickLiveData.observe(compatAct, this::onActivityTick);
        } else {
            tickLiveData.observeForever(this::onTick);
        }
        // The configured valid reading time becomes the presenter's threshold; the anonymous
        // listener answers the presenter's questions about this page.
        mRecordPublishPresenter = new RecordPublishPresenter(IConfigsHolder.sConfigs.getConf().valid_read_time.longValue(),
                (ViewGroup) business.contentView, notificationManager, new RecordHalfFinishListener() {
            @Override
            public boolean isReadHalf() {
                // Answers from the cached flag when possible, otherwise computes it from the
                // current scroll position and then reports the result.
                if (reachedHalf) return true;
                updateReadHalf();
                return reachedHalf;
            }

            @Nullable
            @Override
            public String adId() {
                return business.adId;
            }

            @Nullable
            @Override
            public String fromPage() {
                return business.fromPage;
            }

            @Override
            public String getSourceFromType() {
                return sourceFromType;
            }

            @NonNull
            @Override
            public String getEssayId() {
                // The numeric page id is passed on as a string.
                return String.valueOf(id);
            }

            @Override
            public boolean isReadFinish() {
                // Always reports reading as finished.
                return true;
            }
        }, readHalfEnabled);
        // Started last so the presenter and observers exist before the first tick arrives.
        startTimer();
    }

    /**
     * Lets the first dark-footer pass in refreshFooterState skip its tracking event; later dark
     * passes send it for vertical videos.
     */
    public boolean isFirstEnter = true;

    /**
     * Observer used with the activity lifecycle; both observers only forward to tickReadTime and
     * ignore the posted value.
     */
    private void onActivityTick(Long o) {
        tickReadTime();
    }

    /**
     * Observer used without a lifecycle owner.
     */
    private void onTick(Long tick) {
        tickReadTime();
    }

    /**
     * Starts at 0 and later holds wall-clock timestamps; only the change matters to observers, not
     * the value.
     */
    public final MutableLiveData<Long> tickLiveData = new MutableLiveData<>(0L);

    /**
     * Subscriber of the interval timer; it declares Exception to match the RxJava consumer
     * signature. postValue delivers on the main thread, and several posts before delivery collapse
     * into one.
     */
    private void emitTick(Long tick) throws Exception {
        tickLiveData.postValue(System.currentTimeMillis());
    }

    /**
     * Creates a non-cancelable progress dialog on first use, then updates its maximum and progress
     * on every call. Errors from the progress bar are only logged, so the dialog is still shown.
     */
    @Override
    public void onDownloading(DownloadState state) {
        if (downloadDialog == null) {
            downloadDialog = new LoadingProgressDialog2(getAttachedContext());
            downloadDialog.setContent("正在保存到本地");
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);
            downloadDialog.getProgressBar().setBarTextGenerator(PGCEssayDetailViewImpl::formatProgress);
        }
        try {
            downloadDialog.getProgressBar().setMaxValue(state.getTotalSize());
            downloadDialog.getProgressBar().setProgress(state.getDownloadSize());
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        if (!downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }

    /**
     * Integer percentage for the progress bar text: current 512 and max 2048 give 51200 / 2048 =
     * 25, shown as "25%". A zero max returns "0%" instead of dividing by zero.
     */
    private static String formatProgress(CustomProgressBar bar, long current, long max) {
        if (max == 0) return "0%";
        return current * 100 / max + "%";
    }

    @Override
    public void onDownloadSuccess() {
        dismissDownloadDialog("保存成功，请到系统相册查看");
    }

    @Override
    public void onDownloadFailure() {
        dismissDownloadDialog("视频下载失败");
    }

    /**
     * Safe to call when no dialog exists; the field is always reset, and a null or empty message
     * skips the toast.
     */
    public final void dismissDownloadDialog(@Nullable String message) {
        if (null != downloadDialog) {
            downloadDialog.dismiss();
        }
        downloadDialog = null;
        if (!TextUtils.isEmpty(message)) {
            CenterToast.showToast2(message);
        }
    }

    public final void hideCover() {
        coverImage.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
    }

    /**
     * Only runs once essayVideoVO exists. It loads the cover, records the container size, prepares
     * the shared player view on a black background, picks the scale mode, attaches the listener
     * and marks the container as this page's vertical or horizontal video.
     */
    public final void playVideo() {
        if (null == essayVideoVO) {
            return;
        }
        //设置封面
        ImageLoader.adapterLoadImg(coverImage, essayVideoVO.getCoverUrl());
        //视频宽高比例
        Point pointVideo = new Point(videoContainer.getLayoutParams().width, videoContainer.getLayoutParams().height);
        //初始化
        SingleVideoManager.SingleHolder.INSTANCE.getInstance().initVideoView(videoContainer.getContext(), com.ralrarix.mtvideo.R.color.black);
        //视频显示模式
        SingleVideoManager.SingleHolder.INSTANCE.getInstance().changeScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // Vertical videos fill the frame, and the player's own gestures and full-screen icon are
        // switched off; gestures come from the page's gesture layout instead.
        if (isVodScreen) {
            //竖屏视频全部铺满
            SingleVideoManager.SingleHolder.INSTANCE.getInstance().changeScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            SingleVideoManager.SingleHolder.INSTANCE.getInstance().setIsUseGesture(false);
            SingleVideoManager.SingleHolder.INSTANCE.getInstance().hideFullScreenIcon();
            // Touches are forwarded only when they land above the video's current bottom edge, so
            // taps on the list below the video do not control playback.
            this.tmpVH.gestureLayout.setGestureListener(new VideoGestureFrameLayout.OnGestureListener() {
                @Override
                public void onDoubleTap(@Nullable MotionEvent e) {
                    if (e == null) {
                        return;
                    }
                    if (e.getY() < videoHeight) {
                        SingleVideoManager.SingleHolder.INSTANCE.getInstance().onDoubleTap(e);
                    }
                }


                @Override
                public void onFingerUp() {
                    SingleVideoManager.SingleHolder.INSTANCE.getInstance().onFingerUp();
                    // Lifting a finger also closes the comment input bar if it is open.
                    if (!business.isHideInputCommentBar()) {
                        business.hideInputCommentBar();
                    }
                }

                @Override
                public void onFling(@Nullable MotionEvent e1, @Nullable MotionEvent e2, float velocityX, float velocityY) {

                }

                @Override
                public void onLongPress(@Nullable MotionEvent e) {
                    if (e == null) {
                        return;
                    }
                    // Long presses in the bottom 50 dp of the video are ignored unless the video
                    // is at cover height. Example: videoHeight 1800 and 50 dp = 150 px, so Y 1600
                    // plays, while Y 1700 plays only when videoHeight equals coverHeight.
                    if (e.getY() < videoHeight - UiUtil.dip2px(50)) {
                        SingleVideoManager.SingleHolder.INSTANCE.getInstance().onLongPress(e);
                    } else if (videoHeight == coverHeight) {
                        if (e.getY() < videoHeight) {
                            SingleVideoManager.SingleHolder.INSTANCE.getInstance().onLongPress(e);
                        }
                    }
                }

                @Override
                public void onScrollHorizontal(float disX, MotionEvent firstDown, MotionEvent e2) {
                }

                @Override
                public void onShowPress() {

                }

                @Override
                public void onSingleTapConfirmed(@Nullable MotionEvent e) {
                    if (e == null) {
                        return;
                    }
                    if (e.getY() < videoHeight) {
                        SingleVideoManager.SingleHolder.INSTANCE.getInstance().onSingleTapConfirmed(e);
                    }
                }
            });
        }

        // The article id falls back to "" when no bean is loaded; the last argument and pointVideo
        // go to the player as they are.
        SingleVideoManager.SingleHolder.INSTANCE.getInstance()
                .attachAndPlay(
                        videoContainer,
                        essayVideoVO.getVideoUrl(),
                        articleDetailBean == null ? "" : articleDetailBean.id,
                        new VideoStateListener() {
                            // Wall-clock time of the last start or resume; trackPlayStatus
                            // measures watched time from it.
                            private long lastPlayTime = 0;

                            // Lets the reading presenter show its notices again after
                            // clickToFullScreen suppressed them; failures are only logged.
                            private void restoreNotify() {
                                try {
                                    mRecordPublishPresenter.setSuppressNotify(false);
                                } catch (Exception e) {
                                    L.e(e);
                                }
                            }

                            // Marks the VO as playing so tickReadTime counts down, hides the
                            // toolbar and cover, and tells the network monitor and gesture layout
                            // that playback is active.
                            @Override
                            public void onPlayStart() {
                                if (PGCEssayDetailViewImpl.this.essayVideoVO != null) {
                                    PGCEssayDetailViewImpl.this.essayVideoVO.setOnPlaying(true);
                                }
                                tmpVH.toolbar.setVisibility(View.GONE);
                                markPlayStart();
                                NetMonitorInitializer.getInstance().setVideoPlaying(true);
                                tmpVH.gestureLayout.setVideoPlayFinished(false);
                                hideCover();
                            }

                            private void markPlayStart() {
                                lastPlayTime = System.currentTimeMillis();
                            }

                            // Sends one play-segment event: time1 is the milliseconds since the
                            // last start or resume, time2 the video length converted from seconds
                            // to milliseconds, and time3 the stored progress in milliseconds.
                            // Example: pausing 12000 ms after resume sends time1 "12000". It is
                            // skipped when no VO exists or the elapsed time is not positive.
                            private void trackPlayStatus(@VideoTrack.VideoTrackStatus String status) {
                                if (PGCEssayDetailViewImpl.this.essayVideoVO == null) return;

                                long playDuration = System.currentTimeMillis() - lastPlayTime;

                                if (playDuration <= 0) return;
                                String currentNet = NetworkManager.Companion.getInstance().getCurrentType();
                                //单视频播放
                                MotorLogManager.track("S_00000000000203", Pair.create("reality_type", "video_detail"),
                                        Pair.create("reality_id", String.valueOf(id)),
                                        Pair.create("videoid", PGCEssayDetailViewImpl.this.essayVideoVO.getVideoId()),
                                        Pair.create("time1", String.valueOf(playDuration)),
                                        Pair.create("time2", String.valueOf(PGCEssayDetailViewImpl.this.essayVideoVO.getDuration() * 1000L)),
                                        Pair.create("time3", String.valueOf(PGCEssayDetailViewImpl.this.essayVideoVO.getProgress())),
                                        Pair.create("hoopid", presenter.getZoneId()),
                                        Pair.create("status", status),
                                        Pair.create("net", currentNet),
                                        Pair.create("frompage", PagerChainTracker.Companion.currentPagerChain(1).second),
                                        Pair.create("page_id", "P_CSP0350"),
                                        Pair.create("context", feedContext),
                                        Pair.create("ad_id", business.adId == null ? "" : business.adId));
                            }

                            // Same state changes as a start, then the current container size is
                            // reapplied so the player and footer match the layout.
                            @Override
                            public void onPlayResume() {
                                if (PGCEssayDetailViewImpl.this.essayVideoVO != null) {
                                    PGCEssayDetailViewImpl.this.essayVideoVO.setOnPlaying(true);
                                }
                                tmpVH.toolbar.setVisibility(View.GONE);
                                markPlayStart();
                                NetMonitorInitializer.getInstance().setVideoPlaying(true);
                                tmpVH.gestureLayout.setVideoPlayFinished(false);

                                int width = videoContainer.getLayoutParams().width;
                                int height = videoContainer.getLayoutParams().height;
                                PGCEssayDetailViewImpl.this.resizeVideo(width, height);

                            }

                            // The VO stops counting reading time, the toolbar returns and the
                            // segment is tracked as unfinished. The article-id event sits in a try
                            // block, so a failure such as a missing business.articleDetail is only
                            // logged.
                            @Override
                            public void onPlayPause() {
                                if (PGCEssayDetailViewImpl.this.essayVideoVO != null) {
                                    PGCEssayDetailViewImpl.this.essayVideoVO.setOnPlaying(false);
                                }
                                tmpVH.toolbar.setVisibility(View.VISIBLE);
                                trackPlayStatus("未播完");
                                NetMonitorInitializer.getInstance().setVideoPlaying(false);
                                //记录播放车视号文章
                                try {

                                    MotorLogManager.track("A_CSP0350002968", Pair.create("PGC_id", business.articleDetail.id));

                                } catch (Exception e) {
                                    L.e(e);
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onPlayLoop() {
                            }

                            @Override
                            public void onSeekEnd() {
                            }

                            // Only clears the playing flags; no tracking and no toolbar change.
                            @Override
                            public void onPlayStop() {
                                if (PGCEssayDetailViewImpl.this.essayVideoVO != null) {
                                    PGCEssayDetailViewImpl.this.essayVideoVO.setOnPlaying(false);
                                }
                                NetMonitorInitializer.getInstance().setVideoPlaying(false);
                            }

                            @Override
                            public void clickRate() {

                            }

                            @Override
                            public void clickPlay() {

                            }

                            @Override
                            public void clickPause() {

                            }

                            @Override
                            public void onPlayLoading() {

                            }

                            // Tracks a finished segment and marks reading finished. In full screen
                            // the back arrow is hidden unless the share view is in its empty
                            // style; otherwise it is shown.
                            @Override
                            public void onPlayEnd() {
                                if (PGCEssayDetailViewImpl.this.essayVideoVO != null) {
                                    PGCEssayDetailViewImpl.this.essayVideoVO.setOnPlaying(false);
                                }
                                tmpVH.toolbar.setVisibility(View.VISIBLE);
                                trackPlayStatus("播完");
                                NetMonitorInitializer.getInstance().setVideoPlaying(false);
                                mRecordPublishPresenter.setReadFinish();
                                //播放完的时候，全屏且分享页不为空样式时隐藏回退按钮，否则显示
                                if (fullScreen && !PGCEssayDetailViewImpl.this.shareView.getDisplayEmptyStyle()) {
                                    SingleVideoManager.SingleHolder.INSTANCE.getInstance().hideImageBack(videoContainer);
                                } else {
                                    SingleVideoManager.SingleHolder.INSTANCE.getInstance().showImageBack(videoContainer);
                                }
                                tmpVH.gestureLayout.setVideoPlayFinished(true);
                            }

                            // Expands the app bar and restores the full video height at screen
                            // width.
                            @Override
                            public void clickToBigScreen() {
                                tmpVH.appBarLayout.setExpanded(true);
                                int width = ScreenUtil.getScreenWidthWithCache(videoContainer.getContext());
                                int height = fullVideoHeight;
                                PGCEssayDetailViewImpl.this.resizeVideo(width, height);
                            }

                            // Shrinks to screen width times the horizontal proportion: a width of
                            // 1080 and a proportion of 0.5625 would give 607.
                            @Override
                            public void clickToSmallScreen() {
                                int width = ScreenUtil.getScreenWidthWithCache(videoContainer.getContext());
                                int height = (int) (width * ScreenUtil.horizontalScreenProportion());
                                PGCEssayDetailViewImpl.this.resizeVideo(width, height);
                            }

                            // Switches the share view to its full-screen layout and suppresses
                            // reading-presenter notices until clickToWindow restores them.
                            @Override
                            public void clickToFullScreen() {
                                PGCEssayDetailViewImpl.this.fullScreen = true;

                                //全屏和小窗逻辑显示UI不同
                                PGCEssayDetailViewImpl.this.shareView.displayFullScreenShareStyle();
                                PGCEssayDetailViewImpl.this.shareView.ifShowTopInfo(true);

                                mRecordPublishPresenter.setSuppressNotify(true);
                                MotorLogManager.track("A_CSP0350002194", Pair.create("reality_id", String.valueOf(id)), Pair.create("type", "全屏"));
                            }

                            // Lets VideoStrategy decide whether to hold playback behind a dialog;
                            // confirming starts playback, and both choices are tracked.
                            @Override
                            public boolean intercept() {
                                return VideoStrategy.interceptPlay(getAttachedContext(), new VideoStrategy.DialogResult() {
                                    @Override
                                    public void onConfirm() {
                                        MotorLogManager.track("A_CSP0350001969");
                                        SingleVideoManager.SingleHolder.INSTANCE.getInstance().triggerPlayFirst(videoContainer);
                                    }

                                    @Override
                                    public void onCancel() {
                                        MotorLogManager.track("A_CSP0350001970");
                                    }
                                });
                            }

                            // Reverses clickToFullScreen, puts the toolbar back above the player
                            // and re-enables notices after 300 ms.
                            @Override
                            public void clickToWindow() {
                                PGCEssayDetailViewImpl.this.fullScreen = false;
                                //全屏和小窗逻辑显示UI不同
                                PGCEssayDetailViewImpl.this.shareView.displayNormalShareStyle();
                                PGCEssayDetailViewImpl.this.shareView.ifShowTopInfo(false);
                                PGCEssayDetailViewImpl.this.tmpVH.toolbar.bringToFront();
                                MotorLogManager.track("A_CSP0350002194", Pair.create("reality_id", String.valueOf(id)), Pair.create("type", "小屏"));
                                try {
                                    tmpVH.toolbar.postDelayed(this::restoreNotify, 300);
                                } catch (Exception e) {
                                    L.e(e);
                                }
                            }

                            @Override
                            public void loadCover(@NonNull ImageView imageView) {
                            }

                            // Skipped when DeviceUtil.getOS() returns that one device string.
                            // Otherwise it loads the cover as webp, blurs it with
                            // BlurTransformation(1, 100), and uses the same placeholder for
                            // loading, fallback and error.
                            @Override
                            public void loadBlurBackground(@NonNull ImageView imageView) {
                                if (!TextUtils.equals(DeviceUtil.getOS(), "HUAWEI:PAL-AL00")) {
                                    ImageLoader.Factory
                                            .with(imageView)
                                            .custom(imageView)
                                            .load(GlideUrlFactory.webp(PGCEssayDetailViewImpl.this.essayVideoVO.getCoverUrl()))
                                            .placeholder(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                                            .fallback(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                                            .error(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 100)))
                                            .into(imageView);
                                }
                            }

                            // Progress arrives in seconds and is stored in milliseconds. Example:
                            // 30 becomes 30000; with a finish threshold of 25000 the reading
                            // presenter is marked finished, and this repeats on every later
                            // callback past the threshold.
                            @Override
                            public void onProgressChanged(int progress, int serial) {
                                if (PGCEssayDetailViewImpl.this.essayVideoVO != null) {
                                    PGCEssayDetailViewImpl.this.essayVideoVO.setProgress(progress * 1000);
                                    if (progress * 1000L >= PGCEssayDetailViewImpl.this.essayVideoVO.getReadFinishThreshold()) {
                                        mRecordPublishPresenter.manualMarkFinished();
                                    }
                                }
                            }

                            @Override
                            public void onRateItemClick(float rate) {
                                MotorLogManager.track("A_CSP0350001971", Pair.create("id", business.articleDetail.id), Pair.create("tag", String.valueOf(rate)));
                            }

                            @Override
                            public void showTitle() {
                                tmpVH.toolbar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void hideTitle() {
                                tmpVH.toolbar.setVisibility(View.GONE);
                            }

                            // Gives the player the share view to overlay on the video.
                            @Nullable
                            @Override
                            public View getShareView() {
                                return shareView;
                            }
                        },
                        PGCEssayDetailViewImpl.this::onVideoGroupChanged,
                        pointVideo,
                        false);

        // These flags are keyed by the container, so they are set after attachAndPlay has bound
        // it.
        SingleVideoManager.SingleHolder.INSTANCE.getInstance().setPgc(videoContainer, true);
        SingleVideoManager.SingleHolder.INSTANCE.getInstance().setIsVerticalScreen(videoContainer, isVodScreen);

        // Keeps the toolbar above the player view that was just attached.
        this.tmpVH.toolbar.bringToFront();

        // After the play button, the player is resized to the container's current size and the
        // flag is cleared so later plays skip this.
        if (pendingResize) {
            //按当前容器大小重新设置视频大小
            resizeVideo(videoContainer.getLayoutParams().width, videoContainer.getLayoutParams().height);
            pendingResize = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Never consumes touches.
        return false;
    }

    /**
     * Last height applied from an app-bar offset; changes smaller than 2 px from it are skipped to
     * avoid relayout on tiny scroll steps.
     */
    public int lastVideoHeight = 0;
    /**
     * Latest app-bar offset, kept so onConfigurationChanged can reapply the same collapse.
     */
    public int verticalOffset = 0;

    /**
     * 上滑时改变视频位置大小
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
        /*如果是pgc视频并且是竖屏视频时*/
        if (isVodScreen) {
            int width = ScreenUtil.getScreenWidthWithCache(this.videoContainer.getContext());
            int newHeight = fullVideoHeight + verticalOffset;
            if (Math.abs(lastVideoHeight - newHeight) >= 2) {
                this.resizeVideo(width, newHeight);
                lastVideoHeight = newHeight;
                L.d("AppBarLayout", "OffsetChanged videoHeight=" + newHeight);
            } else
                L.d("AppBarLayout", "OffsetChanged videoHeight=" + newHeight + "吃掉了");
        }
    }

    //设置视频界面的宽高，改变界面的宽高不够，播放器的宽高也要改变
    public final void resizeVideo(int width, int height) {
        L.d("changeVideoSize", "videoHeight=" + height);
        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        params.width = width;
        params.height = height;
        videoContainer.setLayoutParams(params);
        videoHeight = height;
        // Read back from the container after setLayoutParams so the player gets exactly what the
        // container holds.
        Point pointVideo = new Point(videoContainer.getLayoutParams().width, videoContainer.getLayoutParams().height);

        this.tmpVH.gestureLayout.setVideoLength(videoHeight);

        //调整图片大小
        if (coverImage.getVisibility() == View.VISIBLE) {
            ViewGroup.LayoutParams coverParams = coverImage.getLayoutParams();
            coverParams.width = width;
            coverParams.height = height;
            coverImage.setLayoutParams(coverParams);
        }

        // The last argument is true when the current height/width is below the first pgcContent
        // item's aspect ratio. Example: 1693 / 1080 = 1.567 against 1.78 gives true. This relies
        // on business.articleDetail having a first pgcContent item, and isVodScreen only becomes true
        // when it does.
        if (isVodScreen) {
            double verticalProportion = Double.parseDouble(height + "") / Double.parseDouble(width + "");
            SingleVideoManager.SingleHolder.INSTANCE.getInstance().changeSize(videoContainer, pointVideo, videoPoint,
                    !(verticalProportion >= business.articleDetail.pgcContent.get(0).getAspectRatio()));
        }

        this.tmpVH.gestureLayout.setVideoLength(videoHeight);
        // The footer style depends on videoHeight, so every resize re-evaluates it.
        refreshFooterState();
    }

    /**
     * Chooses among three footer styles. A horizontal video with fullVideoHeight equal to
     * contentHeight only updates the collect and praise icons. A light style is used when the
     * video is not at its full height or that height is not the content height. The dark style is
     * left, which only a vertical video filling the content area reaches. Example: a vertical
     * video at 1800 of 1800 is dark, and collapsing to 1500 switches to light.
     */
    public final void refreshFooterState() {
        if (!isVodScreen && fullVideoHeight == contentHeight) {
            if (business.articleDetail.isCollected()) {
                tmpVH.collectText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.footbar_shoucang_pre, 0, 0);
            } else {
                tmpVH.collectText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.footbar_shoucang, 0, 0);
            }
            if (business.articleDetail.isPraised()) {
                tmpVH.praiseImage.setImageResource(R.drawable.footbar_zan_pre);
            } else {
                tmpVH.praiseImage.setImageResource(R.drawable.footbar_zan);
            }
        } else if (videoHeight != fullVideoHeight || fullVideoHeight != contentHeight) {
            //亮色
            if (getAttachedContext() == null) return;
            tmpVH.toolbar.hideStickyAuthor();
            tmpVH.bottomBar.setBackgroundColor(ContextCompat.getColor(getAttachedContext(), com.ralrarix.mtvideo.R.color.white));
            tmpVH.inputBackground.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_edit);
            tmpVH.commentText.setTextColor(ContextCompat.getColor(getAttachedContext(), com.ralrarix.mtvideo.R.color.colorTextFirst));
            tmpVH.praiseText.setTextColor(ContextCompat.getColor(getAttachedContext(), com.ralrarix.mtvideo.R.color.colorTextFirst));
            tmpVH.collectText.setTextColor(ContextCompat.getColor(getAttachedContext(), com.ralrarix.mtvideo.R.color.colorTextFirst));
            tmpVH.commentText.setCompoundDrawablesWithIntrinsicBounds(0, com.ralrarix.motorfans.R.drawable.footbar_pinglun, 0, 0);
            tmpVH.shareText.setCompoundDrawablesWithIntrinsicBounds(0, com.ralrarix.motorfans.R.drawable.footbar_share, 0, 0);
            tmpVH.shareText.setTextColor(ContextCompat.getColor(getAttachedContext(), com.ralrarix.mtvideo.R.color.colorTextFirst));
            // The first motor card image replaces the footer icon when a card list exists.
            if (hasMotorCard()) {
                ImageLoader.loadImgQuick(tmpVH.motorImage, business.articleDetailVO.motorCardPagerVO2.getContentList().get(0).img, R.drawable.foot_moto_white);
            }
            tmpVH.motorText.setTextColor(ContextCompat.getColor(getAttachedContext(), com.ralrarix.mtvideo.R.color.colorTextFirst));
            business.updatePgcCollectIcon(business.articleDetail.collect, false);
            business.updatePgcPraiseIcon(business.articleDetail.praise, false, false);
            tmpVH.dividerLine.setBackgroundColor(ContextCompat.getColor(getAttachedContext(), com.zennerel.emotofine.R.color.colorDividerLine));
            //小屏状态的数据埋点
            if (videoHeight == coverHeight && isVodScreen) {
                MotorLogManager.track("S_00000000000171", Pair.create("reality_id", "" + id));
            }
        } else {
            //暗色
            if (getAttachedContext() == null) return;
            // Dark style also shows the author in the toolbar.
            tmpVH.toolbar.displayStickyAuthor();
            tmpVH.bottomBar.setBackgroundColor(ContextCompat.getColor(getAttachedContext(), com.ralrarix.mtvideo.R.color.black));
            tmpVH.inputBackground.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_edit_six_three);
            tmpVH.commentText.setTextColor(ContextCompat.getColor(getAttachedContext(), com.zennerel.emotofine.R.color.c999999));
            tmpVH.praiseText.setTextColor(ContextCompat.getColor(getAttachedContext(), com.zennerel.emotofine.R.color.c999999));
            tmpVH.collectText.setTextColor(ContextCompat.getColor(getAttachedContext(), com.zennerel.emotofine.R.color.c999999));
            tmpVH.commentText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.footbar_pinglun_gray, 0, 0);
            tmpVH.shareText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.footbar_share_gray, 0, 0);
            tmpVH.shareText.setTextColor(ContextCompat.getColor(getAttachedContext(), com.zennerel.emotofine.R.color.c999999));
            ImageLoader.loadDrawableRes(tmpVH.motorImage, R.drawable.foot_moto_white);
            tmpVH.motorText.setTextColor(ContextCompat.getColor(getAttachedContext(), com.zennerel.emotofine.R.color.c999999));
            business.updatePgcCollectIcon(business.articleDetail.collect, true);
            business.updatePgcPraiseIcon(business.articleDetail.praise, true, false);
            tmpVH.dividerLine.setBackgroundColor(ContextCompat.getColor(getAttachedContext(), com.ralrarix.mtvideo.R.color.black));
            //全屏状态的数据埋点
            if (!isFirstEnter && isVodScreen) {
                MotorLogManager.track("S_00000000000172", Pair.create("reality_id", "" + id));
            } else {
                isFirstEnter = false;
            }
        }
    }

    /**
     * 滚动停止后，根据最后可见的条目判断是否已阅读过半
     */
    public final void updateReadHalf() {
        if (!reachedHalf) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) tmpVH.recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            if (lastVisiblePosition == 0) {
                return;
            }
            Pair detailIndex = business.dataSet.getDetailIndex(lastVisiblePosition);
            reachedHalf = detailIndex == null
                    || ((Integer) detailIndex.first) * 2 >= ((Integer) detailIndex.second);
        }
    }

    /**
     * Recomputes the full and cover heights for the new window; contentHeight keeps the value set
     * in showDetail. A vertical video is resized with the stored app-bar offset so its collapse
     * stays in place.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        //(屏幕高度 - Toolbar高度) 为视频全屏高度，宽度 * 横屏比例 为小屏高度
        fullVideoHeight = ScreenUtil.getNewScreenHeight(videoContainer.getContext()) - toolbarHeight;
        coverHeight = (int) (ScreenUtil.getScreenWidthWithCache(videoContainer.getContext()) * ScreenUtil.horizontalScreenProportion());

        L.d("onConfigurationChanged：", "窗口改变大小时候 activity的回调 " + "configuration:" + newConfig.toString());

        if (isVodScreen) {
            resizeVideo(ScreenUtil.getScreenWidthWithCache(videoContainer.getContext()),
                    fullVideoHeight + verticalOffset);
        }
    }

    /**
     * Feed context read from TrackCache at construction and sent with each play-segment event.
     */
    public final String feedContext;

    /**
     * Wires click handling after views exist: toolbar, business listeners, bottom share, keyboard,
     * play button, edit button and the inherited list listeners.
     */
    @Override
    public void initListener(Activity context) {
        this.activity = context;
        initToolbar(context);
        business.initListener(context);
        tmpVH.shareText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                DetailLogManager.getInstance().onBottomShare(type, "" + id);
                business.showShareMore(context);
            }
        });
        business.setKeyboardListener();

        // The resize flag is set first so that playVideo fits the player to the container after
        // attaching it.
        playButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                //播放后按当前尺寸重新调整视频大小
                PGCEssayDetailViewImpl.this.pendingResize = true;
                PGCEssayDetailViewImpl.this.playVideo();
            }
        });

        // The edit button may be missing from the layout. UGC articles go through the finish
        // check; others open the editor directly.
        if (tmpVH.editButton != null) {
            tmpVH.editButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    if (PGCEssayDetailViewImpl.this.business.articleDetail.isUGC()) {
                        new ContentEditorJumper().checkIsUgcFinish(business.articleDetail, context);
                    } else {
                        new ContentEditorJumper().jump(business.articleDetail, context);
                    }
                }
            });
        }
        super.initRecyclerViewListener();
    }

    /**
     * Depends on initListener having stored activity.
     */
    @Override
    public void handleShowShareEvent() {
        business.showShareMoreWithTitle(activity);
    }

    /**
     * Gives the toolbar white back and more icons, then routes appeal, author and toolbar clicks
     * to business or to the author profile.
     */
    public final void initToolbar(final Activity activity) {
        if (null != tmpVH.toolbar) {
            tmpVH.toolbar.hideLine();
            tmpVH.toolbar.getImgBack().setImageResource(com.ralrarix.mtvideo.R.drawable.ic_back_white);
            tmpVH.toolbar.getImgRight2().setImageResource(com.zennerel.emotofine.R.drawable.nav_more_white);
            tmpVH.toolbar.setOnAppealClickListener(new DetailToolbar.AppealClickListener() {
                @Override
                public void onAppealClickListener() {
                    business.appealDialog();
                }
                @Override
                public void onAppealDetailClickListener() {
                    business.appealDetailDialog();
                }
            });
            tmpVH.toolbar.setOnAuthorClickListener(new DetailToolbar.OnAuthorClicked() {
                @Override
                public void onStickyClicked() {
                    UserBio2Activity.startActivity(getAttachedContext(), business.articleDetail.autherId);
                }
            });
            tmpVH.toolbar.setOnToolbarClickListener(new DetailToolbar.SimpleToolbarClickListener() {
                @Override
                public void onBackViewClicked() {
                    // The keyboard is hidden both for the input field's window and in general
                    // before back is delivered to the activity.
                    if (null != activity) {
                        if (null != tmpVH.inputEdit) {
                            CommonUtil.hideInputMethod(activity, tmpVH.inputEdit.getWindowToken());
                        }
                        CommonUtil.hideInputMethod(activity);
                        activity.onBackPressed();
                    }
                }

                @Override
                public void onTitleClicked() {
                    // pass
                }


                // The first right icon logs a share click before opening the share panel; the
                // second opens it without logging.
                @Override
                public void onRightView1Clicked() {
                    DetailLogManager.getInstance().onClickShare1(type, String.valueOf(id));
                    business.showShareMore(activity);
                }

                @Override
                public void onRightView2Clicked() {
                    business.showShareMore(activity);
                }

                @Override
                public void onRightViewClicked() {
                    // pass
                }
            });
        }
    }

    /**
     * Font size changes are ignored on this page.
     */
    @Override
    public void setFontSize(int fontSize) {
        // pass
    }

    /**
     * shareView must exist before showDetail reaches setupShareView. The scroll listener re-checks
     * read progress each time scrolling settles.
     */
    @Override
    public void initView(Activity context) {
        super.initView(context);

        shareView = new PGCShareView(context);
        this.tmpVH.toolbar.bringToFront();
        business.initView(context, false);
        tmpVH.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateReadHalf();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        backImage.setImageResource(com.ralrarix.mtvideo.R.drawable.ic_back_white);

        initCustomDVRelation(context);
        initCommentAd();
    }

    /**
     * Back first leaves full screen and consumes the press; only in windowed mode does business
     * handle it.
     */
    @Override
    public boolean onBackPressed() {
        //全屏时先退回小窗
        if (fullScreen) {
            SingleVideoManager.SingleHolder.INSTANCE.getInstance().triggerToWindow(videoContainer);
            return true;
        }
        return business.onBackPressed(getAttachedContext());
    }

    /**
     * Refreshes the share view's follow UI from the loaded bean; nothing happens before initView
     * has created it.
     */
    public final void updateShareFollowUi() {
        if (null != shareView) {
            shareView.setVideoFollowUI(articleDetailBean);
        }
    }

    /**
     * After a follow the page shows the followed state, value 0, on the inline, toolbar and
     * share-view follow controls.
     */
    @Override
    public void onFollowSomeoneSuccess(@Nullable List<AuthorEntity> authors) {
        super.onFollowSomeoneSuccess(authors);
        //变为取关状态
        updateShareFollowUi();
        this.authorFollowStatus = 0;
        tmpVH.followView.setStatus(0);
        tmpVH.toolbar.getNavFollowView().setStatus(authorFollowStatus);
        if (null != shareView) {
            shareView.changeFollowStatus(authorFollowStatus);
        }
    }

    /**
     * After an unfollow every follow control shows state 2 again.
     */
    @Override
    public void onUnfollowSomeone() {
        super.onUnfollowSomeone();
        updateShareFollowUi();
        //变为关注状态
        this.authorFollowStatus = 2;
        tmpVH.followView.setStatus(2);
        tmpVH.toolbar.getNavFollowView().setStatus(authorFollowStatus);
        if (null != shareView) {
            shareView.changeFollowStatus(authorFollowStatus);
        }
    }

    /**
     * Needs the data set; setupShareView also starts playback, so this is the point where the
     * video begins.
     */
    public final void refreshDataSet() {
        if (null != business.dataSet) {
            this.setupShareView();
            this.notifyChangedExcludeTitle();
        } else {
            L.e("dataset is null");
        }
    }

    /**
     * Maps the title and video VO classes to their holder creators in the data set.
     */
    @Override
    public void initCustomDVRelation(Activity context) {
        business.dataSet.registerDVRelation(TitleVoImpl.class, new TitleVH2.Creator());
        business.dataSet.registerDVRelation(EssayVideoVO2.Impl.class, new EssayVideoVHCreator(null));
    }

    /**
     * 竖屏视频时在Toolbar上展示作者信息和关注按钮
     */
    public final void bindAuthorBar(ArticleDetailBean articleBean, ArticleDetailVO2 articleVO) {
        tmpVH.toolbar.displayStickyAuthor();
        tmpVH.toolbar.initUser(articleBean);
        tmpVH.toolbar.getTvAuthorName().setTextColor(Color.parseColor("#FFFFFF"));
        tmpVH.toolbar.getTvAuthorName().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                UserBio2Activity.startActivity(getAttachedContext(), articleVO.authorBarVo.getAuthorId());
            }
        });
        tmpVH.toolbar.getAuthorView().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                UserBio2Activity.startActivity(getAttachedContext(), articleVO.authorBarVo.getAuthorId());
            }
        });
        final FollowStatusDetailView.FullConfig navConfig = FollowStatusDetailView.FullConfig.newBuilder()
                .followedTextColor(com.zennerel.emotofine.R.color.th7)
                .followedBackground(com.zennerel.emotofine.R.drawable.bg_e6e6e6_raidus_13)
                .unFollowedTextColor(com.zennerel.emotofine.R.color.c26CC92)
                .unFollowedBackground(com.zennerel.emotofine.R.drawable.bg_26cc92_radius_13)
                .eachFollowedBackground(com.zennerel.emotofine.R.drawable.bg_e6e6e6_raidus_13)
                .eachFollowedTextColor(com.zennerel.emotofine.R.color.th7).textSize(12)
                .build();
        tmpVH.toolbar.getNavFollowView().setConfig(navConfig);
        if (!Check.isCurrentUser(articleVO.authorBarVo.getAuthorId())) {
            authorFollowStatus = articleVO.authorBarVo.getFollowStatus();
            tmpVH.toolbar.getNavFollowView().setStatus(authorFollowStatus);
            int followStatus = articleVO.authorBarVo.getFollowStatus();
            if (followStatus == 0 || followStatus == 1) {
                tmpVH.toolbar.getNavFollowView().setStatus(0);
                tmpVH.followView.setStatus(0);
            } else if (followStatus == 2) {
                tmpVH.toolbar.getNavFollowView().setStatus(2);
                tmpVH.followView.setStatus(2);
            }
        } else {
            tmpVH.toolbar.getNavFollowView().setStatus(2);
            tmpVH.followView.setStatus(2);
        }
        tmpVH.toolbar.getNavFollowView().setOnViewClickListener(new FollowStatusDetailView.OnViewClickListener() {
            @Override
            public void onUnFollowClicked(FollowStatusDetailView view) {
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(getAttachedContext());
                    return;
                }
                // Unfollowing needs login and a confirmation dialog; the cancel button does
                // nothing and the confirm button calls business.unFollowSomeone.
                new CommonDialog(getAttachedContext(), "", "确定要取消关注吗？", "放弃", "确定",
                        v -> ignoreClick(), v -> business.unFollowSomeone()).showDialog();
            }

            @Override
            public void onBeforeFollowActionEvent() {
                DetailLogManager.getInstance().followSomeone(articleBean);
            }

            @Override
            public void onFollowClicked(FollowStatusDetailView view) {
                business.followSome(view.getContext());
            }
        });
    }

    /**
     * Fills the page from the loaded article. It detects a vertical video, sizes the video, ad and
     * collapsing areas, fills the data set and sets the review banners. It assigns
     * business.articleDetail, creates the video VO, styles the footer and counts, starts reading
     * timers, and with a VO also binds the author bar and follow buttons.
     */
    @Override
    public void showDetail(ArticleDetailBean articleBean, ArticleDetailVO2 articleVO) {
        super.showDetail(articleBean, articleVO);
        //设置竖屏视频
        if (null != articleBean.pgcContent && articleBean.pgcContent.size() > 0) {
            articleBean.pgcContent.get(0).setVodScreen();
            if ("1".equals(articleBean.pgcContent.get(0).vodScreen)) {
                isVodScreen = true;
            } else {
                isVodScreen = false;
                //车视号的横视频，不拦截上下滑动事件。
                tmpVH.gestureLayout.setCanIntercept(false);
            }
        }

        //原创标识
        if (articleBean.isOriginal()) {
            tmpVH.originalTag.setVisibility(View.VISIBLE);
        } else {
            tmpVH.originalTag.setVisibility(View.GONE);
        }

        // Without a VO no sizing, data set fill or review banner is applied.
        if (null != articleVO) {
            business.articleDetailVO = articleVO;

            if (hasMotorCard()) {
                business.setCarBtn(true);
                ImageLoader.loadImgQuick(tmpVH.motorImage, articleVO.motorCardPagerVO2.getContentList().get(0).img, R.drawable.foot_moto_white);
            } else {
                business.setCarBtn(false);
            }

            this.contentHeight = ScreenUtil.getNewScreenHeight(videoContainer.getContext()) - toolbarHeight;
            int width = ScreenUtil.getScreenWidthWithCache(videoContainer.getContext());
            int pointWidth = ScreenUtil.getScreenWidthWithCache(videoContainer.getContext());
            int height;
            if (isVodScreen) {
                this.bindAuthorBar(articleBean, articleVO);
                /*如果是竖屏*/
                if (articleBean.pgcContent != null && articleBean.pgcContent.size() > 0) {
                    // Vertical height is screen width times the aspect ratio. Example: width 1080
                    // and ratio 1.78 give 1922, above a contentHeight of 1800, so height becomes
                    // 1800 and pointWidth 1800 / 1.78 = 1011. Ratio 1.5 gives 1620, and the 180 px
                    // gap is within the threshold, so it also fills.
                    height = (int) (ScreenUtil.getScreenWidthWithCache(videoContainer.getContext()) * articleBean.pgcContent.get(0).getAspectRatio());
                    if (height > contentHeight
                            || (contentHeight - height) <= this.scrollThreshold) {
                        height = contentHeight;
                        pointWidth = (int) (height / articleBean.pgcContent.get(0).getAspectRatio());
                    }
                } else {
                    height = contentHeight;
                }
                videoPoint = new Point(pointWidth, height);
            } else {
                // Horizontal videos use the cover proportion, so their video and cover heights
                // match.
                height = (int) (width * ScreenUtil.horizontalScreenProportion());
            }
            // Video, full and cover heights all start here; later resizes change only videoHeight.
            this.videoHeight = height;
            this.fullVideoHeight = height;
            this.coverHeight = (int) (width * ScreenUtil.horizontalScreenProportion());
            //视频高度
            ViewGroup.LayoutParams vParams = videoContainer.getLayoutParams();
            vParams.width = width;
            vParams.height = height;
            videoContainer.setLayoutParams(vParams);
            // Video, ad and collapsing containers never shrink below cover height.
            videoContainer.setMinimumHeight(coverHeight);
            //广告宽高
            ViewGroup.LayoutParams adParams = adContainer.getLayoutParams();
            adParams.width = width;
            adParams.height = coverHeight;
            adContainer.setLayoutParams(adParams);
            adContainer.setMinimumHeight(coverHeight);
            // The player is told the intended vertical size before any video is attached.
            if (isVodScreen) {
                SingleVideoManager.SingleHolder.INSTANCE.getInstance().changeSizeFirst(this.videoPoint);
            }
            ViewGroup.LayoutParams sp = tmpVH.collapsingLayout.getLayoutParams();
            sp.width = width;
            sp.height = height;
            tmpVH.collapsingLayout.setLayoutParams(sp);
            tmpVH.collapsingLayout.setMinimumHeight(coverHeight);
            this.tmpVH.gestureLayout.setVideoLength(videoHeight);
            if (null != tmpVH.recyclerView) {
                // Focus for children stays blocked while the data set is filled; the delayed task
                // below lifts it.
                tmpVH.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }
            // The first tag id serves as repeat id, or an empty string when there are no tags.
            final String repeatId = Check.isListNullOrEmpty(articleBean.tags) ? "" : String.valueOf(articleBean.tags.get(0).getId());
            DetailLogManager.getInstance().enterPage(getAttachedContext(), "video_detail", String.valueOf(id), repeatId, articleBean, this.isEnergyContext);
            business.fromPage = PagerChainTracker.Companion.currentPagerChain(1).second;
            business.dataSet.setDetailsData(articleVO, articleBean.type, articleBean);

            if (null != tmpVH.toolbar) {
                tmpVH.toolbar.getImgRight2().setVisibility(View.VISIBLE);
                tmpVH.toolbar.getImgBack().setImageResource(com.ralrarix.mtvideo.R.drawable.ic_back_white);
                tmpVH.toolbar.getImgRight2().setImageResource(com.zennerel.emotofine.R.drawable.nav_more_white);
                tmpVH.toolbar.getImgRight1().setImageResource(R.drawable.icon_nav_zone_share);
            }
            //便于驳回修改
            if (articleBean.status != null && articleBean.status == 3) {
                //显示驳回原因
                tmpVH.reviewFailText.setVisibility(View.VISIBLE);
                tmpVH.reviewFailText.setText(articleBean.reviewedFailMsg);
                tmpVH.editButton.setVisibility(View.VISIBLE);
                tmpVH.bottomBar.setVisibility(View.GONE);
            } else if (IUserInfoHolder.userInfo.hasLogin() && articleBean.autherId == IUserInfoHolder.userInfo.getUid() && articleBean.ugcActivityId != 0 && articleBean.ugcActivityAuditStatus == 0) {
                tmpVH.reviewFailText.setVisibility(View.VISIBLE);
                tmpVH.reviewFailText.setText("参与失败：不符合活动要求");
                tmpVH.editButton.setVisibility(View.GONE);
                tmpVH.bottomBar.setVisibility(View.VISIBLE);
            } else {
                tmpVH.reviewFailText.setVisibility(View.GONE);
                tmpVH.editButton.setVisibility(View.GONE);
                tmpVH.bottomBar.setVisibility(View.VISIBLE);
            }
        }
        //延迟恢复recyclerView的焦点事件
        if (null != tmpVH.recyclerView) {
            tmpVH.recyclerView.postDelayed(this::blockDescendantFocus, 500);
        }
        // business.articleDetail is assigned only here, after the data set is filled. initEssayVideo and
        // refreshFooterState below read it, so they must stay after this line.
        business.articleDetail = articleBean;
        articleBean.transformOriginImageList();
        initEssayVideo();
        this.refreshFooterState();
        // Negative reply counts are clamped to 0.
        business.updateServerCommentCount(Math.max(articleBean.replycnt, 0));
        int praiseCount = articleBean.praisecnt;
        // A count of zero or below shows the placeholder label instead of a number.
        if (praiseCount <= 0) {
            tmpVH.praiseText.setText("点赞");
        }else {
            tmpVH.praiseText.setText(Transformation.getViewCount(praiseCount));
        }
        int collectCount = articleBean.favCnt;
        if (collectCount > 0) {
            tmpVH.collectText.setText(Transformation.getViewCount(collectCount));
        } else {
            tmpVH.collectText.setText("收藏");
        }

        // Reading timers start even when no VO was supplied.
        mRecordPublishPresenter.timeStart();
        mRecordPublishPresenter.energyTimeStart();
        business.initCtr();

        // The remaining author section needs the VO.
        if (null == articleVO) {
            return;
        }
        /*作者信息*/
        tmpVH.authorAvatar.avatarSize(45);
        tmpVH.authorAvatar.setData(articleVO.authorBarVo.getAuthorIcon(), articleVO.authorBarVo.getCertifyList());
        tmpVH.authorAvatar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.getInstance().updateLog("A_DT00420065",
                        Pair.create("reality_id", articleVO.authorBarVo.getArticleId()),
                        Pair.create("reality_type", "essay_detail"),
                        Pair.create("userid", String.valueOf(articleVO.authorBarVo.getAuthorId())));
                UserBio2Activity.startActivity(getAttachedContext(), articleVO.authorBarVo.getAuthorId());
            }
        });

        String author = "";
        Context mContext = getAttachedContext();
        // Scheduled articles show the formatted publish date plus a suffix in the highlight
        // colour; others show a grey line.
        if (articleBean.usePublishTiming()) {
            if (mContext != null) {
                tmpVH.authorInfoText.setTextColor(ContextCompat.getColor(mContext, com.zennerel.emotofine.R.color.cFF3C08_CC7C9D0));
            }
            author = SelectPublishTimingUtils.Companion.formatDateToDisplayStr(articleBean.dateline) + "定时发布";
        } else {
            if (mContext != null) {
                tmpVH.authorInfoText.setTextColor(ContextCompat.getColor(mContext, com.zennerel.emotofine.R.color.c999999));
            }

            // Non-empty parts are joined with "·": views "1200", date "2 days" and no city give
            // "1200·2 days".
            if (!TextUtils.isEmpty(articleVO.authorBarVo.getViewCount())) {
                author += articleVO.authorBarVo.getViewCount();
            }
            if (!TextUtils.isEmpty(articleVO.authorBarVo.getPublishDate())) {
                if (!TextUtils.isEmpty(author)) {
                    author += ("·" + articleVO.authorBarVo.getPublishDate());
                } else {
                    author += articleVO.authorBarVo.getPublishDate();
                }
            }
            if (!TextUtils.isEmpty(articleVO.authorBarVo.getIpCity())) {
                if (!TextUtils.isEmpty(author)) {
                    author += ("·" + articleVO.authorBarVo.getIpCity());
                } else {
                    author += articleVO.authorBarVo.getIpCity();
                }
            }
        }

        tmpVH.authorInfoText.setText(author);
        tmpVH.authorNameText.setText(articleVO.authorBarVo.getAuthorName());
        int certify = AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(articleVO.authorBarVo.getCertifyList());
        // A non-positive certification drawable hides the badge.
        if (certify > 0) {
            tmpVH.certifyView.setBackgroundResource(certify);
            tmpVH.certifyView.setVisibility(View.VISIBLE);
        } else {
            tmpVH.certifyView.setVisibility(View.GONE);
        }
        // The rank value is used directly as a drawable resource, and a ranked author's name is
        // coloured.
        if (articleVO.authorBarVo.getActivationRank() > 0) {
            tmpVH.activationRankView.setVisibility(View.VISIBLE);
            tmpVH.activationRankView.setBackgroundResource(articleVO.authorBarVo.getActivationRank());
            tmpVH.authorNameText.setTextColor(Color.parseColor("#FF5924"));
        } else {
            tmpVH.authorNameText.setTextColor(Color.parseColor("#333333"));
            tmpVH.activationRankView.setVisibility(View.GONE);
        }
        // A level that is not a number is only logged, leaving the level view as it was.
        try {
            tmpVH.authorLevelView.initData(Integer.parseInt(articleVO.authorBarVo.getActivationLevel()), false);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        tmpVH.authorExtraView.setVisibility(View.GONE);
        // A null status is treated as 1.
        tmpVH.toolbar.setEssayState(articleBean.status == null ? 1 : articleBean.status, articleBean.appealStatus, articleBean.isRefit());
        final FollowStatusView.FullConfig normalConfig = FollowStatusView.FullConfig.newBuilder()
                .followedTextColor(com.zennerel.emotofine.R.color.c999999_C7C9D0)
                .followedBackground(com.zennerel.emotofine.R.drawable.bg_e6e6e6_raidus_13_no_solid_night)
                .unFollowedTextColor(com.zennerel.emotofine.R.color.c26CC92)
                .unFollowedBackground(com.zennerel.emotofine.R.drawable.bg_26cc92_radius_13)
                .eachFollowedBackground(com.zennerel.emotofine.R.drawable.bg_e6e6e6_raidus_13_no_solid_night)
                .eachFollowedTextColor(com.zennerel.emotofine.R.color.c999999_C7C9D0).textSize(14)
                .build();
        tmpVH.followView.setConfig(normalConfig);
        //初始化按钮状态值
        if (!Check.isCurrentUser(articleVO.authorBarVo.getAuthorId())) {//非当前用户
            authorFollowStatus = articleVO.authorBarVo.getFollowStatus();
            tmpVH.followView.setStatus(authorFollowStatus);
            int followStatus = articleVO.authorBarVo.getFollowStatus();
            if (followStatus == 0 || followStatus == 1) {
                tmpVH.toolbar.getNavFollowView().setStatus(0);
                tmpVH.followView.setStatus(0);
            } else if (followStatus == 2) {
                tmpVH.toolbar.getNavFollowView().setStatus(2);
                tmpVH.followView.setStatus(2);
            }
        } else {//是当前用户(隐藏关注按钮)
            tmpVH.toolbar.getNavFollowView().setVisibility(View.GONE);
            tmpVH.followView.setVisibility(View.GONE);
        }

        tmpVH.followView.setOnViewClickListener(new FollowStatusView.OnViewClickListener() {
            @Override
            public void onFollowClicked(FollowStatusView view) {
                business.followSome(view.getContext());
            }

            @Override
            public void onUnFollowClicked(FollowStatusView view) {
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(getAttachedContext());
                    return;
                }
                CommonDialog commonDialog = new CommonDialog(getAttachedContext(), "", "确定要取消关注吗？", "放弃", "确定",
                        v -> ignoreClick(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        business.unFollowSomeone();
                    }
                });

                commonDialog.showDialog();
            }

            @Override
            public void onBeforeFollowActionEvent() {
                DetailLogManager.getInstance().followSomeone(articleBean);
            }
        });

        // Handlers are installed here, after the VO has been checked.
        videoContainer.setOnTouchListener(PGCEssayDetailViewImpl::onVideoTouch);
        tmpVH.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        // Vertical videos never show the player's full-screen icon.
        if (isVodScreen) {
            SingleVideoManager.SingleHolder.INSTANCE.getInstance().hideFullScreenIcon();
        }

        //如果开启了定时发布，且未发布
        if (presenter.usePublishTiming()) {
            tmpVH.toolbar.hideRightImage1(true);
        } else {
            tmpVH.toolbar.hideRightImage1(false);
        }
    }

    /**
     * Cancel action for the unfollow dialogs; it does nothing.
     */
    private void ignoreClick() {
    }

    /**
     * An empty detail only hides the second right toolbar icon.
     */
    @Override
    public void showDetailEmpty(String tip) {
        if (null != tmpVH.toolbar) {
            tmpVH.toolbar.hideRightImage2();
        }
    }

    /**
     * Creates a new VO from the first video item on each call, which resets its playing and
     * progress state, then refreshes the data set and starts playback.
     */
    public final void initEssayVideo() {
        //依据类型，填充本页面的其他类型视图
        if ((business.articleDetail != null) && !Check.isListNullOrEmpty(business.articleDetail.pgcContent)) {
            this.essayVideoVO = new EssayVideoVO2.Impl(business.articleDetail.pgcContent.get(0));
            this.refreshDataSet();
        }
    }

    /**
     * Counts reading time while the video plays: each tick takes 1000 ms off the remaining time
     * while it is not negative. Example: 2500 goes to 1500, then to 500; 500 / 1000 is 0 in
     * integer division, so the poster reward is calculated.
     */
    public final void tickReadTime() {
        EssayVideoVO2 vo = essayVideoVO;

        if (null == vo) return;
        if (!vo.getOnPlaying()) return;

        long remainTime = vo.getReadFinishLeftTime();
        if (remainTime >= 0) {
            vo.setReadFinishLeftTime(remainTime - 1000L);
        }

        Log.e("xxxx", "remain:" + (remainTime - 1000L));
        if (vo.getReadFinishLeftTime() / 1000 == 0) {
            mRecordPublishPresenter.calcAcquirementForPoster();
        }
    }

    /**
     * 设置视频的相关按钮和点击
     */
    public final void setupShareView() {
        updateShareFollowUi();
        if (null != shareView) {
            shareView.showArticleInfo(business.articleDetail, business.articleDetailVO);
            //播放完成后操作
            shareView.setOnShareActionListener(new PGCShareView.OnShareActionListener() {
                @Override
                public void onFavClick() {
                    MotorLogManager.track("A_CSP0350002887", Pair.create("id", String.valueOf(id)));
                    business.praiseEssay(getAttachedContext());
                }

                @Override
                public void onFollowClick(boolean finalStatus) {
                    if (finalStatus) {
                        business.followSome(getAttachedContext());
                    } else {
                        business.unFollowSomeone();
                    }
                }

                @Override
                public void onCollectClick() {
                    MotorLogManager.track("A_CSP0350002888", Pair.create("id", String.valueOf(id)));
                    business.addFavorite(getAttachedContext());
                }

                @Override
                public void onRecDataClick(@NotNull PGCShareVO2 recData) {
                    // In full screen the player returns to the window first and the next detail
                    // opens 600 ms later on the main thread; otherwise it opens at once.
                    MotorLogManager.track("A_CSP0350002885", Pair.create("id", articleDetailBean == null ? "" : articleDetailBean.id), Pair.create("rec_id", "" + recData.getItemInfo().id));
                    if(SingleVideoManager.SingleHolder.INSTANCE.getInstance().isFullScreen(videoContainer)) {
                        SingleVideoManager.SingleHolder.INSTANCE.getInstance().triggerToWindow(videoContainer);
                        RxSchedulers.scheduleMainThread(()->{
                            openDetailFromRec(recData);
                        }, 600, TimeUnit.MILLISECONDS);
                    } else {
                        DetailActivity2.newInstance(getAttachedContext(), recData.getItemInfo().id, recData.getItemInfo().type);
                    }
                }

                // Declares Exception to fit the scheduler's callback type.
                private void openDetailFromRec(PGCShareVO2 recData) throws Exception{
                    DetailActivity2.newInstance(getAttachedContext(), recData.getItemInfo().id, recData.getItemInfo().type);
                }

                // Replay restarts the player in the same container.
                @Override
                public void replayClick() {
                    MotorLogManager.track("A_CSP0350002188", Pair.create("id", String.valueOf(id)));
                    SingleVideoManager.SingleHolder.INSTANCE.getInstance().triggerPlayAgain(videoContainer);
                }

                @Override
                public void onFullBackClick() {
                    SingleVideoManager.SingleHolder.INSTANCE.getInstance().triggerToWindow(videoContainer);
                }

                @Override
                public void shareQQ() {
                    shareTo(SHARE_MEDIA.QQ);
                }

                @Override
                public void shareCircle() {
                    shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                }

                @Override
                public void shareWeChat() {
                    shareTo(SHARE_MEDIA.WEIXIN);
                }

                @Override
                public void shareZone() {
                    shareTo(SHARE_MEDIA.QZONE);
                }

                @Override
                public void shareWB() {
                    shareTo(SHARE_MEDIA.SINA);
                }
            });
        }
        if (loginReturn) {
            loginReturn = false;
        } else {
            playVideo();
        }
    }

    /**
     * Refuses sharing while the content is under review or rejected. Otherwise it tracks the
     * channel label (empty for channels other than the three listed), checks that the activity is
     * alive and shares with business's config. A null config does nothing.
     */
    public final void shareTo(SHARE_MEDIA shareMedia) {
        //内容审核中，无法分享
        if(business.isReviewing()) {
            CenterToast.showToast("内容审核中，无法分享");
            return;
        }
        //内容审核不通过，无法分享
        if(business.isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法分享");
            return;
        }
        String shareChannel = "";
        switch (shareMedia) {
            case WEIXIN:
                shareChannel = "微信小程序";
                break;
            case WEIXIN_CIRCLE:
                shareChannel = "朋友圈";
                break;
            case QQ:
                shareChannel = "QQ";
                break;
            default:
                break;
        }
        //其他渠道分享数据埋点
        List<Pair<String, String>> params = ShareUtil.shareInfo(business.articleDetail.id, "pgc_video");
        params.add(Pair.create("channel", shareChannel));
        params.add(Pair.create("pageId", "P_CSP0350"));
        MotorLogManager.track("S_00000000000116", params);
        final Activity ctx = ApplicationContext.getActivityContext(getAttachedContext());
        if (ctx == null || ctx.isDestroyed() || ctx.isFinishing()) return;
        More.ShareConfig shareConfig = business.getShareConfig(ctx);
        if (shareConfig != null) {
            // This channel opens a mini-program page that carries the article id as a query
            // parameter.
            if (shareMedia == SHARE_MEDIA.WEIXIN) {
                ShareUtil.startWechatMiniShare(ctx,
                        shareConfig.mTitle, shareConfig.mDescription,
                        shareConfig.mIconUrl, shareConfig.mShareUrl
                        , "/pages/news-details/news-details?id=" + business.articleDetail.id,
                        "MINI_PROGRAM_ID_PLACEHOLDER");
            } else {
                ShareUtil.startShare(ctx, shareMedia,
                        shareConfig.mTitle, shareConfig.mDescription,
                        shareConfig.mIconUrl, shareConfig.mShareUrl);
            }
        }
    }

    /**
     * Pausing stops the reading presenter and closes the comment bar.
     */
    @Override
    public void onPause(Context context) {
        mRecordPublishPresenter.onPause();
        business.hideInputCommentBar();
    }

    @Override
    public void onResume(Context context) {
        mRecordPublishPresenter.onResume();
    }

    /**
     * The base class is destroyed first, then the tick timer, reading presenter, keyboard manager
     * and pending list callbacks, with business last.
     */
    @Override
    public void onDestroy(Context context) {
        super.onDestroy(context);
        stopTimer();
        this.mRecordPublishPresenter.onDestroy();
        business.keyboardManager.destroy();
        if (null != tmpVH.recyclerView) {
            tmpVH.recyclerView.removeCallbacks(null);
        }

        business.onDestroy(context);
    }

    /**
     * The dark-icon flag uses the same test as refreshFooterState's dark branch: a vertical video
     * at full content height.
     */
    @Override
    public void onCollectChangedEvent(CollectChangedEvent event) {
        super.onCollectChangedEvent(event);
        if (null != shareView) {
            shareView.changeCollectionIcon(event.collectState);
        }
        business.updatePgcCollectIcon(event.collectState, videoHeight == contentHeight && isVodScreen);
    }

    /**
     * Stops the next setupShareView from autoplaying after a login.
     */
    @Override
    public void onLoginEventEvent(LoginEvent event) {
        super.onLoginEventEvent(event);
        loginReturn = true;
    }

    /**
     * Set by a login event and cleared by setupShareView.
     */
    public boolean loginReturn = false;

    /**
     * Like the collect event, it updates the share view and picks dark or light icons from the
     * same height test.
     */
    @Override
    public void onPraisePostEvent(PraisePostEvent event) {
        super.onPraisePostEvent(event);
        if (null != shareView) {
            shareView.changePraiseIcon(event.praiseState, business.articleDetail);
        }
        business.updatePgcPraiseIcon(event.praiseState, videoHeight == contentHeight && isVodScreen, true);
    }

    /**
     * Needs business.articleDetailVO to be set, as showDetail does before calling it.
     */
    public final boolean hasMotorCard() {
        return (business.articleDetailVO.motorCardPagerVO2 != null && business.articleDetailVO.motorCardPagerVO2.getContentList().size() > 0);
    }

    /**
     * Handle of the running tick timer; stopTimer disposes it but keeps the reference.
     */
    public Disposable timerDisposable;

    /**
     * Any earlier timer is disposed first, so only one runs. The interval runs on the io scheduler
     * and each tick is delivered on the main thread.
     */
    public final void startTimer() {
        stopTimer();
        timerDisposable = Observable
                .interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::emitTick);
    }

    /**
     * Safe before the first start and after an earlier dispose.
     */
    public final void stopTimer() {
        if (null == timerDisposable) return;
        if (!timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    //显示封面和播放按钮
    public final void showCover() {
        coverImage.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * No feed ad is loaded on this page.
     */
    @Override
    public void initGlobalFeedAd() {

    }

    /**
     * Bound in the constructor from the inflated layout.
     */
    public FrameLayout videoContainer, adContainer;
    public AppCompatImageView coverImage,
            playButton;

    /**
     * Stick, essence and speak status changes are ignored here.
     */
    @Override
    public void changeStickStatus(int status) {

    }

    @Override
    public void changeEssenceStatus(int status) {

    }

    @Override
    public void changeSpeakStatus(int status) {

    }

    /**
     * The app bar collapses before business scrolls to the comments, so the list has the whole
     * screen.
     */
    @Override
    public void scrollToComment() {
        //滚动至最后，并收起titlebar
        tmpVH.appBarLayout.setExpanded(false);
        business.scrollComment();
    }

    /**
     * Content scroll events are ignored.
     */
    @Override
    public void onContentScrolled(int dx, boolean isOpen) {
    }

}
