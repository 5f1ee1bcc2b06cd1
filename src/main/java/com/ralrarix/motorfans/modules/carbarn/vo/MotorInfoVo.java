/*
 * Contract for one motorcycle model's data shown as a list item: brand, series and model names,
 * picture, prices, sale status, linked article, subsidy text and ad flags. Every getter except
 * getAdId may return null or a number. setSearchKey is the only setter. It extends DataSet.Data so
 * implementations can sit in a pandora data set, and it extends CarVO.
 */
package com.ralrarix.motorfans.modules.carbarn.vo;

import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * 车型信息
 */
public interface MotorInfoVo extends DataSet.Data,CarVO {

    /**
     * Its key may be null and is read back through getSearchKey.
     */
    void setSearchKey(@Nullable String searchKey);
    @Nullable
    String getSearchKey();

    //基础数据
    @Nullable
    String getBrandName();

    @Nullable
    String getSeriesName();

    @Nullable
    String getGoodName();

    //车 ID
    int getGoodId();

    @Nullable
    String getGoodPic();

    @Nullable
    String getGoodCylinder();

    @Nullable
    String getGoodDesc();

    //上市时间
    @Nullable
    String getGoodTime();

    //起售价格
    int iGetGoodPrice();

    int intMaxPrice();

    int intMinPrice();

    //品牌+车型
    @Nullable
    String getBrandAndMotorName();

    //综合评分
    @Nullable
    String strHotAndScore();

    //车系总数
    int getCarCount();

    /**
     * @return 是否支持试乘试驾
     */
    boolean canTrial();

    //是否有文章
    @Nullable
    Integer getEssayId();

    @Nullable
    String getEssayTitle();

    /**
     * 在售状态
     * @return 出售状态
     */
    @MotorSaleStatus
    int getSaleStatus();

    //是否新上市
    boolean isNewOnMarket();
    // 0: 停售 ； 1： 在售
    int isOnStatus();

    //车型是否缺货
    boolean isOutOfStock();

    //价格范围
    @Nullable
    CharSequence getPriceString();

    @Nullable
    CharSequence getNormalPriceStr();

    @Nullable
    CharSequence getActPriceString();// for 活动

    //是否支持活动价
    boolean isSupportActPrice();

    boolean isSupportPreSellPrice();		//for 预售活动

    /**
     * @return 车型可办对应得补贴信息
     */
    @Nullable
    String strSubsidy();

    boolean isAdData();

    /**
     * The annotation requires a non-null id even when isAdData is false, so callers need no null
     * check.
     */
    @NotNull
    String getAdId();
}
