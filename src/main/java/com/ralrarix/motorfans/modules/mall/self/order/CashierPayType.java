/*
 * Holds the cashier pay business id used for the self-run mall as a constant, with one shared
 * instance.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import org.jetbrains.annotations.NotNull;

public final class CashierPayType {

    /**
     * 自营商城支付业务id
     */
    public static final int MALL_PAY_TYPE = 30;

    @NotNull
    public static final CashierPayType INSTANCE = new CashierPayType();
}
