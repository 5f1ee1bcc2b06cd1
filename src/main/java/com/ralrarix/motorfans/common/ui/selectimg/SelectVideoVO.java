package com.ralrarix.motorfans.common.ui.selectimg;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A local video in the media picker grid: its content uri, length (ms), last modified time and
 * mime type. index > 0 is its place in the selection, 0 when not selected.
 */
public class SelectVideoVO implements ISelectMediaVO {

    private final String path;
    private final long videoTime;
    private final long modifiedTime;
    @Nullable
    private final String mineType;
    private int index;

    public SelectVideoVO(String path, long videoTime, long modifiedTime, @Nullable String mineType) {
        this.path = path;
        this.videoTime = videoTime;
        this.modifiedTime = modifiedTime;
        this.mineType = mineType;
    }

    @Override
    public String getPath() {
        return path == null ? "" : path;
    }

    /** Videos show their own first frame, so the cover is the video itself. */
    @Override
    public String getCover() {
        return getPath();
    }

    @Nullable
    @Override
    public String getMineType() {
        return mineType;
    }

    @Override
    public long getModifiedTime() {
        return modifiedTime;
    }

    @Override
    public long getVideoTime() {
        return videoTime;
    }

    @Override
    public int getType() {
        return SelectMediaPresenter.TYPE_VIDEO;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public boolean isSelect() {
        return index > 0;
    }

    @Override
    public void setSelect(boolean select) {
        this.index = select ? 1 : 0;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }
}
