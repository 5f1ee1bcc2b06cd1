/*
 * Data item for the title of the all-zones list, holding no content of its own. Impl owns a
 * BaseObservable whose initializer subscribes one callback. The callback forwards every property
 * change, with this item, to the currently bound reactive view holder. Binding and unbinding only
 * swap that holder. setToViewHolder hands the item to a plain holder through the shared
 * DefaultImpls helper.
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

public interface AllZoneTitleVO2 extends DataSet.Data, ReactiveData<AllZoneTitleVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull AllZoneTitleVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements AllZoneTitleVO2 {

        @Nullable
        public IReactiveViewHolder<AllZoneTitleVO2> reactiveViewHolder;

        /**
         * Created with the item and never replaced, so the one registered callback stays valid.
         */
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        {
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Copies the field to a local first, so a concurrent unbind cannot turn the
                    // call into a NullPointerException.
                    IReactiveViewHolder<AllZoneTitleVO2> observer = reactiveViewHolder;
                    if (observer != null) {
                        // A missing sender falls back to this item's own observable.
                        observer.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }


        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<AllZoneTitleVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            AllZoneTitleVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }
}
