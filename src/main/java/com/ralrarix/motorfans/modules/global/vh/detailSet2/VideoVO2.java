/*
 * Declares the state of a video block: its URL, id, cover and description, and its duration both
 * formatted and raw. It also holds playback state kept on the item itself: play target, a
 * need-seek flag, percent, playback times, priority and move mode.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.graphics.Point;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * A block of the post detail / publish pages as its view holder shows it (see VideoVoImpl).
 */
public interface VideoVO2 extends DataSet.Data, ReactiveData<DataSet.Data> {

    boolean isPlayTarget();

    void setPlayTarget(boolean playTarget);

    String getDuration();

    int getRawDuration();

    String getVideoUrl();

    String getVideoId();

    String getCoverUrl();

    String getDesc();

    void postMoveMode(boolean isMoveMode);

    boolean isMoveMode();

    void setNeedSeek(boolean needSeek);

    boolean isNeedSeek();

    void setPercent(int percent);

    int getPercent();

    void setPlaybackTimes(int seconds);

    int getPlaybackTimes();

    int getPriority();

    void setPriority(int priority);

    boolean isWideVideoInPortrait();

    Point parseResolution();
}
