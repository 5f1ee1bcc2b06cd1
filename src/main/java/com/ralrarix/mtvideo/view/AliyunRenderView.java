package com.ralrarix.mtvideo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * A view that shows an Aliyun player ({@link AliPlayer}, made by {@link AliPlayerFactory}) on a
 * {@link TextureRenderView} or a {@link SurfaceView}, and passes the player's calls and listeners
 * through.
 * <p>
 * The player is made with the view and lives until {@link #release()}; after that
 * {@link #getAliPlayer()} answers null and the other calls do nothing. No surface exists until
 * {@link #setSurfaceType(SurfaceType)} is called.
 */
public class AliyunRenderView extends FrameLayout {

    /** The kind of view the video is drawn on. */
    public enum SurfaceType {
        TEXTURE_VIEW,
        SURFACE_VIEW
    }

    /** Gets a picture of the current frame, see {@link #snapshot()}. */
    public interface OnSnapShotListener {
        void onSnapShot(@Nullable Bitmap bitmap, int width, int height);
    }

    @Nullable
    private AliPlayer aliPlayer;
    @Nullable
    private SurfaceType surfaceType;
    @Nullable
    private TextureRenderView textureRenderView;
    @Nullable
    private SurfaceView surfaceView;
    @Nullable
    private Surface textureSurface;
    @Nullable
    private OnSnapShotListener snapShotListener;
    @NonNull
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;

    public AliyunRenderView(@NonNull Context context) {
        this(context, null);
    }

    public AliyunRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        aliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        aliPlayer.setScaleMode(scaleMode);
    }

    // ---------------------------------------------------------------- surface

    /**
     * Puts a new drawing view of [type] in this view (the old one is removed). Calling it again
     * with the same type does nothing.
     */
    public void setSurfaceType(@NonNull SurfaceType type) {
        if (type == surfaceType && getChildCount() > 0) {
            return;
        }
        removeRenderViews();
        surfaceType = type;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        if (type == SurfaceType.TEXTURE_VIEW) {
            TextureRenderView view = new TextureRenderView(getContext());
            view.setSurfaceTextureListener(textureListener);
            textureRenderView = view;
            addView(view, params);
        } else {
            SurfaceView view = new SurfaceView(getContext());
            view.getHolder().addCallback(surfaceCallback);
            surfaceView = view;
            addView(view, params);
        }
    }

    /**
     * @return the texture view the video is drawn on, or null unless the surface type is
     * {@link SurfaceType#TEXTURE_VIEW}
     */
    public TextureRenderView getTextureRenderView() {
        return textureRenderView;
    }

    private void removeRenderViews() {
        if (textureRenderView != null) {
            textureRenderView.setSurfaceTextureListener(null);
            removeView(textureRenderView);
            textureRenderView = null;
        }
        if (surfaceView != null) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
            removeView(surfaceView);
            surfaceView = null;
        }
        if (aliPlayer != null) {
            aliPlayer.setSurface(null);
        }
        releaseTextureSurface();
    }

    private void releaseTextureSurface() {
        if (textureSurface != null) {
            textureSurface.release();
            textureSurface = null;
        }
    }

    private final TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            releaseTextureSurface();
            textureSurface = new Surface(surfaceTexture);
            if (aliPlayer != null) {
                aliPlayer.setSurface(textureSurface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            if (aliPlayer != null) {
                aliPlayer.surfaceChanged();
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
            if (aliPlayer != null) {
                aliPlayer.setSurface(null);
            }
            releaseTextureSurface();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
        }
    };

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            if (aliPlayer != null) {
                aliPlayer.setSurface(holder.getSurface());
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            if (aliPlayer != null) {
                aliPlayer.surfaceChanged();
            }
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            if (aliPlayer != null) {
                aliPlayer.setSurface(null);
            }
        }
    };

    // ---------------------------------------------------------------- player

    /** @return the player, or null after {@link #release()} */
    public AliPlayer getAliPlayer() {
        return aliPlayer;
    }

    public void setDataSource(@NonNull UrlSource source) {
        if (aliPlayer != null) aliPlayer.setDataSource(source);
    }

    public void prepare() {
        if (aliPlayer != null) aliPlayer.prepare();
    }

    public void start() {
        if (aliPlayer != null) aliPlayer.start();
    }

    public void pause() {
        if (aliPlayer != null) aliPlayer.pause();
    }

    public void stop() {
        if (aliPlayer != null) aliPlayer.stop();
    }

    /** Releases the player and the surface; the view can't play afterwards. */
    public void release() {
        AliPlayer player = aliPlayer;
        aliPlayer = null;
        snapShotListener = null;
        if (player != null) {
            player.setSurface(null);
            player.release();
        }
        removeRenderViews();
    }

    public void seekTo(long positionMs, @NonNull IPlayer.SeekMode mode) {
        if (aliPlayer != null) aliPlayer.seekTo(positionMs, mode);
    }

    /** @return the media's length in ms, or 0 when unknown or released */
    public long getDuration() {
        return aliPlayer == null ? 0L : aliPlayer.getDuration();
    }

    public void setLoop(boolean loop) {
        if (aliPlayer != null) aliPlayer.setLoop(loop);
    }

    public void setMute(boolean mute) {
        if (aliPlayer != null) aliPlayer.setMute(mute);
    }

    public void setSpeed(float speed) {
        if (aliPlayer != null) aliPlayer.setSpeed(speed);
    }

    /** @return the playback speed (1 when released) */
    public float getSpeed() {
        return aliPlayer == null ? 1f : aliPlayer.getSpeed();
    }

    public void setScaleModel(@NonNull IPlayer.ScaleMode mode) {
        scaleMode = mode;
        if (aliPlayer != null) aliPlayer.setScaleMode(mode);
    }

    @NonNull
    public IPlayer.ScaleMode getScaleModel() {
        return scaleMode;
    }

    /** @return the player's options, or null when released; change them and pass them back */
    @Nullable
    public PlayerConfig getPlayerConfig() {
        return aliPlayer == null ? null : aliPlayer.getConfig();
    }

    public void setPlayerConfig(@NonNull PlayerConfig config) {
        if (aliPlayer != null) aliPlayer.setConfig(config);
    }

    /**
     * Takes a picture of the frame now shown and hands it to the snapshot listener. Only a
     * texture view can be read; otherwise the listener gets null and 0 sizes.
     */
    public void snapshot() {
        OnSnapShotListener listener = snapShotListener;
        if (listener == null) return;
        Bitmap bitmap = textureRenderView == null ? null : textureRenderView.getBitmap();
        if (bitmap == null) {
            listener.onSnapShot(null, 0, 0);
        } else {
            listener.onSnapShot(bitmap, bitmap.getWidth(), bitmap.getHeight());
        }
    }

    // ---------------------------------------------------------------- listeners

    public void setOnSnapShotListener(@Nullable OnSnapShotListener l) {
        snapShotListener = l;
    }

    public void setOnPreparedListener(@Nullable IPlayer.OnPreparedListener l) {
        if (aliPlayer != null) aliPlayer.setOnPreparedListener(l);
    }

    public void setOnCompletionListener(@Nullable IPlayer.OnCompletionListener l) {
        if (aliPlayer != null) aliPlayer.setOnCompletionListener(l);
    }

    public void setOnErrorListener(@Nullable IPlayer.OnErrorListener l) {
        if (aliPlayer != null) aliPlayer.setOnErrorListener(l);
    }

    public void setOnInfoListener(@Nullable IPlayer.OnInfoListener l) {
        if (aliPlayer != null) aliPlayer.setOnInfoListener(l);
    }

    public void setOnRenderingStartListener(@Nullable IPlayer.OnRenderingStartListener l) {
        if (aliPlayer != null) aliPlayer.setOnRenderingStartListener(l);
    }

    public void setOnSeekCompleteListener(@Nullable IPlayer.OnSeekCompleteListener l) {
        if (aliPlayer != null) aliPlayer.setOnSeekCompleteListener(l);
    }

    public void setOnVideoSizeChangedListener(@Nullable IPlayer.OnVideoSizeChangedListener l) {
        if (aliPlayer != null) aliPlayer.setOnVideoSizeChangedListener(l);
    }

    public void setOnLoadingStatusListener(@Nullable IPlayer.OnLoadingStatusListener l) {
        if (aliPlayer != null) aliPlayer.setOnLoadingStatusListener(l);
    }

    public void setOnStateChangedListener(@Nullable IPlayer.OnStateChangedListener l) {
        if (aliPlayer != null) aliPlayer.setOnStateChangedListener(l);
    }

    public void setOnTrackChangedListener(@Nullable IPlayer.OnTrackChangedListener l) {
        if (aliPlayer != null) aliPlayer.setOnTrackChangedListener(l);
    }

    public void setOnSubtitleDisplayListener(@Nullable IPlayer.OnSubtitleDisplayListener l) {
        if (aliPlayer != null) aliPlayer.setOnSubtitleDisplayListener(l);
    }
}
