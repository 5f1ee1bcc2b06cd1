/*
 * Marks the add-action row in the zone preview list. The row holds no data of its own, and binding
 * it just hands the object to the view holder; a null holder is skipped.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * <pre>
 *      Describe  : 圈子预览，添加操作view
 * </pre>
 */

public interface ZonePreviewAddVO2 extends DataSet.Data {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Shared binding body, so Impl and any other implementer bind the same way.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull ZonePreviewAddVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements ZonePreviewAddVO2 {

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            ZonePreviewAddVO2.DefaultImpls.setToViewHolder(this, holder);
        }

    }

}
