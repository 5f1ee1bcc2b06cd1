/*
 * Handles exposure and clicks on refit-motor ad items. Each handler first records tracking through
 * AdTrack, and for clicks also through MotorLogManager, and then decides where to navigate. Item
 * clicks pick a target from the ad's urlRouter or its http linkUrl, send query-price targets to
 * queryPrice, send other targets to IntentUtil.urlJump, and fall back to IntentUtil.toIntent when
 * there is no target. Detail clicks open the motor detail screen for the ad's goods entity. Impl
 * keeps no state, so one instance can serve every item.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.content.Context
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.IntentUtil

/**
 * Event id logged by both item clicks and detail clicks.
 */
private const val ALL_CLICK_EVENT = "A_10065004029"
/**
 * Base to which the goods id is appended to form the tab value in detail-click tracking.
 */
private const val MOTOR_DETAIL_ASK_PRICE_URL = "https://m.bikeportal.example/garage/detail"

interface AdRefitMotorItemInteract {
    fun onExp(pos: Int, vo: AdRefitMotorVO2)
    fun onItemClick(pos: Int, vo: AdRefitMotorVO2, context: Context)
    fun onMotorDetailClick(pos: Int, vo: AdRefitMotorVO2, context: Context)

    class Impl : AdRefitMotorItemInteract {

        override fun onExp(pos: Int, vo: AdRefitMotorVO2) {
            // Car-model ads also report their car_id with the exposure.
            if (vo.adInfoBean.isCarAD()) {
                AdTrack.trackAdInfoExp(vo.adInfoBean, mutableListOf(Pair.create("car_id", vo.adInfoBean.carId)))
            } else {
                AdTrack.trackAdInfoExp(vo.adInfoBean)
            }
        }


        override fun onItemClick(pos: Int, vo: AdRefitMotorVO2, context: Context) {
            // urlRouter wins when it is non-blank; linkUrl is used only if it is non-blank and
            // starts with http; otherwise the target is an empty string, so a blank urlRouter with
            // linkUrl "/x" gives "".
            val urlRouter = when {
                vo.adInfoBean.urlRouter.isNullOrBlank().not() -> {
                    vo.adInfoBean.urlRouter
                }
                vo.adInfoBean.linkUrl.isNullOrBlank().not() && vo.adInfoBean.linkUrl.startsWith("http") -> {
                    vo.adInfoBean.linkUrl
                }
                else -> ""
            }

            // Tracks the chosen target as tab even when it is empty, and does so before any
            // navigation.
            AdTrack.trackAdInfoClick(vo.adInfoBean, Pair.create("tab", urlRouter))
            if (urlRouter.isNullOrBlank().not()) {
                // Any target that contains the query-price path skips urlJump; queryPrice does
                // nothing when the context is not an AppCompatActivity.
                if (urlRouter!!.contains("moto/query_price")) {
                    queryPrice(pos, vo, context)
                } else {
                    IntentUtil.urlJump(context, urlRouter)
                }
            } else {
                IntentUtil.toIntent(context, vo.adInfoBean)
            }

            if ("car_detail" == vo.adInfoBean.linkTypeDetail) {
                val linkUrl = vo.adInfoBean.linkUrl
                // goodId holds the link's length, so the check below only requires a non-empty
                // linkUrl. The logged goods_id comes from motorEntity and is the text null when
                // motorEntity is absent.
                val goodId = linkUrl.length
                if (goodId > 0) {
                    if (vo.adInfoBean.isCarAD()) {
                        MotorLogManager.track(ALL_CLICK_EVENT,
                                Pair.create("goods_id", vo.motorEntity?.goodId.toString()),
                                Pair.create("car_id", vo.adInfoBean.carId))
                    } else {
                        MotorLogManager.track(ALL_CLICK_EVENT, Pair.create("goods_id", vo.motorEntity?.goodId.toString()))
                    }
                }
            }
        }

        override fun onMotorDetailClick(pos: Int, vo: AdRefitMotorVO2, context: Context) {
            // Both tab and goods_id use motorEntity's goodId; without an entity the tab is just
            // the base and goods_id is the text null.
            if (vo.adInfoBean.isCarAD()) {
                AdTrack.trackAdInfoClick(vo.adInfoBean,
                        Pair.create("tab", MOTOR_DETAIL_ASK_PRICE_URL + (vo.motorEntity?.goodId ?: "")),
                        Pair.create("car_id", vo.adInfoBean.carId))
                MotorLogManager.track(ALL_CLICK_EVENT,
                        Pair.create("goods_id", vo.motorEntity?.goodId.toString()),
                        Pair.create("car_id", vo.adInfoBean.carId))
            } else {// not carAD...
                AdTrack.trackAdInfoClick(vo.adInfoBean,
                        Pair.create("tab", MOTOR_DETAIL_ASK_PRICE_URL + (vo.motorEntity?.goodId ?: "")))
                MotorLogManager.track(ALL_CLICK_EVENT, Pair.create("goods_id", vo.motorEntity?.goodId.toString()))
            }
            // The detail screen opens only when the ad carries a goods entity.
            vo.motorEntity?.run {
                MotorDetailActivity2.Starter.start(context, goodId.toString())
            }
        }

        fun queryPrice(pos: Int, vo: AdRefitMotorVO2, context: Context) {
            if (context is AppCompatActivity) {
                vo.motorEntity?.carList?.takeIf {
                    it.isEmpty().not()
                }?.get(0)?.carInfoList?.takeIf { it.isEmpty().not() }?.get(0)?.run {
                    goodId = vo.motorEntity?.goodId ?: 0
                    AskPriceLaunch.launch(context, paras2AskExtraConfig().apply {
                        scene = 0
                    })

                } ?: CenterToast.showToast("该车型未关联款型数据，无法进行询价操作!")

            }
        }
    }

}
