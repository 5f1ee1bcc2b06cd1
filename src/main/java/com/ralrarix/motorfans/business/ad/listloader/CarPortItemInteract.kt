/*
 * Opens the detail for a car port ad item by passing its ad info bean to AdClient.adJump; variants
 * other than Impl are ignored.
 */
package com.ralrarix.motorfans.business.ad.listloader

import android.content.Context
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2

internal class CarPortItemInteract : AdCarPortItemItemInteract {

    override fun navigate2DetailActivity(context: Context, vo: AdCarPortItemVO2) {
        if (vo is AdCarPortItemVO2.Impl) {
            AdClient.adJump(context, vo.adInfoBean)
        }
    }
}
