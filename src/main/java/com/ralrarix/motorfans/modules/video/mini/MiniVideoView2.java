/*
 * Wraps a SimpleAliVideoView in a frame with a loading spinner and an error and retry area, and
 * turns the player's callbacks into StateListener calls. The inner play listener turns millisecond
 * positions into whole seconds, and it drops progress while seeking or for clips of one second or
 * less. It shows or hides the spinner around loading, reports rendering start as play and play end
 * as stop, and shows the error area on errors. setVideoRes sets the data source and prepares, and
 * start prepares again and starts, failing when no resource is set. SeekState holds a seek in
 * seconds until the next rendering start.
 */
package com.ralrarix.motorfans.modules.video.mini;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.mtvideo.res.StringUrlRes;
import com.ralrarix.mtvideo.view.SimpleAliVideoView;

public class MiniVideoView2 extends FrameLayout implements IMiniVideoView {

    public static final String TAG = "MiniVideoView2";
    @Nullable
    public StateListener stateListener;
    /**
     * While true, currentPos reports are dropped so progress is not pushed during a seek.
     */
    public boolean seekingInProgress;
    public final SeekState seekState = new SeekState();
    public SimpleAliVideoView videoView;
    public ProgressBar loadingBar;
    public StringUrlRes videoRes;
    public Button retryButton;
    public View contentView;
    public TextView errorInfoText;
    public ViewGroup errorArea;
    public boolean paused = false;
    /**
     * Set by start and cleared by notifyStop, which runs on play end and on stopPlay.
     */
    public boolean started;
    /**
     * Guards destroy so that videoView.onDestroy runs once, while paused is still reset on every
     * call.
     */
    public boolean destroyed = false;

    public final void showLoading() {
        loadingBar.setVisibility(View.VISIBLE);
        loadingBar.bringToFront();
    }

    @Override
    public void clearLastFrame() {

    }

    @Override
    public void clearStateListener() {
        stateListener = null;
    }

    @Override
    public void destroy() {
        this.paused = false;
        if (destroyed) return;
        destroyed = true;


        videoView.onDestroy();
    }

    @NonNull
    @Override
    public AliPlayer getAliPlayer() {
        // Returns null while videoView has not been looked up, which happens in onFinishInflate.
        if (videoView != null) {
            return videoView.getAliPlayer();
        }
        return null;
    }

    @Override
    public float getBufferDuration() {
        // Milliseconds become float seconds, for example 2500 ms gives 2.5.
        return ((float) videoView.getBufferMillisecondPos()) / 1000;
    }

    @Override
    public float getCurrentPlaybackTime() {
        return ((float) videoView.getPlayCurrentMillisecondPos()) / 1000;
    }

    @Override
    public float getDuration() {
        return ((float) videoView.getDuration()) / 1000;
    }

    @Override
    public float getPlayableDuration() {
        return 0F;
    }

    @Nullable
    public StringUrlRes getVideoRes() {
        return videoRes;
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /**
     * Reports the started flag, not whether the player is really playing.
     */
    public boolean isVideoPlay() {
        return started;
    }

    public MiniVideoView2(@NonNull Context context) {
        super(context);
        inflateLayout();
        onFinishInflate();
    }

    public MiniVideoView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public MiniVideoView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public MiniVideoView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout();
    }

