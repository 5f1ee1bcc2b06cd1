package com.ralrarix.motorfans.modules.mine.history.widget;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One history row item. The selection flag can be changed, and holders read it on every bind and
 * on every tap.
 */
public interface HistoryItemVO2 extends DataSet.Data {

    /**
     * How a history row shows its post: 2 video, 1 with images, 0 text only; -1 marks a viewed
     * cache entry with no display type.
     */
    @androidx.annotation.IntDef({-1, 0, 1, 2})
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    @interface DisplayType {
    }


    String getTypeDetail();

    String getYear();

    String getMonth();

    String getDay();

    String getDuration();

    @DisplayType
    int getDisplayType();

    CharSequence getDesc();

    String getChildCnt();

    long getOpTime();

    String cacheId();

    /**
     * 获取具体的源
     *
     * @return bean
     */
    Object getWrapper();

    String type();

    String title();

    String firstImageUrl();

    String firstVideoCoverUrl();

    boolean isOnSelectMode();

    boolean hasSelected();

    /**
     * Holders call this together with the checkbox and the interact selection calls.
     */
    void setSelected(boolean selected);

    int imageCount();
}
