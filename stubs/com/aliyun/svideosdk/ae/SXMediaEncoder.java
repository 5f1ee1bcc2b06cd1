/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): the base of the audio and video encoders: the codec, its output
 * format, the muxer and the track it writes to. In synchronous mode (asyncMod false) drain() moves the
 * codec's finished output to the muxer. */
package com.aliyun.svideosdk.ae;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public abstract class SXMediaEncoder {
    public interface DVMediaEncoderListener {
        void onPrepared(SXMediaEncoder encoder);
    }

    protected static final long TIMEOUT_US = 10000;
    protected MediaCodec mMediaCodec;
    protected MediaFormat mMediaFormat;
    protected final WeakReference<SXMediaMuxer> mWeakMuxer;
    protected final DVMediaEncoderListener mListener;
    protected volatile boolean mIsEOS;
    protected volatile boolean mIsPrepared;
    protected int mTrackIndex = -1;
    protected volatile boolean mMuxerStarted;

    protected SXMediaEncoder(SXMediaMuxer muxer, DVMediaEncoderListener listener) {
        mWeakMuxer = new WeakReference<>(muxer);
        mListener = listener;
    }

    public abstract void prepare() throws IOException;

    public abstract void newFrameEncoded();

    public abstract boolean encoderDone();

    public abstract long getPTSUs();

    public abstract void muxPendingBuffers();

    /** Codec callbacks (true) or drain() polling (false). */
    protected boolean asyncMod() {
        return false;
    }

    public void start() {
        if (mMediaCodec != null) mMediaCodec.start();
    }

    public void signalEndOfInputStream() {
        mIsEOS = true;
    }

    /** Moves every finished output buffer to the muxer; adds the track when the format arrives. */
    public void drain() {
        if (mMediaCodec == null) return;
        SXMediaMuxer muxer = mWeakMuxer.get();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int index = mMediaCodec.dequeueOutputBuffer(info, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!mIsEOS) return;
                continue;
            }
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (muxer != null && mTrackIndex < 0) {
                    mTrackIndex = muxer.addTrack(mMediaCodec.getOutputFormat());
                    mMuxerStarted = muxer.start();
                }
                continue;
            }
            if (index < 0) continue;
            ByteBuffer data = mMediaCodec.getOutputBuffer(index);
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) info.size = 0;
            if (info.size != 0 && data != null && muxer != null && mMuxerStarted) {
                info.presentationTimeUs = getPTSUs();
                muxer.writeSample(mTrackIndex, data, info);
            }
            mMediaCodec.releaseOutputBuffer(index, false);
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return;
        }
    }

    public void release() {
        if (mMediaCodec != null) {
            try {
                mMediaCodec.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            mMediaCodec.release();
            mMediaCodec = null;
        }
    }
}
