/*
 * Encodes frames drawn onto a codec input surface into H.264 and writes each encoded sample to an
 * SXMediaMuxer track. prepare builds the format from size, frame rate, optional profile and a
 * bitrate, then configures and starts the codec. In async mode the codec is created on its own
 * HandlerThread and results arrive through callbacks; otherwise the inherited drain pulls them.
 * Output that arrives before the muxer has started is queued by muxVideo and replayed by
 * muxPendingBuffers. On end of stream or codec error, markEncoderDone wakes threads waiting on the
 * muxer or in awaitEncode.
 */
package com.aliyun.svideosdk.ae;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;

import timber.log.Timber;

public class SXMediaVideoEncoder extends SXMediaEncoder {
    private static final boolean DEBUG = true;
    private static final String MIME_TYPE = "video/avc";

    private final int mWidth;
    private final int mHeight;
    private int mBitrate;
    /**
     * Used by calcBitRate only when no explicit bitrate was set; ignored once prepared.
     */
    private float mBitsPerPixel = 0.25f;
    private int mFrameRate = 15;
    /**
     * Count of muxed non-empty samples; getPTSUs derives timestamps from it.
     */
    private int frameIndex;
    private int mIFrameInterval = 2;
    private Surface mSurface;
    /**
     * Presentation time of the previous sample, kept only for non-baseline profiles to derive the
     * next decode time.
     */
    private long mLastDecodeTime;

    private final static String TAG = "MediaVideoEncoder";

    private final Object mMuxLock = new Object();
    /**
     * Once true, output callbacks stop taking mMuxLock because the queued backlog has been
     * flushed.
     */
    private boolean mMuxPendingBuffersFinished = false;

    private boolean mUseRealTime;

    private static int[] recognizedFormats;
    private byte[] sps_pps_buf;
    private DataOutputStream mOutput;

    public enum Profile {
        BASELINE, MAIN, HIGH
    }

    private Profile mProfile = null;
    private long mStartTime;

    private boolean mVideoEncoderDone;

    /**
     * Parallel queues: each buffer index and its BufferInfo are added and polled together, so they
     * must stay the same length.
     */
    private LinkedList<Integer> mPendingVideoEncoderOutputBufferIndices = new LinkedList<>();
    private LinkedList<MediaCodec.BufferInfo> mPendingVideoEncoderOutputBufferInfos = new LinkedList<>();

    private HandlerThread mEncoderThread;

    static {
        recognizedFormats = new int[]{
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
        };
    }

    // SPS PPS 参数集

    public static final int NAL_SLICE = 1;
    public static final int NAL_SLICE_IDR = 5;
    public static final int NAL_SPS = 7;

    public SXMediaVideoEncoder(final SXMediaMuxer muxer, final SXMediaEncoder.DVMediaEncoderListener listener, final int width, final int height, final int frameRate) {
        super(muxer, listener);
        mWidth = width;
        mHeight = height;
        frameIndex = 0;
        mFrameRate = frameRate;
    }

    private int calcBitRate() {
        // Bits per pixel times pixels per second; for example 0.25 × 15 × 1280 × 720 gives
        // 3,456,000, logged as 3.30 Mbps.
        final int bitrate = (int) (mBitsPerPixel * mFrameRate * mWidth * mHeight);
        Log.e(TAG, String.format("bitrate=%5.2f[Mbps]", bitrate / 1024f / 1024f));
        return bitrate;
    }

    private MediaCodec createEncoder() {
        // The codec is created on this thread so its looper, rather than the caller's, delivers
        // the async callbacks; release quits it.
        mEncoderThread = new HandlerThread("sx video encoder");
        mEncoderThread.start();
        final CreateEncoderHandler handler = new CreateEncoderHandler(mEncoderThread.getLooper());
        return handler.create();
    }

    private long getRealTimeUs() {
        // The first call fixes the start time and returns 0; later calls give elapsed
        // microseconds, rounded by adding 500 ns, so 1,234,567 ns becomes 1235 µs.
        if (mStartTime == 0) {
            mStartTime = SystemClock.elapsedRealtimeNanos();
            return 0;
        } else {
            return (SystemClock.elapsedRealtimeNanos() - mStartTime + 500L) / 1000L;
        }
    }

