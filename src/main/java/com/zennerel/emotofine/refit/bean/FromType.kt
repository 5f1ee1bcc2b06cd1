package com.zennerel.emotofine.refit.bean

/**
 * 来源类型
 */
annotation class FromType()
