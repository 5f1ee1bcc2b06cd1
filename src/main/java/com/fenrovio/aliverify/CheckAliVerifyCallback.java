package com.fenrovio.aliverify;

import org.jetbrains.annotations.Nullable;

/**
 * 阿里验证
 */

public interface CheckAliVerifyCallback {

    // 成功
    void onSuccess(@Nullable String response);

    // 失败
    void onFailure(@Nullable String response);

}