    private static final boolean isRecognizedViewFormat(final int colorFormat) {
        Log.e(TAG, "isRecognizedViewoFormat:colorFormat=" + colorFormat);
        final int n = recognizedFormats != null ? recognizedFormats.length : 0;
        for (int i = 0; i < n; i++) {
            if (recognizedFormats[i] == colorFormat) {
                return true;
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void muxVideo(int outputBufferIndex, MediaCodec.BufferInfo bufferInfo) {
        // Buffers arriving after end of stream are not written.
        if (mIsEOS) {
            Timber.e("muxVideo after EOS");
            return;
        }
        // Before the muxer has started, the buffer is kept unreleased in the queues and replayed
        // by muxPendingBuffers.
        if (!mMuxerStarted) {
            Timber.w("muxVideo: mMuxerStarted = false");
            mPendingVideoEncoderOutputBufferIndices.add(outputBufferIndex);
            mPendingVideoEncoderOutputBufferInfos.add(bufferInfo);
            return;
        }

        ByteBuffer encodedData = mMediaCodec.getOutputBuffer(outputBufferIndex);

        // Codec-config data (parameter sets) is written as its own sample and does not advance the
        // frame counter.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            mWeakMuxer.get().writeSample(mTrackIndex, encodedData, bufferInfo);
            mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
            /* 数据接头 */
            return;
        }

        // Empty buffers, such as a bare end-of-stream marker, skip muxing but are still released
        // below.
        if (bufferInfo.size != 0) {
            encodedData.position(bufferInfo.offset);
            encodedData.limit(bufferInfo.offset + bufferInfo.size);

            long dts = -1;
            // For main and high profiles, the NAL header after the start code decides the decode
            // time. A 00 00 01 start code puts the header at byte 3, and 00 00 00 01 puts it at
            // byte 4. The low five bits give the NAL type and bits 0x60 give nal_ref_idc.
            if (mProfile != Profile.BASELINE) {
                int startIndex = 0;
                if (encodedData.get(2) == 0x01) {
                    startIndex = 3;
                } else {
                    startIndex = 4;
                }
                int type = encodedData.get(startIndex) & 0x1F;
                int ref_idc = encodedData.get(startIndex) & 0x60;
                if (type == 0x1 && ref_idc != 0) {
                    // 非B帧
                    dts = mLastDecodeTime + 100;
                } else {
                    // B帧
                    dts = -1;
                }

                mLastDecodeTime = bufferInfo.presentationTimeUs;
            }


            // The last argument is the frame duration in microseconds, for example 33,333 at 30
            // fps.
            mWeakMuxer.get().writeSample(mTrackIndex, encodedData, bufferInfo, dts, 1000000 / mFrameRate);
            newFrameEncoded();
        }

        mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);

        // End of stream is checked after release so the final buffer is still returned to the
        // codec.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            mIsEOS = true;
            Timber.i("video encoder: EOS");
            // Waiters on both the muxer's monitor and this object are woken here.
            markEncoderDone();
        }
    }

    private void markEncoderDone() {
        // The flag is set under the muxer's monitor for threads waiting there, and a second notify
        // on this object wakes awaitEncode.
        synchronized (mWeakMuxer.get()) {
            mVideoEncoderDone = true;
            mWeakMuxer.get().notifyAll();
        }
        synchronized (this) {
            notifyAll();
        }
    }

