/*
 * Item data that shows one image by URL in a list. A data-binding observable relays property
 * changes to the reactive view holder that is bound. The URL is fixed at construction and may be
 * null, so code that loads the image must handle a missing URL. Binding stores the holder and
 * unbinding drops it, after which changes on the observable are ignored.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * 展示大图的item
 */
public interface RefundShowImageVO2 extends DataSet.Data, ReactiveData<RefundShowImageVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    @Nullable
    String getImageUrl();

    final class Impl implements RefundShowImageVO2 {
        @Nullable
        public IReactiveViewHolder<RefundShowImageVO2> reactiveHolder;
        @NotNull
        public final BaseObservable observable;
        @Nullable
        public final String imageUrl;

        public Impl(@Nullable String imageUrl) {
            // Stored as given, without any check or trimming; getImageUrl returns this same value.
            this.imageUrl = imageUrl;
            observable = new BaseObservable();
            // The listener is added in the constructor, so it exists before any binding, while the
            // holder it targets is looked up only when a change fires.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // A local copy keeps an unbind that runs between the check and the call from
                    // causing a null dereference.
                    IReactiveViewHolder holder = reactiveHolder;
                    if (holder != null) {
                        // Falls back to this item's observable when the sender is null, so the
                        // holder always gets a source.
                        holder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RefundShowImageVO2> reactiveHolder) {
            this.reactiveHolder = reactiveHolder;
        }

        @Nullable
        @Override
        public String getImageUrl() {
            return imageUrl;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(this);
            }
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }
    }
}
