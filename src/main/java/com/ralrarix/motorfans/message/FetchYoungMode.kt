/*
 * Reads the flag stored under KEY_YOUNG_MAN from the data store, defaulting to false.
 */
package com.ralrarix.motorfans.message

import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MAN
import com.ralrarix.motorfans.common.utils.dataStoreGet

suspend fun ChatDetailActivity.fetchYoungMode() =
    dataStoreGet(KEY_YOUNG_MAN, false)
