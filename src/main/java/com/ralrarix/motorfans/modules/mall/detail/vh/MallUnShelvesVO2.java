/*
 * Defines a list data item with no content of its own: only a BaseObservable and a reactive view
 * holder that can be bound and unbound. Impl's constructor hooks a callback onto the observable.
 * The callback forwards each notified property change to the holder from the latest bindReactiveVh
 * call, and forwards nothing while unbindReactiveVh has left it null. setToViewHolder goes through
 * DefaultImpls, which makes the item the holder's data unless the holder is null.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MallUnShelvesVO2 extends DataSet.Data, ReactiveData<MallUnShelvesVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements MallUnShelvesVO2 {

        /**
         * This is the holder that change notifications reach. Replacing or clearing it changes
         * where, or whether, they are delivered.
         */
        @Nullable
        public IReactiveViewHolder<MallUnShelvesVO2> reactiveViewHolder;
        @NotNull
        public final BaseObservable observable;

        public Impl() {
            BaseObservable b = new BaseObservable();
            b.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveViewHolder) {
                        // A missing sender is swapped for this item's observable, so the holder
                        // always receives a source, this Impl and the property id.
                        reactiveViewHolder.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
            // The field is set only after the callback is attached. The callback does not read it
            // until a change is notified.
            observable = b;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MallUnShelvesVO2> rvh) {
            this.reactiveViewHolder = rvh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            DefaultImpls.setToViewHolder(this, holder);
        }

    }

    final class DefaultImpls {
        /**
         * Static setToViewHolder logic that Impl delegates to. A null holder causes no call.
         */
        public static void setToViewHolder(@NotNull MallUnShelvesVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData($this);
            }
        }
    }

}
