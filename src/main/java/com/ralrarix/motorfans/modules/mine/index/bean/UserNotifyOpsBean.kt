package com.ralrarix.motorfans.modules.mine.index.bean

import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/**
 * Which notices of the mine page a user dealt with on one day ([dayBeginning], ms), kept on the device.
 */
class UserNotifyOpsBean : LitePalSupport() {
    var uid: Int = 0
    var dayBeginning: Long = 0
    /** The notice types dealt with, comma-separated. */
    var handledTypes: String = ""

    companion object {
        @JvmStatic
        fun findByUser(uid: Int, dayBeginning: Long): UserNotifyOpsBean? =
            LitePal.where("uid = ? and dayBeginning = ?", uid.toString(), dayBeginning.toString())
                .findFirst(UserNotifyOpsBean::class.java)
    }
}
