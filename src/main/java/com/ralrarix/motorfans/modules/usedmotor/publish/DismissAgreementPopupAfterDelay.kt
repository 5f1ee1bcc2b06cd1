/*
 * Waits three seconds on the calling coroutine, then hides the activity's agreement popup.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import kotlinx.coroutines.delay

internal suspend fun UsedMotorPublishActivity.dismissAgreementPopupAfterDelay() {
    // Cancelling the coroutine during this wait leaves the popup showing.
    delay(3000)
    dismissAgreementPopup()
}
