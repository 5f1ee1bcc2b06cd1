/*
 * Lifecycle-bound coroutine helpers: io runs a block on the IO dispatcher and can then hand a
 * callback to the main thread, and main runs a block on the main thread; both can wait before
 * starting.
 */
package com.ralrarix.motorfans.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 协程帮助类，主要提供IO和主线程的切换
 */
object CoroutineExt {

    /**
     * IO线程
     * @param delayMillis 延迟时间
     * @param action 执行块
     * @param callback 主线程中执行的块
     */
    @JvmStatic
    fun io(owner: LifecycleOwner, delayMillis : Long = 0L, action : (() -> Unit) , callback : (() -> Unit)? =null){
        owner.lifecycleScope.launch(Dispatchers.IO) {
            if(delayMillis > 0){
                //延迟执行
                delay(delayMillis)
            }
            action()
            // Runs only after action returns normally, switched to Main so the callback may touch
            // UI.
            callback?.let {
                //需要回调
                withContext(Dispatchers.Main) {
                    it()
                }
            }
        }
    }

    /**
     * 主线程
     * @param delayMillis 延迟时间
     * @param action 执行块
     */
    @JvmStatic
    fun main(owner: LifecycleOwner, delayMillis : Long = 0L, action : () -> Unit){
        // Main.immediate runs at once when already on the main thread and no delay is set.
        owner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            if(delayMillis > 0){
                //延迟执行
                delay(delayMillis)
            }
            action()
        }
    }

}
