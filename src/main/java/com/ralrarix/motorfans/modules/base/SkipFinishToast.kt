/*
 * Shows centered toasts after a short delay, each call launching its own coroutine on the main
 * thread in one shared scope that no screen cancels, so a toast still appears after the caller has
 * finished.
 */
package com.ralrarix.motorfans.modules.base

import androidx.annotation.IntRange
import com.zenderen.android.util.CenterToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * description ：中心Toast
 */
object SkipFinishToast {
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    @JvmStatic
    fun toast(data : String){
        scope.launch {
            delay(500)
            CenterToast.showToast(data)
        }
    }
    @JvmStatic
    fun toastGou(data : String){
        scope.launch {
            delay(500)
            CenterToast.showToastPicHook(data)
        }
    }
    /**
     * The caller picks the delay; the annotation asks for at least 300 ms.
     */
    fun toast(data : String,@IntRange(from = 300)delay : Long){
        scope.launch {
            delay(delay)
            CenterToast.showToast(data)
        }
    }
    fun hookToast(data : String){
        scope.launch {
            delay(300)
            CenterToast.showToastPicHook(data)
        }
    }

}
