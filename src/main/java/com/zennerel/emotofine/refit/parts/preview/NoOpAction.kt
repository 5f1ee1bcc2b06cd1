package com.zennerel.emotofine.refit.parts.preview

/**
 * 空操作 action
 */
internal val NoOpAction: () -> Unit = {}
