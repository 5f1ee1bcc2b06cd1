/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): writes encoded tracks into an MP4 file with the platform's
 * MediaMuxer; it starts once every expected track (video, and audio when setHasAudio) is added, and
 * awaitEncode waits until finish() is called. The native demuxer handle is 0: there is none. */
package com.aliyun.svideosdk.ae;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public class SXMediaMuxer {
    private final String outputPath;
    private MediaMuxer muxer;
    private boolean hasAudio;
    private int tracks;
    private boolean started;
    private boolean finished;

    public SXMediaMuxer(String outputPath) throws IOException {
        this.outputPath = outputPath;
    }

    public synchronized void prepare() throws IOException {
        if (muxer == null) muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public long getFFMxuer() {
        return 0;
    }

    public synchronized int addTrack(MediaFormat format) {
        tracks++;
        return muxer.addTrack(format);
    }

    /** Starts when all expected tracks are in; true once started. */
    public synchronized boolean start() {
        if (!started && tracks >= (hasAudio ? 2 : 1)) {
            muxer.start();
            started = true;
            notifyAll();
        }
        return started;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized void writeSample(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
        if (started) muxer.writeSampleData(track, data, info);
    }

    public synchronized void writeSample(int track, ByteBuffer data, MediaCodec.BufferInfo info, long dts, long duration) {
        writeSample(track, data, info);
    }

    /** Ends the file and wakes awaitEncode. */
    public synchronized void finish() {
        if (finished) return;
        finished = true;
        if (muxer != null) {
            if (started) muxer.stop();
            muxer.release();
        }
        notifyAll();
    }

    public synchronized void awaitEncode() {
        while (!finished) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
