/*
 * Renders an input file through a native compositor onto a video encoder's input surface and muxes
 * the result into an .mp4 output file. Setters configure size, timing, matrix, background and
 * bitrate before run is executed, usually on a worker thread. run creates the native compositor,
 * muxer and encoder, hands them to nStart along with an updater whose callbacks drain the encoder,
 * waits for the muxer to finish, then releases the encoder. Progress, cancellation and the final
 * result are reported through the inherited notifyUi methods.
 */
package com.aliyun.svideosdk.ae;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

public class SXMediaCompositor extends SXRender implements Runnable {
    private String mInputFile;
    private String mOutputFile;
    /**
     * -1 marks values not set; they are passed to the native side unchanged.
     */
    private float mFrameRate = -1;
    private float mStartTime = -1;
    private float mDuration = -1;
    private int mBackgroundColor;

    private Matrix mMatrix = new Matrix();

    /**
     * Native compositor handle; 0 means creation failed.
     */
    private long nCompositor;
    private SXMediaVideoEncoder mVideoEncoder;

    private int mWidth;
    private int mHeight;

    /**
     * Bitrate factor, I-frame interval and bitrate are copied onto the encoder in run.
     */
    private float mBitsPerPixel = 0.25f;
    private int mInterval = 8;
    private int mBitrate;

    /**
     * True only while run is executing, so cancel has no effect before or after rendering.
     */
    private boolean mRendering;
    private boolean mCancelled;

    /**
     * Native render-context handle stored by onRenderContextPrepared and used by both addWatermark
     * methods; it stays 0 until then.
     */
    private long mRenderContext;

    private RenderContextPreparedListener mRenderContextPreparedListener;

    static {
        // The native library loads when the class is initialised, before any native method can be
        // called.
        System.loadLibrary("AETemplateEngine");
    }

    /**
     * Both paths must be non-empty and the output must end in ".mp4" (case-sensitive), otherwise
     * IllegalArgumentException is thrown.
     */
    public SXMediaCompositor(String inputFile, String outputFile) {
        if (TextUtils.isEmpty(inputFile) || TextUtils.isEmpty(outputFile)) {
            throw new IllegalArgumentException("input and output cant not be empty");
        }
        mInputFile = inputFile;
        mOutputFile = outputFile;
        if (!(outputFile.endsWith(".mp4"))) {
            throw new IllegalArgumentException("output file must end with .mp4");
        }
    }

    private void onRenderContextPrepared(long context) {
        mRenderContext = context;
        if (null != mRenderContextPreparedListener) {
            mRenderContextPreparedListener.onRenderContextPrepared();
        }
    }

    public void addWatermark(String watermark, Point point, PointF schedule, float duration, float pts) {
        SXVideo.shared().nativeAddWatermark(mRenderContext, watermark, point.x, point.y, schedule.x, schedule.y, duration, pts);
    }

    public void cancel() {
        if (mRendering) {
            nCancel(nCompositor);
        }
    }

    /**
     * End and cancel both signal end of input and drain so the encoder flushes its last frames; a
     * new frame triggers a drain so output does not back up.
     */
    private SXVideoRenderUpdater mUpdater = new SXVideoRenderUpdater() {
        @Override
        public void renderStart() {

        }

        @Override
        public void renderUpdate(float progress) {
            notifyUiProgress(progress);
        }

        @Override
        public void renderFinish(boolean cancel) {
            mVideoEncoder.signalEndOfInputStream();
            mVideoEncoder.drain();
        }

        @Override
        public void renderCancel() {
            // Set so run skips its result callback, since notifyUiCancel has already reported the
            // outcome.
            mCancelled = true;
            mVideoEncoder.signalEndOfInputStream();
            mVideoEncoder.drain();
            notifyUiCancel();
        }

        @Override
        public void newFrameWillBeAvailable() {
            if (mVideoEncoder != null) {
                mVideoEncoder.drain();
            }
        }
    };

    @Override
    public void run() {
        mRendering = true;
        notifyUiStart();

        Exception exception = null;
        try {
            // A zero handle means the input could not be opened, and run reports failure without
            // creating a muxer.
            if ((nCompositor = createNativeCompositor(mInputFile, mWidth, mHeight, mFrameRate)) == 0) {
                notifyUiResult(false, "input file is not support");
                return;
            }
            SXMediaMuxer muxer = new SXMediaMuxer(mOutputFile);
            mVideoEncoder = new SXMediaVideoEncoder(muxer, null, mWidth, mHeight, (int) mFrameRate);
            mVideoEncoder.setBitsPerPixel(mBitsPerPixel);
            mVideoEncoder.setBitrate(mBitrate);
            mVideoEncoder.setIFrameInterval(mInterval);
            muxer.prepare();

            // Matrix.getValues yields nine floats in row-major order for the native side.
            float[] values = new float[9];
            mMatrix.getValues(values);

            // No audio encoder is passed, so the output carries only the rendered video.
            nStart(nCompositor, mVideoEncoder.getSurface(), mStartTime, mDuration, mBackgroundColor, values, mUpdater, null, muxer.getFFMxuer());

            // Blocks until the muxer reports that encoding has finished.
            muxer.awaitEncode();
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        } finally {
            // Runs on success, failure or cancel so the encoder is always released and cancel
            // stops reaching native code.
            mRendering = false;
            if (mVideoEncoder != null) {
                mVideoEncoder.release();
            }
        }

        if (!mCancelled) {
            // On success the exception is null and the message passed is from
            // Log.getStackTraceString(null).
            notifyUiResult(exception == null, Log.getStackTraceString(exception));
        }
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    private native void nStart(long compositor, Surface surface, float startTime, float duration, int backgroundColor, float[] matrix, SXVideoRenderUpdater updater, SXMediaAudioEncoder audioEncoder, long ffMxuer);

    private native long createNativeCompositor(String inputFile, int width, int height, float frameRate);

    private native void nCancel(long compositor);

    public void setBitrateFactor(float factor) {
        this.mBitsPerPixel = factor;
    }

    public void setIFrameInterval(int iFrameInterval) {
        this.mInterval = iFrameInterval;
    }

    public void setBitrate(int bitrate) {
        this.mBitrate = bitrate;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
    }

    public void setRenderContextPreparedListener(RenderContextPreparedListener listener) {
        this.mRenderContextPreparedListener = listener;
    }

    public void setStartTime(float startTime) {
        this.mStartTime = startTime;
    }

    public void setDuration(float duration) {
        this.mDuration = duration;
    }

    public void setFrameRate(float frameRate) {
        this.mFrameRate = frameRate;
    }

    public void setMatrix(Matrix matrix) {
        this.mMatrix = matrix;
    }

    public void addWatermark(String[] watermarks, Point point, PointF schedule, float duration, float pts) {
        // Same as the single-watermark method, but passes several watermark strings at one
        // position.
        SXVideo.shared().nativeAddWatermark1(mRenderContext, watermarks, point.x, point.y, schedule.x, schedule.y, duration, pts);
    }

    public interface RenderContextPreparedListener {
        void onRenderContextPrepared();
    }
}
