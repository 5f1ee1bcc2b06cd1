package com.ralrarix.motorfans.cars.measured

import osp.leobert.android.pandora.rv.IReactiveViewHolder

/**
 * Passes a tap on a value row inside a group on to the group creator's interact, together with
 * the group that the holder shows at tap time (null when it shows none).
 */
class CarportMeasuredValueGroupInteract(
    private val creator: CarportMeasuredValueGroupVHCreator,
    private val holder: IReactiveViewHolder<CarportMeasuredValueGroupVO2>
) : CarportMeasuredValueItemInteract {

    override fun onItemClick(value: CarportMeasuredValueVO2) {
        creator.itemInteract?.onItemClick(value, holder.reactiveDataIfExist as? CarportMeasuredValueGroupVO2)
    }
}
