/*
 * Calls the optional start callback when one is given and otherwise does nothing.
 */
package com.zennerel.emotofine.refit.parts

/** 流开始收集时调用可选的 onStart 回调。 */
private suspend fun startLocationFlow(onStart: (suspend () -> Unit)?) {
  onStart?.invoke()
}
