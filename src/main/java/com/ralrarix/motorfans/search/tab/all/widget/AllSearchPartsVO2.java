/*
 * Turns an item into a DataSet.Data that relays change notifications to a reactive view holder.
 * Impl owns a BaseObservable. Its single property-change callback forwards each change, with this
 * item, to the bound IReactiveViewHolder, and forwards nothing while none is bound. bindReactiveVh
 * and unbindReactiveVh set and clear that holder. setToViewHolder reaches a holder's setData
 * through DefaultImpls.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface AllSearchPartsVO2 extends DataSet.Data, ReactiveData<AllSearchPartsVO2> {

    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements AllSearchPartsVO2 {

        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<AllSearchPartsVO2> reactiveVh;

        public Impl() {
            BaseObservable baseObservable = new BaseObservable();
            this.observable = baseObservable;
            // The callback is attached once and stays; only the holder it forwards to changes.
            baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // The field is read a single time, so the null check and the forwarding call
                    // agree.
                    IReactiveViewHolder<AllSearchPartsVO2> reactiveViewHolder = reactiveVh;
                    if (null != reactiveViewHolder) {
                        // A null sender is swapped for this item's observable before forwarding.
                        reactiveViewHolder.onPropertyChanged(null == sender ? observable : sender,
                                Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<AllSearchPartsVO2> reactiveVh) {
            this.reactiveVh = reactiveVh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }


        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            DefaultImpls.setToViewHolder(this, holder);
        }
    }


    final class DefaultImpls {

        public static void setToViewHolder(@NotNull AllSearchPartsVO2 self, @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped rather than dereferenced.
            if (null != holder) {
                holder.setData(self);
            }
        }

    }


}
