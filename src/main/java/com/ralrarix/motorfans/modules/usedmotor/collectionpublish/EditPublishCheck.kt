/*
 * First step of editing a listing. Depending on the flag, it routes to the punishment check or to
 * UsedMotorPublishHelper.goRealPerson, and carries the item and keepPost forward.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import androidx.fragment.app.FragmentActivity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishHelper
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * DESC：检查编辑车辆
 */
internal class EditPublishCheck(
        private val fragment: UsedMotorPublishListFragment,
        private val old: UserOldCarPublishItemVO2,
        private val keepPost: Int
) : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
        // A false flag goes through the punishment check, with EditPublishKeepCallback as the next
        // step receiving the same fragment, item and keepPost.
        if (!check) {
            UsedMotorForbiddenWords.checkPunishStatus(fragment.requireContext(), fragment, "编辑", EditPublishKeepCallback(fragment, old, keepPost));
        } else {
            // A true flag skips the punishment check; the cast requires the fragment's context to
            // be a FragmentActivity.
            UsedMotorPublishHelper.goRealPerson(fragment.context as FragmentActivity);
        }
    }
}
