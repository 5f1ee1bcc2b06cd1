/*
 * List item for sign history rows that carries a single int status, kept in a Pandora recycler
 * data set. Impl binds to a plain view holder through DefaultImpls. It also forwards changes fired
 * on its BaseObservable to the reactive holder bound by bindReactiveVh, until unbindReactiveVh
 * clears it.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface SignHistoryVO2 extends DataSet.Data, ReactiveData<SignHistoryVO2> {

    int getStatusTemp();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Shared static body of setToViewHolder; with a null holder nothing happens, otherwise the
     * item is handed to the holder's setData.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull SignHistoryVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements SignHistoryVO2 {

        /**
         * Only non-null between bindReactiveVh and unbindReactiveVh; notifications arriving while
         * it is null are dropped.
         */
        public IReactiveViewHolder<SignHistoryVO2> reactiveViewHolder;
        /**
         * Value passed to the constructor; getStatus and getStatusTemp both return this same
         * field.
         */
        public int status;

        public final int getStatus() {
            return status;
        }

        /**
         * Only assigns the field and fires nothing on observable, so a bound reactive holder is
         * not notified by this call alone.
         */
        public final void setStatus(int value) {
            this.status = value;
        }

        public final BaseObservable observable = new BaseObservable();

        public Impl(int status) {
            this.status = status;
            // The holder is looked up each time a change fires, so binding after construction
            // still works.
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    IReactiveViewHolder<SignHistoryVO2> holder = Impl.this.reactiveViewHolder;
                    if (holder != null) {
                        // Replaces a missing sender with this item's observable so the holder
                        // always gets a non-null one.
                        if (sender == null) {
                            sender = observable;
                        }

                        holder.onPropertyChanged(sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public int getStatusTemp() {
            return status;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<SignHistoryVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            SignHistoryVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }
}
