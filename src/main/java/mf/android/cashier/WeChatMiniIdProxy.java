package mf.android.cashier;

import androidx.annotation.NonNull;

/**
 * [微信小程序ID代理] Gives the cashier the original id (gh_...) of the WeChat mini program that
 * takes payments.
 */
public interface WeChatMiniIdProxy {

    /**
     * @return the mini program's original id
     */
    @NonNull
    String getId();
}
