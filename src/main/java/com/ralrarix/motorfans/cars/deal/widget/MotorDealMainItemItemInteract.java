/*
 * Single callback covering every navigation from a main deal item, passing the tapped item.
 */
package com.ralrarix.motorfans.cars.deal.widget;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *     摩托车二手车点击事件（或者说jump事件更为合理，它不仅包括点击activity，还包括跳转其他（eg，点击车商logo跳转网页等））
 * </p>
 * */
public interface MotorDealMainItemItemInteract {
    void onItemClick(@NotNull MotorDealMainItemVO2 item);
}
