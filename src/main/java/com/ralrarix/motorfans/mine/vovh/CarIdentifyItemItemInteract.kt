/*
 * Callbacks a car identification list item uses for selection and for taps on its picture, zone
 * and score areas.
 */
package com.ralrarix.motorfans.mine.vovh

interface CarIdentifyItemItemInteract {
    fun onSelectItem(item: CarIdentifyItemVO2)

    fun onRealPicClick(item: CarIdentifyItemVO2)

    fun onZoneClick(item:CarIdentifyItemVO2)

    fun onScoreClick(item:CarIdentifyItemVO2)
}
