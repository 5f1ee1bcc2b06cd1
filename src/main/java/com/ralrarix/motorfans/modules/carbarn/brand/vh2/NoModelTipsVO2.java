/*
 * A reactive list item that carries no fields of its own. Impl owns a BaseObservable with one
 * property-change callback, which forwards every change to the reactive view holder bound at that
 * moment. bindReactiveVh sets that holder and unbindReactiveVh clears it, so changes raised while
 * nothing is bound are dropped. Binding to an ordinary view holder goes through DefaultImpls,
 * which hands the item to the holder's setData and does nothing for a null holder.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface NoModelTipsVO2 extends ReactiveData<NoModelTipsVO2>, DataSet.Data {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);


    final class Impl implements NoModelTipsVO2{
        @NotNull
        private final BaseObservable observable;

        @Nullable
        private IReactiveViewHolder<NoModelTipsVO2> reactiveHolder;

        public Impl() {
            BaseObservable observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // The field is copied into a local so the null check and the call use the same
                    // reference.
                    IReactiveViewHolder<NoModelTipsVO2> holder = reactiveHolder;
                    if (null != holder) {
                        // A null sender is replaced by this item's own observable, so the holder
                        // always receives a non-null source.
                        holder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });

            this.observable = observable;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<NoModelTipsVO2> holder) {
            this.reactiveHolder = holder;
        }


        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveHolder = null;
        }
    }

    final class DefaultImpls{
        public  static void setToViewHolder(@NotNull NoModelTipsVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder){
                holder.setData($this);
            }
        }
    }
}
