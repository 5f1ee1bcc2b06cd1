/*
 * Lists payment method codes, each pairing a string value with a display label read through
 * getValue and getMsg.
 */
package mf.android.cashier.type;

import org.jetbrains.annotations.NotNull;

/**
 * 支付方式 配置类 非全部支付方式
 *
 * @fileName PayWayCodeEnum
 */
public enum PayWayCodeEnum {
    H5("H5", "H5支付"), QR("QR", "二维码支付"), APP("APP","APP支付"),
    PC("PC", "PC支付"), WX("WX", "微信支付"), ALI("ALI", "支付宝支付"),
    /**
     * ALIHB alone has a value unlike its name, HBFQ, so matching by value and by name() give
     * different results.
     */
    ALIHB("HBFQ", "支付宝花呗分期"), LITE("LITE","小程序支付"),
    JSAPI("JSAPI", "JSAPI支付"), BANK("BANK", "银行卡支付"), WAP("WAP", "网页支付"),;
    @NotNull
    private final String value;
    @NotNull
    private final String msg;

    PayWayCodeEnum(String value, String msg) {
        this.value = value;
        this.msg = msg;
    }


    @NotNull
    public final String getMsg() {
        return msg;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
