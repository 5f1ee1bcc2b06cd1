/*
 * Data type for a search row in a reactive recycler list, whose Impl forwards data-binding
 * property changes to the view holder bound at that moment. setToViewHolder hands the item to a
 * holder, while bindReactiveVh and unbindReactiveVh set and clear the single holder reference.
 * Each change notified on the observable field is passed on with this item and the property id;
 * when no holder is bound, the notification goes nowhere.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UsedMotorIndexSearchVO2
        extends DataSet.Data, ReactiveData<UsedMotorIndexSearchVO2> {

    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            holder.setData(this);
        }
    }

    final class Impl implements UsedMotorIndexSearchVO2 {
        @NotNull
        public final BaseObservable observable;
        @Nullable
        public IReactiveViewHolder<UsedMotorIndexSearchVO2> reactiveHolder;

        public Impl() {
            BaseObservable ob = new BaseObservable();
            ob.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Reading the field once into a local keeps the checked holder and the called
                    // holder the same, even if an unbind clears the field meanwhile.
                    IReactiveViewHolder<UsedMotorIndexSearchVO2> holder = reactiveHolder;
                    if (holder != null) {
                        // When the sender is null the item's own observable stands in, so the
                        // holder never receives a null source.
                        holder.onPropertyChanged(sender == null ? ob : sender,
                                Impl.this, propertyId);
                    }
                }
            });
            observable = ob;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UsedMotorIndexSearchVO2> holder) {
            reactiveHolder = holder;
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }
    }
}
