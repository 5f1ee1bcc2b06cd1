package com.ralrarix.motorfans.modules.usedmotor.bean

import androidx.annotation.Keep

/**
 * The extra data the payment channel needs for a used-motor order (passed on as is).
 */
@Keep
class PayChannelExtraBean {
    var payChannelExtra: String? = null
}
