/*
 * Child page of the order screen: it takes order events and index-based time steps, and reports
 * its tab type, which is constrained by the SelfOrderState annotation.
 */
package com.ralrarix.motorfans.modules.mall.order.self;

import com.ralrarix.motorfans.event.OrderPayEvent;

import org.jetbrains.annotations.NotNull;

public interface SelfOrderChild {
    void acceptChange(@NotNull OrderPayEvent event);

    void timeReduce(int index);


    @SelfOrderState
    @NotNull
    String getTabType();
}
