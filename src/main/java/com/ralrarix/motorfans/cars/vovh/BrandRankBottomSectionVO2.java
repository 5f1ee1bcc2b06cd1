/*
 * Data item with no fields of its own that binds itself to a Pandora view holder.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface BrandRankBottomSectionVO2 extends DataSet.Data {

    final class Impl implements BrandRankBottomSectionVO2{


    }

    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        // A null holder is skipped, so binding before a holder exists does nothing.
        if(null!=holder){
            holder.setData(this);
        }
    }
}
