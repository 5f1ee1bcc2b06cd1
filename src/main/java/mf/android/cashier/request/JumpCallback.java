/*
 * Reports whether a jump succeeded, with a non-null message on failure.
 */
package mf.android.cashier.request;

import org.jetbrains.annotations.NotNull;

public interface JumpCallback {
    void onSuccess();
    void onFailed(@NotNull String msg);
}
