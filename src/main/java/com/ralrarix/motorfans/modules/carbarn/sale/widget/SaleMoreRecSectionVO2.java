/*
 * Defines a list item that a view holder can show and that can push property changes to a bound
 * reactive view holder. Impl owns a BaseObservable. A callback registered in the constructor
 * forwards every property-change notification raised on it to the reactive holder last passed to
 * bindReactiveVh. Notifications are dropped while no holder is bound. setToViewHolder hands the
 * item itself to the holder through DefaultImpls.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface SaleMoreRecSectionVO2 extends DataSet.Data, ReactiveData<SaleMoreRecSectionVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements SaleMoreRecSectionVO2{
        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<SaleMoreRecSectionVO2> reactiveVh;

        public Impl() {
            BaseObservable observable;
            this.observable = observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(
                    (new Observable.OnPropertyChangedCallback() {

                        @Override
                        public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                            // Reads the field once, so the null check and the call below use the
                            // same holder even if it is unbound in between.
                            IReactiveViewHolder holder = reactiveVh;
                            if (holder != null) {
                                // A null sender is replaced by this item's own final observable,
                                // so the holder never receives a null source.
                                holder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                            }

                        }
                    }));
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<SaleMoreRecSectionVO2> reactiveVh) {
            this.reactiveVh = reactiveVh;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }
    }

    public final class DefaultImpls {
        public static void setToViewHolder(@NotNull SaleMoreRecSectionVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is ignored, so binding with no holder does nothing.
            if (holder != null) {
                holder.setData(vo);
            }

        }
    }
}
