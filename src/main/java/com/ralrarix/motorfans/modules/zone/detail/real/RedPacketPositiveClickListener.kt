/*
 * Positive-button listener that asks the fragment's parent interaction to join the current zone
 * for the signed-in user.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

internal class RedPacketPositiveClickListener(private val fragment: ZoneGroupedListFragment) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
        // Because of the safe call, nothing happens when parentFgInteract is null.
        fragment.parentFgInteract?.joinZone(
                IUserInfoHolder.userInfo.uid.toString(),
                fragment.zoneId,
                3)
    }
}
