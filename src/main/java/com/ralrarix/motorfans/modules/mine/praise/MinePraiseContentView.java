package com.ralrarix.motorfans.modules.mine.praise;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderen.android.mvp.ICommonView;

/**
 * View for the praised contents list. The refresh layout may be null.
 */
public interface MinePraiseContentView extends ICommonView {

    @Nullable
    SwipeRefreshLayout getRefreshLayout();

    void setRefreshLayout(@Nullable SwipeRefreshLayout refreshLayout);
}
