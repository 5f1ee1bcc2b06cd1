package com.zennerel.emotofine.refit

/**
 * 改装首页
 */
interface RefitIndexParent