    private void onEncodedAvcFrame(ByteBuffer data, MediaCodec.BufferInfo bi) {
        // The default offset of 4 assumes a four-byte start code. A third byte of 0x01 means a
        // three-byte code.
        int offset = 4;
        // 判断帧的类型，0x00 00 00 01做分隔符
        if (data.get(2) == 0x01) {
            offset = 3;
        }
        int type = data.get(offset) & 0x1f;
        byte[] ba;
        if (type == NAL_SPS) {
            ba = new byte[bi.size];
            data.get(ba);
            sps_pps_buf = ba;
        } else if (type == NAL_SLICE) {
            ba = new byte[bi.size];
            data.get(ba);
            try {
                mOutput.write(ba);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (type == NAL_SLICE_IDR) {
            ba = new byte[bi.size];
            data.get(ba);
            try {
                mOutput.write(sps_pps_buf);
                mOutput.write(ba);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches entries with the same profile. A null level accepts any entry, and otherwise the
     * entry's level must be at least the requested one.
     */
    private boolean supportsProfileLevel(MediaCodecInfo.CodecProfileLevel[] profileLevels, int profile, Integer level) {
        for (MediaCodecInfo.CodecProfileLevel pl : profileLevels) {
            if (pl.profile != profile) {
                continue;
            }

            // null means exists; no need to check level
            if (level == null) {
                return true;
            }

            if (pl.level >= level) {
                return true;
            }
        }

        return false;
    }

    public void awaitEncode() {
        // In sync mode there is nothing to wait for here and the call returns at once.
        if (!asyncMod()) {
            return;
        }

        try {
            synchronized (this) {
                while (!mVideoEncoderDone) {
                    wait();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void drain() {
        // In async mode output is pushed through callbacks, so draining is skipped.
        if (!asyncMod()) {
            super.drain();
        }
    }

    @Override
    public void muxPendingBuffers() {
        // Holding mMuxLock makes callbacks that arrive during the flush wait, so queued buffers
        // are muxed before newer ones.
        synchronized (mMuxLock) {
            mMuxerStarted = true;
            MediaCodec.BufferInfo bufferInfo;
            do {
                bufferInfo = mPendingVideoEncoderOutputBufferInfos.poll();
                if (bufferInfo != null) {
                    muxVideo(mPendingVideoEncoderOutputBufferIndices.poll(), bufferInfo);
                }
            } while (bufferInfo != null);
            mMuxPendingBuffersFinished = true;
        }
    }

    @Override
    public void prepare() throws IOException {
        Timber.i("prepare: ");
        mTrackIndex = -1;
        mIsEOS = false;
        mMuxerStarted = false;

        if (!asyncMod()) {
            mMediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
        } else {
            // Async mode creates the codec on the encoder thread and blocks until it exists.
            mMediaCodec = createEncoder();
        }

        mMediaFormat = MediaFormat.createVideoFormat(MIME_TYPE, mWidth, mHeight);
        mMediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        mMediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, mIFrameInterval);
        mMediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, mFrameRate);

        final MediaCodecInfo mediaCodecInfo = mMediaCodec.getCodecInfo();
        final MediaCodecInfo.CodecCapabilities codecCapabilities = mediaCodecInfo.getCapabilitiesForType(MIME_TYPE);

        if (mProfile != null) {
            final int profile = mProfile == Profile.BASELINE ? MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline :
                    mProfile == Profile.MAIN ? MediaCodecInfo.CodecProfileLevel.AVCProfileMain :
                            MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
            // The profile and this level are applied only if the codec reports that profile at
            // this level value or higher; otherwise the codec default is used.
            int level = 2048;
            if (supportsProfileLevel(codecCapabilities.profileLevels, profile, level)) {
                mMediaFormat.setInteger(MediaFormat.KEY_PROFILE, profile);
                mMediaFormat.setInteger(MediaFormat.KEY_LEVEL, level);
            }
        }

        // An explicit bitrate wins. Either way it is clamped to the codec's supported range, and
        // on any exception the unclamped value is kept.
        int bitrate = mBitrate != 0 ? mBitrate : calcBitRate();
        try {
            bitrate = codecCapabilities.getVideoCapabilities().getBitrateRange().clamp(bitrate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);

        // The callback must be set before configure for the codec to run in async mode.
        if (asyncMod()) {
            setEncoderCallback();
        }
        Timber.i("video codec format: " + mMediaFormat);
        mMediaCodec.configure(mMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The input surface must be created after configure and before start.
        mSurface = mMediaCodec.createInputSurface();
        mMediaCodec.start();
        Timber.i("prepare finishing");
        if (mListener != null) {
            try {
                mListener.onPrepared(this);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        // Set last, so the setters that check it still apply if prepare throws earlier.
        mIsPrepared = true;
    }

    @Override
    public void release() {
        Log.e(TAG, "release:");
        // The input surface is released before the codec in super.release.
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }

        super.release();

        if (mEncoderThread != null) {
            mEncoderThread.quit();
        }

        if (mOutput != null) {
            try {
                mOutput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This setter and the next two have no effect after prepare, since the format is already
     * built. setBitrate and setProfile are unguarded but are read only in prepare.
     */
    public void setBitsPerPixel(float bitsPerPixel) {
        if (!mIsPrepared) {
            mBitsPerPixel = bitsPerPixel;
        }
    }

    public void setFrameRate(int frameRate) {
        if (!mIsPrepared) {
            mFrameRate = frameRate;
        }
    }

    public void setIFrameInterval(int iFrameInterval) {
        if (!mIsPrepared) {
            mIFrameInterval = iFrameInterval;
        }
    }

    @Override
    public void signalEndOfInputStream() {
        Timber.i("sending EOS to encoder");
        mMediaCodec.signalEndOfInputStream();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setEncoderCallback() {
        mMediaCodec.setCallback(new MediaCodec.Callback() {

            @Override
            public void onInputBufferAvailable(MediaCodec codec, int index) {

            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int outputBufferIndex, MediaCodec.BufferInfo bufferInfo) {
                if (DEBUG && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_PARTIAL_FRAME) != 0) {
                    Timber.e("BUFFER_FLAG_PARTIAL_FRAME");
                }

                // After the flush the lock is skipped. Until then it orders this buffer behind any
                // replay in progress.
                if (mMuxPendingBuffersFinished) {
                    muxVideo(outputBufferIndex, bufferInfo);
                } else {
                    synchronized (mMuxLock) {
                        muxVideo(outputBufferIndex, bufferInfo);
                    }
                }
            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
                // The muxer accepts only one format for this track, so a second change throws.
                if (mMuxerStarted) {
                    throw new RuntimeException("format changed twice");
                }
                MediaFormat newFormat = mMediaCodec.getOutputFormat();
                SXMediaMuxer muxer = mWeakMuxer.get();

                mTrackIndex = muxer.addTrack(newFormat);
                muxer.start();
            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                e.printStackTrace();
                // An error also counts as done, so waiters are woken rather than blocked
                // indefinitely.
                markEncoderDone();
            }
        });
    }

    @Override
    public boolean encoderDone() {
        return mVideoEncoderDone;
    }

    @Override
    public long getPTSUs() {
        // Timestamp in microseconds from the frame count; at 30 fps frame 45 gives 1,500,000. The
        // long literal keeps the product from overflowing int.
        return frameIndex * 1000_000L / mFrameRate;
    }

    public Surface getSurface() {
        return mSurface;
    }

    @Override
    public void newFrameEncoded() {
        frameIndex++;
    }

    public void setBitrate(int bitrate) {
        mBitrate = bitrate;
    }

    public void setProfile(Profile profile) {
        mProfile = profile;
    }

    public void setUseRealTime(boolean useRealTime) {
        mUseRealTime = useRealTime;
    }

    public static class CreateEncoderHandler extends Handler {
        private MediaCodec mCodec;
        private boolean mCreateDone;

        public CreateEncoderHandler(Looper looper) {
            super(looper);
        }

        public MediaCodec create() {
            // Posts a request to the looper thread, then blocks the caller until handleMessage has
            // run. The result is null if creation threw.
            this.sendEmptyMessage(0);
            synchronized (this) {
                while (!mCreateDone) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return mCodec;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                mCodec = MediaCodec.createEncoderByType(MIME_TYPE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            synchronized (this) {
                mCreateDone = true;
                notifyAll();
            }
        }
    }
}
