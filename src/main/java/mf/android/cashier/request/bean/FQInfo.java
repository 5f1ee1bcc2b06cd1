package mf.android.cashier.request.bean;

import androidx.annotation.Nullable;

/**
 * One instalment option of a payment: the number of instalments, the fee and the amount per
 * instalment. selected marks the option the user picked.
 */
public class FQInfo {

    public String fqNum;
    @Nullable
    public String fqFee;
    @Nullable
    public String fqPrinAndFee;

    public transient boolean selected;

    /** The number of instalments, 0 when not a number. */
    public int numInt() {
        try {
            return Integer.parseInt(fqNum);
        } catch (Exception e) {
            return 0;
        }
    }
}
