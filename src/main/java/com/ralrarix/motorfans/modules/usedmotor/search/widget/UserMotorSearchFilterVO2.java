/*
 * Filter row data that relays property changes from its own observable to one optional reactive
 * view holder. Impl's constructor attaches a single listener to the BaseObservable. Every notified
 * change is passed on with this item and the property id if a holder is bound at that moment, and
 * it is ignored otherwise. Binding stores the holder and unbinding clears it to null, so only the
 * latest bind receives events.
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

public interface UserMotorSearchFilterVO2 extends DataSet.Data, ReactiveData<UserMotorSearchFilterVO2> {

    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
        if (null != vh) {
            vh.setData(this);
        }
    }

    final class Impl implements UserMotorSearchFilterVO2 {

        @NotNull
        public final BaseObservable observable = new BaseObservable();

        @Nullable
        public IReactiveViewHolder<UserMotorSearchFilterVO2> reactiveViewHolder;

        public Impl() {
            // Registered once per instance; the holder is looked up when each event fires, not
            // when the listener is registered.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    IReactiveViewHolder<UserMotorSearchFilterVO2> viewHolder = Impl.this.reactiveViewHolder;

                    if (null != viewHolder) {
                        // A null source observable is replaced with this item's own observable
                        // before forwarding.
                        viewHolder.onPropertyChanged(null != observable ? observable : Impl.this.observable
                                , Impl.this, i);
                    }
                }

            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UserMotorSearchFilterVO2> vh) {
            this.reactiveViewHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

    }

}
