/*
 * Item data for one uploaded refund image. It holds a local path or a URL, fixed at construction,
 * and a data-binding observable whose changes are relayed to the bound reactive view holder.
 * setToViewHolder places the item into a non-null view holder. Binding and unbinding only swap the
 * stored holder reference, which the listener reads each time a property change fires.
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
 * 上传的退款图片
 */
public interface RefundSingleImageVO2 extends DataSet.Data, ReactiveData<RefundSingleImageVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh);

    @Nullable
    String getImagePath();

    final class Impl implements RefundSingleImageVO2 {

        @Nullable
        public IReactiveViewHolder<RefundSingleImageVO2> reactiveHolder;

        @Nullable
        public final String imagePath;

        @NotNull
        public final BaseObservable observable;

        public Impl(@Nullable String pathOrUrl) {
            // A file path and a remote URL share this one field; getImagePath returns it
            // unchanged, null included, so callers must tell the two apart themselves.
            imagePath = pathOrUrl;
            observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // A local copy keeps the null check and the call on the same holder if unbind
                    // runs in between.
                    IReactiveViewHolder holder = reactiveHolder;
                    if (holder != null) {
                        // A null sender is replaced with this item's own observable, so the holder
                        // always receives a non-null source.
                        holder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<RefundSingleImageVO2> reactiveHolder) {
            this.reactiveHolder = reactiveHolder;
        }

        @Nullable
        @Override
        public String getImagePath() {
            return imagePath;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> vh) {
            if (vh != null) {
                vh.setData(this);
            }
        }

        @Override
        public void unbindReactiveVh() {
            // After this, property changes on the observable reach no holder until bindReactiveVh
            // is called again.
            reactiveHolder = null;
        }
    }
}
