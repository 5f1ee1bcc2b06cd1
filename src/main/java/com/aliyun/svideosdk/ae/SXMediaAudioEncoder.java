/*
 * Encodes mono 44.1 kHz AAC from PCM frames with MediaCodec and writes the encoded buffers to a
 * muxer track. In asynchronous mode, codec input indices and caller frames are queued under
 * mEncodeLock, and tryEncodeAudio pairs one of each whenever both exist. Output buffers that
 * arrive before the muxer has started are held under mMuxLock until muxPendingBuffers replays them
 * in order. In synchronous mode, writeNewAudioFrame drains output and then blocks until an input
 * buffer is free. prepare must run first, because frames are dropped until mIsPrepared is set;
 * reaching end of stream or a codec error marks the encoder done and wakes threads waiting on the
 * muxer.
 */
package com.aliyun.svideosdk.ae;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.util.LinkedList;

import timber.log.Timber;

public class SXMediaAudioEncoder extends SXMediaEncoder {
    private static final boolean DEBUG = true;
    private static final String TAG = "SXMediaAudioEncoder";

    /**
     * SAMPLE_RATE is used both in the codec format and in the timestamp formula of getPTSUs.
     */
    private static final String MIME_TYPE = "audio/mp4a-latm";
    // AAC Low Overhead Audio Transport Multiplex
    private static final int SAMPLE_RATE = 44100;
    private static final int BIT_RATE = 128000;

    /**
     * Each queued input buffer is counted as one frame of this many samples for timestamps,
     * whatever its byte length.
     */
    public static final int SAMPLES_PER_FRAME = 1024;    // AAC, samples/frame

    /**
     * Advances once per queued input buffer, including the end-of-stream one, and is reset by
     * prepare; getPTSUs derives timestamps from it.
     */
    private long mCurrentSampleIndex = 0L;//已送入编码器的音频帧数



    /**
     * Held both by callers of writeNewAudioFrame and by the codec's input callback, so the index
     * queue and the frame queues change together.
     */
    private final Object mEncodeLock = new Object();

    /**
     * Written while holding the muxer's monitor and followed by notifyAll, so a thread waiting on
     * that muxer sees it; encoderDone reports it.
     */
    private boolean mAudioEncoderDone;

    public SXMediaAudioEncoder(SXMediaMuxer muxer, DVMediaEncoderListener listener) {
        super(muxer, listener);
    }

    /**
     * Guards the pending output lists and the switch of mMuxerStarted to true.
     */
    private final Object mMuxLock = new Object();

    /**
     * Input buffer indices the codec has offered but that have not been filled yet.
     */
    private LinkedList<Integer> mPendingAudioEncoderInputBufferIndices = new LinkedList<Integer>();
    /**
     * Output indices and their BufferInfo entries are kept in two parallel lists, so the same
     * position refers to one buffer.
     */
    private LinkedList<Integer> mPendingAudioEncoderOutputBufferIndices = new LinkedList<Integer>();
    private LinkedList<MediaCodec.BufferInfo> mPendingAudioEncoderOutputBufferInfos = new LinkedList<MediaCodec.BufferInfo>();

    private LinkedList<byte[]> mPendingWriteBytes = new LinkedList<>();//保存要写入的音频帧
    private LinkedList<Boolean> mPendingWriteFinish = new LinkedList<>();//是否是最后一个音频帧，每个byte一一对应


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void muxAudio(int encoderStatus, MediaCodec.BufferInfo bufferInfo) {
        if (mIsEOS) {
            Timber.e("muxAudio after EOS");
            return;
        }

        // Before the muxer starts, the buffer is not released but queued, so muxPendingBuffers can
        // write it later in arrival order.
        if (!mMuxerStarted) {
            mPendingAudioEncoderOutputBufferIndices.add(encoderStatus);
            mPendingAudioEncoderOutputBufferInfos.add(bufferInfo);
            return;
        }

        ByteBuffer encodeData = mMediaCodec.getOutputBuffer(encoderStatus);
        // Codec config data is written and released at once, and the end-of-stream check below is
        // skipped for it.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            mWeakMuxer.get().writeSample(mTrackIndex, encodeData, bufferInfo);
            mMediaCodec.releaseOutputBuffer(encoderStatus, false);
            return;
        }

        // A zero-size buffer, such as a bare end-of-stream marker, is not written but is still
        // released back to the codec.
        if (bufferInfo.size != 0) {
            mWeakMuxer.get().writeSample(mTrackIndex, encodeData, bufferInfo);
        }

        mMediaCodec.releaseOutputBuffer(encoderStatus, false);

