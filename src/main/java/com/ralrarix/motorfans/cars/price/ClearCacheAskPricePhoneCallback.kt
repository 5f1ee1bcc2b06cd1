/*
 * A callback given a flag: when the flag is false, it clears the stored ask-price phone and
 * records that it was cleared.
 */
package com.ralrarix.motorfans.cars.price

import android.content.Context
import com.ralrarix.motorfans.common.utils.ASK_PRICE_PHONE
import com.ralrarix.motorfans.common.utils.ASK_PRICE_PHONE_CLEAR_FLAG
import com.ralrarix.motorfans.common.utils.dataStoreEdit

internal class ClearCacheAskPricePhoneCallback(private val context: Context) :(Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        // A true flag leaves both stored values unchanged.
        if(!flag){
            context.dataStoreEdit(ASK_PRICE_PHONE, "")
            context.dataStoreEdit(ASK_PRICE_PHONE_CLEAR_FLAG, true)
        }
    }
}
