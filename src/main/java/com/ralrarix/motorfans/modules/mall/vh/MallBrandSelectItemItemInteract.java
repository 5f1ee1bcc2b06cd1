/*
 * Select callback whose item argument may be null, so listeners must check it.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.Nullable;

public interface MallBrandSelectItemItemInteract {
    void onMallBrandSelectClick(@Nullable MallBrandSelectItemVO2 item);
}
