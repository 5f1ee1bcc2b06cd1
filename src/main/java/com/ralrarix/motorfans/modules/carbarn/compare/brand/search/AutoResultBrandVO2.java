/*
 * Row data for a search result that wraps a motor model entity. Flags tell motor rows from shop
 * rows, and the brand, price and goods fields may be null. The type name, type string and item id
 * are declared non-null. A static helper puts the item into a view holder.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface AutoResultBrandVO2 extends DataSet.Data {
    @NotNull
    MotorModelEntity getMotorModelInfo();

    /**
     * isMotor and isShop are separate flags, so callers test each one rather than assuming one is
     * the negation of the other.
     */
    boolean isMotor();

    boolean isShop();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    @NotNull
    String strType();

    @Nullable
    String getName();

    @Nullable
    String getBrandName();

    @NotNull
    String getTypeName();

    @Nullable
    String getBrandId();

    @Nullable
    String getBrandLogo();

    int getGoodId();

    @Nullable
    Integer getMySaleStatus();

    @Nullable
    String getMinPrice();

    @Nullable
    String getMaxPrice();

    @Nullable
    String getGoodPic();

    @Nullable
    String getGoodNmame();

    @NotNull
    String strItemId();

    final class DefaultImpls {
        /**
         * A null holder is ignored; otherwise the item itself becomes the holder's data.
         */
        public static void setToViewHolder(@NotNull AutoResultBrandVO2 vo,
                                           @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

}
