/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. The SDK's options. */
package com.qiyukf.unicorn.api

import android.content.Context
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.event.SDKEvents

class YSFOptions {
    var statusBarNotificationConfig: StatusBarNotificationConfig? = null
    var uiCustomization: UICustomization? = null
    var sdkEvents: SDKEvents? = null
    var isPullMessageFromServer: Boolean = false
    var isConfigMediaVisualUserSelected: Boolean = false
    var isDisableNetworkTrace: Boolean = false
    var onMessageItemClickListener: ((Context, String) -> Unit)? = null
}
