/*
 * Click callback for a hot brand car entry, given the non-null car bean.
 */
package com.zennerel.emotofine.refit.vh;

import com.zennerel.emotofine.refit.bean.CarListBean;

import org.jetbrains.annotations.NotNull;

public interface RefitHotBrandCarItemInteract {
    void onItemClick(@NotNull CarListBean item);
}
