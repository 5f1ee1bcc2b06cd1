/*
 * Declares three callbacks: two receive a non-null AllSearchGoodsMotorCicleModelVO2, and
 * onItemChildClick receives a non-null AllSearchGoodCircleItemVO2 child.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface AllSearchGoodsMotorCicleModelItemInteract {


    void onItemClick(@NotNull AllSearchGoodsMotorCicleModelVO2 item);

    void onGoodsMotorCircleMore(@NotNull AllSearchGoodsMotorCicleModelVO2 item);

    void onItemChildClick(@NotNull AllSearchGoodCircleItemVO2 child);

}
