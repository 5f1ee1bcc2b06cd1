/*
 * Annotation type that also declares the two pay business id string constants.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

public @interface PayBusinessType {
    /**
     * 自营商品支付业务id 整车
     */
    String TYPE_BUSINESS_GOOD_CAR = "8";

    /**
     * 自营商品支付业务id 其他
     */
    String TYPE_BUSINESS_GOOD_NORMA = "7";
}
