package com.ralrarix.motorfans.api.mall.dto;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.mall.MallBrandEntity;
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeAdBean;

import java.util.List;

/**
 * Everything the head of a mall home tab shows, loaded together: banners, the icon row, brands,
 * the flash-sale block and the top banners.
 */
public class MallSubMergeEntity {
    public final List<AdInfoBean> bannerList;
    public final List<MallHomeKingEntity> kingList;
    public final List<MallBrandEntity> brandList;
    public final MallSelfSpikeAdBean selfSpikeEntity;
    public final List<AdInfoBean> bannerNewList;

    public MallSubMergeEntity(List<AdInfoBean> bannerList, List<MallHomeKingEntity> kingList,
                              List<MallBrandEntity> brandList, MallSelfSpikeAdBean selfSpikeEntity,
                              List<AdInfoBean> bannerNewList) {
        this.bannerList = bannerList;
        this.kingList = kingList;
        this.brandList = brandList;
        this.selfSpikeEntity = selfSpikeEntity;
        this.bannerNewList = bannerNewList;
    }
}
