/*
 * Data item for the more entry in the all-zones list, with no fields beyond its binding. Impl owns
 * a BaseObservable, and its initializer subscribes a callback that forwards each property change
 * to the reactive view holder bound at that moment. With no holder bound, changes are dropped.
 * bindReactiveVh and unbindReactiveVh swap the holder, and setToViewHolder goes through
 * DefaultImpls.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface AllZoneMoreVO2 extends DataSet.Data, ReactiveData<AllZoneMoreVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull AllZoneMoreVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements AllZoneMoreVO2 {

        public Impl() {
        }

        @Nullable
        public IReactiveViewHolder<AllZoneMoreVO2> reactiveViewHolder;

        /**
         * Final and created with the item, so the callback below is registered exactly once per
         * instance.
         */
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        {
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Reads the field once into a local, so an unbind between the check and the
                    // call can't hit null.
                    IReactiveViewHolder<AllZoneMoreVO2> observer = reactiveViewHolder;
                    if (observer != null) {
                        // A null sender is replaced by this item's own observable, so the holder
                        // never receives a null source.
                        observer.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<AllZoneMoreVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            AllZoneMoreVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }
}
