/*
 * Callback for a Boolean result that asks the fragment's presenter to put the held item on shelf.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

internal class MineOnShelveClicked(
    private val vo: UserOldCarPublishItemVO2,
    private val fragment: MineUsedMotorFragment
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // The request goes out only if the result is true and the shelf check on the item's freeze
        // flag passes.
        if (result && UsedMotorForbiddenWords.checkShelfStatus(vo.isFreeze())) {
            fragment.presenter?.requestOnShelve(vo)
        }
    }
}
