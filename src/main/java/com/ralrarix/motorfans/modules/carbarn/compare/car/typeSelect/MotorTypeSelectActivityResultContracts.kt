/*
 * Connects callers to MotorTypeSelectActivity through the activity-result API. The input config is
 * sent as a JSON string extra under a key the activity reads back, and the chosen
 * MotorStyleModelEntity is parsed from the returned intent.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.util.JsonUtils

class MotorTypeSelectActivityResultContracts :
    ActivityResultContract<MotorTypeSelectConfig?, MotorStyleModelEntity?>() {

    override fun createIntent(context: Context, input: MotorTypeSelectConfig?): Intent {
        // A null config is sent as an empty string, so the extra is always present.
        val jsonConfig = input?.let { JsonUtils.toJson(it) } ?: ""
        return Intent(context, MotorTypeSelectActivity::class.java).apply {
            putExtra(FLAG_MOTOR_TYPE_SELECT_CONFIG_JSON_STR, jsonConfig)
        }
    }

    /**
     * Returns the entity only when the result is RESULT_OK and the extra really is a
     * MotorStyleModelEntity. A cancelled result, a missing intent or another type gives null.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): MotorStyleModelEntity? {
        var ret: MotorStyleModelEntity? = null
        if (resultCode == Activity.RESULT_OK) {
            intent?.getSerializableExtra("key_seri_style_model_entity")
                .let {
                    when (it) {
                        is MotorStyleModelEntity -> {
                            ret = it
                        }
                        else -> {
                            // invalid
                        }
                    }
                }
        }
        return ret
    }

    companion object {
        /**
         * The same key is read by MotorTypeSelectActivity.obtainMotorTypeSelectConfigJsonStr, so
         * changing it must keep both sides in step.
         */
        const val FLAG_MOTOR_TYPE_SELECT_CONFIG_JSON_STR = "flag_motor_type_select_config_json_str"
    }


}
