/*
 * Final step of the publish-again chain: a true argument forwards the captured item to the
 * presenter's checkSeemShopPublishAgain, while false leaves everything untouched.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * Publish-again confirmed: if (confirm) presenter.checkSeemShopPublishAgain(publishItem).
 */
internal class PublishAgainConfirmed(
    private val fragment: MineUsedMotorFragment,
    private val publishItem: UserOldCarPublishItemVO2
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // Skipped when the presenter is null.
            fragment.presenter?.checkSeemShopPublishAgain(publishItem)
        }
    }
}
