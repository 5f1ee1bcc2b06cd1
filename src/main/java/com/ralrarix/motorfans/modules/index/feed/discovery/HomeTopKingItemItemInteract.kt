/*
 * Routes clicks and impressions of top-king tiles according to whether their AdInfoBean is marked
 * as local data. Local entries are dispatched by ad name to the sale screen, the compare-selection
 * screen or a generic intent, and are then tracked through HomeTopKingTrack. Non-local entries
 * jump through AdClient, and only those report exposure through AdTrack. Impl is open so that a
 * caller can override either callback.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery

import android.content.Context
import com.zenderen.android.log.L
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.cars.sale.MotorSaleActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity
import com.ralrarix.motorfans.util.IntentUtil

interface HomeTopKingItemItemInteract{

    fun onItemClick(context:Context,adapterPosition: Int,vo:HomeTopKingItemVO2)

    fun onItemShow(adapterPosition: Int,vo:HomeTopKingItemVO2)

    open class Impl: HomeTopKingItemItemInteract{
        override fun onItemClick(context: Context, adapterPosition: Int, vo: HomeTopKingItemVO2) {
            // The localData flag picks the path. Local entries navigate in-app and do their own
            // click tracking, while ad-server entries leave both jump and tracking to AdClient.
            if(vo.getAdInfoBean().localData){
                try {
                    when(vo.getAdInfoBean().adName){
                        "我要卖车" -> {
                            // The sale screen receives a freshly constructed entity with no fields
                            // set.
                            val bean = UsedMotorDetailEntity()
                            MotorSaleActivity.actionStart(
                                context,
                                bean
                            )
                        }
                        "车型对比" -> {
                            CompareSelectActivity.newInstance(context)
                        }
                        else -> {
                            IntentUtil.toIntent(context,vo.getAdInfoBean())
                        }
                    }

                    // This runs only if the navigation above returned normally. An exception skips
                    // tracking and is only logged.
                    HomeTopKingTrack.track(vo.getAdInfoBean().adName)

                }catch (e: Exception){
                    L.e(e)
                }
            }else{
                AdClient.adJump(context,vo.getAdInfoBean())
            }

        }

        override fun onItemShow(adapterPosition: Int, vo: HomeTopKingItemVO2) {
            // Local entries never report exposure here. Their only tracking happens on click.
            if(!vo.getAdInfoBean().localData){
                val i = vo.getAdInfoBean()
                AdTrack.trackAdInfoExp(i)
            }
        }
    }

}
