/*
 * Defines a data-free title item that can relay property changes to a bound reactive view holder.
 * Impl wires a BaseObservable in its constructor whose callback forwards each change to the
 * currently bound holder, if there is one. Binding and unbinding set or clear that single holder
 * reference.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * 精选内容
 */
public interface RecommendSelectedContentTitleVO2 extends DataSet.Data, ReactiveData<RecommendSelectedContentTitleVO2>{

    /**
     * Holds no content fields, so notifications only arise when outside code calls
     * notifyPropertyChanged on the public baseObservable.
     */
    final class Impl implements RecommendSelectedContentTitleVO2 {
        @NotNull
        public final BaseObservable baseObservable;

        @Nullable
        public IReactiveViewHolder<RecommendSelectedContentTitleVO2> reactiveViewHolder;

        public Impl() {
            BaseObservable baseObservable = new BaseObservable();
            baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // The holder is read each time a change fires, so binding after construction
                    // works and nothing is forwarded while unbound; a null sender is replaced by
                    // this item's observable.
                    IReactiveViewHolder<RecommendSelectedContentTitleVO2> holder = reactiveViewHolder;
                    if (holder != null) {
                        holder.onPropertyChanged(null == sender ? baseObservable : sender, Impl.this, propertyId);
                    }
                }
            });
            this.baseObservable = baseObservable;
        }


        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RecommendSelectedContentTitleVO2> vh) {
            // A second bind replaces the first holder; passing null equals unbindReactiveVh.
            this.reactiveViewHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            // Delegates to the shared static helper so the null check lives in one place.
            RecommendSelectedContentTitleVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }

    /*------------------------------------------------------------------------------------*/

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    public static final class DefaultImpls {

        /**
         * Does nothing for a null holder; otherwise sets the item itself as the holder's data.
         */
        public static void setToViewHolder(@NotNull RecommendSelectedContentTitleVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder)
                holder.setData($this);
        }

    }
}
