/*
 * A SurfaceView that hosts one SXTemplatePlayer, sizes itself to the template's aspect ratio and
 * ties playback to the surface lifecycle. setTemplate replaces the player and fixes the buffer
 * size. When the surface is destroyed, the player's playing state is saved and the player is
 * paused. When the surface is created again, the display is attached and playback resumes if it
 * was running. onMeasure records the scale from template pixels to view pixels, which getScale
 * returns.
 */
package com.aliyun.svideosdk.ae;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * @desc This is a container view that displays a template player. A SurfaceView is
 * used as the drawing surface.
 */

public class SXPlayerSurfaceView extends SurfaceView {
    private static final String TAG = "SXSurfaceView";
    /**
     * Updated only when both template dimensions are positive.
     */
    public float mScale = 1.0f;
    private int mTemplateWidth;
    private int mTemplateHeight;

    private SXTemplatePlayer mTemplatePlayer;
    private SurfaceHolder mSurfaceHolder;

    private boolean mPlaying;
    private SXTemplatePlayer.PlayStateListener mListener;
    public SurfaceHolder.Callback mSHCallback = new SurfaceHolder.Callback() {

        public void surfaceChanged(SurfaceHolder holder, int format, int w,
                                   int h) {
        }

        public void surfaceCreated(SurfaceHolder holder) {
            mSurfaceHolder = holder;
            openVideo();
            if(mPlaying) {
                mTemplatePlayer.start();
            }
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mTemplatePlayer != null) {
                // Saved so surfaceCreated can resume playback that the surface loss interrupted.
                mPlaying = mTemplatePlayer.isPlaying();
                mTemplatePlayer.pause();
                mTemplatePlayer.surfaceDestroyed();
            }
        }
    };

    private void openVideo() {
        // Needs both a player and a live surface; otherwise the display is attached later.
        if (mTemplatePlayer != null && mSurfaceHolder != null) {
            mTemplatePlayer.setDisplay(mSurfaceHolder);
        }
    }

    public SXPlayerSurfaceView(Context context) {
        this(context, null);
    }

    public SXPlayerSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SXPlayerSurfaceView(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        SurfaceHolder holder = getHolder();
        holder.addCallback(mSHCallback);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (mTemplateWidth > 0 && mTemplateHeight > 0) {

            // Cross-multiplied aspect comparison avoiding division. For a 720×1280 template in
            // 1080×1080, 777,600 < 1,382,400, so height limits: scale 0.84375 and width
            // 720×1080/1280 = 607.
            int scaleWidth = mTemplateWidth * maxHeight;
            int scaleHeight = mTemplateHeight * maxWidth;
            if (scaleWidth < scaleHeight) {
                mScale = (float) maxHeight / mTemplateHeight;
                maxWidth = mTemplateWidth * maxHeight / mTemplateHeight;
            } else {
                mScale = (float) maxWidth / mTemplateWidth;
                maxHeight = mTemplateHeight * maxWidth / mTemplateWidth;
            }

            setMeasuredDimension(maxWidth, maxHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Stored so a player created later by setTemplate gets the same listener.
     */
    public void setPlayCallback(SXTemplatePlayer.PlayStateListener listener) {
        mListener = listener;
        if (mTemplatePlayer != null) {
            mTemplatePlayer.setPlayCallback(listener);
        }
    }

    public SXTemplatePlayer setTemplate(SXTemplate template) {
        if (template.getOutputWidth() != mTemplateWidth
                || template.getOutputHeight() != mTemplateHeight) {
            mTemplateWidth = template.getOutputWidth();
            mTemplateHeight = template.getOutputHeight();

            // A zero dimension leaves the holder's buffer size unchanged.
            if (mTemplateWidth != 0 && mTemplateHeight != 0) {
                getHolder().setFixedSize(mTemplateWidth, mTemplateHeight);
            }
        }
        if (mTemplatePlayer != null) {
            // The old player is stopped before being replaced.
            mTemplatePlayer.stop();
            mTemplatePlayer = new SXTemplatePlayer(template, null);
        } else {
            mTemplatePlayer = new SXTemplatePlayer(template, null);
        }
        mTemplatePlayer.setPlayCallback(mListener);
        this.setVisibility(INVISIBLE);
        this.setVisibility(VISIBLE);
        // Camera templates get the new player through their camera.
        if (template.getType() == SXTemplate.TemplateType.CAMERA_TEMPLATE || template.getType() == SXTemplate.TemplateType.CAMERA) {
            template.getCamera().setPlayer(mTemplatePlayer);
        }
        return mTemplatePlayer;
    }

    public SXTemplatePlayer getPlayer() {
        return mTemplatePlayer;
    }

    public float getScale() {
        return mScale;
    }
}
