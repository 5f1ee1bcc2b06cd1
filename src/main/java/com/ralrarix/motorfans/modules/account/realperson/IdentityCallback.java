/*
 * Results of a verification flow: plain success, success carrying a JSON string, or failure with a
 * code, an optional message and optional JSON data.
 */
package com.ralrarix.motorfans.modules.account.realperson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Description: 校验完成回调结果
 */
public interface IdentityCallback {

    /**
     * 流程通过时，回调此方法
     */
    void onSuccess();

    void onSuccess(@NotNull String json);

    void onFailed(int errorCode, @Nullable String errorMsg, @Nullable JSONObject data);
}
