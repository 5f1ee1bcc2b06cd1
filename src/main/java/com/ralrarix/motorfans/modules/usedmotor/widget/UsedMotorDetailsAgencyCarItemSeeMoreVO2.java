/*
 * Data type for a see-more row in a reactive recycler list, whose Impl relays data-binding
 * property changes to whichever view holder is currently bound. setToViewHolder pushes the item
 * into a holder, bindReactiveVh stores a holder and unbindReactiveVh clears it. Between a bind and
 * an unbind, each notification on the observable field reaches the stored holder along with the
 * item itself; with no holder bound, notifications are dropped.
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

public interface UsedMotorDetailsAgencyCarItemSeeMoreVO2
        extends DataSet.Data, ReactiveData<UsedMotorDetailsAgencyCarItemSeeMoreVO2> {

    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            holder.setData(this);
        }
    }

    final class Impl implements  UsedMotorDetailsAgencyCarItemSeeMoreVO2{
        @NotNull
        public final BaseObservable observable;
        @Nullable
        public IReactiveViewHolder<UsedMotorDetailsAgencyCarItemSeeMoreVO2> reactiveHolder;

        public Impl() {
            BaseObservable ob = new BaseObservable();
            ob.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Copying the field into a local lets the null check and the call see the same
                    // holder even if unbindReactiveVh runs in between.
                    IReactiveViewHolder<UsedMotorDetailsAgencyCarItemSeeMoreVO2> holder = reactiveHolder;
                    if (holder != null) {
                        // A null sender is replaced by this item's own observable, so the holder
                        // always gets a non-null source.
                        holder.onPropertyChanged(sender == null ? ob : sender,
                                Impl.this, propertyId);
                    }
                }
            });
            observable = ob;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UsedMotorDetailsAgencyCarItemSeeMoreVO2> holder) {
            reactiveHolder = holder;
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }
    }
}
