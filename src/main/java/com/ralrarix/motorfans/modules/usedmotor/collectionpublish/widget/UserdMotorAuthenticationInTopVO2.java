/*
 * Item model with no fields for the pandora recycler data set, whose Impl pairs a BaseObservable
 * with an optional reactive view holder. setToViewHolder passes the model itself to the holder for
 * binding. Each property change raised on observable goes to the holder last given to
 * bindReactiveVh, together with this model and the property id.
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

public interface UserdMotorAuthenticationInTopVO2 extends DataSet.Data, ReactiveData<UserdMotorAuthenticationInTopVO2> {

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Binding helper shared by implementations; a null holder leads to no call.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull UserdMotorAuthenticationInTopVO2 vo,
                                           @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements UserdMotorAuthenticationInTopVO2 {
        @NotNull
        public final BaseObservable observable;

        @Nullable
        public IReactiveViewHolder<UserdMotorAuthenticationInTopVO2> reactiveVh;



        public Impl() {
            observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveVh) {
                        // Falls back to the instance's own observable when an event arrives
                        // without a sender.
                        reactiveVh.onPropertyChanged(null == sender?observable:sender, Impl.this, propertyId);
                    }
                }
            });
        }

        /**
         * Overwrites any previously bound holder rather than keeping several, so only one holder
         * receives events at a time.
         */
        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UserdMotorAuthenticationInTopVO2> mHolder) {
            reactiveVh = mHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            UserdMotorAuthenticationInTopVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveVh = null;
        }
    }
}
