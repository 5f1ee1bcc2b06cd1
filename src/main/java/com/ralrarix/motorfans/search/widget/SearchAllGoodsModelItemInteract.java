/*
 * Declares the callbacks a goods-model search card raises. They cover clicks on its car info and
 * main body, and on its score, zone, setting and same-car tabs. They also cover same-level motor
 * entries and their price action, MoYouQuan entries, zone navigation, the price or used-motorcycle
 * action, and motorExpCtr.
 */
package com.ralrarix.motorfans.search.widget;

import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanVO2;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

// 车型
public interface SearchAllGoodsModelItemInteract {
    void onItemClick(@NotNull SearchAllGoodsModelCarInfoVO2 item);

    void onScoreTabClick(@NotNull SearchAllGoodsModelVO2 item);

    void onZoneTabClick(@NotNull SearchAllGoodsModelVO2 item);

    void onMainItemClick(@NotNull SearchAllGoodsModelVO2 item);

    void onSameCarItemClick(@NotNull SearchAllGoodsModelSameLevelMotorVO2 item);

    void onCircleItemClick(@NotNull SearchAllGoodsModelMoYouQuanVO2 item);

    void goZone(@NotNull SearchAllGoodsModelVO2 item);

    void onSameCarGetPriceClick(@NotNull SearchAllGoodsModelSameLevelMotorVO2 item);

    void getPriceOrUsedMoto(@NotNull SearchAllGoodsModelVO2 item);

    /**
     * Unlike the other callbacks, this one receives a whole list of same-level motor Impl entries
     * rather than a single item.
     */
    void notifyCacheCtrData(@NotNull List<SearchAllGoodsModelSameLevelMotorVO2.Impl> siuList);

    void motorExpCtr(@NotNull SearchAllGoodsModelCarInfoVO2 item);

    void onSettingTabClick(@NotNull SearchAllGoodsModelVO2 item);

    void onSameCarTabClick(@NotNull SearchAllGoodsModelVO2 item);
}
