/*
 * List item type for a related essay. DefaultImpls supplies a binding body that implementers can
 * delegate to, and it passes the item itself to the view holder.
 */
package com.ralrarix.motorfans.modules.global.widget.article;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface RelatedEssayVO2 extends DataSet.Data {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    public static final class DefaultImpls {
        public static void setToViewHolder(@NotNull RelatedEssayVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            // With a null holder, nothing is bound and no error is raised.
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }
}
