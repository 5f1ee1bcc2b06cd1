/*
 * Row model for the quick-access section with two toggles, appreciate and zone owner. Impl stores
 * each flag and, when a reactive view holder is bound, reports the change to it at once. Binding
 * and unbinding only swap the stored holder reference. The static helper in DefaultImpls does the
 * plain data hand-off used by setToViewHolder.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface EMMineQuickAccess2VO extends DataSet.Data, ReactiveData<EMMineQuickAccess2VO> {

    boolean getShowAppreciate();

    void setShowAppreciate(boolean showAppreciate);

    boolean getShowZoneOwner();

    void setShowZoneOwner(boolean showZoneOwner);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        /**
         * A null holder means nothing happens; otherwise the item itself becomes the holder's
         * data.
         */
        public static void setToViewHolder(@NotNull EMMineQuickAccess2VO vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements EMMineQuickAccess2VO {
        public boolean showZoneOwner;
        public boolean showAppreciate;
        @Nullable
        public IReactiveViewHolder<EMMineQuickAccess2VO> reactiveViewHolder;

        @Override
        public void setShowAppreciate(boolean showAppreciate) {
            this.showAppreciate = showAppreciate;
            // Copied to a local before the null check; if no holder is bound, the new flag is kept
            // silently and no notice goes out.
            IReactiveViewHolder<EMMineQuickAccess2VO> holder = this.reactiveViewHolder;
            if (holder != null) {
                // Reports the change with a null sender and id 2, which is kept apart from the id
                // 1 used for the zone-owner flag.
                holder.onPropertyChanged(null, this, 2);
            }
        }

        @Override
        public void setShowZoneOwner(boolean showZoneOwner) {
            this.showZoneOwner = showZoneOwner;
            IReactiveViewHolder<EMMineQuickAccess2VO> holder = this.reactiveViewHolder;
            if (holder != null) {
                holder.onPropertyChanged(null, this, 1);
            }
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<EMMineQuickAccess2VO> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public boolean getShowAppreciate() {
            return showAppreciate;
        }

        @Override
        public boolean getShowZoneOwner() {
            return showZoneOwner;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            EMMineQuickAccess2VO.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }
    }
}
