/*
 * A data item that can push its changes to a view holder. Impl owns a BaseObservable whose
 * property-change callback forwards each change to the reactive holder bound at that moment.
 * bindReactiveVh sets that holder and unbindReactiveVh clears it, so changes made while nothing is
 * bound are dropped. setToViewHolder uses the same helper that skips null holders.
 */
package com.ralrarix.motorfans.modules.carbarn.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface SaleFilterConditionItemVO2 extends DataSet.Data, ReactiveData<SaleFilterConditionItemVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements SaleFilterConditionItemVO2 {

        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<SaleFilterConditionItemVO2> reactiveHolder;

        public Impl() {
            observable = new BaseObservable() ;
            // The callback is added once here and reads reactiveHolder on each change, so
            // rebinding needs no new registration.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (reactiveHolder != null) {
                        // A null sender is replaced with this item's own observable, so the holder
                        // always gets a non-null source along with the item and property id.
                        reactiveHolder.onPropertyChanged(sender==null?observable:sender,Impl.this,propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@org.jetbrains.annotations.Nullable IReactiveViewHolder<SaleFilterConditionItemVO2> holder) {
            reactiveHolder = holder;
        }

        @Override
        public void unbindReactiveVh() {
            // Drops the reference, so later property changes reach no holder.
            reactiveHolder = null;
        }

        @Override
        public void setToViewHolder(@org.jetbrains.annotations.Nullable IViewHolder<DataSet.Data> holder) {
            SaleFilterConditionItemVO2.DefaultImpls.setToViewHolder(this,holder);
        }

    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull SaleFilterConditionItemVO2 vo2, @org.jetbrains.annotations.Nullable IViewHolder<DataSet.Data> holder) {
            if (holder == null) return;

            holder.setData(vo2);
        }

    }
}
