package com.ralrarix.motorfans.cars.vovh

/**
 * Passes a tapped author of the horizontal list on to the section's widget interact.
 */
class MotorCertifyAuthorBindViewsCallback(private val creator: MotorCertifyAuthorVHCreator) : MotorCertifyAuthorItemItemInteract {
    override fun navigate2UserDetail(itemData: String) {
        creator.itemInteract?.navigate2ItemUserDetail(itemData)
    }
}
