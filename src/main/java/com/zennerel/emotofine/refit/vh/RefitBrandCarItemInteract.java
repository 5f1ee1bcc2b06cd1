/*
 * Callback fired when a brand car tab is selected. It receives the nested goods info object, which
 * may be null.
 */
package com.zennerel.emotofine.refit.vh;

import com.zennerel.emotofine.refit.bean.RefitBrandCarBean;

import org.jetbrains.annotations.Nullable;

public interface RefitBrandCarItemInteract {
    void selectTab(@Nullable RefitBrandCarBean.BrandCarBean.GoodsInfoVo refitBrandCarVO2);
}
