/*
 * Listener whose click callback carries a position and a HomeMotorRecDoubleVO2, with showAdInfoExp
 * taking only a position.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2;

import org.jetbrains.annotations.NotNull;

public interface MCarMultiNumItemInteract {

    void onClickRecommendItem(int position, @NotNull HomeMotorRecDoubleVO2 data);

    void showAdInfoExp(int position);
}
