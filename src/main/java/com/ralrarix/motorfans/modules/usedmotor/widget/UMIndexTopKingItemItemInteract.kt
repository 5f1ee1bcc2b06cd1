/*
 * Callbacks for an entrance item in a used-motor list; the default Impl records an ad exposure
 * when the item carries ad data and does nothing on click.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import com.ralrarix.motorfans.AdTrack

interface UMIndexTopKingItemItemInteract {
    fun onItemShow(vo: UsedMotorMineEntranceItemVO2)
    fun onItemClick(vo: UsedMotorMineEntranceItemVO2)

    open class Impl : UMIndexTopKingItemItemInteract {
        override fun onItemShow(vo: UsedMotorMineEntranceItemVO2) {
            vo.adData?.let { AdTrack.trackAdInfoExp(it) }
        }

        override fun onItemClick(vo: UsedMotorMineEntranceItemVO2) {

        }

    }

}
