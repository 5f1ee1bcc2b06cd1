/*
 * Wraps one SXMediaMuxer with optional video and audio encoders behind a simple call sequence. The
 * sequence is: setOutputPath creates the muxer, the add-input calls create encoders once each,
 * prepare prepares the muxer, and frames are then fed in. The stop calls send end of stream to
 * each encoder. Every method other than setOutputPath assumes the muxer exists.
 */
package com.aliyun.svideosdk.ae;

import android.view.Surface;

import java.io.IOException;

public class SXMediaWriter {

    private SXMediaMuxer mMuxer;
    private SXMediaVideoEncoder mVideoEncoder;
    private SXMediaAudioEncoder mAudioEncoder;

    /**
     * Blocks until the muxer reports the encode finished, then releases and clears both encoders.
     */
    private void awaitEncode(){
        mMuxer.awaitEncode();
        if(mVideoEncoder!=null){
            mVideoEncoder.release();
            mVideoEncoder = null;
        }
        if(mAudioEncoder!=null){
            mAudioEncoder.release();
            mAudioEncoder = null;
        }
    }

    public void addAudioFrame(byte[] buffer,boolean eos){
        if(mAudioEncoder != null){
            mAudioEncoder.writeNewAudioFrame(buffer,eos);
        }
    }


    /**
     * The channel, rate and bitrate arguments are not passed on; only the first call creates the
     * encoder.
     */
    public void addAudioInput(int channelCount,int samplerate,int bitrate){
        if(mAudioEncoder==null){
            mAudioEncoder = new SXMediaAudioEncoder(mMuxer,null);
        }
    }

    /**
     * Frames are drawn to the input surface elsewhere; this only pulls pending encoder output.
     */
    public void addVideoFrame(){
        if(mVideoEncoder!=null){
            mVideoEncoder.drain();
        }

    }

    public void addVideoInput(int frameRate,int width,int height){
        if(mVideoEncoder==null){
            mVideoEncoder = new SXMediaVideoEncoder(mMuxer,null,width,height,frameRate);
            mVideoEncoder.setUseRealTime(true);
        }

    }

    public void prepare(){
        if(mMuxer!=null){
            try {
                mMuxer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void setOutputPath(String path){
        try {
            mMuxer = new SXMediaMuxer(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void stopAudio() {
        if(mAudioEncoder!=null){
            // A null buffer with the end flag marks the end of the audio stream.
            addAudioFrame(null,true);
        }
    }

    public void stopVideo() {
        if(mVideoEncoder!=null){
            // End of stream is signalled before a final drain so the remaining output reaches the
            // muxer.
            mVideoEncoder.signalEndOfInputStream();
            mVideoEncoder.drain();
        }
    }

    private long getFFMuxer() {
        return mMuxer.getFFMxuer();
    }

    public Surface getInputSurface(){
        return mVideoEncoder==null ? null : mVideoEncoder.getSurface();
    }
}
