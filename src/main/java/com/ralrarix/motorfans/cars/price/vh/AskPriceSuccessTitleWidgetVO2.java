/*
 * View object for a title row that carries no data of its own. setToViewHolder hands the object
 * itself to a non-null holder. Impl forwards every property-change event from its BaseObservable
 * to the reactive holder bound at that moment. bindReactiveVh and unbindReactiveVh swap that
 * holder, and events raised while no holder is bound are dropped.
 */
package com.ralrarix.motorfans.cars.price.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface AskPriceSuccessTitleWidgetVO2 extends DataSet.Data, ReactiveData<AskPriceSuccessTitleWidgetVO2>{
    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (null != holder) {
            holder.setData(this);
        }
    }

    final class Impl implements AskPriceSuccessTitleWidgetVO2{

        @Nullable
        public IReactiveViewHolder<AskPriceSuccessTitleWidgetVO2> reactiveHolder;
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        public Impl() {
            // Registered once per Impl. It reads reactiveHolder when each event fires, so a holder
            // bound later still receives the events that follow.
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    if (null != reactiveHolder) {
                        // A null source observable is replaced with this Impl's own observable, so
                        // the holder always gets a non-null one.
                        reactiveHolder.onPropertyChanged(observable == null ? Impl.this.observable : observable, Impl.this, i);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<AskPriceSuccessTitleWidgetVO2> reactiveViewHolder) {
            // Replaces any previously bound holder; passing null has the same effect as
            // unbindReactiveVh.
            this.reactiveHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveHolder = null;
        }
    }

}
