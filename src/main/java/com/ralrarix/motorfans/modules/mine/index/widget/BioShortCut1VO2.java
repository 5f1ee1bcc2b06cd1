/*
 * Reactive list item with no fields of its own for a shortcut row. Impl owns a private
 * BaseObservable whose callback forwards each property change to the reactive view holder bound
 * through bindReactiveVh, naming this item as the changed data. Before any bind, or after
 * unbindReactiveVh, changes are dropped. setToViewHolder uses the shared DefaultImpls step, which
 * ignores a null holder.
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

public interface BioShortCut1VO2 extends DataSet.Data, ReactiveData<BioShortCut1VO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    public static final class DefaultImpls {

        public static void setToViewHolder(final @NotNull BioShortCut1VO2 vo, final @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData(vo);
            }
        }
    }

    public static final class Impl implements BioShortCut1VO2 {

        public Impl() {
            BaseObservable observable = new BaseObservable();
            // The callback reads holder when a change fires, not when it is registered, so
            // rebinding to another holder takes effect at once.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (null != BioShortCut1VO2.Impl.this.holder) {
                        // Falls back to the owning observable if a null sender is passed.
                        BioShortCut1VO2.Impl.this.holder.onPropertyChanged(null != sender ? sender : observable, BioShortCut1VO2.Impl.this, propertyId);
                    }

                }
            });

            this.observable = observable;
        }

        @NotNull
        private final BaseObservable observable;
        @Nullable
        private IReactiveViewHolder<BioShortCut1VO2> holder = null;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<BioShortCut1VO2> holder) {
            // Only one holder is kept at a time. Binding a new one replaces the old one without
            // telling it.
            this.holder = holder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            BioShortCut1VO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.holder = null;
        }

    }
}
