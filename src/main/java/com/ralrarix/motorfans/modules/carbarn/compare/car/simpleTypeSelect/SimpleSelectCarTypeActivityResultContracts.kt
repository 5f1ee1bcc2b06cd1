/*
 * Typed launch contract for the car-type picker: it starts the activity with a UGC activity id and
 * turns the returned JSON string into a MotorInfoVoImpl.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.ralrarix.motorfans.util.JsonUtils

class SimpleSelectCarTypeActivityResultContracts:ActivityResultContract<String,MotorInfoVoImpl?>() {
    companion object{
        const val KEY_UGC_ACTIVITY_ID = "key_ugc_activity_id"
        /**
         * SimpleSelectCarTypeActivity reads and writes both keys, so changing either one breaks
         * the hand-off.
         */
        const val KEY_CAR_TYPE_DETAIL_JSON_STR = "key_car_type_detail_json_str"
    }

    override fun createIntent(context: Context, ugcActivityId: String): Intent {
        val intent = Intent(context, SimpleSelectCarTypeActivity::class.java)
        intent.putExtra(KEY_UGC_ACTIVITY_ID,ugcActivityId)
        return intent
    }

    /**
     * Returns null for any result other than RESULT_OK, for a missing or empty JSON extra, or when
     * complexJsonToObj fails; the exception is swallowed instead of reaching the caller.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): MotorInfoVoImpl? {
        if (resultCode== Activity.RESULT_OK){
            val str = intent?.getStringExtra(KEY_CAR_TYPE_DETAIL_JSON_STR)?:""
            if (str.isNotEmpty()){
                return try {
                    JsonUtils.complexJsonToObj(str, MotorInfoVoImpl::class.java)
                }catch (e:Exception){
                    null
                }
            }
        }
        return null
    }


}
