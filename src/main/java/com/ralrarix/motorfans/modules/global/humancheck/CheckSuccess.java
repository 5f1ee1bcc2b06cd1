/*
 * Callback for a human check: success gets the non-null check parameters, and onFailed reports
 * failure with no data.
 */
package com.ralrarix.motorfans.modules.global.humancheck;

import com.zenderen.android.humancheck.HumanCheckParam;

import org.jetbrains.annotations.NotNull;

public interface CheckSuccess {
    void success(@NotNull HumanCheckParam param);

    void onFailed();
}
