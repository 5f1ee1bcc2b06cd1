package com.ralrarix.motorfans.search.auto

/**
 * 车款端点交互接口。
 */
interface AutoMotorStyleItemInteract {
    /** 直达入口点击 */
    fun onDirectClick(vo: AutoMotorStyleVO2)

    /** 条目点击 */
    fun onItemClick(vo: AutoMotorStyleVO2)
}
