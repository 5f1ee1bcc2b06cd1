package com.ralrarix.motorfans.modules.carbarn.brand;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The order of a brand's model list; the values are GoodsOrderKt's constants.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({GoodsOrderKt.GoodsOrder_Default, GoodsOrderKt.GoodsOrder_Price_Asc, GoodsOrderKt.GoodsOrder_Price_Desc,
        GoodsOrderKt.GoodsOrder_Displacement_Asc, GoodsOrderKt.GoodsOrder_Displacement_Desc,
        GoodsOrderKt.GoodsOrder_Intelligence_Desc, GoodsOrderKt.GoodsOrder_Motor_Type})
public @interface GoodsOrder {
}
