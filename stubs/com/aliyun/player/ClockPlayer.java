/* Part of the Aliyun player stand-in (no such SDK class): a player without a decoder. It keeps the real
 * player's state machine and a playback position that runs on the uptime clock while started (times the
 * speed), reports it every 500 ms as InfoCode.CurrentPosition, loops or completes at the duration, and
 * takes the duration from the media's metadata where it can be read (else 0: no end). */
package com.aliyun.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.HashMap;

/**
 * Playback is driven by time, not media: position() extends basePosition by elapsed uptime times
 * speed, so pause, seeks and speed changes first fix basePosition. Surface calls do nothing, and
 * the video size, track and subtitle listeners are never called.
 */
final class ClockPlayer implements AliPlayer {
    static final long TICK_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private int state = idle;
    private long duration;
    private long basePosition;
    private long baseTime;
    private boolean mute;
    private boolean loop;
    private boolean autoPlay;
    private float speed = 1f;
    private float volume = 1f;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig config = new PlayerConfig();
    private boolean renderingStarted;

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnRenderingStartListener onRenderingStart;
    private OnSeekCompleteListener onSeekComplete;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private OnLoadingStatusListener onLoadingStatus;
    private OnStateChangedListener onStateChanged;
    private OnTrackChangedListener onTrackChanged;
    private OnSubtitleDisplayListener onSubtitleDisplay;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) return;
            long pos = position();
            // With a known duration, looping rewinds to 0 and keeps ticking; otherwise the
            // position is pinned at the duration, the player completes and the tick stops.
            if (duration > 0 && pos >= duration) {
                if (loop) {
                    basePosition = 0;
                    baseTime = SystemClock.uptimeMillis();
                    info(InfoCode.LoopingStart, 0);
                } else {
                    basePosition = duration;
                    setState(completion);
                    info(InfoCode.CurrentPosition, duration);
                    if (onCompletion != null) onCompletion.onCompletion();
                    return;
                }
            }
            info(InfoCode.CurrentPosition, position());
            handler.postDelayed(this, TICK_MS);
        }
    };

    ClockPlayer(Context context) {
    }

    private long position() {
        if (state != started) return basePosition;
        // From base 1000 ms, 3000 ms of uptime at speed 1.5 gives 5500, capped at the duration
        // when known.
        long pos = basePosition + (long) ((SystemClock.uptimeMillis() - baseTime) * speed);
        return duration > 0 ? Math.min(pos, duration) : pos;
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (onStateChanged != null) onStateChanged.onStateChanged(newState);
    }

    private void info(InfoCode code, long value) {
        if (onInfo == null) return;
        InfoBean bean = new InfoBean();
        bean.setCode(code);
        bean.setExtraValue(value);
        onInfo.onInfo(bean);
    }

    private void fail(ErrorCode code, String msg) {
        handler.removeCallbacks(tick);
        setState(error);
        if (onError != null) {
            ErrorInfo info = new ErrorInfo();
            info.setCode(code);
            info.setMsg(msg);
            onError.onError(info);
        }
    }

    private static long readDuration(String uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Called from prepare on the caller's thread, so an http url blocks it while metadata
            // is fetched; any failure gives 0, meaning no end.
            if (uri.startsWith("http://") || uri.startsWith("https://")) retriever.setDataSource(uri, new HashMap<>());
            else retriever.setDataSource(uri.startsWith("file://") ? uri.substring(7) : uri);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    @Override
    public void setDataSource(UrlSource source) {
        this.source = source;
        handler.removeCallbacks(tick);
        basePosition = 0;
        duration = 0;
        renderingStarted = false;
        setState(initalized);
    }

    @Override
    public void prepare() {
        if (state != initalized && state != stopped) return;
        String uri = source == null ? null : source.getUri();
        if (uri == null || uri.isEmpty()) {
            fail(ErrorCode.ERROR_DATASOURCE_EMPTYURL, "empty url");
            return;
        }
        if (onLoadingStatus != null) onLoadingStatus.onLoadingBegin();
        duration = readDuration(uri);
        basePosition = 0;
        if (onLoadingStatus != null) {
            onLoadingStatus.onLoadingProgress(100, 0f);
            onLoadingStatus.onLoadingEnd();
        }
        setState(prepared);
        handler.post(() -> {
            if (state != prepared) return;
            if (onPrepared != null) onPrepared.onPrepared();
            if (autoPlay) {
                start();
                info(InfoCode.AutoPlayStart, 0);
            }
        });
    }

    @Override
    public void start() {
        // A start after completion rewinds first; the fresh baseTime keeps paused time out of the
        // position.
        if (state == completion) basePosition = 0;
        if (state != prepared && state != paused && state != completion) return;
        baseTime = SystemClock.uptimeMillis();
        setState(started);
        if (!renderingStarted) {
            renderingStarted = true;
            if (onRenderingStart != null) onRenderingStart.onRenderingStart();
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void pause() {
        if (state != started) return;
        basePosition = position();
        handler.removeCallbacks(tick);
        setState(paused);
    }

    @Override
    public void stop() {
        if (state == idle || state == stopped) return;
        handler.removeCallbacks(tick);
        basePosition = 0;
        setState(stopped);
    }

    @Override
    public void reset() {
        handler.removeCallbacks(tick);
        source = null;
        basePosition = 0;
        duration = 0;
        setState(idle);
    }

    @Override
    public void release() {
        reset();
        onPrepared = null;
        onCompletion = null;
        onError = null;
        onInfo = null;
        onRenderingStart = null;
        onSeekComplete = null;
        onVideoSizeChanged = null;
        onLoadingStatus = null;
        onStateChanged = null;
        onTrackChanged = null;
        onSubtitleDisplay = null;
    }

    @Override
    public void seekTo(long positionMs, SeekMode mode) {
        if (state == idle || state == error) return;
        long pos = Math.max(0, positionMs);
        if (duration > 0) pos = Math.min(pos, duration);
        basePosition = pos;
        baseTime = SystemClock.uptimeMillis();
        // A seek out of completion leaves the player paused at the new point, so start plays on
        // from there rather than rewinding.
        if (state == completion) setState(paused);
        if (onSeekComplete != null) onSeekComplete.onSeekComplete();
        info(InfoCode.CurrentPosition, pos);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getPlayerState() {
        return state;
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setSpeed(float speed) {
        if (speed <= 0) return;
        // Keeps the time so far at the old rate.
        basePosition = position();
        baseTime = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        scaleMode = mode;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        if (config != null) this.config = config;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void surfaceChanged() {
    }

    @Override
    public void redraw() {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    @Override
    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStart = l;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSizeChanged = l;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoadingStatus = l;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChanged = l;
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        onTrackChanged = l;
    }

    @Override
    public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l) {
        onSubtitleDisplay = l;
    }
}
