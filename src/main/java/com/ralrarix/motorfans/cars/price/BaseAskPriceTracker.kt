/*
 * Reports the user's agree or refuse choice on a privacy prompt to MotorLogManager under the event
 * id bp. Each event sends if_tk as "0", a default flag, an agree or disagree tag and bpDes as the
 * text.
 */
package com.ralrarix.motorfans.cars.price

import android.util.Pair

import com.ralrarix.motorfans.modules.log.MotorLogManager

class BaseAskPriceTracker(private val bp: String, private val bpDes: String) : IPrivacyTracker {
    override fun getBp(): String = bp

    override fun getBpDes(): String = bpDes

    override fun trackAgree(checked: Boolean) {
        MotorLogManager.track(bp,
                Pair.create("if_tk", "0"),
                Pair.create("default", if (checked) "0" else "1"),
                Pair.create("tag", "同意"),
                Pair.create("text", bpDes))
    }

    override fun trackRefuse(checked: Boolean) {
        MotorLogManager.track(bp,
                Pair.create("if_tk", "0"),
                Pair.create("default", if (checked) "0" else "1"),
                Pair.create("tag", "不同意"),
                Pair.create("text", bpDes))
    }
}
