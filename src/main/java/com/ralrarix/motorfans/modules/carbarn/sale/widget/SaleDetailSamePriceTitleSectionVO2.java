/*
 * Title section item for a list, holding no fields beyond its reactive plumbing. Impl keeps a
 * data-binding observable and passes each property change, with itself and the property id, to the
 * reactive view holder bound at that moment; unbindReactiveVh clears it so later changes go
 * nowhere. setToViewHolder goes through DefaultImpls to set the item on a plain view holder.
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

public interface SaleDetailSamePriceTitleSectionVO2 extends DataSet.Data, ReactiveData<SaleDetailSamePriceTitleSectionVO2> {

    final class Impl implements SaleDetailSamePriceTitleSectionVO2 {

        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<SaleDetailSamePriceTitleSectionVO2> reactiveViewHolder;

        public Impl() {
            final BaseObservable observable = new BaseObservable();
            // Registered once in the constructor; the callback lives as long as the observable,
            // and it sees any holder swap through the field it reads.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveViewHolder) {
                        // If the change arrived without a sender, the item's own observable is
                        // passed instead.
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
        public void bindReactiveVh(@Nullable IReactiveViewHolder<SaleDetailSamePriceTitleSectionVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull SaleDetailSamePriceTitleSectionVO2 self, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            // Null holders are skipped silently.
            if (null != viewHolder) {
                viewHolder.setData(self);
            }
        }
    }

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);
}
