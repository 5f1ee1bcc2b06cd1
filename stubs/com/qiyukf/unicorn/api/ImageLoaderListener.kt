/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. Told when an image the SDK asked for has loaded. */
package com.qiyukf.unicorn.api

import android.graphics.Bitmap

interface ImageLoaderListener {
    fun onLoadComplete(bitmap: Bitmap)

    fun onLoadFailed(e: Throwable?)
}
