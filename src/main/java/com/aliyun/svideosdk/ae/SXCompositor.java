/*
 * Transcodes one video file into another on a background thread. It first reads the input's audio
 * flag, size, rotation and duration with MediaMetadataRetriever and uses them to settle the output
 * size and duration. It then builds a muxer and a video encoder and hands the encoder's surface to
 * a native formatter created through SXVideo. The native side reports back through the render
 * callbacks, which drain the encoder and record success. Setters must be called before start(),
 * because run() reads the fields only once.
 */
package com.aliyun.svideosdk.ae;

import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.IOException;

public class SXCompositor extends SXRender implements Runnable, SXVideoRenderUpdater {
    private SXMediaMuxer mMuxer;
    private SXMediaVideoEncoder mVideoEncoder;

    private String mInputFile;
    private String mOutputFile;
    private SXMediaAudioEncoder mAudioEncoder;
   private  boolean mKeepAudio;
    private Matrix mTransform;
    /**
     * Native formatter handle, 0 until run() creates it. It is volatile so that cancel(), called
     * from another thread, sees the value written by the worker thread.
     */
    private volatile long mFormatter;
    /**
     * Zero means take the size from the input video in run(); setWidth and setHeight override it.
     */
    private int  width = 0;
    private int  height= 0;
    private int  mFrameRate = 15;
    private float mStartTime = 0;
    /**
     * Zero means run() derives the duration from the file's metadata; setDuration sets it
     * explicitly.
     */
    private float mDuration = 0;
    private int  mBitRate;
    /**
     * Bits-per-pixel factor passed to the encoder, next to any explicit bitrate from setBitrate.
     */
    private float mBitsPerPixel = 0.25f;

    static {
        System.loadLibrary("AETemplateEngine");
    }

    public SXCompositor(String in, String out,Matrix matrix,boolean keepAudio) {
        super();
        mInputFile = in;
        mOutputFile = out;
        this.mKeepAudio = keepAudio;
        mTransform = matrix == null ? new Matrix():matrix;
    }

    public void setStartTime(float startTime) {
        this.mStartTime = startTime;
    }

    public void cancel() {
        // Does nothing until run() has created the formatter.
        if (mFormatter != 0) {
            SXVideo.compositorCancel(mFormatter);
        }
    }

    public void start() {
        // Each call starts a new worker thread running run().
        Thread thread = new Thread(this, "SXCompositor");
        thread.start();
    }


    @Override
    public void newFrameWillBeAvailable() {
        // Skips draining while no encoder has been created yet.
        if(mVideoEncoder != null)
          mVideoEncoder.drain();
    }

    @Override
    public void renderStart() {
        notifyUiStart();
    }

    @Override
    public void renderUpdate(float progress) {
        notifyUiProgress(progress);
    }

    public void setBitrate(int bitrate) {
        this.mBitRate = bitrate;
    }

    public void setBitrateFactor(float factor) {
        mBitsPerPixel = factor;
    }

    /**
     * Starts true; renderCancel and renderFinish overwrite it, and it is combined with any
     * exception when the final result is reported.
     */
    private boolean mSuccess = true;

    @Override
    public void renderCancel() {
        // Forces the final result to report failure even when no exception occurred.
        mSuccess = false;
        mVideoEncoder.signalEndOfInputStream();
        mVideoEncoder.drain();
        notifyUiCancel();
    }

    @Override
    public void renderFinish(boolean result) {
        // The renderer's own result decides success; the end-of-stream signal and drain come after
        // it.
        mSuccess = result;
        mVideoEncoder.signalEndOfInputStream();
        mVideoEncoder.drain();
    }

    public void setFrameRate(int frameRate) {
        this.mFrameRate = frameRate;
    }

    @Override
    public void run() {
        Exception error = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mMuxer = new SXMediaMuxer(mOutputFile);
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(mInputFile);
            long demuxer = mMuxer.getFFMxuer();
            // Audio is kept only when requested and the metadata value contains "yes"; a null
            // value leaves audio off.
            if(mKeepAudio){
                String hasAudio = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
                if(hasAudio != null){
                    if(hasAudio.contains("yes")){
                        mMuxer.setHasAudio(true);
                    }
                }
            }
            // A missing key makes parseInt throw NumberFormatException, which the catch below
            // reports as the error.
            int videoWidth = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int videoHeight = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            if(mDuration == 0) {
                // Metadata is in milliseconds, for example 10000 ms with a start of 2.5 s gives
                // 10.0 - 2.5 = 7.5 s.
                mDuration = Float.parseFloat(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000.0f - mStartTime;
            }
            float rotation = Float.parseFloat(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // Rotated video is displayed with its sides swapped, so 1920x1080 at 90 degrees
            // becomes 1080x1920.
            if (rotation == 90 || rotation == 270) {
                int t = videoWidth;
                videoWidth = videoHeight;
                videoHeight = t;
            }
            // Explicit sizes take priority over the video size; a setWidth(721) still ends as 720
            // after rounding.
            if (width == 0) {
                width = videoWidth;
            }
            if (height == 0) {
                height = videoHeight;
            }
            // Round width and height down to even numbers
            if ((width & 1) == 1) {
                width = width - 1;
            }

            if ((height & 1) == 1) {
                height = height - 1;
            }
            // Released here and set to null so the finally block does not release it a second
            // time.
            mediaMetadataRetriever.release();
            mediaMetadataRetriever = null;
            mVideoEncoder = new SXMediaVideoEncoder( mMuxer, null, width, height, mFrameRate);
            mVideoEncoder.setBitsPerPixel(mBitsPerPixel);
            mVideoEncoder.setBitrate(mBitRate);
            mMuxer.prepare();
            // The encoder surface is the render target; the start time, duration, transform, frame
            // rate and the muxer's handle all go to the native formatter.
            mFormatter = SXVideo.shared().prepareVideoFormatter(mVideoEncoder.getSurface(), mAudioEncoder,
                    mInputFile, width, height, mTransform, mStartTime, mDuration, this, mFrameRate,demuxer);

            SXVideo.shared().nativeStartVideoFormatter(mFormatter);

            if (mFormatter != 0) {
                // Only waits on the muxer when a formatter was actually created.
                mMuxer.awaitEncode();
            }
        } catch (Exception e) {
            e.printStackTrace();
            error = e;
        } finally {
            // Runs on both the success and the exception path, so the encoders are released either
            // way.
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (mVideoEncoder != null) {
                mVideoEncoder.release();
            }

            if (mAudioEncoder != null) {
                mAudioEncoder.release();
            }
        }
        // Success needs both the callback result and the absence of an exception; the message is
        // empty when there is no error.
        notifyUiResult(mSuccess && error == null, error == null ? "" : error.getMessage());
    }


    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDuration(float duration) {
        // Values below 0.1 are rejected; any accepted value skips the metadata-based duration in
        // run().
        if (duration < 0.1) {
            throw new RuntimeException("The duration time must be greater than zero");
        }
        mDuration = duration;
    }

    /**
     * Query the native library for the support type of a media file.
     * @param mediaPath
     * file path
     */
    private native static int nGetVideoSupportType(String mediaPath);

    public static int getVideoSupportType(String mediaPath) {
        // A null or empty path returns 0 without calling native code.
        if (TextUtils.isEmpty(mediaPath)) {
            return 0;
        }
        return nGetVideoSupportType(mediaPath);
    }
}
