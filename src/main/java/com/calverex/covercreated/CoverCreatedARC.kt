/*
 * Activity-result contract that launches CoverCreatedActivity with a video path under KEY_INPUT.
 * It turns the reply into a CoverCreatedResult made of the configured boolean key, a path under
 * KEY_RESULT and an optional Parcelable under KEY_RESULT_P.
 */
package com.calverex.covercreated

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

/**查看封面编辑页面*/
class CoverCreatedARC : ActivityResultContract<String, CoverCreatedResult>() {

    companion object {
        /**输入文件地址*/
        const val KEY_INPUT = "k_input"
        /**处理后的结果数据*/
        const val KEY_RESULT = "k_result"
        /**处理后的结果数据附带结果图片*/
        const val KEY_RESULT_P = "k_result_p"
    }

    override fun createIntent(context: Context, videoFilePath: String): Intent =
        Intent(context, CoverCreatedActivity::class.java).apply {
            putExtra(KEY_INPUT, videoFilePath)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): CoverCreatedResult {
        // A null intent, as on back press, still yields a result: false, empty path and null
        // Parcelable, with resultCode kept.
        return CoverCreatedResult(
            resultCode,
            intent?.getBooleanExtra(CoverCreatedConfig.obtainKeySelectedMediaResult(), false)
                ?: false,
            intent?.getStringExtra(KEY_RESULT) ?: "",
            intent?.getParcelableExtra<Parcelable>(KEY_RESULT_P),
        )
    }
}
