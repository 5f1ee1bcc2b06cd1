/*
 * Data type for a recommend sub-header row in a reactive recycler list, whose Impl passes
 * data-binding property changes on to the currently bound view holder. setToViewHolder gives the
 * item to a holder, and bindReactiveVh and unbindReactiveVh set and clear the one stored holder.
 * Every notification raised on the observable field goes to that holder with this item and the
 * property id; after an unbind, notifications are ignored.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UsedMotorSubHeaderRecommendVO2
        extends DataSet.Data, ReactiveData<UsedMotorSubHeaderRecommendVO2> {

    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            holder.setData(this);
        }
    }

    final class Impl implements  UsedMotorSubHeaderRecommendVO2{
        @NotNull
        public final BaseObservable observable;
        @Nullable
        public IReactiveViewHolder<UsedMotorSubHeaderRecommendVO2> reactiveHolder;

        public Impl() {
            BaseObservable ob = new BaseObservable();
            ob.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // The local copy keeps the null check and the call on the same holder, even if
                    // unbindReactiveVh clears the field in between.
                    IReactiveViewHolder<UsedMotorSubHeaderRecommendVO2> holder = reactiveHolder;
                    if (holder != null) {
                        // A null sender is swapped for this item's own observable, so the holder
                        // always gets a non-null source.
                        holder.onPropertyChanged(sender == null ? ob : sender,
                                Impl.this, propertyId);
                    }
                }
            });
            observable = ob;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UsedMotorSubHeaderRecommendVO2> holder) {
            reactiveHolder = holder;
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }
    }
}
