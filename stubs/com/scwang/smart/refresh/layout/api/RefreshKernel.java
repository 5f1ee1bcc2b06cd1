/* Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout): the layout's inner controls,
 * handed to a footer when it is laid out. No footer here calls into it. */
package com.scwang.smart.refresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
