/*
 * Holds the banner entries for the index banner view holder. It gives access to one entry by index
 * and to each entry's picture as a string list, and setToViewHolder binds the whole object at
 * once.
 */
package com.ralrarix.motorfans.entity;

import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;
import com.ralrarix.motorfans.modules.index.vh.banner.IndexBannerVO2;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class BannerListEntity implements IndexBannerVO2 {
    public List<BannerEntity> banners;

    /**
     * Returns null when the list is null or empty. Otherwise index must lie between 0 and size
     * minus 1, because List.get is called directly.
     */
    public BannerEntity getBannerEntity(int index) {
        if (!Check.isListNullOrEmpty(banners)) {
            return banners.get(index);
        }
        return null;
    }

    /**
     * Builds a new list on every call, with one getPic value per banner in order, so edits to the
     * result never reach banners. A null list yields an empty result.
     */
    public List<String> getBanners() {
        List<String> pics = new ArrayList<>();
        if (banners == null) {
            return pics;
        }
        for (BannerEntity banner : banners) {
            pics.add(banner.getPic());
        }
        return pics;
    }


    public BannerListEntity() {
    }

    public BannerListEntity(List<BannerEntity> banners) {
        this.banners = banners;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
