package mf.android.cashier.view

import mf.android.cashier.request.bean.PayChannel

/**
 * 收银台支付项接口
 */
interface IPayView {

    /** Marks this item as chosen (icon and flag only; the listener isn't told). */
    fun select()

    fun unselect()

    /** Told when the user picks this item; may be null, so check before notifying it. */
    var listener: PayItemView.OnSelectedListener?

    /** The way to pay shown by this item. */
    var payChannel: PayChannel

    /** Whether this item is the chosen one. */
    var userSelected: Boolean

    /** Shows [payChannel] in this item (sets [payChannel] and refreshes the views). */
    fun setChannel(payChannel: PayChannel)
}
