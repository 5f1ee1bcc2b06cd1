package com.ralrarix.motorfans.api.mall.dto;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.util.List;

/**
 * The head of the mall's chosen tab, loaded together: banners and the icon row.
 */
public class ChosenMergeEntity {
    public final List<AdInfoBean> bannerList;
    public final List<MallHomeKingEntity> kingList;

    public ChosenMergeEntity(List<AdInfoBean> bannerList, List<MallHomeKingEntity> kingList) {
        this.bannerList = bannerList;
        this.kingList = kingList;
    }
}
