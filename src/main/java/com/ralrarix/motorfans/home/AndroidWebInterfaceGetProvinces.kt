/*
 * Decodes the page's JSON into a location bean on the calling dispatcher, then opens the province
 * picker on the main thread.
 */
package com.ralrarix.motorfans.home

import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.util.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AndroidWebInterface.getProvinces(data: String, activity: AppCompatActivity) {
    val bean: WebActivity.SyncLocationBean = GsonUtil.fromJson(data, WebActivity.SyncLocationBean::class.java)
    // Starting an activity has to happen on the main thread.
    withContext(Dispatchers.Main) {
        openChooseProvince(bean, activity)
    }
}
