/*
 * Represents one video block of a detail page or editor as a ContentBean of type "7", built either
 * from another ContentBean through createVideoBean or from a MediaContentBean. Besides the copied
 * media fields it keeps playback state for the player (play target, seek flag, percent, seconds,
 * priority) and a drag-mode flag. Move-mode changes reach the bound reactive view holder through a
 * private BaseObservable, whose callback forwards them to the holder set by bindReactiveVh. The
 * resolution is parsed from vodType and rotation, and the wide-or-tall result is cached once it
 * has been computed.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import android.graphics.Point;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.VideoVO2;
import com.ralrarix.motorfans.modules.video.VideoPriority;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;

public class VideoVoImpl extends ContentBean implements VideoVO2 {
    private static final long serialVersionUID = 5422395713621511713L;
    /**
     * These fields are not transient, unlike the holder, observable and priority, so playback
     * state travels with the object when it is serialized.
     */
    private boolean playTarget = false;

    private boolean needSeek = false;

    private transient BaseObservable baseObservable; // 监听器所在
    public transient boolean isMoveMode; // 是否是拖动模式

    private int percent = 0;
    private int playbackSeconds = 0;

    @VideoPriority
    private transient int priority;

    /**
     * Null means the value has not been computed yet. isWideVideoInPortrait fills it once and
     * reuses it, so later changes to vodType or rotation are not reflected.
     */
    private transient Boolean mWideVideoInPortrait = null; //竖屏下视频是否是宽视频

    private transient IReactiveViewHolder<DataSet.Data> viewHolder = null;

    public VideoVoImpl() {
        addOnProperty();
        this.type = "7";
    }

    public static VideoVoImpl createVideoBean(ContentBean contentBean) {
        VideoVoImpl video = new VideoVoImpl();
        video.content = contentBean.content;
        video.contentDesc = contentBean.contentDesc;
        video.duration = contentBean.duration;
        video.id = contentBean.id;
        video.img = contentBean.img;
        video.label = contentBean.label;
        video.link = contentBean.link;
        video.shortTopicList = contentBean.shortTopicList;
        video.relationType = contentBean.relationType;
        // Copies the source's type, which replaces the "7" set by the constructor, so the result
        // keeps whatever type the source had.
        video.type = contentBean.type;
        video.imageInfo = contentBean.imageInfo;
        video.vodSize = contentBean.vodSize;
        video.vodType = contentBean.vodType;
        video.rotation = contentBean.rotation;
        return video;
    }

    public VideoVoImpl(MediaContentBean mediaContentBean) {
        this.type = "7";
        this.img = mediaContentBean.img;
        this.content = mediaContentBean.content;
        this.duration = mediaContentBean.duration;
        this.id = mediaContentBean.id;
        this.link = mediaContentBean.link;
        this.rotation = mediaContentBean.rotation;
        this.duration = mediaContentBean.duration;
        this.vodSize = mediaContentBean.vodSize;
        this.vodType = mediaContentBean.vodType;
        addOnProperty();
    }

    private void addOnProperty() {
        if (baseObservable == null) {
            baseObservable = new BaseObservable();
        }

        // The observable is created only if absent, but a callback is added on every call. The
        // constructors and postMoveMode call this only while no observable exists, which keeps one
        // callback.
        baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewHolder != null) {
                    viewHolder.onPropertyChanged(sender, VideoVoImpl.this, propertyId);
                }
            }
        });
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    @Override
    public void bindReactiveVh(IReactiveViewHolder<DataSet.Data> viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void unbindReactiveVh() {
        this.viewHolder = null;
    }

    @Override
    public boolean isPlayTarget() {
        return playTarget;
    }

    @Override
    public void setPlayTarget(boolean playTarget) {
        this.playTarget = playTarget;
    }

    @Override
    public String getDuration() {
        if (TextUtils.isEmpty(this.duration)) {
            return "暂无";
        }
        // A non-numeric duration makes Long.parseLong throw, since only the empty case is checked
        // above.
        long dur = Long.parseLong(this.duration);
        return CommonUtil.parseDuration(dur);
    }

    @Override
    public int getRawDuration() {
        return CommonUtil.toInt(duration);
    }

    @Override
    public String getVideoUrl() {
        return link;
    }

    @Override
    public String getVideoId() {
        return id;
    }

    @Override
    public String getCoverUrl() {
        return img;
    }

    @Override
    public String getDesc() {
        return content;
    }

    @Override
    public void postMoveMode(boolean isMoveMode) {
        this.isMoveMode = isMoveMode;

        if (baseObservable == null) {
            addOnProperty();
        }
        // Id 1 signals that move mode is on and 0 that it is off; with no bound holder the event
        // is dropped.
        baseObservable.notifyPropertyChanged(isMoveMode ? 1 : 0);
    }

    @Override
    public boolean isMoveMode() {
        return isMoveMode;
    }

    @Override
    public void setNeedSeek(boolean needSeek) {
        this.needSeek = needSeek;
    }

    @Override
    public boolean isNeedSeek() {
        return this.needSeek;
    }

    @Override
    public void setPercent(int percent) {
        this.percent = percent;
    }

    @Override
    public int getPercent() {
        return this.percent;
    }

    @Override
    public void setPlaybackTimes(int seconds) {
        this.playbackSeconds = seconds;
    }

    @Override
    public int getPlaybackTimes() {
        return this.playbackSeconds;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public boolean isWideVideoInPortrait() {
        if (mWideVideoInPortrait != null) {
            return mWideVideoInPortrait;
        }
        Point point = parseResolution();
        // An unparsable resolution yields (0,0), which counts as wide because 0 >= 0.
        mWideVideoInPortrait = point.x >= point.y;
        return mWideVideoInPortrait;
    }

    @Override
    public Point parseResolution() {
        Point point = new Point();
        point.set(0, 0);
        // Returns (0,0) for a missing vodType or one without the separator, so callers always get
        // a point.
        if (TextUtils.isEmpty(vodType) || !vodType.contains("x")) {
            return point;
        }

        String[] resolution = vodType.split("x");
        // Only a width-and-height pair passes. "1920x1080x2" splits into three parts, and "1920x"
        // into one because split drops trailing empty strings; both return (0,0).
        if (resolution == null || resolution.length != 2) {
            return point;
        }

        try {
            point.x = Integer.parseInt(resolution[0]);
            point.y = Integer.parseInt(resolution[1]);

            // For a null, 0 or 2 rotation the parsed values are swapped: "1920x1080" with a null
            // rotation gives (1080,1920), so isWideVideoInPortrait reports false. Any other
            // rotation keeps (1920,1080), which counts as wide.
            if (rotation == null || rotation == 0 || rotation == 2) {// 交换宽高
                final int x = point.x;
                point.x = point.y;
                point.y = x;
            }

        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
            // Resets a half-filled point. For example, "x1080" fails on its empty width before
            // anything is set, while "1920xabc" fails on the height after x has been set.
            point.set(0, 0);
        }
        return point;
    }
}
