/*
 * List item with no data fields, held in a Pandora recycler data set as a placeholder row. Impl
 * binds to a plain view holder through the shared DefaultImpls helper. It also forwards property
 * changes from its own BaseObservable to whichever reactive holder sits between bindReactiveVh and
 * unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * Description：加载动态的占位列表
 */
public interface SignDynamicNoResultVO2 extends DataSet.Data, ReactiveData<SignDynamicNoResultVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Static form of setToViewHolder so every implementation can share it; a null holder is a
     * no-op, otherwise the item itself is passed to setData.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull SignDynamicNoResultVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements SignDynamicNoResultVO2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, changes fired
         * on observable reach no one.
         */
        public  IReactiveViewHolder<SignDynamicNoResultVO2> reactiveViewHolder;
        public final BaseObservable observable = new BaseObservable();
        public Impl(){
            // The callback reads reactiveViewHolder when a change fires rather than at
            // construction, so a holder bound later still receives notifications.
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    IReactiveViewHolder<SignDynamicNoResultVO2> holder = reactiveViewHolder;
                    if(holder != null) {
                        // Falls back to this item's own observable so the holder never receives a
                        // null sender.
                        if(sender == null) sender = observable;

                        holder.onPropertyChanged(sender, Impl.this, propertyId);
                    }

                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<SignDynamicNoResultVO2> holder) {
            this.reactiveViewHolder = holder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            SignDynamicNoResultVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }
}
