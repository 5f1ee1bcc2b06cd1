/*
 * Declares the view side of a feed channel. Its pull-to-refresh layout, content RecyclerView and
 * load-more helper are all nullable, so each may be absent. A callback receives the wrapper data
 * set, of the same type the presenter's getDataSet returns, once it is mounted.
 */
package com.ralrarix.motorfans.modules.index.feed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderen.base.LoadMoreSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface IFeedChannelView {

    @Nullable
    SwipeRefreshLayout getPtr();

    void setPtr(@Nullable SwipeRefreshLayout mPtr);

    @Nullable
    RecyclerView getRvContent();

    void setRvContent(@Nullable RecyclerView mRvContent);

    @Nullable
    LoadMoreSupport getLoadMoreSupport();

    void setLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport);

    void onDataSetMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);
}
