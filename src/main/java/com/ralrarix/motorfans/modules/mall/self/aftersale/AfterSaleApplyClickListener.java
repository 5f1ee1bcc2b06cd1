package com.ralrarix.motorfans.modules.mall.self.aftersale;

/**
 * Clicks of the after-sale apply form (hm_mall_apply_after_sale_view): count +/-, the SKU, the
 * after-sale type, the return address, the reason and the rules link.
 */
public interface AfterSaleApplyClickListener {

    void onAddClick();

    void onReduceClick();

    void onSkuClick();

    void onTypeClick();

    void onAddressClick();

    void onReasonClick();

    void onRuleDetailClick();
}
