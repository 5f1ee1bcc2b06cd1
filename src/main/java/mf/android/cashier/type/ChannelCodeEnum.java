/*
 * Lists payment channel codes; each string value equals its constant name and comes with a display
 * label, read through getValue and getMsg.
 */
package mf.android.cashier.type;

import org.jetbrains.annotations.NotNull;

public enum ChannelCodeEnum {
    ALI("ALI", "支付宝"), WECHAT("WECHAT", "微信"), HFB("HFB", "合付宝"),
    SQB("SQB","收钱吧"),
    YMD("YMD","一麻袋"),
    FY("FY","富友"), ;

    @NotNull
    private final String value;
    @NotNull
    private final String msg;

    ChannelCodeEnum(String value, String msg) {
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
