package com.yanzhenjie.permission.patch

/**
 * Permission groups the app asks for that the served AndPermission (2.0.1, before Android 13/14)
 * lacks in `Permission.Group`: background location and the Android 13+ media permissions
 * (with Android 14's partial "selected photos" access).
 */
object PermissionGroups {

    const val ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION"
    const val READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES"
    const val READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO"
    const val READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO"
    const val READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"

    @JvmField
    val BACKGROUND_LOCATION = arrayOf(ACCESS_BACKGROUND_LOCATION)

    @JvmField
    val IMAGES = arrayOf(READ_MEDIA_IMAGES)

    @JvmField
    val VIDEOS = arrayOf(READ_MEDIA_VIDEO)

    @JvmField
    val AUDIOS = arrayOf(READ_MEDIA_AUDIO)

    @JvmField
    val IMAGES_AND_VIDEOS = arrayOf(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_VISUAL_USER_SELECTED)
}
