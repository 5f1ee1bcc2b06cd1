/*
 * Handles exposure, item clicks and detail clicks for an ad feed item that shows a motorcycle.
 * Every handler reads the item's adInfoBean and motorEntity, records ad tracking through AdTrack,
 * and adds a car_id pair whenever isCarAD() is true. Click handlers then navigate: by a router or
 * http link, by a price-inquiry screen, by IntentUtil.toIntent, or to the motor detail screen.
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
 * Impl is the only implementation shown and keeps no state, so one instance can serve every item.
 */
interface AdFeedMotorItemInteract {

    fun onItemClick(position:Int, vo: AdFeedMotorVO2, context:Context)

    fun onMotorDetailClick(position: Int, vo: AdFeedMotorVO2, context: Context)

    fun onExp(position: Int, vo: AdFeedMotorVO2)

    class Impl:AdFeedMotorItemInteract{

        override fun onExp(position: Int, vo: AdFeedMotorVO2) {
            // Car ads add car_id to the exposure record; other ads send no extras.
            if (vo.adInfoBean.isCarAD()){
                val extraData = mutableListOf<Pair<String,String>>()
                extraData.add(Pair.create("car_id",vo.adInfoBean.carId))
                AdTrack.trackAdInfoExp(vo.adInfoBean,extraData)
            }else{
                AdTrack.trackAdInfoExp(vo.adInfoBean)
            }
        }

        override fun onItemClick(position: Int, vo: AdFeedMotorVO2, context: Context) {
            val adInfoBean = vo.adInfoBean
            // Picks the target: a non-blank urlRouter wins, otherwise linkUrl only if it starts
            // with "http", otherwise "". For example, urlRouter "" and linkUrl "abc" give "".
            val tab: String  = adInfoBean.urlRouter.takeUnless { it.isNullOrBlank() }
                ?:adInfoBean.linkUrl.takeUnless { it.isNullOrBlank() || !it.startsWith("http") }
                ?:""
            AdTrack.trackAdInfoClick(adInfoBean, Pair.create("tab",tab))
            // apply returns the non-blank tab itself, so the run block executes only when tab is
            // blank.
            tab.takeIf { it.isNotBlank() }?.apply {

                if (this.contains("moto/query_price")){
                    askPrice(position,vo,context)
                } else {
                    IntentUtil.urlJump(context,this)
                }
            }?:run {
                IntentUtil.toIntent(context,vo.adInfoBean)
            }
            // This log is separate from navigation and runs after it; a null motorEntity logs
            // goods_id as the text "null".
            if ("car_detail" == (adInfoBean.linkTypeDetail)) {
                val motorID = adInfoBean.linkUrl
                if (motorID.isNotEmpty()) {
                    if (vo.adInfoBean.isCarAD()) {
                        MotorLogManager.track(
                            "A_10065004029",
                            Pair("goods_id", vo.motorEntity?.goodId.toString()),
                            Pair("car_id",vo.adInfoBean.carId)
                        )
                    }else{
                        MotorLogManager.track(
                            "A_10065004029",
                            Pair("goods_id", vo.motorEntity?.goodId.toString()),
                        )
                    }
                }
            }
        }

        override fun onMotorDetailClick(position: Int, vo: AdFeedMotorVO2, context: Context) {
            if (vo.adInfoBean.isCarAD()){
                // The tab URL ends with goodId, or with nothing when motorEntity is null, so the
                // URL can still be logged without an id.
                AdTrack.trackAdInfoClick(vo.adInfoBean,
                    Pair.create("tab",
                        "https://m.garage.example/garage/detail${(vo?.motorEntity?.goodId ?: "")}"),
                    Pair.create("car_id",vo.adInfoBean.carId)
                )
                MotorLogManager.track(
                    "A_10065004029",
                    Pair("goods_id", vo.motorEntity?.goodId.toString()),
                    Pair("car_id",vo.adInfoBean.carId))
            }else{
                AdTrack.trackAdInfoClick(vo.adInfoBean,
                    Pair.create("tab",
                        "https://m.garage.example/garage/detail${(vo?.motorEntity?.goodId ?: "")}"),
                )
                MotorLogManager.track(
                    "A_10065004029",
                    Pair("goods_id", vo.motorEntity?.goodId.toString()))
            }

            // Navigation needs a motorEntity, while tracking above runs either way.
            vo.motorEntity?.let { MotorDetailActivity2.Starter.start(context,it.goodId.toString()) }
        }

        private fun askPrice(position: Int, vo: AdFeedMotorVO2,context: Context){
            // Launching the inquiry needs an AppCompatActivity; any other context does nothing,
            // with no toast.
            if (context is AppCompatActivity){
                val motorEntity = vo.motorEntity


                // Uses only the first car's first car-info entry; an empty or null list at any
                // level shows the toast.
                motorEntity?.carList?.takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.carInfoList?.takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.apply {
                        // goodId is set before paras2AskExtraConfig so the built config carries
                        // it; a null motorEntity gives 0.
                        this.goodId = vo.motorEntity?.goodId ?: 0
                        val extraConfig = paras2AskExtraConfig()
                        extraConfig.scene = 0
                        AskPriceLaunch.launch(context, extraConfig)
                    }?:run {
                    CenterToast.showToast("该车型未关联款型数据，无法进行询价操作!")
                }
            }
        }
    }
}
