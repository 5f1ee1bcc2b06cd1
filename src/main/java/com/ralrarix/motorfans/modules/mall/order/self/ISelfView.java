/*
 * View contract used by ISelfPresenter: it supplies a lifecycle owner and receives a timer start
 * signal, order-change events and a refresh-finished call.
 */
package com.ralrarix.motorfans.modules.mall.order.self;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.event.OrderPayEvent;

import org.jetbrains.annotations.NotNull;

public interface ISelfView extends ICommonView {
    @NotNull
    LifecycleOwner getLifeOwner();

    void fatherNotifyStartTimer();

    void notifyOrderChanged(@NotNull OrderPayEvent event);

    void refreshFinish();
}
