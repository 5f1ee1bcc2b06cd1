/*
 * List item model with no data fields, placed as a line entry in the pandora RecyclerView data
 * set. Impl owns a BaseObservable whose callback forwards property changes to the reactive view
 * holder bound at that moment. bindReactiveVh and unbindReactiveVh turn that forwarding on and
 * off. setToViewHolder goes through DefaultImpls, so a null holder is skipped.
 */
package com.zennerel.emotofine.refit.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface RefitBrandCarLineVO2 extends DataSet.Data, ReactiveData<RefitBrandCarLineVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull RefitBrandCarLineVO2 vo, @Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(vo);
            }

        }
    }

    final class Impl implements RefitBrandCarLineVO2 {
        @NotNull
        public final BaseObservable observable;
        @Nullable
        public IReactiveViewHolder<RefitBrandCarLineVO2> reactiveViewHolder;

        /**
         * Property changes raised before bindReactiveVh or after unbindReactiveVh find no holder
         * and are dropped.
         */
        public Impl() {
            BaseObservable observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable observable1, int propertyId) {
                    // The field is copied once into a local, so the null check and the call below
                    // use the same holder even if the field is changed in between.
                    IReactiveViewHolder _reactiveViewHolder = reactiveViewHolder;
                    if (_reactiveViewHolder != null) {
                        // A null source is replaced by the owning observable, so the holder never
                        // receives a null Observable.
                        _reactiveViewHolder.onPropertyChanged(observable1 == null ? observable : observable1, Impl.this, propertyId);
                    }

                }
            });
            this.observable = observable;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RefitBrandCarLineVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }


        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            DefaultImpls.setToViewHolder(this, vh);
        }
    }
}
