/*
 * A common MVP view that also exposes a settable, nullable SwipeRefreshLayout through a getter and
 * setter pair.
 */
package com.ralrarix.motorfans.modules.mine.praise;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.Nullable;

public interface MinePraiseRefitView extends ICommonView {


    void setRefreshLayout(@Nullable SwipeRefreshLayout refreshLayout);
    @Nullable SwipeRefreshLayout getRefreshLayout();
}
