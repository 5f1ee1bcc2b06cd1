/*
 * Reports the agree or refuse choice on the second confirmation prompt to MotorLogManager under
 * the event id bp. It sends the same fields as BaseAskPriceTracker, except that if_tk is "1"
 * instead of "0".
 */
package com.ralrarix.motorfans.cars.price

import android.util.Pair

import com.ralrarix.motorfans.modules.log.MotorLogManager

class TwiceConfirmTracker(private val bp: String, private val bpDes: String) : IPrivacyTracker {
    override fun getBp(): String = bp

    override fun getBpDes(): String = bpDes

    override fun trackAgree(checked: Boolean) {
        MotorLogManager.track(bp,
                Pair.create("if_tk", "1"),
                Pair.create("default", if (checked) "0" else "1"),
                Pair.create("tag", "同意"),
                Pair.create("text", bpDes))
    }

    override fun trackRefuse(checked: Boolean) {
        MotorLogManager.track(bp,
                Pair.create("if_tk", "1"),
                Pair.create("default", if (checked) "0" else "1"),
                Pair.create("tag", "不同意"),
                Pair.create("text", bpDes))
    }
}
