/*
 * Generic request result callback: success data may be null, and a failure carries a code and
 * message.
 */
package mf.android.cashier.request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestCallback<T> {
    void onSuccess(@Nullable T data);

    void onFailed(int code,@NotNull String msg);
}
