/*
 * Models the bottom section of the live user list, which carries an unLoginCount and can fill a
 * plain view holder or notify a bound reactive holder. Impl owns a data-binding observable whose
 * one callback forwards each property change to the reactive holder bound at that moment. A holder
 * therefore gets updates only between bindReactiveVh and unbindReactiveVh. Impl's setToViewHolder
 * goes through DefaultImpls, which holds the null check.
 */
package com.ralrarix.motorfans.modules.live.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface LiveUserBottomSectionVO2 extends DataSet.Data, ReactiveData<LiveUserBottomSectionVO2> {

    int getUnLoginCount();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    /**
     * Shared body of setToViewHolder; a null holder is ignored instead of failing.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull LiveUserBottomSectionVO2 data,
                                           @Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(data);
            }
        }
    }

    final class Impl implements LiveUserBottomSectionVO2 {

        public final int unLoginCount;

        @Nullable
        public IReactiveViewHolder<LiveUserBottomSectionVO2> reactiveVh;

        public Impl(int unLoginCount) {
            this.unLoginCount = unLoginCount;
            // The observable is assigned here, before the callback is attached to it, even though
            // the field is declared further down.
            this.observable = new BaseObservable();
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // The field is read once, so the null check and the call use the same holder
                    // reference.
                    IReactiveViewHolder vh = reactiveVh;
                    if (null != vh) {
                        // Falls back to this item's own observable when the sender is null, and
                        // passes this Impl so the holder knows which item changed.
                        vh.onPropertyChanged(null != sender ? sender :
                                observable, Impl.this,
                                propertyId);
                    }
                }
            });
        }

        @NotNull
        public final BaseObservable observable;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<LiveUserBottomSectionVO2> reactiveVh) {
            // Only one reactive holder is kept; binding a new one replaces the previous holder
            // without telling it.
            this.reactiveVh = reactiveVh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }

        @Override
        public int getUnLoginCount() {
            return unLoginCount;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            LiveUserBottomSectionVO2.DefaultImpls.setToViewHolder(this, vh);
        }
    }
}
