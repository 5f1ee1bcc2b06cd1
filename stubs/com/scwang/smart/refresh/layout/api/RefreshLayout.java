/* Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout; the served builds bind the old
 * support library): the layout as its listeners and footers see it. */
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    /** Ends the load-more that the listener started: the footer is told, and the content slides back. */
    RefreshLayout finishLoadMore();
}
