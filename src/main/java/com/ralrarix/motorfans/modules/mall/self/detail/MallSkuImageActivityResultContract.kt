/*
 * Launches MallSkuImageActivity with a starting index and returns the index it reports back, or
 * -1. The image list is not put in the intent but kept in a companion field: resetImage fills it
 * before a launch, and parseResult clears it once any result arrives.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zenderen.android.log.L

class MallSkuImageActivityResultContract : ActivityResultContract<Int, Int>() {

    companion object {
        /**
         * One list is shared by all instances, so a second resetImage before a result replaces the
         * first.
         */
        internal var imageUrls : List<ImageViewBean>? = null
        const val KEY_INDEX = "i"
    }

    override fun createIntent(context: Context, input: Int): Intent {
        L.d("LeeTest","MallSkuImageActivityResultContract createIntent input: $input")
        val intent = Intent(context, MallSkuImageActivity::class.java)
        intent.putExtra(KEY_INDEX, input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        imageUrls = null
        L.d("LeeTest","MallSkuImageActivityResultContract parseResult resultCode: $resultCode")
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            // Still -1 when the activity returns RESULT_OK without this extra.
            intent.getIntExtra(KEY_INDEX, -1)
        } else {
            -1
        }
    }

    fun resetImage(list: List<ImageViewBean>) {
        imageUrls = list.toMutableList()
    }
}
