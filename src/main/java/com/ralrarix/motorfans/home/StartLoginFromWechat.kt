/*
 * Bridge call that starts login through Utility.startLogin with the host activity.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.common.utils.Utility

suspend fun AndroidWebInterface.startLoginFromWechat() {
    Utility.startLogin(webBase.getAppCompatActivity())
}
