/*
 * Recycler item for a nearby-section title that carries no data of its own. Impl only tracks the
 * reactive view holder between bindReactiveVh and unbindReactiveVh. setToViewHolder delegates to
 * DefaultImpls, which hands the item to the holder unless the holder is null.
 */
package com.ralrarix.motorfans.cars.driving.vh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface DrivingNearbyTitleVO2 extends DataSet.Data,ReactiveData<DrivingNearbyTitleVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    public static final class Impl implements DrivingNearbyTitleVO2 {

      /**
       * Public and mutable; null until bound and again after unbind.
       */
      @Nullable
      public IReactiveViewHolder<DrivingNearbyTitleVO2> reactiveViewHolder;

      @Override
      public void bindReactiveVh(@Nullable IReactiveViewHolder<DrivingNearbyTitleVO2> vh) {
         this.reactiveViewHolder = vh;
      }

      @Override
      public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
         DrivingNearbyTitleVO2.DefaultImpls.setToViewHolder(this, viewHolder);
      }

      @Override
      public void unbindReactiveVh() {
         this.reactiveViewHolder = null;
      }
   }

    public static final class DefaultImpls {
        /**
         * Static helper that Impl delegates to; a null holder is skipped.
         */
        public static void setToViewHolder(@NotNull DrivingNearbyTitleVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }
}
