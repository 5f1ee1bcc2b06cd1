package com.zennerel.emotofine.refit.parts.argument

/**
 * 对结尾部分的Item事件的回调
 *
 */
interface PartsResultEndTipItemInteract
