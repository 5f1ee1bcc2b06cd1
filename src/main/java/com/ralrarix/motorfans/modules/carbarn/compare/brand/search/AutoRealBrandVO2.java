/*
 * Row data for a brand list, exposing a name and a display name and binding itself into a Pandora
 * view holder, with a static helper holding the shared binding logic.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface AutoRealBrandVO2 extends DataSet.Data {

    @NotNull
    String getName();

    @NotNull
    String getDisplayName();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        /**
         * Makes vo the holder's data; a null holder is skipped, so the call does nothing when no
         * holder is given.
         */
        public static void setToViewHolder(@NotNull AutoRealBrandVO2 vo, @Nullable IViewHolder<DataSet.Data> holder){
            if(holder!=null){
                holder.setData((DataSet.Data) vo);

            }
        }
    }

}
