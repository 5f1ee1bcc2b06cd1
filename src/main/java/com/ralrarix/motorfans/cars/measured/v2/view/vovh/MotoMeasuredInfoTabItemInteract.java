/*
 * Callback that receives the adapter position of a clicked info tab.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh;

public interface MotoMeasuredInfoTabItemInteract {

    void onItemClick(int position);

}
