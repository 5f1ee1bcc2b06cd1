/*
 * Parent side of the order screen: it registers children, relays an order event to a given child,
 * switches tabs by index and starts the timer.
 */
package com.ralrarix.motorfans.modules.mall.order.self;

import com.ralrarix.motorfans.event.OrderPayEvent;

import org.jetbrains.annotations.NotNull;

public interface SelfOrderFather {
    void notifyChild(@NotNull SelfOrderChild selfOrderChild,@NotNull OrderPayEvent event);

    void acceptChild(@NotNull SelfOrderChild selfOrderChild);

    void selectTab(int index);

    void notifyStartTimer();
}
