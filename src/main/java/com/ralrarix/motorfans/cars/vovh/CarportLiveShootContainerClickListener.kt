package com.ralrarix.motorfans.cars.vovh

import android.view.View

/**
 * A tap on a live-shoot card (or on its chunk list where no chunk is hit) opens the card's detail.
 */
class CarportLiveShootContainerClickListener(
    private val creator: CarportLiveShootVHCreator,
    private val vh: CarportLiveShootVH
) : View.OnClickListener {

    override fun onClick(v: View?) {
        creator.itemInteract?.navigate2Detail(vh.mData)
    }
}
