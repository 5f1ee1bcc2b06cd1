package com.zennerel.emotofine.refit.parts.argument

/**
 * 外部接口类
 */
interface OnItemOperatorContract {

    /**
     * 顶部Item发生变化后的回调函数
     *
     * @param vo 给外部的数据【顶部Item】
     */
    fun onItemChange(vo: PartsResultHeaderVO2)

    /**
     * 顶部Item被移除后的回调函数
     *
     * @param vo 给外部的数据【顶部Item】
     */
    fun onItemRemoved(vo: PartsResultHeaderVO2, resumePosition: Int)
}
