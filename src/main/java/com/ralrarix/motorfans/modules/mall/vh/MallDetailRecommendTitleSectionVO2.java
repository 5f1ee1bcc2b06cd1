/*
 * List model for a recommendation title section in a Pandora data set; it carries no content of
 * its own. Impl owns a BaseObservable and forwards that observable's property changes to whichever
 * reactive view holder is currently bound. Binding and unbinding just swap that one reference.
 * setToViewHolder pushes the model into a plain view holder.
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

public interface MallDetailRecommendTitleSectionVO2 extends DataSet.Data, ReactiveData<MallDetailRecommendTitleSectionVO2> {

    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    final class Impl implements MallDetailRecommendTitleSectionVO2 {
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        @Nullable
        public IReactiveViewHolder<MallDetailRecommendTitleSectionVO2> reactiveVh;

        public Impl() {
            observable.addOnPropertyChangedCallback(
                    new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            IReactiveViewHolder<MallDetailRecommendTitleSectionVO2> v = reactiveVh;
                            if (null != v) {
                                // A null sender falls back to this model's own observable, so the
                                // view holder always receives a source.
                                v.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                            }

                        }
                    }
            );
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MallDetailRecommendTitleSectionVO2> vh) {
            reactiveVh = vh;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            // A null holder is ignored instead of causing a failure.
            if (vh != null) {
                vh.setData(this);
            }
        }

        @Override
        public void unbindReactiveVh() {
            // After unbinding, property changes are dropped until a holder binds again.
            reactiveVh = null;
        }
    }
}
