/*
 * Callbacks a goods-model search card uses to hand user actions back to its owner. They cover the
 * main item, the setting, zone, same-car and score tabs, car-info rows, same-level motor rows and
 * their get-price action, and MoYouQuan items. goZone, getPriceOrUsedMoto, motorExpCtr and
 * notifyCacheCtrData round out the set. Each receives the VO or list behind the action.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2

interface SearchAllGoodsModelItemInteract {
    fun notifyCacheCtrData(list: List<SearchAllGoodsModelSameLevelMotorVO2.Impl>)

    fun motorExpCtr(carVO: SearchAllGoodsModelCarInfoVO2)

    fun goZone(vo: SearchAllGoodsModelVO2)

    fun getPriceOrUsedMoto(vo: SearchAllGoodsModelVO2)

    fun onItemClick(vo: SearchAllGoodsModelCarInfoVO2)

    fun onMainItemClick(vo: SearchAllGoodsModelVO2)

    fun onSettingTabClick(vo: SearchAllGoodsModelVO2)

    fun onZoneTabClick(vo: SearchAllGoodsModelVO2)

    fun onSameCarTabClick(vo: SearchAllGoodsModelVO2)

    fun onScoreTabClick(vo: SearchAllGoodsModelVO2)

    fun onSameCarItemClick(vo: SearchAllGoodsModelSameLevelMotorVO2)

    fun onSameCarGetPriceClick(vo: SearchAllGoodsModelSameLevelMotorVO2)

    fun onCircleItemClick(vo: SearchAllGoodsModelMoYouQuanVO2)
}
