/*
 * Stores per-user preferences through Tray, in a module named after the package at version 1. The
 * companion reads and writes the used-motor publish phone through a static instance that must be
 * assigned first. While that instance is null, reads fall back to the profile mobile and writes
 * are not persisted.
 */
package com.ralrarix.motorfans.modules.account

import android.content.Context
import net.grandcentrix.tray.TrayPreferences

class MobilePreferences(context: Context): TrayPreferences(context, context.packageName, 1) {

    companion object {
        var instance: MobilePreferences? = null

        var weChatWithMobile : Boolean? = null

        /**
         * 用户发布的二手车手机号
         */
        val key_um_publish_phone : String
            get() {
            // The key is per user, so uid 42 gives ump_42.
            return "ump_${IUserInfoHolder.userInfo.uid.toString()}"
        }

        /**
         * 如果存在。使用上一次保存的数据
         * 如果不存在，使用userInfo中的个人信息
         */
        var umPublishPhone : String? = null
            get() {
                instance?.let {
                    val mobile = it.getString(key_um_publish_phone, IUserInfoHolder.userInfo.mobile)
                    if (mobile != null) {
                        return mobile
                    }
                }

                return IUserInfoHolder.userInfo.mobile
            }
            set(value) {
                field = value
                instance?.let {
                    it.put(key_um_publish_phone, value)
                }
            }
    }


}
