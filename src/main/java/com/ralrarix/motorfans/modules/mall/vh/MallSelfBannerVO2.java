/*
 * Data-less list model for a self banner row in a Pandora data set. Its Impl forwards every
 * property change on its BaseObservable to the reactive view holder set by bindReactiveVh. It
 * sends nothing after unbindReactiveVh clears that holder. setToViewHolder gives the model to a
 * non-null plain view holder. The matching click interface takes this Impl directly.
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

public interface MallSelfBannerVO2 extends DataSet.Data, ReactiveData<MallSelfBannerVO2> {

    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class Impl implements MallSelfBannerVO2 {
        /**
         * Public, so change notifications raised on it from outside reach the bound holder.
         */
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        @Nullable
        public IReactiveViewHolder<MallSelfBannerVO2> reactiveVh;

        public Impl() {
            observable.addOnPropertyChangedCallback(
                    new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            IReactiveViewHolder<MallSelfBannerVO2> v = reactiveVh;
                            if (null != v) {
                                // Falls back to the model's own observable for a null sender, and
                                // passes Impl.this, not the anonymous callback, as the model.
                                v.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                            }

                        }
                    }
            );
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MallSelfBannerVO2> vh) {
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
            reactiveVh = null;
        }
    }
}
