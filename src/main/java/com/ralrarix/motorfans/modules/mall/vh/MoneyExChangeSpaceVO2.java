/*
 * Defines a list-item data contract that can push itself into a plain view holder and, through
 * Impl, forward data-binding property changes to a reactive holder bound to it. Impl owns a
 * BaseObservable whose single callback, registered in the constructor, relays each change to
 * whichever reactive holder is currently bound. Binding replaces the holder and unbinding clears
 * it, so changes raised while nothing is bound are dropped. setToViewHolder delegates to
 * DefaultImpls, which hands the item to the holder's setData and does nothing for a null holder.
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

public interface MoneyExChangeSpaceVO2 extends DataSet.Data,
        ReactiveData<MoneyExChangeSpaceVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MoneyExChangeSpaceVO2 vo,
                @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements MoneyExChangeSpaceVO2 {

        @NotNull
        public final BaseObservable observable;
        @Nullable
        public IReactiveViewHolder<MoneyExChangeSpaceVO2> reactiveHolder;

        public Impl() {

            this.observable = new BaseObservable();

            // When the event carries a null sender, this item's own observable is passed instead,
            // so the reactive holder gets a non-null source together with the item itself.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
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
        public void bindReactiveVh(IReactiveViewHolder<MoneyExChangeSpaceVO2> holder) {
            this.reactiveHolder = holder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            MoneyExChangeSpaceVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveHolder = null;
        }
    }

}
