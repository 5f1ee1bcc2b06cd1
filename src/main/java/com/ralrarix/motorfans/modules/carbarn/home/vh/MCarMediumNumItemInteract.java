/*
 * Listener for recommended items: a click carries its position and HomeMotorRecVO2 data, and
 * showAdInfoExp takes a position.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2;

import org.jetbrains.annotations.NotNull;

public interface MCarMediumNumItemInteract {

    void onClickRecommendItem(int position, @NotNull HomeMotorRecVO2 data);

    void showAdInfoExp(int position);
}
