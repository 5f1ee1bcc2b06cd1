package com.ralrarix.motorfans.modules.carbarn.brand.detail

import com.zenderen.android.log.L
import com.ralrarix.motorfans.cars.util.BrandHistoryManager
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the opened brand at the front of the brand history; a failed save is only logged, so the
 * page's scope is not cancelled by it.
 */
internal class SaveBrandHistoryAction(private val brandId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            BrandHistoryManager.saveHistoryBrandId(brandId)
        } catch (e: Exception) {
            L.e(e)
        }
    }
}
