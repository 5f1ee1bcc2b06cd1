package com.ralrarix.motorfans.api.mall.dto;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.mall.MallBrandEntity;

import java.util.List;

/**
 * The head of a mall platform tab, loaded together: banners, the icon row and brands.
 */
public class MallOtherSubMergeEntity {
    public final List<AdInfoBean> bannerList;
    public final List<MallHomeKingEntity> kingList;
    public final List<MallBrandEntity> brandList;

    public MallOtherSubMergeEntity(List<AdInfoBean> bannerList, List<MallHomeKingEntity> kingList,
                                   List<MallBrandEntity> brandList) {
        this.bannerList = bannerList;
        this.kingList = kingList;
        this.brandList = brandList;
    }
}
