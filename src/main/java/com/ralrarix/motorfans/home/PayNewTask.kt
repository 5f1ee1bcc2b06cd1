/*
 * Starts a cashier payment for an order with the given way and channel codes. The outcome is
 * reported back to the web interface through a PayCallbackListener.
 */
package com.ralrarix.motorfans.home

import androidx.activity.ComponentActivity
import com.zenderen.android.util.CenterToast
import mf.android.cashier.request.CashierRequest

internal class PayNewTask (
    private val webInterface: AndroidWebInterface,
    private val orderNum : String,
    private val wayCode : String,
    private val channelCode : String
) {

    suspend fun run(){
        val appCompatActivity: ComponentActivity? = webInterface.webBase.getAppCompatActivity()
        // The cashier needs a ComponentActivity and its lifecycle; without one, no payment starts
        // and only a toast is shown.
        if (appCompatActivity != null) {
            CashierRequest.startPayAndJumpForPayBack(
                appCompatActivity, appCompatActivity.lifecycle,
                orderNum, wayCode, channelCode,
                PayCallbackListener(webInterface)
            )
        } else {
            CenterToast.showToast("不是 AppCompatActivity")
        }
    }
}
