package com.ralrarix.motorfans.modules.carbarn.bean;

import java.io.Serializable;

/**
 * One Huabei (Alipay) instalment choice for a sale order: the number of periods, the amount per
 * period with fee (prinAndFee) and the total fee. The pay item layout formats them as text.
 */
public class AliFqRateEntity implements Serializable {
    public String eachNum;
    public String prinAndFee;
    public String totalFee;
    public String eachFee;
    public String rate;
}
