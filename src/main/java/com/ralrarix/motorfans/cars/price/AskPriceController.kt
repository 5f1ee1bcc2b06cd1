package com.ralrarix.motorfans.cars.price

import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.common.utils.ASK_PRICE_PHONE_CLEAR_FLAG
import com.ralrarix.motorfans.common.utils.dataStoreGet

/**
 * App-wide ask-price housekeeping, run from the main page.
 */
object AskPriceController {

    /**
     * Clears the phone number cached by the ask-price form once: while the clear flag is not yet
     * set, the cached phone is emptied and the flag is set (ClearCacheAskPricePhoneCallback).
     */
    fun clearCacheAskPricePhone() {
        val context = ApplicationContext.getApplicationContext() ?: return
        context.dataStoreGet(ASK_PRICE_PHONE_CLEAR_FLAG, false, ClearCacheAskPricePhoneCallback(context))
    }
}
