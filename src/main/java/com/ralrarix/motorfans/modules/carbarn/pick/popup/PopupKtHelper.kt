/*
 * Reads every CarBrand row through LitePal on the IO dispatcher and passes the list to the
 * callback on the main thread, once per call.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.litepal.LitePal

fun helpReadBrands(callback: (List<CarBrand>) -> Unit) {
    // Each call creates its own scope, and nothing here cancels it.
    val scopeMain = CoroutineScope(Dispatchers.Main + Job())
    val collector = object : FlowCollector<List<CarBrand>> {
        override suspend fun emit(value: List<CarBrand>) {
            // Exceptions thrown by the callback are logged rather than failing the launched
            // coroutine.
            try {
                callback.invoke(value)
            } catch (ex: Exception) {
                L.e(ex)
            }
        }
    }
    scopeMain.launch {
        // The first flowOn moves only this query onto IO, while collection stays on Main.
        flow<List<CarBrand>> { emit(LitePal.findAll(CarBrand::class.java)) }
            .flowOn(Dispatchers.IO)
            .onStart { }
            .catch { }
            .onCompletion {  }
            .flowOn(Dispatchers.Main)
            .collect(collector)
    }
}
