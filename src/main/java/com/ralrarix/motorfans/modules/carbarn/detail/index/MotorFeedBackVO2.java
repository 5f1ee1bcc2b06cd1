/*
 * Defines a feedback list-row item that puts itself into a view holder and forwards data-binding
 * property changes to a bound reactive view holder. Impl registers one callback on its own
 * BaseObservable when it is constructed. After bindReactiveVh, each change reported on that
 * observable reaches the holder along with this item and the property id. After unbindReactiveVh,
 * such changes are dropped.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * 问题反馈
 */
public interface MotorFeedBackVO2 extends DataSet.Data, ReactiveData<MotorFeedBackVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MotorFeedBackVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements MotorFeedBackVO2 {

        @NotNull
        public final BaseObservable observable = new BaseObservable();

        @Nullable
        public IReactiveViewHolder<MotorFeedBackVO2> reactiveViewHolder;

        public Impl() {
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Changes that arrive while no holder is bound are ignored, not queued. A null
                    // sender is replaced by this item's observable, so the holder always gets a
                    // non-null source.
                    if (reactiveViewHolder != null)
                        reactiveViewHolder.onPropertyChanged((null == sender ? observable : sender),
                                Impl.this, propertyId);
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MotorFeedBackVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            MotorFeedBackVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }
}
