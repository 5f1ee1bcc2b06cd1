/*
 * Handles a click on a three-image ad item by passing the context and the item's ad info bean to
 * AdClient.adJump.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.content.Context
import com.ralrarix.motorfans.business.ad.AdClient

interface AdThreeImageItemInteract {
    fun onItemClick(context: Context, vo: AdThreeImageVO2)

    open class Impl : AdThreeImageItemInteract {
        override fun onItemClick(context: Context, vo: AdThreeImageVO2) {
            // Other AdThreeImageVO2 implementations are ignored, since only Impl carries infoBean.
            if (vo is AdThreeImageVO2.Impl) {
                AdClient.adJump(
                    context,
                    vo.infoBean
                )
            }
        }
    }
}
