/*
 * Row model for the pack list that wraps one nullable MallMyPackData for the Pandora recycler
 * adapter. Impl pairs the data with a BaseObservable whose change callback forwards each property
 * change to whichever reactive view holder is bound at that moment. Changes reach a holder only
 * after bindReactiveVh, and unbindReactiveVh stops them. setToViewHolder pushes the row into a
 * plain view holder through DefaultImpls.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.modules.mall.self.order.response.MallMyPackData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface SelfMyPackVO2 extends DataSet.Data, ReactiveData<SelfMyPackVO2> {
    @Nullable
    MallMyPackData getMallMyPackData();

    void setMallMyPackData(@Nullable MallMyPackData mallMyPackData);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    /**
     * Shared body of setToViewHolder that implementations delegate to; a null holder is ignored.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull SelfMyPackVO2 thiz, @Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(thiz);
            }
        }
    }

    final class Impl implements SelfMyPackVO2 {
        @Nullable
        public IReactiveViewHolder<SelfMyPackVO2> reactiveViewHolder;

        @Nullable
        public  MallMyPackData mallMyPackData;

        @NotNull
        public final BaseObservable observable;

        public Impl(@Nullable  MallMyPackData mallMyPackData) {
            this.mallMyPackData = mallMyPackData;
            BaseObservable observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Reads the field when the change fires, so the most recently bound holder
                    // gets the event. Changes made while no holder is bound are dropped.
                    IReactiveViewHolder h = reactiveViewHolder;
                    if (h != null) {
                        // Passes this row as the data. When the sender is null, the row's own
                        // observable is used instead.
                        h.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
            // Assigned after the callback is registered; the callback uses the local reference,
            // not this field.
            this.observable = observable;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<SelfMyPackVO2> vh) {
            this.reactiveViewHolder = vh;
        }

        @Nullable
        @Override
        public MallMyPackData getMallMyPackData() {
            return mallMyPackData;
        }

        @Override
        public void setMallMyPackData(@Nullable MallMyPackData mallMyPackData) {
            this.mallMyPackData = mallMyPackData;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            SelfMyPackVO2.DefaultImpls.setToViewHolder(this, vh);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }

}
