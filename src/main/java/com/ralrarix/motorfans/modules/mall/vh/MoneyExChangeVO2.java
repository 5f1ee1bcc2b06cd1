/*
 * Same contract as the space item, for exchange entries: Impl relays each property change of its
 * BaseObservable to the currently bound reactive holder and drops changes while unbound.
 * bindReactiveVh and unbindReactiveVh set and clear that single holder reference. Plain binding
 * goes through DefaultImpls, which calls the holder's setData with the item and skips a null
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

public interface MoneyExChangeVO2 extends DataSet.Data,
        ReactiveData<MoneyExChangeVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MoneyExChangeVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements MoneyExChangeVO2 {

        @NotNull
        public final BaseObservable observable;
        @Nullable
        public IReactiveViewHolder<MoneyExChangeVO2> reactiveHolder;

        public Impl() {

            this.observable = new BaseObservable();

            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {

                    // The holder is read at callback time, not captured at construction, so a
                    // holder bound later still receives changes. A null sender is replaced by this
                    // item's observable.
                    if (null != reactiveHolder) {
                        reactiveHolder.onPropertyChanged(
                                null == sender ? observable : sender,
                                Impl.this,
                                propertyId);
                    }
                }
            });

        }

        @Override
        public void bindReactiveVh(IReactiveViewHolder<MoneyExChangeVO2> holder) {
            this.reactiveHolder = holder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            MoneyExChangeVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveHolder = null;
        }

    }
}
