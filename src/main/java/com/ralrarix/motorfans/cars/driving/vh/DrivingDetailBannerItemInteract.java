/*
 * Click callback for a banner item, identified only by its position.
 */
package com.ralrarix.motorfans.cars.driving.vh;

public interface DrivingDetailBannerItemInteract {
    void onItemClick(int pos);
}
