/*
 * Defines a list data item with no fields of its own beyond a BaseObservable and a bindable
 * reactive view holder. The Impl constructor subscribes a callback to that observable. The
 * callback passes every notified property change on to the holder currently stored by
 * bindReactiveVh. After unbindReactiveVh clears the holder, changes are discarded. setToViewHolder
 * delegates to DefaultImpls, which assigns the item as the holder's data and skips a null holder.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MallDetailSkuCommentMoreVO2 extends DataSet.Data, ReactiveData<MallDetailSkuCommentMoreVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements MallDetailSkuCommentMoreVO2 {

        /**
         * This holder is only called while bound. It is null initially and again after
         * unbindReactiveVh.
         */
        @Nullable
        public IReactiveViewHolder<MallDetailSkuCommentMoreVO2> reactiveViewHolder;
        @NotNull
        public final BaseObservable observable;

        public Impl() {
            BaseObservable b = new BaseObservable();
            b.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveViewHolder) {
                        // When the sender is null, this Impl's own observable stands in as the
                        // source, so the holder never sees a null source.
                        reactiveViewHolder.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
            // Registration happens before this assignment. That works because the callback reads
            // the field lazily, at notification time.
            observable = b;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MallDetailSkuCommentMoreVO2> rvh) {
            this.reactiveViewHolder = rvh;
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

    final class DefaultImpls {
        /**
         * Shared static implementation of setToViewHolder. It does nothing when the holder is
         * null.
         */
        public static void setToViewHolder(@NotNull MallDetailSkuCommentMoreVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData($this);
            }
        }
    }
}
