/*
 * Starts the login flow using the web host's owner context.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.common.utils.Utility

/**
 * 登录
 */
internal suspend fun AndroidWebInterface.loginFromNewCircle() {
    Utility.startLogin(webBase.ownerContext)
}
