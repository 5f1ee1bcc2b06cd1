package com.ralrarix.motorfans.modules.agency.widget;

import org.jetbrains.annotations.Nullable;

/**
 * 门店列表 item
 */
public interface SimpleAgencyItemItemInteract {
    void onItemClick(@Nullable SimpleAgencyItemVO2 vo);
    /**
     * 询底价
     * @param vo
     */
    void onAskPriceClick(@Nullable SimpleAgencyItemVO2 vo);
    /**
     * 预约试驾 图标 点击
     * @param vo
     */
    void onTrialRunClick(@Nullable SimpleAgencyItemVO2 vo);
    /**
     * 打电话 点击
     * @param vo
     */
    void onPhoneClick(@Nullable SimpleAgencyItemVO2 vo);
    /**
     * 添加微信 点击
     * @param vo
     */
    void onWeChatClick(@Nullable SimpleAgencyItemVO2 vo);
    /**
     * 点击活动
     * @param vo
     */
    void onActivityClick(@Nullable SimpleAgencyItemVO2 vo);
}
