package com.ralrarix.motorfans.modules.agency.widget

/**
 * Passes a tap on a test-ride card inside a collection row on to the row creator's interact.
 */
class CollectionItemInteractImpl(private val creator: AgencyDrivingCollectionVHCreator) :
    AgencyDrivingCollectionItemItemInteract {

    override fun onItemClick(vo: AgencyDrivingCollectionItemVO2) {
        creator.interact?.onItemClick(vo)
    }
}
