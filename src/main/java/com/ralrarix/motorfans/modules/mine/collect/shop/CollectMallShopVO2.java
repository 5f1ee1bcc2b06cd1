/*
 * Defines a list item for a collected mall shop that the pandora RecyclerView data set can bind
 * and observe. Impl holds an optional MallShopData and a BaseObservable. Property changes fired on
 * that observable go to whichever reactive view holder is currently bound, and are dropped when
 * none is. Binding to a plain view holder just hands the item itself to the holder's setData.
 */
package com.ralrarix.motorfans.modules.mine.collect.shop;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface CollectMallShopVO2 extends
        DataSet.Data,
        ReactiveData<CollectMallShopVO2> {
    @Nullable
    MallShopData getMallShopData();

    void setMallShopData(@Nullable MallShopData mallShopData);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        /**
         * Shared binding body: a null holder is ignored, otherwise the holder receives this item
         * as its data.
         */
        public static void setToViewHolder(@NotNull CollectMallShopVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements CollectMallShopVO2 {
        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<CollectMallShopVO2> reactiveViewHolder;

        @Nullable
        public MallShopData mallShopData;


        public Impl(@Nullable MallShopData mallShopData) {
            this.mallShopData = mallShopData;

            BaseObservable observable = new BaseObservable();
            // Relays each property change to the bound holder; with no holder bound the event is
            // lost, so a holder bound later never sees earlier changes.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveViewHolder) {
                        // A null sender is replaced by this item's own observable, so the holder
                        // always gets a non-null source.
                        reactiveViewHolder.onPropertyChanged((sender == null) ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
            this.observable = observable;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<CollectMallShopVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            CollectMallShopVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Nullable
        @Override
        public MallShopData getMallShopData() {
            return mallShopData;
        }

        @Override
        public void setMallShopData(@Nullable MallShopData mallShopData) {
            // Only stores the value; no property change is fired here, so a bound holder is not
            // told about it.
            this.mallShopData = mallShopData;
        }
    }
}
