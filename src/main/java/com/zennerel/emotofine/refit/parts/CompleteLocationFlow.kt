/*
 * Calls the optional completion callback if one is given; the throwable argument is not read.
 */
package com.zennerel.emotofine.refit.parts

/** 流结束时调用可选的 onComplete 回调。 */
private suspend fun completeLocationFlow(e: Throwable?, onComplete: (suspend () -> Unit)?) {
  onComplete?.invoke()
}
