package com.zennerel.emotofine.refit.parts

/** 忽略流中出现的异常。 */
private suspend fun ignoreLocationError(e: Throwable) {}
