/*
 * Callback that reports the after-sale type the user picked, as an int limited to the
 * SelfAfterSaleType values.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale;

import com.ralrarix.motorfans.modules.mall.self.aftersale.dto.SelfAfterSaleType;

public interface OnSelectAfterSaleTypeListener {
    void onSelectClick(@SelfAfterSaleType  int type);
}
