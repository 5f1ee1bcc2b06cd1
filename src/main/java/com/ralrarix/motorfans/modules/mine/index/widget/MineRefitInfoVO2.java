/*
 * Reactive list item with no fields of its own for a refit info row. Impl keeps a private
 * BaseObservable whose callback forwards each property change to the reactive holder bound via
 * bindReactiveVh, passing this item. With no holder bound, the change is dropped. Binding to a
 * plain view holder goes through the static DefaultImpls step, which skips a null holder.
 */
package com.ralrarix.motorfans.modules.mine.index.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MineRefitInfoVO2 extends DataSet.Data, ReactiveData<MineRefitInfoVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    public static final class Impl implements MineRefitInfoVO2 {
        public Impl() {
            BaseObservable observable = new BaseObservable();
            // The listener is registered once in the constructor and lives as long as the
            // observable this item owns.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // holder is read at fire time, so unbindReactiveVh silences later changes
                    // without touching the observable.
                    if (null != MineRefitInfoVO2.Impl.this.holder) {
                        ((IReactiveViewHolder<MineRefitInfoVO2>) MineRefitInfoVO2.Impl.this.holder).onPropertyChanged(null != sender ? sender : observable, MineRefitInfoVO2.Impl.this, propertyId);
                    }

                }
            });

            this.observable = observable;
        }

        @NotNull
        private final BaseObservable observable;
        @Nullable
        private IReactiveViewHolder<MineRefitInfoVO2> holder = null;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MineRefitInfoVO2> holder) {
            // Replaces any earlier holder; only the latest one receives changes.
            this.holder = holder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            MineRefitInfoVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.holder = null;
        }

    }

    public static final class DefaultImpls {
        public static void setToViewHolder(final @NotNull MineRefitInfoVO2 vo, final @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped rather than causing a failure.
            if (null != holder) {
                holder.setData(vo);
            }
        }
    }
}
