package com.ralrarix.motorfans.search.widget

/**
 * A tap on a content station is handed to the stations block's interact with the station's ad;
 * nothing happens while that interact is null.
 */
internal class SearchAllStationsContentInteract(private val itemInteract: SearchAllStationsItemInteract?) :
    SearchAllContentStationItemInteract {

    override fun onItemClick(item: SearchAllContentStationVO2) {
        itemInteract?.onItemClick(item.adInfoBean)
    }
}
