package mf.android.cashier;

import androidx.annotation.Nullable;

/**
 * [登录信息代理] Gives the cashier the signed-in user's token and account code, which are sent
 * to the payment mini program.
 */
public interface TokenProxy {

    /**
     * @return the user's token, or null when nobody is signed in
     */
    @Nullable
    String getToken();

    /**
     * @return the user's account code, or null or empty when there is none
     */
    @Nullable
    String getAccountCode();
}
