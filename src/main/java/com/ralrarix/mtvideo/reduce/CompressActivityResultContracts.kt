/*
 * Launches CompressActivity with a CompressConfig and returns a VideoBean. createIntent puts the
 * config under KEY_DATA, and parseResult reads a Serializable from the same key. CompressActivity
 * must therefore finish with RESULT_OK and put its VideoBean under KEY_DATA.
 */
package com.ralrarix.mtvideo.reduce

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.ralrarix.mtvideo.patch.videosdk.VideoBean

class CompressActivityResultContracts: ActivityResultContract<CompressConfig, VideoBean?>() {

    companion object{
        /**
         * One key serves both the outgoing config and the returned video.
         */
        const val KEY_DATA = "d"
    }

    override fun createIntent(context: Context, input: CompressConfig): Intent {
        val intent = Intent(context, CompressActivity::class.java)
        intent.putExtra(KEY_DATA, input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): VideoBean? {
        // Any code other than RESULT_OK, or a missing or non-VideoBean extra, yields null.
        return if(resultCode == Activity.RESULT_OK){
            val res = intent?.getSerializableExtra(KEY_DATA)
            res as? VideoBean
        } else{
            null
        }
    }
}
