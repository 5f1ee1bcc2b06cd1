/*
 * List item model for the add-case dialog that pushes its own changes to a bound view holder. Impl
 * owns a BaseObservable, and any property change on it is forwarded to the reactive holder bound
 * at that moment, so notifying dataObservable refreshes the view. bindReactiveVh and
 * unbindReactiveVh set and clear that holder, and changes made while none is bound are dropped.
 */
package com.zennerel.emotofine.refit.game;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface DialogGameAddCaseVO2 extends DataSet.Data, ReactiveData<DialogGameAddCaseVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class Impl implements DialogGameAddCaseVO2 {
        @Nullable
        public IReactiveViewHolder<DialogGameAddCaseVO2> reactiveViewHolder;
        @NotNull
        public final BaseObservable dataObservable = new BaseObservable();

        public Impl() {
            // Registered once per instance in the constructor, so the forwarding lasts as long as
            // the item.
            dataObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable observable, int i) {
                    // The field is read once into a local, so an unbind between the check and the
                    // call cannot make it null.
                    IReactiveViewHolder<DialogGameAddCaseVO2> holder = reactiveViewHolder;
                    if (holder != null) {
                        // If the callback gets a null observable, dataObservable is passed
                        // instead, so the holder never sees a null source.
                        holder.onPropertyChanged(observable == null ? dataObservable : observable, Impl.this, i);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<DialogGameAddCaseVO2> viewHolder) {
            this.reactiveViewHolder = viewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            // Delegates to DefaultImpls, which does nothing for a null holder.
            DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }
    }

    final class DefaultImpls {
        /**
         * REMIND: be sure NO circular reference occurs when call this
         *
         * @param holder IViewHolder
         */
        public static void setToViewHolder(@NotNull DialogGameAddCaseVO2 dialogGameAddCaseVO2, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(dialogGameAddCaseVO2);
            }
        }
    }
}
