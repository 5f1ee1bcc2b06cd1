/*
 * Maps integer sale-status codes to Chinese display labels, in two variants that differ only for
 * code 1. Both switch on the code with no default branch, so an unmapped code returns the empty
 * string.
 */
package com.ralrarix.motorfans.modules.carbarn;

import org.jetbrains.annotations.NotNull;

public final class CarUtil {

    @NotNull
    public static final String PRICE_UN_LIMIT = "价格不限";

    @NotNull
    public static final CarUtil INSTANCE = new CarUtil();

    @NotNull
    public static String getSaleStrBySaleStatus(@MotorSaleStatus int saleStatus) {
        String displayStr = "";
        switch (saleStatus) {
            case 5:
                displayStr = "未知";
                break;
            case 6:
                displayStr = "未上市";
                break;
            case 2:
                displayStr = "即将上市";
                break;
            case 1:
                displayStr = "在售";
                break;
            case 0:
                displayStr = "停售";
                break;
            case 3:
                displayStr = "大陆未引进";
                break;
        }
        return displayStr;
    }

    @NotNull
    public static String getSaleDisplayStrBySaleStatus(@MotorSaleStatus int saleStatus) {
        String displayStr = "";
        switch (saleStatus) {
            case 5:
                displayStr = "未知";
                break;
            case 1:
                // 在售时不显示
                break;
            case 0:
                displayStr = "停售";
                break;
            case 2:
                displayStr = "即将上市";
                break;
            case 3:
                displayStr = "大陆未引进";
                break;
            case 6:
                displayStr = "未上市";
                break;
        }
        return displayStr;
    }

}
