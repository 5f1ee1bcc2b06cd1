/*
 * Defines a content-free list data item whose only state is a BaseObservable and an optionally
 * bound reactive view holder. In the Impl constructor, a property-change callback is attached to
 * the observable. Each notified change is relayed to whichever holder bindReactiveVh last stored.
 * Nothing is relayed after unbindReactiveVh sets it back to null. setToViewHolder routes through
 * DefaultImpls, which sets the item as the holder's data unless the holder is null.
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

public interface DetailUnShelvesTitleSectionVO2 extends DataSet.Data, ReactiveData<DetailUnShelvesTitleSectionVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements DetailUnShelvesTitleSectionVO2 {

        /**
         * This is the current relay target. Binding a new holder replaces the old one, and
         * unbinding leaves changes unrelayed.
         */
        @Nullable
        public IReactiveViewHolder<DetailUnShelvesTitleSectionVO2> reactiveViewHolder;
        @NotNull
        public final BaseObservable observable;

        public Impl() {
            BaseObservable b = new BaseObservable();
            b.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveViewHolder) {
                        // The holder gets this item's observable as the source whenever the
                        // notifier passes no sender, plus this Impl and the changed property id.
                        reactiveViewHolder.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
            // The field is written after registration. This is safe for the callback, which looks
            // the field up only when a change is actually notified.
            observable = b;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<DetailUnShelvesTitleSectionVO2> rvh) {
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
         * Static implementation that Impl calls for setToViewHolder. It is a no-op for a null
         * holder.
         */
        public static void setToViewHolder(@NotNull DetailUnShelvesTitleSectionVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData($this);
            }
        }
    }

}
