package com.ralrarix.motorfans.entity.mall;

import java.io.Serializable;

/**
 * The creator's wallet: amounts as text (yuan).
 */
public class CreatorWithdrawEntity implements Serializable {
    public String withdrawAmount;
    public String calUnFreezeAmount;
    public String unCalAmount;
    public String sumIncomeAmount;
}
