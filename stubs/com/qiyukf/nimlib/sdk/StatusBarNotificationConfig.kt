/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. How new-message notifications look and what they open. */
package com.qiyukf.nimlib.sdk

import android.app.Activity

class StatusBarNotificationConfig {
    var notificationEntrance: Class<out Activity>? = null
    var vibrate: Boolean = true
    var ring: Boolean = true
}
