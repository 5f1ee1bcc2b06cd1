/*
 * Declares the callback for a chosen entrance item, together with an Impl whose handler does
 * nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.content.Context

interface UsedMotorEntranceItemInteract {

    fun onSelectItem(context: Context,item: UsedMotorMineEntranceItemVO2)

    class Impl : UsedMotorEntranceItemInteract {

        override fun onSelectItem(context: Context, item: UsedMotorMineEntranceItemVO2) {

        }


    }
}
