/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. A permission request: its scene and the permissions. */
package com.qiyukf.unicorn.api.event.entry

class RequestPermissionEventEntry {
    var scenesType: Int = 0
    var permissionList: List<String>? = null
}
