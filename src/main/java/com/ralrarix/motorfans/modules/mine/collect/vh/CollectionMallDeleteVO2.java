/*
 * List item for the delete row of the mall collection list, carrying no content of its own. Impl
 * owns a BaseObservable whose property changes are relayed to the currently bound reactive view
 * holder. Binding to an ordinary view holder just sets this item as the holder's data.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface CollectionMallDeleteVO2 extends
        DataSet.Data,
        ReactiveData<CollectionMallDeleteVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull CollectionMallDeleteVO2 vo,
                @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements CollectionMallDeleteVO2 {
        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<CollectionMallDeleteVO2> reactiveViewHolder;


        public Impl() {

            // The observable is built in a local first so the callback can capture it as a
            // fallback sender; the final field is assigned only after the callback is registered.
            BaseObservable observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Changes raised while no holder is bound are discarded.
                    if (null != reactiveViewHolder) {
                        reactiveViewHolder.onPropertyChanged((sender == null) ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
            this.observable = observable;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<CollectionMallDeleteVO2> reactiveViewHolder) {
            // Replaces any previously bound holder; passing null has the same effect as
            // unbindReactiveVh.
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            CollectionMallDeleteVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }
    }
}
