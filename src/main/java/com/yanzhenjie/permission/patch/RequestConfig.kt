package com.yanzhenjie.permission.patch

/**
 * What the app tells the user, while the system asks, about why a permission is requested.
 */
class RequestConfig(val title: String, val content: String)
