package com.ralrarix.motorfans.cars.vo;

import android.text.TextUtils;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

/**
 * Shop rating data from JSON, kept as strings and Serializable. The helpers parse them
 * defensively: unparseable numbers become 0, empty strings get display defaults, and the
 * one-decimal score string is cached. isEmptyScore uses the same exact-score-with-zero-count check
 * as the model score class, and isTotalNumEmpty gives a looser check on the count alone.
 */
public class StoreScoreVO implements Serializable {
    @SerializedName("costScore")
    private String costScore; // 性价比的评论人数
    @SerializedName("envScore")
    private String envScore; // 服务环境总人数
    @SerializedName("momentNums")
    private String momentNum; // 车友圈的数量
    @SerializedName("satisfactionScore")
    private String satisfactionScore; // 商品描述总人数
    @SerializedName("scoreStatus")
    private String scoreStatus; // 商家是否设置此商品：0未设置，1已设置
    @SerializedName("serveScore")
    private String serveScore; // 服务态度总人数
    @SerializedName("shopId")
    private String shopId; // 商店id
    @SerializedName("shopRatio")
    private String shopRatio; // 推出率：已保留一位小数
    @SerializedName("shopScore")
    private String shopScore; // 门店评分，保留一位小数，服务态度、商品描述，性价比，环境
    @SerializedName("totalNums")
    private String totalNum; // 门店评分人数
    /**
     * Cache filled by getFormatShopScore. It is not read from JSON.
     */
    private String formatShopScore;

    /**
     * A null or non-numeric totalNum throws NumberFormatException, which is logged and gives 0.
     */
    private int intTotalNum() {
        int num = 0;
        try {
            num = Integer.valueOf(totalNum);
        } catch (NumberFormatException e) {
            L.e(e);
        }
        return num;
    }

    public float floatShopScore() {
        float score = 0.0F;
        try {
            // The null check is needed because Float.valueOf(null) throws NullPointerException,
            // which the catch below would not handle.
            score = shopScore == null ? 0.0F : Float.valueOf(shopScore);
        } catch (NumberFormatException e) {
            L.e(e);
        }
        return score;
    }

    /**
     * Formats once with the default locale and caches the result, for example "4.56" becomes
     * "4.6". Later changes to shopScore are not picked up. The decimal separator follows the
     * device locale.
     */
    public String getFormatShopScore() {
        if (TextUtils.isEmpty(shopScore)) {
            return "0.0";
        }
        if (TextUtils.isEmpty(formatShopScore)) {
            formatShopScore = String.format(Locale.getDefault(), "%.1f", CommonUtil.toDouble(shopScore, 0.0));
        }
        return formatShopScore;
    }

    public String getShopRatio() {
        if (TextUtils.isEmpty(shopRatio)) {
            return "0";
        }
        return shopRatio;
    }

    public String getTotalNum() {
        if (TextUtils.isEmpty(totalNum)) {
            return "0";
        }
        return totalNum;
    }

    public String getCostScore() {
        return costScore;
    }

    public String getEnvScore() {
        return envScore;
    }

    public String getMomentNum() {
        return momentNum;
    }

    public String getSatisfactionScore() {
        return satisfactionScore;
    }

    public String getScoreStatus() {
        return scoreStatus;
    }

    public String getServeScore() {
        return serveScore;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopScore() {
        return shopScore;
    }

    /**
     * True only when the parsed score equals 8 and the parsed count is 0. An unparseable count
     * also parses to 0.
     */
    public boolean isEmptyScore() {
        return (8f == floatShopScore() && intTotalNum() == 0);
    }

    /**
     * Checks the raw string only, so "00" is not treated as empty here.
     */
    public boolean isTotalNumEmpty() {
        return TextUtils.isEmpty(totalNum) || "0".equals(totalNum);
    }


}
