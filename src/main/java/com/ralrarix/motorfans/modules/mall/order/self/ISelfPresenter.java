/*
 * Presenter contract for the order list, bound to ISelfView: it handles the first request,
 * pull-to-refresh, wiring the RecyclerView, order events, first visibility and a per-index time
 * step.
 */
package com.ralrarix.motorfans.modules.mall.order.self;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.ralrarix.motorfans.event.OrderPayEvent;

import org.jetbrains.annotations.NotNull;

public interface ISelfPresenter extends IBasePresenter<ISelfView> {
    void firstRequest();

    void onRefresh();

    void initRecyclerView(@NotNull RecyclerView rv);

    void acceptChange(@NotNull OrderPayEvent event);

    void onFirstVisible();

    void timeReduce(int index);
}
