/*
 * Placeholder recycler item for an empty school list, carrying no fields. Impl records the
 * reactive view holder on bind and clears it on unbind. setToViewHolder delegates to DefaultImpls,
 * which sets this item on the holder only when the holder is non-null.
 */
package com.ralrarix.motorfans.cars.driving.vh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface EmptySchoolVO2 extends DataSet.Data, ReactiveData<EmptySchoolVO2> {
   @Override
   void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

   public static final class DefaultImpls {
      public static void setToViewHolder(@NotNull EmptySchoolVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
         if (viewHolder != null) {
            viewHolder.setData(vo);
         }
      }
   }

   public static final class Impl implements EmptySchoolVO2 {
      /**
       * Null before bindReactiveVh and again after unbindReactiveVh.
       */
      @Nullable
      public IReactiveViewHolder<EmptySchoolVO2> reactiveViewHolder;

      @Override
      public void bindReactiveVh(@Nullable IReactiveViewHolder<EmptySchoolVO2> vh) {
         this.reactiveViewHolder = vh;
      }

      @Override
      public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
         EmptySchoolVO2.DefaultImpls.setToViewHolder(this, viewHolder);
      }

      @Override
      public void unbindReactiveVh() {
         this.reactiveViewHolder = null;
      }
   }
}
