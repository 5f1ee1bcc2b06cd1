/*
 * Row data for a hot item that can push property changes to a bound reactive view holder. Each
 * Impl owns a BaseObservable and registers one callback on it during construction. When a change
 * is notified on that observable, the callback forwards it to the holder currently bound, or drops
 * it if none is bound. bindReactiveVh and unbindReactiveVh set and clear that single holder, so a
 * new bind replaces the earlier one.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UserMotorHotItemVO2 extends DataSet.Data, ReactiveData<UserMotorHotItemVO2> {

    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
        if (null != vh) {
            vh.setData(this);
        }
    }

    final class Impl implements UserMotorHotItemVO2 {

        @NotNull
        public final BaseObservable observable = new BaseObservable();

        @Nullable
        public IReactiveViewHolder<UserMotorHotItemVO2> reactiveViewHolder;

        public Impl() {
            // The callback reads reactiveViewHolder when each event fires, so rebinding takes
            // effect without registering again.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    IReactiveViewHolder<UserMotorHotItemVO2> viewHolder = Impl.this.reactiveViewHolder;

                    if (null != viewHolder) {
                        // Uses this item's own observable when the callback receives null.
                        viewHolder.onPropertyChanged(null != observable ? observable : Impl.this.observable
                                , Impl.this, i);
                    }
                }

            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UserMotorHotItemVO2> vh) {
            this.reactiveViewHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

    }

}
