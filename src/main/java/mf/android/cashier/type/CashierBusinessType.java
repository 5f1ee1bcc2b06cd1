/*
 * Lists cashier business types, each pairing an integer code with a readable label, read through
 * getValue and getInfo.
 */
package mf.android.cashier.type;

import org.jetbrains.annotations.NotNull;

public enum CashierBusinessType {
    NEW_CAR(1,"新车"),SEO(2,"seo"),
    SECOND_HAND_CAR(3, "二手车"), NEW_CAR_COUPON(4, "新车优惠券"),
    SHOP_MEMBER(5, "经销商会员"), SHOP_RECHARGE(6, "商家充值"),
    ENERGY_MALL(7, "能量商城"), FREE_NC_COUPON(8, "赠送新车优惠券"),
    DEALER_CLUE_PACKAGE(9, "经销商线索包"), DEALER_MEMBER_ORDER(10, "经销商会员订单"),
    FULL_USED_ORDER(11, "二手车全款订单"), SECOND_HAND_MEMBER(12, "二手车商优质会员"),
    SHOP_GOLD_ORDER(13, "商城金币订单"), DRIVER_COURSE_ORDER(14, "驾考报名订单"),
    GOLD_ADVER_ORDER(15, "金币广告"), RENT_CAR_ORDER(16, "租车支付"), PERSONAL_WALLET_ORDER(17, "个人钱包"),
    /**
     * Codes do not follow declaration order and are not contiguous: 80 and 81 come before 18, and
     * 21 and 25 to 31 are unused, so look a type up by getValue, not by ordinal or position.
     */
    SHOP_ACTIVITY_ORDER(80, "商家活动"), SHOP_ACTIVITY_TOP_ORDER(81, "商家活动置顶"), WALLET_WITHDRAW_ORDER(18, "钱包提现"),
    SUPPLY_CHAIN_ORDER(19, "供应链"), SHOP_WALLET_WITHDRAW_ORDER(20, "经销商提现"), OSS_WITH_DRAW_ORDER(22, "OSS创作者提现"),
    SELF_GOODS_ORDER(23, "C端商城自营"), PHONE_CHARGE(24, "话费充值"), DRIVING_TEST_MEMBER(32, "驾考会员");

    /**
     * Stores the numeric code and label; every constant passes a literal label, which keeps the
     * non-null annotation on info true.
     */
    CashierBusinessType(int value,String info) {
        this.value=value;
        this.info=info;
    }
    private final int value;

    @NotNull
    public final String getInfo() {
        return info;
    }

    @NotNull
    private final String info;

    public final int getValue() {
        return value;
    }



}
