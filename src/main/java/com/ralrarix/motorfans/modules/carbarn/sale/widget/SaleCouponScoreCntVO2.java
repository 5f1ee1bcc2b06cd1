/*
 * List item wrapping an optional MotorScore for a score block, fixed at construction. Impl
 * forwards change events from its data-binding observable to the reactive view holder bound at
 * that moment, so binding and unbinding decide who hears them, and setToViewHolder passes the item
 * to a plain view holder via DefaultImpls.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.cars.vo.MotorScore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface SaleCouponScoreCntVO2 extends DataSet.Data, ReactiveData<SaleCouponScoreCntVO2> {

    final class Impl implements SaleCouponScoreCntVO2 {

        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<SaleCouponScoreCntVO2> reactiveViewHolder;

        /**
         * May be null; getMotorScore returns it as is, so callers must handle the missing-score
         * case.
         */
        @Nullable
        public final MotorScore motorScore;

        public Impl(@Nullable MotorScore motorScore) {
            this.motorScore = motorScore;
            final BaseObservable observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Events raised while no holder is bound, before bindReactiveVh or after
                    // unbindReactiveVh, are discarded rather than replayed later.
                    if (null != reactiveViewHolder) {
                        // A null sender is replaced with this item's own observable, so the holder
                        // always receives a non-null source along with this Impl.
                        reactiveViewHolder.onPropertyChanged(
                                null == sender ? observable : sender,
                                Impl.this,
                                propertyId
                        );
                    }
                }
            });
            this.observable = observable;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<SaleCouponScoreCntVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Nullable
        @Override
        public MotorScore getMotorScore() {
            return motorScore;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull SaleCouponScoreCntVO2 self, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            // Does nothing for a null holder.
            if (null != viewHolder) {
                viewHolder.setData(self);
            }
        }
    }

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    @Nullable
    MotorScore getMotorScore();
}
