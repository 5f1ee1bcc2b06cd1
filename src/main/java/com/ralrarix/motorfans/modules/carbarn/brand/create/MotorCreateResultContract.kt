/*
 * Wraps the motor create screen as an activity-result contract: the caller passes a
 * MotorTypeEntity, and a created MotorStyleModelEntity comes back from the returned intent.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorTypeEntity

class MotorCreateResultContract : ActivityResultContract<MotorTypeEntity, MotorStyleModelEntity?>() {

    override fun createIntent(context: Context, input: MotorTypeEntity): Intent {
        return MotorCreateActivity.newIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): MotorStyleModelEntity? {
        // A value is returned only for RESULT_OK with a MotorStyleModelEntity under
        // KEY_RESULT_DATA; a cancel, a null intent or another extra type gives null.
        if (resultCode == Activity.RESULT_OK) {
            val data = intent?.getSerializableExtra(KEY_RESULT_DATA)
            if (data is MotorStyleModelEntity) {
                return data
            }
        }
        return null
    }

    companion object {
        const val KEY_RESULT_DATA = "result_data"
    }
}
