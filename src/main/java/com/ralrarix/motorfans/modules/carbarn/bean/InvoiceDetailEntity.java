/*
 * Maps an invoice and payment verification record from JSON, with string constants for its status
 * and order type fields. getRealNameVerifyResId turns the real-name audit status into a drawable
 * id, and pwdIdCard masks the ID card number for display.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import com.google.gson.annotations.SerializedName;
import com.zennerel.emotofine.R;

public class InvoiceDetailEntity {

    @SerializedName("invoice")
    public String invoice;
    @SerializedName("carPrice")
    public String carPrice;

    /**
     * 认证的状态，0未审核，1通过，2未通过
     */
    @SerializedName("authStatus")
    @InvoiceAuthStatus
    public String authStatus;

    /**
     * 发票的种类 1 全款购车， 4 购车券
     */
    @SerializedName("orderType")
    @OrderType
    public String orderType;

    @SerializedName("alipayRealName")
    public String alipayRealName;
    @SerializedName("alipayAccount")
    public String alipayAccount;
    @SerializedName("realName")
    public String realName;
    @SerializedName("idCard")
    public String idCard;
    @SerializedName("landPrice")
    public String landPrice;

    /**
     * 实名状态审核，0审核中，1审核通过，2未通过
     */
    @SerializedName("certifyAuditStatus")
    @RealNameAuthStatus
    public String certifyAuditStatus;

    /**
     * 支付的凭证
     */
    @SerializedName("payEvidence")
    public String payEvidence;

    public @interface InvoiceAuthStatus {
        String STATUS_PASSED = "1";
        String STATUS_UN_AUTH = "0";
        String STATUS_UN_PASSED = "2";
    }

    public @interface OrderType {
        String TYPE_NC = "1";
        String TYPE_COUPON = "4";
    }

    public @interface RealNameAuthStatus {
        String STATUS_GOING = "0";
        String STATUS_PASSED = "1";
        String STATUS_UN_PASSED = "2";
    }

    /**
     * Returns the verifying drawable for "0", the certification icon for "1", and -1 for any other
     * value such as "2". certifyAuditStatus must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    public int getRealNameVerifyResId() {
        switch (certifyAuditStatus) {
            case RealNameAuthStatus.STATUS_GOING:
                return R.drawable.hm_real_name_verifying;
            case RealNameAuthStatus.STATUS_PASSED:
                return R.drawable.icon_certification;
        }
        return -1;
    }

    /**
     * Keeps the first three and last four characters and replaces each character in between with
     * '*', so the length stays the same. An 18-character number becomes 3 characters, 11 stars and
     * 4 characters. idCard must be non-null and at least seven characters long.
     */
    public String pwdIdCard() {
        StringBuilder sb = new StringBuilder(idCard.substring(0, 3));
        String postfix = idCard.substring(idCard.length() - 4);
        for (int i = 0; i < idCard.length() - 7; i++) {
            sb.append("*");
        }
        sb.append(postfix);
        return sb.toString();
    }


}
