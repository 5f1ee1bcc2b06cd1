/*
 * Callback for a one-key auth token request: success delivers a non-null entity, and failure
 * carries nothing.
 */
package com.ralrarix.motorfans.modules.global.onekeyauth;

import org.jetbrains.annotations.NotNull;

public interface OneKeyAuthGetTokenCallBack {
    void onKeyAuthTokenSuccessCallBack(@NotNull OneKeyAuthEntity oneKeyAuthEntity);

    void onKeyAuthTokenFailedCallBack();
}
