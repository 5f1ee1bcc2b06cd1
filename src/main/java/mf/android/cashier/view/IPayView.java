/*
 * Contract for one selectable payment option: it holds a non-null PayChannel, switches selection
 * through select and unselect, carries an optional OnSelectedListener, and keeps a separate
 * user-selected flag.
 */
package mf.android.cashier.view;

import mf.android.cashier.request.bean.PayChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 收银台支付项接口
 */
public interface IPayView {
    void select();

    void unselect();

    void setListener(@Nullable PayItemView.OnSelectedListener listener);

    void setPayChannel(@NotNull PayChannel payChannel);

    @NotNull
    PayChannel getPayChannel();

    @Nullable
    PayItemView.OnSelectedListener getListener();

    void setUserSelected(boolean userSelected);

    boolean getUserSelected();

    void setChannel(@NotNull PayChannel payChannel);
}
