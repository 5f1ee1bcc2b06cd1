/*
 * Item model with no fields for the pandora data set; it binds by handing itself to a view holder.
 * Impl stores a reactive holder between bindReactiveVh and unbindReactiveVh, but it has no
 * observable, so nothing in this class ever sends that holder a change.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UserMotorAuthenticationEmptyVO2 extends DataSet.Data, ReactiveData<UserMotorAuthenticationEmptyVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Binding logic shared by implementations; it does nothing when the holder is null.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull UserMotorAuthenticationEmptyVO2 vo,
                                           @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements UserMotorAuthenticationEmptyVO2 {
        @Nullable
        public IReactiveViewHolder<UserMotorAuthenticationEmptyVO2> reactiveVh;

        public Impl() {
        }

        /**
         * Replaces any earlier holder, and passing null has the same effect as unbindReactiveVh.
         */
        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UserMotorAuthenticationEmptyVO2> mHolder) {
            reactiveVh = mHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            UserMotorAuthenticationEmptyVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveVh = null;
        }
    }
}
