/*
 * Binds one short-video list row: a player, a cover image, a start icon and an interactive
 * overlay, all driven by a DyMiniVideoVO. setData links the value object to the holder, builds the
 * overlay controller through bindFloatInfo, then bindVideo swaps the player source when the URL
 * differs and either starts playback for the play target or falls back to the cover. Touches on
 * the player go through a gesture detector: a single tap toggles pause and resume or starts play,
 * and a double tap triggers praise. Player state callbacks reorder the stacked views and report
 * each transition to the page's ItemInteract, which can also veto a start and receives the overlay
 * holder for disposal.
 */
package com.ralrarix.motorfans.modules.video.list2.vh;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.video.VideoPriority;
import com.ralrarix.motorfans.modules.video.mini.MiniVideoView2;
import com.ralrarix.motorfans.view.medialist.InteractiveFloatBean;
import com.ralrarix.motorfans.view.medialist.VideoInteractiveFloatController;
import com.ralrarix.motorfans.view.medialist.VideoInteractiveFloatView;
import com.ralrarix.mtvideo.res.StringUrlRes;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * 抖音小视频itemView
 */
public class DyMiniVideoVH extends AbsViewHolder2<DyMiniVideoVO> {
    private static final String TAG = "DyMiniVideoVH";
    /**
     * The four views are looked up once in the constructor and sit stacked in one layout, so which
     * one shows depends on both visibility and the order of bringToFront calls.
     */
    MiniVideoView2 videoView;
    VideoInteractiveFloatView floatInfoView;
    ImageView coverView;
    ImageView startView;

    /**
     * Page callback supplied by Creator; it may be null, and every use in this class checks for
     * that first.
     */
    private final ItemInteract interact;
    private final GestureDetector gestureDetector;

    /**
     * The currently bound value object; click handlers and player callbacks read it when they
     * fire, so they always act on whichever item is bound at that moment.
     */
    DyMiniVideoVO data;

    /**
     * Adds tracking fields for the overlay controller's events: any non-empty code other than the
     * two listed gets the essay id plus a fixed type pair, while those two codes, an empty code or
     * no bound data yield null.
     */
    private final BuryPointContextWrapper buryPointContext = new BuryPointContextWrapper() {
        @Override
        public List<Pair<String, String>> createContextDataInternal(String buryPointCode) {
            if (data != null && !TextUtils.isEmpty(buryPointCode)) {
                switch (buryPointCode) {
                    case "A_DT0290001612":
                    case "A_DT0290001613":
                        break;
                    default:
                        return Arrays.asList(Pair.create("reality_id", String.valueOf(data.getEssayId())),
                                Pair.create("reality_type", "essay_detail"));
                }
            }
            return null;
        }
    };

    /**
     * One holder per row, reused across binds; setController swaps the reference and the page
     * receives the holder as a Disposable so it can destroy the controller.
     */
    private final FloatControllerHolder floatHolder;

    /**
     * Stops the player, then brings the cover, the start icon and finally the overlay forward in
     * that order, so the overlay ends up above the other two.
     */
    private void resetToCover() {
        videoView.stopPlay(true);
        if (null != coverView) {
            coverView.setVisibility(View.VISIBLE);
            coverView.bringToFront();
        }

        if (null != startView) {
            startView.setVisibility(View.VISIBLE);
            startView.bringToFront();
        }

        if (null != floatInfoView) {
            floatInfoView.bringToFront();
        }
    }

    /**
     * Creates a fresh controller from a bean the page may decorate first. Comment and praise
     * controls are hidden only when the type equals "topic_detail"; for example a "topic_detail"
     * item gets GONE for both, and any other type gets VISIBLE.
     */
    private void bindFloatInfo(DyMiniVideoVO data) {
        InteractiveFloatBean bean = data.createFloatingViewBean();
        if (null != interact) {
            interact.decorFloatingViewBean(bean);
        }
        int visibility = View.VISIBLE;
        if("topic_detail".equals(data.getType())){
            visibility = View.GONE;
        }

        VideoInteractiveFloatController controller = floatInfoView.initController(bean);
        // Stored even when null, so holder methods that check for a controller simply do nothing
        // afterwards.
        floatHolder.setController(controller);
        if (controller != null) {
            // The tracking context is wrapped before the page decorates the controller, so the
            // page's changes see it already in place.
            controller.wrapBuryPointContext(buryPointContext);
            if (null != interact) {
                interact.decorFloatingViewController(controller);
            }
        }
        if (null != interact) {
            // The same holder instance is passed each time this method runs, including rebinds
            // from onGiftInfoChanged.
            interact.collectDisposable(floatHolder);
        }

        if (controller != null) {
            controller.setCautionTipsDisplay(data.displayCautionTips());
            controller.setCommentVisibility(visibility);
            controller.setPraiseVisibility(visibility);
        }
    }


