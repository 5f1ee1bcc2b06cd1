package com.ralrarix.motorfans.modules.detail.voImpl

import android.content.Context

/**
 * Hands the clicks of one motor card inside the pager to the pager creator's interact; a null
 * interact ignores them.
 */
internal class PagerItemInteract(
    private val creator: EssayMotorCardPagerVHCreator
) : EssayMotorCardItemInteract {

    override fun onItemClick(position: Int, vo: EssayMotorCardVO2, context: Context, forward: Boolean) {
        creator.itemInteract?.onItemClick(position, vo, context)
    }

    override fun onImageClick(vo: EssayMotorCardVO2, context: Context) {
        creator.itemInteract?.onImageClick(vo, context)
    }

    override fun onPriceClick(position: Int, vo: EssayMotorCardVO2, context: Context) {
        creator.itemInteract?.onPriceClick(position, vo, context)
    }

    override fun onScoreClick(vo: EssayMotorCardVO2, context: Context) {
        creator.itemInteract?.onScoreClick(vo, context)
    }

    override fun onZoneClick(position: Int, vo: EssayMotorCardVO2, context: Context) {
        creator.itemInteract?.onZoneClick(position, vo, context)
    }
}
