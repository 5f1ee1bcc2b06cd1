/* Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout): how a footer moves; Translate:
 * it comes up below the content as the content slides up. */
package com.scwang.smart.refresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
