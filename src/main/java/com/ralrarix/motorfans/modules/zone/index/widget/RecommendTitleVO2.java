/*
 * Data item for a recommendation section title that carries no content, so only its binding
 * matters. Impl registers one property-change callback on its own BaseObservable when it is built.
 * Each change is relayed with this item to the reactive view holder bound through bindReactiveVh,
 * and it is ignored once unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * @deprecated 不用了
 */
@kotlin.Deprecated(message = "不用了")
public interface RecommendTitleVO2 extends DataSet.Data, ReactiveData<RecommendTitleVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        /**
         * Shared binding step: a null holder is ignored, otherwise the item is set as its data.
         */
        public static void setToViewHolder(@NotNull RecommendTitleVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements RecommendTitleVO2 {

        @Nullable
        public IReactiveViewHolder<RecommendTitleVO2> reactiveViewHolder;

        /**
         * Lives as long as the item, and its callback refers back to this instance.
         */
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        {
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Reads the holder once, so the null check and the call see the same value.
                    IReactiveViewHolder<RecommendTitleVO2> observer = reactiveViewHolder;
                    if (observer != null) {
                        // Substitutes this item's observable when the sender is null, so the
                        // holder always gets a source.
                        observer.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }


        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RecommendTitleVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            RecommendTitleVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        @Override
        public void unbindReactiveVh() {
            // After this, property changes still fire but reach no holder.
            this.reactiveViewHolder = null;
        }
    }
}
