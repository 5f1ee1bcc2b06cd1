/*
 * Typed launch contract for PattenMultiSelectActivity: it serializes a PattenMultiSelectConfig to
 * JSON as an intent extra and turns the activity's reply into a PattenMultiSelectResult.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralrarix.motorfans.util.JsonUtils

class PattenMultiSelectActivityResultContracts: ActivityResultContract<PattenMultiSelectConfig, PattenMultiSelectResult>(){

    override fun createIntent(context: Context, input: PattenMultiSelectConfig): Intent {
        val intent = Intent(context, PattenMultiSelectActivity::class.java).apply {
            // The activity reads this same key back in obtainConfigJsonStr.
            putExtra(FLAG_PARAMS_MULTI_PATTEN_JSON_STR, JsonUtils.toJson(input))
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PattenMultiSelectResult {
        // The result code passes through unchanged, and a null intent or a missing extra, as after
        // a back press, becomes an empty JSON string.
        return PattenMultiSelectResult(resultCode,intent?.getStringExtra(FLAG_RESULT_MULTI_PATTEN_JSON_STR) ?: "" )
    }

    companion object{
        const val FLAG_PARAMS_MULTI_PATTEN_JSON_STR = "flag_params_multi_patten_json_str"
        const val FLAG_RESULT_MULTI_PATTEN_JSON_STR = "flag_result_multi_patten_json_str"
    }
}
