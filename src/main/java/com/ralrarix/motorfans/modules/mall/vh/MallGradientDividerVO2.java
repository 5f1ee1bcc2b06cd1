/*
 * List model for a gradient divider row in a Pandora data set; it holds no data, so each instance
 * only marks where a divider goes. Impl registers a callback on its own BaseObservable in the
 * constructor. That callback relays each property change to the reactive view holder bound at that
 * moment, and does nothing when none is bound. setToViewHolder hands the model to a plain view
 * holder.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MallGradientDividerVO2 extends DataSet.Data, ReactiveData<MallGradientDividerVO2> {

    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class Impl implements MallGradientDividerVO2 {
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        @Nullable
        public IReactiveViewHolder<MallGradientDividerVO2> reactiveVh;

        public Impl() {
            observable.addOnPropertyChangedCallback(
                    new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            IReactiveViewHolder<MallGradientDividerVO2> v = reactiveVh;
                            if (null != v) {
                                // The sender is replaced by the model's own observable when it is
                                // null, and Impl.this, not the anonymous callback, is passed as
                                // the data.
                                v.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                            }

                        }
                    }
            );
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MallGradientDividerVO2> vh) {
            reactiveVh = vh;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(this);
            }
        }

        @Override
        public void unbindReactiveVh() {
            // Clearing the reference stops any further change relays.
            reactiveVh = null;
        }
    }
}
