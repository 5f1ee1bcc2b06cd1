package mf.android.cashier.request;

/**
 * A jump callback that waits for the payment's result: on return to the app the order is checked,
 * and onSuccess comes only for a paid order.
 */
public interface PayCallback extends JumpCallback {
}
