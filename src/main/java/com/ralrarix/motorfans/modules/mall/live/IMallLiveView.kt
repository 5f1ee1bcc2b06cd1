package com.ralrarix.motorfans.modules.mall.live

/**
 * A goods page told by MallLiveViewModel that the goods has a running live stream.
 */
interface IMallLiveView {
    fun hasLiving()
}
