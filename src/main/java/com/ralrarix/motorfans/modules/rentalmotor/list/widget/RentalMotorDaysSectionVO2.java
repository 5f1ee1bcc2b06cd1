/*
 * Defines a reactive list item for a rental days section that carries no data fields of its own.
 * Impl holds a data-binding observable and forwards each property change on it to whichever
 * reactive view holder is bound at that moment. Binding and unbinding only set or clear that
 * holder reference. Filling a plain view holder is delegated to DefaultImpls, which hands the item
 * to the holder when one is given.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface RentalMotorDaysSectionVO2 extends DataSet.Data, ReactiveData<RentalMotorDaysSectionVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class Impl implements RentalMotorDaysSectionVO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, property
         * changes are dropped rather than delivered.
         */
        @Nullable
        public IReactiveViewHolder<RentalMotorDaysSectionVO2> reactiveViewHolder;

        @NotNull
        public final BaseObservable observable = new BaseObservable();

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RentalMotorDaysSectionVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            RentalMotorDaysSectionVO2.DefaultImpls.setToViewHolder(this, vh);
        }

        public Impl() {
            // Registered once in the constructor, so change notifications on observable reach the
            // bound holder for the item's whole life; a null sender is replaced by observable
            // itself.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (reactiveViewHolder != null) {
                        reactiveViewHolder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }
    }

    final class DefaultImpls {
        /**
         * Does nothing when vh is null, so callers need not check the holder first.
         */
        public static void setToViewHolder(@NotNull RentalMotorDaysSectionVO2 vo, @Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(vo);
            }
        }
    }
}
