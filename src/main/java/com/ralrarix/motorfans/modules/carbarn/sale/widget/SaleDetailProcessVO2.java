/*
 * List item carrying no data of its own whose Impl relays data-binding property changes to its
 * currently bound reactive view holder. Holders attach with bindReactiveVh and detach with
 * unbindReactiveVh; setToViewHolder, routed through DefaultImpls, sets the item as data on a plain
 * view holder.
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

public interface SaleDetailProcessVO2 extends DataSet.Data, ReactiveData<SaleDetailProcessVO2> {

    final class Impl implements SaleDetailProcessVO2 {

        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<SaleDetailProcessVO2> reactiveViewHolder;

        public Impl() {
            // Kept in a local first so the anonymous callback can capture it as the fallback
            // sender; the field gets the same instance at the end of the constructor.
            final BaseObservable observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // The holder field is read when the event fires, so a holder bound later
                    // receives events, and none are delivered while it is null.
                    if (null != reactiveViewHolder) {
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
        public void bindReactiveVh(@Nullable IReactiveViewHolder<SaleDetailProcessVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            // Delegates to DefaultImpls, which skips a null holder.
            DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull SaleDetailProcessVO2 self, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (null != viewHolder) {
                viewHolder.setData(self);
            }
        }
    }

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);
}
