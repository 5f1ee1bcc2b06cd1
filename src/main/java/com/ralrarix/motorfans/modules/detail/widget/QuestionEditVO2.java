/*
 * List-item data that can push property changes to the reactive view holder currently bound to it.
 * Impl owns a BaseObservable, and any notification raised on it is forwarded to the bound holder
 * together with the item itself. bindReactiveVh and unbindReactiveVh swap that holder, and nothing
 * is forwarded while none is bound. Plain binding just passes the item to a non-null view holder.
 */
package com.ralrarix.motorfans.modules.detail.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface QuestionEditVO2 extends DataSet.Data, ReactiveData<QuestionEditVO2> {
    final class Impl implements QuestionEditVO2{
        @Nullable public IReactiveViewHolder<QuestionEditVO2> reactiveViewHolder;
        public final @NotNull BaseObservable observable;

        public Impl() {
            observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Reads the field once into a local, so the null check and the call see the
                    // same holder even if it is unbound in between.
                    IReactiveViewHolder<QuestionEditVO2> holder = reactiveViewHolder;
                    if (null != holder)
                        holder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<QuestionEditVO2> iReactiveViewHolder) {
            // Replaces any earlier holder. Passing null has the same effect as unbindReactiveVh.
            reactiveViewHolder = iReactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }
    }

    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
        // Gives the holder this item, not the observable, so holders reach change events only
        // through bindReactiveVh.
        if (null != viewHolder) viewHolder.setData(this);
    }
}
