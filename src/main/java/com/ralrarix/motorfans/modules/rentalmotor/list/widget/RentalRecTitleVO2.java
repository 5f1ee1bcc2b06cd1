/*
 * Defines a reactive list item for a recommendation title row that carries no data fields of its
 * own. Impl keeps a data-binding observable and passes each property change on it to the reactive
 * view holder bound at that moment. Binding and unbinding only set or clear that holder. Putting
 * the item into a plain view holder goes through DefaultImpls, which sets the item on the holder
 * when the holder is not null.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface RentalRecTitleVO2 extends DataSet.Data, ReactiveData<RentalRecTitleVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class Impl implements RentalRecTitleVO2 {

        /**
         * Non-null only between bindReactiveVh and unbindReactiveVh; changes raised while it is
         * null reach no holder.
         */
        @Nullable
        public IReactiveViewHolder<RentalRecTitleVO2> reactiveViewHolder;

        @NotNull
        public final BaseObservable observable = new BaseObservable();

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RentalRecTitleVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            RentalRecTitleVO2.DefaultImpls.setToViewHolder(this, vh);
        }

        public Impl() {
            // Added once in the constructor so the listener lives as long as the item; a null
            // sender is swapped for observable before the holder is notified.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (reactiveViewHolder != null) {
                        reactiveViewHolder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }
    }

    final class DefaultImpls {
        /**
         * Skips the call entirely when vh is null.
         */
        public static void setToViewHolder(@NotNull RentalRecTitleVO2 vo, @Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(vo);
            }
        }
    }
}