    /**
     * Without a context nothing is bound. The player is stopped and given a new source only when
     * it has none or the new StringUrlRes is not equal to it, so rebinding the same URL keeps the
     * current playback.
     */
    private void bindVideo(DyMiniVideoVO data) {
        if (getContext() == null) return;
        StringUrlRes old = videoView.getVideoRes();
        StringUrlRes now = new StringUrlRes(data.getVideoUrl());
        if (old == null || !old.equals(now)) {
            videoView.stopPlay(true);
            videoView.setVideoRes(now);
        }

        // The cover is reloaded on every call, with the same drawable that init sets as the player
        // background.
        ImageLoader.Factory.with(coverView).loadImg(coverView, this.data.getCoverUrl(), com.ralrarix.mtvideo.R.drawable.video_bg_2);

        // Only the play target gets the state listener and a chance to auto-start; every other row
        // goes back to the cover.
        if (data.isPlayTarget()) {
            videoView.setStateListener(stateListener);

            if (!videoView.isPlaying()) {
                // Automatic starts reuse the priority already stored on data, while taps on the
                // start icon or player use 3.
                startPlay(startView, data.getPriority());
            } else {
                // 播放器没有停止，接着可能后台 那么前后台切换的时候，需要把播放器事件交给他；
                if (null != interact && !interact.isFrontend()) {
                    // A player still running while the page is not in front is paused rather than
                    // left playing.
                    videoView.pause();
                }
            }
        } else {
            resetToCover();
        }
    }

