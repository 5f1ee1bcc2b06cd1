package com.ralrarix.motorfans.common.ui.selectimg;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The "take a photo / record" cell at the head of the camera folder. It holds no media and is
 * never selected; its type is {@link SelectMediaPresenter#TYPE_MEDIA}, which is how the picker
 * tells it apart.
 */
public class SelectShotVO implements ISelectMediaVO {

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getCover() {
        return "";
    }

    @Override
    public String getMineType() {
        return null;
    }

    @Override
    public long getModifiedTime() {
        return Long.MAX_VALUE;
    }

    @Override
    public long getVideoTime() {
        return 0;
    }

    @Override
    public int getType() {
        return SelectMediaPresenter.TYPE_MEDIA;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public void setIndex(int index) {
    }

    @Override
    public boolean isSelect() {
        return false;
    }

    @Override
    public void setSelect(boolean select) {
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }
}
