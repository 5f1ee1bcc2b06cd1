package mf.android.cashier.request.bean;

import androidx.annotation.Nullable;

/**
 * The server's state of an order's payment: whether the channel took the order (then
 * channelAttach holds what the pay app needs), or why not, and whether it is paid.
 */
public class PaidState {

    public static final String CHANNEL_STATE_PROGRESSING = "1";
    public static final String PAY_STATE_SUCCESS = "1";

    @Nullable
    public String channelState;
    @Nullable
    public String channelErrMsg;
    @Nullable
    public String channelAttach;
    @Nullable
    public String payState;

    public boolean isPayProgressing() {
        return CHANNEL_STATE_PROGRESSING.equals(channelState);
    }

    public boolean isPaySuccess() {
        return PAY_STATE_SUCCESS.equals(payState);
    }
}
