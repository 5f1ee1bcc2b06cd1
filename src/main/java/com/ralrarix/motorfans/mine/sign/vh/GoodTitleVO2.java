/*
 * A list-item data type whose Impl owns a data-binding observable and forwards each property
 * change on it to whichever reactive view holder is currently bound. When no holder is bound,
 * changes are dropped. Binding to a plain holder passes the item through DefaultImpls, which skips
 * null holders.
 */
package com.ralrarix.motorfans.mine.sign.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface GoodTitleVO2 extends DataSet.Data, ReactiveData<GoodTitleVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class Impl implements GoodTitleVO2 {

        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<GoodTitleVO2> reactiveHolder;

        public Impl() {
            final BaseObservable observable = new BaseObservable();

            // The callback is registered once, in the constructor, and reads reactiveHolder at
            // every change, so a holder bound later still receives updates.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable observable, int i) {
                    // Reading the field once into a local keeps the null check and the call on the
                    // same holder.
                    IReactiveViewHolder<GoodTitleVO2> holder = reactiveHolder;
                    if (null != holder) {
                        // If a change arrives with a null source, the item's own observable is
                        // passed instead, so the holder always gets a non-null source.
                        holder.onPropertyChanged(null == observable ? Impl.this.observable : observable, GoodTitleVO2.Impl.this, i);
                    }
                }
            });
            this.observable = observable;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<GoodTitleVO2> vh) {
            this.reactiveHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            GoodTitleVO2.DefaultImpls.setToViewHolder(this, vh);
        }
    }

    final class DefaultImpls {
        /**
         * A null holder is skipped, so the item is set only on a real holder.
         */
        public static void setToViewHolder(@NotNull GoodTitleVO2 target, @Nullable IViewHolder<DataSet.Data> vh) {
            if (null != vh) {
                vh.setData(target);
            }
        }
    }
}
