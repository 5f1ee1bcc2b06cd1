/*
 * Declares a Pandora RecyclerView data item that binds itself to a view holder; Impl delegates to
 * DefaultImpls, where the binding logic is kept for reuse.
 */
package com.ralrarix.motorfans.modules.koubei.post.target.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface MotorCertifyCreateVO2 extends DataSet.Data {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);



    final class Impl implements MotorCertifyCreateVO2{

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            DefaultImpls.setToViewHolder(this,holder);
        }

    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MotorCertifyCreateVO2 vo,@org.jetbrains.annotations.Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped, so nothing is bound and no exception is thrown.
            if (holder != null)
                holder.setData(vo);

        }
    }
}
