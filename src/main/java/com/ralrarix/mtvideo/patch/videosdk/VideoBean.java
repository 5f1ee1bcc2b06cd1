/*
 * Carries the metadata of one recorded video as a Serializable value: the file path, cover path,
 * duration in milliseconds and frame size, plus recording settings such as resolution,
 * orientation, rotation, bit rate, frame rate and GOP. Values are collected on the nested Builder.
 * Its build() passes the builder to the private constructor, which copies each field through the
 * public setters. The bean stays mutable afterwards. Its file size is never stored; it is read
 * from disk each time it is asked for.
 */
package com.ralrarix.mtvideo.patch.videosdk;

import java.io.File;
import java.io.Serializable;

/**
 * Every field is a String or a primitive, so default Java serialization captures the whole state.
 * The static Builder keeps no link to a built bean and is not serialized with it.
 */
public class VideoBean implements Serializable {

    /**
     * 视频封面地址
     */
    private String coverPath;


    /**
     * 视频时长，ms
     */
    private long videoMSDuration;
    /**
     * 视频地址
     */
    private String videoPath;

    /**
     * 视频宽
     */
    private int videoWidth;
    /**
     * 视频高
     */
    private int videoHeight;


    /**
     * 视频高宽比
     */
    private int mAspectRatio;

    /**
     * 录制的分辨率
     */
    private int mRecordResolution;

    /**
     * Home按键方向
     */
    private int mHomeOrientation;


    /**
     * 画面渲染旋转角度
     */
    private int mRenderRotation;


    /**
     * 码率
     */
    private int mBiteRate;

    /**
     * 帧率
     */
    private int mFps;

    /**
     * GOP大小
     */
    private int mGop;

    /**
     * Copies all twelve builder values by calling the setters, so changes made to the builder
     * after build() do not reach this bean. Nothing is validated. A value never set on the builder
     * arrives as its Java default: null for the two paths and 0 for the numbers.
     */
    private VideoBean(Builder builder) {
        setVideoPath(builder.videoPath);
        setCoverPath(builder.coverPath);
        setVideoMSDuration(builder.videoMSDuration);
        setVideoWidth(builder.videoWidth);
        setVideoHeight(builder.videoHeight);
        setmAspectRatio(builder.mAspectRatio);
        setmRecordResolution(builder.mRecordResolution);
        setmHomeOrientation(builder.mHomeOrientation);
        setmRenderRotation(builder.mRenderRotation);
        setmBiteRate(builder.mBiteRate);
        setmFps(builder.mFps);
        setmGop(builder.mGop);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCoverPath() {
        return coverPath;
    }

    /**
     * Reads the length from the file system on every call instead of from a stored field, so it
     * follows the file if it is rewritten. File.length() returns 0 when no file exists at the
     * path, for example after the video was deleted. A null videoPath makes the File constructor
     * throw NullPointerException.
     */
    public long getVideoFileSize() {
        return new File(getVideoPath()).length();
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public long getVideoMSDuration() {
        return videoMSDuration;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getmAspectRatio() {
        return mAspectRatio;
    }

    public int getmBiteRate() {
        return mBiteRate;
    }

    public int getmFps() {
        return mFps;
    }

    public int getmGop() {
        return mGop;
    }

    public int getmHomeOrientation() {
        return mHomeOrientation;
    }

    public int getmRecordResolution() {
        return mRecordResolution;
    }

    public int getmRenderRotation() {
        return mRenderRotation;
    }


    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoMSDuration(long videoMSDuration) {
        this.videoMSDuration = videoMSDuration;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }


    public void setmAspectRatio(int mAspectRatio) {
        this.mAspectRatio = mAspectRatio;
    }

    public void setmBiteRate(int mBiteRate) {
        this.mBiteRate = mBiteRate;
    }

    public void setmFps(int mFps) {
        this.mFps = mFps;
    }

    public void setmGop(int mGop) {
        this.mGop = mGop;
    }

    public void setmHomeOrientation(int mHomeOrientation) {
        this.mHomeOrientation = mHomeOrientation;
    }

    public void setmRecordResolution(int mRecordResolution) {
        this.mRecordResolution = mRecordResolution;
    }

    public void setmRenderRotation(int mRenderRotation) {
        this.mRenderRotation = mRenderRotation;
    }

    /**
     * The fields are public, so callers may assign them directly instead of through the chained
     * methods, and build() reads whatever they hold at that moment. One builder can be built
     * several times, and each build() returns a separate bean with the values current at that
     * call.
     */
    public static final class Builder {
        public String videoPath;
        public String coverPath;
        public long videoMSDuration;
        public int videoWidth;
        public int videoHeight;
        public int mAspectRatio;
        public int mRecordResolution;
        public int mHomeOrientation;
        public int mRenderRotation;
        public int mBiteRate;
        public int mFps;
        public int mGop;

        public Builder() {
        }

        public VideoBean build() {
            return new VideoBean(this);
        }

        /**
         * Each of these methods returns this same builder, so calls chain, e.g.
         * newBuilder().videoPath(p).videoWidth(720).videoHeight(1280).build().
         */
        public Builder coverPath(String val) {
            coverPath = val;
            return this;
        }

        public Builder mAspectRatio(int val) {
            mAspectRatio = val;
            return this;
        }

        public Builder mBiteRate(int val) {
            mBiteRate = val;
            return this;
        }

        public Builder mFps(int val) {
            mFps = val;
            return this;
        }

        public Builder mGop(int val) {
            mGop = val;
            return this;
        }

        public Builder mHomeOrientation(int val) {
            mHomeOrientation = val;
            return this;
        }

        public Builder mRecordResolution(int val) {
            mRecordResolution = val;
            return this;
        }

        public Builder mRenderRotation(int val) {
            mRenderRotation = val;
            return this;
        }

        public Builder videoHeight(int val) {
            videoHeight = val;
            return this;
        }

        public Builder videoMSDuration(long val) {
            videoMSDuration = val;
            return this;
        }

        public Builder videoPath(String val) {
            videoPath = val;
            return this;
        }

        public Builder videoWidth(int val) {
            videoWidth = val;
            return this;
        }
    }

}
