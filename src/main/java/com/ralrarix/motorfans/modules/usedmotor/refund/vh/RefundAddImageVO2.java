/*
 * List item data for the refund add-image slot. A data-binding observable forwards property
 * changes to whichever reactive view holder is bound at that moment. Impl holds no other state:
 * setToViewHolder places it into a non-null holder, and unbinding clears the link, so later
 * changes reach no holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface RefundAddImageVO2 extends DataSet.Data, ReactiveData<RefundAddImageVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class Impl implements RefundAddImageVO2 {

        @Nullable
        public IReactiveViewHolder<RefundAddImageVO2> reactiveHolder;

        @NotNull
        public final BaseObservable observable;

        {
            // Built in an instance initializer, so every Impl gets its own observable and listener
            // before it can be bound.
            observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // The holder is read into a local once, so the null check and the call use the
                    // same holder even if unbind runs between them.
                    IReactiveViewHolder holder = reactiveHolder;
                    if (holder != null) {
                        // A null sender is replaced with this item's own observable, so the holder
                        // always receives a non-null source.
                        holder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RefundAddImageVO2> reactiveHolder) {
            this.reactiveHolder = reactiveHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(this);
            }
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }
    }
}
