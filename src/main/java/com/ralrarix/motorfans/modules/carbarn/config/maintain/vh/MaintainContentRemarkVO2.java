/*
 * Row data holding one nullable remark string that is fixed at construction. Impl owns a
 * BaseObservable, and its property-change callback passes each change on to the reactive view
 * holder bound through bindReactiveVh. After unbindReactiveVh, or before any bind, changes are
 * dropped. setToViewHolder routes through DefaultImpls, which gives the row to a non-null view
 * holder and ignores a null one.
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

public interface MaintainContentRemarkVO2 extends DataSet.Data, ReactiveData<MaintainContentRemarkVO2> {
    @Nullable
    public String getRemark();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        /**
         * Static body shared by setToViewHolder; a null holder leaves nothing to do.
         */
        public static void setToViewHolder(@NotNull MaintainContentRemarkVO2 vo,
                @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements MaintainContentRemarkVO2 {
        @NotNull
        public final BaseObservable observable;

        /**
         * Target for forwarded changes; replaced on each bind and nulled on unbind.
         */
        @Nullable
        public IReactiveViewHolder<MaintainContentRemarkVO2> reactiveViewHolder;
        /**
         * Final, so changing the text means building a new Impl.
         */
        @Nullable
        public final String remark;

        public Impl(@Nullable String remark) {
            this.remark = remark;

            this.observable = new BaseObservable();
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable observable, int i) {
                    // With a null sender, the item's own observable is passed instead, so the
                    // holder never receives a null observable.
                    if (reactiveViewHolder != null)
                        reactiveViewHolder.onPropertyChanged(null != observable ? observable : Impl.this.observable, Impl.this, i);
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MaintainContentRemarkVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Nullable
        @Override
        public String getRemark() {
            return remark;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            MaintainContentRemarkVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }
}
