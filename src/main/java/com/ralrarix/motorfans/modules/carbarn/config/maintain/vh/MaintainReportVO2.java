/*
 * Row data with no fields of its own, used only as a list entry that can be bound to a holder.
 * Impl builds a BaseObservable and forwards each of its property changes to the reactive view
 * holder bound at that time. Until bindReactiveVh runs, or after unbindReactiveVh, those changes
 * are discarded. setToViewHolder passes the row through DefaultImpls to a non-null view holder.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainReportVO2
 *
 */
public interface MaintainReportVO2 extends DataSet.Data, ReactiveData<MaintainReportVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        /**
         * Shared body of setToViewHolder; it calls setData only when the holder is present.
         */
        public static void setToViewHolder(@NotNull MaintainReportVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements MaintainReportVO2 {
        @NotNull
        public final BaseObservable observable;

        /**
         * Holder that receives forwarded changes; null until bound and again after unbind.
         */
        @Nullable
        public IReactiveViewHolder<MaintainReportVO2> reactiveViewHolder;

        public Impl() {
            this.observable = new BaseObservable();
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable observable, int i) {
                    // A null sender is replaced by this item's own final observable before
                    // forwarding.
                    if (reactiveViewHolder != null)
                        reactiveViewHolder.onPropertyChanged(null != observable ? observable : Impl.this.observable, Impl.this, i);
                }
            });
        }


        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MaintainReportVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }


        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            MaintainReportVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }

    }
}
