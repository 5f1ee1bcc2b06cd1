/*
 * Boolean callback that passes the captured item to the presenter's checkSeemShopEdit when invoked
 * with true.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * Edit confirmed: presenter.checkSeemShopEdit(old).
 */
internal class ProcessEditConfirmed(
    private val fragment: MineUsedMotorFragment,
    private val old: UserOldCarPublishItemVO2
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // A null presenter means the edit check is silently skipped.
            fragment.presenter?.checkSeemShopEdit(old)
        }
    }
}
