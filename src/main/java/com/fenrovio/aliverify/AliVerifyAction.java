package com.fenrovio.aliverify;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 阿里验证
 */

public interface AliVerifyAction {

    // 阿里验证登录
    void startLogin(@NotNull AppCompatActivity activity);

    // 是否阿里登录
    boolean isLogin(@NotNull AppCompatActivity activity);

    // 开启阿里验证
    void startVerify(@NotNull AppCompatActivity activity, @NotNull String scene);

}
