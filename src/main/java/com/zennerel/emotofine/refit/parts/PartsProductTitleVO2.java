/*
 * List item data that pushes its own property changes to whichever reactive view holder currently
 * shows it. Impl owns a BaseObservable whose callback forwards each change to the bound holder, if
 * there is one. bindReactiveVh and unbindReactiveVh set and clear that holder. setToViewHolder
 * hands the item to a holder through the static DefaultImpls helper.
 */
package com.zennerel.emotofine.refit.parts;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface PartsProductTitleVO2 extends DataSet.Data, ReactiveData<PartsProductTitleVO2> {

    final class Impl implements PartsProductTitleVO2 {

        @NotNull
        public final BaseObservable observable;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<PartsProductTitleVO2> viewHolder) {
            reactiveViewHolder = viewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            PartsProductTitleVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Nullable
        public IReactiveViewHolder<PartsProductTitleVO2> reactiveViewHolder;

        public Impl() {
            this.observable = new BaseObservable();
            // Registered once, in the constructor; the callback reads the holder field when a
            // change fires, so a holder bound later still receives changes.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Read once into a local so the null check and the call use the same holder.
                    IReactiveViewHolder<PartsProductTitleVO2> holder = reactiveViewHolder;
                    if (holder != null) {
                        // A null sender falls back to this item's own observable.
                        holder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void unbindReactiveVh() {
            // After unbinding, property changes are dropped until a holder is bound again.
            reactiveViewHolder = null;
        }

    }

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        /**
         * A null holder is ignored.
         */
        public static void setToViewHolder(@NotNull PartsProductTitleVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData($this);
            }
        }
    }
}
