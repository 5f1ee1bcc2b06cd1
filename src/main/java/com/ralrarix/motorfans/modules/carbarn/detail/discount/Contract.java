/*
 * Declares callbacks for a discount list screen: a host that may supply a goods type, and a view
 * that shows a tail and a possibly null coupon list.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.discount;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface Contract {
    interface Host {
        @Nullable
        String useGoodType();
    }

    interface View extends ICommonView {
        void showTail();

        void displayCouponList(@Nullable List<? extends SaleCarEntity> couponList);
    }
}
