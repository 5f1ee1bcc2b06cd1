/*
 * Callbacks for each action on an order row; most of them take the row item, its state value and a
 * Context.
 */
package com.ralrarix.motorfans.modules.mall.order.widget;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface MallSelfOrderItemInteract {
    void onItemClick(@NotNull MallSelfOrderVO2 vo, int state, @NotNull Context context);

    void onCancelClick(@NotNull MallSelfOrderVO2 vo, int state, @NotNull Context context);

    void onPayClick(@NotNull MallSelfOrderVO2 vo, int state, @NotNull Context context);

    void onExpressClick(@NotNull MallSelfOrderVO2 vo, int state, @NotNull Context context);

    void onGotClick(@NotNull MallSelfOrderVO2 vo, int state, @NotNull Context context);

    /**
     * Unlike the other callbacks, the evaluate action receives only the item, with no state or
     * Context.
     */
    void onGoEvaluateClick(@NotNull MallSelfOrderVO2 vo);
    void onCopyClick(@NotNull MallSelfOrderVO2 vo, int state, @NotNull Context context);
}
