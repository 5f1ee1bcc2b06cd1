package com.ralrarix.motorfans.modules.zone.index.widget

import osp.leobert.android.pandora.rv.IReactiveViewHolder

/**
 * Taps inside a zone group row, handed on to the group's ZoneIndexMineItemInteract.
 */

/**
 * The "more" entry of a group opens the all-zones drawer.
 */
internal class AllZoneMoreInteract(private val interact: ZoneIndexMineItemInteract?) : AllZoneMoreItemInteract {
    override fun toAllZone() {
        interact?.moreBtn()
    }
}

/**
 * A zone tapped in a group is reported with the group the holder shows at that moment.
 */
internal class MineItem3Interact(
    private val interact: ZoneIndexMineItemInteract?,
    private val holder: IReactiveViewHolder<ZoneIndexMineVO2>
) : ZoneIndexMineItem3ItemInteract {
    override fun onMineItemClick(data: ZoneIndexMineItem3VO2) {
        interact?.onMineItemClick(holder.reactiveDataIfExist as? ZoneIndexMineVO2, data)
    }
}

/**
 * Zones of the horizontal (hot) row are reported the same way.
 */
internal typealias MineItem3InteractHot = MineItem3Interact
