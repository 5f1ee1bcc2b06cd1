/*
 * Drives payment for a confirmed order. showPayDialog opens a pay-method dialog, and choosing a
 * method starts the cashier request, which opens the result page on success and reports either
 * outcome to the optional PayStateCallBack. The manager registers itself as a lifecycle observer
 * when it is built. It hides the loading dialog on pause, and on destroy it closes the pay dialog
 * and unregisters itself. Dialogs are created from contextRef and are skipped when that reference
 * yields null.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.CenterToast
import java.lang.ref.WeakReference
import mf.android.cashier.ChoosePayView
import mf.android.cashier.request.CashierRequest
import mf.android.cashier.request.PayCallback

class SelfPayManager(val context: Context, val lifecycleOwner: LifecycleOwner, private val callback: PayStateCallBack? = null) : LifecycleEventObserver {

    private val contextRef: WeakReference<Context> = WeakReference(context)
    private var orderPayParam: OrderPayParam? = null
    private var loadingDialog: LoadingProgressDialog? = null
    private var paySelectDialog: PaySelectDialog? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun showLoading() {
        // The loading dialog is created once and reused, so later calls only show it again.
        if (loadingDialog == null) {
            contextRef.get()?.let {
                loadingDialog = LoadingProgressDialog(it, "创建订单中...", true)
            }
        }
        loadingDialog?.show()
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {

            Lifecycle.Event.ON_PAUSE -> {
                dismissLoading()
            }

            // Clearing the reference and removing the observer means this manager gets no further
            // events from the destroyed owner.
            Lifecycle.Event.ON_DESTROY -> {
                paySelectDialog?.dismiss()
                paySelectDialog = null
                source.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }


    fun showPayDialog(param: OrderPayParam) {
        // Any earlier dialog is dismissed first, so at most one pay dialog is open, built fresh
        // for each param.
        paySelectDialog?.dismiss()
        paySelectDialog = null

        contextRef.get()?.let {
            paySelectDialog = PaySelectDialog(it, param.needFQ, param.maxFQAmount,   {param.orderNum}, 0, object : OnPaySelectListener {
                override fun onSelectClick(view: ChoosePayView?) {


                    // onPayClick runs before the selection check, so it fires even when no pay
                    // method is chosen.
                    callback?.onPayClick(param)

                    

                    // Payment starts only with a selected method and an Activity context. With no
                    // selection, a toast asks the user to pick a method. With a non-Activity
                    // context, nothing happens.
                    view?.getSelectedPay()?.let { pay ->
                        val activityContext = context as? Activity

                        activityContext?.let {
                            CashierRequest.startPayAndJumpV2(it, lifecycleOwner.lifecycle, param.orderNum, pay, object : PayCallback {
                                override fun onSuccess() {
                                    openResultPage()
                                    callback?.onCompleted(true, param.orderPrice, param.orderNum)
                                }

                                // On failure, the cashier's message is shown as a toast and the
                                // callback gets false with the same price and order number.
                                override fun onFailed(msg: String) {
                                    CenterToast.showToast(msg)
                                    callback?.onCompleted(false, param.orderPrice, param.orderNum)
                                }

                                private fun openResultPage() {
                                    PayResultActivity.newInstance(it, param.orderPrice, param.orderNum)
                                }
                            })
                        }
                    } ?: CenterToast.showToast("请选择合适的支付方式！")

                }
            })
        }

        paySelectDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

}
