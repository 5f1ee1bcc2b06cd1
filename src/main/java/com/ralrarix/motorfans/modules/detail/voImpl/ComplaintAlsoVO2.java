/*
 * Defines a list item that pushes its changes to whichever reactive view holder is bound at the
 * time. Impl owns a data-binding observable and registers a dispatcher on it at construction. When
 * a property change fires, the dispatcher forwards the observable, the item and the property id to
 * the bound holder, or drops the event if no holder is bound. DefaultImpls binds the item to a
 * plain view holder by handing it over as the holder's data.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface ComplaintAlsoVO2 extends DataSet.Data, ReactiveData<ComplaintAlsoVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> iViewHolder);

    final class Impl implements ComplaintAlsoVO2 {
        @NotNull
        public final BaseObservable observable;
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; property changes reach a holder
         * only while this is non-null.
         */
        @Nullable public IReactiveViewHolder<ComplaintAlsoVO2> reactiveViewHolder;
        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ComplaintAlsoVO2> a) {
            this.reactiveViewHolder = a;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> iViewHolder) {
            ComplaintAlsoVO2.DefaultImpls.setToViewHolder(this, iViewHolder);
        }

        public Impl() {
            BaseObservable baseObservable = new BaseObservable();
            // Registered before the field is assigned, so every change notified through this
            // observable passes through the dispatcher.
            baseObservable.addOnPropertyChangedCallback(new PropertyChangedDispatch());
            this.observable = baseObservable;
        }

        private final class PropertyChangedDispatch extends Observable.OnPropertyChangedCallback {
            @Override
            public void onPropertyChanged(@Nullable Observable observable, int propertyId) {
                // Read into a local once, so the null check and the call use the same reference.
                IReactiveViewHolder holder = reactiveViewHolder;
                if (holder != null) {
                    // A null source is replaced with this item's own observable, so the holder
                    // always receives a non-null Observable.
                    holder.onPropertyChanged(observable == null ? Impl.this.observable : observable, Impl.this, propertyId);
                }
            }
        }
    }

    public static final class DefaultImpls {
        public static void setToViewHolder(@NotNull ComplaintAlsoVO2 vo, @Nullable IViewHolder<DataSet.Data> iViewHolder) {
            // A null holder is skipped without error.
            if (iViewHolder != null) {
                iViewHolder.setData(vo);
            }

        }
    }
}
