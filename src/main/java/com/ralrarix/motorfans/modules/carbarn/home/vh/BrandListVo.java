/*
 * Holds the hot brands list for its row and binds itself to a holder; a null holder is skipped.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.ralrarix.motorfans.entity.base.BrandEntity;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The hot brands row of the carport home (HotBrandGridVH).
 */
public final class BrandListVo implements DataSet.Data {
    /**
     * Null until assigned; getBrandList returns this same list, not a copy.
     */
    public List<BrandEntity> brandList;

    public List<BrandEntity> getBrandList() {
        return brandList;
    }

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (null != holder) {
            holder.setData(this);
        }
    }
}
