/*
 * Adapts a content entry to the mini video player's item contract, reading the vodType, rotation,
 * duration, img and id fields it inherits and keeping its own playback state. The resolution is
 * parsed from a WIDTHxHEIGHT vodType string, with the sides swapped when the orientation is 0 or
 * 2, and it decides whether the video counts as wide. That answer and the parsed duration are
 * cached after first use. Parse failures are logged and produce zero values instead of exceptions.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import android.graphics.Point;
import android.text.TextUtils;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.vh.video.MiniVideoVO;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class MiniVideoVOImpl extends ContentBean implements MiniVideoVO {

    /**
     * Parsed from duration on the first getVideoDuration call, or set directly by resetDuration;
     * null means not parsed yet.
     */
    private Integer cachedDuration = null;
    /**
     * Computed lazily by isWideVideoInPortrait and marked transient, so Java serialization leaves
     * it out.
     */
    private transient Boolean mWideVideoInPortrait = null;

    private Point parseResolution() {
        Point point = new Point();
        point.set(0, 0);

        // With vodType "1280x720" and rotation 0, the parts parse to 1280 and 720, and the swap
        // gives x=720, y=1280. Any string that does not split into exactly two integers leaves the
        // point at (0,0).
        if (!TextUtils.isEmpty(vodType) && vodType.contains("x")) {
            String[] array = vodType.split("x");
            if (array != null && array.length == 2) {
                try {
                    int width = Integer.parseInt(array[0]);
                    int height = Integer.parseInt(array[1]);
                    point.x = width;
                    point.y = height;

                    int orientation = getOrientation();
                    boolean isNeedExchange = orientation == 0 || orientation == 2;

                    if (isNeedExchange) {
                        int temp = point.x;
                        point.x = point.y;
                        point.y = temp;
                    }
                } catch (NumberFormatException e) {
                    //ignore
                    L.e(e);
                    e.printStackTrace();
                    point.set(0, 0);
                }
            }
        }

        return point;
    }

    @Override
    public int getOrientation() {
        // A missing rotation counts as 0, which makes parseResolution swap width and height.
        return null == rotation ? 0 : rotation;
    }

    @Override
    public int getVideoDuration() {
        try {
            if (cachedDuration == null) {
                // A null or non-integer duration throws here and 0 is returned; cachedDuration
                // stays null, so the parse is retried on the next call.
                cachedDuration = Integer.parseInt(duration);
            }

            return cachedDuration;
        } catch (Exception e) {
            //ignore
            L.e(e);
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public boolean isWideVideoInPortrait() {
        if (mWideVideoInPortrait != null) {
            return mWideVideoInPortrait;
        }

        Point point = parseResolution();
        // Equal sides count as wide, including the (0,0) failure result, and the answer is cached
        // even in that case.
        mWideVideoInPortrait = point.x >= point.y;
        return mWideVideoInPortrait;
    }

    @Override
    public VodInfoEntity createVodInfoEntity() {
        return VodInfoEntity.of(this);
    }

    @Override
    public String getCoverPath() {
        return img;
    }

    @Override
    public boolean isPlayTarget() {
        return playTarget;
    }

    @Override
    public int getPlaybackSeconds() {
        return playbackSeconds;
    }

    /**
     * 整个帖子如果有多个视频，这个只是视频的唯一标识
     */
    @Override
    public String getVideoFileId() {
        return id;
    }

    @Override
    public void setPlaybackSeconds(int i) {
        playbackSeconds = i;
    }

    /**
     * Flag read and written only through its accessors.
     */
    private boolean needResumeWhenAttach = false;

    @Override
    public boolean isNeedResumeWhenAttach() {
        return needResumeWhenAttach;
    }

    @Override
    public void setNeedResumeWhenAttach(boolean needResumeWhenAttach) {
        this.needResumeWhenAttach = needResumeWhenAttach;
    }

    @Override
    public void resetDuration(int i) {
        cachedDuration = i;
    }

    @Override
    public void setPlayTarget(boolean b) {
        playTarget = b;
    }

    private boolean playTarget;
    private int playbackSeconds;

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
        iViewHolder.setData(this);
    }
}
