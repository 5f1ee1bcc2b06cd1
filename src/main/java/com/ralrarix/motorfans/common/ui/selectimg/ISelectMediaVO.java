package com.ralrarix.motorfans.common.ui.selectimg;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One entry of the media picker grid: a local picture or video (or the extra "more" entry).
 * index is the selection order, above 0 when selected.
 */
public interface ISelectMediaVO extends DataSet.Data {

    String getPath();

    String getCover();

    String getMineType();

    long getModifiedTime();

    /**
     * Length of a video in milliseconds, 0 for a picture.
     */
    long getVideoTime();

    int getType();

    int getIndex();

    void setIndex(int index);

    boolean isSelect();

    void setSelect(boolean select);
}
