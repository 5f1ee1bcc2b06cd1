/*
 * Starts router navigations away from a model page. One jump puts the model id and score into the
 * dealer-list URI as query parameters, which ToAgencyInterceptor reads. The other opens the
 * used-vehicle list with extras and a list of filter conditions.
 */
package com.ralrarix.motorfans.cars.otherjump

import android.content.Context
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.sankuai.waimai.router.common.DefaultUriRequest
import kotlin.jvm.JvmStatic

/**
 * MotorToOther 车型页为中心，前往他处
 */
object MotorToOther {

    @JvmStatic
    fun jumpAgency(context: Context, goodId: String, score: String?) {
        // A null score is sent as an empty value. The key constants must match the ones
        // ToAgencyInterceptor reads.
        DefaultUriRequest(context, "/useMoto/dealerList?${ToAgencyInterceptor.KEY_MOTOR_ID}=${goodId}&${ToAgencyInterceptor.KEY_SCORE}=${score ?: ""}")
                .start()
    }

    @JvmStatic
    fun jumpUsedMotor(context: Context, config: UsedMotorConfig) {
        val request = DefaultUriRequest(context, "/used-list")
        request.putExtra("source", "10")
        request.putExtra("sourceObjectId", config.goodID)
        request.putExtra("EXT_BOOL_ALL_COUNTRY", true)
        request.putExtra("likeUmIndex", true)

        val list = ArrayList<IdCondition>()
        config.brandInfo?.let {
            // A brand id that is not numeric becomes -1, and the brand condition goes before the
            // model condition.
            list.add(IdCondition.brand(it.first.toIntOrNull() ?: -1, it.second))
        }
        // The model condition is always added, using -1 when goodID is not numeric.
        list.add(IdCondition.carModel(config.goodID.toIntOrNull() ?: -1, config.goodName))
        request.putExtra("EXT_STRI_LIST_CONDITIONS", list)
        request.start()
    }
}
