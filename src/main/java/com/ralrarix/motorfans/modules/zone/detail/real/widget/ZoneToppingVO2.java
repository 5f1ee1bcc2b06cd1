/*
 * Wraps a list of pinned-post briefs as one list item for the Pandora recycler adapter. Impl owns
 * a BaseObservable whose callback forwards each property change to the reactive view holder bound
 * at that moment. bindReactiveVh and unbindReactiveVh therefore decide which holder hears updates.
 * setToViewHolder puts the item into a plain holder by calling setData.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface ZoneToppingVO2 extends DataSet.Data, ReactiveData<ZoneToppingVO2> {
    @Nullable
    List<ZonePinedBrief> getBean();

    final class Impl implements ZoneToppingVO2 {
        public final @Nullable List<ZonePinedBrief> bean;

        @Nullable
        public IReactiveViewHolder<ZoneToppingVO2> reactiveHolder;

        /**
         * Property changes fired on this observable reach the bound holder through the callback
         * registered in the constructor.
         */
        public final @NotNull BaseObservable observable;

        public Impl(@Nullable List<ZonePinedBrief> bean) {
            this.bean = bean;

            BaseObservable observable = new BaseObservable();
            this.observable = observable;

            // Registered once and kept for the item's lifetime. It reads reactiveHolder on every
            // change, so a change fired while no holder is bound is dropped.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    IReactiveViewHolder<ZoneToppingVO2> holder = reactiveHolder;
                    if (holder != null) {
                        // A null sender is replaced with this item's own observable, so the holder
                        // never receives a null source.
                        holder.onPropertyChanged(sender == null ? observable : sender,
                                Impl.this, propertyId);
                    }
                }
            });
        }


        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ZoneToppingVO2> vh) {
            this.reactiveHolder = vh;
        }

        @Nullable
        @Override
        public List<ZonePinedBrief> getBean() {
            return this.bean;
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            // Delegates explicitly to the interface default, which does nothing when the holder is
            // null.
            ZoneToppingVO2.super.setToViewHolder(viewHolder);
        }
    }

    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
        if (null != viewHolder) {
            viewHolder.setData(this);
        }
    }
}
