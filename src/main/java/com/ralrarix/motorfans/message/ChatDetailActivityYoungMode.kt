/*
 * Suspends to read the young-mode flag from the data store, with false as fallback.
 */
package com.ralrarix.motorfans.message

import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MAN
import com.ralrarix.motorfans.common.utils.dataStoreGet

private suspend fun ChatDetailActivity.checkYoungModeValue(): Boolean {
    return dataStoreGet(KEY_YOUNG_MAN, false)
}
