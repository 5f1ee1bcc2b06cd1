/*
 * Integer codes for ways to sort motor listings, plus a lookup that turns a code into its Chinese
 * display label.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import org.jetbrains.annotations.NotNull;

/**
 * Motor排序方式
 */
public final class GoodsOrderKt {
    // 默认不排序
    public static final int GoodsOrder_Default = 0;
    // 按价格升序
    public static final int GoodsOrder_Price_Asc = 1;
    // 按价格降序
    public static final int GoodsOrder_Price_Desc = 2;
    // 按排量升序
    public static final int GoodsOrder_Displacement_Asc = 3;
    // 按排量降序
    public static final int GoodsOrder_Displacement_Desc = 4;
    //综合排序
    public static final int GoodsOrder_Intelligence_Desc = 5;
    //车型分类
    public static final int GoodsOrder_Motor_Type = 6;

    @NotNull
    public static final String goodsOrderToChiness(@GoodsOrder int goodsOrder) {
        // Codes 1 to 6 each have their own label; 0 and any other value, such as 7, return the
        // default label.
        switch (goodsOrder) {
            case GoodsOrder_Displacement_Asc:
                return "排量升序";
            case GoodsOrder_Displacement_Desc:
                return "排量降序";
            case GoodsOrder_Intelligence_Desc:
                return "关注度从高到低";
            case GoodsOrder_Price_Asc:
                return "价格升序";
            case GoodsOrder_Price_Desc:
                return "价格降序";
            case GoodsOrder_Motor_Type:
                return "车型分类";
            default:
                return "默认";
        }
    }
}
