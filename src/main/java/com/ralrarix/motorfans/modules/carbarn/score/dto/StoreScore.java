package com.ralrarix.motorfans.modules.carbarn.score.dto;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.global.StringFieldHolder;

/**
 * A shop's score: the average (shopScore, one decimal as text; "8.0" is the default with no
 * scores), how many users scored it and the share of good scores (shopRatio), the four column
 * scores the score board reads by key, and how many score posts the shop has (momentNums).
 */
@Keep
public class StoreScore implements StringFieldHolder {
    public String shopScore;
    public int totalNums;
    public String shopRatio;
    public String serveScore;        // 服务
    public String satisfactionScore; // 满意度
    public String envScore;          // 环境
    public String costScore;         // 性价比
    public int momentNums;           // 口碑数

    /**
     * The column score under its JSON key, or def for an unknown key or a missing value.
     */
    @Override
    public String getStringFieldValue(String jsonKey, String def) {
        String value = null;
        if ("serveScore".equals(jsonKey)) {
            value = serveScore;
        } else if ("satisfactionScore".equals(jsonKey)) {
            value = satisfactionScore;
        } else if ("envScore".equals(jsonKey)) {
            value = envScore;
        } else if ("costScore".equals(jsonKey)) {
            value = costScore;
        } else if ("shopScore".equals(jsonKey)) {
            value = shopScore;
        }
        return value == null ? def : value;
    }
}
