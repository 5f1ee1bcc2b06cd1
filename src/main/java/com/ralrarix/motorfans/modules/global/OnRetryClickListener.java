package com.ralrarix.motorfans.modules.global;

import com.zenderen.android.ui.StateView;
import com.zenderen.base.LoadMoreLayout;

/**
 * Retries a failed page load; paginated subscribers tell it the page to retry through
 * {@link #setPage(int)}.
 */
public interface OnRetryClickListener extends LoadMoreLayout.OnRetryClickListener, StateView.OnRetryClickListener {

    default void setPage(int page) {
    }
}
