/*
 * Stores, through LitePal, the time a permission was requested together with a permission type
 * string; the companion defines four type keys, and both fields start null.
 */
package com.ralrarix.motorfans.dbcache.entity

import org.litepal.crud.LitePalSupport

class AuthorityManagerEntity : LitePalSupport() {
    //申请的权限的时间
    var applicationTime: Long? = null
    //权限的类型
    var authorityType: String? = null

    companion object {
        const val CAMERA_AUTHORITY = "CAMERA_AUTHORITY"
        const val LOCATION_AUTHORITY = "LOCATION_AUTHORITY"
        const val MIKE_AUTHORITY = "MIKE_AUTHORITY"
        const val PHOTO_AUTHORITY = "PHOTO_AUTHORITY"
    }
}
