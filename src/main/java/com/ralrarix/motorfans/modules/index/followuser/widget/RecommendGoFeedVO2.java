/*
 * Defines a list item with no data of its own that can relay property changes to a bound reactive
 * view holder. Impl creates a BaseObservable whose callback forwards each change to the holder
 * bound at that moment, if any. bindReactiveVh and unbindReactiveVh set or clear that one holder.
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

public interface RecommendGoFeedVO2 extends DataSet.Data, ReactiveData<RecommendGoFeedVO2> {

    final class Impl implements RecommendGoFeedVO2 {
        /**
         * Impl declares no setters, so any change notification has to be fired on this public
         * observable from outside.
         */
        @NotNull
        public final BaseObservable baseObservable;

        @Nullable
        public IReactiveViewHolder<RecommendGoFeedVO2> reactiveViewHolder;


        public Impl() {
            BaseObservable baseObservable = new BaseObservable();
            baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Reading the field at notify time means a holder bound after construction
                    // still receives changes; a null sender falls back to the item's own
                    // observable.
                    IReactiveViewHolder<RecommendGoFeedVO2> holder = reactiveViewHolder;
                    if (holder != null) {
                        holder.onPropertyChanged(null == sender ? baseObservable : sender, Impl.this, propertyId);
                    }
                }
            });
            this.baseObservable = baseObservable;
        }


        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RecommendGoFeedVO2> vh) {
            // Only one holder is kept; binding another replaces it, and null acts like
            // unbindReactiveVh.
            this.reactiveViewHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }


        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            DefaultImpls.setToViewHolder(this, holder);
        }
    }

    /*------------------------------------------------------------------------------------*/

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {

        public static void setToViewHolder(@NotNull RecommendGoFeedVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped; otherwise the holder receives the item itself as its data.
            if (null != holder)
                holder.setData($this);
        }
    }
}
