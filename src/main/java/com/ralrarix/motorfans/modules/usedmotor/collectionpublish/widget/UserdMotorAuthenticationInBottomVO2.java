/*
 * Item model with no fields of its own for the pandora data set, bound by handing itself to a view
 * holder and able to relay change events to a reactive holder. Impl creates a BaseObservable at
 * construction and relays its property changes to the holder stored by bindReactiveVh. Calling
 * bindReactiveVh with null or calling unbindReactiveVh stops the relay.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UserdMotorAuthenticationInBottomVO2 extends DataSet.Data, ReactiveData<UserdMotorAuthenticationInBottomVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Common binding path for implementations; when the holder is null nothing happens.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull UserdMotorAuthenticationInBottomVO2 vo,
                                           @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements UserdMotorAuthenticationInBottomVO2 {
        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<UserdMotorAuthenticationInBottomVO2> reactiveVh;

        public Impl() {
            observable = new BaseObservable();
            // The listener is added once and looks up reactiveVh for each event, so it keeps
            // working across bind and unbind cycles.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveVh) {
                        reactiveVh.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UserdMotorAuthenticationInBottomVO2> mHolder) {
            reactiveVh = mHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            UserdMotorAuthenticationInBottomVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        /**
         * After this call, changes on observable are dropped until another holder is bound.
         */
        @Override
        public void unbindReactiveVh() {
            reactiveVh = null;
        }
    }

}
