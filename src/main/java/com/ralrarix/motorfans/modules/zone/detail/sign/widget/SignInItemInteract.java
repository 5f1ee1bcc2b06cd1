/*
 * Callbacks a sign-in row uses to report user actions: starting sign-in with its three image
 * views, opening a dynamic's detail, and going to an H5 page.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public interface SignInItemInteract {
    /**
     *
     * 开始签到
     */
    void startSignIn(@NotNull SignInVO2 vo2, @NotNull ImageView frontView, @NotNull ImageView actionView, @NotNull ImageView starView);

    /**
     * 跳转动态详情页面
     */
    void jumpDynamic(@NotNull SignInVO2 vo2);

    void startToH5();
}
