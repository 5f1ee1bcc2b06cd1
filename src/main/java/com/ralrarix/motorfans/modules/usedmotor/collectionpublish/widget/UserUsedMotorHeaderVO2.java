/*
 * Header item model holding two visibility flags, for the notification center and for "my vehicle
 * sources" according to the field comments. Binding hands the model itself to the view holder.
 * Impl keeps the flags in public mutable fields, which can be changed through the setters or
 * directly, and nothing here notifies a holder when they change.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface UserUsedMotorHeaderVO2 extends DataSet.Data {


    boolean getSeemNotification();

    boolean getSeemShop();

    void setSeemNotification(boolean isSeemNotification);

    void setSeemShop(boolean isSeemShop);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Shared binding step; a null holder is ignored.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull UserUsedMotorHeaderVO2 vo,
                                           @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements UserUsedMotorHeaderVO2{

        /**
         * 是否显示：通知中心
         */
        public boolean seemNotification;

        /**
         * 是否显示：我的车源
         */
        public boolean seemShop;

        /**
         * The constructor takes seemShop first and then seemNotification, the reverse of the field
         * order, so swapping the arguments at a call site silently flips the two sections.
         */
        public Impl(boolean seemShop,boolean seemNotification) {
            this.seemNotification = seemNotification;
            this.seemShop = seemShop;
        }

        @Override
        public boolean getSeemNotification() {
            return seemNotification;
        }

        @Override
        public boolean getSeemShop() {
            return seemShop;
        }

        @Override
        public void setSeemNotification(boolean isSeemNotification) {
            this.seemNotification = isSeemNotification;
        }

        @Override
        public void setSeemShop(boolean isSeemShop) {
            this.seemShop = isSeemShop;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            UserUsedMotorHeaderVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }

}
