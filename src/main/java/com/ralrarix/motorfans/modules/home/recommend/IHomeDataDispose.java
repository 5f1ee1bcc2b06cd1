package com.ralrarix.motorfans.modules.home.recommend;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.home.bean.ModuleListEntity;
import com.zenderen.android.util.OnSingleClickListener;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * What the home feed data set does with what the presenter loads: pages of the feed, banners,
 * collections, and removal of disliked items and blocked authors.
 */
public interface IHomeDataDispose {
    void appendMoreDates(List<DataSet.Data> datas);

    /** Shows a pull-down page; false when there was nothing to show. */
    boolean checkAndDisplayDropData(List<DataSet.Data> dataList);

    /** Shows the error of a pull-down; false when the feed already has content. */
    boolean checkAndDisplayDropError(OnSingleClickListener clickListener);

    void removeAuthor(String authorId);

    void removeDisLikeItemData(String essayId, String type);

    void setBannerDates(List<AdInfoBean> banners);

    void setCollectionDates(List<ModuleListEntity> collList);
}
