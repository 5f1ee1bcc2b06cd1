/*
 * Callbacks raised while SKU properties are chosen. They cover clearing the first property with an
 * optional entity, a change of selected properties, and image item or SKU image item selection. A
 * prop change says whether it is the default load and may carry a default SKU; an image selection
 * says whether it was made automatically.
 */
package com.ralrarix.motorfans.modules.mall.detail;

import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OnSkuChangeListener {

    void unSelectFirstPropInfoAfterAction(@Nullable PropInfoEntity infoEntity);

    void onSelectPropChanged(boolean isDefaultLoad, @Nullable SkuInfoEntity defaultSkuInfoEntity);

    void notifyImageSelect(@NotNull BaseSkuItemVo skuImageItem, boolean isAutoSelect);

    void notifySkuImageSelect(@NotNull BaseSkuItemVo skuImageItem, boolean isAutoSelect);
}