        // End of stream marks the encoder done, and notifyAll wakes any thread blocked in wait on
        // the same muxer object.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            mIsEOS = true;
            Timber.i("audio encoder: EOS");
            synchronized (mWeakMuxer.get()) {
                mAudioEncoderDone = true;
                mWeakMuxer.get().notifyAll();
            }
        }
    }


    /**
     * Dumps one raw PCM frame to a file named after the given time; I/O errors are printed and
     * ignored.
     */
    private void savePcm(byte[] pcm, long time) {
        if (pcm == null)
            return;
        try {
            DataOutputStream dos = new DataOutputStream(new FileOutputStream("/sdcard/test/pcm/" + time + ".pcm"));
            dos.write(pcm);
            dos.flush();
            dos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the bytes as little-endian signed 16-bit samples and writes one decimal value per
     * line, e.g. bytes 0x34,0x12 give 0x1234 = 4660 and 0xFF,0xFF give -1.
     */
    private void savePcmToInt(byte[] pcm, long time) {
        PrintWriter pw = null;
        {
            try {
                pw = new PrintWriter("/sdcard/test/pcm/i" + time + ".pcm");
                StringBuilder SB = new StringBuilder("");
                for (int i = 0; i < pcm.length; i += 2) {
                    int n =( ((pcm[i] & 0xff) | 0) |( (pcm[i+1] & 0xff)<<8));
                    short n1 = (short) n;
                    SB.append(n1);
                    SB.append('\n');
                }
                pw.print(SB.toString());
                pw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * select the first codec that match a specific MIME type
     *
     * @param mimeType
     * @return the matching encoder, or null if none is found
     */
    private static final MediaCodecInfo selectAudioCodec(final String mimeType) {

        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            final MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            // skip decoders
            if (codecInfo.isEncoder()) {
                final String[] types = codecInfo.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mimeType)) {
                        return codecInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs with mEncodeLock held, called both when a frame is written and when the codec offers an
     * input buffer, so whichever arrives second triggers the encode; each call consumes at most
     * one frame and one index.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void tryEncodeAudio() {
        if (mIsEOS) {
            Timber.w("tryEncodeAudio after EOS");
        }
        if (mPendingAudioEncoderInputBufferIndices.size() == 0 || mPendingWriteBytes.size() == 0) {
            return;
        }
        // The flag and the bytes are polled together because writeNewAudioFrame always adds them
        // as a pair.
        Boolean encodeFinish = mPendingWriteFinish.poll();
        byte[] bytes = mPendingWriteBytes.poll();
        if (encodeFinish == null) {
            Timber.e("tryEncodeAudio: finish = null");
            return;
        }

        Integer encoderStatus = mPendingAudioEncoderInputBufferIndices.poll();
        if (encoderStatus == null) {
            Timber.e("tryEncodeAudio: encoderIndex = null");
            return;
        }
        ByteBuffer byteBuffer = mMediaCodec.getInputBuffer(encoderStatus);

        if (bytes != null) {
            byteBuffer.put(bytes);
        }
        // An end frame is queued with size 0, so any bytes copied for it are not passed to the
        // encoder.
        if (encodeFinish) {
            Timber.i("send BUFFER_FLAG_END_OF_STREAM");
            mMediaCodec.queueInputBuffer(encoderStatus, 0, 0, getPTSUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);

        } else {
            mMediaCodec.queueInputBuffer(encoderStatus, 0, bytes.length, getPTSUs(), 0);
        }

        // Incremented after queueing, so frame n is stamped n*1024/44100 seconds and the first
        // frame gets 0.
        mCurrentSampleIndex++;
    }

    /**
     * 处理音频解码后的真实数据
     *
     * @param bytes pcm bytes
     * @param encodeFinish true if this is the last frame
     */
    public void writeNewAudioFrame(byte[] bytes, boolean encodeFinish) {
        // Frames written before prepare finishes, or after it failed to find a codec, are dropped.
        if (!mIsPrepared) {
            return;
        }
        if (asyncMod()) {
            synchronized (mEncodeLock) {
                mPendingWriteBytes.add(bytes);
                mPendingWriteFinish.add(encodeFinish);

                tryEncodeAudio();
            }
        } else {
            // Draining output first gives the codec room to free an input buffer; the loop then
            // polls with a 100 µs timeout until one is available or mIsPrepared turns false.
            drain();
            ByteBuffer[] inputBuffers = mMediaCodec.getInputBuffers();
            int inputBufferIndex;
            while (mIsPrepared) {
                inputBufferIndex = mMediaCodec.dequeueInputBuffer(100);
                // -1 is MediaCodec's try-again-later result, so the loop polls again.
                if (inputBufferIndex == -1) {
                    continue;
                }
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                inputBuffer.clear();
                if (bytes != null) {
                    inputBuffer.put(bytes);
                }
                if (encodeFinish) {
                    // In this mode mIsEOS is set when end of stream is queued as input, whereas
                    // the async path sets it only when end of stream comes out of muxAudio.
                    mIsEOS = true;
                    Log.e(TAG, "send BUFFER_FLAG_END_OF_STREAM");
                    mMediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, getPTSUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);

                } else {
                    mMediaCodec.queueInputBuffer(inputBufferIndex, 0, bytes.length, getPTSUs(), 0);
                }
                break;
            }

            mCurrentSampleIndex++;
        }

    }

    @Override
    public void newFrameEncoded() {

    }

    @Override
    public boolean encoderDone() {
        return mAudioEncoderDone;
    }

    // presentation time derived from the number of frames already queued
    @Override
    public long getPTSUs() {
        // Frame index times 1024 samples divided by 44100 Hz gives seconds, then microseconds;
        // index 1 gives about 23219 µs and index 44 about 1021678 µs.
        return (long) (mCurrentSampleIndex * (float) SAMPLES_PER_FRAME / (float) SAMPLE_RATE * 1000000);
    }

    /**
     * prepare and start the encoder
     */
    @Override
    public void prepare() throws IOException {
        // All state and queues are reset before a codec is created, so a repeated prepare starts
        // from timestamp zero with no stale indices.
        Timber.i("prepare:");
        mTrackIndex = -1;
        mIsEOS = false;
        mMuxerStarted = false;
        mCurrentSampleIndex = 0L;
        mAudioEncoderDone = false;
        synchronized (mEncodeLock) {
            mPendingAudioEncoderInputBufferIndices.clear();
            mPendingWriteBytes.clear();
            mPendingWriteFinish.clear();
        }
        synchronized (mMuxLock) {
            mPendingAudioEncoderOutputBufferIndices.clear();
            mPendingAudioEncoderOutputBufferInfos.clear();
        }
        // prepare MediaCodec for AAC encoding
        final MediaCodecInfo audioCodecInfo = selectAudioCodec(MIME_TYPE);
        // Without an AAC encoder, prepare returns quietly and mIsPrepared stays false, so later
        // writes are ignored.
        if (audioCodecInfo == null) {
            Log.e(TAG, "Unable to find an appropriate codec for " + MIME_TYPE);
            return;
        }

        // One channel, AAC LC profile and a 128 kbps bitrate.
        mMediaFormat = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, 1);
        mMediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        mMediaFormat.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_MONO);
        mMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        Timber.i("format: " + mMediaFormat);
        mMediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
        try {
            Timber.i("selected codec: " + mMediaCodec.getCodecInfo().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is set before configure, which MediaCodec requires for asynchronous
        // operation.
        if (asyncMod())
            setEncoderCallback();
        mMediaCodec.configure(mMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mMediaCodec.start();
        Timber.i("prepare finishing");
        // The listener runs before mIsPrepared is set, and any exception it throws is only logged.
        if (mListener != null) {
            try {
                mListener.onPrepared(this);
            } catch (final Exception e) {
                Log.e(TAG, "prepare:", e);
            }
        }
        mIsPrepared = true;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setEncoderCallback() {
        mMediaCodec.setCallback(new MediaCodec.Callback() {


            @Override
            public void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
                // Queues the offered index and attempts to pair it with a waiting frame.
                synchronized (mEncodeLock) {
                    mPendingAudioEncoderInputBufferIndices.add(i);
                    tryEncodeAudio();
                }
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
                synchronized (mMuxLock) {
                    muxAudio(i, bufferInfo);
                }
            }

            @Override
            public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {
                Timber.e(e, "audio encoder error");
                // A codec error is treated as completion so threads waiting on the muxer are not
                // left blocked.
                synchronized (mWeakMuxer.get()) {
                    mAudioEncoderDone = true;
                    mWeakMuxer.get().notifyAll();
                }
            }

            @Override
            public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
                // Registers the track from the codec's output format and starts the muxer; output
                // buffers still queue until muxPendingBuffers sets mMuxerStarted.
                MediaFormat newFormat = mediaCodec.getOutputFormat();
                SXMediaMuxer muxer = mWeakMuxer.get();
                mTrackIndex = muxer.addTrack(newFormat);
                muxer.start();
            }
        });
    }


    @Override
    public void muxPendingBuffers() {
        // The flag is set and the backlog is written under mMuxLock, so output callbacks block
        // until queued buffers are written in FIFO order.
        synchronized (mMuxLock) {
            mMuxerStarted = true;
            while (true) {
                MediaCodec.BufferInfo bufferInfo = mPendingAudioEncoderOutputBufferInfos.poll();
                if (bufferInfo == null) {
                    return;
                }
                Integer outputBufferIndex = mPendingAudioEncoderOutputBufferIndices.poll();
                muxAudio(outputBufferIndex, bufferInfo);
            }
        }
    }
}