    /**
     * The holder is created before the gesture detector whose double-tap handler uses it, and init
     * runs last so its listeners find all views assigned.
     */
    public DyMiniVideoVH(View itemView, ItemInteract interact) {
        super(itemView);
        videoView = (MiniVideoView2) UiUtil.bindView(itemView, R.id.dy_mini_video_view);
        floatInfoView = (VideoInteractiveFloatView) UiUtil.bindView(itemView, R.id.dy_mini_video_info);
        coverView = (ImageView) UiUtil.bindView(itemView, R.id.dy_mini_video_cover);
        startView = (ImageView) UiUtil.bindView(itemView, R.id.dy_mini_video_start);
        this.interact = interact;
        floatHolder = new FloatControllerHolder();

        // onSingleTapConfirmed fires only after a double tap has been ruled out, so a double tap
        // praises without also toggling playback.
        gestureDetector = new GestureDetector(itemView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (null != videoView) {
                    // A started session toggles between pause and resume with the start icon shown
                    // or hidden to match; a stopped one goes through startPlay, where the page's
                    // interception check applies.
                    if (videoView.isVideoPlay()) {
                        if (videoView.isPaused()) {
                            videoView.resume();
                            startView.setVisibility(View.GONE);
                        } else {
                            videoView.pause();
                            startView.setVisibility(View.VISIBLE);
                            startView.bringToFront();
                        }
                    } else {
                        DyMiniVideoVH.this.startPlay(startView, 3);
                    }
                    return true;
                }

                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Does nothing until an overlay controller has been set.
                floatHolder.startPraise();
                return true;
            }

        });

        init();
    }


    /**
     * Attached in bindVideo and startPlay; it reads data and the adapter position when each
     * callback fires.
     */
    private final MiniVideoView2.StateListener stateListener = new MiniVideoView2.SimpleStateListener() {

        // Shows the player and brings it forward, then brings the overlay above it, and hides the
        // cover and start icon; reversing the two bringToFront calls would leave the player
        // covering the overlay.
        private void showVideoFront(MiniVideoView2 videoView) {
            if (videoView != null) {
                videoView.setVisibility(View.VISIBLE);
                videoView.bringToFront();
            }

            if (floatInfoView != null) {
                floatInfoView.bringToFront();
            }

            if (coverView != null) {
                coverView.setVisibility(View.GONE);
            }

            if (startView != null) {
                startView.setVisibility(View.GONE);
            }
        }


        @Override
        public boolean isFrontend() {
            if (interact != null) {
                return interact.isFrontend();
            }
            return false;
        }

        @Override
        public void onError(MiniVideoView2 videoView) {
            super.onError(videoView);
            // On error the player is still shown and the cover and start icon hidden, the same as
            // on play.
            showVideoFront(videoView);
        }

        @Override
        public void onPlay(MiniVideoView2 videoView) {
            super.onPlay(videoView);
            showVideoFront(videoView);

            if (interact != null) {
                interact.notifyVideoPlaying(getAdapterPosition(), data, videoView);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (null != startView) {
                startView.setVisibility(View.GONE);
            }
            if (interact != null) {
                interact.notifyVideoResume(getAdapterPosition(), data, videoView);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (null != startView) {
                startView.setVisibility(View.VISIBLE);
                startView.bringToFront();
            }

            try {
                // The position is stored truncated to an int; any exception here is only logged,
                // so the page is still notified of the pause.
                data.setPlaybackTimes((int) videoView.getCurrentPlaybackTime());
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }

            if (interact != null) {
                interact.notifyVideoPause(getAdapterPosition(), data, videoView);
            }
        }

        @Override
        public void onProgressChange(int progress, int length) {
            super.onProgressChange(progress, length);
            if (data != null) {
                // Progress is recorded before the paused check, so the stored position updates
                // even on ticks that return early.
                data.setPlaybackTimes(progress);//记录一下播放进度
            }

            // While paused, ticks neither reorder the views nor reach the page.
            if (videoView.isPaused()) {
                return;
            }
            showVideoFront(videoView);

            // Any tick arriving while the page is not in front pauses the player; only ticks in
            // front are forwarded to the page.
            if (!isFrontend()) {
                videoView.pause();
            }
            if (isFrontend()) {
                if (interact != null) {
                    interact.delegateItemVideoProgressChanged(progress, length, videoView);
                }
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            if (floatInfoView != null) {
                floatInfoView.bringToFront();
            }

            if (videoView != null) {
                // Clears the last frame after the overlay is brought forward, then tells the page
                // the video stopped.
                videoView.clearLastFrame();
            }

            if (interact != null) {
                interact.notifyVideoStop(getAdapterPosition(), data, videoView);
            }
        }
    };


    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        videoView.setBackgroundResource(com.ralrarix.mtvideo.R.drawable.video_bg_2);
        // Looping is set once here, so a finished clip restarts in place.
        videoView.setLoop(true);

        startView.setOnClickListener(this::onStartClick);


        videoView.setClickable(true);
        videoView.setLongClickable(true);
        videoView.setEnabled(true);
        // Touches on the player go only to the gesture detector, and its return value decides
        // whether the event is consumed.
        videoView.setOnTouchListener(this::onVideoTouch);

        // Flips the detail state kept on data, so a later setData restores it; nothing happens
        // when no data is bound or the overlay is dismissed. The tracking call runs after the view
        // and data are updated, and a failure in it is only logged.
        floatInfoView.btnSpread.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (data != null && !data.isDismissFloatView()) {
                    boolean value = !data.isDetailDisplay();
                    floatInfoView.onDetailVisibilityChanged(value);
                    data.setDetailDisplay(value);

                    try {
                        MotorLogManager.track("A_60165002972", Pair.create("type", value ? "展开" : "收起"),
                                Pair.create("id", "" + data.getEssayId()));
                    } catch (Exception e){
                        L.e(e);
                    }
                }
            }
        });
    }

    // 按钮点击和自动播放，都可以调用
    private void startPlay(View startView, @VideoPriority int priority) {
        // Returns early without a source or bound data. The listener and the given priority are
        // applied before any branch, so later interception checks see the new priority.
        if (videoView == null || videoView.getVideoRes() == null) return;
        if (data == null) return;
        videoView.setStateListener(stateListener);
        data.setPriority(priority);

        // A paused session resumes straight away without asking the page for interception.
        if (videoView.isVideoPlay() && videoView.isPaused()) {
            videoView.resume();
            startView.setVisibility(View.GONE);
            return;
        }


        // When the page vetoes the start, the cover, start icon and overlay are layered as in
        // resetToCover but the player is not stopped.
        if (interact != null && interact.needIntercept(videoView, getAdapterPosition(), data.getPriority())) {
            if (null != coverView) {
                coverView.setVisibility(View.VISIBLE);
                coverView.bringToFront();
            }

            if (null != this.startView) {
                this.startView.setVisibility(View.VISIBLE);
                this.startView.bringToFront();
            }

            if (null != floatInfoView) {
                floatInfoView.bringToFront();
            }

            return;
        }

        // A failed start is only logged; no view is changed here.
        if (!videoView.start(true)) {
            L.e(TAG, "播放失败，检查原因");
        }
    }

    /**
     * Acts only when an overlay controller exists and the new data carries an article brief.
     */
    public void onEssayAttachInfoChanged(DyMiniVideoVO data) {
        if (null != floatHolder.controller) {
            ArticleBriefBean articleBriefBean = data.getArticleBriefBean();
            if (null != articleBriefBean) {
                floatHolder.controller.updateArticleInfo(articleBriefBean);
            }
        }
    }

    /**
     * Rebuilds and re-decorates the bean but applies it to the existing controller instead of
     * creating a new one as bindFloatInfo does.
     */
    public void onEssayInfoChanged(DyMiniVideoVO data) {
        if (null != floatHolder.controller) {
            InteractiveFloatBean bean = data.createFloatingViewBean();
            if (null != interact) {
                interact.decorFloatingViewBean(bean);
            }
            floatHolder.controller.applyEssayInfo(bean);
        }
    }

    public void onCollectClicked() {
        floatHolder.controller.onCollectClick();
    }

    /**
     * Rebinds only the player and cover, for example after the play target moves to or away from
     * this row.
     */
    public void onVideoChanged(DyMiniVideoVO data) {
        L.d("tmsg", "onVideoChanged: pos:" + getAdapterPosition() + ";ist:" + data.isPlayTarget() + " " + this);
        bindVideo(data);
    }

    private void onStartClick(View v) {
        this.startPlay(v, 3);
    }

    private boolean onVideoTouch(View v, MotionEvent e) {
        return gestureDetector.onTouchEvent(e);
    }

    /**
     * 页面主要给出 小视频之间交互/业务
     * 小视频之间的交互
     */
    public interface ItemInteract {
        /**
         * Read by bindVideo and by the state listener; false makes progress ticks pause playback.
         */
        boolean isFrontend();

        /**
         * Each notify call receives the current adapter position, the bound value object and the
         * player.
         */
        void notifyVideoStop(int absPos, DyMiniVideoVO vo, MiniVideoView2 videoView);

        // 播放时机
        void notifyVideoPlaying(int absPos, DyMiniVideoVO vo, MiniVideoView2 videoView);

        void notifyVideoResume(int absPos, DyMiniVideoVO vo, MiniVideoView2 videoView);

        void notifyVideoPause(int absPos, DyMiniVideoVO vo, MiniVideoView2 videoView);

        // 判断当前vh 是否需要根据运行状态 来 判断是否允许继续播放
        boolean needIntercept(MiniVideoView2 videoView, int adapterPosition, @VideoPriority int priority);


        // 采集 任何可能需要监听生命周期 的东西，去帮助让absPos+VideoView 仍然可以伪装成VH
        void collectDisposable(Disposable disposable);

        // 播放进度 做进一步交给页面业务说明，或者被delegate给桶VH？
        void delegateItemVideoProgressChanged(int progress, int length, MiniVideoView2 videoView);

        // 需要拓展评论区内容的
        void decorFloatingViewBean(@NonNull InteractiveFloatBean bean);

        /**
         * Called only when initController returned a controller, after the tracking context is
         * wrapped.
         */
        void decorFloatingViewController(@NonNull VideoInteractiveFloatController controller);
    }

    /*
     * 持有浮层控制器，dispose 时销毁控制器
     */
    static class FloatControllerHolder implements Disposable {
        /**
         * Set by dispose and never cleared; setController keeps accepting controllers afterwards.
         */
        private boolean disposed = false;
        @Nullable
        private VideoInteractiveFloatController controller;

        public void setController(@Nullable VideoInteractiveFloatController controller) {
            this.controller = controller;
        }

        /**
         * Destroys the current controller but keeps the reference.
         */
        void destroyController() {
            if (controller == null) {
                return;
            }
            controller.onDestroy();
        }

        public void updateCommentCount(int count) {
            if (controller == null) return;
            controller.setCommentNumber(count);
        }

        /**
         * No-op until a controller is set; passes true to the controller's praise call.
         */
        public void startPraise() {
            if (controller == null) return;
            controller.startPraise(true);
        }

        @Override
        public void dispose() {
            disposed = true;
            destroyController();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /**
     * Inflates the row layout without attaching it to the parent, and gives every holder the same
     * interact instance.
     */
    public static final class Creator extends ViewHolderCreator {

        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<DyMiniVideoVO> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_dy_mini_video, parent, false);
            return new DyMiniVideoVH(view,interact);
        }
    }

    @Override
    public void setData(DyMiniVideoVO data) {
        if (data == null) {
            return;
        }
        if (this.data != null) {//解绑定一下.
            this.data.notifyUnbindVh();
        }
        this.data = data;
        data.bindReactiveVh(this);
        if (!data.isDismissFloatView()) {
            floatInfoView.setVisibility(View.VISIBLE);
            bindFloatInfo(data);
            floatInfoView.onDetailVisibilityChanged(data.isDetailDisplay());
        } else {
            floatInfoView.setVisibility(View.GONE);
        }

        bindVideo(data);
    }

    /**
     * Rebuilds the whole overlay through bindFloatInfo, creating a new controller and passing the
     * holder to the page again.
     */
    public void onGiftInfoChanged(DyMiniVideoVO data){
        bindFloatInfo(data);
    }
}