    public final void inflateLayout() {
        // With this frame as root, the layout is attached to it and the frame itself is returned,
        // so contentView lookups search the inflated children.
        contentView = FrameLayout.inflate(getContext(), R.layout.app_view_mini_video2, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Inflation from XML calls this; the code constructor calls it itself, so the fields are
        // found and the play listener is bound either way.
        videoView = contentView.findViewById(R.id.ali_video_view);
        errorInfoText = contentView.findViewById(R.id.mini_video2_tv_error_info);
        retryButton = contentView.findViewById(R.id.mini_video2_btn_retry);
        errorArea = contentView.findViewById(R.id.mini_video2_error_area);
        loadingBar = contentView.findViewById(R.id.progressBar);


        bindPlayListener();
    }

    public final void bindPlayListener() {
        videoView.setPlayListener(createPlayListener());
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public final SimpleAliVideoView.PlayListener createPlayListener() {
        return new SimpleAliVideoView.PlayListener() {

            @Override
            public void bufferPos(long posMs) {
                // Integer division truncates, so 2999 ms gives 2. A duration of 1000 ms or less
                // maps to 0 and the report is dropped, while 1500 ms gives 1 and passes.
                int pos = (int) (posMs / 1000);
                int duration = videoViewOf(MiniVideoView2.this).getDuration() > 1000 ? (int) (videoViewOf(MiniVideoView2.this).getDuration() / 1000) : 0;
                if (duration < 1) {
                    return;
                }

                dispatchCacheProgress(MiniVideoView2.this, pos);
            }

            @Override
            public void currentPos(long posMs) {
                // Skipping here keeps playback ticks from overwriting a position the user is
                // seeking to.
                if (isSeeking(MiniVideoView2.this)) {
                    return;
                }

                int pos = (int) (posMs / 1000);
                int duration = videoViewOf(MiniVideoView2.this).getDuration() > 1000 ? (int) (videoViewOf(MiniVideoView2.this).getDuration() / 1000) : 0;
                if (duration < 1) {
                    return;
                }

                dispatchProgress(MiniVideoView2.this, pos, duration);
            }

            @Override
            public void onLoadingBegin() {
                L.d(TAG, "------ onLoadingBegin");
                dispatchLoadingBegin(MiniVideoView2.this);
            }

            @Override
            public void onLoadingEnd() {
                L.d(TAG, "------ onLoadingEnd");
                dispatchLoadingEnd(MiniVideoView2.this);
            }

            @Override
            public void onRenderingStart() {
                dispatchRenderingStart(MiniVideoView2.this);
                // Play is reported first, then any seek requested through SeekState is applied now
                // that frames are rendering.
                SeekState.applySeek(seekStateOf(MiniVideoView2.this), videoViewOf(MiniVideoView2.this));
            }

            @Override
            public void onError(int errorCode) {
                // The error code is not used, so every error shows the same message.
                dispatchError(MiniVideoView2.this);
            }

            @Override
            public void onPlayEnd() {
                dispatchPlayEnd(MiniVideoView2.this);
            }
        };
    }

    public final void showError() {
        errorInfoText.setText(com.ralrarix.mtvideo.R.string.mt_video_cannot_load_video);
        loadingBar.setVisibility(View.GONE);
        errorArea.setVisibility(View.VISIBLE);

        // Setting listeners makes the area and text clickable, so taps stop there and only the
        // retry button restarts playback.
        errorArea.setOnClickListener(v -> MiniVideoView2.onErrorAreaClick(v));
        errorInfoText.setOnClickListener(v -> MiniVideoView2.onErrorTextClick(v));
        retryButton.setOnClickListener(this::onRetryClick);

        // 与普通的finish区分开，不走stop的逻辑。
        if (stateListener != null) {
            stateListener.onError(this);
        }
    }

    public static void onErrorAreaClick(View view) {
    }

    public static void onErrorTextClick(View view) {
    }

    private void onRetryClick(View view) {
        // The result of start is ignored. start hides the error area only when a resource is set.
        start();
    }

    @Override
    public void pause() {
        this.paused = true;

        videoView.pause();
        loadingBar.setVisibility(GONE);
        // The listener is not told when its pause-ignore flag is set.
        notifyPause();
    }

    public void reset() {
        loadingBar.setVisibility(GONE);
        errorArea.setVisibility(GONE);
    }

    @Override
    public void resume() {
        this.paused = false;
        videoView.start();

        notifyResume();
    }

    /**
     * Seeks to the same fraction of the duration, in milliseconds, using long arithmetic. For
     * example, 60000 ms with fmDuration 30 and seekDuration 120 gives 15000 ms. seekDuration must
     * be non-zero.
     */
    public void seekThenPause(int fmDuration, int seekDuration) {
        long duration = videoView.getDuration();
        long seek = duration * fmDuration / seekDuration;
        videoView.seekTo(seek, IPlayer.SeekMode.Accurate);
        videoView.pause();
    }

    @Override
    public void setPauseCallbackIgnore(boolean ignore) {
        if (stateListener != null) {
            stateListener.setPauseCallbackIgnore(ignore);
        }
    }

    @Override
    public void setRenderMode(IPlayer.ScaleMode scaleMode) {
        videoView.setScaleMode(scaleMode);
    }

    @Override
    public void setRenderRotation(int renderRotation) {

    }

    @Override
    public void setVideoRes(@NonNull StringUrlRes videoStringUrlRes) {
        this.videoRes = videoStringUrlRes;

        UrlSource uri = new UrlSource();
        uri.setUri(videoStringUrlRes.getUrl());

        videoView.setDataSource(uri);
        videoView.prepare();
    }

    @Override
    @CheckResult
    public boolean start() {
        L.e(TAG, "========== start");

        // The view is made visible and the flags are set before the resource check, so a failed
        // start still leaves started true.
        videoView.setVisibility(VISIBLE);
        started = true;
        paused = false;

        if (videoRes == null) {
            L.e(TAG, "set video res at first");
            return false;
        }

        // Each start prepares again before starting, including on retry.
        videoView.prepare();
        videoView.start();

        errorArea.setVisibility(GONE);
        return true;
    }

    @Override
    @CheckResult
    public boolean start(boolean dispatchState) {
        // When dispatching, onPlay is reported even if start failed, and onError follows it in
        // that case.
        boolean result = start();
        if (dispatchState) {
            if (stateListener != null) {
                stateListener.onPlay(this);
                if (!result) {
                    stateListener.onError(this);
                }
            }
        }
        return result;
    }

    @Override
    public void stopPlay(boolean force) {
        // force is not used. Listeners hear onStop before the player is stopped.
        this.paused = false;
        notifyStop();
        videoView.stop();
    }

    public final void notifyCacheProgress(float progress) {
        if (stateListener != null) {
            stateListener.onCacheProgressChange(progress);
        }
    }

    public void setLoop(boolean loop) {
        videoView.setLoop(loop);
    }

    public final void notifyPause() {
        if (stateListener != null && !stateListener.isPauseCallbackIgnore()) {
            stateListener.onPause();
        }
    }

    public final void notifyProgress(int current, int duration) {
        if (stateListener != null) {
            stateListener.onProgressChange(current, duration);
        }
    }

    public final void notifyResume() {
        if (stateListener != null) {
            stateListener.onResume();
        }
    }

    public final void notifyPlay() {
        if (stateListener != null) {
            stateListener.onPlay(this);
        }
    }

    public final void notifyStop() {
        // started and paused are cleared even when no listener is set.
        started = false;
        paused = false;
        if (stateListener != null) {
            stateListener.onStop();
        }
    }

    public void setStateListener(@Nullable StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * The inner play listener reaches this view's fields and notifications through these static
     * helpers.
     */
    public static SimpleAliVideoView videoViewOf(MiniVideoView2 self) {
        return self.videoView;
    }

    public static boolean isSeeking(MiniVideoView2 self) {
        return self.seekingInProgress;
    }

    public static SeekState seekStateOf(MiniVideoView2 self) {
        return self.seekState;
    }

    public static void dispatchCacheProgress(MiniVideoView2 self, float posS) {
        self.notifyCacheProgress(posS);
    }

    public static void dispatchError(MiniVideoView2 self) {
        self.showError();
    }

    public static void dispatchProgress(MiniVideoView2 self, int posS, int duration) {
        self.notifyProgress(posS, duration);
    }

    public static void dispatchRenderingStart(MiniVideoView2 self) {
        self.notifyPlay();
    }

    public static void dispatchPlayEnd(MiniVideoView2 self) {
        self.notifyStop();
    }

    public static void dispatchLoadingBegin(MiniVideoView2 self) {
        self.showLoading();
    }

    public static void dispatchLoadingEnd(MiniVideoView2 self) {
        self.hideLoading();
    }

    public boolean isPaused() {
        return paused;
    }

    public final void hideLoading() {
        loadingBar.setVisibility(View.GONE);
    }

    public interface StateListener {

        boolean isFrontend();

        boolean isPauseCallbackIgnore();

        void onCacheProgressChange(float cachePs);

        void onError(MiniVideoView2 miniVideoView2);

        void onPause();

        void onPlay(MiniVideoView2 v);

        void onProgressChange(int current, int total);

        void onResume();

        void onStop();

        void setPauseCallbackIgnore(boolean todo);
    }

    /**
     * Holds one pending seek in seconds. A later requestSeek before the next rendering start
     * overwrites the earlier one.
     */
    public static final class SeekState {

        public int seekPosition;
        public boolean seekPending = false;

        public final void seekIfPending(SimpleAliVideoView videoView) {
            if (seekPending) {
                // Seconds become milliseconds, so 12 gives 12000. The flag is cleared so the seek
                // runs only once.
                videoView.seekTo(seekPosition * 1000, IPlayer.SeekMode.Accurate);
                seekPending = false;
            }
        }

        public void requestSeek(int readySecondPosition) {
            this.seekPending = true;
            this.seekPosition = readySecondPosition;
        }

        public static void applySeek(SeekState seekState, SimpleAliVideoView videoView) {
            seekState.seekIfPending(videoView);
        }
    }

    /**
     * Gives no-op defaults for the callbacks and stores the pause-ignore flag that notifyPause
     * checks. Subclasses must still supply isFrontend.
     */
    abstract public static class SimpleStateListener implements StateListener {

        @Override
        public void onProgressChange(int current, int total) {

        }

        @Override
        public void onCacheProgressChange(float cachePs) {
            // nothing to do
        }

        @Override
        public void onError(MiniVideoView2 miniVideoView2) {

        }

        @Override
        public void onPlay(MiniVideoView2 v) {
            // nothing to do
        }

        @Override
        public void onStop() {
            // nothing to do
        }

        @Override
        public void onResume() {
            // nothing to do
        }

        @Override
        public void onPause() {

        }

        public boolean pauseCallbackIgnored = false;

        @Override
        public final boolean isPauseCallbackIgnore() {
            return pauseCallbackIgnored;
        }

        @Override
        public final void setPauseCallbackIgnore(boolean todo) {
            this.pauseCallbackIgnored = todo;
        }
    }
}
