/*
 * Pairs each refund-request state with a numeric code from 0 to 6 and a Chinese display label.
 * getCode and getDname expose them; nothing looks a constant up by its code.
 */
package com.ralrarix.motorfans.modules.usedmotor;

import org.jetbrains.annotations.NotNull;

public enum PleadStatusEnum {
    NORMAL(0,"正常"),
    APPLY(1,"已申请退款"),
    SELLER_AGREE(2,"卖家同意退款"),
    SELLER_REJECT(3,"卖家拒绝退款"),
    PLATFORM_HANDLE(4,"平台审核"),
    PLATFORM_REJECT(5,"平台拒绝退款"),
    PLATFORM_AGREE(6,"平台同意退款");

    private final int code;

    @NotNull
    private final String dname;

    PleadStatusEnum(int code, String dname) {
        this.code = code;
        this.dname = dname;
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getDname() {
        return this.dname;
    }
}
