/*
 * Opens the screen that matches each kind of tap on a motor card, using an id read from the
 * EssayMotorCardVO2. Impl supplies this default behaviour, so callers can subclass it, call super
 * and add their own handling. A missing id shows a centered toast for item, price and zone taps,
 * but does nothing for score taps.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.content.Context
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.cars.CarportScoreActivity
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity

interface EssayMotorCardItemInteract {
    fun onItemClick(position: Int, vo: EssayMotorCardVO2, context: Context, forward: Boolean)
    fun onImageClick(vo: EssayMotorCardVO2, context: Context)
    fun onPriceClick(position: Int, vo: EssayMotorCardVO2, context: Context)
    fun onScoreClick(vo: EssayMotorCardVO2, context: Context)
    fun onZoneClick(position: Int, vo: EssayMotorCardVO2, context: Context)
    open class Impl : EssayMotorCardItemInteract {
        override fun onImageClick(vo: EssayMotorCardVO2, context: Context) {
            // A null or non-numeric motorId is passed as 0, and a null goodName as an empty
            // string, so the photo pager always opens.
            MotorPhotosPagerActivity.actionStartForMotor(
                    context,
                    vo.motorId?.toIntOrNull() ?: 0,
                    vo.goodName ?: "",
                    "车主实拍"
            )
        }

        override fun onItemClick(position: Int, vo: EssayMotorCardVO2, context: Context, forward: Boolean) {
            // A null or blank motorId skips the detail screen and shows a toast instead; position
            // and forward are not used here.
            vo.motorId?.takeIf { it.isNotBlank() }?.let {
                MotorDetailActivity2.Starter.start(context, it)
            } ?: CenterToast.showToast("无法获取车辆ID")
        }

        override fun onPriceClick(position: Int, vo: EssayMotorCardVO2, context: Context) {
            val motorId = vo.motorId?.takeIf { it.isNotBlank() }
            if (motorId != null) {
                // Only goodId comes from the card; scene is fixed at 0.
                val config = AskExtraConfig()
                config.scene = 0
                config.goodId = motorId
                AskPriceLaunch.launch(context, config)
            } else {
                CenterToast.showToast("无法获取车辆ID")
            }
        }

        override fun onScoreClick(vo: EssayMotorCardVO2, context: Context) {
            // Unlike the other handlers, a missing motorId does nothing here and shows no toast.
            vo.motorId?.takeIf { it.isNotBlank() }?.let {
                CarportScoreActivity.actionStart(context, it)
            }
        }

        override fun onZoneClick(position: Int, vo: EssayMotorCardVO2, context: Context) {
            // Zone navigation keys on hoopId rather than motorId.
            vo.hoopId?.takeIf { it.isNotBlank() }?.let {
                ZoneDetailActivity.launch(context, it)
            } ?: CenterToast.showToast("无法获取圈子数据")
        }
    }
}
