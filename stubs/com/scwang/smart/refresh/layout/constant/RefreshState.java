/* Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout): the load-more states. */
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None, PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
