/*
 * Row model for a tip entry in the highlights list. It carries no data fields and provides only
 * the reactive plumbing the pandora data set expects. Impl's observable forwards each property
 * change to the currently bound reactive holder and drops it when none is bound. setToViewHolder
 * passes the item on through DefaultImpls, skipping a null holder.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MotorHighlightsTipVO2 extends DataSet.Data, ReactiveData<MotorHighlightsTipVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);


    final class Impl implements MotorHighlightsTipVO2 {

        @Nullable
        public IReactiveViewHolder<MotorHighlightsTipVO2> reactiveHolder;

        /**
         * This type has no data setters, so a change reaches the bound holder only when
         * notifyChange or notifyPropertyChanged is called on this object.
         */
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        public Impl() {
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (reactiveHolder != null) {
                        // A null sender is swapped for this item's own observable before
                        // forwarding.
                        reactiveHolder.onPropertyChanged((sender != null ? sender : observable), Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MotorHighlightsTipVO2> reactiveHolder) {
            this.reactiveHolder = reactiveHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveHolder = null;
        }


        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            MotorHighlightsTipVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }

    final class DefaultImpls {

        public static void setToViewHolder(@NotNull MotorHighlightsTipVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped; otherwise the holder takes this item as its data.
            if (holder != null) {
                holder.setData($this);
            }
        }
    }
}
