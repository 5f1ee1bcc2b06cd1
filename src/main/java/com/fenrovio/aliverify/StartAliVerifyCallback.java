package com.fenrovio.aliverify;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

/**
 * 阿里验证
 */

public interface StartAliVerifyCallback {

    /**
     * 阿里验证成功
     */
    void onSuccess();

    /**
     * 阿里验证失败
     * @param code 异常 code
     * @param msg 异常
     * @param response 接口返回 response
     */
    void onFailure(@Nullable Pair<Integer, String> code, @Nullable String msg, @Nullable String response);
}
