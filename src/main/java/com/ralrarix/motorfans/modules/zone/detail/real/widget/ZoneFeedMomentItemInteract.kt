/*
 * Base click handler for zone feed moment items, adding a more-button callback that subclasses
 * must supply; injectVo does nothing but log an error naming the concrete class.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentItemInteract
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2

/**
 * Description: 关于圈子的 feed 动态 item
 */
abstract class ZoneFeedMomentItemInteract : BaseFeedMomentItemInteract(),
    ZoneFeedUsersItemInteract {

    fun injectVo(vo: BaseFeedMomentVO2) {
        L.e(
            this.javaClass.simpleName
                    + " not impl: injectVo(vo:BaseFeedMomentVO2)"
        )
    }

    abstract fun onZoneMomentMoreClicked(vo: BaseFeedMomentVO2?)
}
