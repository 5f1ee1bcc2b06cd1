package com.ralrarix.motorfans.modules.carbarn.brand.detail

/**
 * 宿主提供的“展示模式”切换能力。
 *
 * 宿主负责维护当前的 [BrandDisplayMode] 并完成切换。
 */
interface BrandDisplayModeHost {
    /** 切换到"车辆列表"展示 */
    fun switchToGoodsMode()

    /** 切换到"车型列表"展示 */
    fun switchToModelsMode()

}
