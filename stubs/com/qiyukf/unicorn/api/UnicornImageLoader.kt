/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. The app's image loader, handed to the SDK. */
package com.qiyukf.unicorn.api

import android.graphics.Bitmap

interface UnicornImageLoader {
    fun loadImageSync(uri: String, width: Int, height: Int): Bitmap?

    fun loadImage(url: String?, width: Int, height: Int, listener: ImageLoaderListener?)
}
