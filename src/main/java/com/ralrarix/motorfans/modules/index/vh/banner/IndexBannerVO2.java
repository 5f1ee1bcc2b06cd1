package com.ralrarix.motorfans.modules.index.vh.banner;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * The banner carousel row of the index (IndexBannerVH2). Implemented by BannerListEntity.
 */
public interface IndexBannerVO2 extends DataSet.Data {

    /** The banner at a carousel position, or null when there are no banners. */
    @Nullable
    BannerEntity getBannerEntity(int index);

    /** The picture addresses in carousel order, a new list on each call. */
    List<String> getBanners();
}
