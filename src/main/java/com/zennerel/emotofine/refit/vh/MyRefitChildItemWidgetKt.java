/*
 * Review status and visibility codes, compared as strings. The two groups reuse values, so "1"
 * means passed review in one group and self-only visibility in the other. Never compare a code
 * against the other group's constants.
 */
package com.zennerel.emotofine.refit.vh;

import org.jetbrains.annotations.NotNull;

public final class MyRefitChildItemWidgetKt {
    // 待审核
    @NotNull
    public static final String REVIEW_STATUS="2";
    // 删除
    @NotNull
    public static final String DELETE_STATUS="0";
    // 通过审核
    @NotNull
    public static final String SUCCESS_PASS_STATUS="1";
    // 审核失败
    @NotNull
    public static final String FAIL_PASS_STATUS="3";
    // 仅自己可见
    @NotNull
    public static final String ONLY_SELF_LOOK="1";
    // 公开
    @NotNull
    public static final String PUBLIC_LOOK="2";
}
