/*
 * Models a riding-posture group row for the pandora RecyclerView data set: a nullable list of
 * large-image items plus a nullable riding-height text. Impl stores both as given and tracks the
 * reactive view holder, which bindReactiveVh sets and unbindReactiveVh clears. setToViewHolder
 * routes through the static DefaultImpls helper, which pushes the row into any non-null holder.
 */
package com.ralrarix.motorfans.cars.measured;

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface CarportMeasuredRidingGroupVO2 extends DataSet.Data,
        ReactiveData<CarportMeasuredRidingGroupVO2> {
    @Nullable
    List<BigImageVO2Impl> getRidingPosture();

    @Nullable
    String getRidingHeightStr();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements CarportMeasuredRidingGroupVO2 {
        @Nullable
        public IReactiveViewHolder<CarportMeasuredRidingGroupVO2> reactiveViewHolder;

        @Nullable
        public final List<BigImageVO2Impl> ridingPosture;

        @Nullable
        public final String ridingHeightStr;


        /**
         * The unchecked cast lets a list of any BigImageVO2Impl subtype be stored under the
         * field's type; the same list object is kept rather than a copy, so later changes by the
         * caller show through getRidingPosture.
         */
        public Impl(@Nullable List<? extends BigImageVO2Impl> ridingPosture, @Nullable String ridingHeightStr) {
            this.ridingPosture = (List<BigImageVO2Impl>) ridingPosture;
            this.ridingHeightStr = ridingHeightStr;
        }

        @Nullable
        @Override
        public List<BigImageVO2Impl> getRidingPosture() {
            return ridingPosture;
        }

        @Nullable
        @Override
        public String getRidingHeightStr() {
            return ridingHeightStr;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<CarportMeasuredRidingGroupVO2> vh) {
            this.reactiveViewHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            CarportMeasuredRidingGroupVO2.DefaultImpls.setToViewHolder(this, holder);
        }

    }

    final class DefaultImpls {

        /**
         * Does nothing for a null holder; otherwise passes this row to setData.
         */
        public static void setToViewHolder(@NotNull CarportMeasuredRidingGroupVO2 thiz, @Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(thiz);
            }
        }
    }
}
