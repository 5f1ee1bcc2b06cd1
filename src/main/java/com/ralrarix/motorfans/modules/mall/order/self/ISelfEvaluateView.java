/*
 * View contract for an order list page: it gives a lifecycle owner and takes a signal to start a
 * timer, an order-change event and a refresh-finished call.
 */
package com.ralrarix.motorfans.modules.mall.order.self;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.event.OrderPayEvent;

import org.jetbrains.annotations.NotNull;

public interface ISelfEvaluateView extends ICommonView {
    @NotNull
     LifecycleOwner getLifeOwner();

    void fatherNotifyStartTimer();

    void notifyOrderChanged(@NotNull OrderPayEvent event);

    void refreshFinish();
}
