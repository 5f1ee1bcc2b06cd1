/*
 * Fetches FQInfo lists for one order number through CashierRequest.getFQFromOrder, keeping the
 * returned job in requestJob for cancellation.
 */
package mf.android.cashier.fq

import android.util.Log
import mf.android.cashier.request.CashierRequest
import mf.android.cashier.request.RequestCallback
import mf.android.cashier.request.bean.FQInfo

/**
 * 用于处理分期数据
 */
internal class HBOrderFQPre(private val orderNum: String) : FQPre() {

    override fun requestFQInfo(callback: (List<FQInfo>?) -> Unit) {
        requestJob = CashierRequest.getFQFromOrder(orderNum, object : RequestCallback<List<FQInfo>> {
            override fun onSuccess(data: List<FQInfo>?) {
                callback.invoke(data)
            }

            // A failure is logged and reported as null, which FQPre will not serve from its cache,
            // so the next call retries.
            override fun onFailed(code: Int, msg: String) {
                Log.e("AliPayFQPre", "error : code = $code, msg = $msg")
                callback.invoke(null)
            }

        })
    }
}
