package com.ralrarix.motorfans.modules.usedmotor.bean

import org.litepal.crud.LitePalSupport

/**
 * A used motor the user viewed, kept in LitePal by UsedMotorHistoryController (newest createTime
 * first). LitePal needs the class listed in litepal.xml, which the tree does not hold.
 */
class UsedMotorHistory(
    var usedMotorId: String? = null,
    var createTime: Long = 0L
) : LitePalSupport()
