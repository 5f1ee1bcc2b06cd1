/*
 * Defines a list data item that carries no content of its own, only an observable for pushing
 * property changes to a bound reactive view holder. The Impl constructor creates a BaseObservable
 * and registers a callback on it. When a change is notified on that observable, the callback
 * forwards it to the holder set by bindReactiveVh. Once unbindReactiveVh clears the holder,
 * changes are dropped. setToViewHolder hands the item to a holder through DefaultImpls, which
 * ignores a null holder.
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

public interface DetailDecorationVO2 extends DataSet.Data, ReactiveData<DetailDecorationVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements DetailDecorationVO2 {

        /**
         * Receives forwarded property changes. It is null before binding and after unbinding, and
         * in that state notifications go nowhere.
         */
        @Nullable
        public IReactiveViewHolder<DetailDecorationVO2> reactiveViewHolder;
        @NotNull
        public final BaseObservable observable;

        public Impl() {
            BaseObservable b = new BaseObservable();
            b.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveViewHolder) {
                        // A null sender is replaced by this item's own observable, so the holder
                        // always gets a source object along with this item and the property id.
                        reactiveViewHolder.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
            // The field is assigned after the callback is registered. The callback reads it only
            // when a change fires, not at registration.
            observable = b;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<DetailDecorationVO2> rvh) {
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
         * Static body of setToViewHolder shared by Impl. A null holder is ignored; otherwise the
         * item is set as the holder's data.
         */
        public static void setToViewHolder(@NotNull DetailDecorationVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData($this);
            }
        }
    }

}
