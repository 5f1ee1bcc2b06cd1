package com.ralrarix.motorfans.modules.global;

/**
 * A view that shows one paginated main list: the presenter reports each page loaded or failed.
 */
public interface SingleMainListView {

    /**
     * A page loaded: its number, the page size asked for and the number of items received.
     */
    void onLoadSuccess(int page, int pageSize, int dataSize);

    /**
     * As {@link #onLoadSuccess(int, int, int)}; the last flag is the caller's (tail shown / more
     * pages), which a view may take into account by overriding this.
     */
    default void onLoadSuccess(int page, int pageSize, int dataSize, boolean flag) {
        onLoadSuccess(page, pageSize, dataSize);
    }

    /**
     * A page failed to load; the listener retries it.
     */
    void onLoadingFailure(OnRetryClickListener listener);
}
